/*
 * Abstract factory whose subclasses supply a new ValueContainer from create().
 */
package app.player;

public abstract class ValueProvider2 {
    public abstract ValueContainer create();
}
