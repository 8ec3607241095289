/*
 * Builds one list item as a TvSolidButton whose click action is a remembered PlayerAction carrying
 * the context, subtitle parameters, row style, scope, fetcher, play and select holders, layout and
 * two flags. The button's row content comes from a SubtitleSearchRow wrapped in a composable
 * lambda.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ListItemContent implements ComposableContent {
    public final StateHolder4 $onPlay;
    public final StateHolder4 $onSelect;
    public final CoroutineScope $scope;
    public final Triple $layout;
    public final boolean $isLandscape;
    public final ChannelItem $rowStyle;
    public final Context $context;
    public final ActionCallback $fetcher;
    public final boolean $isCompact;
    public final SubtitleParams $state;

    public ListItemContent(Context context, SubtitleParams subtitleParams, ChannelItem rowStyle, CoroutineScope scope, ActionCallback fetcher, StateHolder4 onPlay, StateHolder4 onSelect, Triple layout, boolean z, boolean z2) {
        this.$state = subtitleParams;
        this.$onPlay = onPlay;
        this.$onSelect = onSelect;
        this.$scope = scope;
        this.$layout = layout;
        this.$isLandscape = z;
        this.$rowStyle = rowStyle;
        this.$context = context;
        this.$fetcher = fetcher;
        this.$isCompact = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Tm composer = Tm.of(obj2);
        int iIntValue = ((Number) obj3).intValue();
        eK.l(itemScope, "$this$item");
        // The item is emitted unless the flag word masked with 17 equals 16 and composer.B()
        // returns true, in which case only composer.O() runs.
        if ((iIntValue & 17) != 16 || !composer.B()) {
            SubtitleParams params = this.$state;
            // z is true only when params.items has at least one entry, and it is passed to
            // TvSolidButton together with the action.
            boolean z = !params.candidates.isEmpty();
            Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0f);
            composer.T(984781393);
            StateHolder4 onPlay = this.$onPlay;
            boolean changed = composer.f(onPlay) | composer.f(this.$onSelect) | composer.h(this.$scope) | composer.f(this.$layout) | composer.g(this.$isLandscape);
            ChannelItem rowStyle = this.$rowStyle;
            boolean changed2 = changed | composer.f(rowStyle) | composer.h(this.$context) | composer.f(this.$fetcher) | composer.h(params);
            boolean z2 = this.$isCompact;
            boolean changed3 = changed2 | composer.g(z2);
            Object remembered = composer.K();
            // The composer checks over every captured value are OR-ed, so a change in any one of
            // them, or a slot still holding ComposerDefaults.EMPTY, builds a new PlayerAction;
            // otherwise the stored action is reused.
            if (changed3 || remembered == ComposerDefaults.EMPTY) {
                Context context = this.$context;
                ActionCallback fetcher = this.$fetcher;
                CoroutineScope scope = this.$scope;
                StateHolder4 playHolder = this.$onPlay;
                StateHolder4 selectHolder = this.$onSelect;
                Triple layout = this.$layout;
                boolean isLandscape = this.$isLandscape;
                boolean isCompact = this.$isCompact;
                SubtitleSearchAction playerAction = new SubtitleSearchAction(context, params, rowStyle, scope, fetcher, playHolder, selectHolder, layout, isLandscape, isCompact);
                composer.d0(playerAction);
                remembered = playerAction;
            }
            Action action = (Action) remembered;
            composer.p(false);
            TvUiComponents.TvSolidButton(action, modifier, null, z, true, null, null, CoroutineBuilders.composableLambda(646410268, new SubtitleSearchRow(onPlay, z2), composer), composer, 12607536, 100);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
