/*
 * Renders the body of a grouped settings card for streaming. It reads one AppSettings snapshot
 * together with the language and httpMode flags, derives the display labels, and emits three
 * tappable rows: engine, stream format and buffer profile. Four toggles follow, with a divider
 * after every row except the last. The row tap handlers are wrapped once and kept in the
 * composer's remembered slots. The toggle handlers are rebuilt whenever the callback or the
 * settings object changes. Vector icons live in static fields shared by every call and are built
 * on first use.
 */
package app.player;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

public final class StreamSettingsContent implements ComposableContent {
    /**
     * Snapshot read for every label and toggle state. The toggle actions are keyed on it, so
     * passing a new instance makes all four rebuild their handlers.
     */
    public final AppSettings settings;
    /**
     * When true, every label that has two wordings uses the Indonesian text; technical names such
     * as "HLS (.m3u8)" or "DNS-over-HTTPS (DoH)" are the same in both languages.
     */
    public final boolean indonesian;
    /**
     * Switches the engine row between a protocol view (HTTP/2 or HTTP/3 badge plus an engine
     * summary) and a preset view (preset-count badge plus the active preset name).
     */
    public final boolean httpMode;
    /**
     * Handed unchanged to every row and toggle; this class never reads it for anything else.
     */
    public final boolean enabled;
    /**
     * Used only as an argument to the dividers drawn between rows, never for the buffer profile
     * row's text.
     */
    public final long bufferSize;
    /**
     * One callback shared by all four toggles; each toggle wraps it in a SettingChangeAction with
     * a different kind number (1 to 4).
     */
    public final ActionCallback onSettingChange;
    /**
     * Tap handlers for the three rows. Each is wrapped in a KindedAction only the first time its
     * remembered slot is empty, and that wrapper is reused on later recompositions.
     */
    public final StateHolder4 onEngineClick;
    public final StateHolder4 onFormatClick;
    public final StateHolder4 onBufferClick;

    public StreamSettingsContent(AppSettings settings, boolean indonesian, boolean httpMode, boolean enabled, long bufferSize, ActionCallback onSettingChange, StateHolder4 onEngineClick, StateHolder4 onFormatClick, StateHolder4 onBufferClick) {
        this.settings = settings;
        this.indonesian = indonesian;
        this.httpMode = httpMode;
        this.enabled = enabled;
        this.bufferSize = bufferSize;
        this.onSettingChange = onSettingChange;
        this.onEngineClick = onEngineClick;
        this.onFormatClick = onFormatClick;
        this.onBufferClick = onBufferClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope iosGroupedCard = (ColumnScope) obj;
        Composer composer = Composer.of(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(iosGroupedCard, "$this$IosGroupedCard");
        // The body is skipped only when the masked bits equal 16 and the composer reports it may
        // skip. For example, 16 & 17 = 16 skips, while 17 & 17 = 17 or 0 & 17 = 0 forces the rows
        // to be emitted again.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string;
            String string2;
            String string3;
            AppSettings appSettings = this.settings;
            NetworkEngine networkEngine = appSettings.networkEngine;
            NetworkEngine networkEngine2 = NetworkEngine.CRONET;
            DetectionMode detectionMode = appSettings.liveEdgePreset;
            boolean z = this.indonesian;
            // The preset name depends on three settings at once. CRONET with ULTRA_LOW and FAST
            // gives "Sports Ultra-Low". OKHTTP with SAFE and DoH routing off gives "Cool &
            // Saver". Any other mix, for example CRONET with SAFE, falls through to "Stable
            // Global".
            if (networkEngine == networkEngine2 && detectionMode == DetectionMode.ULTRA_LOW && appSettings.ghostMirrorSensitivity == GhostMirrorSensitivity.FAST) {
                string = z ? "Sports Kilat" : "Sports Ultra-Low";
            } else {
                if (networkEngine == NetworkEngine.OKHTTP && detectionMode == DetectionMode.SAFE && !appSettings.enableDoh) {
                    string = z ? "Hemat & Adem" : "Cool & Saver";
                } else {
                    string = z ? "Stabil Rute Luar" : "Stable Global";
                }
            }
            boolean z2 = this.httpMode;
            // In protocol mode the badge follows the engine, so CRONET shows "HTTP/3" and every
            // other engine shows "HTTP/2". In preset mode the badge is a fixed count text.
            if (z2) {
                AppSettings appSettings2 = this.settings;
                string2 = appSettings2.networkEngine == networkEngine2 ? "HTTP/3" : "HTTP/2";
            } else {
                string2 = z ? "3 PRESET" : "3 PRESETS";
            }
            // The protocol-mode summary joins three parts with " · ": the engine name, "Edge" plus
            // the live-edge preset label in the chosen language, and the header profile label. An
            // example is "OkHttp DoH · Edge <label> · <profile>".
            if (z2) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.settings.networkEngine == networkEngine2 ? "Cronet QUIC" : "OkHttp DoH");
                sb.append(" · Edge ");
                DetectionMode detectionMode2 = this.settings.liveEdgePreset;
                if (z) {
                    string3 = SettingsScreenKt.liveEdgeLabel(detectionMode2, true);
                } else {
                    string3 = SettingsScreenKt.liveEdgeLabel(detectionMode2, false);
                }
                sb.append(string3);
                sb.append(" · ");
                sb.append(SettingsScreenKt.headerProfileLabel(this.settings.headerProfile));
                string3 = sb.toString();
            } else {
                // The preset-mode summary reuses the preset name computed above, giving for
                // example "Active preset: Stable Global".
                string3 = (z ? "Mode aktif: " : "Active preset: ").concat(string);
            }
            // Icons are built on first use and cached in a static field.
            ImageVector fallbackIcon = PlayerUiUtils.fallbackIcon;
            if (fallbackIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.RocketLaunch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathDataBuilder path = PathHelpers.startPath(9.19F, 6.35F);
                path.curveToRelative(-2.04F, 2.29F, -3.44F, 5.58F, -3.57F, 5.89F);
                path.lineToRelative(-2.26F, -0.97F);
                path.curveToRelative(-0.65F, -0.28F, -0.81F, -1.13F, -0.31F, -1.63F);
                path.lineToRelative(3.01F, -3.01F);
                path.curveToRelative(0.47F, -0.47F, 1.15F, -0.68F, 1.81F, -0.55F);
                path.lineTo(9.19F, 6.35F);
                path.lineTo(9.19F, 6.35F);
                path.close();
                path.moveTo(10.68F, 16.51F);
                path.curveToRelative(0.3F, 0.3F, 0.74F, 0.38F, 1.12F, 0.2F);
                path.curveToRelative(1.16F, -0.54F, 3.65F, -1.81F, 5.26F, -3.42F);
                path.curveToRelative(4.59F, -4.59F, 4.63F, -8.33F, 4.36F, -9.93F);
                path.curveToRelative(-0.07F, -0.4F, -0.39F, -0.72F, -0.79F, -0.79F);
                path.curveToRelative(-1.6F, -0.27F, -5.34F, -0.23F, -9.93F, 4.36F);
                path.curveToRelative(-1.61F, 1.61F, -2.87F, 4.1F, -3.42F, 5.26F);
                path.curveToRelative(-0.18F, 0.38F, -0.09F, 0.83F, 0.2F, 1.12F);
                path.lineTo(10.68F, 16.51F);
                path.close();
                path.moveTo(17.65F, 14.81F);
                path.curveToRelative(-2.29F, 2.04F, -5.58F, 3.44F, -5.89F, 3.57F);
                path.lineToRelative(0.97F, 2.26F);
                path.curveToRelative(0.28F, 0.65F, 1.13F, 0.81F, 1.63F, 0.31F);
                path.lineToRelative(3.01F, -3.01F);
                path.curveToRelative(0.47F, -0.47F, 0.68F, -1.15F, 0.55F, -1.81F);
                path.lineTo(17.65F, 14.81F);
                path.lineTo(17.65F, 14.81F);
                path.close();
                path.moveTo(8.94F, 17.41F);
                path.curveToRelative(0.2F, 1.06F, -0.15F, 2.04F, -0.82F, 2.71F);
                path.curveToRelative(-0.77F, 0.77F, -3.16F, 1.34F, -4.71F, 1.64F);
                path.curveToRelative(-0.69F, 0.13F, -1.3F, -0.48F, -1.17F, -1.17F);
                path.curveToRelative(0.3F, -1.55F, 0.86F, -3.94F, 1.64F, -4.71F);
                path.curveToRelative(0.67F, -0.67F, 1.65F, -1.02F, 2.71F, -0.82F);
                path.curveTo(7.76F, 15.28F, 8.72F, 16.24F, 8.94F, 17.41F);
                path.close();
                path.moveTo(13.0F, 9.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.reflectiveCurveTo(13.0F, 10.1F, 13.0F, 9.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                fallbackIcon = PlayerUiUtils.fallbackIcon = builder.build();
            }
            String str = z ? "Mesin Streaming Pro" : "Pro Streaming Engine";
            // The start/end group pair brackets the remembered-value lookup so its slot keeps a
            // fixed position across recompositions. Each row uses its own integer key.
            composer.startGroup(529943552);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Companion.empty;
            // Companion.empty marks a slot that has never been written, so the KindedAction is
            // built once and afterwards read back from the composer.
            if (rememberedValue == empty) {
                rememberedValue = new KindedAction(24, this.onEngineClick);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endGroup(false);
            // The engine row is the only one that shows the summary text; the badge from above and
            // the remembered tap action are passed alongside it.
            SettingsScreenKt.SettingItem(fallbackIcon, null, str, string3, string2, null, this.enabled, (Action) rememberedValue, composer, 12582912, 34);
            Modifier modifier = BaseModifier.INSTANCE;
            // These three values are shared by all five dividers: a 0.6 thickness argument and the
            // 54 and 16 padding arguments, which keep the dividers' insets identical.
            float f = (float) 0.6d;
            float f2 = (float) 16;
            float f3 = (float) 54;
            CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(modifier, f3, 0, f2, 0, 10), f, this.bufferSize, composer, 54, 0);
            // The string variable is reused here; the preset name was already folded into the
            // summary, so overwriting it is harmless. Ordinal 0 maps to the localized "Auto" and 1
            // and 2 map to fixed format names.
            switch (appSettings.streamFormat.ordinal()) {
                case 0:
                    string = z ? "Otomatis" : "Auto";
                    break;
                case 1:
                    string = "HLS (.m3u8)";
                    break;
                case 2:
                    string = "MPEG-TS (.ts)";
                    break;
                default:
                    // Any ordinal beyond 2 throws, so adding a constant to the stream format enum
                    // needs a matching case here or the screen fails while composing.
                    throw new UnknownSourceException(0);
            }
            // This icon comes from a helper call instead of the inline lazy build used for the
            // other icons.
            ImageVector monitorIcon = IconFilter.getMonitorIcon();
            str = z ? "Format Aliran" : "Stream Format";
            String badge = z ? "AKTIF" : "IN USE";
            composer.startGroup(529978703);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new KindedAction(25, this.onFormatClick);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endGroup(false);
            // The format row passes no summary text, only the title, the "IN USE" badge and the
            // format label.
            SettingsScreenKt.SettingItem(monitorIcon, null, str, null, badge, string, this.enabled, (Action) rememberedValue2, composer, 12582912, 10);
            CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(modifier, f3, 0, f2, 0, 10), f, this.bufferSize, composer, 54, 0);
            // This label has a single wording that both languages use, unlike the other two buffer
            // profile names.
            String str2 = "Anti-Buffer";
            // This follows the same ordinal-to-label rule as the format switch: 0 is fast zapping,
            // 1 is balanced, 2 is "Anti-Buffer", and any other value throws.
            switch (appSettings.bufferProfile.ordinal()) {
                case 0:
                    string = z ? "Kilat (Fast Zapping)" : "Fast Zapping";
                    break;
                case 1:
                    string = z ? "Seimbang" : "Balanced";
                    break;
                case 2:
                    string = str2;
                    break;
                default:
                    throw new UnknownSourceException(0);
            }
            ImageVector speedIcon = IconFilter.getSpeedIcon();
            str = z ? "Profil Buffer Live TV" : "Live TV Buffer Profile";
            composer.startGroup(530013232);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new KindedAction(26, this.onBufferClick);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endGroup(false);
            // The buffer row shows neither a summary nor a badge, only its title and the profile
            // label.
            SettingsScreenKt.SettingItem(speedIcon, null, str, null, null, string, this.enabled, (Action) rememberedValue3, composer, 12582912, 26);
            CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(modifier, f3, 0, f2, 0, 10), f, this.bufferSize, composer, 54, 0);
            ImageVector shieldCheckIcon = PlayerUiUtils.shieldCheckIcon;
            // This is the same lazy cache pattern as the first icon: it builds the icon on the
            // first call and stores it in PlayerUiUtils.shieldCheckIcon so later calls skip the
            // path work.
            if (shieldCheckIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathDataBuilder path = new PathDataBuilder(2);
                path.moveTo(11.19F, 1.36F);
                path.lineToRelative(-7.0F, 3.11F);
                path.curveTo(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                path.lineTo(3.0F, 11.0F);
                path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                path.lineTo(21.0F, 6.3F);
                path.curveToRelative(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                path.lineToRelative(-7.0F, -3.11F);
                path.curveToRelative(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                PathHelpers.addSegment(path, 9.29F, 16.29F, 6.7F, 13.7F);
                path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.lineTo(10.0F, 14.17F);
                path.lineToRelative(5.88F, -5.88F);
                path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(-6.59F, 6.59F);
                path.curveToRelative(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                shieldCheckIcon = builder.build();
                PlayerUiUtils.shieldCheckIcon = shieldCheckIcon;
            }
            str = z ? "Proteksi Anti-Kick (Stealth)" : "Anti-Kick Protection (Stealth)";
            string = z ? "Tutup sesi lama sebelum pindah saluran dan samarkan header" : "Cleanly close previous sessions and mask headers before switching";
            composer.startGroup(530041578);
            ActionCallback actionCallback = this.onSettingChange;
            // The bitwise | makes both changed() calls run every time, so each one records its
            // current value. If either the callback or the settings instance differs from the last
            // composition, a fresh action replaces the remembered one.
            boolean changed = composer.changed(actionCallback) | composer.changed(appSettings);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                // Kind 1 ties this toggle's action to anti-kick protection; the other toggles use
                // 2, 3 and 4 with the same callback and settings.
                rememberedValue4 = new SettingChangeAction(actionCallback, appSettings, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endGroup(false);
            // The switch position comes straight from appSettings.antiKickProtection, so it
            // reflects the snapshot passed in rather than any local state.
            SettingsScreenKt.ToggleSetting(shieldCheckIcon, str, string, appSettings.antiKickProtection, this.enabled, (ActionCallback) rememberedValue4, composer, 0);
            CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(modifier, f3, 0, f2, 0, 10), f, this.bufferSize, composer, 54, 0);
            ImageVector swapHorizIcon = TvConnectUi.getSwapHorizIcon();
            // The title has a single wording for both languages; only the description changes with
            // the language flag.
            String str3 = "Auto-Fallback Format (TS ↔ HLS)";
            string3 = z ? "Otomatis pindah format cadangan saat siaran gagal/macet" : "Automatically switch fallback format on stream stall";
            composer.startGroup(530070316);
            changed = composer.changed(actionCallback) | composer.changed(appSettings);
            rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                // Kind 2 goes with the auto-fallback toggle, whose state is read from
                // autoProtocolFallback below.
                rememberedValue4 = new SettingChangeAction(actionCallback, appSettings, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endGroup(false);
            SettingsScreenKt.ToggleSetting(swapHorizIcon, str3, string3, appSettings.autoProtocolFallback, this.enabled, (ActionCallback) rememberedValue4, composer, 0);
            CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(modifier, f3, 0, f2, 0, 10), f, this.bufferSize, composer, 54, 0);
            ImageVector dnsIcon = CloseableKt.dnsIcon;
            // Same lazy build and cache as the other inline icons, stored in CloseableKt.dnsIcon.
            if (dnsIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Dns", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathDataBuilder path = new PathDataBuilder(2);
                path.moveTo(19.0F, 13.0F);
                path.horizontalLineTo(5.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                path.moveTo(19.0F, 3.0F);
                path.horizontalLineTo(5.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(7.0F, 9.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                dnsIcon = builder.build();
                CloseableKt.dnsIcon = dnsIcon;
            }
            String str4 = "DNS-over-HTTPS (DoH)";
            string3 = z ? "Enkripsi DNS & rute IPv4 tercepat anti-blokir" : "Encrypted DNS & fast IPv4 anti-block routing";
            composer.startGroup(530095809);
            changed = composer.changed(actionCallback) | composer.changed(appSettings);
            rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                // Kind 3 goes with the DoH toggle, whose checked state comes from enableDoh.
                rememberedValue4 = new SettingChangeAction(actionCallback, appSettings, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endGroup(false);
            SettingsScreenKt.ToggleSetting(dnsIcon, str4, string3, appSettings.enableDoh, this.enabled, (ActionCallback) rememberedValue4, composer, 48);
            CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(modifier, f3, 0, f2, 0, 10), f, this.bufferSize, composer, 54, 0);
            ImageVector reloadIcon = PlayerUiUtils.reloadIcon;
            // Same lazy build and cache pattern, stored in PlayerUiUtils.reloadIcon.
            if (reloadIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Autorenew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathDataBuilder path = new PathDataBuilder(2);
                path.moveTo(12.0F, 6.0F);
                path.verticalLineToRelative(1.79F);
                path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                path.lineToRelative(2.79F, -2.79F);
                path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
                path.lineToRelative(-2.79F, -2.79F);
                path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
                path.lineTo(12.0F, 4.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                path.curveToRelative(0.0F, 1.04F, 0.2F, 2.04F, 0.57F, 2.95F);
                path.curveToRelative(0.27F, 0.67F, 1.13F, 0.85F, 1.64F, 0.34F);
                path.curveToRelative(0.27F, -0.27F, 0.38F, -0.68F, 0.23F, -1.04F);
                path.curveTo(6.15F, 13.56F, 6.0F, 12.79F, 6.0F, 12.0F);
                path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
                path.close();
                path.moveTo(17.79F, 8.71F);
                path.curveToRelative(-0.27F, 0.27F, -0.38F, 0.69F, -0.23F, 1.04F);
                path.curveToRelative(0.28F, 0.7F, 0.44F, 1.46F, 0.44F, 2.25F);
                path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                path.verticalLineToRelative(-1.79F);
                path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                path.lineToRelative(-2.79F, 2.79F);
                path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                path.lineToRelative(2.79F, 2.79F);
                path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.35F);
                path.lineTo(12.0F, 20.0F);
                path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
                path.curveToRelative(0.0F, -1.04F, -0.2F, -2.04F, -0.57F, -2.95F);
                path.curveToRelative(-0.27F, -0.67F, -1.13F, -0.85F, -1.64F, -0.34F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                reloadIcon = builder.build();
                PlayerUiUtils.reloadIcon = reloadIcon;
            }
            str = z ? "Pemulihan Senyap Live TV" : "Silent Auto-Reconnect Live TV";
            String str5 = z ? "Sambung ulang otomatis & Auto-Failover mirror aktif" : "Silent reconnect & active mirror auto-failover";
            composer.startGroup(530123561);
            changed = composer.changed(actionCallback) | composer.changed(appSettings);
            rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                // Kind 4 goes with the last toggle, whose state comes from autoReconnectLive. No
                // divider follows it because it ends the card.
                rememberedValue4 = new SettingChangeAction(actionCallback, appSettings, 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endGroup(false);
            SettingsScreenKt.ToggleSetting(reloadIcon, str, str5, appSettings.autoReconnectLive, this.enabled, (ActionCallback) rememberedValue4, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
