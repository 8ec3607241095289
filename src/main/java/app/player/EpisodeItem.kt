/*
 * One episode of a series as get_series_info lists it, with its playable Xtream URL
 * (base/series/user/pass/id.ext). IptvRepository.parseSeriesEpisodes sorts them by season, then
 * episode.
 */
package app.player

class EpisodeItem(
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val streamUrl: String,
    @JvmField val plot: String,
)
