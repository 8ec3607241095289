/*
 * Acts as a two-argument composable body whose work depends on kind. Kind 0 builds a layout node
 * from a fixed modifier and measure policy, applies its properties in a fixed order and then runs
 * content inside it. Any other kind only calls content.g with ZB.a and 6. Both kinds return EA0.a.
 */
package app.player;

public final class LayoutContent extends rM implements TD {
    public final int kind;
    public final em content;

    public LayoutContent(em content, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Tm composer = (Tm) composerArg;
                // The body is skipped through composer.O() only when the low two bits of changed
                // equal 2 and composer.B() is true; for example, changed 6 gives 6 & 3 = 2.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    eX modifier = androidx.compose.foundation.layout.c.a(bX.n, dA.c, dA.b);
                    XS measurePolicy = Gc.e(Gj.v, false);
                    int compositeKeyHash = composer.P;
                    R30 localMap = composer.m();
                    eX materializedModifier = AJ.D(composer, modifier);
                    Lm.b.getClass();
                    in factory = Km.b;
                    composer.X();
                    // composer.O picks between composer.l(factory) and composer.g0(), and it also
                    // forces the key hash below to be written.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    z40.G(measurePolicy, composer, Km.f);
                    z40.G(localMap, composer, Km.e);
                    J4 setCompositeKeyHash = Km.g;
                    // The key hash is written only when composer.O is set or the stored value
                    // differs from compositeKeyHash.
                    if (composer.O || !eK.d(composer.K(), compositeKeyHash)) {
                        G7.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    z40.G(materializedModifier, composer, Km.d);
                    // Content runs only after the measure policy, local map, key hash and modifier
                    // are applied, and before composer.p(true).
                    this.content.h(composer, 0);
                    composer.p(true);
                }
                return EA0.a;
            }
            default: {
                Tm composer = (Tm) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    this.content.g(ZB.a, composer, 6);
                }
                return EA0.a;
            }
        }
    }
}
