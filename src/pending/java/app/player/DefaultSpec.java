/*
 * Exposes one shared instance together with the default duration constant.
 */
package app.player;

public final class DefaultSpec {
    public static final DefaultSpec instance = new DefaultSpec();
    public static final DurationDefaults defaultDuration = DurationDefaults.DEFAULT;
}
