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

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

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
    public final StateHolder4 selectedTab;
    public final List tracks;
    public final boolean isTwoColumn;
    public final Tracks trackSettings;
    public final ExoPlayer player;
    public final AppSettings abrController;
    public final SuspendFunction2 onSelectTrack;
    public final Triple uiState;
    public final ChannelItem layoutHelper;
    public final Function0 pendingAction;
    public final boolean showAudioSync;
    public final ActionCallback subtitleAction;
    public final ActionCallback styleProvider;
    public final List knownLanguages;
    public final StateHolder4 selectedLanguage;
    public final StateHolder4 errorMessage;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final SuspendFunction2 syncAction;
    public final SuspendFunction2 syncResetAction;
    public final StateHolder4 hiddenCandidates;
    public final StateHolder4 subtitleCandidates;
    public final PinRepository downloadAction;
    public final ActionCallback settingsUpdater;
    public final StateHolder4 speedState;
    public final int aspectIndex;
    public final SuspendFunction2 skipIntroAction;
    public final Function0 mirrorAction;
    public final SleepTimer sleepTimer;
    public final ActionCallback sleepAction;

    /**
     * Arguments are stored one-to-one. Several share a type (booleans, ActionCallbacks,
     * SuspendFunction2s), so swapping two of them at a call site still compiles.
     */
    public TrackSelectionPanel(boolean isLive, SubtitleParams subtitleState, ActionCallback searchQuery, boolean showSkipIntro,
            ActionCallback sortMode, List mirrorItems, StateHolder4 selectedTab, List tracks, boolean isTwoColumn,
            Tracks trackSettings, ExoPlayer player, AppSettings abrController, SuspendFunction2 onSelectTrack,
            Triple uiState, ChannelItem layoutHelper, Function0 pendingAction, boolean showAudioSync,
            ActionCallback subtitleAction, ActionCallback styleProvider, List knownLanguages, StateHolder4 selectedLanguage,
            StateHolder4 errorMessage, CoroutineScope coroutineScope, Context context, SuspendFunction2 syncAction,
            SuspendFunction2 syncResetAction, StateHolder4 hiddenCandidates, StateHolder4 subtitleCandidates,
            PinRepository downloadAction, ActionCallback settingsUpdater, StateHolder4 speedState, int aspectIndex,
            SuspendFunction2 skipIntroAction, Function0 mirrorAction, SleepTimer sleepTimer, ActionCallback sleepAction) {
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
        LazyListScope scope = (LazyListScope) o;
        eK.l(scope, "$this$LazyColumn");
        // The tab is read fresh on every call; ordinals past 2 throw UnknownSourceException below.
        int ordinal = ((PanelTab) this.selectedTab.getValue()).ordinal();
        ExoPlayer player = this.player;
        boolean isLive = this.isLive;
        boolean showSkipIntro = this.showSkipIntro;
        boolean isTwoColumn = this.isTwoColumn;
        AppSettings abrController = this.abrController;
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
                        scope.item("tv_mir_hdr", "hdr", (Function3) ComposableLambdaKt.composableLambdaInstance(1849627161, true, header));
                        // An empty mirror list shows a single message item instead of rows; the
                        // divider below is added in both cases.
                        if (mirrors.isEmpty()) {
                            scope.item("tv_mir_empty", "msg", SubtitleMenuLambdas.ITEM_NO_BACKUP_SOURCES);
                        } else {
                            IdLambda keyFn = new IdLambda(29);
                            int size = mirrors.size();
                            ItemKeyLambda key = new ItemKeyLambda(keyFn, 16, mirrors);
                            ListTypeLambda contentType = new ListTypeLambda(27, mirrors);
                            Function0 mirrorAction = this.mirrorAction;
                            MirrorRow row = new MirrorRow(mirrors, mirrorAction, sortMode);
                            // The count, key function, content type and row all read the same
                            // mirrors list, so index i names the same mirror in each.
                            scope.items(size, key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, row));
                        }
                        scope.item("tv_mir_div", "div", SubtitleMenuLambdas.ITEM_DIVIDER);
                    }
                }
                // The sleep section is always shown on this tab, live or not.
                scope.item("tv_slp_hdr", "hdr", SubtitleMenuLambdas.ITEM_SLEEP_TIMER_TITLE);
                List options = SleepTimer.OPTIONS;
                IdLambda keyFn = new IdLambda(0);
                int count = options.size();
                ItemKeyLambda key = new ItemKeyLambda(keyFn, 17, options);
                ListTypeLambda contentType = new ListTypeLambda(15, options);
                SleepTimer sleepTimer = this.sleepTimer;
                ActionCallback sleepAction = this.sleepAction;
                SleepRow row = new SleepRow(options, isLive, sleepTimer, sleepAction, context, isTwoColumn);
                scope.items(count, key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, row));
            } else {
                // Stream stats always come first on this tab.
                RowLambda stats = new RowLambda(1, player, isTwoColumn);
                scope.item("tv_stream_stats", "stats", (Function3) ComposableLambdaKt.composableLambdaInstance(-2043971233, true, stats));
                // The speed stepper appears only for live playback.
                if (isLive) {
                    StateHolder4 speedState = this.speedState;
                    StepperLambda speedRow = new StepperLambda(7, speedState, player, isTwoColumn);
                    scope.item("tv_speed_row", "stepper", (Function3) ComposableLambdaKt.composableLambdaInstance(1873318010, true, speedRow));
                }
                ActionCallback searchQuery = this.searchQuery;
                // The aspect row appears only when a searchQuery callback was supplied, and it
                // starts from aspectIndex.
                if (searchQuery != null) {
                    int aspectIndex = this.aspectIndex;
                    AspectRow aspectRow = new AspectRow(aspectIndex, searchQuery, isTwoColumn);
                    // The speed, aspect, ABR and skip-intro rows share the content type "stepper",
                    // which lets the lazy list reuse one row's composition for another.
                    scope.item("tv_aspect_row", "stepper", (Function3) ComposableLambdaKt.composableLambdaInstance(-1934428751, true, aspectRow));
                }
                // The ABR row is added unconditionally.
                StepperLambda abrRow = new StepperLambda(8, abrController, settingsUpdater, isTwoColumn);
                scope.item("tv_abr_row", "stepper", (Function3) ComposableLambdaKt.composableLambdaInstance(236927318, true, abrRow));
                // The skip-intro row is added only when showSkipIntro is set, and it is wired to
                // skipIntroAction.
                if (showSkipIntro) {
                    SuspendFunction2 skipIntroAction = this.skipIntroAction;
                    StepperLambda skipRow = new StepperLambda(abrController, isTwoColumn, skipIntroAction);
                    scope.item("tv_skip_intro", "stepper", (Function3) ComposableLambdaKt.composableLambdaInstance(1383782130, true, skipRow));
                }
            }
        } else {
            Tracks trackSettings = this.trackSettings;
            ChannelItem layoutHelper = this.layoutHelper;
            SubtitleParams subtitles = this.subtitleState;
            List knownLanguages = this.knownLanguages;
            List tracks = this.tracks;
            SuspendFunction2 onSelectTrack = this.onSelectTrack;
            Triple uiState = this.uiState;
            Function0 pendingAction = this.pendingAction;
            boolean showAudioSync = this.showAudioSync;
            ActionCallback subtitleAction = this.subtitleAction;
            ActionCallback styleProvider = this.styleProvider;
            TrackListContent columns = new TrackListContent(tracks, isTwoColumn, trackSettings, player, isLive, abrController,
                    onSelectTrack, showSkipIntro, uiState, layoutHelper, pendingAction, showAudioSync, subtitles,
                    subtitleAction, styleProvider, knownLanguages);
            // The two-column track item is always first on this tab, and it is the only item when
            // the stream is not live.
            scope.item("tv_2col_audio_sub", "two_col_tracks", (Function3) ComposableLambdaKt.composableLambdaInstance(852540150, true, columns));
            if (isLive) {
                StateHolder4 selectedLanguage = this.selectedLanguage;
                StateHolder4 errorMessage = this.errorMessage;
                CoroutineScope coroutineScope = this.coroutineScope;
                ListItemContent search = new ListItemContent(context, subtitles, layoutHelper, coroutineScope,
                        subtitleAction, selectedLanguage, errorMessage, uiState, showSkipIntro, isTwoColumn);
                scope.item("tv_sub_search_btn", "action", (Function3) ComposableLambdaKt.composableLambdaInstance(1129241809, true, search));
                // An error value that is null or passes StringChecks.isBlank adds no message item.
                String value = (String) errorMessage.getValue();
                if (value != null && !StringChecks.isBlank(value)) {
                    MessageRow message = new MessageRow(0, value);
                    scope.item("tv_sub_err", "msg", (Function3) ComposableLambdaKt.composableLambdaInstance(687646956, true, message));
                }
                // The sync card appears only once subtitles.syncedTracks has at least one entry.
                if (!subtitles.cues.isEmpty()) {
                    SuspendFunction2 syncAction = this.syncAction;
                    SuspendFunction2 syncResetAction = this.syncResetAction;
                    SubtitleSyncContent card = new SubtitleSyncContent(subtitles, player, isTwoColumn, subtitleAction, showSkipIntro, syncAction,
                            uiState, pendingAction, syncResetAction);
                    scope.item("tv_sub_sync_card", "sync_card", (Function3) ComposableLambdaKt.composableLambdaInstance(1988486947, true, card));
                }
                // candidates that are neither hidden nor marked dead
                ArrayList candidates = new ArrayList<>();
                // Candidates keep the order of subtitles.candidates. For each candidate, the
                // hidden set is fetched through getValue and the dead-link list of StreamHelper is
                // asked with the context and the candidate's URL.
                Iterator iterator = subtitles.candidates.iterator();
                StateHolder4 hiddenCandidates = this.hiddenCandidates;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    SubtitleTrack candidate = (SubtitleTrack) next;
                    // The hidden check runs first, so a hidden candidate never reaches the dead-link
                    // lookup.
                    if (!((Set) hiddenCandidates.getValue()).contains(candidate.getId()) && !StreamHelper.INSTANCE.isDeadUrl(context, candidate.getUrl())) {
                        candidates.add(next);
                    }
                }
                // For example, three candidates with one hidden and one dead leave one, which
                // gives a header and one row; if none are left, the header is skipped too.
                if (!candidates.isEmpty()) {
                    RowLambda header = new RowLambda(isTwoColumn, candidates);
                    scope.item("tv_sub_cands_hdr", "hdr", (Function3) ComposableLambdaKt.composableLambdaInstance(1346172772, true, header));
                    IdLambda keyFn = new IdLambda(28);
                    int size = candidates.size();
                    ItemKeyLambda key = new ItemKeyLambda(keyFn, 15, candidates);
                    ListTypeLambda contentType = new ListTypeLambda(9, candidates);
                    StateHolder4 subtitleCandidates = this.subtitleCandidates;
                    PinRepository downloadAction = this.downloadAction;
                    CandidateRow row = new CandidateRow(candidates, subtitles, subtitleCandidates, coroutineScope, uiState,
                            context, subtitleAction, layoutHelper, player, abrController, styleProvider, showSkipIntro,
                            downloadAction, pendingAction, hiddenCandidates, isTwoColumn);
                    // Rows are built on the filtered list, and the size, key and content type use
                    // that same list, so index i refers to the same candidate throughout.
                    scope.items(size, key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, row));
                }
                // The style row closes the live subtitle section.
                StyleRow style = new StyleRow(abrController, 5, settingsUpdater);
                scope.item("tv_sub_style", "style_row", (Function3) ComposableLambdaKt.composableLambdaInstance(1159378376, true, style));
            }
        }
        return EA0.a;
    }
}
