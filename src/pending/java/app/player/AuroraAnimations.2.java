/*
 * Supplies the math and drawing entry points for loading indicators. paletteColor eases between
 * four fixed colors, auroraPoint gives rotating 3D point layouts, and spinner, aurora and
 * auroraTinted run under the composer. The draw functions drive infinite float animations from a
 * remembered transition. They cache a draw callback in the composer until those animation states
 * change, then pass it to ColorFactory.drawCanvas. Each one ends by registering a restart callback
 * that holds its arguments, so the composer can rerun it later; auroraTinted only fits its size
 * into a range and delegates to aurora.
 * (spinner builds and stands in AuroraAnimations.java; the rest waits here.)
 */
package app.player;

import java.util.List;

public abstract class AuroraAnimations2 {
    /**
     * Four entries, set in the static initializer; the wrapping arithmetic in paletteColor needs a
     * non-empty list.
     */
    public static final List<Color2> palette;

    /**
     * Treats phase as a position on a looping palette: the integer part picks an entry and its
     * neighbour, and the fractional part blends the two with a cosine ease, so each blend starts
     * and ends at zero speed.
     */
    public static final long paletteColor(float phase) {
        List<Color2> colors = palette;
        int size = colors.size();
        float count = size;
        // The double modulo keeps negative phases in [0, count): with four colors, phase -1.25
        // gives -1.25 + 4 = 2.75, so from is 2 and to is 3.
        float normalized = (phase % count + count) % count;
        int multiplier = (int) normalized;
        int from = multiplier % size;
        // Wraps past the last entry, so phase 3.5 blends entry 3 back into entry 0 at fraction
        // 0.5.
        int to = (from + 1) % size;
        // cosine easing between neighbouring palette entries
        float fraction = (1.0f - (float) Math.cos((normalized - multiplier) * 3.1415927f)) * 0.5f;
        // For 2.75 the fraction is (1 - cos(0.75π)) / 2 ≈ 0.854, nearer entry 3 than a linear 0.75
        // would be.
        return ColorFactory.lerp(colors.get(from).value, colors.get(to).value, fraction);
    }

    // particleIndex % 4 selects the layout; slot indexes the point within it.
    public static final Vec3 auroraPoint(float time, int particleIndex, int slot) {
        // Java's remainder keeps the sign, so a negative particleIndex gives -1 to -3 and falls
        // through to the last branch below, the same branch as remainder 3.
        int i = particleIndex % 4;
        if (i == 0) {
            // Layout 0 has a centre, four axis points at 0.88 and four diagonals at (±0.44,
            // ±0.44); slot must be 0 to 8 or the array lookup throws.
            ValuePair[] points = new ValuePair[9];
            points[0] = new ValuePair(Float.valueOf(0.0f), Float.valueOf(0.0f));
            points[1] = new ValuePair(Float.valueOf(0.0f), Float.valueOf(-0.88f));
            points[2] = new ValuePair(Float.valueOf(0.88f), Float.valueOf(0.0f));
            points[3] = new ValuePair(Float.valueOf(0.0f), Float.valueOf(0.88f));
            points[4] = new ValuePair(Float.valueOf(-0.88f), Float.valueOf(0.0f));
            points[5] = new ValuePair(Float.valueOf(0.44f), Float.valueOf(-0.44f));
            points[6] = new ValuePair(Float.valueOf(0.44f), Float.valueOf(0.44f));
            points[7] = new ValuePair(Float.valueOf(-0.44f), Float.valueOf(0.44f));
            points[8] = new ValuePair(Float.valueOf(-0.44f), Float.valueOf(-0.44f));
            ValuePair point = points[slot];
            float fFloatValue = ((Number) point.first).floatValue();
            float fFloatValue2 = ((Number) point.second).floatValue();
            double d = 1.15f * time;
            float fCos = (float) Math.cos(d);
            float fSin = (float) Math.sin(d);
            // A per-slot pulse scales the rotated point by 0.93 to 1.07. Example at time 0, slot
            // 2: point (0.88, 0), pulse ≈ 1 + 0.07 × sin(1.1) ≈ 1.062, so x ≈ 0.935, y = 0 and
            // depth is 1.06.
            float fSin2 = (float) Math.sin(slot * 0.55f + 2.2f * time) * 0.07f + 1.0f;
            float x = (fFloatValue * fCos - fFloatValue2 * fSin) * fSin2;
            float y = (fFloatValue2 * fCos + fFloatValue * fSin) * fSin2;
            float depth = 0.88f;
            if (slot == 0) {
                depth = 1.24f;
            } else if (slot <= 4) {
                depth = 1.06f;
            }
            return new Vec3(x, y, depth);
        }
        if (i != 1) {
            if (i == 2) {
                if (slot == 0) {
                    return new Vec3(0.0f, 0.0f, (float) Math.sin(3.0f * time) * 0.14f + 1.28f);
                }
                // Layout 2 puts the other slots on a ring spaced π/4 apart, starting at slot 1.
                // The radius runs from 0.66 to 0.90 and the depth from 0.78 to 1.06, and the ring
                // turns at 1.05 rad per unit of time.
                float f1 = slot - 1;
                float f2 = f1 * 0.75f;
                float f = (float) Math.sin(time * 2.6f + f2) * 0.12f + 0.78f;
                float fCos2 = (float) Math.cos(time * 2.4f + f2) * 0.14f + 0.92f;
                double d2 = time * 1.05f + 0.7853982f * f1;
                return new Vec3((float) Math.cos(d2) * f, (float) Math.sin(d2) * f, fCos2);
            }
            if (slot == 0) {
                return new Vec3(0.0f, 0.0f, (float) Math.sin(2.8f * time) * 0.12f + 1.3f);
            }
            // Slots 1 to 4 form an outer quarter-turn cross with radius 0.82 to 1.02 and fixed
            // depth 1.05, turning forward at 0.65 × time.
            if (slot <= 4) {
                float fI = (float) Math.sin(time * 2.4f + slot) * 0.1f + 0.92f;
                double d3 = 0.65f * time + (slot - 1) * 1.5707964f;
                return new Vec3((float) Math.cos(d3) * fI, (float) Math.sin(d3) * fI, 1.05f);
            }
            // Slots 5 and up form an inner cross offset by π/4, with radius 0.36 to 0.52, turning
            // the other way at 0.85 × time.
            float fI2 = (float) Math.cos(slot * 0.9f + 2.9f * time) * 0.08f + 0.44f;
            double d4 = (slot - 5) * 1.5707964f + 0.7853982f - time * 0.85f;
            return new Vec3((float) Math.cos(d4) * fI2, (float) Math.sin(d4) * fI2, 0.82f);
        }
        // Layout 1 takes slot / 3 and slot % 3, each minus 1, as the row and column of a 3×3 grid
        // in -1..1: slot 4 is (0, 0) and slot 0 is (-1, -1).
        int i2 = slot / 3 - 1;
        int i3 = slot % 3 - 1;
        float fI3 = (float) Math.sin((i2 + i3) * 0.8f + time * 2.4f) * 0.08f + 1.0f;
        // The grid swings back and forth by at most 0.22 rad instead of spinning all the way
        // round.
        float fSin4 = (float) Math.sin(time * 0.85f) * 0.22f;
        float f2 = i3 * 0.64f * fI3;
        float f3 = i2 * 0.64f * fI3;
        double d = fSin4;
        float x = (float) Math.cos(d) * f2 - (float) Math.sin(d) * f3;
        float rotated = f2 * (float) Math.sin(d);
        float y = f3 * (float) Math.cos(d) + rotated;
        float depth = slot == 4 ? 1.18f : (float) Math.sin(time * 2.6f + slot) * 0.1f + 0.94f;
        return new Vec3(x, y, depth);
    }

    static {
        // Order matters: paletteColor walks these entries in a cycle, so neighbours in this list
        // are the pairs it blends.
        palette = CoroutineUtils2.listOf(new Color2[]{new Color2(ColorFactory.fromArgb(4283403775L)), new Color2(ColorFactory.fromArgb(4288375807L)), new Color2(ColorFactory.fromArgb(4281193663L)), new Color2(ColorFactory.fromArgb(4281652121L))});
    }


    public static final void aurora(Chainable chainable, float f, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(1603618701);
        // Bits 2 and 4 of i describe chainable, and bits 16 and 32 describe f; if the caller
        // supplied neither, the composer's own change checks fill them in.
        if ((i & 6) == 0) {
            i2 = (composer.changed(chainable) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedFloat(f) ? 32 : 16;
        }
        // Skips only when the masked value is 18, meaning both parameters are unchanged and bit 1
        // is clear, and the composer permits skipping.
        if ((i2 & 19) != 18 || !composer.isSkipping()) {
            InfiniteTransitionState transition = CategoryUtils.rememberTransition("geminiAuroraMorph", composer, 0);
            EasingCurve easing = Easings.LINEAR;
            // Three loops share one transition but have different periods (8400, 5200 and 9600
            // ms), so their combined pattern rarely lines up.
            AnimatedValueState morphPhase = CategoryUtils.animateFloat(transition, 0.0f, 4.0f, NalUtil.infiniteRepeatable(NalUtil.tween(8400, 0, easing, 2), 1, 4), "morphPhase", composer, 29112, 0);
            AnimatedValueState orbitClock = CategoryUtils.animateFloat(transition, 0.0f, 6.2831855f, NalUtil.infiniteRepeatable(NalUtil.tween(5200, 0, easing, 2), 1, 4), "orbitClock", composer, 28728, 0);
            AnimatedValueState colorPhase = CategoryUtils.animateFloat(transition, 0.0f, 4.0f, NalUtil.infiniteRepeatable(NalUtil.tween(9600, 0, easing, 2), 1, 4), "colorPhase", composer, 29112, 0);
            Chainable chainableM = androidx.compose.foundation.layout.c.m(chainable, f);
            composer.startReplaceGroup(1593367732);
            boolean zF = composer.changed(morphPhase) | composer.changed(colorPhase) | composer.changed(orbitClock);
            Object objK = composer.rememberedValue();
            if (zF || objK == ComposerDefaults.EMPTY) {
                objK = new AuroraDrawCallback(morphPhase, colorPhase, orbitClock, 0);
                composer.updateRememberedValue(objK);
            }
            ActionCallback actionCallback = (ActionCallback) objK;
            composer.endGroup(false);
            ColorFactory.drawCanvas(chainableM, actionCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new AuroraRestartCallback(chainable, f, i, 0));
        }
    }

    public static final void auroraTinted(Chainable chainable, float f, long j, boolean z, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-979056895);
        if ((i & 6) == 0) {
            i2 = (composer.changed(chainable) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedFloat(f) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !composer.isSkipping()) {
            composer.startDefaults();
            // If bit 1 of i is set and the defaults are still valid, the caller's values stand;
            // otherwise z falls back to false.
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                z = false;
            }
            composer.endDefaults();
            // Scales f by 5.2 and clamps the result to 40..64: f of 10 gives 52, f of 5 gives 40
            // and f of 15 gives 64. Only the change bits of chainable (mask 14) are passed on, so
            // aurora rechecks f for the new value.
            aurora(chainable, RangeUtils.clamp(5.2f * f, 40.0f, 64.0f), composer, i2 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new TintedAuroraRestartCallback(chainable, f, j, z, i));
        }
    }
}
