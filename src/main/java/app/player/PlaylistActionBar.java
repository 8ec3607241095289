/*
 * A composable row body for a playlist item's action bar. It lays out a row with 4-unit gaps and
 * vertically centred children, then fills it according to expanded. Expanded shows copy, link, an
 * optional status-check, refresh and delete buttons. Collapsed shows the bold title and refresh.
 * Each click action is built once and kept in the composer's remembered values, and it is rebuilt
 * only when the inputs it tracks change. Group starts and ends must stay balanced and in the same
 * order on every recomposition.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class PlaylistActionBar implements SuspendFunction2 {
    public final StateHolder4 checkDetailState;
    public final StateHolder4 checkState;
    public final StateHolder4 copyDetailState;
    public final StateHolder4 copyState;
    public final StateHolder4 deleteState;
    /**
     * Chooses between the full set of actions and the collapsed title-plus-refresh layout.
     */
    public final boolean expanded;
    public final StateHolder4 editState;
    public final AppSettings2 item;
    public final StateHolder4 linkState;
    public final PlaylistProfile menuState;
    public final SuspendFunction2 onBack;
    /**
     * When null, the status-check button is left out even if the row is expanded.
     */
    public final IptvRepository playerHandle;
    public final StateHolder4 refreshChannelsState;
    public final StateHolder4 refreshState;
    public final CoroutineScope scope;
    public final StateHolder4 searchState;
    public final AppColors typography;
    /**
     * Switches the language of the status-check label only; the other labels come from item.
     */
    public final boolean useIndonesian;

    public PlaylistActionBar(boolean expanded, AppSettings2 item, PlaylistProfile menuState, AppColors typography,
                      IptvRepository playerHandle, boolean useIndonesian, CoroutineScope scope, SuspendFunction2 onBack,
                      StateHolder4 searchState, StateHolder4 copyState, StateHolder4 copyDetailState, StateHolder4 linkState,
                      StateHolder4 editState, StateHolder4 refreshState, StateHolder4 checkState, StateHolder4 checkDetailState,
                      StateHolder4 refreshChannelsState, StateHolder4 deleteState) {
        this.expanded = expanded;
        this.item = item;
        this.menuState = menuState;
        this.typography = typography;
        this.playerHandle = playerHandle;
        this.useIndonesian = useIndonesian;
        this.scope = scope;
        this.onBack = onBack;
        this.searchState = searchState;
        this.copyState = copyState;
        this.copyDetailState = copyDetailState;
        this.linkState = linkState;
        this.editState = editState;
        this.refreshState = refreshState;
        this.checkState = checkState;
        this.checkDetailState = checkDetailState;
        this.refreshChannelsState = refreshChannelsState;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) == 2 means no parameter changed. If the composer is also skipping, the
        // whole body is skipped and the previous output is kept.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangement2.spacedBy(4);
            Modifier modifier = Modifier.Companion;
            MeasurePolicy rowMeasurePolicyCenterVertically = ColumnLayoutFactory.create(
                    spacedArrangement, Alignments.centerVertically, composer, 6);
            // The compound key hash is read before the node starts, so it matches this call site.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier chainableMaterialize = CornerRadius.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeBlock = ComposeNode.constructor;
            // On first composition the row node is created; on later compositions the existing
            // node is reused. The updateIfChanged calls then apply the measure policy, locals and
            // modifier only when they differ.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeBlock);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(rowMeasurePolicyCenterVertically, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(currentCompositionLocalScope, composer, ComposeNode.setLocalMap);
            Function2 contextFold = ComposeNode.setCompositeKeyHash;
            // The key hash is written on insert, or when the stored hash differs from the current
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposerRecreate.updateCompositeKeyHash(i, composer, i, contextFold);
            }
            TvConnectUi.updateIfChanged(chainableMaterialize, composer, ComposeNode.setModifier);
            // This sentinel marks a slot with nothing remembered yet, so each remember block below
            // builds its action the first time it runs.
            Object emptyMarker2 = ComposerDefaults.empty;
            if (this.expanded) {
                // The constant group keys let the composer match slots across recompositions, and
                // the two branches use different keys.
                composer.startReplaceableGroup(-1487577296);
                ImageVector copyIcon = NalUtil.getCopyIcon();
                String label = this.item.editLabel;
                composer.startReplaceableGroup(-1710552261);
                // Only menuState is tracked. The captured StateHolder4 objects are not compared,
                // so new holders with the same menuState keep the old action.
                boolean changed = composer.changed(this.menuState);
                Object objRememberedValue = composer.rememberedValue();
                if (changed || objRememberedValue == emptyMarker2) {
                    PlaylistProfile proxy = this.menuState;
                    StateHolder4 stateHolder4 = this.searchState;
                    // The trailing int picks the MenuAction variant; keep it in step with the
                    // other uses of that class.
                    objRememberedValue = new MenuAction(proxy, stateHolder4, this.copyState, this.copyDetailState, 1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Action action = (Action) objRememberedValue;
                composer.endGroup(false);
                PlaylistScreens.IconMessage(copyIcon, label, 0L, action, composer, 0, 4);
                // The icon is built once and stored in a static field, and later compositions
                // reuse the stored vector.
                ImageVector imageVector = SizeOps.linkIcon;
                if (imageVector == null) {
                    // Defines a 24 by 24 viewport filled with solid black. The path below has
                    // three subpaths, each begun by moveTo and ended by close.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    long black = Color3.Black;
                    SolidColorBrush solidColorBrush = new SolidColorBrush(black);
                    PathBuilder pathBuilder = new PathBuilder(2);
                    pathBuilder.moveTo(17.0f, 7.0f);
                    pathBuilder.horizontalLineToRelative(-3.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                    pathBuilder.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(-3.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    pathBuilder.reflectiveCurveTo(19.76f, 7.0f, 17.0f, 7.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 12.0f);
                    pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.horizontalLineToRelative(6.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.horizontalLineTo(9.0f);
                    pathBuilder.curveTo(8.45f, 11.0f, 8.0f, 11.45f, 8.0f, 12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(10.0f, 15.0f);
                    pathBuilder.horizontalLineTo(7.0f);
                    pathBuilder.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                    pathBuilder.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.horizontalLineTo(7.0f);
                    pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    pathBuilder.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.curveTo(11.0f, 15.45f, 10.55f, 15.0f, 10.0f, 15.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush);
                    ImageVector imageVectorBuild = imageVectorBuilder.build();
                    // Stored before use so the next call skips the build.
                    SizeOps.linkIcon = imageVectorBuild;
                    imageVector = imageVectorBuild;
                }
                composer.startReplaceableGroup(-1710545068);
                boolean changed2 = composer.changed(this.menuState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed2 || objRememberedValue2 == emptyMarker2) {
                    PlaylistProfile proxy2 = this.menuState;
                    StateHolder4 stateHolder42 = this.linkState;
                    // Variant 0 of LinkAction, with linkState; delete below reuses the class as
                    // variant 1 with deleteState.
                    objRememberedValue2 = new LinkAction(proxy2, this.searchState, stateHolder42, 0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Action action2 = (Action) objRememberedValue2;
                composer.endGroup(false);
                PlaylistScreens.IconMessage(imageVector, this.item.linkLabel, 0L, action2, composer, 0, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1487141157);
                // The collapsed branch shows item.titleText in bold at text size 11, using the
                // typography colour.
                TextComponents.text(this.item.titleText, androidx.compose.foundation.layout.a.l(modifier, 12, 4),
                        this.typography.textColor, ObserverRegistry.textSize(11), null, FontWeights.bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.endGroup(false);
            }
            // This group is opened whether or not the status button appears, so the slot layout
            // keeps the same shape in both modes.
            composer.startReplaceableGroup(-1710528230);
            if (this.expanded) {
                IptvRepository anim = this.playerHandle;
                // The status check appears only when the row is expanded and playerHandle is
                // non-null.
                if (anim != null) {
                    ImageVector networkCheckIcon = PinUiHelpers.getNetworkCheckIcon();
                    String strAnim = this.useIndonesian ? "Cek Status Playlist" : "Check Playlist Status";
                    composer.startReplaceableGroup(-1710522668);
                    CoroutineScope scope = this.scope;
                    // The single bar makes every changed call run. Each call reads its own slot,
                    // so skipping one would shift the slots after it.
                    boolean changed3 = composer.changedInstance(scope) | composer.changedInstance(anim) | composer.changed(this.menuState);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (changed3 || objRememberedValue3 == emptyMarker2) {
                        PlaylistProfile proxy3 = this.menuState;
                        StateHolder4 stateHolder43 = this.refreshState;
                        StateHolder4 stateHolder44 = this.editState;
                        StateHolder4 stateHolder45 = this.checkState;
                        StateHolder4 stateHolder46 = this.checkDetailState;
                        // The constructor takes editState before refreshState; keep that order
                        // when changing the arguments.
                        objRememberedValue3 = new StatusCheckAction(proxy3, this.searchState, scope, stateHolder44, stateHolder43, stateHolder45, stateHolder46, anim);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Action action3 = (Action) objRememberedValue3;
                    composer.endGroup(false);
                    PlaylistScreens.IconMessage(networkCheckIcon, strAnim, this.typography.textColor, action3, composer, 0, 0);
                }
            }
            composer.endGroup(false);
            // The refresh button is shown in both modes.
            ImageVector refresh = IconFilter.getRefresh();
            String label2 = this.item.refreshLabel;
            composer.startReplaceableGroup(-1710516014);
            // The refresh action captures expanded, menuState and onBack, so a change to any of
            // them rebuilds it.
            boolean changed4 = composer.changed(this.expanded) | composer.changed(this.menuState) | composer.changed(this.onBack);
            Object objRememberedValue4 = composer.rememberedValue();
            if (changed4 || objRememberedValue4 == emptyMarker2) {
                boolean isExpanded = this.expanded;
                PlaylistProfile proxy4 = this.menuState;
                SuspendFunction2 onBack = this.onBack;
                StateHolder4 stateHolder48 = this.refreshChannelsState;
                objRememberedValue4 = new RefreshAction(isExpanded, proxy4, onBack, this.searchState, stateHolder48);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Action action4 = (Action) objRememberedValue4;
            composer.endGroup(false);
            PlaylistScreens.IconMessage(refresh, label2, 0L, action4, composer, 0, 4);
            composer.startReplaceableGroup(-1710506663);
            if (this.expanded) {
                // The icon is cached the same way as the link icon, here in a field of
                // FontSpecFactory.
                ImageVector imageVector2 = FontSpecFactory.deleteIcon;
                if (imageVector2 == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    long black2 = Color3.Black;
                    SolidColorBrush solidColorBrush2 = new SolidColorBrush(black2);
                    // startPath opens the first of two closed subpaths at (6, 19).
                    PathBuilder pathBuilderStartPath = ComposerRecreate.startPath(6.0f, 19.0f);
                    pathBuilderStartPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilderStartPath.horizontalLineToRelative(8.0f);
                    pathBuilderStartPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilderStartPath.verticalLineTo(9.0f);
                    pathBuilderStartPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilderStartPath.horizontalLineTo(8.0f);
                    pathBuilderStartPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilderStartPath.verticalLineToRelative(10.0f);
                    pathBuilderStartPath.close();
                    pathBuilderStartPath.moveTo(18.0f, 4.0f);
                    pathBuilderStartPath.horizontalLineToRelative(-2.5f);
                    pathBuilderStartPath.lineToRelative(-0.71f, -0.71f);
                    pathBuilderStartPath.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                    pathBuilderStartPath.horizontalLineTo(9.91f);
                    pathBuilderStartPath.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                    pathBuilderStartPath.lineTo(8.5f, 4.0f);
                    pathBuilderStartPath.horizontalLineTo(6.0f);
                    pathBuilderStartPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilderStartPath.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilderStartPath.horizontalLineToRelative(12.0f);
                    pathBuilderStartPath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilderStartPath.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilderStartPath.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilderStartPath.nodes, 0, solidColorBrush2);
                    imageVector2 = imageVectorBuilder2.build();
                    FontSpecFactory.deleteIcon = imageVector2;
                }
                // A fixed colour constant that is passed only to the delete button.
                long j = ColorFactory.color(4294919482L);
                composer.startReplaceableGroup(-1710503178);
                boolean changed5 = composer.changed(this.menuState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed5 || objRememberedValue5 == emptyMarker2) {
                    PlaylistProfile proxy5 = this.menuState;
                    StateHolder4 stateHolder49 = this.deleteState;
                    objRememberedValue5 = new LinkAction(proxy5, this.searchState, stateHolder49, 1);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Action action5 = (Action) objRememberedValue5;
                composer.endGroup(false);
                PlaylistScreens.IconMessage(imageVector2, this.item.deleteLabel, j, action5, composer, 384, 0);
            }
            // Closes the delete group, which is opened in both modes.
            composer.endGroup(false);
            // true closes the row node opened by startNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
