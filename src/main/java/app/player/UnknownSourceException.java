/*
 * kotlin.NoWhenBranchMatchedException under its R8 name: thrown after the last case of a `when`
 * over an enum; the int is R8's merged-constructor id.
 */
package app.player;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownSourceException extends NoWhenBranchMatchedException {
    public UnknownSourceException(int id) {
    }

    public UnknownSourceException() {
    }
}
