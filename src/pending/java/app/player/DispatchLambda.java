/*
 * Bundles many small one-argument callbacks into one class and picks the body by the integer type
 * fixed at construction. The long field is the only other input. The predicate and record-update
 * cases compare against it or stamp it into copied records, while cases 0, 3 and 4 pass it as the
 * first value of each drawScope call. Predicates return boxed Booleans, the canvas cases return
 * Unit.INSTANCE and the update cases return a new ProgressState from copy, so callers must cast
 * the result to what their type expects.
 */
package app.player;

import java.util.Map;

public final class DispatchLambda implements ActionCallback {
    public final int type;
    /**
     * Serves as the threshold and stamp for the predicate and record-update cases. It is handed
     * unchanged to every drawScope call in cases 0, 3 and 4.
     */
    public final long now;

    public DispatchLambda(int type, long now) {
        this.type = type;
        this.now = now;
    }

    @Override
    public final Object invoke(Object input) {
        // An unknown type does not fail: every value outside 0 to 16 falls to the default branch
        // and casts the input to SportsEventItem.
        switch (this.type) {
            case 0: {
                DrawScope drawScope = (DrawScope) input;
                eK.l(drawScope, "$this$Canvas");
                float width = SizeUtils.width(drawScope.i());
                float height = SizeUtils.height(drawScope.i());
                // All geometry is a fraction of the canvas, so the figure scales with it. For a
                // 100 by 100 canvas the inset is 28, topLeft is (28, 12), the packed pair is (44,
                // 44) and the stroke width is 11.
                float inset = width * 0.28f;
                long topLeft = CompositeKeys.offset(inset, height * 0.12f);
                float midY = height * 0.44f;
                long center = SplashUtilsKt.packFloatPair(width * 0.44f, midY);
                float strokeWidth = width * 0.11f;
                Stroke stroke = new Stroke(strokeWidth, 0.0f, 1, 0, 26);
                long now = this.now;
                drawScope.l0(now, 180.0f, 180.0f, topLeft, center, 1.0f, stroke, null, 3);
                float y34 = height * 0.34f;
                long leftLineStart = CompositeKeys.offset(inset, y34);
                float y45 = height * 0.45f;
                // Both a0 calls get points at the same heights, 34% and 45%, at x = 28% and x =
                // 72% of the width, mirrored about the centre. On a 100-wide canvas that is x 28
                // and 72, y 34 to 45.
                DrawScope.a0(drawScope, now, leftLineStart, CompositeKeys.offset(inset, y45), strokeWidth, 0, 0, 496);
                float x72 = 0.72f * width;
                DrawScope.a0(drawScope, now, CompositeKeys.offset(x72, y34), CompositeKeys.offset(x72, y45), strokeWidth, 0, 0, 496);
                long rectTopLeft = CompositeKeys.offset(0.16f * width, midY);
                long rectSize = SplashUtilsKt.packFloatPair(0.68f * width, 0.46f * height);
                float cornerSize = width * 0.12f;
                // The v call gets a top-left of (16%, 44%) and a packed pair of 68% by 46%,
                // reaching 84% of the width and 90% of the height. midY is reused so the top lines
                // up with the second value of the packed pair above. The AJ.b value is built from
                // 12% of the width twice.
                DrawScope.v(drawScope, now, rectTopLeft, rectSize, AJ.b(cornerSize, cornerSize), null, 240);
                return Unit.INSTANCE;
            }
            case 1: {
                TimedItem item = (TimedItem) input;
                eK.l(item, "it");
                // The test is strictly earlier than now, so an item stamped exactly at now returns
                // false. Case 2 repeats this test.
                return item.timestamp < this.now;
            }
            case 2: {
                TimedItem item = (TimedItem) input;
                eK.l(item, "it");
                return item.timestamp < this.now;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) input;
                eK.l(drawScope, "$this$Canvas");
                // Coordinates sit on a 24 by 24 grid scaled per axis. A 48 by 48 canvas gives a
                // unit of 2 and a first point of (4.4, 6).
                float unitX = SizeUtils.width(drawScope.i()) / 24.0f;
                float unitY = SizeUtils.height(drawScope.i()) / 24.0f;
                Path2 path = eK.a();
                float x2 = 2.2f * unitX;
                float y3 = 3.0f * unitY;
                // Every left x pairs with a right x that sums to 24 units (2.2 and 21.8, 10.2 and
                // 13.8, 9.35 and 14.65, 5.25 and 18.75), so the outline is mirror-symmetric about
                // x = 12 units.
                path.moveTo(x2, y3);
                float x10 = 10.2f * unitX;
                path.lineTo(x10, y3);
                float y49 = 4.9f * unitY;
                path.lineTo(x10, y49);
                float y515 = 5.15f * unitY;
                float y625 = 6.25f * unitY;
                path.quadraticTo(8.8f * unitX, y515, 9.35f * unitX, y625);
                path.lineTo(12.0f * unitX, 11.15f * unitY);
                path.lineTo(14.65f * unitX, y625);
                float x138 = 13.8f * unitX;
                path.quadraticTo(15.2f * unitX, y515, x138, y49);
                path.lineTo(x138, y3);
                float x218 = 21.8f * unitX;
                path.lineTo(x218, y3);
                path.lineTo(x218, y49);
                float y655 = 6.55f * unitY;
                path.quadraticTo(19.7f * unitX, y515, 18.75f * unitX, y655);
                float x141 = 14.1f * unitX;
                float y136 = 13.6f * unitY;
                path.lineTo(x141, y136);
                float y1815 = 18.15f * unitY;
                path.lineTo(x141, y1815);
                float y193 = 19.3f * unitY;
                float x166 = 16.6f * unitX;
                float y195 = 19.5f * unitY;
                path.quadraticTo(14.3f * unitX, y193, x166, y195);
                float y213 = unitY * 21.3f;
                path.lineTo(x166, y213);
                float x74 = 7.4f * unitX;
                path.lineTo(x74, y213);
                path.lineTo(x74, y195);
                float x99 = 9.9f * unitX;
                path.quadraticTo(9.7f * unitX, y193, x99, y1815);
                path.lineTo(x99, y136);
                path.lineTo(5.25f * unitX, y655);
                path.quadraticTo(unitX * 4.3f, y515, x2, y49);
                // Closing joins the last curve end at (2.2, 4.9) back to the start at (2.2, 3.0),
                // which completes the left edge.
                path.close();
                DrawScope.p0(drawScope, path, this.now, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) input;
                eK.l(drawScope, "$this$Canvas");
                float width = SizeUtils.width(drawScope.i());
                float height = SizeUtils.height(drawScope.i());
                Path2 leftPath = eK.a();
                // Two closed three-point paths share the 22% to 78% height band, with their tips
                // at half height. The left spans 8% to 51% of the width and the right 49% to 92%,
                // so they overlap by 2%, which is x 49 to 51 on a 100-wide canvas.
                float x0 = 0.08f * width;
                float y0 = 0.22f * height;
                leftPath.moveTo(x0, y0);
                float midY = 0.5f * height;
                leftPath.lineTo(0.51f * width, midY);
                float bottomY = height * 0.78f;
                leftPath.lineTo(x0, bottomY);
                leftPath.close();
                Path2 rightPath = eK.a();
                float x1 = 0.49f * width;
                rightPath.moveTo(x1, y0);
                rightPath.lineTo(width * 0.92f, midY);
                rightPath.lineTo(x1, bottomY);
                rightPath.close();
                long now = this.now;
                DrawScope.p0(drawScope, leftPath, now, null, 0, 60);
                DrawScope.p0(drawScope, rightPath, now, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 5: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "<destruct>");
                Object entryValue = entry.getValue();
                eK.k(entryValue, "component2(...)");
                ProgressState state = (ProgressState) entryValue;
                long now = this.now;
                // Keeps an entry while it was last seen at most 604,800,000 ms (seven days) ago,
                // or while its next probe is still ahead. An entry seen eight days ago with a
                // probe due tomorrow is kept. If that probe is already past, the entry is dropped.
                // An age of exactly 604,800,000 still counts as recent.
                return now - state.lastSeenMs <= 604800000L || state.nextProbeMs > now;
            }
            case 6: {
                ProgressState state = (ProgressState) input;
                eK.l(state, "prev");
                // Attempts grow by one and stop at 8, so the delay table below only sees 1 to 8.
                int attempts = state.attempts + 1;
                if (attempts > 8) {
                    attempts = 8;
                }
                long delay;
                // Backoff by attempt: 1 gives 1,800,000 ms (30 minutes), 2 gives 10,800,000 (3
                // hours), and every value from 3 to 8 gives 43,200,000 (12 hours).
                switch (attempts) {
                    case 1:
                        delay = 1_800_000L;
                        break;
                    case 2:
                        delay = 10_800_000L;
                        break;
                    default:
                        delay = 43_200_000L;
                        break;
                }
                // Integer division halves the score toward zero, so 7 becomes 3 and 1 becomes 0.
                // The next time is now plus the delay, so a first attempt lands 1,800,000 ms after
                // now.
                int half = state.score / 2;
                long now = this.now;
                return ProgressState.copy(state, half, 0, 0, attempts, now + delay, false, now, 38);
            }
            case 7: {
                ProgressState state = (ProgressState) input;
                eK.l(state, "prev");
                int attempts = state.attempts + 1;
                if (attempts > 8) {
                    attempts = 8;
                }
                long delay;
                switch (attempts) {
                    case 1:
                        delay = 1_800_000L;
                        break;
                    case 2:
                        delay = 10_800_000L;
                        break;
                    default:
                        delay = 43_200_000L;
                        break;
                }
                long now = this.now;
                // Unlike case 6, the score passed is 0, and max never moves an existing later time
                // earlier. If nextProbeMs is already 12 hours out and the second attempt's delay
                // is 3 hours, the 12-hour value stays.
                return ProgressState.copy(state, 0, 0, 0, attempts, Math.max(state.nextProbeMs, delay + now), false, now, 39);
            }
            case 8: {
                ProgressState state = (ProgressState) input;
                eK.l(state, "prev");
                int streak = state.streak + 1;
                // The streak rises by one and caps at 12. The score drops by one but not below
                // zero, so 0 stays 0 and 5 becomes 4. The remaining values passed are zeros and
                // false, with now as the stamp.
                int clampedStreak = streak <= 12 ? streak : 12;
                int previous = state.score - 1;
                return ProgressState.copy(state, previous < 0 ? 0 : previous, clampedStreak, 0, 0, 0L, false, this.now, 60);
            }
            case 9: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "<destruct>");
                Object entryValue = entry.getValue();
                eK.k(entryValue, "component2(...)");
                long lastUpdated = ((HostReputationRecord) entryValue).lastUpdatedMs;
                // Uses the same seven-day window as case 5 but has no probe exception. The
                // boundary itself counts as recent.
                return this.now - lastUpdated <= 604800000L;
            }
            case 10: {
                ProgressState state = (ProgressState) input;
                eK.l(state, "prev");
                // Adds two attempts at once under the same cap of 8, so 7 becomes 8 rather than 9.
                // The next time is a fixed 172,800,000 ms (48 hours) ahead, and the flag is true
                // where cases 6 and 7 pass false.
                int attempts = state.attempts + 2;
                int clamped = attempts > 8 ? 8 : attempts;
                long now = this.now;
                return ProgressState.copy(state, 0, 0, 0, clamped, now + 172_800_000L, true, now, 6);
            }
            case 11: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "it");
                // True only once the expiry is strictly before now, so an entry expiring exactly
                // at now survives this test.
                return ((RelayCacheEntry) entry.getValue()).expiresAtMs < this.now;
            }
            case 12: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "it");
                // Reads the second element of the Pair2 value as the deadline. Case 13 applies the
                // same test.
                return ((Number) ((Pair2) entry.getValue()).second).longValue() < this.now;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "it");
                return ((Number) ((Pair2) entry.getValue()).second).longValue() < this.now;
            }
            case 14: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "it");
                // Cases 14 to 16 compare a bare numeric value. Case 14 is strictly before now and
                // 15 also includes equality. Case 16 is the exact complement of 15, so splitting
                // one map by 15 and 16 divides every entry with none lost.
                return ((Number) entry.getValue()).longValue() < this.now;
            }
            case 15: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "it");
                return ((Number) entry.getValue()).longValue() <= this.now;
            }
            case 16: {
                Map.Entry entry = (Map.Entry) input;
                eK.l(entry, "it");
                return ((Number) entry.getValue()).longValue() > this.now;
            }
            default:
                // Returns an int, not a Boolean: 0 for an event in progress at now and 1
                // otherwise, so ascending order by this value puts live events first.
                return ((SportsEventItem) input).isInProgress(this.now) ? 0 : 1;
        }
    }
}
