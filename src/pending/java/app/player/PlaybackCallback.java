/*
 * Adds no members to CallbackBase; it only serves as a separate type.
 */
package app.player;

public interface PlaybackCallback extends CallbackBase {}
