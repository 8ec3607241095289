/*
 * Alignment.Companion by letter (the companion's getters in declaration order): v Center
 * (boxes), A Top and B CenterVertically (rows), D Start (columns).
 */
package app.player;

import androidx.compose.ui.Alignment;

public final class Gj {
    public static final Alignment v = Alignment.Companion.getCenter();
    public static final Alignment.Vertical A = Alignment.Companion.getTop();
    public static final Alignment.Vertical B = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal D = Alignment.Companion.getStart();
    public static final Alignment.Horizontal E = Alignment.Companion.getCenterHorizontally();
}
