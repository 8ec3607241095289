/*
 * Builds a block of settings rows whose contents depend on session state and device. The account
 * row always appears. A refresh row appears with an active session or full admin rights, a
 * playlist row only for full admins, a TV-mode toggle only off Android TV, and a remote row only
 * in a non-compact layout with a remote handler set. Each optional row is preceded by a
 * CoroutineUtils.Icon call with the same padding, 0.6 and iconRes. Labels follow useIndonesian.
 * Click handlers live in composer slots and are rebuilt only when their inputs change or the slot
 * is still empty.
 */
package app.player;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Account section of the settings card: account, channel refresh, playlist,
 * TV mode and Wi-Fi remote entries.
 */
public final class AccountSettingsCard implements ComposableContent {

    public final boolean useIndonesian;
    public final boolean isFullAdmin;
    public final boolean hasActiveSession;
    public final boolean isCompact;
    public final Action onAccountClick;
    /**
     * A long passed unchanged to every CoroutineUtils.Icon call placed before an optional row.
     */
    public final long iconRes;
    public final Action onRefreshChannels;
    public final Action onPlaylistClick;
    public final boolean isAndroidTv;
    public final AppSettings deviceInfo;
    public final ActionCallback onTvModeChanged;
    public final Action onRemoteClick;
    public final StateHolder4 tintState;
    /**
     * May be null, in which case the playlist row shows a fixed fallback name instead.
     */
    public final String playlistName;
    public final int playlistCount;

    public AccountSettingsCard(
            boolean useIndonesian,
            boolean isFullAdmin,
            boolean hasActiveSession,
            boolean isCompact,
            Action onAccountClick,
            long j,
            Action onRefreshChannels,
            Action onPlaylistClick,
            boolean isAndroidTv,
            AppSettings deviceInfo,
            ActionCallback onTvModeChanged,
            Action onRemoteClick,
            StateHolder4 tintState,
            String playlistName,
            int playlistCount) {
        this.useIndonesian = useIndonesian;
        this.isFullAdmin = isFullAdmin;
        this.hasActiveSession = hasActiveSession;
        this.isCompact = isCompact;
        this.onAccountClick = onAccountClick;
        this.iconRes = j;
        this.onRefreshChannels = onRefreshChannels;
        this.onPlaylistClick = onPlaylistClick;
        this.isAndroidTv = isAndroidTv;
        this.deviceInfo = deviceInfo;
        this.onTvModeChanged = onTvModeChanged;
        this.onRemoteClick = onRemoteClick;
        this.tintState = tintState;
        this.playlistName = playlistName;
        this.playlistCount = playlistCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = Composer.of(obj2);
        int intValue = ((Number) obj3).intValue();
        // When the change bits masked with 0x11 equal 0x10 and the composer allows skipping,
        // nothing is emitted on this pass and the previous output stands.
        if ((intValue & 0x11) == 0x10 && composer.canSkip()) {
            composer.skipToEnd();
            return Unit.INSTANCE;
        }
        Function2 accountIcon = AccountIcons.accountIcon;
        boolean indonesian = this.useIndonesian;
        String stringResUi = indonesian ? "Akun" : "Account";
        boolean activeSession = this.hasActiveSession;
        boolean fullAdmin = this.isFullAdmin;
        // Full admin takes precedence over an active session; with neither, the subtitle invites
        // the user to sign in.
        String stringResUi2 = fullAdmin ? indonesian ? "Kestrelcast \u00b7 Admin Penuh" : "Kestrelcast \u00b7 Full Admin" : activeSession ? indonesian ? "Kestrelcast \u00b7 Sesi Aktif" : "Kestrelcast \u00b7 Active Session" : indonesian ? "Belum masuk \u00b7 Ketuk untuk masuk" : "Signed out \u00b7 Tap to sign in";
        // A null badge means the account row shows no badge while signed out; either session state
        // shows the active badge.
        String badgeText = !activeSession && !fullAdmin ? null : indonesian ? "AKTIF" : "ACTIVE";

        // Every startGroup below is matched by endGroup(false) on all paths, even when the row
        // inside is not shown, so the composer's group structure stays the same between passes.
        composer.startGroup(606677750);
        boolean stateChanged = composer.changed(activeSession) | composer.changed(fullAdmin);
        Action onAccountClick = this.onAccountClick;
        // The handler is rebuilt when either session flag or onAccountClick changes, or on first
        // composition when the slot still holds the empty marker.
        boolean accountChanged = stateChanged | composer.changed(onAccountClick);
        Object accountSlot = composer.nextSlot();
        Object empty = ComposerDefaults.EMPTY;
        if (accountChanged || accountSlot == empty) {
            accountSlot = new AccountClickHandler(onAccountClick, this.tintState, activeSession, fullAdmin);
            composer.updateSlot(accountSlot);
        }
        Action action = (Action) accountSlot;
        composer.endGroup(false);
        SettingsScreenKt.SettingItem(null, accountIcon, stringResUi, stringResUi2, badgeText, null, this.isCompact, action, composer, 0x30, 0x21);

        composer.startGroup(606686964);
        Modifier modifier = ModifierCompanion.INSTANCE;
        // Example: signed out and not an admin skips both the icon and the refresh row, but the
        // surrounding group is still opened and closed.
        if (activeSession || fullAdmin) {
            CoroutineUtils.Icon(androidx.compose.foundation.layout.a.o(modifier, 54, 0.0F, 16, 0.0F, 10), (float) 0.6, this.iconRes, composer, 0x36, 0);
            ImageVector refresh = IconFilter.getRefresh();
            String refreshTitle = indonesian ? "Perbarui Daftar Saluran" : "Refresh Channel List";
            String nameLabel = indonesian ? "Pilih perbarui playlist server atau seluruh katalog" : "Choose server quick sync or full catalog update";
            String refreshBadge = indonesian ? "PILIH" : "PICK";
            composer.startGroup(606711754);
            Action onRefreshChannels = this.onRefreshChannels;
            boolean refreshChanged = composer.changed(onRefreshChannels);
            Object refreshSlot = composer.nextSlot();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new ActionLambda(onRefreshChannels, 4);
                composer.updateSlot(refreshSlot);
            }
            Action action2 = (Action) refreshSlot;
            composer.endGroup(false);
            SettingsScreenKt.SettingItem(refresh, null, refreshTitle, nameLabel, refreshBadge, null, this.isCompact, action2, composer, 0, 0x22);
        }
        composer.endGroup(false);

        composer.startGroup(606716800);
        if (fullAdmin) {
            CoroutineUtils.Icon(androidx.compose.foundation.layout.a.o(modifier, 54, 0.0F, 16, 0.0F, 10), (float) 0.6, this.iconRes, composer, 0x36, 0);
            ImageVector playlist = PlaylistIcons.getPlaylist();
            StringBuilder sb = new StringBuilder();
            String name = this.playlistName;
            // Example: a null name and a count of 3 give the fallback name followed by " · 3
            // playlist"; a count of 0 or less adds nothing after the name.
            if (name == null) {
                name = "Kestrelcast";
            }
            sb.append(name);
            int count = this.playlistCount;
            if (count > 0) {
                sb.append(" \u00b7 " + count + " playlist");
            }
            String activePlaylistLabel = sb.toString();
            Action onPlaylistClick = this.onPlaylistClick;
            // The playlist click action goes straight to the row instead of being remembered in a
            // slot like the other handlers.
            SettingsScreenKt.SettingItem(playlist, null, "Playlist", activePlaylistLabel, null, null, this.isCompact, onPlaylistClick, composer, 384, 50);
        }
        composer.endGroup(false);

        composer.startGroup(606745462);
        if (!this.isAndroidTv) {
            CoroutineUtils.Icon(androidx.compose.foundation.layout.a.o(modifier, 54, 0.0F, 16, 0.0F, 10), (float) 0.6, this.iconRes, composer, 0x36, 0);
            ImageVector tv = TvIcons.getTv();
            String tvTitle = indonesian ? "Mode Android TV" : "Android TV Mode";
            String tvSubtitle = indonesian ? "Optimasi navigasi D-Pad & side-column" : "D-Pad focus & side-column preview";
            AppSettings deviceInfo = this.deviceInfo;
            // The toggle shows as on only when the device mode is TV. Because the handler is keyed
            // on deviceInfo as well, a new settings object produces a new handler.
            boolean tvModeOn = deviceInfo.deviceMode == DeviceMode.TV;
            composer.startGroup(606768671);
            ActionCallback onTvModeChanged = this.onTvModeChanged;
            boolean tvChanged = composer.changed(onTvModeChanged) | composer.changed(deviceInfo);
            Object tvSlot = composer.nextSlot();
            if (tvChanged || tvSlot == empty) {
                tvSlot = new TvModeHandler(onTvModeChanged, deviceInfo, 0);
                composer.updateSlot(tvSlot);
            }
            ActionCallback action3 = (ActionCallback) tvSlot;
            composer.endGroup(false);
            SettingsScreenKt.ToggleSetting(tv, tvTitle, tvSubtitle, tvModeOn, this.isCompact, action3, composer, 0);
        }
        composer.endGroup(false);

        if (!this.isCompact) {
            Action onRemoteClick = this.onRemoteClick;
            // Both conditions must hold: a non-compact layout and a non-null onRemoteClick.
            // Otherwise the remote row and its icon are left out entirely.
            if (onRemoteClick != null) {
                CoroutineUtils.Icon(androidx.compose.foundation.layout.a.o(modifier, 54, 0.0F, 16, 0.0F, 10), (float) 0.6, this.iconRes, composer, 0x36, 0);
                ImageVector remote = RemoteIcons.getRemote();
                String remoteTitle = indonesian ? "Remot TV Wi-Fi" : "Wi-Fi TV Remote";
                String remoteSubtitle = indonesian ? "Kendalikan & kirim tayangan ke Android TV" : "Control & cast streams to Android TV";
                composer.startGroup(606808579);
                boolean remoteChanged = composer.changed(onRemoteClick);
                Object remoteSlot = composer.nextSlot();
                if (remoteChanged || remoteSlot == empty) {
                    // Same ActionLambda type as the refresh row, differing only in the second
                    // argument: 5 here, 4 there.
                    remoteSlot = new ActionLambda(onRemoteClick, 5);
                    composer.updateSlot(remoteSlot);
                }
                Action action5 = (Action) remoteSlot;
                composer.endGroup(false);
                SettingsScreenKt.SettingItem(remote, null, remoteTitle, remoteSubtitle, null, null, this.isCompact, action5, composer, 0, 50);
            }
        }
        return Unit.INSTANCE;
    }
}
