/*
 * The composition local holding the DeviceProfile; its default comes from ServiceFactory kind 10.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ProfileLocals {
    public static final ProvidableCompositionLocal deviceProfile = CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(10));
}
