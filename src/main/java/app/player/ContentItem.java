/*
 * Lazy-list item of the home screen that draws a composable block built by HomeScreen (the header
 * actions, the category tiles, the sports events row) as one item of HomeContent's list. The four
 * item lambdas share this class; kind only tells them apart, each draws its block.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentItem implements ComposableContent {
    public final Object content;
    public final int kind;

    public ContentItem(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        Intrinsics.checkNotNullParameter((LazyItemScope) scope, "$this$item");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
