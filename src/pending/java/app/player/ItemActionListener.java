/*
 * Callback that receives a list item together with an integer action type.
 */
package app.player;

public interface ItemActionListener {
    void onAction(ListItem item, int type);
}
