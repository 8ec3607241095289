/*
 * Reads subtitle and metadata payloads out of a packet stream in one of two modes fixed by the
 * constructor. Mode 0, built from a list of DVB subtitle entries, opens one output per entry; mode
 * 1 collects the ten-byte ID3 header first and then copies a single tag to one output.
 * onTracksChanged creates the outputs, onSeekCompleted starts a section when bit 4 of its flags is
 * set, onError copies the section's bytes, and onLoadingChanged emits the sample. onPrepared drops
 * any open section.
 */
package app.player;

import java.util.Collections;
import java.util.List;

public final class Id3DvbSectionReader implements StreamListener {
    public boolean sectionActive;
    public int remaining;
    /**
     * header is the DVB entry list in mode 0 and a ten-byte scratch buffer in mode 1; outputs is
     * likewise a TrackOutput array in mode 0 and a single TrackOutput in mode 1.
     */
    public final Object header;
    public final int mode;
    public int bytesRead;
    /**
     * timestamp starts at -9223372036854775807L, the unset marker checked before any sample is
     * emitted.
     */
    public long timestamp;
    public Object outputs;

    public Id3DvbSectionReader(List list) {
        this.mode = 0;
        this.header = list;
        this.outputs = new TrackOutput[list.size()];
        this.timestamp = -9223372036854775807L;
    }

    public Id3DvbSectionReader() {
        this.mode = 1;
        this.header = new ParsableByteBuffer(10);
        this.timestamp = -9223372036854775807L;
    }

    @Override
    public final void onError(ParsableByteBuffer parsableByteBuffer) {
        switch (this.mode) {
            case 0:
                if (this.sectionActive) {
                    // remaining counts the two leading bytes mode 0 still has to check: the first
                    // must be 32 and the second 0, and either mismatch ends the section. If the
                    // buffer runs dry between them the method returns and the check resumes on the
                    // next call.
                    if (this.remaining == 2) {
                        boolean z;
                        if (parsableByteBuffer.bytesLeft() == 0) {
                            z = false;
                        } else {
                            if (parsableByteBuffer.readUnsignedByte() != 32) {
                                this.sectionActive = false;
                            }
                            this.remaining--;
                            z = this.sectionActive;
                        }
                        if (!z) {
                            return;
                        }
                    }
                    if (this.remaining == 1) {
                        boolean z;
                        if (parsableByteBuffer.bytesLeft() == 0) {
                            z = false;
                        } else {
                            if (parsableByteBuffer.readUnsignedByte() != 0) {
                                this.sectionActive = false;
                            }
                            this.remaining--;
                            z = this.sectionActive;
                        }
                        if (!z) {
                            return;
                        }
                    }
                    int position = parsableByteBuffer.position;
                    int bytesLeft = parsableByteBuffer.bytesLeft();
                    // Each output starts from the same saved position, so all subtitle tracks
                    // receive identical bytes; bytesRead adds the count once, not once per output.
                    for (TrackOutput output : (TrackOutput[]) this.outputs) {
                        parsableByteBuffer.setPosition(position);
                        output.sampleData(parsableByteBuffer, bytesLeft, 0);
                    }
                    this.bytesRead += bytesLeft;
                }
                return;
            default:
                PinUiHelpers.checkStateNotNull((TrackOutput) this.outputs);
                if (this.sectionActive) {
                    int bytesLeft = parsableByteBuffer.bytesLeft();
                    int read = this.bytesRead;
                    // The header bytes are copied without moving the source position, so they are
                    // also written to the output below and count toward the tag's length.
                    if (read < 10) {
                        int min = Math.min(bytesLeft, 10 - read);
                        ParsableByteBuffer headerBuffer = (ParsableByteBuffer) this.header;
                        System.arraycopy(parsableByteBuffer.data, parsableByteBuffer.position, headerBuffer.data, this.bytesRead, min);
                        if (this.bytesRead + min == 10) {
                            headerBuffer.setPosition(0);
                            // the tag header has to start with the bytes 'I', 'D', '3'
                            if (73 != headerBuffer.readUnsignedByte() || 68 != headerBuffer.readUnsignedByte() || 51 != headerBuffer.readUnsignedByte()) {
                                Logs.warn("Discarding invalid ID3 tag");
                                this.sectionActive = false;
                                return;
                            }
                            headerBuffer.skipBytes(3);
                            // The total tag length is the sync-safe size plus the ten header
                            // bytes: a size field of 1000 gives remaining 1010, so after a first
                            // 188-byte chunk bytesRead is 188 and at most 822 more bytes are
                            // written.
                            this.remaining = headerBuffer.readSyncSafeInt() + 10;
                        }
                    }
                    int min = Math.min(bytesLeft, this.remaining - this.bytesRead);
                    ((TrackOutput) this.outputs).sampleData(parsableByteBuffer, min, 0);
                    this.bytesRead += min;
                }
                return;
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        switch (this.mode) {
            case 0:
                if (this.sectionActive) {
                    // Mode 0 emits one sample per output with bytesRead as its size and flag 1,
                    // then closes the section; the timestamp must have been set by
                    // onSeekCompleted.
                    PinUiHelpers.checkState(this.timestamp != -9223372036854775807L);
                    for (TrackOutput output : (TrackOutput[]) this.outputs) {
                        output.sampleMetadata(this.timestamp, 1, this.bytesRead, 0, null);
                    }
                    this.sectionActive = false;
                    break;
                }
                break;
            default:
                PinUiHelpers.checkStateNotNull((TrackOutput) this.outputs);
                if (this.sectionActive) {
                    int i = this.remaining;
                    // Mode 1 emits only once the whole tag is in, so a tag still being read, or
                    // one whose header never completed, stays open.
                    if (i != 0 && this.bytesRead == i) {
                        PinUiHelpers.checkState(this.timestamp != -9223372036854775807L);
                        ((TrackOutput) this.outputs).sampleMetadata(this.timestamp, 1, this.remaining, 0, null);
                        this.sectionActive = false;
                    }
                }
                break;
        }
    }

    @Override
    public final void onTracksChanged(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        switch (this.mode) {
            case 0:
                // Mode 0 must run this before any data arrives, because the outputs array is
                // created empty and filled here; each track carries its entry's initialization
                // data and language.
                for (int i = 0; i < ((TrackOutput[]) this.outputs).length; i++) {
                    DvbSubtitleInfo subtitleInfo = (DvbSubtitleInfo) ((List) this.header).get(i);
                    idGenerator.a();
                    idGenerator.b();
                    TrackOutput output = extractorOutput.track(idGenerator.d, 3);
                    FormatBuilder format = new FormatBuilder();
                    idGenerator.b();
                    format.id = idGenerator.e;
                    format.sampleMimeType = MimeTypes.o("application/dvbsubs");
                    format.initializationData = Collections.singletonList(subtitleInfo.initializationData);
                    format.language = subtitleInfo.language;
                    ComposeHelpers.publishFormat(format, output);
                    ((TrackOutput[]) this.outputs)[i] = output;
                }
                break;
            default:
                idGenerator.a();
                idGenerator.b();
                TrackOutput output = extractorOutput.track(idGenerator.d, 5);
                // Mode 1 has no output until this assignment, which the data and end-of-section
                // callbacks depend on.
                this.outputs = output;
                FormatBuilder format = new FormatBuilder();
                idGenerator.b();
                format.id = idGenerator.e;
                format.sampleMimeType = MimeTypes.o("application/id3");
                ComposeHelpers.publishFormat(format, output);
                break;
        }
    }

    @Override
    public final void onPrepared() {
        switch (this.mode) {
            case 0:
                this.sectionActive = false;
                this.timestamp = -9223372036854775807L;
                break;
            default:
                this.sectionActive = false;
                this.timestamp = -9223372036854775807L;
                break;
        }
    }

    @Override
    public final void onSeekCompleted(int i, long j) {
        switch (this.mode) {
            case 0:
                if ((i & 4) != 0) {
                    this.sectionActive = true;
                    this.timestamp = j;
                    this.bytesRead = 0;
                    this.remaining = 2;
                    break;
                }
                break;
            default:
                if ((i & 4) != 0) {
                    this.sectionActive = true;
                    this.timestamp = j;
                    this.remaining = 0;
                    this.bytesRead = 0;
                    break;
                }
                break;
        }
    }
}
