/*
 * Layout node that hands measurement of its wrapped node z to a PM modifier. The four
 * intrinsic-size queries and the main measure all pass this node and z to the modifier. Drawing
 * paints z and, when layout bounds are shown, outlines this node with a shared paint. Alignment
 * lines come from the modifier host when one exists.
 */
package app.player;

import app.player.J00;
import app.player.KE;
import app.player.M40;
import app.player.PD;
import app.player.PM;
import app.player.QM;
import app.player.VM;
import app.player.Xg;
import app.player.YM;
import app.player.ZR;
import app.player.dK;
import app.player.dX;
import app.player.eK;
import app.player.fk;
import app.player.mG;
import app.player.rZ;
import app.player.w4;
import app.player.zZ;

public final class ModifiedLayoutNode extends zZ {
    /**
     * Built once in the static block with width 1 and shared by every instance when j1 outlines
     * layout bounds.
     */
    public static final rZ MEASURE_BOUNDS_PAINT;
    public PM modifier;
    public QM modifierHost;

    public ModifiedLayoutNode(VM layoutNode, PM pm) {
        super(layoutNode);
        this.modifier = pm;
        // The host is created eagerly only when the layout node's p is set; S0 creates it later on
        // demand.
        this.modifierHost = layoutNode.p != null ? new QM(this) : null;
        // A modifier node whose p flags include bit 512 (0x200) is rejected with
        // ClassCastException, here and in setModifier.
        if ((((dX) pm).n.p & 512) != 0) {
            throw new ClassCastException();
        }
    }

    static {
        rZ paint = dK.c();
        int defaultValue = fk.h;
        paint.k(fk.e);
        paint.q(1.0f);
        paint.r(1);
        MEASURE_BOUNDS_PAINT = paint;
    }

    @Override
    public final dX X0() {
        return ((dX) this.modifier).n;
    }

    public final void setModifier(PM pm) {
        // A modifier equal to the current one skips the bit 512 check, so reassigning the same
        // modifier never throws.
        if (!pm.equals(this.modifier) && (((dX) pm).n.p & 512) != 0) {
            throw new ClassCastException();
        }
        this.modifier = pm;
    }

    @Override
    public final int N(int i) {
        PM pm = this.modifier;
        zZ wrapped = this.z;
        eK.i(wrapped);
        return pm.h(this, wrapped, i);
    }

    @Override
    public final int X(int i) {
        PM pm = this.modifier;
        zZ wrapped = this.z;
        eK.i(wrapped);
        return pm.f(this, wrapped, i);
    }

    @Override
    public final int Y(int i) {
        PM pm = this.modifier;
        zZ wrapped = this.z;
        eK.i(wrapped);
        return pm.d(this, wrapped, i);
    }

    @Override
    public final int d(int i) {
        PM pm = this.modifier;
        zZ wrapped = this.z;
        eK.i(wrapped);
        return pm.b(this, wrapped, i);
    }

    @Override
    public final M40 c(long j) {
        // Constraints are recorded with s0 before the modifier measures, and h1 runs only after m1
        // has stored the result.
        s0(j);
        PM pm = this.modifier;
        zZ wrapped = this.z;
        eK.i(wrapped);
        m1(pm.g(this, wrapped, j));
        h1();
        return this;
    }

    @Override
    public final void j1(Xg canvas, KE layer) {
        zZ wrapped = this.z;
        eK.i(wrapped);
        wrapped.P0(canvas, layer);
        // Bounds are outlined only when the owner w4 reports getShowLayoutBounds; the wrapped
        // content is drawn either way.
        if (((w4) YM.a(this.y)).getShowLayoutBounds()) {
            Q0(canvas, MEASURE_BOUNDS_PAINT);
        }
    }

    @Override
    public final void k0(long j, float f, PD pd) {
        k1(j, f, pd);
        // The placement follow-up steps run only when t is false.
        if (!this.t) {
            i1();
            G0().a();
            eK.i(this.z);
        }
    }

    @Override
    public final int u0(mG line) {
        ZR host = this.modifierHost;
        int i;
        if (host != null) {
            Integer num = (Integer) host.D.get(line);
            // Integer.MIN_VALUE marks a line the host has no position for.
            i = num != null ? num.intValue() : Integer.MIN_VALUE;
        } else {
            i = J00.f(this, line);
        }
        return i;
    }

    @Override
    public final void S0() {
        if (this.modifierHost == null) {
            this.modifierHost = new QM(this);
        }
    }

    @Override
    public final ZR V0() {
        return this.modifierHost;
    }
}
