/*
 * (The kinds of MultiLambda that do not build yet; kinds 2, 4 and default stand in MultiLambda.java.
 * Move each case back into that file once it compiles, then delete this piece.)
 * Bundles ten callbacks into one class: the constructor stores three captured objects and a kind
 * selector, and apply casts those objects and its single input to the types that kind needs, then
 * acts on them. The kinds draw an animated dot formation on a canvas, flip a favorite flag inside
 * a selection pair, set layer alpha, scale and vertical offset, report progress, rebuild settings,
 * clear two flags and a float, build a disposable player effect, clamp an index, turn a horizontal
 * offset into a time, and route a load state to a handler. Every branch except kind 6 returns the
 * shared unit value.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class MultiLambda2 implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last and picks the branch in apply; first, second and third mean something
     * different in each branch and must match the casts made there, or apply fails with a
     * ClassCastException.
     */
    public MultiLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object input) {
        float blend;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // Kinds 0, 1, 3 and 5 to 9 have their own branches here; any other kind returns the shared
        // unit value.
        switch (this.kind) {
            case 0: {
                CanvasScope canvas = (CanvasScope) input;
                ParamChecks.checkNotNull(canvas, "$this$Canvas");
                float centerX = SizeMath.getWidth(canvas.getSize()) / 2.0f;
                float centerY = SizeMath.getHeight(canvas.getSize()) / 2.0f;
                float orbitRadius = SizeMath.getMinDimension(canvas.getSize()) * 0.34f;
                // Dot size follows the canvas but stays between 2.2 and 5.2, e.g. a 100 px short
                // side gives 6.2, clamped to 5.2, and a 20 px side gives 1.24, raised to 2.2.
                float dotRadius = RangeUtils.clamp(SizeMath.getMinDimension(canvas.getSize()) * 0.062f, 2.2f, 5.2f);
                AnimatedValue auroraBackgroundState = (AnimatedValue) first;
                // The whole part of the animated value picks one of four formations and the
                // fractional part is progress within it, e.g. 5.3 gives formation 1, next
                // formation 2 and progress of about 0.3.
                int formation = ((int) ((Number) auroraBackgroundState.state.getValue()).floatValue()) % 4;
                int nextFormation = (formation + 1) % 4;
                float progress = ((Number) auroraBackgroundState.state.getValue()).floatValue() - ((int) ((Number) auroraBackgroundState.state.getValue()).floatValue());
                // Cubic ease-in-out towards the next formation during the last part of each cycle
                if (!(progress < 0.46f)) {
                    // Maps the final 0.54 of progress onto 0 to 1, e.g. progress 0.73 gives t =
                    // 0.27 / 0.54 = 0.5.
                    float t = RangeUtils.clamp((progress - 0.46f) / 0.54f, 0.0f, 1.0f);
                    // Cubic ease-in-out: t 0.25 gives 4 × 0.015625 = 0.0625, and t 0.5 takes the
                    // second form, giving 1 − 1³ / 2 = 0.5.
                    blend = t < 0.5f ? 4.0f * t * t * t : 1.0f - (((float) Math.pow(((float) (t * (-2.0f))) + 2.0f, 3)) / 2.0f);
                } else {
                    blend = 0.0f;
                }
                AnimatedValue auxColorsState = (AnimatedValue) second;
                // A soft backdrop of two hue-tinted stops at alpha 0.24 and 0.1, the second hue
                // shifted by 1.15, fading to clear and spanning half the short side.
                List backgroundColors = ListOps.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.24f, AuroraAnimations.hueColor(((Number) auxColorsState.state.getValue()).floatValue()))), new ColorValue(ColorValue.withAlpha(0.1f, AuroraAnimations.hueColor(((Number) auxColorsState.state.getValue()).floatValue() + 1.15f))), new ColorValue(ColorValue.CLEAR)});
                CanvasScope.drawBrushCircle(canvas, Fade.radialGradient(backgroundColors, CompositeKeys.pack(centerX, centerY), SizeMath.getMinDimension(canvas.getSize()) * 0.5f, 8), SizeMath.getMinDimension(canvas.getSize()) * 0.5f, CompositeKeys.pack(centerX, centerY));
                // Each of the nine dots is placed in both the current and the next formation, so
                // blend can carry it smoothly from one to the other.
                for (int dot = 0; dot < 9; dot++) {
                    AnimatedValue auroraEffectState = (AnimatedValue) third;
                    SearchEntry current = AuroraAnimations.dotPosition(((Number) auroraEffectState.state.getValue()).floatValue(), formation, dot);
                    float currentX = ((Number) current.first).floatValue();
                    float currentY = ((Number) current.second).floatValue();
                    float currentScale = ((Number) current.third).floatValue();
                    SearchEntry next = AuroraAnimations.dotPosition(((Number) auroraEffectState.state.getValue()).floatValue(), nextFormation, dot);
                    float nextX = ((Number) next.first).floatValue();
                    float nextY = ((Number) next.second).floatValue();
                    float nextScale = ((Number) next.third).floatValue();
                    float x = Interpolation.mix(nextX, currentX, blend, currentX);
                    float y = Interpolation.mix(nextY, currentY, blend, currentY);
                    float scale = Interpolation.mix(nextScale, currentScale, blend, currentScale);
                    // dotPosition coordinates are relative to the orbit, so they are scaled by
                    // orbitRadius and shifted to the center, e.g. x 0.5 with orbitRadius 34 and
                    // centerX 50 gives 67.
                    float dotX = x * orbitRadius + centerX;
                    float dotY = y * orbitRadius + centerY;
                    float radius = dotRadius * scale;
                    // Hue steps by 0.16 per dot on top of the animated hue, so the nine dots
                    // spread across the colors.
                    long hue = AuroraAnimations.hueColor(dot * 0.16f + ((Number) auxColorsState.state.getValue()).floatValue());
                    long light = ColorValue.LIGHT;
                    long tint = ColorFactory.lerp(light, hue, 0.22f);
                    List dotColors = ListOps.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.58f, hue)), new ColorValue(ColorValue.withAlpha(0.18f, hue)), new ColorValue(ColorValue.CLEAR)});
                    long center = CompositeKeys.pack(dotX, dotY);
                    // Draw order layers each dot: a gradient glow 3.1 times the radius, then a
                    // tinted disc, then a light core at 0.52 times the radius on top.
                    float glowRadius = 3.1f * radius;
                    CanvasScope.drawBrushCircle(canvas, Fade.radialGradient(dotColors, center, glowRadius, 8), glowRadius, CompositeKeys.pack(dotX, dotY));
                    CanvasScope.drawColorCircle(canvas, ColorValue.withAlpha(0.96f, tint), radius, CompositeKeys.pack(dotX, dotY), null, 0, 120);
                    CanvasScope.drawColorCircle(canvas, ColorValue.withAlpha(0.92f, light), radius * 0.52f, CompositeKeys.pack(dotX, dotY), null, 0, 120);
                }
                return unit;
            }
            case 1: {
                ChannelItem targetItem = (ChannelItem) input;
                ParamChecks.checkNotNull(targetItem, "targetItem");
                ((ActionCallback) first).apply(targetItem);
                MutableValue selectionState = (MutableValue) second;
                ValuePair updated = null;
                ValuePair pair = (ValuePair) selectionState.getValue();
                if (pair != null) {
                    ChannelItem channelItem = (ChannelItem) pair.first;
                    List list = (List) pair.second;
                    // Only a pair whose channel has the same stream URL is changed, and its flag
                    // is set to the opposite of the target item's flag, not of the stored one.
                    if (ParamChecks.areEqual(channelItem.streamUrl, targetItem.streamUrl)) {
                        updated = new ValuePair(ChannelItem.copy(channelItem, null, null, null, !targetItem.isFavorite, 3071), list);
                    } else {
                        updated = new ValuePair(channelItem, list);
                    }
                }
                // A null selection stays null; otherwise a new pair is stored even when nothing
                // changed.
                selectionState.setValue(updated);
                CounterFlow counter = (CounterFlow) third;
                // After every toggle the counter is moved one step up.
                ChannelComposables.setScrollIndex(((CounterValue) counter).getIntValue() + 1, counter);
                return unit;
            }
            case 3: {
                float progress = ((Float) input).floatValue();
                // The label joins the profile name, a dot separator and the handler's count, and
                // is reported under the fixed step key with the incoming progress.
                String label = ((PlaylistProfile) second).name + " · " + ((ErrorHandler) third).count + " sal";
                ((ProgressTracker) first).updateStep("main_all", progress, label);
                return unit;
            }
            case 5: {
                OffsetValue offsetValue = (OffsetValue) input;
                MutableValue visibleState = (MutableValue) first;
                LocalKey localKey = PlayerOverlayKt.localKey;
                // The offset input is ignored; the branch only resets the first flag, the float
                // and the third flag.
                visibleState.setValue(Boolean.FALSE);
                ((StreamClient) second).setFloatValue(0.0f);
                ((MutableValue) third).setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                EffectScope DisposableEffect = (EffectScope) input;
                ParamChecks.checkNotNull(DisposableEffect, "$this$DisposableEffect");
                ExoPlayer player = (ExoPlayer) third;
                // The only branch whose result matters: it returns the handle built from the
                // scope, both mutable states and the player.
                return new EffectHandle(DisposableEffect, (MutableValue) first, (MutableValue) second, player);
            }
            case 7: {
                // Keeps the index inside the first list, e.g. with five entries an input of 9
                // becomes 4 and −2 becomes 0.
                int index = RangeUtils.clampInt(((Integer) input).intValue(), 0, ListOps.lastIndex((List) first));
                List playbackSpeeds = PlayerUiKt.playbackSpeeds;
                ((CounterValue) ((CounterFlow) third)).setIntValue(index);
                ((ActionCallback) second).apply(Integer.valueOf(index));
                return unit;
            }
            case 8: {
                OffsetValue offset = (OffsetValue) input;
                MeasuredLayout layout = (MeasuredLayout) first;
                // Width sits in the upper 32 bits of the packed size, and a zero width is skipped
                // so the division below never divides by zero.
                if (((int) (layout.size >> 32)) > 0) {
                    List playbackSpeeds = PlayerUiKt.playbackSpeeds;
                    LongState duration = (LongState) third;
                    // Converts the tap's share of the width into a time, e.g. x 100 on width 400
                    // with duration 60000 gives 15000; taps beyond either edge clamp to 0 or the
                    // full duration.
                    if (duration.getLongValue() > 0) {
                        ((ActionCallback) second).apply(Long.valueOf((long) (RangeUtils.clamp(OffsetValue.getX(offset.packed) / ((int) (layout.size >> 32)), 0.0f, 1.0f) * duration.getLongValue())));
                    }
                }
                return unit;
            }
            case 9: {
                ValueState state = (ValueState) input;
                // Each loaded, error and empty state goes to its own callback, and a null callback
                // just drops it; idle states do nothing.
                if (state instanceof LoadedValue) {
                    if (((ActionCallback) first) != null) {
                        ((ActionCallback) first).apply(state);
                    }
                } else if (state instanceof ErrorValue) {
                    if (((ActionCallback) second) != null) {
                        ((ActionCallback) second).apply(state);
                    }
                } else if (state instanceof EmptyValue) {
                    if (((ActionCallback) third) != null) {
                        ((ActionCallback) third).apply(state);
                    }
                } else if (!(state instanceof IdleValue)) {
                    // Any other state type, null included since it matches no instanceof test,
                    // ends here with an exception.
                    throw new UnknownSourceException(0);
                }
                return unit;
            }
        }
        return unit;
    }
}
