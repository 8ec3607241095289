/*
 * Renders one channel row of a list from the item scope, the row index, the Composer and the
 * caller's change flags. It first computes dirty flags to decide whether the row can be skipped.
 * Otherwise it looks up the channel at that index, decides whether it is the one now playing, and
 * keeps a remembered programme-guide state. For the playing Xtream channel it also starts a guide
 * prefetch. It then derives a subtitle and a progress value and builds three remembered click
 * callbacks before handing everything to ListItemsKt.ItemCard. Each remembered value sits in its
 * own startGroup/endGroup pair so it keeps a stable slot across recompositions.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ChannelListItem2 extends LambdaBase implements ItemRenderer {
    public final List entries;
    public final ChannelItem currentChannel;
    public final PlaylistProfile playlist;
    public final IptvRepository repository;
    public final Set offlineKeys;
    public final boolean indonesian;
    public final boolean isTv;
    public final boolean showBadges;
    public final ComposableContent onChannelAction;
    public final List queueEntries;
    public final SuspendFunction2 onPlay;
    public final ActionCallback onSelect;
    public final ActionCallback onMenu;
    public final CounterFlow favoritesState;

    public ChannelListItem2(List entries, ChannelItem currentChannel, PlaylistProfile playlist, IptvRepository repository, Set offlineKeys, boolean indonesian, boolean isTv, boolean showBadges, ComposableContent onChannelAction, List queueEntries, SuspendFunction2 onPlay, ActionCallback onSelect, ActionCallback onMenu, CounterFlow favoritesState) {
        super(4);
        this.entries = entries;
        this.currentChannel = currentChannel;
        this.playlist = playlist;
        this.repository = repository;
        this.offlineKeys = offlineKeys;
        this.indonesian = indonesian;
        this.isTv = isTv;
        this.showBadges = showBadges;
        this.onChannelAction = onChannelAction;
        this.queueEntries = queueEntries;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.favoritesState = favoritesState;
    }

    @Override
    public final Object render(Object p0, Object p1, Object p2, Object p3) {
        LazyItemScope scope = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = Composer.of(p2);
        int changed = ((Number) p3).intValue();
        int dirty;
        // When the mask-6 bits of the caller's flags carry no verdict for the scope, the composer
        // is asked instead. The answer is OR-ed onto the flags as 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The mask-48 bits are filled the same way for the index, with 32 for changed and 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(index) ? 32 : 16);
        }

        // Skipping needs both inputs unchanged, bit 7 set and bit 0 clear. For example, caller
        // flags 128 with an unchanged scope and index give 128|2|16 = 146, and 146 & 147 = 146, so
        // the row is skipped if getSkipping() agrees. A changed index gives 162 instead, and 162 &
        // 147 = 130, so the row recomposes.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside entries throws IndexOutOfBoundsException, and an element that is
            // not a ChannelItem throws ClassCastException.
            ChannelItem channel = (ChannelItem) this.entries.get(index);
            composer.startGroup(275932884);
            ChannelItem current = this.currentChannel;
            boolean isCurrent;
            // A row is current only when the playing channel has the same id and an equal stream
            // URL. A null current channel marks no row as current.
            if (current != null) {
                long id = channel.id;
                if (current.id == id && Intrinsics.areEqual(current.streamUrl, channel.streamUrl)) {
                    isCurrent = true;
                } else {
                    isCurrent = false;
                }
            } else {
                isCurrent = false;
            }

            long id = channel.id;
            composer.startGroup(-1792212483);
            boolean idChanged = composer.changed(id);
            String streamId = channel.streamId;
            boolean stateChanged = idChanged | composer.changed(streamId);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The guide state is recreated holding null whenever the channel id or streamId
            // changes. A row reused for another channel therefore never shows the previous
            // channel's guide entry.
            if (stateChanged || remembered == empty) {
                remembered = ObserverRegistry.mutableStateOf(null, ColorDefaults.DEFAULT);
                composer.updateRememberedValue(remembered);
            }

            StateHolder4 epgState = (StateHolder4) remembered;
            composer.endGroup(false);
            composer.startGroup(-1792208801);
            String streamUrl = channel.streamUrl;
            // Only the playing Xtream channel fetches its programme guide entry.
            if (isCurrent) {
                PlaylistProfile playlist = this.playlist;
                // A blank streamId also skips the prefetch, even for the playing channel.
                if (playlist.type == PlaylistType.XTREAM && !StringUtils.isBlank(streamId)) {
                    composer.startGroup(-1792203995);
                    IptvRepository repository = this.repository;
                    boolean fetcherChanged = composer.changedInstance(repository) | composer.changed(playlist) | composer.changed(channel) | composer.changed(epgState);
                    Object fetcher = composer.rememberedValue();
                    // The fetcher is rebuilt whenever the repository instance, playlist, channel
                    // or guide state changes.
                    if (fetcherChanged || fetcher == empty) {
                        ExpiringItemFetcher created = new ExpiringItemFetcher(repository, playlist, channel, epgState, null);
                        composer.updateRememberedValue(created);
                        fetcher = created;
                    }

                    ActionCallback2 loader = (ActionCallback2) fetcher;
                    composer.endGroup(false);
                    ColorFactory.prefetch(streamId, streamUrl, loader, composer);
                }
            }

            composer.endGroup(false);
            // Offline channels are keyed by the hash of their trimmed stream URL.
            String trimmed = StringUtils.trim(streamUrl).toString();
            // A blank URL gives the empty key rather than a hash, so it matches only if the set
            // holds that empty key.
            String offlineKey = trimmed.length() == 0 ? "" : String.valueOf(trimmed.hashCode());
            boolean offline = this.offlineKeys.contains(offlineKey);
            String subtitle;
            // Offline rows show a fixed notice and skip the guide. Otherwise the subtitle is the
            // programme's formatted time, a bullet and its title, or null when no entry has
            // loaded.
            if (offline) {
                subtitle = this.indonesian ? "Offline sementara (24j)" : "Temporarily offline (24h)";
            } else {
                EpgProgramItem program = (EpgProgramItem) epgState.getValue();
                subtitle = program != null ? program.formatTime() + " \u2022 " + program.title : null;
            }

            float progress;
            // Progress stays 0 when the row is offline, no entry is loaded, or the loaded entry is
            // not current. Only a current entry yields EpgProgramItem.currentProgress.
            if (!offline) {
                EpgProgramItem program = (EpgProgramItem) epgState.getValue();
                if (program != null) {
                    if (!EpgProgramItem.isCurrent(program)) {
                        program = null;
                    }

                    if (program != null) {
                        progress = EpgProgramItem.currentProgress(program);
                    } else {
                        progress = 0.0F;
                    }
                } else {
                    progress = 0.0F;
                }
            } else {
                progress = 0.0F;
            }

            composer.startGroup(-1792162133);
            // The click handler is rebuilt when any value it captures changes: the TV flag, the
            // badge flag, the action callback, the channel, the queue list instance, the current
            // flag or onPlay.
            boolean handlerChanged = composer.changed(this.isTv) | composer.changed(this.showBadges) | composer.changed(this.onChannelAction) | composer.changed(channel);
            List queueEntries = this.queueEntries;
            boolean clickChanged = handlerChanged | composer.changedInstance(queueEntries) | composer.changed(isCurrent) | composer.changed(this.onPlay);
            Object click = composer.rememberedValue();
            if (clickChanged || click == empty) {
                SuspendFunction2 onPlay = this.onPlay;
                boolean isTv = this.isTv;
                boolean showBadges = this.showBadges;
                ComposableContent onChannelAction = this.onChannelAction;
                ChannelFocusAction handler = new ChannelFocusAction(isTv, showBadges, onChannelAction, channel, queueEntries, isCurrent, onPlay);
                composer.updateRememberedValue(handler);
                click = handler;
            }

            Action onClick = (Action) click;
            composer.endGroup(false);
            composer.startGroup(-1792151023);
            ActionCallback onSelect = this.onSelect;
            // The select and menu callbacks are keyed on their handler and the channel. The menu
            // callback also captures favoritesState, which is not part of its key, so a new
            // favoritesState alone does not rebuild it.
            boolean selectChanged = composer.changed(onSelect) | composer.changed(channel);
            Object select = composer.rememberedValue();
            if (selectChanged || select == empty) {
                select = new CardCallbackAction(onSelect, channel, 2);
                composer.updateRememberedValue(select);
            }

            Action onSelectClick = (Action) select;
            composer.endGroup(false);
            composer.startGroup(-1792148536);
            ActionCallback onMenu = this.onMenu;
            boolean menuChanged = composer.changed(onMenu) | composer.changed(channel);
            Object menu = composer.rememberedValue();
            if (menuChanged || menu == empty) {
                CounterFlow favoritesState = this.favoritesState;
                menu = new CardLongClickAction(onMenu, channel, favoritesState, 2);
                composer.updateRememberedValue(menu);
            }

            Action onMenuClick = (Action) menu;
            composer.endGroup(false);
            // ItemCard receives zero as its change flags. The final endGroup closes the row group
            // opened before the current-channel check.
            ListItemsKt.ItemCard(channel, isCurrent, this.isTv, subtitle, progress, false, onClick, onSelectClick, onMenuClick, composer, 0);
            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}
