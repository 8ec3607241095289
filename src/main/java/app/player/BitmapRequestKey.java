/*
 * Immutable value holding every option that shapes a bitmap request: context, config, color space,
 * size resolver, scale, three boolean flags, cache key, transformations, decoder and network
 * options, and memory, disk and fallback cache policies. equals and hashCode both cover all
 * fields, so two keys match only when every option matches. This makes the class usable as a key
 * in hash-based collections.
 * As in Coil's Options, the size resolver is the Size, transformations the headers, decoder and
 * network options the tags and parameters, and the fallback policy the network cache policy.
 */
package app.player;

import android.content.Context;
import coil.request.CachePolicy;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.size.Size;
import okhttp3.Headers;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;

public final class BitmapRequestKey {
  public final Context context;
  public final Bitmap.Config config;
  public final ColorSpace colorSpace;
  public final Size sizeResolver;
  public final Scale scale;
  public final boolean allowHardware;
  public final boolean allowRgb565;
  public final boolean premultiplied;
  public final String cacheKey;
  public final Headers transformations;
  public final Tags decoderOptions;
  public final Parameters networkPolicy;
  public final CachePolicy memoryPolicy;
  public final CachePolicy diskPolicy;
  public final CachePolicy fallbackPolicy;

  public BitmapRequestKey(
      Context context,
      Bitmap.Config config,
      ColorSpace colorSpace,
      Size sizeResolver,
      Scale scale,
      boolean allowHardware,
      boolean allowRgb565,
      boolean premultiplied,
      String cacheKey,
      Headers transformations,
      Tags decoderOptions,
      Parameters networkPolicy,
      CachePolicy memoryPolicy,
      CachePolicy diskPolicy,
      CachePolicy fallbackPolicy) {
    this.context = context;
    this.config = config;
    this.colorSpace = colorSpace;
    this.sizeResolver = sizeResolver;
    this.scale = scale;
    this.allowHardware = allowHardware;
    this.allowRgb565 = allowRgb565;
    this.premultiplied = premultiplied;
    this.cacheKey = cacheKey;
    this.transformations = transformations;
    this.decoderOptions = decoderOptions;
    this.networkPolicy = networkPolicy;
    this.memoryPolicy = memoryPolicy;
    this.diskPolicy = diskPolicy;
    this.fallbackPolicy = fallbackPolicy;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BitmapRequestKey)) {
      return false;
    }
    BitmapRequestKey m2 = (BitmapRequestKey) obj;
    // config, scale and the three cache policies are compared by identity. The remaining fields
    // use Intrinsics.areEqual, which also lets the nullable colorSpace and cacheKey compare as
    // equal when both are null.
    return Intrinsics.areEqual(this.context, m2.context)
        && this.config == m2.config
        && Intrinsics.areEqual(this.colorSpace, m2.colorSpace)
        && Intrinsics.areEqual(this.sizeResolver, m2.sizeResolver)
        && this.scale == m2.scale
        && this.allowHardware == m2.allowHardware
        && this.allowRgb565 == m2.allowRgb565
        && this.premultiplied == m2.premultiplied
        && Intrinsics.areEqual(this.cacheKey, m2.cacheKey)
        && Intrinsics.areEqual(this.transformations, m2.transformations)
        && Intrinsics.areEqual(this.decoderOptions, m2.decoderOptions)
        && Intrinsics.areEqual(this.networkPolicy, m2.networkPolicy)
        && this.memoryPolicy == m2.memoryPolicy
        && this.diskPolicy == m2.diskPolicy
        && this.fallbackPolicy == m2.fallbackPolicy;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals, multiplying the running value by 31 before
    // each addition. A null colorSpace or cacheKey adds 0. Every other field is dereferenced, so
    // it must be non-null here.
    int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
    ColorSpace colorSpace = this.colorSpace;
    int h2 = (hashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
    int h3 = (this.sizeResolver.hashCode() + h2) * 31;
    // The three boolean flags are folded in through combineBooleanHash, in the same order as
    // equals checks them.
    int flagsHash =
        ComposeHelpers.combineBooleanHash(
            ComposeHelpers.combineBooleanHash(
                ComposeHelpers.combineBooleanHash(
                    (this.scale.hashCode() + h3) * 31, 31, this.allowHardware),
                31,
                this.allowRgb565),
            31,
            this.premultiplied);
    String cacheKey = this.cacheKey;
    // transformations contributes the content hash of its values array.
    int h4 =
        ((flagsHash + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31
                + this.transformations.hashCode())
            * 31;
    // decoderOptions and networkPolicy contribute the hash of their entries (Parameters' own
    // hashCode is that hash).
    int h5 = (this.decoderOptions.asMap().hashCode() + h4) * 31;
    int h6 = (this.networkPolicy.hashCode() + h5) * 31;
    int h7 = (this.memoryPolicy.hashCode() + h6) * 31;
    int h8 = (this.diskPolicy.hashCode() + h7) * 31;
    return this.fallbackPolicy.hashCode() + h8;
  }
}
