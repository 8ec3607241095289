/*
 * Holds two lambdas, and apply always forwards to the first with the scope and value.
 */
package app.player;

public final class ComposedPair implements ComposedInterface {
    public final Lambda first;
    public final Lambda second;

    public ComposedPair(TD first, PD second) {
        // Both casts throw ClassCastException unless the arguments are Lambda instances.
        this.first = (Lambda) first;
        this.second = (Lambda) second;
    }

    @Override // app.player.ComposedInterface
    public final Object apply(FlowScope flowScope, Object value) {
        return ((TD) this.first).h(flowScope, value);
    }
}
