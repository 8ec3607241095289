/*
 * Abstract EventSource subtype that declares no members of its own.
 */
package app.player;

public abstract class EventBase extends EventSource {
}
