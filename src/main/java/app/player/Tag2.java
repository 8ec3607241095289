/*
 * Declares Tag2, an empty interface with no members.
 */
package app.player;

public interface Tag2 {}
