/*
 * Composable content that draws the player's overlay row: an optional back button, a title column
 * with a live badge, quality badges, a subtitle offset label and a clock. invoke takes the
 * composer from its second argument and emits nested layout nodes by hand. Every node follows the
 * same sequence of start, create or reuse, property setters and end. The fields are fixed at
 * construction and read only during composition; onBack and titleState feed the remembered click
 * action.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.Locale;

public final class PlayerOverlayContent implements ComposableContent {
    /**
     * Supplies the safeH and safeV insets used for the row padding.
     */
    public final TvMetrics config;
    public final boolean showBack;
    public final boolean isLive;
    /**
     * Wrapped together with titleState into the back button's remembered click action.
     */
    public final Action onBack;
    public final StateHolder4 titleState;
    /**
     * Its name is drawn as the bold title line.
     */
    public final ChannelItem subtitle;
    public final boolean hideDetails;
    public final ExoPlayer player;
    /**
     * Passed straight to showQualityBadges together with the player.
     */
    public final int seekOffset;
    /**
     * Its cues decide whether the offset label appears, and offsetMs supplies the value shown.
     */
    public final SubtitleParams metadata;

    public PlayerOverlayContent(TvMetrics tvMetrics, boolean z, boolean z2, Action action, StateHolder4 stateHolder4, ChannelItem channelItem, boolean z3, ExoPlayer exoPlayer, int i, SubtitleParams subtitleParams) {
        this.config = tvMetrics;
        this.showBack = z;
        this.isLive = z2;
        this.onBack = action;
        this.titleState = stateHolder4;
        this.subtitle = channelItem;
        this.hideDetails = z3;
        this.player = exoPlayer;
        this.seekOffset = i;
        this.metadata = subtitleParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Chainable fillWidth = androidx.compose.foundation.layout.c.e(companion, 1.0f);
        // Scrim gradient behind the overlay row
        ColorStop[] stops = new ColorStop[3];
        Float stop0 = 0.0f;
        long color0 = ColorFactory.color(3942645760L);
        stops[0] = new ColorStop(stop0, new Color(color0));
        Float stop1 = 0.68f;
        long color1 = ColorFactory.color(2566914048L);
        stops[1] = new ColorStop(stop1, new Color(color1));
        // The last stop is transparent, so the scrim fades out at the end of the gradient.
        Float stop2 = 1.0f;
        long color2 = Color.TRANSPARENT;
        stops[2] = new ColorStop(stop2, new Color(color2));
        Chainable chainableB = androidx.compose.foundation.a.a(fillWidth, EmptyMarker2.gradientOf(stops));
        TvMetrics metrics = this.config;
        float f2 = metrics.safeH;
        // safeH is passed twice, around safeV, with a fixed 28 as the last value.
        Chainable chainableN = androidx.compose.foundation.layout.a.n(chainableB, f2, metrics.safeV, f2, 28);
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        // The outer row spaces its children 14 apart and centers them vertically.
        MeasurePolicy rowPolicy = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(14), centerVertically, composer, 54);
        int compoundKeyHash = composer.compoundKeyHash;
        Applier currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Chainable materialized = ModifierMaterializer.materialize(composer, chainableN);
        ComposeBlock constructor = ComposeNode.CONSTRUCTOR;
        // Each node follows this order: open a reusable node, create it when inserting or reuse it
        // otherwise, then set the measure policy, locals, compound key hash and modifier. The hash
        // setter runs only when inserting or when the remembered slot differs. Because that check
        // reads the next slot, the setter order must stay the same on every pass.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ContextFold setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
        TvConnectUi.updateIfChanged(rowPolicy, composer, setMeasurePolicy);
        ContextFold setLocals = ComposeNode.SET_LOCALS;
        TvConnectUi.updateIfChanged(currentCompositionLocalMap, composer, setLocals);
        ContextFold setCompoundKeyHash = ComposeNode.SET_COMPOUND_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            NodeUpdater.setCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
        }
        ContextFold setModifier = ComposeNode.SET_MODIFIER;
        TvConnectUi.updateIfChanged(materialized, composer, setModifier);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        // This group opens whether or not the back button shows, so the slots after it line up in
        // both cases.
        composer.startGroup(-926377892);
        if (this.showBack) {
            IconVector backIcon = FontSpecFactory.backIcon();
            // The label follows isLive, while showBack alone decides whether the button exists.
            String label = this.isLive ? "Kembali" : "Back";
            composer.startGroup(-926371143);
            Action action = this.onBack;
            boolean changed = composer.changed(action);
            Object rememberedValue = composer.rememberedValue();
            // The click action is rebuilt only when onBack changes; titleState is captured when
            // the action is created.
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new ComposedAction(action, this.titleState, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            Action onClick = (Action) rememberedValue;
            composer.endGroup(false);
            TvUiComponents.TvPillButton(backIcon, label, onClick, null, false, false, false, false, composer, 0, 248);
        }
        composer.endGroup(false);
        // weight(1f, true) gives the title column the row space left over by its siblings.
        Chainable chainableWeight = rowScope.weight(1.0f, true);
        // The column spaces its children 5 apart, aligns them to the start, and uses the same
        // setter sequence as the outer row.
        RowPlacement columnPolicy = ColumnLayoutFactory.create(Arrangement2.spacedBy(5), Alignments.START, composer, 6);
        int compoundKeyHash2 = composer.compoundKeyHash;
        Applier currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Chainable materialized2 = ModifierMaterializer.materialize(composer, chainableWeight);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
        TvConnectUi.updateIfChanged(currentCompositionLocalMap2, composer, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
            NodeUpdater.setCompoundKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKeyHash);
        }
        TvConnectUi.updateIfChanged(materialized2, composer, setModifier);
        ChannelItem channelItem = this.subtitle;
        FontFamily fontFamily = MonoFontFamilyProvider.FONT_FAMILY;
        long textPrimary = ColorTokens.TEXT_PRIMARY;
        long titleSize = ObserverRegistry.sp(22);
        BolderFontWeight bold = BolderFontWeight.BOLD;
        // Title text is bold, 22 sp, in the mono font family, with the primary text color.
        Text.text(channelItem.name, null, textPrimary, titleSize, null, bold, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1772928, 3120, 120722);
        // The details row spaces its children 10 apart and centers them vertically, with no
        // modifier beyond the companion.
        MeasurePolicy detailsPolicy = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(10), centerVertically, composer, 54);
        int compoundKeyHash3 = composer.compoundKeyHash;
        Applier currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Chainable materialized3 = ModifierMaterializer.materialize(composer, companion);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        TvConnectUi.updateIfChanged(detailsPolicy, composer, setMeasurePolicy);
        TvConnectUi.updateIfChanged(currentCompositionLocalMap3, composer, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
            NodeUpdater.setCompoundKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setCompoundKeyHash);
        }
        TvConnectUi.updateIfChanged(materialized3, composer, setModifier);
        composer.startGroup(1498368028);
        // The badge shows whenever hideDetails is false, whatever the value of isLive.
        if (!this.hideDetails) {
            // "LIVE" badge: red dot and label on a rounded surface
            RoundedShape roundedSmall = Dp.ROUNDED_SMALL;
            Chainable clipped = CategoryUtils.withGraphicsLayer(companion, roundedSmall);
            long surface = ColorTokens.SURFACE;
            Shape rectangle = ModifierMaterializer.RECTANGLE_SHAPE;
            // The badge background is the surface color clipped to the small rounded shape, padded
            // by 9 and 2.5.
            Chainable badge = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(clipped, surface, rectangle), 9, (float) 2.5);
            MeasurePolicy badgePolicy = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(4), centerVertically, composer, 54);
            int compoundKeyHash4 = composer.compoundKeyHash;
            Applier currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Chainable materialized4 = ModifierMaterializer.materialize(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(badgePolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(currentCompositionLocalMap4, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                NodeUpdater.setCompoundKeyHash(compoundKeyHash4, composer, compoundKeyHash4, setCompoundKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized4, composer, setModifier);
            // A square of size 5.5, clipped to the same rounded shape and filled red, forms the
            // dot.
            Chainable dot = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(companion, (float) 5.5), roundedSmall);
            long red = Color.RED;
            BoxFactory.Box(androidx.compose.foundation.a.b(dot, red, rectangle), composer, 0);
            long liveSize = ObserverRegistry.spOf(9.5);
            Text.text("LIVE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(red, liveSize, bold, fontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 6, 0, 65534);
            // Ends the badge node started inside this branch.
            composer.endGroup(true);
        }
        composer.endGroup(false);
        // Quality badges follow the optional LIVE badge within the details row.
        PlayerUiKt.showQualityBadges(this.player, this.seekOffset, composer, 0);
        composer.startGroup(1498396480);
        SubtitleParams subtitleParams = this.metadata;
        if (!subtitleParams.cues.isEmpty()) {
            // Locale.US keeps a period as the decimal separator, and %+.1f always prints a sign
            // and one decimal. For example, offsetMs -500 gives Sub: -0.5s and 0 gives Sub: +0.0s.
            String str = "Sub: "
                    .concat(String.format(Locale.US, "%+.1fs",
                    Arrays.copyOf(new Object[]{Double.valueOf(subtitleParams.offsetMs / 1000.0d)}, 1)));
            long subSize = ObserverRegistry.sp(11);
            long textSecondary = ColorTokens.TEXT_SECONDARY;
            BolderFontWeight medium = BolderFontWeight.MEDIUM;
            Text.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(textSecondary, subSize, medium, fontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 0, 65534);
        }
        // Closes the still-open inner groups in one call; the clock and the final endGroup(true)
        // complete the outer row.
        GroupClosers.closeGroups(composer, false, true, true);
        PlayerUiKt.ClockText(null, composer, 0);
        composer.endGroup(true);
        // Returns Unit.INSTANCE, since the content produces no value.
        return Unit.INSTANCE;
    }
}
