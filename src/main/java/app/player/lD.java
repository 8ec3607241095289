/*
 * FontWeight.Companion by letter (the named weights in declaration order): v Medium, w SemiBold,
 * x Bold.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;

public final class lD {
    public static final FontWeight u = FontWeight.Companion.getNormal();
    public static final FontWeight v = FontWeight.Companion.getMedium();
    public static final FontWeight w = FontWeight.Companion.getSemiBold();
    public static final FontWeight x = FontWeight.Companion.getBold();
    public static final FontWeight y = FontWeight.Companion.getExtraBold();
    public static final FontWeight o = FontWeight.Companion.getSemiBold();
}
