/*
 * Coroutine body that copies the current antiKickProtection setting onto the stream network's
 * userAgentRotation and onto the stream controller's switchingEnabled (reconnect through the
 * fallback protocol or a mirror when the connection drops).
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceSyncJob extends SuspendLambdaBase
	implements TwoArgFunction {

	public final StreamNetwork sink;

	public final StreamController cache;

	public final MutableStateHolder valueFlow;

	public PreferenceSyncJob(StreamNetwork streamNetwork, StreamController streamController, MutableStateHolder stateFlow, Continuation continuation) {
		super(2, continuation);
		this.sink = streamNetwork;
		this.cache = streamController;
		this.valueFlow = stateFlow;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		PreferenceSyncJob preferenceSyncJob = (PreferenceSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = UnitValue.INSTANCE;
		// The result of invokeSuspend is discarded, and the unit value is returned either way.
		preferenceSyncJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		StreamController streamController = this.cache;
		MutableStateHolder stateFlow = this.valueFlow;
		// The scope argument is not kept on the new instance.
		return new PreferenceSyncJob(sink, streamController, stateFlow, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultUtils.throwOnFailure(obj);
		StreamNetwork streamNetwork = this.sink;
		MutableStateHolder stateFlow = this.valueFlow;
		streamNetwork.userAgentRotation = ((AppSettings) stateFlow.getValue()).antiKickProtection;
		StreamController streamController = this.cache;
		// The settings value is read from the holder again here rather than reused, so the two
		// flags come from separate reads.
		streamController.switchingEnabled = ((AppSettings) this.valueFlow.getValue()).antiKickProtection;
		return UnitValue.INSTANCE;
	}
}
