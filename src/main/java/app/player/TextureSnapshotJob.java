/*
 * Copies the current frame of a TextureView into an int array of packed colors, as a suspendable
 * job. invoke builds a fresh job bound to the given scope through create and runs its body at
 * once. The body checks the view, takes the frame at the requested size, copies its pixels and
 * recycles the bitmap. It returns null whenever nothing can be read.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

public final class TextureSnapshotJob extends SuspendLambdaBase implements TwoArgFunction {
   public Object scope;
   public final View view;
   public final int width;
   public final int height;

   public TextureSnapshotJob(View view, int width, int height, Continuation completion) {
      super(2, completion);
      this.view = view;
      this.width = width;
      this.height = height;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Each invocation runs on a new instance made by create, so the scope stored for one call
      // never carries over to another.
      return ((TextureSnapshotJob)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitResult.VALUE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      TextureSnapshotJob job = new TextureSnapshotJob(view, width, height, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before the view is touched.
      ResultSupport.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
        View view = this.view;
        int width = this.width;
        int height = this.height;
        Object fallback = null;
        Object pixels;
        try {
            // The view must be a TextureView; any other kind throws ClassCastException, which the
            // catch below turns into a null result, as it does a view with zero width or height.
            if (((TextureView)view).isAvailable() && ((TextureView)view).getWidth() > 0 && ((TextureView)view).getHeight() > 0) {
                // Asks for the frame at width by height rather than the view's own size, so the
                // array below matches the request.
                Bitmap bitmap = ((TextureView)view).getBitmap(width, height);
                if (bitmap != null) {
                    try {
                        // The buffer holds width*height ints with a row stride of width; for a 160
                        // by 90 request that is 14400 entries.
                        int[] buffer = new int[width * height];
                        pixels = buffer;
                        bitmap.getPixels(buffer, 0, width, 0, 0, width, height);
                    } finally {
                        // Recycled in finally, so the bitmap's memory is released even when
                        // getPixels throws.
                        bitmap.recycle();
                    }
                } else {
                    pixels = null;
                }
            } else {
                pixels = null;
            }
        } catch (Throwable error) {
            // Any Throwable from the steps above is wrapped as a failure, which the return below
            // turns into null.
            pixels = ResultSupport.createFailure(error);
        }

        // A captured failure is reported as no pixels
        return !(pixels instanceof Result.Failure) ? pixels : fallback;
    }
}
