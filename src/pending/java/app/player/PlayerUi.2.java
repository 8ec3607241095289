/*
 * Pending part of PlayerUi (class PlayerUi2): its composables, waiting for the classes they need;
 * the main part holds the state readers and setters, PlayerOverlay, PlayerControls with its dialogs and the
 * menu chip (menuItem, drawTrackLabel).
 */
package app.player;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static members. Declaring it abstract means it cannot be instantiated, so callers
 * always go through the static composables and accessors.
 */
public abstract class PlayerUi2 {
    /**
     * The last of PlayerUi.PlayerControls' dialogs (the others stand in main PlayerUi.PlayerControls): the
     * tech-info sheet, the channel's programme guide. Nothing sets openTechInfo (no control, key or effect
     * opens it), and its contents (EpgGuideComposable, EpgScheduleContent) are not built. Its parameters are
     * PlayerControls' arguments and locals; it goes back in place of the comment that names it there.
     */
    static void PlayerControlsDialogs(ChannelItem channel, AppSettings2 strings, ActionCallback onReportBrokenStream, Composer $composer,
            EmptyMarker empty, AppColors colors, StateHolder4 openTechInfo, StateHolder4 trackSelectionLabels, StateHolder4 subtitleCueActive) {
            // The tech-info sheet follows the same pattern. Its list content receives the
            // cue-active flag, track labels and onReportBrokenStream.
            if ((Boolean) openTechInfo.getValue()) {
                boolean usesHistoryLabel = StringUtils2.equalsIgnoreCase(strings.languageLabel(), "Riwayat", true);
                long sheetColor = colors.getSurface();
                RoundedShape sheetShape = CornerShapes.rounded(22);
                $composer.startReplaceGroup(-1548859513);
                Object closeInfoValue = $composer.rememberedValue();
                StateHolder4 infoPanel;
                if (closeInfoValue == empty) {
                    closeInfoValue = new ToggleAction(6, infoPanel = openTechInfo);
                    $composer.updateRememberedValue(closeInfoValue);
                } else {
                    infoPanel = openTechInfo;
                }
                Action closeInfo = (Action) closeInfoValue;
                $composer.endReplaceGroup();
                AppColors sheetColors;
                NalUtil.BottomSheet(closeInfo, ComposableLambdas.composableLambda(1927633198, new ContentSlot(infoPanel, strings, sheetColors = colors, 4), $composer),
                        null, null, null,
                        ComposableLambdas.composableLambda(-997642582, new EpgGuideComposable(usesHistoryLabel, sheetColors, channel, 0), $composer),
                        ComposableLambdas.composableLambda(-655219703, new EpgScheduleContent(usesHistoryLabel, sheetColors, subtitleCueActive, trackSelectionLabels,
                                onReportBrokenStream, infoPanel, 0), $composer), sheetShape, sheetColor, 0L, 0L, 0L, 0.0F, null,
                        $composer, 1769526, 0, 15900);
            }
    }

    // showProgressText (the subtitle line) stands in src/main/java/app/player/PlayerUi.java.

    /**
     * Inline player card: a black box clipped to radius 18 holding the player view and, whenever a
     * cue is active, a bottom cue pill. The position clock and subtitle sync effect work as in the
     * floating overlay.
     */
    public static final void showSubtitleTrack(ExoPlayer player, boolean isExpanded, SubtitleParams subtitleSession, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1223423301);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(player) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isExpanded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(subtitleSession) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots. 146 (0x92) means all three are
        // unchanged and bit 0 is clear.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(-684400209);
            Object positionValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (positionValue == empty) {
                positionValue = ClockFactory.createClock(UiHelpers.maxLong(((PlayerEngine) player).getPosition(), 0L));
                $composer.updateRememberedValue(positionValue);
            }
            Clock2 positionState = (Clock2) positionValue;
            $composer.endReplaceGroup(false);
            Boolean hasSubtitles = !subtitleSession.cues.isEmpty();
            Boolean expandedKey = isExpanded;
            $composer.startReplaceGroup(-684395083);
            boolean sessionChanged = $composer.changedInstance(subtitleSession) | $composer.changedInstance(player);
            int expandedBits = $dirty & 0x70;
            // expandedBits == 32 means isExpanded changed. The sync effect is rebuilt with the new
            // flag, while the clock it updates stays the same holder.
            boolean syncInvalid = expandedBits == 32 | sessionChanged;
            Object syncValue = $composer.rememberedValue();
            if (syncInvalid || syncValue == empty) {
                SubtitleSyncEffect subtitleSyncEffect = new SubtitleSyncEffect(subtitleSession, player, isExpanded, positionState, null);
                $composer.updateRememberedValue(subtitleSyncEffect);
                syncValue = subtitleSyncEffect;
            }
            BiCallback syncEffect = (BiCallback) syncValue;
            $composer.endReplaceGroup(false);
            ColorFactory.effect(player, hasSubtitles, expandedKey, syncEffect, $composer);
            long positionMs = positionState.get();
            $composer.startReplaceGroup(-684384624);
            List cues = subtitleSession.cues;
            boolean cuesChanged = $composer.changed(cues);
            boolean positionInvalid = $composer.changed(positionMs) | cuesChanged;
            long offsetMs = subtitleSession.offsetMs;
            boolean offsetInvalid = positionInvalid | $composer.changed(offsetMs);
            float fps = subtitleSession.fps;
            boolean cueInvalid = offsetInvalid | $composer.changed(fps);
            Object cueValue = $composer.rememberedValue();
            if (cueInvalid || cueValue == empty) {
                StreamHelper cueFinder = StreamHelper.INSTANCE;
                // Same lookup as in the overlay: the clock position plus the session offset, with
                // the session fps.
                cueValue = StreamHelper.findCueText(cues, offsetMs + positionState.get(), fps);
                $composer.updateRememberedValue(cueValue);
            }
            String cueText = (String) cueValue;
            $composer.endReplaceGroup(false);
            Modifier emptyModifier = Modifier.EMPTY;
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            long black = Color2.BLACK;
            RoundedCornerShape rectShape = ModifierMaterializer.cardShape;
            // Fills the parent, with a black background, clipped to radius 18 so the video corners
            // are rounded.
            Chainable container = CategoryUtils.clip(androidx.compose.foundation.a.b(fillMax, black, rectShape), CornerShapes.rounded(18));
            BiasAlignment boxAlignment = Alignments.boxDefault;
            MeasurePolicy boxPolicy = BoxFactory.measure(boxAlignment, false);
            int keyHash = $composer.compoundKeyHash;
            Applier localMap = $composer.getApplier();
            Chainable materialized = ModifierMaterializer.materialize($composer, container);
            ComposeBlock factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(boxPolicy, $composer, setMeasurePolicy);
            ContextFold setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, $composer, setLocalMap);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ContextFold setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(materialized, $composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The player view is clipped to its bounds so the Android view cannot draw outside the
            // rounded card.
            Chainable playerModifier = CategoryUtils.clipBounds(fillMax);
            $composer.startReplaceGroup(-2044666248);
            boolean factoryInvalid = $composer.changedInstance(player) | expandedBits == 32;
            Object factoryValue = $composer.rememberedValue();
            if (factoryInvalid || factoryValue == empty) {
                // Modes 0 and 1 select this card's behaviour of PlayerViewCallback. Both are
                // rebuilt when the player or isExpanded changes.
                factoryValue = new PlayerViewCallback(player, isExpanded, 0);
                $composer.updateRememberedValue(factoryValue);
            }
            ActionCallback viewFactory = (ActionCallback) factoryValue;
            $composer.endReplaceGroup(false);
            $composer.startReplaceGroup(-2044656691);
            boolean updateInvalid = expandedBits == 32 | $composer.changedInstance(player);
            Object updateValue = $composer.rememberedValue();
            if (updateInvalid || updateValue == empty) {
                updateValue = new PlayerViewCallback(player, isExpanded, 1);
                $composer.updateRememberedValue(updateValue);
            }
            ActionCallback viewUpdate = (ActionCallback) updateValue;
            $composer.endReplaceGroup(false);
            androidx.compose.ui.viewinterop.a.a(viewFactory, playerModifier, viewUpdate, $composer, 48);
            $composer.startReplaceGroup(-2044646968);
            // Unlike the overlay, there is no controls flag here, so the pill appears whenever cue
            // text is non-empty.
            if (cueText.length() > 0) {
                Chainable aligned = boxScope.a(emptyModifier, Alignments.cueAlignment);
                float pillPadding = 6;
                Chainable pill = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.a.l(aligned,
                        8, pillPadding), CornerShapes.rounded(pillPadding)), Color2.withAlpha(0.72F, black), rectShape), 7, 3);
                MeasurePolicy pillPolicy = BoxFactory.measure(boxAlignment, false);
                int pillKeyHash = $composer.compoundKeyHash;
                Applier pillLocalMap = $composer.getApplier();
                Chainable pillMaterialized = ModifierMaterializer.materialize($composer, pill);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                TvConnectUi.updateIfChanged(pillPolicy, $composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(pillLocalMap, $composer, setLocalMap);
                if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), pillKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(pillKeyHash, $composer, pillKeyHash, setKeyHash);
                }
                TvConnectUi.updateIfChanged(pillMaterialized, $composer, setModifier);
                long white = Color2.WHITE;
                long fontSize = ObserverRegistry.spInt(9);
                long lineHeight = ObserverRegistry.spInt(12);
                Text.show(cueText, null, white, fontSize, null, FontWeight.regular, null, 0L, null, new SemanticsBlock(3), lineHeight, 2, false, 2, 0, null, null, $composer,
                        200064, 3126, 119250);
                $composer.endReplaceGroup(true);
            }
            $composer.endReplaceGroup(false);
            // Closes the outer box node. The group closed just before it is the pill's conditional
            // replace group.
            $composer.endReplaceGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PlayerRestartLambda(player, isExpanded, subtitleSession, $changed, 4));
        }
    }

    /**
     * Lists "Off", "Auto" and every track of one type from the track list as checkbox rows under
     * an icon title. Each row's click is handled by a TrackOptionClick built from the engine, the
     * type, the option and the callbacks. When only Off and Auto exist, a no-tracks hint replaces
     * the rows.
     */
    public static final void showTrackSelector(String title, IconImage icon, int trackType, TrackList tracks, ExoPlayer player, AppSettings2 strings,
            Action onDismiss, ActionCallback onTrackSelected, ActionCallback onOverrideApplied, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(537652252);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(icon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(trackType) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(tracks) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(player) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(strings) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // Bit 0x80 of $default marks onTrackSelected as omitted, and 0x100 marks
        // onOverrideApplied. Omitted callbacks become null before use.
        int selectedDefault = 0x80 & $default;
        if (selectedDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onTrackSelected) ? 8388608 : 4194304;
        }
        int overrideDefault = $default & 0x100;
        ActionCallback overrideCallback;
        if (overrideDefault != 0) {
            $dirty |= 0x6000000;
            overrideCallback = onOverrideApplied;
        } else {
            overrideCallback = onOverrideApplied;
            if (($changed & 0x6000000) == 0) {
                $dirty |= $composer.changedInstance(onOverrideApplied) ? 67108864 : 33554432;
            }
        }
        ActionCallback selectCallback;
        // The mask covers bit 0 and the slots of all nine parameters. When skipped, the callbacks
        // passed to the restart lambda are the raw arguments, not the resolved defaults.
        if (($dirty & 0x2492493) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            selectCallback = onTrackSelected;
        } else {
            if (selectedDefault != 0) {
                selectCallback = null;
            } else {
                selectCallback = onTrackSelected;
            }
            if (overrideDefault != 0) {
                overrideCallback = null;
            }
            AppColors colors = (AppColors) $composer.consume(LocalColors.KEY);
            ArrayList options = new ArrayList<>();
            PlayerEngine engine = (PlayerEngine) player;
            // The "Off" row is checked when this track type is in the player's disabled track
            // types.
            boolean disabled = engine.getTrackSelectionParameters().disabledTrackTypes.contains(trackType);
            String offLabel = strings.offLabel;
            // Off is always the first row and Auto the second. That is why a size of 2 or less
            // later means the player reported no tracks of this type.
            options.add(new TrackOption(offLabel, null, -1, disabled, false, true, 16));
            boolean autoSelected;
            // Auto is checked when the type is not disabled and no entry in the override map
            // targets a track group of this type. For example, one override on type 1 clears Auto
            // for type 1 but not for type 2.
            resolveAuto: {
                if (!disabled) {
                    Collection overrides = engine.getTrackSelectionParameters().overrides.values();
                    Intrinsics.checkExpression(overrides, "<get-values>(...)");
                    scanOverrides: {
                        if (!overrides.isEmpty()) {
                            Iterator iterator = overrides.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scanOverrides;
                                }
                            } while (((TrackOverride) iterator.next()).trackGroup.type != trackType);
                            autoSelected = false;
                            break resolveAuto;
                        }
                    }
                    autoSelected = true;
                } else {
                    autoSelected = false;
                }
            }
            String autoLabel = strings.autoLabel;
            options.add(new TrackOption(autoLabel, null, -1, autoSelected, true, false, 32));
            // Only groups whose media track group type equals trackType contribute rows. Each
            // track index in such a group becomes one row.
            TrackIterator groups = tracks.groups.listIterator(0);
            Intrinsics.checkExpression(groups, "iterator(...)");
            while (groups.hasNext()) {
                TrackGroupInfo group = (TrackGroupInfo) groups.next();
                if (group.mediaTrackGroup.type == trackType) {
                    for (int index = 0; index < group.length; index++) {
                        TrackFormat format = group.getTrackFormat(index);
                        Intrinsics.checkExpression(format, "getTrackFormat(...)");
                        int bitrate = format.bitrate;
                        String mimeType = format.sampleMimeType;
                        String language = format.language;
                        String label;
                        // Type 1 gets the audio label, type 2 the video label, and every other
                        // type the subtitle label.
                        if (trackType != 1) {
                            if (trackType != 2) {
                                label = format.label;
                                // The subtitle label uses the format label, else the language,
                                // else "Subtitle " with index + 1, so the first unnamed track is
                                // numbered 1.
                                if (label == null) {
                                    if (language == null) {
                                        label = GroupHelpers.withPrefix(index + 1, "Subtitle ");
                                    } else {
                                        label = language;
                                    }
                                }
                            } else {
                                int width = format.width;
                                int height;
                                String resolution;
                                // The resolution is shown only when both width and height are
                                // positive, e.g. "1920x1080"; otherwise "Video". A positive
                                // bitrate such as 2500000 adds the kb/s part built from 2500.
                                if (width > 0 && (height = format.height) > 0) {
                                    resolution = width + "x" + height;
                                } else {
                                    resolution = "Video";
                                }
                                label = resolution + " (" + (mimeType != null ? StringUtils.substringAfter(mimeType, "/", mimeType) : "video") + ")"
                                        + (bitrate > 0 ? GroupHelpers.surround(bitrate / 1000, " \u2022 ", " kb/s") : "");
                            }
                        } else {
                            // A missing audio language is shown as "und". The MIME part falls back
                            // to "audio" when the type is null.
                            if (language == null) {
                                language = "und";
                            }
                            label = (mimeType != null ? StringUtils.substringAfter(mimeType, "/", mimeType) : "audio") + " \u2022 " + language
                                    + (bitrate > 0 ? GroupHelpers.surround(bitrate / 1000, " \u2022 ", " kb/s") : "");
                        }
                        // A disabled track type shows every track unchecked, even ones the group
                        // still reports as selected.
                        boolean trackSelected = !disabled && group.trackSelected[index];
                        options.add(new TrackOption(label, group, index, trackSelected, false, false, 48));
                    }
                }
            }
            float spacing = 4;
            SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
            Modifier emptyModifier = Modifier.EMPTY;
            // A column with 4 spacing holds the header row and then either the hint or the option
            // rows.
            ColumnPolicy columnPolicy = ColumnFactory.measure(columnArrangement, Alignments.columnStart, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            Applier localMap = $composer.getApplier();
            Chainable materialized = ModifierMaterializer.materialize($composer, emptyModifier);
            ComposeBlock factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(columnPolicy, $composer, setMeasurePolicy);
            ContextFold setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, $composer, setLocalMap);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ContextFold setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(materialized, $composer, setModifier);
            VerticalAlignment centerVertically = Alignments.rowCenter;
            float rowSpacing = 8;
            RowPolicy headerPolicy = RowFactory.measure(Arrangements.spacedBy(rowSpacing), centerVertically, $composer, 54);
            int headerKeyHash = $composer.compoundKeyHash;
            Applier headerLocalMap = $composer.getApplier();
            Chainable headerMaterialized = ModifierMaterializer.materialize($composer, emptyModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            TvConnectUi.updateIfChanged(headerPolicy, $composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(headerLocalMap, $composer, setLocalMap);
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), headerKeyHash)) {
                ComposerRecreate.setCompositeKeyHash(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(headerMaterialized, $composer, setModifier);
            long iconTint = colors.primary;
            // The header icon is tinted with the primary color, and the title is white, 14 sp,
            // bold.
            IconView.show(icon, null, androidx.compose.foundation.layout.c.m(emptyModifier, 18), iconTint, $composer, $dirty >> 3 & 0xe | 0x1b0, 0);
            long white = Color2.WHITE;
            FontWeight bold = FontWeight.bold;
            Text.show(title, null, white, ObserverRegistry.spInt(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    0xe & $dirty | 0x30d80, 0, 131026);
            $composer.endReplaceGroup(true);
            // Only Off and Auto exist, so a 55% white 12 sp hint with the no-tracks label is shown
            // instead of rows.
            if (options.size() <= 2) {
                $composer.startReplaceGroup(1354185214);
                long hintColor = Color2.withAlpha(0.55F, white);
                long hintSize = ObserverRegistry.spInt(12);
                Chainable hintModifier = androidx.compose.foundation.layout.a.o(emptyModifier, 26, 0.0F, 0.0F, 0.0F, 14);
                Text.show(strings.noTracksLabel, hintModifier, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0,
                        131056);
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(1354442421);
                // Each option row gets its own click group. Rows are emitted in list order with no
                // explicit keys.
                for (TrackOption option : (ArrayList<TrackOption>) options) {
                    Chainable optionModifier = FocusModifiers.focusHighlight(CategoryUtils.clip(androidx.compose.foundation.layout.c.e(emptyModifier, 1.0F),
                            CornerShapes.rounded(rowSpacing)), true, CornerShapes.rounded(rowSpacing), false);
                    $composer.startReplaceGroup(-739115386);
                    // The click is rebuilt when the engine or option instance changes, or when
                    // trackType (0x380 == 256), overrideCallback (0xe000000), selectCallback
                    // (0x1c00000) or onDismiss (0x380000) changed.
                    boolean clickInvalid = $composer.changedInstance(engine) | ($dirty & 0x380) == 256 | $composer.changedInstance(option)
                            | (0xe000000 & $dirty) == 67108864 | (0x1c00000 & $dirty) == 8388608 | (0x380000 & $dirty) == 1048576;
                    Object clickValue = $composer.rememberedValue();
                    if (clickInvalid || clickValue == ComposerDefaults.EMPTY) {
                        TrackOptionClick trackOptionClick = new TrackOptionClick(engine, trackType, option, overrideCallback, selectCallback, onDismiss);
                        $composer.updateRememberedValue(trackOptionClick);
                        clickValue = trackOptionClick;
                    }
                    Action onOptionClick = (Action) clickValue;
                    $composer.endReplaceGroup(false);
                    Chainable rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(optionModifier, false, null, onOptionClick,
                            7), 6, spacing);
                    RowPolicy optionPolicy = RowFactory.measure(Arrangements.spacedBy(rowSpacing), centerVertically, $composer, 54);
                    int rowKeyHash = $composer.compoundKeyHash;
                    Applier rowLocalMap = $composer.getApplier();
                    Chainable rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                    ComposeBlock rowFactory = ComposeNode.factory;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(rowFactory);
                    } else {
                        $composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(optionPolicy, $composer, ComposeNode.setMeasurePolicy);
                    TvConnectUi.updateIfChanged(rowLocalMap, $composer, ComposeNode.setLocalMap);
                    ContextFold rowSetKeyHash = ComposeNode.setCompositeKeyHash;
                    if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), rowKeyHash)) {
                        ComposerRecreate.setCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
                    }
                    TvConnectUi.updateIfChanged(rowMaterialized, $composer, ComposeNode.setModifier);
                    boolean checked = option.selected;
                    long labelColor = Color2.WHITE;
                    long uncheckedColor = Color2.withAlpha(0.6F, labelColor);
                    long unspecified = Color2.UNSPECIFIED;
                    ThemeColors theme = (ThemeColors) $composer.consume(ThemeLocals.LOCAL_COLORS);
                    CheckboxColors defaults = theme.checkboxColors;
                    // Default checkbox colors are built from the theme once and cached on the
                    // theme, so later rows reuse them.
                    if (defaults == null) {
                        float iconSize = CheckboxTokens.iconSize;
                        long checkedDefault = ThemeLocals.fromToken(theme, 26);
                        long uncheckedDefault = ThemeLocals.fromToken(theme, 19);
                        long disabledCheckedDefault = Color2.withAlpha(0.38F, ThemeLocals.fromToken(theme, 18));
                        long disabledUncheckedDefault = Color2.withAlpha(0.38F, ThemeLocals.fromToken(theme, 18));
                        defaults = new CheckboxColors(checkedDefault, uncheckedDefault, disabledCheckedDefault, disabledUncheckedDefault);
                        theme.checkboxColors = defaults;
                    }
                    long checkedColor = colors.primary;
                    // 16L is the "unspecified" color marker; fall back to the theme defaults
                    if (checkedColor == 16L) {
                        checkedColor = defaults.checkedColor;
                    }
                    if (uncheckedColor == 16L) {
                        uncheckedColor = defaults.uncheckedColor;
                    }
                    // The disabled colors are taken from Color2.UNSPECIFIED unless it equals the
                    // 16L marker, in which case the theme defaults are used.
                    long disabledCheckedColor = unspecified != 16L ? unspecified : defaults.disabledCheckedColor;
                    long disabledUncheckedColor = unspecified != 16L ? unspecified : defaults.disabledUncheckedColor;
                    CheckboxView.show(checked, null, false, new CheckboxColors(checkedColor, uncheckedColor, disabledCheckedColor, disabledUncheckedColor), null,
                            $composer, 48);
                    long labelSize = ObserverRegistry.spInt(12);
                    Text.show(option.label, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, $composer, 3456,
                            3120, 120818);
                    $composer.endReplaceGroup(true);
                }
                $composer.endReplaceGroup(false);
            }
            $composer.endReplaceGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the callbacks after default resolution, so an omitted
            // callback stays null on restart.
            scopeUpdate.updateScope(new TrackSelectorRestart(title, icon, trackType, tracks, player, strings, onDismiss, selectCallback, overrideCallback,
                    $changed, $default));
        }
    }

    /**
     * Unchecked cast. The holder must contain a SubtitleStatus or null.
     */
    public static final SubtitleStatus getSubtitleStatus(StateHolder4 state) {
        return (SubtitleStatus) state.getValue();
    }
}
