/*
 * Configures and builds the app's image pipeline from a context, a memory-cache scale and a
 * disk-cache size. build creates a LoaderSetup and installs factories for the scope, memory cache
 * and disk cache. It reworks the request options and network settings through successive copies,
 * then builds the pipeline once.
 */
package app.player;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.size.Precision;
import coil.transition.Transition;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.OkHttpClient;

public final class ImageLoaderBuilder implements ImageLoaderFactory {
   public final Context context;
   public final double scale;
   public final long cacheSize;

   public ImageLoaderBuilder(Context context, double scale, long cacheSize) {
      AtomicBoolean trimRunning = ImageCacheManager.trimRunning;
      this.context = context;
      this.scale = scale;
      this.cacheSize = cacheSize;
   }

   // Coil asks the factory once, when the app's singleton loader is first needed.
   @Override
   public ImageLoader newImageLoader() {
      return build();
   }

   public final ImageLoader build() {
      Context context = this.context;
      ImageLoader.Builder builder = new ImageLoader.Builder(context);
      AtomicBoolean trimRunning = ImageCacheManager.trimRunning;
      // Each part is supplied as an Action wrapped by CompositeKeys.lazyOf rather than being
      // constructed here.
      builder.okHttpClient(() -> (OkHttpClient) new ServiceFactory(2).invoke());
      double scale = this.scale;
      builder.memoryCache(new MemoryCacheFactory(context, scale));
      long cacheSize = this.cacheSize;
      builder.diskCache(new DiskCacheFactory(context, cacheSize, 2));
      // Every copy starts from the previous result and is stored back into builder.options, so
      // later copies keep earlier changes; each call passes its own mask value with the changed
      // arguments.
      builder.allowHardware(true);
      builder.allowRgb565(true);
      // This copy sets ScaleMode.INEXACT in the options.
      builder.precision(Precision.INEXACT);
      // Rebuilds the network config, keeping cacheEnabled, retryEnabled, retryCount and backoff
      // from the current one and passing false as the third constructor argument.
      builder.respectCacheHeaders(false);
      // The last options copy sets ImageConfig.DEFAULT before build reads the builder.
      builder.transitionFactory(Transition.Factory.NONE);
      return builder.build();
   }
}
