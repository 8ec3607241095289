/*
 * Draws a media card as Compose UI. The outer full-width box holds a column with a shadow, rounded
 * corners and a background colour. Inside are an image area with a gradient overlay, a progress
 * track and overlaid text, followed by an optional title. Each layout node is emitted the same
 * way: read the key hash and locals, create or reuse the node, then set measure policy, locals,
 * key hash and modifier. Groups and nodes must be closed in exactly the reverse order they were
 * opened.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

/**
 * Every field is read only during invoke. The expanded flag picks the smaller card size and text
 * size.
 */
public final class AnimatedBanner implements ComposableContent {
    public final Context context;
    public final boolean expanded;
    public final String imageUrl;
    public final StreamClient colors;
    public final long textColor;
    public final float sizeFraction;
    public final String subtitle;
    public final AppColors theme;
    public final String title;
    public final int badgeCount;

    public AnimatedBanner(boolean expanded, float sizeFraction, StreamClient colors, String title, String imageUrl, Context context, AppColors theme, long textColor, int badgeCount, String subtitle) {
        this.expanded = expanded;
        this.sizeFraction = sizeFraction;
        this.colors = colors;
        this.title = title;
        this.imageUrl = imageUrl;
        this.context = context;
        this.theme = theme;
        this.textColor = textColor;
        this.badgeCount = badgeCount;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        UiComposer composer = (UiComposer) composerObject;
        boolean expanded = this.expanded;
        // Card width is 136 when expanded and 164 otherwise. The image area height is 68 or 84 to
        // match.
        float width = expanded ? 136 : 164;
        float imageHeight = expanded ? 68 : 84;
        ModifierRoot companion = ModifierRoot.INSTANCE;
        Chainable fillMaxWidth = androidx.compose.foundation.layout.c.e(companion, 1.0f);
        BoxAlignment alignment = Alignments.defaultBox;
        MeasurePolicy2 outerPolicy = BoxFactory.boxMeasurePolicy(alignment, false);
        int outerKeyHash = composer.compositeKeyHash;
        LocalValues outerLocals = composer.currentLocalMap();
        Chainable materialize = CoreUtils.materialize(composer, fillMaxWidth);
        LayoutNodeType layoutNodeType = ComposeNode.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(layoutNodeType);
        } else {
            composer.useNode();
        }
        TvConnectUi.setValue(outerPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.setValue(outerLocals, composer, ComposeNode.SET_LOCALS);
        ContextFold contextFold = ComposeNode.SET_KEY_HASH;
        // The key hash is written only on insertion or when the remembered value differs, so
        // recompositions with an unchanged hash skip the update.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            ComposerRecreate.updateKeyHash(outerKeyHash, composer, outerKeyHash, contextFold);
        }
        TvConnectUi.setValue(materialize, composer, ComposeNode.SET_MODIFIER);
        composer.startReplaceableGroup(-742119202);
        // The size callback is rebuilt only when width or sizeFraction changes, or when nothing
        // has been remembered yet. Otherwise the stored instance is reused, which keeps the
        // modifier stable.
        boolean changed = composer.changed(width) | composer.changed(this.sizeFraction);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerDefaults.Empty) {
            rememberedValue = new BannerSizeLambda(width, this.sizeFraction, this.colors, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        ActionCallback actionCallback = (ActionCallback) rememberedValue;
        composer.endGroup(false);
        // Applies the remembered callback and then fixes the card to the chosen width.
        Chainable sized = androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.h(companion, actionCallback), width);
        float cornerRadius = 12;
        // Shadow, clip and background all use the same 12-unit rounded shape, so the shadow
        // outline and the clipped content line up.
        Chainable withGraphicsLayer = CategoryUtils.withGraphicsLayer(MatchScreenUtils.applyShadow(sized, 10, CornerShapes.rounded(cornerRadius), 0L, 0L, 28), CornerShapes.rounded(cornerRadius));
        long color = ColorFactory.color(3893367318L);
        ShapeSpec shape = CoreUtils.RECTANGLE;
        Chainable colorBackground = androidx.compose.foundation.a.b(withGraphicsLayer, color, shape);
        Arrangement2 arrangement2 = ArrangementValues.COLUMN;
        RowMeasurePolicy cardPolicy = ColumnLayoutFactory.columnMeasurePolicy(arrangement2, Alignments.cardColumn, composer, 0);
        int cardKeyHash = composer.compositeKeyHash;
        LocalValues cardLocals = composer.currentLocalMap();
        Chainable materialize2 = CoreUtils.materialize(composer, colorBackground);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(layoutNodeType);
        } else {
            composer.useNode();
        }
        TvConnectUi.setValue(cardPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.setValue(cardLocals, composer, ComposeNode.SET_LOCALS);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(cardKeyHash))) {
            ComposerRecreate.updateKeyHash(cardKeyHash, composer, cardKeyHash, contextFold);
        }
        TvConnectUi.setValue(materialize2, composer, ComposeNode.SET_MODIFIER);
        // Full-width image area of the chosen height with its own background colour, laid out as a
        // box aligned by Alignments.imageBox.
        Chainable imageArea = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0f), imageHeight), ColorFactory.color(4279901476L), shape);
        MeasurePolicy2 imagePolicy = BoxFactory.boxMeasurePolicy(Alignments.imageBox, false);
        int imageKeyHash = composer.compositeKeyHash;
        LocalValues imageLocals = composer.currentLocalMap();
        Chainable materialize3 = CoreUtils.materialize(composer, imageArea);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(layoutNodeType);
        } else {
            composer.useNode();
        }
        TvConnectUi.setValue(imagePolicy, composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.setValue(imageLocals, composer, ComposeNode.SET_LOCALS);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(imageKeyHash))) {
            ComposerRecreate.updateKeyHash(imageKeyHash, composer, imageKeyHash, contextFold);
        }
        TvConnectUi.setValue(materialize3, composer, ComposeNode.SET_MODIFIER);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        String imageUrl = this.imageUrl;
        boolean isBlank = TextChecks.isBlank(imageUrl);
        AppColors appColors = this.theme;
        // A non-blank URL loads the image through a request built from the context. A blank URL
        // shows the movie icon tinted with the primary colour at 55% alpha. Each case sits in its
        // own replaceable group so switching between them recomposes cleanly.
        if (!isBlank) {
            composer.startReplaceableGroup(300180076);
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(this.context);
            imageRequestBuilder.data = imageUrl;
            imageRequestBuilder.setFlag(false);
            ImageRequestConfig build = imageRequestBuilder.build();
            Alignments imageScale = PlaceholderColors.imageScale;
            PlayerUiUtils.PlayerTextButton(build, null, androidx.compose.foundation.layout.c.c, null, imageScale, 0, composer, 1573296, 4024);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(300694676);
            VectorIcon movieIcon = AppHelpers.getMovieIcon();
            IconComponents.icon(movieIcon, null, androidx.compose.foundation.layout.c.m(companion, 28), Color2.withAlpha(0.55f, appColors.primary), composer, 432, 0);
            composer.endGroup(false);
        }
        // Dark gradient over the image.
        FillElement fillElement = androidx.compose.foundation.layout.c.c;
        // The two stops are black at 15% alpha at the top and 72% alpha at the bottom, drawn over
        // the whole image area.
        Color2[] gradientColors = new Color2[2];
        long shade = Color2.BLACK;
        long topShade = Color2.withAlpha(0.15f, shade);
        gradientColors[0] = new Color2(topShade);
        long bottomShade = Color2.withAlpha(0.72f, shade);
        gradientColors[1] = new Color2(bottomShade);
        BoxFactory.Box(androidx.compose.foundation.a.a(fillElement, Arrangement2.gradientOf(CoroutineUtils2.listOf2(gradientColors))), composer, 6);
        // The track is 2.5 units tall and spans the full width, aligned by trackAlign, on white at
        // 25% alpha.
        Chainable trackSize = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(boxScope.a(companion, Alignments.trackAlign), 1.0f), (float) 2.5d);
        long white = Color2.WHITE;
        Chainable trackBackground = androidx.compose.foundation.a.b(trackSize, Color2.withAlpha(0.25f, white), shape);
        MeasurePolicy2 trackPolicy = BoxFactory.boxMeasurePolicy(alignment, false);
        int trackKeyHash = composer.compositeKeyHash;
        LocalValues trackLocals = composer.currentLocalMap();
        Chainable materialize4 = CoreUtils.materialize(composer, trackBackground);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(layoutNodeType);
        } else {
            composer.useNode();
        }
        TvConnectUi.setValue(trackPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.setValue(trackLocals, composer, ComposeNode.SET_LOCALS);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(trackKeyHash))) {
            ComposerRecreate.updateKeyHash(trackKeyHash, composer, trackKeyHash, contextFold);
        }
        TvConnectUi.setValue(materialize4, composer, ComposeNode.SET_MODIFIER);
        // The filled part takes sizeFraction of the track width in the primary colour. For
        // example, 0.5 fills half the track.
        BoxFactory.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(companion, this.sizeFraction).then(androidx.compose.foundation.layout.c.b), appColors.primary, shape), composer, 0);
        // Closes the track node.
        composer.endGroup(true);
        Chainable infoPadding = androidx.compose.foundation.layout.a.l(boxScope.a(companion, Alignments.infoAlign), 6, 5);
        RowMeasurePolicy infoPolicy = ColumnLayoutFactory.columnMeasurePolicy(arrangement2, Alignments.infoColumn, composer, 48);
        int infoKeyHash = composer.compositeKeyHash;
        LocalValues infoLocals = composer.currentLocalMap();
        Chainable materialize5 = CoreUtils.materialize(composer, infoPadding);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(layoutNodeType);
        } else {
            composer.useNode();
        }
        TvConnectUi.setValue(infoPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.setValue(infoLocals, composer, ComposeNode.SET_LOCALS);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(infoKeyHash))) {
            ComposerRecreate.updateKeyHash(infoKeyHash, composer, infoKeyHash, contextFold);
        }
        TvConnectUi.setValue(materialize5, composer, ComposeNode.SET_MODIFIER);
        // Text comes from PlayerUtils.formatTime applied to textColor, in white at 13 or 15 sp
        // depending on expanded.
        TextComponents.text(PlayerUtils.formatTime(this.textColor), null, white, ObserverRegistry.sp(expanded ? 13 : 15), null, FontWeights.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
        composer.startReplaceableGroup(441286065);
        // The subtitle is shown only when badgeCount is non-zero, in bold primary colour at 10 sp.
        // The surrounding group is always opened and closed so the slot layout stays the same
        // whether or not it is shown.
        if (this.badgeCount != 0) {
            long sp = ObserverRegistry.sp(10);
            TextComponents.text(this.subtitle, null, appColors.primary, sp, null, FontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        }
        composer.endGroup(false);
        // These two calls close the info column and then the image box, which brings composition
        // back inside the card column.
        composer.endGroup(true);
        composer.endGroup(true);
        composer.startReplaceableGroup(-1036584765);
        // The title is added under the image area only when it is not blank, padded 8 by 4 in
        // white at 84% alpha.
        if (!TextChecks.isBlank(this.title)) {
            Chainable padding = androidx.compose.foundation.layout.a.l(companion, 8, 4);
            long titleColor = Color2.withAlpha(0.84f, white);
            long titleSize = ObserverRegistry.sp(10);
            TextComponents.text(this.title, padding, titleColor, titleSize, null, FontWeights.Medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200112, 3120, 120784);
        }
        // Closes what is still open, matching the earlier pattern of flags: the title group, then
        // the card column, then the outer box.
        HashMixKt.endAnimatedGroup(composer, false, true, true);
        return UnitValue.INSTANCE;
    }
}
