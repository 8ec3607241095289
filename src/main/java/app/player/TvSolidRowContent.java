/*
 * Renders one of three button contents in Compose, chosen by kind, from a captured value. Kind 0
 * draws a TrackOption's text with a check icon when the option is enabled. Kind 1 centres a
 * captured string in a box. Other kinds centre a label that reflects
 * AppSettings.subtitleOutlineOnly. Each case folds parameter change flags into the int from p4,
 * skips when the composer allows it, and otherwise emits its content. The text colour always
 * follows the focus flag in p2.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TvSolidRowContent implements Function4 {
    public final int kind;
    public final Object captured;

    public TvSolidRowContent(int arg, Object text) {
        kind = arg;
        this.captured = text;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        switch (this.kind) {
            case 0 -> {
                final RowScope buttonScope = (RowScope) p1;
                final boolean b = (boolean) p2;
                final ComposeContext composer = ComposeContext.of(p3);
                // Bits 1 and 2 cover p1 and bits 16 and 32 cover p2. They are computed here only
                // when the caller left them clear, with 4 or 32 meaning changed.
                int n = ((Number) p4).intValue();
                if ((n & 6) == 0x0) {
                    n |= (composer.changed(buttonScope) ? 4 : 2);
                }
                if ((n & 48) == 0x0) {
                    n |= composer.changed(b) ? 32 : 16;
                }
                // Skipping needs the masked bits to equal 0x92 and the composer to allow it.
                // Unchanged parameters supply 2 and 16, and the 128 bit has to arrive already set
                // in p4.
                if ((n & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final TrackOption ts = (TrackOption) captured;
                    final FontFamily yellowFontFamily = AppFonts.main;
                    final boolean enabled = ts.isSelected();
                    // Focus wins. An unfocused option uses the enabled colour or the inactive
                    // colour, depending on ts.enabled.
                    final long color = b ? TvColors.activeColor : (enabled ? TvColors.enabledColor : TvColors.inactiveColor);
                    long sp = TextUnits.sp(12);
                    final FontWeight normal = TextWeight.normal;
                    final Modifier companion = ModifierRoot.INSTANCE;
                    // The text takes weight 1 of the row, so the optional icon after it keeps its
                    // own size at the end.
                    Nv0.b(ts.getLabel(), buttonScope.weight(Modifier.Companion, 1.0f, true), color, sp, null, normal, yellowFontFamily, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1772544, 3120, 120720);
                    if (enabled) {
                        // The icon is drawn only for enabled options, in the active colour while
                        // focused.
                        HH.a(Checks.iconVector(), null, androidx.compose.foundation.layout.c.m(companion, 15), b ? TvColors.activeColor : TvColors.enabledColor, composer, 432, 0);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                final RowScope buttonScope2 = (RowScope) p1;
                final boolean b2 = (boolean) p2;
                final ComposeContext composer2 = ComposeContext.of(p3);
                int n2 = ((Number) p4).intValue();
                // Only p2 is tracked in this case, so the skip mask 0x91 checks bits 16 and 128
                // plus bit 1.
                if ((n2 & 0x30) == 0x0) {
                    n2 |= (composer2.changed(b2) ? 32 : 16);
                }
                if ((n2 & 0x91) == 0x90 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final Modifier companion2 = ModifierRoot.INSTANCE;
                    final Modifier e = androidx.compose.foundation.layout.c.e(companion2, 1.0f);
                    final MeasurePolicy maybeCachedBoxMeasurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
                    // The key hash is read before the node starts, so it can be compared with the
                    // remembered value after the node is created or reused.
                    int compoundKeyHash = composer2.getCompoundKeyHash();
                    final CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(composer2, e);
                    final Function0 constructor = ComposeNode.nodeFactory;
                    // A new layout node is created while inserting, and the existing one is reused
                    // on recomposition. The setters after it then update only values that changed.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    TvConnectUi.updateIfChanged(maybeCachedBoxMeasurePolicy, composer2, ComposeNode.setMeasurePolicy);
                    TvConnectUi.updateIfChanged(applier, composer2, ComposeNode.setCompositionLocals);
                    final Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                    // The compound key is written only on insert or when the remembered value
                    // differs from the current hash.
                    if (composer2.getInserting() || !Checks.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        ComposerRecreate.updateCompoundKey(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer2, ComposeNode.setModifier);
                    // The label uses a style object instead of separate colour and size arguments.
                    // Its colour switches between active and inactive with focus.
                    Nv0.b((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(b2 ? TvColors.activeColor : TvColors.inactiveColor, TextUnits.sp(13), TextWeight.medium, AppFonts.main, "tnum", 0L, null, null, 0, 0L, 16777112), composer2, 0, 0, 65534);
                    // Closes the node group opened by startNode, and must run on every path that
                    // started it.
                    composer2.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                final RowScope buttonScope3 = (RowScope) p1;
                final boolean b3 = (boolean) p2;
                final ComposeContext composer3 = ComposeContext.of(p3);
                int n3 = ((Number) p4).intValue();
                if ((n3 & 0x30) == 0x0) {
                    n3 |= (composer3.changed(b3) ? 32 : 16);
                }
                if ((n3 & 0x91) == 0x90 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    final Modifier companion3 = ModifierRoot.INSTANCE;
                    final Modifier e2 = androidx.compose.foundation.layout.c.e(companion3, 1.0f);
                    final MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxFactory.measurePolicy(Alignments.center, false);
                    int compoundKeyHash2 = composer3.getCompoundKeyHash();
                    final CompositionLocalMap applier2 = composer3.getCurrentCompositionLocalMap();
                    final Modifier materialized2 = ModifierMaterializer.materialize(composer3, e2);
                    ComposableBlocks.CONSTRUCTOR.getClass();
                    final Function0 constructor2 = ComposeNode.Constructor;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    TvConnectUi.updateIfChanged(maybeCachedBoxMeasurePolicy2, composer3, ComposeNode.SetMeasurePolicy);
                    TvConnectUi.updateIfChanged(applier2, composer3, ComposeNode.setCompositionLocals);
                    final Function2 setCompositeKeyHash2 = ComposeNode.SetCompositeKeyHash;
                    if (composer3.getInserting() || !Checks.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                        ComposerRecreate.updateCompoundKey(compoundKeyHash2, composer3, compoundKeyHash2, setCompositeKeyHash2);
                    }
                    TvConnectUi.updateIfChanged(materialized2, composer3, ComposeNode.SetModifier);
                    final boolean subtitleOutlineOnly = ((AppSettings) captured).subtitleOutlineOnly;
                    // The label text is chosen from the setting, and the colour below uses the
                    // same flag.
                    final String s = subtitleOutlineOnly ? "Bayangan: ON" : "Bayangan: OFF";

                    // When unfocused, the disabled colour is used while the setting is off and the
                    // enabled colour while it is on.
                    final long color2 = b3 ? TvColors.activeColor : ((!subtitleOutlineOnly) ? TvColors.disabledColor : TvColors.enabledColor);
                    final long sp2 = TextUnits.sp(12);
                    final FontWeight normal2 = TextWeight.normal;
                    Nv0.b(s, null, color2, sp2, null, normal2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    // Ends the box group that this branch started.
                    composer3.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
