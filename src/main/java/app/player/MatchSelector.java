/*
 * Per-item transform of the card helpers. Kind 0 (CardComponents.buildCode): a word's first
 * character, so the words of a short team name give its initials. Kinds 2 and 3 (extractYear): the
 * year in a match's first group.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public final class MatchSelector implements Function1 {
    private final int kind;

    public MatchSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 2 || kind == 3) {
            // CardComponents.extractYear: the year a match's first group holds.
            return StringUtils2.parseIntOrNull(((kotlin.text.MatchResult) item).getGroupValues().get(1));
        }
        return String.valueOf(((CharSequence) item).charAt(0));
    }
}
