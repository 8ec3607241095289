/*
 * Starts sync work for a playlist profile on a coroutine scope when called as a two-argument
 * function. Each constructor fixes mode, and invoke uses it to choose between launching
 * ProfileSyncCoroutine with a profile and a Uri, or SyncScopeCoroutine with a profile and a
 * SyncMode. All other fields are handed unchanged to the launched coroutine, so it works on the
 * same state holder, counter and repository objects the caller holds. invoke returns Unit at once
 * and never waits for the launched work.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateSyncLauncher implements SuspendFunction2 {
    /**
     * Scope that every launch is made in; it is also handed to the launched coroutine.
     */
    public final CoroutineScope scope;
    public final IptvRepository repository;
    public final AppSettings2 profileStore;
    /**
     * Read in mode 0 as a Boolean gate; mode 1 only passes it along without checking it.
     */
    public final StateHolder4 enabled;
    public final StateHolder4 lastSync;
    public final StateHolder4 progress;
    /**
     * Counter flow passed to both coroutine types; this class itself never reads or changes it.
     */
    public final CounterFlow syncCounter;
    public final StateHolder4 retry;
    public final StateHolder4 error;
    public final StateHolder4 pending;
    public final StateHolder4 status;
    public final StateHolder4 connection;
    public final PinRepository prefs;
    public final StateHolder4 busy;
    public final StateHolder4 cancelled;
    public final StateHolder4 stale;
    public final StateHolder4 expired;
    public final StateHolder4 finished;
    public final CounterFlow tick;
    /**
     * Android context passed to the launched coroutine; this class does not use it directly.
     */
    public final Context context;
    public final StreamController streams;
    public final StateHolder4 dirty;
    public final StateHolder4 paused;
    public final StateHolder4 failed;
    /**
     * Flag passed unchanged to both coroutine types.
     */
    public final boolean force;
    public final CounterFlow tickCounter;
    public final StateHolder4 idle;
    public final CounterFlow attempts;
    /**
     * 0 for the first constructor and 1 for the second; invoke treats any value other than 0 as
     * the second case.
     */
    public final int mode;

    /**
     * Builds a launcher whose invoke expects (PlaylistProfile, Uri). The parameter order differs
     * from the other constructor, and many parameters share the StateHolder4 type, so a call site
     * that mixes up their order still compiles with swapped state.
     */
    public UpdateSyncLauncher(CoroutineScope scope, StateHolder4 enabled, PinRepository prefs, IptvRepository repository,
                              StateHolder4 lastSync, CounterFlow syncCounter, AppSettings2 profileStore,
                              StateHolder4 progress, StateHolder4 retry, StateHolder4 error, CounterFlow attempts,
                              StateHolder4 pending, StateHolder4 status, StateHolder4 connection,
                              StateHolder4 idle, StateHolder4 busy, CounterFlow tick, StateHolder4 cancelled,
                              StateHolder4 stale, StateHolder4 expired, StateHolder4 finished, Context context,
                              StreamController streams, StateHolder4 dirty, StateHolder4 paused, StateHolder4 failed,
                              boolean force, CounterFlow tickCounter) {
        this.mode = 0;
        this.scope = scope;
        this.enabled = enabled;
        this.prefs = prefs;
        this.repository = repository;
        this.lastSync = lastSync;
        this.syncCounter = syncCounter;
        this.profileStore = profileStore;
        this.progress = progress;
        this.retry = retry;
        this.error = error;
        this.attempts = attempts;
        this.pending = pending;
        this.status = status;
        this.connection = connection;
        this.idle = idle;
        this.busy = busy;
        this.tick = tick;
        this.cancelled = cancelled;
        this.stale = stale;
        this.expired = expired;
        this.finished = finished;
        this.context = context;
        this.streams = streams;
        this.dirty = dirty;
        this.paused = paused;
        this.failed = failed;
        this.force = force;
        this.tickCounter = tickCounter;
    }

    /**
     * Builds a launcher whose invoke expects (PlaylistProfile, SyncMode). It sets the same fields
     * as the other constructor; only mode and the parameter order differ.
     */
    public UpdateSyncLauncher(CoroutineScope scope, IptvRepository repository, AppSettings2 profileStore, StateHolder4 enabled,
                              StateHolder4 lastSync, StateHolder4 progress, CounterFlow syncCounter,
                              StateHolder4 retry, StateHolder4 error, StateHolder4 pending, StateHolder4 status,
                              StateHolder4 connection, StateHolder4 idle, CounterFlow attempts, PinRepository prefs,
                              StateHolder4 busy, StateHolder4 cancelled, StateHolder4 stale, StateHolder4 expired,
                              StateHolder4 finished, CounterFlow tick, Context context, StreamController streams,
                              StateHolder4 dirty, StateHolder4 paused, StateHolder4 failed, boolean force,
                              CounterFlow tickCounter) {
        this.mode = 1;
        this.scope = scope;
        this.repository = repository;
        this.profileStore = profileStore;
        this.enabled = enabled;
        this.lastSync = lastSync;
        this.progress = progress;
        this.syncCounter = syncCounter;
        this.retry = retry;
        this.error = error;
        this.pending = pending;
        this.status = status;
        this.connection = connection;
        this.idle = idle;
        this.attempts = attempts;
        this.prefs = prefs;
        this.busy = busy;
        this.cancelled = cancelled;
        this.stale = stale;
        this.expired = expired;
        this.finished = finished;
        this.tick = tick;
        this.context = context;
        this.streams = streams;
        this.dirty = dirty;
        this.paused = paused;
        this.failed = failed;
        this.force = force;
        this.tickCounter = tickCounter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // The Uri is not null-checked and goes to ProfileSyncCoroutine as given, while a
                // null profile throws.
                PlaylistProfile profile = (PlaylistProfile) p0;
                Uri uri = (Uri) p1;
                Intrinsics.checkNotNullParameter(profile, "profile");

                // When enabled holds false nothing is launched, and the call still returns Unit.
                if (((Boolean) enabled.getValue()).booleanValue()) {
                    // The coroutine is built with a null continuation and handed to launch
                    // together with scope. Its constructor arguments are in a different order from
                    // SyncScopeCoroutine's and must match ProfileSyncCoroutine's own order.
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new ProfileSyncCoroutine(
                                    prefs,
                                    uri,
                                    repository,
                                    profile,
                                    lastSync,
                                    syncCounter,
                                    profileStore,
                                    scope,
                                    progress,
                                    retry,
                                    error,
                                    attempts,
                                    pending,
                                    status,
                                    connection,
                                    enabled,
                                    idle,
                                    busy,
                                    tick,
                                    cancelled,
                                    stale,
                                    expired,
                                    finished,
                                    context,
                                    streams,
                                    dirty,
                                    paused,
                                    failed,
                                    force,
                                    tickCounter,
                                    null),
                            3);
                }
                return unit;
            default:
                // Any mode other than 0 expects a profile and a SyncMode. Both are null-checked,
                // and the second is reported under the name syncScope.
                PlaylistProfile syncProfile = (PlaylistProfile) p0;
                SyncMode syncMode = (SyncMode) p1;
                Intrinsics.checkNotNullParameter(syncProfile, "profile");
                Intrinsics.checkNotNullParameter(syncMode, "syncScope");
                // Launched without the enabled check that mode 0 makes; here enabled is only
                // forwarded to SyncScopeCoroutine.
                CoroutineBuilders.launch(
                        scope,
                        null,
                        null,
                        new SyncScopeCoroutine(
                                syncMode,
                                repository,
                                syncProfile,
                                profileStore,
                                scope,
                                enabled,
                                lastSync,
                                progress,
                                syncCounter,
                                retry,
                                error,
                                pending,
                                status,
                                connection,
                                idle,
                                attempts,
                                prefs,
                                busy,
                                cancelled,
                                stale,
                                expired,
                                finished,
                                tick,
                                context,
                                streams,
                                dirty,
                                paused,
                                failed,
                                force,
                                tickCounter,
                                null),
                        3);
                // Returns before the launched coroutine finishes, so callers cannot see its
                // outcome from the return value.
                return unit;
        }
    }
}
