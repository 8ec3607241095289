/*
 * Builds one shared set of image request defaults when the class is first loaded, and decides from
 * a request config whether a placeholder should be shown.
 */
package app.player;

import android.graphics.Bitmap;

public abstract class RequestDefaults {

    static {
        CoroutineContextType coroutineContextType = DispatcherHolder.DEFAULT;
        UiDispatcher mainDispatcher = MainLoader.dispatcher.immediate;
        DispatcherSet dispatcherSet = DispatcherSet.INSTANCE;
        TransitionMaker transition = Transitions.NONE;
        ScaleMode scaleMode = ScaleMode.AUTOMATIC;
        Bitmap.Config config = BitmapDefaults.CONFIG;
        CacheMode cacheMode = CacheMode.ENABLED;

        // The three dispatcher arguments are the same DispatcherSet instance, and the three cache
        // mode arguments are all ENABLED.
        DEFAULTS = new ImageRequestOptions(mainDispatcher, dispatcherSet, dispatcherSet, dispatcherSet, transition, scaleMode, config, true, false, null, null, null, cacheMode, cacheMode, cacheMode);
    }

    public static final ImageRequestOptions DEFAULTS;

    public static final boolean shouldShowPlaceholder(ImageRequestConfig imageRequestConfig) {
        // The branch is chosen by ordinal: 0 gives false, 1 gives true, 2 runs the test below, and
        // any other ordinal throws UnknownSourceException. Reordering the enum's constants would
        // change the results.
        int i = imageRequestConfig.colorSpace.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new UnknownSourceException(0);
                }
                // Automatic mode: only when no source is set and the scale follows the screen size.
                return imageRequestConfig.extras.source == null && imageRequestConfig.scale instanceof ScreenSizeSource;
            }
            return true;
        }
        return false;
    }
}
