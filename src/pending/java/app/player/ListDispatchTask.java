/*
 * Defers one call of the target with the key and item list until run() is invoked. The kind value
 * does not change behaviour: all three branches make the same call with the same arguments and
 * return UnitValue.INSTANCE.
 */
package app.player;

import java.util.List;

public final class ListDispatchTask implements Action {
    public final int kind;
    public final BinaryAction target;
    public final DispatchKey key;
    public final List items;

    public ListDispatchTask(BinaryAction target, DispatchKey key, List list, int i) {
        this.kind = i;
        this.target = target;
        this.key = key;
        // The list is kept by reference, so changes made to it before run() are what the target
        // receives.
        this.items = list;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                this.target.invoke(this.key, this.items);
                return UnitValue.INSTANCE;
            case 1:
                this.target.invoke(this.key, this.items);
                return UnitValue.INSTANCE;
            default:
                this.target.invoke(this.key, this.items);
                return UnitValue.INSTANCE;
        }
    }
}
