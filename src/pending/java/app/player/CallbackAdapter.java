/*
 * Routes one collected value to one of five reactions chosen by kind. Each branch casts target to
 * the type it needs, so a kind paired with the wrong target fails with ClassCastException.
 */
package app.player;

import android.os.Build;
import android.view.View;

public final class CallbackAdapter implements ValueCollector {
    /**
     * Selects the branch in invoke. Any value other than 0 to 3 falls to the playlist scroll
     * branch.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                HostedView hostedView = (HostedView) this.target;
                int sdkInt = Build.VERSION.SDK_INT;
                // The helper is applied to the hosted view and its owner only on API 34 and later;
                // older devices just return Unit.
                if (sdkInt >= 34) {
                    Api34Helper.INSTANCE.apply(hostedView.getOwner(), (View) hostedView.view);
                }
                return Unit.INSTANCE;
            case 1:
                ((LinkState) this.target).value = obj;
                // Keeps the value in the LinkState, then ends collection by throwing an exception
                // that carries this adapter.
                throw new AbortFlowException(this);
            case 2:
                float floatValue = ((Number) obj).floatValue();
                ScrollState scrollState = (ScrollState) this.target;
                float clampedValue = UiHelpers.clampFloat(floatValue, 0.0f, 1.0f);
                StreamClient streamClient = scrollState.progress;
                // Clamps to 0..1 and skips changes of 0.002 or less. With progress at 0.500, an
                // input of 0.5015 is ignored, while 1.3 is written as 1.0.
                if (Math.abs(streamClient.getFloatValue() - clampedValue) > 0.002f) {
                    streamClient.setFloatValue(clampedValue);
                }
                return Unit.INSTANCE;
            case 3:
                float newValue = ((Number) obj).floatValue();
                ((FloatStateHolder) this.target).state.setFloatValue(newValue);
                return Unit.INSTANCE;
            default:
                Pair2 pair2 = (Pair2) obj;
                int firstValue = ((Number) pair2.first).intValue();
                int secondValue = ((Number) pair2.second).intValue();
                PlaylistProfile playlistProfile = (PlaylistProfile) this.target;
                AppHelpers.selectedPlaylistId = playlistProfile.playlistId;
                // Negative scroll values are stored as 0, so a pair (-5, 12) saves index 0 and
                // offset 12 next to the playlist id.
                AppHelpers.scrollIndex = firstValue < 0 ? 0 : firstValue;
                AppHelpers.scrollOffset = secondValue < 0 ? 0 : secondValue;
                return Unit.INSTANCE;
        }
    }
}
