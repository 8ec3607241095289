/*
 * One match of a Console pattern: Kotlin's MatchResult with the member names the files call
 * (groupValues and a are getGroupValues, range is getRange, groups is getGroups).
 */
package app.player;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class RegexMatch {
    public final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
    }

    public static RegexMatch of(MatchResult match) {
        return match == null ? null : new RegexMatch(match);
    }

    public List getGroupValues() {
        return match.getGroupValues();
    }

    public List groupValues() {
        return match.getGroupValues();
    }

    public List a() {
        return match.getGroupValues();
    }

    public IntRange range() {
        return match.getRange();
    }

    public MatchGroupCollection groups() {
        return match.getGroups();
    }

    public String getValue() {
        return match.getValue();
    }
}
