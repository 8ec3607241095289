package app.player

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicBoolean

suspend fun CoroutineScope.ConnectionWatchdog(
    isActive: AtomicBoolean,
    deviceSettings: Clock2,
    scope: CoroutineScope,
    connectionState: StateHolder4<Any?>,
    dispatcher: IptvRepository,
    connectedState: StateHolder4<Any?>,
    screenState: StateHolder4<Any?>
) {
    LiveTvUseCases.console
    val hasNoSettings = deviceSettings.millis() == 0L
    LiveTvUseCases.refreshConnection(scope, connectionState, deviceSettings, dispatcher, connectedState, hasNoSettings)

    LiveTvUseCases.console
    if (screenState.value == Screen.SPLASH) {
        return
    }
    if (!isActive.get()) {
        return
    }

    CoroutineBuilders.delayMillis(300000L) // 5 minutes

    while (true) {
        if (isActive.get()) {
            LiveTvUseCases.console
            if (connectedState.value == null) {
                LiveTvUseCases.refreshConnection(scope, connectionState, deviceSettings, dispatcher, connectedState, false)
            }
        }
        
        LiveTvUseCases.console
        val isSplash = screenState.value == Screen.SPLASH
        val canRunLoop = !isSplash && isActive.get()
        if (!canRunLoop) {
            break
        }
        
        CoroutineBuilders.delayMillis(300000L) // 5 minutes
    }
}
