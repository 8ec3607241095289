/*
 * Acts as a no-argument callback on owner chosen by kind. Kind 0 always calls owner.O0(); any
 * other kind calls T20.g0(owner) only while owner.n.z is true; both return EA0.a.
 */
package app.player;

public final class StateCallback extends rM implements OD {
    public final int kind;
    public final wC owner;

    public StateCallback(wC owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.owner.O0();
                return EA0.a;
            default:
                wC target = this.owner;
                if (target.n.z) {
                    T20.g0(target);
                }
                return EA0.a;
        }
    }
}
