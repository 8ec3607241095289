/*
 * Per-item transform of the card helpers. Kind 0 (CardComponents.buildCode): a word's first
 * character, so the words of a short team name give its initials.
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
        return String.valueOf(((CharSequence) item).charAt(0));
    }
}
