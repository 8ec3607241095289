/*
 * kotlin.NoWhenBranchMatchedException: thrown after the last case of a `when`
 * over an enum; the int is the merged constructor's kind.
 */
package app.player;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownSourceException extends NoWhenBranchMatchedException {
    public UnknownSourceException(int id) {
    }

    public UnknownSourceException() {
    }
}
