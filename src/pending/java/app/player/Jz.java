/*
 * Forwards surface lifecycle callbacks from a SurfaceHolder or a TextureView to the wrapped Mz.
 * Surfaces are passed to u1, sizes to m1, and 0 by 0 is sent whenever a surface goes away.
 */
package app.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class Jz implements XB0, ma, SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final Mz n;

    public Jz(Mz n) {
        this.n = n;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Mz playerEngine = this.n;
        playerEngine.getClass();
        // A new Surface is wrapped around the texture; it is handed to u1 and also kept in T.
        Surface surface2 = new Surface(surface);
        playerEngine.u1(surface2);
        playerEngine.T = surface2;
        playerEngine.m1(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Mz playerEngine = this.n;
        playerEngine.u1(null);
        playerEngine.m1(0, 0);
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.n.m1(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.n.m1(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Mz playerEngine = this.n;
        // Holder surfaces are forwarded only while W is set, but the size reset in
        // surfaceDestroyed runs either way.
        if (playerEngine.W) {
            playerEngine.u1(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Mz playerEngine = this.n;
        if (playerEngine.W) {
            playerEngine.u1(null);
        }
        this.n.m1(0, 0);
    }
}
