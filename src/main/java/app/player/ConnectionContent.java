/*
 * Renders one of two UI bodies through a composer, and the constructor used decides which one. The
 * first body is a connection status card built from a playlist probe result. The second is a panel
 * header followed by a tab row. invoke takes the composer and a change-flag integer, dispatches on
 * stateIndex, and then either skips or emits nested layout nodes, text and icons. The status body
 * first reads the checking holder to decide whether to show a loading view; otherwise it reads a
 * ProbeResult from the probe holder, whose status and sourceStatus pick the badge, stats and
 * notices. The tab body reads the current Mode to mark the selected tab and remembers click
 * actions across recompositions.
 * This class draws the status body (stateIndex 0).
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Implements ComposableBody, so a composer calls invoke with itself and a change-flag integer.
 * Each instance renders one fixed body for its whole life, because only the constructors set
 * stateIndex.
 */
public final class ConnectionContent implements Function2 {
    // Selects the body that invoke() renders
    public final int stateIndex;
    /**
     * Theme colors shared by both bodies: muted, primary and secondary text, card background and
     * border, icon tint, surface, accent and the dark-theme flag.
     */
    public final AppColors colors;
    /**
     * Supplies the audio and video stat labels in the status body, and the panel title and history
     * label in the tab body.
     */
    public final AppSettings2 controls;
    /**
     * The status body reads this as a Boolean to choose the loading view. The tab body only passes
     * it to the remembered header button action.
     */
    public final StateHolder4 checking;
    /**
     * The cast is unchecked. The status body casts this to LoadingAnimStyle, and the tab body
     * casts it to Mode and then IntCounter. An instance therefore only works with the body its
     * constructor selected.
     */
    public final Object extra;      // LoadingAnimStyle or Mode
    /**
     * Picks Indonesian or English for the literal strings. The third tab label ignores this flag
     * and follows controls.historyLabel instead.
     */
    public final boolean useIndonesian;
    public final Object probe;      // StateHolder4 holding a ProbeResult, or FocusTarget

    /**
     * Builds the status body with stateIndex 0. checking must hold a Boolean, and probe must hold
     * a ProbeResult or null, because renderStatus casts both without checks.
     */
    public ConnectionContent(boolean useIndonesian, StateHolder4 checking, LoadingAnimStyle loadingAnimStyle, AppColors colors, StateHolder4 probe, AppSettings2 controls) {
        this.stateIndex = 0;
        this.useIndonesian = useIndonesian;
        this.checking = checking;
        this.extra = loadingAnimStyle;
        this.colors = colors;
        this.probe = probe;
        this.controls = controls;
    }


    /**
     * Emits the status body and always returns UnitValue.INSTANCE. Every group or node opened
     * below is closed on the same path, so the composer's groups stay balanced whichever branch
     * runs.
     */
    private final Object renderStatus(Object obj, Object obj2) {
        UiComposer composer = UiComposer.of(obj);
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast to Boolean unboxes the value, so a null in checking throws here instead of
            // choosing a branch.
            boolean booleanValue = (Boolean) this.checking.getValue();
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            AppColors appColors = this.colors;
            Modifier companion = EmptyModifier.INSTANCE;
            boolean useIndonesian = this.useIndonesian;
            // While checking is true the probe holder is never read, so any earlier ProbeResult
            // stays hidden until checking turns false.
            if (booleanValue) {
                // Each branch opens a replace group with its own integer key. This lets the
                // composer tell the loading view from the result view when the flag flips, instead
                // of reusing nodes from the other branch.
                composer.startReplaceGroup(914604102);
                Modifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F, 18, 1);
                // The loading column centers its children horizontally and spaces them 12 apart:
                // first the indicator, then the status line.
                MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(12), centerHorizontally, composer, 54);
                int currentCompositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materializeModifier = ModifierMaterializer.materialize(composer, padded);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                // Every node in this file is emitted in the same order. Start the reusable node,
                // create it on first insertion or reuse it otherwise, then set the measure policy,
                // the local map, the composite key and finally the modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP);
                Function2 setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                // The composite key is written only when inserting or when the remembered value
                // differs from the current hash. This avoids an update on every recomposition.
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                    Formatting.setCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                NodeUpdater.set(materializeModifier, composer, NodeSetters.SET_MODIFIER);
                // Casts extra to LoadingAnimStyle, which is valid only because the status
                // constructor stored one there.
                AuroraAnimations.spinner((LoadingAnimStyle) this.extra, 54, null, composer, 48);
                String str = useIndonesian ? "Memeriksa status URL & server..." : "Checking URL & server status...";
                long textSize = TextUnits.getSp(12);
                TextComponents.text(str, null, appColors.textTertiary, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // end(true) closes the column node and end(false) closes the loading branch's
                // replace group. They must run in this order, innermost first.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(915605092);
                ProbeResult probeResult = (ProbeResult) ((StateHolder4) this.probe).getValue();
                // A null result gets its own keyed group with a single fixed error line in place
                // of the whole card.
                if (probeResult == null) {
                    composer.startReplaceGroup(915374638);
                    String str2 = useIndonesian ? "Gagal memeriksa status playlist." : "Unable to verify playlist status.";
                    TextComponents.text(str2, null, ColorFactory.colorFromLong(4294929259L), TextUnits.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(915986051);
                    kotlin.Triple liveInfo;
                    // The badge comes from the declaration order of the status enum: ordinal 0 is
                    // Active, 1 Slow, 2 Connections Full, 3 Expired, 4 Inactive and 5 Offline.
                    // Reordering that enum silently changes the badges, and any other ordinal
                    // throws InvalidScopeException.
                    switch (probeResult.getStatus().ordinal()) {
                        case 0:
                            liveInfo = new kotlin.Triple(Color2.box(ColorFactory.colorFromLong(4280468830L)), useIndonesian ? "Aktif" : "Active", StatusIcons.activeIcon());
                            break;
                        case 1:
                            liveInfo = new kotlin.Triple(Color2.box(ColorFactory.colorFromLong(4294286859L)), useIndonesian ? "Lambat" : "Slow", SpeedIcons.slowIcon());
                            break;
                        case 2:
                            liveInfo = new kotlin.Triple(Color2.box(ColorFactory.colorFromLong(4289222135L)), useIndonesian ? "Slot Koneksi Penuh" : "Connections Full", MathUtil.getPeopleOutlineIcon());
                            break;
                        case 3: {
                            Object expiredTint = Color2.box(ColorFactory.colorFromLong(4294668677L));
                            String expiredLabel = useIndonesian ? "Kedaluwarsa" : "Expired";
                            ImageVector eventBusyIcon = StatusIcons.eventBusy;
                            // The EventBusy vector is built on the first Expired render and stored
                            // in the static StatusIcons.eventBusy. Later renders find it non-null
                            // and reuse it.
                            if (eventBusyIcon == null) {
                                // The builder gets 24 for all four size arguments. The path
                                // commands that follow only trace the icon's shape.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.EventBusy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.FILL_TYPE;
                                SolidFill fill = new SolidFill(Color2.BLACK);
                                PathDataBuilder path = new PathDataBuilder(2);
                                path.moveTo(9.84F, 16.47F);
                                path.lineToRelative(1.91F, -1.91F);
                                path.lineToRelative(1.91F, 1.91F);
                                path.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                                path.curveToRelative(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
                                path.lineToRelative(-1.91F, -1.91F);
                                path.lineToRelative(1.91F, -1.91F);
                                path.curveToRelative(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
                                path.curveToRelative(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
                                path.lineToRelative(-1.91F, 1.91F);
                                path.lineToRelative(-1.91F, -1.91F);
                                path.curveToRelative(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
                                path.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                                path.lineToRelative(1.91F, 1.91F);
                                path.lineToRelative(-1.91F, 1.91F);
                                path.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                                path.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                                path.close();
                                path.moveTo(19.0F, 3.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineTo(18.0F, 2.0F);
                                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                                path.verticalLineToRelative(1.0F);
                                path.lineTo(8.0F, 3.0F);
                                path.lineTo(8.0F, 2.0F);
                                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                                path.verticalLineToRelative(1.0F);
                                path.lineTo(5.0F, 3.0F);
                                path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.lineTo(3.0F, 19.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 5.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                PathHelpers.addSegment(path, 18.0F, 19.0F, 6.0F, 19.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.lineTo(5.0F, 8.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.verticalLineToRelative(10.0F);
                                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                path.close();
                                // The finished path is added with a solid black fill. The icon
                                // call later receives the badge tint separately.
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                eventBusyIcon = builder.build();
                                StatusIcons.eventBusy = eventBusyIcon;
                            }
                            liveInfo = new kotlin.Triple(expiredTint, expiredLabel, eventBusyIcon);
                            break;
                        }
                        case 4: {
                            // Inactive uses the same tint constant as Offline below, so only the
                            // label and icon tell the two badges apart.
                            Object inactiveTint = Color2.box(ColorFactory.colorFromLong(4293870660L));
                            String inactiveLabel = useIndonesian ? "Tidak Aktif" : "Inactive";
                            // Uses the same lazy caching as the Expired icon, but the vector is
                            // kept in BlockIcon.cached.
                            ImageVector blockIcon = BlockIcon.cached;
                            if (blockIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.FILL_TYPE;
                                SolidFill fill = new SolidFill(Color2.BLACK);
                                PathDataBuilder path = PathHelpers.startPath(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(4.0F, 12.0F);
                                path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                                path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                                path.lineTo(5.69F, 16.9F);
                                path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                                path.close();
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                                path.lineTo(18.31F, 7.1F);
                                path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                                path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                blockIcon = builder.build();
                                BlockIcon.cached = blockIcon;
                            }
                            liveInfo = new kotlin.Triple(inactiveTint, inactiveLabel, blockIcon);
                            break;
                        }
                        case 5:
                            // The Offline label is the same string in both languages.
                            liveInfo = new kotlin.Triple(Color2.box(ColorFactory.colorFromLong(4293870660L)), "Offline", UiSupport.offlineIcon());
                            break;
                        default:
                            throw new UnknownSourceException(0);
                    }
                    // LiveInfo serves as a generic triple here. The casts assume the order tint,
                    // label, icon that the switch above used.
                    long tint = Color2.unbox(liveInfo.getFirst());
                    String label = (String) liveInfo.getSecond();
                    ImageVector icon = (ImageVector) liveInfo.getThird();
                    // The result view is a column spaced 12 apart. In order it holds the badge
                    // card, the stats row, an optional expiry and connection row, and an optional
                    // notice.
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.c.f(companion);
                    float largeGap = 12;
                    Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(largeGap);
                    Alignment.Horizontal start = Alignments.START;
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(columnSpacing, start, composer, 6);
                    int currentCompositeKeyHash = UiSupport.keyHash(composer);
                    CompositionLocalMap localMap = composer.getLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                    Function0 constructor = NodeSteps.beginNode(UiNode.COMPANION, composer);
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // NodeSteps.applyColumn returns the setter that the composite-key step just
                    // below needs.
                    Function2 setCompositeKeyHash = NodeSteps.applyColumn(composer, columnPolicy, composer, localMap);
                    if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materializeModifier, composer, NodeSetters.setModifier());
                    Modifier fillMaxWidth2 = androidx.compose.foundation.layout.c.f(companion);
                    float cornerSize = 14;
                    // The card's background and border both come from the badge tint, at alpha
                    // 0.14 and 0.5. Each status therefore gets a frame in its own color, with the
                    // same corner size for clip and border.
                    Modifier bordered = Borders.border(androidx.compose.foundation.a.c(Clipping.clip(fillMaxWidth2, Shapes.rounded(cornerSize)), Color2.withAlpha(0.14F, tint)), 1, Color2.withAlpha(0.5F, tint), Shapes.rounded(cornerSize));
                    float paddingSize = 10;
                    Modifier padded = androidx.compose.foundation.layout.a.l(bordered, largeGap, paddingSize);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // The outer badge row holds an inner row with the icon and label, followed by
                    // the optional latency text.
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 54);
                    int currentCompositeKeyHash2 = UiSupport.keyHash(composer);
                    CompositionLocalMap localMap2 = composer.getLocalMap();
                    Modifier materializeModifier2 = ModifierMaterializer.materialize(composer, padded);
                    Function0 constructor2 = NodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    Function2 setCompositeKeyHash2 = NodeSteps.applyRow(composer, rowPolicy, composer, localMap2);
                    if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    NodeUpdater.set(materializeModifier2, composer, NodeSetters.setModifier());
                    float smallGap = 8;
                    // The inner row spaces the 20-size icon and the label 8 apart, both centered
                    // vertically.
                    MeasurePolicy innerRowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(smallGap), centerVertically, composer, 54);
                    int currentCompositeKeyHash3 = UiSupport.keyHash(composer);
                    CompositionLocalMap localMap3 = composer.getLocalMap();
                    Modifier materializeModifier3 = ModifierMaterializer.materialize(composer, companion);
                    Function0 constructor3 = NodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    Function2 setCompositeKeyHash3 = NodeSteps.applyRow(composer, innerRowPolicy, composer, localMap3);
                    if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash3);
                    }
                    NodeUpdater.set(materializeModifier3, composer, NodeSetters.setModifier());
                    IconComponents.icon(icon, null, androidx.compose.foundation.layout.c.m(companion, 20), tint, composer, 432, 0);
                    long labelSize = TextUnits.getSp(14);
                    FontWeight baseWeight = TextWeight.BASE;
                    // The label uses the badge tint too, so the text color always matches the
                    // frame.
                    TextComponents.text(label, null, tint, labelSize, null, ListFactory.normalWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the inner icon-and-label row before the latency text, so the latency
                    // becomes its sibling in the outer row.
                    composer.endNode();
                    // The latency text gets its own replace group so that adding or removing it
                    // does not shift the nodes after it.
                    composer.startReplaceGroup(-132883995);
                    // Only a positive latency is shown. A value of 0 or below hides the text,
                    // while latencyMs() of 120 renders "120 ms".
                    if (probeResult.getLatencyMs() > 0L) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(probeResult.getLatencyMs());
                        sb.append(" ms");
                        TextComponents.text(sb.toString(), null, appColors.secondaryText(), TextUnits.getSp(11), null, ListFactory.mediumWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer badge row. The result column stays open for the sections
                    // below.
                    composer.endNode();
                    Modifier fillMaxWidth3 = androidx.compose.foundation.layout.c.f(companion);
                    Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(smallGap);
                    Alignment.Vertical top = Alignments.TOP;
                    // The stats row is full width, spaces its cells 8 apart and aligns them to the
                    // top.
                    MeasurePolicy statsPolicy = RowPolicies.measurePolicy(rowSpacing, top, composer, 6);
                    int currentCompositeKeyHash4 = UiSupport.keyHash(composer);
                    CompositionLocalMap localMap4 = composer.getLocalMap();
                    Modifier materializeModifier4 = ModifierMaterializer.materialize(composer, fillMaxWidth3);
                    Function0 constructor4 = NodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor4);
                    } else {
                        composer.useNode();
                    }
                    Function2 setCompositeKeyHash4 = NodeSteps.applyRow(composer, statsPolicy, composer, localMap4);
                    if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                        Formatting.setCompositeKey(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash4);
                    }
                    NodeUpdater.set(materializeModifier4, composer, NodeSetters.setModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    composer.startReplaceGroup(-132855107);
                    // Three fixed stats in the order TV, audio, video. The audio and video labels
                    // come from controls, while TV is a literal.
                    kotlin.Triple[] stats = new kotlin.Triple[3];
                    AppSettings2 controls = this.controls;
                    stats[0] = new kotlin.Triple("TV", probeResult.getLiveCount(), TvIcons.tvIcon());
                    stats[1] = new kotlin.Triple(controls.moviesLabel, probeResult.getMovieCount(), UiExtras.getMovieIcon());
                    stats[2] = new kotlin.Triple(controls.seriesLabel, probeResult.getSeriesCount(), VideoIcons.videoIcon());
                    // Each stat renders as its own bordered column with weight 1 in the row, so
                    // the three cells split the width evenly.
                    for (kotlin.Triple stat : (List<kotlin.Triple>) ListFactory.listOf(stats)) {
                        String statLabel = (String) stat.getFirst();
                        // The count is printed with String.valueOf, so zero or negative slot
                        // counts appear unchanged.
                        int count = ((Number) stat.getSecond()).intValue();
                        ImageVector statIcon = (ImageVector) stat.getThird();
                        Modifier statModifier = androidx.compose.foundation.layout.a.l(Borders.border(androidx.compose.foundation.a.c(Clipping.clip(rowScope.weight(Modifier.Companion, 1.0F, true), Shapes.rounded(largeGap)), appColors.cardBackground()), 0.8F, appColors.cardBorder(), Shapes.rounded(largeGap)), 6, paddingSize);
                        MeasurePolicy statPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(3), centerHorizontally, composer, 54);
                        int statKeyHash = UiSupport.keyHash(composer);
                        CompositionLocalMap statLocalMap = composer.getLocalMap();
                        Modifier statMaterialized = ModifierMaterializer.materialize(composer, statModifier);
                        Function0 statConstructor = NodeSteps.beginNode(UiNode.COMPANION, composer);
                        if (composer.isInserting()) {
                            composer.createNode(statConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 statSetKeyHash = NodeSteps.applyColumn(composer, statPolicy, composer, statLocalMap);
                        if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), statKeyHash)) {
                            Formatting.setCompositeKey(statKeyHash, composer, statKeyHash, statSetKeyHash);
                        }
                        NodeUpdater.set(statMaterialized, composer, NodeSetters.setModifier());
                        long iconTint = appColors.iconTint();
                        IconComponents.icon(statIcon, null, androidx.compose.foundation.layout.c.m(companion, 16), iconTint, composer, 432, 0);
                        String countText = String.valueOf(count);
                        long countColor = appColors.primaryText();
                        long countSize = TextUnits.getSp(14);
                        FontWeight countBaseWeight = TextWeight.BASE;
                        TextComponents.text(countText, null, countColor, countSize, null, ListFactory.normalWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // The stat label is drawn smaller and in the secondary text color, beneath
                        // the icon and the count.
                        TextComponents.text(statLabel, null, appColors.secondaryText(), TextUnits.getSp(10), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                        composer.endNode();
                    }
                    // Ends the group around the stat loop, then the stats row node.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.startReplaceGroup(-1709908429);
                    String expiresText = probeResult.getExpDate();
                    boolean expiresBlank = TextChecks.isBlank(expiresText);
                    int activeConnections = probeResult.getActiveConns();
                    int maxConnections = probeResult.getMaxConns();
                    // The row appears when either line has content: expiresText is not blank, or
                    // maxConnections is above 0. With a blank expiry and maxConnections of 0,
                    // nothing is emitted and the surrounding group stays empty.
                    if (!expiresBlank || maxConnections > 0) {
                        Modifier fillMaxWidth4 = androidx.compose.foundation.layout.c.f(companion);
                        MeasurePolicy infoPolicy = RowPolicies.measurePolicy(Arrangements.start, top, composer, 6);
                        int currentCompositeKeyHash5 = UiSupport.keyHash(composer);
                        CompositionLocalMap localMap5 = composer.getLocalMap();
                        Modifier materializeModifier5 = ModifierMaterializer.materialize(composer, fillMaxWidth4);
                        Function0 constructor5 = NodeSteps.beginNode(UiNode.COMPANION, composer);
                        if (composer.isInserting()) {
                            composer.createNode(constructor5);
                        } else {
                            composer.useNode();
                        }
                        Function2 setCompositeKeyHash5 = NodeSteps.applyRow(composer, infoPolicy, composer, localMap5);
                        if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash5)) {
                            Formatting.setCompositeKey(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, setCompositeKeyHash5);
                        }
                        NodeUpdater.set(materializeModifier5, composer, NodeSetters.setModifier());
                        composer.startReplaceGroup(-132802273);
                        // Checked again because the row may exist only for the connection line.
                        if (!TextChecks.isBlank(expiresText)) {
                            TextComponents.text(Formatting.concat(useIndonesian ? "Aktif s/d: " : "Expires: ", expiresText), null, appColors.secondaryText(), TextUnits.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-132787680);
                        // For example, activeConnections 3 and maxConnections 5 give "Conn: 3/5".
                        // activeConnections first goes through MathUtil.maxInt with 0.
                        if (maxConnections > 0) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(useIndonesian ? "Koneksi: " : "Conn: ");
                            sb2.append(MathUtil.maxInt(activeConnections, 0));
                            sb2.append('/');
                            sb2.append(maxConnections);
                            TextComponents.text(sb2.toString(), null, appColors.secondaryText(), TextUnits.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the group around the optional row whether or not the row was emitted.
                    composer.endReplaceGroup();
                    // The notice is chosen from sourceStatus(), which is separate from the status
                    // ordinal that chose the badge, so the two can differ. SLOT_FULL takes
                    // precedence. Otherwise DELAY shows a tip box, any other status except ACTIVE
                    // shows its hint if there is one, and everything else renders an empty group.
                    if (probeResult.getStatus() == SourceStatus.SLOT_FULL) {
                        composer.startReplaceGroup(-1466043270);
                        // The notice's background and border use fixed colorFromInt constants
                        // rather than the badge tint.
                        Modifier noticeModifier = androidx.compose.foundation.layout.a.k(Borders.border(androidx.compose.foundation.a.c(Clipping.clip(androidx.compose.foundation.layout.c.f(companion), Shapes.rounded(largeGap)), ColorFactory.colorFromInt(531125751)), 0.9F, ColorFactory.colorFromInt(1722308087), Shapes.rounded(largeGap)), paddingSize);
                        MeasurePolicy noticePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(3), start, composer, 6);
                        int currentCompositeKeyHash6 = UiSupport.keyHash(composer);
                        CompositionLocalMap localMap6 = composer.getLocalMap();
                        Modifier materializeModifier6 = ModifierMaterializer.materialize(composer, noticeModifier);
                        Function0 constructor6 = NodeSteps.beginNode(UiNode.COMPANION, composer);
                        if (composer.isInserting()) {
                            composer.createNode(constructor6);
                        } else {
                            composer.useNode();
                        }
                        Function2 setCompositeKeyHash6 = NodeSteps.applyColumn(composer, noticePolicy, composer, localMap6);
                        if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash6)) {
                            Formatting.setCompositeKey(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, setCompositeKeyHash6);
                        }
                        NodeUpdater.set(materializeModifier6, composer, NodeSetters.setModifier());
                        // The message embeds the latency and the raw active and max counts, unlike
                        // the Conn line, which passes activeConnections through maxInt.
                        String str5 = useIndonesian ? "Server responsif (" + probeResult.getLatencyMs() + " ms), namun kuota koneksi sedang penuh (" + activeConnections + '/' + maxConnections + "). Auto-Failover akan otomatis mencari jalur cadangan jika stream ditolak." : "Server responded fast (" + probeResult.getLatencyMs() + " ms), but active slots are full (" + activeConnections + '/' + maxConnections + "). Auto-Failover will route to backup playlists if rejected.";
                        // Slightly transparent primary text with an explicit line height, so the
                        // multi-line message stays readable inside the box.
                        TextComponents.text(str5, null, Color2.withAlpha(0.88F, appColors.primaryText()), TextUnits.getSp(11), null, null, null, 0L, null, null, TextUnits.getSp(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        SourceStatus status = probeResult.getStatus();
                        SourceStatus delay = SourceStatus.DELAY;
                        String hint = probeResult.getMessage();
                        // hint is read once before the branches. The DELAY box and the plain-hint
                        // case both test it for blankness.
                        if (status == delay) {
                            composer.startReplaceGroup(-1464457000);
                            Modifier delayModifier = androidx.compose.foundation.layout.a.k(Borders.border(androidx.compose.foundation.a.c(Clipping.clip(androidx.compose.foundation.layout.c.f(companion), Shapes.rounded(largeGap)), ColorFactory.colorFromInt(536190475)), 0.9F, ColorFactory.colorFromInt(1727372811), Shapes.rounded(largeGap)), paddingSize);
                            MeasurePolicy delayPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(3), start, composer, 6);
                            int currentCompositeKeyHash7 = UiSupport.keyHash(composer);
                            CompositionLocalMap localMap7 = composer.getLocalMap();
                            Modifier materializeModifier7 = ModifierMaterializer.materialize(composer, delayModifier);
                            Function0 constructor7 = NodeSteps.beginNode(UiNode.COMPANION, composer);
                            if (composer.isInserting()) {
                                composer.createNode(constructor7);
                            } else {
                                composer.useNode();
                            }
                            Function2 setCompositeKeyHash7 = NodeSteps.applyColumn(composer, delayPolicy, composer, localMap7);
                            if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash7)) {
                                Formatting.setCompositeKey(currentCompositeKeyHash7, composer, currentCompositeKeyHash7, setCompositeKeyHash7);
                            }
                            NodeUpdater.set(materializeModifier7, composer, NodeSetters.setModifier());
                            // Inside the delay box the hint line is optional, but the tip text
                            // below is always shown.
                            composer.startReplaceGroup(-132693883);
                            if (!TextChecks.isBlank(hint)) {
                                long hintColor = ColorFactory.colorFromLong(4294286859L);
                                long hintSize = TextUnits.getSp(11);
                                FontWeight hintBaseWeight = TextWeight.BASE;
                                FontWeight hintWeight = ListFactory.normalWeight();
                                TextComponents.text(probeResult.getMessage(), null, hintColor, hintSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                            }
                            composer.endReplaceGroup();
                            TextComponents.text(useIndonesian ? "Saran: Aktifkan DNS-over-HTTPS (DoH) dan pilih Profil Buffer Anti-Buffer di Pengaturan, atau pindah ke jaringan lebih stabil." : "Tip: Enable DNS-over-HTTPS (DoH) and switch to the Anti-Buffer profile in Settings, or use a faster network.", null, Color2.withAlpha(0.88F, appColors.primaryText()), TextUnits.getSp(11), null, null, null, 0L, null, null, TextUnits.getSp(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (probeResult.getStatus() != SourceStatus.ACTIVE && !TextChecks.isBlank(hint)) {
                            composer.startReplaceGroup(-1462789138);
                            // A bare hint is drawn directly in the result column, with no box, in
                            // a fixed color and size 12.
                            long hintColor2 = ColorFactory.colorFromLong(4294937216L);
                            long hintSize2 = TextUnits.getSp(12);
                            FontWeight hintBaseWeight2 = TextWeight.BASE;
                            FontWeight hintWeight2 = ListFactory.hintWeight();
                            TextComponents.text(probeResult.getMessage(), null, hintColor2, hintSize2, null, hintWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key marks the no-notice case, so
                            // switching into it replaces whatever notice was there before.
                            composer.startReplaceGroup(-1462460476);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the result column, then the replace group for the non-null result.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the replace group opened for the result view as a whole, which covers
                // both the null and non-null cases.
                composer.endReplaceGroup();
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 0:
                return renderStatus(obj, obj2);
            default:
                // Only the status body is drawn here.
                throw new IllegalStateException("stateIndex " + this.stateIndex);
        }
    }
}
