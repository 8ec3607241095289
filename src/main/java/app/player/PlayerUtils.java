/*
 * Static helpers for a Jetpack Compose player UI. They cover a seek bar composable with drag and
 * key handling and a selection handle composable (stream input parsing is in StreamUrlParser).
 * They also include set, text, icon, view-tree, number and slot-table utilities. SeekBar keeps its
 * drag state in remembered holders and passes the same holder instances to its gesture block, key
 * handler and drawing code, so all of them work on shared values. SeekBar builds its time labels
 * with formatTime. This class holds SeekBar and formatTime. The only static state is the pauseIcon cache, which getPauseIcon fills on first
 * use.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All members are static and the class is abstract, so the class only groups helpers and is never
 * instantiated here.
 */
public abstract class PlayerUtils {
    /**
     * Composable seek bar that shows progress from positionMs over durationMs, optional time
     * labels and a thumb, and hands onSeekCommitted to both the key handler and the gesture block.
     * It must be called during composition with the caller's changed and changed1 masks. In the
     * defaults mask, bit 0x10 makes showTimes true, bit 0x20 makes compact false, and bit 0x400
     * makes the modifier Modifier.INSTANCE.
     */
    public static final void SeekBar(long positionMs, long durationMs, ActionCallback onSeekCommitted,
            ActionCallback onDraggingStateChanged, boolean showTimes, boolean compact, String previewTitle,
            String previewSubtitle, ActionCallback onDragProgress, boolean focusable, Modifier modifier,
            Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(onSeekCommitted, "onSeekCommitted");
        Intrinsics.checkNotNullParameter(onDraggingStateChanged, "onDraggingStateChanged");
        // The restart group opened here is closed by endRestartGroup at the end of the method,
        // which lets the runtime re-run just this call.
        composer.startRestartGroup(-2038616025);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: positionMs bits 1-3, durationMs 4-6,
        // onSeekCommitted 7-9 and so on in steps of three. When the caller has not settled a slot,
        // the composer compares the new value with the stored one and writes 4 for changed or 2
        // for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionMs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(durationMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSeekCommitted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDraggingStateChanged) ? 2048 : 1024;
        }
        // A set default bit fills both bits of the slot (0x6000 here, 0x30000 for compact) without
        // a comparison, because the default value is substituted further down.
        int defaultShowTimes = defaults & 0x10;
        if (defaultShowTimes != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showTimes) ? 16384 : 8192;
        }
        int defaultCompact = defaults & 0x20;
        if (defaultCompact != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(compact) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(previewTitle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(previewSubtitle) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDragProgress) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(focusable) ? 536870912 : 268435456;
        }
        int defaultModifier = 0x400 & defaults;
        // modifier is the eleventh parameter, so its slot spills into changed1 and dirty1 bits 1-2
        // and follows the same default-or-compare rule.
        int dirty1 = defaultModifier != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | (composer.changed(modifier) ? 4 : 2) : changed1;
        Modifier resolvedModifier;
        // Skipping needs three things. Every slot must have its unchanged bit set and bit 0 must
        // be clear; the mask picks those bits, and 306783378 is the mask without bit 0. modifier's
        // slot must also read unchanged, and the composer must allow skipping. The skipped branch
        // keeps the caller's modifier so the restart block replays the same value.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // Defaults are applied only when the body runs; on a skip the caller's values are left
            // untouched.
            if (defaultShowTimes != 0) {
                showTimes = true;
            }
            if (defaultCompact != 0) {
                compact = false;
            }
            Modifier base = Modifier.Companion;
            if (defaultModifier != 0) {
                resolvedModifier = base;
            } else {
                resolvedModifier = modifier;
            }
            // Colors and density come from composition locals. The value cast to Context is only
            // passed on to the preview content.
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Clamping to at least 1 keeps the progress division defined when durationMs is 0 or
            // negative. For example, durationMs 0 with positionMs 5000 gives 5000 / 1, which the
            // clamp below turns into progress 1.0.
            long safeDuration = UiHelpers.maxLong(durationMs, 1L);
            // On first composition rememberedValue returns the Empty marker, so a fresh state is
            // created and stored; later compositions get the same instance back. trackWidth starts
            // at 1.0.
            composer.startReplaceGroup(-797547943);
            Object rememberedWidth = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedWidth == empty) {
                rememberedWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedWidth);
            }
            MutableFloatState trackWidth = (MutableFloatState) rememberedWidth;
            Object rememberedDragging = ComposeHelpers.resetAndGetBoolean(-797546025, composer, false);
            if (rememberedDragging == empty) {
                rememberedDragging = ObserverRegistry.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDragging);
            }
            // Both flags start false. They are given to the gesture block, while the drawing code
            // below only reads them.
            StateHolder4 dragging = (StateHolder4) rememberedDragging;
            Object rememberedScrubbing = ComposeHelpers.resetAndGetBoolean(-797544041, composer, false);
            if (rememberedScrubbing == empty) {
                rememberedScrubbing = ObserverRegistry.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedScrubbing);
            }
            StateHolder4 scrubbing = (StateHolder4) rememberedScrubbing;
            Object rememberedFraction = ComposeHelpers.resetAndGetBoolean(-797542119, composer, false);
            if (rememberedFraction == empty) {
                rememberedFraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedFraction);
            }
            MutableFloatState dragFraction = (MutableFloatState) rememberedFraction;
            // The drag start is seeded from positionMs only on first composition. A later
            // positionMs does not reset it here, so the delta label measures from whatever value
            // this holder contains.
            Object rememberedStart = ComposeHelpers.resetAndGetBoolean(-797540160, composer, false);
            if (rememberedStart == empty) {
                rememberedStart = ClockFactory.createClock(positionMs);
                composer.updateRememberedValue(rememberedStart);
            }
            Clock2 dragStartPosition = (Clock2) rememberedStart;
            composer.end(false);
            // The holder keeps one identity and its value follows the latest onDragProgress, so a
            // new lambda instance does not change the holder passed to the gesture block.
            State currentOnDragProgress = SnapshotStateKt.rememberUpdatedState(onDragProgress, composer, 0);
            composer.startReplaceGroup(-797535831);
            // The threshold is converted from 26 through density.toPx and recomputed only when
            // Density changes; otherwise the stored float is reused.
            boolean densityChanged = composer.changed(density);
            Object rememberedThreshold = composer.rememberedValue();
            if (densityChanged || rememberedThreshold == empty) {
                rememberedThreshold = 26 * density.getDensity();
                composer.updateRememberedValue(rememberedThreshold);
            }
            float dragThresholdPx = ((Number) rememberedThreshold).floatValue();
            composer.end(false);
            // While dragging, the bar follows the drag fraction; otherwise progress is positionMs
            // / safeDuration clamped to 0..1. For example, 30000 of 120000 ms gives 0.25, and a
            // position past the end gives 1.0.
            float progress = ((Boolean) dragging.getValue()).booleanValue() ? dragFraction.getFloatValue()
                    : UiHelpers.clampFloat((float) positionMs / safeDuration, 0.0F, 1.0F);
            long displayedPosition;
            // While dragging, the shown time is the drag fraction scaled back to milliseconds, so
            // 0.5 of 120000 gives 60000 before any seek is committed.
            if ((Boolean) dragging.getValue()) {
                displayedPosition = (long) (dragFraction.getFloatValue() * safeDuration);
            } else {
                displayedPosition = positionMs;
            }
            // This is whole seconds between the shown time and the drag start, and integer
            // division truncates toward zero. Start 60000 and shown 75500 give 15, which formats
            // as +00:15. Any gap under one second in either direction gives 0 and the label 00:00.
            // deltaSeconds * 1000L is computed in long.
            int deltaSeconds = (int) ((displayedPosition - dragStartPosition.getLongValue()) / 1000L);
            String deltaLabel = deltaSeconds > 0 ? "+".concat(formatTime(deltaSeconds * 1000L))
                    : deltaSeconds < 0 ? "-".concat(formatTime(Math.abs(deltaSeconds) * 1000L)) : "00:00";
            Modifier columnModifier = androidx.compose.foundation.layout.c.e(resolvedModifier, 1.0F);
                        // Column children are spaced 3 in compact mode and 5 otherwise, and aligned to the
            // start.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                    Arrangement2.spacedBy(compact ? (float) 3 : 5), Alignments.start, composer, 0);
            // The column, the row and the box below are emitted the same way. First the key hash
            // and locals are captured and the modifier is materialized, then a reusable node is
            // started, created when inserting and reused otherwise. Measure policy, locals, key
            // hash and modifier are then set; the key hash is written only when inserting or when
            // the stored hash differs. Each node is closed with composer.end(true).
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(columnLocals, composer, setLocals);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerRecreate.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(columnMaterialized, composer, setModifier);
            // The first call receives a flag that is true only while dragging without scrubbing,
            // along with SeekPreviewContent. The second receives dragging and scrubbing together,
            // along with SeekDeltaContent. Both use fadeIn and fadeOut transitions, and the two
            // flags can never both be true.
            androidx.compose.animation.a.b(
                    (Boolean) dragging.getValue() && !(Boolean) scrubbing.getValue(), null,
                    AnimationSpecs.fadeIn(null, 3), AnimationSpecs.fadeOut(null, 3), null,
                    ComposableLambdas.composableLambda(1823541657,
                            new SeekPreviewContent(compact, progress, trackWidth, previewTitle, previewSubtitle,
                                    context, colors, displayedPosition, deltaSeconds, deltaLabel),
                            composer),
                    composer, 1600518);
            androidx.compose.animation.a.b(
                    (Boolean) dragging.getValue() && (Boolean) scrubbing.getValue(), null,
                    AnimationSpecs.fadeIn(null, 3), AnimationSpecs.fadeOut(null, 3), null,
                    ComposableLambdas.composableLambda(-215605182,
                            new SeekDeltaContent(compact, displayedPosition, colors, deltaSeconds), composer),
                    composer, 1600518);
            // The time row sits in its own replace group, so toggling showTimes adds or drops only
            // this row's content.
            composer.startReplaceGroup(571400311);
            if (showTimes) {
                Modifier rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement2.spaceBetween,
                        Alignments.centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(rowPolicy, composer, setPolicy);
                TvConnectUi.updateIfChanged(rowLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                TvConnectUi.updateIfChanged(rowMaterialized, composer, setModifier);
                // The left label shows the displayed position, in the accent color while dragging
                // and white at 0.92 alpha otherwise. The right label formats durationMs rather
                // than safeDuration, so a duration of 0 reads 00:00.
                Text.show(formatTime(displayedPosition), null,
                        ((Boolean) dragging.getValue()).booleanValue() ? colors.accent
                                : Color2.withAlpha(0.92F, Color2.WHITE),
                        compact ? ObserverRegistry.sp(11) : ObserverRegistry.sp(12), null, FontWeights.bold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                Text.show(formatTime(durationMs), null, Color2.withAlpha(0.72F, Color2.WHITE),
                        compact ? ObserverRegistry.sp(11) : ObserverRegistry.sp(12), null, FontWeights.normal,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                composer.end(true);
            }
            composer.end(false);
            // The track area gets 26 in compact mode and 32 otherwise. It is clipped to a rounded
            // shape of size 10, and the same shape goes to focusBorder together with focusable.
            Modifier trackArea = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.e(base, 1.0F), compact ? 26 : 32);
            // sizeDp first serves as the rounded-shape size and is later reused as the thumb size.
            // It keeps 10 unless one of the thumb cases below replaces it.
            float sizeDp = 10;
            Modifier bordered = AppHelpers.focusHighlight(CategoryUtils.clip(trackArea, Shapes.rounded(sizeDp)), focusable,
                    Shapes.rounded(sizeDp), false);
            composer.startReplaceGroup(571437277);
            Modifier keyModifier;
            // Only a focusable bar gets focus and key handling; otherwise the plain Modifier is
            // chained, which adds nothing.
            if (focusable) {
                Modifier focusableModifier = FocusableKt.focusable(base, true, null);
                composer.startReplaceGroup(571441488);
                // SeekKeyHandler captures onSeekCommitted, positionMs and safeDuration when it is
                // built. It is rebuilt when onSeekCommitted's slot reads changed ((dirty & 0x380)
                // == 256), when positionMs's slot reads changed ((dirty & 0xe) == 4), or when
                // safeDuration changes.
                boolean keyHandlerChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4
                        | composer.changed(safeDuration);
                Object rememberedKeyHandler = composer.rememberedValue();
                if (keyHandlerChanged || rememberedKeyHandler == empty) {
                    rememberedKeyHandler = new SeekKeyHandler(onSeekCommitted, positionMs, safeDuration);
                    composer.updateRememberedValue(rememberedKeyHandler);
                }
                ActionCallback onKey = (ActionCallback) rememberedKeyHandler;
                composer.end(false);
                keyModifier = KeyInputModifierKt.onKeyEvent(focusableModifier, (Function1) onKey);
            } else {
                keyModifier = base;
            }
            composer.end(false);
            // Clipping and the focus border come first in the chain, followed by the focus and key
            // handling.
            Modifier combined = bordered.then(keyModifier);
            composer.startReplaceGroup(571468969);
            // The size callback wraps trackWidth and is created once, since trackWidth is itself
            // remembered and never replaced; widthState refers to that same holder in both
            // branches.
            Object rememberedSizeCallback = composer.rememberedValue();
            MutableFloatState widthState;
            if (rememberedSizeCallback == empty) {
                rememberedSizeCallback = new FloatStateAdapter(widthState = trackWidth, 2);
                composer.updateRememberedValue(rememberedSizeCallback);
            } else {
                widthState = trackWidth;
            }
            ActionCallback onSizeChanged = (ActionCallback) rememberedSizeCallback;
            composer.end(false);
            Modifier sized = OnRemeasuredModifierKt.onSizeChanged(combined, (Function1) onSizeChanged);
            Long durationKey = durationMs;
            Float thresholdKey = dragThresholdPx;
            composer.startReplaceGroup(571475011);
            // SeekSuspend captures positionMs, onDraggingStateChanged ((dirty & 0x1c00) == 2048),
            // safeDuration, onSeekCommitted, the threshold and the onDragProgress holder, so a
            // change to any of these builds a new block. The remembered state holders passed
            // alongside are the same instances every time.
            boolean gestureChanged = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | composer.changed(safeDuration)
                    | (dirty & 0x380) == 256 | composer.changed(dragThresholdPx)
                    | composer.changed(currentOnDragProgress);
            Object rememberedGesture = composer.rememberedValue();
            if (gestureChanged || rememberedGesture == empty) {
                rememberedGesture = new SeekSuspend(positionMs, onDraggingStateChanged, safeDuration, onSeekCommitted,
                        dragThresholdPx, dragStartPosition, widthState, dragFraction, dragging, scrubbing,
                        currentOnDragProgress, null);
                composer.updateRememberedValue(rememberedGesture);
            }
            SuspendFunction2 gestureBlock = (SuspendFunction2) rememberedGesture;
            composer.end(false);
            Modifier withGestures = SuspendingPointerInputFilterKt.pointerInput(sized, durationKey, thresholdKey, (Function2) gestureBlock);
            // The box stacks the background track, the filled portion and the thumb, all aligned
            // center-start.
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.centerStart, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, withGestures);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(boxPolicy, composer, setPolicy);
            TvConnectUi.updateIfChanged(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerRecreate.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(boxMaterialized, composer, setModifier);
            // The fill color switches between two literal color values depending on whether a drag
            // is in progress.
            long activeColor = ColorFactory.color(
                    ((Boolean) dragging.getValue()).booleanValue() ? 4294244090L : 3655920884L);
            // Track thickness is 5 while dragging and 3 otherwise. The filled portion uses the
            // same value and the same circle clip, so the two stay aligned.
            Modifier trackBase = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.e(base, 1.0F),
                    ((Boolean) dragging.getValue()).booleanValue() ? (float) 5 : 3);
            Shape circle = Shapes.circle;
            Modifier clippedTrack = CategoryUtils.clip(trackBase, circle);
            long trackColor = Color2.withAlpha(0.22F, Color2.WHITE);
            Shape rectangle = ModifierMaterializer.rectangleShape;
            BoxFactory.box(androidx.compose.foundation.a.b(clippedTrack, trackColor, rectangle), composer, 0);
            // The filled portion receives progress where the background track receives 1.0, so
            // progress 0.25 gives it a quarter of the track's value.
            BoxFactory.box(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.e(base, progress),
                    ((Boolean) dragging.getValue()).booleanValue() ? (float) 5 : 3), circle), activeColor, rectangle),
                    composer, 0);
            // Thumb grows while dragging and shrinks in compact mode
            int thumbDp;
            // The thumb is 16 while scrubbing during a drag, 14 during a plain drag and 9 in
            // compact mode at rest; in every other case sizeDp stays 10.
            if ((Boolean) dragging.getValue() && (Boolean) scrubbing.getValue()) {
                thumbDp = 16;
                sizeDp = thumbDp;
            } else if ((Boolean) dragging.getValue()) {
                thumbDp = 14;
                sizeDp = thumbDp;
            } else if (compact) {
                thumbDp = 9;
                sizeDp = thumbDp;
            }
            composer.startReplaceGroup(-1783710113);
            // ThumbOffset is rebuilt when the thumb size or progress changes. The trackWidth
            // holder it also receives never changes identity, so it is not part of the key.
            boolean offsetChanged = composer.changed(sizeDp) | composer.changed(progress);
            Object rememberedOffset = composer.rememberedValue();
            if (offsetChanged || rememberedOffset == empty) {
                rememberedOffset = new ThumbOffset(sizeDp, progress, widthState, 0);
                composer.updateRememberedValue(rememberedOffset);
            }
            ActionCallback thumbOffset = (ActionCallback) rememberedOffset;
            composer.end(false);
            // The thumb has a shadow of 4 and a circle clip; its placement comes from thumbOffset
            // and its size from sizeDp.
            BoxFactory.box(androidx.compose.foundation.a.b(CategoryUtils.clip(ShadowShims.shadow(androidx.compose.foundation.layout.c.m(
                    OffsetKt.offset(base, (Function1) thumbOffset), sizeDp), 4, circle, Color2.BLACK), circle),
                    ColorFactory.color(4294112504L), rectangle), composer, 0);
            // These two ends close the box and then the column opened above.
            composer.end(true);
            composer.end(true);
        }
        // When a scope is returned, its block lets the runtime call SeekBar again with the same
        // arguments and masks, including resolvedModifier and the possibly defaulted showTimes and
        // compact.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SeekBarRestart(positionMs, durationMs, onSeekCommitted, onDraggingStateChanged,
                    showTimes, compact, previewTitle, previewSubtitle, onDragProgress, focusable, resolvedModifier,
                    changed, changed1, defaults));
        }
    }

    /**
     * Negative input clamps to zero, and an hour part appears only when it is non-zero. For
     * example, 3725000 ms gives w 3725, hours 1, minutes 2, seconds 5 and "1:02:05", while 65000
     * gives "01:05". Locale.US keeps ASCII digits on every device.
     */
    public static final String formatTime(long millis) {
        long w = UiHelpers.maxLong(millis / 1000L, 0L);
        long hours = w / 3600L;
        long minutes = w % 3600L / 60L;
        long seconds = w % 60L;
        return hours > 0L
                ? String.format(Locale.US, "%d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                : String.format(Locale.US, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }
}
