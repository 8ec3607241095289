/*
 * Kotlin's NoWhenBranchMatchedException as the update dialog throws for a state it
 * has no branch for; the int is the merged constructor's kind.
 */
package app.player;

import kotlin.NoWhenBranchMatchedException;

public final class NoBranchException extends NoWhenBranchMatchedException {
    public NoBranchException(int id) {
        super();
    }

    /* The player controls' menu row throws it without an id. */
    public NoBranchException() {
        super();
    }
}
