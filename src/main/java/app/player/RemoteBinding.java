/*
 * Lazy layout interval that holds four function objects; the layout reads the key and type
 * providers through getKey and getType, while handler and owner are only stored here for other
 * code to call.
 */
package app.player;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RemoteBinding implements LazyLayoutIntervalContent.Interval {
    public final Function1 key;
    public final Function2 handler;
    /**
     * Filled from rowTypeProvider despite its name, and this is what getType hands back.
     */
    public final Function1 value;
    public final Function4 owner;

    public RemoteBinding(Function1 keyProvider, Function2 handler, Function1 rowTypeProvider, Function4 owner) {
        this.key = keyProvider;
        this.handler = handler;
        this.value = rowTypeProvider;
        this.owner = owner;
    }

    @Override // LazyLayoutIntervalContent.Interval
    public final Function1 getType() {
        return this.value;
    }

    @Override // LazyLayoutIntervalContent.Interval
    public final Function1 getKey() {
        return this.key;
    }
}
