/*
 * A callback whose constructor picks the mode. Mode 1 passes the stored FrameSize to a
 * PlayerListener's onVideoSizeChanged. Mode 0 treats the argument as a SessionEvent and patches
 * its track entry. The PlaybackSnapshot given to the mode 0 constructor is not kept.
 */
package app.player;

/**
 * Either fills a missing frame size into a session event's track entry or reports the
 * frame size to a listener.
 */
public final class ConsumerAdapter2 implements ConsumerCallback {
    public final int mode;
    public final FrameSize target;

    public ConsumerAdapter2(PlaybackSnapshot snapshot, FrameSize target){
        this.mode=0;
        this.target=target;
    }
    public ConsumerAdapter2(FrameSize target){
        this.mode=1;
        this.target=target;
    }

    @Override
    public final void accept(Object obj) {
        int oldWidth;
        switch (mode) {
            case 1:
                ((PlayerListener) obj).onVideoSizeChanged(target);
                break;
            default:
                SessionEvent sessionEvent = (SessionEvent) obj;
                TrackEntry trackEntry = sessionEvent.entry;
                // Only an entry whose format width is -1 is replaced. The new TrackEntry copies
                // the format through its builder with the target width and height, and keeps the
                // entry's id and label. A null entry, or a width other than -1, leaves the event
                // unchanged.
                if (trackEntry != null) {
                    TrackFormat oldFormat = (TrackFormat) trackEntry.format;
                    FrameSize frameSize =target;
                    if (oldFormat.width == -1) {
                        FormatBuilder formatBuilder = oldFormat.a();
                        formatBuilder.width = frameSize.width;
                        formatBuilder.height = frameSize.height;
                        sessionEvent.entry = new TrackEntry(new TrackFormat(formatBuilder), trackEntry.id, (String) trackEntry.label, 5);
                        break;
                    }
                }
                oldWidth = target.width;
                break;

        }
    }
}
