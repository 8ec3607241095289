/*
 * Renders the main screen body as one composable callback. It first checks whether the pass may be
 * skipped, then starts an effect keyed on a constant. It emits an outer full-size box holding the
 * player surface, an ambient panel or nothing. Inside that sits an inner box whose content depends
 * on the ordinal of the MainPane held in $screen. Every input arrives through the constructor and
 * sits in a final field, so the object keeps no state of its own between calls. Each branch reads
 * holders during composition, caches its event objects in the composer's remembered slots and
 * hands them to one screen renderer.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * Implements Callback2 so a host can call invoke(composer, changed) as a composable body. All
 * fields are public, final and set once in the constructor, and invoke only reads them. The only
 * direct state write invoke makes is screen.setValue in the branch for ordinal 5; every other
 * change happens inside the action objects it builds and caches.
 */
public final class MainScreenContent implements Callback2 {
    /**
     * State holders read with getValue() during invoke; the casts below fix what they must hold,
     * for example $user a ChannelItem or null, $layoutMode a PlayerMode and $screen a MainPane,
     * and a holder of another type fails with ClassCastException at render time.
     */
    public final StateHolder4 $user;
    public final StateHolder4 $authState;
    public final StateHolder4 $layoutMode;
    public final StateHolder4 $navState;
    /**
     * Takes priority over $hasWorkspace: when true the player surface is drawn and the workspace
     * test is never reached; it is also handed on to the tab content for ordinal 5.
     */
    public final boolean $showPlayer;
    public final ExoPlayer $player;
    /**
     * Only consulted when $showPlayer is false, and then only together with the screen and layout
     * checks that gate the ambient panel.
     */
    public final boolean $hasWorkspace;
    /**
     * Read only for the ambient panel; no other branch of invoke uses it.
     */
    public final String $title;
    public final StateHolder4 $screen;
    /**
     * Read as compact; it chooses whether ordinal 4 builds a page action and which pane ordinal 2
     * draws, and it is part of many change checks through changedBoolean, so toggling it rebuilds
     * the actions keyed on it.
     */
    public final boolean $isCompact;
    public final boolean $isLoading;
    public final PinRepository $actions;
    public final IptvRepository $navigator;
    public final StreamController $resources;
    public final CoroutineScope $dispatcher;
    public final Context $context;
    /**
     * Every change check in invoke that includes colors uses composer.changed rather than
     * changedInstance, unlike the repositories, arrays and context around it.
     */
    public final AppSettings2 $colors;
    /**
     * Arrays are kept by reference, so element changes a caller makes show up in the next
     * composition; their identity is also part of the editor, playback and play checks, so passing
     * a new array instance rebuilds those actions.
     */
    public final long[] $itemIds;
    public final String[] $labels;
    public final String[] $hints;
    public final MediaNotificationHelper $repository;
    /**
     * Shared collections passed straight into cached actions: $pendingKeys is in the editor,
     * playback and play checks, while $cache and $selectedIds are only in the playlist editor
     * check.
     */
    public final Set $pendingKeys;
    public final ConcurrentHashMap $cache;
    public final Set $selectedIds;
    public final StreamNetwork $config;
    public final ScrollConnectionHolder $scrollState;
    public final StateHolder4 $titleState;
    public final StateHolder4 $items;
    public final StateHolder4 $selectedTab;
    public final StateHolder4 $searchState;
    public final StateHolder4 $pendingAction;
    public final StateHolder4 $errorState;
    public final StateHolder4 $currentPlaylist;
    public final StateHolder4 $selectedKeys;
    public final StateHolder4 $sortOrder;
    /**
     * Of the CounterFlow fields only $layoutConfig is read directly, read as a MutableIntState for its
     * intValue() in ordinal 4; the others are only forwarded into actions or tab content.
     */
    public final CounterFlow $itemCount;
    public final StateHolder4 $isPlaying;
    public final CounterFlow $progress;
    public final StateHolder4 $volume;
    public final CounterFlow $queue;
    public final StateHolder4 $trackInfo;
    public final StateHolder4 $artwork;
    public final StateHolder4 $duration;
    public final StateHolder4 $position;
    /**
     * Read only on the ordinal 2 path, and only when compact is true, where it picks between
     * CompactPane and WidePane.
     */
    public final StateHolder4 $subtitle;
    public final StateHolder4 $favorite;
    /**
     * Sampled with longValue() once per pass on both ordinal 2 paths, so the panes get the value
     * as of that composition; it is also captured by the login and clock actions.
     */
    public final Clock2 $clock;
    public final StateHolder4 $bufferState;
    public final CounterFlow $speed;
    public final StateHolder4 $captions;
    public final StateHolder4 $subtitles;
    public final StateHolder4 $description;
    public final CounterFlow $chapters;
    public final StateHolder4 $notes;
    public final StateHolder4 $bookmarks;
    public final StateHolder4 $tags;
    public final StateHolder4 $ratings;
    public final StateHolder4 $history;
    public final StateHolder4 $downloads;
    public final StateHolder4 $syncState;
    public final StateHolder4 $profile;
    public final StateHolder4 $settings;
    public final StateHolder4 $filters;
    public final CounterFlow $layoutConfig;
    /**
     * Read only in ordinal 4, where its value must be a String or null for the cast to pass.
     */
    public final StateHolder4 $searchQuery;
    public final StateHolder4 $pageState;
    public final StateHolder4 $dialogState;
    public final StateHolder4 $toastState;
    public final StateHolder4 $menuState;
    public final StateHolder4 $sheetState;
    public final StateHolder4 $sessionState;
    public final CounterFlow $accountInfo;
    public final StateHolder4 $themeState;
    /**
     * Used only for the ordinal 5 tab selector, which is rebuilt when composer.changed reports a
     * different handler than the last pass.
     */
    public final ActionHandler2 $actionHandler;
    public final StreamResolver $formatter;
    public final int[] $colorIndices;
    /**
     * These four fields have no $ prefix and are filled from timestampList, sectionNameList,
     * selectedKeysMap and sortOrderSet; invoke only uses them when building the tab content for
     * ordinal 5.
     */
    public final long[] timestamps;
    public final String[] sectionNames;
    /**
     * Not the same as $selectedKeys and $sortOrder: these are a plain Map and Set, while the $
     * versions are state holders. Inside invoke the locals selectedKeys and sortOrder refer to the
     * holders, and these two are reached through this. as selectedKeysMap and sortOrderSet.
     */
    public final Map selectedKeys;
    public final Set sortOrder;
    public final boolean $isOffline;
    /**
     * These holders, down to $visibility, are only forwarded to BrowseScreen for ordinal 5; invoke
     * never reads their values itself.
     */
    public final StateHolder4 $mediaState;
    public final StateHolder4 $playbackState;
    public final StateHolder4 $routeState;
    public final StateHolder4 $windowState;
    public final StateHolder4 $focusState;
    public final StateHolder4 $inputState;
    public final StateHolder4 $hoverState;
    public final StateHolder4 $pressState;
    public final StateHolder4 $gestureState;
    public final StateHolder4 $keyboardState;
    public final StateHolder4 $visibility;

    /**
     * Stores the captured values with no checks, so nulls, empty arrays and empty collections are
     * accepted here and only fail later if invoke dereferences them on the branch that is taken.
     */
    public MainScreenContent(LayerHolder backdropLayer, StateHolder4 user, StateHolder4 authState, StateHolder4 layoutMode,
            StateHolder4 navState, boolean showPlayer, ExoPlayer player, boolean hasWorkspace, String title,
            StateHolder4 screen, boolean isCompact, boolean isLoading, PinRepository actions, IptvRepository navigator,
            StreamController resources, CoroutineScope dispatcher, Context context, AppSettings2 colors, long[] itemIds,
            String[] labels, String[] hints, MediaNotificationHelper repository, Set pendingKeys,
            ConcurrentHashMap cache, Set selectedIds, StreamNetwork config, ScrollConnectionHolder scrollState,
            StateHolder4 titleState, StateHolder4 items, StateHolder4 selectedTab, StateHolder4 searchState,
            StateHolder4 pendingAction, StateHolder4 errorState, StateHolder4 currentPlaylist,
            StateHolder4 selectedKeys, StateHolder4 sortOrder, CounterFlow itemCount, StateHolder4 isPlaying,
            CounterFlow progress, StateHolder4 volume, CounterFlow queue, StateHolder4 trackInfo, StateHolder4 artwork,
            StateHolder4 duration, StateHolder4 position, StateHolder4 subtitle, StateHolder4 favorite, Clock2 clock,
            StateHolder4 bufferState, CounterFlow speed, StateHolder4 captions, StateHolder4 subtitles,
            StateHolder4 description, CounterFlow chapters, StateHolder4 notes, StateHolder4 bookmarks,
            StateHolder4 tags, StateHolder4 ratings, StateHolder4 history, StateHolder4 downloads,
            StateHolder4 syncState, StateHolder4 profile, StateHolder4 settings, StateHolder4 filters,
            CounterFlow layoutConfig, StateHolder4 searchQuery, StateHolder4 pageState, StateHolder4 dialogState,
            StateHolder4 toastState, StateHolder4 menuState, StateHolder4 sheetState, StateHolder4 sessionState,
            CounterFlow accountInfo, StateHolder4 themeState, ActionHandler2 actionHandler, StreamResolver formatter,
            int[] colorIndices, long[] timestampList, String[] sectionNameList, Map selectedKeysMap, Set sortOrderSet,
            boolean isOffline, StateHolder4 mediaState, StateHolder4 playbackState, StateHolder4 routeState,
            StateHolder4 windowState, StateHolder4 focusState, StateHolder4 inputState, StateHolder4 hoverState,
            StateHolder4 pressState, StateHolder4 gestureState, StateHolder4 keyboardState, StateHolder4 visibility) {
        this.$user = user;
        this.$authState = authState;
        this.$layoutMode = layoutMode;
        this.$navState = navState;
        this.$showPlayer = showPlayer;
        this.$player = player;
        this.$hasWorkspace = hasWorkspace;
        this.$title = title;
        this.$screen = screen;
        this.$isCompact = isCompact;
        this.$isLoading = isLoading;
        this.$actions = actions;
        this.$navigator = navigator;
        this.$resources = resources;
        this.$dispatcher = dispatcher;
        this.$context = context;
        this.$colors = colors;
        this.$itemIds = itemIds;
        this.$labels = labels;
        this.$hints = hints;
        this.$repository = repository;
        this.$pendingKeys = pendingKeys;
        this.$cache = cache;
        this.$selectedIds = selectedIds;
        this.$config = config;
        this.$scrollState = scrollState;
        this.$titleState = titleState;
        this.$items = items;
        this.$selectedTab = selectedTab;
        this.$searchState = searchState;
        this.$pendingAction = pendingAction;
        this.$errorState = errorState;
        this.$currentPlaylist = currentPlaylist;
        this.$selectedKeys = selectedKeys;
        this.$sortOrder = sortOrder;
        this.$itemCount = itemCount;
        this.$isPlaying = isPlaying;
        this.$progress = progress;
        this.$volume = volume;
        this.$queue = queue;
        this.$trackInfo = trackInfo;
        this.$artwork = artwork;
        this.$duration = duration;
        this.$position = position;
        this.$subtitle = subtitle;
        this.$favorite = favorite;
        this.$clock = clock;
        this.$bufferState = bufferState;
        this.$speed = speed;
        this.$captions = captions;
        this.$subtitles = subtitles;
        this.$description = description;
        this.$chapters = chapters;
        this.$notes = notes;
        this.$bookmarks = bookmarks;
        this.$tags = tags;
        this.$ratings = ratings;
        this.$history = history;
        this.$downloads = downloads;
        this.$syncState = syncState;
        this.$profile = profile;
        this.$settings = settings;
        this.$filters = filters;
        this.$layoutConfig = layoutConfig;
        this.$searchQuery = searchQuery;
        this.$pageState = pageState;
        this.$dialogState = dialogState;
        this.$toastState = toastState;
        this.$menuState = menuState;
        this.$sheetState = sheetState;
        this.$sessionState = sessionState;
        this.$accountInfo = accountInfo;
        this.$themeState = themeState;
        this.$actionHandler = actionHandler;
        this.$formatter = formatter;
        this.$colorIndices = colorIndices;
        // The un-prefixed fields take parameters whose names differ from the field names, so keep
        // this mapping in mind when the argument list is reordered.
        this.timestamps = timestampList;
        this.sectionNames = sectionNameList;
        this.selectedKeys = selectedKeysMap;
        this.sortOrder = sortOrderSet;
        this.$isOffline = isOffline;
        this.$mediaState = mediaState;
        this.$playbackState = playbackState;
        this.$routeState = routeState;
        this.$windowState = windowState;
        this.$focusState = focusState;
        this.$inputState = inputState;
        this.$hoverState = hoverState;
        this.$pressState = pressState;
        this.$gestureState = gestureState;
        this.$keyboardState = keyboardState;
        this.$visibility = visibility;
    }

    /**
     * The first argument must be a UiComposer and the second a Number, or the casts throw; the
     * method returns UnitValue.INSTANCE whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = UiComposer.of(composerArg);
        // Skips the whole body only when the low two bits of the mask equal 2 and the composer
        // reports it may skip. With changed = 6, 6 & 3 = 2, so a skipping composer jumps to the
        // group end; with changed = 3 the result is 3 and the body always runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StateHolder4 user = this.$user;
            RegexPattern regex = MainScreenKt.DEFAULTS;
            // Read once here for panelVisible; the fullscreen test further down reads the holder
            // again instead of reusing channel.
            ChannelItem channel = (ChannelItem) user.getValue();
            StateHolder4 layoutMode = this.$layoutMode;
            StateHolder4 authState = this.$authState;
            // True only when a channel is set, the auth flag read from authState is true and the
            // layout is not NONE. A channel with auth true and layout SPLIT gives true; the same
            // with layout NONE gives false. The value is only passed to the ambient panel.
            boolean panelVisible = channel != null && MainScreenKt.readAuthFlag(authState)
                    && (PlayerMode) layoutMode.getValue() != PlayerMode.NONE;
            // The effect below is keyed on this constant, so the key never differs between passes
            // and never restarts the effect.
            Boolean effectKey = Boolean.FALSE;
            // The lambda capturing navState is created only when the slot holds the empty marker
            // and reused on every later pass; with no change check, a different navState holder
            // passed in later would not replace the captured one.
            composer.startGroup(-1595516152);
            Object clearEffectValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (clearEffectValue == empty) {
                StateHolder4 navState = this.$navState;
                clearEffectValue = new ClearFlagSuspendLambda(navState, null);
                composer.updateRememberedValue(clearEffectValue);
            }
            Callback2 clearEffect = (Callback2) clearEffectValue;
            composer.endGroup(false);
            // Started after the remembered lambda is read, so the effect always receives the
            // instance cached in the slot, not a fresh one.
            ComposeEffects.launchedEffect(effectKey, composer, clearEffect);
            composer.consume(LiquidGlassLocals.backdrop);
            // This one modifier value is the base for the outer box, the player and ambient
            // panels, the inner box chain and several screens below, so changing it changes all of
            // them.
            Modifier fillModifier = androidx.compose.foundation.layout.c.c;
            TextStyle styleHolder = WindowSizeLocal.defaultValue;
            // group left by the inlined backdrop recording on the fill modifier
            composer.startGroup(2084124978);
            composer.endGroup(false);
            // Shared by the outer box, the inner box and the ordinal 5 tab box; each builds its
            // own measure policy from it with the second argument false.
            Alignment alignment = Alignments.center;
            MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(alignment, false);
            // The key hash and local map are captured before the node is started and applied to
            // that node by the setters below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, fillModifier);
            Function0 nodeConstructor = NodeOps.constructor;
            // A new node is created only while inserting, otherwise the existing one is reused;
            // the setters then run in a fixed order of measure policy, local map, key hash and
            // modifier. This outer node stays open until the second endGroup(true) at the end of
            // the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
            PaneKit.updateNode(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = NodeOps.setLocalMap;
            PaneKit.updateNode(localMap, composer, setLocalMap);
            Function2 setKeyHash = NodeOps.setCompositeKeyHash;
            // The hash is written when inserting or when the remembered value differs from it; for
            // a reused node whose remembered value is 42 while keyHash is 17 the new hash is
            // applied, and equal values skip the call.
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeOps.setModifier;
            PaneKit.updateNode(materialized, composer, setModifier);
            ExoPlayer player = this.$player;
            StateHolder4 screen = this.$screen;
            PlayerMode fullscreen = PlayerMode.FULLSCREEN;
            boolean showPlayer = this.$showPlayer;
            // Exactly one of three keyed groups is emitted in the outer box, tested in this order:
            // player surface, ambient panel, empty group.
            if (showPlayer) {
                composer.startGroup(690610810);
                ChannelUi.PlayerSurface(player, fillModifier, composer, 48);
                composer.endGroup(false);
            } else if ($hasWorkspace && ((MainPane) screen.getValue() == MainPane.WORKSPACE
                    && (PlayerMode) layoutMode.getValue() != PlayerMode.SPLIT
                    && (PlayerMode) layoutMode.getValue() != fullscreen)) {
                composer.startGroup(690995334);
                // The panel receives $title and panelVisible, so a panel drawn here can still be
                // told it is not visible when no channel is set or the auth flag is false.
                AmbientUi.showAmbientPanel($title, fillModifier, panelVisible, composer, 48);
                composer.endGroup(false);
            } else {
                // Opens and closes its own keyed group with no content, so every path leaves the
                // same group nesting around the code that follows.
                composer.startGroup(691314386);
                composer.endGroup(false);
            }
            boolean fullscreenChannel;
            // True only for the FULLSCREEN layout with a non-null channel; FULLSCREEN with no
            // channel gives false. This flag is the only input of the two resize lambdas below.
            if ((PlayerMode) layoutMode.getValue() == fullscreen && (ChannelItem) user.getValue() != null) {
                fullscreenChannel = true;
            } else {
                fullscreenChannel = false;
            }
            composer.startGroup(22316084);
            // Rebuilt whenever fullscreenChannel differs from the last pass or the slot is empty,
            // otherwise reused; the two constructions differ only in their leading 1 or 2, and
            // each sits in its own group with its own slot.
            boolean focusChanged = composer.changedBoolean(fullscreenChannel);
            Object focusValue = composer.rememberedValue();
            if (focusChanged || focusValue == empty) {
                focusValue = new ResizeModifierLambda(1, fullscreenChannel);
                composer.updateRememberedValue(focusValue);
            }
            ActionCallback focusAction = (ActionCallback) focusValue;
            composer.endGroup(false);
            // The first lambda is applied on top of fillModifier and the second on top of that
            // result, so the inner box gets both, in this order.
            Modifier focusedModifier = androidx.compose.ui.focus.a.a(fillModifier, focusAction);
            composer.startGroup(22318869);
            boolean drawChanged = composer.changedBoolean(fullscreenChannel);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new ResizeModifierLambda(2, fullscreenChannel);
                composer.updateRememberedValue(drawValue);
            }
            ActionCallback drawAction = (ActionCallback) drawValue;
            composer.endGroup(false);
            Modifier drawnModifier = androidx.compose.ui.draw.a.c(focusedModifier, drawAction);
            // The inner box repeats the outer box's node steps with its own policy, key hash,
            // locals and the combined modifier; it holds the screen content chosen below and is
            // closed by the first of the two final endGroup(true) calls.
            MeasurePolicy innerPolicy = BoxFactory.boxMeasurePolicy(alignment, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.currentLocalMap();
            Modifier innerMaterialized = ComposeSupport.materialize(composer, drawnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            PaneKit.updateNode(innerPolicy, composer, setMeasurePolicy);
            PaneKit.updateNode(innerLocals, composer, setLocalMap);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), innerKeyHash)) {
                KeyHashHelper.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            PaneKit.updateNode(innerMaterialized, composer, setModifier);
            // the current main pane picks the screen shown
            int ordinal = ((MainPane) screen.getValue()).ordinal();
            // Holders and values are copied into locals before the dispatch so the nested branches
            // can pass them on; each further set of locals is declared at the nesting level where
            // a branch first needs it.
            PinRepository actions = this.$actions;
            IptvRepository navigator = this.$navigator;
            StateHolder4 titleState = $titleState;
            StateHolder4 items = $items;
            StateHolder4 searchState = $searchState;
            StateHolder4 currentPlaylist = $currentPlaylist;
            StateHolder4 selectedKeys = $selectedKeys;
            StateHolder4 sortOrder = $sortOrder;
            StateHolder4 volume = $volume;
            StateHolder4 artwork = this.$artwork;
            boolean compact = this.$isCompact;
            boolean loading = this.$isLoading;
            StreamController resources = $resources;
            CoroutineScope dispatcher = $dispatcher;
            Context context = $context;
            StateHolder4 selectedTab = $selectedTab;
            StateHolder4 pendingAction = $pendingAction;
            StateHolder4 errorState = $errorState;
            CounterFlow itemCount = $itemCount;
            StateHolder4 isPlaying = $isPlaying;
            CounterFlow progress = $progress;
            CounterFlow queue = this.$queue;
            StateHolder4 trackInfo = this.$trackInfo;
            StateHolder4 duration = this.$duration;
            StateHolder4 position = this.$position;
            // The nested tests pick one screen per ordinal: 0 the start pane, 1 the overview pane,
            // 2 the compact or wide pane, 3 the playlist screen or its placeholder, 4 the library
            // screen, 5 the animated tab content; any other ordinal throws.
            if (ordinal != 0) {
                AppSettings2 colors = $colors;
                if (ordinal != 1) {
                    StateHolder4 bufferState = this.$bufferState;
                    CounterFlow speed = this.$speed;
                    StateHolder4 captions = this.$captions;
                    StateHolder4 subtitles = this.$subtitles;
                    StateHolder4 description = this.$description;
                    if (ordinal != 2) {
                        StateHolder4 history = this.$history;
                        StateHolder4 downloads = this.$downloads;
                        long[] itemIds = $itemIds;
                        String[] labels = $labels;
                        String[] hints = $hints;
                        MediaNotificationHelper repository = $repository;
                        Set pendingKeys = $pendingKeys;
                        CounterFlow chapters = this.$chapters;
                        StateHolder4 notes = this.$notes;
                        StateHolder4 bookmarks = this.$bookmarks;
                        StateHolder4 tags = this.$tags;
                        StateHolder4 ratings = this.$ratings;
                        StateHolder4 syncState = this.$syncState;
                        StateHolder4 profile = this.$profile;
                        StateHolder4 settings = this.$settings;
                        StateHolder4 filters = this.$filters;
                        CounterFlow layoutConfig = this.$layoutConfig;
                        if (ordinal != 3) {
                            StateHolder4 sessionState = $sessionState;
                            ConcurrentHashMap cache = $cache;
                            Set selectedIds = $selectedIds;
                            StreamNetwork config = $config;
                            StateHolder4 pageState = $pageState;
                            StateHolder4 dialogState = $dialogState;
                            StateHolder4 toastState = $toastState;
                            StateHolder4 menuState = $menuState;
                            StateHolder4 sheetState = $sheetState;
                            CounterFlow accountInfo = $accountInfo;
                            StateHolder4 themeState = $themeState;
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    composer.startGroup(987954125);
                                    composer.endGroup(false);
                                    // Any ordinal above 5 reaches this. Its group is opened and
                                    // closed, then UnknownSourceException is thrown, so a
                                    // MainPane constant without a branch here fails at render
                                    // time.
                                    throw new UnknownSourceException(0);
                                }
                                composer.startGroup(576534657);
                                // Ordinal 5 needs a current playlist. Without one nothing is drawn
                                // in this group; instead the screen holder is moved to PLAYLISTS
                                // when the admin flag read from searchState is true, or to
                                // ADMIN_LOGIN when it is false.
                                PlaylistProfile playlist = (PlaylistProfile) currentPlaylist.getValue();
                                if (playlist == null) {
                                    // The write happens during composition, so the next pass that
                                    // reads screen dispatches on the new pane instead of ordinal
                                    // 5.
                                    screen.setValue(MainScreenKt.readAdminFlag(searchState) ? MainPane.PLAYLISTS : MainPane.ADMIN_LOGIN);
                                } else {
                                    // The tab box modifier is built from the base modifier and the
                                    // connection held by $scrollState, and the box is emitted with
                                    // the same node steps as the outer boxes.
                                    Modifier baseModifier = ModifierKit.baseModifier(fillModifier);
                                    ScrollConnectionHolder scrollHolder = $scrollState;
                                    Modifier scrollModifier = androidx.compose.ui.input.nestedscroll.a.a(baseModifier, scrollHolder.connection, null);
                                    MeasurePolicy tabPolicy = BoxFactory.boxMeasurePolicy(alignment, false);
                                    int tabKeyHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap tabLocals = composer.currentLocalMap();
                                    Modifier tabMaterialized = ComposeSupport.materialize(composer, scrollModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    PaneKit.updateNode(tabPolicy, composer, setMeasurePolicy);
                                    PaneKit.updateNode(tabLocals, composer, setLocalMap);
                                    if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), tabKeyHash)) {
                                        KeyHashHelper.applyCompositeKeyHash(tabKeyHash, composer, tabKeyHash, setKeyHash);
                                    }
                                    PaneKit.updateNode(tabMaterialized, composer, setModifier);
                                    // The sortOrder holder must hold a TabType here; that value
                                    // is the first argument of animatedContent below.
                                    TabType tabState = (TabType) sortOrder.getValue();
                                    composer.startGroup(193817025);
                                    ActionHandler2 actionHandler = $actionHandler;
                                    // Compares the handler with the last pass, so a different
                                    // handler rebuilds the HandlerAction while the same one keeps
                                    // the cached selector.
                                    boolean handlerChanged = composer.changed(actionHandler);
                                    Object handlerValue = composer.rememberedValue();
                                    if (handlerChanged || handlerValue == empty) {
                                        handlerValue = new HandlerAction(11, actionHandler);
                                        composer.updateRememberedValue(handlerValue);
                                    }
                                    ActionCallback tabSelector = (ActionCallback) handlerValue;
                                    composer.endGroup(false);
                                    StateHolder4 keyboardState = $keyboardState;
                                    StateHolder4 windowState = $windowState;
                                    StateHolder4 focusState = $focusState;
                                    StateHolder4 inputState = $inputState;
                                    StateHolder4 pressState = $pressState;
                                    StateHolder4 gestureState = $gestureState;
                                    StreamResolver formatter = $formatter;
                                    int[] colorIndices = $colorIndices;
                                    long[] timestamps = this.timestamps;
                                    String[] sectionNames = this.sectionNames;
                                    Map selectedKeysMap = this.selectedKeys;
                                    Set sortOrderSet = this.sortOrder;
                                    boolean offline = $isOffline;
                                    StateHolder4 mediaState = $mediaState;
                                    StateHolder4 playbackState = $playbackState;
                                    StateHolder4 routeState = $routeState;
                                    StateHolder4 hoverState = $hoverState;
                                    StateHolder4 visibility = this.$visibility;
                                    // A new BrowseScreen is constructed on every pass through this
                                    // branch and wrapped by composableLambda with a fixed key; it
                                    // carries all the values the tab content needs, while the
                                    // selector is the cached one and the label "mainTabTransition"
                                    // is fixed. The trailing integer is passed through unchanged.
                                    ComposeEffects.animatedContent(tabState, fillModifier, tabSelector, null, "mainTabTransition", null,
                                            LambdaFactory.composableLambda(274452962,
                                            new BrowseScreen(playlist, navigator, scrollHolder, dispatcher, formatter, context, colors, itemIds, labels,
                                            hints, actions, player, pendingKeys, colorIndices, timestamps, sectionNames, resources, compact,
                                            repository, loading, selectedKeysMap, showPlayer, sortOrderSet, offline, cache, selectedIds, config,
                                            mediaState, selectedKeys, isPlaying, playbackState, routeState, windowState, user, authState,
                                            focusState, titleState, searchState, itemCount, inputState, layoutMode, toastState, hoverState,
                                            progress, sortOrder, items, currentPlaylist, chapters, menuState, history, tags, sheetState,
                                            syncState, bookmarks, downloads, pressState, gestureState, notes, ratings, pageState, dialogState,
                                            themeState, keyboardState, profile, settings, visibility, sessionState, accountInfo, volume, screen,
                                            filters, pendingAction, errorState, queue, trackInfo, bufferState, duration, subtitles,
                                            selectedTab), composer), composer,
                                            1597488);
                                    // Closes the tab box node; the endGroup(false) after the
                                    // if/else then closes the ordinal 5 group on both the playlist
                                    // and the no-playlist path.
                                    composer.endGroup(true);
                                }
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(571202626);
                                // Ordinal 4 reads its values up front: titleState must hold a
                                // AppSettings, selectedKeys a Set and items a non-null List, or the
                                // casts and size() throw. A missing playlist only makes
                                // playlistName null.
                                AppSettings homeState = (AppSettings) titleState.getValue();
                                Set selection = (Set) selectedKeys.getValue();
                                PlaylistProfile playlist = (PlaylistProfile) currentPlaylist.getValue();
                                String playlistName = playlist != null ? playlist.name : null;
                                int size = ((List) items.getValue()).size();
                                String query = (String) $searchQuery.getValue();
                                composer.startGroup(988280283);
                                Action pageAction;
                                // A page action exists only when not compact; in compact mode
                                // LibraryScreen receives null. Its remembered UiStateAction
                                // lives in a nested group that is entered only on the wide path.
                                if (!compact) {
                                    composer.startGroup(988281642);
                                    Object pageValue = composer.rememberedValue();
                                    if (pageValue == empty) {
                                        pageValue = new UiStateAction(pageState, dialogState, 20);
                                        composer.updateRememberedValue(pageValue);
                                    }
                                    pageAction = (Action) pageValue;
                                    composer.endGroup(false);
                                } else {
                                    pageAction = null;
                                }
                                composer.endGroup(false);
                                // layoutConfig holds the layout index as an int state;
                                // its current int value
                                // becomes the layout index.
                                int layoutIndex = ((CounterFlow) layoutConfig).intValue();
                                // volume must hold a non-null Boolean; unboxing null throws
                                // NullPointerException.
                                boolean volumeFlag = (Boolean) volume.getValue();
                                boolean adminUnlocked = MainScreenKt.readAdminFlag(searchState);
                                composer.startGroup(988309651);
                                Object profileValue = composer.rememberedValue();
                                // Built once with profile and screen and never rebuilt, since this
                                // group has no change check.
                                if (profileValue == empty) {
                                    profileValue = new UiStateAction(profile, screen, 21);
                                    composer.updateRememberedValue(profileValue);
                                }
                                Action profileAction = (Action) profileValue;
                                composer.endGroup(false);
                                composer.startGroup(988312348);
                                // The refresh, selection and list actions are each keyed only on
                                // the identity of actions; the holders they capture are not part
                                // of the check and stay as first captured.
                                boolean refreshChanged = composer.changedInstance(actions);
                                Object refreshValue = composer.rememberedValue();
                                if (refreshChanged || refreshValue == empty) {
                                    refreshValue = new RepositoryStateAction(actions, titleState, 12);
                                    composer.updateRememberedValue(refreshValue);
                                }
                                ActionCallback refreshAction = (ActionCallback) refreshValue;
                                composer.endGroup(false);
                                composer.startGroup(988318502);
                                boolean selectionChanged = composer.changedInstance(actions);
                                Object selectionValue = composer.rememberedValue();
                                if (selectionChanged || selectionValue == empty) {
                                    selectionValue = new SelectionAction(actions, currentPlaylist, selectedKeys, itemCount, 3);
                                    composer.updateRememberedValue(selectionValue);
                                }
                                ActionCallback selectionAction = (ActionCallback) selectionValue;
                                composer.endGroup(false);
                                composer.startGroup(988331031);
                                boolean listChanged = composer.changedInstance(actions);
                                Object listValue = composer.rememberedValue();
                                if (listChanged || listValue == empty) {
                                    listValue = new ListSelectionAction(actions, titleState, items, selectedKeys, itemCount, 4);
                                    composer.updateRememberedValue(listValue);
                                }
                                Action listAction = (Action) listValue;
                                composer.endGroup(false);
                                composer.startGroup(988348071);
                                // All fifteen checks are joined with the non-short-circuit |, so
                                // every one runs on each pass whatever the earlier ones return;
                                // the editor action is rebuilt when any single one reports a
                                // change, for example only a new context instance.
                                boolean editorChanged = composer.changedInstance(navigator) | composer.changedInstance(itemIds)
                                        | composer.changedInstance(labels) | composer.changedInstance(hints)
                                        | composer.changedInstance(dispatcher) | composer.changedInstance(actions)
                                        | composer.changedInstance(player) | composer.changedInstance(resources)
                                        | composer.changedInstance(repository) | composer.changedInstance(pendingKeys)
                                        | composer.changedInstance(cache) | composer.changedInstance(selectedIds)
                                        | composer.changedInstance(config) | composer.changedInstance(context)
                                        | composer.changed(colors);
                                Object editorValue = composer.rememberedValue();
                                if (editorChanged || editorValue == empty) {
                                    // The editor action captures many more values than the check
                                    // above covers; only changes in the checked inputs cause a
                                    // rebuild, and the state holders it receives stay those of the
                                    // pass that built it.
                                    editorValue = new PlaylistEditorAction(navigator, cache, selectedIds, pendingKeys, config, resources,
                                            actions, dispatcher, context, colors, queue, settings, trackInfo, bufferState, duration,
                                            toastState, subtitles, repository, user, itemIds, labels, hints, chapters, notes, bookmarks,
                                            tags, player, itemCount, ratings, history, layoutMode, downloads, syncState, currentPlaylist,
                                            menuState, sheetState, selectedTab, items, isPlaying, selectedKeys, sortOrder, progress,
                                            volume, searchState, pendingAction, filters, profile, errorState, screen, 1);
                                    composer.updateRememberedValue(editorValue);
                                }
                                Action editorAction = (Action) editorValue;
                                // restartGroup closes the editor group left open above, opens the
                                // group with this key and returns its remembered value, standing
                                // in for the separate endGroup, startGroup and rememberedValue
                                // calls used elsewhere; the endGroup(false) after the check closes
                                // it.
                                Object errorValue = GroupHelper.restartGroup(988350293, composer, false);
                                if (errorValue == empty) {
                                    errorValue = new StateTripleAction(pendingAction, errorState, screen, 8);
                                    composer.updateRememberedValue(errorValue);
                                }
                                Action errorAction = (Action) errorValue;
                                composer.endGroup(false);
                                composer.startGroup(988358794);
                                boolean importChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                        | composer.changedInstance(actions);
                                Object importValue = composer.rememberedValue();
                                if (importChanged || importValue == empty) {
                                    importValue = new ImportAction(dispatcher, titleState, actions, navigator, items, currentPlaylist,
                                            selectedKeys, isPlaying, itemCount);
                                    composer.updateRememberedValue(importValue);
                                }
                                ActionCallback importAction = (ActionCallback) importValue;
                                // Same pattern: this call closes the import group and opens the
                                // filter group, the next restartGroup closes the filter group and
                                // opens the session group, and the endGroup(false) after that
                                // closes the session group.
                                Object filterValue = GroupHelper.restartGroup(988270031, composer, false);
                                if (filterValue == empty) {
                                    filterValue = new StateTripleAction(searchState, filters, screen, 9);
                                    composer.updateRememberedValue(filterValue);
                                }
                                Action filterAction = (Action) filterValue;
                                Object sessionValue = GroupHelper.restartGroup(988289126, composer, false);
                                if (sessionValue == empty) {
                                    sessionValue = new SingleStateCallback(4, sessionState);
                                    composer.updateRememberedValue(sessionValue);
                                }
                                Callback2 sessionCallback = (Callback2) sessionValue;
                                composer.endGroup(false);
                                composer.startGroup(988294469);
                                // The network action is rebuilt when config or navigator changes
                                // identity; its group is closed by the restartGroup that follows
                                // for the account action.
                                boolean networkChanged = composer.changedInstance(config) | composer.changedInstance(navigator);
                                Object networkValue = composer.rememberedValue();
                                if (networkChanged || networkValue == empty) {
                                    networkValue = new NetworkSuspendAction(config, navigator, null);
                                    composer.updateRememberedValue(networkValue);
                                }
                                Callback2 networkAction = (Callback2) networkValue;
                                Object accountValue = GroupHelper.restartGroup(988300709, composer, false);
                                if (accountValue == empty) {
                                    accountValue = new CounterAction(6, accountInfo);
                                    composer.updateRememberedValue(accountValue);
                                }
                                Action accountAction = (Action) accountValue;
                                composer.endGroup(false);
                                composer.startGroup(988303019);
                                // The share action is keyed on context identity and on colors
                                // through changed; the currentPlaylist, items and themeState
                                // holders it captures are not checked.
                                boolean shareChanged = composer.changedInstance(context) | composer.changed(colors);
                                Object shareValue = composer.rememberedValue();
                                if (shareChanged || shareValue == empty) {
                                    shareValue = new ShareAction(context, colors, currentPlaylist, items, themeState, 1);
                                    composer.updateRememberedValue(shareValue);
                                }
                                Action shareAction = (Action) shareValue;
                                composer.endGroup(false);
                                composer.startGroup(988305419);
                                // Ten inputs decide a rebuild of the playback action; unlike the
                                // editor check it leaves out cache, selectedIds, config, context
                                // and colors.
                                boolean playbackChanged = composer.changedInstance(itemIds) | composer.changedInstance(labels)
                                        | composer.changedInstance(hints) | composer.changedInstance(dispatcher)
                                        | composer.changedInstance(actions) | composer.changedInstance(player)
                                        | composer.changedInstance(navigator) | composer.changedInstance(resources)
                                        | composer.changedInstance(repository) | composer.changedInstance(pendingKeys);
                                Object playbackValue = composer.rememberedValue();
                                if (playbackChanged || playbackValue == empty) {
                                    playbackValue = new PlaybackStopAction(resources, repository, pendingKeys, user, itemIds, labels, hints,
                                            dispatcher, chapters, actions, notes, bookmarks, tags, player, navigator, itemCount, ratings,
                                            history, layoutMode, downloads, syncState, 5);
                                    composer.updateRememberedValue(playbackValue);
                                }
                                Action playbackAction = (Action) playbackValue;
                                composer.endGroup(false);
                                // All cached actions and read values go to LibraryScreen in one
                                // call, with pageAction null in compact mode; the three trailing
                                // integers are passed through unchanged.
                                LibraryScreen.render(homeState, selection, colors, actions, navigator, profileAction, refreshAction,
                                        selectionAction, listAction, volumeFlag, adminUnlocked, editorAction, errorAction, importAction,
                                        playlistName, size, compact, loading, filterAction, query, sessionCallback, networkAction,
                                        accountAction, shareAction, playbackAction, layoutIndex, pageAction, composer, 196608,
                                        100663680, 390);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startGroup(564065217);
                            // Ordinal 3 splits on the admin flag read from searchState: false
                            // takes the placeholder path, true the full playlist screen.
                            if (!MainScreenKt.readAdminFlag(searchState)) {
                                composer.startGroup(563890129);
                                PlaylistProfile playlist = (PlaylistProfile) currentPlaylist.getValue();
                                // The id is boxed, or null when no playlist is selected; together
                                // with the item count it goes to playlistPlaceholder with the
                                // remembered PlaylistSuspendAction.
                                Long playlistId = playlist != null ? Long.valueOf(playlist.id) : null;
                                Integer itemTotal = ((List) items.getValue()).size();
                                composer.startGroup(988023607);
                                Object unlockValue = composer.rememberedValue();
                                if (unlockValue == empty) {
                                    // Created once with the currentPlaylist and screen holders and
                                    // reused afterwards, with no change check.
                                    unlockValue = new PlaylistSuspendAction(currentPlaylist, screen, null);
                                    composer.updateRememberedValue(unlockValue);
                                }
                                Callback2 unlockAction = (Callback2) unlockValue;
                                composer.endGroup(false);
                                ComposeEffects.playlistPlaceholder(playlistId, itemTotal, unlockAction, composer);
                                // After the placeholder a box is emitted whose modifier is built
                                // from fillModifier, Palette.backdrop and
                                // ComposeSupport.rectangleShape.
                                BoxFactory.box(androidx.compose.foundation.a.b(fillModifier, Palette.backdrop, ComposeSupport.rectangleShape), composer, 6);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(988038367);
                                // In the admin branch items must hold a List, selectedTab a Set,
                                // volume a non-null Boolean, description and subtitles a String or
                                // null, and titleState a AppSettings whose sortMode and filters are
                                // read in two separate calls.
                                List itemList = (List) items.getValue();
                                PlaylistProfile playlist = (PlaylistProfile) currentPlaylist.getValue();
                                Long playlistId = playlist != null ? Long.valueOf(playlist.id) : null;
                                Set tabSet = (Set) selectedTab.getValue();
                                boolean volumeFlag = (Boolean) volume.getValue();
                                boolean adminUnlocked = MainScreenKt.readAdminFlag(searchState);
                                StreamFormat sortMode = ((AppSettings) titleState.getValue()).streamFormat;
                                boolean durationFlag = MainScreenKt.readDurationFlag(duration);
                                String descriptionText = (String) description.getValue();
                                String subtitlesText = (String) subtitles.getValue();
                                LoadingAnimStyle homeFilters = ((AppSettings) titleState.getValue()).loadingAnimStyle;
                                composer.startGroup(988056741);
                                // The open, select and edit callbacks share the same seven checks,
                                // including compact through changedBoolean, so switching between
                                // compact and wide rebuilds all three.
                                boolean openChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                        | composer.changed(colors) | composer.changedInstance(actions)
                                        | composer.changedInstance(context) | composer.changedInstance(resources)
                                        | composer.changedBoolean(compact);
                                Object openValue = composer.rememberedValue();
                                if (openChanged || openValue == empty) {
                                    openValue = new ProfileSyncAction(dispatcher, navigator, colors, trackInfo, bufferState, titleState, speed,
                                            duration, position, captions, searchState, subtitles, description, queue, actions, selectedTab,
                                            artwork, items, currentPlaylist, isPlaying, itemCount, context, resources, selectedKeys,
                                            sortOrder, screen, compact, progress);
                                    composer.updateRememberedValue(openValue);
                                }
                                ActionCallback openAction = (ActionCallback) openValue;
                                composer.endGroup(false);
                                composer.startGroup(988073533);
                                boolean selectChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                        | composer.changedInstance(actions) | composer.changed(colors)
                                        | composer.changedInstance(context) | composer.changedInstance(resources)
                                        | composer.changedBoolean(compact);
                                Object selectValue = composer.rememberedValue();
                                if (selectChanged || selectValue == empty) {
                                    selectValue = new UpdateSyncLauncher(dispatcher, searchState, actions, navigator, items, itemCount, colors,
                                            trackInfo, bufferState, titleState, speed, duration, position, captions, subtitles,
                                            description, queue, selectedTab, artwork, currentPlaylist, isPlaying, context, resources,
                                            selectedKeys, sortOrder, screen, compact, progress);
                                    composer.updateRememberedValue(selectValue);
                                }
                                SuspendFunction2 selectCallback = (SuspendFunction2) selectValue;
                                composer.endGroup(false);
                                composer.startGroup(988101685);
                                boolean editChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                        | composer.changed(colors) | composer.changedInstance(actions)
                                        | composer.changedInstance(context) | composer.changedInstance(resources)
                                        | composer.changedBoolean(compact);
                                Object editValue = composer.rememberedValue();
                                if (editChanged || editValue == empty) {
                                    // Built from the same class as selectCallback but with a
                                    // different argument list; it has its own group and slot, so
                                    // the two callbacks are cached separately.
                                    editValue = new UpdateSyncLauncher(dispatcher, navigator, colors, trackInfo, bufferState, titleState, speed,
                                            duration, position, captions, searchState, subtitles, description, queue, actions, selectedTab,
                                            artwork, items, currentPlaylist, isPlaying, itemCount, context, resources, selectedKeys,
                                            sortOrder, screen, compact, progress);
                                    composer.updateRememberedValue(editValue);
                                }
                                SuspendFunction2 editCallback = (SuspendFunction2) editValue;
                                composer.endGroup(false);
                                composer.startGroup(988117309);
                                // Rebuilt only when navigator changes identity; the three holders
                                // it captures come from the pass that built it.
                                boolean bufferChanged = composer.changedInstance(navigator);
                                Object bufferValue = composer.rememberedValue();
                                if (bufferChanged || bufferValue == empty) {
                                    bufferValue = new QuadStateAction(navigator, bufferState, duration, subtitles, 6);
                                    composer.updateRememberedValue(bufferValue);
                                }
                                Action bufferAction = (Action) bufferValue;
                                composer.endGroup(false);
                                composer.startGroup(988128918);
                                // Uses the same ten inputs as the playback check of ordinal 4; a
                                // change in any one rebuilds the play action.
                                boolean playChanged = composer.changedInstance(navigator) | composer.changedInstance(itemIds)
                                        | composer.changedInstance(labels) | composer.changedInstance(hints)
                                        | composer.changedInstance(dispatcher) | composer.changedInstance(actions)
                                        | composer.changedInstance(player) | composer.changedInstance(resources)
                                        | composer.changedInstance(repository) | composer.changedInstance(pendingKeys);
                                Object playValue = composer.rememberedValue();
                                if (playChanged || playValue == empty) {
                                    playValue = new PlaylistPlayAction(navigator, dispatcher, searchState, selectedTab, trackInfo,
                                            bufferState, duration, subtitles, user, currentPlaylist, resources, repository, pendingKeys,
                                            itemIds, labels, hints, chapters, actions, notes, bookmarks, tags, player, itemCount, ratings,
                                            history, layoutMode, downloads, syncState, items, selectedKeys, isPlaying, volume,
                                            pendingAction, errorState, screen);
                                    composer.updateRememberedValue(playValue);
                                }
                                ActionCallback playAction = (ActionCallback) playValue;
                                // This restartGroup closes the play group and opens the error
                                // group, the next one closes that and opens the profile group, and
                                // the endGroup(false) after it closes the profile group.
                                Object errorValue = GroupHelper.restartGroup(988216918, composer, false);
                                if (errorValue == empty) {
                                    errorValue = new StateTripleAction(pendingAction, errorState, screen, 10);
                                    composer.updateRememberedValue(errorValue);
                                }
                                Action errorAction = (Action) errorValue;
                                // Unlike the profile action of ordinal 4, this one pairs profile
                                // with settings rather than with screen.
                                Object profileValue = GroupHelper.restartGroup(988224619, composer, false);
                                if (profileValue == empty) {
                                    profileValue = new UiStateAction(profile, settings, 24);
                                    composer.updateRememberedValue(profileValue);
                                }
                                Action profileAction = (Action) profileValue;
                                composer.endGroup(false);
                                composer.startGroup(988231196);
                                Action filterAction;
                                // filterAction is null unless the filters holder equals SETTINGS
                                // or a playlist is selected. With filters on another pane and no
                                // playlist it is null; with any selected playlist it is the cached
                                // action, whatever filters holds.
                                if ((MainPane) filters.getValue() != MainPane.SETTINGS && (PlaylistProfile) currentPlaylist.getValue() == null) {
                                    filterAction = null;
                                } else {
                                    composer.startGroup(988234508);
                                    Object filterValue = composer.rememberedValue();
                                    if (filterValue == empty) {
                                        filterValue = new QuadStateAction(filters, layoutConfig, screen, currentPlaylist, 5);
                                        composer.updateRememberedValue(filterValue);
                                    }
                                    filterAction = (Action) filterValue;
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                // Everything gathered for ordinal 3 goes to PlaylistScreen in one
                                // call, and filterAction may be null as described above.
                                PlaylistScreens2.PlaylistScreen(itemList, playlistId, tabSet, volumeFlag, adminUnlocked, sortMode, colors, compact,
                                        navigator, durationFlag, descriptionText, subtitlesText, homeFilters, openAction,
                                        selectCallback, editCallback, bufferAction, playAction, errorAction, profileAction, filterAction,
                                        composer, 0, 905969664, 0);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(561155154);
                        StateHolder4 favorite = this.$favorite;
                        Clock2 clock = this.$clock;
                        StateHolder4 subtitle;
                        // subtitle is assigned inside the condition; because && short-circuits, it
                        // is read only when compact is true, which is the only path that uses it.
                        // Compact with a false subtitle flag draws CompactPane; compact with true,
                        // or any wide layout, draws WidePane.
                        if (compact && !(Boolean) (subtitle = this.$subtitle).getValue()) {
                            composer.startGroup(561157944);
                            // favorite must hold a non-null Boolean; hasPending only checks that
                            // pendingAction holds some MainPane.
                            boolean favoriteFlag = (Boolean) favorite.getValue();
                            String errorText = (String) errorState.getValue();
                            boolean hasPending = (MainPane) pendingAction.getValue() != null;
                            long clockValue = clock.longValue();
                            composer.startGroup(987944576);
                            // Both panes build a PinSubmitAction from the same seven checks; they
                            // differ only in the trailing 0 or 1 and live in different groups, so
                            // each path keeps its own instance.
                            boolean loginChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                    | composer.changedInstance(actions) | composer.changedInstance(context)
                                    | composer.changed(colors) | composer.changedInstance(resources)
                                    | composer.changedBoolean(compact);
                            Object loginValue = composer.rememberedValue();
                            if (loginChanged || loginValue == empty) {
                                loginValue = new PinSubmitAction(dispatcher, favorite, errorState, navigator, actions, context, colors, clock,
                                        volume, searchState, queue, selectedTab, items, itemCount, pendingAction, resources,
                                        currentPlaylist, selectedKeys, sortOrder, screen, compact, isPlaying, titleState, progress,
                                        trackInfo, bufferState, speed, duration, position, captions, subtitles, description, artwork, 0);
                                composer.updateRememberedValue(loginValue);
                            }
                            ActionCallback loginAction = (ActionCallback) loginValue;
                            // This call closes the login group and opens the toggle group; the
                            // toggle and dismiss actions are built once with their holders and
                            // never rebuilt.
                            Object toggleValue = GroupHelper.restartGroup(987947920, composer, false);
                            if (toggleValue == empty) {
                                toggleValue = new ToggleAction(10, subtitle);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Action toggleAction = (Action) toggleValue;
                            Object dismissValue = GroupHelper.restartGroup(987950413, composer, false);
                            if (dismissValue == empty) {
                                dismissValue = new UiStateAction(pendingAction, screen, 23);
                                composer.updateRememberedValue(dismissValue);
                            }
                            Action dismissAction = (Action) dismissValue;
                            composer.endGroup(false);
                            // CompactPane gets the values sampled above and the three actions; the
                            // trailing integer is passed through unchanged.
                            CompactPane.render(colors, favoriteFlag, errorText, hasPending, clockValue, loginAction, toggleAction,
                                    dismissAction, composer, 14155776);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(987960862);
                            // The wide path also needs the groups of the AppSettings in titleState,
                            // so titleState must hold a non-null AppSettings here.
                            ThemeMode groups = ((AppSettings) titleState.getValue()).themeMode;
                            boolean favoriteFlag = (Boolean) favorite.getValue();
                            String errorText = (String) errorState.getValue();
                            boolean hasPending = (MainPane) pendingAction.getValue() != null;
                            long clockValue = clock.longValue();
                            composer.startGroup(987973168);
                            // The clock action is keyed only on actions; the clock it captures is
                            // the instance from the pass that built it.
                            boolean clockChanged = composer.changedInstance(actions);
                            Object clockActionValue = composer.rememberedValue();
                            if (clockChanged || clockActionValue == empty) {
                                clockActionValue = new RepositoryClockAction(actions, 12, clock);
                                composer.updateRememberedValue(clockActionValue);
                            }
                            Action clockAction = (Action) clockActionValue;
                            composer.endGroup(false);
                            composer.startGroup(987979488);
                            boolean loginChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                    | composer.changedInstance(actions) | composer.changedInstance(context)
                                    | composer.changed(colors) | composer.changedInstance(resources)
                                    | composer.changedBoolean(compact);
                            Object loginValue = composer.rememberedValue();
                            if (loginChanged || loginValue == empty) {
                                loginValue = new PinSubmitAction(dispatcher, favorite, errorState, navigator, actions, context, colors, clock,
                                        volume, searchState, queue, selectedTab, items, itemCount, pendingAction, resources,
                                        currentPlaylist, selectedKeys, sortOrder, screen, compact, isPlaying, titleState, progress,
                                        trackInfo, bufferState, speed, duration, position, captions, subtitles, description, artwork, 1);
                                composer.updateRememberedValue(loginValue);
                            }
                            ActionCallback loginAction = (ActionCallback) loginValue;
                            composer.endGroup(false);
                            composer.startGroup(987982612);
                            // PinVerifyHandler uses the same seven inputs as the login action, just
                            // listed in another order; since every term of the | runs and the
                            // result is a plain OR, the order does not change which updates
                            // rebuild it.
                            boolean callbackChanged = composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                    | composer.changedInstance(actions) | composer.changedInstance(context)
                                    | composer.changedInstance(resources) | composer.changedBoolean(compact)
                                    | composer.changed(colors);
                            Object callbackValue = composer.rememberedValue();
                            if (callbackChanged || callbackValue == empty) {
                                callbackValue = new PinVerifyHandler(dispatcher, navigator, actions, favorite, errorState, context, clock,
                                        titleState, volume, searchState, queue, selectedTab, items, itemCount, pendingAction, resources,
                                        currentPlaylist, selectedKeys, sortOrder, screen, compact, isPlaying, progress, colors,
                                        trackInfo, bufferState, speed, duration, position, captions, subtitles, description, artwork);
                                composer.updateRememberedValue(callbackValue);
                            }
                            Callback2 loginCallback = (Callback2) callbackValue;
                            composer.endGroup(false);
                            composer.startGroup(987988809);
                            // The navigation action leaves context and colors out of its check, so
                            // it survives a change of either.
                            boolean navigationChanged = composer.changedInstance(actions) | composer.changedInstance(resources)
                                    | composer.changedInstance(dispatcher) | composer.changedInstance(navigator)
                                    | composer.changedBoolean(compact);
                            Object navigationValue = composer.rememberedValue();
                            if (navigationChanged || navigationValue == empty) {
                                navigationValue = new PlaylistLoadAction(actions, searchState, pendingAction, items, resources, dispatcher,
                                        currentPlaylist, selectedKeys, sortOrder, screen, itemCount, compact, navigator, isPlaying,
                                        titleState, progress);
                                composer.updateRememberedValue(navigationValue);
                            }
                            Action navigationAction = (Action) navigationValue;
                            // Closes the navigation group and opens the dismiss group; the dismiss
                            // action is built once with pendingAction and screen.
                            Object dismissValue = GroupHelper.restartGroup(988010781, composer, false);
                            if (dismissValue == empty) {
                                dismissValue = new UiStateAction(pendingAction, screen, 22);
                                composer.updateRememberedValue(dismissValue);
                            }
                            Action dismissAction = (Action) dismissValue;
                            composer.endGroup(false);
                            // WidePane also receives compact, because this path is taken for
                            // compact layouts whose subtitle flag is true as well as for every
                            // wide layout.
                            WidePane.render(groups, colors, compact, favoriteFlag, errorText, hasPending, clockValue, clockAction,
                                    loginAction, loginCallback, navigationAction, dismissAction, composer, 0, 48);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.startGroup(560477494);
                    // Ordinal 1 reads sections and groups from the same AppSettings, so titleState
                    // must hold a non-null AppSettings.
                    DeviceMode sections = ((AppSettings) titleState.getValue()).deviceMode;
                    AppIcon groups = ((AppSettings) titleState.getValue()).appIcon;
                    composer.startGroup(987918706);
                    // The open action is keyed on six inputs; colors is not among them, though the
                    // overview pane receives it directly.
                    boolean openChanged = composer.changedInstance(actions) | composer.changedInstance(navigator)
                            | composer.changedInstance(resources) | composer.changedInstance(dispatcher)
                            | composer.changedBoolean(compact) | composer.changedInstance(context);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        openValue = new ProfileSyncAction(context, actions, dispatcher, navigator, itemCount, progress, queue, titleState,
                                items, selectedTab, searchState, pendingAction, errorState, screen, currentPlaylist, selectedKeys,
                                sortOrder, isPlaying, volume, trackInfo, artwork, duration, position, layoutMode, authState, user,
                                resources, compact);
                        composer.updateRememberedValue(openValue);
                    }
                    ActionCallback openAction = (ActionCallback) openValue;
                    composer.endGroup(false);
                    NodeUpdater.ModeSelectionSection(sections, groups, colors, openAction, composer, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(560172051);
                composer.startGroup(987905660);
                // Ordinal 0 is the only branch whose check includes loading, so a change of
                // $isLoading rebuilds the start action; other branches pass loading on without
                // keying on it.
                boolean startChanged = composer.changedBoolean(loading) | composer.changedInstance(actions)
                        | composer.changedInstance(navigator) | composer.changedInstance(resources)
                        | composer.changedInstance(dispatcher) | composer.changedBoolean(compact)
                        | composer.changedInstance(context);
                Object startValue = composer.rememberedValue();
                if (startChanged || startValue == empty) {
                    startValue = new StartAction(loading, actions, titleState, navigator, dispatcher, items, selectedTab,
                            searchState, pendingAction, errorState, screen, resources, currentPlaylist, selectedKeys, sortOrder,
                            itemCount, compact, isPlaying, progress, volume, queue, trackInfo, context, artwork, duration,
                            position, layoutMode, authState, user);
                    composer.updateRememberedValue(startValue);
                }
                Action startAction = (Action) startValue;
                composer.endGroup(false);
                // The start pane gets null for its first two arguments, false flags and 0L; only
                // compact and the start action come from this object.
                SplashUtilsKt.SplashScreen(null, null, compact, false, false, false, false, 0L, startAction, composer, 0);
                composer.endGroup(false);
            }
            // The first call closes the inner box node and the second the outer one; every path
            // that does not throw closes its own groups first so these two match the nodes opened
            // above.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // Returned on both the skipped and the rendered path; the body produces no value of its
        // own.
        return UnitValue.INSTANCE;
    }
}
