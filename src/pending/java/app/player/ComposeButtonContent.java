/*
 * Supplies the content of one composable slot, chosen by kind, drawn with colors from the shared
 * AppColors palette. Case 0 draws a tinted divider-like element, and case 1 lays out one node
 * holding an accent-colored indicator. Cases 2 to 18 render a single text label inside a Button,
 * TextButton or OutlinedButton scope, and case 4 renders a Back icon. Each case first casts scope
 * to its expected receiver type, so passing the wrong scope for a kind throws ClassCastException.
 */
package app.player;

public final class ComposeButtonContent implements UD {
    public final int kind;
    public final AppColors palette;

    public ComposeButtonContent(AppColors palette, int kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override // app.player.UD
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        Tm composer = (Tm) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // kind is fixed per instance, and the default branch covers 18 and any value outside 0 to
        // 17.
        switch (this.kind) {
            case 0:
                Intrinsics.l((SN) scope, "$this$item");
                // When the changed bits masked by 17 equal 16 and composer.B() returns true,
                // composer.O() is called and nothing is drawn. Every case repeats this same check.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The tint is the palette's accentColor passed through fk.c with 0.16f.
                    TL0.b(androidx.compose.foundation.layout.a.m(bX.n, 0.0f, 4, 1), 0.0f, fk.c(0.16f, this.palette.accentColor), composer, 6, 2);
                }
                return Unit.a;
            case 1:
                Intrinsics.l((SN) scope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The modifier fills width with fraction 1.0f and then applies 32. The measure
                    // policy comes from Gc.e with Gj.v and false.
                    eX modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(bX.n, 1.0f), 32);
                    XS measurePolicy = Gc.e(Gj.v, false);
                    // keyHash is read before the modifier is materialized. It is compared against
                    // composer.K() further down.
                    int keyHash = composer.P;
                    R30 localMap = composer.m();
                    eX materialized = AJ.D(composer, modifier);
                    Lm.b.getClass();
                    in factory = Km.b;
                    // These calls form a fixed sequence that opens with composer.X() and closes
                    // with composer.p(true) after the content. Reordering or dropping any of them,
                    // or the branch on composer.O, breaks the pairing.
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    // Each z40.G call pairs one value with its own Km member: the measure policy,
                    // then the local map, and later the materialized modifier.
                    z40.G(measurePolicy, composer, Km.f);
                    z40.G(localMap, composer, Km.e);
                    J4 setKeyHash = Km.g;
                    // The key hash is written through G7.r only when composer.O is true or
                    // composer.K() no longer equals keyHash, which avoids redundant writes.
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        G7.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    z40.G(materialized, composer, Km.d);
                    // The indicator is drawn with the accent color. Every other argument keeps the
                    // values shown, with 29 as the last.
                    ha0.a(null, this.palette.accentColor, 0.0f, 0L, 0, composer, 0, 29);
                    composer.p(true);
                }
                return Unit.a;
            case 2:
                Intrinsics.l((Oe0) scope, "$this$Button");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The trailing integers differ between cases exactly as the filled-in
                    // arguments differ. When changing which arguments a label passes, copy the
                    // integers from a case that passes the same set.
                    Nv0.b("OK", null, this.palette.onAccentColor, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                }
                return Unit.a;
            case 3:
                Intrinsics.l((Oe0) scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("OK", null, this.palette.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.a;
            case 4:
                Intrinsics.l((GlassScope) scope, "$this$LiquidGlassSurface");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    iI backIcon = PS.Z();
                    AppColors appColors = this.palette;
                    // In a dark palette the icon takes fk.c instead of textColor. The icon is
                    // always 24 in size and labelled "Back".
                    HH.a(backIcon, "Back", androidx.compose.foundation.layout.c.m(bX.n, 24), appColors.dark ? fk.c : appColors.textColor, composer, 432, 0);
                }
                return Unit.a;
            case 5:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 5 and 6 share lD.x and the textColor, and differ only in the "-10
                    // detik" and "+10 detik" text.
                    Nv0.b("-10 detik", null, this.palette.textColor, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                }
                return Unit.a;
            case 6:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("+10 detik", null, this.palette.textColor, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                }
                return Unit.a;
            case 7:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 7 to 12 and 14 to 15 use k20.u(11) for the text; case 16 alone uses
                    // k20.u(12).
                    Nv0.b("-50 ms", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 8:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("+50 ms", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 9:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Kecil (-10%)", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 10:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Besar (+10%)", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 11:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Tipis (-15%)", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 12:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Pekat (+15%)", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 13:
                Intrinsics.l((Oe0) scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The "Tutup" label and the default "Batal" label use mutedColor, while "OK"
                    // in case 3 and "Benchmark" use accentColor.
                    Nv0.b("Tutup", null, this.palette.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.a;
            case 14:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Salin curl", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 15:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Salin ffprobe", null, this.palette.textColor, k20.u(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 16:
                Intrinsics.l((Oe0) scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Uji Ulang", null, this.palette.textColor, k20.u(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.a;
            case 17:
                Intrinsics.l((Oe0) scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Benchmark", null, this.palette.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.a;
            default:
                Intrinsics.l((Oe0) scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Nv0.b("Batal", null, this.palette.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.a;
        }
    }
}
