/*
 * Updater.set (store a node value and apply it when new or changed) under the name
 * MainScreenContent gives it, and its mode select pane (overviewPane, MainPanes.kt's OverviewPane).
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PaneKit {
    public static void updateNode(Object value, Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void overviewPane(DeviceMode current, ThemeMode themeMode, AppSettings2 strings, ActionCallback onChoose,
            Composer composer, int changed) {
        MainPanesKt.OverviewPane(current, themeMode, strings, onChoose, composer, changed);
    }
}
