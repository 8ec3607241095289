/*
 * Gathers static helpers for a media player interface. They include Compose functions that draw
 * category cards, country badges, a content list and a lazy list, and a keyword table that gives
 * each category name a gradient, glow color and icon. There are also coroutine job helpers, a
 * chained hash index kept in byte, short or int arrays, math for text ranges and layout
 * constraints, flag painting routines and a parser that pulls closed-caption bytes out of SEI
 * messages. Every composable here follows one protocol: open a restart group, merge the caller's
 * change bits with the composer's own comparisons, skip when every slot reads unchanged, and
 * register a restart lambda when the group ends. (CategoryCard, categoryStyleFor, CountryBadge and the
 * flag drawers stand in src/main CategoryUtils.java.) CategoryCard depends on categoryStyleFor for its
 * colors and icon and on CountryBadge for the corner tag. Subclasses supply value, evaluate and
 * accepts, and kind decides how toString prints an instance.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlendMode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Abstract base whose instances carry a kind code; the static members below do not depend on any
 * instance and are shared by the whole program.
 */
public abstract class CategoryUtils {
    public static VectorIcon cachedIcon;
    /**
     * Filled by historyIcon on its first call and returned as-is afterwards; stays null until
     * then.
     */
    public static VectorIcon historyIconCache;
    /**
     * Each sentinel is its own instance, so code can tell them apart by identity even though all
     * four are built with the same first argument.
     */
    public static final SentinelType RESUME_TOKEN = new SentinelType(4, "RESUME_TOKEN");
    public static final PlaceholderHolder PLACEHOLDER = new PlaceholderHolder();
    /**
     * boxNullable puts this object in place of a null value, so a NullableBox never wraps null
     * itself.
     */
    public static final SentinelType NULL = new SentinelType(4, "NULL");
    public static final SentinelType NONE = new SentinelType(4, "NONE");
    public static final SentinelType PENDING = new SentinelType(4, "PENDING");
    /**
     * Read only by toString in the shown code: kind 19 prints value(), and every other kind falls
     * back to Object.toString.
     */
    public final int kind;

    public CategoryUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Copies an animation state and lets the defaults mask decide which fields come from the old
     * state. Bit 1 keeps the state's current value and bit 2 keeps its current velocity; otherwise
     * the passed numbers are used. Example: mask 3 returns a copy with the current value and
     * velocity, while mask 0 uses the passed value and velocity. The converter, both timestamps
     * and the running flag are always carried over unchanged.
     */
    public static AnimState copyFloatAnimationState(AnimState state, float value, float velocity, int defaultsMask) {
        float newValue = (defaultsMask & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
        float newVelocity = (defaultsMask & 2) != 0 ? ((FloatVector) state.velocityVector).value : velocity;
        long lastFrameTimeNanos = state.lastFrameTimeNanos;
        long finishedTimeNanos = state.finishedTimeNanos;
        boolean running = state.running;
        return new AnimState(state.converter, Float.valueOf(newValue), new FloatVector(newVelocity), lastFrameTimeNanos,
                finishedTimeNanos, running);
    }

    /** Creates a hash table whose element width depends on the bucket count. */
    public static Object createHashTable(int buckets) {
        // Only powers of two from 2 to 2^30 pass. highestOneBit returns the input only when
        // exactly one bit is set, so 48 fails because highestOneBit(48) is 32, and 1 fails the
        // lower bound.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(StrOps.appendInt(buckets, "must be power of 2 between 2^1 and 2^30: "));
        }
        // The element width follows the bucket count: up to 256 buckets use bytes, up to 65536 use
        // shorts, and larger tables use ints. Example: 512 buckets give a short[512]. tableGet
        // reads bytes and shorts as unsigned, so every slot can hold its table's full unsigned
        // range.
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    /**
     * Looks up the job stored under JOB_KEY and throws that job's cancellation exception when it
     * is no longer active. A context with no job passes silently, which matches isActive treating
     * such a context as active.
     */
    public static final void ensureActive(CoroutineCtx context) {
        JobHandle job = (JobHandle) context.get(ComposeObjects.JOB_KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /** Fast cube root: bit-level estimate refined by two Newton steps. */
    public static final float cubeRoot(float value) {
        // The first estimate divides the float's raw bit pattern by three and adds a fixed offset,
        // so no floating-point division is needed. The int bits are widened with sign extension,
        // and only the low 33 bits are kept before the division.
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each refinement is one Newton step, r - (r - v/r²)/3, which equals (2r + v/r²)/3.
        // Example for value 8 and estimate 2.1: (4.2 + 8/4.41)/3 ≈ 2.005. The second step on the
        // next line repeats the same formula starting from that result.
        float refined = intBitsToFloat - (intBitsToFloat - value / (intBitsToFloat * intBitsToFloat)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Derives the constraints used to lay out text from the incoming layout constraints. The width
     * limit comes from the soft-wrap and overflow settings and the measured intrinsic width, and
     * the height limit comes from LayoutOps.maxSizeFor for that width.
     */
    public static final long textConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        // Operator precedence groups this as (no soft wrap and overflow not equal to 2) or
        // (incoming width unbounded); either case leaves the width limit at Integer.MAX_VALUE.
        if (!softWrap && !UriHelpers.valuesEqual(overflow, 2) || !ConstraintOps.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintOps.maxWidth(constraints);
        }
        // Runs only when the incoming width is not fixed. The intrinsic width is rounded up and
        // clamped between the incoming minimum and the current limit. Example: min 0, max 300 and
        // intrinsic 250.3 give 251, while min = max = 300 keeps 300. When the limit is
        // Integer.MAX_VALUE, the rounded intrinsic width becomes the limit.
        if (ConstraintOps.minWidth(constraints) != maxWidth) {
            maxWidth = RangeMath.coerceIn(SizeOps.ceilToInt(maxIntrinsicWidth), ConstraintOps.minWidth(constraints), maxWidth);
        }
        int maxHeight = ConstraintOps.maxHeight(constraints);
        // Math.min(0, 262142) always evaluates to 0, so the minimum width of the result is always
        // 0.
        int minWidth = Math.min(0, 262142);
        int cappedWidth;
        // A bounded width is capped at 262142 before the height limit is looked up. An unbounded
        // width stays Integer.MAX_VALUE and passes 0 to maxSizeFor instead.
        if (maxWidth == Integer.MAX_VALUE) {
            cappedWidth = Integer.MAX_VALUE;
        } else {
            cappedWidth = Math.min(maxWidth, 262142);
        }
        int heightLimit = LayoutOps.maxSizeFor(cappedWidth == Integer.MAX_VALUE ? minWidth : cappedWidth);
        // A bounded incoming maximum height is clamped to the looked-up limit; an unbounded one
        // stays Integer.MAX_VALUE.
        int finalMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        // The minimum height is the smaller of the height limit and 0, and the width runs from 0
        // to cappedWidth.
        return LayoutOps.constraints(minWidth, cappedWidth, Math.min(heightLimit, 0), finalMaxHeight);
    }

    /**
     * Builds the rounded history icon from path commands the first time it is called, stores it in
     * historyIconCache and returns that same instance on every later call.
     */
    public static final VectorIcon historyIcon() {
        VectorIcon cached = CategoryUtils.historyIconCache;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Rounded.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = PathFillDefaults.DEFAULT_FILL;
        SolidBrush brush = new SolidBrush(ColorValue.BLACK);
        PathBuilder path = BuilderHelpers.startPath(13.26F, 3.0F);
        path.curveTo(8.17F, 2.86F, 4.0F, 6.95F, 4.0F, 12.0F);
        path.lineTo(2.21F, 12.0F);
        path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
        path.lineToRelative(2.79F, 2.8F);
        path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
        path.lineToRelative(2.79F, -2.8F);
        path.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
        path.lineTo(6.0F, 12.0F);
        path.curveToRelative(0.0F, -3.9F, 3.18F, -7.05F, 7.1F, -7.0F);
        path.curveToRelative(3.72F, 0.05F, 6.85F, 3.18F, 6.9F, 6.9F);
        path.curveToRelative(0.05F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
        path.curveToRelative(-1.61F, 0.0F, -3.1F, -0.55F, -4.28F, -1.48F);
        path.curveToRelative(-0.4F, -0.31F, -0.96F, -0.28F, -1.32F, 0.08F);
        path.curveToRelative(-0.42F, 0.42F, -0.39F, 1.13F, 0.08F, 1.49F);
        path.curveTo(9.0F, 20.29F, 10.91F, 21.0F, 13.0F, 21.0F);
        path.curveToRelative(5.05F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
        path.curveToRelative(-0.13F, -4.69F, -4.05F, -8.61F, -8.74F, -8.74F);
        // close() ends the first subpath, so the moveTo below starts a second one; both subpaths
        // are added with one black solid brush.
        path.close();
        path.moveTo(12.75F, 8.0F);
        path.curveToRelative(-0.41F, 0.0F, -0.75F, 0.34F, -0.75F, 0.75F);
        path.verticalLineToRelative(3.68F);
        path.curveToRelative(0.0F, 0.35F, 0.19F, 0.68F, 0.49F, 0.86F);
        path.lineToRelative(3.12F, 1.85F);
        path.curveToRelative(0.36F, 0.21F, 0.82F, 0.09F, 1.03F, -0.26F);
        path.curveToRelative(0.21F, -0.36F, 0.09F, -0.82F, -0.26F, -1.03F);
        path.lineToRelative(-2.88F, -1.71F);
        path.verticalLineToRelative(-3.4F);
        path.curveToRelative(0.0F, -0.4F, -0.34F, -0.74F, -0.75F, -0.74F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
        return CategoryUtils.historyIconCache = builder.build();
    }

    /**
     * Unlike isActive and ensureActive, a context without a job is an error here; the exception
     * message includes the context's string form.
     */
    public static final JobHandle requireJob(CoroutineCtx context) {
        JobHandle job = (JobHandle) context.get(ComposeObjects.JOB_KEY);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
        }
        return job;
    }

    /**
     * JobCore instances take the handler directly. Any other job gets the handler wrapped in a
     * one-argument function reference, and the handler's own isCancelHandler flag is passed next
     * to onCancelling.
     */
    public static final DisposeHandle invokeOnCompletion(JobHandle job, boolean onCancelling, CompletionHandler handler) {
        return job instanceof JobCore ? ((JobCore) job).attachHandler(onCancelling, handler)
                : job.invokeOnCompletion(handler.isCancelHandler(), onCancelling,
                        new FunctionRef(1, handler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 4));
    }

    /**
     * A context without a job counts as active, so loops that poll this keep running outside any
     * job.
     */
    public static final boolean isActive(CoroutineCtx context) {
        JobHandle job = (JobHandle) context.get(ComposeObjects.JOB_KEY);
        return job != null ? job.isActive() : true;
    }

    /**
     * Written as fraction*stop + (1-fraction)*start, so fraction 1 gives exactly stop and fraction
     * 0 gives exactly start. Example: 10 to 20 at 0.25 gives 0.25*20 + 0.75*10 = 12.5. Fractions
     * outside 0..1 extrapolate past the ends.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    /**
     * Math.round on a double rounds halves toward positive infinity. Fraction 0.5 from 0 to 5
     * gives 0 + round(2.5) = 3, and from 5 to 0 gives 5 + round(-2.5) = 5 - 2 = 3, so both
     * directions land on the same value.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /** Takes the bits selected by mask from suffix and the rest from prefix. */
    public static int maskCombine(int prefix, int suffix, int mask) {
        // Example with mask 7: prefix 0x2D and suffix 2 give 0x28 | 2 = 0x2A, so only the low
        // three bits change. removeEntry uses this to rewrite a chain link while keeping the hash
        // prefix stored in the high bits.
        return prefix & ~mask | suffix & mask;
    }

    public static final LoopTransition rememberLoopTransition(String label, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new LoopTransition();
            composer.updateRememberedValue(remembered);
        }
        LoopTransition transition = (LoopTransition) remembered;
        transition.run(0, composer);
        return transition;
    }

    /** Unlinks the entry for key (and value, when values is given) from its bucket chain; returns its index or -1. */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
            Object[] values) {
        // The bucket is the low bits of the smeared hash. The bits above the mask are kept as a
        // prefix in each entry word, so most entries that do not match are rejected before equals
        // is called.
        int hash = CoreHelpers.smearedHash(key);
        int tableIndex = hash & mask;
        // Bucket heads and links store an entry index plus one, so 0 means an empty bucket or the
        // end of a chain.
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            // Turns the one-based link back into an index into entries, keys and values.
            next--;
            int entry = entries[next];
            // An entry matches only when its stored hash prefix, its key and, when a values array
            // is passed, its value all match. With values null, the key alone decides.
            if ((entry & hashPrefixMask) == hashPrefix && ObjectOps.equal(key, keys[next])
                    && (values == null || ObjectOps.equal(value, values[next]))) {
                // Whatever pointed at the removed entry now takes over its link: the bucket head
                // when the entry was first in the chain, otherwise the low bits of the previous
                // entry. Example: the bucket holds 4, entry 3 links to 2 and entry 1 links to 0.
                // Removing index 1 writes 0 into entry 3's low bits, so the chain ends there.
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
                }
                // Only links change here; the key, value and entry word at the returned index are
                // left in place for the caller.
                return next;
            }
            int nextEntry = entry & mask;
            // A zero link means the key is not in this bucket: the method returns -1 and changes
            // nothing.
            if (nextEntry == 0) {
                return -1;
            }
            lastEntryIndex = next;
            next = nextEntry;
        }
    }

    /** Binary-searches the segment directory for the segment holding the given byte position. */
    public static final int segmentIndex(SegmentedBytes bytes, int pos) {
        Checks.checkNotNullParameter(bytes, "<this>");
        // The search looks for pos + 1 and treats directory entries as ascending segment end
        // offsets. Example: with entries 10, 25, 40 and pos 12, it searches for 13, finds no exact
        // entry, ends with low 1 and returns segment 1, which holds positions 10 to 24. Pos 9
        // searches for 10, hits entry 0 exactly and returns segment 0.
        int target = pos + 1;
        // Only the first segments.length entries of the directory are searched, even if the array
        // is longer.
        int segmentCount = bytes.segments.length;
        int[] directory = bytes.directory;
        Checks.checkNotNullParameter(directory, "<this>");
        int high = segmentCount - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                // Precedence makes this (low + high) >>> 1; the unsigned shift keeps the midpoint
                // non-negative even if the sum overflows.
                index = low + high >>> 1;
                int value = directory[index];
                if (value < target) {
                    low = index + 1;
                    continue;
                }
                if (value > target) {
                    high = index - 1;
                    continue;
                }
            } else {
                // -low - 1 encodes the insertion point, and ~index below turns it back into low,
                // the first entry greater than the target.
                index = -low - 1;
            }
            return index < 0 ? ~index : index;
        }
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking makes byte slots read as unsigned, so a stored byte 0xC8 reads 200, not -56;
            // short slots are masked with 0xffff the same way.
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, so values must fit the width
     * createHashTable chose: 300 written into a byte table reads back as 44.
     */
    public static void tableSet(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static final BlendMode toBlendMode(int mode) {
        // Maps codes 0 to 28 onto android.graphics.BlendMode in a fixed order. Any other code
        // falls back to SRC_OVER, the same mode code 3 gives.
        return CoreHelpers.blendModeEquals(mode, 0) ? BlendMode.CLEAR
                : CoreHelpers.blendModeEquals(mode, 1) ? BlendMode.SRC
                : CoreHelpers.blendModeEquals(mode, 2) ? BlendMode.DST
                : CoreHelpers.blendModeEquals(mode, 3) ? BlendMode.SRC_OVER
                : CoreHelpers.blendModeEquals(mode, 4) ? BlendMode.DST_OVER
                : CoreHelpers.blendModeEquals(mode, 5) ? BlendMode.SRC_IN
                : CoreHelpers.blendModeEquals(mode, 6) ? BlendMode.DST_IN
                : CoreHelpers.blendModeEquals(mode, 7) ? BlendMode.SRC_OUT
                : CoreHelpers.blendModeEquals(mode, 8) ? BlendMode.DST_OUT
                : CoreHelpers.blendModeEquals(mode, 9) ? BlendMode.SRC_ATOP
                : CoreHelpers.blendModeEquals(mode, 10) ? BlendMode.DST_ATOP
                : CoreHelpers.blendModeEquals(mode, 11) ? BlendMode.XOR
                : CoreHelpers.blendModeEquals(mode, 12) ? BlendMode.PLUS
                : CoreHelpers.blendModeEquals(mode, 13) ? BlendMode.MODULATE
                : CoreHelpers.blendModeEquals(mode, 14) ? BlendMode.SCREEN
                : CoreHelpers.blendModeEquals(mode, 15) ? BlendMode.OVERLAY
                : CoreHelpers.blendModeEquals(mode, 16) ? BlendMode.DARKEN
                : CoreHelpers.blendModeEquals(mode, 17) ? BlendMode.LIGHTEN
                : CoreHelpers.blendModeEquals(mode, 18) ? BlendMode.COLOR_DODGE
                : CoreHelpers.blendModeEquals(mode, 19) ? BlendMode.COLOR_BURN
                : CoreHelpers.blendModeEquals(mode, 20) ? BlendMode.HARD_LIGHT
                : CoreHelpers.blendModeEquals(mode, 21) ? BlendMode.SOFT_LIGHT
                : CoreHelpers.blendModeEquals(mode, 22) ? BlendMode.DIFFERENCE
                : CoreHelpers.blendModeEquals(mode, 23) ? BlendMode.EXCLUSION
                : CoreHelpers.blendModeEquals(mode, 24) ? BlendMode.MULTIPLY
                : CoreHelpers.blendModeEquals(mode, 25) ? BlendMode.HUE
                : CoreHelpers.blendModeEquals(mode, 26) ? BlendMode.SATURATION
                : CoreHelpers.blendModeEquals(mode, 27) ? BlendMode.COLOR : CoreHelpers.blendModeEquals(mode, 28) ? BlendMode.LUMINOSITY : BlendMode.SRC_OVER;
    }

    /** Shifts or shrinks a text range to account for a deleted range. */
    public static final long adjustRangeForDeletion(long range, long deleted) {
        // Ranges are treated as start-inclusive and end-exclusive. The five cases below are:
        // deletion covers the range, deletion inside the range, deletion over the tail, deletion
        // over the head, and no overlap.
        int start = TextRangeOps.start(range);
        int end = TextRangeOps.end(range);
        int deletedLength;
        // The ranges overlap when each starts before the other ends; touching ranges such as
        // 10..20 and 20..25 do not overlap.
        if (TextRangeOps.start(deleted) < TextRangeOps.end(range) && TextRangeOps.start(range) < TextRangeOps.end(deleted)) {
            // The deletion swallows the whole range, so the range collapses to an empty range at
            // the deletion start. Example: range 12..15 with deletion 10..20 becomes 15..15 → no,
            // 10..10.
            if (TextRangeOps.start(deleted) <= TextRangeOps.start(range) && TextRangeOps.end(range) <= TextRangeOps.end(deleted)) {
                start = TextRangeOps.start(deleted);
                end = start;
            } else if (TextRangeOps.start(range) <= TextRangeOps.start(deleted) && TextRangeOps.end(deleted) <= TextRangeOps.end(range)) {
                deletedLength = TextRangeOps.length(deleted);
                end -= deletedLength;
            } else {
                int deletedStart = TextRangeOps.start(deleted);
                // Within an overlap the range start is always below the deletion end, so this
                // branch only depends on whether the deletion begins after the range start.
                // Example: range 10..20 with deletion 15..25 trims the tail to 10..15, and
                // deletion 5..12 takes the head, giving 5..13.
                if (start >= TextRangeOps.end(deleted) || deletedStart > start) {
                    end = TextRangeOps.start(deleted);
                } else {
                    start = TextRangeOps.start(deleted);
                    deletedLength = TextRangeOps.length(deleted);
                    end -= deletedLength;
                }
            }
        } else if (end > TextRangeOps.start(deleted)) {
            start -= TextRangeOps.length(deleted);
            deletedLength = TextRangeOps.length(deleted);
            end -= deletedLength;
        }
        return RangeOps.textRange(start, end);
    }

    /**
     * Builds a fresh float state with the float converter. Defaults bit 2 forces the initial
     * velocity to 0, both timestamps start at Long.MIN_VALUE, and running starts false.
     */
    public static AnimState newFloatAnimState(float value, float velocity, int defaultsMask) {
        float initialVelocity = (defaultsMask & 2) != 0 ? 0.0F : velocity;
        return new AnimState(ValueConverters.FLOAT, Float.valueOf(value), new FloatVector(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Wraps the color in a solid brush, so every stroke built here paints one flat color at the
     * given width.
     */
    public static final StrokeSpec strokeOf(float width, long color) {
        return new StrokeSpec(width, new SolidBrush(color));
    }

    /**
     * Composable that shows the holder's items once its state is a ReadyContent, and emits nothing
     * while it is in any other state.
     */
    public static final void ContentBody(ContentHolder holder, Action0 onAction, UiModifier modifier, PaddingSpec padding,
            UiComposer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        // Change bits use three bits per parameter starting at bit 1: 4 means changed and 2 means
        // unchanged. A parameter is compared here only when the caller left its slot at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180, so it never blocks skipping; the composing path
        // below lays out with BaseModifier.INSTANCE.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(padding) ? 2048 : 1024;
        }
        UiModifier usedModifier;
        // 0x493 tests bit 0 and the unchanged bit of the first four slots. Matching 1170 means all
        // four read unchanged and bit 0 is clear, so the body can be skipped when the composer
        // allows it.
        if ((dirtyAll & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            ContentState value = (ContentState) holder.state.getValue();
            // When the state is not ready, the restart group is closed here and a restart lambda
            // with variant 0 is stored, so the function returns without emitting anything and
            // without reaching the common endRestartGroup below.
            if (!(value instanceof ReadyContent)) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRestart(holder, onAction, base, padding, changed, 0));
                }
                return;
            }
            boolean valueChanged = composer.changed(value);
            Object remembered = composer.rememberedValue();
            // The ContentModel is rebuilt only when the ready value changes or nothing is
            // remembered yet; it wraps a snapshot list of that value's items.
            if (valueChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new ContentModel(MiscOps.snapshotListOf(((ReadyContent) value).items));
                composer.updateRememberedValue(remembered);
            }
            // 0x1ff0 passes on the change bits of slots 1 to 3 (onAction, modifier, padding) and
            // drops slot 0 and bit 0, so itemList compares the model itself.
            ContentViews.itemList((ContentModel) remembered, onAction, base, padding, composer, dirtyAll & 0x1ff0);
            usedModifier = base;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestart(holder, onAction, usedModifier, padding, changed, 1));
        }
    }

    /**
     * Emits a box layout that holds the overlay content followed by ContentBody. Pointer input is
     * attached to the box only when pointerEnabled is true.
     */
    public static final void ContentBox(ContentHolder holder, Action0 onAction, PaddingSpec padding, UiModifier modifier,
            boolean pointerEnabled, ComposableContent overlay, UiComposer composer, int changed) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        // The modifier slot is forced to 0xc00, the same way ContentBody forces its modifier slot.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(padding) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedBoolean(pointerEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(overlay) ? 131072 : 65536;
        }
        UiModifier usedModifier;
        // 0x12493 covers bit 0 and the unchanged bit of six slots; 74898 is that mask without bit
        // 0, so skipping needs every slot unchanged.
        if ((0x12493 & dirtyAll) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            // When enabled, the pointer handler is built with the holder and keyed on a shared
            // input key; when disabled, the base modifier is used unchanged.
            UiModifier boxModifier = pointerEnabled ? PointerInputs.pointerInput(base, StatePolicies.INPUT_KEY, new ContentPointerHandler(holder, null)) : base;
            MeasurePolicySpec measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, true);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, boxModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Emits each layout node in this file with the same fixed steps: create the node when
            // inserting or reuse the existing one, set the measure policy, locals, key hash and
            // modifier, emit the children, and close with endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, NodeSetters.SET_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                BuilderHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, NodeSetters.SET_MODIFIER);
            // dirtyAll >> 15 & 0xe moves the overlay slot from bits 16 to 18 down to slot 0 for
            // the overlay's own call.
            overlay.render(composer, dirtyAll >> 15 & 0xe);
            // ContentBody gets the holder and onAction bits as they are (0x7e). The padding slot
            // moves from bits 7 to 9 up to its own padding slot at bits 10 to 12, and it is passed
            // a null modifier.
            ContentBody(holder, onAction, null, padding, composer, dirtyAll & 0x7e | dirtyAll << 3 & 0x1c00);
            composer.endGroup(true);
            usedModifier = base;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentBoxRestart(holder, onAction, padding, usedModifier, pointerEnabled, overlay, changed));
        }
    }

    /**
     * Composes a lazy list. It remembers the item provider, semantics, measure factory and scroll
     * position provider, each rebuilt only when its inputs change, then hands them to lazyLayout
     * together with a scrollable modifier chain.
     */
    public static final void LazyListLayout(UiModifier modifier, ListScrollState state, PaddingInsets contentPadding,
            boolean reverseLayout, boolean isVertical, FlingSpec flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, HorizontalAlign horizontalAlignment, VerticalArrangement verticalArrangement,
            VerticalAlign verticalAlignment, HorizontalArrangement horizontalArrangement, Action1 content,
            UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int unchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        // Slot 7, beyondBoundsItemCount, is never compared and is always marked 0xc00000, so it
        // never blocks skipping.
        int dirtyFull = dirty | 0xc00000;
        int horizontalAlignDefault = defaults & 0x100;
        // Defaults bits 0x100, 0x200, 0x400 and 0x800 belong to horizontalAlignment,
        // verticalArrangement, verticalAlignment and horizontalArrangement. A defaulted parameter
        // has its slot marked static here and is replaced by null on the composing path.
        if (horizontalAlignDefault != 0) {
            dirtyFull = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyFull |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        if (verticalArrangementDefault != 0) {
            dirtyFull |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyFull |= composer.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        int verticalAlignDefault = defaults & 0x400;
        int dirty1;
        if (verticalAlignDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(verticalAlignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : unchangedFlag) : dirty1;
        HorizontalAlign usedHorizontalAlign;
        VerticalArrangement usedVerticalArrangement;
        VerticalAlign usedVerticalAlign;
        HorizontalArrangement usedHorizontalArrangement;
        // Skipping needs every slot in both words unchanged: mask 0x12492493 with expected
        // 306783378 covers the ten slots of changed, and mask 0x93 with expected 146 covers the
        // three slots of changed1.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedHorizontalAlign = horizontalAlignment;
            usedVerticalArrangement = verticalArrangement;
            usedVerticalAlign = verticalAlignment;
            usedHorizontalArrangement = horizontalArrangement;
        } else {
            // Defaulted alignments and arrangements become null from here on, and the measure
            // factory receives those nulls.
            HorizontalArrangement horizontalArrangementValue = null;
            HorizontalAlign horizontalAlignValue;
            if (horizontalAlignDefault != 0) {
                horizontalAlignValue = null;
            } else {
                horizontalAlignValue = horizontalAlignment;
            }
            VerticalArrangement verticalArrangementValue;
            if (verticalArrangementDefault != 0) {
                verticalArrangementValue = null;
            } else {
                verticalArrangementValue = verticalArrangement;
            }
            VerticalAlign verticalAlignValue;
            if (verticalAlignDefault != 0) {
                verticalAlignValue = null;
            } else {
                verticalAlignValue = verticalAlignment;
            }
            if (horizontalArrangementDefault == 0) {
                horizontalArrangementValue = horizontalArrangement;
            }
            // Moves the state slot down to slot 0; every remembered object keyed on the list state
            // tests these bits.
            int stateBits = dirtyFull >> 3 & 0xe;
            int providerBits = stateBits | dirty2 >> 3 & 0x70;
            // Keeps the content lambda in an updated-value state, so the remembered provider reads
            // the newest lambda without being rebuilt when only the lambda changes.
            MutableValueState latestContent = StateFactories.rememberUpdated(content, composer);
            int zero = 0;
            // Slot test used below: slot value 0 asks the composer to compare, 4 counts as changed
            // without asking, and 2 or 6 count as unchanged. XOR with 6 maps 0→6, 2→4, 4→2 and
            // 6→0, so "> 4" picks out only 0.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            ComposeObjects empty = ComposerConstants.EMPTY;
            if (providerChanged != 0 || providerValue == empty) {
                NearestRange nearestRange = new NearestRange();
                // Both ends of the nearest range start at Integer.MAX_VALUE until the provider
                // lambda uses the range.
                nearestRange.start = StateOps.mutableIntState(Integer.MAX_VALUE);
                nearestRange.end = StateOps.mutableIntState(Integer.MAX_VALUE);
                Class<StateHolder> holderClass = StateHolder.class;
                Alignments policy = Alignments.REFERENTIAL_POLICY;
                DerivedValue contentState = StateFactories.derived(new StateReader(4, latestContent), policy);
                DerivedValue providerState = StateFactories.derived(new ItemProviderLambda(contentState, state, nearestRange, 6), policy);
                // The remembered value is a property reference to the derived provider state's
                // value, so each read through it yields the provider derived from the current
                // content and state.
                providerValue = new PropertyRef(0, 2, holderClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ItemProviderSource itemProvider = (ItemProviderSource) providerValue;
            int semanticsBits = stateBits | dirtyFull >> 9 & 0x70;
            int stateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            // Semantics are rebuilt when either the list state or the orientation flag changes.
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(isVertical) || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new ListSemanticsFactory(state, isVertical, 1);
                composer.updateRememberedValue(semanticsValue);
            }
            ListSemantics semanticsState = (ListSemantics) semanticsValue;
            Object scopeValue = composer.rememberedValue();
            // Uses the scope of the remembered holder, or gets one through rememberScope from the
            // composition's effect context when nothing is remembered yet.
            ScopeRef coroutineScope = ((ScopeHolder) (scopeValue == empty ? ComposerOps.rememberScope(UiHelpers.effectContext(composer), composer) : scopeValue)).scope;
            GraphicsCtx graphicsContext = (GraphicsCtx) composer.consume(PlatformLocals.GRAPHICS_CONTEXT);
            // Sticky headers are off while a scroll capture is in progress; the flag is also
            // compared below, so toggling it rebuilds the measure factory.
            boolean stickyHeadersEnabled = !(Boolean) composer.consume(PlatformLocals.SCROLL_CAPTURE_IN_PROGRESS);
            int shifted = dirtyFull >> 6;
            int shiftedContent = dirty2 << 21;
            // Repacks both words so slots 1 to 4 stay in place while slot 6 holds horizontal
            // alignment, slot 7 vertical alignment, slot 8 horizontal arrangement and slot 9
            // vertical arrangement, matching the comparisons that follow.
            int measureBits = dirtyFull & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shiftedContent & 0x1c00000 | shiftedContent & 0xe000000 | dirtyFull & 0x70000000;
            int reverseBits = dirtyFull & 0x1c00;
            boolean paramsChanged = ((measureBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (measureBits & 0x30) == 32)
                    | ((measureBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (measureBits & 0x180) == 256)
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(reverseLayout) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.changedBoolean(isVertical) || (measureBits & 0x6000) == 16384)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalAlignValue) || (measureBits & 0x180000) == 1048576)
                    | ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(verticalAlignValue) || (measureBits & 0xc00000) == 8388608)
                    | ((measureBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(horizontalArrangementValue) || (measureBits & 0x6000000) == 67108864);
            boolean verticalArrangementChanged;
            if (((measureBits & 0x70000000 ^ 0x30000000) <= 536870912 || !composer.changed(verticalArrangementValue)) && (measureBits & 0x30000000) != 536870912) {
                verticalArrangementChanged = false;
            } else {
                verticalArrangementChanged = true;
            }
            // Any change to a layout parameter, the graphics context or the sticky-header flag
            // rebuilds the measure factory. Otherwise the remembered one is reused, and the used*
            // values simply mirror the current arguments.
            boolean measureChanged = paramsChanged | verticalArrangementChanged | composer.changed(graphicsContext) | composer.changedBoolean(stickyHeadersEnabled);
            Object measureValue = composer.rememberedValue();
            if (!measureChanged && measureValue != empty) {
                usedHorizontalArrangement = horizontalArrangementValue;
                usedHorizontalAlign = horizontalAlignValue;
                usedVerticalAlign = verticalAlignValue;
                usedVerticalArrangement = verticalArrangementValue;
            } else {
                // The assignments inside the argument list record the values the restart lambda
                // passes on.
                ListMeasureFactory measureFactory = new ListMeasureFactory(state, isVertical, contentPadding, reverseLayout, itemProvider,
                        usedVerticalArrangement = verticalArrangementValue, usedHorizontalArrangement = horizontalArrangementValue,
                        stickyHeadersEnabled, 0, coroutineScope, graphicsContext, usedHorizontalAlign = horizontalAlignValue,
                        usedVerticalAlign = verticalAlignValue);
                composer.updateRememberedValue(measureFactory);
                measureValue = measureFactory;
            }
            Action2 measurePolicy = (Action2) measureValue;
            ScrollOrientation orientation = isVertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
            // The state's remeasurement and await-layout modifiers are appended to the caller's
            // modifier before it is passed on with the provider, semantics, orientation and scroll
            // flags.
            UiModifier layoutModifier = androidx.compose.foundation.lazy.layout.c.a(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticsState, orientation, userScrollEnabled, reverseLayout);
            int positionBits = stateBits | dirtyFull >> 18 & 0x70;
            int positionChanged = ((positionBits & 0xe ^ 6) > 4 && composer.changed(state) || (positionBits & 6) == 4 ? 1 : 0)
                    | ((positionBits & 0x70 ^ 0x30) > 32 && composer.changedInt(0) ? 1 : zero);
            Object positionValue = composer.rememberedValue();
            // The position provider is rebuilt only when the list state changes or nothing is
            // remembered yet.
            if (positionChanged != 0 || positionValue == empty) {
                positionValue = new ScrollPositionProvider(state, 0);
                composer.updateRememberedValue(positionValue);
            }
            ScrollPositionProvider positionProvider = (ScrollPositionProvider) positionValue;
            LayoutDirectionSpec layoutDirection = (LayoutDirectionSpec) composer.consume(PlatformLocals.LAYOUT_DIRECTION);
            // The beyond-bounds modifier and the item animator's modifier wrap layoutModifier
            // before scrollable is added. The result drives lazyLayout together with the state's
            // prefetch state and the remembered measure policy.
            LayoutOps.lazyLayout(itemProvider,
                    ScrollOps.scrollable(ModifierOps.beyondBounds(layoutModifier, positionProvider, state.beyondBoundsInfo, reverseLayout, layoutDirection, orientation, userScrollEnabled, composer, 0x200 | reverseBits | dirtyFull & 0x380000).then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, reverseLayout,
                    flingBehavior, state.interactionSource, null, composer, 64), state.prefetchState, measurePolicy, composer, 0);
            // Set to 0 on the composing path, so a restart after composition passes 0 instead of
            // the caller's count.
            beyondBoundsItemCount = 0;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyListRestart(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    beyondBoundsItemCount, usedHorizontalAlign, usedVerticalArrangement, usedVerticalAlign, usedHorizontalArrangement,
                    content, changed, changed1, defaults));
        }
    }

    public static final NullableBox boxNullable(Object value) {
        // Null becomes the NULL sentinel, so a reader can tell a stored null from an empty box by
        // identity.
        return new NullableBox(value == null ? NULL : value);
    }

    /**
     * Forwards to animateValue with the float converter; defaults bit 8 replaces the label with
     * "FloatAnimation".
     */
    public static final LoopAnimation animateFloat(LoopTransition transition, float initialValue, float targetValue, RepeatSpec spec,
            String label, UiComposer composer, int changed, int defaults) {
        String usedLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
        // Remaps change bits to animateValue's parameter order. Slots 0 to 2 are kept, the label
        // slot moves up one slot, and the spec slot is set to 0x8000 so animateValue compares the
        // spec instance itself.
        return animateValue(transition, initialValue, targetValue, ValueConverters.FLOAT, spec, usedLabel, composer, changed & 0x3fe | 0x8000 | changed << 3 & 0x70000, 0);
    }

    public static final LoopAnimation animateValue(LoopTransition transition, Number initialValue, Number targetValue,
            ValueConverter converter, RepeatSpec spec, String label, UiComposer composer, int changed, int defaults) {
        // The animation object is created once per call site and kept; later value changes reach
        // it through the update action instead of by rebuilding it.
        Object animationValue = composer.rememberedValue();
        ComposeObjects empty = ComposerConstants.EMPTY;
        if (animationValue == empty) {
            animationValue = new LoopAnimation(transition, initialValue, targetValue, converter, spec);
            composer.updateRememberedValue(animationValue);
        }
        LoopAnimation animation = (LoopAnimation) animationValue;
        // Rebuilds the update action when the initial value, target or spec changes, using the
        // slot test described in LazyListLayout; the converter and label slots are not checked.
        int updateChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(initialValue) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changedInstance(targetValue) || (changed & 0x180) == 256 ? 1 : 0)
                | (((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changedInstance(spec)) && (changed & 0x6000) != 16384 ? 0 : 1);
        Object updateValue = composer.rememberedValue();
        if (updateChanged != 0 || updateValue == empty) {
            updateValue = new LoopValueUpdate(initialValue, animation, targetValue, spec, 2);
            composer.updateRememberedValue(updateValue);
        }
        // The update action is handed to sideEffect on every composition, whether or not it was
        // just rebuilt.
        UiHelpers.sideEffect((Action0) updateValue, composer);
        boolean transitionChanged = composer.changedInstance(transition);
        Object registrationValue = composer.rememberedValue();
        if (transitionChanged || registrationValue == empty) {
            registrationValue = new LoopRegistration(transition, 7, animation);
            composer.updateRememberedValue(registrationValue);
        }
        // The disposable effect is keyed on the animation object, and its action receives both the
        // transition and the animation.
        UiHelpers.disposableEffect(animation, (Action1) registrationValue, composer);
        return animation;
    }

    public static MediaDataSpec buildDataSpec(TrackRepresentation representation, String baseUrl, UriRange range, int flags) {
        MediaDataSpecBuilder builder = new MediaDataSpecBuilder();
        builder.httpMethod = 1;
        builder.headers = Collections.emptyMap();
        // Length is first set to -1 and then replaced by range.length; position and length come
        // straight from the range.
        builder.length = -1L;
        // The data URI resolves the range's reference against the baseUrl argument.
        builder.uri = UriHelpers.resolveUri(baseUrl, range.referenceUri);
        builder.position = range.start;
        builder.length = range.length;
        String cacheKey = representation.cacheKey();
        // Without a cache key from the representation, the key is the range reference resolved
        // against the representation's first base URL, which can differ from the uri built from
        // baseUrl. An empty baseUrls list makes get(0) throw.
        builder.key = cacheKey == null ? UriHelpers.resolveUri(((BaseUrlEntry) representation.baseUrls.get(0)).url, range.referenceUri).toString() : cacheKey;
        builder.flags = flags;
        // Headers are set to EmptyMaps.EMPTY last, replacing the empty map assigned at the start.
        builder.headers = EmptyMaps.EMPTY;
        return builder.build();
    }

    /**
     * Cancels with no cause, then joins. When join suspends, the suspension marker is returned so
     * the caller suspends too; otherwise Unit is returned.
     */
    public static final Object cancelAndJoin(JobHandle job, ResumeHandle continuation) {
        job.cancel(null);
        Object result = job.join(continuation);
        return result != CoroutineMarkers.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }

    public static void checkContainer(String message, boolean expression) throws ParserFailure {
        // A false condition throws a malformed-container failure carrying the message and no
        // cause.
        if (!expression) {
            throw ParserFailure.malformedContainer(null, message);
        }
    }

    public static void checkElementsNotNull(int count, Object[] array) {
        // Only the first count entries are checked, and the first null found is reported by its
        // index, such as "at index 3"; count larger than the array length throws an index
        // exception instead.
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException(StrOps.appendInt(index, "at index "));
            }
        }
    }

    public static final UiModifier clipToShape(UiModifier modifier, ShapeSpec shape) {
        // Passes the shape and clip flag true with zero-valued layer arguments; clipToBounds below
        // differs only by passing null for the shape and a different final mask.
        return androidx.compose.ui.graphics.a.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    public static final UiModifier clipToBounds(UiModifier modifier) {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
    }

    /**
     * Returns a remembered pressed flag that starts false. The collector is rebuilt when the
     * interaction source changes and is passed to launchedEffect with the source as key, so it
     * writes into the same state object.
     */
    public static final MutableValueState collectIsPressed(InteractionSourceRef source, UiComposer composer, int changed) {
        Object pressedValue = composer.rememberedValue();
        ComposeObjects empty = ComposerConstants.EMPTY;
        if (pressedValue == empty) {
            pressedValue = StateFactories.mutableState(Boolean.FALSE, StatePolicies.STRUCTURAL);
            composer.updateRememberedValue(pressedValue);
        }
        MutableValueState pressed = (MutableValueState) pressedValue;
        int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object collectorValue = composer.rememberedValue();
        if (sourceChanged != 0 || collectorValue == empty) {
            collectorValue = new PressCollector(source, pressed, null);
            composer.updateRememberedValue(collectorValue);
        }
        UiHelpers.launchedEffect(source, composer, (Action2) collectorValue);
        return pressed;
    }

    /** Orders packed values: non-zero low half first, then by the float in the high half. */
    public static final int comparePacked(long first, long second) {
        int zero = 0;
        int one = 1;
        int firstFlag;
        // Example: a first value whose low half is 1 against a second whose low half is 0 returns
        // -1, so values with a non-zero low half sort first.
        if ((int) (first & 0xffffffffL) != 0) {
            firstFlag = 1;
        } else {
            firstFlag = 0;
        }
        if (firstFlag != ((int) (0xffffffffL & second) != 0 ? 1 : zero)) {
            return firstFlag != 0 ? -1 : one;
        }
        // With equal flags the high halves are compared as floats. Example: 2.5 against 1.0 gives
        // signum(1.5) = 1. A NaN difference casts to 0, so such a pair counts as equal.
        return (int) Math.signum(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)));
    }

    /** Reads SEI messages and forwards closed-caption payloads to the outputs. */
    public static void consumeSeiMessages(long presentationTimeUs, ByteReader reader, TrackSink[] outputs) {
        while (true) {
            int remaining = reader.bytesLeft();
            int userIdMatches = 1;
            // A payload needs at least a type byte and a size byte, so one byte or fewer left ends
            // the loop.
            if (remaining <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // Type and size use the same run encoding: each 255 byte adds 255 and continues, and
            // the first byte below 255 ends the field. Example: 255, 255, 10 gives 520. Running
            // out of bytes inside a field sets it to -1.
            do {
                if (reader.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = reader.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (reader.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = reader.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // Computed before the body is read, so the loop always continues right after this
            // payload, no matter how many bytes the caption branch consumed.
            int nextPayloadPosition = reader.position + payloadSize;
            // A missing size, or a size larger than what remains, means the unit is malformed: a
            // warning is logged and the position jumps to the limit, which ends the loop on the
            // next pass.
            if (payloadSize != -1 && payloadSize <= reader.bytesLeft()) {
                // Only type 4 payloads of at least 8 bytes are examined; all others are passed
                // over by the position jump.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = reader.readUnsignedByte();
                    int providerCode = reader.readUnsignedShort();
                    // The four-byte user identifier is read only for provider 49; provider 47
                    // instead has one extra byte after the user data type code, skipped below.
                    int userIdentifier = providerCode == 49 ? reader.readInt() : 0;
                    int userDataTypeCode = reader.readUnsignedByte();
                    if (providerCode == 47) {
                        reader.skipBytes(1);
                    }
                    int isCaption;
                    // A payload counts as captions only with country code 181, provider 49 or 47
                    // and user data type 3; for provider 49 the user identifier must also equal
                    // 1195456820, which the AND below applies.
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaption = 1;
                    } else {
                        isCaption = 0;
                    }
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            userIdMatches = 0;
                        }
                        isCaption &= userIdMatches;
                    }
                    if (isCaption != 0) {
                        consumeCcData(presentationTimeUs, reader, outputs);
                    }
                }
            } else {
                MiscOps.logWarning("Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = reader.limit;
            }
            reader.setPosition(nextPayloadPosition);
        }
    }

    public static void consumeCcData(long presentationTimeUs, ByteReader reader, TrackSink[] outputs) {
        int ccFlags = reader.readUnsignedByte();
        // Bit 0x40 gates the whole body; without it only the flags byte is read, and the caller's
        // position jump skips the rest.
        if ((ccFlags & 0x40) != 0) {
            reader.skipBytes(1);
            // The low five bits count three-byte entries, so flags 0x43 give 3 entries and 9
            // bytes; the byte skipped just before is not part of the sample.
            int sampleLength = (ccFlags & 0x1f) * 3;
            int sampleStartPosition = reader.position;
            for (TrackSink output : outputs) {
                // The reader is moved back to the sample start for every output, so each output
                // receives the same bytes.
                reader.setPosition(sampleStartPosition);
                output.sampleData(reader, sampleLength, 0);
                // The timestamp must not equal -9223372036854775807; checkState throws before any
                // metadata is written for that output.
                StateChecks.checkState(presentationTimeUs != -9223372036854775807L);
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /**
     * Supplies the text toString prints when kind is 19.
     */
    public abstract Object value();

    public abstract Object evaluate(EvalInput input);

    @Override
    public String toString() {
        // Only kind 19 uses value(); every other kind prints the default identity string.
        switch (kind) {
            case 19:
                return value().toString();
            default:
                return super.toString();
        }
    }

    public abstract boolean accepts(EvalInput input);
}
