/*
 * The stepper items of the track panel's video tab (one class): kind 7 the playback speed (player + speed state), kind 8 the quality cap (settings +
 * settings update), kind 3 the skip-intro mode (settings + skip-intro update).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StepperLambda implements Function3 {
    public final int kind;
    public final Object state;
    public final Object target;
    public final boolean indonesian;

    /** Kind 7: speed state and player; kind 8: settings and their update. */
    public StepperLambda(int kind, Object state, Object target, boolean indonesian) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.indonesian = indonesian;
    }

    /** Kind 3: settings and the skip-intro update (mode, seconds). */
    public StepperLambda(AppSettings settings, boolean indonesian, SuspendFunction2 onUpdateSkipIntro) {
        this(3, settings, onUpdateSkipIntro, indonesian);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 7:
                TrackPanelRowsKt.SpeedStepperRow((MutableState) state, (ExoPlayer) target, indonesian, c, 0);
                break;
            case 8:
                TrackPanelRowsKt.QualityCapRow((AppSettings) state, (Function1) target, indonesian, c, 0);
                break;
            default:
                TrackPanelRowsKt.SkipIntroRow((AppSettings) state, (Function2) target, indonesian, c, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
