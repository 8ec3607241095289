/*
 * Builds the collapsing top bar of the home screen inside a composer: a row holding a bold title
 * and, at its end, a box where a round logo button crossfades with a cluster of round remote,
 * refresh and optional orientation buttons. A remembered derived state turns the scroll position
 * and collapse range into one progress value, and every alpha, easing and enabled flag below is
 * computed from it. Each layout node is opened with startNode, given its measure policy, locals,
 * key hash and modifier in that order, and closed with end(true), while conditional parts sit in
 * replace groups closed with end(false). The class also holds shared regular expressions for
 * trimming and parsing text.
 */
package yl;

import com.eldatec.tv.R;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.player.*;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.Regex;

public abstract class HomeScreenKt {
    /**
     * Matches a run of brackets, pipes, hyphens, en or em dashes, bullets, colons, semicolons or
     * whitespace anchored at the very start or the very end of a string; the two alternatives are
     * separate, so " - Title |" yields one match on each side and leaves the middle untouched.
     */
    public static final Regex edgeSeparatorPattern = new Regex("^[\\[\\(\\{\\|\\-\u2013\u2014\u2022:;\\s]+|[\\]\\)\\}\\|\\-\u2013\u2014\u2022:;\\s]+$");
    /**
     * Matches a standalone four-digit year from 2010 to 2026; the word boundaries stop it from
     * matching inside a longer digit run such as 120205.
     */
    public static final Regex yearPattern = new Regex("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit with an optional decimal part of exactly one digit, such as "5.1" or "7";
     * with no word boundaries it finds "1" and "2" as two separate matches in "12".
     */
    public static final Regex numberPattern = new Regex("(\\d(?:\\.\\d)?)");
    /**
     * Matches PRIME only as a whole word, so "PRIMETIME" does not match.
     */
    public static final Regex primePattern = new Regex("\\bPRIME\\b");

    /**
     * changed and changed1 are caller masks where each parameter owns a two-bit field at a
     * three-bit stride starting at bit 1: ten parameters in changed, then onOrientationClick and
     * modifier in changed1. A zero field means the caller does not know whether that argument
     * changed, so the composer is asked directly.
     */
    public static final void SideMenu(final LazyListState scrollPosition, final float collapseRange, final float topInset, final boolean largeTitle, final boolean indonesian, final boolean hideOrientationButton, final boolean landscape, final Function0 onLogoClick, final Function0 onRemoteClick, final Function0 onRefreshClick, final Function0 onOrientationClick, final Modifier modifier, final Composer composer, final int changed, final int changed1) {
        composer.startRestartGroup(488979794);
        int dirty;
        // scrollPosition's field gets 4 when the composer reports a new value and 2 when it is the
        // same; every later parameter uses the same pair shifted left by three bits, so
        // collapseRange gets 32 or 16 and topInset 256 or 128.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(scrollPosition) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // Reused below as modifier's same-value marker, since modifier holds the second field of
        // changed1.
        final int unchangedBit = 16;
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedFloat(collapseRange) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changedFloat(topInset) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changedBoolean(largeTitle) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (composer.changedBoolean(indonesian) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0x0) {
            dirty |= (composer.changedBoolean(hideOrientationButton) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0x0) {
            dirty |= (composer.changedBoolean(landscape) ? 1048576 : 524288);
        }
        if ((0xC00000 & changed) == 0x0) {
            dirty |= (composer.changedInstance(onLogoClick) ? 8388608 : 4194304);
        }
        if ((0x6000000 & changed) == 0x0) {
            dirty |= (composer.changedInstance(onRemoteClick) ? 67108864 : 33554432);
        }
        if ((0x30000000 & changed) == 0x0) {
            dirty |= (composer.changedInstance(onRefreshClick) ? 536870912 : 268435456);
        }
        int dirty1;
        if ((changed1 & 0x6) == 0x0) {
            dirty1 = changed1 | (composer.changedInstance(onOrientationClick) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        // modifier's field gets 32 when changed and 16 when the same, mirroring collapseRange's
        // field in dirty.
        final int dirty2 = (changed1 & 0x30) == 0x0 ? dirty1 | (composer.changed(modifier) ? 32 : unchangedBit) : dirty1;
        // Skip recomposition when no parameter changed
        if ((dirty & 0x12492493) == 0x12492492 && (dirty2 & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The colors are used only for the accent tint of the orientation icon in landscape.
            final AppColors playerColors = (AppColors) composer.consume(LocalColors.local);
            composer.startReplaceGroup(1078750386);
            // invalid is 1 when collapseRange's field reads 32 or scrollPosition's reads 4, that
            // is when an input of the progress calculation changed; any other parameter changing
            // keeps the remembered derived state.
            final int invalid = ((dirty & 0x70) == 0x20 ? 1 : 0) | ((dirty & 0xE) == 0x4 ? 1 : 0);
            Object progressValue = composer.rememberedValue();
            final Object empty = ComposerDefaults.empty;
            // The derived state is rebuilt on the first pass, when the slot still holds the empty
            // marker, or when its inputs changed, so progressState is always built from the
            // current scroll position and range.
            if (invalid != 0 || progressValue == empty) {
                progressValue = ObserverRegistry.derivedState(new DerivedFloatBlock(scrollPosition, collapseRange, 2));
                composer.updateRememberedValue(progressValue);
            }
            final State progressState = (State) progressValue;
            composer.end(false);
            // progress, called p below, drives every alpha, easing and enabled flag that follows.
            final float progress = ((Number) progressState.getValue()).floatValue();
            final float progressSquared = ((Number) progressState.getValue()).floatValue() * progress;
            // Smoothstep of the collapse progress
            final float eased = (3.0f - ((Number) progressState.getValue()).floatValue() * 2.0f) * progressSquared;
            // logoAlpha falls linearly from 1 at p = 0 to 0 at about p = 0.4545 (1 / 2.2) and is
            // clamped there. With the thresholds below, the logo is drawn while p is under about
            // 0.4455 and its click flag is true while p is under about 0.2955.
            final float logoAlpha = MathUtils.coerceIn(1.0f - ((Number) progressState.getValue()).floatValue() * 2.2f, 0.0f, 1.0f);
            // actionsAlpha stays 0 until p = 0.16 and reaches 1 at p = 0.88 (0.16 + 0.72); the
            // actions are drawn once p passes about 0.1744. Between p 0.1744 and 0.4455 both logo
            // and actions are drawn, which gives the crossfade.
            final float actionsAlpha = MathUtils.coerceIn((((Number) progressState.getValue()).floatValue() - 0.16f) / 0.72f, 0.0f, 1.0f);
            composer.startReplaceGroup(1078766367);
            Object shadowValue = composer.rememberedValue();
            // Remembered with no key because every input is a constant, so it is built once and
            // passed into the title's text style on every pass.
            if (shadowValue == empty) {
                shadowValue = PulseSpec.of(Color2.withAlpha(0.72f, Color2.black), CompositeKeys.offset(0.0f, 1.5f), 10.0f);
                composer.updateRememberedValue(shadowValue);
            }
            final Shadow pulseSpec = (Shadow) shadowValue;
            composer.end(false);
            final Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.e(modifier, 1.0f), 18, topInset + 8, 14, 6);
            final Alignment.Vertical centerVertically = Alignments.centerVertically;
            final MeasurePolicy rememberConstraints = ConstraintsKt.rememberConstraints(Arrangements.spaceBetween, centerVertically, composer, 54);
            final int rowKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap rowLocals = composer.currentLocalMap();
            final Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            final Function0 factory = ComposeNode.factory;
            // Every node block follows this order: startNode, create the node when inserting or
            // reuse the existing one otherwise, then set measure policy, locals, key hash and
            // modifier, and close with end(true); dropping or reordering one of these calls leaves
            // the groups unbalanced.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(rememberConstraints, composer, setMeasurePolicy);
            final Function2 setLocals = ComposeNode.setLocals;
            NodeUpdater.set(rowLocals, composer, setLocals);
            final Function2 setKeyHash = ComposeNode.setKeyHash;
            // The key hash is written only for a new node or when the value stored in the slot
            // differs, which skips a redundant update when the node's position is unchanged.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            final Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(rowMaterialized, composer, setModifier);
            final FontFamily titleFontFamily = AppFonts.main;
            final long textColor = ColorFactory.color(4294967295L);
            // The title grows from 27 to 30 sp when largeTitle is set; color, bold weight, brand
            // font, negative letter spacing and the remembered pulseSpec are combined into one
            // TextStyleSpec.
            final long titleSize = largeTitle ? ObserverRegistry.sp(30) : ObserverRegistry.sp(27);
            final FontWeight titleWeight = TextWeight.bold;
            final long letterSpacing = ObserverRegistry.em(-0.75);
            Labels.label("Streamora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyleSpec.of(textColor, titleSize, titleWeight, titleFontFamily, null, letterSpacing, pulseSpec, null, 0, 0L, 16768856), composer, 6, 3072, 57342);
            final Alignment centerEnd = Alignments.centerEnd;
            final Modifier base = Modifier.Companion;
            // The logo and the action cluster are both children of this one box aligned to the
            // center end, so they overlap while both are visible.
            final MeasurePolicy outerPolicy = BoxLayouts.boxPolicy(centerEnd, false);
            final int outerKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap outerLocals = composer.currentLocalMap();
            final Modifier outerMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(outerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(outerLocals, composer, setLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), outerKeyHash)) {
                KeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeUpdater.set(outerMaterialized, composer, setModifier);
            // Wrapping the optional logo in its own replace group keeps the groups that follow in
            // the same position whether or not the logo is emitted.
            composer.startReplaceGroup(903826046);
            final Alignment center = Alignments.center;
            if (logoAlpha > 0.02f) {
                final Modifier logoSize = androidx.compose.foundation.layout.c.m(base, 36);
                composer.startReplaceGroup(903830548);
                final boolean logoAlphaChanged = composer.changedFloat(logoAlpha);
                Object logoLayer = composer.rememberedValue();
                // The layer callback is rebuilt only when logoAlpha changes, so a pass with the
                // same alpha reuses the same FloatLayerBlock instance.
                if (logoAlphaChanged || logoLayer == empty) {
                    logoLayer = new FloatLayerBlock(logoAlpha, 4);
                    composer.updateRememberedValue(logoLayer);
                }
                final ActionCallback actionCallback = (ActionCallback) logoLayer;
                composer.end(false);
                // The logo is clipped to a circle and paired with onLogoClick and the flag
                // logoAlpha > 0.35f, which turns false well before the logo stops being drawn.
                final Modifier logoModifier = androidx.compose.foundation.a.f(Clipping.clip(androidx.compose.ui.graphics.a.a(logoSize, actionCallback), RoundShapes.circle),
                        logoAlpha > 0.35f, null, onLogoClick, 6);
                final MeasurePolicy logoPolicy = BoxLayouts.boxPolicy(center, false);
                final int logoKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap logoLocals = composer.currentLocalMap();
                final Modifier logoMaterialized = ModifierMaterializer.materialize(composer, logoModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(logoPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(logoLocals, composer, setLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), logoKeyHash)) {
                    KeyHashUpdater.update(logoKeyHash, composer, logoKeyHash, setKeyHash);
                }
                NodeUpdater.set(logoMaterialized, composer, setModifier);
                final Painter emblem = LogoPainterKt.painter(R.drawable.eldatec_y_emblem, composer);
                final ContentScale fit = ContentScale.Companion.getFit();
                Images.image(emblem, "Streamora", androidx.compose.foundation.layout.c.m(base, 30), null, fit, 0.0f, null, composer, 25008);
                // end(true) closes the logo node; the end(false) after the if closes the replace
                // group whether or not the logo was emitted.
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(903858743);
            // The replace group opened just above is not closed by a matching end(false) in this
            // block; it stays open until the endGroups call at the end.
            if (actionsAlpha > 0.02f) {
                composer.startReplaceGroup(903858949);
                // The non-short-circuit | makes both changedFloat calls run on every pass, keeping
                // the sequence of composer calls the same whichever value changed; the block is
                // rebuilt when either actionsAlpha or eased changes.
                final boolean actionsLayerChanged = composer.changedFloat(actionsAlpha) | composer.changedFloat(eased);
                Object actionsLayer = composer.rememberedValue();
                if (actionsLayerChanged || actionsLayer == empty) {
                    actionsLayer = new FloatPairLayerBlock(actionsAlpha, eased, 2);
                    composer.updateRememberedValue(actionsLayer);
                }
                final ActionCallback actionCallback2 = (ActionCallback) actionsLayer;
                composer.end(false);
                final Modifier actionsModifier = androidx.compose.ui.graphics.a.a(base, actionCallback2);
                final MeasurePolicy rememberConstraints2 = ConstraintsKt.rememberConstraints(Arrangements.spacedBy(4), centerVertically, composer, 54);
                final int actionsKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap actionsLocals = composer.currentLocalMap();
                final Modifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(rememberConstraints2, composer, setMeasurePolicy);
                NodeUpdater.set(actionsLocals, composer, setLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                    KeyHashUpdater.update(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                }
                NodeUpdater.set(actionsMaterialized, composer, setModifier);
                // The three round buttons share this translucent background, the 36 size, the
                // circle clip and the actionsEnabled flag passed with their click actions, so they
                // always switch together.
                final long buttonColor = Color2.withAlpha(0.28f, Color2.black);
                final float buttonSize = 36;
                final Modifier remoteSize = androidx.compose.foundation.layout.c.m(base, buttonSize);
                final Shape circle = RoundShapes.circle;
                final Modifier remoteClipped = Clipping.clip(remoteSize, circle);
                final Shape backgroundShape = ModifierMaterializer.rectangleShape;
                // Same 0.35 cutoff as the logo but on actionsAlpha, so it turns true only after p
                // passes about 0.412, when logoAlpha is already about 0.094; the logo and action
                // flags are never true at the same time.
                final boolean actionsEnabled = actionsAlpha > 0.35f;
                final Modifier remoteModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(remoteClipped, buttonColor, backgroundShape),
                        actionsEnabled, null, onRemoteClick, 6);
                final MeasurePolicy remotePolicy = BoxLayouts.boxPolicy(center, false);
                final int remoteKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap remoteLocals = composer.currentLocalMap();
                final Modifier remoteMaterialized = ModifierMaterializer.materialize(composer, remoteModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(remotePolicy, composer, setMeasurePolicy);
                NodeUpdater.set(remoteLocals, composer, setLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), remoteKeyHash)) {
                    KeyHashUpdater.update(remoteKeyHash, composer, remoteKeyHash, setKeyHash);
                }
                NodeUpdater.set(remoteMaterialized, composer, setModifier);
                final ImageVector remoteIcon = TvIcons.remote();
                // Only the content description follows the indonesian flag; the icon is the same
                // in both languages.
                final String s = indonesian ? "Remot TV" : "TV Remote";
                final long remoteTint = ColorFactory.color(4294967295L);
                final float iconSize = 20;
                IconComponents.icon(remoteIcon, s, androidx.compose.foundation.layout.c.m(base, iconSize), remoteTint, composer, 3456, 0);
                // end(true) closes the remote node before the refresh node opens, so the buttons
                // are siblings in the action row rather than nested.
                composer.end(true);
                final Modifier refreshModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.m(base,
                        buttonSize), circle), buttonColor, backgroundShape), actionsEnabled, null, onRefreshClick, 6);
                final MeasurePolicy refreshPolicy = BoxLayouts.boxPolicy(center, false);
                final int refreshKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap refreshLocals = composer.currentLocalMap();
                final Modifier refreshMaterialized = ModifierMaterializer.materialize(composer, refreshModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(refreshPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(refreshLocals, composer, setLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), refreshKeyHash)) {
                    KeyHashUpdater.update(refreshKeyHash, composer, refreshKeyHash, setKeyHash);
                }
                NodeUpdater.set(refreshMaterialized, composer, setModifier);
                final ImageVector icon = RefreshIcons.refresh();
                final String s2 = indonesian ? "Perbarui Playlist" : "Refresh Playlist";
                final long refreshTint = ColorFactory.color(4294967295L);
                IconComponents.icon(icon, s2, androidx.compose.foundation.layout.c.m(base, iconSize), refreshTint, composer, 3456, 0);
                composer.end(true);
                // The orientation button has its own replace group so hiding it leaves the
                // surrounding groups where they were.
                composer.startReplaceGroup(-1132128477);
                if (!hideOrientationButton) {
                    final Modifier orientationModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.m(base,
                            buttonSize), circle), buttonColor, backgroundShape), actionsEnabled, null, onOrientationClick, 6);
                    final MeasurePolicy orientationPolicy = BoxLayouts.boxPolicy(center, false);
                    final int orientationKeyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap orientationLocals = composer.currentLocalMap();
                    final Modifier orientationMaterialized = ModifierMaterializer.materialize(composer, orientationModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(orientationPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(orientationLocals, composer, setLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), orientationKeyHash)) {
                        KeyHashUpdater.update(orientationKeyHash, composer, orientationKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(orientationMaterialized, composer, setModifier);
                    // In landscape the button shows the portrait icon tinted with the accent color
                    // and a return-to-portrait label; otherwise it shows the landscape icon in the
                    // same tint as the other buttons.
                    final ImageVector imageVector = landscape ? DeviceIcons.portrait() : DeviceIcons.landscape();
                    final String s3 = landscape ? indonesian ? "Kembali ke Potret" : "Return to Portrait"
                            : indonesian ? "Mode Layar Lebar" : "Landscape Mode";
                    final long orientationTint = landscape ? playerColors.accentColor : ColorFactory.color(4294967295L);
                    IconComponents.icon(imageVector, s3, androidx.compose.foundation.layout.c.m(base, iconSize), orientationTint, composer, 384, 0);
                    composer.end(true);
                }
                // end(false) closes the orientation replace group whether the button was shown or
                // not; the following end(true) closes the action row node.
                composer.end(false);
                composer.end(true);
            }
            // Three groups remain open here, innermost first: the replace group around the
            // actions, the box node and the title row node, matching the flags false, true, true;
            // any group added above must be closed before this call.
            HashMixKt.endGroups(composer, false, true, true);
        }
        final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // When a scope comes back, it gets a SideMenuRestarter holding every argument and the
        // original changed and changed1 masks rather than dirty and dirty2, so a restart calls
        // SideMenu with the same inputs.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SideMenuRestarter(scrollPosition, collapseRange, topInset, largeTitle, indonesian, hideOrientationButton, landscape, onLogoClick, onRemoteClick, onRefreshClick, onOrientationClick, modifier, changed, changed1));
        }
    }
}
