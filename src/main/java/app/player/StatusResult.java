/*
 * What a stream URL check returns: the grade, the elapsed milliseconds, the HTTP code (0 when no
 * answer came) and a short note.
 */
package app.player;

public final class StatusResult {
    public final LinkStatus status;
    public final long elapsedMs;
    public final int code;
    public final String note;

    public StatusResult(LinkStatus status, long elapsedMs, int code, String note) {
        this.status = status;
        this.elapsedMs = elapsedMs;
        this.code = code;
        this.note = note;
    }
}
