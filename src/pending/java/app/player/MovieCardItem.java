/*
 * Renders one full-width detail header as a lazy-list item. It draws a backdrop image (or a
 * placeholder) under an overlay box, then a column holding a top bar, a poster beside the title,
 * info, badge and availability text, and a row of play, optional bookmark and optional link
 * buttons. Every layout node follows the same sequence: start the node, create or reuse it, set
 * the measure policy, locals, key hash and modifier, emit its children, then end it. Those start
 * and end calls must stay balanced and in order. Image requests and click actions are remembered
 * by the composer and rebuilt only when their keys change.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * Every field is final and set once by the constructor, so changing what is shown needs a new
 * instance; the fields are read only inside RenderItem.
 */
public final class MovieCardItem implements ComposableContent {
    public final String imageUrl;
    public final boolean isTablet;
    /**
     * The same drawable resource is drawn when imageUrl is blank and again when posterUrl is
     * blank.
     */
    public final int placeholderRes;
    public final ImageLoaderHolder backgroundColor;
    public final float horizontalPadding;
    /**
     * Passed to both image request builders and captured by the link button action; it is a
     * remember key only for that link action.
     */
    public final Context context;
    public final LabelStyle labelStyle;
    /**
     * One flag drives the focus styling of every control: the back button, the play button, the
     * bookmark button and the link button.
     */
    public final boolean isSelected;
    public final Action onClick;
    public final boolean isSeries;
    public final boolean isIndonesian;
    public final String posterUrl;
    public final String posterDescription;
    /**
     * Must be non-null, because RenderItem always calls length() on it; duration and category are
     * read only when the fields before them are empty.
     */
    public final String rating;
    public final String duration;
    public final String category;
    public final String badge;
    public final String fallbackBadge;
    public final ClearAction focusRequester;
    /**
     * These lists are stored as given and only handed to the play action.
     */
    public final List seasons;
    public final List episodes;
    public final SuspendFunction2 onInteract;
    public final List extras;
    public final Action onDetails;
    /**
     * When null, the bookmark button is not emitted at all; otherwise it is captured by the
     * bookmark toggle action.
     */
    public final ActionCallback progress;
    public final ChannelItem bookmarkAction;
    /**
     * Its value is cast to Boolean on every read, so it must hold a non-null Boolean; that value
     * picks the bookmark button's background, icon and tint.
     */
    public final StateHolder4 isBookmarked;
    public final String subtitle;
    /**
     * A blank value hides the outlined link button; otherwise it is captured with context by the
     * link action.
     */
    public final String tagline;

    public MovieCardItem(String imageUrl, boolean isTablet, int placeholderRes,
                         ImageLoaderHolder backgroundColor, float horizontalPadding, Context context,
                         LabelStyle labelStyle, boolean isSelected, Action onClick, boolean isSeries,
                         boolean isIndonesian, String posterUrl, String posterDescription,
                         String rating, String duration, String category, String badge,
                         String fallbackBadge, ClearAction focusRequester, List seasons,
                         List episodes, SuspendFunction2 onInteract, List extras,
                         Action onDetails, ActionCallback progress, ChannelItem bookmarkAction,
                         StateHolder4 isBookmarked, String subtitle, String tagline) {
        this.imageUrl = imageUrl;
        this.isTablet = isTablet;
        this.placeholderRes = placeholderRes;
        this.backgroundColor = backgroundColor;
        this.horizontalPadding = horizontalPadding;
        this.context = context;
        this.labelStyle = labelStyle;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.isSeries = isSeries;
        this.isIndonesian = isIndonesian;
        this.posterUrl = posterUrl;
        this.posterDescription = posterDescription;
        this.rating = rating;
        this.duration = duration;
        this.category = category;
        this.badge = badge;
        this.fallbackBadge = fallbackBadge;
        this.focusRequester = focusRequester;
        this.seasons = seasons;
        this.episodes = episodes;
        this.onInteract = onInteract;
        this.extras = extras;
        this.onDetails = onDetails;
        this.progress = progress;
        this.bookmarkAction = bookmarkAction;
        this.isBookmarked = isBookmarked;
        this.subtitle = subtitle;
        this.tagline = tagline;
    }

    /**
     * Receives the item scope, the composer and an int flag set, and returns Unit whether it
     * renders or skips.
     */
    @Override
    public final Object RenderItem(Object p0, Object p1, Object p2) {
        EndpointPair lazyItemScope = (EndpointPair) p0;
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // Throws when the scope is null; the scope is not used after this check.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");

        // Skips only when the 1 bit of flags is clear, the 16 bit is set and the composer allows
        // skipping. For example, flags 16 gives 16 & 17 = 16, so a skipping composer jumps to the
        // group end, while flags 17 gives 17 and always renders, as does any pass where
        // getSkipping() is false.
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            Chainable fillWidth = androidx.compose.foundation.layout.c.e(Modifier.EMPTY, 1f);
            Alignment alignment = ScaleMode.ALIGN_CONTAINER;
            BoxMeasurePolicy boxMeasure = BoxFactory.measurePolicy(alignment, false);
            int anchor = composer.compoundKeyHash;
            CompositionLocalMap composition = composer.currentCompositionLocalMap();
            Chainable root = UiKit.materialize(composer, fillWidth);
            ComposeBlock factory = ComposeNode.CONSTRUCTOR;
            // Opens the root box node; every node below is nested inside it until the final
            // endNode calls.
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContextFold set = ComposeNode.SET_MEASURE_POLICY;
            NodeUpdater.update(boxMeasure, composer, set);
            ContextFold set1 = ComposeNode.SET_LOCALS;
            NodeUpdater.update(composition, composer, set1);
            ContextFold set2 = ComposeNode.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from compoundKeyHash, so a reused node with the same key is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), anchor)) {
                ComposerRecreate.setKeyHash(anchor, composer, anchor, set2);
            }
            ContextFold set3 = ComposeNode.SET_MODIFIER;
            NodeUpdater.update(root, composer, set3);

            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String uri = imageUrl;

            // Backdrop image, or the placeholder resource when there is no image URL
            if (!StringUtils.isBlank(uri)) {
                // Two replace groups open here and close in reverse order: the inner one after the
                // request is remembered, the outer one after the image call. The else branch uses
                // its own single group, so the two branches never share slots.
                composer.startReplaceGroup(877540912);
                composer.startReplaceGroup(-1357164563);
                // Uses | instead of || so both changed() calls run on every pass and the number of
                // slot reads stays the same each time.
                boolean changed = composer.changed(uri) | composer.changed(isTablet);
                Object cached = composer.rememberedValue();
                // EmptyMarker2.EMPTY marks a slot with nothing remembered yet, so the first
                // composition always builds a request; later passes rebuild it only when the URL
                // or isTablet changes.
                if (changed || cached == EmptyMarker2.EMPTY) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = uri;
                    builder.crossfade(false);
                    // Tablets request 1280 by 720 and other devices 960 by 640; flipping isTablet
                    // with the same URL still builds a new request because isTablet is a key.
                    builder.size(isTablet ? 1280 : 960, isTablet ? 720 : 640);
                    // RGB_565 stores 2 bytes per pixel with no alpha, so a 1280 by 720 bitmap
                    // takes 1,843,200 bytes instead of 3,686,400 with ARGB_8888.
                    builder.bitmapConfig = Bitmap.Config.RGB_565;
                    builder.allowRgb565 = Boolean.TRUE;
                    cached = builder.build();
                    composer.updateRememberedValue(cached);
                }
                ImageRequestConfig request = (ImageRequestConfig) cached;
                composer.end(false);

                Alignment centerAlign = ScaleMode.ALIGN_IMAGE;
                ScaleMode placeholder = PlaceholderColors.IMAGE_SCALE;
                PlayerUiUtils.asyncImage(request, null, boxScope.b(), centerAlign, placeholder, 0, composer, 1769520, 3992);

                composer.end(false);
            } else {
                composer.startReplaceGroup(878428008);
                ScaleMode placeholder = PlaceholderColors.IMAGE_SCALE;
                // For a blank URL, the placeholderRes painter is drawn with no content description
                // and nothing is remembered.
                ScopeRunner.image(SpacerComposable.painter(placeholderRes, composer), null, boxScope.b(), null, placeholder, 0f, null, composer, 24624);
                composer.end(false);
            }

            // This box is emitted after the image inside the same parent box, so it is drawn above
            // the image; the backgroundColor field is handed to its modifier.
            BoxFactory.box(androidx.compose.foundation.a.a(boxScope.b(), backgroundColor), composer, 0);

            Chainable headerModifier = androidx.compose.foundation.layout.a.m(SizeModifiers.insetsPadding(androidx.compose.foundation.layout.c.e(Modifier.EMPTY, 1f)), horizontalPadding, 0f, 2);
            SpacedArrangement spaced = Arrangement2.spacedBy(16);
            HorizontalAlignment alignment2 = ScaleMode.ALIGN_COLUMN;
            RowMeasurePolicy layout = ColumnLayoutFactory.columnPolicy(spaced, alignment2, composer, 6);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap localsComp = composer.currentCompositionLocalMap();
            Chainable final1 = UiKit.materialize(composer, androidx.compose.foundation.layout.a.o(headerModifier, 0f, 10, 0f, 8, 5));
            // Opens the header column that holds every remaining row and stays open until the
            // trailing endNode calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(layout, composer, set);
            NodeUpdater.update(localsComp, composer, set1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposerRecreate.setKeyHash(hash, composer, hash, set2);
            }
            NodeUpdater.update(final1, composer, set3);

            // Top bar: back button with type label on one side, app title on the other
            Chainable rowModifier = androidx.compose.foundation.layout.c.e(Modifier.EMPTY, 1f);
            VerticalAlignment alignment3 = ScaleMode.ALIGN_ROW;
            MeasurePolicy rowPolicy = MeasurePolicy2.rowPolicy(Arrangement2.SPACE_BETWEEN, alignment3, composer, 54);
            int key = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Chainable rowFill = UiKit.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(rowPolicy, composer, set);
            NodeUpdater.update(locals, composer, set1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                ComposerRecreate.setKeyHash(key, composer, key, set2);
            }
            NodeUpdater.update(rowFill, composer, set3);

            // Puts a spacing of 10 between the back button and its label; the outer row's
            // SPACE_BETWEEN arrangement is what separates this group from the title.
            MeasurePolicy rowPolicy2 = MeasurePolicy2.rowPolicy(Arrangement2.spacedBy(10), alignment3, composer, 54);
            int key2 = composer.compoundKeyHash;
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Chainable rowWrapped = UiKit.materialize(composer, Modifier.EMPTY);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(rowPolicy2, composer, set);
            NodeUpdater.update(locals2, composer, set1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key2)) {
                ComposerRecreate.setKeyHash(key2, composer, key2, set2);
            }
            NodeUpdater.update(rowWrapped, composer, set3);

            long surface = Palette.FOREGROUND;
            Chainable iconBox = androidx.compose.foundation.layout.c.m(Modifier.EMPTY, 38);
            CornerShape corner = Dp.CIRCLE;
            Chainable cardBg = androidx.compose.foundation.a.b(CategoryUtils.clip(iconBox, corner), Color2.withAlpha(0.44f, Color2.SCRIM), UiKit.RECT);
            // onClick is wired to this circular box rather than to the icon inside it, and
            // isSelected turns on its focus ring.
            Chainable clickable = androidx.compose.foundation.a.f(AppHelpers.focusRing(cardBg, isSelected, corner, true), false, null, onClick, 7);

            Alignment topEnd = ScaleMode.ALIGN_ICON;
            BoxMeasurePolicy iconLayout = BoxFactory.measurePolicy(topEnd, false);
            int key3 = composer.compoundKeyHash;
            CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            Chainable iconFill = UiKit.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(iconLayout, composer, set);
            NodeUpdater.update(locals3, composer, set1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key3)) {
                ComposerRecreate.setKeyHash(key3, composer, key3, set2);
            }
            NodeUpdater.update(iconFill, composer, set3);

            ImageVector backIcon = PinUiHelpers.backIcon();
            // The accessibility description is localized; isIndonesian selects the Indonesian
            // text.
            String contentDesc = isIndonesian ? "Kembali" : "Back";
            IconComponents.icon(backIcon, contentDesc, androidx.compose.foundation.layout.c.m(Modifier.EMPTY, 24), surface, composer, 3456, 0);

            // Closes the back-button box; the next two end(true) calls close the inner row and
            // then the top row, in that order.
            composer.end(true);
            // There are four cases: series and Indonesian gives "Serial", series otherwise
            // "Series", non-series Indonesian "Film", and otherwise "Movie".
            String typeLabel = isSeries ? (isIndonesian ? "Serial" : "Series") : (isIndonesian ? "Film" : "Movie");
            FontFamily2 fontFamily = ListItemsKt.DEFAULT_FONT;
            // The label uses the FOREGROUND colour at 84% alpha; the title below uses 88%.
            long secondaryColor = Color2.withAlpha(0.84f, surface);
            long fontSizeSp = TextUnits.sp(13);
            FontWeight bold = FontWeight.SEMI_BOLD;

            Text.text(typeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(secondaryColor, fontSizeSp, bold, fontFamily, null, 0L, labelStyle, null, 0, 0L, 16768984), composer, 0, 0, 65534);
            composer.end(true);

            long fontSizeSp2 = TextUnits.sp(12);
            FontWeight bold2 = FontWeight.MEDIUM;
            TextStyleSpec titleStyle = new TextStyleSpec(Color2.withAlpha(0.88f, surface), fontSizeSp2, bold2, fontFamily, null, TextUnits.spDecimal(-0.2), labelStyle, null, 0, 0L, 16768856);
            // The app title is a fixed string and is not localized, unlike the other labels.
            Text.text("Vistaflix", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            composer.end(true);

            // The spacer's value depends only on isTablet: 52 on tablets and 44 otherwise.
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(Modifier.EMPTY, isTablet ? 52 : 44));

            // Body: poster on the left, details on the right
            Chainable bodyModifier = androidx.compose.foundation.layout.c.e(Modifier.EMPTY, 1f);
            SpacedArrangement bodySpaced = Arrangement2.spacedBy(16);
            VerticalAlignment bodyAlignment = ScaleMode.ALIGN_BODY_ROW;
            MeasurePolicy bodyLayout = MeasurePolicy2.rowPolicy(bodySpaced, bodyAlignment, composer, 54);
            int bodyKey = composer.compoundKeyHash;
            CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            Chainable bodyFill = UiKit.materialize(composer, bodyModifier);
            // Opens the body row that holds the poster box and the details column.
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.update(bodyLayout, composer, set);
            NodeUpdater.update(bodyLocals, composer, set1);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                ComposerRecreate.setKeyHash(bodyKey, composer, bodyKey, set2);
            }
            NodeUpdater.update(bodyFill, composer, set3);

            Box boxAlignment = Box.INSTANCE;
            // The poster box values are 136 and 202 on tablets and 112 and 166 otherwise; the
            // poster request below is always 360 by 540.
            float posterWidth = isTablet ? 136 : 112;
            float posterHeight = isTablet ? 202 : 166;

            Chainable posterModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(Modifier.EMPTY, posterWidth), posterHeight);
            CornerShape posterShape = Dp.rounded(10);
            Chainable posterBg = androidx.compose.foundation.a.b(CategoryUtils.clip(posterModifier, posterShape), Palette.BACKGROUND, UiKit.RECT);

            BoxMeasurePolicy posterLayout = BoxFactory.measurePolicy(alignment, false);
            int posterKey = composer.compoundKeyHash;
            CompositionLocalMap posterLocals = composer.currentCompositionLocalMap();
            Chainable posterFill = UiKit.materialize(composer, posterBg);
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.update(posterLayout, composer, set);
            NodeUpdater.update(posterLocals, composer, set1);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), posterKey)) {
                ComposerRecreate.setKeyHash(posterKey, composer, posterKey, set2);
            }
            NodeUpdater.update(posterFill, composer, set3);

            String posterUri = posterUrl;
            String posterDesc = posterDescription;

            if (!StringUtils.isBlank(posterUri)) {
                composer.startReplaceGroup(77397832);
                composer.startReplaceGroup(1942160629);
                // Only posterUri is a key here, because the request size does not depend on
                // isTablet; a changed posterDescription alone does not rebuild the request.
                boolean changed = composer.changed(posterUri);
                Object cached = composer.rememberedValue();
                if (changed || cached == EmptyMarker2.EMPTY) {
                    ImageRequestBuilder b = new ImageRequestBuilder(context);
                    b.data = posterUri;
                    b.crossfade(false);
                    b.size(360, 540);
                    b.bitmapConfig = Bitmap.Config.RGB_565;
                    b.allowRgb565 = Boolean.TRUE;
                    cached = b.build();
                    composer.updateRememberedValue(cached);
                }

                ImageRequestConfig request = (ImageRequestConfig) cached;
                composer.end(false);

                ScaleMode placeholder = PlaceholderColors.IMAGE_SCALE;
                // posterDescription serves as the image's content description and again as the
                // title text below.
                PlayerUiUtils.asyncImage(request, posterDesc, androidx.compose.foundation.layout.c.c, null, placeholder, 0, composer, 1573248, 4024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(78359638);
                ScaleMode placeholder = PlaceholderColors.IMAGE_SCALE;
                ScopeRunner.image(SpacerComposable.painter(placeholderRes, composer), posterDesc, androidx.compose.foundation.layout.c.c, null, placeholder, 0f, null, composer, 24960);
                composer.end(false);
            }

            // Closes the poster box before the details column opens, so the column is a sibling in
            // the body row rather than a child of the poster.
            composer.end(true);
            Chainable weight = boxAlignment.weight(1f, true);

            SpacedArrangement innerSpaced = Arrangement2.spacedBy(7);
            RowMeasurePolicy innerLayout = ColumnLayoutFactory.columnPolicy(innerSpaced, alignment2, composer, 6);
            int innerKey = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Chainable innerFill = UiKit.materialize(composer, weight);
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.update(innerLayout, composer, set);
            NodeUpdater.update(innerLocals, composer, set1);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                ComposerRecreate.setKeyHash(innerKey, composer, innerKey, set2);
            }
            NodeUpdater.update(innerFill, composer, set3);

            boolean id = isTablet;
            // The title font size is 26 sp on tablets and 22 sp otherwise; a second value, 31 or
            // 26 sp, also goes into the style.
            long fontSizeSp3 = id ? TextUnits.sp(26) : TextUnits.sp(22);
            FontWeight bold3 = FontWeight.BOLD;
            long letterSpacing = TextUnits.spDecimal(-0.5);
            long fontSizeSp4 = id ? TextUnits.sp(31) : TextUnits.sp(26);

            Text.text(posterDesc, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, new TextStyleSpec(surface, fontSizeSp3, bold3, fontFamily, null, letterSpacing, labelStyle, null, 0, fontSizeSp4, 16637784), composer, 0, 3120, 55294);

            // Because || stops at the first non-empty field, duration is read only when rating is
            // empty, and category only when both are. For example, rating "" and duration "2h"
            // gives true without reading category.
            boolean hasInfo = rating.length() > 0 || duration.length() > 0 || category.length() > 0;
            // The group opens whether or not hasInfo is true, so later calls keep their slot
            // positions when the info row appears or disappears.
            composer.startReplaceGroup(1942253903);
            if (hasInfo) {
                SpacedArrangement infoSpaced = Arrangement2.spacedBy(8);
                // All three strings are passed to the row content, even when some of them are
                // empty.
                FlowRows.flowRow(null, infoSpaced, Arrangement2.spacedBy(4), 0, 0, null, ComposeBlockWrapper.composableLambda(1543236267, new InfoRowContent(rating, duration, category, 4), composer), composer, 1573296);
            }
            composer.end(false);

            // Falls back to the second badge text when the first one is blank
            String content = badge;
            // fallbackBadge must be non-null whenever badge is blank, because length() is then
            // called on it.
            if (StringUtils.isBlank(content)) {
                content = fallbackBadge;
            }
            composer.startReplaceGroup(1942351644);
            // Only length is checked, so a whitespace-only fallbackBadge is still shown. For
            // example, badge "" with fallbackBadge "HD" shows "HD", while badge " " with
            // fallbackBadge "" shows nothing.
            if (content.length() > 0) {
                long textColor = Color2.withAlpha(0.88f, Palette.SECONDARY_TEXT);
                long fontSizeSp5 = TextUnits.sp(12);
                Text.text(content, null, textColor, fontSizeSp5, null, bold, fontFamily, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1772928, 3120, 120722);
            }
            composer.end(false);

            SpacedArrangement footerSpaced = Arrangement2.spacedBy(5);
            VerticalAlignment footerAlignment = ScaleMode.ALIGN_ROW;
            MeasurePolicy rowPolicy3 = MeasurePolicy2.rowPolicy(footerSpaced, footerAlignment, composer, 54);
            int footerKey = composer.compoundKeyHash;
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Chainable footerFill = UiKit.materialize(composer, Modifier.EMPTY);
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.update(rowPolicy3, composer, set);
            NodeUpdater.update(footerLocals, composer, set1);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKey)) {
                ComposerRecreate.setKeyHash(footerKey, composer, footerKey, set2);
            }
            NodeUpdater.update(footerFill, composer, set3);

            // A decorative icon with no content description, tinted with the ACCENT colour.
            ImageVector tvIcon = MediaIcons.includedIcon();
            long tvColor = Palette.ACCENT;
            IconComponents.icon(tvIcon, null, androidx.compose.foundation.layout.c.m(Modifier.EMPTY, 14), tvColor, composer, 3504, 0);

            String tvLabel = isIndonesian ? "Tersedia di Vistaflix" : "Included with Vistaflix";
            // The availability line is localized by isIndonesian and drawn at 90% of the
            // foreground colour.
            Text.text(tvLabel, null, Color2.withAlpha(0.9f, surface), TextUnits.spDecimal(11.5), null, bold2, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1772928, 3120, 120722);

            ComposerSteps.endNodes(composer, true, true, true);

            // Action buttons: play, optional bookmark toggle, optional outlined link button
            Chainable buttonsModifier = androidx.compose.foundation.layout.c.e(Modifier.EMPTY, 1f);
            MeasurePolicy buttonsLayout = MeasurePolicy2.rowPolicy(Arrangement2.spacedBy(10), footerAlignment, composer, 54);
            int buttonsKey = composer.compoundKeyHash;
            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
            Chainable buttonsFill = UiKit.materialize(composer, buttonsModifier);
            // Opens the row of action buttons.
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.update(buttonsLayout, composer, set);
            NodeUpdater.update(buttonsLocals, composer, set1);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKey)) {
                ComposerRecreate.setKeyHash(buttonsKey, composer, buttonsKey, set2);
            }
            NodeUpdater.update(buttonsFill, composer, set3);

            PaddingHorizontal hPadding = ColorSchemes.CONTENT_PADDING;
            Spacing watchButtonColors = ColorSchemes.buttonColors(surface, Palette.DARK, 0L, 0L, composer, 12);
            CornerShape watchShape = Dp.rounded(10);
            PaddingHorizontal watchPadding = new PaddingHorizontal(20, 13, 20, 13);
            Chainable watchBox = androidx.compose.foundation.layout.c.g(boxAlignment.weight(1f, true), 48);

            ClearAction focus = focusRequester;
            // focusRequester goes only into the play button's modifier chain.
            Chainable watchFill = ComposerRecreate.focusHighlight(10, 1049130650, composer, androidx.compose.ui.focus.a.b(watchBox, focus), isSelected);

            boolean series = isSeries;
            List szs = seasons;
            List eps = episodes;
            SuspendFunction2 onInt = onInteract;
            List exts = extras;
            Action details = onDetails;
            // There are six keys. isSeries and the two callbacks go through changed(), and the
            // three lists through changedInstance(), which compares by identity. Editing a list in
            // place therefore does not rebuild the action, but passing a new list instance does.
            boolean changedPlay = composer.changed(series) | composer.changedInstance(szs) | composer.changedInstance(eps)
                    | composer.changed(onInt) | composer.changedInstance(exts) | composer.changed(details);
            Object playCached = composer.rememberedValue();
            if (changedPlay || playCached == EmptyMarker2.EMPTY) {
                playCached = new PlayAction(series, szs, eps, onInt, exts, details, 5);
                composer.updateRememberedValue(playCached);
            }
            // The cached PlayAction is reused across passes until one of its six keys changes, so
            // the button keeps the same click object between recompositions.
            Action playAction = (Action) playCached;
            composer.endReplaceGroup();

            String subtitle = this.subtitle;
            // The subtitle field supplies the play button's label content.
            UiKit.button(playAction, watchFill, false, watchShape, watchButtonColors, null, null, watchPadding, null, ComposeBlockWrapper.composableLambda(1598041168, new LabelContent(1, subtitle), composer), composer, 817889280, 356);

            composer.startReplaceGroup(1049204415);
            // With progress null, the group opened above stays empty and no bookmark node is
            // emitted.
            if (progress != null) {
                Chainable progressBox = androidx.compose.foundation.layout.c.m(Modifier.EMPTY, 48);
                Chainable progressFill = CategoryUtils.clip(progressBox, corner);
                RegexPattern pattern = TextPatterns.DEFAULT;
                // Bookmarked gives the HIGHLIGHT colour at 20% alpha; otherwise the plain
                // BACKGROUND colour is used.
                long saveButtonColor = ((Boolean) isBookmarked.getValue()).booleanValue() ? Color2.withAlpha(0.2f, Palette.HIGHLIGHT) : Palette.BACKGROUND;
                Chainable progressBg = androidx.compose.foundation.a.c(progressFill, saveButtonColor);
                Chainable progressClickable = AppHelpers.focusOutline(progressBg, isSelected, Dp.outlineShape());

                composer.startReplaceGroup(1049223962);
                // The holder itself is the key, not its value, so flipping the bookmark state does
                // not rebuild the toggle action.
                boolean changed = composer.changed(progress) | composer.changed(bookmarkAction) | composer.changed(isBookmarked);
                Object cached = composer.rememberedValue();
                if (changed || cached == EmptyMarker2.EMPTY) {
                    cached = new BookmarkToggle(progress, bookmarkAction, isBookmarked, 9);
                    composer.updateRememberedValue(cached);
                }
                Action toggleAction = (Action) cached;
                composer.endReplaceGroup();

                Chainable progressWrapped = androidx.compose.foundation.a.f(progressClickable, false, null, toggleAction, 7);
                BoxMeasurePolicy progressLayout = BoxFactory.measurePolicy(topEnd, false);
                int progressKey = ComposerKeys.keyHash(composer);
                CompositionLocalMap progressLocals = composer.getCompositionLocalMap();
                Chainable progressFillWrapped = UiKit.materialize(composer, progressWrapped);
                ComposeBlock progressFactory = ComposeNode.nodeConstructor();
                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(progressFactory);
                else composer.useNode();
                ContextFold progressUpdater = NodeSetup.applyPolicy(composer, progressLayout, composer, progressLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), progressKey)) {
                    ComposerRecreate.setKeyHash(progressKey, composer, progressKey, progressUpdater);
                }
                NodeUpdater.update(progressFillWrapped, composer, ComposeNode.modifierSetter());

                // Shows the filled icon when bookmarked and the outline icon otherwise; the tint
                // is HIGHLIGHT or lightTint by the same flag.
                ImageVector saveIcon = ((Boolean) isBookmarked.getValue()).booleanValue() ? ComposeBlockWrapper.bookmarkedIcon() : AppHelpers.bookmarkIcon();
                String saveContentDesc = isIndonesian ? "Daftar Saya" : "Watchlist";
                long saveIconColor = ((Boolean) isBookmarked.getValue()).booleanValue() ? Palette.HIGHLIGHT : Palette.lightTint();
                IconComponents.icon(saveIcon, saveContentDesc, androidx.compose.foundation.layout.c.m(Modifier.EMPTY, 22), saveIconColor, composer, 384, 0);

                // Closes the bookmark box before its replace group ends on the next line.
                composer.endNode();
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(1049255987);
            // isBlank, not length, decides here, so a whitespace-only tagline hides the link
            // button.
            if (!StringUtils.isBlank(tagline)) {
                CornerShape trailerShape = Dp.rounded(10);
                Stroke trailerBorder = CategoryUtils.border(1, Palette.OUTLINE);
                Spacing trailerColors = ColorSchemes.outlinedColors((ColorTheme) composer.consume(Locals.COLOR_SCHEME)).withColors(Palette.BACKGROUND, Palette.lightTint(), Color2.UNSPECIFIED, Color2.UNSPECIFIED);
                PaddingHorizontal trailerPadding = androidx.compose.foundation.layout.a.a(14, 12);
                Chainable trailerModifier = ComposerRecreate.focusHighlight(10, 1049258205, composer,
                        androidx.compose.foundation.layout.c.g(Modifier.EMPTY, 48), isSelected);

                Context ctx = context;
                String url = tagline;
                // context is compared by instance and tagline through changed(), so a new Context
                // instance rebuilds the link action even when the tagline is the same.
                boolean changed = composer.changedInstance(ctx) | composer.changed(url);
                Object cached = composer.rememberedValue();
                if (changed || cached == EmptyMarker2.EMPTY) {
                    cached = new ContextAction(ctx, 11, url);
                    composer.updateRememberedValue(cached);
                }
                Action linkAction = (Action) cached;
                composer.endReplaceGroup();

                // The button label is the fixed OUTLINED_LABEL content, so tagline feeds only the
                // action, not the text.
                UiKit.outlinedButton(linkAction, trailerModifier, false, trailerShape, trailerColors, null, trailerBorder, trailerPadding, null, ButtonContents.OUTLINED_LABEL, composer, 819462144, 292);
            }
            composer.endReplaceGroup();

            // These three calls close the last nodes still open, innermost first, ending with the
            // root box opened at the top.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // On a skipped pass nothing is emitted and the previously composed content is kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
