/*
 * Supplies the content for a set of buttons and one notice, choosing the body by kind and the
 * language by isIndonesian. Kinds 0 to 10, and any value not listed, render English or Indonesian
 * text; kinds 4 to 6 put a 16-sized icon and a 6-wide gap before it. Kind 11 instead draws a
 * bordered row with a small filled box and a backup-stream notice. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * kind is fixed at construction, so one class serves many call sites, each holding its own
 * instance.
 */
public final class ButtonLabelContent implements ComposableContent {
    /**
     * Selects the switch branch. Values other than 0 to 11, negatives included, fall to the
     * default Recheck Access label.
     */
    public final int kind;
    /**
     * Picks the Indonesian string in every branch.
     */
    public final boolean isIndonesian;

    public ButtonLabelContent(int i, boolean z) {
        this.kind = i;
        this.isIndonesian = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each Button or TextButton branch casts obj to Action and obj2 to Tm, and reads obj3 as
        // the changed-flag int.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // When the flags masked with 17 equal 16 and isSkipping is true, O() is called and
                // no text is emitted; otherwise the label is drawn. Example: flags 48 give 48 & 17
                // = 16, so skipping can apply; flags 1 give 1 and always draw.
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    Nv0.b(this.isIndonesian ? "Masuk" : "Sign In", null, 0L, ObserverRegistry.spOfDecimal(13.5d), null, lD.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 199680, 0, 131030);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // Plain label that passes no size, weight or color.
                    Nv0.b(this.isIndonesian ? "Coba Lagi" : "Try Again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // Fixed ARGB color through ColorFactory.fromArgb with weight lD.x, the same
                    // pair as the OK branch.
                    Nv0.b(this.isIndonesian ? "Hapus" : "Delete", null, ColorFactory.fromArgb(4294668677L), 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 196992, 0, 131034);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // Shares its color and weight with the Delete label.
                    Nv0.b(this.isIndonesian ? "Oke" : "OK", null, ColorFactory.fromArgb(4294668677L), 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 196992, 0, 131034);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // Icon sized 16, then a 6-wide gap, then text at 12.5 with weight lD.w. Kinds
                    // 5 and 6 repeat this layout with other icons.
                    ImageVector retryIcon = RefreshIcons.refresh();
                    Modifier companion = bX.n;
                    IconComponents.Icon(retryIcon, null, androidx.compose.foundation.layout.c.m(companion, 16), 0L, Tm.of(obj2), 432, 8);
                    SpacerComposable.spacer(Tm.of(obj2), androidx.compose.foundation.layout.c.q(companion, 6));
                    Nv0.b(this.isIndonesian ? "Coba Lagi" : "Try Again", null, 0L, ObserverRegistry.spOfDecimal(12.5d), null, lD.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 199680, 0, 131030);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    ImageVector updateIcon = AppUtils.updateIcon();
                    Modifier companion2 = bX.n;
                    IconComponents.Icon(updateIcon, null, androidx.compose.foundation.layout.c.m(companion2, 16), 0L, Tm.of(obj2), 432, 8);
                    SpacerComposable.spacer(Tm.of(obj2), androidx.compose.foundation.layout.c.q(companion2, 6));
                    Nv0.b(this.isIndonesian ? "Perbarui Sekarang" : "Update Now", null, 0L, ObserverRegistry.spOfDecimal(12.5d), null, lD.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 199680, 0, 131030);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    ImageVector settingsIcon = NodeUpdater.getSettingsIcon();
                    Modifier companion3 = bX.n;
                    IconComponents.Icon(settingsIcon, null, androidx.compose.foundation.layout.c.m(companion3, 16), 0L, Tm.of(obj2), 432, 8);
                    SpacerComposable.spacer(Tm.of(obj2), androidx.compose.foundation.layout.c.q(companion3, 6));
                    Nv0.b(this.isIndonesian ? "Buka Pengaturan Izin" : "Open Settings", null, 0L, ObserverRegistry.spOfDecimal(12.5d), null, lD.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 199680, 0, 131030);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // Text at size 12 with weight lD.y.
                    Nv0.b(this.isIndonesian ? "Hubungkan" : "Connect", null, 0L, ObserverRegistry.spOf(12), null, lD.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 199680, 0, 131030);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // No size argument, with weight lD.x; Sign Out below uses the same arguments.
                    Nv0.b(this.isIndonesian ? "Simpan" : "Save", null, 0L, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 196608, 0, 131038);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    // Uses its own fixed color, different from Delete and OK, and passes no
                    // weight.
                    Nv0.b(this.isIndonesian ? "Hapus" : "Clear", null, ColorFactory.fromArgb(4294919482L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 384, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    Nv0.b(this.isIndonesian ? "Keluar" : "Sign Out", null, 0L, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 196608, 0, 131038);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 runs in an AnimatedVisibility scope and never checks the skip flags, so
                // its body is emitted on every call.
                androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Tm composer = Tm.of(obj2);
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Modifier companion4 = bX.n;
                // Background of a fixed ARGB color on He0.a, then a 0.7-wide border of
                // Color2.defaultColor at 0.16 alpha, then 11 and 6.
                Modifier modifierBackground = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(companion4, He0.a), ColorFactory.fromArgb(3423736858L), AJ.l);
                long j = Color2.white;
                Modifier bordered = NalUtil.border(modifierBackground, (float) 0.7d, Color2.withAlpha(0.16f, j), He0.a);
                float f = (float) 6;
                Modifier tertiaryButton = androidx.compose.foundation.layout.a.l(bordered, 11, f);
                // Row with 6 spacing and rowCenter. Its node is opened below and closed by p(true)
                // before the return.
                MeasurePolicy defaultRowPolicy = RowLayouts.measurePolicy(Arrangement2.spacing(f), Alignments.centerVertically, composer, 54);
                int i = composer.getCompoundKeyHash();
                CompositionLocalMap compositionDirect = composer.m();
                Modifier sizeDelegate = AJ.D(composer, tertiaryButton);
                NodeCompanion.instance.getClass();
                Function0 lambda = ComposeNode.constructor;
                composer.X();
                if (composer.getInserting()) {
                    composer.l(lambda);
                } else {
                    composer.g0();
                }
                NodeUpdater.updateIfChanged(defaultRowPolicy, composer, ComposeNode.setMeasurePolicy);
                NodeUpdater.updateIfChanged(compositionDirect, composer, ComposeNode.setLocalMap);
                Function2 maxEntries = ComposeNode.setCompositeKeyHash;
                // The key-hash setter runs when O is true or when K() no longer matches the P
                // value read above.
                if (composer.getInserting() || !eK.d(composer.K(), i)) {
                    ComposerRecreate.reconcileGroup(i, composer, i, maxEntries);
                }
                NodeUpdater.updateIfChanged(sizeDelegate, composer, ComposeNode.setModifier);
                // Small 7-sized box filled with another fixed color, drawn before the notice text.
                BoxFactory.box(androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(companion4, 7), He0.a), ColorFactory.fromArgb(4281648985L), AJ.l), composer, 0);
                // The text reuses Color2.defaultColor, the same base color as the border.
                Nv0.b(this.isIndonesian ? "Beralih ke jalur cadangan" : "Switched to backup stream", null, j, ObserverRegistry.spOfDecimal(11.5d), null, lD.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                // Pairs with the X() that opened the row; without it the row node would stay open.
                composer.p(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for any kind not matched by the cases above.
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && (Tm.of(obj2)).isSkipping()) {
                    (Tm.of(obj2)).O();
                } else {
                    Nv0.b(this.isIndonesian ? "Periksa Ulang Izin" : "Recheck Access", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Tm.of(obj2), 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
