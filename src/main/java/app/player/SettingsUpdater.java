/*
 * Dispatches a two-argument callback to one of three setting writes chosen by kind: kinds 0, 3 and
 * 6 store a subtitle offset, kinds 1, 4 and 7 store a subtitle frame rate, and 2, 5 and every
 * other value replace the skip-intro mode and interval. The offset and rate writes read the
 * current channel from the shared state holder and key the setting by resolveKey over the given
 * key and that channel's stream URL. The skip-intro path reads the same holder as an AppSettings,
 * writes the modified copy back into it and then persists it through the repository.
 */
package app.player;

import kotlin.Unit;

public final class SettingsUpdater implements SuspendFunction2 {
    // selects which setting this callback writes
    public final int kind;
    public final PinRepository settings;
    /**
     * Read as a ChannelItem by the subtitle kinds and as an AppSettings by the skip-intro kinds,
     * so the holder must carry the type its kind expects or the cast throws ClassCastException.
     */
    public final StateHolder4 state;

    public SettingsUpdater(PinRepository settings, StateHolder4 state, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Used as the URL argument when the holder's value is null, so resolveKey then receives
        // null rather than a field read on a null channel.
        String noUrl = null;
        Unit unit = Unit.INSTANCE;
        PinRepository settings = this.settings;
        StateHolder4 state = this.state;
        switch (kind) {
            case 0:
                {
                    String key = (String) first;
                    long longValue = (Long) second;
                    ChannelItem value = (ChannelItem) state.getValue();
                    // The offset comes first and the resolved key second here, the reverse of the
                    // setSubtitleFps calls, so keep argument order when editing either call.
                    settings.setSubtitleOffset(longValue, SubtitleParamsKt.resolveKey(key, value != null ? value.streamUrl : noUrl));
                    return unit;
                }
            case 1:
                {
                    String key = (String) first;
                    float floatValue = (Float) second;
                    ChannelItem value = (ChannelItem) state.getValue();
                    settings.setSubtitleFps(SubtitleParamsKt.resolveKey(key, value != null ? value.streamUrl : noUrl), floatValue);
                    return unit;
                }
            case 2:
                {
                    SkipIntroMode nextMode = (SkipIntroMode) first;
                    int intValue = (Integer) second;
                    // copy that replaces only the skip mode and its clamped interval
                    AppSettings updated = AppSettings.copy((AppSettings) state.getValue(), false, null, null, null, null, null, null, null, false, null, null,
                            false, null, nextMode, MathUtil.clampInt(intValue, 5, 600), false, null, false, false, false, false, false,
                            false, false, false, null, 0, 0, false, false, false, false, 0.0F, false, 0.0F, false,
                            false, null, false, false, false, false, false, false, null, false, null, false, null,
                            false, null, false, false, false, null, false, -49153, 536870911);
                    // The holder is updated before the save, so observers of the state already see
                    // the new settings if saveSettings then throws; both refer to the same copied
                    // object.
                    state.setValue(updated);
                    settings.saveSettings(updated);
                    return unit;
                }
            case 3:
                {
                    String key = (String) first;
                    long longValue = (Long) second;
                    ChannelItem value = (ChannelItem) state.getValue();
                    settings.setSubtitleOffset(longValue, SubtitleParamsKt.resolveKey(key, value != null ? value.streamUrl : noUrl));
                    return unit;
                }
            case 4:
                {
                    String key = (String) first;
                    float floatValue = (Float) second;
                    ChannelItem value = (ChannelItem) state.getValue();
                    settings.setSubtitleFps(SubtitleParamsKt.resolveKey(key, value != null ? value.streamUrl : noUrl), floatValue);
                    return unit;
                }
            case 5:
                {
                    SkipIntroMode nextMode = (SkipIntroMode) first;
                    int intValue = (Integer) second;
                    // Same copy as kind 2: the interval passes through clampInt with bounds 5 and
                    // 600, and the two trailing ints go to copy with the positional values
                    // and must stay in step with them if arguments are moved or added.
                    AppSettings updated = AppSettings.copy((AppSettings) state.getValue(), false, null, null, null, null, null, null, null, false, null, null,
                            false, null, nextMode, MathUtil.clampInt(intValue, 5, 600), false, null, false, false, false, false, false,
                            false, false, false, null, 0, 0, false, false, false, false, 0.0F, false, 0.0F, false,
                            false, null, false, false, false, false, false, false, null, false, null, false, null,
                            false, null, false, false, false, null, false, -49153, 536870911);
                    state.setValue(updated);
                    settings.saveSettings(updated);
                    return unit;
                }
            case 6:
                {
                    String key = (String) first;
                    long longValue = (Long) second;
                    ChannelItem value = (ChannelItem) state.getValue();
                    settings.setSubtitleOffset(longValue, SubtitleParamsKt.resolveKey(key, value != null ? value.streamUrl : noUrl));
                    return unit;
                }
            case 7:
                {
                    String key = (String) first;
                    float floatValue = (Float) second;
                    ChannelItem value = (ChannelItem) state.getValue();
                    settings.setSubtitleFps(SubtitleParamsKt.resolveKey(key, value != null ? value.streamUrl : noUrl), floatValue);
                    return unit;
                }
            // Catches 8 and any other kind, so an out-of-range kind performs the skip-intro update
            // rather than failing.
            default:
                {
                    SkipIntroMode nextMode = (SkipIntroMode) first;
                    int intValue = (Integer) second;
                    AppSettings updated = AppSettings.copy((AppSettings) state.getValue(), false, null, null, null, null, null, null, null, false, null, null,
                            false, null, nextMode, MathUtil.clampInt(intValue, 5, 600), false, null, false, false, false, false, false,
                            false, false, false, null, 0, 0, false, false, false, false, 0.0F, false, 0.0F, false,
                            false, null, false, false, false, false, false, false, null, false, null, false, null,
                            false, null, false, false, false, null, false, -49153, 536870911);
                    state.setValue(updated);
                    settings.saveSettings(updated);
                    return unit;
                }
        }
    }
}
