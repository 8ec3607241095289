/*
 * Declares no members of its own; it only extends KQ.
 */
package app.player;

public interface K extends KQ {
}
