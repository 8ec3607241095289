/*
 * Immutable set of keyboard options with value equality, a hash and a readable string form.
 * Default turns off singleLine, sets capitalization to 0, turns on autoCorrect, sets keyboardType
 * and imeAction to 1, and uses AR.p as hintLocales.
 */
package app.player;

public final class ImeOptions {
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, AR.p);
    public final boolean autoCorrect;
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;
    public final boolean singleLine;
    public final AR hintLocales;

    /**
     * The first boolean is singleLine and the second is autoCorrect; the field declarations list
     * them in a different order.
     */
    public ImeOptions(boolean z, int i, boolean z2, int i2, int i3, AR hintLocales) {
        this.singleLine = z;
        this.capitalization = i;
        this.autoCorrect = z2;
        this.keyboardType = i2;
        this.imeAction = i3;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        // The int options are compared through hM.a, jM.a and mI.a rather than with ==.
        if (this.singleLine != imeOptions.singleLine || !hM.a(this.capitalization, imeOptions.capitalization) || this.autoCorrect != imeOptions.autoCorrect || !jM.a(this.keyboardType, imeOptions.keyboardType)) {
            return false;
        }
        return mI.a(this.imeAction, imeOptions.imeAction) && eK.d(null, null) && eK.d(this.hintLocales, imeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        // The nested calls fold singleLine, capitalization, autoCorrect, keyboardType and
        // imeAction in turn, then add the hash of hintLocales.n.
        return Fy.b(this.imeAction, Fy.b(this.keyboardType, Tu0.b(Fy.b(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961) + this.hintLocales.n.hashCode();
    }

    @Override
    public final String toString() {
        // platformImeOptions is always printed as null, because the class has no such field.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + hM.b(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + jM.b(this.keyboardType) + ", imeAction=" + mI.b(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }
}
