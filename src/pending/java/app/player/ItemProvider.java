/*
 * Supplies items to the composer: the count, keys and indexes come from source and indexMap, and f
 * renders one item through GS.b, skipping the work when nothing has changed. Equality and the hash
 * depend only on source, so two providers over the same source are equal even when their state or
 * maps differ.
 */
package app.player;

import app.player.Ab0;
import app.player.Fc;
import app.player.GS;
import app.player.HO;
import app.player.MD;
import app.player.SN;
import app.player.TO;
import app.player.Tm;
import app.player.ag;
import app.player.eK;
import app.player.hO;

public final class ItemProvider implements hO {
    public final TO state;
    public final HO source;
    public final SN keyMapper;
    public final MD indexMap;

    public ItemProvider(TO state, HO source, SN keyMapper, MD indexMap) {
        this.state = state;
        this.source = source;
        this.keyMapper = keyMapper;
        this.indexMap = indexMap;
    }

    @Override
    public final int a() {
        return this.source.z().o;
    }

    @Override
    public final int c(Object key) {
        return this.indexMap.c(key);
    }

    @Override
    public final Object d(int index) {
        // A key from indexMap wins; source.A(index) is used only when indexMap returns null.
        Object key = this.indexMap.s(index);
        if (key == null) {
            return this.source.A(index);
        }
        return key;
    }

    @Override
    public final Object e(int index) {
        return this.source.w(index);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemProvider)) {
            return false;
        }
        return eK.d(this.source, ((ItemProvider) other).source);
    }

    @Override
    public final void f(int index, Object item, Tm composer, int changed) {
        int dirty;
        composer.V(-462424778);
        // Each two-bit group of changed that is zero is filled in by asking composer: 4 or 2 for
        // index, 32 or 16 for item, and 256 or 128 for this provider.
        if ((changed & 6) == 0) {
            dirty = (composer.d(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(this) ? 256 : 128;
        }
        // Rendering is skipped only when nothing changed and composer.B() holds. All unchanged
        // gives 2|16|128 = 146, while a changed index gives 148, and 148 & 147 = 144 forces a
        // render. The shifts move the item bits down and the index bits up, to match GS.b's
        // argument order.
        if ((dirty & 147) != 146 || !composer.B()) {
            GS.b(item, index, this.state.r, ag.P(-824725566, new Fc(index, 6, this), composer), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.O();
        }
        Ab0 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The stored RenderItemUpdate receives the original changed flags, not dirty.
            scopeUpdate.d = new RenderItemUpdate(this, index, item, changed, 1);
        }
    }

    public final int hashCode() {
        return this.source.hashCode();
    }
}
