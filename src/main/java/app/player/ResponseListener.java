/*
 * Listener contract for write events on a slot: data, headers, data frames, header frames and
 * window updates. Each carries an int and a MediaPeriodId, and onFailure adds the IOException and
 * a boolean flag.
 */
package app.player;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;

public interface ResponseListener {
    void writeData(int i, MediaSource.MediaPeriodId slotKey, LoadEventInfo payload, MediaLoadData headers);

    void writeHeaders(int i, MediaSource.MediaPeriodId slotKey, MediaLoadData headers);

    void writeDataFrame(int i, MediaSource.MediaPeriodId slotKey, LoadEventInfo payload, MediaLoadData headers);

    void writeHeadersFrame(int i, MediaSource.MediaPeriodId slotKey, MediaLoadData headers);

    void writeWindowUpdate(int i, MediaSource.MediaPeriodId slotKey, LoadEventInfo payload, MediaLoadData headers);

    void onFailure(int i, MediaSource.MediaPeriodId slotKey, LoadEventInfo payload, MediaLoadData headers, IOException iOException, boolean z);
}
