/*
 * Static helpers for a Jetpack Compose player UI. They cover a seek bar composable with drag and
 * key handling and a selection handle composable (stream input parsing is in StreamUrlParser).
 * They also include set, text, icon, view-tree, number and slot-table utilities. SeekBar keeps its
 * drag state in remembered holders and passes the same holder instances to its gesture block, key
 * handler and drawing code, so all of them work on shared values. SeekBar builds its time labels
 * with formatTime. The only static state is the pauseIcon cache, which getPauseIcon fills on first
 * use.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.eldatec.tv.R;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * All members are static and the class is abstract, so the class only groups helpers and is never
 * instantiated here.
 */
public abstract class PlayerUtils {
    /**
     * Cache for getPauseIcon; it stays null until the first call builds the vector, and later
     * calls return the same instance.
     */
    public static ImageVector pauseIcon;
    public static ImageVector fallbackIcon;

    /**
     * Composable seek bar that shows progress from positionMs over durationMs, optional time
     * labels and a thumb, and hands onSeekCommitted to both the key handler and the gesture block.
     * It must be called during composition with the caller's changed and changed1 masks. In the
     * defaults mask, bit 0x10 makes showTimes true, bit 0x20 makes compact false, and bit 0x400
     * makes the modifier Modifier.INSTANCE.
     */
    public static final void SeekBar(long positionMs, long durationMs, ActionCallback onSeekCommitted,
            ActionCallback onDraggingStateChanged, boolean showTimes, boolean compact, String previewTitle,
            String previewSubtitle, ActionCallback onDragProgress, boolean focusable, Chainable modifier,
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
        Chainable resolvedModifier;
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
            Modifier base = Modifier.INSTANCE;
            if (defaultModifier != 0) {
                resolvedModifier = base;
            } else {
                resolvedModifier = modifier;
            }
            // Colors and density come from composition locals. The value cast to Context is only
            // passed on to the preview content.
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Density density = (Density) composer.consume(UiLocals.localDensity);
            // Clamping to at least 1 keeps the progress division defined when durationMs is 0 or
            // negative. For example, durationMs 0 with positionMs 5000 gives 5000 / 1, which the
            // clamp below turns into progress 1.0.
            long safeDuration = MaxLong.coerceAtLeast(durationMs, 1L);
            // On first composition rememberedValue returns the Empty marker, so a fresh state is
            // created and stored; later compositions get the same instance back. trackWidth starts
            // at 1.0.
            composer.startReplaceGroup(-797547943);
            Object rememberedWidth = composer.rememberedValue();
            EmptyMarker2 empty = ComposerDefaults.Empty;
            if (rememberedWidth == empty) {
                rememberedWidth = FloatStates.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedWidth);
            }
            StreamClient trackWidth = (StreamClient) rememberedWidth;
            Object rememberedDragging = ComposeHelpers.restartReplaceGroup(-797546025, composer, false);
            ColorDefaults policy = ColorDefaults.STRUCTURAL;
            if (rememberedDragging == empty) {
                rememberedDragging = ObserverRegistry.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedDragging);
            }
            // Both flags start false. They are given to the gesture block, while the drawing code
            // below only reads them.
            StateHolder4 dragging = (StateHolder4) rememberedDragging;
            Object rememberedScrubbing = ComposeHelpers.restartReplaceGroup(-797544041, composer, false);
            if (rememberedScrubbing == empty) {
                rememberedScrubbing = ObserverRegistry.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedScrubbing);
            }
            StateHolder4 scrubbing = (StateHolder4) rememberedScrubbing;
            Object rememberedFraction = ComposeHelpers.restartReplaceGroup(-797542119, composer, false);
            if (rememberedFraction == empty) {
                rememberedFraction = FloatStates.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedFraction);
            }
            StreamClient dragFraction = (StreamClient) rememberedFraction;
            // The drag start is seeded from positionMs only on first composition. A later
            // positionMs does not reset it here, so the delta label measures from whatever value
            // this holder contains.
            Object rememberedStart = ComposeHelpers.restartReplaceGroup(-797540160, composer, false);
            if (rememberedStart == empty) {
                rememberedStart = AppUtils.mutableLongStateOf(positionMs);
                composer.updateRememberedValue(rememberedStart);
            }
            Clock2 dragStartPosition = (Clock2) rememberedStart;
            composer.end(false);
            // The holder keeps one identity and its value follows the latest onDragProgress, so a
            // new lambda instance does not change the holder passed to the gesture block.
            StateHolder4 currentOnDragProgress = ObserverRegistry.rememberUpdatedState(onDragProgress, composer);
            composer.startReplaceGroup(-797535831);
            // The threshold is converted from 26 through density.toPx and recomputed only when
            // Density changes; otherwise the stored float is reused.
            boolean densityChanged = composer.changed(density);
            Object rememberedThreshold = composer.rememberedValue();
            if (densityChanged || rememberedThreshold == empty) {
                rememberedThreshold = density.toPx(26);
                composer.updateRememberedValue(rememberedThreshold);
            }
            float dragThresholdPx = ((Number) rememberedThreshold).floatValue();
            composer.end(false);
            // While dragging, the bar follows the drag fraction; otherwise progress is positionMs
            // / safeDuration clamped to 0..1. For example, 30000 of 120000 ms gives 0.25, and a
            // position past the end gives 1.0.
            float progress = ((Boolean) dragging.getValue()).booleanValue() ? dragFraction.getFloatValue()
                    : MaxLong.coerceIn((float) positionMs / safeDuration, 0.0F, 1.0F);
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
            Chainable columnModifier = androidx.compose.foundation.layout.c.e(resolvedModifier, 1.0F);
            ColorDefaults topArrangement = Arrangements.top;
            // Column children are spaced 3 in compact mode and 5 otherwise, and aligned to the
            // start.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
                    Arrangements.spacedBy(compact ? (float) 3 : 5), Alignments.start, composer, 0);
            // The column, the row and the box below are emitted the same way. First the key hash
            // and locals are captured and the modifier is materialized, then a reusable node is
            // started, created when inserting and reused otherwise. Measure policy, locals, key
            // hash and modifier are then set; the key hash is written only when inserting or when
            // the stored hash differs. Each node is closed with composer.end(true).
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Chainable columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(columnPolicy, composer, setPolicy);
            NodeUpdater setLocals = NodeSetters.setCompositionLocalMap;
            RuntimeHelpers.set(columnLocals, composer, setLocals);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            RuntimeHelpers.set(columnMaterialized, composer, setModifier);
            // The first call receives a flag that is true only while dragging without scrubbing,
            // along with SeekPreviewContent. The second receives dragging and scrubbing together,
            // along with SeekDeltaContent. Both use fadeIn and fadeOut transitions, and the two
            // flags can never both be true.
            androidx.compose.animation.a.b(
                    (Boolean) dragging.getValue() && !(Boolean) scrubbing.getValue(), null,
                    Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberComposableLambda(1823541657,
                            new SeekPreviewContent(compact, progress, trackWidth, previewTitle, previewSubtitle,
                                    context, colors, displayedPosition, deltaSeconds, deltaLabel),
                            composer),
                    composer, 1600518);
            androidx.compose.animation.a.b(
                    (Boolean) dragging.getValue() && (Boolean) scrubbing.getValue(), null,
                    Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberComposableLambda(-215605182,
                            new SeekDeltaContent(compact, displayedPosition, colors, deltaSeconds), composer),
                    composer, 1600518);
            // The time row sits in its own replace group, so toggling showTimes adds or drops only
            // this row's content.
            composer.startReplaceGroup(571400311);
            if (showTimes) {
                Chainable rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween,
                        Alignments.centerVertically, composer, 54);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Chainable rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(rowPolicy, composer, setPolicy);
                RuntimeHelpers.set(rowLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    Helpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(rowMaterialized, composer, setModifier);
                // The left label shows the displayed position, in the accent color while dragging
                // and white at 0.92 alpha otherwise. The right label formats durationMs rather
                // than safeDuration, so a duration of 0 reads 00:00.
                Texts.Text(formatTime(displayedPosition), null,
                        ((Boolean) dragging.getValue()).booleanValue() ? colors.accent
                                : Color2.copy(0.92F, Color2.WHITE),
                        compact ? ObserverRegistry.sp(11) : ObserverRegistry.sp(12), null, FontWeights.strong,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                Texts.Text(formatTime(durationMs), null, Color2.copy(0.72F, Color2.WHITE),
                        compact ? ObserverRegistry.sp(11) : ObserverRegistry.sp(12), null, FontWeights.normal,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                composer.end(true);
            }
            composer.end(false);
            // The track area gets 26 in compact mode and 32 otherwise. It is clipped to a rounded
            // shape of size 10, and the same shape goes to focusBorder together with focusable.
            Chainable trackArea = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.e(base, 1.0F), compact ? 26 : 32);
            // sizeDp first serves as the rounded-shape size and is later reused as the thumb size.
            // It keeps 10 unless one of the thumb cases below replaces it.
            float sizeDp = 10;
            Chainable bordered = ComposeSupport.focusBorder(Clips.clip(trackArea, Shapes.rounded(sizeDp)), focusable,
                    Shapes.rounded(sizeDp), false);
            composer.startReplaceGroup(571437277);
            Chainable keyModifier;
            // Only a focusable bar gets focus and key handling; otherwise the plain Modifier is
            // chained, which adds nothing.
            if (focusable) {
                Chainable focusableModifier = androidx.compose.foundation.d.b(base, false, 3);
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
                keyModifier = androidx.compose.ui.input.key.a.b(focusableModifier, onKey);
            } else {
                keyModifier = base;
            }
            composer.end(false);
            // Clipping and the focus border come first in the chain, followed by the focus and key
            // handling.
            Chainable combined = bordered.then(keyModifier);
            composer.startReplaceGroup(571468969);
            // The size callback wraps trackWidth and is created once, since trackWidth is itself
            // remembered and never replaced; widthState refers to that same holder in both
            // branches.
            Object rememberedSizeCallback = composer.rememberedValue();
            StreamClient widthState;
            if (rememberedSizeCallback == empty) {
                rememberedSizeCallback = new FloatStateAdapter(widthState = trackWidth, 2);
                composer.updateRememberedValue(rememberedSizeCallback);
            } else {
                widthState = trackWidth;
            }
            ActionCallback onSizeChanged = (ActionCallback) rememberedSizeCallback;
            composer.end(false);
            Chainable sized = androidx.compose.ui.layout.a.e(combined, onSizeChanged);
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
            Chainable withGestures = PointerInputs.pointerInput(sized, durationKey, thresholdKey, gestureBlock);
            // The box stacks the background track, the filled portion and the thumb, all aligned
            // center-start.
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.centerStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Chainable boxMaterialized = ComposeUtils.materializeModifier(composer, withGestures);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(boxPolicy, composer, setPolicy);
            RuntimeHelpers.set(boxLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Helpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(boxMaterialized, composer, setModifier);
            // The fill color switches between two literal color values depending on whether a drag
            // is in progress.
            long activeColor = ColorFactory.color(
                    ((Boolean) dragging.getValue()).booleanValue() ? 4294244090L : 3655920884L);
            // Track thickness is 5 while dragging and 3 otherwise. The filled portion uses the
            // same value and the same circle clip, so the two stay aligned.
            Chainable trackBase = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.e(base, 1.0F),
                    ((Boolean) dragging.getValue()).booleanValue() ? (float) 5 : 3);
            RoundedShape circle = Shapes.circle;
            Chainable clippedTrack = Clips.clip(trackBase, circle);
            long trackColor = Color2.copy(0.22F, Color2.WHITE);
            RectangleShape rectangle = ComposeUtils.rectangleShape;
            Boxes.Box(androidx.compose.foundation.a.b(clippedTrack, trackColor, rectangle), composer, 0);
            // The filled portion receives progress where the background track receives 1.0, so
            // progress 0.25 gives it a quarter of the track's value.
            Boxes.Box(androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.c.g(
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
            Boxes.Box(androidx.compose.foundation.a.b(Clips.clip(Shadows.shadow(androidx.compose.foundation.layout.c.m(
                    androidx.compose.foundation.layout.a.h(base, thumbOffset), sizeDp), 4, circle, 0L, 0L, 28), circle),
                    ColorFactory.color(4294112504L), rectangle), composer, 0);
            // These two ends close the box and then the column opened above.
            composer.end(true);
            composer.end(true);
        }
        // When a scope is returned, its block lets the runtime call SeekBar again with the same
        // arguments and masks, including resolvedModifier and the possibly defaulted showTimes and
        // compact.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SeekBarRestart(positionMs, durationMs, onSeekCommitted, onDraggingStateChanged,
                    showTimes, compact, previewTitle, previewSubtitle, onDragProgress, focusable, resolvedModifier,
                    changed, changed1, defaults);
        }
    }

    /**
     * Seeds a RandomState from a 64-bit seed. The low and high 32-bit halves go into x and y, z
     * and w start at 0, v is the complement of the low half, and addend is low << 10 XOR high >>>
     * 4. For seed 0x0000000100000002 that gives x 2, y 1, v -3 and addend 2048. The state is then
     * advanced by 64 nextInt calls before it is returned.
     */
    public static final RandomState createRandom(long seed) {
        int low = (int) seed;
        int high = (int) (seed >> 32);
        int inverted = ~low;
        RandomState randomState = new RandomState();
        randomState.x = low;
        randomState.y = high;
        int i = 0;
        randomState.z = 0;
        randomState.w = 0;
        randomState.v = inverted;
        randomState.addend = low << 10 ^ high >>> 4;
        if ((high | low | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (; i < 64; i++) {
            randomState.nextInt();
        }
        return randomState;
    }

    /**
     * Composable for a selection handle driven by engine. It remembers a listener and a sync
     * object built from engine and showAd, plus a pointer-input collector around the listener, and
     * passes them to Handles.Handle together with overlays and whether the engine's current
     * selection is reversed.
     */
    public static final void OverlayHandle(boolean showAd, OverlayState overlays, PlaybackSource engine,
            Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // The slots are showAd in bits 1-3, overlays in 4-6 and engine in 7-9, with engine
        // compared by instance; 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showAd) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(overlays) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(engine) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bit of each of the three slots, so 146 means all
        // three are unchanged and no forced recomposition is pending.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int showAdBits = dirty & 0xe;
            boolean unchangedFlag = false;
            // The listener and the sync object are both rebuilt when showAd's slot reads changed
            // or engine differs. The listener compares engine with changed, and the sync object
            // compares it by instance.
            boolean listenerChanged = showAdBits == 4 | composer.changed(engine);
            Object rememberedListener = composer.rememberedValue();
            EmptyMarker2 empty = ComposerDefaults.Empty;
            if (listenerChanged || rememberedListener == empty) {
                rememberedListener = new PlayerSourceListener(engine, showAd);
                composer.updateRememberedValue(rememberedListener);
            }
            TransferListener transferListener = (TransferListener) rememberedListener;
            boolean syncChanged = composer.changedInstance(engine) | (showAdBits == 4 ? true : unchangedFlag);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new PlayerSourceSync(engine, showAd);
                composer.updateRememberedValue(rememberedSync);
            }
            ContinuationImpl continuationImpl = (ContinuationImpl) rememberedSync;
            // reversed is read from the engine's current selection every time the body runs; it is
            // not remembered.
            boolean reversed = Ranges.isReversed(engine.currentValue().selection);
            Modifier base = Modifier.INSTANCE;
            // The collector depends only on the listener instance, so it is rebuilt whenever a new
            // listener was created above.
            boolean collectorChanged = composer.changedInstance(transferListener);
            Object rememberedCollector = composer.rememberedValue();
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new OverlayCollector(transferListener, null);
                composer.updateRememberedValue(rememberedCollector);
            }
            // dirty << 3 & 0x3f0 moves the showAd and overlays slots from bits 1-6 to bits 4-9.
            // That lines them up with Handle's second and third parameters, because
            // continuationImpl takes the first slot.
            Handles.Handle(continuationImpl, showAd, overlays, reversed, 0L,
                    PointerInputs.pointerInput(base, transferListener, (SuspendFunction2) rememberedCollector),
                    composer, dirty << 3 & 0x3f0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the same three arguments and the caller's original changed
            // mask.
            scope.block = new HandleRestart(showAd, overlays, engine, changed);
        }
    }

    /** Packs the raw bits of both floats into one long, the first in the high half. */
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads and the sign of -0.0. Masking the second value with
        // 0xffffffffL stops sign extension from overwriting the high half. For example, 1.0f and
        // 2.0f pack to 0x3F80000040000000.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int marker = OffsetConstants.marker;
        return packed;
    }

    /**
     * Equality follows the Set contract: true for the same object, or for another Set of equal
     * size all of whose elements set contains. For example, {1, 2} equals {2, 1}, while a List is
     * never equal. containsAll can throw when set rejects null or a foreign element type, and such
     * cases count as not equal instead of propagating.
     */
    public static boolean setsEqual(Set set, Object other) {
        boolean equal = true;
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return equal;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns a filtering view without nesting filters. An input that is already filtered has its
     * predicate and the new one combined with AndPredicate over its delegate, so filtering twice
     * yields one wrapper that applies both tests. Sorted inputs get FilteredSortedSet, and plain
     * sets get FilteredSet.
     */
    public static FilteredSet filter(Set set, ValuePredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            FilteredSortedSet result;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                ValuePredicate existing = filtered.predicate;
                // getClass() here throws NullPointerException if the existing predicate is null,
                // before any combination is built.
                existing.getClass();
                List predicates = Arrays.asList(new ValuePredicate[]{existing, predicate});
                AndPredicate combined = new AndPredicate(predicates);
                SortedSet delegate = (SortedSet) filtered.delegate;
                result = new FilteredSortedSet(delegate, combined);
            } else {
                result = new FilteredSortedSet(Objects.requireNonNull(sortedSet), predicate);
            }
            return result;
        }
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            ValuePredicate existing = filtered.predicate;
            existing.getClass();
            List predicates = Arrays.asList(new ValuePredicate[]{existing, predicate});
            AndPredicate combined = new AndPredicate(predicates);
            Set delegate = (Set) filtered.delegate;
            return new FilteredSet(delegate, combined);
        }
        // A null set throws NullPointerException here, before any wrapper is created.
        set.getClass();
        Set plainSet = (Set) set;
        return new FilteredSet(plainSet, predicate);
    }

    /**
     * Negative input clamps to zero, and an hour part appears only when it is non-zero. For
     * example, 3725000 ms gives w 3725, hours 1, minutes 2, seconds 5 and "1:02:05", while 65000
     * gives "01:05". Locale.US keeps ASCII digits on every device.
     */
    public static final String formatTime(long millis) {
        long w = MaxLong.coerceAtLeast(millis / 1000L, 0L);
        long hours = w / 3600L;
        long minutes = w % 3600L / 60L;
        long seconds = w % 60L;
        return hours > 0L
                ? String.format(Locale.US, "%d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                : String.format(Locale.US, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /**
     * Walks from the view up through its ancestors, starting with the view itself. Each view is
     * mapped through ViewTreeKeys.OWNER and nulls are dropped; the result is the first owner
     * found, or null if there is none.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (LifecycleOwner) ViewTreeSequences.firstOrNull(ViewTreeSequences.mapNotNull(
                ViewTreeSequences.generateSequence(view, ViewTreeKeys.PARENT), ViewTreeKeys.OWNER));
    }

    /**
     * Builds the 24 by 24 pause vector on the first call and caches it in pauseIcon. Each path
     * traces a bar with rounded ends: the first spans x 6 to 10, y 5 to 19, starting at (8, 19),
     * and the second spans x 14 to 18 over the same heights.
     */
    public static final ImageVector getPauseIcon() {
        ImageVector cached = PlayerUtils.pauseIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = PathColors.defaultFillType;
        SolidColorBrush brush = new SolidColorBrush(Color2.BLACK);
        PathBuilder pathBuilder = Helpers.pathMoveTo(8.0F, 19.0F);
        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(10.0F, 7.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.verticalLineToRelative(10.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(14.0F, 7.0F);
        pathBuilder.verticalLineToRelative(10.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(18.0F, 7.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, brush);
        return PlayerUtils.pauseIcon = builder.build();
    }

    /**
     * nextSpanTransition returns the limit when no span of the type starts or ends inside the
     * range, so any other result means such a span exists. Starting at -1 also counts a span that
     * begins at offset 0.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Sums element hash codes with null counted as 0, as the Set.hashCode contract requires. Int
     * overflow wraps, and iteration order does not change the sum.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * Maps a single power-of-two type flag from 1 to 256 to its bit position 0 to 8; for example,
     * 32 gives 5. Any other value, including combined flags such as 3, throws
     * IllegalArgumentException.
     */
    public static int indexOfType(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            throw new IllegalArgumentException(TextHelpers.appendInt(type,
                                                    "type needs to be >= FIRST and <= LAST, type="));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Both sets are null-checked before a CombinedSetView over them is returned.
     */
    public static CombinedSetView setView(BaseSet first, BaseSet second) {
        RuntimeHelpers.checkNotNull(first, "set1");
        RuntimeHelpers.checkNotNull(second, "set2");
        return new CombinedSetView(first, second);
    }

    /**
     * True only when the engine has a layout holder with coordinates and the handle position lies
     * within the visible bounds on both axes, edges included. A missing holder or missing
     * coordinates gives false.
     */
    public static final boolean isHandleVisible(PlaybackSource engine, boolean isStart) {
        NodeHolder holder = engine.layoutHolder;
        boolean visible = false;
        if (holder != null) {
            NodeCoordinates coordinates = holder.coordinates();
            if (coordinates != null) {
                Bounds bounds = SplashUtilsKt.visibleBounds(coordinates);
                long position = engine.handlePosition(isStart);
                float x = OffsetValue.getX(position);
                if (bounds.left <= x && x <= bounds.right) {
                    float y = OffsetValue.getY(position);
                    if (bounds.top <= y && y <= bounds.bottom) {
                        visible = true;
                    }
                }
            }
        }
        return visible;
    }

    /**
     * Wraps a supplier only once: an existing PlainWrapper or SerializableWrapper is returned
     * unchanged, so repeated calls do not stack wrappers. A Serializable supplier gets
     * SerializableWrapper and any other supplier gets PlainWrapper.
     */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        if (!(supplier instanceof PlainWrapper) && !(supplier instanceof SerializableWrapper)) {
            return supplier instanceof Serializable ? new SerializableWrapper(supplier) : new PlainWrapper(supplier);
        }
        return supplier;
    }

    /**
     * Moves the group at index, with all its nested groups, slots and anchors, from fromWriter
     * into toWriter at the destination's current group, and returns the anchors it moved. Group
     * records are five ints each: offset 1 holds flags, offset 2 the parent index and offset 4 the
     * data anchor. removeFromSource decides whether the source copy is removed, viaGroupRemoval
     * picks how, and advanceDestination moves the destination cursor past the inserted content.
     */
    public static List moveGroup(SlotWriter fromWriter, int index, SlotWriter toWriter, boolean viaGroupRemoval,
            boolean advanceDestination, boolean removeFromSource) {
        int groupSize = fromWriter.groupSize(index);
        int groupEnd = index + groupSize;
        int[] startGroups = fromWriter.groups;
        int dataStart = fromWriter.dataIndex(fromWriter.groupIndexToAddress(index), startGroups);
        int[] endGroups = fromWriter.groups;
        int dataEnd = fromWriter.dataIndex(fromWriter.groupIndexToAddress(groupEnd), endGroups);
        int slotCount = dataEnd - dataStart;
        // The bits 0xc000000 in the flag word record marks. When any are set, the destination
        // parent is marked at the end.
        int hasMark = index >= 0
                && (fromWriter.groups[fromWriter.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Space is reserved in the destination first, so the copies below write into gap space at
        // the current group and current slot.
        toWriter.insertGroups(groupSize);
        toWriter.insertSlots(slotCount, toWriter.currentGroup);
        // Moving the source gaps past the range's end makes the group records and slots contiguous
        // before they are copied.
        if (fromWriter.groupGapStart < groupEnd) {
            fromWriter.moveGroupGapTo(groupEnd);
        }
        if (fromWriter.slotsGapStart < dataEnd) {
            fromWriter.moveSlotGapTo(dataEnd, groupEnd);
        }
        int[] toGroups = toWriter.groups;
        int currentGroup = toWriter.currentGroup;
        int[] fromGroups = fromWriter.groups;
        // Record i starts at i * 5, so the copy covers ints index * 5 up to groupEnd * 5, and the
        // slot copy covers dataStart up to dataEnd.
        int destinationStart = currentGroup * 5;
        ArrayCopies.copyInts(destinationStart, index * 5, groupEnd * 5, fromGroups, toGroups);
        Object[] toSlots = toWriter.slots;
        int currentSlot = toWriter.currentSlot;
        ArrayCopies.copyObjects(currentSlot, dataStart, dataEnd, fromWriter.slots, toSlots);
        int parent = toWriter.parent;
        // Offset 2 holds the parent index. The moved root takes the destination parent, and every
        // nested group is shifted by locationDelta. Moving index 10 to current group 4 gives a
        // delta of -6, so a child whose parent was 11 now points to 5.
        toGroups[destinationStart + 2] = parent;
        int locationDelta = currentGroup - index;
        int movedEnd = currentGroup + groupSize;
        int dataDelta = currentSlot - toWriter.dataIndex(currentGroup, toGroups);
        int slotsGapOwner = toWriter.slotsGapOwner;
        int slotsGapLen = toWriter.slotsGapLen;
        int capacity = toSlots.length;
        for (int group = currentGroup; group < movedEnd; group++) {
            if (group != currentGroup) {
                toGroups[group * 5 + 2] += locationDelta;
            }
            // The data anchor at offset 4 is recomputed from the destination data index plus
            // dataDelta. Groups up to slotsGapOwner encode it against slotsGapStart and later
            // groups against 0. slotsGapOwner is moved past each moved group it reaches and
            // written back after the loop.
            int dataIndex = toWriter.dataIndex(group, toGroups) + dataDelta;
            int gapStart;
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.slotsGapStart;
            }
            toGroups[group * 5 + 4] = SlotWriter.dataIndexToDataAnchor(dataIndex, gapStart, slotsGapLen, capacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        toWriter.slotsGapOwner = slotsGapOwner;
        // Anchors inside index up to groupEnd move from the source list into the destination list
        // at the current group's position, with their locations shifted by locationDelta. The
        // returned list holds those anchors, or is the empty list when none were in range.
        int anchorStart = SlotTables.locationOf(fromWriter.anchors, index, fromWriter.size());
        int anchorEnd = SlotTables.locationOf(fromWriter.anchors, groupEnd, fromWriter.size());
        List movedAnchors;
        if (anchorStart < anchorEnd) {
            ArrayList sourceAnchors = fromWriter.anchors;
            ArrayList collected = new ArrayList<>(anchorEnd - anchorStart);
            movedAnchors = collected;
            for (int a = anchorStart; a < anchorEnd; a++) {
                Anchor anchor = (Anchor) sourceAnchors.get(a);
                anchor.location += locationDelta;
                collected.add(anchor);
            }
            int insertAt = SlotTables.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size());
            toWriter.anchors.addAll(insertAt, movedAnchors);
            sourceAnchors.subList(anchorStart, anchorEnd).clear();
        } else {
            movedAnchors = EmptyList.INSTANCE;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInformation = fromWriter.sourceInformationMap;
            HashMap destinationInformation = toWriter.sourceInformationMap;
            if (sourceInformation != null && destinationInformation != null) {
                int size = movedAnchors.size();
                for (int a = 0; a < size; a++) {
                    GroupSourceInformation information =
                            (GroupSourceInformation) sourceInformation.get((Anchor) movedAnchors.get(a));
                }
            }
        }
        int previousParent = toWriter.parent;
        toWriter.updateContainsMark(parent);
        int parentAnchor = fromWriter.parentAnchor(index, fromWriter.groups);
        boolean anchorsRemoved;
        // Source removal has three modes. With removeFromSource false, nothing is removed. With
        // viaGroupRemoval, the code enters the parent group first when parentAnchor is not
        // negative, so removeGroup runs inside it, then skips to the end and closes both groups.
        // Otherwise removeGroups and removeSlots cut the same group and slot ranges directly.
        if (!removeFromSource) {
            anchorsRemoved = false;
        } else if (viaGroupRemoval) {
            int hasParent;
            if (parentAnchor >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                fromWriter.startGroup();
                fromWriter.advanceBy(parentAnchor - fromWriter.currentGroup);
                fromWriter.startGroup();
            }
            fromWriter.advanceBy(index - fromWriter.currentGroup);
            anchorsRemoved = fromWriter.removeGroup();
            if (hasParent != 0) {
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
            }
        } else {
            anchorsRemoved = fromWriter.removeGroups(index, groupSize);
            fromWriter.removeSlots(dataStart, slotCount, index - 1);
        }
        // The anchors were already moved to the destination, so removal must not report removed
        // anchors; if it does, composeRuntimeError is raised.
        if (anchorsRemoved) {
            ComposeSupport.composeRuntimeError("Unexpectedly removed anchors");
            throw null;
        }
        // The destination node count grows by one when the moved root is itself a node, or by the
        // node count it contains otherwise.
        toWriter.nodeCount += SlotTables.isNode(currentGroup, toGroups) ? 1
                : SlotTables.nodeCount(currentGroup, toGroups);
        // Advancing puts the destination cursor after the inserted groups and slots, so the next
        // write follows them.
        if (advanceDestination) {
            toWriter.currentGroup = movedEnd;
            toWriter.currentSlot = currentSlot + slotCount;
        }
        // A mark found on the moved group is reapplied to the destination parent.
        if (hasMark != 0) {
            toWriter.markGroup(parent);
        }
        return movedAnchors;
    }

    /**
     * Asks the nearest ancestor found under PARENT_KEY to bring the given bounds of node into
     * view, using a DefaultBringIntoViewParent over node when no ancestor exists. A detached node
     * returns UnitValue.INSTANCE at once. Following the suspend calling convention, the result is
     * COROUTINE_SUSPENDED when the parent call suspended and UnitValue.INSTANCE otherwise.
     */
    public static final Object bringIntoView(DelegatableNode node, Bounds bounds, Continuation continuation) {
        boolean attached = ((ModifierNode) node).node.isAttached;
        Object result = UnitValue.INSTANCE;
        if (attached) {
            LayoutCoordinates coordinates = NodeUtils.requireLayoutCoordinates(node);
            BringIntoViewParent parent;
            if (!((ModifierNode) node).node.isAttached) {
                parent = null;
            } else {
                BringIntoViewParent found = (BringIntoViewParent) MaxLong.findAncestor(node,
                        BringIntoViewKeys.PARENT_KEY);
                parent = found == null ? new DefaultBringIntoViewParent(node) : found;
            }
            if (parent != null) {
                Object outcome = parent.bringChildIntoView(coordinates, new RectProvider(bounds, 17, coordinates),
                        continuation);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    public static final void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The owner is stored as a view tag under R.id.view_tree_lifecycle_owner, and passing null
        // clears that tag.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /** Converts a long read as unsigned to a double. */
    public static final double unsignedToDouble(long value) {
        // The unsigned shift drops the low 11 bits and leaves a non-negative value below 2^53,
        // which a double holds exactly. Multiplying by 2048 restores the scale, and adding the low
        // 11 bits (0 to 2047) completes the value. For -1L, read as 2^64 - 1, the result rounds to
        // 2^64.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }
}
