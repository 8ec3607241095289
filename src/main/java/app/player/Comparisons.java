/*
 * kotlin.comparisons' compareBy as the playlist manager calls: a comparator over the
 * selectors' values in turn (the selectors are raw lambdas, so the call goes through here).
 */
package app.player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class Comparisons {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy((Function1[]) selectors);
    }
}
