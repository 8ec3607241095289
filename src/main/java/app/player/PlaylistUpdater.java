/*
 * Restart block of PlaylistScreens2.PlaylistScreen: recomposes the screen with the same arguments.
 */
package app.player;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one PlaylistScreen call, so the recompose scope can run that call again
 * with the same values. The composer comes in as invoke's first argument, and the second argument
 * is never read.
 */
public final class PlaylistUpdater implements Function2 {
    public final List playlists;
    public final Long activePlaylistId;
    public final Set adminPlaylistIds;
    public final boolean loggedIn;
    public final boolean adminMode;
    public final StreamFormat streamFormat;
    public final AppSettings2 strings;
    public final boolean isTv;
    public final IptvRepository repository;
    public final boolean isLoading;
    public final String loadingMessage;
    public final String updatingPlaylistName;
    public final LoadingAnimStyle loadingAnimStyle;
    /**
     * The callbacks are kept as the same instances the screen first got, so the repeated call sees
     * the same open, save, refresh, cancel, delete, login, settings and back handlers.
     */
    public final ActionCallback onOpenPlaylist;
    public final SuspendFunction2 onSavePlaylist;
    public final SuspendFunction2 onRefreshPlaylist;
    public final Action onCancelLoading;
    public final ActionCallback onDeletePlaylist;
    public final Action onOpenLogin;
    public final Action onOpenSettings;
    public final Action onBack;
    /**
     * These three ints are the change-flag words of the original call. They are stored as passed
     * and converted only in invoke, so each restart starts from the same flags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Only stores its arguments. The parameter order mirrors PlaylistScreen's, and invoke hands
     * the fields back in that same order, so adding or moving a screen parameter means changing
     * this constructor, the fields and the invoke call together.
     */
    public PlaylistUpdater(List playlists, Long activePlaylistId, Set adminPlaylistIds, boolean loggedIn, boolean adminMode, StreamFormat streamFormat,
            AppSettings2 strings, boolean isTv, IptvRepository repository, boolean isLoading, String loadingMessage, String updatingPlaylistName,
            LoadingAnimStyle loadingAnimStyle, ActionCallback onOpenPlaylist, SuspendFunction2 onSavePlaylist, SuspendFunction2 onRefreshPlaylist,
            Action onCancelLoading, ActionCallback onDeletePlaylist, Action onOpenLogin, Action onOpenSettings, Action onBack, int changed,
            int changed1, int changed2) {
        this.playlists = playlists;
        this.activePlaylistId = activePlaylistId;
        this.adminPlaylistIds = adminPlaylistIds;
        this.loggedIn = loggedIn;
        this.adminMode = adminMode;
        this.streamFormat = streamFormat;
        this.strings = strings;
        this.isTv = isTv;
        this.repository = repository;
        this.isLoading = isLoading;
        this.loadingMessage = loadingMessage;
        this.updatingPlaylistName = updatingPlaylistName;
        this.loadingAnimStyle = loadingAnimStyle;
        this.onOpenPlaylist = onOpenPlaylist;
        this.onSavePlaylist = onSavePlaylist;
        this.onRefreshPlaylist = onRefreshPlaylist;
        this.onCancelLoading = onCancelLoading;
        this.onDeletePlaylist = onDeletePlaylist;
        this.onOpenLogin = onOpenLogin;
        this.onOpenSettings = onOpenSettings;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first flag word gets its lowest bit set (changed | 1) before
        // updateChangedFlags; changed1 and changed2 go through updateChangedFlags without that
        // bit. Composer.of wraps the raw composer object for the call.
        PlaylistScreens2.PlaylistScreen(playlists, activePlaylistId, adminPlaylistIds, loggedIn, adminMode, streamFormat, strings, isTv, repository,
                isLoading, loadingMessage, updatingPlaylistName, loadingAnimStyle, onOpenPlaylist, onSavePlaylist, onRefreshPlaylist, onCancelLoading,
                onDeletePlaylist, onOpenLogin, onOpenSettings, onBack, Composer.of(composer), TvConnectUi.updateChangedFlags(changed | 1),
                TvConnectUi.updateChangedFlags(changed1), TvConnectUi.updateChangedFlags(changed2));
        // Function2 must return an object, so the call's result is reported as Unit.
        return Unit.INSTANCE;
    }
}
