/*
 * Holds one shared DefaultValue, copied once from DefaultValue.INSTANCE.
 */
package app.player;

public abstract class Defaults {
    public static final DefaultValue defaultValue;

    static {
        DefaultValue defaultValue2 = DefaultValue.INSTANCE;
        defaultValue = defaultValue2;
    }
}
