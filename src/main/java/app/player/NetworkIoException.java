/*
 * IOException subtype with no fields or constructors of its own.
 */
package app.player;

import java.io.IOException;

public final class NetworkIoException extends IOException {}
