/*
 * Compose content for a button with a fixed container color, corner radius 10 and a focus
 * highlight that follows enabled. A click runs ClickStateLambda variant 4, which holds onClick
 * together with the expanded state. The label comes from ButtonLabelContent with showIcon.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class BackButtonContent implements TD {
    public final boolean enabled;
    public final OD onClick;
    public final wY expanded;
    public final boolean showIcon;

    public BackButtonContent(OD action, wY state, boolean enabled, boolean showIcon) {
        this.enabled = enabled;
        this.onClick = action;
        this.expanded = state;
        this.showIcon = showIcon;
    }

    @Override // app.player.TD
    public final Object h(Object obj, Object obj2) {
        Tm composer = Tm.of(obj);
        // The body is skipped through composer.O() only when the flags masked with 3 equal 2 and
        // composer.B() is true; any other flags draw the button.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            a20 buttonDefaults = hg.a_2;
            gg buttonColors = hg.a(T20.g(4294919482L), fk.c, 0L, 0L, composer, 12);
            float radius = 10;
            Ge0 cornerShape = He0.a(radius);
            Modifier modifier = bX.n;
            Ge0 cornerShape2 = He0.a(radius);
            Modifier chainable = AppHelpers.focusHighlight(modifier, this.enabled, cornerShape2, true);
            composer.T(-1481703867);
            OD action = this.onClick;
            boolean changed = composer.f(action);
            Object remembered = composer.K();
            // The click lambda is rebuilt only when onClick changes, and the expanded state it
            // captures is not part of that check.
            if (changed || remembered == Om.a) {
                remembered = new ClickStateLambda(action, this.expanded, 4);
                composer.d0(remembered);
            }
            OD clickAction = (OD) remembered;
            composer.p(false);
            AJ.a(clickAction, chainable, false, cornerShape, buttonColors, null, null, null, null, ag.P(861618596, new ButtonLabelContent(10, this.showIcon), composer), composer, 805306368, 484);
        } else {
            composer.O();
        }
        return EA0.a;
    }
}
