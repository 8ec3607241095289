/*
 * Binder interface marker whose DESCRIPTOR is built by turning dollar signs into dots.
 */
package app.player;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
