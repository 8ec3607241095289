/*
 * Renders a channel's EPG schedule as a Jetpack Compose column driven by two observable values
 * read on every pass: a loading flag and a list of EpgProgramItem. The constructor fixes the
 * language flag, palette, both observables, the catch-up handler, a clock observable and a variant
 * number, and h picks one of two nearly identical bodies by that variant. Each program becomes a
 * bordered card. Click and progress lambdas are stored in the composer and rebuilt only when their
 * inputs change. Each T(key) call is matched by a later p(false) and each X() by a later p(true)
 * on every path, so any new branch must keep those calls paired and in order.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import app.player.AJ;
import app.player.EA0;
import app.player.G7;
import app.player.GS;
import app.player.Gj;
import app.player.He0;
import app.player.I20;
import app.player.J4;
import app.player.K8;
import app.player.Kb;
import app.player.Km;
import app.player.L30;
import app.player.Me0;
import app.player.Ne0;
import app.player.Nv0;
import app.player.OD;
import app.player.Om;
import app.player.PD;
import app.player.R30;
import app.player.TD;
import app.player.Tm;
import app.player.Zr0;
import app.player.bX;
import app.player.eK;
import app.player.eX;
import app.player.ha0;
import app.player.in;
import app.player.k20;
import app.player.lD;
import app.player.lL0;
import app.player.wY;
import app.player.xk;
import app.player.z40;
import app.player.zk;

/**
 * EPG schedule panel of a channel.
 *
 *   isLoading = true  → spinner + loading text
 *   schedules empty   → notice that no schedule is available
 *   schedules filled  → one card per program with time range, title and,
 *                       for the program airing now, a progress bar
 */
public final class EpgScheduleContent implements TD {
    /**
     * Selects the body in h. Value 0 gives the full card with a description and hides the catch-up
     * badge on an airing program. Any other value drops the description and shows the badge
     * whenever catch-up is available.
     */
    public final int variant;
    /**
     * Passed into every CatchUpClick built for a catch-up badge; h never calls it directly.
     */
    public final PD catchUpHandler;
    /**
     * Handed only to CatchUpClick; the airing and catch-up checks in h read
     * System.currentTimeMillis instead of this value.
     */
    public final wY currentTime;
    /**
     * When true, every label uses the Indonesian string instead of the English one.
     */
    public final boolean indonesian;
    /**
     * Its value is cast to Boolean, so a null or non-Boolean value fails there; when true, the
     * loading row replaces everything and schedules is not read.
     */
    public final wY isLoading;
    public final AppColors palette;
    /**
     * Its value must be a List whose elements are EpgProgramItem; anything else fails the casts in
     * h.
     */
    public final wY schedules;

    public EpgScheduleContent(boolean indonesian, AppColors palette, wY isLoading, wY schedules, PD catchUpHandler, wY currentTime, int variant) {
        this.variant = variant;
        this.indonesian = indonesian;
        this.palette = palette;
        this.isLoading = isLoading;
        this.schedules = schedules;
        this.catchUpHandler = catchUpHandler;
        this.currentTime = currentTime;
    }

    /**
     * Composition body called with the composer and an int whose low two bits decide skipping. It
     * builds the outer column, then exactly one of three states, and returns EA0.a whether or not
     * anything was emitted.
     */
    @Override
    public final Object h(Object composer_Untouched, Object unused_var) {
        switch (this.variant) {
            case 0: {
                Tm composer = (Tm) composer_Untouched;
                // Skips only when the low two bits equal 2 and composer.B() is true; then
                // composer.O() runs instead. For example, an argument of 6 (binary 110) can skip,
                // while 7 (low bits 3) always builds the content.
                if ((((Number) unused_var).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    bX companion = bX.n;
                    boolean indonesian = this.indonesian;
                    AppColors palette = this.palette;
                    wY loading = this.isLoading;
                    wY programs = this.schedules;
                    PD onCatchUp = this.catchUpHandler;
                    wY clock = this.currentTime;
                    // Outer modifier: full width (fraction 1.0), then c.i with 340 and flag 1,
                    // then L30.f0 with a value L30.U takes from the composer; all three states sit
                    // inside it.
                    eX then = L30.f0(androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.e(companion, 1.0f), 0.0f, 340, 1), L30.U(composer));
                    // f = 8 feeds the column policy here and, later, the badge's He0.a shape and
                    // its first a.l value, so changing it moves all three.
                    float f = 8;
                    zk columnPolicy = xk.a(K8.h(f), Gj.D, composer, 6);
                    // The key hash and local map are read before X() because the node setup below
                    // writes them into the new or reused node.
                    int currentCompositeKeyHash = composer.P;
                    R30 localMap = composer.m();
                    eX modifier = AJ.D(composer, then);
                    in constructor = Km.b;
                    // Node setup: X() starts it, l(constructor) creates a node when composer.O is
                    // true and g0() reuses the existing one otherwise; the z40.G calls then write
                    // policy, locals and modifier into it.
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    z40.G(columnPolicy, composer, Km.f);
                    z40.G(localMap, composer, Km.e);
                    J4 block = Km.g;
                    // The compound-key block runs on first insertion or when the stored value
                    // differs from the current key hash, so an unchanged key skips that write.
                    if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash))) {
                        G7.r(currentCompositeKeyHash, composer, currentCompositeKeyHash, block);
                    }
                    z40.G(modifier, composer, Km.d);
                    Kb centerVertically = Gj.B;
                    // Loading takes precedence over data: a true flag shows only the spinner row,
                    // even if schedules already holds items.
                    if (((Boolean) loading.getValue()).booleanValue()) {
                        // Each state opens its own group with a distinct constant key, closed by
                        // p(false) before the branch ends.
                        composer.T(1290862815);
                        // Full-width row, with 24 passed to a.m, holding the indicator, a gap and
                        // the loading text.
                        eX modifier2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(companion, 1.0f), 0.0f, 24, 1);
                        Ne0 rowPolicy2 = Me0.b(K8.d, centerVertically, composer, 54);
                        int currentCompositeKeyHash2 = composer.P;
                        R30 localMap2 = composer.m();
                        eX modifier3 = AJ.D(composer, modifier2);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        z40.G(rowPolicy2, composer, Km.f);
                        z40.G(localMap2, composer, Km.e);
                        if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash2))) {
                            G7.r(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, block);
                        }
                        z40.G(modifier3, composer, Km.d);
                        // The 22-unit indicator is drawn in the accent colour with 2.5f, followed
                        // by a 10-unit c.q spacer before the text.
                        ha0.a(androidx.compose.foundation.layout.c.m(companion, 22), palette.accent, 2.5f, 0L, 0, composer, 390, 24);
                        I20.a(composer, androidx.compose.foundation.layout.c.q(companion, 10));
                        Nv0.b(indonesian ? "Memuat EPG..." : "Loading EPG...", null, palette.textSecondary, k20.u(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // p(true) closes the row node from X(), then p(false) closes the group
                        // keyed 1290862815; reversing the two would break the nesting.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // An empty list shows a single localized notice line and no cards.
                        if (((List) programs.getValue()).isEmpty()) {
                            composer.T(1291570235);
                            Nv0.b(indonesian ? "Jadwal EPG tidak tersedia untuk saluran ini." : "No EPG schedule available for this channel.", null, palette.textSecondary, k20.u(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.p(false);
                        } else {
                            composer.T(1292022897);
                            // The clock is read once per pass in whole seconds by integer division
                            // (5_999 ms gives 5), so every card compares against the same instant.
                            long currentTimeSeconds = System.currentTimeMillis() / 1000;
                            Iterator it = ((List) programs.getValue()).iterator();
                            while (it.hasNext()) {
                                EpgProgramItem epgProgramItem = (EpgProgramItem) it.next();
                                // Airing status comes from isAiringAt with that instant. It picks
                                // the colours and the progress bar, and in variant 0 it also
                                // decides whether the badge is hidden.
                                boolean isAiringAt = epgProgramItem.isAiringAt(currentTimeSeconds);
                                long endSec = epgProgramItem.endSec;
                                // Catch-up needs an archive and an end at or before now. With
                                // endSec 1000, a now of 1000 or 1200 qualifies and 999 does not;
                                // hasArchive false always rules it out.
                                boolean catchUpAvailable = epgProgramItem.hasArchive && endSec <= currentTimeSeconds;
                                eX modifier4 = lL0.t(androidx.compose.foundation.layout.c.e(companion, 1.0f), He0.a(12f));
                                // Airing cards get liveBackground and an accent border; all others
                                // get cardBackground and a dimmed border. Both use the same
                                // He0.a(12f) shape, which is applied first through lL0.t.
                                eX then2 = androidx.compose.foundation.a.b(modifier4, isAiringAt ? palette.liveBackground : palette.cardBackground, AJ.l);
                                eX modifier5 = GS.m(then2, 1, isAiringAt ? palette.accent : palette.dimmed, He0.a(12f));
                                eX cardModifier = androidx.compose.foundation.layout.a.k(modifier5, 12f);
                                // Each card is its own column node built from K8.h(4), holding the
                                // header, title, optional progress bar and optional description.
                                zk columnPolicy3 = xk.a(K8.h(4), Gj.D, composer, 6);
                                int currentCompositeKeyHash3 = composer.P;
                                R30 localMap3 = composer.m();
                                eX modifier6 = AJ.D(composer, cardModifier);
                                composer.X();
                                if (composer.O) {
                                    composer.l(constructor);
                                } else {
                                    composer.g0();
                                }
                                z40.G(columnPolicy3, composer, Km.f);
                                z40.G(localMap3, composer, Km.e);
                                if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash3))) {
                                    G7.r(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, block);
                                }
                                z40.G(modifier6, composer, Km.d);
                                eX headerModifier = androidx.compose.foundation.layout.c.e(companion, 1.0f);
                                // Header row laid out with K8.e and centerVertically; it holds the
                                // time range and, when shown, the badge.
                                Ne0 rowPolicy4 = Me0.b(K8.e, centerVertically, composer, 54);
                                int currentCompositeKeyHash4 = composer.P;
                                R30 localMap4 = composer.m();
                                eX modifier7 = AJ.D(composer, headerModifier);
                                composer.X();
                                if (composer.O) {
                                    composer.l(constructor);
                                } else {
                                    composer.g0();
                                }
                                z40.G(rowPolicy4, composer, Km.f);
                                z40.G(localMap4, composer, Km.e);
                                if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash4))) {
                                    G7.r(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, block);
                                }
                                z40.G(modifier7, composer, Km.d);
                                // Time range text from formatTimeRange, in the accent colour at
                                // size 11 with lD.x.
                                Nv0.b(epgProgramItem.formatTimeRange(), null, palette.accent, k20.u(11), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                                composer.T(918816771);
                                // Variant 0 hides the badge for the airing program. Because
                                // catchUpAvailable already needs endSec <= now, this matters only
                                // when isAiringAt still returns true at or after endSec.
                                if (!isAiringAt && catchUpAvailable) {
                                    String catchUpLabel = indonesian ? "Putar Ulang" : "Catch-Up";
                                    long catchUpSize = k20.u(10);
                                    eX badgeModifier = androidx.compose.foundation.a.b(lL0.t(companion, He0.a(f)), palette.accent, AJ.l);
                                    composer.T(918840642);
                                    // The bitwise | runs both f calls on every pass, whereas ||
                                    // would skip the second call once the first reported a change.
                                    boolean changed = composer.f(onCatchUp) | composer.f(epgProgramItem);
                                    Object rememberedValue = composer.K();
                                    // A new CatchUpClick is stored when the handler or item
                                    // changed, or when nothing is stored yet (Om.a). Otherwise the
                                    // stored one is reused, so a new clock observable is not
                                    // picked up until one of those keys changes.
                                    if (changed || rememberedValue == Om.a) {
                                        rememberedValue = new CatchUpClick(onCatchUp, epgProgramItem, clock, 0);
                                        composer.d0(rememberedValue);
                                    }
                                    OD onClick = (OD) rememberedValue;
                                    composer.p(false);
                                    // The stored click is attached through a.f to the
                                    // accent-filled badge modifier, and a.l(f, 3) wraps the label
                                    // drawn in catchUpColor at size 10.
                                    Nv0.b(catchUpLabel, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(badgeModifier, false, null, onClick, 7), f, 3), palette.catchUpColor, catchUpSize, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                                }
                                // p(false) closes group 918816771, then p(true) closes the header
                                // row; this order mirrors how they were opened.
                                composer.p(false);
                                composer.p(true);
                                // Title in textPrimary at size 13 with lD.w, with 2 passed in two
                                // of its integer slots.
                                Nv0.b(epgProgramItem.title, null, palette.textPrimary, k20.u(13), null, lD.w, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
                                composer.T(46787897);
                                // Only the airing program gets a progress bar: full width, height
                                // 3, clipped by He0.a.
                                if (isAiringAt) {
                                    eX progressModifier = lL0.t(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0f), 3), He0.a);
                                    composer.T(46791819);
                                    // The progress lambda is rebuilt when the item or the
                                    // whole-second instant changes, so a recomposition within the
                                    // same second reuses the stored ProgressClick.
                                    boolean changed2 = composer.f(epgProgramItem) | composer.e(currentTimeSeconds);
                                    Object rememberedValue2 = composer.K();
                                    if (changed2 || rememberedValue2 == Om.a) {
                                        rememberedValue2 = new ProgressClick(epgProgramItem, currentTimeSeconds, 0);
                                        composer.d0(rememberedValue2);
                                    }
                                    OD progress = (OD) rememberedValue2;
                                    composer.p(false);
                                    // ha0.b receives the lambda rather than a fixed number, drawn
                                    // with accent over dimmed.
                                    ha0.b(progress, progressModifier, palette.accent, palette.dimmed, 0, 0.0f, null, composer, 0);
                                }
                                composer.p(false);
                                composer.T(46804654);
                                String description = epgProgramItem.description;
                                // The description is drawn only when Zr0.b0 returns false for it,
                                // in textSecondary at size 11.
                                if (!Zr0.b0(description)) {
                                    Nv0.b(description, null, palette.textSecondary, k20.u(11), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                                }
                                composer.p(false);
                                // Closes this card's column node before the next item opens its
                                // own.
                                composer.p(true);
                            }
                            // Closes the list group keyed 1292022897 after the last card.
                            composer.p(false);
                        }
                    }
                    // Closes the outer column opened before the state branches.
                    composer.p(true);
                }
                return EA0.a;
            }
            // Same structure as variant 0 with different group keys; only the badge rule and the
            // missing description differ.
            default: {
                Tm composer = (Tm) composer_Untouched;
                if ((((Number) unused_var).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    bX companion = bX.n;
                    boolean indonesian = this.indonesian;
                    AppColors palette = this.palette;
                    wY loading = this.isLoading;
                    wY programs = this.schedules;
                    PD onCatchUp = this.catchUpHandler;
                    wY clock = this.currentTime;
                    eX then = L30.f0(androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.e(companion, 1.0f), 0.0f, 340, 1), L30.U(composer));
                    float f = 8;
                    zk columnPolicy = xk.a(K8.h(f), Gj.D, composer, 6);
                    int currentCompositeKeyHash = composer.P;
                    R30 localMap = composer.m();
                    eX modifier = AJ.D(composer, then);
                    in constructor = Km.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    z40.G(columnPolicy, composer, Km.f);
                    z40.G(localMap, composer, Km.e);
                    J4 block = Km.g;
                    if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash))) {
                        G7.r(currentCompositeKeyHash, composer, currentCompositeKeyHash, block);
                    }
                    z40.G(modifier, composer, Km.d);
                    Kb centerVertically = Gj.B;
                    if (((Boolean) loading.getValue()).booleanValue()) {
                        composer.T(-1450374799);
                        eX modifier2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(companion, 1.0f), 0.0f, 24, 1);
                        Ne0 rowPolicy2 = Me0.b(K8.d, centerVertically, composer, 54);
                        int currentCompositeKeyHash2 = composer.P;
                        R30 localMap2 = composer.m();
                        eX modifier3 = AJ.D(composer, modifier2);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        z40.G(rowPolicy2, composer, Km.f);
                        z40.G(localMap2, composer, Km.e);
                        if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash2))) {
                            G7.r(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, block);
                        }
                        z40.G(modifier3, composer, Km.d);
                        ha0.a(androidx.compose.foundation.layout.c.m(companion, 22), palette.accent, 2.5f, 0L, 0, composer, 390, 24);
                        I20.a(composer, androidx.compose.foundation.layout.c.q(companion, 10));
                        Nv0.b(indonesian ? "Memuat EPG..." : "Loading EPG...", null, palette.textSecondary, k20.u(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        if (((List) programs.getValue()).isEmpty()) {
                            composer.T(-1449698627);
                            Nv0.b(indonesian ? "Jadwal EPG tidak tersedia untuk saluran ini." : "No EPG schedule available for this channel.", null, palette.textSecondary, k20.u(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.p(false);
                        } else {
                            composer.T(-1449281553);
                            long currentTimeSeconds = System.currentTimeMillis() / 1000;
                            Iterator it = ((List) programs.getValue()).iterator();
                            while (it.hasNext()) {
                                EpgProgramItem epgProgramItem = (EpgProgramItem) it.next();
                                boolean isAiringAt = epgProgramItem.isAiringAt(currentTimeSeconds);
                                long endSec = epgProgramItem.endSec;
                                boolean catchUpAvailable = epgProgramItem.hasArchive && endSec <= currentTimeSeconds;
                                eX modifier4 = lL0.t(androidx.compose.foundation.layout.c.e(companion, 1.0f), He0.a(12f));
                                eX then2 = androidx.compose.foundation.a.b(modifier4, isAiringAt ? palette.liveBackground : palette.cardBackground, AJ.l);
                                eX modifier5 = GS.m(then2, 1, isAiringAt ? palette.accent : palette.dimmed, He0.a(12f));
                                eX cardModifier = androidx.compose.foundation.layout.a.k(modifier5, 12f);
                                zk columnPolicy3 = xk.a(K8.h(4), Gj.D, composer, 6);
                                int currentCompositeKeyHash3 = composer.P;
                                R30 localMap3 = composer.m();
                                eX modifier6 = AJ.D(composer, cardModifier);
                                composer.X();
                                if (composer.O) {
                                    composer.l(constructor);
                                } else {
                                    composer.g0();
                                }
                                z40.G(columnPolicy3, composer, Km.f);
                                z40.G(localMap3, composer, Km.e);
                                if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash3))) {
                                    G7.r(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, block);
                                }
                                z40.G(modifier6, composer, Km.d);
                                eX headerModifier = androidx.compose.foundation.layout.c.e(companion, 1.0f);
                                Ne0 rowPolicy4 = Me0.b(K8.e, centerVertically, composer, 54);
                                int currentCompositeKeyHash4 = composer.P;
                                R30 localMap4 = composer.m();
                                eX modifier7 = AJ.D(composer, headerModifier);
                                composer.X();
                                if (composer.O) {
                                    composer.l(constructor);
                                } else {
                                    composer.g0();
                                }
                                z40.G(rowPolicy4, composer, Km.f);
                                z40.G(localMap4, composer, Km.e);
                                if (composer.O || !eK.d(composer.K(), Integer.valueOf(currentCompositeKeyHash4))) {
                                    G7.r(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, block);
                                }
                                z40.G(modifier7, composer, Km.d);
                                Nv0.b(epgProgramItem.formatTimeRange(), null, palette.accent, k20.u(11), null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                                composer.T(-1886345363);
                                // Unlike variant 0, the badge shows whenever catch-up is
                                // available, even if isAiringAt is true for this item.
                                if (catchUpAvailable) {
                                    String catchUpLabel = indonesian ? "Putar Ulang" : "Catch-Up";
                                    long catchUpSize = k20.u(10);
                                    eX badgeModifier = androidx.compose.foundation.a.b(lL0.t(companion, He0.a(f)), palette.accent, AJ.l);
                                    composer.T(-1886325882);
                                    boolean changed = composer.f(onCatchUp) | composer.f(epgProgramItem);
                                    Object rememberedValue = composer.K();
                                    if (changed || rememberedValue == Om.a) {
                                        // Passes 1 as the last argument where variant 0 passes 0;
                                        // ProgressClick below does the same.
                                        rememberedValue = new CatchUpClick(onCatchUp, epgProgramItem, clock, 1);
                                        composer.d0(rememberedValue);
                                    }
                                    OD onClick = (OD) rememberedValue;
                                    composer.p(false);
                                    Nv0.b(catchUpLabel, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(badgeModifier, false, null, onClick, 7), f, 3), palette.catchUpColor, catchUpSize, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                                }
                                composer.p(false);
                                composer.p(true);
                                Nv0.b(epgProgramItem.title, null, palette.textPrimary, k20.u(13), null, lD.w, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
                                composer.T(-974691632);
                                if (isAiringAt) {
                                    eX progressModifier = lL0.t(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0f), 3), He0.a);
                                    composer.T(-974687938);
                                    boolean changed2 = composer.f(epgProgramItem) | composer.e(currentTimeSeconds);
                                    Object rememberedValue2 = composer.K();
                                    if (changed2 || rememberedValue2 == Om.a) {
                                        rememberedValue2 = new ProgressClick(epgProgramItem, currentTimeSeconds, 1);
                                        composer.d0(rememberedValue2);
                                    }
                                    OD progress = (OD) rememberedValue2;
                                    composer.p(false);
                                    ha0.b(progress, progressModifier, palette.accent, palette.dimmed, 0, 0.0f, null, composer, 0);
                                }
                                composer.p(false);
                                // Closes the card column right after the progress group, because
                                // this variant emits no description.
                                composer.p(true);
                            }
                            composer.p(false);
                        }
                    }
                    composer.p(true);
                }
                return EA0.a;
            }
        }
    }
}
