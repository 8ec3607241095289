/*
 * Exposes the default text style as a static constant.
 */
package app.player;

public abstract class Defaults2 {
    public static final StyleSpec defaultTextStyle;

    static {
        // Reading DispatcherHolder.DISPATCHER first makes that class initialize before
        // DefaultStyles is read.
        CoroutineContextType contextType = DispatcherHolder.DISPATCHER;
        defaultTextStyle = DefaultStyles.STYLE;
    }
}
