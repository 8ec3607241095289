/*
 * Restart block of SplashUtilsKt.SplashScreen: composes it again with the same (possibly defaulted)
 * arguments and the caller's change mask.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures one SplashUtilsKt.SplashScreen call's arguments and the caller's change mask, so the
 * runtime can rerun the call as a Function2 of composer and flags. The flags argument is ignored
 * in favour of the stored mask, and the onFinished instance is reused each time.
 */
public final class SplashScreenRestarter implements Function2 {
    private final Modifier modifier;
    private final FontFamily fontFamily;
    private final boolean largeLayout;
    private final boolean enabled;
    private final boolean drawGlow;
    private final boolean showLiveBadge;
    private final boolean autoDismiss;
    private final long delay;
    private final Action onFinished;
    private final int changed;

    public SplashScreenRestarter(Modifier modifier, FontFamily fontFamily, boolean largeLayout, boolean enabled, boolean drawGlow,
            boolean showLiveBadge, boolean autoDismiss, long delay, Action onFinished, int changed) {
        this.modifier = modifier;
        this.fontFamily = fontFamily;
        this.largeLayout = largeLayout;
        this.enabled = enabled;
        this.drawGlow = drawGlow;
        this.showLiveBadge = showLiveBadge;
        this.autoDismiss = autoDismiss;
        this.delay = delay;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in 1 sets the force bit before updateChangedFlags, so the rerun recomposes even
        // when every captured argument is unchanged. No defaults mask is passed, so each argument
        // goes in exactly as it was first resolved.
        SplashUtilsKt.SplashScreen(modifier, fontFamily, largeLayout, enabled, drawGlow, showLiveBadge, autoDismiss, delay, onFinished,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
