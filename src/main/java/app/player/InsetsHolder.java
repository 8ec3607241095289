/*
 * WindowInsetsHolder.current (the window's insets as Compose reads them) under the name
 * home/HomeScreenKt gives it.
 */
package app.player;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class InsetsHolder {
    public static WindowInsetsHolder current(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
