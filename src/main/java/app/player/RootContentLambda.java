/*
 * The root content that MainActivity hands to its ComposeView (shape 1 of the merged ContentLambda
 * in the release build). It keeps the activity and, unless the composer may skip, composes the
 * app's main screen for it at the chosen UI scale (ScaledMainScreen): the screen reads the
 * activity's deep-link, PiP-command and stop-background nonces, and reports player state back
 * through LambdaAction(0, activity).
 */
package app.player;

import com.eldatec.tv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RootContentLambda implements Function2<Object, Object, Unit> {
    public final MainActivity activity;

    public RootContentLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DisplayScaleKt.ScaledMainScreen(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
