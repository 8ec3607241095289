/*
 * Holds the settings for loading a named asset with a cache file and an executor. The constructor
 * chooses a signature key by SDK level, openAsset opens an asset through a file descriptor, and
 * dispatchEvent hands events to the executor instead of running them on the caller's thread.
 */
package app.player;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
   public final File cacheFile;
   public final Executor executor;
   public AssetEntry[] entries;
   public byte[] hash;
   public boolean loaded = false;
   public final String name;
   public final byte[] signature;
   public final AssetListener listener;

   public AssetLoader(AssetManager manager, Executor executor, AssetListener listener, String name, File cacheFile) {
      this.executor = executor;
      this.listener = listener;
      this.name = name;
      this.cacheFile = cacheFile;
      int sdk = Build.VERSION.SDK_INT;
      byte[] key;
      // SDK 31 and above take KEY_SDK_31, 29 and 30 take KEY_SDK_29_30, and anything older gets a
      // null signature.
      if (sdk >= 31) {
         key = CompositeKeys.KEY_SDK_31;
      } else if (sdk == 29 || sdk == 30) {
         key = CompositeKeys.KEY_SDK_29_30;
      } else {
         key = null;
      }

      this.signature = key;
   }

   public final FileInputStream openAsset(AssetManager manager, String path) throws IOException {
      FileInputStream stream;
      try {
         stream = manager.openFd(path).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         if (message != null) {
            message.contains("compressed");
         }

         stream = null;
      }

      return stream;
   }

   public final void dispatchEvent(int event, Serializable payload) {
      DispatchTask task = new DispatchTask(this, event, payload, 2);
      this.executor.execute(task);
   }
}
