/*
 * One choice of the refresh dialog (RefreshDialogContent's refresh body): a tappable rounded card
 * tinted with the choice's colour, its icon, title and subtitle, and a small badge (FAST, PICK,
 * VOD...) in the badge colour. tvMode adds the D-pad focus border; the card's modifier carries the
 * focus requester of the first card.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object RefreshOptionCard {
    @JvmStatic
    @Composable
    fun render(icon: ImageVector, color: Long, title: String, subtitle: String, badge: String, badgeColor: Long, tvMode: Boolean,
        onClick: () -> Any?, modifier: Modifier? = Modifier) {
        val shape = RoundedCornerShape(14.dp)
        Row(
            focusBorder((modifier ?: Modifier).fillMaxWidth(), tvMode, shape).clip(shape)
                .background(colorOf(color).copy(alpha = 0.12f)).clickable { onClick() }.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(26.dp), tint = colorOf(color))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, fontSize = 12.sp, color = LocalContentColor.current.copy(alpha = 0.7f))
            }
            Text(badge, Modifier.clip(RoundedCornerShape(6.dp)).background(colorOf(badgeColor).copy(alpha = 0.15f))
                .padding(horizontal = 6.dp, vertical = 2.dp), color = colorOf(badgeColor), fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/* The "refresh catalogs" and "all catalogs" choices' icon. */
object CatalogIcons {
    @JvmStatic
    fun catalog(): ImageVector = Icons.Rounded.Category
}
