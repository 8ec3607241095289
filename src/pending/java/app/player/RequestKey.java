/*
 * A value key that groups an image request config, a LockHandle and an ImageLoader, so that
 * matching requests compare equal. equals compares a fixed set of request fields and then the
 * loader. hashCode mixes request fields in the same order and adds the loader's hash. The
 * LockHandle takes no part in either method beyond a null check.
 */
package app.player;

import java.util.Arrays;

public final class RequestKey {
    public final ImageLoader hmacSha512;
    public final ImageRequestConfig request;
    public final LockHandle sha256;

    public RequestKey(ImageRequestConfig imageRequestConfig, LockHandle lockHandle, ImageLoader imageLoader) {
        this.request = imageRequestConfig;
        this.sha256 = lockHandle;
        this.hmacSha512 = imageLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        ImageRequestConfig imageRequestConfig = requestKey.request;
        LockHandle lockHandle = this.sha256;
        // getClass throws NullPointerException when sha256 is null, so a key with a null
        // LockHandle can be neither compared nor hashed.
        lockHandle.getClass();
        ImageRequestConfig imageRequestConfig2 = this.request;
        // The same reference, including both null, counts as equal; if exactly one is null, the
        // result is false.
        if (imageRequestConfig2 == imageRequestConfig) {
            zAreEqual = true;
        } else if (imageRequestConfig2 == null || imageRequestConfig == null) {
            zAreEqual = Intrinsics.areEqual(imageRequestConfig2, imageRequestConfig);
        } else {
            // Compares context, data, bitmapConfig, precision, fetchOptions, the four flags, the
            // three cache policies, scale, dispatcher, colorSpace and transition. The
            // areEqual(null, null) terms are always true and change nothing.
            zAreEqual = Intrinsics.areEqual(imageRequestConfig2.context, imageRequestConfig.context) && imageRequestConfig2.data.equals(imageRequestConfig.data) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && imageRequestConfig2.bitmapConfig == imageRequestConfig.bitmapConfig && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(imageRequestConfig2.precision, imageRequestConfig.precision) && Intrinsics.areEqual(imageRequestConfig2.fetchOptions, imageRequestConfig.fetchOptions) && imageRequestConfig2.allowHardware == imageRequestConfig.allowHardware && imageRequestConfig2.allowRgb565 == imageRequestConfig.allowRgb565 && imageRequestConfig2.premultipliedAlpha == imageRequestConfig.premultipliedAlpha && imageRequestConfig2.ignoreExifOrientation == imageRequestConfig.ignoreExifOrientation && imageRequestConfig2.diskCachePolicy == imageRequestConfig.diskCachePolicy && imageRequestConfig2.networkCachePolicy == imageRequestConfig.networkCachePolicy && imageRequestConfig2.placeholderPolicy == imageRequestConfig.placeholderPolicy && imageRequestConfig2.scale.equals(imageRequestConfig.scale) && imageRequestConfig2.dispatcher == imageRequestConfig.dispatcher && imageRequestConfig2.colorSpace == imageRequestConfig.colorSpace && imageRequestConfig2.transition.equals(imageRequestConfig.transition);
        }
        // The loader must also match, and a null hmacSha512 on this key throws here.
        return zAreEqual && this.hmacSha512.equals(requestKey.hmacSha512);
    }

    @Override
    public final int hashCode() {
        this.sha256.getClass();
        ImageRequestConfig imageRequestConfig = this.request;
        int requestHash;
        if (imageRequestConfig == null) {
            requestHash = 0;
        } else {
            // hashes the same fields that equals() compares
            int prefixHash = (imageRequestConfig.bitmapConfig.hashCode()
                    + (imageRequestConfig.data.hashCode() + imageRequestConfig.context.hashCode() * 31) * 923521) * 961;
            // The four calls nest with allowHardware innermost, followed by allowRgb565,
            // premultipliedAlpha and ignoreExifOrientation. fetchOptions contributes through its
            // headers array only.
            int flagsHash = ComposeHelpers.combineBooleanHash(ComposeHelpers.combineBooleanHash(
                    ComposeHelpers.combineBooleanHash(ComposeHelpers.combineBooleanHash(
                            ((1 + prefixHash) * 31 + Arrays.hashCode(imageRequestConfig.fetchOptions.headers)) * 31,
                            31, imageRequestConfig.allowHardware), 31, imageRequestConfig.allowRgb565),
                    31, imageRequestConfig.premultipliedAlpha), 31, imageRequestConfig.ignoreExifOrientation);
            int policyHash = (imageRequestConfig.diskCachePolicy.hashCode() + flagsHash) * 31;
            policyHash = (imageRequestConfig.networkCachePolicy.hashCode() + policyHash) * 31;
            policyHash = (imageRequestConfig.placeholderPolicy.hashCode() + policyHash) * 31;
            policyHash = (imageRequestConfig.scale.hashCode() + policyHash) * 31;
            policyHash = (imageRequestConfig.dispatcher.hashCode() + policyHash) * 31;
            policyHash = (imageRequestConfig.colorSpace.hashCode() + policyHash) * 31;
            // The transition is hashed through its value field, while equals calls
            // transition.equals.
            requestHash = imageRequestConfig.transition.value.hashCode() + policyHash;
        }
        // The loader's hash is added after the request hash, which is multiplied by 31 first.
        return this.hmacSha512.hashCode() + requestHash * 31;
    }
}
