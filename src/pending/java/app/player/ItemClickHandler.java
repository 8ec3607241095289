/*
 * Forwards each click event to the ObserverList held as the reference receiver; the constructor
 * passes the reference metadata unchanged to ReferenceBase.
 */
package app.player;

public final class ItemClickHandler extends ReferenceBase implements ActionCallback {
    @Override
    public final Object accept(Object obj) {
        ClickEvent event = (ClickEvent) obj;
        ((ObserverList) this.receiver).dispatch(event);
        return UnitValue.INSTANCE;
    }

    public ItemClickHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
