/*
 * An immutable value built from a PlaybackRequestBuilder: the config map, the built options, an
 * index, several nullable strings and an artwork Uri. equals and hashCode cover the same fields,
 * so equal requests hash equally and can serve as map keys.
 */
package app.player;

import android.net.Uri;

import java.util.Objects;

public final class PlaybackRequest {
    public final AttributeMap config;
    public final Request options;
    public final String category;
    public final String subtitle;
    public final String title;

    public final int index;
    public final String label;
    public final String badge;
    public final String rating;
    public final String description;
    public final String tag;
    public final Uri artwork;

    public PlaybackRequest(PlaybackRequestBuilder builder) {
        this.config = AttributeMap.copyOf(builder.config);
        this.options = builder.options.build();

        String title = builder.title;
        int level = Util.a;
        this.title = title;
        this.subtitle = builder.subtitle;
        this.category = builder.category;
        this.artwork = builder.artwork;
        this.description = builder.description;
        this.index = builder.index;
        this.tag = builder.tag;
        this.badge = builder.badge;
        this.rating = builder.rating;
        this.label = builder.label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && PlaybackRequest.class == object.getClass()) {
            PlaybackRequest other = (PlaybackRequest) object;
            // The int index is compared first, then config through ColorFactory.mapsEqual and
            // options, before the nullable fields.
            if (this.index == other.index && ColorFactory.mapsEqual(other.config, this.config) && this.options.equals(other.options)) {
                int level = Util.a;
                // Objects.equals treats two nulls as equal, which matches the 0 hash used below
                // for null fields.
                return Objects.equals(this.subtitle, other.subtitle) && Objects.equals(this.title, other.title) && Objects.equals(this.category, other.category) && Objects.equals(this.label, other.label) && Objects.equals(this.artwork, other.artwork) && Objects.equals(this.badge, other.badge) && Objects.equals(this.rating, other.rating) && Objects.equals(this.description, other.description) && Objects.equals(this.tag, other.tag);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 217 is 31 × 7. Each later field is folded in as 31 × result + its hash.
        int result = 217 + this.config.hashCode();
        result = 31 * result + this.options.hashCode();
        // Null strings and a null artwork contribute 0.
        result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
        result = 31 * result + this.index;
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + (this.artwork == null ? 0 : this.artwork.hashCode());
        result = 31 * result + (this.badge == null ? 0 : this.badge.hashCode());
        result = 31 * result + (this.rating == null ? 0 : this.rating.hashCode());
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        return 31 * result + (this.tag != null ? this.tag.hashCode() : 0);
    }
}
