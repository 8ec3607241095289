/*
 * The Wi-Fi remote's scan button content (TvRemoteScreen): a refresh mark, which turns to the
 * Wi-Fi search mark in the accent colour while a scan runs.
 */
package app.player;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs as the button's content on each recomposition; because scanning is read inside invoke, the
 * mark switches when a scan starts or ends.
 */
public final class ScanButtonContent implements Function2<Object, Object, Object> {
    public final long accentColor;
    public final State scanning;

    public ScanButtonContent(long accentColor, State scanning) {
        this.accentColor = accentColor;
        this.scanning = scanning;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // When the low two bits of changed equal 2 and the composer is skipping, the content keeps
        // what it showed: changed 2 skips, while changed 3 composes again. The state must hold a
        // non-null Boolean, because its value is unboxed for the test.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ((Boolean) scanning.getValue()) {
            IconComponents.Icon(androidx.compose.material.icons.rounded.WifiFindKt.getWifiFind(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                    "Scan", null, accentColor, composer, 0, 4);
        } else {
            IconComponents.Icon(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                    "Scan", null, ScopeRunner.onSurfaceColor(), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
