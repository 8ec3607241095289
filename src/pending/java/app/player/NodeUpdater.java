/*
 * Gathers unrelated static helpers: Compose screens for choosing a device mode and for connecting
 * to a TV, lazily cached vector icons, a check of whether a channel counts as Indonesian, array
 * pair edits, precondition checks, and scrollbar math for a list layout. The composables share one
 * node-emitting pattern. Each opens a reusable node, creates it on first insertion or reuses it
 * later, and pushes measure policy, local map, key hash and modifier through updateIfChanged
 * before emitting children. TvConnectDialog keeps its state in remembered MutableState holders.
 * connectToTv, sendToTv and startTvScan take holders of the same kinds, such as the selected
 * device and a scanning flag. The precondition helpers throw, and formatBadPosition builds their
 * shared message text.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeUpdater {
    /**
     * Narrows the holder's current value to SizeInfo, returning null both when the value is null
     * and when it is some other type, so callers cannot tell those two cases apart.
     */
    public static final SizeInfo asSizeInfo(SizeHolder sizeHolder) {
        Object value = sizeHolder.getValue();
        if (value instanceof SizeInfo) {
            return (SizeInfo) value;
        }
        return null;
    }

    public static ImageVector settingsIcon;

    /**
     * Builds the icon on first call and stores it in settingsIcon, so every later call returns
     * that same instance without rebuilding the path; there is no lock around the check and the
     * store.
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector imageVector = settingsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Uses a 24 by 24 size and a 24 by 24 viewport, so every coordinate below is in that 0 to
        // 24 grid; getSwapHorizIcon passes the same builder arguments.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.fill);
        // Mixes absolute and relative commands, and each relative one offsets from the current
        // point. From (19.5, 12), the relative curve ends at (19.47, 11.32), and the next relative
        // line ends at (21.33, 9.91).
        PathBuilder pathBuilder = Formatting.moveTo(19.5f, 12.0f);
        pathBuilder.relativeCurveTo(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
        pathBuilder.relativeLineTo(1.86f, -1.41f);
        pathBuilder.relativeCurveTo(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
        pathBuilder.relativeLineTo(-1.87f, -3.23f);
        pathBuilder.relativeCurveTo(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
        pathBuilder.relativeLineTo(-2.15f, 0.91f);
        pathBuilder.relativeCurveTo(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
        pathBuilder.relativeLineTo(-0.29f, -2.31f);
        pathBuilder.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
        pathBuilder.horizontalLineTo(-3.73f);
        pathBuilder.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
        pathBuilder.lineTo(8.85f, 5.19f);
        pathBuilder.relativeCurveTo(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
        pathBuilder.lineTo(5.53f, 4.96f);
        pathBuilder.relativeCurveTo(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
        pathBuilder.lineTo(2.41f, 8.62f);
        pathBuilder.relativeCurveTo(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
        pathBuilder.relativeLineTo(1.86f, 1.41f);
        pathBuilder.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
        pathBuilder.relativeQuadTo(0.01f, 0.45f, 0.03f, 0.68f);
        pathBuilder.relativeLineTo(-1.86f, 1.41f);
        pathBuilder.relativeCurveTo(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
        pathBuilder.relativeLineTo(1.87f, 3.23f);
        pathBuilder.relativeCurveTo(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
        pathBuilder.relativeLineTo(2.15f, -0.91f);
        pathBuilder.relativeCurveTo(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
        pathBuilder.relativeLineTo(0.29f, 2.31f);
        pathBuilder.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
        pathBuilder.horizontalLineTo(3.73f);
        pathBuilder.relativeCurveTo(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
        pathBuilder.relativeLineTo(0.29f, -2.31f);
        pathBuilder.relativeCurveTo(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
        pathBuilder.relativeLineTo(2.15f, 0.91f);
        pathBuilder.relativeCurveTo(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
        pathBuilder.relativeLineTo(1.87f, -3.23f);
        pathBuilder.relativeCurveTo(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
        pathBuilder.relativeLineTo(-1.86f, -1.41f);
        pathBuilder.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
        pathBuilder.close();
        // After close, a second subpath starts here and goes round (12.04, 12) with 3.5-unit
        // curves. Both subpaths go into the same path data, so they are filled together by one
        // brush.
        pathBuilder.moveTo(12.04f, 15.5f);
        pathBuilder.relativeCurveTo(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        pathBuilder.relativeQuadTo(1.57f, -3.5f, 3.5f, -3.5f);
        pathBuilder.relativeQuadTo(3.5f, 1.57f, 3.5f, 3.5f);
        pathBuilder.quadTo(13.97f, 15.5f, 12.04f, 15.5f);
        pathBuilder.close();
        // Adds every subpath as a single path with the solid fill brush; the icon has no other
        // path.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.pathData, 0, solidColorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        // Storing before returning is what makes the null check at the top skip the rebuild on the
        // next call.
        settingsIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static ImageVector swapHorizIcon;

    /**
     * Follows the same lazy pattern as getSettingsIcon, with its own cache field swapHorizIcon;
     * the path holds two closed arrow-shaped subpaths.
     */
    public static final ImageVector getSwapHorizIcon() {
        ImageVector imageVector = swapHorizIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.fill);
        // Unlike the settings icon, the builder is made directly and its first point is set by an
        // explicit moveTo.
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(6.14f, 11.86f);
        pathBuilder.relativeLineTo(-2.78f, 2.79f);
        pathBuilder.relativeCurveTo(-0.19f, 0.2f, -0.19f, 0.51f, 0.0f, 0.71f);
        pathBuilder.relativeLineTo(2.78f, 2.79f);
        pathBuilder.relativeCurveTo(0.31f, 0.32f, 0.85f, 0.09f, 0.85f, -0.35f);
        pathBuilder.lineTo(6.99f, 16.0f);
        pathBuilder.lineTo(13.0f, 16.0f);
        pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.relativeQuadTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(6.99f, 14.0f);
        pathBuilder.relativeVerticalLineTo(-1.79f);
        pathBuilder.relativeCurveTo(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
        pathBuilder.close();
        pathBuilder.moveTo(20.65f, 8.65f);
        pathBuilder.relativeLineTo(-2.78f, -2.79f);
        pathBuilder.relativeCurveTo(-0.31f, -0.32f, -0.85f, -0.09f, -0.85f, 0.35f);
        pathBuilder.lineTo(17.02f, 8.0f);
        pathBuilder.lineTo(11.0f, 8.0f);
        pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.relativeQuadTo(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineTo(6.01f);
        pathBuilder.relativeVerticalLineTo(1.79f);
        pathBuilder.relativeCurveTo(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
        pathBuilder.relativeLineTo(2.78f, -2.79f);
        pathBuilder.relativeCurveTo(0.2f, -0.19f, 0.2f, -0.51f, 0.01f, -0.7f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.pathData, 0, solidColorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        swapHorizIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Treats a missing SizeInfo as zero instead of throwing, which pairs with asSizeInfo returning
     * null for values of other types.
     */
    public static final float getSizeValue(SizeInfo sizeInfo) {
        return sizeInfo != null ? sizeInfo.width : 0.0f;
    }

    /**
     * Returns the five bits that start at bit i2. For i = 864 (binary 1101100000) and i2 = 5, the
     * shift gives 27 and the mask of 31 keeps 27.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * A non-blank group alone decides the answer and the channel name is then never consulted. A
     * null or blank group falls through to name-based matching, where any recognised prefix or
     * substring gives true.
     */
    public static boolean isIndonesianChannel(String group, String channelId) {
        String trimmedGroup;
        if (group != null) {
            trimmedGroup = StringUtils.trim(group).toString();
        } else {
            trimmedGroup = null;
        }
        if (trimmedGroup == null) {
            trimmedGroup = "";
        }
        // Whitespace-only groups have been trimmed to empty here, so a group of spaces behaves
        // exactly like a null group.
        if (trimmedGroup.length() > 0) {
            Locale locale = Locale.US;
            // Lowercasing with the US locale keeps the substring checks below independent of the
            // device language.
            String lowerGroup = Formatting.toLowerCase(locale, "US", trimmedGroup, locale, "toLowerCase(...)");
            // A group such as " Vidio EPL " lowercases to "vidio epl", contains both "vidio" and
            // "epl", and is rejected before the Indonesia match is tried.
            if (StringUtils.contains(lowerGroup, "vidio", false)
                    && (StringUtils.contains(lowerGroup, "epl", false) || StringUtils.contains(lowerGroup, "ppv", false))) {
                return false;
            }
            // The group is normalized before matching, and only "Indonesia@@ID" or "Indonesia"
            // count; the raw lowercased group is used only for the exclusion above.
            String normalizedGroup = GroupNames.normalize(trimmedGroup);
            return StringUtils2.matches(normalizedGroup, "Indonesia@@ID") || StringUtils2.matches(normalizedGroup, "Indonesia");
        }
        boolean startsIdDash;
        boolean startsIdSpaceDash;
        if (channelId != null) {
            channelId = StringUtils.trim(channelId).toString();
        }
        if (channelId == null) {
            channelId = "";
        }
        Locale locale = Locale.US;
        String lowerChannel = Formatting.toLowerCase(locale, "US", channelId, locale, "toLowerCase(...)");
        // An empty name after trimming can match nothing, so it returns false before any prefix
        // test.
        if (lowerChannel.length() == 0) {
            return false;
        }
        // Prefix tests come first; each variant with or without a space before the separator is
        // listed separately. "ID | RCTI" lowercases to "id | rcti" and matches the fourth prefix.
        startsIdDash = StringUtils2.startsWith(lowerChannel, "id-", false);
        if (startsIdDash) {
            return true;
        }
        startsIdSpaceDash = StringUtils2.startsWith(lowerChannel, "id -", false);
        if (startsIdSpaceDash) {
            return true;
        }
        boolean startsIdBar = StringUtils2.startsWith(lowerChannel, "id|", false);
        if (startsIdBar) {
            return true;
        }
        boolean startsIdSpaceBar = StringUtils2.startsWith(lowerChannel, "id |", false);
        if (startsIdSpaceBar) {
            return true;
        }
        // The remaining tests are plain substring checks on the lowercased name, so "Trans 7 HD"
        // matches "trans 7" and "xRCTIx" matches "rcti". Their order does not change the result
        // because every hit returns true.
        boolean indonesia = StringUtils.contains(lowerChannel, "indonesia", false);
        if (indonesia) {
            return true;
        }
        boolean rcti = StringUtils.contains(lowerChannel, "rcti", false);
        if (rcti) {
            return true;
        }
        boolean sctv = StringUtils.contains(lowerChannel, "sctv", false);
        if (sctv) {
            return true;
        }
        boolean indosiar = StringUtils.contains(lowerChannel, "indosiar", false);
        if (indosiar) {
            return true;
        }
        boolean mnctv = StringUtils.contains(lowerChannel, "mnctv", false);
        if (mnctv) {
            return true;
        }
        boolean trans7 = StringUtils.contains(lowerChannel, "trans7", false);
        if (trans7) {
            return true;
        }
        boolean trans7Space = StringUtils.contains(lowerChannel, "trans 7", false);
        if (trans7Space) {
            return true;
        }
        boolean transtv = StringUtils.contains(lowerChannel, "transtv", false);
        if (transtv) {
            return true;
        }
        boolean transTvSpace = StringUtils.contains(lowerChannel, "trans tv", false);
        if (transTvSpace) {
            return true;
        }
        boolean antv = StringUtils.contains(lowerChannel, "antv", false);
        if (antv) {
            return true;
        }
        boolean tvone = StringUtils.contains(lowerChannel, "tvone", false);
        if (tvone) {
            return true;
        }
        boolean metroTvSpace = StringUtils.contains(lowerChannel, "metro tv", false);
        if (metroTvSpace) {
            return true;
        }
        boolean kompasTvSpace = StringUtils.contains(lowerChannel, "kompas tv", false);
        if (kompasTvSpace) {
            return true;
        }
        boolean inews = StringUtils.contains(lowerChannel, "inews", false);
        if (inews) {
            return true;
        }
        boolean tvri = StringUtils.contains(lowerChannel, "tvri", false);
        if (tvri) {
            return true;
        }
        return false;
    }

    /**
     * Shows a card with the app logo, a title and subtitle, a smartphone option, a TV option and a
     * confirm button. The highlighted option comes from a locally remembered state seeded from
     * currentMode, and onSelectMode receives the choice through the button's remembered action.
     */
    public static final void ModeSelectionSection(final DeviceMode deviceMode, final AppIcon appIcon, final PlayerControls strings, final Function1 function1, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(deviceMode, "currentMode");
        Intrinsics.checkNotNullParameter(appIcon, "appIcon");
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(function1, "onSelectMode");
        composer.startRestartGroup(-284832648);
        // Each parameter owns a pair of flag bits. Here bits 2 and 4 hold currentMode, 16 and 32
        // appIcon, 128 and 256 strings, and 1024 and 2048 onSelectMode. When the caller leaves a
        // pair at zero, the composer decides: 4 means changed and 2 means the same.
        if ((i & 6) == 0) {
            i2 = (composer.changed(deviceMode) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(appIcon) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(strings) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        int i3 = i2;
        // 1170 is the sum of the four "same" bits, and 1171 also includes bit 0. The body is
        // skipped only when every parameter reports unchanged, bit 0 is clear, and the composer
        // allows skipping; otherwise it recomposes.
        if ((i3 & 1171) != 1170 || !composer.skipping()) {
            final PlayerColors colors = (PlayerColors) composer.consume(LocalColors.current);
            composer.startReplaceableGroup(-1537799103);
            Object objRememberedValue = composer.rememberedValue();
            ColorList colorList = EmptyHolder.EMPTY;
            if (objRememberedValue == colorList) {
                // The state is created only when nothing is remembered yet, so a later change to
                // currentMode does not reset the highlighted option; only the option clicks can
                // change it.
                objRememberedValue = TextUnits.stateOf(deviceMode, BooleanFactory.structuralPolicy);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            composer.endGroup(false);
            Modifier companion = Modifier.Companion;
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.k(ModifierUtils.applyClip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, colors.background, Widgets.RECTANGLE)), 24);
            BoxMeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2D = Widgets.materializeModifier(composer, modifier2);
            ComposeNodeFactory.Companion.getClass();
            LayoutNodeType layoutNodeTypeB = NodeSetters.nodeConstructor;
            // Every node opened here must be closed by endGroup(true). This box and the column
            // inside it are closed by the two endGroup(true) calls after the button.
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            NodeSetter layoutNodeFactory = NodeSetters.setMeasurePolicy;
            updateIfChanged(boxPolicy, composer, layoutNodeFactory);
            NodeSetter nodeApplier = NodeSetters.setLocalMap;
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap, composer, nodeApplier);
            NodeSetter nodeApplier2 = NodeSetters.setKeyHash;
            // The key hash is set inline rather than through updateIfChanged, but with the same
            // rule: only on insertion or when it differs from the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                Formatting.applyKeyHash(i4, composer, i4, nodeApplier2);
            }
            NodeSetter nodeApplier3 = NodeSetters.setModifier;
            updateIfChanged(modifier2D, composer, nodeApplier3);
            // The children of this node are spaced 18 apart and centred horizontally.
            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy = RowFactory.measurePolicy(Arrangements.spacedBy(18), Alignments.centerHorizontally, composer, 54);
            int i5 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = androidx.compose.foundation.layout.c.s(companion, 0.0f, 520, 1);
            Modifier2 modifier2D2 = Widgets.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(rowMeasurePolicyRowMeasurePolicy, composer, layoutNodeFactory);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap2, composer, nodeApplier);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                Formatting.applyKeyHash(i5, composer, i5, nodeApplier2);
            }
            updateIfChanged(modifier2D2, composer, nodeApplier3);
            // Shifting right by 3 and masking with 14 moves appIcon's flag pair from the second
            // slot into the first, which is where AppLogo takes its icon; 48 fills AppLogo's
            // second slot for the constant 64.
            IconPlaceholder.AppLogo(appIcon, 64, composer, 48 | ((i3 >> 3) & 14));
            long sp = TextUnits.sp(24);
            FontWeights companion2 = FontWeights.emphasis;
            SemanticsBlock semanticsBlock = new SemanticsBlock(3);
            long j = colors.textPrimary;
            String str = strings.modeTitle;
            TextComponents.text(str, null, j, sp, null, companion2, null, 0L, null, semanticsBlock, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
            long sp2 = TextUnits.sp(13);
            SemanticsBlock semanticsBlock2 = new SemanticsBlock(3);
            TextComponents.text(strings.modeSubtitle, null, colors.textSecondary, sp2, null, null, null, 0L, null, semanticsBlock2, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 4));
            ImageVector imageVectorN = UiHelpers.phoneIcon();
            // Selection is read from the local state, not from currentMode, so the highlight
            // follows clicks immediately.
            boolean z = (DeviceMode) mutableState.getValue() == DeviceMode.SMARTPHONE;
            composer.startReplaceableGroup(1386794521);
            // The click lambdas are remembered once per composition and capture the same state
            // object, so they never go stale even though they are not rebuilt.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == colorList) {
                objRememberedValue2 = new ParameterLambda(5, mutableState);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            composer.endGroup(false);
            String str2 = strings.smartphoneLabel;
            String str3 = strings.smartphoneHint;
            ModeOptionItem(imageVectorN, str2, str3, z, function0, composer, 24576);
            ImageVector imageVectorR = MathUtil.tvIcon();
            boolean z2 = (DeviceMode) mutableState.getValue() == DeviceMode.TV;
            composer.startReplaceableGroup(1386803665);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == colorList) {
                objRememberedValue3 = new ParameterLambda(6, mutableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function02 = (Function0) objRememberedValue3;
            composer.endGroup(false);
            String str4 = strings.tvHint;
            // The TV option uses the fixed label "TV", while the smartphone option takes its label
            // from strings.
            ModeOptionItem(imageVectorR, "TV", str4, z2, function02, composer, 24576);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 6));
            PaddingHorizontal horizontalPadding = ColorSchemeFactory.defaultPadding;
            Spacing colorScheme = ColorSchemeFactory.buttonColors(colors.accent, colors.onAccent, 0L, 0L, composer, 12);
            RoundedShape buttonShape = DpValues.roundedShape(16);
            Modifier2 modifier2D3 = IconPlaceholder.clipToShape(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0f), 52), true, DpValues.roundedShape(16), true);
            composer.startReplaceableGroup(1386807855);
            // True only when onSelectMode was reported changed (2048 in its slot). The action is
            // then rebuilt so it does not keep calling a callback that has been replaced.
            boolean changed = (i3 & 7168) == 2048;
            Object objRememberedValue4 = composer.rememberedValue();
            if (changed || objRememberedValue4 == colorList) {
                objRememberedValue4 = new ActionTask(function1, 8, mutableState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function03 = (Function0) objRememberedValue4;
            composer.endGroup(false);
            Widgets.button(function03, modifier2D3, false, buttonShape, colorScheme, null, null, null, null, Coroutines.composableLambda(782518540, new ContentLambda(strings, colors, 20), composer), composer, 805306368, 484);
            // The first call closes the column opened for the logo, texts and options; the second
            // closes the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers how to recompose this call later with the same arguments, passing the caller's
        // original flags i rather than the computed ones.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModeSelectionBlock(deviceMode, appIcon, strings, function1, i, 1);
        }
    }

    /**
     * Draws one selectable row with a 48-square icon tile, a title, a hint and, when selected, a
     * trailing check icon. Every colour and the border width switch on selected, and function0 is
     * handed to the row's modifier chain.
     */
    public static final void ModeOptionItem(final ImageVector imageVector, final String str, final String str2, final boolean selected, final Function0 function0, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-256159041);
        if ((i & 6) == 0) {
            i2 = (composer.changed(imageVector) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        int i3 = i2;
        // 9362 is the sum of the five "same" bits, one for each parameter; adding bit 0 gives
        // 9363. The row skips only when nothing changed and skipping is allowed.
        if ((i3 & 9363) != 9362 || !composer.skipping()) {
            final PlayerColors colors = (PlayerColors) composer.consume(LocalColors.current);
            Modifier companion = Modifier.Companion;
            Modifier2 modifier2E = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            float f = 18;
            Modifier2 modifier2T = Clipping.clip(modifier2E, DpValues.roundedShape(f));
            // Selected rows use the selected card background, accent border and accent icon tile;
            // unselected rows use the plain card, border and icon background colours.
            long j = selected ? colors.selectedCardBackground : colors.cardBackground;
            RectShape borderStroke = Widgets.RECTANGLE;
            Modifier2 modifier2B = androidx.compose.foundation.a.b(modifier2T, j, borderStroke);
            float f2 = 1;
            // The border is 1.8 thick when selected and 1 otherwise; the same rounded shape of 18
            // is used for the clip and the border so the corners line up.
            if (selected) {
                f2 = (float) 1.8d;
            }
            Modifier2 modifierF = androidx.compose.foundation.a.f(IconPlaceholder.clipToShape(NalUtil.border(modifier2B, f2, selected ? colors.accent : colors.border, DpValues.roundedShape(f)), true, DpValues.roundedShape(f), true), false, null, function0, 7);
            Modifier2 modifier2K = androidx.compose.foundation.layout.a.k(modifierF, f);
            VerticalAlignment verticalAlignmentCenterVertically = Alignments.centerVertically;
            HorizontalMeasurePolicy rowMeasurePolicy = ConstraintsKt.rowMeasurePolicy(Arrangements.spacedBy(16), verticalAlignmentCenterVertically, composer, 54);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2D = Widgets.materializeModifier(composer, modifier2K);
            ComposeNodeFactory.Companion.getClass();
            LayoutNodeType layoutNodeTypeB = NodeSetters.nodeConstructor;
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            NodeSetter nodeApplier = NodeSetters.setMeasurePolicy;
            updateIfChanged(rowMeasurePolicy, composer, nodeApplier);
            NodeSetter nodeApplier2 = NodeSetters.setLocalMap;
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap, composer, nodeApplier2);
            NodeSetter nodeApplier3 = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                Formatting.applyKeyHash(i4, composer, i4, nodeApplier3);
            }
            NodeSetter nodeApplier4 = NodeSetters.setModifier;
            updateIfChanged(modifier2D, composer, nodeApplier4);
            RowScopeHolder box = RowScopeHolder.INSTANCE;
            Modifier2 modifier2I = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.m(companion, 48), DpValues.roundedShape(14)), selected ? colors.accent : colors.iconBackground, borderStroke);
            BoxMeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
            int i5 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 modifier2D2 = Widgets.materializeModifier(composer, modifier2I);
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(boxPolicy, composer, nodeApplier);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap2, composer, nodeApplier2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                Formatting.applyKeyHash(i5, composer, i5, nodeApplier3);
            }
            updateIfChanged(modifier2D2, composer, nodeApplier4);
            long j2 = selected ? colors.onAccent : colors.textPrimary;
            // i6 passes the label's flag pair unchanged, because the label is also the icon's
            // second argument. i7 passes the vector's pair and adds 384 for the constant size
            // modifier in the third slot.
            int i6 = i3 & 112;
            int i7 = (i3 & 14) | 384;
            IconComponents.icon(imageVector, str, androidx.compose.foundation.layout.c.m(companion, 26), j2, composer, i6 | i7, 0);
            composer.endGroup(true);
            // Weight 1 with fill lets the text column take all width left over after the icon tile
            // and the optional check icon.
            Modifier2 modifier2A = box.weight(1.0f, true);
            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy2 = RowFactory.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i8 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier2 modifier2D3 = Widgets.materializeModifier(composer, modifier2A);
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(rowMeasurePolicyRowMeasurePolicy2, composer, nodeApplier);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap3, composer, nodeApplier2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
                Formatting.applyKeyHash(i8, composer, i8, nodeApplier3);
            }
            updateIfChanged(modifier2D3, composer, nodeApplier4);
            long j3 = colors.textPrimary;
            FontWeights companion2 = FontWeights.emphasis;
            // The title is the first text argument, so the label's pair is shifted from the second
            // slot into the first; 199680 covers the constant colour, size and weight slots.
            TextComponents.text(str, null, j3, TextUnits.sp(16), null, companion2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i3 >> 3) & 14) | 199680, 0, 131026);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 2));
            long sp = TextUnits.sp(12);
            long sp2 = TextUnits.sp(16);
            // The hint's flags sit in the third slot, so a shift of 6 moves them into the first
            // slot of the text call.
            int i9 = ((i3 >> 6) & 14) | 3072;
            TextComponents.text(str2, null, colors.textSecondary, sp, null, null, null, 0L, null, null, sp2, 0, false, 0, 0, null, null, composer, i9, 6, 130034);
            composer.endGroup(true);
            composer.startReplaceableGroup(-1578176501);
            // The check icon sits inside a replaceable group, so the group opens and closes the
            // same way whether or not the icon is emitted.
            if (selected) {
                IconComponents.icon(FontSpecFactory.checkIcon(), null, androidx.compose.foundation.layout.c.m(companion, 24), colors.accent, composer, 432, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdaterEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.block = new ModeOptionItemBlock(imageVector, str, str2, selected, function0, i);
        }
    }

    /**
     * Thin wrapper that forwards every argument, including the flags, unchanged to DeviceCard.
     */
    public static final void showDeviceCard(ImageVector icon, String label, long color, long color2, Modifier2 modifier, Function0 onClick, Composer composer, int flags) {
        DeviceCard(icon, label, color, color2, modifier, onClick, composer, flags);
    }

    /**
     * Returns a new array two longer with obj at index i and obj2 at i + 1. Elements from i onward
     * are copied to start at i + 2, so nothing is overwritten and the input array is left as it
     * was.
     */
    public static final Object[] insertPair(Object[] arr, int i, Object obj, Object obj2) {
        Object[] copyRange = new Object[arr.length + 2];
        ByteArrayHexKt.copyInto(0, i, 6, arr, copyRange);
        ByteArrayHexKt.copyRange(i + 2, i, arr.length, arr, copyRange);
        copyRange[i] = obj;
        copyRange[i + 1] = obj2;
        return copyRange;
    }


    /**
     * Returns a new array two shorter with the pair at i and i + 1 dropped. The elements after the
     * pair are copied back to start at i; an input shorter than two gives a negative array size
     * and throws.
     */
    public static final Object[] removePair(int i, Object[] arr) {
        Object[] copyRange = new Object[arr.length - 2];
        ByteArrayHexKt.copyInto(0, i, 6, arr, copyRange);
        ByteArrayHexKt.copyRange(i, i + 2, arr.length, arr, copyRange);
        return copyRange;
    }

    /**
     * Single-element form of removePair: the result is one shorter and the elements after i move
     * down by one.
     */
    public static final Object[] removeAt(int i, Object[] arr) {
        Object[] copyRange = new Object[arr.length - 1];
        ByteArrayHexKt.copyInto(0, i, 6, arr, copyRange);
        ByteArrayHexKt.copyRange(i, i + 1, arr.length, arr, copyRange);
        return copyRange;
    }

    /**
     * Reads the current density from the composition and builds a new session on every call;
     * nothing here remembers it across recompositions.
     */
    public static final TvSession createTvSession(SessionConfig config, Composer composer) {
        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.density);
        return new TvSession(config, density);
    }

    /**
     * Only builds a message for a position already known to be bad. A negative index gets the
     * "must not be negative" text, and otherwise the index is assumed to exceed the size. A
     * negative size throws IllegalArgumentException instead of returning text.
     */
    public static String formatBadPosition(String str, int i, int i2) {
        if (i < 0) {
            return Messages.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(Hashing.withPrefix(i2, "negative size: "));
        }
        return Messages.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * The message is formatted only when the check fails, so passing checks cost no string
     * building.
     */
    public static void checkArgument(boolean z, String str, long j) {
        if (!z) {
            throw new IllegalArgumentException(Messages.format(str, Long.valueOf(j)));
        }
    }

    /**
     * Valid indexes run from 0 to size minus 1. For index 3 and size 3 the check fails because 3
     * is not less than 3, and the message uses the "must be less than size" wording.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String strFormatBadPosition;
            if (i < 0) {
                strFormatBadPosition = Messages.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 < 0) {
                    throw new IllegalArgumentException(Hashing.withPrefix(i2, "negative size: "));
                }
                strFormatBadPosition = Messages.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(strFormatBadPosition);
        }
    }

    /**
     * Throws NullPointerException carrying str as its message; it returns nothing, so callers keep
     * using their own reference afterwards.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Unlike checkElementIndex, an index equal to the size passes, since a position may sit just
     * past the last element: index 3 with size 3 is accepted.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatBadPosition("index", i, i2));
        }
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        String strFormatBadPosition;
        // The start index is blamed first, then the end index, and only when both are in range is
        // the inverted range reported. Start 5, end 3 and size 10 pass the first two tests and
        // fall through to the "less than start index" message.
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                strFormatBadPosition = formatBadPosition("start index", i, i3);
            } else if (i2 < 0 || i2 > i3) {
                strFormatBadPosition = formatBadPosition("end index", i2, i3);
            } else {
                strFormatBadPosition = Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(strFormatBadPosition);
        }
    }


    /**
     * Scroll extent between the two views: the number of positions they span,
     * or, when smoothScrollbar is set, their laid-out distance capped at the total space.
     */
    public static int countItemsInRange(RecyclerState state, OrientationHelper orientation, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar) {
        // No children, no items or a missing view all give 0. Without smooth scrolling the result
        // counts positions inclusively, so positions 10 and 14 give 5 whichever view comes first.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView)) + 1;
        }
        // With smooth scrolling it measures pixels from the start view's decorated start to the
        // end view's decorated end, capped at the total space. A span of 500 in a total space of
        // 400 gives 400.
        int size = Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView));
        return size;
    }

    /**
     * Scroll offset from the positions of the two views; reverseLayout counts
     * from the end, smoothScrollbar converts it to pixels.
     */
    public static int computeScrollOffset(RecyclerState state, OrientationHelper orientation, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        // Shares the same zero result for an empty layout or missing views as the other two
        // scrollbar helpers.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        // Taking the min and max makes the result independent of which view is passed as start or
        // end.
        int viewStartPosition = Math.min(LayoutManagerHelper.getPosition(startView), LayoutManagerHelper.getPosition(endView));
        int viewEndPosition = Math.max(LayoutManagerHelper.getPosition(startView), LayoutManagerHelper.getPosition(endView));
        int maxPosition;
        if (reverseLayout) {
            // In reverse layouts the offset counts from the end. With 50 items and a highest
            // visible position of 14 it is 50 - 14 - 1 = 35, and it is clamped at 0.
            maxPosition = Math.max(0, (state.getItemCount() - viewEndPosition) - 1);
        }
        else {
            maxPosition = Math.max(0, viewStartPosition);
        }
        if (!smoothScrollbar) {
            return maxPosition;
        }
        float itemWidth = (float) Math.abs(orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView));
        float avgScrollPerItem = (itemWidth / (float) (Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView)) + 1));
        // Scales the position offset by the average decorated size per visible item, then adds how
        // far the start view sits before the padded start. Positions 10 to 14 spanning 500 give
        // 100 per item, so a start view at -30 with padding 0 gives 10 * 100 + 30 = 1030.
        return Math.round(maxPosition * avgScrollPerItem + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startView)));
    }

    public static int computeScrollRange(RecyclerState state, OrientationHelper orientation, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling the range is simply the item count, matching the
            // position-based offset and extent.
            return state.getItemCount();
        }
        int startPosition = LayoutManagerHelper.getPosition(startView);
        int endPosition = LayoutManagerHelper.getPosition(endView);

        // Estimates the full content length from the visible views: 500 spread over positions 10
        // to 14 is 100 per item. With 50 items the range is 5000, and the final int cast truncates
        // any fraction.
        float avgSizePerView = (float) (orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView)) / (float) (Math.abs(startPosition - endPosition) + 1);
        float hScrollDiff = avgSizePerView * (float) state.getItemCount();
        return (int) hScrollDiff;
    }


    /**
     * Walks from the view through its ancestors and returns the first result of the owner lookup
     * along that chain, or null when the sequence yields nothing.
     */
    public static final ViewTreeOwner findOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (ViewTreeOwner) ViewTreeUtils.firstOrNull(ViewTreeUtils.sequenceOf(ViewTreeUtils.findAncestor(view, ViewTreeKeys.PARENT_STEP), ViewTreeKeys.OWNER_LOOKUP));
    }

    /**
     * Returns the default user agent string held by StreamNetwork, whatever the method's name
     * suggests.
     */
    public static String getLabelText() {
        return StreamNetwork.defaultUserAgent;
    }


    /**
     * Reads the array as two corner points, with the first pair at indexes 0 and 1 and the second
     * at 2 and 3, and returns the smaller of the width and height. For 10, 20, 110 and 70 that is
     * min(100, 50) = 50; arrays shorter than four throw.
     */
    public static final int minDimension(int[] iArr) {
        return Math.min(iArr[2] - iArr[0], iArr[3] - iArr[1]);
    }
}
