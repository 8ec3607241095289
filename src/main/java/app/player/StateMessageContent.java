/*
 * Draws one of ten small pieces of localized Compose UI, chosen by the kind fixed at construction.
 * A single invoke entry point receives the receiver scope, the Composer and a flags integer. It
 * casts them for that kind, then either skips or emits content. Kinds 0 and 1 wrap an empty-state
 * message in a box node, and kind 7 builds two nested nodes holding an icon, a title and a body
 * text. Every other kind emits a single button label. Each string has an Indonesian and an English
 * form picked by the indonesian flag, and every colour comes from the shared AppColors.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class StateMessageContent implements ComposableContent {
    /**
     * Chooses the branch in invoke. Values 0 to 8 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Selects the Indonesian text when true and the English text otherwise. The field is final, so
     * the language is fixed for the object's lifetime and a change of language needs a new
     * instance.
     */
    public final boolean indonesian;
    /**
     * Palette for text and icon colours; only textSecondary, textPrimary and accent are ever read
     * from it.
     */
    public final AppColors colors;

    /**
     * Parameters arrive in the order kind, colors, indonesian, which differs from the field order.
     * Nothing is checked here, so a null palette fails only when invoke first reads a colour from
     * it.
     */
    public StateMessageContent(int kind, AppColors colors, boolean indonesian) {
        this.kind = kind;
        this.indonesian = indonesian;
        this.colors = colors;
    }

    /**
     * Always returns Unit.INSTANCE. Each case casts receiver to the scope it expects
     * (LazyItemScope, ButtonScope or CardScope), so a receiver of another type throws
     * ClassCastException before anything is drawn. flagsObj must be a Number.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer reports it may skip. For example, 16 or 48 both mask to 16 and can
                // skip, while 17 masks to 17 and always redraws. Every case uses this same test.
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier chain for the box. The numeric argument here differs between kind 0
                    // and kind 1, and that is the only layout difference between the two.
                    Modifier modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F), 36);
                    MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
                    // The key hash and the local map are read before startReusableNode, so they
                    // describe the position at which the node is about to be emitted.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // The modifier is materialized with the composer before the node opens; every
                    // node sequence in this class keeps this order.
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeCompanion.instance.getClass();
                    Function0 block = ComposeNode.constructor;
                    // Node sequence: open a reusable node, create it while inserting or reuse the
                    // existing one otherwise, then set measure policy, locals, key hash and
                    // modifier, and finally close with endGroup(true). Dropping or reordering any
                    // of these calls would leave the composer's groups unbalanced.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, NodeSetters.setLocals);
                    Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // no longer equals the current hash, so recomposing at an unchanged position
                    // writes nothing.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Helpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, NodeSetters.setModifier);
                    // The message is the box's only child, drawn in the secondary text colour with
                    // a size from ObserverRegistry.sp(13).
                    Text.text(this.indonesian ? "Belum ada konten di kategori ini." : "No items in this category yet.", null, this.colors.textSecondary, ObserverRegistry.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the node opened by startReusableNode; true is passed for every node
                    // close in this class.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same box as kind 0; only this numeric argument and the message text differ.
                    Modifier modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F), 32);
                    MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeCompanion.instance.getClass();
                    Function0 block = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, NodeSetters.setLocals);
                    Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Helpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, NodeSetters.setModifier);
                    Text.text(this.indonesian ? "Belum ada pertandingan untuk filter ini." : "No matches for this filter.", null, this.colors.textSecondary, ObserverRegistry.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Kinds 2, 8 and the default all draw a close label. Kind 2 and the default are
                // identical (accent colour, bold weight), while kind 8 uses the secondary colour
                // and leaves the weight unset.
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(this.indonesian ? "Tutup" : "Close", null, this.colors.accent, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Secondary-colour label at sp(12) with no weight set. Kind 5 differs by using
                    // the accent colour and a semi-bold weight.
                    Text.text(this.indonesian ? "Lewat Browser" : "Via Browser", null, this.colors.textSecondary, ObserverRegistry.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 4 and 6 share the English text but differ in Indonesian wording and in
                    // colour. Kind 4 uses the secondary colour inside a text button, and kind 6
                    // uses the primary colour inside an outlined button.
                    Text.text(this.indonesian ? "Periksa Ulang" : "Check Again", null, this.colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only label that sets both a font size and a weight. The English text
                    // leaves out the parenthesised part that the Indonesian text carries.
                    Text.text(this.indonesian ? "Buka Website Resmi (official-site.example)" : "Open Official Website", null, this.colors.accent, ObserverRegistry.sp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(this.indonesian ? "Cek Ulang Sekarang" : "Check Again", null, this.colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$IosGroupedCard");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 7 opens two nodes. The outer one uses spacing 6 with start alignment,
                    // and the inner one uses spacing 8 with vertical centring. The icon and title go
                    // into the inner node, which closes first, and the body text then lands in the
                    // outer node below it.
                    Modifier base = Modifier.Companion;
                    // base is reused unchanged for the inner node's modifier and for the icon
                    // size, so it must stay the plain companion modifier.
                    Modifier modifier = androidx.compose.foundation.layout.a.k(base, 16);
                    MeasurePolicy rowPolicy = ColumnLayoutFactory.create(Arrangement2.spacedBy(6), Alignments.start, composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeCompanion.instance.getClass();
                    // One block factory and one set of node setters serve both nodes; they are
                    // fetched once here and reused for the inner node.
                    Function0 block = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                    Function2 setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(localMap, composer, setLocals);
                    Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Helpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(materialized, composer, setModifier);
                    Alignment.Vertical vertical = Alignments.centerVertically;
                    // The inner node's policy is created after the outer node's modifier is set,
                    // so the inner node is emitted as a child of the outer one.
                    MeasurePolicy columnPolicy = RowFactory.measurePolicy(Arrangement2.spacedBy(8), vertical, composer, 54);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
                    Modifier innerModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(innerLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        Helpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(innerModifier, composer, setModifier);
                    // The icon is drawn in the accent colour with a null content description,
                    // before the title in the same inner node.
                    ImageVector icon = NalUtil.optimizeIcon();
                    AppColors colors = this.colors;
                    IconComponents.icon(icon, null, androidx.compose.foundation.layout.c.m(base, 18), colors.accent, composer, 432, 0);
                    boolean indonesian = this.indonesian;
                    String title = indonesian ? "Optimasi Otomatis Aktif" : "Automatic Optimization Active";
                    long titleSize = ObserverRegistry.sp(14);
                    FontWeight bold = FontWeights.bold;
                    Text.text(title, null, colors.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the inner node; everything emitted after this belongs to the outer
                    // node.
                    composer.endGroup(true);
                    String body = indonesian ? "Pilih salah satu dari 3 preset di atas sesuai kebutuhan tontonan. Seluruh mesin percepatan jaringan, anti-buffer, dan pindah jalur cadangan berjalan otomatis di latar belakang." : "Pick one of the 3 presets above. All speed, anti-buffer, and silent failover optimizations run automatically in the background.";
                    long bodySize = ObserverRegistry.sp(12);
                    long lineHeight = ObserverRegistry.sp(18);
                    // The body is the only text in this class with a line height, taken from
                    // sp(18) next to its sp(12) size.
                    Text.text(body, null, colors.textSecondary, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    // Closes the outer node that was opened before the inner one.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 2 and the default, this close label keeps the default weight and
                    // uses the secondary colour.
                    Text.text(this.indonesian ? "Tutup" : "Close", null, this.colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }

            // Reached for kind 9 and any value outside 0 to 8; its output matches kind 2 exactly.
            default: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = Composer.of(composerObj);
                int bits = ((Number) flagsObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((bits & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(this.indonesian ? "Tutup" : "Close", null, this.colors.accent, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
