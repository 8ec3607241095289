/*
 * Holds an immutable star rating: a positive maximum and either a rating from 0 to that maximum or
 * -1 for unrated. Instances serialise to a Bundle under short base-36 keys ("1" and "2"), with
 * type marker 2.
 */
package app.player;

import android.os.Bundle;

import java.util.Arrays;

/**
 * A rating expressed as having a "number of stars".
 */
public final class StarScore extends RatingBase {
  public static final String KEY_MAX_STARS;
  public static final String KEY_RATING;

  public final int maxStars;
  public final float rating;

  static {
    // reading the field makes sure Util is initialized
    int sdkInt = Util.SDK_INT;
    KEY_MAX_STARS = Integer.toString(1, 36);
    KEY_RATING = Integer.toString(2, 36);
  }

  /**
   * Creates an unrated rating expressed as having a "number of stars".
   *
   * @param maxStars The maximum number of stars. Must be a positive integer.
   */
  public StarScore(int maxStars) {
    Checks.checkArgument("maxStars must be a positive integer", maxStars > 0);
    this.maxStars = maxStars;
    // -1 works as the unrated marker because the other constructor only admits ratings of 0 or
    // more.
    this.rating = -1.0F;
  }

  /**
   * Creates a rating expressed as a number of stars.
   *
   * @param starRating The rating as a number of stars. Ratings between zero and the maximum inclusive are
   *     considered valid.
   * @param maxStars The maximum number of stars. Must be a positive integer.
   */
  public StarScore(float starRating, int maxStars) {
    Checks.checkArgument("maxStars must be a positive integer", maxStars > 0);
    // Bounds are inclusive, so with maxStars 5 both 0 and 5.0 pass while 5.5 fails; NaN fails both
    // comparisons.
    Checks.checkArgument("starRating is out of range [0, maxStars]", starRating >= 0.0F && starRating <= maxStars);
    this.maxStars = maxStars;
    this.rating = starRating;
  }

  @Override
  public boolean isRated() {
    return rating != -1.0F;
  }

  // RatingBase implementation.

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // 2 marks a star rating
    bundle.putInt(FIELD_TYPE, 2);
    bundle.putInt(KEY_MAX_STARS, maxStars);
    // An unrated score writes -1 here, so a reader can tell it apart from any valid rating.
    bundle.putFloat(KEY_RATING, rating);
    return bundle;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof StarScore)) {
      return false;
    }
    StarScore other = (StarScore) obj;
    // Exact float comparison is used, and hashCode hashes the same two fields, so equal scores
    // share a hash.
    return maxStars == other.maxStars && rating == other.rating;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{Integer.valueOf(maxStars), Float.valueOf(rating)});
  }
}
