/*
 * Calls finish on its AnimationTransition when a() runs; every kind value, 0 or any other, takes
 * that same path.
 */
package app.player;

public final class OwnedRunnable implements Iu {
    public final int kind;
    public final AnimationTransition owner;

    public OwnedRunnable(AnimationTransition owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
            default:
                this.owner.finish();
                break;
        }
    }
}
