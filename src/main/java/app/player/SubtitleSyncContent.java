/*
 * Draws the subtitle sync panel inside an ItemScope as one column. The column holds, in order: a
 * header row with the signed offset in seconds, the track label, a quote preview from the player,
 * a row of four fixed offset steps, a row of four action buttons and a row of three frame-rate
 * ratio buttons. Every click handler is an action object built from subtitleState, the stored
 * callbacks and offsetSelected. Each action is cached through the composer's K()/d0 slots and
 * rebuilt only when one of its inputs is flagged. Each row is opened as a node and must be closed
 * in the same nesting order before invoke returns.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * Captures everything the panel reads, once, at construction. The fields are final, so showing new
 * state needs a fresh instance.
 */
public final class SubtitleSyncContent implements Function3 {
    /**
     * Source of offsetMs, label and fpsRatio. It is also passed to every action and to
     * PlayerUiUtils.SubtitleQuote.
     */
    public final SubtitleParams subtitleState;
    public final ExoPlayer player;
    /**
     * Chooses the Indonesian strings for the header title and for the fallback track label.
     */
    public final boolean isIndonesian;
    public final ActionCallback onSelect;
    /**
     * Never read directly here. It is handed to the offset-step, sync and FPS actions.
     */
    public final boolean offsetSelected;
    public final SuspendFunction2 onAction;
    public final Triple onSync;
    /**
     * Only the fourth action button receives this, through DispatchAction.
     */
    public final Function0 onRetry;
    /**
     * Only the FPS ratio buttons receive this callback.
     */
    public final SuspendFunction2 onFpsChange;

    public SubtitleSyncContent(SubtitleParams subtitleParams, ExoPlayer exoPlayer, boolean z, ActionCallback selectHandler, boolean z2, SuspendFunction2 valueCallback, Triple syncCallback, Function0 callback, SuspendFunction2 valueCallback2) {
        this.subtitleState = subtitleParams;
        this.player = exoPlayer;
        this.isIndonesian = z;
        this.onSelect = selectHandler;
        this.offsetSelected = z2;
        this.onAction = valueCallback;
        this.onSync = syncCallback;
        this.onRetry = callback;
        this.onFpsChange = valueCallback2;
    }

    /**
     * Called with the item scope, the Tm composer and the changed-flag int. Both branches return
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Tm composer = Tm.of(obj2);
        int intValue = ((Number) obj3).intValue();
        eK.l(item, "$this$item");
        // The body runs unless the flags masked with 17 equal 16 and isSkipping is true. Example:
        // flags 16 give 16 & 17 = 16, so skipping can apply; flags 17 give 17 and always draw.
        // When the body is skipped, the else branch only calls composer.O().
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            SubtitleParams params = this.subtitleState;
            long j = params.offsetMs;
            // Signed seconds with one decimal. offsetMs 1500 gives "+1.5 dtk". -500 gives "-0.5
            // dtk", because the format writes the minus itself. 0 gives "0.0 dtk" with no plus,
            // since only values above zero get one.
            String format = String.format(Locale.US, "%s%.1f dtk", Arrays.copyOf(new Object[]{j > 0 ? "+" : "", Double.valueOf(j / 1000.0d)}, 2));
            Modifier companion = bX.n;
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            float f = (float) 14;
            Modifier modifierBackground = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(modifierFillMaxWidth, He0.a(f)), uz0.b, AJ.l);
            long j2 = uz0.g;
            // The panel modifier stacks full width, the He0.a(14) layer, an uz0.b background, a
            // 1-wide border of uz0.g at 0.55 alpha, and then 12.
            Modifier panel = androidx.compose.foundation.layout.a.k(GS.m(modifierBackground, (float) 1, Color2.withAlpha(0.55f, j2), He0.a(f)), 12);
            float f2 = (float) 9;
            Tm composer2 = composer;
            // Outer column with 9 spacing. It stays open through every row below and is only
            // closed by endLayoutScope at the end.
            MeasurePolicy columnPlacement = ColumnLayoutFactory.measurePolicy(Arrangement2.spacing(f2), Gj.D, composer2, 6);
            int i = composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer2.m();
            Modifier modifierFillMaxWidth2 = AJ.D(composer2, panel);
            Function0 lambda = ComposeNode.factory;
            // Every node in this file follows the same emission sequence. It calls X(), then
            // l(factory) when O is true or g0() otherwise. Then the policy, locals, key-hash and
            // modifier setters run through NodeUpdater.updateIfChanged.
            composer2.X();
            if (composer2.getInserting()) {
                composer2.l(lambda);
            } else {
                composer2.g0();
            }
            Function2 pushPolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.updateIfChanged(columnPlacement, composer2, pushPolicy);
            Function2 compositionDirect = ComposeNode.localsSetter;
            NodeUpdater.updateIfChanged(currentCompositionLocalMap, composer2, compositionDirect);
            Function2 maxEntries = ComposeNode.keyHashSetter;
            // The key-hash setter runs when O is true or when K() no longer matches the P value
            // read before X().
            if (composer2.getInserting() || !eK.d(composer2.K(), i)) {
                ComposerRecreate.reconcileGroup(i, composer2, i, maxEntries);
            }
            Function2 sizeDelegate = ComposeNode.modifierSetter;
            NodeUpdater.updateIfChanged(modifierFillMaxWidth2, composer2, sizeDelegate);
            Modifier modifierFillMaxWidth3 = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            // Header row holding the title and the offset text, built with Arrangement2.spaceBetween and
            // rowCenter.
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangement2.spaceBetween, Alignments.centerVertically, composer2, 54);
            int i2 = composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer2.m();
            Modifier modifierFillMaxWidth4 = AJ.D(composer2, modifierFillMaxWidth3);
            composer2.X();
            if (composer2.getInserting()) {
                composer2.l(lambda);
            } else {
                composer2.g0();
            }
            NodeUpdater.updateIfChanged(rowPolicy, composer2, pushPolicy);
            NodeUpdater.updateIfChanged(currentCompositionLocalMap2, composer2, compositionDirect);
            if (composer2.getInserting() || !eK.d(composer2.K(), i2)) {
                ComposerRecreate.reconcileGroup(i2, composer2, i2, maxEntries);
            }
            NodeUpdater.updateIfChanged(modifierFillMaxWidth4, composer2, sizeDelegate);
            boolean z = this.isIndonesian;
            String str = z ? "SINKRON SUBTITLE" : "SUBTITLE SYNC";
            FontFamily fontFamily = AppFonts.main;
            Nv0.b(str, null, uz0.j, ObserverRegistry.spOf(11), null, lD.w, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1772928, 0, 130962);
            long offsetSize = ObserverRegistry.spOf(16);
            FontWeight weight = lD.y;
            eK.l(weight, "weight");
            // The offset text uses uz0.g, size 16, weight lD.y, the primary font and the "tnum"
            // OpenType feature, so digits keep equal widths as the value changes.
            Nv0.b(format, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(j2, offsetSize, weight, fontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer2, 0, 0, 65534);
            // Pairs with the X() that opened the header row.
            composer2.p(true);
            String label = params.label;
            // When Zr0.b0(label) is true, the text falls back to a fixed localized title instead
            // of the label.
            Nv0.b(Zr0.b0(label) ? z ? "Subtitle Aktif" : "Active Subtitle" : label, null, uz0.i, ObserverRegistry.spOf(12), null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 1576320, 3120, 120754);
            // Preview of the current subtitle, drawn from the player and params.
            PlayerUiUtils.SubtitleQuote(this.player, params, composer2, 0);
            Modifier modifierFillMaxWidth5 = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            float f3 = (float) 6;
            MeasurePolicy rowPolicy2 = RowLayouts.measurePolicy(Arrangement2.spacing(f3), Gj.A, composer2, 6);
            int i3 = composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer2.m();
            Modifier modifierFillMaxWidth6 = AJ.D(composer2, modifierFillMaxWidth5);
            composer2.X();
            if (composer2.getInserting()) {
                composer2.l(lambda);
            } else {
                composer2.g0();
            }
            NodeUpdater.updateIfChanged(rowPolicy2, composer2, pushPolicy);
            NodeUpdater.updateIfChanged(currentCompositionLocalMap3, composer2, compositionDirect);
            if (composer2.getInserting() || !eK.d(composer2.K(), i3)) {
                ComposerRecreate.reconcileGroup(i3, composer2, i3, maxEntries);
            }
            NodeUpdater.updateIfChanged(modifierFillMaxWidth6, composer2, sizeDelegate);
            Pe0 box = Pe0.a;
            // Paired with the p(false) right after the loop.
            composer2.T(2022445085);
            // Four fixed steps in milliseconds, each paired with the label shown on its button.
            Iterator it = CoroutineUtils2.listOf(new Pair2[]{new Pair2(-2000L, "-2.0s"), new Pair2(-500L, "-0.5s"), new Pair2(500L, "+0.5s"), new Pair2(2000L, "+2.0s")}).iterator();
            while (it.hasNext()) {
                Pair2 pair = (Pair2) it.next();
                long deltaMs = ((Number) pair.first).longValue();
                String offsetLabel = (String) pair.second;
                PaddingValues paddingValues = androidx.compose.foundation.layout.a.d((float) 4, f2, (float) 4, f2, 0);
                Modifier weighted = box.a(1.0f, true);
                composer2.T(1915875284);
                // The action is rebuilt when any of these flags is true or when K() returns Om.a;
                // otherwise the cached object is reused. | evaluates every call on each pass
                // instead of stopping at the first true one. deltaMs is included because each
                // step's action carries its own delta.
                boolean changed = composer2.h(params) | composer2.f(this.onSelect) | composer2.g(this.offsetSelected) | composer2.f(this.onAction) | composer2.f(this.onSync) | composer2.e(deltaMs);
                Object cached = composer2.K();
                if (changed || cached == Om.a) {
                    // Each step's action gets its own deltaMs, plus params, both handlers, onSync
                    // and offsetSelected.
                    cached = new AnimationStartAction(deltaMs, params, this.onSelect, this.onAction, this.onSync, this.offsetSelected);
                    composer2.d0(cached);
                }
                composer2.p(false);
                Tm composer3 = composer2;
                // Button content is a TvSolidRowContent built with kind 1 and the step label.
                TvUiComponents.TvSolidButton((Function0) cached, weighted, null, false, false, null, paddingValues, ag.P(-929164830, new TvSolidRowContent(1, offsetLabel), composer3), composer3, 14155776, 60);
                composer2 = composer3;
            }
            composer2.p(false);
            Tm composer4 = composer2;
            // Pairs with the X() of the offset-step row.
            composer4.p(true);
            Modifier modifierFillMaxWidth7 = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            MeasurePolicy defaultRowPolicy = RowLayouts.measurePolicy(Arrangement2.spacing(f3), Gj.A, composer4, 6);
            int i4 = composer4.getCompoundKeyHash();
            CompositionLocalMap applier = composer4.m();
            Modifier syncContainer = AJ.D(composer4, modifierFillMaxWidth7);
            composer4.X();
            if (composer4.getInserting()) {
                composer4.l(lambda);
            } else {
                composer4.g0();
            }
            NodeUpdater.updateIfChanged(defaultRowPolicy, composer4, pushPolicy);
            NodeUpdater.updateIfChanged(applier, composer4, compositionDirect);
            if (composer4.getInserting() || !eK.d(composer4.K(), i4)) {
                ComposerRecreate.reconcileGroup(i4, composer4, i4, maxEntries);
            }
            NodeUpdater.updateIfChanged(syncContainer, composer4, sizeDelegate);
            // The action row builds its padding once per button; the four labels come from
            // LambdaCache slots 1 to 4.
            PaddingValues fourTap = androidx.compose.foundation.layout.a.b(0.0f, 8, 1);
            Modifier weighted2 = box.a(1.0f, true);
            composer4.T(2022479317);
            // No per-button value enters this check, because the action is built only from params,
            // the handlers and offsetSelected.
            boolean changed2 = composer4.h(params) | composer4.f(this.onSelect) | composer4.g(this.offsetSelected) | composer4.f(this.onAction) | composer4.f(this.onSync);
            Object cached2 = composer4.K();
            if (changed2 || cached2 == Om.a) {
                // The three SyncAdjustAction buttons differ in constructor: trailing 0 here, an
                // overload with onSelect first next, and trailing 2 third.
                SyncAdjustAction action = new SyncAdjustAction(params, this.onSelect, this.offsetSelected, this.onAction, this.onSync, 0);
                composer4.d0(action);
                cached2 = action;
            }
            composer4.p(false);
            TvUiComponents.TvSolidButton((Function0) cached2, weighted2, null, false, false, null, fourTap, LambdaCache.cachedSlot1, composer4, 14155776, 60);
            PaddingValues fourTap2 = androidx.compose.foundation.layout.a.b(0.0f, 8, 1);
            Modifier weighted3 = box.a(1.0f, true);
            composer4.T(2022493839);
            boolean changed3 = composer4.f(this.onSelect) | composer4.h(params) | composer4.g(this.offsetSelected) | composer4.f(this.onAction) | composer4.f(this.onSync);
            Object cached3 = composer4.K();
            if (changed3 || cached3 == Om.a) {
                // This one uses the overload that takes onSelect first and no trailing int.
                SyncAdjustAction action2 = new SyncAdjustAction(this.onSelect, params, this.offsetSelected, this.onAction, this.onSync);
                composer4.d0(action2);
                cached3 = action2;
            }
            composer4.p(false);
            TvUiComponents.TvSolidButton((Function0) cached3, weighted3, null, false, false, null, fourTap2, LambdaCache.cachedSlot2, composer4, 14155776, 60);
            PaddingValues fourTap3 = androidx.compose.foundation.layout.a.b(0.0f, 8, 1);
            Modifier weighted4 = box.a(1.0f, true);
            composer4.T(2022508308);
            boolean changed4 = composer4.h(params) | composer4.f(this.onSelect) | composer4.g(this.offsetSelected) | composer4.f(this.onAction) | composer4.f(this.onSync);
            Object cached4 = composer4.K();
            if (changed4 || cached4 == Om.a) {
                SyncAdjustAction action3 = new SyncAdjustAction(params, this.onSelect, this.offsetSelected, this.onAction, this.onSync, 2);
                composer4.d0(action3);
                cached4 = action3;
            }
            composer4.p(false);
            TvUiComponents.TvSolidButton((Function0) cached4, weighted4, null, false, false, null, fourTap3, LambdaCache.cachedSlot3, composer4, 14155776, 60);
            PaddingValues fourTap4 = androidx.compose.foundation.layout.a.b(0.0f, 8, 1);
            Modifier weighted5 = box.a(1.0f, true);
            composer4.T(2022524494);
            // This check covers onRetry instead of onAction and onSync, matching what
            // DispatchAction receives.
            boolean changed5 = composer4.f(this.onSelect) | composer4.h(params) | composer4.f(this.onRetry);
            Object cached5 = composer4.K();
            if (changed5 || cached5 == Om.a) {
                // Built with the fixed int 15 together with onRetry.
                cached5 = new SubtitleDetachAction(this.onSelect, params, this.onRetry, 15);
                composer4.d0(cached5);
            }
            composer4.p(false);
            TvUiComponents.TvSolidButton((Function0) cached5, weighted5, null, false, false, null, fourTap4, LambdaCache.cachedSlot4, composer4, 14155776, 60);
            // Pairs with the X() of the action row.
            composer4.p(true);
            Modifier modifierFillMaxWidth8 = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            MeasurePolicy defaultRowPolicy2 = RowLayouts.measurePolicy(Arrangement2.spacing(f3), Gj.A, composer4, 6);
            int i5 = composer4.getCompoundKeyHash();
            CompositionLocalMap applier2 = composer4.m();
            Modifier speedContainer = AJ.D(composer4, modifierFillMaxWidth8);
            composer4.X();
            if (composer4.getInserting()) {
                composer4.l(lambda);
            } else {
                composer4.g0();
            }
            NodeUpdater.updateIfChanged(defaultRowPolicy2, composer4, pushPolicy);
            NodeUpdater.updateIfChanged(applier2, composer4, compositionDirect);
            if (composer4.getInserting() || !eK.d(composer4.K(), i5)) {
                ComposerRecreate.reconcileGroup(i5, composer4, i5, maxEntries);
            }
            NodeUpdater.updateIfChanged(speedContainer, composer4, sizeDelegate);
            composer4.T(2022568054);
            // Three frame-rate ratios, each paired with its button label.
            Iterator it2 = CoroutineUtils2.listOf(new Pair2[]{new Pair2(Float.valueOf(1.0f), "FPS 1:1"), new Pair2(Float.valueOf(1.0427094f), "23.9→25"), new Pair2(Float.valueOf(0.95904f), "25→23.9")}).iterator();
            while (it2.hasNext()) {
                Pair2 pair2 = (Pair2) it2.next();
                // Worked example for the test below: with fpsRatio 1.043, the 1.0427094 entry
                // differs by about 0.0003, under 0.005, so it is marked; the 1.0 entry differs by
                // 0.043 and is not.
                float ratio = ((Number) pair2.first).floatValue();
                String fpsLabel = (String) pair2.second;
                // the entry closest to the current ratio is shown as selected
                boolean selected = Math.abs(params.fpsScale - ratio) < 0.005f;
                PaddingValues fourTap5 = androidx.compose.foundation.layout.a.d((float) 6, (float) 7, (float) 6, (float) 7, 0);
                Modifier weighted6 = box.a(1.0f, true);
                composer4.T(1916003425);
                // ratio is part of the check because each FPS action is built with its own ratio.
                boolean changed6 = composer4.f(this.onSelect) | composer4.h(params) | composer4.c(ratio) | composer4.g(this.offsetSelected) | composer4.f(this.onFpsChange) | composer4.f(this.onSync);
                Object cached6 = composer4.K();
                if (changed6 || cached6 == Om.a) {
                    cached6 = new PlaybackSpeedAction(this.onSelect, params, ratio, this.offsetSelected, this.onFpsChange, this.onSync, 2);
                    composer4.d0(cached6);
                }
                composer4.p(false);
                Tm composer5 = composer4;
                // selected goes both to the button and to FpsLabelContent (kind 4).
                TvUiComponents.TvSolidButton((Function0) cached6, weighted6, null, selected, false, null, fourTap5, ag.P(-2035464860, new FpsLabelContent(fpsLabel, selected, 4), composer5), composer5, 14155776, 52);
                composer4 = composer5;
            }
            // Receives false, true, true. These match the three openings still unclosed here: the
            // T(2022568054) before the FPS loop, the FPS row and the outer column.
            Fy.u(composer4, false, true, true);
        } else {
            // Skip path taken when the flag check above fails; nothing is emitted.
            composer.O();
        }
        return VoidResult.INSTANCE;
    }
}
