/*
 * Adds no members to Zj, so subclasses inherit only Zj's behavior.
 */
package app.player;

public abstract class ExtensionBase extends Zj {}
