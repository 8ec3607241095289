/*
 * Gathers static helpers for a media player interface. They include Compose functions that draw
 * category cards, country badges, a content list and a lazy list, and a keyword table that gives
 * each category name a gradient, glow color and icon. There are also coroutine job helpers, a
 * chained hash index kept in byte, short or int arrays, math for text ranges and layout
 * constraints, flag painting routines and a parser that pulls closed-caption bytes out of SEI
 * messages. Every composable here follows one protocol: open a restart group, merge the caller's
 * change bits with the composer's own comparisons, skip when every slot reads unchanged, and
 * register a restart lambda when the group ends. CategoryCard depends on categoryStyleFor for its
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

    /**
     * Upper-cases the parsed display name, tests it against keyword groups in a fixed order and
     * lets the first matching group decide the gradient, glow and icon. Each test is a substring
     * test on the upper-cased name, so moving a group changes which style overlapping names get.
     */
    public static final CategoryStyle categoryStyleFor(String canonicalKey) {
        Checks.checkNotNullParameter(canonicalKey, "canonicalKey");
        CategoryKey key = CategoryKeys.parse(canonicalKey);
        // Locale.US keeps the upper-casing independent of the device language; under a Turkish
        // locale, for example, 'i' would not become 'I' and the keyword tests could miss.
        Locale locale = Locale.US;
        Checks.checkNotNullExpressionValue(locale, "US");
        String name = key.displayName;
        String upper = name.toUpperCase(locale);
        Checks.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        CategoryStyle style;
        // High-resolution and relax keywords are tested first, so a name such as '4K SPORTS' gets
        // the high-resolution style rather than a sports one.
        if (!TextOps.contains(upper, "4K", false) && !TextOps.contains(upper, "8K", false) && !TextOps.contains(upper, "UHD", false) && !TextOps.contains(upper, "RELAX", false)) {
            // SKY SPORTS is tested before the broad SPORT group further down, which would also
            // match it.
            if (TextOps.contains(upper, "SKY SPORTS", false)) {
                long start = UiHelpers.argb(4279445835L);
                long end = UiHelpers.argb(4278652442L);
                long glow = UiHelpers.argbFromBits(1161346552);
                VectorIcon icon = ImageOps.sportsIcon();
                style = new CategoryStyle(start, end, glow, icon);
            } else if (TextOps.contains(upper, "BEIN", false)) {
                long start = UiHelpers.argb(4281930836L);
                long end = UiHelpers.argb(4279174680L);
                long glow = UiHelpers.argbFromBits(1170244860);
                VectorIcon icon = ImageOps.sportsIcon();
                style = new CategoryStyle(start, end, glow, icon);
            } else if (!TextOps.contains(upper, "TNT", false) && !TextOps.contains(upper, "DAZN", false) && !TextOps.contains(upper, "OPTUS", false)
                    && !TextOps.contains(upper, "STAN", false)) {
                if (!TextOps.contains(upper, "ESPN", false) && !TextOps.contains(upper, "FOX SPORTS", false)) {
                    if (TextOps.contains(upper, "TENNIS", false)) {
                        long start = UiHelpers.argb(4279582758L);
                        long end = UiHelpers.argb(4278588685L);
                        long glow = UiHelpers.argbFromBits(1162534528);
                        // Icon caches live in static fields of other classes. The first name that
                        // needs an icon builds it and stores it, and later calls reuse the stored
                        // instance.
                        VectorIcon tennis = SizeOps.tennisIcon;
                        if (tennis == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Rounded.SportsTennis", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = PathFillDefaults.DEFAULT_FILL;
                            long black = ColorValue.BLACK;
                            SolidBrush brush = new SolidBrush(black);
                            PathBuilder path = BuilderHelpers.startPath(19.52F, 2.49F);
                            path.curveToRelative(-2.34F, -2.34F, -6.62F, -1.87F, -9.55F, 1.06F);
                            path.curveToRelative(-1.6F, 1.6F, -2.52F, 3.87F, -2.54F, 5.46F);
                            path.curveToRelative(-0.02F, 1.58F, 0.26F, 3.89F, -1.35F, 5.5F);
                            path.lineToRelative(-3.54F, 3.53F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.42F);
                            path.lineToRelative(0.0F, 0.0F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.42F, 0.0F);
                            path.lineToRelative(3.53F, -3.54F);
                            path.curveToRelative(1.61F, -1.61F, 3.92F, -1.33F, 5.5F, -1.35F);
                            path.reflectiveCurveToRelative(3.86F, -0.94F, 5.46F, -2.54F);
                            path.curveTo(21.38F, 9.11F, 21.86F, 4.83F, 19.52F, 2.49F);
                            path.close();
                            path.moveTo(10.32F, 11.68F);
                            path.curveToRelative(-1.53F, -1.53F, -1.05F, -4.61F, 1.06F, -6.72F);
                            path.reflectiveCurveToRelative(5.18F, -2.59F, 6.72F, -1.06F);
                            path.curveToRelative(1.53F, 1.53F, 1.05F, 4.61F, -1.06F, 6.72F);
                            path.reflectiveCurveTo(11.86F, 13.21F, 10.32F, 11.68F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                            SolidBrush brush1 = new SolidBrush(black);
                            PathBuilder path1 = BuilderHelpers.startPath(18.0F, 17.0F);
                            path1.curveToRelative(0.53F, 0.0F, 1.04F, 0.21F, 1.41F, 0.59F);
                            path1.curveToRelative(0.78F, 0.78F, 0.78F, 2.05F, 0.0F, 2.83F);
                            path1.curveTo(19.04F, 20.79F, 18.53F, 21.0F, 18.0F, 21.0F);
                            path1.reflectiveCurveToRelative(-1.04F, -0.21F, -1.41F, -0.59F);
                            path1.curveToRelative(-0.78F, -0.78F, -0.78F, -2.05F, 0.0F, -2.83F);
                            path1.curveTo(16.96F, 17.21F, 17.47F, 17.0F, 18.0F, 17.0F);
                            path1.moveTo(18.0F, 15.0F);
                            path1.curveToRelative(-1.02F, 0.0F, -2.05F, 0.39F, -2.83F, 1.17F);
                            path1.curveToRelative(-1.56F, 1.56F, -1.56F, 4.09F, 0.0F, 5.66F);
                            path1.curveTo(15.95F, 22.61F, 16.98F, 23.0F, 18.0F, 23.0F);
                            path1.reflectiveCurveToRelative(2.05F, -0.39F, 2.83F, -1.17F);
                            path1.curveToRelative(1.56F, -1.56F, 1.56F, -4.09F, 0.0F, -5.66F);
                            path1.curveTo(20.05F, 15.39F, 19.02F, 15.0F, 18.0F, 15.0F);
                            path1.lineTo(18.0F, 15.0F);
                            path1.close();
                            VectorIconBuilder.addPath(builder, path1.nodes, 0, brush1);
                            tennis = builder.build();
                            SizeOps.tennisIcon = tennis;
                        }
                        style = new CategoryStyle(start, end, glow, tennis);
                    } else if (!TextOps.contains(upper, "SUPERCROSS", false) && !TextOps.contains(upper, "FORMULA 1", false)
                            && !TextOps.contains(upper, "MOTOGP", false) && !TextOps.contains(upper, "RALLY", false) && !TextOps.contains(upper, "RACING", false)
                            && !TextOps.contains(upper, "DIRTVISION", false)) {
                        // Combat-sport keywords take the MMA icon built below when none of the
                        // earlier groups matched.
                        if (!TextOps.contains(upper, "UFC", false) && !TextOps.contains(upper, "MMA", false) && !TextOps.contains(upper, "BOXING", false)
                                && !TextOps.contains(upper, "WRESTLING", false)) {
                            if (!TextOps.contains(upper, "NBA", false) && !TextOps.contains(upper, "WNBA", false) && !TextOps.contains(upper, "EUROLEAGUE", false)) {
                                // American football, college, rugby and AFL names share the
                                // football icon built lazily in RangeOps.footballIcon.
                                if (!TextOps.contains(upper, "NFL", false) && !TextOps.contains(upper, "NCAA", false) && !TextOps.contains(upper, "RUGBY", false)
                                        && !TextOps.contains(upper, "AFL", false)) {
                                    // Golf builds its icon from one path plus three small arc
                                    // subpaths and a base path, all filled with the same black
                                    // brush, and caches it in StateOps.golfIcon.
                                    if (TextOps.contains(upper, "GOLF", false)) {
                                        long start = UiHelpers.argb(4279386667L);
                                        long end = UiHelpers.argb(4278523150L);
                                        long glow = UiHelpers.argbFromBits(1112202880);
                                        VectorIcon golf = StateOps.golfIcon;
                                        if (golf == null) {
                                            VectorIconBuilder builder = new VectorIconBuilder("Rounded.SportsGolf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                    false, 96);
                                            int defaultFillType = PathFillDefaults.DEFAULT_FILL;
                                            long black = ColorValue.BLACK;
                                            SolidBrush brush = new SolidBrush(black);
                                            PathBuilder path = BuilderHelpers.startPath(12.0F, 16.0F);
                                            path.curveToRelative(3.87F, 0.0F, 7.0F, -3.13F, 7.0F, -7.0F);
                                            path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                                            path.curveTo(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                                            path.curveTo(5.0F, 12.87F, 8.13F, 16.0F, 12.0F, 16.0F);
                                            path.close();
                                            path.moveTo(12.0F, 4.0F);
                                            path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                                            path.reflectiveCurveToRelative(-5.0F, -2.24F, -5.0F, -5.0F);
                                            path.reflectiveCurveTo(9.24F, 4.0F, 12.0F, 4.0F);
                                            path.close();
                                            VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                                            SolidBrush brush1 = new SolidBrush(black);
                                            ArrayList list = new ArrayList<>(32);
                                            list.add(new MoveToNode(10.0F, 8.0F));
                                            list.add(new RelMoveToNode(-1.0F, 0.0F));
                                            list.add(new RelArcToNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                                            list.add(new RelArcToNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                                            VectorIconBuilder.addPath(builder, list, 0, brush1);
                                            SolidBrush brush2 = new SolidBrush(black);
                                            ArrayList list1 = new ArrayList<>(32);
                                            list1.add(new MoveToNode(14.0F, 8.0F));
                                            list1.add(new RelMoveToNode(-1.0F, 0.0F));
                                            list1.add(new RelArcToNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                                            list1.add(new RelArcToNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                                            VectorIconBuilder.addPath(builder, list1, 0, brush2);
                                            SolidBrush brush3 = new SolidBrush(black);
                                            ArrayList list2 = new ArrayList<>(32);
                                            list2.add(new MoveToNode(12.0F, 6.0F));
                                            list2.add(new RelMoveToNode(-1.0F, 0.0F));
                                            list2.add(new RelArcToNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                                            list2.add(new RelArcToNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                                            VectorIconBuilder.addPath(builder, list2, 0, brush3);
                                            SolidBrush brush4 = new SolidBrush(black);
                                            PathBuilder path1 = new PathBuilder(2);
                                            path1.moveTo(16.0F, 17.0F);
                                            path1.horizontalLineTo(8.0F);
                                            path1.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                            path1.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                            path1.horizontalLineToRelative(1.0F);
                                            path1.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                                            path1.verticalLineToRelative(1.0F);
                                            path1.horizontalLineToRelative(2.0F);
                                            path1.verticalLineToRelative(-1.0F);
                                            path1.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                                            path1.horizontalLineToRelative(1.0F);
                                            path1.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                            path1.curveTo(17.0F, 17.45F, 16.55F, 17.0F, 16.0F, 17.0F);
                                            path1.close();
                                            VectorIconBuilder.addPath(builder, path1.nodes, 0, brush4);
                                            golf = builder.build();
                                            StateOps.golfIcon = golf;
                                        }
                                        style = new CategoryStyle(start, end, glow, golf);
                                    } else if (!TextOps.contains(upper, "SPORT", false) && !TextOps.contains(upper, "PPV", false)
                                            && !TextOps.contains(upper, "BTN", false) && !TextOps.contains(upper, "PREMIER", false)
                                            && !TextOps.contains(upper, "UEFA", false) && !TextOps.contains(upper, "FOOTBALL", false)
                                            && !TextOps.contains(upper, "LIGA", false) && !TextOps.contains(upper, "SERIE A", false)
                                            && !TextOps.contains(upper, "BUNDESLIGA", false) && !TextOps.contains(upper, "MLB", false)
                                            && !TextOps.contains(upper, "NHL", false) && !TextOps.contains(upper, "MLS", false)
                                            && !TextOps.contains(upper, "CRICKET", false) && !TextOps.contains(upper, "DARTS", false)) {
                                        // Reached only by names with no sports keyword; INDONESIA
                                        // is tested before NEWS, so 'INDONESIA NEWS' gets the flag
                                        // style.
                                        if (TextOps.contains(upper, "INDONESIA", false)) {
                                            long start = UiHelpers.argb(4283700512L);
                                            long end = UiHelpers.argb(4279502345L);
                                            long glow = UiHelpers.argbFromBits(1123774853);
                                            VectorIcon icon = ExtraIcons.flagIcon();
                                            style = new CategoryStyle(start, end, glow, icon);
                                        } else if (TextOps.contains(upper, "NEWS", false)) {
                                            long start = UiHelpers.argb(4279251286L);
                                            long end = UiHelpers.argb(4278587421L);
                                            long glow = UiHelpers.argbFromBits(1161346552);
                                            VectorIcon newspaper = LayoutOps.newspaperIcon;
                                            if (newspaper == null) {
                                                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                        false, 96);
                                                int defaultFillType = PathFillDefaults.DEFAULT_FILL;
                                                long black = ColorValue.BLACK;
                                                SolidBrush brush = new SolidBrush(black);
                                                PathBuilder path = new PathBuilder(2);
                                                path.moveTo(21.15F, 3.85F);
                                                path.lineToRelative(-0.82F, 0.82F);
                                                path.lineToRelative(-0.95F, -0.96F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                                                path.lineTo(17.0F, 4.67F);
                                                path.lineToRelative(-0.96F, -0.96F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                                                path.lineToRelative(-0.95F, 0.96F);
                                                path.lineToRelative(-0.96F, -0.96F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                                path.lineToRelative(-0.96F, 0.96F);
                                                path.lineTo(9.38F, 3.71F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                                                path.lineTo(7.0F, 4.67F);
                                                path.lineTo(6.04F, 3.71F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                                                path.lineTo(3.67F, 4.67F);
                                                path.lineTo(2.85F, 3.85F);
                                                path.curveTo(2.54F, 3.54F, 2.0F, 3.76F, 2.0F, 4.21F);
                                                path.verticalLineTo(19.0F);
                                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                                path.lineToRelative(16.0F, 0.0F);
                                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                                path.verticalLineTo(4.21F);
                                                path.curveTo(22.0F, 3.76F, 21.46F, 3.54F, 21.15F, 3.85F);
                                                path.close();
                                                path.moveTo(11.0F, 19.0F);
                                                path.horizontalLineTo(4.0F);
                                                path.verticalLineToRelative(-6.0F);
                                                path.horizontalLineToRelative(7.0F);
                                                path.verticalLineTo(19.0F);
                                                path.close();
                                                path.moveTo(20.0F, 19.0F);
                                                path.horizontalLineToRelative(-7.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(7.0F);
                                                path.verticalLineTo(19.0F);
                                                path.close();
                                                path.moveTo(20.0F, 15.0F);
                                                path.horizontalLineToRelative(-7.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(7.0F);
                                                path.verticalLineTo(15.0F);
                                                path.close();
                                                path.moveTo(20.0F, 11.0F);
                                                path.horizontalLineTo(4.0F);
                                                path.verticalLineTo(8.0F);
                                                path.horizontalLineToRelative(16.0F);
                                                path.verticalLineTo(11.0F);
                                                path.close();
                                                VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                                                newspaper = builder.build();
                                                LayoutOps.newspaperIcon = newspaper;
                                            }
                                            style = new CategoryStyle(start, end, glow, newspaper);
                                        } else if (!TextOps.contains(upper, "MOVIE", false) && !TextOps.contains(upper, "CINEMA", false)
                                                && !TextOps.contains(upper, "HBO", false)) {
                                            if (!TextOps.contains(upper, "KIDS", false) && !TextOps.contains(upper, "DISNEY", false)) {
                                                // Music, documentary and 24/7 are tested in that
                                                // order and only after every sports, news, movie and
                                                // kids test has failed.
                                                if (TextOps.contains(upper, "MUSIC", false)) {
                                                    long start = UiHelpers.argb(4281996887L);
                                                    long end = UiHelpers.argb(4279240216L);
                                                    long glow = UiHelpers.argbFromBits(1119913212);
                                                    VectorIcon icon = MiscOps.musicIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                } else if (TextOps.contains(upper, "DOCU", false)) {
                                                    long start = UiHelpers.argb(4279123015L);
                                                    long end = UiHelpers.argb(4278522391L);
                                                    long glow = UiHelpers.argbFromBits(1110299839);
                                                    VectorIcon icon = GraphicsOps.documentaryIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                } else if (TextOps.contains(upper, "24/7", false)) {
                                                    long start = UiHelpers.argb(4279971912L);
                                                    long end = UiHelpers.argb(4278717975L);
                                                    long glow = UiHelpers.argbFromBits(1080075770);
                                                    VectorIcon icon = ExtraIcons.liveTvIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                } else if (!TextOps.contains(upper, "ADULT", false) && !TextOps.contains(upper, "18+", false)) {
                                                    // ENTERTAIN or GENERAL names fall to the else branch
                                                    // with a fixed palette and the TV icon.
                                                    if (!TextOps.contains(upper, "ENTERTAIN", false) && !TextOps.contains(upper, "GENERAL", false)) {
                                                        // Unmatched categories get one of six palettes picked by name hash.
                                                        int bucket = (name.hashCode() & 0x7fffffff) % 6;
                                                        // Clearing the sign bit before % keeps the bucket in
                                                        // 0..5 even for negative hash codes. Example: a hash
                                                        // code of -7 becomes 2147483641, and 2147483641 % 6
                                                        // = 1. The original display name is hashed, not the
                                                        // upper-cased copy, so the same name always gets the
                                                        // same palette, while 'Comedy' and 'COMEDY' may
                                                        // differ.
                                                        if (bucket != 0) {
                                                            if (bucket != 1) {
                                                                if (bucket != 2) {
                                                                    if (bucket != 3) {
                                                                        if (bucket != 4) {
                                                                            // All six fallback palettes use the TV icon; only
                                                                            // the three colors differ by bucket.
                                                                            long start = UiHelpers.argb(4280100664L);
                                                                            long end = UiHelpers.argb(4278783252L);
                                                                            long glow = UiHelpers.argbFromBits(949265336);
                                                                            VectorIcon icon = ObjectOps.tvIcon();
                                                                            style = new CategoryStyle(start, end, glow, icon);
                                                                        } else {
                                                                            long start = UiHelpers.argb(4282718513L);
                                                                            long end = UiHelpers.argb(4279437070L);
                                                                            long glow = UiHelpers.argbFromBits(1039430326);
                                                                            VectorIcon icon = ObjectOps.tvIcon();
                                                                            style = new CategoryStyle(start, end, glow, icon);
                                                                        }
                                                                    } else {
                                                                        long start = UiHelpers.argb(4282854164L);
                                                                        long end = UiHelpers.argb(4279503878L);
                                                                        long glow = UiHelpers.argbFromBits(1039908644);
                                                                        VectorIcon icon = ObjectOps.tvIcon();
                                                                        style = new CategoryStyle(start, end, glow, icon);
                                                                    }
                                                                } else {
                                                                    long start = UiHelpers.argb(4279253811L);
                                                                    long end = UiHelpers.argb(4278588177L);
                                                                    long glow = UiHelpers.argbFromBits(1026872217);
                                                                    VectorIcon icon = ObjectOps.tvIcon();
                                                                    style = new CategoryStyle(start, end, glow, icon);
                                                                }
                                                            } else {
                                                                long start = UiHelpers.argb(4281409101L);
                                                                long end = UiHelpers.argb(4279044119L);
                                                                long glow = UiHelpers.argbFromBits(1036027132);
                                                                VectorIcon icon = ObjectOps.tvIcon();
                                                                style = new CategoryStyle(start, end, glow, icon);
                                                            }
                                                        } else {
                                                            long start = UiHelpers.argb(4279643981L);
                                                            long end = UiHelpers.argb(4278652440L);
                                                            long glow = UiHelpers.argbFromBits(1029744122);
                                                            VectorIcon icon = ObjectOps.tvIcon();
                                                            style = new CategoryStyle(start, end, glow, icon);
                                                        }
                                                    } else {
                                                        long start = UiHelpers.argb(4280165964L);
                                                        long end = UiHelpers.argb(4278783001L);
                                                        long glow = UiHelpers.argbFromBits(1082232056);
                                                        VectorIcon icon = ObjectOps.tvIcon();
                                                        style = new CategoryStyle(start, end, glow, icon);
                                                    }
                                                } else {
                                                    long start = UiHelpers.argb(4282716188L);
                                                    long end = UiHelpers.argb(4279370760L);
                                                    long glow = UiHelpers.argbFromBits(1039417182);
                                                    VectorIcon icon = OffsetOps.lockIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                }
                                            } else {
                                                long start = UiHelpers.argb(4283575311L);
                                                long end = UiHelpers.argb(4279634692L);
                                                long glow = UiHelpers.argbFromBits(1123794724);
                                                VectorIcon icon = LayoutOps.kidsIcon();
                                                style = new CategoryStyle(start, end, glow, icon);
                                            }
                                        } else {
                                            long start = UiHelpers.argb(4282848564L);
                                            long end = UiHelpers.argb(4279436816L);
                                            long glow = UiHelpers.argbFromBits(1123316406);
                                            VectorIcon icon = MovieIconHolder.movieIcon();
                                            style = new CategoryStyle(start, end, glow, icon);
                                        }
                                    } else {
                                        long start = UiHelpers.argb(4279123760L);
                                        long end = UiHelpers.argb(4278522896L);
                                        long glow = UiHelpers.argbFromBits(1110758297);
                                        VectorIcon icon = ImageOps.sportsIcon();
                                        style = new CategoryStyle(start, end, glow, icon);
                                    }
                                } else {
                                    long start = UiHelpers.argb(4279647017L);
                                    long end = UiHelpers.argb(4278653966L);
                                    long glow = UiHelpers.argbFromBits(1110758297);
                                    VectorIcon football = RangeOps.footballIcon;
                                    if (football == null) {
                                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.SportsFootball", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                false, 96);
                                        int defaultFillType = PathFillDefaults.DEFAULT_FILL;
                                        long black = ColorValue.BLACK;
                                        SolidBrush brush = new SolidBrush(black);
                                        ArrayList list = new ArrayList<>(32);
                                        list.add(new MoveToNode(3.02F, 15.62F));
                                        list.add(new RelCurveToNode(-0.08F, 2.42F, 0.32F, 4.34F, 0.67F, 4.69F));
                                        list.add(new RelReflectiveCurveNode(2.28F, 0.76F, 4.69F, 0.67F));
                                        list.add(new LineToNode(3.02F, 15.62F));
                                        CloseNode close = CloseNode.INSTANCE;
                                        list.add(close);
                                        VectorIconBuilder.addPath(builder, list, 0, brush);
                                        SolidBrush brush1 = new SolidBrush(black);
                                        PathBuilder path = BuilderHelpers.startPath(13.08F, 3.28F);
                                        path.curveTo(10.75F, 3.7F, 8.29F, 4.62F, 6.46F, 6.46F);
                                        path.reflectiveCurveToRelative(-2.76F, 4.29F, -3.18F, 6.62F);
                                        path.lineToRelative(7.63F, 7.63F);
                                        path.curveToRelative(2.34F, -0.41F, 4.79F, -1.34F, 6.62F, -3.18F);
                                        path.reflectiveCurveToRelative(2.76F, -4.29F, 3.18F, -6.62F);
                                        path.lineTo(13.08F, 3.28F);
                                        path.close();
                                        path.moveTo(14.8F, 10.6F);
                                        path.lineToRelative(-4.2F, 4.2F);
                                        path.curveToRelative(-0.39F, 0.39F, -1.01F, 0.39F, -1.4F, 0.0F);
                                        path.reflectiveCurveToRelative(-0.39F, -1.01F, 0.0F, -1.4F);
                                        path.lineToRelative(4.2F, -4.2F);
                                        path.curveToRelative(0.39F, -0.39F, 1.01F, -0.39F, 1.4F, 0.0F);
                                        path.reflectiveCurveTo(15.19F, 10.21F, 14.8F, 10.6F);
                                        path.close();
                                        VectorIconBuilder.addPath(builder, path.nodes, 0, brush1);
                                        SolidBrush brush2 = new SolidBrush(black);
                                        ArrayList list1 = new ArrayList<>(32);
                                        list1.add(new MoveToNode(20.98F, 8.38F));
                                        list1.add(new RelCurveToNode(0.08F, -2.42F, -0.32F, -4.34F, -0.67F, -4.69F));
                                        list1.add(new RelReflectiveCurveNode(-2.28F, -0.76F, -4.69F, -0.67F));
                                        list1.add(new LineToNode(20.98F, 8.38F));
                                        list1.add(close);
                                        VectorIconBuilder.addPath(builder, list1, 0, brush2);
                                        football = RangeOps.footballIcon = builder.build();
                                    }
                                    style = new CategoryStyle(start, end, glow, football);
                                }
                            } else {
                                long start = UiHelpers.argb(4282852622L);
                                long end = UiHelpers.argb(4279503621L);
                                long glow = UiHelpers.argbFromBits(1123783228);
                                VectorIcon icon = ScrollOps.basketballIcon();
                                style = new CategoryStyle(start, end, glow, icon);
                            }
                        } else {
                            long start = UiHelpers.argb(4283044884L);
                            long end = UiHelpers.argb(4279502342L);
                            long glow = UiHelpers.argbFromBits(1123578225);
                            VectorIcon mma = MmaIconHolder.icon;
                            if (mma == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Rounded.SportsMma", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = PathFillDefaults.DEFAULT_FILL;
                                long black = ColorValue.BLACK;
                                SolidBrush brush = new SolidBrush(black);
                                ArrayList list = new ArrayList<>(32);
                                list.add(new MoveToNode(7.0F, 20.0F));
                                list.add(new RelCurveToNode(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F));
                                list.add(new RelHorizontalNode(8.0F));
                                list.add(new RelCurveToNode(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F));
                                list.add(new RelVerticalNode(-3.0F));
                                list.add(new HorizontalNode(7.0F));
                                list.add(new VerticalNode(20.0F));
                                list.add(CloseNode.INSTANCE);
                                VectorIconBuilder.addPath(builder, list, 0, brush);
                                SolidBrush brush1 = new SolidBrush(black);
                                PathBuilder path = BuilderHelpers.startPath(18.0F, 7.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                path.verticalLineTo(5.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.horizontalLineTo(7.0F);
                                path.curveTo(5.9F, 3.0F, 5.0F, 3.9F, 5.0F, 5.0F);
                                path.verticalLineToRelative(5.8F);
                                path.curveToRelative(0.0F, 0.13F, 0.01F, 0.26F, 0.04F, 0.39F);
                                path.lineToRelative(0.8F, 4.0F);
                                path.curveToRelative(0.09F, 0.47F, 0.5F, 0.8F, 0.98F, 0.8F);
                                path.horizontalLineToRelative(10.36F);
                                path.curveToRelative(0.45F, 0.0F, 0.89F, -0.36F, 0.98F, -0.8F);
                                path.lineToRelative(0.8F, -4.0F);
                                path.curveTo(18.99F, 11.06F, 19.0F, 10.93F, 19.0F, 10.8F);
                                path.verticalLineTo(8.0F);
                                path.curveTo(19.0F, 7.45F, 18.55F, 7.0F, 18.0F, 7.0F);
                                path.close();
                                path.moveTo(14.0F, 10.0F);
                                path.horizontalLineTo(8.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.verticalLineTo(8.0F);
                                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.verticalLineToRelative(1.0F);
                                path.curveTo(15.0F, 9.55F, 14.55F, 10.0F, 14.0F, 10.0F);
                                path.close();
                                VectorIconBuilder.addPath(builder, path.nodes, 0, brush1);
                                mma = builder.build();
                                MmaIconHolder.icon = mma;
                            }
                            style = new CategoryStyle(start, end, glow, mma);
                        }
                    } else {
                        long start = UiHelpers.argb(4282717723L);
                        long end = UiHelpers.argb(4279371529L);
                        long glow = UiHelpers.argbFromBits(1123774853);
                        VectorIcon icon = StateFactories.racingIcon();
                        style = new CategoryStyle(start, end, glow, icon);
                    }
                } else {
                    long start = UiHelpers.argb(4282847772L);
                    long end = UiHelpers.argb(4279371273L);
                    long glow = UiHelpers.argbFromBits(1123578225);
                    VectorIcon icon = ImageOps.sportsIcon();
                    style = new CategoryStyle(start, end, glow, icon);
                }
            } else {
                long start = UiHelpers.argb(4279514439L);
                long end = UiHelpers.argb(4278587672L);
                long glow = UiHelpers.argbFromBits(1111014904);
                VectorIcon icon = ImageOps.sportsIcon();
                style = new CategoryStyle(start, end, glow, icon);
            }
        } else {
            // Branch for the first test: names containing 4K, 8K, UHD or RELAX.
            long start = UiHelpers.argb(4280296236L);
            long end = UiHelpers.argb(4278848271L);
            long glow = UiHelpers.argbFromBits(788529151);
            VectorIcon icon = GraphicsOps.highResIcon();
            style = new CategoryStyle(start, end, glow, icon);
        }
        // Every branch above assigns style, so a parsed key always yields a non-null style.
        return style;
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
                    scope.block = new ContentRestart(holder, onAction, base, padding, changed, 0);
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
            scope.block = new ContentRestart(holder, onAction, usedModifier, padding, changed, 1);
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
            scope.block = new ContentBoxRestart(holder, onAction, padding, usedModifier, pointerEnabled, overlay, changed);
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
            scope.block = new LazyListRestart(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    beyondBoundsItemCount, usedHorizontalAlign, usedVerticalArrangement, usedVerticalAlign, usedHorizontalArrangement,
                    content, changed, changed1, defaults);
        }
    }

    /**
     * Renders one category tile: a gradient background with a glow, either a preview logo or a
     * fallback icon, a bottom scrim, a lock or favorite badge, an optional country badge and the
     * category title.
     */
    public static final void CategoryCard(String canonicalCategoryKey, List previewLogos, boolean locked, boolean favorite,
            Action0 onClick, Action0 onLongClick, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        Checks.checkNotNullParameter(canonicalCategoryKey, "canonicalCategoryKey");
        Checks.checkNotNullParameter(previewLogos, "previewLogos");
        Checks.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(453072186);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(canonicalCategoryKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(previewLogos) ? 32 : 16;
        }
        // Defaults bits 4, 8 and 0x20 mark locked, favorite and onLongClick as omitted. Their
        // slots are marked static, and on the composing path they become false, false and null.
        int lockedDefault = defaults & 4;
        if (lockedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(locked) ? 256 : 128;
        }
        int favoriteDefault = defaults & 8;
        if (favoriteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(favorite) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int longClickDefault = defaults & 0x20;
        Action0 longClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            longClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            longClick = onLongClick;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the unchanged bits of seven slots; 599186 is that mask without
        // bit 0.
        if ((dirty & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (lockedDefault != 0) {
                locked = false;
            }
            if (favoriteDefault != 0) {
                favorite = false;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.COLORS);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-2138552237);
            int keyBits = dirty & 0xe;
            // Slot 0 reading 4 means the key was reported or found to be changed; only then are
            // the parsed key and its style recomputed.
            int keyChanged = keyBits == 4 ? 1 : 0;
            Object keyValue = composer.rememberedValue();
            ComposeObjects empty = ComposerConstants.EMPTY;
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = CategoryKeys.parse(canonicalCategoryKey);
                composer.updateRememberedValue(keyValue);
            }
            CategoryKey categoryKey = (CategoryKey) keyValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138548186);
            int styleChanged = keyBits == 4 ? 1 : 0;
            Object styleValue = composer.rememberedValue();
            if (styleChanged != 0 || styleValue == empty) {
                // Calls categoryStyleFor with the raw key, so the style is computed once per key
                // and reused across recompositions.
                styleValue = categoryStyleFor(canonicalCategoryKey);
                composer.updateRememberedValue(styleValue);
            }
            CategoryStyle style = (CategoryStyle) styleValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138544080);
            // (dirty & 0x380) == 256 is the locked slot reading changed. The preview is hidden
            // when the card is locked or the key counts as restricted, and the result is
            // recomputed when either input changes.
            int hideChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (keyBits == 4 ? 1 : 0);
            Object hideValue = composer.rememberedValue();
            if (hideChanged != 0 || hideValue == empty) {
                hideValue = locked || CategoryKeys.isRestricted(canonicalCategoryKey);
                composer.updateRememberedValue(hideValue);
            }
            boolean hidePreview = (Boolean) hideValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138538935);
            // The logo index restarts at 0 whenever the key or the logo list changes, so a new
            // list never starts from an index left over from the old one.
            boolean indexReset = keyBits == 4 | composer.changed(previewLogos);
            Object indexValue = composer.rememberedValue();
            if (indexReset || indexValue == empty) {
                indexValue = StateOps.mutableIntState(0);
                composer.updateRememberedValue(indexValue);
            }
            MutableIntHolder logoIndex = (MutableIntHolder) indexValue;
            composer.endGroup(false);
            IntStateImpl indexState;
            String logoUrl;
            // A logo is shown only when the preview is not hidden and the index is still inside
            // the list. Example: with two logos and index 2 the URL is empty, and an entry of only
            // spaces trims to empty too, so both lead to the fallback branch.
            if (!hidePreview && (indexState = (IntStateImpl) logoIndex).getIntValue() < previewLogos.size()) {
                logoUrl = TextOps.trim((String) previewLogos.get(indexState.getIntValue())).toString();
            } else {
                logoUrl = "";
            }
            composer.startReplaceGroup(-2138531702);
            Object shapeValue = composer.rememberedValue();
            if (shapeValue == empty) {
                // The shape, scrim and shadow have no inputs, so each is built once when nothing
                // is remembered and reused on every later composition.
                shapeValue = ShapeFactory.rounded(12);
                composer.updateRememberedValue(shapeValue);
            }
            RoundedShapeSpec cardShape = (RoundedShapeSpec) shapeValue;
            composer.endGroup(false);
            long gradientStart = style.gradientStart;
            composer.startReplaceGroup(-2138529745);
            boolean startChanged = composer.changedLong(gradientStart);
            long gradientEnd = style.gradientEnd;
            boolean gradientChanged = startChanged | composer.changedLong(gradientEnd);
            Object backgroundValue = composer.rememberedValue();
            // The background gradient is rebuilt only when either gradient color changes.
            if (gradientChanged || backgroundValue == empty) {
                List colorsList = CoreHelpers.listOf(new ColorValue[]{new ColorValue(style.gradientStart), new ColorValue(gradientEnd)});
                backgroundValue = new LinearGradient(colorsList, null, 0L, 9187343241974906880L, 0);
                composer.updateRememberedValue(backgroundValue);
            }
            BrushSpec backgroundBrush = (BrushSpec) backgroundValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138525434);
            long glowColor = style.glowColor;
            boolean glowChanged = composer.changedLong(glowColor);
            Object glowValue = composer.rememberedValue();
            if (glowChanged || glowValue == empty) {
                ColorValue[] glowColors = new ColorValue[2];
                glowColors[0] = new ColorValue(glowColor);
                long transparent = ColorValue.TRANSPARENT;
                glowColors[1] = new ColorValue(transparent);
                // The glow fades from the style's glow color to transparent, with 340 passed as
                // the gradient size.
                glowValue = ComposeObjects.radialGradient(CoreHelpers.listOf(glowColors), 0L, 340.0F, 10);
                composer.updateRememberedValue(glowValue);
            }
            BrushSpec glowBrush = (BrushSpec) glowValue;
            Object scrimValue = ComposerOps.nextGroup(-2138519459, composer, false);
            if (scrimValue == empty) {
                // The scrim stays transparent over the top 52 percent, then changes to the two
                // shade colors at 78 and 100 percent.
                StopPair[] stops = new StopPair[4];
                Float stop0 = 0.0F;
                long transparent = ColorValue.TRANSPARENT;
                ColorValue color0 = new ColorValue(transparent);
                stops[0] = new StopPair(stop0, color0);
                Float stop1 = 0.52F;
                ColorValue color1 = new ColorValue(transparent);
                stops[1] = new StopPair(stop1, color1);
                Float stop2 = 0.78F;
                long shade = UiHelpers.argb(2349139466L);
                ColorValue color2 = new ColorValue(shade);
                stops[2] = new StopPair(stop2, color2);
                Float stop3 = 1.0F;
                long deepShade = UiHelpers.argb(3758425610L);
                ColorValue color3 = new ColorValue(deepShade);
                stops[3] = new StopPair(stop3, color3);
                scrimValue = ComposeObjects.verticalGradient(stops);
                composer.updateRememberedValue(scrimValue);
            }
            BrushSpec scrimBrush = (BrushSpec) scrimValue;
            Object shadowValue = ComposerOps.nextGroup(-2138511834, composer, false);
            if (shadowValue == empty) {
                shadowValue = new ShadowSpec(ColorValue.withAlpha(0.8F, ColorValue.BLACK), OffsetOps.offset(0.0F, 1.5F), 6.0F);
                composer.updateRememberedValue(shadowValue);
            }
            ShadowSpec titleShadow = (ShadowSpec) shadowValue;
            composer.endGroup(false);
            // 1.7777778 is 16/9. The caller's modifier is clipped to the remembered 12-unit
            // rounded shape with clipToShape.
            UiModifier cardModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.a.a(clipToShape(androidx.compose.foundation.layout.a.e(modifier,
                    1.7777778F), cardShape), backgroundBrush), glowBrush);
            BaseModifier base = BaseModifier.INSTANCE;
            // With a long-click handler the card uses combinedClickable; otherwise it uses plain
            // clickable, so an omitted onLongClick means no long-press handling.
            UiModifier clickableModifier = cardModifier.then(longClick != null ? ClickOps.combinedClickable(base, cardShape, longClick, onClick, 7) : ClickOps.clickable(base, false, cardShape, onClick, 3));
            AlignmentValue topStart = Alignments.TOP_START;
            MeasurePolicySpec measurePolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, clickableModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(measurePolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                BuilderHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(materialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // A non-empty URL means a logo is shown; it goes in a centered box with 18 units of
            // padding on each side, 12 at the top and 32 at the bottom.
            if (logoUrl.length() > 0) {
                composer.startReplaceGroup(1456467260);
                FillElement fillMax = androidx.compose.foundation.layout.c.c;
                float horizontalPadding = 18;
                UiModifier paddedModifier = androidx.compose.foundation.layout.a.n(fillMax, horizontalPadding, 12, horizontalPadding, 32);
                MeasurePolicySpec logoPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int logoKeyHash = composer.compoundKeyHash;
                LocalsMap logoLocals = composer.currentLocals();
                UiModifier logoMaterialized = ModifierOps.materialize(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(logoPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(logoLocals, composer, setLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), logoKeyHash)) {
                    BuilderHelpers.applyKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash);
                }
                NodeUpdater.set(logoMaterialized, composer, setModifier);
                composer.startReplaceGroup(-1904548575);
                boolean urlChanged = composer.changed(logoUrl);
                Object requestValue = composer.rememberedValue();
                if (urlChanged || requestValue == empty) {
                    // The request is remembered per URL. It turns hardware bitmaps off, uses
                    // ARGB_8888, allows conversion and asks for a 320 by 180 size with inexact
                    // precision.
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                    requestBuilder.data = logoUrl;
                    requestBuilder.allowHardware(false);
                    requestBuilder.bitmapConfig = Bitmap.Config.ARGB_8888;
                    requestBuilder.allowConversion = Boolean.TRUE;
                    requestBuilder.size(320, 180);
                    requestBuilder.precision = ScalePrecision.INEXACT;
                    requestValue = requestBuilder.build();
                    composer.updateRememberedValue(requestValue);
                }
                ImageRequestSpec request = (ImageRequestSpec) requestValue;
                composer.endGroup(false);
                String title = categoryKey.displayName;
                ComposeObjects contentScale = ContentScales.CROP;
                composer.startReplaceGroup(-1904528902);
                // The error handler is rebuilt when the index state object or the list changes,
                // and it receives both the list and the index state.
                boolean errorChanged = composer.changed(logoIndex) | composer.changedInstance(previewLogos);
                Object errorValue = composer.rememberedValue();
                if (errorChanged || errorValue == empty) {
                    errorValue = new LogoErrorHandler(previewLogos, 6, logoIndex);
                    composer.updateRememberedValue(errorValue);
                }
                Action1 onError = (Action1) errorValue;
                composer.endGroup(false);
                ImageOps.asyncImage(request, title, fillMax, onError, null, contentScale, 0, composer, 384, 64248);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Without a URL, a remembered placeholder painter fills the card, and the fallback
                // icon sits in the bottom-end corner at 19 percent white: the lock when locked,
                // otherwise the style's icon.
                composer.startReplaceGroup(1457804631);
                FillElement fillMax = androidx.compose.foundation.layout.c.c;
                composer.startReplaceGroup(-784253261);
                Object painterValue = composer.rememberedValue();
                if (painterValue == empty) {
                    painterValue = new PlaceholderPainter(12);
                    composer.updateRememberedValue(painterValue);
                }
                Action1 placeholderPainter = (Action1) painterValue;
                composer.endGroup(false);
                UiHelpers.canvas(fillMax, placeholderPainter, composer, 54);
                VectorIcon fallbackIcon = locked ? OffsetOps.lockIcon() : style.icon;
                long tint = ColorValue.withAlpha(0.19F, ColorValue.WHITE);
                IconViews.icon(fallbackIcon, null,
                        androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.o(boxScope.a(base, Alignments.BOTTOM_END),
                        0.0F, 0.0F, 14, 10, 3), 46), tint, composer, 3120, 0);
                composer.endGroup(false);
            }
            // The scrim box is emitted after the logo or placeholder, so it covers them and lies
            // below the badges and title emitted after it.
            BoxLayout.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, scrimBrush), composer, 6);
            composer.startReplaceGroup(-784211290);
            // Locked takes precedence over favorite: a locked favorite shows only the lock badge,
            // tinted with the theme accent.
            if (locked || favorite) {
                VectorIcon badgeIcon = locked ? OffsetOps.lockIcon() : StarIconHolder.starIcon();
                long badgeTint = colors.accent;
                IconViews.icon(badgeIcon, null,
                        androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(boxScope.a(base, topStart), 8),
                        13), badgeTint, composer, 48, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-784195720);
            // The country badge appears only when the parsed key has a non-empty country code;
            // defaults 12 makes CountryBadge use its own width 18 and height 12.
            if (categoryKey.countryCode.length() > 0) {
                UiModifier badgeAnchor = boxScope.a(base, Alignments.TOP_END);
                float topPadding;
                float endPadding = topPadding = 8;
                UiModifier badgeModifier = androidx.compose.foundation.layout.a.o(badgeAnchor, 0.0F, topPadding, endPadding, 0.0F, 9);
                CountryBadge(categoryKey.countryCode, badgeModifier, 0.0F, 0.0F, composer, 0, 12);
            }
            composer.endGroup(false);
            FontFamilySpec fontFamily = FontFamilies.DEFAULT_FAMILY;
            long textColor = ColorValue.WHITE;
            long fontSize = StateFactories.sp(14);
            FontWeightSpec weight = FontWeightSpec.BOLD;
            long letterSpacing = StateFactories.spOf(-0.25);
            long lineHeight = StateFactories.spOf(16.5);
            // White bold 14 sp text with -0.25 sp letter spacing, a 16.5 sp line height and the
            // remembered shadow.
            TextStyleSpec titleStyle = new TextStyleSpec(textColor, fontSize, weight, fontFamily, null, letterSpacing, titleShadow, null, 0, lineHeight, 16637784);
            UiModifier titleModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(boxScope.a(base, Alignments.BOTTOM_START), 1.0F),
                    11, 9);
            TextViews.text(categoryKey.displayName, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives longClick, which is null when onLongClick was defaulted.
            scope.block = new CategoryCardRestart(canonicalCategoryKey, previewLogos, locked, favorite, onClick, longClick, modifier, changed, defaults);
        }
    }

    /**
     * Draws a flag for codes in a fixed set and a short text tag for any other code; a code that
     * is empty after trimming draws nothing.
     */
    public static final void CountryBadge(String countryCode, UiModifier modifier, float width, float height, UiComposer composer,
            int changed, int defaults) {
        Checks.checkNotNullParameter(countryCode, "countryCode");
        composer.startRestartGroup(1157821606);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(countryCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier target;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            target = modifier;
        } else if ((changed & 0x30) == 0) {
            target = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            target = modifier;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        // With the modifier, width and height slots defaulted to static, skipping depends only on
        // whether the country code changed.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                target = BaseModifier.INSTANCE;
            }
            // Defaulted sizes become 18 wide by 12 high.
            if (widthDefault != 0) {
                width = 18;
            }
            if (heightDefault != 0) {
                height = 12;
            }
            // The code is trimmed and upper-cased with Locale.US before any test, so ' us ' and
            // 'US' render the same badge.
            String trimmed = TextOps.trim(countryCode).toString();
            Locale locale = Locale.US;
            String code = StrOps.upperCaseChecked(locale, "US", trimmed, locale, "toUpperCase(...)");
            // A blank code closes the restart group here and returns without emitting anything;
            // restart variant 0 marks this path.
            if (code.length() == 0) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CountryBadgeRestart(countryCode, target, width, height, changed, defaults, 0);
                }
                return;
            }
            composer.startReplaceGroup(-1106592649);
            Object shapeValue = composer.rememberedValue();
            ComposeObjects empty = ComposerConstants.EMPTY;
            if (shapeValue == empty) {
                shapeValue = ShapeFactory.rounded(3);
                composer.updateRememberedValue(shapeValue);
            }
            RoundedShapeSpec shape = (RoundedShapeSpec) shapeValue;
            composer.endGroup(false);
            // Only codes in this set get a painted flag; every other code, including unknown
            // two-letter codes, becomes a text tag.
            Set set = SetOps.setOf(new String[]{"US", "UK", "ID", "AU", "CA", "IE", "NZ", "FR", "DE", "ES", "IT", "NL", "PT",
                    "BR", "MX", "AR", "ARB", "TR", "PL", "SE", "NO", "DK", "FI", "BE", "CH", "AT", "RU", "UA", "RO",
                    "BG", "HU", "CZ", "GR", "IN", "PK", "BD", "JP", "KR", "CN", "MY", "SG", "TH", "VN", "PH", "ZA"});
            composer.startReplaceGroup(-1106579724);
            if (!set.contains(code)) {
                // Codes without a drawn flag are shown as a small text label.
                UiModifier background = androidx.compose.foundation.a.b(clipToShape(target, shape), UiHelpers.argb(3088324642L), ModifierOps.RECTANGLE);
                // The tag is clipped to the 3-unit rounded shape, filled with a fixed dark color
                // and bordered at 0.6 width with 22 percent white.
                long white = ColorValue.WHITE;
                UiModifier labelModifier = androidx.compose.foundation.layout.a.l(GraphicsOps.border(background, (float) 0.6, ColorValue.withAlpha(0.22F, white), shape), 4,
                        (float) 1.5);
                MeasurePolicySpec measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int keyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = ModifierOps.materialize(composer, labelModifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(locals, composer, NodeSetters.SET_LOCALS);
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    BuilderHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(materialized, composer, NodeSetters.SET_MODIFIER);
                // Keeps at most the first three characters, so 'ABCD' shows as 'ABC'; the tag text
                // is white, bold, 8 sp.
                String label = TextOps.take(3, code);
                FontFamilySpec fontFamily = FontFamilies.DEFAULT_FAMILY;
                TextViews.text(label, null, white, StateFactories.sp(8), null, FontWeightSpec.BOLD, fontFamily, 0L, null, null, StateFactories.sp(9), 0, false, 0, 0, null, null, composer,
                        1772928, 6, 129938);
                composer.endGroup(true);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Restart variant 1 marks the text-tag path; it returns here so the common
                    // endRestartGroup below is not reached twice.
                    scope.block = new CountryBadgeRestart(countryCode, target, width, height, changed, defaults, 1);
                }
                return;
            }
            composer.endGroup(false);
            // The flag is clipped to the rounded shape and given a 0.6 border in 24 percent white.
            UiModifier flagModifier = GraphicsOps.border(clipToShape(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(target, width), height),
                    shape), (float) 0.6, ColorValue.withAlpha(0.24F, ColorValue.WHITE), shape);
            composer.startReplaceGroup(-1106540588);
            boolean codeChanged = composer.changed(code);
            Object painterValue = composer.rememberedValue();
            if (codeChanged || painterValue == empty) {
                // FlagPainter is remembered per code, so the same code reuses its painter across
                // recompositions.
                painterValue = new FlagPainter(0, code);
                composer.updateRememberedValue(painterValue);
            }
            Action1 flagPainter = (Action1) painterValue;
            composer.endGroup(false);
            UiHelpers.canvas(flagModifier, flagPainter, composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountryBadgeRestart(countryCode, target, width, height, changed, defaults, 2);
        }
    }

    /**
     * Paints the flag in layers, each drawn over the previous one: background, white diagonals,
     * thinner red diagonals, white cross, red cross. Every size scales with width and height.
     */
    public static final void drawUnionJack(DrawCanvas canvas, float width, float height) {
        DrawCanvas.drawRect(canvas, UiHelpers.argb(4278264169L), 0L, SizeOps.size(width, height), 0.0F, 120);
        // The diagonal stroke is 20 percent of the height. For the default 12-unit badge height
        // that is 2.4, and the red diagonals drawn on top are 48 percent of it, about 1.15.
        float diagonalWidth = height * 0.2F;
        long white = ColorValue.WHITE;
        DrawCanvas.drawLine(canvas, white, OffsetOps.offset(0.0F, 0.0F), OffsetOps.offset(width, height), diagonalWidth, 0, 0, 496);
        DrawCanvas.drawLine(canvas, white, OffsetOps.offset(width, 0.0F), OffsetOps.offset(0.0F, height), diagonalWidth, 0, 0, 496);
        long red = UiHelpers.argb(4291301422L);
        long origin = OffsetOps.offset(0.0F, 0.0F);
        long corner = OffsetOps.offset(width, height);
        float redWidth;
        float redWidth2 = redWidth = diagonalWidth * 0.48F;
        DrawCanvas.drawLine(canvas, red, origin, corner, redWidth, 0, 0, 496);
        DrawCanvas.drawLine(canvas, UiHelpers.argb(4291301422L), OffsetOps.offset(width, 0.0F), OffsetOps.offset(0.0F, height), redWidth2, 0, 0, 496);
        // The white horizontal band spans 36 to 64 percent of the height and the white vertical
        // band 40 to 60 percent of the width. The red bands inside them span 42 to 58 and 44 to 56
        // percent, centered in the white.
        DrawCanvas.drawRect(canvas, white, OffsetOps.offset(0.0F, 0.36F * height), SizeOps.size(width, 0.28F * height), 0.0F, 120);
        DrawCanvas.drawRect(canvas, white, OffsetOps.offset(0.4F * width, 0.0F), SizeOps.size(0.2F * width, height), 0.0F, 120);
        DrawCanvas.drawRect(canvas, UiHelpers.argb(4291301422L), OffsetOps.offset(0.0F, 0.42F * height), SizeOps.size(width, 0.16F * height), 0.0F, 120);
        DrawCanvas.drawRect(canvas, UiHelpers.argb(4291301422L), OffsetOps.offset(0.44F * width, 0.0F), SizeOps.size(width * 0.12F, height), 0.0F, 120);
    }

    public static final void drawHorizontalBicolor(float height, DrawCanvas canvas, float width, long top, long bottom) {
        // Each band is drawn half a unit taller than its share, so the second band overlaps the
        // first at the seam instead of meeting it edge to edge. Example: height 12 gives bands
        // starting at 0 and 6, each 6.5 tall.
        float bandHeight = height / 2.0F;
        long origin = OffsetOps.offset(0.0F, 0.0F);
        float paddedHeight = bandHeight + 0.5F;
        DrawCanvas.drawRect(canvas, top, origin, SizeOps.size(width, paddedHeight), 0.0F, 120);
        DrawCanvas.drawRect(canvas, bottom, OffsetOps.offset(0.0F, bandHeight), SizeOps.size(width, paddedHeight), 0.0F, 120);
    }

    public static final void drawHorizontalTricolor(float height, float width, long top, long middle, long bottom, DrawCanvas canvas) {
        // Same half-unit overlap as the bicolor: height 12 gives bands 4.5 tall at 0, 4 and 8,
        // each later band drawn over the previous one's extra half unit.
        float bandHeight = height / 3.0F;
        long origin = OffsetOps.offset(0.0F, 0.0F);
        float paddedHeight = bandHeight + 0.5F;
        DrawCanvas.drawRect(canvas, top, origin, SizeOps.size(width, paddedHeight), 0.0F, 120);
        DrawCanvas.drawRect(canvas, middle, OffsetOps.offset(0.0F, bandHeight), SizeOps.size(width, paddedHeight), 0.0F, 120);
        DrawCanvas.drawRect(canvas, bottom, OffsetOps.offset(0.0F, bandHeight * 2.0F), SizeOps.size(width, paddedHeight), 0.0F, 120);
    }

    public static final void drawVerticalTricolor(float width, float height, long left, long middle, long right, DrawCanvas canvas) {
        // Vertical version of the same scheme: width 18 gives bands 6.5 wide at 0, 6 and 12.
        float bandWidth = width / 3.0F;
        long origin = OffsetOps.offset(0.0F, 0.0F);
        float paddedWidth = bandWidth + 0.5F;
        DrawCanvas.drawRect(canvas, left, origin, SizeOps.size(paddedWidth, height), 0.0F, 120);
        DrawCanvas.drawRect(canvas, middle, OffsetOps.offset(bandWidth, 0.0F), SizeOps.size(paddedWidth, height), 0.0F, 120);
        DrawCanvas.drawRect(canvas, right, OffsetOps.offset(bandWidth * 2.0F, 0.0F), SizeOps.size(paddedWidth, height), 0.0F, 120);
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
