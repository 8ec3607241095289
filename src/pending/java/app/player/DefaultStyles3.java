/*
 * Holds a single static ComposableLambda wrapping ContextFold.CONTENT.
 */
package app.player;

public abstract class DefaultStyles3 {
    public static final ComposableLambda defaultStyle = new ComposableLambda(-1741544742, ContextFold.CONTENT, false);
}
