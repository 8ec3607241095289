/*
 * Immutable record of a media item's title, plot, rating, year, genre, duration, artwork URLs,
 * cast list and trailer URL, all required to be non-null. copy builds a changed instance from an
 * existing one using a bit mask. The short constructor fills the extra fields with empty values.
 * equals, hashCode and toString cover all ten fields.
 */
package app.player;

import java.util.List;

public final class VodMetadata {
    public final String title;
    public final String plot;
    public final String imdbRating;
    public final String releaseYear;
    public final String genre;
    public final String duration;
    public final String posterUrl;
    public final String backdropUrl;
    public final List cast;
    public final String trailerUrl;

    /**
     * A set mask bit keeps the source's field and a clear bit takes the argument: 0x4 imdbRating,
     * 0x8 releaseYear, 0x20 duration, 0x40 posterUrl, 0x80 backdropUrl, 0x100 cast, 0x200
     * trailerUrl. For example, mask 0x3EC keeps all of these and replaces only plot and genre.
     */
    public static VodMetadata copy(VodMetadata vodMetadata, String plot, String imdbRating, String releaseYear, String genre, String duration, String posterUrl, String backdropUrl, List cast, String trailerUrl, int mask) {
        // title always comes from the source, while plot and genre always come from the arguments,
        // since no mask bit covers them.
        String title = vodMetadata.title;
        String imdbRating1 = (mask & 4) != 0 ? vodMetadata.imdbRating : imdbRating;
        String releaseYear1 = (mask & 8) != 0 ? vodMetadata.releaseYear : releaseYear;
        String duration1 = (mask & 0x20) != 0 ? vodMetadata.duration : duration;
        String posterUrl1 = (mask & 0x40) != 0 ? vodMetadata.posterUrl : posterUrl;
        String backdropUrl1 = (mask & 0x80) != 0 ? vodMetadata.backdropUrl : backdropUrl;
        List cast1 = (mask & 0x100) != 0 ? vodMetadata.cast : cast;
        String trailerUrl1 = (mask & 0x200) != 0 ? vodMetadata.trailerUrl : trailerUrl;
        vodMetadata.getClass();
        // The null checks run on the merged values, so a null argument passes when its mask bit
        // selects the source field instead.
        _UtilKt.checkNotNullParameter(title, "title");
        _UtilKt.checkNotNullParameter(plot, "plot");
        _UtilKt.checkNotNullParameter(imdbRating1, "imdbRating");
        _UtilKt.checkNotNullParameter(releaseYear1, "releaseYear");
        _UtilKt.checkNotNullParameter(genre, "genre");
        _UtilKt.checkNotNullParameter(duration1, "duration");
        _UtilKt.checkNotNullParameter(posterUrl1, "posterUrl");
        _UtilKt.checkNotNullParameter(backdropUrl1, "backdropUrl");
        _UtilKt.checkNotNullParameter(cast1, "cast");
        _UtilKt.checkNotNullParameter(trailerUrl1, "trailerUrl");
        return new VodMetadata(title, plot, imdbRating1, releaseYear1, genre, duration1, posterUrl1, backdropUrl1, cast1, trailerUrl1);
    }

    /**
     * component9 returns cast and component10 returns trailerUrl, matching constructor positions
     * nine and ten.
     */
    public final List component9() {
        return this.cast;
    }

    public final String component10() {
        return this.trailerUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodMetadata)) {
            return false;
        }
        VodMetadata other = (VodMetadata) obj;
        // Fields are compared with areEqual in declaration order, returning at the first mismatch.
        if (!_UtilKt.areEqual(this.title, other.title)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.plot, other.plot)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.imdbRating, other.imdbRating)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.releaseYear, other.releaseYear)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.genre, other.genre)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.posterUrl, other.posterUrl)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.backdropUrl, other.backdropUrl)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.cast, other.cast)) {
            return false;
        }
        if (!_UtilKt.areEqual(this.trailerUrl, other.trailerUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31, then folds in each later field in declaration order
        // with multiplier 31, with cast going through hashList. trailerUrl's hash is added last.
        // Because the same fields drive equals, equal instances hash alike.
        int hash = this.title.hashCode() * 31;
        int hash1 = ComposeHelpers.hashString(this.plot, hash, 31);
        int hash2 = ComposeHelpers.hashString(this.imdbRating, hash1, 31);
        int hash3 = ComposeHelpers.hashString(this.releaseYear, hash2, 31);
        int hash4 = ComposeHelpers.hashString(this.genre, hash3, 31);
        int hash5 = ComposeHelpers.hashString(this.duration, hash4, 31);
        int hash6 = ComposeHelpers.hashString(this.posterUrl, hash5, 31);
        int hash7 = ComposeHelpers.hashList(ComposeHelpers.hashString(this.backdropUrl, hash6, 31), 31, this.cast);
        return this.trailerUrl.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        // Appends every field in order up to the trailerUrl label. It then passes the builder,
        // trailerUrl and the closing parenthesis to ComposerRecreate.finish.
        return ComposerRecreate.finish(new StringBuilder("VodMetadata(title=").append(this.title).append(", plot=").append(this.plot)
                .append(", imdbRating=").append(this.imdbRating).append(", releaseYear=").append(this.releaseYear).append(", genre=").append(this.genre)
                .append(", duration=").append(this.duration).append(", posterUrl=").append(this.posterUrl).append(", backdropUrl=").append(this.backdropUrl)
                .append(", cast=").append(this.cast).append(", trailerUrl="), this.trailerUrl, ")");
    }

    /**
     * Mask bits 0x8, 0x10 and 0x20 replace releaseYear, genre and duration with the empty string.
     * backdropUrl and trailerUrl are always empty, and cast is always EmptyItems.INSTANCE. For
     * example, mask 0x18 blanks releaseYear and genre but keeps duration.
     */
    public VodMetadata(String title, String plot, String imdbRating, String releaseYear, String genre, String duration, String posterUrl, int mask) {
        this(title, plot, imdbRating, (mask & 8) != 0 ? "" : releaseYear, (mask & 0x10) != 0 ? "" : genre, (mask & 0x20) != 0 ? "" : duration, posterUrl, "", EmptyItems.INSTANCE, "");
    }

    public VodMetadata(String title, String plot, String imdbRating, String releaseYear, String genre, String duration, String posterUrl, String backdropUrl, List cast, String trailerUrl) {
        // All ten values are checked before any field is assigned.
        _UtilKt.checkNotNullParameter(title, "title");
        _UtilKt.checkNotNullParameter(plot, "plot");
        _UtilKt.checkNotNullParameter(imdbRating, "imdbRating");
        _UtilKt.checkNotNullParameter(releaseYear, "releaseYear");
        _UtilKt.checkNotNullParameter(genre, "genre");
        _UtilKt.checkNotNullParameter(duration, "duration");
        _UtilKt.checkNotNullParameter(posterUrl, "posterUrl");
        _UtilKt.checkNotNullParameter(backdropUrl, "backdropUrl");
        _UtilKt.checkNotNullParameter(cast, "cast");
        _UtilKt.checkNotNullParameter(trailerUrl, "trailerUrl");
        this.title = title;
        this.plot = plot;
        this.imdbRating = imdbRating;
        this.releaseYear = releaseYear;
        this.genre = genre;
        this.duration = duration;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.cast = cast;
        this.trailerUrl = trailerUrl;
    }
}
