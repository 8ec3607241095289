/*
 * The live history strip's row (HistoryItemRenderer kind 1, a LazyRow): one item, the "Clear History" chip
 * (HistoryItemRenderer kind 0).
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the history strip's LazyRow when invoked with its LazyListScope, adding exactly one item:
 * the clear-history chip.
 */
public final class HistoryChipRow implements ActionCallback {
    private final boolean indonesian;
    private final PlaylistProfile profile;
    private final CoroutineScope scope;
    private final IptvRepository repository;
    private final Context context;
    private final CounterFlow counter;

    public HistoryChipRow(boolean indonesian, PlaylistProfile profile, CoroutineScope scope, IptvRepository repository,
            Context context, CounterFlow counter, int kind) {
        this.indonesian = indonesian;
        this.profile = profile;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object listScope) {
        // A new kind-0 renderer is made on each invoke with the same captures, and it draws the
        // chip.
        HistoryItemRenderer chip = new HistoryItemRenderer(indonesian, profile, scope, repository, context, counter, 0);
        ((LazyListScope) listScope).item("hist_clear", null,
                (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1281547456, true, chip));
        // Returns Unit after the single item has been registered with the row.
        return kotlin.Unit.INSTANCE;
    }
}
