/*
 * Restart block of CardComponents.movieCard (the home hero's card): composes it again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the hero card: the Compose runtime invokes this Function2 when the card must recompose,
 * and it calls movieCard again with every argument captured from the earlier call.
 */
public final class HeroCardRestart implements Function2 {
    private final ChannelItem item;
    private final boolean isIndonesian, isWide, isFocused, isInWatchlist;
    private final float cardHeight, cornerRadius, playProgress, fadeProgress;
    private final Action onPrimary, onSecondary, onCardClick;
    /**
     * The two changed-flag words of the earlier movieCard call; the card has more parameters than
     * one word can describe.
     */
    private final int changed, changed1;

    public HeroCardRestart(ChannelItem item, boolean isIndonesian, boolean isWide, float cardHeight, float cornerRadius,
            float playProgress, boolean isFocused, boolean isInWatchlist, float fadeProgress, Action onPrimary, Action onSecondary,
            Action onCardClick, int changed, int changed1) {
        this.item = item;
        this.isIndonesian = isIndonesian;
        this.isWide = isWide;
        this.cardHeight = cardHeight;
        this.cornerRadius = cornerRadius;
        this.playProgress = playProgress;
        this.isFocused = isFocused;
        this.isInWatchlist = isInWatchlist;
        this.fadeProgress = fadeProgress;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onCardClick = onCardClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The first word gets its low bit set, which in Compose's changed-flag scheme forces the
        // body to run instead of skipping. Both words then pass through updateChangedFlags before
        // reuse, while the second keeps its stored bits.
        CardComponents.movieCard(item, isIndonesian, isWide, cardHeight, cornerRadius, playProgress, isFocused, isInWatchlist,
                fadeProgress, onPrimary, onSecondary, onCardClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        // Function2 must return a value, so the restart returns Unit once the card is composed.
        return Unit.INSTANCE;
    }
}
