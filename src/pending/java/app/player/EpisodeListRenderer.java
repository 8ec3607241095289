/*
 * Renders one row of an episode list for a list item callback, using the episode at the given
 * index. The episode is compared with selectedEpisode, and a number, a fallback number and a
 * display title are derived from its name with PlayerScreens' patterns. A subtitle is built from
 * the number and episodeInfo. The row holds a 16:9 thumbnail box, a weighted text column and a
 * round play button. The derived values, the subtitle, both click actions and the image request
 * are each recomputed only when their inputs change, and are otherwise reused across renders.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class EpisodeListRenderer implements ItemRenderer {
    /**
     * Read by position with the render index and cast to ChannelItem, so every element must be a
     * ChannelItem.
     */
    public final List episodes;
    /**
     * Used twice: to decide the highlighted row, and to hide a thumbnail URL that matches this
     * item's own.
     */
    public final ChannelItem selectedEpisode;
    public final String animeTitle;
    public final String episodeInfo;
    /**
     * Background of the selected row, and also the fill of the play circle on rows that are not
     * selected.
     */
    public final long highlightColor;
    public final long normalColor;
    public final boolean rounded;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    /**
     * Colors the title text, fills the play circle of the selected row, and tints the play icon on
     * the other rows.
     */
    public final long titleColor;
    /**
     * Used when the episode has no usable logo URL of its own; if this is blank too, a placeholder
     * icon is drawn.
     */
    public final String fallbackThumbnail;
    public final Context context;
    public final long subtitleColor;
    /**
     * Chooses the play button's content description: "Putar" when true, "Play" otherwise.
     */
    public final boolean useIndonesian;

    public EpisodeListRenderer(List episodes, ChannelItem selectedEpisode, String animeTitle, String episodeInfo, long highlightColor, long normalColor, boolean rounded, ActionCallback onClick, ActionCallback onLongClick, long titleColor, String fallbackThumbnail, Context context, long subtitleColor, boolean useIndonesian) {
        this.episodes = episodes;
        this.selectedEpisode = selectedEpisode;
        this.animeTitle = animeTitle;
        this.episodeInfo = episodeInfo;
        this.highlightColor = highlightColor;
        this.normalColor = normalColor;
        this.rounded = rounded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.titleColor = titleColor;
        this.fallbackThumbnail = fallbackThumbnail;
        this.context = context;
        this.subtitleColor = subtitleColor;
        this.useIndonesian = useIndonesian;
    }

    @Override // app.player.ItemRenderer
    public final Object render(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.l(itemScope, "$this$items");
        // When bits 0x30 are clear, the index flag is filled in from the composer's check on the
        // index: 32 when that check returns true, 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Bits 0x91 equal to 144 means bits 16 and 128 are set and bit 1 is clear; if the
        // composer's check also passes, the whole body is skipped.
        if ((changed & 0x91) == 144 && composer.B()) {
            composer.O();
        } else {
            ChannelItem channelItem = (ChannelItem) this.episodes.get(index);
            ChannelItem selected = this.selectedEpisode;
            // Both the id and the stream URL must match, so an item with the same id but another
            // stream is not highlighted.
            boolean isSelected = channelItem.id == selected.id && Intrinsics.d(channelItem.streamUrl, selected.streamUrl);
            composer.T(1490998417);
            String name = channelItem.name;
            boolean nameChanged = composer.f(name);
            String animeTitle = this.animeTitle;
            // The parsed entry is rebuilt if the index flag is 32 or if the name or the anime
            // title is reported changed.
            boolean invalid = (changed & 0x70) == 32 | (nameChanged | composer.f(animeTitle));
            Object cached = composer.K();
            EmptyMarker2 empty = SlotDefaults.a;
            if (invalid || cached == empty) {
                // Episode number and display title are parsed from the item name
                int fallbackNumber = index + 1;
                Regex numberPattern = PlayerScreens.EPISODE_NUMBER_PATTERN;
                MatchResult match = numberPattern.b(name, 0);
                String group;
                Integer parsed;
                int number;
                // The number comes from capture group 1 only when it exists and parses, and is 1
                // otherwise; unlike the fallback, it does not depend on the position.
                if (match != null && (group = (String) CollectionUtils.w0(1, match.a())) != null && (parsed = StringUtils2.N(group)) != null) {
                    number = parsed;
                } else {
                    number = 1;
                }
                if (match != null) {
                    String secondGroup = (String) CollectionUtils.w0(2, match.a());
                    if (secondGroup != null) {
                        Integer parsedSecond = StringUtils2.N(secondGroup);
                        if (parsedSecond != null) {
                            fallbackNumber = parsedSecond;
                        }
                    }
                }
                // The trimmed name goes through the prefix pattern, StringUtils.w0 with the
                // separators space, '-', '|', ':' and bullet, parseChannelInfo, the number
                // pattern, and w0 again; both patterns get an empty replacement.
                String trimmedName = StringUtils.v0(name).toString();
                String cleanTitle = StringUtils.w0(numberPattern.f(ChannelUi.parseChannelInfo(StringUtils.w0(PlayerScreens.EPISODE_PREFIX_PATTERN.f(trimmedName, ""), ' ', '-', '|', ':', '\u2022'), "", true).a, ""),
                        ' ', '-', '|', ':', '\u2022');
                // A title that ends up empty, or that equals the anime title ignoring case, is
                // replaced by one built from "Episode " and the fallback number; at index 2 with
                // no group 2, that number is 3.
                String title = cleanTitle.length() == 0 || cleanTitle.equalsIgnoreCase(animeTitle) ? CoroutineUtils.d(fallbackNumber, "Episode ") : cleanTitle;
                cached = new SearchEntry(number, fallbackNumber, title);
                composer.d0(cached);
            }
            SearchEntry entry = (SearchEntry) cached;
            composer.p(false);
            // The episode number is read from field o as a Number and the title from field p as a
            // String.
            int episodeNumber = ((Number) entry.o).intValue();
            String episodeTitle = (String) entry.p;
            composer.T(1491004162);
            boolean numberChanged = composer.d(episodeNumber);
            String episodeInfo = this.episodeInfo;
            boolean subtitleInvalid = numberChanged | composer.f(episodeInfo);
            Object cachedSubtitle = composer.K();
            if (subtitleInvalid || cachedSubtitle == empty) {
                // With number 5 and info "24m" the parts are "E5" and "24m", joined with " · "; an
                // empty episodeInfo leaves only "E5".
                MutableListBuilder parts = ListBuilders.u();
                parts.add("E" + episodeNumber);
                if (episodeInfo.length() > 0) {
                    parts.add(episodeInfo);
                }
                cachedSubtitle = CollectionUtils.z0(ListBuilders.n(parts), " \u00b7 ", null, null, null, 62);
                composer.d0(cachedSubtitle);
            }
            String subtitle = (String) cachedSubtitle;
            composer.p(false);
            BaseModifier root = BaseModifier.n;
            // The row fills the full width and is clipped to 12 rounded corners; its background is
            // highlightColor when selected and normalColor otherwise.
            Chainable fillWidth = androidx.compose.foundation.layout.c.e(root, 1.0F);
            float cornerRadius = 12;
            Chainable clipped = CategoryUtils.withGraphicsLayer(fillWidth, RoundedShapes.a(cornerRadius));
            long highlightColor = this.highlightColor;
            long background = isSelected ? highlightColor : this.normalColor;
            ClipShape rectangle = LayoutUtils.l;
            Chainable withBackground = androidx.compose.foundation.a.b(clipped, background, rectangle);
            RoundedShape shape = RoundedShapes.a(cornerRadius);
            // The rounded flag is passed to AppHelpers.clipToShape together with the same 12
            // shape.
            Chainable bordered = AppHelpers.clipToShape(withBackground, this.rounded, shape, true);
            composer.T(1491028221);
            ActionCallback onClick = this.onClick;
            // Each action is rebuilt when its callback or the item changes; both use
            // EpisodeClickAction, with 2 for the click and 3 for the long click.
            boolean clickInvalid = composer.f(onClick) | composer.f(channelItem);
            Object cachedClick = composer.K();
            if (clickInvalid || cachedClick == empty) {
                cachedClick = new EpisodeClickAction(onClick, channelItem, 2);
                composer.d0(cachedClick);
            }
            Action clickAction = (Action) cachedClick;
            composer.p(false);
            composer.T(1491025946);
            ActionCallback onLongClick = this.onLongClick;
            boolean longClickInvalid = composer.f(onLongClick) | composer.f(channelItem);
            Object cachedLongClick = composer.K();
            if (longClickInvalid || cachedLongClick == empty) {
                cachedLongClick = new EpisodeClickAction(onLongClick, channelItem, 3);
                composer.d0(cachedLongClick);
            }
            Action longClickAction = (Action) cachedLongClick;
            composer.p(false);
            Chainable rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.h(bordered, false, clickAction, longClickAction, 47), 10);
            CrossAlignment centerVertically = Alignments.B;
            // The spacing between row children reuses the value 12, and children are centered
            // vertically.
            RowMeasurePolicy rowPolicy = ConstraintsKt.rememberConstraints(Arrangement2.h(cornerRadius), centerVertically, composer, 54);
            // This sequence is repeated for the thumbnail box, the column and the play box: hash,
            // locals, materialized modifier, node creation or reuse, then the setters in a fixed
            // order. Each opened node is closed by one composer.p(true).
            int rowHash = composer.P;
            LocalValues rowLocals = composer.m();
            Chainable rowMaterialized = LayoutUtils.D(composer, rowModifier);
            NodeFactory factory = UiNodeSetters.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.f;
            SubLayout.G(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.e;
            SubLayout.G(rowLocals, composer, setLocals);
            NodeSetter setHash = UiNodeSetters.g;
            // The hash setter runs only when a new node is being built or the stored value differs
            // from the current hash.
            if (composer.O || !Intrinsics.d(composer.K(), rowHash)) {
                ComposerRecreate.r(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = UiNodeSetters.d;
            SubLayout.G(rowMaterialized, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.a;
            // The thumbnail is 114 wide with a 1.7777778 aspect ratio, about 64 high. It is
            // clipped to 8 rounded corners over a fixed packed color.
            Chainable thumbnailModifier = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.q(root,
                    114), 1.7777778F), RoundedShapes.a(8)), ColorFactory.g(4279243286L), rectangle);
            BoxMeasurePolicy thumbnailPolicy = PlaceholderColors.e(Alignments.r, false);
            int thumbnailHash = composer.P;
            LocalValues thumbnailLocals = composer.m();
            Chainable thumbnailMaterialized = LayoutUtils.D(composer, thumbnailModifier);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            SubLayout.G(thumbnailPolicy, composer, setMeasurePolicy);
            SubLayout.G(thumbnailLocals, composer, setLocals);
            if (composer.O || !Intrinsics.d(composer.K(), thumbnailHash)) {
                ComposerRecreate.r(thumbnailHash, composer, thumbnailHash, setHash);
            }
            SubLayout.G(thumbnailMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // An episode thumbnail equal to the selected one's is not shown; the fallback is used instead
            String thumbnailUrl = channelItem.logoUrl;
            // A blank URL is dropped in the same way as one matching the selected episode's logo.
            if (StringUtils.b0(thumbnailUrl) || thumbnailUrl.equals(selected.logoUrl)) {
                thumbnailUrl = null;
            }
            if (thumbnailUrl == null) {
                thumbnailUrl = this.fallbackThumbnail;
            }
            boolean blank = StringUtils.b0(thumbnailUrl);
            BoxAlignment center = Alignments.v;
            if (!blank) {
                composer.T(-1340874168);
                composer.T(-597442257);
                boolean urlChanged = composer.f(thumbnailUrl);
                Object cachedRequest = composer.K();
                if (urlChanged || cachedRequest == empty) {
                    // The request is rebuilt only when the URL changes. It is decoded at 320 by
                    // 180, the same 16:9 ratio as the box, in RGB_565, which uses two bytes per
                    // pixel instead of four.
                    ImageRequestBuilder builder = new ImageRequestBuilder(this.context);
                    builder.c = thumbnailUrl;
                    builder.b(false);
                    builder.d(320, 180);
                    builder.e = Bitmap.Config.RGB_565;
                    builder.l = Boolean.TRUE;
                    cachedRequest = builder.a();
                    composer.d0(cachedRequest);
                }
                ImageRequestConfig request = (ImageRequestConfig) cachedRequest;
                composer.p(false);
                Alignments contentScale = ContentScales.a;
                BoxAlignment topCenter = Alignments.s;
                // The image fills the box, aligned to the top center, with the episode title
                // passed alongside the request.
                PlayerUiUtils.PlayerTextButton(request, episodeTitle, androidx.compose.foundation.layout.c.c, topCenter, contentScale, 0, composer, 1769856, 3992);
                composer.p(false);
            } else {
                composer.T(-1339908859);
                ImageVector placeholderIcon = SplashUtilsKt.getVideoLibraryIcon();
                long iconTint = Color2.c(0.28F, Color2.c);
                // The placeholder is 22 in size, centered in the box, and tinted from Color2.c
                // with 0.28.
                IconComponents.a(placeholderIcon, null, androidx.compose.foundation.layout.c.m(boxScope.a(root, center), 22), iconTint, composer, 3120, 0);
                composer.p(false);
            }
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            // The gradient stays transparent from 0 to 0.55, then moves to the shade color at 1.0,
            // so only the last part of the image is darkened behind the arrow and badge.
            ValuePair[] stops = new ValuePair[3];
            Float start = 0.0F;
            long transparent = Color2.f;
            Color2 startColor = new Color2(transparent);
            stops[0] = new ValuePair(start, startColor);
            Float middle = 0.55F;
            Color2 middleColor = new Color2(transparent);
            stops[1] = new ValuePair(middle, middleColor);
            Float end = 1.0F;
            long shadeColor = ColorFactory.g(3120562176L);
            Color2 endColor = new Color2(shadeColor);
            stops[2] = new ValuePair(end, endColor);
            PlaceholderColors.a(androidx.compose.foundation.a.a(fillMax, EmptyMarker2.B(stops)), composer, 6);
            ImageVector playIcon = AppUtils.getPlayArrow();
            long white = Color2.c;
            // A small play arrow, size 15 with padding 4, sits at Alignments.x.
            Chainable iconPosition = boxScope.a(root, Alignments.x);
            float smallPadding = 4;
            IconComponents.a(playIcon, null, androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(iconPosition, smallPadding), 15),
                    white, composer, 3120, 0);
            // The badge text is built from "E" and the same number shown in the title and
            // subtitle.
            String badge = CoroutineUtils.d(episodeNumber, "E");
            long badgeColor = Color2.c(0.92F, white);
            TypefaceFamily fontFamily = ListItemsKt.defaultFontFamily;
            long badgeSize = TextUnits.u(10);
            FontWeight strongWeight = FontWeight.x;
            Text.b(badge, androidx.compose.foundation.layout.a.l(boxScope.a(root, Alignments.z), 6, smallPadding), badgeColor, badgeSize, null, strongWeight, fontFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130960);
            // This closes the thumbnail box, so the column that follows becomes the row's next
            // child.
            composer.p(true);
            // Weight 1 with fill lets the column take all the width left between the thumbnail and
            // the play button.
            Chainable columnModifier = rowScope.a(1.0F, true);
            ColumnLayoutResult columnPolicy = ColumnLayoutFactory.a(Arrangement2.h(3), Alignments.D, composer, 6);
            int columnHash = composer.P;
            LocalValues columnLocals = composer.m();
            Chainable columnMaterialized = LayoutUtils.D(composer, columnModifier);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            SubLayout.G(columnPolicy, composer, setMeasurePolicy);
            SubLayout.G(columnLocals, composer, setLocals);
            if (composer.O || !Intrinsics.d(composer.K(), columnHash)) {
                ComposerRecreate.r(columnHash, composer, columnHash, setHash);
            }
            SubLayout.G(columnMaterialized, composer, setModifier);
            // With number 5 the title reads "5. " followed by the title text. It is limited to 2
            // lines and uses the strong weight only on the selected row.
            String titleText = episodeNumber + ". " + episodeTitle;
            long titleSize = TextUnits.t(13.5);
            FontWeight titleWeight = isSelected ? strongWeight : FontWeight.w;
            long titleLineHeight = TextUnits.t(17.5);
            long titleColor = this.titleColor;
            Text.b(titleText, null, titleColor, titleSize, null, titleWeight, fontFamily, 0L, null, null, titleLineHeight, 2, false, 2, 0, null, null, composer, 1575936,
                    3126, 119698);
            // The subtitle is held to a single line in the smaller size.
            long subtitleSize = TextUnits.t(11.5);
            FontWeight subtitleWeight = FontWeight.v;
            Text.b(subtitle, null, this.subtitleColor, subtitleSize, null, subtitleWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1772544, 3072,
                    122770);
            composer.p(true);
            // The 34-wide circle and its icon swap colors with selection: a titleColor fill with a
            // fixed tint when selected, and a highlightColor fill with a titleColor tint
            // otherwise.
            Chainable playModifier = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(root, 34), RoundedShapes.a),
                    isSelected ? titleColor : highlightColor, rectangle);
            BoxMeasurePolicy playPolicy = PlaceholderColors.e(center, false);
            int playHash = composer.P;
            LocalValues playLocals = composer.m();
            Chainable playMaterialized = LayoutUtils.D(composer, playModifier);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            SubLayout.G(playPolicy, composer, setMeasurePolicy);
            SubLayout.G(playLocals, composer, setLocals);
            if (composer.O || !Intrinsics.d(composer.K(), playHash)) {
                ComposerRecreate.r(playHash, composer, playHash, setHash);
            }
            SubLayout.G(playMaterialized, composer, setModifier);
            ImageVector playButtonIcon = AppUtils.getPlayArrow();
            String playLabel = useIndonesian ? "Putar" : "Play";
            long playTint = isSelected ? ColorFactory.g(4278716683L) : titleColor;
            IconComponents.a(playButtonIcon, playLabel, androidx.compose.foundation.layout.c.m(root, 20), playTint, composer, 384, 0);
            // The first call closes the play box and the second closes the row opened earlier.
            composer.p(true);
            composer.p(true);
        }
        return Unit.a;
    }
}
