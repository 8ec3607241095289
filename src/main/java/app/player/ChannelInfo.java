/*
 * What ChannelUi.parseChannelInfo makes of a raw channel or title name and its category: the
 * cleaned display title, the cleaned category shown under it, the year taken off a movie title
 * ("" when none) and at most two quality tags.
 */
package app.player;

import java.util.List;

public final class ChannelInfo {
    public final String title;
    public final String subtitle;
    public final String year;
    public final List tags;

    public ChannelInfo(String title, String subtitle, String year, List tags) {
        this.title = title;
        this.subtitle = subtitle;
        this.year = year;
        this.tags = tags;
    }
}
