/*
 * Abstract subtype of EntryBase that adds no members of its own.
 */
package app.player;

public abstract class AbstractMediaEntry extends EntryBase {}
