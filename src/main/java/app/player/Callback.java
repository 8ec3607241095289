/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.player;

public interface Callback {}
