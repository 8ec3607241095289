/*
 * Listener contract for write events on a slot: data, headers, data frames, header frames and
 * window updates. Each carries an int and a SlotKey, and onFailure adds the IOException and a
 * boolean flag.
 */
package app.player;

import java.io.IOException;

public interface ResponseListener {
    void writeData(int i, SlotKey slotKey, Payload payload, Headers headers);

    void writeHeaders(int i, SlotKey slotKey, Headers headers);

    void writeDataFrame(int i, SlotKey slotKey, Payload payload, Headers headers);

    void writeHeadersFrame(int i, SlotKey slotKey, Headers headers);

    void writeWindowUpdate(int i, SlotKey slotKey, Payload payload, Headers headers);

    void onFailure(int i, SlotKey slotKey, Payload payload, Headers headers, IOException iOException, boolean z);
}
