/*
 * Restart blocks chosen by kind; kind 0 composes ChannelUi.PlayerSurface again with the same
 * player, modifier and change flags; kind 3 composes ListingRenderer.ProviderLogo again with the same
 * platform, modifier and change flags.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeFunction implements Function2 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public ComposeRecomposeFunction(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 0) {
            ChannelUi.PlayerSurface((androidx.media3.exoplayer.ExoPlayer) first, (Modifier) second, Composer.of(composer),
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        if (kind == 3) {
            yl.ListingRenderer.ProviderLogo((Platform) first, (Modifier) second, Composer.of(composer),
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
