/*
 * Names the channel browser's rows call (ChannelComposables.NumberedRow, InputField): the accent
 * border of a selected row, the lock icon of a locked category, the small count badge beside a
 * row's title and the search field. The border width and badge height are plain numbers (dp) because Java can't pass a Dp.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DialogSupport {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

object LockIcons {
    @JvmStatic fun lock(): ImageVector = Icons.Filled.Lock
}

object CategoryBadge {
    /** [text] on a rounded pill [height] dp high, corner [radius] dp, in the theme's accent colours. */
    @JvmStatic
    @Composable
    fun countBadge(text: String, modifier: Modifier? = null, height: Int, radius: Float) {
        val colors = LocalColors.current.current as AppColors
        Box(
            (modifier ?: Modifier).height(height.dp).background(Color(colors.accent.toULong()), RoundedCornerShape(radius.dp))
                .padding(horizontal = 5.dp),
            contentAlignment = Alignment.Center,
        ) { Text(text, color = Color(colors.onAccent.toULong()), fontSize = 9.sp, maxLines = 1) }
    }
}

object SearchFields {
    /** One line of search text on a rounded surface: a search icon, [query] (or [placeholder] while empty); each edit goes to [onQueryChange]. */
    @JvmStatic
    @Composable
    fun searchField(query: String, onQueryChange: (Any?) -> Any?, placeholder: String, modifier: Modifier) {
        val colors = LocalColors.current.current as AppColors
        BasicTextField(
            query, { onQueryChange(it) }, modifier, singleLine = true,
            textStyle = TextStyle(color = Color(colors.text.toULong()), fontSize = 13.sp),
            decorationBox = { inner ->
                Row(
                    Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(12.dp)).padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Search, null, Modifier.size(16.dp), tint = Color(colors.textSecondary.toULong()))
                    Spacer(Modifier.width(8.dp))
                    Box {
                        if (query.isEmpty()) Text(placeholder, color = Color(colors.textSecondary.toULong()), fontSize = 13.sp, maxLines = 1)
                        inner()
                    }
                }
            },
        )
    }
}
