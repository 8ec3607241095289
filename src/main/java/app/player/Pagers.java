/*
 * rememberPagerState(initialPage 0, offset 0, pageCount) as home/HomeScreenKt calls it.
 */
package app.player;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class Pagers {
    public static PagerState rememberPagerState(Function0 pageCount, Composer composer) {
        // The trailing 3 is the default mask. Bits 0 and 1 mark the initial page and offset as
        // defaulted, so the 0 and 0.0F placeholders are not taken. The 0 before it is the changed
        // flags.
        return PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, 0, 3);
    }
}
