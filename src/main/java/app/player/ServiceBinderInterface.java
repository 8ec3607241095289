/*
 * Marker interface over IInterface that declares no methods of its own.
 */
package app.player;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {
}
