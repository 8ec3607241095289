/*
 * Maps a ChannelItem to a number taken from its name with the given pattern. Selector 0 reads
 * capture group 1, and any other value reads group 2. A missing match, a missing group or a group
 * that does not parse yields Integer.MAX_VALUE, so those items order after every parsed number
 * when used as a key.
 */
package app.player;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EpisodeNumberSelector implements ActionCallback {
    public final int index;
    public final Regex pattern;

    public EpisodeNumberSelector(Regex pattern, int index) {
        this.index = index;
        this.pattern = pattern;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer number;
        int index = this.index;
        ChannelItem it = (ChannelItem) obj;

        // Only 0 is special; every other index falls through to the group 2 branch.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                MatchResult matchResult = this.pattern.find(it.name, 0);

                if (matchResult != null) {
                    String group = (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1);
                    if (group != null && (number = StringsKt.toIntOrNull(group)) != null) {
                        return number;
                    }
                }

                // Unparseable names all share this same value, so the relative order among them is
                // decided elsewhere.
                return Integer.MAX_VALUE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                MatchResult matchResult2 = this.pattern.find(it.name, 0);

                if (matchResult2 != null) {
                    String group = (String) CollectionsKt.getOrNull(matchResult2.getGroupValues(), 2);
                    if (group != null && (number = StringsKt.toIntOrNull(group)) != null) {
                        return number;
                    }
                }

                return Integer.MAX_VALUE;
        }
    }
}
