/*
 * Abstract subclass of CompositeKeys that adds no members.
 */
package app.player;

public abstract class AbstractCompositeKeysBase extends CompositeKeys {}
