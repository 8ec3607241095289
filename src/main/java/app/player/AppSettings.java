/*
 * Holds one immutable snapshot of the player's settings: 61 public final fields set once by the
 * constructor, read directly or through a few getters. equals, hashCode and toString each walk
 * every field in declaration order, so two snapshots with the same values compare equal and print
 * the same way. copy$default builds a new snapshot from an existing one, choosing per field
 * between the old value and a caller-supplied one by testing bits in two int masks. Changing a
 * setting therefore always means creating a new instance rather than mutating one.
 */
package app.player;

import java.util.Objects;

/**
 * The class is final and every field is final, so no field can be reassigned after the constructor
 * returns and no subclass can alter equals or hashCode.
 */
public final class AppSettings {
    /**
     * Bit 1 of the copy$default mask, which would line up with this field, is never tested, so
     * every copy carries over the source snapshot's value.
     */
    public final boolean hasSeenWelcome;
    public final boolean hasSelectedMode;
    public final DeviceMode deviceMode;
    public final ThemeMode themeMode;
    public final AccentPreset accentPreset;
    public final LoadingAnimStyle loadingAnimStyle;
    public final AppIcon appIcon;
    /**
     * Typed ConnectionType; like the other object-typed settings it is compared by reference in
     * equals and dereferenced in hashCode.
     */
    public final ConnectionType language;
    public final ViewMode favoriteViewMode;
    public final boolean showPlayerGestures;
    public final StreamFormat streamFormat;
    public final BufferProfile bufferProfile;
    public final boolean autoReconnectLive;
    public final AutoSubtitleLang autoSubtitleLang;
    public final SkipIntroMode skipIntroMode;
    /**
     * Plain int with no range check anywhere in this class; copy$default selects it with mask bit
     * 32768.
     */
    public final int skipIntroSeconds;
    public final boolean autoNextEpisode;
    /**
     * One of three String fields; equals compares it with Objects.equals, so null is accepted
     * there. copy$default selects it with mask bit 131072.
     */
    public final String pinCode;
    /**
     * Bit 262144 of the copy$default mask, which would line up with this field, is never tested,
     * so copies always keep the source value.
     */
    public final boolean use24HourClock;
    public final boolean preferExternalPlayer;
    public final boolean enableDoh;
    public final boolean rememberAudioLanguage;
    public final boolean rememberSubtitleTrack;
    public final boolean preferIpv4;
    public final boolean autoRefreshRate;
    public final boolean lowLatencyLive;
    public final boolean showStatsHud;
    /**
     * Compared by content through Objects.equals; copy$default selects it with mask bit 134217728.
     */
    public final String eqPreset;
    /**
     * The only field copy$default can reset: without mask bit 268435456 it becomes 0, because that
     * method takes no argument for it.
     */
    public final int loudnessBoostDb;
    /**
     * Stored as given, negative values included; copy$default selects it with mask bit 536870912.
     */
    public final int audioDelayMs;
    public final int maxVideoHeight;
    /**
     * Sits at mask bit 31, which is Integer.MIN_VALUE, the sign bit, so any negative mask passed
     * to copy$default keeps this field from the source.
     */
    public final boolean preferSoftwareDecoder;
    /**
     * First field controlled by the second mask; copy$default tests bit 1 of mask2 for it.
     */
    public final boolean crossPlaylistEvents;
    public final boolean telemetryOptIn;
    public final boolean lanRemoteEnabled;
    /**
     * Compared with Float.compare in equals, so NaN counts as equal to NaN while 0.0f and -0.0f
     * count as different.
     */
    public final float subtitleFontScale;
    public final boolean subtitleOutlineOnly;
    /**
     * Same float rules as subtitleFontScale; copy$default selects it with mask2 bit 32.
     */
    public final float subtitleBgOpacity;
    public final boolean antiKickProtection;
    public final boolean autoProtocolFallback;
    public final NetworkEngine networkEngine;
    public final boolean highBdpBuffer;
    public final boolean parallelSegmentLookahead;
    public final boolean prewarmNeighbors;
    public final boolean directOriginCache;
    public final boolean llHlsEnabled;
    public final boolean microSpeedCatchUp;
    public final DetectionMode liveEdgePreset;
    public final boolean hardwareTunneling;
    /**
     * Object-typed like the other profile and mode fields, so hashCode requires it to be non-null.
     */
    public final HeaderProfile headerProfile;
    public final boolean hardSingleSocket;
    public final GhostMirrorSensitivity ghostMirrorSensitivity;
    public final boolean warmMirrorCache;
    /**
     * Nullable as far as equals goes (Objects.equals); copy$default selects it with mask2 bit
     * 2097152.
     */
    public final String customRelayUrl;
    public final boolean tvDirectFullscreen;
    public final boolean tvInstantLive;
    public final boolean tvWifiRemoteEnabled;
    public final BrightnessMode brightnessMode;
    /**
     * Last masked field, at mask2 bit 67108864 (bit 26); higher mask2 bits have no effect.
     */
    public final boolean smartLiveOrganizer;
    /**
     * Like reduceDynamicBlur, always carried over unchanged by copy$default, whatever the masks
     * hold.
     */
    public final boolean reduceAnimation;
    public final boolean reduceDynamicBlur;

    /**
     * Stores every argument as given, with no validation or null checks. copy$default calls it
     * positionally, so inserting or reordering a parameter must be mirrored there, and in equals,
     * hashCode and toString as well, or those stop covering every field.
     */
    public AppSettings(boolean hasSeenWelcome, boolean hasSelectedMode, DeviceMode deviceMode, ThemeMode themeMode, AccentPreset accentPreset,
            LoadingAnimStyle loadingAnimStyle, AppIcon appIcon, ConnectionType language, ViewMode favoriteViewMode,
            boolean showPlayerGestures, StreamFormat streamFormat, BufferProfile bufferProfile, boolean autoReconnectLive, AutoSubtitleLang autoSubtitleLang, SkipIntroMode skipIntroMode, int skipIntroSeconds, boolean autoNextEpisode, String pinCode,
            boolean use24HourClock, boolean preferExternalPlayer, boolean enableDoh, boolean rememberAudioLanguage, boolean rememberSubtitleTrack, boolean preferIpv4, boolean autoRefreshRate, boolean lowLatencyLive, boolean showStatsHud, String eqPreset, int loudnessBoostDb, int audioDelayMs, int maxVideoHeight, boolean preferSoftwareDecoder, boolean crossPlaylistEvents, boolean telemetryOptIn, boolean lanRemoteEnabled, float subtitleFontScale, boolean subtitleOutlineOnly, float subtitleBgOpacity, boolean antiKickProtection, boolean autoProtocolFallback, NetworkEngine networkEngine, boolean highBdpBuffer, boolean parallelSegmentLookahead, boolean prewarmNeighbors, boolean directOriginCache, boolean llHlsEnabled, boolean microSpeedCatchUp, DetectionMode liveEdgePreset, boolean hardwareTunneling, HeaderProfile headerProfile, boolean hardSingleSocket, GhostMirrorSensitivity ghostMirrorSensitivity, boolean warmMirrorCache, String customRelayUrl, boolean tvDirectFullscreen, boolean tvInstantLive, boolean tvWifiRemoteEnabled, BrightnessMode brightnessMode, boolean smartLiveOrganizer, boolean reduceAnimation, boolean reduceDynamicBlur) {
        // Assignments follow declaration order one-to-one; dropping one would not compile, because
        // a blank final field must be definitely assigned in the constructor.
        this.hasSeenWelcome = hasSeenWelcome;
        this.hasSelectedMode = hasSelectedMode;
        this.deviceMode = deviceMode;
        this.themeMode = themeMode;
        this.accentPreset = accentPreset;
        this.loadingAnimStyle = loadingAnimStyle;
        this.appIcon = appIcon;
        this.language = language;
        this.favoriteViewMode = favoriteViewMode;
        this.showPlayerGestures = showPlayerGestures;
        this.streamFormat = streamFormat;
        this.bufferProfile = bufferProfile;
        this.autoReconnectLive = autoReconnectLive;
        this.autoSubtitleLang = autoSubtitleLang;
        this.skipIntroMode = skipIntroMode;
        // Stored without clamping, so negative or very large values reach whatever reads the
        // field.
        this.skipIntroSeconds = skipIntroSeconds;
        this.autoNextEpisode = autoNextEpisode;
        // Stored as passed, null included; equals tolerates null here, and hashCode handles this
        // field through combineStringHash.
        this.pinCode = pinCode;
        this.use24HourClock = use24HourClock;
        this.preferExternalPlayer = preferExternalPlayer;
        this.enableDoh = enableDoh;
        this.rememberAudioLanguage = rememberAudioLanguage;
        this.rememberSubtitleTrack = rememberSubtitleTrack;
        this.preferIpv4 = preferIpv4;
        this.autoRefreshRate = autoRefreshRate;
        this.lowLatencyLive = lowLatencyLive;
        this.showStatsHud = showStatsHud;
        this.eqPreset = eqPreset;
        // No default is applied here; the 0 reset happens only inside copy$default.
        this.loudnessBoostDb = loudnessBoostDb;
        this.audioDelayMs = audioDelayMs;
        this.maxVideoHeight = maxVideoHeight;
        this.preferSoftwareDecoder = preferSoftwareDecoder;
        this.crossPlaylistEvents = crossPlaylistEvents;
        this.telemetryOptIn = telemetryOptIn;
        this.lanRemoteEnabled = lanRemoteEnabled;
        // Floats are kept raw, so NaN or negative scales are accepted and then compared with
        // Float.compare in equals.
        this.subtitleFontScale = subtitleFontScale;
        this.subtitleOutlineOnly = subtitleOutlineOnly;
        this.subtitleBgOpacity = subtitleBgOpacity;
        this.antiKickProtection = antiKickProtection;
        this.autoProtocolFallback = autoProtocolFallback;
        // Kept as passed even if null, but a null here makes hashCode throw, because that method
        // calls networkEngine.hashCode() directly.
        this.networkEngine = networkEngine;
        this.highBdpBuffer = highBdpBuffer;
        this.parallelSegmentLookahead = parallelSegmentLookahead;
        this.prewarmNeighbors = prewarmNeighbors;
        this.directOriginCache = directOriginCache;
        this.llHlsEnabled = llHlsEnabled;
        this.microSpeedCatchUp = microSpeedCatchUp;
        this.liveEdgePreset = liveEdgePreset;
        this.hardwareTunneling = hardwareTunneling;
        this.headerProfile = headerProfile;
        this.hardSingleSocket = hardSingleSocket;
        this.ghostMirrorSensitivity = ghostMirrorSensitivity;
        this.warmMirrorCache = warmMirrorCache;
        // Stored as passed; this class never parses or checks the string.
        this.customRelayUrl = customRelayUrl;
        this.tvDirectFullscreen = tvDirectFullscreen;
        this.tvInstantLive = tvInstantLive;
        this.tvWifiRemoteEnabled = tvWifiRemoteEnabled;
        this.brightnessMode = brightnessMode;
        this.smartLiveOrganizer = smartLiveOrganizer;
        this.reduceAnimation = reduceAnimation;
        this.reduceDynamicBlur = reduceDynamicBlur;
    }

    /**
     * Only a handful of fields have getters; the rest are read straight from the public final
     * fields, which hold the same values.
     */
    public final AccentPreset getAccentPreset() {
        return this.accentPreset;
    }

    public final int getAudioDelayMs() {
        return this.audioDelayMs;
    }

    public final DeviceMode getDeviceMode() {
        return this.deviceMode;
    }

    /**
     * Returns the ConnectionType held in the language field.
     */
    public final ConnectionType getLanguage() {
        return this.language;
    }

    public final DetectionMode getLiveEdgePreset() {
        return this.liveEdgePreset;
    }

    public final NetworkEngine getNetworkEngine() {
        return this.networkEngine;
    }

    /**
     * Returns the stored String as is, which may be null.
     */
    public final String getPinCode() {
        return this.pinCode;
    }

    public final boolean getShowStatsHud() {
        return this.showStatsHud;
    }

    public final boolean getSmartLiveOrganizer() {
        return this.smartLiveOrganizer;
    }

    public final float getSubtitleBgOpacity() {
        return this.subtitleBgOpacity;
    }

    public final float getSubtitleFontScale() {
        return this.subtitleFontScale;
    }

    public final boolean getTvInstantLive() {
        return this.tvInstantLive;
    }

    public final boolean isPreferExternalPlayer() {
        return this.preferExternalPlayer;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference, so the
     * cost depends on how early two snapshots diverge.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal without checking all 61 fields.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; because the class is final,
        // symmetry with subclasses cannot arise.
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings other = (AppSettings) obj;
        if (this.hasSeenWelcome != other.hasSeenWelcome) {
            return false;
        }
        if (this.hasSelectedMode != other.hasSelectedMode) {
            return false;
        }
        // Object-typed settings other than the three Strings are compared with !=, that is by
        // reference, so equality relies on each distinct value of these types being one shared
        // instance, as with enum constants. Null on both sides counts as equal.
        if (this.deviceMode != other.deviceMode) {
            return false;
        }
        if (this.themeMode != other.themeMode) {
            return false;
        }
        if (this.accentPreset != other.accentPreset) {
            return false;
        }
        if (this.loadingAnimStyle != other.loadingAnimStyle) {
            return false;
        }
        if (this.appIcon != other.appIcon) {
            return false;
        }
        if (this.language != other.language) {
            return false;
        }
        if (this.favoriteViewMode != other.favoriteViewMode) {
            return false;
        }
        if (this.showPlayerGestures != other.showPlayerGestures) {
            return false;
        }
        if (this.streamFormat != other.streamFormat) {
            return false;
        }
        if (this.bufferProfile != other.bufferProfile) {
            return false;
        }
        if (this.autoReconnectLive != other.autoReconnectLive) {
            return false;
        }
        if (this.autoSubtitleLang != other.autoSubtitleLang) {
            return false;
        }
        if (this.skipIntroMode != other.skipIntroMode) {
            return false;
        }
        if (this.skipIntroSeconds != other.skipIntroSeconds) {
            return false;
        }
        if (this.autoNextEpisode != other.autoNextEpisode) {
            return false;
        }
        // Strings use Objects.equals, so their content decides and two nulls are equal.
        if (!Objects.equals(this.pinCode, other.pinCode)) {
            return false;
        }
        if (this.use24HourClock != other.use24HourClock) {
            return false;
        }
        if (this.preferExternalPlayer != other.preferExternalPlayer) {
            return false;
        }
        if (this.enableDoh != other.enableDoh) {
            return false;
        }
        if (this.rememberAudioLanguage != other.rememberAudioLanguage) {
            return false;
        }
        if (this.rememberSubtitleTrack != other.rememberSubtitleTrack) {
            return false;
        }
        if (this.preferIpv4 != other.preferIpv4) {
            return false;
        }
        if (this.autoRefreshRate != other.autoRefreshRate) {
            return false;
        }
        if (this.lowLatencyLive != other.lowLatencyLive) {
            return false;
        }
        if (this.showStatsHud != other.showStatsHud) {
            return false;
        }
        if (!Objects.equals(this.eqPreset, other.eqPreset)) {
            return false;
        }
        if (this.loudnessBoostDb != other.loudnessBoostDb) {
            return false;
        }
        if (this.audioDelayMs != other.audioDelayMs) {
            return false;
        }
        if (this.maxVideoHeight != other.maxVideoHeight) {
            return false;
        }
        if (this.preferSoftwareDecoder != other.preferSoftwareDecoder) {
            return false;
        }
        if (this.crossPlaylistEvents != other.crossPlaylistEvents) {
            return false;
        }
        if (this.telemetryOptIn != other.telemetryOptIn) {
            return false;
        }
        if (this.lanRemoteEnabled != other.lanRemoteEnabled) {
            return false;
        }
        // Float.compare rather than ==, matching Float.equals: NaN equals NaN, while 0.0f and
        // -0.0f differ.
        if (Float.compare(this.subtitleFontScale, other.subtitleFontScale) != 0) {
            return false;
        }
        if (this.subtitleOutlineOnly != other.subtitleOutlineOnly) {
            return false;
        }
        if (Float.compare(this.subtitleBgOpacity, other.subtitleBgOpacity) != 0) {
            return false;
        }
        if (this.antiKickProtection != other.antiKickProtection) {
            return false;
        }
        if (this.autoProtocolFallback != other.autoProtocolFallback) {
            return false;
        }
        if (this.networkEngine != other.networkEngine) {
            return false;
        }
        if (this.highBdpBuffer != other.highBdpBuffer) {
            return false;
        }
        if (this.parallelSegmentLookahead != other.parallelSegmentLookahead) {
            return false;
        }
        if (this.prewarmNeighbors != other.prewarmNeighbors) {
            return false;
        }
        if (this.directOriginCache != other.directOriginCache) {
            return false;
        }
        if (this.llHlsEnabled != other.llHlsEnabled) {
            return false;
        }
        if (this.microSpeedCatchUp != other.microSpeedCatchUp) {
            return false;
        }
        if (this.liveEdgePreset != other.liveEdgePreset) {
            return false;
        }
        if (this.hardwareTunneling != other.hardwareTunneling) {
            return false;
        }
        if (this.headerProfile != other.headerProfile) {
            return false;
        }
        if (this.hardSingleSocket != other.hardSingleSocket) {
            return false;
        }
        if (this.ghostMirrorSensitivity != other.ghostMirrorSensitivity) {
            return false;
        }
        if (this.warmMirrorCache != other.warmMirrorCache) {
            return false;
        }
        if (!Objects.equals(this.customRelayUrl, other.customRelayUrl)) {
            return false;
        }
        if (this.tvDirectFullscreen != other.tvDirectFullscreen) {
            return false;
        }
        if (this.tvInstantLive != other.tvInstantLive) {
            return false;
        }
        if (this.tvWifiRemoteEnabled != other.tvWifiRemoteEnabled) {
            return false;
        }
        if (this.brightnessMode != other.brightnessMode) {
            return false;
        }
        if (this.smartLiveOrganizer != other.smartLiveOrganizer) {
            return false;
        }
        if (this.reduceAnimation != other.reduceAnimation) {
            return false;
        }
        // The last field's comparison is returned directly, so reaching this line means every
        // earlier field matched.
        return this.reduceDynamicBlur == other.reduceDynamicBlur;
    }

    /**
     * Folds every field into one int in the same order as equals, so both methods cover the same
     * 61 fields. Unlike equals, it calls hashCode() directly on the non-String object fields, so
     * those must be non-null whenever the instance is hashed, for example when it is used as a map
     * key or set element.
     */
    @Override
    public final int hashCode() {
        // Seed: Boolean.hashCode gives 1231 for true and 1237 for false, so hasSeenWelcome = true
        // starts at 1231 * 31 = 38161 before the helper folds in hasSelectedMode.
        int result = ComposeHelpers.combineBooleanHash(Boolean.hashCode(this.hasSeenWelcome) * 31, 31, this.hasSelectedMode);
        // Each object field's hash is added to the running value and the sum is multiplied by 31.
        // Int overflow wraps silently, which only scrambles the bits. Example: a running value of
        // 10 and a field hash of 5 give (5 + 10) * 31 = 465.
        result = (this.deviceMode.hashCode() + result) * 31;
        result = (this.themeMode.hashCode() + result) * 31;
        result = (this.accentPreset.hashCode() + result) * 31;
        result = (this.loadingAnimStyle.hashCode() + result) * 31;
        result = (this.appIcon.hashCode() + result) * 31;
        result = (this.language.hashCode() + result) * 31;
        // The inner expression folds favoriteViewMode first, then the helper folds
        // showPlayerGestures into that result, saving a separate statement.
        result = ComposeHelpers.combineBooleanHash((this.favoriteViewMode.hashCode() + result) * 31, 31, this.showPlayerGestures);
        result = (this.streamFormat.hashCode() + result) * 31;
        result = ComposeHelpers.combineBooleanHash((this.bufferProfile.hashCode() + result) * 31, 31, this.autoReconnectLive);
        result = (this.autoSubtitleLang.hashCode() + result) * 31;
        result = (this.skipIntroMode.hashCode() + result) * 31;
        // Nested calls: skipIntroSeconds is folded in first through HashHelpers, then
        // autoNextEpisode is folded into that result.
        result = ComposeHelpers.combineBooleanHash(HashHelpers.combineIntHash(this.skipIntroSeconds, result, 31), 31, this.autoNextEpisode);
        // The three String fields go through combineStringHash, in the same positions where equals
        // uses Objects.equals.
        result = ComposeHelpers.combineStringHash(this.pinCode, result, 31);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.use24HourClock);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.preferExternalPlayer);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.enableDoh);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.rememberAudioLanguage);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.rememberSubtitleTrack);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.preferIpv4);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.autoRefreshRate);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.lowLatencyLive);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.showStatsHud);
        result = ComposeHelpers.combineStringHash(this.eqPreset, result, 31);
        // The int settings are folded in declaration order; swapping two of these lines would
        // change every hash value without affecting equals.
        result = HashHelpers.combineIntHash(this.loudnessBoostDb, result, 31);
        result = HashHelpers.combineIntHash(this.audioDelayMs, result, 31);
        result = HashHelpers.combineIntHash(this.maxVideoHeight, result, 31);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.preferSoftwareDecoder);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.crossPlaylistEvents);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.telemetryOptIn);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.lanRemoteEnabled);
        // The floats go through combineFloatHash, in the same positions where equals uses
        // Float.compare, and subtitleOutlineOnly is folded onto the first float's result.
        result = ComposeHelpers.combineBooleanHash(HashHelpers.combineFloatHash(this.subtitleFontScale, result, 31), 31, this.subtitleOutlineOnly);
        result = HashHelpers.combineFloatHash(this.subtitleBgOpacity, result, 31);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.antiKickProtection);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.autoProtocolFallback);
        // Object fields whose hash starts a line are dereferenced here, so a null networkEngine
        // throws NullPointerException.
        result = ComposeHelpers.combineBooleanHash((this.networkEngine.hashCode() + result) * 31, 31, this.highBdpBuffer);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.parallelSegmentLookahead);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.prewarmNeighbors);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.directOriginCache);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.llHlsEnabled);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.microSpeedCatchUp);
        result = ComposeHelpers.combineBooleanHash((this.liveEdgePreset.hashCode() + result) * 31, 31, this.hardwareTunneling);
        result = ComposeHelpers.combineBooleanHash((this.headerProfile.hashCode() + result) * 31, 31, this.hardSingleSocket);
        result = ComposeHelpers.combineBooleanHash((this.ghostMirrorSensitivity.hashCode() + result) * 31, 31, this.warmMirrorCache);
        result = ComposeHelpers.combineStringHash(this.customRelayUrl, result, 31);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.tvDirectFullscreen);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.tvInstantLive);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.tvWifiRemoteEnabled);
        result = ComposeHelpers.combineBooleanHash((this.brightnessMode.hashCode() + result) * 31, 31, this.smartLiveOrganizer);
        result = ComposeHelpers.combineBooleanHash(result, 31, this.reduceAnimation);
        // The last field is added without a further multiplication by 31, so the result ends on an
        // addition rather than a product.
        return Boolean.hashCode(this.reduceDynamicBlur) + result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order inside AppSettings(...). String
        // concatenation prints null fields as the text null and floats in Float.toString form, so
        // this never throws because of a null field.
        return "AppSettings(hasSeenWelcome=" + this.hasSeenWelcome + ", hasSelectedMode=" + this.hasSelectedMode + ", deviceMode=" + this.deviceMode + ", themeMode=" + this.themeMode + ", accentPreset=" + this.accentPreset + ", loadingAnimStyle=" + this.loadingAnimStyle + ", appIcon=" + this.appIcon + ", language=" + this.language + ", favoriteViewMode=" + this.favoriteViewMode + ", showPlayerGestures=" + this.showPlayerGestures + ", streamFormat=" + this.streamFormat + ", bufferProfile=" + this.bufferProfile + ", autoReconnectLive=" + this.autoReconnectLive + ", autoSubtitleLang=" + this.autoSubtitleLang + ", skipIntroMode=" + this.skipIntroMode + ", skipIntroSeconds=" + this.skipIntroSeconds + ", autoNextEpisode=" + this.autoNextEpisode + ", pinCode=" + this.pinCode + ", use24HourClock=" + this.use24HourClock + ", preferExternalPlayer=" + this.preferExternalPlayer + ", enableDoh=" + this.enableDoh + ", rememberAudioLanguage=" + this.rememberAudioLanguage + ", rememberSubtitleTrack=" + this.rememberSubtitleTrack + ", preferIpv4=" + this.preferIpv4 + ", autoRefreshRate=" + this.autoRefreshRate + ", lowLatencyLive=" + this.lowLatencyLive + ", showStatsHud=" + this.showStatsHud + ", eqPreset=" + this.eqPreset + ", loudnessBoostDb=" + this.loudnessBoostDb + ", audioDelayMs=" + this.audioDelayMs + ", maxVideoHeight=" + this.maxVideoHeight + ", preferSoftwareDecoder=" + this.preferSoftwareDecoder + ", crossPlaylistEvents=" + this.crossPlaylistEvents + ", telemetryOptIn=" + this.telemetryOptIn + ", lanRemoteEnabled=" + this.lanRemoteEnabled + ", subtitleFontScale=" + this.subtitleFontScale + ", subtitleOutlineOnly=" + this.subtitleOutlineOnly + ", subtitleBgOpacity=" + this.subtitleBgOpacity + ", antiKickProtection=" + this.antiKickProtection + ", autoProtocolFallback=" + this.autoProtocolFallback + ", networkEngine=" + this.networkEngine + ", highBdpBuffer=" + this.highBdpBuffer + ", parallelSegmentLookahead=" + this.parallelSegmentLookahead + ", prewarmNeighbors=" + this.prewarmNeighbors + ", directOriginCache=" + this.directOriginCache + ", llHlsEnabled=" + this.llHlsEnabled + ", microSpeedCatchUp=" + this.microSpeedCatchUp + ", liveEdgePreset=" + this.liveEdgePreset + ", hardwareTunneling=" + this.hardwareTunneling + ", headerProfile=" + this.headerProfile + ", hardSingleSocket=" + this.hardSingleSocket + ", ghostMirrorSensitivity=" + this.ghostMirrorSensitivity + ", warmMirrorCache=" + this.warmMirrorCache + ", customRelayUrl=" + this.customRelayUrl + ", tvDirectFullscreen=" + this.tvDirectFullscreen + ", tvInstantLive=" + this.tvInstantLive + ", tvWifiRemoteEnabled=" + this.tvWifiRemoteEnabled + ", brightnessMode=" + this.brightnessMode + ", smartLiveOrganizer=" + this.smartLiveOrganizer + ", reduceAnimation=" + this.reduceAnimation + ", reduceDynamicBlur=" + this.reduceDynamicBlur + ')';
    }

    /**
     * Copies {@code settings}, taking each field whose bit is set in {@code mask} / {@code mask2}
     * from {@code settings} and the others from the arguments. hasSeenWelcome, use24HourClock,
     * reduceAnimation and reduceDynamicBlur are always kept.
     */
    public static AppSettings copy(AppSettings settings, boolean hasSelectedMode, DeviceMode deviceMode, ThemeMode themeMode, AccentPreset accentPreset, LoadingAnimStyle loadingAnimStyle, AppIcon appIcon, ConnectionType language, ViewMode favoriteViewMode, boolean showPlayerGestures, StreamFormat streamFormat, BufferProfile bufferProfile, boolean autoReconnectLive, AutoSubtitleLang autoSubtitleLang, SkipIntroMode skipIntroMode, int skipIntroSeconds, boolean autoNextEpisode, String pinCode, boolean preferExternalPlayer, boolean enableDoh, boolean rememberAudioLanguage, boolean rememberSubtitleTrack, boolean preferIpv4, boolean autoRefreshRate, boolean lowLatencyLive, boolean showStatsHud, String eqPreset, int audioDelayMs, int maxVideoHeight, boolean preferSoftwareDecoder, boolean crossPlaylistEvents, boolean telemetryOptIn, boolean lanRemoteEnabled, float subtitleFontScale, boolean subtitleOutlineOnly, float subtitleBgOpacity, boolean antiKickProtection, boolean autoProtocolFallback, NetworkEngine networkEngine, boolean highBdpBuffer, boolean parallelSegmentLookahead, boolean prewarmNeighbors, boolean directOriginCache, boolean llHlsEnabled, boolean microSpeedCatchUp, DetectionMode liveEdgePreset, boolean hardwareTunneling, HeaderProfile headerProfile, boolean hardSingleSocket, GhostMirrorSensitivity ghostMirrorSensitivity, boolean warmMirrorCache, String customRelayUrl, boolean tvDirectFullscreen, boolean tvInstantLive, boolean tvWifiRemoteEnabled, BrightnessMode brightnessMode, boolean smartLiveOrganizer, int mask, int mask2) {
        // Mask bit k (value 2^k) selects constructor position k, counting hasSeenWelcome as 0, up
        // to preferSoftwareDecoder at bit 31; mask2 bit j selects position 32 + j, starting at
        // crossPlaylistEvents. Example: mask = 12 (4 | 8) with mask2 = 0 keeps deviceMode and
        // themeMode, takes every other maskable value from the arguments and sets loudnessBoostDb
        // to 0. With mask = -1 and mask2 = -1 the result matches settings field for field.
        // settings must be non-null, since four of its fields are read unconditionally.
        return new AppSettings(
                settings.hasSeenWelcome,
                (mask & 2) != 0 ? settings.hasSelectedMode : hasSelectedMode,
                (mask & 4) != 0 ? settings.deviceMode : deviceMode,
                (mask & 8) != 0 ? settings.themeMode : themeMode,
                (mask & 16) != 0 ? settings.accentPreset : accentPreset,
                (mask & 32) != 0 ? settings.loadingAnimStyle : loadingAnimStyle,
                (mask & 64) != 0 ? settings.appIcon : appIcon,
                (mask & 128) != 0 ? settings.language : language,
                (mask & 256) != 0 ? settings.favoriteViewMode : favoriteViewMode,
                (mask & 512) != 0 ? settings.showPlayerGestures : showPlayerGestures,
                (mask & 1024) != 0 ? settings.streamFormat : streamFormat,
                (mask & 2048) != 0 ? settings.bufferProfile : bufferProfile,
                (mask & 4096) != 0 ? settings.autoReconnectLive : autoReconnectLive,
                (mask & 8192) != 0 ? settings.autoSubtitleLang : autoSubtitleLang,
                (mask & 16384) != 0 ? settings.skipIntroMode : skipIntroMode,
                (mask & 32768) != 0 ? settings.skipIntroSeconds : skipIntroSeconds,
                (mask & 65536) != 0 ? settings.autoNextEpisode : autoNextEpisode,
                (mask & 131072) != 0 ? settings.pinCode : pinCode,
                settings.use24HourClock,
                (mask & 524288) != 0 ? settings.preferExternalPlayer : preferExternalPlayer,
                (mask & 1048576) != 0 ? settings.enableDoh : enableDoh,
                (mask & 2097152) != 0 ? settings.rememberAudioLanguage : rememberAudioLanguage,
                (mask & 4194304) != 0 ? settings.rememberSubtitleTrack : rememberSubtitleTrack,
                (mask & 8388608) != 0 ? settings.preferIpv4 : preferIpv4,
                (mask & 16777216) != 0 ? settings.autoRefreshRate : autoRefreshRate,
                (mask & 33554432) != 0 ? settings.lowLatencyLive : lowLatencyLive,
                (mask & 67108864) != 0 ? settings.showStatsHud : showStatsHud,
                (mask & 134217728) != 0 ? settings.eqPreset : eqPreset,
                // loudnessBoostDb has no argument: it is kept by the mask or reset to 0
                (mask & 268435456) != 0 ? settings.loudnessBoostDb : 0,
                (mask & 536870912) != 0 ? settings.audioDelayMs : audioDelayMs,
                (mask & 1073741824) != 0 ? settings.maxVideoHeight : maxVideoHeight,
                (mask & Integer.MIN_VALUE) != 0 ? settings.preferSoftwareDecoder : preferSoftwareDecoder,
                (mask2 & 1) != 0 ? settings.crossPlaylistEvents : crossPlaylistEvents,
                (mask2 & 2) != 0 ? settings.telemetryOptIn : telemetryOptIn,
                (mask2 & 4) != 0 ? settings.lanRemoteEnabled : lanRemoteEnabled,
                (mask2 & 8) != 0 ? settings.subtitleFontScale : subtitleFontScale,
                (mask2 & 16) != 0 ? settings.subtitleOutlineOnly : subtitleOutlineOnly,
                (mask2 & 32) != 0 ? settings.subtitleBgOpacity : subtitleBgOpacity,
                (mask2 & 64) != 0 ? settings.antiKickProtection : antiKickProtection,
                (mask2 & 128) != 0 ? settings.autoProtocolFallback : autoProtocolFallback,
                (mask2 & 256) != 0 ? settings.networkEngine : networkEngine,
                (mask2 & 512) != 0 ? settings.highBdpBuffer : highBdpBuffer,
                (mask2 & 1024) != 0 ? settings.parallelSegmentLookahead : parallelSegmentLookahead,
                (mask2 & 2048) != 0 ? settings.prewarmNeighbors : prewarmNeighbors,
                (mask2 & 4096) != 0 ? settings.directOriginCache : directOriginCache,
                (mask2 & 8192) != 0 ? settings.llHlsEnabled : llHlsEnabled,
                (mask2 & 16384) != 0 ? settings.microSpeedCatchUp : microSpeedCatchUp,
                (mask2 & 32768) != 0 ? settings.liveEdgePreset : liveEdgePreset,
                (mask2 & 65536) != 0 ? settings.hardwareTunneling : hardwareTunneling,
                (mask2 & 131072) != 0 ? settings.headerProfile : headerProfile,
                (mask2 & 262144) != 0 ? settings.hardSingleSocket : hardSingleSocket,
                (mask2 & 524288) != 0 ? settings.ghostMirrorSensitivity : ghostMirrorSensitivity,
                (mask2 & 1048576) != 0 ? settings.warmMirrorCache : warmMirrorCache,
                (mask2 & 2097152) != 0 ? settings.customRelayUrl : customRelayUrl,
                (mask2 & 4194304) != 0 ? settings.tvDirectFullscreen : tvDirectFullscreen,
                (mask2 & 8388608) != 0 ? settings.tvInstantLive : tvInstantLive,
                (mask2 & 16777216) != 0 ? settings.tvWifiRemoteEnabled : tvWifiRemoteEnabled,
                (mask2 & 33554432) != 0 ? settings.brightnessMode : brightnessMode,
                (mask2 & 67108864) != 0 ? settings.smartLiveOrganizer : smartLiveOrganizer,
                settings.reduceAnimation,
                settings.reduceDynamicBlur);
    }
}
