/*
 * A BaseListener that receives each Event through onEvent.
 */
package app.player;

public interface EventListener extends BaseListener {

    void onEvent(Event event);
}
