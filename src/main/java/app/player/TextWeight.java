/*
 * Font weights of the platform badges' wordmarks: the base and strong marks bold, the short
 * labels extra bold, the app's own title semi bold.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    public static final FontWeight BASE = FontWeight.Companion.getBold();
    public static final FontWeight LOGO_STRONG = FontWeight.Companion.getBold();
    public static final FontWeight LOGO_LABEL = FontWeight.Companion.getExtraBold();
    public static final FontWeight LOGO_TITLE = FontWeight.Companion.getSemiBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight labelWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight centerLabelWeight = FontWeight.Companion.getMedium();
    public static final FontWeight NORMAL = normal;
}
