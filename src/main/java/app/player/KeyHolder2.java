/*
 * Pairs a key callback with an item renderer. Only the key is exposed through the lazy-layout
 * Interval; the factory is read from its public field.
 */
package app.player;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyHolder2 implements LazyLayoutIntervalContent.Interval {
    public final ActionCallback key;
    public final Function4 factory;

    public KeyHolder2(ActionCallback key, Function4 factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}
