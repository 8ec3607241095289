/*
 * The home screen's sports row (HomeScreen calls it):
 * the section title with a "see all" link to the event hub, then the sorted events as match cards
 * (CardComponents.MatchCard) at the clock's time, reminded events highlighted; a tap hands the event
 * to onSportsEventClick.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.CardComponents
import app.player.SportsEventItem

/**
 * The cast holds because a composable lambda is, at run time, a function of (composer, changed).
 * The warning is suppressed because the generic types are erased.
 */
@Suppress("UNCHECKED_CAST")
private fun sportsContent(block: @Composable () -> Unit) = (block as Any) as Function2<Any?, Any?, Any?>

/**
 * The lambda captures every constructor value and reads it only when it runs. clock.longValue is
 * therefore read inside composition, and the cards recompose whenever the clock state changes.
 */
class SportsRowContent(
    indonesian: Boolean, padding: Float, isTv: Boolean, onOpenEventHub: () -> Any?, rowSpacing: Float, sortedEvents: List<*>,
    remindedEvents: Set<*>?, onSportsEventClick: (Any?) -> Any?, clock: MutableLongState,
) : Function2<Any?, Any?, Any?> by sportsContent({
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = padding.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the free width and pushes the link to the row's end. The colour
            // cast fails if LocalColors holds anything but AppColors.
            Text(if (indonesian) "Olahraga" else "Sports", Modifier.weight(1f),
                color = Color((app.player.LocalColors.current.current as app.player.AppColors).textPrimary.toULong()), fontSize = 18.sp,
                fontWeight = FontWeight.Bold)
            // clickable comes before padding, so the 6dp around the text is part of the tap area.
            Text(if (indonesian) "Lihat semua" else "See all", Modifier.clickable { onOpenEventHub() }.padding(6.dp),
                color = Color(0xFF8AB4F8), fontSize = 13.sp)
        }
        // The horizontal padding matches the title row's, so the first card lines up under the
        // title.
        LazyRow(contentPadding = PaddingValues(horizontal = padding.dp), horizontalArrangement = Arrangement.spacedBy(rowSpacing.dp)) {
            // Entries that are not SportsEventItem are dropped. Keying by id keeps each card's
            // state with its event when the order changes, and two events with the same id make
            // the row throw. A null remindedEvents highlights nothing.
            items(sortedEvents.filterIsInstance<SportsEventItem>(), key = { it.id }) { event ->
                CardComponents.MatchCard(event, clock.longValue, indonesian, isTv, remindedEvents?.contains(event.id) == true,
                    { onSportsEventClick(event) }, app.player.Composer.of(currentComposer), 0)
            }
        }
    }
})
