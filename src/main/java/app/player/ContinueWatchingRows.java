/*
 * Row content of the continue-watching shelf (ContinueWatchingItem hands it to LazyRow): one
 * TitleCard per recent history entry, large on TV, with its watch progress: the loaded progress in
 * the progress state (keyed by stream URL) when there is one, else the entry's own position over
 * its duration. A tap plays the entry's channel tagged with its playlist name; a long press hands
 * the channel to the long-press action.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContinueWatchingRows implements ActionCallback {
    public final ArrayList items;
    public final boolean compact;
    public final SuspendFunction2 onItemAction;
    public final boolean enabled;
    public final ActionCallback onItemSelected;
    public final StateHolder4 selectedState;

    public ContinueWatchingRows(ArrayList items, boolean compact, SuspendFunction2 onItemAction, boolean enabled,
            ActionCallback onItemSelected, StateHolder4 selectedState) {
        this.items = items;
        this.compact = compact;
        this.onItemAction = onItemAction;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        scope.items(items.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1193517290, true,
                (Function4) (itemScope, index, composer, changed) -> {
                    ChannelEntry entry = (ChannelEntry) items.get((Integer) index);
                    Object loaded = ((Map) selectedState.getValue()).get(entry.channel.streamUrl);
                    Float progress = loaded instanceof Float ? (Float) loaded
                            : entry.durationMs > 0 ? (float) entry.positionMs / entry.durationMs : null;
                    CardComponents.TitleCard(entry.channel, progress, compact,
                            () -> onItemAction.invoke(entry.channel, entry.playlistName),
                            () -> onItemSelected.invoke(entry.channel), Composer.of(composer), 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
