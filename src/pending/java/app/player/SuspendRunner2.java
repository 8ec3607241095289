/*
 * Shared singleton context element. Its fold, combine, minus and get operations call the dK
 * helpers.
 */
package app.player;

public final class SuspendRunner2 implements kX {
    public static final SuspendRunner2 INSTANCE = new SuspendRunner2();

    @Override // app.player.CoroutineContext
    public final Object i(Object initial, TD operation) {
        // Folding just applies the operation once to the initial value and this element.
        return operation.h(initial, this);
    }

    @Override // app.player.CoroutineContext
    public final CoroutineContext o(CoroutineContext coroutineContext) {
        return dK.J(this, coroutineContext);
    }

    @Override // app.player.CoroutineContext
    public final CoroutineContext u(pp key) {
        return dK.C(this, key);
    }

    @Override // yl.kX
    public final Object w(PD block, Ko continuation) {
        Qs dispatcher = Eu.a;
        // The block runs through ag.b0 on rS.a, wrapped in a new lh0 with a null second argument.
        return ag.b0(rS.a, new lh0(block, null), continuation);
    }

    @Override // app.player.CoroutineContext
    public final op y(pp key) {
        return dK.s(this, key);
    }
}
