/*
 * Two of the tab screens BrowseScreen.renderTab shows (SearchTab, SettingsScreen; ContentTab, the
 * live, movies and series tabs, is ChannelComposables.ChannelScreen), each handing its values on
 * to its screen: search is CatalogUiKt.CatalogScreen, the profile tab the panel SettingsContent.
 * Also the panel's three row actions and the calls its Java can't make.
 */
package app.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.Login
import androidx.compose.material.icons.automirrored.rounded.Logout
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** A pick as the channel the main screen's actions take: a search hit (ChannelEntry) gives its channel. */
internal fun channelOf(item: Any?): ChannelItem? = if (item is ChannelEntry) item.channel else item as? ChannelItem

object SearchTab {
    /**
     * Search: CatalogUiKt.CatalogScreen, whose parameters are these in this order (profile, lock
     * map, repository, strings, wide layout, adult flag, refresh key, play, long press, favourite,
     * profile menu, back). Its picks come as ChannelEntry; the main screen's actions take channels.
     * With no playlist open there is nothing to search.
     */
    @JvmStatic
    @Composable
    fun show(
        playlist: PlaylistProfile?, categoryMap: Map<*, *>?, repository: IptvRepository, strings: AppSettings2, isTv: Boolean,
        locked: Boolean, selectedIndex: Int, onOpenChannel: (Any?, Any?) -> Any?, onSetPendingChannel: (Any?) -> Any?,
        onPlayChannel: (Any?) -> Any?, onOpenDetail: () -> Any?, onClearFocus: () -> Any?,
    ) {
        if (playlist == null) return
        val onPlay = remember(onOpenChannel) { SuspendFunction2 { picked, queue -> onOpenChannel(channelOf(picked), (queue as List<*>).mapNotNull(::channelOf)) } }
        val onLongPress = remember(onSetPendingChannel) { ActionCallback { onSetPendingChannel(channelOf(it)) } }
        val onFavorite = remember(onPlayChannel) { ActionCallback { onPlayChannel(channelOf(it)) } }
        CatalogUiKt.CatalogScreen(playlist, categoryMap, repository, strings, isTv, locked, selectedIndex, onPlay, onLongPress, onFavorite,
            Action { onOpenDetail() }, Action { onClearFocus() }, UiComposer.of(currentComposer), 0, 0)
    }
}

object SettingsScreen {
    /**
     * The profile tab: SettingsContent's panel. Its rows hand on BrowseScreen's actions: the mode
     * switch [onPlayerSetting] (TV when true), refresh [onRefreshPlaylist], playlists [onOpenOption]
     * (full admin only), the settings pane [onOpenDetail], sign in [onOpenSettingsDialog] and sign out
     * [onAccountAction], which asks first (SignOutDialog, as the settings list does), the Wi-Fi
     * remote [onOpenDialog] (the main screen's pageDialog, which opens NodeUpdater.TvConnectDialog). [signedIn] and [admin] are the session and full-admin flags. The
     * tab is the panel itself, so its outside tap closes nothing. The favourites, history and
     * playlist lists and their actions are not read.
     */
    @JvmStatic
    @Composable
    fun show(
        repository: IptvRepository, strings: AppSettings2, playlistName: String?, deviceMode: DeviceMode, signedIn: Boolean,
        admin: Boolean, favorites: List<*>?, history: List<*>?, playlists: List<*>?, onPlayerSetting: (Any?) -> Any?,
        onOpenDetail: () -> Any?, onOpenOption: () -> Any?, onOpenDialog: () -> Any?, onImportPlaylist: () -> Any?,
        onOpenSettingsDialog: () -> Any?, onAccountAction: () -> Any?, onOpenChannel: (Any?, Any?) -> Any?,
        onSelectItem: (Any?) -> Any?, onSelectPlaylist: (Any?) -> Any?, onRefreshPlaylist: () -> Any?, theme: ThemeMode,
        isTv: Boolean,
    ) {
        val colors = LocalColors.current.current as AppColors
        val indonesian = strings.historyLabel.startsWith("Riwayat", true)
        var askSignOut by rememberSaveable { mutableStateOf(false) }
        val focus = remember { FocusRequester() }
        val red = 0xFFFF3B3AL
        SettingsContent(colors, deviceMode == DeviceMode.TV, Action { Unit }, listOf(Color(colors.cardColor.toULong()), Color(colors.surface.toULong())),
            ActionCallback { onPlayerSetting(it) }, colors.divider(), signedIn, admin, focus, Action { onRefreshPlaylist() },
            Action { onOpenOption() }, Action { onOpenDialog() }, Action { onOpenDetail() }, Action { askSignOut = true; Unit }, Action { onOpenSettingsDialog() },
            indonesian, colors.textPrimary, colors.accent, colors.textSecondary, playlistName, strings, ColorFactory.color(red), ColorFactory.color(red),
        ).invoke(UiComposer.of(currentComposer), 0)
        if (askSignOut) SignOutDialog(colors, indonesian, strings, { askSignOut = false }) { onAccountAction() }
    }

    /* The panel's background: its colours top to bottom. */
    @JvmStatic fun panelBrush(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })

    @JvmStatic fun castIcon() = Icons.Rounded.Cast
    @JvmStatic fun settingsIcon() = Icons.Rounded.Settings
    @JvmStatic fun refreshIcon() = Icons.Rounded.Refresh
    @JvmStatic fun logoutIcon() = Icons.AutoMirrored.Rounded.Logout
    @JvmStatic fun loginIcon() = Icons.AutoMirrored.Rounded.Login
    @JvmStatic fun arrowIcon() = Icons.AutoMirrored.Rounded.ArrowForward
    @JvmStatic fun chevronIcon() = Icons.AutoMirrored.Rounded.KeyboardArrowRight

    /* Image(painter…); the release build's call passes its defaults as null and 0 (alpha). */
    @JvmStatic
    @Composable
    fun image(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, scale: ContentScale?, alpha: Float,
              filter: ColorFilter?) =
        Image(painter, description, modifier, alignment ?: Alignment.Center, scale ?: ContentScale.Fit, colorFilter = filter)

    /* SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder). */
    @JvmStatic
    @Composable
    fun switchColors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long): SwitchColors =
        SwitchDefaults.colors(checkedThumbColor = Color(checkedThumb.toULong()), checkedTrackColor = Color(checkedTrack.toULong()),
            uncheckedThumbColor = Color(uncheckedThumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            uncheckedBorderColor = Color(uncheckedBorder.toULong()))

    @JvmStatic
    @Composable
    fun Switch(checked: Boolean, onCheckedChange: ActionCallback?, modifier: Modifier, thumbContent: Any? = null, enabled: Boolean = true,
               colors: SwitchColors, interactionSource: MutableInteractionSource? = null) =
        androidx.compose.material3.Switch(checked, onCheckedChange?.let { f -> { v: Boolean -> f.invoke(v); Unit } }, modifier, null,
            enabled, colors, interactionSource)
}

/* The panel's mode row: the mode it does not show (kind is the merged class's kind id). */
class ModeToggleAction(val kind: Int, val onToggle: ActionCallback, val isTvMode: Boolean) : Action {
    override fun invoke(): Any = onToggle.invoke(!isTvMode) ?: Unit
}

/* The panel's mode switch: the switch's new state. */
class ModeSwitchCallback(val kind: Int, val onToggle: ActionCallback) : ActionCallback {
    override fun invoke(checked: Any?): Any = onToggle.invoke(checked) ?: Unit
}

/* The panel's last row: after the panel's own tap, sign out when signed in, else sign in. */
class AuthAction(val onClick: Action, val isSignedIn: Boolean, val onSignOut: Action, val onSignIn: Action) : Action {
    override fun invoke(): Any {
        onClick.invoke()
        return (if (isSignedIn) onSignOut else onSignIn).invoke()
    }
}
