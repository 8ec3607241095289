/*
 * BoxScopeInstance (no real class is called b): b.a is the instance and a(modifier,
 * alignment) is align; the BoxScope members call the real instance.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b implements BoxScope {
    public static final b a = new b();

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    /* matchParentSize() on an empty modifier (the match card's background layer). */
    public Modifier b() {
        return matchParentSize(Modifier.Companion);
    }
}
