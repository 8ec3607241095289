package app.player;

public final class vT extends jT {
    public vT(IllegalStateException illegalStateException, kT info) {
        super(illegalStateException, info);
    }
}
