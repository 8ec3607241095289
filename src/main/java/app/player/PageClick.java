/*
 * Click on a page-indicator dot: hands its page to the pager callback.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageClick implements Function0 {
    private final int page;
    private final int kind;
    private final Function1 onPageClick;

    public PageClick(int page, int kind, Function1 onPageClick) {
        this.page = page;
        this.kind = kind;
        this.onPageClick = onPageClick;
    }

    @Override
    public Object invoke() {
        onPageClick.invoke(page);
        return Unit.INSTANCE;
    }
}
