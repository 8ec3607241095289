/*
 * A single-method contract that turns a request and a handler into an untyped result.
 */
package app.player;

public interface Resolver {
    Object resolve(ResolveRequest resolveRequest, DragStopHandler dragStopHandler);
}
