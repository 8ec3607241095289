/*
 * Supplies the composable bodies for a TV player screen: a replay pill button, a forward pill
 * button, and a sliding episode panel. The kind field picks which one runs each time invoke is
 * called. The two buttons build their vector icon once into a static cache. Each then remembers a
 * SeekAction keyed on the player, flows, clocks and state holders, and passes it to TvPillButton.
 * The panel derives a season list, a starting season, a selected season and a filtered episode
 * list from the shared state holders, each remembered in its own composer group. It then lays out
 * a header, an optional search field, optional season tabs and a lazy episode list. The same
 * Object fields hold different types depending on which constructor built the instance, so every
 * read casts to the type its branch expects.
 */
package app.player;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in an instance changes after construction, so every invocation reads the same
 * references. Only the composer's remembered slots carry values from one pass to the next.
 */
public final class PlayerControlsContent3 implements ComposableContent {
    /**
     * Branch selector for invoke: 0 draws the replay button and 1 the forward button. Every other
     * value, including the 2 set by the panel constructor, draws the episode panel.
     */
    public final int kind;
    /**
     * Given to both SeekActions and to the panel's tab and row content. In the panel, a true value
     * removes the search row and is handed to the toggle's focus border.
     */
    public final boolean enabled;
    /**
     * Holds the ExoPlayer for kinds 0 and 1 but the AppSettings2 for the panel, which is why it is
     * typed Object.
     */
    public final Object player;
    /**
     * A CounterFlow for the buttons; the ChannelItem being shown for the panel, whose name,
     * category, id, groupKey and mediaType drive most panel decisions.
     */
    public final Object onSkipBack;
    /**
     * A Clock2 for the buttons; the IptvRepository handed to EpisodeListContent for the panel.
     */
    public final Object skipIcon;
    /**
     * A CounterFlow for the buttons; for the panel, the list of ChannelItem entries scanned for
     * season numbers.
     */
    public final Object onSkipForward;
    /**
     * The panel reads it as a boolean. A flip of that value resets the selected season, replaces
     * the row selection state and is one of the scroll effect keys. The buttons pass it into
     * SeekAction.
     */
    public final StateHolder4 isLoading;
    /**
     * A Clock2 for the buttons; the ActionCallback given to EpisodeListContent for the panel.
     */
    public final Object onTap;
    /**
     * State whose value is the full episode list that the panel filters, counts and shows.
     */
    public final StateHolder4 episodes;
    /**
     * State holding the search text. The panel reads it, the text field writes to it through
     * StateSetter, and the clear button's StateAction receives it.
     */
    public final StateHolder4 searchQuery;
    /**
     * A CoroutineScope for the buttons; for the panel, the ClearAction attached to the toggle
     * button through the focus modifier.
     */
    public final Object focusRequest;
    /**
     * A CounterFlow for the buttons; the PlaylistProfile given to EpisodeListContent for the
     * panel.
     */
    public final Object seasonIndex;
    /**
     * A StateHolder4 for the buttons; the Android Context given to EpisodeListContent for the
     * panel.
     */
    public final Object context;
    /**
     * A StateHolder4 for the buttons; the ActionCallback given to EpisodeListContent for the
     * panel.
     */
    public final Object onDismiss;


    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        StateHolder4 episodesState = this.episodes;
        Object empty = ComposerDefaults.EMPTY;
        Object onTapRef = this.onTap;
        Object skipIconRef = this.skipIcon;
        Object focusRequestRef = this.focusRequest;
        Object onSkipForwardRef = this.onSkipForward;
        Object onSkipBackRef = this.onSkipBack;
        Object playerRef = this.player;
        // Example: an instance from the panel constructor has kind 2, matches neither case and
        // runs the default branch.
        switch (this.kind) {
            default:
                {
                    // Panel branch: the scope is an AnimatedVisibility content scope, unlike the
                    // item scope the buttons receive.
                    AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = Composer.of(composerArg);
                    ((Number) changedArg).intValue();
                    // The changed flags are converted but never tested, so this branch has no skip
                    // path and re-runs its whole body on every invocation.
                    Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                    AppSettings2 settings = (AppSettings2) playerRef;
                    // A case-insensitive match of "Riwayat" anywhere in settings.language switches
                    // the titles and hints here to the Indonesian strings. The same flag is also
                    // passed to the tab and list content. Any other language text gets the English
                    // strings.
                    boolean useIndonesian = StringsKt.contains(settings.historyLabel, "Riwayat", true);
                    ChannelItem channel = (ChannelItem) onSkipBackRef;
                    ContentType mediaType = channel.mediaType;
                    int ordinal = mediaType.ordinal();
                    String title;
                    // Title chosen by media type ordinal: 0 uses settings.liveLabel, 1 a movies
                    // title and 2 an episodes title. Any further ordinal throws
                    // UnknownSourceException, so a new ContentType constant needs a branch here
                    // and in the hint mapping below.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new UnknownSourceException(0);
                            }
                            title = useIndonesian ? "Episode" : "Episodes";
                        } else {
                            title = useIndonesian ? "Daftar Film" : "Movies";
                        }
                    } else {
                        title = settings.liveLabel;
                    }
                    // Same ordinal mapping for the search placeholder, with ordinal 0 reading
                    // settings.liveSearchHint.
                    int hintOrdinal = mediaType.ordinal();
                    String hint;
                    if (hintOrdinal != 0) {
                        if (hintOrdinal != 1) {
                            if (hintOrdinal != 2) {
                                throw new UnknownSourceException(0);
                            }
                            hint = useIndonesian ? "Cari episode..." : "Search episodes...";
                        } else {
                            hint = useIndonesian ? "Cari film..." : "Search movies...";
                        }
                    } else {
                        hint = settings.liveSearchHint;
                    }
                    composer.startGroup(-930459146);
                    // Remembered with no keys, so one compiled pattern serves every later pass.
                    // Group 1 captures the season digits: "Show S02E05" yields "02", which parses
                    // to 2.
                    Object regexValue = composer.rememberedValue();
                    if (regexValue == empty) {
                        regexValue = new Console("[Ss](\\d+)[Ee]\\d+");
                        composer.updateRememberedValue(regexValue);
                    }
                    Console seasonRegex = (Console) regexValue;
                    composer.endGroup(false);
                    composer.startGroup(-930456466);
                    Iterable items = (List) onSkipForwardRef;
                    // The season list is recomputed only when the item list or the media type
                    // changes.
                    boolean seasonsInvalid = composer.changed(items) | composer.changed(mediaType);
                    Object seasonsValue = composer.rememberedValue();
                    if (seasonsInvalid || seasonsValue == empty) {
                        // Anything other than SERIES gets the EmptyListHolder instance instead of
                        // a scan. The tabs, the season filter and a nonzero selected season all
                        // require more than one entry.
                        if (mediaType != ContentType.SERIES) {
                            seasonsValue = EmptyListHolder.INSTANCE;
                        } else {
                            // Distinct season numbers taken from "SxxEyy" item names.
                            ArrayList seasonNumbers = new ArrayList<>();
                            // Names with no match, no group 1, or digits that toIntOrNull rejects
                            // add nothing. Example: "S02E01", "S01E03", "S02E02" and "Trailer"
                            // collect [2, 1, 2].
                            for (ChannelItem item : (Iterable<ChannelItem>) items) {
                                RegexMatch match = seasonRegex.find(item.name, 0);
                                String group;
                                Integer season;
                                if (match != null && (group = (String) CollectionUtils.getOrNull(1, match.groupValues())) != null) {
                                    season = StringsKt.toIntOrNull(group);
                                } else {
                                    season = null;
                                }
                                if (season != null) {
                                    seasonNumbers.add(season);
                                }
                            }
                            // Duplicates are removed and the rest sorted ascending: [2, 1, 2]
                            // becomes [2, 1], then [1, 2].
                            seasonsValue = CollectionsKt.sorted(CollectionUtils.distinct(seasonNumbers));
                        }
                        composer.updateRememberedValue(seasonsValue);
                    }
                    List seasons = (List) seasonsValue;
                    composer.endGroup(false);
                    composer.startGroup(-930445161);
                    String channelName = channel.name;
                    // The starting season depends only on the channel name and the season list.
                    boolean seasonInvalid = composer.changed(channelName) | composer.changed(seasons);
                    Object seasonValue = composer.rememberedValue();
                    if (seasonInvalid || seasonValue == empty) {
                        RegexMatch match = seasonRegex.find(channelName, 0);
                        String group;
                        Integer season;
                        int initialSeason;
                        // The channel name's own season wins. Without one, the first entry of the
                        // sorted list is used, and with no seasons at all the result is 0.
                        // Example: "Show S03E04" gives 3; "Show" with seasons [1, 2] gives 1.
                        if ((match == null || (group = (String) CollectionUtils.getOrNull(1, match.groupValues())) == null || (season = StringsKt.toIntOrNull(group)) == null)
                                && (season = (Integer) CollectionUtils.firstOrNull(seasons)) == null) {
                            initialSeason = 0;
                        } else {
                            initialSeason = season;
                        }
                        seasonValue = initialSeason;
                        composer.updateRememberedValue(seasonValue);
                    }
                    int initialSeasonNumber = ((Number) seasonValue).intValue();
                    composer.endGroup(false);
                    // Season count and the loading flag read here feed the selection keys below.
                    int seasonCount = seasons.size();
                    StateHolder4 loadingState = this.isLoading;
                    boolean loading = PlayerUi.isPanelShown(loadingState);
                    composer.startGroup(-930436375);
                    // Any change of category, starting season, season count or loading flag
                    // replaces the selection holder. This drops whatever season the user had
                    // picked.
                    boolean categoryInvalid = composer.changed(channel.category) | composer.changed(initialSeasonNumber);
                    boolean selectedInvalid = composer.changed(seasonCount) | categoryInvalid | composer.changed(loading);
                    Object selectedValue = composer.rememberedValue();
                    if (selectedInvalid || selectedValue == empty) {
                        // With one season or none, the selection is 0, which the filter treats as
                        // no season. Otherwise it starts at the derived season, for example 3 for
                        // seasons [1, 2, 3] and a channel named with S03E04.
                        selectedValue = AppUtils.wrapInt(seasons.size() <= 1 ? 0 : initialSeasonNumber);
                        composer.updateRememberedValue(selectedValue);
                    }
                    CounterFlow selectedSeason = (CounterFlow) selectedValue;
                    composer.endGroup(false);
                    List episodeList = (List) episodesState.getValue();
                    StateHolder4 query = this.searchQuery;
                    String queryText = (String) query.getValue();
                    // The holder from wrapInt is read back as an IntStateHolder, so it must
                    // implement both CounterFlow and IntStateHolder.
                    CounterFlow selected = (CounterFlow) selectedSeason;
                    int selectedNumber = selected.getIntValue();
                    composer.startGroup(-930428816);
                    // The keys include the selected number read on this pass, so choosing another
                    // season recomputes the visible list.
                    boolean filteredInvalid = composer.changed(episodeList) | composer.changed(queryText) | composer.changed(selectedNumber) | composer.changed(seasons);
                    Object filteredValue = composer.rememberedValue();
                    if (filteredInvalid || filteredValue == empty) {
                        // Season filtering applies only when the query is blank, there is more
                        // than one season and the selection is above 0. Otherwise the episode
                        // list is shown as the search (DebouncedSearch) left it.
                        if (!StringUtils.isNotBlank((String) query.getValue()) && seasons.size() > 1 && selected.getIntValue() > 0) {
                            // Only the episodes of the selected season.
                            Iterable allEpisodes = (List) episodesState.getValue();
                            ArrayList seasonEpisodes = new ArrayList<>();
                            // Episodes whose name has no match, no group 1 or a different season
                            // number are left out. Example: with season 2 selected, "S01E01",
                            // "S02E01" and "Trailer" leave only "S02E01".
                            for (Object item : allEpisodes) {
                                Object element;
                                Object candidate = element = item;
                                RegexMatch match = seasonRegex.find(((ChannelItem) element).name, 0);
                                if (match != null) {
                                    String group = (String) CollectionUtils.getOrNull(1, match.groupValues());
                                    if (group != null) {
                                        Integer season = StringsKt.toIntOrNull(group);
                                        int current = selected.getIntValue();
                                        if (season == null || season.intValue() != current) {
                                            continue;
                                        }
                                        seasonEpisodes.add(candidate);
                                    }
                                }
                            }
                            filteredValue = seasonEpisodes;
                        } else {
                            // The state's own list is used as is, so the count and the rows match
                            // the source exactly.
                            filteredValue = (List) episodesState.getValue();
                        }
                        composer.updateRememberedValue(filteredValue);
                    }
                    List visibleEpisodes = (List) filteredValue;
                    composer.endGroup(false);
                    Modifier root = ModifierRoot.INSTANCE;
                    // Panel styling is applied in order: fill, 12 padding, the 316 sizing helper,
                    // 24 radius clip, background fill, a 0.75 border in 14% white, then 14 inner
                    // padding. Clipping before the background keeps the fill inside the rounded
                    // shape.
                    Modifier fullSize = androidx.compose.foundation.layout.c.d(root);
                    float outerPadding = 12;
                    Modifier panel = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.k(fullSize, outerPadding), 316));
                    float cornerRadius = 24;
                    Modifier clipped = ClipModifiers.clip(panel, Shapes.rounded(cornerRadius));
                    long panelColor = ColorFactory.fromLong(3624734743L);
                    Shape rectangle = CornerRadius.rectangle;
                    Modifier background = androidx.compose.foundation.a.b(clipped, panelColor, rectangle);
                    long white = Colors.WHITE;
                    Modifier bordered = NalUtil.border(background, (float) 0.75, Colors.withAlpha(0.14F, white), Shapes.rounded(cornerRadius));
                    float innerPadding = 14;
                    Modifier padded = androidx.compose.foundation.layout.a.l(bordered, innerPadding, innerPadding);
                    // Children are stacked 10 apart and aligned to the horizontal start.
                    MeasurePolicy columnPolicy = RowFactory.measurePolicy(Arrangement2.spacedBy(10), Alignments.start, composer, 6);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = CornerRadius.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeNode.CONSTRUCTOR;
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node is reused and each property is pushed only if it changed.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeNode.SET_MEASURE_POLICY;
                    TvConnectUi.updateIfChanged(columnPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeNode.SET_LOCALS;
                    TvConnectUi.updateIfChanged(columnLocals, composer, setLocals);
                    Function2 setHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is written on insert, or when the stored value differs from the
                    // current compound key hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        Formatting.applyKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    Function2 setModifier = ComposeNode.SET_MODIFIER;
                    TvConnectUi.updateIfChanged(columnModifier, composer, setModifier);
                    // Full-width header whose children are pushed to both ends and centered
                    // vertically.
                    Modifier headerModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
                    Arrangement.Horizontal spaceBetween = Arrangements.spaceBetween();
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int headerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    Modifier headerMaterialized = CornerRadius.materialize(composer, headerModifier);
                    // Same create-or-reuse sequence as the column node, applied to the header row.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(headerPolicy, composer, setPolicy);
                    TvConnectUi.updateIfChanged(headerLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        Formatting.applyKeyHash(headerHash, composer, headerHash, setHash);
                    }
                    TvConnectUi.updateIfChanged(headerMaterialized, composer, setModifier);
                    float gap = 8;
                    // Inner row with 8 spacing holding the title, the episode count and the toggle
                    // button.
                    MeasurePolicy titlePolicy = RowPolicies.rowMeasurePolicy(Arrangement2.spacedBy(gap), centerVertically, composer, 54);
                    int titleHash = composer.getCompoundKeyHash();
                    CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                    Modifier titleMaterialized = CornerRadius.materialize(composer, root);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(titlePolicy, composer, setPolicy);
                    TvConnectUi.updateIfChanged(titleLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                        Formatting.applyKeyHash(titleHash, composer, titleHash, setHash);
                    }
                    TvConnectUi.updateIfChanged(titleMaterialized, composer, setModifier);
                    // Title drawn at 16 sp, semi-bold, in a fixed color.
                    long titleColor = ColorFactory.fromLong(4294112504L);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextComponents.Text(title, null, titleColor, ComposeValues.sp(16), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026);
                    // The count shows visibleEpisodes.size(), so it drops once the season filter
                    // applies.
                    TextComponents.Text(String.valueOf(visibleEpisodes.size()), null, Colors.withAlpha(0.48F, white), ComposeValues.sp(12), null, FontWeight.Companion.getMedium(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // The toggle action is remembered without keys and always refers to the
                    // loadingState captured on first composition.
                    Object toggleValue = ComposeHelpers.resetAndGetBoolean(44488487, composer, true);
                    if (toggleValue == empty) {
                        toggleValue = new PanelStateAction(19, loadingState);
                        composer.updateRememberedValue(toggleValue);
                    }
                    Action toggle = (Action) toggleValue;
                    composer.endGroup(false);
                    Modifier buttonSize = androidx.compose.foundation.layout.c.m(root, 32);
                    RoundedCornerShape pill = Shapes.pill();
                    // Order: 32 size, pill clip, 10% white background, then the focus modifier
                    // bound to the ClearAction stored in focusRequest.
                    Modifier toggleModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.a.b(ClipModifiers.clip(buttonSize, pill),
                            Colors.withAlpha(0.1F, white), rectangle), (FocusRequester) focusRequestRef);
                    boolean isEnabled = this.enabled;
                    // enabled and the pill shape are passed to focusBorder around the toggle.
                    IconButtons.IconButton(toggle, AppHelpers.focusBorder(toggleModifier, isEnabled, pill, true), false, null, null, BrowserIcons.TOGGLE_CONTENT, composer, 196614, 28);
                    composer.endGroup(true);
                    composer.startGroup(484908928);
                    // The search row exists only while enabled is false.
                    if (!isEnabled) {
                        // Full width, 40 via the sizing helper, pill clip, 8% white fill, a 0.6
                        // border in 12% white, then the 12 padding value.
                        Modifier searchModifier = androidx.compose.foundation.layout.a.m(NalUtil.border(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(root,
                                1.0F), 40), pill), Colors.withAlpha(0.08F, white), rectangle), (float) 0.6, Colors.withAlpha(0.12F, white), pill), outerPadding, 0.0F, 2);
                        MeasurePolicy searchPolicy = RowPolicies.rowMeasurePolicy(Arrangement2.spacedBy(gap), centerVertically, composer, 54);
                        int searchHash = composer.getCompoundKeyHash();
                        CompositionLocalMap searchLocals = composer.currentCompositionLocalMap();
                        Modifier searchMaterialized = CornerRadius.materialize(composer, searchModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(searchPolicy, composer, setPolicy);
                        TvConnectUi.updateIfChanged(searchLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), searchHash)) {
                            Formatting.applyKeyHash(searchHash, composer, searchHash, setHash);
                        }
                        TvConnectUi.updateIfChanged(searchMaterialized, composer, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Search icon at size 17, tinted with 65% white, ahead of the field.
                        ImageVector searchIcon = SearchIcons.search();
                        long iconTint = Colors.withAlpha(0.65F, white);
                        IconComponents.Icon(searchIcon, null, androidx.compose.foundation.layout.c.m(root, 17), iconTint, composer, 3504, 0);
                        // The field box takes all width left after the icon, with fill set to
                        // true.
                        Modifier fieldWeight = rowScope.weight(root, 1.0F, true);
                        // The box stacks the placeholder and the text field at the start edge,
                        // vertically centered.
                        MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.CENTER_START, false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = CornerRadius.materialize(composer, fieldWeight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(boxPolicy, composer, setPolicy);
                        TvConnectUi.updateIfChanged(boxLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            Formatting.applyKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        TvConnectUi.updateIfChanged(boxMaterialized, composer, setModifier);
                        composer.startGroup(916608141);
                        // The placeholder is shown only for a truly empty string. A query of
                        // spaces hides it, yet the season logic still treats that query as blank.
                        if (((String) query.getValue()).length() == 0) {
                            TextComponents.Text(hint, null, Colors.withAlpha(0.48F, white), ComposeValues.spFloat(12.5), null, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, null, composer, 3456, 3120, 120818);
                        }
                        composer.endGroup(false);
                        String currentQuery = (String) query.getValue();
                        long textColor = ColorFactory.fromLong(4294112504L);
                        SolidColorBrush cursorBrush = new SolidColorBrush(textColor);
                        // The ambient text style is copied with a fixed color and 12.5 sp,
                        // matching the placeholder's size.
                        TextStyle textStyle = PanelBridges.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), ColorFactory.fromLong(4294112504L), ComposeValues.spFloat(12.5), null, null, 0L, null, 0L,
                                null, null, 16777212);
                        Modifier fieldModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
                        composer.startGroup(916620099);
                        // The setter is remembered without keys, so it always writes to the query
                        // holder captured on first composition.
                        Object setterValue = composer.rememberedValue();
                        if (setterValue == empty) {
                            setterValue = new PanelStateSetter(15, query);
                            composer.updateRememberedValue(setterValue);
                        }
                        ActionCallback onQueryChange = (ActionCallback) setterValue;
                        composer.endGroup(false);
                        // The field shows the current query and routes every edit through the
                        // remembered setter; the cursor uses the text color.
                        BasicTextFieldKt.BasicTextField(currentQuery, (Function1) onQueryChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush.getBrush(), null, composer,
                                100663728, 24576, 48856);
                        composer.endGroup(true);
                        composer.startGroup(44562037);
                        // The clear button appears only once the query has at least one character.
                        if (((String) query.getValue()).length() > 0) {
                            composer.startGroup(44564484);
                            Object clearValue = composer.rememberedValue();
                            if (clearValue == empty) {
                                // Remembered once and bound to the query holder, like the setter
                                // above.
                                clearValue = new PanelStateAction(20, query);
                                composer.updateRememberedValue(clearValue);
                            }
                            Action clear = (Action) clearValue;
                            composer.endGroup(false);
                            IconButtons.IconButton(clear, androidx.compose.foundation.layout.c.m(root, 22), false, null, null, BrowserIcons.CLEAR_CONTENT, composer,
                                    196662, 28);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.startGroup(484977939);
                    // Tabs show only with more than one season and a blank query. These match
                    // the filter's conditions except that a selection of 0 still shows tabs.
                    if (seasons.size() > 1 && !StringUtils.isNotBlank((String) query.getValue())) {
                        LazyListState tabsState = ListStates.rememberListState(0, 0, composer, 3);
                        Integer selectedKey = selected.getIntValue();
                        composer.startGroup(484981320);
                        // The scroll effect object is rebuilt for a new selection holder, season
                        // list or tab list state.
                        boolean scrollInvalid = composer.changed(selectedSeason) | composer.changedInstance(seasons) | composer.changed(tabsState);
                        Object scrollValue = composer.rememberedValue();
                        if (scrollInvalid || scrollValue == empty) {
                            scrollValue = new SeasonScrollEffect(seasons, selectedSeason, tabsState, null);
                            composer.updateRememberedValue(scrollValue);
                        }
                        Function2 scrollEffect = (Function2) scrollValue;
                        composer.endGroup(false);
                        // Keyed on the selected season number and the season list.
                        ColorFactory.launchedEffect(selectedKey, seasons, scrollEffect, composer);
                        Modifier tabsModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
                        Arrangement.HorizontalOrVertical tabSpacing = Arrangement2.spacedBy(6);
                        composer.startGroup(484999373);
                        // Tab content is rebuilt when the seasons, the selection holder, enabled
                        // or the language flag changes.
                        boolean tabsInvalid = composer.changedInstance(seasons) | composer.changed(selectedSeason) | composer.changed(isEnabled) | composer.changed(useIndonesian);
                        Object tabsValue = composer.rememberedValue();
                        if (tabsInvalid || tabsValue == empty) {
                            tabsValue = new SeasonTabsContent(seasons, isEnabled, selectedSeason, useIndonesian);
                            composer.updateRememberedValue(tabsValue);
                        }
                        ActionCallback tabsContent = (ActionCallback) tabsValue;
                        composer.endGroup(false);
                        LazyDslKt.LazyRow(tabsModifier, tabsState, null, false, tabSpacing, null, null, false, (Function1) tabsContent, composer, 24582, 236);
                    }
                    composer.endGroup(false);
                    // The episode list has its own list state, separate from the tabs' state.
                    LazyListState listState = ListStates.rememberListState(0, 0, composer, 3);
                    // Four effect keys: the loading flag, the channel's groupKey, the visible
                    // count and the query text. A change in any of them relaunches the effect.
                    Object[] keys = new Object[4];
                    keys[0] = PlayerUi.isPanelShown(loadingState);
                    Integer visibleCount = visibleEpisodes.size();
                    String keyQuery = (String) query.getValue();
                    keys[1] = channel.category;
                    keys[2] = visibleCount;
                    keys[3] = keyQuery;
                    composer.startGroup(485086859);
                    // The effect object itself is rebuilt for a new visible list, channel or list
                    // state.
                    boolean resetInvalid = composer.changedInstance(visibleEpisodes) | composer.changed(channel) | composer.changed(listState);
                    Object resetValue = composer.rememberedValue();
                    if (resetInvalid || resetValue == empty) {
                        resetValue = new EpisodeScrollEffect(visibleEpisodes, loadingState, query, channel, listState, null);
                        composer.updateRememberedValue(resetValue);
                    }
                    Function2 resetEffect = (Function2) resetValue;
                    composer.endGroup(false);
                    ColorFactory.launchedEffect(keys, resetEffect, composer);
                    boolean loadingNow = PlayerUi.isPanelShown(loadingState);
                    composer.startGroup(485107256);
                    boolean idChanged = composer.changed(channel.id);
                    // A loading flip or a new channel id replaces the selection state with a fresh
                    // one starting at EmptyValueHolder, so any earlier selection is dropped.
                    boolean selectionInvalid = composer.changed(loadingNow) | idChanged;
                    Object selectionValue = composer.rememberedValue();
                    if (selectionInvalid || selectionValue == empty) {
                        selectionValue = ComposeValues.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(selectionValue);
                    }
                    StateHolder4 selectionState = (StateHolder4) selectionValue;
                    composer.endGroup(false);
                    float smallGap = 2;
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a.d(0.0F, smallGap, 0.0F, gap, 5);
                    Arrangement.HorizontalOrVertical itemSpacing = Arrangement2.spacedBy(smallGap);
                    Modifier listModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
                    composer.startGroup(485128226);
                    // Keys are accumulated with | across several statements, so all ten changed
                    // calls run on every pass in this fixed order.
                    boolean listInvalid = composer.changedInstance(visibleEpisodes) | composer.changed(channel) | composer.changed(selectionState);
                    // In this branch seasonIndex holds the PlaylistProfile, skipIcon the
                    // repository, onTap the select callback, context the Context and onDismiss the
                    // dismiss callback.
                    PlaylistProfile profile = (PlaylistProfile) this.seasonIndex;
                    boolean profileInvalid = listInvalid | composer.changed(profile);
                    IptvRepository repository = (IptvRepository) skipIconRef;
                    boolean repositoryInvalid = profileInvalid | composer.changedInstance(repository) | composer.changed(isEnabled);
                    ActionCallback onSelect = (ActionCallback) onTapRef;
                    boolean selectInvalid = repositoryInvalid | composer.changed(onSelect);
                    Context appContext = (Context) this.context;
                    boolean contextInvalid = selectInvalid | composer.changedInstance(appContext) | composer.changed(useIndonesian);
                    ActionCallback dismiss = (ActionCallback) this.onDismiss;
                    boolean itemsInvalid = contextInvalid | composer.changed(dismiss);
                    Object itemsValue = composer.rememberedValue();
                    if (itemsInvalid || itemsValue == empty) {
                        // Row content receives the visible list, the channel, the selection state
                        // and every callback needed to act on an episode.
                        itemsValue = new EpisodeListContent(visibleEpisodes, channel, profile, repository, isEnabled, selectionState, onSelect, appContext, useIndonesian, dismiss, loadingState);
                        composer.updateRememberedValue(itemsValue);
                    }
                    ActionCallback itemsContent = (ActionCallback) itemsValue;
                    composer.endGroup(false);
                    // The episode list uses the remembered list state, 2 spacing between rows and
                    // the padding built above.
                    LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, itemSpacing, null, null, false, (Function1) itemsContent, composer, 24960, 232);
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Panel constructor: kind is fixed at 2, and each argument goes into a field named for a
     * button role. The field names therefore say nothing about the values they hold here.
     */
    public PlayerControlsContent3(AppSettings2 settings, ChannelItem channel, List items, StateHolder4 isLoading, StateHolder4 episodes, StateHolder4 searchQuery, boolean enabled, PlaylistProfile profile, IptvRepository repository, ActionCallback onTap, Context context, ActionCallback onDismiss, FocusRequester focusRequest) {
        this.kind = 2;
        this.player = settings;
        this.onSkipBack = channel;
        this.onSkipForward = items;
        this.isLoading = isLoading;
        this.episodes = episodes;
        this.searchQuery = searchQuery;
        this.enabled = enabled;
        this.seasonIndex = profile;
        this.skipIcon = repository;
        this.onTap = onTap;
        this.context = context;
        this.onDismiss = onDismiss;
        this.focusRequest = focusRequest;
    }
}