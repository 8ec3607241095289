/*
 * Loads an ambient mesh palette for the given image URL through PaletteSource and stores the
 * result into the target Compose state.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Side-effect: ambil palette dari gambar (non-composable) → set ke State.
 */
internal suspend fun loadIntoState(
    context: Context,
    imageUrl: String,
    target: MutableState<AmbientMeshPalette>,
) {
    target.value = PaletteSource.loadPalette(context, imageUrl)
}
