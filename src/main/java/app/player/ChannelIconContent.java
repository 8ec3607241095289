/*
 * Content of a channel row's favourite button (ListItemsKt.ItemCard): a filled star in the accent
 * colour for a favourite channel, an outlined star in the secondary text colour otherwise.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.StarBorderKt;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelIconContent implements Function2 {
    private final ChannelItem channel;
    private final AppColors colors;
    private final int kind;

    public ChannelIconContent(ChannelItem channel, AppColors colors, int kind) {
        this.channel = channel;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (channel.isFavorite) {
            IconComponents.Icon(StarKt.getStar(Icons.Rounded.INSTANCE), null, Modifier.Companion, colors.accent,
                    composer, 48, 0);
        } else {
            IconComponents.Icon(StarBorderKt.getStarBorder(Icons.Rounded.INSTANCE), null, Modifier.Companion,
                    colors.textSecondary, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
