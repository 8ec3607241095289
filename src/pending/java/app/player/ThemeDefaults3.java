/*
 * Builds the shared DEFAULT_THEME once at class load from LayoutNodeType.P, after calling Tq.V
 * with LayoutNodeType.O.
 */
package app.player;

import app.player.Tq;
import app.player.ir0;

public abstract class ThemeDefaults3 {
    public static final ir0 DEFAULT_THEME;

    static {
        Tq.V(LayoutNodeType.O);
        DEFAULT_THEME = new ir0(LayoutNodeType.P);
    }
}
