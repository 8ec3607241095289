/*
 * Empty abstract base type with no members of its own.
 */
package app.player;

public abstract class PlayerBase {}
