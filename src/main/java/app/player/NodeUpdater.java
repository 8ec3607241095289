/*
 * The parts of NodeUpdater that build now: the node-update helpers (set, update, setModifier and
 * setCompoundKeyHash are Updater's outlines under the names callers use) and the Wi-Fi remote's phone
 * screen, TvConnectDialog (its holders, the opening scan, the chosen TV's polling, the dialog with
 * TvRemoteScreen) with its key cards (DeviceCard) and holder readers. The rest of the class (the
 * device-mode screen, icons, precondition checks, scrollbar math) still waits in src/pending.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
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
}
