/*
 * Restart block of AmbientUi.showAmbientPanel: composes the panel again with the same arguments.
 * kind tells the plain-background exit (0) from the drawn-backdrop exit (1); both rerun the panel.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowAmbientPanelBlock implements Function2 {
    private final String title;
    private final Modifier modifier;
    private final boolean visible;
    private final int changed;
    private final int kind;

    public ShowAmbientPanelBlock(String title, Modifier modifier, boolean visible, int changed, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.visible = visible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AmbientUi.showAmbientPanel(title, modifier, visible, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
