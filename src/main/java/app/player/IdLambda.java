/*
 * Key function of the track panel's item lists (one class, numbered by kind): kind 28 keys an online subtitle candidate by id, kind 29 a mirror channel by
 * its stream URL, any other kind an enum entry (a sleep-timer option) by name.
 */
package app.player;

public final class IdLambda implements ActionCallback {
    public final int kind;

    public IdLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 28:
                return ((SubtitleTrack) item).getId();
            case 29:
                return ((ChannelItem) item).streamUrl;
            default:
                return ((Enum) item).name();
        }
    }
}
