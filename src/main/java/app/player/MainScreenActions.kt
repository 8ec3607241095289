/*
 * The small actions MainScreenContent remembers for its panes. Each is built with the holders of
 * its call site, handed to a pane, and changes those holders when invoked. The kind numbers are
 * the ones the call sites pass.
 */
package app.player

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.coroutines.Job

/**
 * Flips a Boolean holder (kind 10: the compact sign-in pane's switch to the wide one). Kinds 0 and 1
 * close the playlist manager's refresh sheet and URL dialog: their target holder goes null.
 */
class ToggleAction(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        state.value = if (kind == 0 || kind == 1) null else !(state.value as Boolean)
        return Unit
    }
}

/**
 * Moves between panes with three holders. Kinds 8 (settings) and 10 (playlists): open the sign-in
 * pane, keeping the pane left in [first] (restored by the sign-in's dismiss and by the back step)
 * and emptying the typed PIN in [second]. Kind 9 (settings): open the playlists pane from the
 * settings, marking the route in [second] so that back returns to the settings (BrowseScreen's
 * settings tab: 15 as 9, 16 as 8).
 */
class StateTripleAction(
    @JvmField val first: MutableState<Any?>, @JvmField val second: MutableState<Any?>,
    @JvmField val screen: MutableState<Any?>, @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        when (kind) {
            9, 15 -> {
                second.value = MainPane.SETTINGS
                screen.value = MainPane.PLAYLISTS
            }
            // BrowseScreen's tabs (11-14) and home (17): the player closes, with no current channel.
            11, 12, 13, 14, 17 -> {
                first.value = null
                second.value = PlayerMode.NONE
            }
            else -> {
                first.value = screen.value
                second.value = ""
                screen.value = MainPane.ADMIN_LOGIN
            }
        }
        return Unit
    }
}

/**
 * Four holders, by kind. Kind 5, the playlists pane's back: opened from the settings it returns
 * there (the route cleared, the open count moved on); with a playlist open it returns to the
 * workspace. Kind 6, the playlists pane's cancel: stops the running load (its job and the
 * repository's calls) and clears the loading flag and the name of the playlist being loaded.
 */
class QuadStateAction(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind == 6) {
            ((second as MutableState<Any?>).value as? Job)?.cancel()
            (first as IptvRepository).cancelActiveCalls()
            (third as MutableState<Any?>).value = false
            (fourth as MutableState<Any?>).value = null
        } else {
            val route = first as MutableState<Any?>
            val screen = third as MutableState<Any?>
            if (route.value == MainPane.SETTINGS) {
                route.value = null
                (second as CounterFlow).intValue += 1
                screen.value = MainPane.SETTINGS
            } else if ((fourth as MutableState<Any?>).value != null) {
                route.value = null
                screen.value = MainPane.WORKSPACE
            }
        }
        return Unit
    }
}

/** Moves a counter on, so what is keyed on it loads again (kind 6: the account status). */
class CounterAction(@JvmField val kind: Int, @JvmField val counter: CounterFlow) : Action {
    override fun invoke(): Any {
        counter.intValue += 1
        return Unit
    }
}

/**
 * Plays a stream given as a spec (kind 4, the settings pane's session callback): the direct-stream
 * launcher held in [state] (DirectStreamLauncher, the one BrowseScreen hands HubItemHandler) gets
 * the spec and its title, with no backups.
 */
class SingleStateCallback(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : Callback2 {
    override fun invoke(spec: Any?, title: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (state.value as ComposableContent<Any?, Any?, Any?, Any?>).render(spec, title, emptyList<Any>())
        return Unit
    }
}

/** The workspace's tab change (kind 11): a short cross-fade, or none when motion is reduced. */
class HandlerAction(@JvmField val kind: Int, @JvmField val handler: ActionHandler2) : ActionCallback {
    override fun invoke(scope: Any?): Any {
        scope as AnimatedContentTransitionScope<*>
        return with(scope) {
            if (handler.prefersReducedMotion()) EnterTransition.None togetherWith ExitTransition.None
            else fadeIn(tween(220)) togetherWith fadeOut(tween(220))
        }
    }
}

/**
 * Hides the panes behind a fullscreen channel: kind 1 takes their focus away (focusProperties),
 * kind 2 stops drawing them (drawWithContent).
 */
class ResizeModifierLambda(@JvmField val kind: Int, @JvmField val hidden: Boolean) : ActionCallback {
    override fun invoke(scope: Any?): Any {
        if (kind == 1) (scope as FocusProperties).canFocus = !hidden
        else if (!hidden) (scope as ContentDrawScope).drawContent()
        return Unit
    }
}

/** The settings pane's change (kind 12): the new settings are shown and saved. */
class RepositoryStateAction(
    @JvmField val prefs: PinRepository, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int,
) : ActionCallback {
    override fun invoke(settings: Any?): Any {
        state.value = settings
        prefs.saveSettings(settings as AppSettings)
        return Unit
    }
}

/** The wide sign-in pane's refresh (kind 12): reads the login lockout's end again into [clock]. */
class RepositoryClockAction(@JvmField val prefs: PinRepository, @JvmField val kind: Int, @JvmField val clock: Clock2) : Action {
    override fun invoke(): Any {
        clock.longValue = prefs.loginLockoutUntil
        return Unit
    }
}

/**
 * The splash's end: once nothing is loading, the first pane opens from the settings
 * (MainScreenKt.applySettings, the same step as after a device mode is chosen).
 */
class StartAction(
    @JvmField val loading: Boolean, @JvmField val prefs: PinRepository, @JvmField val settingsState: StateHolder4<AppSettings>,
    @JvmField val repository: IptvRepository, @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val playlistsState: StateHolder4<Any?>, @JvmField val adminIdsState: StateHolder4<Any?>,
    @JvmField val adminState: StateHolder4<Any?>, @JvmField val pendingPaneState: StateHolder4<Any?>,
    @JvmField val errorState: StateHolder4<Any?>, @JvmField val screenState: StateHolder4<Any?>,
    @JvmField val streamController: StreamController, @JvmField val playlistState: StateHolder4<PlaylistProfile?>,
    @JvmField val selectedKeysState: StateHolder4<Any?>, @JvmField val tabState: StateHolder4<Any?>,
    @JvmField val openedCount: CounterFlow, @JvmField val isTv: Boolean, @JvmField val countsState: StateHolder4<Map<String, Int>>,
    @JvmField val syncCount: CounterFlow, @JvmField val signedInState: StateHolder4<Any?>, @JvmField val queueCount: CounterFlow,
    @JvmField val jobState: StateHolder4<Any?>, @JvmField val context: android.content.Context,
    @JvmField val artworkState: StateHolder4<Any?>, @JvmField val loadingState: StateHolder4<Any?>,
    @JvmField val positionState: StateHolder4<Any?>, @JvmField val playerModeState: StateHolder4<Any?>,
    @JvmField val authState: StateHolder4<Any?>, @JvmField val channelState: StateHolder4<Any?>,
) : Action {
    override fun invoke(): Any {
        if (!loading) {
            applySettings(context, prefs, scope, repository, openedCount, syncCount, queueCount, playlistsState, adminIdsState,
                adminState, pendingPaneState, errorState, screenState, playlistState, selectedKeysState, tabState, countsState,
                settingsState, signedInState, jobState, artworkState, loadingState, positionState, playerModeState, authState,
                channelState, streamController, isTv)
        }
        return Unit
    }
}
