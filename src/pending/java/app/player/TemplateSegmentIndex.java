/*
 * Resolves DASH-style segment numbers to URIs by filling URI templates with the representation's
 * format id and bitrate. It also counts segments from an explicit timeline, a fixed end number or
 * the period length. Timing fields and the fixed initialization come from SegmentIndexBase.
 */
package app.player;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

/**
 * {@link SegmentIndexBase} for template-based segment URIs.
 */
public final class TemplateSegmentIndex extends SegmentIndexBase {
	public final UriTemplate mediaTemplate;
	public final UriTemplate initializationTemplate;
	/**
	 * Inclusive last segment number; -1 means none was given, and the count then comes from the
	 * period duration.
	 */
	public final long lastSegmentNumber;

	public TemplateSegmentIndex(
		RangedUri initialization,
		long timescale,
		long presentationTimeOffset,
		long startNumber,
		long endNumber,
		long duration,
		List segmentTimeline,
		long availabilityTimeOffsetUs,
		UriTemplate initializationTemplate,
		UriTemplate mediaTemplate,
		long periodStartUnixTimeUs,
		long periodDurationUs
	) {
		super(
			initialization,
			timescale,
			presentationTimeOffset,
			startNumber,
			duration,
			segmentTimeline,
			availabilityTimeOffsetUs,
			periodStartUnixTimeUs,
			periodDurationUs
		);
		this.initializationTemplate = initializationTemplate;
		this.mediaTemplate = mediaTemplate;
		this.lastSegmentNumber = endNumber;
	}

	@Override
	public final RangedUri getInitialization(TrackRepresentation representation) {
		if (initializationTemplate != null) {
			var format = representation.format;
			String string = initializationTemplate.build(format.id, 0L, format.bitrate, 0L);
			return new RangedUri(0L, -1L, string);
		} else {
			return initialization;
		}
	}

	@Override
	public final long getSegmentCount(long periodDurationUs) {
		// Priority order: timeline length, then end number, then a value computed from the period
		// duration, and finally -1 when none is known.
		if (segmentTimeline != null) {
			return segmentTimeline.size();
		} else if (lastSegmentNumber != -1L) {
			// Inclusive range: start 1 and end 10 give 10 segments.
			return (lastSegmentNumber - startNumber + 1L);
		} else if (periodDurationUs != -9223372036854775807L) {
			BigInteger periodDurationUsBigInt = BigInteger.valueOf(periodDurationUs);
			BigInteger segDurationBigInt = BigInteger.valueOf(duration);
			RoundingMode mode = RoundingMode.CEILING;
			int apiLevel = RuntimeEnvironment.apiLevel;
			// Ceiling of periodDurationUs × timescale ÷ (duration × 1,000,000) in exact big-number
			// arithmetic. For example, 10,000,000 µs at timescale 1000 with duration 4000 gives
			// 10^10 ÷ 4×10^9 = 2.5, which becomes 3.
			return (
				new BigDecimal(periodDurationUsBigInt.multiply(BigInteger.valueOf(timescale)))
					.divide(
						new BigDecimal((segDurationBigInt.multiply(BigInteger.valueOf(1000000L)))),
						0,
						mode
					)
					.toBigIntegerExact()
					.longValue()
			);
		} else {
			return -1L;
		}
	}

	@Override
	public final RangedUri getSegmentUrl(SegmentedRepresentation representation, long sequenceNumber) {
		long time;
		long startNumber = this.startNumber;
		if (segmentTimeline != null) {
			// The timeline is indexed by the number's offset from startNumber, so a number outside
			// the timeline makes get throw.
			time = ((SegmentTimelineEntry) segmentTimeline.get((int) (sequenceNumber - startNumber))).startTime;
		} else {
			// Without a timeline, the start time grows in fixed steps: start 1, number 4 and
			// duration 4000 give time 12000 in timescale units.
			time = (sequenceNumber - startNumber) * duration;
		}
		var format = representation.format;
		String id = format.id;
		int bitrate = format.bitrate;
		String uri = this.mediaTemplate.build(id, sequenceNumber, bitrate, time);
		return new RangedUri(0L, -1L, uri);
	}
}
