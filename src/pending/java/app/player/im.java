/*
 * Creates a single shared em wrapping J4.D when the class initialises.
 */
package app.player;

public abstract class im {
    public static final em a;

    static {
        J4 content = J4.D;
        a = new em(-1131826196, content, false);
    }
}
