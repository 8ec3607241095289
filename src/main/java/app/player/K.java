/*
 * Declares no members of its own; it only extends ListenableFuture.
 */
package app.player;

import com.google.common.util.concurrent.ListenableFuture;

public interface K extends ListenableFuture {
}
