/*
 * Persists app settings and small runtime lists in one SharedPreferences file, and pushes part of
 * what it loads into shared static state. loadSettings runs a one-time default reset, reads every
 * setting with a fallback for missing or unknown values, then seeds ChannelClassifier's healthy
 * and decoy key maps and StreamRanker's link and host stability maps. saveSettings writes the same
 * keys back and makes the same ChannelClassifier updates. The other methods keep admin login and
 * lockout state, per-playlist category locks and pins, per-series subtitle and audio choices, and
 * newline-separated lists of pipe-separated fields such as dead channels and live keys.
 */
package app.player;

import kotlin.Pair;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class PinRepository {
	public final Context appContext;
	public final SharedPreferences prefs;

	/**
	 * Keeps the application context rather than the one passed in, so every instance reads and
	 * writes the same named preferences file whatever component created it.
	 */
	public PinRepository(Context context) {
		this.appContext = context.getApplicationContext();
		this.prefs = this.appContext.getSharedPreferences("eldatec_tv_prefs", 0);
	}

	/**
	 * Builds an AppSettings from stored values and, as side effects, updates ChannelClassifier and
	 * StreamRanker static state, so calling it again re-syncs those maps from disk. It may also
	 * write preferences once, through the migration block, before anything is read.
	 */
	public final AppSettings loadSettings() {
		SharedPreferences p2 = this.prefs;
		int savedMigration = p2.getInt("settings_migration_v", 0);
		// One-time reset of the tuning defaults for installs below migration 542.
		if (savedMigration < 542) {
			// isOnlyWifi is true only for a cellular-only active network, so high_bdp_buffer is
			// set false on such a network and true otherwise, including when the network cannot be
			// determined.
			boolean isWifi = this.isOnlyWifi();
			p2.edit().putString("theme_mode", "SYSTEM").putString("brightness_mode", "SYSTEM").putString("network_engine", "OKHTTP").putString("buffer_profile", "BALANCED").putString("stream_format", "AUTO").putString("header_profile", "auto").putString("live_edge_preset", "auto").putString("ghost_mirror_sens", "normal").putString("eq_preset", "FLAT").putInt("loudness_boost_db", 0).putInt("audio_delay_ms", 0).putInt("max_video_height", 0).putBoolean("enable_doh", true).putBoolean("prefer_ipv4", true).putBoolean("auto_reconnect_live", true).putBoolean("auto_refresh_rate", true).putBoolean("ll_hls_enabled", true).putBoolean("anti_kick_protection", true).putBoolean("auto_protocol_fallback", true).putBoolean("hard_single_socket", true).putBoolean("direct_origin_cache", true).putBoolean("high_bdp_buffer", !isWifi).putBoolean("parallel_segment_lookahead", true).putBoolean("warm_mirror_cache", true).putBoolean("prewarm_neighbors", false).putBoolean("micro_speed_catchup", false).putBoolean("low_latency_live", false).putBoolean("prefer_external", false).putBoolean("prefer_sw_decoder", false).putBoolean("hardware_tunneling", false).putBoolean("show_stats_hud", false).putBoolean("telemetry_opt_in", false).putInt("settings_migration_v", 542).apply();
		}

		String languageStr = p2.getString("language", null);
		ConnectionType language;
		if (languageStr != null) {
			// valueOf throws for a stored name that matches no constant; that case and a missing
			// value both fall back to the device locale.
			try {
				language = ConnectionType.valueOf(languageStr);
			} catch (Throwable e) {
				language = detectLanguage();
			}
		} else {
			language = detectLanguage();
		}

		boolean hasSeenWelcome = p2.getBoolean("has_seen_welcome", false);
		boolean hasSelectedMode = p2.getBoolean("has_selected_mode", false);
		DeviceMode deviceMode;
		try {
			deviceMode = DeviceMode.valueOf(p2.getString("device_mode", "SMARTPHONE"));
		} catch (Throwable e) {
			deviceMode = DeviceMode.SMARTPHONE;
		}
		ThemeMode themeMode;
		try {
			themeMode = ThemeMode.valueOf(p2.getString("theme_mode", "SYSTEM"));
		} catch (Throwable e) {
			themeMode = ThemeMode.SYSTEM;
		}
		AccentPreset accentPreset = AccentPresetLookup.fromKey(p2.getString("accent_preset", "amber_sunstone"));
		LoadingAnimStyle loadingAnimStyle = LoadingAnimStyleLookup.fromKey(p2.getString("loading_anim_style", "chroma_boomerang"));
		AppIcon appIcon = AppIconLookup.fromKey(p2.getString("app_icon", "obsidian"));
		ViewMode favoriteViewMode;
		try {
			favoriteViewMode = ViewMode.valueOf(p2.getString("favorite_view_mode", "GRID"));
		} catch (Throwable e) {
			favoriteViewMode = ViewMode.GRID;
		}
		boolean showGestures = p2.getBoolean("show_gestures", true);
		StreamFormat streamFormat;
		try {
			streamFormat = StreamFormat.valueOf(p2.getString("stream_format", "AUTO"));
		} catch (Throwable e) {
			streamFormat = StreamFormat.AUTO;
		}
		BufferProfile bufferProfile;
		try {
			bufferProfile = BufferProfile.valueOf(p2.getString("buffer_profile", "BALANCED"));
		} catch (Throwable e) {
			bufferProfile = BufferProfile.BALANCED;
		}
		boolean autoReconnectLive = p2.getBoolean("auto_reconnect_live", true);
		AutoSubtitleLang autoSubtitleLang;
		try {
			autoSubtitleLang = AutoSubtitleLang.valueOf(p2.getString("auto_subtitle_lang", "ID"));
		} catch (Throwable e) {
			autoSubtitleLang = AutoSubtitleLang.ID;
		}
		SkipIntroMode skipIntroMode;
		try {
			skipIntroMode = SkipIntroMode.valueOf(p2.getString("skip_intro_mode", "MANUAL"));
		} catch (Throwable e) {
			skipIntroMode = SkipIntroMode.MANUAL;
		}
		// The stored value is passed with bounds 5 and 600, the same kind of bounding used below
		// for audio delay (-500 to 500) and subtitle scale and opacity.
		int skipIntroSeconds = L30.C(p2.getInt("skip_intro_seconds", 85), 5, 600);
		boolean autoNextEpisode = p2.getBoolean("auto_next_episode", true);
		String pinCode = p2.getString("pin_code", "1234");
		if (pinCode == null) {
			pinCode = "1234";
		}
		boolean use24Hour = p2.getBoolean("use_24h", true);
		boolean preferExternal = p2.getBoolean("prefer_external", false);
		boolean enableDoh = p2.getBoolean("enable_doh", true);
		boolean rememberAudio = p2.getBoolean("remember_audio_language", true);
		boolean rememberSub = p2.getBoolean("remember_subtitle_track", true);
		boolean preferIpv4 = p2.getBoolean("prefer_ipv4", true);
		boolean autoRefreshRate = p2.getBoolean("auto_refresh_rate", true);
		boolean lowLatency = p2.getBoolean("low_latency_live", false);
		boolean showStatsHud = p2.getBoolean("show_stats_hud", false);

		// The equalizer preset falls back to "FLAT" when missing, and the loudness boost is passed
		// with the same bounds saveSettings uses, 0 to 15.
		String eqPreset = p2.getString("eq_preset", "FLAT");
		if (eqPreset == null) {
			eqPreset = "FLAT";
		}
		int boost = L30.C(p2.getInt("loudness_boost_db", 0), 0, 15);
		int delay = L30.C(p2.getInt("audio_delay_ms", 0), -500, 500);
		int maxVh = p2.getInt("max_video_height", 0);
		boolean preferSw = p2.getBoolean("prefer_sw_decoder", false);
		boolean crossPlaylist = p2.getBoolean("cross_playlist_events", true);
		boolean telemetry = p2.getBoolean("telemetry_opt_in", false);
		boolean lanRemote = p2.getBoolean("lan_remote_enabled", false);
		float subFontScale = L30.B(p2.getFloat("subtitle_font_scale", 1.0f), 0.75f, 1.6f);
		boolean subOutline = p2.getBoolean("subtitle_outline_only", true);
		float subBg = L30.B(p2.getFloat("subtitle_bg_opacity", 0.0f), 0.0f, 1.0f);
		boolean antiKick = p2.getBoolean("anti_kick_protection", true);
		boolean autoProtocol = p2.getBoolean("auto_protocol_fallback", true);
		NetworkEngine netEngine;
		try {
			netEngine = NetworkEngine.valueOf(p2.getString("network_engine", "OKHTTP"));
		} catch (Throwable e) {
			netEngine = NetworkEngine.OKHTTP;
		}
		boolean bdpBuffer = p2.getBoolean("high_bdp_buffer", true);
		boolean segLookahead = p2.getBoolean("parallel_segment_lookahead", true);
		boolean prewarm = p2.getBoolean("prewarm_neighbors", false);
		boolean directCache = p2.getBoolean("direct_origin_cache", true);
		boolean llHls = p2.getBoolean("ll_hls_enabled", true);
		boolean microSpeedCatchUp = p2.getBoolean("micro_speed_catchup", false);
		// saveSettings writes these three values with getName() rather than name(), so they are
		// matched against getName() ignoring case, and an unmatched or renamed key falls back to
		// the listed default.
		String liveEdgeKey = p2.getString("live_edge_preset", "auto");
		DetectionMode liveEdgePreset = null;
		for (Object entry : DetectionMode.values()) {
			DetectionMode mode = (DetectionMode) entry;
			if (mode.name().equalsIgnoreCase(liveEdgeKey)) {
				liveEdgePreset = mode;
				break;
			}
		}
		if (liveEdgePreset == null) {
			liveEdgePreset = DetectionMode.AUTO;
		}
		boolean hwTunneling = p2.getBoolean("hardware_tunneling", false);
		String headerKey = p2.getString("header_profile", "auto");
		HeaderProfile headerProfile = null;
		for (Object entry : HeaderProfile.values()) {
			HeaderProfile profile = (HeaderProfile) entry;
			if (profile.name().equalsIgnoreCase(headerKey)) {
				headerProfile = profile;
				break;
			}
		}
		if (headerProfile == null) {
			headerProfile = HeaderProfile.AUTO;
		}
		boolean hardSingle = p2.getBoolean("hard_single_socket", true);
		String ghostKey = p2.getString("ghost_mirror_sens", "normal");
		GhostMirrorSensitivity ghostSens = null;
		for (Object entry : GhostMirrorSensitivity.values()) {
			GhostMirrorSensitivity sensitivity = (GhostMirrorSensitivity) entry;
			if (sensitivity.name().equalsIgnoreCase(ghostKey)) {
				ghostSens = sensitivity;
				break;
			}
		}
		if (ghostSens == null) {
			ghostSens = GhostMirrorSensitivity.NORMAL;
		}
		boolean warmMirror = p2.getBoolean("warm_mirror_cache", true);
		String relayRaw = p2.getString("custom_relay_url", "");
		String customRelay = Zr0.v0(relayRaw == null ? "" : relayRaw).toString();
		boolean tvDirectFs = p2.getBoolean("tv_direct_fullscreen", true);
		boolean tvInstant = p2.getBoolean("tv_instant_live", false);
		boolean tvWifiRemote = p2.getBoolean("tv_wifi_remote_enabled", true);
		BrightnessMode brightnessMode;
		try {
			String brightnessRaw = p2.getString("brightness_mode", "SYSTEM");
			brightnessMode = BrightnessMode.valueOf(brightnessRaw != null ? brightnessRaw : "SYSTEM");
		} catch (Throwable e) {
			brightnessMode = BrightnessMode.SYSTEM;
		}
		boolean smartLiveOrganizer = p2.getBoolean("smart_live_organizer", true);
		boolean reduceAnimation = p2.getBoolean("reduce_animation", false);
		boolean reduceDynamicBlur = p2.getBoolean("reduce_dynamic_blur", false);

		// The argument order must match the AppSettings constructor exactly; many neighbouring
		// arguments share a type, so a swap compiles silently.
		AppSettings settings = new AppSettings(hasSeenWelcome, hasSelectedMode, deviceMode, themeMode, accentPreset, loadingAnimStyle, appIcon, language, favoriteViewMode, showGestures, streamFormat, bufferProfile, autoReconnectLive, autoSubtitleLang, skipIntroMode, skipIntroSeconds, autoNextEpisode, pinCode, use24Hour, preferExternal, enableDoh, rememberAudio, rememberSub, preferIpv4, autoRefreshRate, lowLatency, showStatsHud, eqPreset, boost, delay, maxVh, preferSw, crossPlaylist, telemetry, lanRemote, subFontScale, subOutline, subBg, antiKick, autoProtocol, netEngine, bdpBuffer, segLookahead, prewarm, directCache, llHls, microSpeedCatchUp, liveEdgePreset, hwTunneling, headerProfile, hardSingle, ghostSens, warmMirror, customRelay, tvDirectFs, tvInstant, tvWifiRemote, brightnessMode, smartLiveOrganizer, reduceAnimation, reduceDynamicBlur);

		// getAndSet returns the previous flag, so onSmartLiveChanged fires only when the loaded
		// value differs from what ChannelClassifier held, not on every load.
		if (ChannelClassifier.cacheEnabled.getAndSet(smartLiveOrganizer) != smartLiveOrganizer) {
			ChannelClassifier.clearCaches();
		}
		ChannelClassifier.setResolution(maxVh);

		// Only the key sets are used; loadKeyMap has already dropped expired entries, but the
		// stored expiry times are then replaced by fresh ones counted from now.
		Set<String> decoyKeys = loadKeyMap(System.currentTimeMillis(), "decoy_live_keys_v1").keySet();
		Set<String> safeKeys = loadKeyMap(System.currentTimeMillis(), "healthy_live_keys_v1").keySet();

		// Decoy keys win over healthy ones; decoys last 2 days, healthy keys 7 days.
		long nowMs = System.currentTimeMillis();
		ConcurrentHashMap healthy = ChannelClassifier.deprioritizedStreamKeys;
		ConcurrentHashMap decoy = ChannelClassifier.blockedStreamKeys;
		for (String key : decoyKeys) {
			// Decoys are processed first so the healthy loop can skip any key already present as a
			// decoy, including one that was a decoy before this load.
			if (!Zr0.b0(key)) {
				decoy.put(key, 172_800_000L + nowMs);
				healthy.remove(key);
			}
		}
		for (String key : safeKeys) {
			if (!Zr0.b0(key) && !decoy.containsKey(key)) {
				healthy.put(key, nowMs + 604_800_000L);
			}
		}

		String linksRaw = p2.getString("stream_stability_links_v1", "");
		if (linksRaw == null) {
			linksRaw = "";
		}
		String hostsRaw = p2.getString("stream_stability_hosts_v1", "");
		if (hostsRaw == null) {
			hostsRaw = "";
		}
		// One timestamp is used for the whole pass so every line is judged against the same
		// instant.
		long loadedAt = System.currentTimeMillis();
		if (!Zr0.b0(linksRaw)) {
			// Line format: key|n1|n2|n3|n4|penaltyUntil|flag|updatedAt
			for (Object element : Zr0.m0(linksRaw, new String[]{"\n"}, 0, 6)) {
				String line = (String) element;
				List parts = Zr0.m0(line, new String[]{"|"}, 0, 6);
				if (parts.size() == 8) {
					String key = Zr0.v0((String) parts.get(0)).toString();
					Long updatedAt = gs0.O((String) parts.get(7));
					if (updatedAt != null) {
						long updated = updatedAt;
						Long penalty = gs0.O((String) parts.get(5));
						long penaltyUntil = penalty != null ? penalty.longValue() : 0L;
						// A line is dropped when its key is empty, or when it was updated more
						// than 7 days ago and its penalty has also ended. Example: updated 8 days
						// ago with penaltyUntil tomorrow is kept; updated 8 days ago with
						// penaltyUntil yesterday is dropped.
						if (key.length() == 0 || loadedAt - updated > 604_800_000L && penaltyUntil <= loadedAt) {
							continue;
						}
						// Each of these four columns becomes 0 when its text yields null, so one
						// bad number does not discard the whole line.
						Integer col1 = gs0.N((String) parts.get(1));
						Integer col2 = gs0.N((String) parts.get(2));
						Integer col3 = gs0.N((String) parts.get(3));
						Integer col4 = gs0.N((String) parts.get(4));
						// Entries are only added or replaced; in-memory stats for keys absent from
						// storage stay in StreamRanker.linkStats.
						StreamRanker.streamStats.put(key, new ProgressState(col1 != null ? col1.intValue() : 0, col2 != null ? col2.intValue() : 0, col3 != null ? col3.intValue() : 0, col4 != null ? col4.intValue() : 0, penaltyUntil, "1".equals(parts.get(6)), updated));
					}
				}
			}
		}
		if (!Zr0.b0(hostsRaw)) {
			// Line format: host|r1*100|r2*100|r3*100|count|updatedAt
			for (Object element : Zr0.m0(hostsRaw, new String[]{"\n"}, 0, 6)) {
				String line = (String) element;
				List parts = Zr0.m0(line, new String[]{"|"}, 0, 6);
				// Host lines use a 7-day age cut-off with no penalty exception.
				if (parts.size() == 6) {
					String key = Zr0.v0((String) parts.get(0)).toString();
					Long updatedAt = gs0.O((String) parts.get(5));
					if (updatedAt != null) {
						long updated = updatedAt;
						if (key.length() == 0 || loadedAt - updated > 604_800_000L) {
							continue;
						}
						Integer col1 = gs0.N((String) parts.get(1));
						Integer col2 = gs0.N((String) parts.get(2));
						Integer col3 = gs0.N((String) parts.get(3));
						Integer col4 = gs0.N((String) parts.get(4));
						// The first three columns are stored as whole hundredths and divided by
						// 100 here, so a stored 85 becomes 0.85; the fourth stays an integer.
						StreamRanker.lightStats.put(key, new HostReputationRecord((col1 != null ? col1.intValue() : 0) / 100.0F, (col2 != null ? col2.intValue() : 0) / 100.0F, (col3 != null ? col3.intValue() : 0) / 100.0F, col4 != null ? col4.intValue() : 0, updated));
					}
				}
			}
		}

		return settings;
	}

	/**
	 * Writes every setting in one editor and one apply(), so readers of the same SharedPreferences
	 * see the new values at once while the disk write happens later.
	 */
	public final void saveSettings(AppSettings s) {
		// Numeric values are passed with the same bounds loadSettings uses, so a save followed by
		// a load reproduces them; enums use name() except the four lookup types, which use
		// getName() to match their load path.
		SharedPreferences.Editor editor = this.prefs.edit().putBoolean("has_seen_welcome", s.hasSeenWelcome).putBoolean("has_selected_mode", s.hasSelectedMode).putString("device_mode", s.getDeviceMode().name()).putString("theme_mode", s.themeMode.name()).putString("accent_preset", s.getAccentPreset().getName()).putString("loading_anim_style", s.loadingAnimStyle.getName()).putString("app_icon", s.appIcon.getName()).putString("language", s.getLanguage().name()).putString("favorite_view_mode", s.favoriteViewMode.name()).putBoolean("show_gestures", s.showPlayerGestures).putString("stream_format", s.streamFormat.name()).putString("buffer_profile", s.bufferProfile.name()).putBoolean("auto_reconnect_live", s.autoReconnectLive).putString("auto_subtitle_lang", s.autoSubtitleLang.name()).putString("skip_intro_mode", s.skipIntroMode.name()).putInt("skip_intro_seconds", s.skipIntroSeconds).putBoolean("auto_next_episode", s.autoNextEpisode).putString("pin_code", s.getPinCode()).putBoolean("use_24h", s.use24HourClock).putBoolean("prefer_external", s.preferExternalPlayer).putBoolean("enable_doh", s.enableDoh).putBoolean("remember_audio_language", s.rememberAudioLanguage).putBoolean("remember_subtitle_track", s.rememberSubtitleTrack).putBoolean("prefer_ipv4", s.preferIpv4).putBoolean("auto_refresh_rate", s.autoRefreshRate).putBoolean("low_latency_live", s.lowLatencyLive).putBoolean("show_stats_hud", s.getShowStatsHud()).putString("eq_preset", s.eqPreset).putInt("loudness_boost_db", L30.C(s.loudnessBoostDb, 0, 15)).putInt("audio_delay_ms", L30.C(s.getAudioDelayMs(), -500, 500)).putInt("max_video_height", s.maxVideoHeight).putBoolean("prefer_sw_decoder", s.preferSoftwareDecoder).putBoolean("cross_playlist_events", s.crossPlaylistEvents).putBoolean("telemetry_opt_in", s.telemetryOptIn).putBoolean("lan_remote_enabled", s.lanRemoteEnabled).putFloat("subtitle_font_scale", L30.B(s.getSubtitleFontScale(), 0.75f, 1.6f)).putBoolean("subtitle_outline_only", s.subtitleOutlineOnly).putFloat("subtitle_bg_opacity", L30.B(s.getSubtitleBgOpacity(), 0.0f, 1.0f)).putBoolean("anti_kick_protection", s.antiKickProtection).putBoolean("auto_protocol_fallback", s.autoProtocolFallback).putString("network_engine", s.getNetworkEngine().name()).putBoolean("high_bdp_buffer", s.highBdpBuffer).putBoolean("parallel_segment_lookahead", s.parallelSegmentLookahead).putBoolean("prewarm_neighbors", s.prewarmNeighbors).putBoolean("direct_origin_cache", s.directOriginCache).putBoolean("ll_hls_enabled", s.llHlsEnabled).putBoolean("micro_speed_catchup", s.microSpeedCatchUp).putString("live_edge_preset", s.getLiveEdgePreset().name()).putBoolean("hardware_tunneling", s.hardwareTunneling).putString("header_profile", s.headerProfile.name()).putBoolean("hard_single_socket", s.hardSingleSocket).putString("ghost_mirror_sens", s.ghostMirrorSensitivity.name()).putBoolean("warm_mirror_cache", s.warmMirrorCache).putString("custom_relay_url", Zr0.v0(s.customRelayUrl).toString()).putBoolean("tv_direct_fullscreen", s.tvDirectFullscreen).putBoolean("tv_instant_live", s.getTvInstantLive()).putBoolean("tv_wifi_remote_enabled", s.tvWifiRemoteEnabled).putString("brightness_mode", s.brightnessMode.name()).putBoolean("smart_live_organizer", s.getSmartLiveOrganizer()).putBoolean("reduce_animation", s.reduceAnimation).putBoolean("reduce_dynamic_blur", s.reduceDynamicBlur);
		editor.apply();

		// Repeats loadSettings' ChannelClassifier sync so a change made in the settings screen
		// takes effect without reloading.
		boolean smartLive = s.getSmartLiveOrganizer();
		if (ChannelClassifier.cacheEnabled.getAndSet(smartLive) != smartLive) {
			ChannelClassifier.clearCaches();
		}
		ChannelClassifier.setResolution(s.maxVideoHeight);
	}

	/**
	 * Returns "" when no token is stored or the token is blank; otherwise the stored token is
	 * passed through UrlCipher.decrypt, the reverse of what setAdminLogin writes.
	 */
	public final String getAdminPin() {
		String token = this.prefs.getString("admin_pin_token", "");
		if (token == null) {
			token = "";
		}
		return Zr0.b0(token) ? "" : UrlCipher.INSTANCE.decrypt(token);
	}

	public final boolean isAdminLoggedIn() {
		return this.prefs.getBoolean("admin_logged_in", false);
	}

	/**
	 * The PIN token is stored only while logged in with a non-blank PIN; logging out writes an
	 * empty token, so getAdminPin then returns "".
	 */
	public final void setAdminLogin(String pin, boolean loggedIn) {
		String token = (loggedIn && !Zr0.b0(pin)) ? UrlCipher.INSTANCE.encrypt(pin) : "";
		this.prefs.edit().putBoolean("admin_logged_in", loggedIn).putString("admin_pin_token", token).apply();
	}

	/**
	 * Stored ids are strings because SharedPreferences string sets hold only strings; entries for
	 * which gs0.O yields null are skipped rather than failing the whole read.
	 */
	public final Set<Long> getAdminPlaylistIds() {
		Set ids = jy.n;
		Set<String> set = this.prefs.getStringSet("admin_playlist_ids", ids);
		if (set != null) {
			Collection parsed = new ArrayList();
			for (String it : set) {
				Long value = gs0.O(it);
				if (value != null) {
					parsed.add(value);
				}
			}
			ids = Xj.P0(parsed);
		}
		return ids;
	}

	/**
	 * Writes each id as its decimal string, the form getAdminPlaylistIds reads back.
	 */
	public final void setAdminPlaylistIds(Set<Long> ids) {
		SharedPreferences.Editor editor = this.prefs.edit();
		ArrayList<String> list = new ArrayList<>(Zj.j0(ids));
		for (Object id : ids) {
			list.add(String.valueOf(((Number) id).longValue()));
		}
		editor.putStringSet("admin_playlist_ids", Xj.P0(list)).apply();
	}

	/**
	 * Java reports Indonesian as "in" on older runtimes and "id" on newer ones, so both map to
	 * ConnectionType.ID; every other language maps to EN.
	 */
	public static ConnectionType detectLanguage() {
		String lang = Locale.getDefault().getLanguage();
		String lower = lang.toLowerCase(Locale.US);
		return (lower.equals("id") || lower.equals("in")) ? ConnectionType.ID : ConnectionType.EN;
	}

	// True when the active network is cellular only (no Wi-Fi or Ethernet transport).
	public final boolean isOnlyWifi() {
		try {
			// Any missing service, network or capabilities object, or any exception, yields false,
			// which the migration treats as not cellular-only.
			Object systemService = this.appContext.getSystemService("connectivity");
			ConnectivityManager cm = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
			if (cm == null) return false;

			Network activeNetwork = cm.getActiveNetwork();
			if (activeNetwork == null) return false;
			NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
			if (capabilities == null) return false;

			return capabilities.hasTransport(0) && !capabilities.hasTransport(1) && !capabilities.hasTransport(3);
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Both strings are stored as given; callers must use the line formats loadSettings parses or
	 * those lines are skipped at the next load.
	 */
	public final void saveStabilityLists(String linksRaw, String hostsRaw) {
		this.prefs.edit().putString("stream_stability_links_v1", linksRaw).putString("stream_stability_hosts_v1", hostsRaw).apply();
	}

	// Reads "key|expiresAtMs" lines, keeping only entries that have not expired yet.
	public final LinkedHashMap<String, Long> loadKeyMap(long nowMs, String prefKey) {
		String raw = this.prefs.getString(prefKey, "");
		if (raw == null) {
			raw = "";
		}
		LinkedHashMap result = new LinkedHashMap();
		if (Zr0.b0(raw)) return result;

		Iterable lines = Zr0.m0(raw, new String[]{"\n"}, 0, 6);
		for (Object element : lines) {
			String line = (String) element;
			List parts = Zr0.m0(line, new String[]{"|"}, 0, 6);
			// Lines without exactly two fields, with an empty key or with an expiry at or before
			// nowMs are skipped. A key seen twice keeps its first position in the LinkedHashMap
			// but takes the later expiry.
			if (parts.size() == 2) {
				String key = Zr0.v0((String) parts.get(0)).toString();
				Long expireAt = gs0.O((String) parts.get(1));
				if (expireAt != null) {
					long expire = expireAt;
					if (key.length() > 0 && expire > nowMs) {
						result.put(key, expireAt);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Writes entries as key|value lines, the format loadKeyMap reads; maxItems is the limit given
	 * by the caller, 400 for decoys and 600 for healthy keys in markLiveKeys.
	 */
	public final void saveKeyMap(String prefKey, LinkedHashMap map, int maxItems) {
		String data = Xj.z0(Xj.I0(maxItems, Xj.L0(map.entrySet())), "\n", null, null, entry -> ((Map.Entry) entry).getKey() + "|" + ((Map.Entry) entry).getValue(), 30);
		this.prefs.edit().putString(prefKey, data).apply();
	}

	/**
	 * Writes the key, the count and the suppression time in the order loadDeadChannels expects,
	 * with a limit of 200 entries passed along.
	 */
	public final void saveDeadChannels(LinkedHashMap map) {
		String data = Xj.z0(Xj.I0(200, Xj.L0(map.entrySet())), "\n", null, null, entry -> {
			Map.Entry item = (Map.Entry) entry;
			Pair value = (Pair) item.getValue();
			return item.getKey() + "|" + value.getFirst() + "|" + value.getSecond();
		}, 30);
		this.prefs.edit().putString("dead_channels_24h_v1", data).apply();
	}

	// Reads "key|failureCount|suppressUntilMs" lines; a suppressUntil of 0 means not suppressed yet.
	public final LinkedHashMap<String, Pair> loadDeadChannels(long nowMs) {
		String raw = this.prefs.getString("dead_channels_24h_v1", "");
		if (raw == null) {
			raw = "";
		}
		LinkedHashMap result = new LinkedHashMap();
		if (Zr0.b0(raw)) return result;

		Iterable lines = Zr0.m0(raw, new String[]{"\n"}, 0, 6);
		for (Object element : lines) {
			String line = (String) element;
			List parts = Zr0.m0(line, new String[]{"|"}, 0, 6);
			if (parts.size() == 3) {
				String key = Zr0.v0((String) parts.get(0)).toString();
				Integer count = gs0.N((String) parts.get(1));
				if (count != null) {
					Long suppressUntil = gs0.O((String) parts.get(2));
					if (suppressUntil != null) {
						long suppress = suppressUntil;
						// A zero suppression time keeps the entry as a pending single failure; a
						// suppression time that has passed drops the entry, so the next failure
						// for that stream starts again at count 1.
						if (key.length() > 0 && (suppress == 0 || suppress > nowMs)) {
							result.put(key, new Pair(count, suppressUntil));
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * The key is the hash code of the processed URL as a decimal string, so different URLs with
	 * equal hashes share one record.
	 */
	public final void recordStreamFailure(String streamUrl) {
		String url = StringOutlines.normalize(streamUrl, "streamUrl", streamUrl);
		String key = url.length() == 0 ? "" : String.valueOf(url.hashCode());
		if (key.length() == 0) return;

		long now = System.currentTimeMillis();
		LinkedHashMap<String, Pair> map = loadDeadChannels(now);
		Pair existing = map.get(key);
		int nextCount = (existing != null ? ((Number) existing.getFirst()).intValue() : 0) + 1;
		// Example: first failure stores count 1 with suppression 0; a second failure within the
		// record's life stores count 2 and suppresses until now plus 24 hours; a further failure
		// while suppressed raises the count and restarts the 24 hours from now.
		map.put(key, new Pair(nextCount, nextCount >= 2 ? now + 86_400_000L : 0L));
		saveDeadChannels(map);
	}

	/**
	 * toPrefKey returns an empty key for input with no letters or digits, in which case nothing is
	 * touched; the same guard appears in every per-series method below.
	 */
	public final void clearSubtitlePrefs(String seriesKey) {
		String safe = toPrefKey(seriesKey);
		if (safe.length() == 0) return;

		// Removes the release, zip URL and fps flag together, the three values setSubtitleRelease
		// writes.
		this.prefs.edit().remove("sub_pref_rel_" + safe).remove("sub_pref_zip_" + safe).remove("sub_pref_fs_" + safe).apply();
	}

	public final String getSubtitleZipUrl(String seriesKey) {
		String safe = toPrefKey(seriesKey);
		if (safe.length() == 0) return null;

		String value = this.prefs.getString("sub_pref_zip_" + safe, null);
		// A stored blank string is reported as null, the same as no value.
		return (value == null || Zr0.b0(value)) ? null : value;
	}

	public final void setLockedCategories(long pid, Set<String> categories) {
		this.prefs.edit().putStringSet("locked_cats_" + pid, categories).apply();
	}

	/**
	 * Returns a copy made by Xj.P0 rather than the set SharedPreferences returned.
	 */
	public final Set<String> getLockedCategories(long pid) {
		Set empty = jy.n;
		Set<String> categories = this.prefs.getStringSet("locked_cats_" + pid, empty);
		return categories == null ? empty : Xj.P0(categories);
	}

	// Lockout end checked against both wall clock and elapsed realtime, so changing the clock cannot skip it.
	public final long getLoginLockoutUntil() {
		long now = System.currentTimeMillis();
		long wallRemaining = L30.D(this.prefs.getLong("login_lockout_until_ms", 0L) - now, 0L, 300_000L);
		long elapsedNow = SystemClock.elapsedRealtime();
		long elapsedUntil = this.prefs.getLong("login_lockout_elapsed_until_ms", 0L);
		long elapsedRemaining = (elapsedUntil > elapsedNow && elapsedUntil - elapsedNow <= 305_000L) ? L30.z(elapsedUntil - elapsedNow, 300_000L) : 0L;
		long remaining = Math.max(wallRemaining, elapsedRemaining);
		// Returns 0 when neither clock shows time left, otherwise a wall-clock end time built from
		// the larger remainder.
		return remaining > 0 ? now + remaining : 0L;
	}

	/**
	 * Failures during an active lockout are not counted and return the current end. Example: a
	 * stored count of 4 becomes 5, which starts a 5-minute lockout on both clocks and resets the
	 * counter to 0; below 5 the method returns 0.
	 */
	public final long registerLoginFailure() {
		long currentUntil = getLoginLockoutUntil();
		if (currentUntil > System.currentTimeMillis()) return currentUntil;

		int failed = this.prefs.getInt("login_failed_attempts", 0) + 1;
		SharedPreferences.Editor editor = this.prefs.edit().putInt("login_failed_attempts", failed);
		long wallUntil = failed >= 5 ? System.currentTimeMillis() + 300_000L : 0L;
		if (wallUntil > 0) {
			// This second write of login_failed_attempts in the same editor replaces the
			// incremented value, because the last put for a key wins.
			editor.putLong("login_lockout_until_ms", wallUntil).putLong("login_lockout_elapsed_until_ms", SystemClock.elapsedRealtime() + 300_000L).putInt("login_failed_attempts", 0);
		}
		editor.apply();
		return wallUntil;
	}

	public final boolean isFullAdminMode() {
		return this.prefs.getBoolean("full_admin_mode", false);
	}

	public final void setFullAdminMode(boolean enabled) {
		this.prefs.edit().putBoolean("full_admin_mode", enabled).apply();
	}

	/**
	 * Playlists with no locked categories are left out, so a missing key means no locks.
	 */
	public final HashMap getLockedCategoriesFor(ArrayList playlistIds) {
		HashMap result = new HashMap();
		for (Object item : playlistIds) {
			long id = ((Number) item).longValue();
			Set ctx = getLockedCategories(id);
			if (!ctx.isEmpty()) {
				result.put(Long.valueOf(id), ctx);
			}
		}
		return result;
	}

	/**
	 * All removals share one editor and a single apply().
	 */
	public final void clearLockedCategories(List playlistIds) {
		SharedPreferences.Editor editor = this.prefs.edit();
		for (Object element : playlistIds) {
			long pid = ((Number) element).longValue();
			editor.remove("locked_cats_" + pid);
		}
		editor.apply();
	}

	public final void setPassedLoginGate(boolean passed) {
		this.prefs.edit().putBoolean("passed_login_gate", passed).apply();
	}

	public final void setLastPlaylistName(String name) {
		// Nothing is stored when the processed name is empty, so an empty name never overwrites
		// the last one.
		String safe = StringOutlines.normalize(name, "name", name);
		if (safe.length() > 0) {
			this.prefs.edit().putString("last_active_playlist_name", safe).apply();
		}
	}

	public final String getLastTvIp() {
		String value = this.prefs.getString("last_connected_tv_ip", "");
		return Zr0.v0(value != null ? value : "").toString();
	}

	public final void setLastTvIp(String ip) {
		this.prefs.edit().putString("last_connected_tv_ip", Zr0.v0(ip).toString()).apply();
	}

	public final void setLastSilentLiveSync(long timeMs) {
		this.prefs.edit().putLong("last_silent_live_sync_ms", timeMs).apply();
	}

	public final void setLastSilentVodSync(long timeMs) {
		this.prefs.edit().putLong("last_silent_vod_sync_ms", timeMs).apply();
	}

	public final void setSubtitleOffset(long offsetMs, String seriesKey) {
		String safe = toPrefKey(seriesKey);
		if (safe.length() == 0) return;

		this.prefs.edit().putLong("sub_offset_" + safe, offsetMs).apply();
	}

	public final void setSubtitleFps(String seriesKey, float multiplier) {
		String safe = toPrefKey(seriesKey);
		if (safe.length() == 0) return;

		// The multiplier is passed with bounds 0.9 and 1.1 before it is stored.
		this.prefs.edit().putFloat("sub_fps_" + safe, L30.B(multiplier, 0.9f, 1.1f)).apply();
	}

	public final void setLastSubtitleTrackMode(String mode) {
		this.prefs.edit().putString("last_subtitle_track_mode", Zr0.v0(mode).toString()).apply();
	}

	public final void setSubtitleRelease(String seriesKey, String releaseName, String zipUrl, boolean fpsScaled) {
		String safe = toPrefKey(seriesKey);
		if (safe.length() == 0) return;

		this.prefs.edit().putString("sub_pref_rel_" + safe, Zr0.v0(releaseName).toString()).putString("sub_pref_zip_" + safe, Zr0.v0(zipUrl).toString()).putBoolean("sub_pref_fs_" + safe, fpsScaled).apply();
	}

	/**
	 * The key combines the playlist id and the processed title, so the same title gets a separate
	 * parent id in each playlist.
	 */
	public final void setSeriesParentId(long pid, String seriesTitle, String parentSeriesId) {
		String safe = toPrefKey(seriesTitle);
		String cleanId = Zr0.v0(parentSeriesId).toString();
		if (safe.length() == 0 || cleanId.length() == 0) return;

		this.prefs.edit().putString("series_pid_" + pid + "_" + safe, cleanId).apply();
	}

	public final void setSeriesAudioLang(String seriesKey, String lang) {
		String safe = toPrefKey(seriesKey);
		if (safe.length() == 0) return;

		this.prefs.edit().putString("audio_pref_lang_" + safe, Zr0.v0(lang).toString()).apply();
	}

	public final void setGlobalAudioLang(String lang) {
		String safe = StringOutlines.normalize(lang, "lang", lang);
		if (safe.length() == 0) return;

		this.prefs.edit().putString("global_pref_audio_lang", safe).apply();
	}

	public final String getSeriesParentId(long pid, String seriesTitle) {
		String safe = toPrefKey(seriesTitle);
		if (safe.length() == 0) return null;

		String value = this.prefs.getString("series_pid_" + pid + "_" + safe, null);
		return (value == null || Zr0.b0(value)) ? null : value;
	}

	/**
	 * Values are kept per playlist and per content type; a missing or blank value gives cy.n,
	 * otherwise entries that are empty after processing are dropped before Xj.r0 is applied.
	 */
	public final List getPinnedCategories(long pid, ContentType type) {
		String value = this.prefs.getString("pinned_cats_" + pid + "_" + type.name(), "");
		if (value == null) {
			value = "";
		}
		if (Zr0.b0(value)) return cy.n;

		Iterable lines = Zr0.m0(value, new String[]{"\n"}, 0, 6);
		Collection trimmed = new ArrayList(Zj.j0(lines));
		for (Object item : lines) {
			String it = (String) item;
			trimmed.add(Zr0.v0(it).toString());
		}

		Collection filtered = new ArrayList();
		for (Object element : trimmed) {
			String it2 = (String) element;
			if (it2.length() > 0) {
				filtered.add(element);
			}
		}
		return Xj.r0((Iterable) filtered);
	}

	public final List getRecentSearchQueries() {
		String raw = this.prefs.getString("recent_search_queries_v1", "");
		if (raw == null) {
			raw = "";
		}
		if (Zr0.b0(raw)) return cy.n;

		Iterable lines = Zr0.m0(raw, new String[]{"\n"}, 0, 6);
		Collection trimmed = new ArrayList(Zj.j0(lines));
		for (Object item : lines) {
			String it = (String) item;
			trimmed.add(Zr0.v0(it).toString());
		}

		Collection filtered = new ArrayList();
		for (Object element : trimmed) {
			String it2 = (String) element;
			// Queries shorter than two characters are dropped before Xj.H0 is applied with 10.
			if (it2.length() >= 2) {
				filtered.add(element);
			}
		}
		return Xj.H0(Xj.r0((Iterable) filtered), 10);
	}

	public final int getPlayerAspectIndex() {
		// The stored index is passed with bounds 0 and 6.
		return L30.C(this.prefs.getInt("player_aspect_index_v1", 0), 0, 6);
	}

	// Lowercase, collapse non-alphanumerics to '_', trim '_' and cap at 48 chars.
	public static String toPrefKey(String input) {
		// Example: "The Office (US)" lowercases to "the office (us)", the regex turns each run of
		// other characters into one underscore, "the_office_us_", and the trailing underscore is
		// then trimmed. Titles that differ only in case or punctuation therefore share one key.
		String details = input.toLowerCase(Locale.US);
		String replaceAll = Pattern.compile("[^a-z0-9]+").matcher(details).replaceAll("_");
		String trim = Zr0.w0(replaceAll, '_');
		return Zr0.u0(48, trim);
	}

	/**
	 * Marks the stream as a decoy for 2 days under both its session-free key and lightKey, and
	 * removes either from the healthy list. Reloading through loadKeyMap drops expired entries, so
	 * each save also prunes them.
	 */
	public final void markLiveKeys(String streamUrl, String lightKey) {
		long nowMs = System.currentTimeMillis();
		long decoyExpiry = nowMs + 172_800_000L;
		String sessionFree = ChannelClassifier.urlKey(streamUrl);
		LinkedHashMap decoys = loadKeyMap(nowMs, "decoy_live_keys_v1");
		LinkedHashMap safeKeys = loadKeyMap(nowMs, "healthy_live_keys_v1");
		boolean trustedByDirectHit = false;
		if (sessionFree.length() > 0) {
			decoys.put(sessionFree, Long.valueOf(decoyExpiry));
			if (safeKeys.remove(sessionFree) != null) trustedByDirectHit = true;
		}
		if (!Zr0.b0(lightKey)) {
			decoys.put(lightKey, Long.valueOf(decoyExpiry));
			if (safeKeys.remove(lightKey) != null) trustedByDirectHit = true;
		}
		saveKeyMap("decoy_live_keys_v1", decoys, 400);
		// The healthy list is rewritten only when a key was actually removed from it; the decoy
		// list is written on every call.
		if (trustedByDirectHit) {
			saveKeyMap("healthy_live_keys_v1", safeKeys, 600);
		}
	}

	/**
	 * Returns only records with at least two failures whose 24-hour suppression is still running;
	 * single failures, with suppression 0, are not included.
	 */
	public static Set<String> getDeadChannelUrlKeys(PinRepository repository) {
		long now = System.currentTimeMillis();
		LinkedHashMap<String, Pair> all = repository.loadDeadChannels(now);
		LinkedHashMap result = new LinkedHashMap();
		for (Map.Entry<String, Pair> entry : all.entrySet()) {
			Pair value = entry.getValue();
			int score = ((Number) value.getFirst()).intValue();
			long suppress = ((Number) value.getSecond()).longValue();
			if (score >= 2 && suppress > now) {
				result.put(entry.getKey(), value);
			}
		}
		return result.keySet();
	}

}
