/*
 * Holds the full, immutable set of inputs for one image load, from the context and data through
 * cache policies, callbacks, dispatcher and transition, and gives it value semantics. newBuilder
 * turns an existing config back into a mutable ImageRequestBuilder seeded from it and its context,
 * so a change means building a new config rather than editing this one. equals and hashCode walk
 * the fields in a fixed order and must be kept consistent with each other whenever a field is
 * added or removed.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageRequestConfig {
    public final Context context;
    /**
     * Compared with equals in equals and hashed directly, so it must not be null.
     */
    public final Object data;
    /**
     * The one field both methods treat as nullable; a null target hashes as 0.
     */
    public final Target target;
    public final Bitmap.Config bitmapConfig;
    public final ScaleMode scaleMode;
    public final RequestOptionSet optionSet;
    public final Transformations transformations;
    public final FetchOptions fetchOptions;
    public final MemoryCachePolicy memoryCachePolicy;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final boolean quaternaryFlag;
    public final CachePolicy primaryCachePolicy;
    public final CachePolicy secondaryCachePolicy;
    public final CachePolicy tertiaryCachePolicy;
    public final Callbacks primaryCallbacks;
    public final Callbacks secondaryCallbacks;
    public final Callbacks tertiaryCallbacks;
    public final Callbacks quaternaryCallbacks;
    public final EventSlot eventSlot;
    public final ResultCallback resultCallback;
    public final Dispatcher dispatcher;
    public final Transition transition;
    public final Extras extras;
    public final ImageRequestOptions options;

    /**
     * Stores every argument as given with no null checks; hashCode dereferences every field except
     * target and optionSet, so a null in any of them makes it throw NullPointerException.
     */
    public ImageRequestConfig(Context context, Object data, Target target, Bitmap.Config bitmapConfig, ScaleMode scaleMode, RequestOptionSet optionSet, Transformations transformations, FetchOptions fetchOptions, MemoryCachePolicy memoryCachePolicy, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, boolean quaternaryFlag, CachePolicy primaryCachePolicy, CachePolicy secondaryCachePolicy, CachePolicy tertiaryCachePolicy, Callbacks primaryCallbacks, Callbacks secondaryCallbacks, Callbacks tertiaryCallbacks, Callbacks quaternaryCallbacks, EventSlot eventSlot, ResultCallback resultCallback, Dispatcher dispatcher, Transition transition, Extras extras, ImageRequestOptions options) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.bitmapConfig = bitmapConfig;
        this.scaleMode = scaleMode;
        this.optionSet = optionSet;
        this.transformations = transformations;
        this.fetchOptions = fetchOptions;
        this.memoryCachePolicy = memoryCachePolicy;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.quaternaryFlag = quaternaryFlag;
        this.primaryCachePolicy = primaryCachePolicy;
        this.secondaryCachePolicy = secondaryCachePolicy;
        this.tertiaryCachePolicy = tertiaryCachePolicy;
        this.primaryCallbacks = primaryCallbacks;
        this.secondaryCallbacks = secondaryCallbacks;
        this.tertiaryCallbacks = tertiaryCallbacks;
        this.quaternaryCallbacks = quaternaryCallbacks;
        this.eventSlot = eventSlot;
        this.resultCallback = resultCallback;
        this.dispatcher = dispatcher;
        this.transition = transition;
        this.extras = extras;
        this.options = options;
    }

    /**
     * Reading the context first means a null config fails with NullPointerException before any
     * builder is created.
     */
    public static ImageRequestBuilder newBuilder(ImageRequestConfig imageRequestConfig) {
        Context context = imageRequestConfig.context;
        imageRequestConfig.getClass();
        return new ImageRequestBuilder(imageRequestConfig, context);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestConfig)) {
            return false;
        }
        ImageRequestConfig imageRequestConfig = (ImageRequestConfig) obj;
        Context context = imageRequestConfig.context;
        // Bitmap config, scale mode, the three cache policies and the dispatcher compare by
        // reference, the rest by equals or null-tolerant areEqual; the areEqual(null, null) terms
        // always hold, so the result rests only on the field comparisons.
        return Intrinsics.areEqual(this.context, context) && this.data.equals(imageRequestConfig.data) && Intrinsics.areEqual(this.target, imageRequestConfig.target) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && this.bitmapConfig == imageRequestConfig.bitmapConfig && Intrinsics.areEqual((Object) null, (Object) null) && this.scaleMode == imageRequestConfig.scaleMode && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.optionSet, imageRequestConfig.optionSet) && Intrinsics.areEqual(this.transformations, imageRequestConfig.transformations) && Intrinsics.areEqual(this.fetchOptions, imageRequestConfig.fetchOptions) && this.memoryCachePolicy.equals(imageRequestConfig.memoryCachePolicy) && this.primaryFlag == imageRequestConfig.primaryFlag && this.secondaryFlag == imageRequestConfig.secondaryFlag && this.tertiaryFlag == imageRequestConfig.tertiaryFlag && this.quaternaryFlag == imageRequestConfig.quaternaryFlag && this.primaryCachePolicy == imageRequestConfig.primaryCachePolicy && this.secondaryCachePolicy == imageRequestConfig.secondaryCachePolicy && this.tertiaryCachePolicy == imageRequestConfig.tertiaryCachePolicy && Intrinsics.areEqual(this.primaryCallbacks, imageRequestConfig.primaryCallbacks) && Intrinsics.areEqual(this.secondaryCallbacks, imageRequestConfig.secondaryCallbacks) && Intrinsics.areEqual(this.tertiaryCallbacks, imageRequestConfig.tertiaryCallbacks) && Intrinsics.areEqual(this.quaternaryCallbacks, imageRequestConfig.quaternaryCallbacks) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.eventSlot, imageRequestConfig.eventSlot) && this.resultCallback.equals(imageRequestConfig.resultCallback) && this.dispatcher == imageRequestConfig.dispatcher && this.transition.equals(imageRequestConfig.transition) && this.extras.equals(imageRequestConfig.extras) && Intrinsics.areEqual(this.options, imageRequestConfig.options);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31 or a power of it: 961, 29791 and
        // 923521 are 31 squared, cubed and to the fourth.
        int hash = this.context.hashCode() * 31;
        hash = (this.data.hashCode() + hash) * 31;
        Target target = this.target;
        hash = (hash + (target != null ? target.hashCode() : 0)) * 923521;
        hash = (this.bitmapConfig.hashCode() + hash) * 961;
        hash = (this.scaleMode.hashCode() + hash) * 29791;
        // the option set always contributes 1
        hash = ((this.transformations.hashCode() + (1 + hash) * 31) * 31 + Arrays.hashCode(this.fetchOptions.entries)) * 31;
        // The four flags are folded in one after another through hashBoolean, innermost first,
        // starting from the memory cache policy's value hash.
        hash = ComposeHelpers.hashBoolean(ComposeHelpers.hashBoolean(ComposeHelpers.hashBoolean(ComposeHelpers.hashBoolean((this.memoryCachePolicy.value.hashCode() + hash) * 31, 31, this.primaryFlag), 31, this.secondaryFlag), 31, this.tertiaryFlag), 31, this.quaternaryFlag);
        hash = (this.primaryCachePolicy.hashCode() + hash) * 31;
        hash = (this.secondaryCachePolicy.hashCode() + hash) * 31;
        hash = (this.tertiaryCachePolicy.hashCode() + hash) * 31;
        hash = (this.primaryCallbacks.hashCode() + hash) * 31;
        hash = (this.secondaryCallbacks.hashCode() + hash) * 31;
        hash = (this.tertiaryCallbacks.hashCode() + hash) * 31;
        hash = (this.quaternaryCallbacks.hashCode() + hash) * 31;
        hash = (this.eventSlot.hashCode() + hash) * 31;
        hash = (this.resultCallback.hashCode() + hash) * 31;
        hash = (this.dispatcher.hashCode() + hash) * 31;
        // Only the transition's key is hashed while equals compares whole transitions, so equal
        // transitions must have equal keys for the contract to hold.
        hash = (this.transition.key.hashCode() + hash) * -1807454463;
        hash = (this.extras.hashCode() + hash) * 31;
        // Int arithmetic wraps on overflow throughout, so the result can be any int, including
        // negative values.
        return this.options.hashCode() + hash;
    }
}
