/*
 * One callback class whose behaviour is picked by the kind given at construction. Each kind is a
 * separate small function that casts the receiver to the type it expects, so a receiver of another
 * type throws ClassCastException. The kinds cover: drawing a two-part emblem on a canvas,
 * resolving a host address from a regex match, building string keys for items, calling
 * setActive(false), choosing enter and exit transitions, and dividing a width by seven. Several
 * others only check their argument for null and return unit or "?". Kind 13 creates kinds 10 and
 * 11 itself as slide offsets.
 */
package app.player;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

/* Piece of ResultMapper whose kinds do not build yet; kinds 19 and 20 stand in src/main/java. */
final class ResultMapper2 implements ActionCallback {
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Any kind without its own case, 29 and above or negative, falls to default, which expects
        // a String.
        switch (this.kind) {
            case 0: {
                // Drawn on a 120 x 120 design grid scaled to the canvas size.
                PaintScope $this$Canvas = (PaintScope) receiver;
                CoreUtils.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // The scales map design units to pixels. On a 240 x 360 canvas scaleX is 2 and
                // scaleY is 3, so design point (60, 60) lands at (120, 180).
                float scaleX = SizeUtils.width($this$Canvas.getSize()) / 120.0f;
                float scaleY = SizeUtils.height($this$Canvas.getSize()) / 120.0f;

                Color2[] radialGradientColors = new Color2[]{
                        new Color2(Palette.GLOW_START),
                        new Color2(Palette.GLOW_MIDDLE),
                        new Color2(Palette.GLOW_END)
                };
                // The glow brush is a linear gradient running from design point (18, 10) to (102,
                // 112), painted inside the circle drawn below.
                GradientBrush radialGradientBrush = EmptyMarker2.linearGradient(CoroutineUtils2.listOf(radialGradientColors), CompositeKeys.offset(18.0f * scaleX, 10.0f * scaleY), CompositeKeys.offset(102.0f * scaleX, 112.0f * scaleY));
                // The radius uses the smaller scale, so the circle stays round on a non-square
                // canvas. On 240 x 360 it is 57.5 * 2 = 115 pixels, which fits the 240-pixel width
                // around a centre at x = 120.
                float radialRadius = 57.5f * Math.min(scaleX, scaleY);
                PaintScope.drawCircle($this$Canvas, radialGradientBrush, radialRadius, CompositeKeys.offset(60.0f * scaleX, 60.0f * scaleY));

                // The left shape's outline. Both shapes share the centre edge x = 60 from y 56.2
                // to 91.2, the segment the highlight line traces at the end.
                Path2 whitePath = CoreUtils.newPath();
                whitePath.moveTo(27.8f * scaleX, 30.2f * scaleY);
                whitePath.cubicTo(34.8f * scaleX, 29.0f * scaleY, 41.2f * scaleX, 30.2f * scaleY, 45.8f * scaleX, 33.4f * scaleY);
                whitePath.lineTo(60.0f * scaleX, 56.2f * scaleY);
                whitePath.lineTo(60.0f * scaleX, 91.2f * scaleY);
                whitePath.cubicTo(51.6f * scaleX, 91.0f * scaleY, 43.2f * scaleX, 89.4f * scaleY, 36.2f * scaleX, 87.2f * scaleY);
                whitePath.lineTo(39.5f * scaleX, 80.2f * scaleY);
                whitePath.cubicTo(44.0f * scaleX, 81.4f * scaleY, 48.6f * scaleX, 82.0f * scaleY, 53.0f * scaleX, 81.9f * scaleY);
                whitePath.lineTo(53.0f * scaleX, 64.5f * scaleY);
                whitePath.lineTo(35.2f * scaleX, 41.4f * scaleY);
                whitePath.cubicTo(32.2f * scaleX, 38.0f * scaleY, 29.2f * scaleX, 36.8f * scaleY, 25.0f * scaleX, 36.6f * scaleY);
                whitePath.close();

                // The right shape mirrors the left one about x = 60: every x becomes 120 - x and y
                // stays the same, so 27.8 becomes 92.2 and 53.0 becomes 67.0.
                Path2 redPath = CoreUtils.newPath();
                redPath.moveTo(92.2f * scaleX, 30.2f * scaleY);
                redPath.cubicTo(85.2f * scaleX, 29.0f * scaleY, 78.8f * scaleX, 30.2f * scaleY, 74.2f * scaleX, 33.4f * scaleY);
                redPath.lineTo(60.0f * scaleX, 56.2f * scaleY);
                redPath.lineTo(60.0f * scaleX, 91.2f * scaleY);
                redPath.cubicTo(68.4f * scaleX, 91.0f * scaleY, 76.8f * scaleX, 89.4f * scaleY, 83.8f * scaleX, 87.2f * scaleY);
                redPath.lineTo(80.5f * scaleX, 80.2f * scaleY);
                redPath.cubicTo(76.0f * scaleX, 81.4f * scaleY, 71.4f * scaleX, 82.0f * scaleY, 67.0f * scaleX, 81.9f * scaleY);
                redPath.lineTo(67.0f * scaleX, 64.5f * scaleY);
                redPath.lineTo(84.8f * scaleX, 41.4f * scaleY);
                redPath.cubicTo(87.8f * scaleX, 38.0f * scaleY, 90.8f * scaleX, 36.8f * scaleY, 95.0f * scaleX, 36.6f * scaleY);
                redPath.close();

                Color2[] whiteGradientColors = new Color2[]{
                        new Color2(Palette.LEFT_START),
                        new Color2(Palette.LEFT_MIDDLE),
                        new Color2(Palette.LEFT_END)
                };
                List whiteGradientStops = CoroutineUtils2.listOf(whiteGradientColors);
                long whiteGradientStart = CompositeKeys.offset(25.0f * scaleX, 28.0f * scaleY);
                // The left gradient runs from the shape's outer top (25, 28) down to the shared
                // bottom point (60, 94). The right gradient starts at the mirrored point (95, 28).
                long whiteGradientEnd = CompositeKeys.offset(60.0f * scaleX, 94.0f * scaleY);
                // Each shape is filled first and then stroked with a thin outline on top. The
                // stroke width follows scaleX only, so 0.9 design units become 1.8 pixels when
                // scaleX is 2.
                PaintScope.fillPath($this$Canvas, whitePath, EmptyMarker2.linearGradient(whiteGradientStops, whiteGradientStart, whiteGradientEnd), 0.0f, null, 60);
                float whiteStrokeWidth = 0.9f * scaleX;
                PaintScope.strokePath($this$Canvas, whitePath, ColorFactory.fromArgb(1641405412), new StrokeStyle(whiteStrokeWidth, 0.0f, 0, 1, 22), 0, 52);

                Color2[] redGradientColors = new Color2[]{
                        new Color2(Palette.RIGHT_START),
                        new Color2(Palette.RIGHT_MIDDLE),
                        new Color2(Palette.RIGHT_END)
                };
                List redGradientStops = CoroutineUtils2.listOf(redGradientColors);
                long redGradientStart = CompositeKeys.offset(95.0f * scaleX, 28.0f * scaleY);
                long redGradientEnd = CompositeKeys.offset(60.0f * scaleX, 94.0f * scaleY);
                PaintScope.fillPath($this$Canvas, redPath, EmptyMarker2.linearGradient(redGradientStops, redGradientStart, redGradientEnd), 0.0f, null, 60);
                float redStrokeWidth = 0.9f * scaleX;
                PaintScope.strokePath($this$Canvas, redPath, ColorFactory.fromArgb(1944250608), new StrokeStyle(redStrokeWidth, 0.0f, 0, 1, 22), 0, 52);

                long highlightColor = ColorFactory.fromArgb(1509949439);
                long highlightStart = CompositeKeys.offset(60.0f * scaleX, 56.2f * scaleY);
                long highlightEnd = CompositeKeys.offset(60.0f * scaleX, 91.2f * scaleY);
                // The highlight line is drawn last, so it sits on top of both fills along the
                // shared centre edge. Its width also scales with scaleX only.
                float highlightStrokeWidth = 1.15f * scaleX;
                PaintScope.drawLine($this$Canvas, highlightColor, highlightStart, highlightEnd, highlightStrokeWidth, 0, 0, 496);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String it = (String) receiver;
                // Kind 1 only rejects a null string and returns unit.
                CoreUtils.checkNotNullParameter(it, "it");
                return UnitValue.INSTANCE;
            }
            case 2: {
                RegexMatch m = (RegexMatch) receiver;
                CoreUtils.checkNotNullParameter(m, "m");
                Object addr;
                try {
                    // The host text is capture group 1 of the match. InetAddress.getByName may
                    // perform a blocking name lookup.
                    addr = InetAddress.getByName((String) ((MatchGroupList) m.groupValues()).get(1));
                } catch (Throwable th) {
                    // Any Throwable, whether an unknown host or a missing group, becomes a failure
                    // value, which the next lines map to null. Callers therefore get either an
                    // address or null, never an exception.
                    addr = Outcomes.failure(th);
                }
                if (addr instanceof Failure2) {
                    return null;
                }
                return (InetAddress) addr;
            }
            case 3: {
                Map.Entry it = (Map.Entry) receiver;
                CoreUtils.checkNotNullParameter(it, "<destruct>");
                // An entry becomes "key|value" with the value as a long. Example: ("a", 5) gives
                // "a|5", and a Double 5.7 would be truncated to 5.
                return ((String) it.getKey()) + "|" + ((Number) it.getValue()).longValue();
            }
            case 4: {
                Map.Entry it = (Map.Entry) receiver;
                CoreUtils.checkNotNullParameter(it, "<destruct>");
                String tmId = (String) it.getKey();
                Pair2 pairVal = (Pair2) it.getValue();
                // Example: key "t1" with a pair (2, 3) gives "t1|2|3". A null pair member prints
                // as "null".
                return tmId + "|" + pairVal.first + "|" + pairVal.second;
            }
            case 5: {
                PlaceScope selectable = (PlaceScope) receiver;
                // Kind 5 ignores its receiver entirely and returns unit.
                return UnitValue.INSTANCE;
            }
            case 6: {
                ValueProvider2 it = (ValueProvider2) receiver;
                // Kind 6 returns its argument unchanged.
                return it;
            }
            case 7: {
                LiveHubItem it = (LiveHubItem) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return UnitValue.INSTANCE;
            }
            case 8: {
                ScrollCallbacks $this$focusProperties = (ScrollCallbacks) receiver;
                CoreUtils.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                // Kinds 8, 17 to 21 and 23 are identical: each calls setActive(false) on the
                // receiver and returns unit.
                $this$focusProperties.setActive(false);
                return UnitValue.INSTANCE;
            }
            case 9: {
                SportsEventItem it = (SportsEventItem) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                // Kinds 9 and 14 give the same item different keys. Example: id 42 gives
                // "tv_ev_42" here and "ev_42" under kind 14.
                return "tv_ev_" + String.valueOf(it.id);
            }
            case 10: {
                int fullW = ((Integer) receiver).intValue();
                // Integer division truncates: a full width of 1000 gives 142. Kinds 10 and 11
                // compute the same value; kind 13 uses one for sliding in and the other for
                // sliding out.
                return fullW / 7;
            }
            case 11: {
                int fullW = ((Integer) receiver).intValue();
                return fullW / 7;
            }
            case 12: {
                CategoryInfo c = (CategoryInfo) receiver;
                CoreUtils.checkNotNullParameter(c, "it");
                // A null name still yields a key, "pin_l_null".
                return "pin_l_" + c.name;
            }
            case 13: {
                LazyStateHolder w = (LazyStateHolder) receiver;
                CoreUtils.checkNotNullParameter(w, "$this$AnimatedContent");
                TransitionPair result;
                // With a non-null target, the incoming content slides in by a seventh of the width
                // while fading in, and the outgoing content only fades out. With a null target,
                // the incoming content only fades in, and the outgoing content slides out by a
                // seventh while fading.
                if (w.getTarget() != null) {
                    EnterAnim enterAnim = EnterExit.slideIn(new ResultMapper(10)).plus(EnterExit.fadeIn(null, 3));
                    ExitAnim exitAnim = EnterExit.fadeOut(null, 3);
                    result = new TransitionPair(enterAnim, exitAnim);
                } else {
                    EnterAnim enterAnim = EnterExit.fadeIn(null, 3);
                    ExitAnim exitAnim = EnterExit.slideOut(new ResultMapper(11)).plus(EnterExit.fadeOut(null, 3));
                    result = new TransitionPair(enterAnim, exitAnim);
                }
                return result;
            }
            case 15: {
                LabelEntry it = (LabelEntry) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return it.label;
            }
            case 16: {
                EffectItem eff = (EffectItem) receiver;
                CoreUtils.checkNotNullParameter(eff, "it");
                // Effect keys are "ef_" followed by the effect id, e.g. "ef_7".
                return "ef_" + eff.id;
            }
            case 17: {
                ScrollCallbacks $this$focusProperties = (ScrollCallbacks) receiver;
                CoreUtils.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                $this$focusProperties.setActive(false);
                return UnitValue.INSTANCE;
            }
            case 18: {
                ScrollCallbacks $this$focusProperties = (ScrollCallbacks) receiver;
                CoreUtils.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                $this$focusProperties.setActive(false);
                return UnitValue.INSTANCE;
            }
            case 21: {
                ScrollCallbacks $this$focusProperties = (ScrollCallbacks) receiver;
                CoreUtils.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                $this$focusProperties.setActive(false);
                return UnitValue.INSTANCE;
            }
            case 22: {
                TitleEntry it = (TitleEntry) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return it.title;
            }
            case 24: {
                TreeItem item = (TreeItem) receiver;
                // Returns the item only when it is a TreeLeaf; any other item, or null, gives
                // null.
                return (item instanceof TreeLeaf) ? (TreeLeaf) item : null;
            }
            case 25: {
                String it = (String) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                // Kinds 25 to 28 and the default case are identical: they reject a null argument
                // and then return "?" whatever the input.
                return "?";
            }
            case 26: {
                ContentType it = (ContentType) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return "?";
            }
            case 27: {
                String it = (String) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return "?";
            }
            case 28: {
                String it = (String) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return "?";
            }
            default: {
                String it = (String) receiver;
                CoreUtils.checkNotNullParameter(it, "it");
                return "?";
            }
        }
    }
}
