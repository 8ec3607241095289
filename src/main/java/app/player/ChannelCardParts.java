/*
 * The channel card's buttons (LiquidGlassSurface, the bottom bar's now-playing card). ClickAction
 * runs a button's action after a haptic tick when the card gives its feedback handle (kinds 6 and
 * 7: the card's two buttons); without one it only runs the action. TintedIconContent (kind 5) is
 * the primary button's icon: pause in the accent colour while the channel plays (tinted), play
 * otherwise. IconContent (kind 5) is the second button's icon, a close mark.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.PauseKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ClickAction implements Callback0 {
    private final HapticFeedback feedback;
    private final Function0 action;
    private final int kind;

    ClickAction(HapticFeedback feedback, Function0 action, int kind) {
        this.feedback = feedback;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (feedback != null) {
            NavHaptics.tick(feedback);
        }
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}

final class TintedIconContent implements Function2 {
    private final int kind;
    private final AppColors colors;
    private final boolean tinted;

    TintedIconContent(int kind, AppColors colors, boolean tinted) {
        this.kind = kind;
        this.colors = colors;
        this.tinted = tinted;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (tinted) {
            IconComponents.icon(PauseKt.getPause(Icons.Rounded.INSTANCE), "Pause", androidx.compose.foundation.layout.c.m(Modifier.Companion, 20),
                    colors.accent, composer, 48, 0);
        } else {
            IconComponents.icon(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), "Play", androidx.compose.foundation.layout.c.m(Modifier.Companion, 20),
                    colors.textPrimary, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}

final class IconContent implements Function2 {
    private final AppColors colors;
    private final int kind;

    IconContent(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComponents.icon(CloseKt.getClose(Icons.Rounded.INSTANCE), "Close", androidx.compose.foundation.layout.c.m(Modifier.Companion, 18),
                    colors.textSecondary, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
