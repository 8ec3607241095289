/*
 * Content of a channel row's more button (ListItemsKt.ItemCard): the vertical three-dot icon in
 * the secondary text colour.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MoreVertKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content with two arguments (composer, change flags) holding the palette. The kind
 * field is stored but not read by invoke.
 */
public final class ThemedIconContent implements Function2 {
    private final AppColors colors;
    private final int kind;

    public ThemedIconContent(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        // Skips when the two low flag bits equal 2 and the composer allows it. For example, a
        // flags value of 2 can skip, while 3 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null content description leaves the icon without its own accessibility label.
            IconComponents.Icon(MoreVertKt.getMoreVert(Icons.Rounded.INSTANCE), null, Modifier.Companion,
                    colors.textSecondary, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
