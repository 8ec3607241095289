/*
 * Builds one shared set of image request defaults when the class is first loaded, and decides from
 * a request config whether a placeholder should be shown.
 */
package app.player;

import android.graphics.Bitmap;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.Precision;
import coil.transition.Transition;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class RequestDefaults {

    static {
        CoroutineDispatcher coroutineContextType = DispatcherHolder.DEFAULT;
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        CoroutineDispatcher dispatcherSet = DispatcherSet.INSTANCE;
        Transition.Factory transition = Transition.Factory.NONE;
        Precision scaleMode = Precision.AUTOMATIC;
        // Coil's DEFAULT_BITMAP_CONFIG is Kotlin-internal; a default DefaultRequestOptions holds it.
        Bitmap.Config config = new DefaultRequestOptions().getBitmapConfig();
        CachePolicy cacheMode = CachePolicy.ENABLED;

        // The three dispatcher arguments are the same DispatcherSet instance, and the three cache
        // mode arguments are all ENABLED.
        DEFAULTS = new DefaultRequestOptions(mainDispatcher, dispatcherSet, dispatcherSet, dispatcherSet, transition, scaleMode, config, true, false, null, null, null, cacheMode, cacheMode, cacheMode);
    }

    public static final DefaultRequestOptions DEFAULTS;

    public static final boolean shouldShowPlaceholder(ImageRequest imageRequestConfig) {
        // The branch is chosen by ordinal: 0 gives false, 1 gives true, 2 runs the test below, and
        // any other ordinal throws UnknownSourceException. Reordering the enum's constants would
        // change the results.
        int i = imageRequestConfig.getPrecision().ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new UnknownSourceException(0);
                }
                // Automatic mode: only when no source is set and the scale follows the screen size.
                return imageRequestConfig.getDefined().getSizeResolver() == null && imageRequestConfig.getSizeResolver() instanceof DisplaySizeResolver;
            }
            return true;
        }
        return false;
    }
}
