/*
 * The real platform CompositionLocals as PlatformLocals calls them: LAYOUT_DIRECTION,
 * LocalClipboard (also clipboard, the clipboard manager) and GRAPHICS_CONTEXT.
 */
package app.player;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PlatformLocals {
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal LocalClipboard = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal clipboard = LocalClipboard;
    public static final ProvidableCompositionLocal GRAPHICS_CONTEXT = CompositionLocalsKt.getLocalGraphicsContext();
}
