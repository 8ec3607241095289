/*
 * Th wraps an optional Throwable. equals compares causes through eK.d, hashCode is 0 for a null
 * cause, and toString prints the cause inside Closed(...).
 */
package app.player;

public final class Th extends Uh {
    public final Throwable a;

    public Th(Throwable cause) {
        this.a = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Th) {
            Throwable other = ((Th) obj).a;
            if (eK.d(this.a, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.a;
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.a + ")";
    }
}
