/*
 * Holds the full argument set for one N10.a call and replays it. h takes the composer from its
 * first argument and derives three ints from L, M and N through z40.H. It then passes every stored
 * field, those ints and O to N10.a. The second argument is read as a Number, but its value is
 * never used. The fields never change after construction, so each call to h rebuilds the same
 * call.
 */
package app.player;

public final class K10 extends rM implements TD {
    public final String o;
    public final PD p;
    public final eX q;
    public final boolean r;
    public final boolean s;
    public final hw0 t;
    public final TD u;
    public final TD v;
    public final TD w;
    public final TD x;
    public final TD y;
    public final TD z;
    public final TD A;
    public final boolean B;
    public final NC0 C;
    public final iM D;
    public final gM E;
    public final boolean F;
    public final int G;
    public final int H;
    public final dY I;
    public final ol0 J;
    public final Ou0 K;
    public final int L;
    public final int M;
    public final int N;
    public final int O;

    public K10(String o, PD p, eX q, boolean r, boolean s, hw0 t, TD u, TD v, TD w, TD x, TD y, TD z, TD A, boolean B,
            NC0 C, iM D, gM E, boolean F, int G, int H, dY I, ol0 J, Ou0 K, int L, int M, int N, int O) {
        super(2);
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Tm composer = (Tm) obj;
        ((Number) obj2).intValue();
        // L has bit 1 forced on before conversion: L = 0 gives z40.H(1) and L = 6 gives z40.H(7);
        // M and N are converted without change.
        int changed = z40.H(L | 1);
        int changed1 = z40.H(M);
        int changed2 = z40.H(N);
        // O goes through as is, after the composer and the three converted values.
        N10.a(o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, composer, changed, changed1, changed2, O);
        return EA0.a;
    }
}
