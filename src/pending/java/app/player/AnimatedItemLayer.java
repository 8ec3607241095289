/*
 * Draws ripple circles, one RippleEntry per Press, kept in animatablesByItem. startItemAnimation
 * finishes all running ripples, stores a new entry and launches its animation task. drawItems then
 * reads each entry's animated alpha, radius and center on every frame. stopItemAnimation finishes
 * one entry, which stays stored so its fade-out is drawn, and reset drops them all. The geometry an entry lacks is filled in
 * lazily from the canvas on its first draw.
 */
package app.player;

public final class AnimatedItemLayer extends SessionHost {
  public final ScatterTable animatablesByItem = new ScatterTable();

  public AnimatedItemLayer(
      InteractionSource interactionSource,
      boolean bounded,
      float radius,
      ColorSource colorSource,
      AlphaSource alphaSource) {
    super(interactionSource, bounded, radius, colorSource, alphaSource);
  }

  @Override
  public final void drawItems(DrawContext drawContext) {
    float intensity = ((AlphaLevels) alphaSource.get()).pressedAlpha;
    // With a pressed alpha of 0 nothing is visible, so the whole table walk is skipped.
    if (intensity == 0.0f) return;

    ScatterTable map = animatablesByItem;
    Object[] keys = map.keys;
    Object[] values = map.values;
    long[] meta = map.metadata;
    // The metadata array has one trailing long beyond the last scanned group, so an array shorter
    // than two longs leaves nothing to draw.
    int last = meta.length - 2;
    if (last < 0) return;
    int i = 0;
    // Walk the occupied slots of the table, eight per metadata group
    while (true) {
      long group = meta[i];
      // A group is skipped when every byte has its high bit set and its low bit clear, since such
      // bytes mark no occupied slot.
      if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
        // n is 8 for every group before the last and 7 for the last. With 3 longs, last is 1:
        // group 0 scans 8 slots, group 1 scans 7, and the walk then returns.
        int n = 8 - (~(i - last) >>> 31);
        for (int j = 0; j < n; j++) {
          // Only bytes below 128 mark occupied slots. Slot index = group × 8 + byte position,
          // which addresses both keys and values.
          if ((255 & group) < 128) {
            int index = (i << 3) + j;
            Object key = keys[index];
            RippleEntry entry = (RippleEntry) values[index];
            Press item = (Press) key;
            long rippleColor = Color2.copyWithAlpha(intensity, colorSource.get());
            Float startRadius = entry.startRadius;
            CanvasScope canvas = drawContext.canvasScope;
            // The starting radius is set once per entry: a 100 × 40 canvas gives max(100, 40) ×
            // 0.3 = 30.
            if (startRadius == null) {
              long size = canvas.getSize();
              float extraRadius = RippleSizes.boundedExtraRadius;
              entry.startRadius = Math.max(SizeUtils.width(size), SizeUtils.height(size)) * 0.3f;
            }
            // Unbounded entries start with no origin and so grow from the canvas center. Bounded
            // ones were given the press position when they were created.
            if (entry.origin == null) {
              entry.origin = new OffsetValue(canvas.getCenter());
            }
            if (entry.targetCenter == null) {
              entry.targetCenter =
                  new OffsetValue(
                      CompositeKeys.offset(
                          SizeUtils.width(canvas.getSize()) / 2.0f,
                          SizeUtils.height(canvas.getSize()) / 2.0f));
            }
            // Full alpha is held while a finish is requested but the fade-in has not completed;
            // otherwise the animated alpha value is used.
            float alphaFraction =
                ((Boolean) entry.finishRequested.getValue()).booleanValue()
                        && !((Boolean) entry.fadeInFinished.getValue()).booleanValue()
                    ? 1.0f
                    : ((Number) entry.animatedAlpha.value()).floatValue();
            Float radiusStart = entry.startRadius;
            Intrinsics.checkNotNull(radiusStart);
            // The radius runs from startRadius to entry.radius as animatedRadiusPercent goes from
            // 0 to 1.
            float animatedRadius =
                CategoryUtils.lerpFloat(
                    radiusStart, entry.radius, ((Number) entry.animatedRadiusPercent.value()).floatValue());
            OffsetValue origin = entry.origin;
            Intrinsics.checkNotNull(origin);
            float originX = OffsetValue.getX(origin.packedValue);
            OffsetValue target = entry.targetCenter;
            Intrinsics.checkNotNull(target);
            float targetX = OffsetValue.getX(target.packedValue);
            Animatable centerPercent = entry.animatedCenterPercent;
            // The center moves from origin to targetCenter, and the x and y coordinates share the
            // same animated percent.
            float cx =
                CategoryUtils.lerpFloat(
                    originX, targetX, ((Number) centerPercent.value()).floatValue());
            OffsetValue originForY = entry.origin;
            Intrinsics.checkNotNull(originForY);
            float originY = OffsetValue.getY(originForY.packedValue);
            OffsetValue targetForY = entry.targetCenter;
            Intrinsics.checkNotNull(targetForY);
            long center =
                CompositeKeys.offset(
                    cx,
                    CategoryUtils.lerpFloat(
                        originY,
                        OffsetValue.getY(targetForY.packedValue),
                        ((Number) centerPercent.value()).floatValue()));
            // Scales the color's alpha by the fraction: alpha 0.2 at fraction 0.5 draws at 0.1.
            long rippleColor2 = Color2.copyWithAlpha(Color2.alpha(rippleColor) * alphaFraction, rippleColor);
            // Bounded ripples are clipped to the canvas rectangle. The save and the
            // finally-restore keep the clip from leaking into later drawing, even if drawing
            // throws.
            if (entry.bounded) {
              float w = SizeUtils.width(canvas.getSize());
              float h = SizeUtils.height(canvas.getSize());
              NetworkBridge bridge = canvas.drawState;
              long token = bridge.getSize();
              bridge.getCanvas().save();
              try {
                ((DrawTransform) bridge.transform).clipRect(0.0f, 0.0f, w, h, 1);
                DrawScope.drawCircle(drawContext, rippleColor2, animatedRadius, center, null, 0, 120);
              } finally {
                ComposerRecreate.restoreTransform(bridge, token);
              }
            } else {
              DrawScope.drawCircle(drawContext, rippleColor2, animatedRadius, center, null, 0, 120);
            }
          }
          group >>= 8;
        }
        if (n != 8) return;
      }
      if (i == last) return;
      i++;
    }
  }

  @Override
  public final void startItemAnimation(Press item, long itemSize, float alpha) {
    ScatterTable map = animatablesByItem;
    Object[] keys = map.keys;
    Object[] values = map.values;
    long[] meta = map.metadata;
    int last = meta.length - 2;
    // Before a new ripple starts, every running entry is told to finish and its finish signal is
    // completed, so at most one ripple is still growing.
    if (last >= 0) {
      int i = 0;
      while (true) {
        long group = meta[i];
        if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
          int n = 8 - (~(i - last) >>> 31);
          for (int j = 0; j < n; j++) {
            if ((255 & group) < 128) {
              int index = (i << 3) + j;
              Object key = keys[index];
              RippleEntry running = (RippleEntry) values[index];
              Press runningItem = (Press) key;
              running.finishRequested.setValue(Boolean.TRUE);
              running.finishSignal.complete(Unit.INSTANCE);
            }
            group >>= 8;
          }
          if (n != 8) break;
        }
        if (i == last) break;
        i++;
      }
    }

    boolean bounded = this.bounded;
    // Only bounded ripples remember the press position. Unbounded ones get the canvas center on
    // their first draw.
    OffsetValue origin = bounded ? new OffsetValue(item.position) : null;
    RippleEntry entry = new RippleEntry(origin, alpha, bounded);
    // The new entry is stored under the press, so a later stopItemAnimation for the same press
    // finds it.
    map.set(item, entry);
    // Runs the entry's animation in the node's coroutine scope. The draw below is invalidated so
    // the first frame is drawn at once.
    CoroutineBuilders.launch(getCoroutineScope(), null, null, new RippleAnimationTask(entry, this, item, null), 3);
    Intrinsics.invalidateDraw(this);
  }

  @Override
  public final void stopItemAnimation(Press item) {
    // A press with no stored entry is ignored. Otherwise the entry stays stored and is told to finish.
    RippleEntry entry = (RippleEntry) animatablesByItem.remove(item);
    if (entry != null) {
      animatablesByItem.set(item, entry);
      entry.finishRequested.setValue(Boolean.TRUE);
      entry.finishSignal.complete(Unit.INSTANCE);
    }
  }

  @Override
  public final void reset() {
    // Drops every entry without marking it finished or completing its signal.
    animatablesByItem.clear();
  }
}
