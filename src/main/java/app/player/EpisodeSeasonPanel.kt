/*
 * Draws the episode section header of the player. It shows an optional season chip with its
 * dropdown, a title with the visible episode count, season and episode totals, a list/grid switch
 * and a divider. The caller owns the selected season and the grid flag as MutableState: the panel
 * reads them to pick labels and writes the grid flag back from its toggles, and the dropdown gets
 * the same selected-season state. Per-season counts are derived once per episode list and handed
 * to the dropdown. Every text has an English and an Indonesian form, chosen by isIndonesian.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * visibleEpisodes drives the count beside the season chip and in the title, while episodes and
 * seasons drive the overall totals, so the two numbers differ whenever visibleEpisodes is a
 * subset. In selectedSeasonState, a value above zero names one season and anything else means all
 * seasons; isGridViewState true means grid view.
 */
@Composable
internal fun EpisodeSeasonPanel(
    seasonItem: ChannelItem,
    seasons: List<Int>,
    episodes: List<EpisodeItem>,
    isIndonesian: Boolean,
    visibleEpisodes: List<EpisodeItem>,
    selectedSeasonState: MutableState<Int>,
    gridSpacing: Float,
    isSelectable: Boolean,
    isGridViewState: MutableState<Boolean>
) {
    val item = seasonItem
    val seasonList = seasons
    val episodeList = episodes
    val visible = visibleEpisodes
    val selectedSeason = selectedSeasonState
    val isIdn = isIndonesian
    val grid = isGridViewState
    val spacing = gridSpacing
    val selectable = isSelectable

    // Keyed on the item id and the season list, so the menu falls back to closed whenever another
    // series or a new season list arrives, instead of staying open across content.
    val expanded = remember(item.id, seasonList) { mutableStateOf(false) }

    // Number of episodes per season
    val counts = remember(episodeList) {
        // Counts are keyed by season number, e.g. episodes in seasons 1, 1, 2 give {1=2, 2=1}, and
        // a season with no episodes has no entry. They are recomputed only when the episode list
        // changes.
        episodeList.groupingBy { it.season }.eachCount()
    }

    // Indonesian uses the same word for one or many. English is singular only at exactly one, so 0
    // visible episodes reads "(0 episodes)" and 1 reads "(1 episode)".
    val noun = if (isIdn) "episode" else if (visible.size == 1) "episode" else "episodes"
    val seasonNumber = selectedSeason.value
    // A selection of 0 or below means no season filter, e.g. 3 gives "Season 3" while 0 gives "All
    // Seasons" or "Semua Season".
    val seasonTitle = if (seasonNumber > 0) "Season $seasonNumber" else if (isIdn) "Semua Season" else "All Seasons"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Season picker, only when there is more than one season
        if (seasonList.size > 1) {
            // The horizontal inset comes from gridSpacing, the same inset used by the header row
            // and the divider below, so the chip lines up with them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The chip and the dropdown share this wrap-content Box, so the menu's parent has
                // the chip's size rather than the full-width row.
                Box {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(PlayerColors.Surface)
                            .focusHighlight(selectable, RoundedCornerShape(10.dp), true)
                            .clickable { expanded.value = !expanded.value }
                            .padding(horizontal = 14.dp, vertical = 11.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = seasonTitle,
                            color = PlayerColors.TextPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamily,
                            maxLines = 1
                        )

                        // Counts visibleEpisodes, not the whole episode list, and pairs it with
                        // the singular or plural noun chosen above.
                        Text(
                            text = "(${visible.size} $noun)",
                            color = PlayerColors.TextSecondary,
                            fontSize = 13.5.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamily,
                            maxLines = 1
                        )

                        Spacer(Modifier.width(2.dp))

                        Icon(
                            imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = if (isIdn) "Pilih Season" else "Select Season",
                            modifier = Modifier.size(20.dp),
                            tint = PlayerColors.TextPrimary
                        )
                    }

                    // Only surface is replaced in a copy of the current scheme, so any part of the
                    // dropdown that reads colorScheme.surface gets the player's surface colour
                    // while the rest of the theme stays as it was.
                    MaterialTheme(
                        colorScheme = MaterialTheme.colorScheme.copy(surface = PlayerColors.Surface)
                    ) {
                        // Receives the same expanded and selected-season states as the chip, so
                        // whatever it writes there updates the chip title, counts and arrow on the
                        // next recomposition.
                        SeasonDropdownMenu(
                            seasonList,
                            episodeList,
                            counts,
                            expanded,
                            selectedSeason,
                            selectable,
                            isIdn
                        )
                    }
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = if (isIdn) "Daftar Episode (${visible.size})" else "Episodes (${visible.size})",
                        color = PlayerColors.TextPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily
                    )

                    // Season and episode totals
                    if (episodeList.isNotEmpty()) {
                        // Totals use the full lists, e.g. 2 seasons and 18 episodes give "2
                        // Seasons · 18 Episodes". With a single season the season part is dropped.
                        // English keeps the plural even for one episode.
                        val metadataText = buildString {
                            if (seasonList.size > 1) {
                                append(if (isIdn) "${seasonList.size} Season · ${episodeList.size} Episode" else "${seasonList.size} Seasons · ${episodeList.size} Episodes")
                            } else {
                                append(if (isIdn) "${episodeList.size} Episode" else "${episodeList.size} Episodes")
                            }
                        }

                        Text(
                            text = metadataText,
                            color = PlayerColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily
                        )
                    }
                }

                // List / grid toggle
                if (episodeList.isNotEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // Both toggles write the one grid flag, so exactly one of them is shown
                        // selected at any time.
                        ViewToggle(
                            icon = Icons.AutoMirrored.Filled.ViewList,
                            label = if (isIdn) "Daftar" else "List",
                            selected = !grid.value,
                            onClick = { grid.value = false }
                        )

                        ViewToggle(
                            icon = Icons.Filled.GridView,
                            label = if (isIdn) "Kotak" else "Grid",
                            selected = grid.value,
                            onClick = { grid.value = true }
                        )
                    }
                }
            }

            // Divider with accent underline
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.dp)
                    .height(1.dp)
                    .background(PlayerColors.Divider),
                contentAlignment = Alignment.TopStart
            ) {
                // The accent segment is anchored at the start edge of the divider line.
                Box(
                    modifier = Modifier
                        .width(104.dp)
                        .height(2.dp)
                        .background(PlayerColors.TextPrimary)
                )
            }
        }
    }
}

/* The app's display font as the panel uses. */
private val AppFontFamily = AppFonts.main

/* The D-pad focus border (AppHelpers.focusBorder) as a modifier chain step. */
private fun Modifier.focusHighlight(enabled: Boolean, shape: Shape, flag: Boolean): Modifier =
    AppHelpers.focusBorder(this, enabled, shape, flag)

/* One item per season, labelled with its episode count; picking one selects it and closes the menu. */
@Composable
private fun SeasonDropdownMenu(
    seasons: List<Int>,
    episodes: List<EpisodeItem>,
    counts: Map<Int, Int>,
    expanded: MutableState<Boolean>,
    selectedSeason: MutableState<Int>,
    isSelectable: Boolean,
    isIndonesian: Boolean
) {
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        for (season in seasons) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Season $season (${counts[season] ?: 0} episode${if (isIndonesian || counts[season] == 1) "" else "s"})",
                        color = if (season == selectedSeason.value) PlayerColors.TextPrimary else PlayerColors.TextSecondary,
                        fontFamily = AppFontFamily
                    )
                },
                onClick = {
                    selectedSeason.value = season
                    expanded.value = false
                },
                modifier = Modifier.focusHighlight(isSelectable, RoundedCornerShape(8.dp), true)
            )
        }
    }
}

/* A list or grid switch: icon and label, filled while selected. */
@Composable
private fun ViewToggle(icon: ImageVector, label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) PlayerColors.TextPrimary else PlayerColors.Surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val tint = if (selected) PlayerColors.Surface else PlayerColors.TextPrimary
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
        Text(text = label, color = tint, fontSize = 12.sp, fontFamily = AppFontFamily)
    }
}
