/*
 * NodeUpdater: the node-update helpers (set, update, setModifier and setCompoundKeyHash call
 * Updater's steps) and the Wi-Fi remote's phone
 * screen, TvConnectDialog (its holders, the opening scan, the chosen TV's polling, the dialog with
 * TvRemoteScreen) with its key cards (DeviceCard) and holder readers, and the first run's device-mode
 * screen (ModeSelectionSection with its option rows, ModeOptionItem), which MainScreenContent shows as
 * the mode select pane.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeUpdater {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static void set(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void update(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void setModifier(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void setCompoundKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    /**
     * Writes to the current node only when it is being inserted or the remembered value differs.
     * It first stores obj as the new remembered value, then applies function2 with obj, so an
     * unchanged value skips the setter entirely.
     */
    public static final void updateIfChanged(Object obj, androidx.compose.runtime.Composer composer, Function2 function2) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(obj, function2);
        }
    }

    // Regroups the bits inside each packed 3-bit flag group.
    public static final int mixBits(int i) {
        // Within each three-bit group, the first mask selects the middle bit and the second
        // selects the top bit. The third mask keeps the bottom bit of each group untouched.
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        // For one group, the middle bit ends up set when the middle or top bit was set, and the
        // top bit stays set only when both were. So binary 100 becomes 010, 110 stays 110, and 111
        // stays 111.
        return i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /* The permission button's icon (ButtonLabelContent kind 6): the rounded Settings. */
    public static androidx.compose.ui.graphics.vector.ImageVector getSettingsIcon() {
        return androidx.compose.material.icons.rounded.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /**
     * Shows a dialog that manages finding, connecting to and sending to a TV. Its state lives in
     * remembered holders: a device list, the chosen device, several flags, a saved value from
     * pinRepository and a status string. One effect sets up the connection when the dialog first
     * composes, and another is keyed on the chosen device's address.
     */
    public static final void TvConnectDialog(final PinRepository pinRepository, final ChannelItem firstCard, final ChannelItem secondCard, final boolean indonesian, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(function02, "onDismiss");
        composer.startRestartGroup(-615117822);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(pinRepository) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(firstCard) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(secondCard) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(indonesian) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(function02) ? 131072 : 65536;
        }
        // Six parameters give 74898 as the sum of their "same" bits; with bit 0 this is 74899, and
        // the whole dialog is skipped only when nothing changed.
        if ((i2 & 74899) != 74898 || !composer.skipping()) {
            final Object empty = ComposerCompanion.EMPTY;
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocals.haptics);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == empty) {
                objRememberedValue = ComposerMemo.createRememberedNode(ColorFactory.rememberCoroutineScope(composer), composer);
            }
            final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue).getCoroutineScope();
            composer.startReplaceableGroup(106802983);
            Object objRememberedValue2 = composer.rememberedValue();
            SnapshotMutationPolicy he = SnapshotStateKt.structuralEqualityPolicy();

            // Each holder below is created once and starts empty: an empty list, no device, false
            // flags and an empty string. Later recompositions reuse the same objects, so values
            // written by effects and callbacks persist.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = TextUnits.stateOf(EmptyListHolder.EMPTY, he);
                composer.updateRememberedValue(objRememberedValue2);
            }
            final StateHolder4 state = (StateHolder4) objRememberedValue2;
            Object objResetAndGetBoolean = ComposerMemo.resetAndGetBoolean(106805819, composer, false);
            if (objResetAndGetBoolean == empty) {
                objResetAndGetBoolean = TextUnits.stateOf(null, he);
                composer.updateRememberedValue(objResetAndGetBoolean);
            }
            final StateHolder4 state2 = (StateHolder4) objResetAndGetBoolean;
            Object objResetAndGetBoolean2 = ComposerMemo.resetAndGetBoolean(106808263, composer, false);
            if (objResetAndGetBoolean2 == empty) {
                objResetAndGetBoolean2 = TextUnits.stateOf(Boolean.FALSE, he);
                composer.updateRememberedValue(objResetAndGetBoolean2);
            }
            final StateHolder4 state3 = (StateHolder4) objResetAndGetBoolean2;
            Object objResetAndGetBoolean3 = ComposerMemo.resetAndGetBoolean(106810151, composer, false);
            if (objResetAndGetBoolean3 == empty) {
                objResetAndGetBoolean3 = TextUnits.stateOf(Boolean.FALSE, he);
                composer.updateRememberedValue(objResetAndGetBoolean3);
            }
            final StateHolder4 state4 = (StateHolder4) objResetAndGetBoolean3;
            Object objResetAndGetBoolean4 = ComposerMemo.resetAndGetBoolean(106812094, composer, false);
            if (objResetAndGetBoolean4 == empty) {
                // The saved value is loaded from pinRepository only when this holder is first
                // created, not on every recomposition.
                objResetAndGetBoolean4 = TextUnits.stateOf(pinRepository.getLastTvIp(), he);
                composer.updateRememberedValue(objResetAndGetBoolean4);
            }
            final StateHolder4 mutableState = (StateHolder4) objResetAndGetBoolean4;
            Object objResetAndGetBoolean5 = ComposerMemo.resetAndGetBoolean(106814631, composer, false);
            if (objResetAndGetBoolean5 == empty) {
                objResetAndGetBoolean5 = TextUnits.stateOf(Boolean.FALSE, he);
                composer.updateRememberedValue(objResetAndGetBoolean5);
            }
            final StateHolder4 state5 = (StateHolder4) objResetAndGetBoolean5;
            Object objResetAndGetBoolean6 = ComposerMemo.resetAndGetBoolean(106816484, composer, false);
            if (objResetAndGetBoolean6 == empty) {
                objResetAndGetBoolean6 = TextUnits.stateOf("", he);
                composer.updateRememberedValue(objResetAndGetBoolean6);
            }
            final StateHolder4 state6 = (StateHolder4) objResetAndGetBoolean6;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(106852802);
            // The setup lambda is rebuilt when indonesian was reported changed (2048) or when the
            // scope or pinRepository instance differs, so it never captures an outdated
            // repository.
            boolean keysChanged = (i2 & 7168) == 2048 | composer.changedInstance(scope) | composer.changedInstance(pinRepository);
            Object objRememberedValue7 = composer.rememberedValue();
            if (keysChanged || objRememberedValue7 == empty) {
                objRememberedValue7 = new ConnectionSetupLambda(indonesian, scope, state3, state6, pinRepository, state, state2, mutableState, null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            composer.endGroup(false);
            // The effect is keyed on the constant unit value, so a rebuilt lambda is remembered
            // but does not by itself restart the effect.
            ColorFactory.launchedEffect(unit, composer, (Function2) objRememberedValue7);
            DiscoveredDevice connectedDevice = (DiscoveredDevice) state2.getValue();
            // Keying the second effect on the address, which is null when no device is chosen,
            // restarts it whenever a different device is picked or the choice is cleared.
            String address = connectedDevice != null ? connectedDevice.getHost() : null;
            composer.startReplaceableGroup(106857934);
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = new PollingJob(state2, null);
                composer.updateRememberedValue(objRememberedValue8);
            }
            composer.endGroup(false);
            ColorFactory.launchedEffect(address, composer, (Function2) objRememberedValue8);
            // Fixed colours, computed each composition and captured by the dialog content below.
            final long jColorOf = ColorFactory.colorOf(4278914580L);
            final long jColorOf2 = ColorFactory.colorOf(4279573029L);
            final long jColorOf3 = ColorFactory.colorOf(4280231478L);
            final long jColorOf4 = ColorFactory.colorOf(4294288931L);
            final long jColorOf5 = ColorFactory.colorOf(4280824132L);
            // onDismiss is the sixth parameter, so its flag pair is shifted right by 15 into the
            // first slot, where the dialog takes its dismiss callback; 432 fills the two constant
            // slots.
            AndroidDialog_androidKt.Dialog(function02, new DialogProperties(), (Function2) Coroutines.composableLambda(-6287605, new TvRemoteScreen(jColorOf, pinRepository, jColorOf2, secondCard, firstCard, jColorOf4, context, indonesian, haptics, scope, function0, jColorOf5, state2, state3, function02, state4, state6, state, mutableState, jColorOf3, state5), composer), composer, ((i2 >> 15) & 14) | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new TvConnectDialogBlock(pinRepository, firstCard, secondCard, indonesian, function0, function02, i));
        }
    }

    /**
     * Draws a tappable tile 60 high with a rounded shape of 14 and background colour j, containing
     * an icon above a small text label. The label text is also the icon's second argument, and
     * function0 goes into the tile's modifier chain.
     */
    public static final void DeviceCard(final ImageVector imageVector, final String str, final long j, final long j2, final Modifier modifier2, final Function0 function0, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1954756194);
        if ((i & 6) == 0) {
            i2 = (composer.changed(imageVector) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(modifier2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // The skip check here sums the "same" bits of the parameters whose flags were filled in
        // above, plus bit 0; the body runs again when any of them changed.
        if ((i2 & 73875) != 73874 || !composer.skipping()) {
            Modifier modifier2M = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.g(modifier2, 60), Shapes.rounded(14)), j, CornerRadius.rectangle), false, null, function0, 7), 4, 0.0f, 2);
            Arrangement.Horizontal startArrangement = Arrangements.HORIZONTAL_DEFAULT;
            Arrangement.Vertical arrangement = RemoteArrangements.centeredSpacedBy(3);
            MeasurePolicy rowMeasurePolicyRowMeasurePolicy = ColumnLayoutFactory.placement(arrangement, Alignments.centerHorizontally, composer, 54);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier2D = Widgets.materializeModifier(composer, modifier2M);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeTypeB = NodeSetters.constructor;
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(rowMeasurePolicyRowMeasurePolicy, composer, NodeSetters.setMeasurePolicy);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap, composer, NodeSetters.setLocalMap);
            Function2 nodeApplier = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                ComposerRecreate.setNodeIndex(i3, composer, i3, nodeApplier);
            }
            updateIfChanged(modifier2D, composer, NodeSetters.setModifier);
            long j3 = Color2.tint;
            // The vector's and label's pairs pass through unchanged, and 3456 marks the constant
            // size and tint slots.
            IconComponents.icon(imageVector, str, androidx.compose.foundation.layout.c.m(Modifier.Companion, 20), j3, composer, (i2 & 14) | 3456 | (i2 & 112), 0);
            TextComponents.text(str, null, ColorFactory.colorOf(4292205542L), TextUnits.sp(11), null, FontWeights.emphasis, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, ((i2 >> 3) & 14) | 200064, 3120, 120786);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new DeviceCardBlock(imageVector, str, j, j2, modifier2, function0, i));
        }
    }

    /**
     * Unchecked cast: a value of another type throws ClassCastException here, while a null value
     * returns null.
     */
    public static final String readString(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Same unchecked cast as readString; callers get the raw list stored in the holder, not a
     * copy.
     */
    public static final List readList(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    /**
     * Starts a device scan only when the flag in state is false. It sets the flag to true and
     * writes a status message before launching, so a second call made while the scan runs returns
     * without doing anything.
     */
    public static final void startTvScan(boolean indonesian, CoroutineScope scope, MutableState state, MutableState state2, PinRepository pinRepository, MutableState state3, MutableState state4, MutableState state5) {
        if (!((Boolean) state.getValue()).booleanValue()) {
            state.setValue(Boolean.TRUE);
            state2.setValue(indonesian ? "Memindai TV di Wi-Fi yang sama..." : "Scanning Wi-Fi for Android TV...");
            Coroutines.launch(scope, null, null, new TvDeviceRefresher(pinRepository, indonesian, state3, state4, state5, state2, state, null), 3);
        }
    }

    /**
     * Shows a card with the app logo, a title and subtitle, a smartphone option, a TV option and a
     * confirm button. The highlighted option comes from a locally remembered state seeded from
     * currentMode, and onSelectMode receives the choice through the button's remembered action.
     */
    public static final void ModeSelectionSection(final DeviceMode deviceMode, final AppIcon appIcon, final AppSettings2 strings, final Function1 function1, Composer composer, final int i) {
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
            final AppColors colors = (AppColors) composer.consume(LocalColors.current);
            composer.startReplaceableGroup(-1537799103);
            Object objRememberedValue = composer.rememberedValue();
            Object colorList = ComposerCompanion.EMPTY;
            if (objRememberedValue == colorList) {
                // The state is created only when nothing is remembered yet, so a later change to
                // currentMode does not reset the highlighted option; only the option clicks can
                // change it.
                objRememberedValue = TextUnits.stateOf(deviceMode, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            composer.endGroup(false);
            Modifier companion = Modifier.Companion;
            Modifier modifier2 = androidx.compose.foundation.layout.a.k(ClipKt.clipToBounds(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, colors.background, ModifierMaterializer.RECTANGLE)), 24);
            MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier2D = Widgets.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeTypeB = NodeSetters.constructor;
            // Every node opened here must be closed by endGroup(true). This box and the column
            // inside it are closed by the two endGroup(true) calls after the button.
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            Function2 layoutNodeFactory = NodeSetters.setMeasurePolicy;
            updateIfChanged(boxPolicy, composer, layoutNodeFactory);
            Function2 nodeApplier = NodeSetters.setLocalMap;
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap, composer, nodeApplier);
            Function2 nodeApplier2 = NodeSetters.setKeyHash;
            // The key hash is set inline rather than through updateIfChanged, but with the same
            // rule: only on insertion or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                Formatting.applyKeyHash(i4, composer, i4, nodeApplier2);
            }
            Function2 nodeApplier3 = NodeSetters.setModifier;
            updateIfChanged(modifier2D, composer, nodeApplier3);
            // The children of this node are spaced 18 apart and centred horizontally.
            MeasurePolicy rowMeasurePolicyRowMeasurePolicy = RowFactory.measurePolicy(Arrangements.spacedBy(18), Alignments.centerHorizontally, composer, 54);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.foundation.layout.c.s(companion, 0.0f, 520, 1);
            Modifier modifier2D2 = Widgets.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(rowMeasurePolicyRowMeasurePolicy, composer, layoutNodeFactory);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap2, composer, nodeApplier);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                Formatting.applyKeyHash(i5, composer, i5, nodeApplier2);
            }
            updateIfChanged(modifier2D2, composer, nodeApplier3);
            // Shifting right by 3 and masking with 14 moves appIcon's flag pair from the second
            // slot into the first, which is where AppLogo takes its icon; 48 fills AppLogo's
            // second slot for the constant 64.
            IconPlaceholder.AppLogo(appIcon, 64, composer, 48 | ((i3 >> 3) & 14));
            long sp = TextUnits.sp(24);
            FontWeight companion2 = FontWeights.emphasis;
            TextAlign semanticsBlock = TextAlignment.of(3);
            long j = colors.textPrimary;
            String str = strings.modeTitle;
            TextComponents.text(str, null, j, sp, null, companion2, null, 0L, null, semanticsBlock, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
            long sp2 = TextUnits.sp(13);
            TextAlign semanticsBlock2 = TextAlignment.of(3);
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
            PaddingValues horizontalPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors colorScheme = ButtonColorsFactory.colors(colors.accent, colors.onAccent, 0L, 0L, composer, 12);
            Shape buttonShape = DpValues.rounded(16);
            Modifier modifier2D3 = AppHelpers.clipToShape(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0f), 52), true, DpValues.rounded(16), true);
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
            ComposeUi.button(function03, modifier2D3, false, buttonShape, colorScheme, null, null, null, null, Coroutines.composableLambda(782518540, new ModeButtonLabel(strings, colors, 20), composer), composer, 805306368, 484);
            // The first call closes the column opened for the logo, texts and options; the second
            // closes the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers how to recompose this call later with the same arguments, passing the caller's
        // original flags i rather than the computed ones.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModeSelectionBlock(deviceMode, appIcon, strings, function1, i, 1));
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
            final AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Modifier companion = Modifier.Companion;
            Modifier modifier2E = androidx.compose.foundation.layout.c.e(companion, 1.0f);
            float f = 18;
            Modifier modifier2T = Clipping.clip(modifier2E, DpValues.rounded(f));
            // Selected rows use the selected card background, accent border and accent icon tile;
            // unselected rows use the plain card, border and icon background colours.
            long j = selected ? colors.selectedCardBackground : colors.cardBackground;
            Shape borderStroke = ModifierMaterializer.RECTANGLE;
            Modifier modifier2B = androidx.compose.foundation.a.b(modifier2T, j, borderStroke);
            float f2 = 1;
            // The border is 1.8 thick when selected and 1 otherwise; the same rounded shape of 18
            // is used for the clip and the border so the corners line up.
            if (selected) {
                f2 = (float) 1.8d;
            }
            Modifier modifierF = androidx.compose.foundation.a.f(AppHelpers.clipToShape(NalUtil.border(modifier2B, f2, selected ? colors.accent : colors.border, DpValues.rounded(f)), true, DpValues.rounded(f), true), false, null, function0, 7);
            Modifier modifier2K = androidx.compose.foundation.layout.a.k(modifierF, f);
            Alignment.Vertical verticalAlignmentCenterVertically = Alignments.centerVertically;
            MeasurePolicy rowMeasurePolicy = RowFactory.measurePolicy(Arrangements.spacedBy(16), verticalAlignmentCenterVertically, composer, 54);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier2D = Widgets.materializeModifier(composer, modifier2K);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeTypeB = NodeSetters.constructor;
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            Function2 nodeApplier = NodeSetters.setMeasurePolicy;
            updateIfChanged(rowMeasurePolicy, composer, nodeApplier);
            Function2 nodeApplier2 = NodeSetters.setLocalMap;
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap, composer, nodeApplier2);
            Function2 nodeApplier3 = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                Formatting.applyKeyHash(i4, composer, i4, nodeApplier3);
            }
            Function2 nodeApplier4 = NodeSetters.setModifier;
            updateIfChanged(modifier2D, composer, nodeApplier4);
            RowScopeImpl box = RowScopeImpl.INSTANCE;
            Modifier modifier2I = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.m(companion, 48), DpValues.rounded(14)), selected ? colors.accent : colors.iconBackground, borderStroke);
            MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifier2D2 = Widgets.materializeModifier(composer, modifier2I);
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(boxPolicy, composer, nodeApplier);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap2, composer, nodeApplier2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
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
            Modifier modifier2A = box.weight(1.0f, true);
            MeasurePolicy rowMeasurePolicyRowMeasurePolicy2 = RowFactory.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i8 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier modifier2D3 = Widgets.materializeModifier(composer, modifier2A);
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeTypeB);
            }
            updateIfChanged(rowMeasurePolicyRowMeasurePolicy2, composer, nodeApplier);
            updateIfChanged(compositionLocalMapCurrentCompositionLocalMap3, composer, nodeApplier2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
                Formatting.applyKeyHash(i8, composer, i8, nodeApplier3);
            }
            updateIfChanged(modifier2D3, composer, nodeApplier4);
            long j3 = colors.textPrimary;
            FontWeight companion2 = FontWeights.emphasis;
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
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.updateScope(new ModeOptionItemBlock(imageVector, str, str2, selected, function0, i));
        }
    }

}
