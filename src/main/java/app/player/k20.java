/*
 * ObserverRegistry's Compose members as k20's callers name them: u and t are sp (TextUnitKt.getSp, packed as a
 * long), D is mutableStateOf with a policy (the project's, see SnapshotStateHolder).
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.TextUnitKt;

public final class k20 {
    public static long u(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long t(double value) {
        return TextUnitKt.getSp(value);
    }

    public static SnapshotStateHolder D(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    // The first match of the matcher's pattern in input from index from (Regex.find), or null.
    public static kotlin.text.MatchResult d(java.util.regex.Matcher matcher, int from, String input) {
        return new kotlin.text.Regex(matcher.pattern().pattern()).find(input, from);
    }
}
