/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameTarget. kind only decides which owner
 * type the owner is cast to; both branches then do the same work. Below SDK 30 the presentation
 * time is split into 32-bit halves and posted at the front of the target's handler queue; from SDK
 * 30 on it goes to dispatch directly.
 */
package app.player;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final FrameOwner owner;
    public final FrameTarget target;

    public FrameRenderedListener(FrameOwner owner, FrameTarget target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long timestampNs) {
        switch (this.kind) {
            case 0:
                ((VideoOwner) this.owner).getClass();
                FrameTarget target = this.target;
                target.getClass();
                // The high half comes from presentationTimeUs >> 32 and the low half from the int
                // cast, so the receiver must recombine both message arguments.
                if (Defaults5.SDK_INT < 30) {
                    Handler handler = target.handler;
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    target.dispatch(presentationTimeUs);
                }
                break;
            default:
                ((PortalApi) this.owner).getClass();
                FrameTarget target2 = this.target;
                target2.getClass();
                if (Defaults5.SDK_INT < 30) {
                    Handler handler2 = target2.handler;
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    target2.dispatch(presentationTimeUs);
                }
                break;
        }
    }
}
