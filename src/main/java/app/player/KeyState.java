/*
 * Plain mutable holder of six key fields, with no logic or initializers.
 */
package app.player;

public final class KeyState {

    public int positionX;
    public int positionY;
    public int repeatCount;
    public boolean isHeld;
    public boolean isLongPress;
    public int lastKeyCode;

}
