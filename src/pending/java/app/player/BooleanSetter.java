/*
 * Holds one index and one boolean; apply casts its argument to FlagTarget and calls setFlag with
 * that pair, and any other argument type throws ClassCastException.
 */
package app.player;

public final class BooleanSetter implements Applier2 {
    public final boolean value;
    public final int index;



    public BooleanSetter(int index, boolean value) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final void apply(Object obj) {
        FlagTarget target = (FlagTarget) obj;
        boolean value = this.value;
        int index = this.index;
        target.setFlag(index, value);
    }
}
