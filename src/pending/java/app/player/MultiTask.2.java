/*
 * Runs one of several small jobs picked by type, each on a payload whose class depends on that
 * type. Jobs include reading a state value or snapshot, checking a progress threshold, zeroing a
 * float, building a hashed device ID, launching a picker with MIME types, shutting down network
 * pools, reopening the current stream and clamping a list size. The largest job decodes an image
 * stream in up to three passes. The first reads bounds, the second optionally reads EXIF
 * orientation, and the last decodes with sampling, scaling and config chosen from the request,
 * then redraws the bitmap when it must be rotated or mirrored.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

/**
 * Part 2 of MultiTask: the jobs whose payload classes are not in the build yet (0-4, 6-9). Their
 * cases go back into MultiTask.invoke once those classes exist.
 */
final class MultiTask {
    public final Object invoke() {
        try {
            int currentType = this.type;
            Object target = this.payload;
            ExifTransform drawable;
            int orientation;
            int rotationTag;
            Bitmap createBitmap;
            // Starts at 1 and is cleared only when the decode neither subsampled nor scaled. It
            // then becomes the boolean handed to DrawableEntry.
            int sampled = 1;
            Object reader = null;
            // In job 1, target is reassigned to the EXIF input stream once portalFetcher has been
            // taken from it.
            switch (currentType) {
                case 0:
                    return ((StateHolder) target).state.getValue();
                case 1:
                    // Decodes the image, honouring EXIF orientation and the requested size.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    PortalFetcher portalFetcher = (PortalFetcher) target;
                    DecodeInput decodeInput = portalFetcher.portalUrlBuilder;
                    // Exceptions raised by the source are kept in capturingSource.error. That
                    // field is checked after the bounds pass, the EXIF pass and the final decode,
                    // and any stored exception is thrown.
                    CapturingSource capturingSource = new CapturingSource(decodeInput.source());
                    BufferedInput buffer = CoreUtils.buffer(capturingSource);
                    // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                    // outMimeType and outConfig and allocates no pixels. The sizing logic below
                    // depends on those values.
                    options.inJustDecodeBounds = true;
                    // The bounds and EXIF passes each read through their own ForwardingInput
                    // wrapper over buffer, while the final decode reads buffer directly.
                    BufferedInput buffer2 = CoreUtils.buffer(new ForwardingInput(buffer));
                    BitmapFactory.decodeStream(new SourceInputStream(buffer2, 1), null, options);
                    Exception boundsError = capturingSource.error;
                    if (boundsError == null) {
                        options.inJustDecodeBounds = false;
                        Paint paint = SharedPaints.antiAliasPaint;
                        String mimeType = options.outMimeType;
                        Set exifTypes = ExifSupport.EXIF_MIME_TYPES;
                        // Ordinal 0 never reads EXIF. Ordinal 1 reads it only for MIME types in
                        // EXIF_MIME_TYPES. Ordinal 2 always reads it. Any other ordinal throws.
                        int ordinal = portalFetcher.cacheStore.ordinal();
                        if (ordinal == 0) {
                            drawable = ExifTransform.IDENTITY;
                        } else {
                            if (ordinal != 1 && ordinal != 2) {
                                throw new UnknownSourceException(0);
                            }
                            if (ordinal == 1 && (mimeType == null || !ExifSupport.EXIF_MIME_TYPES.contains(mimeType))) {
                                drawable = ExifTransform.IDENTITY;
                            } else {
                                boolean debug = ExifReader.debug;
                                BufferedInput buffer3 = CoreUtils.buffer(new ForwardingInput(buffer));
                                target = new ExifInputStream(new SourceInputStream(buffer3, 1));
                                reader = new ExifReader((ExifInputStream) target);
                                // A missing tag or a value that cannot be parsed as a number
                                // counts as orientation 1, which gives no rotation and no
                                // mirroring.
                                ExifTag tag = ((ExifReader) reader).getTag("Orientation");
                                if (tag != null) {
                                    try {
                                        orientation = tag.getIntValue(((ExifReader) reader).byteOrder);
                                    } catch (NumberFormatException ignored) {
                                        orientation = 1;
                                    }
                                } else {
                                    orientation = 1;
                                }
                                // Orientations 2, 4, 5 and 7 are the mirrored ones, so the decoded
                                // bitmap gets a horizontal flip before any rotation.
                                boolean flippedTag = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                                ExifTag tag2 = ((ExifReader) reader).getTag("Orientation");
                                if (tag2 != null) {
                                    try {
                                        rotationTag = tag2.getIntValue(((ExifReader) reader).byteOrder);
                                    } catch (NumberFormatException ignored) {
                                        rotationTag = 1;
                                    }
                                } else {
                                    rotationTag = 1;
                                }
                                // Maps the orientation to degrees: 3 and 4 give 180, 5 and 8 give
                                // 270, 6 and 7 give 90, and anything else gives 0. Together with
                                // the flip flag, 5 becomes flip then 270 and 7 becomes flip then
                                // 90.
                                drawable = new ExifTransform(rotationTag != 3 ? rotationTag != 4 ? rotationTag != 5 ? rotationTag != 6 ? rotationTag != 7 ? rotationTag != 8 ? 0 : 270 : 90 : 90 : 270 : 180 : 180, flippedTag);
                            }
                        }
                        Exception exifError = capturingSource.error;
                        if (exifError == null) {
                            options.inMutable = false;
                            BitmapRequestKey bitmapRequestKey = portalFetcher.portalClient;
                            ColorSpace colorSpace = bitmapRequestKey.colorSpace;
                            if (colorSpace != null) {
                                options.inPreferredColorSpace = colorSpace;
                            }
                            options.inPremultiplied = bitmapRequestKey.premultiplied;
                            boolean flipped = drawable.flipped;
                            int rotation = drawable.rotation;
                            Bitmap.Config preferredConfig = bitmapRequestKey.config;
                            // A rotated or mirrored bitmap is redrawn through a Canvas into a new
                            // bitmap of the same config. So a null or HARDWARE preference is
                            // replaced with ARGB_8888 to get a software bitmap.
                            if (flipped || rotation > 0) {
                                Bitmap.Config argbConfig = Bitmap.Config.ARGB_8888;
                                if (preferredConfig == null || preferredConfig == Bitmap.Config.HARDWARE) {
                                    preferredConfig = argbConfig;
                                }
                            }
                            // JPEG has no alpha channel. When the request allows it, a JPEG that
                            // would decode as ARGB_8888 uses RGB_565 instead, which halves the
                            // bytes per pixel.
                            if (bitmapRequestKey.allowRgb565 && preferredConfig == Bitmap.Config.ARGB_8888 && Checks.areEqual(options.outMimeType, "image/jpeg")) {
                                preferredConfig = Bitmap.Config.RGB_565;
                            }
                            Bitmap.Config outConfig = options.outConfig;
                            Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
                            // A source whose native config is RGBA_F16 keeps that config unless
                            // the request asked for HARDWARE.
                            if (outConfig == f16Config && preferredConfig != Bitmap.Config.HARDWARE) {
                                preferredConfig = f16Config;
                            }
                            options.inPreferredConfig = preferredConfig;
                            ColorFactory metadata = decodeInput.bodySource();
                            boolean hasDensity = metadata instanceof DensityHolder;
                            Context context = bitmapRequestKey.context;
                            TargetSize sizeResolver = bitmapRequestKey.sizeResolver;
                            // The density branch is taken only when the body source carries a
                            // density and the requested size is ORIGINAL. Every other case sizes
                            // from the target dimensions.
                            if (!hasDensity || !Checks.areEqual(sizeResolver, TargetSize.ORIGINAL)) {
                                int outWidth = options.outWidth;
                                // Bounds that are zero or negative mean the bounds pass learned no
                                // size. The image is then decoded at full size with no scaling.
                                if (outWidth > 0 && options.outHeight > 0) {
                                    int srcHeight = options.outHeight;
                                    // For 90 and 270 degrees the source width and height are
                                    // swapped. The target then compares against the image as it
                                    // will look after the rotation.
                                    int srcWidth = (rotation == 90 || rotation == 270) ? srcHeight : outWidth;
                                    if (rotation == 90 || rotation == 270) {
                                        srcHeight = outWidth;
                                    }
                                    TargetSize originalSize = TargetSize.ORIGINAL;
                                    int dstWidth = Checks.areEqual(sizeResolver, originalSize) ? srcWidth : SizeUtils.scaleDimension(sizeResolver.width, bitmapRequestKey.scale);
                                    int dstHeight = Checks.areEqual(sizeResolver, originalSize) ? srcHeight : SizeUtils.scaleDimension(sizeResolver.height, bitmapRequestKey.scale);
                                    // Integer division followed by highestOneBit gives a
                                    // power-of-two sample size per axis. Example: a 4000x3000
                                    // source and a 1000x1000 target give 4000/1000=4, so 4, and
                                    // 3000/1000=3, so 2. When the target is larger than the source
                                    // the quotient is 0, so highestOneBit is 0 and is clamped to 1
                                    // below.
                                    int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
                                    int highestOneBitHeight = Integer.highestOneBit(srcHeight / dstHeight);
                                    int scaleOrdinal = bitmapRequestKey.scale.ordinal();
                                    // Scale ordinal 0 takes the smaller sample size, so both sides
                                    // stay at least the target. In the example that is min(4,2)=2.
                                    // Ordinal 1 takes the larger, here 4.
                                    if (scaleOrdinal == 0) {
                                        highestOneBit = Math.min(highestOneBit, highestOneBitHeight);
                                    } else {
                                        if (scaleOrdinal != 1) {
                                            throw new UnknownSourceException(0);
                                        }
                                        highestOneBit = Math.max(highestOneBit, highestOneBitHeight);
                                    }
                                    if (highestOneBit < 1) {
                                        highestOneBit = 1;
                                    }
                                    options.inSampleSize = highestOneBit;
                                    double factor = highestOneBit;
                                    // These are the ratios still needed after sampling. With
                                    // sample 2 they are 1000/2000=0.5 and 1000/1500≈0.667. With
                                    // sample 4 they are 1.0 and ≈1.333.
                                    double widthRatio = dstWidth / (srcWidth / factor);
                                    FitMode scale = bitmapRequestKey.scale;
                                    double heightRatio = dstHeight / (srcHeight / factor);
                                    int ratioOrdinal = scale.ordinal();
                                    // Ordinal 0 takes the larger ratio, so the result covers the
                                    // target: 0.667 turns 2000x1500 into about 1333x1000. Ordinal
                                    // 1 takes the smaller, so the result fits inside: 1.0 leaves
                                    // 1000x750 unscaled.
                                    if (ratioOrdinal == 0) {
                                        factor = Math.max(widthRatio, heightRatio);
                                    } else {
                                        if (ratioOrdinal != 1) {
                                            throw new UnknownSourceException(0);
                                        }
                                        factor = Math.min(widthRatio, heightRatio);
                                    }
                                    // When allowHardware is set, any factor above 1 is capped to
                                    // 1, so the decode never enlarges.
                                    double finalScale = (bitmapRequestKey.allowHardware && factor > 1.0d) ? 1.0d : factor;
                                    boolean unscaled = finalScale == 1.0d;
                                    options.inScaled = !unscaled;
                                    if (!unscaled) {
                                        if (finalScale > 1.0d) {
                                            // BitmapFactory scales by inTargetDensity/inDensity.
                                            // Putting Integer.MAX_VALUE on one side keeps that
                                            // ratio within rounding of finalScale. Example: 0.667
                                            // gives inDensity MAX_VALUE and inTargetDensity ≈
                                            // 0.667×MAX_VALUE.
                                            options.inDensity = Rounding.roundToInt(Integer.MAX_VALUE / finalScale);
                                            options.inTargetDensity = Integer.MAX_VALUE;
                                        } else {
                                            options.inDensity = Integer.MAX_VALUE;
                                            options.inTargetDensity = Rounding.roundToInt(Integer.MAX_VALUE * finalScale);
                                        }
                                    }
                                } else {
                                    options.inSampleSize = 1;
                                    options.inScaled = false;
                                }
                            } else {
                                // Scales from the density recorded with the source to the
                                // display's densityDpi, the way resource images are scaled.
                                options.inSampleSize = 1;
                                options.inScaled = true;
                                options.inDensity = ((DensityHolder) metadata).density;
                                options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                            }
                            try {
                                // On failure the buffer is closed with the pending exception and
                                // that exception is rethrown. On success it is closed once with
                                // null.
                                createBitmap = BitmapFactory.decodeStream(new SourceInputStream(buffer, 1), null, options);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    StreamUtils.closeFinally(buffer, e);
                                }
                            }
                            StreamUtils.closeFinally(buffer, null);
                            Exception decodeError = capturingSource.error;
                            // Source errors stored during the full decode win over whatever
                            // BitmapFactory returned.
                            if (decodeError != null) {
                                throw decodeError;
                            }
                            if (createBitmap != null) {
                                // Tags the bitmap with the display density so the drawable built
                                // from it does not rescale it again.
                                createBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                                if (flipped || rotation > 0) {
                                    Matrix matrix = new Matrix();
                                    // The flip and the rotation both pivot on the bitmap centre.
                                    // Afterwards the mapped bounds are moved back to the origin.
                                    float width = createBitmap.getWidth() / 2.0f;
                                    float height = createBitmap.getHeight() / 2.0f;
                                    if (flipped) {
                                        matrix.postScale(-1.0f, 1.0f, width, height);
                                    }
                                    if (rotation > 0) {
                                        matrix.postRotate(rotation, width, height);
                                    }
                                    RectF rectF = new RectF(0.0f, 0.0f, createBitmap.getWidth(), createBitmap.getHeight());
                                    matrix.mapRect(rectF);
                                    float left = rectF.left;
                                    // Example: a 200x100 bitmap turned 90 degrees about (100,50)
                                    // maps to left 50, top -50. Translating by (-50, 50) puts it
                                    // at (0,0) to (100,200).
                                    if (left != 0.0f || rectF.top != 0.0f) {
                                        matrix.postTranslate(-left, -rectF.top);
                                    }
                                    Bitmap transformed;
                                    Bitmap.Config sourceConfig = createBitmap.getConfig();
                                    // A 90 or 270 degree turn swaps width and height, so the
                                    // 200x100 example gets a 100x200 target. A null source config
                                    // falls back to ARGB_8888.
                                    if (rotation == 90 || rotation == 270) {
                                        transformed = Bitmap.createBitmap(createBitmap.getHeight(), createBitmap.getWidth(), sourceConfig == null ? Bitmap.Config.ARGB_8888 : sourceConfig);
                                    } else {
                                        transformed = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), sourceConfig == null ? Bitmap.Config.ARGB_8888 : sourceConfig);
                                    }
                                    new Canvas(transformed).drawBitmap(createBitmap, matrix, SharedPaints.antiAliasPaint);
                                    // The untransformed bitmap is recycled once drawn, and the
                                    // transformed copy replaces it as the result.
                                    createBitmap.recycle();
                                    createBitmap = transformed;
                                }
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
                                int inSampleSize = options.inSampleSize;
                                // The entry is marked as altered when the decode subsampled
                                // (inSampleSize above 1) or density-scaled.
                                if (inSampleSize <= 1 && !options.inScaled) {
                                    sampled = 0;
                                }
                                return new DrawableEntry(bitmapDrawable, sampled != 0);
                            }
                            // Reached only when the full decode returned null without a source
                            // error.
                            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        } else {
                            throw exifError;
                        }
                    } else {
                        throw boundsError;
                    }
                case 2:
                    return ((ScrollHolder) target).holder.state.snapshot();
                case 3:
                    AnimatedProgress progress = (AnimatedProgress) target;
                    // True while the animated progress value is below 0.985.
                    return ((Number) progress.getValue()).floatValue() < 0.985f;
                case 4:
                    ((FloatHolder) target).value = 0.0f;
                    return UnitValue.INSTANCE;
                case 6:
                    ((LauncherBridge) target).launch(new String[]{"application/json", "*/*"});
                    return UnitValue.INSTANCE;
                case 7:
                    // Each resource is closed in its own try. A failure is wrapped and dropped, so
                    // one failing close never stops the ones after it. Cronet and the executor are
                    // skipped when null.
                    StreamNetwork streamNetwork = (StreamNetwork) target;
                    try {
                        streamNetwork.okHttpClient.connectionPool.close();
                    } catch (Throwable e) {
                        ResultSupport.createFailure(e);
                    }
                    try {
                        streamNetwork.okHttpPool.close();
                    } catch (Throwable e) {
                        ResultSupport.createFailure(e);
                    }
                    try {
                        streamNetwork.streamClient.connectionPool.close();
                    } catch (Throwable e) {
                        ResultSupport.createFailure(e);
                    }
                    try {
                        streamNetwork.dataSourcePool.close();
                    } catch (Throwable e) {
                        ResultSupport.createFailure(e);
                    }
                    try {
                        CronetEngine cronetEngine = streamNetwork.cronetEngine;
                        if (cronetEngine != null) {
                            cronetEngine.shutdown();
                        }
                    } catch (Throwable e) {
                        ResultSupport.createFailure(e);
                    }
                    try {
                        ExecutorService executorService = streamNetwork.executor;
                        if (executorService != null) {
                            executorService.shutdownNow();
                        }
                    } catch (Throwable e) {
                        ResultSupport.createFailure(e);
                    }
                    return UnitValue.INSTANCE;
                case 8:
                    StreamController streamController = (StreamController) target;
                    MediaInfo2 currentSource = streamController.currentSource;
                    if (currentSource != null) {
                        // Reopens the current source from position 0 with its stored name, raw URL
                        // and referer, and leaves the rest at defaults. Nothing happens when no
                        // source is set.
                        StreamController.openSourceWithDefaults(streamController, currentSource, streamController.currentSourceName, streamController.rawUrl, 0L, 0L, null, false, streamController.referer, 112);
                    }
                    return UnitValue.INSTANCE;
            }
            throw new IllegalStateException("Unsupported task type: " + currentType);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
