/*
 * Holds one shared text style: the default style copied with the default font family and the
 * shared style defaults.
 */
package app.player;

public abstract class DefaultStyles2 {

    public static final TextStyleSpec defaultStyle;

    static {
        FontFamilyRef familyRef = new FontFamilyRef(FontFamilies.defaultFamily, 0);
        defaultStyle = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, null, 0L, Intrinsics.styleDefaults, familyRef, 15204351);
    }
}
