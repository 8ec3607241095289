/*
 * Wraps one mutable int; toString prints it as IntRef(element = n) followed by @ and the object's
 * hash code in hexadecimal.
 */
package app.player;

public final class IntHolder {
    public int value;

    public IntHolder(int i) {
        this.value = i;
    }

    public final String toString() {
        int i = this.value;
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + i + ")@" + num;
    }
}
