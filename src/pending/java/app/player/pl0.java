/*
 * Re-exposes five CornerShape constants from ql0 under new letters, in a different order.
 */
package app.player;

public abstract class pl0 {
    public static final CornerShape a = ql0.b;
    public static final CornerShape b = ql0.e;
    public static final CornerShape c = ql0.d;
    public static final CornerShape d = ql0.c;
    public static final CornerShape e = ql0.a;
}
