/*
 * Parses an NPT range string into whole milliseconds, so "npt=1.5-3" gives start 1500 and end
 * 3000. The whole input must match NPT_PATTERN. A failed match, or an end earlier than the start,
 * raises MalformedContentException. A missing end leaves the same unset value that FULL_RANGE
 * uses.
 */
package app.player;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Range parsed from an NPT time specification, in milliseconds. */
public final class NptRange {
  /** Range starting at zero with an unset end. */
  public static final NptRange FULL_RANGE =
      new NptRange(/* startMs= */ 0L, /* endMs= */ Long.MIN_VALUE + 1);

  /**
   * The pattern needs "npt" then a colon or equals sign, then a start made of digits and dots or
   * the word now. At most one whitespace character may sit on each side of the dash, and an
   * optional end of digits and dots may follow.
   */
  public static final Pattern NPT_PATTERN =
      Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

  public final long startMs;
  public final long endMs;

  public NptRange(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  public static NptRange parse(String rangeSpec) throws MalformedContentException {
    Matcher matcher = NPT_PATTERN.matcher(rangeSpec);
    Pattern pattern = wf0.a;

    if (!matcher.matches()) {
      throw MalformedContentException.fromException(rangeSpec, null);
    }

    String group = matcher.group(1);
    if (group == null) throw MalformedContentException.fromException(rangeSpec, null);

    int i = Defaults5.a;
    // The word now maps to 0. Any other start is multiplied by 1000 in float and truncated, so
    // "2.25" becomes 2250.
    long startMs =
        group.equals("now") ? 0L : (long) (Float.parseFloat(group) * 1000.0F);

    String group2 = matcher.group(2);
    long endMs;
    if (group2 != null) {
      try {
        endMs = (long) (Float.parseFloat(group2) * 1000.0F);
      } catch (NumberFormatException e) {
        throw MalformedContentException.fromException(group2, e);
      }
      if (endMs < startMs) {
        throw MalformedContentException.fromException(rangeSpec, null);
      }
    } else {
      // This is Long.MIN_VALUE + 1, the same end value that FULL_RANGE holds.
      endMs = -9223372036854775807L;
    }

    return new NptRange(startMs, endMs);
  }
}
