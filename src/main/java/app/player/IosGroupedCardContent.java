/*
 * Renders the body of a grouped settings card in one of three forms picked by branch: a UI scale
 * picker, an auto-sync interval picker, or a dark/light mode picker. Every form emits the same
 * tree: an outer column holding a row of icon plus title, then a description line, then an
 * OptionList of value/label pairs. The selection callback is remembered in the composer's slot
 * table and rebuilt only when its inputs change. The indonesian flag swaps every visible string
 * between Indonesian and English, and state and context change type with the branch.
 */
package app.player;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Immutable holder of everything one card needs. invoke is called with the card scope, the
 * composer and the changed flags, and it always returns Unit.INSTANCE.
 */
public final class IosGroupedCardContent implements ComposableContent {
    /**
     * 0 gives the UI scale card and 1 the auto-sync card. Any other value, negative ones included,
     * falls to the dark/light mode card.
     */
    public final int branch;
    /**
     * When true, titles, descriptions and option labels use the Indonesian strings; otherwise the
     * English ones.
     */
    public final boolean indonesian;
    /**
     * Only textPrimary (icon tint and title) and textSecondary (description) are read.
     */
    public final AppColors styles;
    /**
     * Cast to VisualMotionSettings in branches 0 and 1 and to AppSettings in the default branch, so a
     * value of the wrong type throws ClassCastException during composition.
     */
    public final Object state;
    /**
     * Passed straight to OptionList. It is not one of the remembered callback's keys, so toggling
     * it does not rebuild the handler.
     */
    public final boolean enabled;
    /**
     * The haptic feedback the remembered selection handler ticks; compared with changed(), so a
     * new one forces a new handler on the next composition.
     */
    public final HapticFeedback key;
    /**
     * A Context in branches 0 and 1 and an ActionCallback in the default branch; the cast depends
     * on branch in the same way as state.
     */
    public final Object context;

    /**
     * branch comes last in the parameter list but is assigned first. Callers must pass state and
     * context whose types match the branch they choose.
     */
    public IosGroupedCardContent(boolean indonesian, AppColors styles, Object state, boolean enabled, HapticFeedback key, Object context, int branch) {
        this.branch = branch;
        this.indonesian = indonesian;
        this.styles = styles;
        this.state = state;
        this.enabled = enabled;
        this.key = key;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue() returns for a slot never written. Comparing against it
        // detects the first composition, when the handler must be created.
        Object emptyMarker = ComposerDefaults.Empty;
        Object contextValue = this.context;
        HapticFeedback key = this.key;
        Object state = this.state;
        boolean indonesian = this.indonesian;
        AppColors styles = this.styles;
        Modifier modifier = Modifier.Companion;
        
        // Each case repeats the same node-building sequence, so a layout change must be made in
        // all three to keep the cards alike.
        switch (this.branch) {
            case 0:
                {
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer currentComposer = Composer.of(composer);
                    // changedFlags arrives boxed and is unboxed here. Anything other than a Number
                    // throws.
                    int intValue = ((Number) changedFlags).intValue();
                    // Throws when the card scope is null, before any node is emitted.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$IosGroupedCard");
                    // When this flag test holds and the composer reports it may skip, the previous
                    // output is kept and none of the work below runs.
                    if ((intValue & 0x11) == 16 && currentComposer.isSkipping()) {
                        currentComposer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.a.k(modifier, 16);
                        float spacing = 10;
                        // Outer column with 10 of spacing between children, top-aligned; its
                        // policy is what the first setMeasurePolicy update installs.
                        MeasurePolicy rowPolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement2.spacedBy(spacing), Alignments.start, currentComposer, 6);
                        // The key hash and the local map are read before startReusableNode so they
                        // describe the position where the new node is placed.
                        int currentCompositeKeyHash = currentComposer.getCompoundKeyHash();
                        CompositionLocalMap applier = currentComposer.currentCompositionLocalMap();
                        Modifier rowModifier = CornerRadius.materialize(currentComposer, padded);
                        ComposableBlocks.factory.getClass();
                        Function0 layoutNodeType = NodeSetters.layoutNodeType;
                        // A node is created on first insertion and reused otherwise. Either way,
                        // the setters that follow must run before the matching end call.
                        currentComposer.startReusableNode();
                        if (currentComposer.getInserting()) { currentComposer.createNode(layoutNodeType); } else { currentComposer.useNode(); }
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // updateIfChanged pushes each value to the node only when it differs from
                        // what the node already holds, so unchanged recompositions do not touch
                        // the node.
                        NodeUpdater.updateIfChanged(rowPolicy, currentComposer, setMeasurePolicy);
                        Function2 setDensity = NodeSetters.setLocalMap;
                        NodeUpdater.updateIfChanged(applier, currentComposer, setDensity);
                        Function2 setLayoutDirection = NodeSetters.setCompositeKeyHash;
                        // The key hash is written on insertion, or when the remembered copy
                        // differs from the current hash, so moved content gets its new hash.
                        if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), currentCompositeKeyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(currentCompositeKeyHash, currentComposer, currentCompositeKeyHash, setLayoutDirection);
                        }
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.updateIfChanged(rowModifier, currentComposer, setModifier);
                        Alignment.Vertical alignment = Alignments.centerVertically;
                        // Inner row with the same 10 spacing, children centred vertically at the
                        // start edge. It nests inside the column opened above, so icon and title
                        // sit side by side.
                        MeasurePolicy rowLayoutPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(spacing), alignment, currentComposer, 54);
                        int currentGroup = currentComposer.getCompoundKeyHash();
                        CompositionLocalMap applier1 = currentComposer.currentCompositionLocalMap();
                        Modifier columnModifier = CornerRadius.materialize(currentComposer, modifier);
                        currentComposer.startReusableNode();
                        // Second node follows the same create-or-reuse order as the outer one,
                        // with its own hash and local map captured just before.
                        if (currentComposer.getInserting()) { currentComposer.createNode(layoutNodeType); } else { currentComposer.useNode(); }
                        NodeUpdater.updateIfChanged(rowLayoutPolicy, currentComposer, setMeasurePolicy);
                        NodeUpdater.updateIfChanged(applier1, currentComposer, setDensity);
                        if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), currentGroup)) {
                            ComposerRecreate.applyCompositeKeyHash(currentGroup, currentComposer, currentGroup, setLayoutDirection);
                        }
                        NodeUpdater.updateIfChanged(columnModifier, currentComposer, setModifier);
                        // Static cache shared by every instance. The icon vector is built on the
                        // first composition that finds it null and reused after that.
                        ImageVector cachedIcon = NodeUpdater.cachedIcon;
                        if (cachedIcon == null) {
                            // Named 24×24 icon with a 24×24 viewport, so the path coordinates
                            // below are in that 0–24 space.
                            ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Rounded.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int pathFlags = VectorDefaults.defaultFillType;
                            // The black fill only defines the shape; the colour the card shows
                            // comes from the tint passed to IconComponents.icon.
                            SolidColorBrush brush = new SolidColorBrush(Color2.Black);
                            PathBuilder path1 = ComposerRecreate.startPath(2.5f, 5.5f);
                            path1.curveTo(2.5f, 6.33f, 3.17f, 7.0f, 4.0f, 7.0f);
                            path1.horizontalLineToRelative(3.5f);
                            path1.verticalLineToRelative(10.5f);
                            path1.relativeCurveTo(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                            path1.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                            path1.verticalLineTo(7.0f);
                            path1.horizontalLineTo(14.0f);
                            path1.relativeCurveTo(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                            path1.reflectiveCurveTo(14.83f, 4.0f, 14.0f, 4.0f);
                            path1.horizontalLineTo(4.0f);
                            path1.relativeCurveTo(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                            path1.close();
                            path1.moveTo(20.0f, 9.0f);
                            path1.horizontalLineToRelative(-6.0f);
                            path1.relativeCurveTo(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                            path1.reflectiveCurveTo(13.17f, 12.0f, 14.0f, 12.0f);
                            path1.horizontalLineToRelative(1.5f);
                            path1.verticalLineToRelative(5.5f);
                            path1.relativeCurveTo(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                            path1.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                            path1.verticalLineTo(12.0f);
                            path1.horizontalLineTo(20.0f);
                            path1.relativeCurveTo(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                            path1.reflectiveCurveTo(20.83f, 9.0f, 20.0f, 9.0f);
                            path1.close();
                            // The finished path nodes go in as one filled path, and build()
                            // freezes them into the ImageVector that is cached.
                            ImageVectorBuilder.addPath(imageBuilder, path1.nodes, 0, brush);
                            cachedIcon = imageBuilder.build();
                            NodeUpdater.cachedIcon = cachedIcon;
                        }
                        // Drawn at size 20 with styles.textPrimary as its colour. The null
                        // argument is the content description.
                        IconComponents.icon(cachedIcon, null, androidx.compose.foundation.layout.c.m(modifier, 20), styles.textPrimary, currentComposer, 432, 0);
                        // Title in 15sp at normal weight, in the primary text colour.
                        String title1 = indonesian ? "Skala Ukuran UI" : "UI Display Scale";
                        long size15 = TextUnits.sp(15);
                        FontWeight weight1 = FontWeight.Companion.getNormal();
                        Text.text(title1, null, styles.textPrimary, size15, null, weight1, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 131026);
                        // Closes the inner row, so the description and option list that follow
                        // become children of the outer column below the icon/title row.
                        currentComposer.endReplaceableGroup(true);
                        // One-line explanation under the title in 12sp, in the secondary colour.
                        String desc1 = indonesian ? "Sesuaikan ukuran teks dan kartu untuk layar ponsel maupun TV 32″–65″." : "Adjust text and card sizing for phones and 32″–65″ TV screens.";
                        long size12 = TextUnits.sp(12);
                        Text.text(desc1, null, styles.textSecondary, size12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3072, 0, 131058);
                        // Each pair maps a stored integer to its label. For example, a uiScale of
                        // 1 pairs with "Normal"; the list order is the order the options are given
                        // to OptionList.
                        Integer integer = 0;
                        String label1 = indonesian ? "Ringkas" : "Compact";
                        Pair2 pair1 = new Pair2(integer, label1);
                        Integer integer1 = 1;
                        Pair2 pair2 = new Pair2(integer1, "Normal");
                        Integer integer2 = 2;
                        String label2 = indonesian ? "Besar" : "Large";
                        List list = CoroutineUtils2.listOf(new Pair2[]{pair1, pair2, new Pair2(integer2, label2)});
                        VisualMotionSettings handler = (VisualMotionSettings) state;
                        // Current scale read from the handler. A stored value that is not a Number
                        // throws here.
                        Integer integer3 = ((Number) handler.uiScale.getValue()).intValue();
                        // Replaceable group scoping the remembered handler, so its slot stays
                        // aligned across recompositions.
                        currentComposer.startReplaceableGroup(357681121);
                        boolean changedKey = currentComposer.changed(key);
                        Context context = (Context) contextValue;
                        // The non-short-circuit | is needed: every changed() call must run on each
                        // pass so the composer records all three inputs. With || a later input's
                        // slot would be skipped and left stale.
                        boolean changedInputs = changedKey | currentComposer.changed(context) | currentComposer.changedInstance(handler);
                        Object rememberedValue = currentComposer.rememberedValue();
                        // The handler is rebuilt when key, context or handler changed, or when the
                        // slot is still empty on first composition; otherwise the stored instance
                        // is reused.
                        if (changedInputs || rememberedValue == emptyMarker) {
                            // The trailing 0 tells this OptionClickHandler it serves the scale
                            // card; the auto-sync card builds the same class with 1.
                            rememberedValue = new OptionClickHandler(key, context, handler, 0);
                            currentComposer.updateRememberedValue(rememberedValue);
                        }
                        ActionCallback onSelect = (ActionCallback) rememberedValue;
                        currentComposer.endReplaceableGroup(false);
                        // OptionList gets the pairs, the current value to compare against, the
                        // enabled flag and the remembered selection handler.
                        SettingsScreenKt.OptionList(list, integer3, this.enabled, onSelect, currentComposer, 0);
                        // Closes the outer column opened at the start of this branch.
                        currentComposer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            // Same layout as branch 0. What changes is the icon, the strings, the option values,
            // the state property read and the handler tag.
            case 1:
                {
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer currentComposer = Composer.of(composer);
                    int intValue = ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$IosGroupedCard");
                    if ((intValue & 0x11) == 16 && currentComposer.isSkipping()) {
                        currentComposer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.a.k(modifier, 16);
                        float spacing = 10;
                        MeasurePolicy rowPolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement2.spacedBy(spacing), Alignments.start, currentComposer, 6);
                        int currentCompositeKeyHash = currentComposer.getCompoundKeyHash();
                        CompositionLocalMap applier = currentComposer.currentCompositionLocalMap();
                        Modifier rowModifier = CornerRadius.materialize(currentComposer, padded);
                        ComposableBlocks.factory.getClass();
                        Function0 layoutNodeType = NodeSetters.layoutNodeType;
                        currentComposer.startReusableNode();
                        if (currentComposer.getInserting()) { currentComposer.createNode(layoutNodeType); } else { currentComposer.useNode(); }
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.updateIfChanged(rowPolicy, currentComposer, setMeasurePolicy);
                        Function2 setDensity = NodeSetters.setLocalMap;
                        NodeUpdater.updateIfChanged(applier, currentComposer, setDensity);
                        Function2 setLayoutDirection = NodeSetters.setCompositeKeyHash;
                        if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), currentCompositeKeyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(currentCompositeKeyHash, currentComposer, currentCompositeKeyHash, setLayoutDirection);
                        }
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.updateIfChanged(rowModifier, currentComposer, setModifier);
                        Alignment.Vertical alignment = Alignments.centerVertically;
                        MeasurePolicy rowLayoutPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(spacing), alignment, currentComposer, 54);
                        int currentGroup = currentComposer.getCompoundKeyHash();
                        CompositionLocalMap applier1 = currentComposer.currentCompositionLocalMap();
                        Modifier columnModifier = CornerRadius.materialize(currentComposer, modifier);
                        currentComposer.startReusableNode();
                        if (currentComposer.getInserting()) { currentComposer.createNode(layoutNodeType); } else { currentComposer.useNode(); }
                        NodeUpdater.updateIfChanged(rowLayoutPolicy, currentComposer, setMeasurePolicy);
                        NodeUpdater.updateIfChanged(applier1, currentComposer, setDensity);
                        if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), currentGroup)) {
                            ComposerRecreate.applyCompositeKeyHash(currentGroup, currentComposer, currentGroup, setLayoutDirection);
                        }
                        NodeUpdater.updateIfChanged(columnModifier, currentComposer, setModifier);
                        // The sync icon comes ready from IconFilter, so this branch has no
                        // local cache check.
                        IconComponents.icon(IconFilter.getSyncIcon(), null, androidx.compose.foundation.layout.c.m(modifier, 20), styles.textPrimary, currentComposer, 432, 0);
                        String title1 = indonesian ? "Sinkronisasi otomatis" : "Auto-Sync";
                        long size15 = TextUnits.sp(15);
                        FontWeight weight1 = FontWeight.Companion.getNormal();
                        Text.text(title1, null, styles.textPrimary, size15, null, weight1, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 131026);
                        currentComposer.endReplaceableGroup(true);
                        String desc1 = indonesian ? "Segarkan pembaruan saluran secara diam-diam di latar belakang saat aplikasi dibuka." : "Quietly refresh server channel updates in the background on app launch.";
                        long size12 = TextUnits.sp(12);
                        Text.text(desc1, null, styles.textSecondary, size12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3072, 0, 131058);
                        // Values are hours: 12, 24 and 0 for "Off". The list is shown in this
                        // order, so "Off" comes last even though its value is the smallest.
                        Integer integer = 12;
                        String label1 = indonesian ? "12 Jam" : "12h";
                        Pair2 pair1 = new Pair2(integer, label1);
                        Integer integer1 = 24;
                        String label2 = indonesian ? "24 Jam" : "24h";
                        Pair2 pair2 = new Pair2(integer1, label2);
                        Integer integer2 = 0;
                        String label3 = indonesian ? "Mati" : "Off";
                        List list = CoroutineUtils2.listOf(new Pair2[]{pair1, pair2, new Pair2(integer2, label3)});
                        VisualMotionSettings handler = (VisualMotionSettings) state;
                        // Current interval in hours from autoSyncHours. A value outside 12, 24 and
                        // 0 matches none of the three pairs.
                        Integer integer3 = ((Number) handler.autoSyncHours.getValue()).intValue();
                        // Its own group key keeps this card's remembered handler separate from the
                        // scale card's.
                        currentComposer.startReplaceableGroup(357761155);
                        boolean changedKey = currentComposer.changed(key);
                        Context context = (Context) contextValue;
                        boolean changedInputs = changedKey | currentComposer.changed(context) | currentComposer.changedInstance(handler);
                        Object rememberedValue = currentComposer.rememberedValue();
                        if (changedInputs || rememberedValue == emptyMarker) {
                            // Tag 1 picks the auto-sync behaviour inside the shared
                            // OptionClickHandler.
                            rememberedValue = new OptionClickHandler(key, context, handler, 1);
                            currentComposer.updateRememberedValue(rememberedValue);
                        }
                        ActionCallback onSelect = (ActionCallback) rememberedValue;
                        currentComposer.endReplaceableGroup(false);
                        SettingsScreenKt.OptionList(list, integer3, this.enabled, onSelect, currentComposer, 0);
                        currentComposer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            // Taken by any branch value other than 0 or 1. This card picks a BrightnessMode
            // instead of an integer.
            default:
                {
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer currentComposer = Composer.of(composer);
                    int intValue = ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$IosGroupedCard");
                    if ((intValue & 0x11) == 16 && currentComposer.isSkipping()) {
                        currentComposer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.a.k(modifier, 16);
                        float spacing = 10;
                        MeasurePolicy rowPolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement2.spacedBy(spacing), Alignments.start, currentComposer, 6);
                        int currentCompositeKeyHash = currentComposer.getCompoundKeyHash();
                        CompositionLocalMap applier = currentComposer.currentCompositionLocalMap();
                        Modifier rowModifier = CornerRadius.materialize(currentComposer, padded);
                        ComposableBlocks.factory.getClass();
                        Function0 layoutNodeType = NodeSetters.layoutNodeType;
                        currentComposer.startReusableNode();
                        if (currentComposer.getInserting()) { currentComposer.createNode(layoutNodeType); } else { currentComposer.useNode(); }
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.updateIfChanged(rowPolicy, currentComposer, setMeasurePolicy);
                        Function2 setDensity = NodeSetters.setLocalMap;
                        NodeUpdater.updateIfChanged(applier, currentComposer, setDensity);
                        Function2 setLayoutDirection = NodeSetters.setCompositeKeyHash;
                        if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), currentCompositeKeyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(currentCompositeKeyHash, currentComposer, currentCompositeKeyHash, setLayoutDirection);
                        }
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.updateIfChanged(rowModifier, currentComposer, setModifier);
                        Alignment.Vertical alignment = Alignments.centerVertically;
                        MeasurePolicy rowLayoutPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(spacing), alignment, currentComposer, 54);
                        int currentGroup = currentComposer.getCompoundKeyHash();
                        CompositionLocalMap applier1 = currentComposer.currentCompositionLocalMap();
                        Modifier columnModifier = CornerRadius.materialize(currentComposer, modifier);
                        currentComposer.startReusableNode();
                        if (currentComposer.getInserting()) { currentComposer.createNode(layoutNodeType); } else { currentComposer.useNode(); }
                        NodeUpdater.updateIfChanged(rowLayoutPolicy, currentComposer, setMeasurePolicy);
                        NodeUpdater.updateIfChanged(applier1, currentComposer, setDensity);
                        if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), currentGroup)) {
                            ComposerRecreate.applyCompositeKeyHash(currentGroup, currentComposer, currentGroup, setLayoutDirection);
                        }
                        NodeUpdater.updateIfChanged(columnModifier, currentComposer, setModifier);
                        // Separate static cache on NalUtil, filled lazily the same way as the
                        // text-field icon in branch 0.
                        ImageVector darkModeIcon = NalUtil.darkModeIcon;
                        if (darkModeIcon == null) {
                            ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Rounded.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int pathFlags = VectorDefaults.defaultFillType;
                            SolidColorBrush brush = new SolidColorBrush(Color2.Black);
                            // A single closed path in the same 24×24 viewport forms the moon
                            // shape; the curve pairs run around its outline and back to the start.
                            PathBuilder path1 = ComposerRecreate.startPath(11.01f, 3.05f);
                            path1.curveTo(6.51f, 3.54f, 3.0f, 7.36f, 3.0f, 12.0f);
                            path1.relativeCurveTo(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f);
                            path1.relativeCurveTo(4.63f, 0.0f, 8.45f, -3.5f, 8.95f, -8.0f);
                            path1.relativeCurveTo(0.09f, -0.79f, -0.78f, -1.42f, -1.54f, -0.95f);
                            path1.relativeCurveTo(-0.84f, 0.54f, -1.84f, 0.85f, -2.91f, 0.85f);
                            path1.relativeCurveTo(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                            path1.relativeCurveTo(0.0f, -1.06f, 0.31f, -2.06f, 0.84f, -2.89f);
                            path1.curveTo(12.39f, 3.94f, 11.9f, 2.98f, 11.01f, 3.05f);
                            path1.close();
                            ImageVectorBuilder.addPath(imageBuilder, path1.nodes, 0, brush);
                            darkModeIcon = imageBuilder.build();
                            NalUtil.darkModeIcon = darkModeIcon;
                        }
                        IconComponents.icon(darkModeIcon, null, androidx.compose.foundation.layout.c.m(modifier, 20), styles.textPrimary, currentComposer, 432, 0);
                        String title1 = indonesian ? "Mode Gelap & Terang" : "Dark & Light Mode";
                        long size15 = TextUnits.sp(15);
                        FontWeight weight1 = FontWeight.Companion.getNormal();
                        Text.text(title1, null, styles.textPrimary, size15, null, weight1, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 131026);
                        currentComposer.endReplaceableGroup(true);
                        String desc1 = indonesian ? "Pilih ikuti otomatis sistem, Gelap (AMOLED), atau Terang." : "Choose System default, Dark (AMOLED), or Light mode.";
                        long size12 = TextUnits.sp(12);
                        Text.text(desc1, null, styles.textSecondary, size12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3072, 0, 131058);
                        // Options use BrightnessMode constants as values, in the order SYSTEM,
                        // DARK, LIGHT, and each is paired with a localized label.
                        BrightnessMode systemMode = BrightnessMode.SYSTEM;
                        String label1 = indonesian ? "Sistem" : "System";
                        Pair2 pair1 = new Pair2(systemMode, label1);
                        BrightnessMode darkMode = BrightnessMode.DARK;
                        String label2 = indonesian ? "Gelap" : "Dark";
                        Pair2 pair2 = new Pair2(darkMode, label2);
                        BrightnessMode lightMode = BrightnessMode.LIGHT;
                        String label3 = indonesian ? "Terang" : "Light";
                        List list = CoroutineUtils2.listOf(new Pair2[]{pair1, pair2, new Pair2(lightMode, label3)});
                        // In this branch state is an AppSettings. Its brightnessMode field is the
                        // current selection handed to OptionList.
                        AppSettings settings = (AppSettings) state;
                        BrightnessMode brightness = settings.brightnessMode;
                        currentComposer.startReplaceableGroup(357602714);
                        boolean changedKey = currentComposer.changed(key);
                        // contextValue is an ActionCallback here, not a Context. Both it and
                        // settings are compared with changedInstance, while key still goes through
                        // changed.
                        ActionCallback callback = (ActionCallback) contextValue;
                        boolean changedInputs = changedKey | currentComposer.changedInstance(callback) | currentComposer.changedInstance(settings);
                        Object rememberedValue = currentComposer.rememberedValue();
                        if (changedInputs || rememberedValue == emptyMarker) {
                            // MultiLambda with tag 4 is keyed by key, the callback and settings.
                            // As above, every changed call runs before the empty-slot test.
                            rememberedValue = new MultiLambda(key, callback, settings, 4);
                            currentComposer.updateRememberedValue(rememberedValue);
                        }
                        ActionCallback onSelect = (ActionCallback) rememberedValue;
                        currentComposer.endReplaceableGroup(false);
                        // Same OptionList call as the other cards, here with enum values and the
                        // stored brightness mode.
                        SettingsScreenKt.OptionList(list, brightness, this.enabled, onSelect, currentComposer, 0);
                        // Closes the outer column for the mode card before Unit is returned.
                        currentComposer.endReplaceableGroup(true);
                    }
                    return unit;
                }
        }
    }
}
