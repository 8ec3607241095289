/*
 * Handles the result of a PIN check as a two-argument callback that receives a verified flag and
 * the server PIN. On success it shows loading, clears the typed PIN and launches
 * LoginAttemptJob in scope. Otherwise it stops the repository's active calls, cancels the job
 * held in jobState, reads the admin playlist ids and launches AdminModeInitJob. The handler keeps
 * no state of its own: every holder and flow comes from the caller and is passed on as the same
 * object, so both sides read and write shared state.
 */
package app.player;

import android.content.Context;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PinVerifyHandler implements Callback2 {
    public final CoroutineScope scope;
    public final IptvRepository controller;
    public final PinRepository repository;
    public final StateHolder4 loadingState;
    public final StateHolder4 pinInputState;
    public final Context context;
    public final Clock2 clock;
    public final StateHolder4 errorState;
    public final StateHolder4 attemptCount;
    public final StateHolder4 lockoutState;
    public final CounterFlow attemptFlow;
    public final StateHolder4 digitsState;
    public final StateHolder4 maskState;
    public final CounterFlow tickFlow;
    public final StateHolder4 timeoutState;
    public final StreamController streamController;
    public final StateHolder4 modeFlagState;
    public final StateHolder4 stepIndexState;
    public final StateHolder4 pinLengthState;
    public final StateHolder4 hintState;
    /**
     * This flag is only forwarded to whichever coroutine is launched; invoke never branches on it.
     */
    public final boolean requiresPin;
    public final StateHolder4 attemptsLeftState;
    public final CounterFlow countFlow;
    public final AppSettings2 settings;
    public final StateHolder4 pendingState;
    public final StateHolder4 jobState;
    public final CounterFlow timerFlow;
    public final StateHolder4 lockedState;
    public final StateHolder4 stepState;
    public final StateHolder4 dialogState;
    public final StateHolder4 focusState;
    public final StateHolder4 submitState;
    public final StateHolder4 resultState;

    /**
     * The constructor only stores references, and the same holder objects are later handed to the
     * launched coroutines.
     */
    public PinVerifyHandler(CoroutineScope scope, IptvRepository controller, PinRepository repository, StateHolder4 loadingState, StateHolder4 pinInputState, Context context, Clock2 clock, StateHolder4 errorState, StateHolder4 attemptCount, StateHolder4 lockoutState, CounterFlow attemptFlow, StateHolder4 digitsState, StateHolder4 maskState, CounterFlow tickFlow, StateHolder4 timeoutState, StreamController streamController, StateHolder4 modeFlagState, StateHolder4 stepIndexState, StateHolder4 pinLengthState, StateHolder4 hintState, boolean requiresPin, StateHolder4 attemptsLeftState, CounterFlow countFlow, AppSettings2 settings, StateHolder4 pendingState, StateHolder4 jobState, CounterFlow timerFlow, StateHolder4 lockedState, StateHolder4 stepState, StateHolder4 dialogState, StateHolder4 focusState, StateHolder4 submitState, StateHolder4 resultState) {
        this.scope = scope;
        this.controller = controller;
        this.repository = repository;
        this.loadingState = loadingState;
        this.pinInputState = pinInputState;
        this.context = context;
        this.clock = clock;
        this.errorState = errorState;
        this.attemptCount = attemptCount;
        this.lockoutState = lockoutState;
        this.attemptFlow = attemptFlow;
        this.digitsState = digitsState;
        this.maskState = maskState;
        this.tickFlow = tickFlow;
        this.timeoutState = timeoutState;
        this.streamController = streamController;
        this.modeFlagState = modeFlagState;
        this.stepIndexState = stepIndexState;
        this.pinLengthState = pinLengthState;
        this.hintState = hintState;
        this.requiresPin = requiresPin;
        this.attemptsLeftState = attemptsLeftState;
        this.countFlow = countFlow;
        this.settings = settings;
        this.pendingState = pendingState;
        this.jobState = jobState;
        this.timerFlow = timerFlow;
        this.lockedState = lockedState;
        this.stepState = stepState;
        this.dialogState = dialogState;
        this.focusState = focusState;
        this.submitState = submitState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Boolean and obj2 a String; any other type fails these casts before any
        // state changes.
        boolean verified = (Boolean) obj;
        String serverPin = (String) obj2;
        // A null serverPin is rejected here, before either branch touches state or launches work.
        Checks.checkNotNullParameter(serverPin, "serverPin");
        IptvRepository controller = this.controller;
        PinRepository repository = this.repository;
        StateHolder4 errorState = this.errorState;
        StateHolder4 attemptCount = this.attemptCount;
        StateHolder4 lockoutState = this.lockoutState;
        StateHolder4 maskState = this.maskState;
        StateHolder4 modeFlagState = this.modeFlagState;
        StateHolder4 stepIndexState = this.stepIndexState;
        StateHolder4 pinLengthState = this.pinLengthState;
        StateHolder4 hintState = this.hintState;
        CoroutineScope scope = this.scope;
        StateHolder4 pinInputState = this.pinInputState;
        Context context = this.context;
        StateHolder4 digitsState = this.digitsState;
        CounterFlow tickFlow = this.tickFlow;
        StateHolder4 timeoutState = this.timeoutState;
        StreamController streamController = this.streamController;
        boolean requiresPin = this.requiresPin;
        StateHolder4 attemptsLeftState = this.attemptsLeftState;
        CounterFlow countFlow = this.countFlow;
        StateHolder4 jobState = this.jobState;
        if (verified) {
            Boolean loading = Boolean.TRUE;
            StateHolder4 loadingState = this.loadingState;
            // Loading is switched on and the typed PIN is cleared synchronously, before the
            // coroutine is even launched.
            loadingState.setValue(loading);
            pinInputState.setValue("");
            StateHolder4 resultState = this.resultState;
            Clock2 clock = this.clock;
            CounterFlow attemptFlow = this.attemptFlow;
            AppSettings2 settings = this.settings;
            StateHolder4 pendingState = this.pendingState;
            CounterFlow timerFlow = this.timerFlow;
            StateHolder4 lockedState = this.lockedState;
            StateHolder4 stepState = this.stepState;
            StateHolder4 dialogState = this.dialogState;
            StateHolder4 focusState = this.focusState;
            StateHolder4 submitState = this.submitState;
            // The launch does not block, so invoke returns right after this call; the coroutine
            // receives serverPin together with every holder and flow, including the success-only
            // ones.
            CoroutineBuilders.launch(scope, null, null, new LoginAttemptJob(context, serverPin, repository, settings, null, scope, controller, attemptFlow, tickFlow, countFlow, timerFlow, loadingState, errorState, attemptCount, lockoutState, digitsState, maskState, timeoutState, modeFlagState, stepIndexState, pinLengthState, hintState, attemptsLeftState, pendingState, jobState, lockedState, stepState, dialogState, focusState, submitState, resultState, pinInputState, clock, streamController, requiresPin), 3);
        } else {
            // Stops the repository's active calls before the admin-mode job is started.
            controller.cancelActiveCalls();
            // Any job stored in jobState is cancelled with a null cause; the holder itself keeps
            // the reference.
            Job coroutineJob = (Job) jobState.getValue();
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            // The admin playlist ids are read synchronously, before the launch, and handed to the
            // job.
            Set admins = repository.getAdminPlaylistIds();
            // AdminModeInitJob gets only a subset of the holders; loadingState, resultState, clock
            // and the other success-path values are not passed.
            CoroutineBuilders.launch(scope, null, null, new AdminModeInitJob(repository, context, admins, controller, digitsState, attemptCount, lockoutState, pinInputState, timeoutState, maskState, tickFlow, errorState, streamController, scope, modeFlagState, stepIndexState, pinLengthState, hintState, requiresPin, attemptsLeftState, countFlow, null), 3);
        }
        // Both branches return as soon as their work is launched, and any outcome is delivered
        // through the shared holders.
        return VoidResult.INSTANCE;
    }
}
