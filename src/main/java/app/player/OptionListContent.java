/*
 * The sleep-timer sheet's list (PlayerControls' "sources" sheet; QualityMode is SleepTimer): a vertical
 * column with one row per SleepTimer entry. Each row is a rounded, bordered,
 * focusable and clickable option that shows the mode's label and, when it is the selected option,
 * a check glyph. Row background, border, text color and weight come from AppColors and depend on
 * whether the row is selected. Click handlers are remembered for each row and rebuilt only when
 * the callback or the mode changes. Every startGroup or startNode has a matching end, and this
 * pairing must be kept when rows are edited.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionListContent implements Function2 {
    public final SleepTimer selectedOption;
    public final AppColors styles;
    public final boolean enabled;
    public final ActionCallback onSelect;
    public final StateHolder4 selectedIndexState;
    public final boolean useFullLabel;

    public OptionListContent(SleepTimer qualityMode, AppColors appColors, boolean z, ActionCallback callback, StateHolder4 stateHolder4, boolean z2) {
        this.selectedOption = qualityMode;
        this.styles = appColors;
        this.enabled = z;
        this.onSelect = callback;
        this.selectedIndexState = stateHolder4;
        this.useFullLabel = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = UiComposer.of(obj);
        // When the low two bits of the flags equal 2 and the composer can skip, the earlier output
        // is reused and none of the code below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            Arrangement.HorizontalOrVertical spacing = Arrangement2.spacedBy(6);
            Modifier root = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, Alignments.start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.localMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, root);
            Function0 factory = ComposeNode.factory;
            composer.startNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(locals, composer, ComposeNode.setLocalMap);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids redundant node updates.
            if (composer.getInserting() || !Checks.areEqual(composer.remembered(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
            composer.startGroup(-928293134);
            // Rows follow the declaration order of SleepTimer.OPTIONS.
            for (SleepTimer qualityMode : SleepTimer.OPTIONS) {
                // Selection is decided by reference equality with selectedOption.
                boolean z = this.selectedOption == qualityMode;
                Modifier fullWidth = androidx.compose.foundation.layout.c.e(root, 1.0F);
                float radius = 12;
                Modifier clipped = CategoryUtils.clip(fullWidth, RoundedShapes.rounded(radius));
                AppColors colors = this.styles;
                Modifier withBackground = androidx.compose.foundation.a.b(clipped, z ? colors.accentSoft : colors.chipBackground, ModifierMaterializer.rectangleShape);
                long accent = colors.accent;
                Modifier bordered = NalUtil.border(withBackground, 1, z ? accent : colors.outline, RoundedShapes.rounded(radius));
                Shape shape = RoundedShapes.rounded(radius);
                Modifier focusable = AppHelpers.focusHighlight(bordered, this.enabled, shape, false);
                composer.startGroup(486980722);
                ActionCallback descriptor = this.onSelect;
                // The non-short-circuit | makes both changed calls run every time, so both values
                // are recorded.
                boolean changed = composer.changed(descriptor) | composer.changed(qualityMode);
                Object rememberedValue2 = composer.remembered();
                // The SelectOption click handler is built when either input changed or the slot is
                // still empty; otherwise the remembered one is reused.
                if (changed || rememberedValue2 == ComposerDefaults.EMPTY) {
                    rememberedValue2 = new SelectOption(descriptor, qualityMode, this.selectedIndexState, 0);
                    composer.updateRemembered(rememberedValue2);
                }
                Action onClick = (Action) rememberedValue2;
                composer.end(false);
                Modifier modifierPadding = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(focusable, false, null, onClick, 7), 14, 11);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.localMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierPadding);
                Function0 rowFactory = ComposeNode.factory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(rowPolicy, composer, ComposeNode.setMeasurePolicy);
                TvConnectUi.updateIfChanged(rowLocals, composer, ComposeNode.setLocalMap);
                Function2 rowSetKeyHash = ComposeNode.setCompositeKeyHash;
                if (composer.getInserting() || !Checks.areEqual(composer.remembered(), rowKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                TvConnectUi.updateIfChanged(rowModifier, composer, ComposeNode.setModifier);
                // useFullLabel (the Indonesian texts) chooses the label's language.
                String string = qualityMode.label(this.useFullLabel);
                // Selected rows use the accent color for their text; the others use the plain text
                // color.
                long textColor = accent;
                if (!z) {
                    textColor = colors.textPrimary;
                }
                Text.show(string, null, textColor, ObserverRegistry.sp(13), null, z ? FontWeights.bold : FontWeights.normal, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131026);
                // This group is opened even for unselected rows, so the group structure stays the
                // same whichever row is selected.
                composer.startGroup(46609324);
                if (z) {
                    IconView.show(MediaIcons.check(), null, androidx.compose.foundation.layout.c.m(root, 18), colors.accent, composer, 432, 0);
                }
                composer.end(false);
                // end(true) closes the row node; the end(true) after the loop closes the column
                // node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
