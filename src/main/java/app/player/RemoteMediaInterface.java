/*
 * An Android IInterface with no members of its own.
 */
package app.player;

import android.os.IInterface;

public interface RemoteMediaInterface extends IInterface {}
