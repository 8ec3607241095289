/*
 * Fills the settings panel's lazy column according to the selected tab; each call to invoke adds
 * that tab's items to the scope it receives. Tab ordinal 0 shows the two-column track area and,
 * for live playback, subtitle search, error, sync and candidate items. Ordinal 1 shows stream
 * stats and stepper rows. Ordinal 2 shows mirrors when not live, then the sleep timer. The
 * constructor only stores the state and callbacks the rows are built from, and each item pairs a
 * string key with a content type string.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.player.EA0;
import app.player.eK;
import app.player.zp;

/**
 * Fields typed Action are read through getValue when invoke runs, so the list reflects their
 * values at that moment; every other field is fixed at construction.
 */
public final class TrackSelectionPanel implements ActionCallback {
    public final boolean isLive;
    public final SubtitleParams subtitleState;
    public final ActionCallback searchQuery;
    public final boolean showSkipIntro;
    public final ActionCallback sortMode;
    public final List mirrorItems;
    public final Action selectedTab;
    public final List tracks;
    public final boolean isTwoColumn;
    public final TrackSettings trackSettings;
    public final ExoPlayer player;
    public final AbrController abrController;
    public final SuspendFunction2 onSelectTrack;
    public final PanelUiState uiState;
    public final LayoutHelper layoutHelper;
    public final SimpleAction pendingAction;
    public final boolean showAudioSync;
    public final ActionCallback subtitleAction;
    public final ActionCallback styleProvider;
    public final List knownLanguages;
    public final Action selectedLanguage;
    public final Action errorMessage;
    public final zp coroutineScope;
    public final Context context;
    public final SuspendFunction2 syncAction;
    public final SuspendFunction2 syncResetAction;
    public final Action hiddenCandidates;
    public final Action subtitleCandidates;
    public final CandidateHandler downloadAction;
    public final ActionCallback settingsUpdater;
    public final SpeedControl speedState;
    public final int aspectIndex;
    public final SuspendFunction2 skipIntroAction;
    public final SimpleAction mirrorAction;
    public final SleepTimer sleepTimer;
    public final ActionCallback sleepAction;

    /**
     * Arguments are stored one-to-one. Several share a type (booleans, ActionCallbacks,
     * SuspendFunction2s), so swapping two of them at a call site still compiles.
     */
    public TrackSelectionPanel(boolean isLive, SubtitleParams subtitleState, ActionCallback searchQuery, boolean showSkipIntro,
            ActionCallback sortMode, List mirrorItems, Action selectedTab, List tracks, boolean isTwoColumn,
            TrackSettings trackSettings, ExoPlayer player, AbrController abrController, SuspendFunction2 onSelectTrack,
            PanelUiState uiState, LayoutHelper layoutHelper, SimpleAction pendingAction, boolean showAudioSync,
            ActionCallback subtitleAction, ActionCallback styleProvider, List knownLanguages, Action selectedLanguage,
            Action errorMessage, zp coroutineScope, Context context, SuspendFunction2 syncAction,
            SuspendFunction2 syncResetAction, Action hiddenCandidates, Action subtitleCandidates,
            CandidateHandler downloadAction, ActionCallback settingsUpdater, SpeedControl speedState, int aspectIndex,
            SuspendFunction2 skipIntroAction, SimpleAction mirrorAction, SleepTimer sleepTimer, ActionCallback sleepAction) {
        this.isLive = isLive;
        this.subtitleState = subtitleState;
        this.searchQuery = searchQuery;
        this.showSkipIntro = showSkipIntro;
        this.sortMode = sortMode;
        this.mirrorItems = mirrorItems;
        this.selectedTab = selectedTab;
        this.tracks = tracks;
        this.isTwoColumn = isTwoColumn;
        this.trackSettings = trackSettings;
        this.player = player;
        this.abrController = abrController;
        this.onSelectTrack = onSelectTrack;
        this.uiState = uiState;
        this.layoutHelper = layoutHelper;
        this.pendingAction = pendingAction;
        this.showAudioSync = showAudioSync;
        this.subtitleAction = subtitleAction;
        this.styleProvider = styleProvider;
        this.knownLanguages = knownLanguages;
        this.selectedLanguage = selectedLanguage;
        this.errorMessage = errorMessage;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.syncAction = syncAction;
        this.syncResetAction = syncResetAction;
        this.hiddenCandidates = hiddenCandidates;
        this.subtitleCandidates = subtitleCandidates;
        this.downloadAction = downloadAction;
        this.settingsUpdater = settingsUpdater;
        this.speedState = speedState;
        this.aspectIndex = aspectIndex;
        this.skipIntroAction = skipIntroAction;
        this.mirrorAction = mirrorAction;
        this.sleepTimer = sleepTimer;
        this.sleepAction = sleepAction;
    }

    @Override
    public final Object invoke(Object o) {
        LazyItemsScope scope = (LazyItemsScope) o;
        eK.l(scope, "$this$LazyColumn");
        // The tab is read fresh on every call; ordinals past 2 throw UnknownSourceException below.
        int ordinal = ((PanelTab) this.selectedTab.getValue()).ordinal();
        ExoPlayer player = this.player;
        boolean isLive = this.isLive;
        boolean showSkipIntro = this.showSkipIntro;
        boolean isTwoColumn = this.isTwoColumn;
        AbrController abrController = this.abrController;
        Context context = this.context;
        ActionCallback settingsUpdater = this.settingsUpdater;
        // Ordinal 1 goes to the inner else branch further down, ordinal 0 goes to the outer else,
        // and ordinal 2 stays in this nested block.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnknownSourceException(0);
                }
                // The mirror block needs both a non-live stream and a sortMode callback; if either
                // is missing, the tab shows only the sleep section.
                if (!isLive) {
                    ActionCallback sortMode = this.sortMode;
                    if (sortMode != null) {
                        List mirrors = this.mirrorItems;
                        ListHeaderLambda header = new ListHeaderLambda(1, mirrors);
                        // Lazy list keys must be unique among all items added in one pass, so each
                        // fixed item uses its own tv_ key.
                        scope.item("tv_mir_hdr", "hdr", new ComposeBlock(1849627161, header, true));
                        // An empty mirror list shows a single message item instead of rows; the
                        // divider below is added in both cases.
                        if (mirrors.isEmpty()) {
                            scope.item("tv_mir_empty", "msg", PanelItems.emptyMirrors);
                        } else {
                            IdLambda keyFn = new IdLambda(29);
                            int size = mirrors.size();
                            ItemKeyLambda key = new ItemKeyLambda(keyFn, 16, mirrors);
                            TypedListLambda contentType = new TypedListLambda(27, mirrors);
                            SimpleAction mirrorAction = this.mirrorAction;
                            MirrorRow row = new MirrorRow(mirrors, mirrorAction, sortMode);
                            // The count, key function, content type and row all read the same
                            // mirrors list, so index i names the same mirror in each.
                            scope.items(size, key, contentType, new ComposeBlock(-1091073711, row, true));
                        }
                        scope.item("tv_mir_div", "div", PanelItems.divider);
                    }
                }
                // The sleep section is always shown on this tab, live or not.
                scope.item("tv_slp_hdr", "hdr", PanelItems.sleepHeader);
                OptionList options = SleepTimer.OPTIONS;
                IdFunction keyFn = new IdFunction(0);
                int count = options.size();
                ItemKeyLambda key = new ItemKeyLambda(keyFn, 17, options);
                ListTypeLambda contentType = new ListTypeLambda(15, options);
                SleepTimer sleepTimer = this.sleepTimer;
                ActionCallback sleepAction = this.sleepAction;
                SleepRow row = new SleepRow(options, isLive, sleepTimer, sleepAction, context, isTwoColumn);
                scope.items(count, key, contentType, new ComposeBlock(-1091073711, row, true));
            } else {
                // Stream stats always come first on this tab.
                RowLambda stats = new RowLambda(1, player, isTwoColumn);
                scope.item("tv_stream_stats", "stats", new ComposeBlock(-2043971233, stats, true));
                // The speed stepper appears only for live playback.
                if (isLive) {
                    SpeedControl speedState = this.speedState;
                    StepperLambda speedRow = new StepperLambda(7, speedState, player, isTwoColumn);
                    scope.item("tv_speed_row", "stepper", new ComposeBlock(1873318010, speedRow, true));
                }
                ActionCallback searchQuery = this.searchQuery;
                // The aspect row appears only when a searchQuery callback was supplied, and it
                // starts from aspectIndex.
                if (searchQuery != null) {
                    int aspectIndex = this.aspectIndex;
                    AspectRow aspectRow = new AspectRow(aspectIndex, searchQuery, isTwoColumn);
                    // The speed, aspect, ABR and skip-intro rows share the content type "stepper",
                    // which lets the lazy list reuse one row's composition for another.
                    scope.item("tv_aspect_row", "stepper", new ComposeBlock(-1934428751, aspectRow, true));
                }
                // The ABR row is added unconditionally.
                StepperLambda abrRow = new StepperLambda(8, abrController, settingsUpdater, isTwoColumn);
                scope.item("tv_abr_row", "stepper", new ComposeBlock(236927318, abrRow, true));
                // The skip-intro row is added only when showSkipIntro is set, and it is wired to
                // skipIntroAction.
                if (showSkipIntro) {
                    SuspendFunction2 skipIntroAction = this.skipIntroAction;
                    StepperLambda skipRow = new StepperLambda(abrController, isTwoColumn, skipIntroAction);
                    scope.item("tv_skip_intro", "stepper", new ComposeBlock(1383782130, skipRow, true));
                }
            }
        } else {
            TrackSettings trackSettings = this.trackSettings;
            LayoutHelper layoutHelper = this.layoutHelper;
            SubtitleParams subtitles = this.subtitleState;
            List knownLanguages = this.knownLanguages;
            List tracks = this.tracks;
            SuspendFunction2 onSelectTrack = this.onSelectTrack;
            PanelUiState uiState = this.uiState;
            SimpleAction pendingAction = this.pendingAction;
            boolean showAudioSync = this.showAudioSync;
            ActionCallback subtitleAction = this.subtitleAction;
            ActionCallback styleProvider = this.styleProvider;
            TrackColumns columns = new TrackColumns(tracks, isTwoColumn, trackSettings, player, isLive, abrController,
                    onSelectTrack, showSkipIntro, uiState, layoutHelper, pendingAction, showAudioSync, subtitles,
                    subtitleAction, styleProvider, knownLanguages);
            // The two-column track item is always first on this tab, and it is the only item when
            // the stream is not live.
            scope.item("tv_2col_audio_sub", "two_col_tracks", new ComposeBlock(852540150, columns, true));
            if (isLive) {
                Action selectedLanguage = this.selectedLanguage;
                Action errorMessage = this.errorMessage;
                zp coroutineScope = this.coroutineScope;
                SubtitleSearchButton search = new SubtitleSearchButton(context, subtitles, layoutHelper, coroutineScope,
                        subtitleAction, selectedLanguage, errorMessage, uiState, showSkipIntro, isTwoColumn);
                scope.item("tv_sub_search_btn", "action", new ComposeBlock(1129241809, search, true));
                // An error value that is null or passes StringChecks.isBlank adds no message item.
                String value = (String) errorMessage.getValue();
                if (value != null && !StringChecks.isBlank(value)) {
                    MessageRow message = new MessageRow(0, value);
                    scope.item("tv_sub_err", "msg", new ComposeBlock(687646956, message, true));
                }
                // The sync card appears only once subtitles.syncedTracks has at least one entry.
                if (!subtitles.syncedTracks.isEmpty()) {
                    SuspendFunction2 syncAction = this.syncAction;
                    SuspendFunction2 syncResetAction = this.syncResetAction;
                    SyncCard card = new SyncCard(subtitles, player, isTwoColumn, subtitleAction, showSkipIntro, syncAction,
                            uiState, pendingAction, syncResetAction);
                    scope.item("tv_sub_sync_card", "sync_card", new ComposeBlock(1988486947, card, true));
                }
                // candidates that are neither hidden nor already cached
                ArrayList candidates = new ArrayList<>();
                // Candidates keep the order of subtitles.candidates. For each candidate, the
                // hidden set is fetched through getValue and a SubtitleCache lookup is made with
                // the context and the candidate's location.
                Iterator iterator = subtitles.candidates.iterator();
                Action hiddenCandidates = this.hiddenCandidates;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    SubtitleCandidate candidate = (SubtitleCandidate) next;
                    // The hidden check runs first, so a hidden candidate never reaches the cache
                    // lookup.
                    if (!((Set) hiddenCandidates.getValue()).contains(candidate.id) && !SubtitleCache.INSTANCE.contains(context, candidate.location)) {
                        candidates.add(next);
                    }
                }
                // For example, three candidates with one hidden and one cached leave one, which
                // gives a header and one row; if none are left, the header is skipped too.
                if (!candidates.isEmpty()) {
                    RowLambda header = new RowLambda(isTwoColumn, candidates);
                    scope.item("tv_sub_cands_hdr", "hdr", new ComposeBlock(1346172772, header, true));
                    IdLambda keyFn = new IdLambda(28);
                    int size = candidates.size();
                    ItemKeyLambda key = new ItemKeyLambda(keyFn, 15, candidates);
                    TypeLambda contentType = new TypeLambda(9, candidates);
                    Action subtitleCandidates = this.subtitleCandidates;
                    CandidateHandler downloadAction = this.downloadAction;
                    CandidateRow row = new CandidateRow(candidates, subtitles, subtitleCandidates, coroutineScope, uiState,
                            context, subtitleAction, layoutHelper, player, abrController, styleProvider, showSkipIntro,
                            downloadAction, pendingAction, hiddenCandidates, isTwoColumn);
                    // Rows are built on the filtered list, and the size, key and content type use
                    // that same list, so index i refers to the same candidate throughout.
                    scope.items(size, key, contentType, new ComposeBlock(-1091073711, row, true));
                }
                // The style row closes the live subtitle section.
                StyleRow style = new StyleRow(abrController, 5, settingsUpdater);
                scope.item("tv_sub_style", "style_row", new ComposeBlock(1159378376, style, true));
            }
        }
        return EA0.a;
    }
}
