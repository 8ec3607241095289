/*
 * Holds an immutable set of image-loading options: placeholder, error, fallback and start sources
 * and drawables, precision, scale, bitmap config, two flags and three cache policies. copy derives
 * a variant that can change only precision, scale and the two flags. equals and hashCode walk all
 * fifteen fields in the same order.
 * As in Coil's DefaultRequestOptions, the four sources are the interceptor, fetcher, decoder and
 * transformation dispatchers, precision holds the transition factory and scale the Precision.
 */
package app.player;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.transition.Transition;
import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestOptions {
    public final boolean allowConversion;
    public final boolean allowInexactSize;
    public final Bitmap.Config config;
    public final CachePolicy diskCachePolicy;
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final CoroutineDispatcher onStart;
    public final Drawable placeholderDrawable;
    public final Transition.Factory precision;
    public final Precision scale;
    public final CoroutineDispatcher error;
    public final CoroutineDispatcher fallback;
    public final CoroutineDispatcher placeholder;

    public ImageRequestOptions(CoroutineDispatcher placeholder, CoroutineDispatcher error, CoroutineDispatcher fallback, CoroutineDispatcher onStart, Transition.Factory precision, Precision scale, Bitmap.Config config, boolean allowInexactSize, boolean allowConversion, Drawable placeholderDrawable, Drawable errorDrawable, Drawable fallbackDrawable, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.onStart = onStart;
        this.precision = precision;
        this.scale = scale;
        this.config = config;
        this.allowInexactSize = allowInexactSize;
        this.allowConversion = allowConversion;
        this.placeholderDrawable = placeholderDrawable;
        this.errorDrawable = errorDrawable;
        this.fallbackDrawable = fallbackDrawable;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    // A set bit in mask keeps the source's value instead of the given one.
    public static ImageRequestOptions copy(ImageRequestOptions source, Transition.Factory precision, Precision scale, boolean allowInexactSize, boolean allowConversion, int mask) {
        // Placeholder, error, fallback and onStart are always taken from source. So are config,
        // the drawables and the cache policies below, so no mask bit or argument can change them.
        CoroutineDispatcher newPlaceholder = source.placeholder;
        CoroutineDispatcher newError = source.error;
        CoroutineDispatcher newFallback = source.fallback;
        CoroutineDispatcher newOnStart = source.onStart;

        Transition.Factory newPrecision = precision;
        // Mask bits are 16 for precision, 32 for scale, 128 for allowInexactSize and 256 for
        // allowConversion. For example, mask 48 keeps source precision and scale but takes the
        // given allowInexactSize and allowConversion. Mask 0 takes all four arguments, and other
        // bits have no effect here.
        if ((mask & 16) != 0) {
            newPrecision = source.precision;
        }

        Precision newScale = scale;
        if ((mask & 32) != 0) {
            newScale = source.scale;
        }

        Bitmap.Config newConfig = source.config;

        boolean newAllowInexactSize = allowInexactSize;
        if ((mask & 128) != 0) {
            newAllowInexactSize = source.allowInexactSize;
        }

        boolean newAllowConversion = allowConversion;
        if ((mask & 256) != 0) {
            newAllowConversion = source.allowConversion;
        }

        Drawable newPlaceholderDrawable = source.placeholderDrawable;
        Drawable newErrorDrawable = source.errorDrawable;
        Drawable newFallbackDrawable = source.fallbackDrawable;
        CachePolicy newMemoryCachePolicy = source.memoryCachePolicy;
        CachePolicy newDiskCachePolicy = source.diskCachePolicy;
        CachePolicy newNetworkCachePolicy = source.networkCachePolicy;

        return new ImageRequestOptions(newPlaceholder, newError, newFallback, newOnStart, newPrecision, newScale, newConfig, newAllowInexactSize, newAllowConversion, newPlaceholderDrawable, newErrorDrawable, newFallbackDrawable, newMemoryCachePolicy, newDiskCachePolicy, newNetworkCachePolicy);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise other must be an ImageRequestOptions, so null
        // and other types give false.
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRequestOptions)) {
            return false;
        } else {
            ImageRequestOptions options = (ImageRequestOptions)other;
            // Object-valued fields are compared with Checks.areEqual. Scale, config and the three
            // cache policies are compared by reference with == and !=, so two distinct but equal
            // instances of those types make the options unequal.
            if (!Checks.areEqual(this.placeholder, options.placeholder)) {
                return false;
            } else if (!Checks.areEqual(this.error, options.error)) {
                return false;
            } else if (!Checks.areEqual(this.fallback, options.fallback)) {
                return false;
            } else if (!Checks.areEqual(this.onStart, options.onStart)) {
                return false;
            } else if (!Checks.areEqual(this.precision, options.precision)) {
                return false;
            } else if (this.scale != options.scale) {
                return false;
            } else if (this.config != options.config) {
                return false;
            } else if (this.allowInexactSize != options.allowInexactSize) {
                return false;
            } else if (this.allowConversion != options.allowConversion) {
                return false;
            } else if (!Checks.areEqual(this.placeholderDrawable, options.placeholderDrawable)) {
                return false;
            } else if (!Checks.areEqual(this.errorDrawable, options.errorDrawable)) {
                return false;
            } else if (!Checks.areEqual(this.fallbackDrawable, options.fallbackDrawable)) {
                return false;
            } else if (this.memoryCachePolicy != options.memoryCachePolicy) {
                return false;
            } else if (this.diskCachePolicy != options.diskCachePolicy) {
                return false;
            } else {
                return this.networkCachePolicy == options.networkCachePolicy;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, as result = (fieldHash + result) * 31,
        // and the last field is added without the final multiply. Placeholder, error, fallback,
        // onStart, precision, scale, config and the three cache policies are dereferenced
        // directly, so a null in any of them makes hashCode throw NullPointerException.
        int result = this.placeholder.hashCode() * 31;
        result = (this.error.hashCode() + result) * 31;
        result = (this.fallback.hashCode() + result) * 31;
        result = (this.onStart.hashCode() + result) * 31;
        result = (this.precision.hashCode() + result) * 31;
        result = (this.scale.hashCode() + result) * 31;
        // config is folded the usual way. Then each flag goes through ComposeHelpers.hashBoolean
        // with multiplier 31, allowInexactSize first and allowConversion second.
        result = ComposeHelpers.hashBoolean(ComposeHelpers.hashBoolean((this.config.hashCode() + result) * 31, 31, this.allowInexactSize), 31, this.allowConversion);

        Drawable drawable = this.placeholderDrawable;
        // The three drawables are the only fields allowed to be null here; a null one adds 0
        // before the multiply.
        result = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;

        drawable = this.errorDrawable;
        result = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;

        drawable = this.fallbackDrawable;
        result = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;

        result = (this.memoryCachePolicy.hashCode() + result) * 31;
        result = (this.diskCachePolicy.hashCode() + result) * 31;
        return this.networkCachePolicy.hashCode() + result;
    }
}
