/*
 * Compose content function with two behaviours selected by index. Variant 0 passes holder.n and
 * content to AndroidCompositionLocals_androidKt.a. Any other index first registers holder.n with
 * an inspection table set, if one is found, and attaches two effects for holder. It then renders a
 * nested variant 0 instance through PS.d. Both branches skip their work when the low two bits of
 * the second argument equal 2 and tm.B() is true, calling tm.O() instead.
 */
package app.player;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.eldatec.tv.R;

import java.util.Set;

public final class SlotContentLambda extends rM implements TD {

    /**
     * Chooses the branch in h. The default branch always builds its inner lambda with 0, so
     * nesting stops after one level.
     */
    public final int index;
    public final FE0 holder;
    public final em content;

    public SlotContentLambda(FE0 holder, em content, int index) {
        super(2);
        this.index = index;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (index) {
            case 0:
                Tm tm = (Tm) obj;
                // Masking with 3 keeps only the low two bits. A value such as 6 (binary 110) gives
                // 2 and, with tm.B() true, takes the skip path.
                if ((((Number) obj2).intValue() & 3) == 2 && tm.B()) {
                    tm.O();
                } else {
                    AndroidCompositionLocals_androidKt.a(holder.n, content, tm, 0);
                }
                return EA0.a;
            default:
                tm = (Tm) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && tm.B()) {
                    tm.O();
                } else {
                    FE0 holder = this.holder;
                    // Inspection tables are taken from the view's tag, or else from its parent's
                    Object tag = holder.n.getTag(R.id.inspection_slot_table_set);
                    // A tag is accepted when it is a Set that is not an NL, or when it is both an
                    // NL and an SL.
                    Set set = tag instanceof Set && (!(tag instanceof NL) || (tag instanceof SL)) ? ((Set) tag) : null;
                    View view = holder.n;
                    if (set == null) {
                        ViewParent parent = view.getParent();
                        View view2 = parent instanceof View ? (View) parent : null;
                        tag = view2 != null ? view2.getTag(R.id.inspection_slot_table_set) : null;
                        if (tag instanceof Set) {
                            if (!(tag instanceof NL) || (tag instanceof SL)) {
                                set = (Set) tag;
                            }
                        }
                    }
                    // tm.c is added and the flags and slot positions on tm are adjusted only when
                    // a set was found. With no usable tag on the view or its parent, this block is
                    // skipped.
                    if (set != null) {
                        set.add(tm.c);
                        tm.p = true;
                        tm.B = true;
                        tm.c.c();
                        tm.G.c();
                        Nm0 slots = tm.H;
                        Lm0 slotSource = slots.a;
                        slots.e = slotSource.v;
                        slots.f = slotSource.w;
                    }
                    boolean h = tm.h(holder);
                    Object effect = tm.K();
                    Be0 empty = Om.a;
                    // A new CE0 is created and stored when tm.h reports a change for holder or
                    // when nothing has been stored yet (Om.a). Otherwise the stored object is
                    // reused; the DE0 step below follows the same rule.
                    if (h || effect == empty) {
                        effect = new CE0(holder, null);
                        tm.d0(effect);
                    }
                    T20.o(view, tm, (TD) effect);
                    h = tm.h(holder);
                    Object effect2 = tm.K();
                    if (h || effect2 == empty) {
                        effect2 = new DE0(holder, null);
                        tm.d0(effect2);
                    }
                    T20.o(view, tm, (TD) effect2);
                    // set may still be null here and is passed on as it is. The nested lambda gets
                    // index 0, so it takes the first branch.
                    PS.d(zJ.a.a(set), ag.P(-1193460702, new SlotContentLambda(holder, content, 0), tm), tm, 56);
                }
                return EA0.a;
        }
    }
}
