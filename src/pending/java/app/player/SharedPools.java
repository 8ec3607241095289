/*
 * Two static instances created once at class load with fixed constructor arguments.
 */
package app.player;

public abstract class SharedPools {
    public static final PortalApi first = new PortalApi(19);
    public static final NetworkBridge second = new NetworkBridge(4);
}
