/*
 * Configures and builds the app's image pipeline from a context, a memory-cache scale and a
 * disk-cache size. build creates a LoaderSetup and installs factories for the scope, memory cache
 * and disk cache. It reworks the request options and network settings through successive copies,
 * then builds the pipeline once.
 */
package app.player;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageLoaderBuilder {
   public final Context context;
   public final double scale;
   public final long cacheSize;

   public ImageLoaderBuilder(Context context, double scale, long cacheSize) {
      AtomicBoolean trimRunning = ImageCacheManager.trimRunning;
      this.context = context;
      this.scale = scale;
      this.cacheSize = cacheSize;
   }

   public final ImagePipeline build() {
      Context context = this.context;
      LoaderSetup builder = new LoaderSetup(context);
      AtomicBoolean trimRunning = ImageCacheManager.trimRunning;
      // Each part is supplied as an Action wrapped by CompositeKeys.lazyOf rather than being
      // constructed here.
      builder.scope = CompositeKeys.lazyOf((Action)(new ServiceFactory(2)));
      double scale = this.scale;
      builder.memoryCache = CompositeKeys.lazyOf((Action)(new MemoryCacheFactory(context, scale)));
      long cacheSize = this.cacheSize;
      builder.diskCache = CompositeKeys.lazyOf((Action)(new DiskCacheFactory(context, cacheSize, 2)));
      // Every copy starts from the previous result and is stored back into builder.options, so
      // later copies keep earlier changes; each call passes its own mask value with the changed
      // arguments.
      ImageRequestOptions options = ImageRequestOptions.copy((ImageRequestOptions)builder.options, null, null, true, false, 32639);
      builder.options = options;
      options = ImageRequestOptions.copy(options, null, null, false, true, 32511);
      builder.options = options;
      // This copy sets ScaleMode.INEXACT in the options.
      options = ImageRequestOptions.copy(options, null, ScaleMode.INEXACT, false, false, 32735);
      builder.options = options;
      // Rebuilds the network config, keeping cacheEnabled, retryEnabled, retryCount and backoff
      // from the current one and passing false as the third constructor argument.
      NetworkConfig network = (NetworkConfig)builder.network;
      boolean cacheEnabled = network.cacheEnabled;
      int retryCount = network.retryCount;
      Settings2 backoff = network.backoff;
      boolean retryEnabled = network.retryEnabled;
      builder.network = new NetworkConfig(cacheEnabled, retryEnabled, false, retryCount, backoff);
      // The last options copy sets ImageConfig.DEFAULT before build reads the builder.
      builder.options = ImageRequestOptions.copy(options, ImageConfig.DEFAULT, null, false, false, 32751);
      return builder.build();
   }
}
