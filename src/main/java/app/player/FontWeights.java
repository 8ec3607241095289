/*
 * Named font weights (the real FontWeight.Companion values) as the text calls use.
 * buttonWeight is the weight of button labels, SemiBold.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Static font weights read from FontWeight.Companion once, when the class loads. Several names are
 * aliases: emphasis and BOLD are bold, medium is MEDIUM, NORMAL and DEFAULT_WEIGHT are normal, and
 * HEAVY is BLACK, so each pair refers to the same object.
 */
public final class FontWeights {
    public static final FontWeight buttonWeight = FontWeight.Companion.getSemiBold();
    /* w: the weight of setting-card titles, SemiBold. */
    public static final FontWeight w = FontWeight.Companion.getSemiBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    /**
     * This line must stay below bold's declaration. A simple-name read of a static field declared
     * later is an illegal forward reference.
     */
    public static final FontWeight emphasis = bold;
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight medium = MEDIUM;
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight THIN = FontWeight.Companion.getThin();
    public static final FontWeight EXTRA_LIGHT = FontWeight.Companion.getExtraLight();
    public static final FontWeight LIGHT = FontWeight.Companion.getLight();
    public static final FontWeight NORMAL = normal;
    /**
     * This is a separate getSemiBold() read, like buttonWeight and w, so its value is equal to
     * theirs but not an alias of them.
     */
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight BOLD = bold;
    public static final FontWeight EXTRA_BOLD = FontWeight.Companion.getExtraBold();
    public static final FontWeight BLACK = FontWeight.Companion.getBlack();
    public static final androidx.compose.ui.text.font.FontWeight DEFAULT_WEIGHT = normal;
    /**
     * HEAVY depends on BLACK being declared above it.
     */
    public static final androidx.compose.ui.text.font.FontWeight HEAVY = BLACK;
}
