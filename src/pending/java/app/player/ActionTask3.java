/*
 * Runs one of two small actions, chosen by which constructor built it; kind records the choice,
 * and source, payload and flag hold its inputs.
 */
package app.player;

public final class ActionTask3 extends rM implements OD {
    public final Object source;
    public final Object payload;
    public final boolean flag;
    public final int kind;

    /**
     * kind 0: a target, a fallback, and a flag that suppresses the target's callback.
     */
    public ActionTask3(jP target, sC fallback, boolean flag) {
        super(0);
        this.kind = 0;
        this.source = target;
        this.payload = fallback;
        this.flag = flag;
    }

    /**
     * kind 1: a holder and a key, used only when flag is true.
     */
    public ActionTask3(boolean flag, eg0 holder, String key) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.source = holder;
        this.payload = key;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                jP target = (jP) this.source;
                // If target.b() is false the fallback runs; otherwise target.c runs only when flag
                // is false and c is set. Either way the result is TRUE.
                if (!target.b()) {
                    ((sC) this.payload).b();
                } else if (!this.flag) {
                    mo0 callback = target.c;
                    if (callback != null) {
                        ((wt) callback).b();
                    }
                }
                return Boolean.TRUE;
            default:
                boolean enabled = this.flag;
                Object keyValue = this.payload;
                if (enabled) {
                    eg0 holder = (eg0) this.source;
                    String key = (String) keyValue;
                    holder.getClass();
                    eK.l(key, "key");
                    holder.a.c(key);
                }
                return EA0.a;
        }
    }
}
