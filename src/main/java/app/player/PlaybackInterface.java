/*
 * Extends Android's IInterface without adding methods, so implementers supply only asBinder.
 */
package app.player;

import android.os.IInterface;

public interface PlaybackInterface extends IInterface {}
