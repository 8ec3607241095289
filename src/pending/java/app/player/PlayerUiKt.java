/*
 * Builds the player screen and its overlays as composable functions that drive a ComposerImpl
 * directly. Each function opens a restart group and records for every parameter whether it
 * changed. It skips its body when nothing changed; otherwise it remembers state and effect blocks
 * in replace groups before emitting layout nodes. PlayerScreen is the root: it owns the remembered
 * overlay mode, the seek-streak state and the focus state, and passes them to showSubtitleOverlay,
 * episodeActions and the bar, queue and drawer content objects. accumulateSeek is the shared
 * helper that turns repeated seek presses into one pending jump, and formatTime turns milliseconds
 * into clock text for seekBar. Every early return still ends the restart group and installs a
 * restart block, so group starts and ends must stay paired on every path.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and is abstract, so it is never instantiated directly; every method
 * takes the composer and change words from its caller.
 */
public abstract class PlayerUiKt {
    /**
     * Offered playback speed factors, in ascending order from 0.5 to 1.5 in steps of 0.25, with
     * normal speed 1.0 at index 2; filled in the static block at the end of the class.
     */
    public static final List playbackSpeeds;
    /**
     * Matches a season and episode tag anywhere in a title, in either letter case, such as
     * "S01E02" or "s2e10", capturing the two digit runs. PlayerScreen treats any match as one of
     * three signs that the item is a series.
     */
    public static final RegexPattern episodePattern;

    /**
     * Shows a row of short quality labels for the player's current video and audio formats. The
     * label list is rebuilt only when tracksVersion is reported changed or the player instance
     * changes. Callers must therefore bump tracksVersion whenever the tracks change, or the badges
     * keep showing the old formats.
     */
    public static final void showQualityBadges(ExoPlayer exoPlayer, int tracksVersion, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1120741066);
        int dirty;
        // Each parameter owns two bits of the change word. When the caller passed no verdict for a
        // slot (both bits zero), the composer is asked and 4 (changed) or 2 (unchanged) is stored
        // for exoPlayer. The next slot sits three bits higher, so tracksVersion gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(exoPlayer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(tracksVersion) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low bit of both slots. The value 18 is 2 + 16, meaning
        // both parameters are unchanged, and only then, and only if the composer allows skipping,
        // is the previous output kept as is.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(705507691);
            // (dirty & 0x70) == 32 holds only when tracksVersion was reported changed. Together
            // with a changed player, it forces the cached list to be rebuilt; otherwise the
            // remembered list is reused.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(exoPlayer);
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerCompanion.Empty) {
                PlayerEngine playerEngine = (PlayerEngine) exoPlayer;
                // prepareTracks is called before each format field is read, first for video and
                // then for audio. Either field may be null, and each null case simply contributes
                // no badges.
                playerEngine.prepareTracks();
                VideoSize videoFormat = playerEngine.videoFormat;
                playerEngine.prepareTracks();
                VideoSize audioFormat = playerEngine.audioFormat;
                ArrayList badges = new ArrayList<>();
                String emptyText = "";
                // A missing video format, or one whose height is zero or negative, adds no
                // resolution, frame-rate or codec badge. Audio badges are still considered below.
                if (videoFormat != null) {
                    int height = videoFormat.height;
                    if (height > 0) {
                        // Resolution buckets use thresholds below the nominal heights. For
                        // example, 2160 gives "4K", 1080 and 1040 give "1080p", 720 and 700 give
                        // "720p", and 576 gives "576p" through the fallback.
                        if (height >= 2100) {
                            badges.add("4K");
                        } else if (height >= 1040) {
                            badges.add("1080p");
                        } else if (height >= 700) {
                            badges.add("720p");
                        } else {
                            badges.add(height + "p");
                        }
                        float frameRate = videoFormat.frameRate;
                        // Only rates of 48 or more earn a badge, and the rate is truncated to an
                        // int, so 59.94 shows "59fps", 50 shows "50fps" and 30 shows nothing.
                        if (frameRate >= 48.0F) {
                            badges.add((int) frameRate + "fps");
                        }
                        String codecs = videoFormat.codecs;
                        // A null codec string becomes empty and so matches nothing. The comparison
                        // runs on a US-locale lower-cased copy, so "HEVC" and "hevc" both count,
                        // while only the substrings "hevc" or "h265" are recognised.
                        String codecText = codecs == null ? "" : codecs;
                        Locale locale = Locale.US;
                        String lowercase = SharedHelpers.lowercase(locale, "US", codecText, locale, "toLowerCase(...)");
                        if (StringUtils.contains(lowercase, "hevc", false) || StringUtils.contains(lowercase, "h265", false)) {
                            badges.add("HEVC");
                        }
                    }
                }
                // Audio adds at most one badge. A codec string containing "eac3" or "ac3" gives
                // "Dolby" and skips the channel check; any other codec with six or more channels
                // gives "5.1". A Dolby track is therefore never also labelled 5.1.
                if (audioFormat != null) {
                    String codecs = audioFormat.codecs;
                    String codecText = codecs != null ? codecs : emptyText;
                    Locale locale = Locale.US;
                    String lowercase = SharedHelpers.lowercase(locale, "US", codecText, locale, "toLowerCase(...)");
                    if (!StringUtils.contains(lowercase, "eac3", false) && !StringUtils.contains(lowercase, "ac3", false)) {
                        if (audioFormat.channelCount >= 6) {
                            badges.add("5.1");
                        }
                    } else {
                        badges.add("Dolby");
                    }
                }
                composer.updateRememberedValue(badges);
                cached = badges;
            }
            List badgeList = (List) cached;
            composer.end(false);
            // With no badges nothing is emitted. The restart group is still closed and a restart
            // block installed, so the function keeps being recomposed when its inputs change.
            if (badgeList.isEmpty()) {
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new QualityBadgesRestart(exoPlayer, tracksVersion, changed, 0));
                }
                return;
            }
            // The same value 6 serves as the gap between badges and as each badge's corner radius.
            float spacing = 6;
            SpacingValue arrangement = Arrangements.spacedBy(spacing);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row lays badges out left to right with the 6 gap and centres them vertically.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, companion);
            ComposeUiNode.companion.getClass();
            NodeFactory rowFactory = ComposeUiNodeCompanion.constructor;
            // Node emission order matters here: create the node when inserting or reuse the
            // existing one, then set measure policy, composition locals, the composite key hash
            // (only when new or different) and finally the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, ComposeUiNodeCompanion.setMeasurePolicy);
            Updater.set(rowLocals, composer, ComposeUiNodeCompanion.setCompositionLocalMap);
            NodeSetter rowKeySetter = ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            Updater.set(rowModifier, composer, ComposeUiNodeCompanion.setModifier);
            composer.startReplaceGroup(-94639653);
            Iterator iterator = badgeList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after wrapping past Integer.MAX_VALUE; in that case
                // the helper throws instead of continuing with a wrapped index.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                String badge = (String) element;
                // Only a leading 4K or 1080p badge is highlighted.
                boolean highlighted;
                // Resolution is always the first badge added, so the highlighted badge is the
                // resolution badge, and only for 4K and 1080p. "720p" or lower is never
                // highlighted, nor is any badge when video is missing.
                if (index == 0 && (Intrinsics.areEqual(badge, "4K") || Intrinsics.areEqual(badge, "1080p"))) {
                    highlighted = true;
                } else {
                    highlighted = false;
                }
                // Highlighted badges get a white fill at 0.9 alpha; others use the fixed colour
                // built by colorFromInt. The border is 0.65 thick, its colour comes from
                // TvUi.borderColor with the highlight flag, and it follows the same rounded shape
                // used for the clip.
                Modifier badgeModifier = androidx.compose.foundation.layout.a.l(ComposeUtils.border(androidx.compose.foundation.a.b(ClipModifiers.clip(companion, RoundedShapes.roundedCorner(spacing)),
                        highlighted ? Colors.withAlpha(0.9F, Colors.white) : ColorFactory.colorFromInt(587202559), ModifierMaterializer.rectangleShape), (float) 0.65, TvUi.borderColor(1, false, highlighted), RoundedShapes.roundedCorner(spacing)),
                        7, 2);
                MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
                ComposeUiNode.companion.getClass();
                NodeFactory boxFactory = ComposeUiNodeCompanion.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(boxPolicy, composer, ComposeUiNodeCompanion.setMeasurePolicy);
                Updater.set(boxLocals, composer, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter boxKeySetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                }
                Updater.set(boxModifier, composer, ComposeUiNodeCompanion.setModifier);
                // Badge text is 10 sp in the label weight. The "tnum" font feature requests
                // tabular digits, so labels such as "1080p" and "60fps" keep steady digit widths.
                long fontSize = TextUnits.sp(10);
                // Highlighted badges use the dedicated highlight text colour; all others use the
                // secondary text colour.
                long color = highlighted ? PlayerColors.badgeHighlight : PlayerColors.textSecondary;
                FontWeight weight = FontWeight.labelWeight;
                Intrinsics.checkNotNullParameter(weight, "weight");
                FontFamily family = Fonts.defaultFamily;
                TextComponents.text(badge, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyleSpec(color, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 0, 65534);
                // Closes this badge's box node; the row node itself is closed after the loop's
                // replace group ends.
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        }
        // Normal exit: the restart block captures the same arguments and the caller's original
        // change word, so a later recomposition replays this call unchanged.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QualityBadgesRestart(exoPlayer, tracksVersion, changed, 1));
        }
    }

    /**
     * Draws the subtitle line that is active at the player's position, centred near the bottom of
     * the screen and kept clear of the bottom bar and side drawer. It keeps its own position clock
     * state, which is handed to SubtitleClockEffect. The visible text is looked up again only when
     * the cues, the clock value, the offset or the frame-rate scale change.
     */
    public static final void showSubtitleOverlay(ExoPlayer exoPlayer, SubtitleSession subtitleSession, AppSettings appSettings, TvMetrics tvMetrics, boolean bottomBarVisible, boolean drawerVisible, boolean isPlaying, Modifier modifier, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1010459650);
        int dirty;
        // Eight parameters fill the change word three bits apart, from exoPlayer at 4 or 2 up to
        // modifier at 8388608 or 4194304.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(exoPlayer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(subtitleSession) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(appSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tvMetrics) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(bottomBarVisible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(drawerVisible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(isPlaying) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of each of the eight slots. 4793490 is that mask
        // without bit 0, which means every parameter reported unchanged.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List cues = subtitleSession.cues;
            // With no cues there is nothing to draw, so the function returns before creating any
            // remembered slot or effect.
            if (cues.isEmpty()) {
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SubtitleOverlayRestart(exoPlayer, subtitleSession, appSettings, tvMetrics, bottomBarVisible, drawerVisible, isPlaying, modifier, changed, 2));
                }
                return;
            }
            int size = cues.size();
            composer.startReplaceGroup(-1584052887);
            String itemKey = subtitleSession.itemKey;
            // The clock is reset whenever the item key or the cue count changes. It starts from
            // the player's current position clamped to zero or more, so a negative position starts
            // it at 0.
            boolean keyChanged = composer.changed(itemKey) | composer.changedInt(size);
            Object cachedClock = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (keyChanged || cachedClock == empty) {
                cachedClock = SeekClock.mutableLong(UiHelpers.atLeastLong(((PlayerEngine) exoPlayer).getCurrentPosition(), 0L));
                composer.updateRememberedValue(cachedClock);
            }
            CounterValue clock = (CounterValue) cachedClock;
            composer.end(false);
            // The effect keys are player, item key, cue count and play state. The remembered block
            // below is also rebuilt when isPlaying, the clock state or the player changes, so it
            // always captures the current isPlaying.
            Object[] effectKeys = {exoPlayer, itemKey, cues.size(), isPlaying};
            composer.startReplaceGroup(-1584046670);
            // (dirty & 0x380000) == 1048576 is the case where the caller or the composer reported
            // isPlaying as changed.
            boolean effectChanged = (dirty & 0x380000) == 1048576 | (composer.changed(clock) | composer.changedInstance(exoPlayer));
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new SubtitleClockEffect(exoPlayer, isPlaying, clock, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 clockEffect = (Function2) cachedEffect;
            composer.end(false);
            ColorFactory.launchedEffectKeys(effectKeys, clockEffect, composer);
            // The clock value is read here so that a new value changes the inputs of the cached
            // text lookup below.
            long position = clock.getLongValue();
            composer.startReplaceGroup(-1584038238);
            boolean cuesChanged = composer.changed(cues) | composer.changedLong(position);
            long offsetMs = subtitleSession.offsetMs;
            boolean offsetChanged = cuesChanged | composer.changedLong(offsetMs);
            float fpsScale = subtitleSession.fpsScale;
            boolean scaleChanged = offsetChanged | composer.changedFloat(fpsScale);
            Object cachedText = composer.rememberedValue();
            if (scaleChanged || cachedText == empty) {
                SubtitleCues cuesInstance = SubtitleCues.INSTANCE;
                // The cue lookup uses the clock shifted by the session offset and passes fpsScale
                // along. With a clock at 10000 ms and offsetMs 500, the cues are searched at
                // 10500; with offsetMs -500, at 9500.
                cachedText = SubtitleCues.parseTimestamp(cues, clock.getLongValue() + offsetMs, fpsScale);
                composer.updateRememberedValue(cachedText);
            }
            String text = (String) cachedText;
            composer.end(false);
            // Blank text, such as the gap between cues, draws nothing. The function still returns
            // through a restart block so the next clock change can show the following cue.
            if (StringUtils.isBlank(text)) {
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SubtitleOverlayRestart(exoPlayer, subtitleSession, appSettings, tvMetrics, bottomBarVisible, drawerVisible, isPlaying, modifier, changed, 0));
                }
                return;
            }
            // The base size scales with screen height and is clamped: a height of 720 gives 31.68,
            // a height of 1080 gives 47.52, clamped to 34, and a height of 300 gives 13.2, raised
            // to 19.
            float baseSize = UiHelpers.clampFloat(tvMetrics.height * 0.044F, 19.0F, 34.0F);
            // Font size is the user scale times the base, held between 16 and 46; scale 1.0 on a
            // 720-high screen gives 31.68, and scale 2.0 gives 63.36, capped at 46.
            long fontSize = TextUnits.pack(UiHelpers.clampFloat(appSettings.subtitleScale * baseSize, 16.0F, 46.0F), 4294967296L);
            // Line height is 1.32 times the scaled base, held between 21 and 60, so 31.68 × 1.32 =
            // 41.82 for the 720-high example.
            long lineHeight = TextUnits.pack(UiHelpers.clampFloat(baseSize * appSettings.subtitleScale * 1.32F, 21.0F, 60.0F), 4294967296L);
            // The setting is clamped into 0..1 before it drives both the outline choice and the
            // background alpha.
            float backgroundOpacity = UiHelpers.clampFloat(appSettings.subtitleBackgroundOpacity, 0.0F, 1.0F);
            // An outline is drawn when requested or when the background is too faint to keep the text readable.
            int drawOutline = !appSettings.subtitleOutline && !(backgroundOpacity <= 0.12F) ? 0 : 1;
            // Bottom spacing clears the bottom bar when it is open: bottomInset plus 178 while the
            // bar is visible, otherwise bottomInset plus 18.
            float bottomPadding = tvMetrics.bottomInset + (bottomBarVisible ? (float) 178 : 18);
            float horizontalInset = tvMetrics.horizontalInset;
            // The values passed are horizontalInset + 20 on the leading side and, while the drawer
            // is open, drawerWidth + 28 on the trailing side; when the drawer is closed, the
            // trailing side mirrors the leading side with 20 + horizontalInset.
            Modifier paddedModifier = androidx.compose.foundation.layout.a.o(modifier, horizontalInset + 20, 0.0F, drawerVisible ? tvMetrics.drawerWidth + 28 : 20 + horizontalInset, bottomPadding, 2);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier;
            // A dark rounded background is drawn only above 0.06 opacity, with alpha set to 78 %
            // of the setting and capped at 0.85. For example, 0.5 gives 0.39 and 1.0 gives 0.78.
            // At 0.06 or below, the outline is always on, because that range is also below the
            // 0.12 outline threshold.
            if (backgroundOpacity > 0.06F) {
                Modifier clipped = ClipModifiers.clip(companion, RoundedShapes.roundedCorner(10));
                long black = Colors.black;
                backgroundModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(clipped,
                        Colors.withAlpha(UiHelpers.clampFloat(backgroundOpacity * 0.78F, 0.0F, 0.85F), black), ModifierMaterializer.rectangleShape), 18, 7);
            } else {
                backgroundModifier = androidx.compose.foundation.layout.a.l(companion, 10, 4);
            }
            Modifier boxModifier = paddedModifier.then(backgroundModifier);
            // The box centres its children, so the outline pass and the filled pass land on
            // exactly the same spot.
            MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory boxFactory = ComposeUiNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, ComposeUiNodeCompanion.setMeasurePolicy);
            Updater.set(boxLocals, composer, ComposeUiNodeCompanion.setCompositionLocalMap);
            NodeSetter boxKeySetter = ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
            }
            Updater.set(boxMaterialized, composer, ComposeUiNodeCompanion.setModifier);
            composer.startReplaceGroup(1938980098);
            // The outline pass draws the same text in black with the StrokeSpec first. The white
            // pass below is emitted afterwards in the same box, so it is drawn over the outline.
            if (drawOutline != 0) {
                FontFamily family = Fonts.defaultFamily;
                FontWeight weight = FontWeight.subtitleWeight;
                long outlineColor = Colors.black;
                StrokeSpec stroke = new StrokeSpec(7.0F, 0.0F, 0, 1, 22);
                TextComponents.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyleSpec(outlineColor, fontSize, weight, family, null, 0L, null, stroke, 3, lineHeight, 16596952), composer, 0, 0, 65534);
            }
            composer.end(false);
            FontFamily family = Fonts.defaultFamily;
            FontWeight weight = FontWeight.subtitleWeight;
            long textColor = Colors.white;
            // The filled text is white with a black shadow at 0.92 alpha, offset 3 downward; this
            // keeps it legible when the outline is off and the background is faint.
            ShadowSpec shadow = new ShadowSpec(Colors.withAlpha(0.92F, Colors.black), ComposeValues.offset(0.0F, 3.0F), 8.0F);
            TextComponents.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, weight, family, null, 0L, shadow, null, 3, lineHeight, 16605144), composer, 0, 0, 65534);
            // Closes the subtitle box node opened above.
            composer.end(true);
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleOverlayRestart(exoPlayer, subtitleSession, appSettings, tvMetrics, bottomBarVisible, drawerVisible, isPlaying, modifier, changed, 1));
        }
    }

    /**
     * Root player screen. It remembers all overlay, seek and focus state and stacks, in one
     * full-size box: the player view, an optional touch layer, subtitles, a buffering spinner, the
     * seek indicator, episode action chips, top and bottom bars, a left queue and a right drawer.
     * The single overlayMode state decides which of these is visible. State created behind an item
     * check starts fresh for each item, while overlay mode, interaction count and track tab carry
     * over.
     */
    public static final void PlayerScreen(ExoPlayer exoPlayer, ChannelItem item, List channels, boolean isPlaying, boolean isBuffering, int tracksVersion, Strings strings, AppSettings appSettings, Function1 onUpdateAppSettings,
            SubtitleSession subtitleSession, Function1 onUpdateSubtitleSession, Function0 onTracksModified, Function1 onSelectChannel, Function1 onToggleFavorite, int sharedAspectIndex, Function1 onChangeSharedAspectIndex, Function2 onSaveSeriesSubtitleOffset, Function2 onSaveSeriesSubtitleFpsScale, Function3 onSaveSeriesPreferredSubtitle, Function2 onSavePreferredAudioLang, Function1 onSaveLastSubtitleTrackMode, Function2 onUpdateSkipIntro, SleepTimer activeSleepTimer,
            Function1 onSelectSleepTimer, Function1 onFindLiveMirrors, Function0 onClosePlayer, Function0 onExitFullscreen, ComposerImpl composer, int changed, int changed1, int changed2) {
        // Result of the search for selectedUrl in channels; it stays -1 when no channel has that
        // URL, which selects the fallback index.
        int foundIndex = -1;
        OverlayMode none = OverlayMode.NONE;
        ContentType series = ContentType.SERIES;
        // Every reference parameter except exoPlayer, item and channels is checked for null before
        // the restart group opens.
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(onUpdateAppSettings, "onUpdateAppSettings");
        Intrinsics.checkNotNullParameter(subtitleSession, "subtitleSession");
        Intrinsics.checkNotNullParameter(onUpdateSubtitleSession, "onUpdateSubtitleSession");
        Intrinsics.checkNotNullParameter(onTracksModified, "onTracksModified");
        Intrinsics.checkNotNullParameter(onSelectChannel, "onSelectChannel");
        Intrinsics.checkNotNullParameter(onToggleFavorite, "onToggleFavorite");
        Intrinsics.checkNotNullParameter(onChangeSharedAspectIndex, "onChangeSharedAspectIndex");
        Intrinsics.checkNotNullParameter(onSaveSeriesSubtitleOffset, "onSaveSeriesSubtitleOffset");
        Intrinsics.checkNotNullParameter(onSaveSeriesSubtitleFpsScale, "onSaveSeriesSubtitleFpsScale");
        Intrinsics.checkNotNullParameter(onSaveSeriesPreferredSubtitle, "onSaveSeriesPreferredSubtitle");
        Intrinsics.checkNotNullParameter(onSavePreferredAudioLang, "onSavePreferredAudioLang");
        Intrinsics.checkNotNullParameter(onSaveLastSubtitleTrackMode, "onSaveLastSubtitleTrackMode");
        Intrinsics.checkNotNullParameter(onUpdateSkipIntro, "onUpdateSkipIntro");
        Intrinsics.checkNotNullParameter(activeSleepTimer, "activeSleepTimer");
        Intrinsics.checkNotNullParameter(onSelectSleepTimer, "onSelectSleepTimer");
        Intrinsics.checkNotNullParameter(onFindLiveMirrors, "onFindLiveMirrors");
        Intrinsics.checkNotNullParameter(onClosePlayer, "onClosePlayer");
        Intrinsics.checkNotNullParameter(onExitFullscreen, "onExitFullscreen");
        composer.startRestartGroup(-526429445);
        int dirtyA;
        // Parameters are spread over three change words: changed covers the first ten, changed1
        // the next ten and changed2 the last seven, each slot taking two bits three apart.
        if ((changed & 6) == 0) {
            dirtyA = changed | (composer.changedInstance(exoPlayer) ? 4 : 2);
        } else {
            dirtyA = changed;
        }
        // bit4 through bit28 hold the unchanged flag of each slot position and are reused when
        // filling changed1 and changed2 at the same positions.
        int bit4 = 16;
        if ((changed & 0x30) == 0) {
            dirtyA |= composer.changed(item) ? 32 : 16;
        }
        int bit7 = 128;
        if ((changed & 0x180) == 0) {
            dirtyA |= composer.changedInstance(channels) ? 256 : 128;
        }
        int bit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyA |= composer.changedBoolean(isPlaying) ? 2048 : 1024;
        }
        int bit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyA |= composer.changedBoolean(isBuffering) ? 16384 : 8192;
        }
        int bit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyA |= composer.changedInt(tracksVersion) ? 131072 : 65536;
        }
        int bit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyA |= composer.changed(strings) ? 1048576 : 524288;
        }
        int bit22 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyA |= composer.changed(appSettings) ? 8388608 : 4194304;
        }
        int bit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyA |= composer.changedInstance(onUpdateAppSettings) ? 67108864 : 33554432;
        }
        int bit28 = 268435456;
        int dirty0 = (changed & 0x30000000) == 0 ? dirtyA | (composer.changedInstance(subtitleSession) ? 536870912 : 268435456) : dirtyA;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            dirtyB = changed1 | (composer.changedInstance(onUpdateSubtitleSession) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.changedInstance(onTracksModified) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.changedInstance(onSelectChannel) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyB |= composer.changedInstance(onToggleFavorite) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyB |= composer.changedInt(sharedAspectIndex) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyB |= composer.changedInstance(onChangeSharedAspectIndex) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyB |= composer.changedInstance(onSaveSeriesSubtitleOffset) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyB |= composer.changedInstance(onSaveSeriesSubtitleFpsScale) ? 8388608 : bit22;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyB |= composer.changedInstance(onSaveSeriesPreferredSubtitle) ? 67108864 : bit25;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? dirtyB | (composer.changedInstance(onSavePreferredAudioLang) ? 536870912 : bit28) : dirtyB;
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onSaveLastSubtitleTrackMode) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onUpdateSkipIntro) ? 32 : bit4;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(activeSleepTimer) ? 256 : bit7;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onSelectSleepTimer) ? 2048 : bit10;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onFindLiveMirrors) ? 16384 : bit13;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onClosePlayer) ? 131072 : bit16;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onExitFullscreen) ? 1048576 : bit19;
        }
        // All 27 parameters must report unchanged before the body is skipped. 0x12492493 and
        // 0x92493 select bit 0 plus each slot's low bit, and the expected values are those masks
        // without bit 0.
        if ((dirty0 & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cachedScope = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            // The coroutine scope is remembered once for this composition and is shared by the key
            // handler, the touch handler and the bottom bar, which launch seek jobs in it.
            CoroutineScope coroutineScope = ((ScopeCanceller) (cachedScope == empty ? ComposeHelpers.createCompositionScope(ColorFactory.compositionContext(composer), composer) : cachedScope)).getCoroutineScope();
            TvMetrics tvMetrics = TvUi.tvMetrics(composer);
            boolean touchDevice = TvUi.isTouchDevice(composer);
            // The Indonesian text mode is set by comparing the localized history label with
            // "Riwayat", ignoring case; the flag is passed to the seek indicator, the bars and the
            // queue.
            boolean isIndonesian = StringEquality.equalsText(strings.historyLabel(), "Riwayat", true);
            int isVod;
            // Only MOVIE and SERIES count as on-demand. The flag is kept as 0 or 1 so it can be
            // added into bottomBarIndex further down.
            if (item.getType() != ContentType.MOVIE && item.getType() != series) {
                isVod = 0;
            } else {
                isVod = 1;
            }
            composer.startReplaceGroup(-908899055);
            int itemBits;
            // itemBits keeps item's two change bits; 32 means the item was reported changed, which
            // is used here and is also forwarded to episodeActions.
            int itemChanged = (itemBits = dirty0 & 0x70) == 32 ? 1 : 0;
            Object cachedSeries = composer.rememberedValue();
            if (itemChanged != 0 || cachedSeries == empty) {
                String url = item.getUrl();
                Locale locale = Locale.US;
                // Series detection lower-cases the URL in the US locale and drops everything from
                // the first '?'. For example, ".../Series/9.mkv?x=1" becomes ".../series/9.mkv",
                // which contains "/series/". A title such as "Show S01E02" also qualifies through
                // episodePattern.
                String path = StringUtils.substringBefore(SharedHelpers.lowercase(locale, "US", url, locale, "toLowerCase(...)"), '?');
                cachedSeries = item.getType() == series || StringUtils.containsSubstring(path, "/series/") || episodePattern.containsMatchIn(item.getTitle());
                composer.updateRememberedValue(cachedSeries);
            }
            boolean isSeries = (Boolean) cachedSeries;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-908890584);
            // Overlay mode starts at NONE and is not tied to the item, so an open overlay stays
            // open when the item changes.
            Object cachedMode = composer.rememberedValue();
            if (cachedMode == empty) {
                cachedMode = TextUnits.mutableStateOf(none);
                composer.updateRememberedValue(cachedMode);
            }
            MutableState overlayMode = (MutableState) cachedMode;
            // The interaction counter is one of the three keys of the controls-timeout effect;
            // accumulateSeek and the input handlers receive it.
            Object cachedInteractions = ComposeHelpers.nextGroupValue(-908888104, composer);
            if (cachedInteractions == empty) {
                cachedInteractions = AppUtils.mutableInt(0);
                composer.updateRememberedValue(cachedInteractions);
            }
            MutableIntState interactionCount = (MutableIntState) cachedInteractions;
            Object cachedTrackTab = ComposeHelpers.nextGroupValue(-908886168, composer);
            if (cachedTrackTab == empty) {
                // The track tab in the drawer starts on SUBTITLE and keeps its value across items.
                cachedTrackTab = TextUnits.mutableStateOf(TrackTab.SUBTITLE);
                composer.updateRememberedValue(cachedTrackTab);
            }
            MutableState trackTab = (MutableState) cachedTrackTab;
            // Each state created after GroupHelpers.nextGroupChanged(composer, item, …) is created
            // again whenever that call reports a change in item, so panel, URL, speed, seek and
            // label states start fresh per item. States read through nextGroupValue are created
            // only once.
            boolean panelChanged = GroupHelpers.nextGroupChanged(composer, item, -908883622);
            Object cachedPanel = composer.rememberedValue();
            if (panelChanged || cachedPanel == empty) {
                // Panel selection restarts at PanelSelection.initial for each item.
                cachedPanel = TextUnits.mutableStateOf(PanelSelection.initial);
                composer.updateRememberedValue(cachedPanel);
            }
            MutableState panelSelection = (MutableState) cachedPanel;
            boolean urlChanged = GroupHelpers.nextGroupChanged(composer, item, -908879450);
            Object cachedSelectedUrl = composer.rememberedValue();
            if (urlChanged || cachedSelectedUrl == empty) {
                // The selected queue URL starts at the playing item's URL; the queue index below
                // follows it as the user moves through the queue.
                cachedSelectedUrl = TextUnits.mutableStateOf(item.getUrl());
                composer.updateRememberedValue(cachedSelectedUrl);
            }
            MutableState selectedUrl = (MutableState) cachedSelectedUrl;
            Object cachedFocusPending = ComposeHelpers.nextGroupValue(-908876007, composer);
            if (cachedFocusPending == empty) {
                cachedFocusPending = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFocusPending);
            }
            MutableState focusPending = (MutableState) cachedFocusPending;
            Object cachedMenuOpen = ComposeHelpers.nextGroupValue(-908873991, composer);
            if (cachedMenuOpen == empty) {
                cachedMenuOpen = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedMenuOpen);
            }
            MutableState menuOpen = (MutableState) cachedMenuOpen;
            Object cachedEpisodeAction = ComposeHelpers.nextGroupValue(-908871737, composer);
            if (cachedEpisodeAction == empty) {
                cachedEpisodeAction = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(cachedEpisodeAction);
            }
            MutableState episodeAction = (MutableState) cachedEpisodeAction;
            boolean speedStateChanged = GroupHelpers.nextGroupChanged(composer, item, -908869353);
            Object cachedSpeed = composer.rememberedValue();
            if (speedStateChanged || cachedSpeed == empty) {
                // Playback speed returns to 1.0 for each item; the state is typed as StreamClient
                // and PlaybackSpeedEffect reads it.
                cachedSpeed = AppUtils.mutableFloat(1.0F);
                composer.updateRememberedValue(cachedSpeed);
            }
            StreamClient playbackSpeed = (StreamClient) cachedSpeed;
            boolean shownChanged = GroupHelpers.nextGroupChanged(composer, item, -908866381);
            Object cachedShown = composer.rememberedValue();
            if (shownChanged || cachedShown == empty) {
                cachedShown = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShown);
            }
            MutableState initialOverlayShown = (MutableState) cachedShown;
            boolean pendingChanged = GroupHelpers.nextGroupChanged(composer, item, -908863399);
            Object cachedPending = composer.rememberedValue();
            if (pendingChanged || cachedPending == empty) {
                // A null pending seek position means no seek is in progress; accumulateSeek fills
                // it, and SeekJumpEffect receives it.
                cachedPending = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(cachedPending);
            }
            MutableState pendingSeekPosition = (MutableState) cachedPending;
            boolean accumulatedChanged = GroupHelpers.nextGroupChanged(composer, item, -908860364);
            Object cachedAccumulated = composer.rememberedValue();
            if (accumulatedChanged || cachedAccumulated == empty) {
                // The streak total shown by the seek indicator, in milliseconds and signed by
                // direction.
                cachedAccumulated = SeekClock.mutableLong(0L);
                composer.updateRememberedValue(cachedAccumulated);
            }
            CounterValue accumulatedSeekMs = (CounterValue) cachedAccumulated;
            boolean tapCountChanged = GroupHelpers.nextGroupChanged(composer, item, -908857550);
            Object cachedTapCount = composer.rememberedValue();
            if (tapCountChanged || cachedTapCount == empty) {
                cachedTapCount = AppUtils.mutableInt(0);
                composer.updateRememberedValue(cachedTapCount);
            }
            // Tap count, last direction and last tap time together form the streak state that
            // accumulateSeek reads and writes on every press.
            MutableIntState seekTapCount = (MutableIntState) cachedTapCount;
            boolean directionChanged = GroupHelpers.nextGroupChanged(composer, item, -908854894);
            Object cachedDirection = composer.rememberedValue();
            if (directionChanged || cachedDirection == empty) {
                cachedDirection = AppUtils.mutableInt(0);
                composer.updateRememberedValue(cachedDirection);
            }
            MutableIntState lastSeekDirection = (MutableIntState) cachedDirection;
            boolean tapTimeChanged = GroupHelpers.nextGroupChanged(composer, item, -908852044);
            Object cachedTapTime = composer.rememberedValue();
            if (tapTimeChanged || cachedTapTime == empty) {
                cachedTapTime = SeekClock.mutableLong(0L);
                composer.updateRememberedValue(cachedTapTime);
            }
            CounterValue lastSeekTapTime = (CounterValue) cachedTapTime;
            boolean labelChanged = GroupHelpers.nextGroupChanged(composer, item, -908849264);
            Object cachedLabel = composer.rememberedValue();
            if (labelChanged || cachedLabel == empty) {
                // Step label such as "10d"; it is empty until the first seek on this item.
                cachedLabel = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(cachedLabel);
            }
            MutableState seekStepLabel = (MutableState) cachedLabel;
            boolean indicatorChanged = GroupHelpers.nextGroupChanged(composer, item, -908846573);
            Object cachedIndicator = composer.rememberedValue();
            if (indicatorChanged || cachedIndicator == empty) {
                cachedIndicator = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedIndicator);
            }
            MutableState seekIndicatorVisible = (MutableState) cachedIndicator;
            // The jobs last started by accumulateSeek, kept so the next press can cancel them; the
            // cleanup effect also receives both.
            Object cachedSeekJob = ComposeHelpers.nextGroupValue(-908843842, composer);
            if (cachedSeekJob == empty) {
                cachedSeekJob = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(cachedSeekJob);
            }
            MutableState seekJob = (MutableState) cachedSeekJob;
            Object cachedHideJob = ComposeHelpers.nextGroupValue(-908841730, composer);
            if (cachedHideJob == empty) {
                cachedHideJob = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(cachedHideJob);
            }
            MutableState hideSeekJob = (MutableState) cachedHideJob;
            Object cachedAspectOptions = ComposeHelpers.nextGroupValue(-908839385, composer);
            if (cachedAspectOptions == empty) {
                // Each aspect option pairs a mode number with a label. aspectIndex selects by list
                // position, not by mode number, so index 1 is "Fill" with mode 3 and index 3 is
                // "16:9" with mode 1.
                AspectOption[] options = new AspectOption[5];
                options[0] = AppUtils.aspectOption(0, "Fit");
                options[1] = AppUtils.aspectOption(3, "Fill");
                options[2] = AppUtils.aspectOption(4, "Zoom");
                options[3] = AppUtils.aspectOption(1, "16:9");
                options[4] = AppUtils.aspectOption(2, "4:3");
                cachedAspectOptions = ListFactory.of(options);
                composer.updateRememberedValue(cachedAspectOptions);
            }
            List aspectOptions = (List) cachedAspectOptions;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-908827126);
            // aspectIndex is seeded again from sharedAspectIndex whenever the caller reports a new
            // value, clamped into the five options: 7 becomes 4 ("4:3") and -1 becomes 0 ("Fit").
            int aspectChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object cachedAspect = composer.rememberedValue();
            if (aspectChanged != 0 || cachedAspect == empty) {
                cachedAspect = AppUtils.mutableInt(UiHelpers.clampInt(sharedAspectIndex, 0, 4));
                composer.updateRememberedValue(cachedAspect);
            }
            MutableIntState aspectIndex = (MutableIntState) cachedAspect;
            composer.endReplaceGroup();
            // The speed effect is keyed on the item URL, and its block is rebuilt when the speed
            // state or the player instance changes.
            String speedKey = item.getUrl();
            composer.startReplaceGroup(-908822956);
            boolean speedEffectChanged = composer.changed(playbackSpeed) | composer.changedInstance(exoPlayer);
            Object cachedSpeedEffect = composer.rememberedValue();
            if (speedEffectChanged || cachedSpeedEffect == empty) {
                cachedSpeedEffect = new PlaybackSpeedEffect(playbackSpeed, exoPlayer, null);
                composer.updateRememberedValue(cachedSpeedEffect);
            }
            Function2 speedEffect = (Function2) cachedSpeedEffect;
            composer.endReplaceGroup();
            ColorFactory.launchedEffect(speedKey, composer, speedEffect);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-908819006);
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object cachedCleanup = composer.rememberedValue();
            if (playerChanged || cachedCleanup == empty) {
                // The cleanup block captures both job holders and the player, and it is rebuilt
                // only for a new player. It is registered under the Unit key, so it is set up once
                // for the screen's lifetime.
                cachedCleanup = new CleanupLambda(seekJob, hideSeekJob, exoPlayer, 6);
                composer.updateRememberedValue(cachedCleanup);
            }
            Function1 cleanup = (Function1) cachedCleanup;
            composer.endReplaceGroup();
            ColorFactory.disposableEffect(unit, cleanup, composer);
            Boolean vodKey = isVod != 0;
            // The mode read here becomes one of the effect keys, together with the player and the
            // on-demand flag.
            OverlayMode currentMode = topBarVisible(overlayMode);
            composer.startReplaceGroup(-908811666);
            // OverlayModeEffect is rebuilt when the on-demand flag, the initialOverlayShown state
            // or the player changes. It receives overlayMode and initialOverlayShown, so it can
            // both read and change them.
            boolean modeEffectChanged = composer.changedBoolean(isVod != 0) | composer.changed(initialOverlayShown) | composer.changedInstance(exoPlayer);
            Object cachedModeEffect = composer.rememberedValue();
            if (modeEffectChanged || cachedModeEffect == empty) {
                OverlayModeEffect newModeEffect;
                cachedModeEffect = newModeEffect = new OverlayModeEffect(isVod != 0, exoPlayer, overlayMode, initialOverlayShown, null);
                composer.updateRememberedValue(newModeEffect);
            }
            Function2 modeEffect = (Function2) cachedModeEffect;
            composer.endReplaceGroup();
            // The player's two change bits, forwarded unchanged into the change words of
            // showSubtitleOverlay and episodeActions.
            int playerBits = dirty0 & 0xe;
            ColorFactory.launchedEffectThreeKeys(exoPlayer, vodKey, currentMode, modeEffect, composer);
            OverlayMode timeoutMode = topBarVisible(overlayMode);
            Integer interactions = ((IntStateImpl) interactionCount).getIntValue();
            Boolean playingKey = isPlaying;
            composer.startReplaceGroup(-908793946);
            // isPlaying's slot; the value 2048 means it was reported changed, which rebuilds both
            // the timeout block and the player view lambdas.
            int playingBits = dirty0 & 0x1c00;
            int playingChanged = playingBits == 2048 ? 1 : 0;
            Object cachedTimeout = composer.rememberedValue();
            if (playingChanged != 0 || cachedTimeout == empty) {
                // The controls timeout is keyed on the overlay mode, the interaction count and the
                // play state, so a new interaction count or a play/pause change counts as a new
                // key set.
                cachedTimeout = new ControlsTimeoutEffect(isPlaying, overlayMode, null);
                composer.updateRememberedValue(cachedTimeout);
            }
            Function2 timeoutEffect = (Function2) cachedTimeout;
            composer.endReplaceGroup();
            int shiftedDirty = dirty0 >> 3;
            ColorFactory.launchedEffectThreeKeys(timeoutMode, interactions, playingKey, timeoutEffect, composer);
            String currentUrl = item.getUrl();
            composer.startReplaceGroup(-908785587);
            boolean indexChanged = composer.changed(currentUrl) | composer.changed(channels);
            Object cachedIndex = composer.rememberedValue();
            if (indexChanged || cachedIndex == empty) {
                Iterator iterator = channels.iterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ChannelItem) iterator.next()).getUrl(), item.getUrl())) {
                        break;
                    }
                    position++;
                }
                // Position of the item in channels, matched by URL, with a missing item mapped to
                // 0 rather than -1. For example, channels a, b, c with item b give 1, and an item
                // not in the list gives 0.
                cachedIndex = UiHelpers.maxInt(position, 0);
                composer.updateRememberedValue(cachedIndex);
            }
            int currentIndex = ((Number) cachedIndex).intValue();
            composer.endReplaceGroup();
            String selected = (String) selectedUrl.getValue();
            composer.startReplaceGroup(-908779799);
            // The queue index is recomputed when the selected URL, currentIndex or the channel
            // list changes.
            boolean queueChanged = composer.changed(selected) | composer.changedInt(currentIndex) | composer.changed(channels);
            Object cachedQueue = composer.rememberedValue();
            if (queueChanged || cachedQueue == empty) {
                int selectedIndex;
                if (!channels.isEmpty()) {
                    int position = 0;
                    for (ChannelItem channel : (List<ChannelItem>) channels) {
                        if (Intrinsics.areEqual(channel.getUrl(), (String) selectedUrl.getValue())) {
                            foundIndex = position;
                            break;
                        }
                        position++;
                    }
                    Integer found = foundIndex;
                    if (foundIndex < 0) {
                        found = null;
                    }
                    // For example, with selected URL c among a, b, c the index is 2. A selected
                    // URL that is not in the list falls back to currentIndex clamped to the last
                    // index, and an empty list gives 0.
                    selectedIndex = found != null ? found.intValue() : UiHelpers.clampInt(currentIndex, 0, ListFactory.lastIndex(channels));
                } else {
                    selectedIndex = 0;
                }
                cachedQueue = selectedIndex;
                composer.updateRememberedValue(cachedQueue);
            }
            int queueIndex = ((Number) cachedQueue).intValue();
            composer.endReplaceGroup();
            ChannelItem previousItem;
            // Previous and next items exist only for series, as the neighbours of currentIndex.
            // Because a missing item maps to 0, such an item with two or more channels still gets
            // channels[1] as its next item.
            if (isSeries && currentIndex > 0) {
                previousItem = (ChannelItem) channels.get(currentIndex - 1);
            } else {
                previousItem = null;
            }
            int nextIndex;
            ChannelItem nextItem;
            if (isSeries && (nextIndex = currentIndex + 1) < channels.size()) {
                nextItem = (ChannelItem) channels.get(nextIndex);
            } else {
                nextItem = null;
            }
            boolean hasPrevious = previousItem != null;
            composer.startReplaceGroup(-908763193);
            boolean rowChanged = composer.changedBoolean(hasPrevious) | composer.changedBoolean(isVod != 0);
            Object cachedRow = composer.rememberedValue();
            if (rowChanged || cachedRow == empty) {
                // bottomBarIndex is 1 for a previous item plus 1 for on-demand content, so a movie
                // with no previous item gives 1 and a series episode with a previous one gives 2;
                // OverlayFocusEffect receives it.
                cachedRow = (previousItem != null ? 1 : 0) + isVod;
                composer.updateRememberedValue(cachedRow);
            }
            int bottomBarIndex = ((Number) cachedRow).intValue();
            composer.endReplaceGroup();
            String sessionUrl = item.getUrl();
            SubtitleSession session = subtitleSession;
            // When the stored subtitle session belongs to another URL, a new SubtitleSession for
            // this item is used by the overlay, top bar and bottom bar. The drawer still receives
            // the caller's original subtitleSession.
            if (!Intrinsics.areEqual(subtitleSession.itemKey, sessionUrl)) {
                String newUrl = item.getUrl();
                session = new SubtitleSession(254, newUrl);
            }
            composer.startReplaceGroup(-908752908);
            Object cachedRoot = composer.rememberedValue();
            // Three focus requesters are created once and reused: one on the root box, one for the
            // bottom bar and one for the queue.
            ClearAction rootFocus = (ClearAction) (cachedRoot == empty ? SharedHelpers.rememberFocusRequester(composer) : cachedRoot);
            Object cachedBarFocus = ComposeHelpers.nextGroupValue(-908751148, composer);
            ClearAction bottomBarFocus = (ClearAction) (cachedBarFocus == empty ? SharedHelpers.rememberFocusRequester(composer) : cachedBarFocus);
            Object cachedQueueFocus = ComposeHelpers.nextGroupValue(-908749324, composer);
            ClearAction queueFocus = (ClearAction) (cachedQueueFocus == empty ? SharedHelpers.rememberFocusRequester(composer) : cachedQueueFocus);
            composer.endReplaceGroup();
            // Separate pager states keep the bottom bar row and the queue list scrolled
            // independently.
            Pager bottomBarList = PagerStates.rememberPager(0, 0, composer, 3);
            Pager queueList = PagerStates.rememberPager(0, 0, composer, 3);
            OverlayMode focusMode = topBarVisible(overlayMode);
            String focusUrl = item.getUrl();
            composer.startReplaceGroup(-908742054);
            // The focus block is rebuilt when the device type, either pager, either index or the
            // channel list changes, and it is keyed on overlay mode and item URL.
            boolean focusChanged = composer.changedBoolean(touchDevice) | composer.changed(bottomBarList) | composer.changedInt(bottomBarIndex) | composer.changedInstance(channels) | composer.changed(queueList) | composer.changedInt(queueIndex);
            Object cachedFocus = composer.rememberedValue();
            if (focusChanged || cachedFocus == empty) {
                cachedFocus = new OverlayFocusEffect(touchDevice, channels, overlayMode, rootFocus, bottomBarList, bottomBarIndex, bottomBarFocus, focusPending, queueList, queueIndex, queueFocus, null);
                composer.updateRememberedValue(cachedFocus);
            }
            Function2 focusEffect = (Function2) cachedFocus;
            composer.endReplaceGroup();
            ColorFactory.launchedEffectTwoKeys(focusMode, focusUrl, focusEffect, composer);
            composer.startReplaceGroup(-908648558);
            // The back block is rebuilt only when onExitFullscreen is reported changed. The
            // handler is registered with true, so back presses on this screen always go to it.
            int exitChanged = (dirty2 & 0x380000) == 1048576 ? 1 : 0;
            Object cachedBack = composer.rememberedValue();
            if (exitChanged != 0 || cachedBack == empty) {
                cachedBack = new BackLambda(onExitFullscreen, overlayMode, 5);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 onBack = (Function0) cachedBack;
            composer.endReplaceGroup();
            BackHandlers.backHandler(true, onBack, composer, 6, 0);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillModifier = androidx.compose.foundation.layout.c.d(companion);
            int colorCode = Colors.colorCode;
            // The root gets the player background and the root focus requester; the boolean passed
            // along is true only while no overlay is open.
            Modifier rootModifier = androidx.compose.foundation.d.b(androidx.compose.ui.focus.a.b(androidx.compose.foundation.a.c(fillModifier,
                    Backgrounds.playerBackground()), rootFocus), topBarVisible(overlayMode) == none, 2);
            composer.startReplaceGroup(-908628144);
            // The key handler is rebuilt when any captured state holder, the scope, the on-demand
            // flag, currentIndex or onSelectChannel changes; (dirty1 & 0x380) == 256 is the
            // onSelectChannel-changed case.
            boolean keysChanged = composer.changedInstance(exoPlayer) | composer.changedInstance(channels) | composer.changed(queueList) | composer.changed(selectedUrl) | composer.changedInstance(coroutineScope) | composer.changedBoolean(isVod != 0) | composer.changed(lastSeekDirection)
                    | composer.changed(lastSeekTapTime) | composer.changed(seekTapCount) | composer.changed(pendingSeekPosition) | composer.changed(accumulatedSeekMs) | composer.changed(seekStepLabel) | composer.changed(seekIndicatorVisible) | composer.changedInt(currentIndex)
                    | (dirty1 & 0x380) == 256;
            Object cachedKeys = composer.rememberedValue();
            // drawerVisible starts true on both paths and is cleared further down unless the mode
            // is RIGHT_DRAWER, so it ends up equal to "drawer mode is active".
            boolean drawerVisible;
            if (!keysChanged && cachedKeys != empty) {
                drawerVisible = true;
            } else {
                drawerVisible = true;
                // A single PlayerKeyHandler receives every state holder that remote keys can
                // change: seek streak, pending seek, jobs, menu, focus, episode action and track
                // tab.
                PlayerKeyHandler keyHandler = new PlayerKeyHandler(exoPlayer, channels, queueList, coroutineScope, isVod != 0, currentIndex, onSelectChannel, interactionCount, overlayMode, selectedUrl, queueFocus, lastSeekDirection, lastSeekTapTime, seekTapCount, pendingSeekPosition, accumulatedSeekMs,
                        seekStepLabel, seekIndicatorVisible, seekJob, hideSeekJob, menuOpen, focusPending, bottomBarFocus, episodeAction, trackTab);
                composer.updateRememberedValue(keyHandler);
                cachedKeys = keyHandler;
            }
            Function1 onKey = (Function1) cachedKeys;
            composer.endReplaceGroup();
            // The key handler is attached to the root box modifier, after the focus requester and
            // background, so keys reach it through the root's focus.
            Modifier keyModifier = androidx.compose.ui.input.key.a.b(rootModifier, onKey);
            MeasurePolicy rootPolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
            int rootKeyHash = ComposeValues.currentCompositeKeyHash(composer);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, keyModifier);
            NodeFactory rootFactory = ComposeHelpers.startNodeFactory(ComposeUiNode.companion, composer);
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            NodeSetter rootKeySetter = ComposeHelpers.applyNodeSetters(composer, rootPolicy, composer, rootLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, rootKeySetter);
            }
            Updater.set(rootMaterialized, composer, ComposeUiNodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier viewModifier = androidx.compose.foundation.layout.c.d(companion);
            composer.startReplaceGroup(-1228643654);
            // The factory lambda (variant 4) and the update lambda (variant 5) share the same
            // captures and rebuild rule: player, isPlaying, aspect list or aspect state changed.
            boolean factoryChanged = composer.changedInstance(exoPlayer) | playingBits == 2048 | composer.changedInstance(aspectOptions) | composer.changed(aspectIndex);
            Object cachedFactory = composer.rememberedValue();
            if (factoryChanged || cachedFactory == empty) {
                PlayerViewLambda factoryLambda = new PlayerViewLambda(exoPlayer, isPlaying, aspectOptions, aspectIndex, 4);
                composer.updateRememberedValue(factoryLambda);
                cachedFactory = factoryLambda;
            }
            Function1 viewFactory = (Function1) cachedFactory;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1228631509);
            boolean updateChanged = composer.changedInstance(exoPlayer) | playingBits == 2048 | composer.changedInstance(aspectOptions) | composer.changed(aspectIndex);
            Object cachedUpdate = composer.rememberedValue();
            if (updateChanged || cachedUpdate == empty) {
                PlayerViewLambda updateLambda = new PlayerViewLambda(exoPlayer, isPlaying, aspectOptions, aspectIndex, 5);
                composer.updateRememberedValue(updateLambda);
                cachedUpdate = updateLambda;
            }
            Function1 viewUpdate = (Function1) cachedUpdate;
            composer.endReplaceGroup();
            // The platform player view fills the box and is the first child, so every later
            // overlay is drawn above it.
            androidx.compose.ui.viewinterop.a.a(viewFactory, viewModifier, viewUpdate, composer, 48);
            composer.startReplaceGroup(-1228616551);
            // The gesture layer exists only on touch devices; on other devices only the root key
            // handler takes input.
            if (touchDevice) {
                Modifier touchModifier = androidx.compose.foundation.layout.c.d(companion);
                // The pointer input is keyed on the overlay mode, the on-demand flag and the
                // channel count, so changes in those values start the gesture handler over.
                Object[] touchKeys = {topBarVisible(overlayMode), isVod != 0, channels.size()};
                composer.startReplaceGroup(-1228611212);
                boolean touchChanged = composer.changedBoolean(isVod != 0) | composer.changedInstance(exoPlayer) | composer.changed(lastSeekDirection) | composer.changed(lastSeekTapTime) | composer.changed(seekTapCount) | composer.changed(pendingSeekPosition) | composer.changed(accumulatedSeekMs)
                        | composer.changed(seekStepLabel) | composer.changed(seekIndicatorVisible) | composer.changedInstance(coroutineScope) | composer.changedInstance(channels);
                Object cachedTouch = composer.rememberedValue();
                if (touchChanged || cachedTouch == empty) {
                    // TouchGestureHandler receives the same seek-streak states and jobs as the key
                    // handler, so taps and remote presses feed one shared streak.
                    TouchGestureHandler gestures = new TouchGestureHandler(isVod != 0, overlayMode, exoPlayer, coroutineScope, lastSeekDirection, lastSeekTapTime, seekTapCount, pendingSeekPosition, accumulatedSeekMs, seekStepLabel, seekIndicatorVisible, interactionCount, seekJob, hideSeekJob, channels, null);
                    composer.updateRememberedValue(gestures);
                    cachedTouch = gestures;
                }
                Function2 touchHandler = (Function2) cachedTouch;
                composer.endReplaceGroup();
                BoxFactory.box(PointerInputs.pointerInputKeys(touchModifier, touchKeys, touchHandler), composer, 0);
            }
            composer.endReplaceGroup();
            OverlayMode modeForBar = topBarVisible(overlayMode);
            OverlayMode bottomBar = OverlayMode.BOTTOM_BAR;
            boolean bottomBarShown = modeForBar == bottomBar;
            OverlayMode modeForDrawer = topBarVisible(overlayMode);
            OverlayMode rightDrawer = OverlayMode.RIGHT_DRAWER;
            boolean drawerShown = modeForDrawer == rightDrawer;
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            // The change word for the overlay reuses this screen's verdicts. playerBits covers
            // exoPlayer; appSettings' slot at 0xc00000 shifted right by 15 lands on 0x180;
            // isPlaying's slot at 0xc00 shifted left by 9 lands on 0x180000.
            showSubtitleOverlay(exoPlayer, session, appSettings, tvMetrics, bottomBarShown, drawerShown, isPlaying, boxScope.a(companion, bottomCenter), composer, playerBits | dirty0 >> 15 & 0x380 | dirty0 << 9 & 0x380000);
            composer.startReplaceGroup(-1228563855);
            // The spinner is centred and appears only while the player reports buffering; it sits
            // above the subtitles in drawing order.
            if (isBuffering) {
                long spinnerColor = PlayerColors.primary;
                LoadingIndicators.spinner(boxScope.a(companion, Alignments.center), 11, spinnerColor, false, composer, 432);
            }
            composer.endReplaceGroup();
            boolean seekVisible;
            // The seek indicator shows only while no overlay is open, fading in over 110 ms and
            // out over 200 ms.
            if ((Boolean) seekIndicatorVisible.getValue() && topBarVisible(overlayMode) == none) {
                seekVisible = true;
            } else {
                seekVisible = false;
            }
            EnterAnimation seekEnter = Transitions.fadeIn(ComposeUtils.tween(110, 0, null, 6), 2);
            ExitAnimation seekExit = Transitions.fadeOut(ComposeUtils.tween(200, 0, null, 6), 2);
            androidx.compose.animation.a.c(seekVisible, boxScope.a(companion, Alignments.center), seekEnter, seekExit, null,
                    Lambdas.composableLambda(-1947346471, new SeekIndicatorContent(exoPlayer, accumulatedSeekMs, pendingSeekPosition, isIndonesian, seekStepLabel), composer), composer, 200064, 16);
            // Episode chips are offered only when no overlay is open and no seek indicator is
            // showing.
            boolean actionsVisible = topBarVisible(overlayMode) == none && !(Boolean) seekIndicatorVisible.getValue();
            composer.startReplaceGroup(-1228482602);
            Object cachedAction = composer.rememberedValue();
            if (cachedAction == empty) {
                // The action-change callback is created once with the episodeAction state and
                // passed to episodeActions as onActionChanged.
                cachedAction = new StateClearLambda(10, episodeAction);
                composer.updateRememberedValue(cachedAction);
            }
            Function1 onActionChanged = (Function1) cachedAction;
            composer.endReplaceGroup();
            // The change word forwards player, item, appSettings (shifted right by 9 to 0xe000),
            // strings (shifted right by 12 in total to 0x70000) and onSelectChannel (shifted left
            // by 18 to 0xe000000); the onActionChanged slot is filled with 0x30000000.
            episodeActions(exoPlayer, item, isSeries, nextItem, appSettings, strings, actionsVisible, tvMetrics, onSelectChannel, onActionChanged, boxScope.a(companion, Alignments.bottomEnd), composer,
                    playerBits | 0x30000000 | itemBits | dirty0 >> 9 & 0xe000 | shiftedDirty & 0x70000 | dirty1 << 18 & 0xe000000, 0);
            // The top bar and the bottom bar both show for the BOTTOM_BAR mode, each with a 160 ms
            // fade in and a 150 ms fade out.
            boolean topBarShown = topBarVisible(overlayMode) == bottomBar;
            EnterAnimation topEnter = Transitions.fadeIn(ComposeUtils.tween(160, 0, null, 6), 2);
            ExitAnimation topExit = Transitions.fadeOut(ComposeUtils.tween(150, 0, null, 6), 2);
            // The top bar content receives the per-item session, tracksVersion and the player.
            androidx.compose.animation.a.c(topBarShown, androidx.compose.foundation.layout.c.f(boxScope.a(companion, Alignments.topCenter)), topEnter, topExit, null,
                    Lambdas.composableLambda(-2095987760, new TopBarContent(tvMetrics, touchDevice, isIndonesian, onExitFullscreen, overlayMode, item, isVod != 0, exoPlayer, tracksVersion, session), composer), composer, 200064, 16);
            boolean bottomShown = topBarVisible(overlayMode) == bottomBar;
            EnterAnimation bottomEnter = Transitions.fadeIn(ComposeUtils.tween(160, 0, null, 6), 2);
            ExitAnimation bottomExit = Transitions.fadeOut(ComposeUtils.tween(150, 0, null, 6), 2);
            // The bottom bar content receives nearly every state of the screen, including the
            // streak states, both jobs, pager, speed, panel and the previous and next items.
            androidx.compose.animation.a.c(bottomShown, androidx.compose.foundation.layout.c.f(boxScope.a(companion, bottomCenter)), bottomEnter, bottomExit, null,
                    Lambdas.composableLambda(-1831966895,
                    new BottomBarContent(touchDevice, tvMetrics, focusPending, isVod != 0, exoPlayer, lastSeekDirection, lastSeekTapTime, seekTapCount, pendingSeekPosition, accumulatedSeekMs, seekStepLabel, seekIndicatorVisible, coroutineScope, bottomBarList, previousItem, isIndonesian, onSelectChannel, isPlaying, onClosePlayer,
                    initialOverlayShown, nextItem, channels, isSeries, session, playbackSpeed, panelSelection, onFindLiveMirrors, item, onToggleFavorite, interactionCount, seekJob, hideSeekJob, menuOpen, overlayMode, bottomBarFocus, trackTab), composer), composer, 200064,
                    16);
            // The reduced-motion flag from Locals.motion sets every queue animation duration to 0;
            // the drawer animations below do not use it.
            boolean reducedMotion = ((MotionSettings) composer.consume(Locals.motion)).isReducedMotion();
            boolean queueShown = topBarVisible(overlayMode) == OverlayMode.LEFT_QUEUE;
            // Queue enter: a 90 ms slide combined with a 75 ms fade, both dropping to 0 under
            // reduced motion.
            TweenSpec queueSlideIn = ComposeUtils.tween(reducedMotion ? 0 : 90, 0, null, 6);
            composer.startReplaceGroup(-1228010499);
            Object cachedQueueEnter = composer.rememberedValue();
            if (cachedQueueEnter == empty) {
                cachedQueueEnter = new OffsetLambda(17);
                composer.updateRememberedValue(cachedQueueEnter);
            }
            Function1 queueEnterOffset = (Function1) cachedQueueEnter;
            composer.endReplaceGroup();
            SlideOffsetLambda queueEnterSlide = new SlideOffsetLambda(5, queueEnterOffset);
            Object enterNone = EnterAnimation.NONE;
            Slide queueSlide = new Slide(queueEnterSlide, queueSlideIn);
            TransitionData queueEnterData = new TransitionData(null, queueSlide, null, null, false, null, 61);
            EnterAnimation queueEnter = new EnterAnimation(queueEnterData).plus(Transitions.fadeIn(ComposeUtils.tween(reducedMotion ? 0 : 75, 0, null, 6), 2));
            // Queue exit: an 80 ms slide with a 65 ms fade, both dropping to 0 under reduced
            // motion.
            TweenSpec queueSlideOut = ComposeUtils.tween(reducedMotion ? 0 : 80, 0, null, 6);
            composer.startReplaceGroup(-1228006211);
            Object cachedQueueExit = composer.rememberedValue();
            if (cachedQueueExit == empty) {
                cachedQueueExit = new OffsetLambda(18);
                composer.updateRememberedValue(cachedQueueExit);
            }
            Function1 queueExitOffset = (Function1) cachedQueueExit;
            composer.endReplaceGroup();
            SlideOffsetLambda queueExitSlide = new SlideOffsetLambda(7, queueExitOffset);
            Object exitNone = ExitAnimation.NONE;
            Slide queueSlideAway = new Slide(queueExitSlide, queueSlideOut);
            TransitionData queueExitData = new TransitionData(null, queueSlideAway, null, null, false, null, 61);
            ExitAnimation queueExit = new ExitAnimation(queueExitData).plus(Transitions.fadeOut(ComposeUtils.tween(reducedMotion ? 0 : 65, 0, null, 6), 2));
            // The queue is aligned to the start edge and vertically centred, and it receives
            // selectedUrl and queueIndex so it can highlight and move the selection.
            androidx.compose.animation.a.c(queueShown, androidx.compose.foundation.layout.c.c(boxScope.a(companion, Alignments.centerStart)), queueEnter, queueExit, null,
                    Lambdas.composableLambda(-1567946030, new QueueContent(tvMetrics, touchDevice, queueList, channels, item, selectedUrl, queueIndex, onSelectChannel, isSeries, isIndonesian, overlayMode, queueFocus), composer),
                    composer, 196608, 16);
            // Outside RIGHT_DRAWER mode the drawer is hidden; this is the only place drawerVisible
            // becomes false.
            if (topBarVisible(overlayMode) != rightDrawer) {
                drawerVisible = false;
            }
            // Drawer enter: a 180 ms slide with a 150 ms fade; exit: a 150 ms slide with a 130 ms
            // fade. Reduced motion does not shorten these.
            TweenSpec drawerSlideIn = ComposeUtils.tween(180, 0, null, 6);
            composer.startReplaceGroup(-1227819716);
            Object cachedDrawerEnter = composer.rememberedValue();
            if (cachedDrawerEnter == empty) {
                cachedDrawerEnter = new OffsetLambda(19);
                composer.updateRememberedValue(cachedDrawerEnter);
            }
            Function1 drawerEnterOffset = (Function1) cachedDrawerEnter;
            composer.endReplaceGroup();
            SlideOffsetLambda drawerEnterSlide = new SlideOffsetLambda(5, drawerEnterOffset);
            Slide drawerSlide = new Slide(drawerEnterSlide, drawerSlideIn);
            TransitionData drawerEnterData = new TransitionData(null, drawerSlide, null, null, false, null, 61);
            EnterAnimation drawerEnter = new EnterAnimation(drawerEnterData).plus(Transitions.fadeIn(ComposeUtils.tween(150, 0, null, 6), 2));
            TweenSpec drawerSlideOut = ComposeUtils.tween(150, 0, null, 6);
            composer.startReplaceGroup(-1227817124);
            Object cachedDrawerExit = composer.rememberedValue();
            if (cachedDrawerExit == empty) {
                // The exit offset lambda is built with the same value 19 as the enter lambda.
                cachedDrawerExit = new OffsetLambda(19);
                composer.updateRememberedValue(cachedDrawerExit);
            }
            Function1 drawerExitOffset = (Function1) cachedDrawerExit;
            composer.endReplaceGroup();
            SlideOffsetLambda drawerExitSlide = new SlideOffsetLambda(7, drawerExitOffset);
            Slide drawerSlideAway = new Slide(drawerExitSlide, drawerSlideOut);
            TransitionData drawerExitData = new TransitionData(null, drawerSlideAway, null, null, false, null, 61);
            ExitAnimation drawerExit = new ExitAnimation(drawerExitData).plus(Transitions.fadeOut(ComposeUtils.tween(130, 0, null, 6), 2));
            // The drawer receives all settings callbacks, the original subtitleSession and the
            // aspect state, and is aligned to the end edge and vertically centred.
            androidx.compose.animation.a.c(drawerVisible, androidx.compose.foundation.layout.c.c(boxScope.a(companion, Alignments.centerEnd)), drawerEnter, drawerExit, null,
                    Lambdas.composableLambda(-1303925165,
                    new DrawerContent(item, exoPlayer, tracksVersion, strings, appSettings, onUpdateAppSettings, subtitleSession, onUpdateSubtitleSession, onTracksModified, onSaveSeriesSubtitleOffset, onSaveSeriesSubtitleFpsScale, onSaveSeriesPreferredSubtitle, onSavePreferredAudioLang, onSaveLastSubtitleTrackMode, onUpdateSkipIntro, activeSleepTimer, onSelectSleepTimer, isVod != 0, onSelectChannel,
                    aspectOptions, aspectIndex, onChangeSharedAspectIndex, trackTab, panelSelection, overlayMode), composer), composer, 200064, 16);
            // Closes the root box node opened after the key handler was attached.
            composer.endNode();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all 27 arguments and the three original change words.
            scope.update(new PlayerScreenRestart(exoPlayer, item, channels, isPlaying, isBuffering, tracksVersion, strings, appSettings, onUpdateAppSettings, subtitleSession, onUpdateSubtitleSession, onTracksModified, onSelectChannel, onToggleFavorite, sharedAspectIndex, onChangeSharedAspectIndex, onSaveSeriesSubtitleOffset, onSaveSeriesSubtitleFpsScale, onSaveSeriesPreferredSubtitle, onSavePreferredAudioLang, onSaveLastSubtitleTrackMode,
                    onUpdateSkipIntro, activeSleepTimer, onSelectSleepTimer, onFindLiveMirrors, onClosePlayer, onExitFullscreen, changed, changed1, changed2));
        }
    }

    /**
     * Returns the OverlayMode held in the state; every mode check in this file reads it through
     * here, and a value of another type would fail the cast.
     */
    public static final OverlayMode topBarVisible(MutableState mutableState) {
        return (OverlayMode) mutableState.getValue();
    }

    /**
     * Writes an int into the state, which must be an IntStateImpl; accumulateSeek uses it to bump
     * the interaction counter.
     */
    public static final void setIntState(int value, MutableIntState state) {
        ((IntStateImpl) state).setIntValue(value);
    }

    /**
     * Turns one seek press into an update of the pending target, and restarts both the seek job
     * and the indicator-hide job. Quick repeated presses in one direction grow the step from 10 s
     * to 30 s to 60 s and add to the shown total. An explicit stepMs overrides the ladder and
     * resets the tap count to 1.
     */
    public static final void accumulateSeek(boolean enabled, ExoPlayer exoPlayer, CoroutineScope coroutineScope, MutableIntState lastDirection, CounterValue lastTapTime, MutableIntState tapCount, MutableState pendingPosition, CounterValue accumulatedMs, MutableState stepLabel, MutableState indicatorVisible,
            MutableIntState eventCount, MutableState seekJob, MutableState hideJob, int direction, Long stepMs) {
        // A disabled call changes nothing, including the streak state.
        if (!enabled) {
            return;
        }
        PlayerEngine playerEngine = (PlayerEngine) exoPlayer;
        long duration = UiHelpers.atLeastLong(playerEngine.getDuration(), 0L);
        // A player that reports no positive duration cannot be seeked relatively, so the press is
        // ignored without touching any state.
        if (duration <= 0L) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        IntStateImpl directionState = (IntStateImpl) lastDirection;
        // Taps in the same direction within 750 ms form a streak that grows the seek step.
        int repeated;
        if (direction == directionState.getIntValue() && currentTimeMillis - lastTapTime.getLongValue() <= 750L) {
            repeated = 1;
        } else {
            repeated = 0;
        }
        int taps;
        // An explicit step or a broken streak resets the count to 1; otherwise it grows by one per
        // press.
        if (stepMs != null || repeated == 0) {
            taps = 1;
        } else {
            taps = ((IntStateImpl) tapCount).getIntValue() + 1;
        }
        ((IntStateImpl) tapCount).setIntValue(taps);
        // Direction and time are stored before the step is chosen, so the next call compares
        // against this press.
        directionState.setIntValue(direction);
        lastTapTime.setLongValue(currentTimeMillis);
        long step;
        // With no explicit step, taps 1 and 2 move 10 s, taps 3 to 5 move 30 s and tap 6 onward
        // moves 60 s; six quick forward presses therefore add 10+10+30+30+30+60 = 170 s in total.
        if (stepMs != null) {
            step = stepMs;
        } else if (taps >= 6) {
            step = 60000L;
        } else if (taps >= 3) {
            step = 30000L;
        } else {
            step = 10000L;
        }
        // direction is multiplied in as given, so -1 seeks backward and 1 forward.
        long delta = step * direction;
        Long pending = (Long) pendingPosition.getValue();
        // The new target builds on an in-flight target if there is one, else on the current
        // position clamped to zero or more. It is then held within 0..duration. For example, at 95
        // s of 100 s, a 10 s forward press targets 100 s.
        long target = UiHelpers.clampLong((pending != null ? pending.longValue() : UiHelpers.atLeastLong(playerEngine.getCurrentPosition(), 0L)) + delta, 0L, duration);
        // The total keeps growing only while a seek is pending and the streak holds; otherwise it
        // restarts at this press's delta. This reads pendingPosition before the write below.
        long accumulated = (Long) pendingPosition.getValue() != null && repeated != 0 ? accumulatedMs.getLongValue() + delta : delta;
        pendingPosition.setValue(target);
        accumulatedMs.setLongValue(accumulated);
        // The label shows the step in whole seconds followed by "d", for example "30d" for a 30000
        // ms step.
        stepLabel.setValue(step / 1000 + "d");
        indicatorVisible.setValue(Boolean.TRUE);
        // Bumping the event counter records the press as an interaction.
        setIntState(((IntStateImpl) eventCount).getIntValue() + 1, eventCount);
        CoroutineJob runningSeek = (CoroutineJob) seekJob.getValue();
        // The previous seek job is cancelled before a new one starts, so only the latest target is
        // passed to SeekJumpEffect.
        if (runningSeek != null) {
            runningSeek.cancel(null);
        }
        seekJob.setValue(Lambdas.launch(coroutineScope, null, null, new SeekJumpEffect(playerEngine, target, pendingPosition, accumulatedMs, null), 3));
        CoroutineJob runningHide = (CoroutineJob) hideJob.getValue();
        if (runningHide != null) {
            runningHide.cancel(null);
        }
        // The hide timer is restarted on every press with the tap count and visibility states, so
        // the indicator stays up through the whole streak.
        hideJob.setValue(Lambdas.launch(coroutineScope, null, null, new SeekIndicatorTimeout(null, tapCount, indicatorVisible), 3));
    }

    /**
     * Shows the current time of day as "HH:mm" text. It stores the whole minute count since the
     * epoch and lets ClockTicker, which receives that state, move it forward; the text is
     * formatted again only when the minute value changes.
     */
    public static final void clock(Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-654735519);
        // The modifier slot is forced to 6, so modifier is never compared; skipping then depends
        // only on bit 0 of the caller's word being clear.
        int dirty = changed | 6;
        Modifier resultModifier;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(472864863);
            Object cachedMinute = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (cachedMinute == empty) {
                // Minutes since the epoch, computed by integer division, so any moment inside a
                // minute maps to the same value.
                cachedMinute = SeekClock.mutableLong(System.currentTimeMillis() / 60000L);
                composer.updateRememberedValue(cachedMinute);
            }
            CounterValue minute = (CounterValue) cachedMinute;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(472868049);
            Object cachedTicker = composer.rememberedValue();
            if (cachedTicker == empty) {
                // The ticker block is created once and registered under the Unit key.
                cachedTicker = new ClockTicker(minute, null);
                composer.updateRememberedValue(cachedTicker);
            }
            Function2 ticker = (Function2) cachedTicker;
            composer.end(false);
            ColorFactory.launchedEffect(unit, composer, ticker);
            composer.startReplaceGroup(472875253);
            Object cachedFormat = composer.rememberedValue();
            if (cachedFormat == empty) {
                // The formatter is created once with the device's default locale; SimpleDateFormat
                // also uses the default time zone, so the text is local time.
                cachedFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.updateRememberedValue(cachedFormat);
            }
            DateFormat format = (SimpleDateFormat) cachedFormat;
            composer.end(false);
            long minuteValue = minute.getLongValue();
            composer.startReplaceGroup(472877794);
            boolean timeChanged = composer.changedLong(minuteValue) | composer.changed(format);
            Object cachedTime = composer.rememberedValue();
            if (timeChanged || cachedTime == empty) {
                // The minute count is multiplied back to milliseconds, so the formatted time
                // always has zero seconds, for example 14:05 for any moment from 14:05:00 to
                // 14:05:59.
                cachedTime = format.format(new Date(minute.getLongValue() * 60000L));
                composer.updateRememberedValue(cachedTime);
            }
            String time = (String) cachedTime;
            composer.end(false);
            Intrinsics.checkNotNull(time);
            FontFamily family = Fonts.defaultFamily;
            FontWeight weight = FontWeight.clockWeight;
            // Text is 18 sp with 0.7 sp letter spacing, tabular digits from "tnum" and a soft
            // black shadow offset 1.5 downward.
            long fontSize = TextUnits.sp(18);
            long letterSpacing = TextUnits.spFromDouble(0.7);
            long color = ColorFactory.colorFromLong(4294309882L);
            ShadowSpec shadow = new ShadowSpec(Colors.withAlpha(0.78F, Colors.black), ComposeValues.offset(0.0F, 1.5F), 6.0F);
            TextComponents.text(time, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    new TextStyleSpec(color, fontSize, weight, family, "tnum", letterSpacing, shadow, null, 0, 0L, 16768792), composer, dirty << 3 & 0x70, 3072, 57340);
            resultModifier = companion;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClockRestart(resultModifier, changed, 3));
        }
    }

    /**
     * Shows the episode chip for series: a skip-intro button early in the episode, or a
     * next-episode countdown near the end. It polls position and duration into per-item states,
     * passes those states to effects that act on the settings, and tells the caller through
     * onActionChanged. For anything that is not a series it only launches NotSeriesEffect and
     * draws nothing.
     */
    public static final void episodeActions(ExoPlayer exoPlayer, ChannelItem item, boolean isSeries, ChannelItem nextItem, AppSettings appSettings, Strings strings, boolean overlayHidden, TvMetrics tvMetrics, Function1 onSelectChannel,
            Function1 onActionChanged, Modifier modifier, ComposerImpl composer, int changed, int changed1) {
        composer.startRestartGroup(78885472);
        int dirtyA;
        if ((changed & 6) == 0) {
            dirtyA = (composer.changedInstance(exoPlayer) ? 4 : 2) | changed;
        } else {
            dirtyA = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyA |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyA |= composer.changedBoolean(isSeries) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyA |= composer.changed(nextItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyA |= composer.changed(appSettings) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyA |= composer.changed(strings) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyA |= composer.changedBoolean(overlayHidden) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyA |= composer.changed(tvMetrics) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyA |= composer.changedInstance(onSelectChannel) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? dirtyA | (composer.changedInstance(onActionChanged) ? 536870912 : 268435456) : dirtyA;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(modifier) ? 4 : 2) : changed1;
        // Skipping requires all ten slots of the first word unchanged, plus the modifier slot in
        // the second word reported as 2.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-55447800);
            EmptyValue empty = ComposerCompanion.Empty;
            Unit unit = Unit.INSTANCE;
            boolean alwaysTrue = true;
            // Non-series items launch NotSeriesEffect once, with its block rebuilt only when
            // onActionChanged is reported changed.
            if (!isSeries) {
                composer.startReplaceGroup(-55446178);
                boolean callbackChanged = (dirty & 0x70000000) != 536870912 ? false : alwaysTrue;
                Object cachedEffect = composer.rememberedValue();
                if (callbackChanged || cachedEffect == empty) {
                    cachedEffect = new NotSeriesEffect(onActionChanged, null);
                    composer.updateRememberedValue(cachedEffect);
                }
                Function2 notSeriesBlock = (Function2) cachedEffect;
                composer.end(false);
                ColorFactory.launchedEffect(unit, composer, notSeriesBlock);
                // The outer replace group must close before the restart group ends on this early
                // return, or the groups would be left unbalanced.
                composer.end(false);
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new EpisodeActionsRestart(exoPlayer, item, isSeries, nextItem, appSettings, strings, overlayHidden, tvMetrics, onSelectChannel, onActionChanged, modifier, changed, changed1, 0));
                }
                return;
            }
            composer.end(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-55442659);
            // Position, duration, intro-skipped and next-dismissed states are all recreated when
            // the item id changes, so each episode starts with zero times and both flags false.
            String itemId = item.id;
            boolean positionChanged = composer.changed(itemId);
            Object cachedPosition = composer.rememberedValue();
            if (positionChanged || cachedPosition == empty) {
                cachedPosition = SeekClock.mutableLong(0L);
                composer.updateRememberedValue(cachedPosition);
            }
            CounterValue position = (CounterValue) cachedPosition;
            composer.end(false);
            composer.startReplaceGroup(-55440131);
            boolean durationChanged = composer.changed(itemId);
            Object cachedDuration = composer.rememberedValue();
            if (durationChanged || cachedDuration == empty) {
                CounterValue newDuration = SeekClock.mutableLong(0L);
                composer.updateRememberedValue(newDuration);
                cachedDuration = newDuration;
            }
            CounterValue duration = (CounterValue) cachedDuration;
            composer.end(false);
            composer.startReplaceGroup(-55437380);
            boolean skippedChanged = composer.changed(itemId);
            Object cachedSkipped = composer.rememberedValue();
            EqualityPolicy policy = EqualityPolicy.structural;
            if (skippedChanged || cachedSkipped == empty) {
                cachedSkipped = TextUnits.mutableStateOfWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedSkipped);
            }
            MutableState introSkipped = (MutableState) cachedSkipped;
            composer.end(false);
            composer.startReplaceGroup(-55434500);
            boolean dismissedChanged = composer.changed(itemId);
            Object cachedDismissed = composer.rememberedValue();
            if (dismissedChanged || cachedDismissed == empty) {
                cachedDismissed = TextUnits.mutableStateOfWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedDismissed);
            }
            MutableState nextDismissed = (MutableState) cachedDismissed;
            composer.end(false);
            composer.startReplaceGroup(-55430599);
            // The polling block writes position and duration. It is keyed on the player and the
            // item id, and rebuilt when either state holder or the player changes.
            boolean pollChanged = composer.changed(position) | composer.changedInstance(exoPlayer) | composer.changed(duration);
            Object cachedPoll = composer.rememberedValue();
            if (pollChanged || cachedPoll == empty) {
                cachedPoll = new PositionPollEffect(exoPlayer, position, duration, null);
                composer.updateRememberedValue(cachedPoll);
            }
            Function2 pollBlock = (Function2) cachedPoll;
            composer.end(false);
            ColorFactory.launchedEffectTwoKeys(exoPlayer, itemId, pollBlock, composer);
            // The intro length is the setting clamped to 5..600 seconds, in milliseconds: 90 gives
            // 90000, 0 gives 5000 and 1000 gives 600000.
            long introMs = UiHelpers.clampInt(appSettings.skipIntroSeconds, 5, 600) * 1000L;
            Object[] introKeys = new Object[5];
            introKeys[0] = itemId;
            int skipSeconds = appSettings.skipIntroSeconds;
            Integer skipSecondsKey = skipSeconds;
            Long positionKey = position.getLongValue();
            Long durationKey = duration.getLongValue();
            SkipIntroMode introMode = (SkipIntroMode) (introKeys[1] = appSettings.skipIntroMode);
            introKeys[2] = skipSecondsKey;
            introKeys[3] = positionKey;
            introKeys[4] = durationKey;
            composer.startReplaceGroup(-55418214);
            boolean skippedStateChanged = composer.changed(introSkipped);
            int settingsBits = dirty & 0xe000;
            // The intro block is rebuilt when the skipped state, appSettings (settingsBits 16384),
            // strings ((dirty & 0x70000) == 131072), either time state, the intro length, the
            // player or the context changes.
            boolean introChanged = skippedStateChanged | settingsBits == 16384 | composer.changed(duration) | composer.changedLong(introMs) | composer.changed(position) | composer.changedInstance(exoPlayer) | composer.changedInstance(context)
                    | (dirty & 0x70000) == 131072;
            Object cachedIntro = composer.rememberedValue();
            if (introChanged || cachedIntro == empty) {
                SkipIntroEffect introEffect = new SkipIntroEffect(appSettings, introMs, exoPlayer, context, strings, introSkipped, duration, position, null);
                composer.updateRememberedValue(introEffect);
                cachedIntro = introEffect;
            }
            Function2 introBlock = (Function2) cachedIntro;
            composer.end(false);
            ColorFactory.launchedEffectKeys(introKeys, introBlock, composer);
            // The skip button is offered from 2 s into the episode until shortly before the intro ends.
            boolean showSkipIntro;
            // The episode must run more than 20 s past the intro. For example, with a 90 s intro
            // the duration must exceed 110 s and the chip shows from 2 s to 87 s. A 5 s intro has
            // an end of 2 s, raised to 3 s, so the chip shows from 2 s to 3 s.
            if (overlayHidden && introMode == SkipIntroMode.MANUAL && !(Boolean) introSkipped.getValue() && duration.getLongValue() > introMs + 20000L) {
                long windowEnd = UiHelpers.atLeastLong(introMs - 3000L, 3000L);
                long current = position.getLongValue();
                if (2000L <= current && current <= windowEnd) {
                    showSkipIntro = true;
                } else {
                    showSkipIntro = false;
                }
            } else {
                showSkipIntro = false;
            }
            // An unknown duration gives Long.MAX_VALUE remaining, which never falls inside the 15
            // s window below, so no countdown appears.
            long remaining = duration.getLongValue() > 0L ? UiHelpers.atLeastLong(duration.getLongValue() - position.getLongValue(), 0L) : Long.MAX_VALUE;
            boolean showNext;
            // The countdown needs autoplay on, a next item not dismissed, a duration over 60 s and
            // 1 to 15000 ms left. For example, 10 minutes played of 10:12 leaves 12000 ms, which
            // qualifies.
            if (overlayHidden && appSettings.autoPlayNext && (nextItem != null && !(Boolean) nextDismissed.getValue() && duration.getLongValue() > 60000L && 1L <= remaining && remaining < 15001L)) {
                showNext = true;
            } else {
                showNext = false;
            }
            // The keys include the live position and remaining time, so every polled position
            // gives the auto-next effect a new key set.
            Object[] nextKeys = {showNext, remaining, nextItem != null ? nextItem.id : null, position.getLongValue()};
            composer.startReplaceGroup(-55385470);
            int nextBits = dirty & 0x1c00;
            // The auto-next block is rebuilt on new settings (16384), a new next item (2048), a
            // new dismissed state, player, flag or remaining time, or a new onSelectChannel
            // (67108864).
            boolean nextChanged = settingsBits == 16384 | nextBits == 2048 | composer.changed(nextDismissed) | composer.changedInstance(exoPlayer) | composer.changedBoolean(showNext) | composer.changedLong(remaining);
            int selectBits = dirty & 0xe000000;
            boolean autoNextChanged = nextChanged | selectBits == 67108864;
            Object cachedAutoNext = composer.rememberedValue();
            MutableState dismissedState;
            if (!autoNextChanged && cachedAutoNext != empty) {
                dismissedState = nextDismissed;
            } else {
                cachedAutoNext = new AutoNextEffect(appSettings, nextItem, exoPlayer, showNext, remaining, onSelectChannel, dismissedState = nextDismissed, null);
                composer.updateRememberedValue(cachedAutoNext);
            }
            Function2 autoNextBlock = (Function2) cachedAutoNext;
            composer.end(false);
            ColorFactory.launchedEffectKeys(nextKeys, autoNextBlock, composer);
            // The visibility keys are both flags, the next item's id and the intro length; they
            // decide which action onActionChanged reports.
            Object[] visibilityKeys = {showSkipIntro, showNext, nextItem != null ? nextItem.id : null, introMs};
            composer.startReplaceGroup(-55369294);
            boolean skipChanged = composer.changedBoolean(showSkipIntro);
            int actionBits = dirty & 0x70000000;
            boolean visibilityChanged = skipChanged | actionBits == 536870912 | composer.changed(introSkipped) | composer.changedInstance(exoPlayer) | composer.changedLong(introMs) | composer.changedBoolean(showNext) | nextBits == 2048 | composer.changed(dismissedState)
                    | selectBits == 67108864;
            Object cachedVisibility = composer.rememberedValue();
            MutableState skippedState;
            MutableState dismissed;
            if (!visibilityChanged && cachedVisibility != empty) {
                dismissed = dismissedState;
                skippedState = introSkipped;
            } else {
                ActionsVisibilityEffect visibilityEffect = new ActionsVisibilityEffect(showSkipIntro, onActionChanged, showNext, nextItem, exoPlayer, introMs, skippedState = introSkipped, onSelectChannel, dismissed = dismissedState, null);
                composer.updateRememberedValue(visibilityEffect);
                cachedVisibility = visibilityEffect;
            }
            Function2 visibilityBlock = (Function2) cachedVisibility;
            composer.end(false);
            ColorFactory.launchedEffectKeys(visibilityKeys, visibilityBlock, composer);
            composer.startReplaceGroup(-55355880);
            int actionChanged = actionBits == 536870912 ? 1 : 0;
            Object cachedDispose = composer.rememberedValue();
            if (actionChanged != 0 || cachedDispose == empty) {
                // The disposal block captures onActionChanged and is registered under the Unit
                // key, so it runs when this chip area leaves the composition.
                cachedDispose = new DisposeLambda(6, onActionChanged);
                composer.updateRememberedValue(cachedDispose);
            }
            Function1 onDispose = (Function1) cachedDispose;
            composer.end(false);
            ColorFactory.disposableEffect(unit, onDispose, composer);
            String prefix;
            // On non-touch devices the label is prefixed "OK · " to show which key triggers the
            // chip; touch devices get no prefix.
            if (TvUi.isTouchDevice(composer)) {
                prefix = "";
            } else {
                prefix = "OK \u00b7 ";
            }
            // The skip chip takes precedence; when both flags are true, the countdown chip waits
            // until the skip window ends or the intro is skipped.
            if (showSkipIntro) {
                composer.startReplaceGroup(-1715835552);
                IconImage icon = ComposeWidgets.skipIcon();
                // The label shows the configured seconds through TimeFormat.formatSeconds, for
                // example a non-touch "OK · " followed by the skip label and the formatted seconds
                // in parentheses.
                String label = prefix + strings.skipIntroLabel + " (" + TimeFormat.formatSeconds(skipSeconds) + ")";
                Modifier buttonModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, tvMetrics.horizontalInset, tvMetrics.bottomInset + 14, 3);
                composer.startReplaceGroup(-55342142);
                boolean clickChanged = composer.changed(skippedState) | composer.changedInstance(exoPlayer) | composer.changedLong(introMs);
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == empty) {
                    SkipIntroClick skipClick = new SkipIntroClick(exoPlayer, introMs, skippedState, 0);
                    composer.updateRememberedValue(skipClick);
                    cachedClick = skipClick;
                }
                Function0 onClick = (Function0) cachedClick;
                composer.end(false);
                TvUi.actionChip(icon, label, onClick, buttonModifier, false, false, true, false, composer, 1572864, 176);
                composer.end(false);
            } else if (showNext && nextItem != null) {
                composer.startReplaceGroup(-1715341753);
                // Remaining time is rounded up to whole seconds and held within 1..15: 14001 ms
                // shows 15, 15000 ms shows 15, 1000 ms shows 1 and 500 ms shows 1.
                long seconds = UiHelpers.clampLong((remaining + 999L) / 1000L, 1L, 15L);
                IconImage icon = Icons.nextIcon();
                String label = prefix + "Episode Berikutnya (" + seconds + "d)";
                Modifier buttonModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, tvMetrics.horizontalInset, tvMetrics.bottomInset + 14, 3);
                composer.startReplaceGroup(-55325531);
                // The next-episode click is rebuilt when the dismissed state, onSelectChannel or
                // the next item changes.
                boolean clickChanged = composer.changed(dismissed) | selectBits == 67108864 | (nextBits != 2048 ? false : alwaysTrue);
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new NextEpisodeClick(onSelectChannel, nextItem, dismissed, 5);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.end(false);
                TvUi.actionChip(icon, label, onClick, buttonModifier, false, false, true, false, composer, 1572864, 176);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1714885278);
                composer.end(false);
            }
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeActionsRestart(exoPlayer, item, isSeries, nextItem, appSettings, strings, overlayHidden, tvMetrics, onSelectChannel, onActionChanged, modifier, changed, changed1, 1));
        }
    }

    /**
     * Draws a seek bar with elapsed time, remaining time and total length. Position and duration
     * come from state filled by ScrubberPollEffect; a pending seek target, when given, is shown
     * instead of the live position. The bar grows its thumb and track while focused or seeking,
     * and takes pointer drags only when pointerEnabled.
     */
    public static final void seekBar(ExoPlayer exoPlayer, Long pendingPosition, long tick, boolean pointerEnabled, Function1 onKey, Function1 onScrub, Function1 onFocusChanged, ComposerImpl composer, int changed) {
        composer.startRestartGroup(288600979);
        int dirtyA;
        if ((changed & 6) == 0) {
            dirtyA = (composer.changedInstance(exoPlayer) ? 4 : 2) | changed;
        } else {
            dirtyA = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyA |= composer.changed(pendingPosition) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyA |= composer.changedLong(tick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyA |= composer.changedBoolean(pointerEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyA |= composer.changedInstance(onKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyA |= composer.changedInstance(onScrub) ? 131072 : 65536;
        }
        int dirty = (0x180000 & changed) == 0 ? dirtyA | (composer.changedInstance(onFocusChanged) ? 1048576 : 524288) : dirtyA;
        // Seven slots must all report unchanged: 0x92493 selects bit 0 plus each slot's low bit,
        // and 599186 is that mask without bit 0.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(564246153);
            Object cachedPosition = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (cachedPosition == empty) {
                // Position and duration are seeded once from the player and clamped to zero or
                // more; afterwards only the poll effect changes them.
                cachedPosition = SeekClock.mutableLong(UiHelpers.atLeastLong(((PlayerEngine) exoPlayer).getCurrentPosition(), 0L));
                composer.updateRememberedValue(cachedPosition);
            }
            CounterValue position = (CounterValue) cachedPosition;
            Object cachedDuration = ComposeHelpers.nextGroupValueAfterEnd(564249154, composer, false);
            if (cachedDuration == empty) {
                cachedDuration = SeekClock.mutableLong(UiHelpers.atLeastLong(((PlayerEngine) exoPlayer).getDuration(), 0L));
                composer.updateRememberedValue(cachedDuration);
            }
            CounterValue duration = (CounterValue) cachedDuration;
            Object cachedFocused = ComposeHelpers.nextGroupValueAfterEnd(564252223, composer, false);
            if (cachedFocused == empty) {
                cachedFocused = TextUnits.mutableStateOfWithPolicy(Boolean.FALSE, EqualityPolicy.structural);
                composer.updateRememberedValue(cachedFocused);
            }
            MutableState focused = (MutableState) cachedFocused;
            composer.end(false);
            composer.startReplaceGroup(564254486);
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object cachedPoll = composer.rememberedValue();
            if (playerChanged || cachedPoll == empty) {
                // The poll block is rebuilt only for a new player and runs keyed on that player.
                cachedPoll = new ScrubberPollEffect(exoPlayer, position, duration, null);
                composer.updateRememberedValue(cachedPoll);
            }
            Function2 pollBlock = (Function2) cachedPoll;
            composer.end(false);
            ColorFactory.launchedEffect(exoPlayer, composer, pollBlock);
            // Until a positive duration is known nothing is drawn, and the restart block keeps the
            // bar waiting for one.
            if (duration.getLongValue() <= 0L) {
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScrubberRestart(exoPlayer, pendingPosition, tick, pointerEnabled, onKey, onScrub, onFocusChanged, changed, 0));
                }
                return;
            }
            // For example, with a duration of 600000 and a pending target of 150000: shown is
            // 150000, remaining is 450000, progress is 0.25, and the labels read "02:30" and
            // "-07:30  /  10:00".
            long shown = UiHelpers.clampLong(pendingPosition != null ? pendingPosition.longValue() : position.getLongValue(), 0L, duration.getLongValue());
            long remaining = UiHelpers.atLeastLong(duration.getLongValue() - shown, 0L);
            float progress = UiHelpers.clampFloat((float) shown / duration.getLongValue(), 0.0F, 1.0F);
            boolean active;
            // The bar is active while it has focus or while a seek target is pending, so remote
            // seeks enlarge it even without focus.
            if (!(Boolean) focused.getValue() && pendingPosition == null) {
                active = false;
            } else {
                active = true;
            }
            // Active bars animate the thumb from 11 to 18 and the track from 5 to 8 over 160 ms.
            float thumbSize = active ? 18 : 11;
            AnimatedState thumb = Animations.animateDpAsState(thumbSize, ComposeUtils.tween(160, 0, null, 6), "tvScrubberThumb", composer, 432, 8);
            AnimatedState track = Animations.animateDpAsState(active ? (float) 8 : 5, ComposeUtils.tween(160, 0, null, 6), "tvScrubberTrack", composer, 432, 8);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.c.e(companion, 1.0F);
            // Items stack in a column with a 5 gap, aligned to the start: track content,
            // interactive bar, then the time row.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(5), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocalMap;
            Updater.set(columnLocals, composer, setLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
            Updater.set(columnMaterialized, composer, setModifier);
            ComposeWidgets.boxWithConstraints(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0F), 28), null,
                    false, Lambdas.composableLambda(1143220807, new ScrubberTrackContent(active, progress, pendingPosition, tick, shown), composer), composer, 3078, 6);
            Modifier barModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0F), 26);
            composer.startReplaceGroup(-228718695);
            // The focus lambda is rebuilt only when onFocusChanged is reported changed and
            // captures the focused state it updates.
            int focusCallbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedFocus = composer.rememberedValue();
            MutableState focusState;
            if (focusCallbackChanged == 0 && cachedFocus != empty) {
                focusState = focused;
            } else {
                cachedFocus = new FocusChangeLambda(1, onFocusChanged, focusState = focused);
                composer.updateRememberedValue(cachedFocus);
            }
            Function1 onFocus = (Function1) cachedFocus;
            composer.end(false);
            Modifier focusModifier = androidx.compose.foundation.d.b(androidx.compose.ui.focus.a.c(barModifier, onFocus), false, 3);
            composer.startReplaceGroup(-228712175);
            // The key lambda is rebuilt only when onKey is reported changed; it also receives the
            // focused state.
            int keyCallbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedKey = composer.rememberedValue();
            if (keyCallbackChanged != 0 || cachedKey == empty) {
                cachedKey = new ScrubberKeyLambda(onKey, 3, focusState);
                composer.updateRememberedValue(cachedKey);
            }
            Function1 keyHandler = (Function1) cachedKey;
            composer.end(false);
            Modifier keyModifier = androidx.compose.ui.input.key.a.b(focusModifier, keyHandler);
            composer.startReplaceGroup(-228692754);
            CounterValue durationState;
            Modifier pointerModifier;
            // Pointer scrubbing is keyed on the current duration, so a new duration starts a new
            // handler with the value it needs to map positions to time.
            if (pointerEnabled) {
                Long durationKey = duration.getLongValue();
                composer.startReplaceGroup(-228690620);
                int scrubChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object cachedPointer = composer.rememberedValue();
                if (scrubChanged == 0 && cachedPointer != empty) {
                    durationState = duration;
                } else {
                    cachedPointer = new ScrubberPointerHandler(onScrub, durationState = duration, null);
                    composer.updateRememberedValue(cachedPointer);
                }
                Function2 pointerBlock = (Function2) cachedPointer;
                composer.end(false);
                pointerModifier = PointerInputs.pointerInput(companion, durationKey, pointerBlock);
            } else {
                durationState = duration;
                pointerModifier = companion;
            }
            composer.end(false);
            // The interactive bar combines focus, key and optional pointer input, aligns its
            // content to the centre start and draws progress with the animated thumb and track.
            ComposeWidgets.boxWithConstraints(keyModifier.then(pointerModifier), Alignments.centerStart, false, Lambdas.composableLambda(-378620368, new ScrubberBarContent(progress, active, track, thumb, focusState), composer), composer, 3120, 4);
            Modifier rowModifier = androidx.compose.foundation.layout.c.e(companion, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            Updater.set(rowLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(rowMaterialized, composer, setModifier);
            // Elapsed time uses the primary colour while active; the other label stays in the
            // tertiary colour.
            TextComponents.text(formatTime(shown), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(TextUnits.sp(13), active ? PlayerColors.primary : PlayerColors.textSecondary, FontWeight.labelWeight), composer, 0, 0, 65534);
            // The right label shows remaining and total time, prefixed with a minus sign and
            // separated by a slash.
            TextComponents.text("-" + formatTime(remaining) + "  /  " + formatTime(durationState.getLongValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.style(TextUnits.sp(12), PlayerColors.textTertiary, FontWeight.captionWeight), composer, 0, 0, 65534);
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrubberRestart(exoPlayer, pendingPosition, tick, pointerEnabled, onKey, onScrub, onFocusChanged, changed, 1));
        }
    }

    /**
     * Formats milliseconds as "H:MM:SS" when at least an hour, else "MM:SS". For example, 3725000
     * gives "1:02:05", 65000 gives "01:05", 1999 truncates to "00:01", and negative input gives
     * "00:00".
     */
    public static final String formatTime(long millis) {
        long totalSeconds = UiHelpers.atLeastLong(millis / 1000L, 0L);
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        // Hours are not padded and are not capped at 24, so 90000000 gives "25:00:00"; the US
        // locale keeps ASCII digits whatever the device locale.
        return hours > 0L
                ? String.format(Locale.US, "%d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                : String.format(Locale.US, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    static {
        // Five speeds, ordered from slowest to fastest.
        playbackSpeeds = ListFactory.of(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F});
        // The pattern is unanchored, so containsMatchIn finds the tag anywhere in a title.
        episodePattern = new RegexPattern("[Ss](\\d+)[Ee](\\d+)");
    }
}
