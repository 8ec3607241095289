/*
 * Contract for objects that take and process an ActionRequest.
 */
package app.player;

public abstract class ActionHandler {
    public abstract void handle(ActionRequest request);
}
