/*
 * Parses subtitle samples made of nested boxes into SubtitleCue lists, and separately peeks
 * leading ID3 tags from a media input, leaving its peek position just past them. parse resets
 * the shared buffer onto the sample bytes and walks the top-level boxes. It builds one cue per
 * matching box from that box's settings and text children. readId3Metadata reuses the same
 * buffer to peek 10-byte tag headers.
 */
package app.player;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Mp4WebvttExtractor implements CueSourceParser {

	public final ParsableByteBuffer buffer;

	@Override
	public int getCueReplacementBehavior() {
		return 2;
	}

	/**
	 * readId3Metadata peeks 10 header bytes into the buffer's data, which the 10-byte buffer of
	 * every variant other than 1 holds.
	 */
	public Mp4WebvttExtractor(int variant) {
		ParsableByteBuffer parsableByteBuffer;
		switch (variant) {
			case 1:
				parsableByteBuffer = new ParsableByteBuffer();
				break;
			default:
				parsableByteBuffer = new ParsableByteBuffer(10);
				break;
		}
		buffer = parsableByteBuffer;
	}

	public Id3Metadata readId3Metadata(MediaInput extractorInput, FrameFilter frameFilter) {
		ParsableByteBuffer parsableByteBuffer = buffer;
		Id3Metadata id3Metadata = null;
		int peeked = 0;
		while (true) {
			try {
				// lets the compiler accept the EOFException handler below
				if (false) {
					throw (EOFException) null;
				}
				extractorInput.peekFully(parsableByteBuffer.data, 0, 10, false);
			} catch (EOFException e) {
				break;
			}
			parsableByteBuffer.setPosition(0);
			// 4801587 is the "ID3" tag header
			if (parsableByteBuffer.readUnsignedInt24() != 4801587) {
				break;
			}
			// After the three identifier bytes, two version bytes and one flags byte are skipped
			// to reach the four-byte synchsafe size, which excludes the 10-byte header.
			parsableByteBuffer.skipBytes(3);
			int synchSafeInt = parsableByteBuffer.readSynchSafeInt();
			int tagLength = synchSafeInt + 10;
			// Only the first tag is decoded and later consecutive tags are skipped. For example,
			// tag sizes 100 and 50 add 110 and 60, giving peeked 170.
			if (id3Metadata == null) {
				byte[] tagBytes = new byte[tagLength];
				System.arraycopy(parsableByteBuffer.data, 0, tagBytes, 0, 10);
				extractorInput.peekFully(tagBytes, 10, synchSafeInt, false);
				id3Metadata = new Id3FrameDecoder(frameFilter).decode(tagBytes, tagLength);
			} else {
				extractorInput.advancePeekPosition(synchSafeInt, false);
			}
			peeked += tagLength;
		}
		extractorInput.peekPosition = 0;
		extractorInput.advancePeekPosition(peeked, false);
		return id3Metadata;
	}

	@Override
	public void parse(byte[] data, int offset, int length, TimedFlag options, Applier2 consumer) {
		ParsableByteBuffer parsableByteBuffer = buffer;
		parsableByteBuffer.reset(data, length + offset);
		parsableByteBuffer.setPosition(offset);
		ArrayList arrayList = new ArrayList();
		while (parsableByteBuffer.bytesLeft() > 0) {
			// Each top-level box needs an 8-byte header of size and type; boxes of other types are
			// skipped by size minus 8.
			PinUiHelpers.checkArgumentWithMessage("Incomplete Mp4Webvtt Top Level box header found.", parsableByteBuffer.bytesLeft() >= 8);
			int boxSize = parsableByteBuffer.readInt();
			if (parsableByteBuffer.readInt() != 1987343459) {
				parsableByteBuffer.skipBytes(boxSize - 8);
			} else {
				int remaining = boxSize - 8;
				CharSequence text = null;
				CueInfo cueInfo = null;
				while (remaining > 0) {
					PinUiHelpers.checkArgumentWithMessage("Incomplete vtt cue box header found.", remaining >= 8);
					int childSize = parsableByteBuffer.readInt();
					int childType = parsableByteBuffer.readInt();
					remaining -= 8;
					// For example, a child of size 20 has a 12-byte payload. It is decoded as
					// UTF-8 and consumed before the type is checked, so children of unknown type
					// are passed over.
					int payloadSize = childSize - 8;
					byte[] bytes = parsableByteBuffer.data;
					int position = parsableByteBuffer.position;
					int apiLevel = PlatformInfo.apiLevel;
					String payload = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
					parsableByteBuffer.skipBytes(payloadSize);
					remaining -= payloadSize;
					if (childType == 1937011815) {
						CueBuilder cueBuilder = new CueBuilder();
						WebvttCueReader.parseCueSettings(payload, cueBuilder);
						cueInfo = cueBuilder.build();
						// The continue skips the text check below; a later settings child would
						// replace the earlier cueInfo.
						continue;
					}
					if (childType == 1885436268) {
						text = WebvttCueReader.parseCueText(null, payload.trim(), Collections.emptyList());
					}
				}
				if (text == null) {
					text = "";
				}
				SubtitleCue cue;
				// Without a settings child, the cue comes from a bare CueBuilder holding only the
				// text.
				if (cueInfo != null) {
					cueInfo.text = text;
					cue = cueInfo.toCue();
				} else {
					Pattern pattern = WebvttCueReader.CUE_PATTERN;
					CueBuilder cueBuilder2 = new CueBuilder();
					cueBuilder2.text = text;
					cue = cueBuilder2.build().toCue();
				}
				arrayList.add(cue);
			}
		}
		consumer.accept(new TimedCues(arrayList, -9223372036854775807L, -9223372036854775807L));
	}
}
