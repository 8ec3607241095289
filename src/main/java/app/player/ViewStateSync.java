/*
 * Coroutine body that copies the network settings from the view model's AppSettings onto a
 * StreamNetwork. It sets the engine mode, writes the header profile into dnsMode, the
 * direct-origin cache flag into fallbackEnabled, and the custom relay URL into proxyBaseUrl.
 * invoke builds a fresh instance through create and runs invokeSuspend at once with Unit. There is
 * no suspension point, so everything finishes in that single call.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ViewStateSync extends SuspendLambdaBase implements SuspendFunction2 {
	public final StreamNetwork $networkStateProxy;
	public final StateHolder4 $viewModel;

	public ViewStateSync(StreamNetwork networkStateProxy, StateHolder4 mainViewModel, Continuation continuation) {
		super(2, continuation);
		this.$networkStateProxy = networkStateProxy;
		this.$viewModel = mainViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ViewStateSync sync = (ViewStateSync) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = UnitValue.INSTANCE;
		sync.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ViewStateSync(this.$networkStateProxy, this.$viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultChecks.throwOnFailure(obj);
		StreamNetwork networkStateProxy = this.$networkStateProxy;
		StateHolder4 state = this.$viewModel;
		// Each setting calls getValue again instead of reading one snapshot. The non-null checks
		// on the copied values run before each assignment.
		NetworkEngine selectedEngineMode = ((AppSettings) state.getValue()).networkEngine;
		CoreUtils.checkNotNullParameter(selectedEngineMode, "<set-?>");
		networkStateProxy.defaultMode = selectedEngineMode;
		StreamNetwork networkStateProxy2 = this.$networkStateProxy;
		HeaderProfile streamDnsMode = ((AppSettings) this.$viewModel.getValue()).headerProfile;
		CoreUtils.checkNotNullParameter(streamDnsMode, "<set-?>");
		networkStateProxy2.dnsMode = streamDnsMode;
		this.$networkStateProxy.fallbackEnabled = ((AppSettings) this.$viewModel.getValue()).directOriginCache;
		StreamNetwork networkStateProxy3 = this.$networkStateProxy;
		String customRelayUrl = ((AppSettings) this.$viewModel.getValue()).customRelayUrl;
		CoreUtils.checkNotNullParameter(customRelayUrl, "<set-?>");
		networkStateProxy3.proxyBaseUrl = customRelayUrl;
		return UnitValue.INSTANCE;
	}
}
