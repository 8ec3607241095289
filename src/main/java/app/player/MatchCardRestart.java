/*
 * Restart block of CardComponents.MatchCard (the home sports row's card): composes it again with
 * the same arguments and change flags.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one MatchCard call so the Compose runtime can run that call again when
 * its scope is invalidated; the flag argument the runtime passes to invoke is ignored in favour of
 * the saved one.
 */
public final class MatchCardRestart implements Function2 {
    private final SportsEventItem event;
    private final long now;
    private final boolean localized;
    private final boolean large;
    private final boolean highlighted;
    private final Function0 onClick;
    /**
     * The caller's change bits from the first call, kept so the rerun can hand them back to
     * MatchCard.
     */
    private final int changed;

    public MatchCardRestart(SportsEventItem event, long now, boolean localized, boolean large, boolean highlighted,
            Function0 onClick, int changed) {
        this.event = event;
        this.now = now;
        this.localized = localized;
        this.large = large;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CardComponents.MatchCard(event, now, localized, large, highlighted, onClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
