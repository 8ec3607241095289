/*
 * UiHelpers: the vertical scroll of dialog forms, rememberEmptyText being its remembered scroll state; maxLong and
 * minLong are Kotlin's coerceAtLeast and coerceAtMost.
 */
package app.player;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

public final class UiHelpers {
    /**
     * The Stream Lab's play spec (TvActions kind 2): the typed URL with its request headers as the stream input
     * parser reads them (url|User-Agent=…&Referer=…&Origin=…&Cookie=…, values URL-encoded, blank ones left out);
     * "" while no URL is typed.
     */
    public static String buildRequestHeaders(StateHolder4 url, StateHolder4 userAgent, StateHolder4 referer, StateHolder4 origin,
            StateHolder4 cookie) {
        String target = String.valueOf(url.getValue()).trim();
        if (url.getValue() == null || target.isEmpty()) {
            return "";
        }
        StringBuilder spec = new StringBuilder(target);
        String[] names = {"User-Agent", "Referer", "Origin", "Cookie"};
        StateHolder4[] values = {userAgent, referer, origin, cookie};
        char separator = '|';
        for (int i = 0; i < names.length; i++) {
            String value = values[i].getValue() == null ? "" : values[i].getValue().toString().trim();
            if (!value.isEmpty()) {
                spec.append(separator).append(names[i]).append('=').append(android.net.Uri.encode(value));
                separator = '&';
            }
        }
        return spec.toString();
    }

    /* The mode select's phone option icon (material Rounded.Smartphone). */
    public static androidx.compose.ui.graphics.vector.ImageVector phoneIcon() {
        return androidx.compose.material.icons.rounded.SmartphoneKt.getSmartphone(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* The player's stats HUD (StatsHud.kt); PlayerContent calls it StatsHud, UiHelpers.kt statsHud. */
    public static void StatsHud(androidx.media3.exoplayer.ExoPlayer player, String protocolLabel, Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        StatsHudKt.StatsHud(player, protocolLabel, modifier, composer, changed);
    }

    /* The subtitle line of PlayerUi.showProgressText (PlayerScreenParts.kt). */
    public static void SubtitleText(String text, long fontSize, long lineHeight, boolean outlineOnly, float backgroundOpacity, Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        PlayerScreenPartsKt.SubtitleText(text, fontSize, lineHeight, outlineOnly, backgroundOpacity, modifier, composer, changed);
    }

    /* PlayerControls' track sheet, the mirror picker (MirrorPickerDialog.kt). */
    public static void MirrorPickerDialog(String title, java.util.List items, ActionCallback onPick, Action onDismiss, boolean fillScreen,
            androidx.compose.runtime.Composer composer, int changed) {
        MirrorPickerDialogKt.MirrorPickerDialog(title, items, onPick, onDismiss, fillScreen, composer, changed);
    }

    /* PlayerControls' player settings dialog (PlayerDialogs.kt; UiHelpers.kt's playerSettingsDialog). */
    public static void applyDialogWindowFlags(AppSettings settings, ActionCallback onUpdateSettings, Action onDismiss, boolean showAdvanced,
            boolean fillScreen, androidx.compose.runtime.Composer composer, int changed) {
        PlayerDialogsKt.PlayerSettingsDialog(settings, onUpdateSettings, onDismiss, showAdvanced, fillScreen, composer, changed);
    }

    /* PlayerControls' diagnostics dialog (PlayerDialogs.kt; UiHelpers.kt's ladderDialog). */
    public static void LadderLogDialog(StreamResult result, boolean running, java.util.List log, Action onRetry, Action onDismiss,
            boolean fillScreen, androidx.compose.runtime.Composer composer, int changed) {
        PlayerDialogsKt.LadderLogDialog(result, running, log, onRetry, onDismiss, fillScreen, composer, changed);
    }

    public static long maxLong(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float minFloat(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float maxFloat(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long minLong(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static Modifier applyFocusableHover(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberEmptyText(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /* coerceAtLeast / coerceIn (PlayerUi.PlayerControls). */
    public static int maxInt(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clampLong(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
