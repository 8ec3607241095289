/*
 * Parses an H.264 Annex B stream that arrives in chunks. Each chunk goes whole to the track output
 * first, then is scanned for start codes to find where each NAL unit begins. SPS and PPS units
 * build the output format once and fill the parameter-set maps in NalState, and SEI units are
 * queued with the current timestamp. appendToBuffers parses slice headers bit by bit, and the
 * scanning loop compares them to find access-unit boundaries, where sample metadata is emitted.
 * onTracksChanged must run before any data, onSeekCompleted sets the timestamp for later NAL
 * units, onPrepared resets everything, and onLoadingChanged(true) closes the last sample.
 */
package app.player;

import java.util.ArrayList;
import java.util.Arrays;

public final class AvcTrackReader implements StreamListener {
    /**
     * allowIdr and allowNonIdr are only handed to each new NalState built in onTracksChanged.
     */
    public final boolean allowIdr;
    public final boolean allowNonIdr;
    /**
     * Total bytes consumed since the last onPrepared; start-code positions are derived from it, so
     * it is advanced before each chunk is scanned.
     */
    public long bytesRead;
    public String formatId;
    public boolean hasOutputFormat;
    /**
     * Set from the bit with value 2 of the flags in onSeekCompleted, cleared once a keyframe
     * sample is seen, and copied into each new NAL unit's randomAccessIndicator.
     */
    public boolean keyframeFlag;
    public final NetworkBridge payloadReader;
    /**
     * One reused buffer that exposes each unescaped SEI unit to the queue, so no allocation is
     * made per SEI.
     */
    public final ParsableByteBuffer seiScratch;
    /**
     * Timestamp given to NAL units that start from now on; it holds the unset marker until
     * onSeekCompleted supplies one.
     */
    public long sampleTimeUs;
    /**
     * Carries partial start-code matches between calls, so a start code split across two chunks is
     * still found.
     */
    public final boolean[] prefixFlags = new boolean[3];
    /**
     * Each buffer collects only NAL units of its own H.264 type: 7 for SPS, 8 for PPS and 6 for
     * SEI.
     */
    public final NalBuffer spsBuffer = new NalBuffer(7);
    public final NalBuffer ppsBuffer = new NalBuffer(8);
    public final NalBuffer seiBuffer = new NalBuffer(6);
    /**
     * Created in onTracksChanged, so it is null before then; onPrepared checks for that.
     */
    public NalState nalState;
    public TrackOutput trackOutput;

    public AvcTrackReader(NetworkBridge networkBridge, boolean allowIdr, boolean allowNonIdr) {
        this.payloadReader = networkBridge;
        this.allowIdr = allowIdr;
        this.allowNonIdr = allowNonIdr;
        // Starts as the unset marker; metadata is never emitted for a sample whose time equals it.
        this.sampleTimeUs = -9223372036854775807L;
        this.seiScratch = new ParsableByteBuffer();
    }

    /**
     * Feeds bytes [offset, limit) of the current NAL unit to the parameter-set and SEI buffers.
     * While a slice header is being collected, it also accumulates the bytes and tries again to
     * parse the header. Each attempt restarts from the first byte, so a header split over chunks
     * is read once enough bytes have arrived. Returning without clearing isFilling means waiting
     * for more data.
     */
    public final void appendToBuffers(byte[] data, int offset, int limit) {
        // SPS and PPS are only needed for the first format or, with access-unit detection, to
        // refresh the parameter-set maps; at other times skipping them avoids copying.
        if (!this.hasOutputFormat || this.nalState.detectAccessUnits) {
            this.spsBuffer.appendToNalUnit(data, offset, limit);
            this.ppsBuffer.appendToNalUnit(data, offset, limit);
        }
        this.seiBuffer.appendToNalUnit(data, offset, limit);
        NalState nalState = this.nalState;
        if (nalState.isFilling) {
            int readLength = limit - offset;
            byte[] buffer = nalState.buffer;
            int length = buffer.length;
            int bufferLength = nalState.bufferLength;
            // The buffer grows to twice the needed size so reallocations stay rare: a 128-byte
            // buffer holding 120 bytes cannot take 20 more, so it becomes 280 bytes.
            if (length < bufferLength + readLength) {
                nalState.buffer = Arrays.copyOf(buffer, (bufferLength + readLength) * 2);
            }
            System.arraycopy(data, offset, nalState.buffer, nalState.bufferLength, readLength);
            int newLength = nalState.bufferLength + readLength;
            nalState.bufferLength = newLength;
            byte[] filled = nalState.buffer;
            BitReader bitReader = nalState.bitArray;
            // The bit reader is rewound over the whole accumulated header on every call, because
            // an earlier attempt may have stopped in the middle of a field.
            bitReader.data = filled;
            bitReader.byteOffset = 0;
            bitReader.byteLimit = newLength;
            bitReader.bitOffset = 0;
            bitReader.assertValidOffset();
            // The first byte is the NAL header: the forbidden bit, the 2-bit nal_ref_idc and the
            // 5-bit type, which the scan already knows.
            if (nalState.bitArray.canReadBits(8)) {
                nalState.bitArray.skipBit();
                int nalRefIdc = nalState.bitArray.readBits(2);
                nalState.bitArray.skipBits(5);
                if (nalState.bitArray.canReadExpGolombCodedNum()) {
                    // first_mb_in_slice is read only to reach slice_type.
                    nalState.bitArray.readUnsignedExpGolombCodedInt();
                    if (nalState.bitArray.canReadExpGolombCodedNum()) {
                        int sliceType = nalState.bitArray.readUnsignedExpGolombCodedInt();
                        // Without access-unit detection only the slice type is needed, so
                        // collection stops with the header marked as typed but not complete.
                        if (!nalState.detectAccessUnits) {
                            nalState.isFilling = false;
                            nalState.sliceHeader.sliceType = sliceType;
                            nalState.sliceHeader.hasSliceType = true;
                            return;
                        }
                        if (nalState.bitArray.canReadExpGolombCodedNum()) {
                            int ppsId = nalState.bitArray.readUnsignedExpGolombCodedInt();
                            // A slice that names an unknown PPS cannot be parsed further, so
                            // collection stops and isComplete stays false; such a slice never
                            // starts a new access unit by comparison.
                            if (nalState.ppsDataArray.indexOfKey(ppsId) < 0) {
                                nalState.isFilling = false;
                                return;
                            }
                            PpsInfo ppsInfo = (PpsInfo) nalState.ppsDataArray.get(ppsId);
                            SpsInfo spsInfo = (SpsInfo) nalState.spsDataArray.get(ppsInfo.seqParameterSetId);
                            // colour_plane_id takes 2 bits only when the SPS sets separate colour
                            // planes.
                            if (spsInfo.separateColorPlaneFlag) {
                                if (!nalState.bitArray.canReadBits(2)) {
                                    return;
                                } else {
                                    nalState.bitArray.skipBits(2);
                                }
                            }
                            // The SPS gives the width of frame_num; if too few bits have arrived,
                            // the block is skipped and isFilling stays true for the next chunk.
                            if (nalState.bitArray.canReadBits(spsInfo.frameNumLength)) {
                                int frameNum = nalState.bitArray.readBits(spsInfo.frameNumLength);
                                boolean fieldPicFlag;
                                boolean bottomFieldFlagPresent;
                                boolean bottomFieldFlag;
                                // Field flags exist only when the SPS allows field coding, and
                                // bottom_field_flag follows only for a field picture.
                                if (spsInfo.frameMbsOnlyFlag) {
                                    fieldPicFlag = false;
                                    bottomFieldFlagPresent = false;
                                    bottomFieldFlag = false;
                                } else {
                                    if (!nalState.bitArray.canReadBits(1)) {
                                        return;
                                    }
                                    fieldPicFlag = nalState.bitArray.readBit();
                                    if (fieldPicFlag) {
                                        if (!nalState.bitArray.canReadBits(1)) {
                                            return;
                                        }
                                        bottomFieldFlag = nalState.bitArray.readBit();
                                        bottomFieldFlagPresent = true;
                                    } else {
                                        bottomFieldFlagPresent = false;
                                        bottomFieldFlag = false;
                                    }
                                }
                                // Type 5 is an IDR slice, the only kind that carries idr_pic_id.
                                boolean idrPicFlag = nalState.nalUnitType == 5;
                                int idrPicId = 0;
                                if (idrPicFlag) {
                                    if (!nalState.bitArray.canReadExpGolombCodedNum()) {
                                        return;
                                    } else {
                                        idrPicId = nalState.bitArray.readUnsignedExpGolombCodedInt();
                                    }
                                }
                                boolean bottomFieldPicOrderPresent = ppsInfo.bottomFieldPicOrderPresent;
                                int picOrderCntLsb = 0;
                                int deltaPicOrderCntBottom = 0;
                                int deltaPicOrderCnt0 = 0;
                                int deltaPicOrderCnt1 = 0;
                                // Order type 0 carries an LSB of SPS-given width plus an optional
                                // bottom delta. Type 1 carries one or two deltas unless the SPS
                                // says they are always zero. Other types carry none, so all four
                                // values stay 0.
                                if (spsInfo.picOrderCountType == 0) {
                                    if (!nalState.bitArray.canReadBits(spsInfo.picOrderCntLsbLength)) {
                                        return;
                                    }
                                    picOrderCntLsb = nalState.bitArray.readBits(spsInfo.picOrderCntLsbLength);
                                    if (bottomFieldPicOrderPresent && !fieldPicFlag) {
                                        if (!nalState.bitArray.canReadExpGolombCodedNum()) {
                                            return;
                                        } else {
                                            deltaPicOrderCntBottom = nalState.bitArray.readSignedExpGolombCodedInt();
                                        }
                                    }
                                } else if (spsInfo.picOrderCountType == 1 && !spsInfo.deltaPicOrderAlwaysZeroFlag) {
                                    if (!nalState.bitArray.canReadExpGolombCodedNum()) {
                                        return;
                                    }
                                    deltaPicOrderCnt0 = nalState.bitArray.readSignedExpGolombCodedInt();
                                    if (bottomFieldPicOrderPresent && !fieldPicFlag) {
                                        if (!nalState.bitArray.canReadExpGolombCodedNum()) {
                                            return;
                                        }
                                        deltaPicOrderCnt1 = nalState.bitArray.readSignedExpGolombCodedInt();
                                    }
                                }
                                // Fields are written only after every read has succeeded, so a
                                // partial parse never leaves a half-filled header marked complete.
                                nalState.sliceHeader.spsData = spsInfo;
                                nalState.sliceHeader.nalRefIdc = nalRefIdc;
                                nalState.sliceHeader.sliceType = sliceType;
                                nalState.sliceHeader.frameNum = frameNum;
                                nalState.sliceHeader.picParameterSetId = ppsId;
                                nalState.sliceHeader.fieldPicFlag = fieldPicFlag;
                                nalState.sliceHeader.bottomFieldFlagPresent = bottomFieldFlagPresent;
                                nalState.sliceHeader.bottomFieldFlag = bottomFieldFlag;
                                nalState.sliceHeader.idrPicFlag = idrPicFlag;
                                nalState.sliceHeader.idrPicId = idrPicId;
                                nalState.sliceHeader.picOrderCntLsb = picOrderCntLsb;
                                nalState.sliceHeader.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
                                nalState.sliceHeader.deltaPicOrderCnt0 = deltaPicOrderCnt0;
                                nalState.sliceHeader.deltaPicOrderCnt1 = deltaPicOrderCnt1;
                                nalState.sliceHeader.isComplete = true;
                                nalState.sliceHeader.hasSliceType = true;
                                nalState.isFilling = false;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes one chunk and requires onTracksChanged to have run. The whole remainder goes to the
     * track output first, then the same bytes are scanned, so metadata positions refer to bytes
     * already written. Each start code found ends the previous NAL unit (parameter sets, SEI,
     * access-unit check) and starts the next.
     */
    @Override // app.player.StreamListener
    public final void onError(ParsableByteBuffer parsableByteBuffer) {
        int discardPadding;
        PinUiHelpers.checkStateNotNull(this.trackOutput);
        int defaultValue = Defaults5.value;
        int offset = parsableByteBuffer.position;
        int limit = parsableByteBuffer.limit;
        byte[] dataArray = parsableByteBuffer.data;
        // bytesRead counts the whole chunk before the scan, so positions below are worked back
        // from the chunk's end.
        this.bytesRead += parsableByteBuffer.bytesLeft();
        this.trackOutput.sampleData(parsableByteBuffer, parsableByteBuffer.bytesLeft(), 0);
        while (true) {
            // Returns limit when no start code remains, and then all remaining bytes belong to the
            // current NAL unit.
            int nalUnitOffset = NalUtil.findNalUnit(dataArray, offset, limit, this.prefixFlags);
            if (nalUnitOffset == limit) {
                appendToBuffers(dataArray, offset, limit);
                return;
            }
            // The header byte follows the 3-byte start code, and its low 5 bits are the NAL unit
            // type.
            int nalUnitType = dataArray[nalUnitOffset + 3] & 31;
            int lengthToNalUnit = nalUnitOffset - offset;
            if (lengthToNalUnit > 0) {
                appendToBuffers(dataArray, offset, nalUnitOffset);
            }
            int bytesWrittenPastPosition = limit - nalUnitOffset;
            // Stream position of this start code: if bytesRead is 1000 after a 200-byte chunk and
            // the start code is at 150, then 50 bytes lie past it and it sits at 950.
            long absolutePosition = this.bytesRead - bytesWrittenPastPosition;
            // A negative distance means the start code began before offset, in bytes already
            // appended to the buffers; its size goes to endNalUnit as discardPadding, so -2
            // becomes 2.
            if (lengthToNalUnit < 0) {
                discardPadding = -lengthToNalUnit;
            } else {
                discardPadding = 0;
            }
            // SEI units are queued with the timestamp most recently supplied by onSeekCompleted.
            long pesTimeUs = this.sampleTimeUs;
            boolean hadOutputFormat = this.hasOutputFormat;
            TrackTimingState seiQueue = (TrackTimingState) this.payloadReader.seiQueue;
            if (!hadOutputFormat || this.nalState.detectAccessUnits) {
                this.spsBuffer.endNalUnit(discardPadding);
                this.ppsBuffer.endNalUnit(discardPadding);
                // The format is output only once, when both an SPS and a PPS have completed.
                if (!this.hasOutputFormat) {
                    NalBuffer nalBuffer = this.spsBuffer;
                    if (nalBuffer.isCompleted && this.ppsBuffer.isCompleted) {
                        ArrayList arrayList = new ArrayList();
                        // Initialization data holds copies of the SPS and PPS units as collected,
                        // SPS first.
                        arrayList.add(Arrays.copyOf((byte[]) nalBuffer.nalData, nalBuffer.nalLength));
                        NalBuffer ppsNalBuffer = this.ppsBuffer;
                        arrayList.add(Arrays.copyOf((byte[]) ppsNalBuffer.nalData, ppsNalBuffer.nalLength));
                        SpsInfo spsInfo = NalUtil.parseSpsNalUnit((byte[]) this.spsBuffer.nalData, 3, this.spsBuffer.nalLength);
                        // The PPS reader starts at 4, past the start code and header byte. It
                        // reads the PPS and SPS ids, skips entropy_coding_mode_flag and reads
                        // bottom_field_pic_order_in_frame_present_flag.
                        BitReader ppsReader = new BitReader((byte[]) this.ppsBuffer.nalData, 4, this.ppsBuffer.nalLength);
                        int ppsId = ppsReader.readUnsignedExpGolombCodedInt();
                        int spsId = ppsReader.readUnsignedExpGolombCodedInt();
                        ppsReader.skipBit();
                        boolean bottomFieldPicOrderPresent = ppsReader.readBit();
                        PpsInfo ppsInfo = new PpsInfo(ppsId, spsId, bottomFieldPicOrderPresent);
                        String codecs = CodecStrings.buildAvcCodecString(spsInfo.profileIdc, spsInfo.constraintsFlags, spsInfo.levelIdc);
                        TrackOutput trackOutput = this.trackOutput;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = this.formatId;
                        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
                        formatBuilder.codecs = codecs;
                        formatBuilder.width = spsInfo.width;
                        formatBuilder.height = spsInfo.height;
                        // The SPS stores bit depths minus 8, so a stored 0 gives a depth of 8.
                        formatBuilder.colorInfo = new ColorInfoBuilder(spsInfo.colorSpace, spsInfo.colorRange, spsInfo.colorTransfer, spsInfo.bitDepthLumaMinus8 + 8, spsInfo.bitDepthChromaMinus8 + 8, null);
                        formatBuilder.pixelWidthHeightRatio = spsInfo.pixelWidthHeightRatio;
                        formatBuilder.initializationData = arrayList;
                        int maxNumReorderFrames = spsInfo.maxNumReorderFrames;
                        formatBuilder.maxNumReorderSamples = maxNumReorderFrames;
                        ComposeHelpers.outputFormat(formatBuilder, trackOutput);
                        this.hasOutputFormat = true;
                        // The SEI queue holds no more entries than frames may be reordered, and
                        // any excess is flushed now.
                        PinUiHelpers.checkArgument(maxNumReorderFrames >= 0);
                        seiQueue.maxSize = maxNumReorderFrames;
                        seiQueue.flushDownToSize(maxNumReorderFrames);
                        // Registering the parameter sets lets appendToBuffers resolve later slice
                        // headers, and resetting the buffers readies them for the next occurrence.
                        this.nalState.spsDataArray.append(spsInfo.seqParameterSetId, spsInfo);
                        this.nalState.ppsDataArray.append(ppsId, ppsInfo);
                        this.spsBuffer.reset();
                        this.ppsBuffer.reset();
                    }
                } else if (this.spsBuffer.isCompleted) {
                    SpsInfo spsInfo = NalUtil.parseSpsNalUnit((byte[]) this.spsBuffer.nalData, 3, this.spsBuffer.nalLength);
                    int maxNumReorderFrames = spsInfo.maxNumReorderFrames;
                    PinUiHelpers.checkArgument(maxNumReorderFrames >= 0);
                    seiQueue.maxSize = maxNumReorderFrames;
                    seiQueue.flushDownToSize(maxNumReorderFrames);
                    this.nalState.spsDataArray.append(spsInfo.seqParameterSetId, spsInfo);
                    this.spsBuffer.reset();
                } else if (this.ppsBuffer.isCompleted) {
                    BitReader ppsReader = new BitReader((byte[]) this.ppsBuffer.nalData, 4, this.ppsBuffer.nalLength);
                    int ppsId = ppsReader.readUnsignedExpGolombCodedInt();
                    int spsId = ppsReader.readUnsignedExpGolombCodedInt();
                    ppsReader.skipBit();
                    boolean bottomFieldPicOrderPresent = ppsReader.readBit();
                    PpsInfo ppsInfo = new PpsInfo(ppsId, spsId, bottomFieldPicOrderPresent);
                    this.nalState.ppsDataArray.append(ppsId, ppsInfo);
                    this.ppsBuffer.reset();
                }
            }
            // endNalUnit reports whether a complete SEI unit has just ended.
            if (this.seiBuffer.endNalUnit(discardPadding)) {
                NalBuffer seiNalBuffer = this.seiBuffer;
                // Emulation-prevention bytes are removed in place, and position 4 skips the start
                // code and header byte, so the queue sees only the SEI payload.
                int unescapedLength = NalUtil.unescapeStream((byte[]) seiNalBuffer.nalData, seiNalBuffer.nalLength);
                byte[] seiData = (byte[]) this.seiBuffer.nalData;
                ParsableByteBuffer scratch = this.seiScratch;
                scratch.reset(seiData, unescapedLength);
                scratch.setPosition(4);
                seiQueue.add(pesTimeUs, scratch);
            }
            NalState nalState = this.nalState;
            boolean outputFormatReady = this.hasOutputFormat;
            // An access unit delimiter or the first slice of a new picture ends the current sample.
            newAccessUnit:
            {
                // nalState still describes the NAL unit that has just ended, so the type tested
                // here is that unit's, not nalUnitType.
                if (nalState.nalUnitType != 9) {
                    if (!nalState.detectAccessUnits) {
                        break newAccessUnit;
                    }
                    SliceInfo sliceHeader = nalState.sliceHeader;
                    SliceInfo previousSliceHeader = nalState.previousSliceHeader;
                    if (!sliceHeader.isComplete) {
                        break newAccessUnit;
                    }
                    // Slices belong to the same picture only if frame_num, PPS id, field flags,
                    // nal_ref_idc being zero or not, picture-order values for a shared order type,
                    // and IDR status and id all match; then there is no boundary. If the previous
                    // header is incomplete, a boundary is assumed.
                    if (previousSliceHeader.isComplete) {
                        SpsInfo spsInfo = sliceHeader.spsData;
                        PinUiHelpers.checkStateNotNull(spsInfo);
                        SpsInfo previousSpsInfo = previousSliceHeader.spsData;
                        PinUiHelpers.checkStateNotNull(previousSpsInfo);
                        if (sliceHeader.frameNum == previousSliceHeader.frameNum && sliceHeader.picParameterSetId == previousSliceHeader.picParameterSetId && sliceHeader.fieldPicFlag == previousSliceHeader.fieldPicFlag && (!sliceHeader.bottomFieldFlagPresent || !previousSliceHeader.bottomFieldFlagPresent || sliceHeader.bottomFieldFlag == previousSliceHeader.bottomFieldFlag)) {
                            int nalRefIdc = sliceHeader.nalRefIdc;
                            int previousNalRefIdc = previousSliceHeader.nalRefIdc;
                            if (nalRefIdc == previousNalRefIdc || nalRefIdc != 0 && previousNalRefIdc != 0) {
                                int previousPicOrderCountType = previousSpsInfo.picOrderCountType;
                                int picOrderCountType = spsInfo.picOrderCountType;
                                if ((picOrderCountType != 0 || previousPicOrderCountType != 0 || sliceHeader.picOrderCntLsb == previousSliceHeader.picOrderCntLsb && sliceHeader.deltaPicOrderCntBottom == previousSliceHeader.deltaPicOrderCntBottom)
                                        && (picOrderCountType != 1 || previousPicOrderCountType != 1 || sliceHeader.deltaPicOrderCnt0 == previousSliceHeader.deltaPicOrderCnt0 && sliceHeader.deltaPicOrderCnt1 == previousSliceHeader.deltaPicOrderCnt1)) {
                                    boolean idrPicFlag = sliceHeader.idrPicFlag;
                                    if (idrPicFlag == previousSliceHeader.idrPicFlag && (!idrPicFlag || sliceHeader.idrPicId == previousSliceHeader.idrPicId)) {
                                        break newAccessUnit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Before a format is output, or while no sample is open, nothing is emitted, but
                // the new sample still starts below.
                if (outputFormatReady && nalState.readingSample) {
                    long nalUnitStartPosition = nalState.nalUnitStartPosition;
                    // The finished sample ends where the ended NAL unit begins, because that unit
                    // belongs to the next sample. The third argument is the sample's length and
                    // the fourth counts bytes already written past its end. With samplePosition 0,
                    // the ended unit at 900, this start code at 950 and 50 bytes after it, they
                    // are 900 and 100.
                    int sampleSize = bytesWrittenPastPosition + (int) (absolutePosition - nalUnitStartPosition);
                    if (nalState.sampleTimeUs != -9223372036854775807L) {
                        nalState.output.sampleMetadata(nalState.sampleTimeUs, nalState.sampleIsKeyframe ? 1 : 0, (int) (nalUnitStartPosition - nalState.samplePosition), sampleSize, null);
                    }
                }
                // The ended NAL unit opens the new sample with the time it was started with, and
                // its keyframe status begins false.
                nalState.samplePosition = nalState.nalUnitStartPosition;
                nalState.sampleTimeUs = nalState.nalUnitTimeUs;
                nalState.sampleIsKeyframe = false;
                nalState.readingSample = true;
            }
            nalState.updateSampleKeyframe();
            // Once the current sample counts as a keyframe, the random-access flag from
            // onSeekCompleted is no longer carried to new NAL units.
            if (nalState.sampleIsKeyframe) {
                this.keyframeFlag = false;
            }
            // The new unit takes the latest supplied timestamp and its absolute start position,
            // which later give the sample's time and size.
            long nalUnitTimeUs = this.sampleTimeUs;
            if (!this.hasOutputFormat || this.nalState.detectAccessUnits) {
                this.spsBuffer.startNalUnit(nalUnitType);
                this.ppsBuffer.startNalUnit(nalUnitType);
            }
            this.seiBuffer.startNalUnit(nalUnitType);
            NalState nextState = this.nalState;
            boolean randomAccessIndicator = this.keyframeFlag;
            nextState.nalUnitType = nalUnitType;
            nextState.nalUnitTimeUs = nalUnitTimeUs;
            nextState.nalUnitStartPosition = absolutePosition;
            nextState.randomAccessIndicator = randomAccessIndicator;
            // Slice headers are collected for non-IDR slices when non-IDR keyframes are allowed,
            // or for types 5, 1 and 2 when access units are detected.
            if ((nextState.allowNonIdrKeyframes && nalUnitType == 1) || (nextState.detectAccessUnits && (nalUnitType == 5 || nalUnitType == 1 || nalUnitType == 2))) {
                // Swap the slice headers and start collecting the new one.
                SliceInfo newSliceHeader = nextState.previousSliceHeader;
                // The two SliceInfo objects are swapped instead of reallocated, so the header just
                // collected becomes previousSliceHeader for the comparison at the next boundary.
                nextState.previousSliceHeader = nextState.sliceHeader;
                nextState.sliceHeader = newSliceHeader;
                newSliceHeader.hasSliceType = false;
                newSliceHeader.isComplete = false;
                nextState.bufferLength = 0;
                nextState.isFilling = true;
            }
            // Scanning resumes after the start code, so the header byte is appended as the first
            // byte of the new unit.
            offset = nalUnitOffset + 3;
        }
    }

    /**
     * Returns the reader to its first state: counters, start-code matching, all NAL buffers and
     * the SEI queue are cleared, and any open sample or partial slice header is dropped without
     * emitting metadata.
     */
    @Override // app.player.StreamListener
    public final void onPrepared() {
        this.bytesRead = 0L;
        this.keyframeFlag = false;
        this.sampleTimeUs = -9223372036854775807L;
        NalUtil.clearPrefixFlags(this.prefixFlags);
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.seiBuffer.reset();
        NetworkBridge networkBridge = this.payloadReader;
        ((TrackTimingState) networkBridge.seiQueue).flushDownToSize(0);
        NalState nalState = this.nalState;
        if (nalState != null) {
            nalState.isFilling = false;
            nalState.readingSample = false;
            nalState.sliceHeader.hasSliceType = false;
            nalState.sliceHeader.isComplete = false;
        }
    }

    /**
     * When endOfInput is true, closes the open sample at the end of the bytes read so far, since
     * no later start code will mark its end; when it is false nothing happens.
     */
    @Override // app.player.StreamListener
    public final void onLoadingChanged(boolean endOfInput) {
        PinUiHelpers.checkStateNotNull(this.trackOutput);
        int defaultValue = Defaults5.value;
        if (endOfInput) {
            NetworkBridge networkBridge = this.payloadReader;
            ((TrackTimingState) networkBridge.seiQueue).flushDownToSize(0);
            NalState nalState = this.nalState;
            long position = this.bytesRead;
            nalState.updateSampleKeyframe();
            // With the end set to bytesRead, the sample spans everything from its start, and 0
            // bytes lie past it.
            nalState.nalUnitStartPosition = position;
            if (nalState.sampleTimeUs != -9223372036854775807L) {
                nalState.output.sampleMetadata(nalState.sampleTimeUs, nalState.sampleIsKeyframe ? 1 : 0, (int) (nalState.nalUnitStartPosition - nalState.samplePosition), 0, null);
            }
            // Clearing readingSample stops the same sample from being emitted again at the next
            // boundary.
            nalState.readingSample = false;
        }
    }

    /**
     * Creates the track output and a new NalState bound to it, then lets payloadReader create its
     * tracks; the data methods check trackOutput, so this must come first.
     */
    @Override // app.player.StreamListener
    public final void onTracksChanged(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        trackIdGenerator.maybeThrowUninitialized();
        this.formatId = trackIdGenerator.formatId;
        trackIdGenerator.maybeThrowUninitialized();
        TrackOutput output = extractorOutput.track(trackIdGenerator.trackId, 2);
        this.trackOutput = output;
        this.nalState = new NalState(output, this.allowIdr, this.allowNonIdr);
        this.payloadReader.createTracks(extractorOutput, trackIdGenerator);
    }

    /**
     * Sets the timestamp for NAL units that start after this call, and ORs the flag bit with value
     * 2 into keyframeFlag, which stays set until a keyframe sample clears it.
     */
    @Override // app.player.StreamListener
    public final void onSeekCompleted(int flags, long timeUs) {
        this.sampleTimeUs = timeUs;
        this.keyframeFlag |= (flags & 2) != 0;
    }
}
