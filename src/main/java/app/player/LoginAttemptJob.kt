/*
 * Runs one login request for an email and applies its outcome to shared login state. On success it
 * zeroes the stored failed-attempt count and lockout values, shows a success toast, and hands the
 * response entries together with all the shared states to completeLogin. On failure it adopts a
 * positive stored lockout, if any, and sets an error message. The loading flag is cleared before
 * either branch runs.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoginAttemptJob(
    private val authRepository: IptvRepository,
    private val email: String,
    private val loadingState: MutableState<Boolean>,
    private val loginPrefs: PinRepository,
    private val appContext: Context,
    private val stringResources: AppSettings2,
    private val lockoutState: MutableLongState,
    private val scope: CoroutineScope,
    private val failedAttemptsState: MutableState<Int>,
    private val usernameState: MutableState<String>,
    private val lockoutCounter: CounterFlow,
    private val passwordState: MutableState<String?>,
    private val pinState: MutableState<String?>,
    private val retryCounter: CounterFlow,
    private val sessionState: MutableState<Any?>,
    private val streamController: StreamController,
    private val pendingState: MutableState<Boolean?>,
    private val channelState: MutableState<String?>,
    private val ownerState: MutableState<String?>,
    private val timeoutState: MutableState<Long>,
    private val isLocked: Boolean,
    private val resultState: MutableState<String?>,
    private val messageState: MutableState<String?>,
    private val pendingCounter: CounterFlow,
    private val labelState: MutableState<String?>,
    private val tokenState: MutableState<String?>,
    private val flowState: CounterFlow,
    private val sourceState: MutableState<String?>,
    private val routeState: MutableState<String?>,
    private val hostState: MutableState<String?>,
    private val pathState: MutableState<String?>,
    private val modeState: MutableState<String?>,
    private val extraState: MutableState<String?>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The order PinSubmitAction builds the job in: the typed PIN with the screen's holders and counters. The
     * holder it empties on each submit (its second last) is the sign-in pane's message, which a refused PIN fills.
     */
    constructor(
        appContext: Context, pin: String, loginPrefs: PinRepository, stringResources: AppSettings2,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, scope: CoroutineScope, authRepository: IptvRepository,
        lockoutCounter: CounterFlow, retryCounter: CounterFlow, pendingCounter: CounterFlow, flowState: CounterFlow,
        loadingState: MutableState<Boolean>, failedAttemptsState: MutableState<Int>, usernameState: MutableState<String>,
        passwordState: MutableState<String?>, sessionState: MutableState<Any?>, pendingState: MutableState<Boolean?>,
        channelState: MutableState<String?>, ownerState: MutableState<String?>, timeoutState: MutableState<Long>,
        resultState: MutableState<String?>, messageState: MutableState<String?>, labelState: MutableState<String?>,
        tokenState: MutableState<String?>, sourceState: MutableState<String?>, routeState: MutableState<String?>,
        hostState: MutableState<String?>, pathState: MutableState<String?>, modeState: MutableState<String?>,
        extraState: MutableState<String?>, pinState: MutableState<String?>, errorState: MutableState<String?>,
        lockoutState: MutableLongState, streamController: StreamController, isLocked: Boolean
    ) : this(
        authRepository, pin, loadingState, loginPrefs, appContext, stringResources, lockoutState, scope, failedAttemptsState,
        usernameState, lockoutCounter, passwordState, pinState, retryCounter, sessionState, streamController, pendingState,
        channelState, ownerState, timeoutState, isLocked, resultState, messageState, pendingCounter, labelState, tokenState,
        flowState, sourceState, routeState, hostState, pathState, modeState, extraState, errorState
    )

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = authRepository.loginWithPin(email)
        // Cleared before branching, so loading stops whether the request succeeded or failed.
        loadingState.value = false
        result.onSuccess { response ->
            // Reset the stored failed attempts and lockout
            loginPrefs.prefs.edit()
                .putInt("login_failed_attempts", 0)
                .putLong("login_lockout_until_ms", 0L)
                .putLong("login_lockout_elapsed_until_ms", 0L)
                .apply()
            // Zeroed alongside the persisted keys so the in-memory lockout and the stored one
            // agree.
            lockoutState.longValue = 0L
            // Toast.makeText needs a thread with a Looper, so invoke has to run on the main thread
            // or in a coroutine bound to it.
            Toast.makeText(appContext, stringResources.loginSuccess, Toast.LENGTH_SHORT).show()
            // The response entries and the email go along with every shared state this job holds,
            // so the rest of the sign-in work happens in completeLogin.
            completeLogin(
                loginPrefs, scope, failedAttemptsState, usernameState, lockoutCounter, authRepository,
                passwordState, pinState, retryCounter, sessionState, streamController, pendingState,
                channelState, ownerState, timeoutState, isLocked, resultState, messageState, pendingCounter,
                stringResources, labelState, tokenState, flowState, sourceState, routeState, hostState,
                pathState, modeState, extraState, appContext, response.playlists, email, false
            )
        }.onFailure { err ->
            val serverLockout = loginPrefs.registerLoginFailure()
            // A stored value of 0 means no lockout, so lockoutState is only overwritten by a
            // positive deadline. For example, 0 leaves the current value untouched.
            if (serverLockout > 0L) {
                lockoutState.longValue = serverLockout
            }
            // Falls back to the localised loginFailed text when the error carries no message.
            errorState.value = err.message ?: stringResources.loginFailed
        }
    }
}
