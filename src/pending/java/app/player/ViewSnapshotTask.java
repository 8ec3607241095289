/*
 * Runs one of two jobs, chosen by kind. With kind 0 it copies the pixels of a SurfaceView into a
 * Bitmap from the caller through PixelCopy. The copy's outcome goes to a CopyResultListener that
 * holds the Completer, on ThumbnailCapture.mainHandler. When the copy cannot start, the Completer
 * gets Boolean.FALSE. With kind 1 it runs a CallableTask and posts the result, wrapped in a
 * WorkerTask with code 4, to a Handler.
 */
package app.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public final class ViewSnapshotTask implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves first, second and third null. Before run, the caller must set first to a
     * CallableTask, second to a TaskReceiver and third to a Handler, or the casts in run fail.
     */
    public ViewSnapshotTask() {
        this.kind = 1;
    }

    public ViewSnapshotTask(View view, Completer completer, Bitmap bitmap) {
        this.kind = 0;
        this.first = view;
        this.second = completer;
        this.third = bitmap;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object payload = this.second;
        Object subject = this.first;
        switch (i) {
            case 0:
                boolean canCopy;
                Completer completer = (Completer) payload;
                View view = (View) subject;
                // Any Throwable here ends in the same FALSE result, including a ClassCastException
                // when the view is not a SurfaceView. FALSE is delivered only while
                // completer.isActive() is true.
                try {
                    SurfaceHolder holder = ((SurfaceView) view).getHolder();
                    Surface surface = holder != null ? ((SurfaceHolder)holder).getSurface() : null;
                    // Only copy from a surface that is attached, sized and valid; otherwise report failure.
                    canCopy = ((SurfaceView) view).isAttachedToWindow() && ((SurfaceView) view).getWidth() > 0 && ((SurfaceView) view).getHeight() > 0 && surface != null && ((Surface)surface).isValid();
                    if (canCopy) {
                        PixelCopy.request((SurfaceView) view, (Bitmap) this.third, new CopyResultListener(completer), ThumbnailCapture.mainHandler);
                    } else {
                        if (!completer.isActive()) return;
                        completer.complete(Boolean.FALSE);
                    }
                } catch (Throwable unused) {
                    if (!completer.isActive()) return;
                    completer.complete(Boolean.FALSE);
                }
                return;
            default:
                Object result = null;
                // Only Exception is caught, so result stays null when call throws, while an Error
                // escapes run without posting anything.
                try {
                    result = ((CallableTask) subject).call();
                } catch (Exception e) {
                }
                WorkerTask completion = new WorkerTask((TaskReceiver) payload, 4, result);
                ((Handler) this.third).post(completion);
        }
    }
}
