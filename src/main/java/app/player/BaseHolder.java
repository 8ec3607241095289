/*
 * An abstract class with no members that subclasses share as a common supertype.
 */
package app.player;

public abstract class BaseHolder {}
