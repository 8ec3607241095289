/*
 * Packs several two-argument callbacks into one class, chosen by kind. Kind 0 pushes player state
 * into the activity's picture-in-picture and screen-on settings. Kind 1 checks one coroutine
 * context element against a collector's context. Kind 3 accumulates negative scroll deltas. Kind 2
 * and the default forward a spec and a title to the target (the default: to the direct-play
 * launcher held in a state, DirectStreamLauncher, as the main screen's deep link). This class holds
 * kinds 0, 2 and the default.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import com.eldatec.tv.MainActivity;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaAction implements SuspendFunction2 {
    /**
     * Selects the branch in invoke(); any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public LambdaAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                boolean pipEligible = (Boolean) first;
                boolean playing = (Boolean) second;
                MainActivity mainActivity = (MainActivity) this.target;
                // On TV hardware picture-in-picture stays off whatever is passed in; only the
                // playing flag is kept.
                if (mainActivity.isTvHardwareDevice) {
                    mainActivity.isPipEligible = false;
                    mainActivity.isPlayerPlaying = playing;
                    mainActivity.updatePipParams(false, false);
                } else {
                    mainActivity.isPipEligible = pipEligible;
                    mainActivity.isPlayerPlaying = playing;
                    // Picture-in-picture is requested only when eligible and playing, so
                    // eligible=true with playing=false passes false and false.
                    mainActivity.updatePipParams(pipEligible && playing, playing);
                }
                // Runs in both branches after the new playing state is stored.
                mainActivity.updateKeepScreenOnFlag();
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) first;
                String str2 = (String) second;
                Intrinsics.checkNotNullParameter(str, "spec");
                Intrinsics.checkNotNullParameter(str2, "title");
                ((SuspendFunction2) this.target).invoke(str, str2);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) first;
                String str2 = (String) second;
                Intrinsics.checkNotNullParameter(str, "spec");
                Intrinsics.checkNotNullParameter(str2, "title");
                ((ComposableContent) ((MutableState) this.target).getValue()).render(str, str2, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
