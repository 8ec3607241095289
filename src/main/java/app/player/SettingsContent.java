/*
 * Renders a settings panel as composable content: invoke takes a composer and a change mask, then
 * emits a dimmed container holding a rounded panel. The panel contains a mode row with a switch, a
 * track line, optional refresh, playlist and remote rows, a settings row and a sign-in or sign-out
 * row. Every input arrives through the constructor as a final field, so each instance is a fixed
 * snapshot, and a new instance is needed whenever a flag, color or callback changes. Click
 * handlers are cached in the composer's remembered slots and rebuilt only when the values they
 * capture change. Each node opened with createNode or useNode is closed by a matching endNode in
 * strict nesting order, and each replaceable group start has exactly one end.
 */
package app.player;

import com.eldatec.tv.R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the complete input set for one rendering of the panel. The constructor only copies its
 * arguments and checks nothing, so invoke needs userProfile to be non-null, while it tolerates a
 * null profileName and a null onRemote.
 */
public final class SettingsContent implements SuspendFunction2 {
    /**
     * Chooses the layout variant. When true, the container gets no click handler, the panel is
     * placed with centerStart instead of center, the remote row is hidden, and the value is passed
     * straight into the switch call.
     */
    public final boolean isTvMode;
    /**
     * Outside TV mode it is attached to the container itself. It is also the first value captured
     * by every row action, paired with that row's own callback.
     */
    public final Action onClick;
    /**
     * Only its title ("Settings") is read, as the settings row label, so a null profile throws a
     * NullPointerException in invoke.
     */
    public final AppSettings2 userProfile;
    /**
     * Selects the auth row's icon, tint, label, label color and action. Combined with
     * showPlaylistSection, it also decides whether the refresh row is shown.
     */
    public final boolean isSignedIn;
    /**
     * Captured by the auth row action together with onSignIn and isSignedIn.
     */
    public final Action onSignOut;
    /**
     * Title of the playlist row; null falls back to a fixed label inside invoke.
     */
    public final String profileName;
    /**
     * Supplies isDark, which picks both the dimming alpha and one switch color, and
     * getSecondaryText, which colors the version line and the cast icon.
     */
    public final AppColors theme;
    /**
     * Captured with onClick in the refresh row action.
     */
    public final Action onRefresh;
    /**
     * Auth icon tint used only when signed in; when signed out a fixed color literal is used
     * instead.
     */
    public final long signedInIconColor;
    /**
     * Shows the playlist row. It also shows the refresh row even when signed out, which moves
     * focusState off the settings card.
     */
    public final boolean showPlaylistSection;
    public final Action onManagePlaylists;
    /**
     * Switches every fixed label to its Indonesian string. The settings row is unaffected because
     * its label comes from userProfile.
     */
    public final boolean isIndonesian;
    /**
     * Captured with onClick in the settings row action, which is always shown.
     */
    public final Action onSettings;
    /**
     * Main text and icon color for row titles, the settings icon and the playlist arrow. It is
     * also the auth label color when signed out.
     */
    public final long titleColor;
    /**
     * Attached to exactly one card per pass: the refresh card when that row is shown, otherwise
     * the settings card. The two conditions are exact complements, so focus always has one target.
     */
    public final FocusRequester focusState;
    /**
     * Only used through SettingsScreen.panelBrush (top to bottom) when the panel's rounded background is built.
     */
    public final List items;
    /**
     * Color of the row subtitles and of the chevrons on the remote and settings rows.
     */
    public final long highlightColor;
    /**
     * Captured with onSignOut and isSignedIn in the auth row action.
     */
    public final Action onSignIn;
    /**
     * Shared by the mode row action and the switch callback, so tapping the row or flipping the
     * switch reaches the same handler.
     */
    public final ActionCallback onModeToggle;
    /**
     * Passed to CardSurface.drawTrack for the line between the mode row and the action rows.
     */
    public final long trackColor;
    /**
     * Auth label color used only while signed in.
     */
    public final long signOutColor;
    /**
     * May be null; null hides the remote row even in phone mode.
     */
    public final Action onRemote;
    /**
     * Tint of the refresh icon.
     */
    public final long subtitleColor;

    /**
     * Stores each argument in the field of the same name. The parameter order differs from the
     * field order, and several adjacent parameters are plain long colors that the compiler cannot
     * tell apart, so a caller that swaps two of them still compiles but shows wrong colors.
     */
    public SettingsContent(AppColors theme, boolean isTvMode, Action onClick,
                           List items, ActionCallback onModeToggle, long trackColor,
                           boolean isSignedIn, boolean showPlaylistSection,
                           FocusRequester focusState, Action onRefresh,
                           Action onManagePlaylists, Action onRemote,
                           Action onSettings, Action onSignOut,
                           Action onSignIn, boolean isIndonesian,
                           long titleColor, long subtitleColor,
                           long highlightColor, String profileName,
                           AppSettings2 userProfile, long signOutColor,
                           long signedInIconColor) {
        this.theme = theme;
        this.isTvMode = isTvMode;
        this.onClick = onClick;
        this.items = items;
        this.onModeToggle = onModeToggle;
        this.trackColor = trackColor;
        this.isSignedIn = isSignedIn;
        this.showPlaylistSection = showPlaylistSection;
        this.focusState = focusState;
        this.onRefresh = onRefresh;
        this.onManagePlaylists = onManagePlaylists;
        this.onRemote = onRemote;
        this.onSettings = onSettings;
        this.onSignOut = onSignOut;
        this.onSignIn = onSignIn;
        this.isIndonesian = isIndonesian;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.highlightColor = highlightColor;
        this.profileName = profileName;
        this.userProfile = userProfile;
        this.signOutColor = signOutColor;
        this.signedInIconColor = signedInIconColor;
    }

    /**
     * Emits the panel into the UiComposer given as p0, with p1 carrying the change mask as a
     * Number. It returns VoidResult.INSTANCE whether it emitted or skipped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = UiComposer.of(p0);
        int changed = ((Number) p1).intValue();
        // Compose skip test: when the low two bits of the mask equal 2 and the composer allows
        // skipping, nothing is emitted and the group is skipped. Any other mask runs the whole
        // body; for example, mask 0 gives 0 & 3 = 0, which is not 2.
        if ((changed & 3) != 2 || !composer.isSkipping()) {
            final Modifier fillMax = ModifierRoot.INSTANCE;
            final Modifier modifier = androidx.compose.foundation.layout.c.d(fillMax);
            final long color = Color2.BLACK;
            float alpha;
            // Dark themes dim harder: alpha 0.66 instead of 0.44. It is applied through
            // Color2.withAlpha to black, and the result color2
            // is combined with the full-size modifier.
            if (theme.isDark()) {
                alpha = 0.66F;
            } else {
                alpha = 0.44F;
            }
            final long color2 = Color2.withAlpha(alpha, color);
            final Modifier backgroundModifier = androidx.compose.foundation.a.c(modifier, color2);
            // Wraps the conditional container handler. The group ends after the if/else, so the
            // slot layout is the same in TV mode and phone mode.
            composer.startReplaceableGroup(-1852471909);
            final Object emptyMarker = ComposerDefaults.EMPTY;
            Modifier marker;
            // In phone mode onClick is passed, with a remembered interaction source, into the
            // container modifier. In TV mode marker is just fillMax, so onClick never reaches the
            // container.
            if (!isTvMode) {
                composer.startReplaceableGroup(-1852468812);
                Object remembered = composer.rememberedValue();
                // The interaction source is requested only while the slot still holds the EMPTY
                // marker, so later recompositions reuse the same object.
                if (remembered == emptyMarker) {
                    remembered = ComposerRecreate.rememberInteractionSource(composer);
                }
                final MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                composer.endReplaceableGroup();
                marker = androidx.compose.foundation.a.e(fillMax, interactionSource, null, false, null, (Function0) this.onClick, 28);
            } else {
                marker = fillMax;
            }
            composer.endReplaceableGroup();
            // The container modifier is the dimmed modifier followed by the optional click marker.
            final Modifier containerModifier = backgroundModifier.then(marker);
            // Root box, aligned top-start. Every layout node below repeats the same five steps:
            // read the key hash and local map, materialize the modifier, create or reuse the node,
            // bind the measure policy and locals, and refresh the stored key hash.
            final MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
            final int keyHash = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            final Modifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
            final Function0 factory = ComposeHelpers.getRootInstance(null, composer);
            // getInserting is true the first time this slot is composed, so a node is created
            // then. On recomposition the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            final Function2 update = ComposeHelpers.bindLayoutPairXs(composer, boxPolicy, composer, localValues);
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a slot write on each pass.
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, composer, keyHash, update);
            }
            // Hands the materialized modifier to TvConnectUi.updateIfChanged together with the
            // shared node updater block.
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
            final androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            final Alignment centerStart = Alignments.centerStart;
            // Panel placement depends on mode: centerStart for TV, center for phone.
            final Modifier aligned = boxScope.a(fillMax, isTvMode ? centerStart : Alignments.center);
            // The value 10 is reused as the first spacing argument in every row and around the
            // panel.
            final float rowPadding = 10;
            final Modifier panelModifier = androidx.compose.foundation.layout.c.s(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.l(aligned,
                    16, rowPadding)), 0.0F, 440, 1);
            final float iconBoxSize = 28;
            // The panel is clipped to a rounded shape of iconBoxSize, so 28 serves both as a
            // corner value and as the icon box size used later.
            final Modifier panelBackground = androidx.compose.foundation.a.a(Clipping.clip(panelModifier, Shapes.rounded(iconBoxSize)), SettingsScreen.panelBrush(items));
            final float panelInset = 18;
            final Modifier panelContent = androidx.compose.foundation.layout.a.l(panelBackground, panelInset, panelInset);
            // The panel content is a start-aligned column with spacing 6 between its children.
            final Arrangement.HorizontalOrVertical columnSpacing = Arrangement2.spacedBy(6);
            final Alignment.Horizontal startHorizontal = Alignments.start;
            final MeasurePolicy columnPolicy = ColumnLayoutFactory.rowPlacement(columnSpacing, startHorizontal, composer, 6);
            final int keyHash2 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues2 = composer.currentCompositionLocalMap();
            // The panel column is materialized from panelContent, which places panelInset on both
            // axes around the rows.
            final Modifier materialized2 = ModifierMaterializer.materialize(composer, panelContent);
            final Function0 factory2 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            final Function2 update2 = ComposeHelpers.bindLayoutPair(composer, columnPolicy, composer, localValues2);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposerRecreate.setCompositeKeyHash(keyHash2, composer, keyHash2, update2);
            }
            TvConnectUi.updateIfChanged(materialized2, composer, ComposeNode.SET_MODIFIER);
            final Modifier fullWidth = androidx.compose.foundation.layout.c.f(fillMax);
            final float itemSpacing = 14;
            // The card builder receives a group key, the composer, the clipped full-width modifier
            // and isTvMode. The endReplaceableGroup after the remember block closes the group open
            // at this point, so edits here must keep starts and ends balanced.
            final Modifier modeRowCard = ComposerRecreate.decorate(itemSpacing, 1175495625, composer, Clipping.clip(fullWidth, Shapes.rounded(itemSpacing)), isTvMode);
            // The non-short-circuit | makes both changed calls run on every pass, so each input's
            // comparison slot is always consumed. The action is rebuilt when onModeToggle or
            // isTvMode changes, because it captures both.
            final boolean toggleInvalid = composer.changed(onModeToggle) | composer.changed(isTvMode);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == emptyMarker) {
                // Built with tag 0, the toggle callback and the current isTvMode, then cached
                // until one of those inputs changes.
                toggleValue = new ModeToggleAction(0, onModeToggle, isTvMode);
                composer.updateRememberedValue(toggleValue);
            }
            final Action toggleAction = (Action) toggleValue;
            composer.endReplaceableGroup();
            final Modifier modeRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(modeRowCard, false, null, toggleAction, 7), rowPadding,
                    9);
            final Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Mode row: start arrangement and vertically centered children. The text column takes
            // weight 1, which leaves the switch at the end of the row.
            final MeasurePolicy modeRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.start, centerVertically, composer, 54);
            final int keyHash3 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues3 = composer.currentCompositionLocalMap();
            final Modifier materialized3 = ModifierMaterializer.materialize(composer, modeRow);
            final Function0 factory3 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            final Function2 update3 = ComposeHelpers.bindLayoutPairNe(composer, modeRowPolicy, composer, localValues3);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposerRecreate.setCompositeKeyHash(keyHash3, composer, keyHash3, update3);
            }
            TvConnectUi.updateIfChanged(materialized3, composer, ComposeNode.SET_MODIFIER);
            final RowScope rowScope = RowScopeInstance.INSTANCE;
            final Modifier modeTextBox = ButtonScope.weight(rowScope, 1.0F);
            // The two mode labels stack with spacing 3.
            final MeasurePolicy modeTextPolicy = ColumnLayoutFactory.rowPlacement(Arrangement2.spacedBy(3), startHorizontal, composer, 6);
            final int keyHash4 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues4 = composer.currentCompositionLocalMap();
            final Modifier materialized4 = ModifierMaterializer.materialize(composer, modeTextBox);
            final Function0 factory4 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory4);
            } else {
                composer.useNode();
            }
            final Function2 update4 = ComposeHelpers.bindLayoutPair(composer, modeTextPolicy, composer, localValues4);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash4)) {
                ComposerRecreate.setCompositeKeyHash(keyHash4, composer, keyHash4, update4);
            }
            TvConnectUi.updateIfChanged(materialized4, composer, ComposeNode.SET_MODIFIER);
            // Four labels come from two flags. For example, isTvMode true and isIndonesian false
            // gives "Android TV Mode", while isTvMode false and isIndonesian true gives "Mode
            // Ponsel".
            final String modeText;
            if (isTvMode) {
                String tvText;
                if (isIndonesian) {
                    tvText = "Mode Android TV";
                } else {
                    tvText = "Android TV Mode";
                }
                modeText = tvText;
            } else {
                String phoneText;
                if (isIndonesian) {
                    phoneText = "Mode Ponsel";
                } else {
                    phoneText = "Phone Mode";
                }
                modeText = phoneText;
            }
            final FontWeight bold = TextWeight.bold;
            final FontWeight titleWeight = TextWeight.bold;
            // The title is 19 sp with letter spacing of -0.4 em, larger than the 15 sp used for
            // row titles.
            final long titleSize = ObserverRegistry.sp(19);
            final long letterSpacing = ObserverRegistry.em(-0.4);
            TextComponents.text(modeText, null, titleColor, titleSize, null, titleWeight, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120658);
            // A fixed version line in the theme's secondary text color at 12 sp, identical in both
            // languages.
            TextComponents.text("StreamBoxTV \u00b7 v5.7.2", null, theme.getSecondaryText(), ObserverRegistry.sp(12), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Closes the mode text column; the switch that follows belongs to the mode row.
            composer.endNode();
            composer.startReplaceableGroup(1398226388);
            // The switch callback captures only onModeToggle, so it is rebuilt only when that
            // callback changes. isTvMode is passed directly to the switch call instead.
            final boolean switchInvalid = composer.changed(onModeToggle);
            Object switchValue = composer.rememberedValue();
            if (switchInvalid || switchValue == emptyMarker) {
                switchValue = new ModeSwitchCallback(3, onModeToggle);
                composer.updateRememberedValue(switchValue);
            }
            final ActionCallback onCheckedChange = (ActionCallback) switchValue;
            // This slot has no inputs, so ResultMapper(23) is created once, when the slot is
            // empty, and kept for the life of the composition.
            Object focusValue = ComposeHelpers.resetAndGet(1398232670, composer);
            if (focusValue == emptyMarker) {
                focusValue = new ResultMapper(23);
                composer.updateRememberedValue(focusValue);
            }
            final ActionCallback focusProperties = (ActionCallback) focusValue;
            composer.endReplaceableGroup();
            // Of the switch colors, one depends on theme.isDark, while the others are fixed
            // literals or ScopeRunner text colors.
            SettingsScreen.Switch(isTvMode, onCheckedChange, androidx.compose.ui.focus.a.a(fillMax, focusProperties), null, false,
                    SettingsScreen.switchColors(Color2.WHITE, ColorFactory.color(4281648985L), Color2.WHITE, ColorFactory.color(theme.isDark() ? 4281940285L : 4291282892L), Color2.TRANSPARENT, composer,
                    65420), null, composer, 0, 88);
            // Closes the mode row; the track line below is a direct child of the panel column.
            composer.endNode();
            CardSurface.divider(androidx.compose.foundation.layout.a.m(fillMax, 0.0F, 4, 1), (float) 0.6, trackColor, composer, 54, 0);
            // Each optional section has its own replaceable group opened before its condition, so
            // the group exists even when the section is skipped and later rows keep stable slot
            // positions.
            composer.startReplaceableGroup(1175573780);
            // The refresh row shows when signed in or when the playlist section is on. For
            // example, signed out with showPlaylistSection false hides it, and focusState goes to
            // the settings card instead.
            if (isSignedIn || showPlaylistSection) {
                final Modifier refreshCard = ComposerRecreate.decorate(itemSpacing, 1175584461, composer,
                        androidx.compose.ui.focus.a.b(Clipping.clip(androidx.compose.foundation.layout.c.f(fillMax), Shapes.rounded(itemSpacing)), focusState),
                        isTvMode);
                // Rebuilt when onClick or onRefresh changes. The last SequentialAction argument
                // differs per row: 0 refresh, 1 playlists, 2 remote, 3 settings.
                final boolean refreshInvalid = composer.changed(onClick) | composer.changed(onRefresh);
                Object refreshValue = composer.rememberedValue();
                if (refreshInvalid || refreshValue == emptyMarker) {
                    refreshValue = new SequentialAction(onClick, onRefresh, 0);
                    composer.updateRememberedValue(refreshValue);
                }
                final Action refreshAction = (Action) refreshValue;
                // Closes the group left open around the card builder and the remember block,
                // before the row node is emitted.
                composer.endReplaceableGroup();
                final Modifier refreshRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(refreshCard, false, null, refreshAction,
                        7), rowPadding, 12);
                final MeasurePolicy refreshRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 54);
                final int keyHash5 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues5 = composer.currentCompositionLocalMap();
                final Modifier materialized5 = ModifierMaterializer.materialize(composer, refreshRow);
                final Function0 factory5 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory5);
                } else {
                    composer.useNode();
                }
                final Function2 update5 = ComposeHelpers.bindLayoutPairNe(composer, refreshRowPolicy, composer, localValues5);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash5, composer, keyHash5, update5);
                }
                TvConnectUi.updateIfChanged(materialized5, composer, ComposeNode.SET_MODIFIER);
                // A fixed-size icon box of iconBoxSize holds the refresh icon, passed 22 and
                // tinted subtitleColor.
                final Modifier refreshIconBox = androidx.compose.foundation.layout.c.q(fillMax, iconBoxSize);
                final MeasurePolicy refreshIconPolicy = BoxFactory.measurePolicy(centerStart, false);
                final int keyHash6 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues6 = composer.currentCompositionLocalMap();
                final Modifier materialized6 = ModifierMaterializer.materialize(composer, refreshIconBox);
                final Function0 factory6 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory6);
                } else {
                    composer.useNode();
                }
                final Function2 update6 = ComposeHelpers.bindLayoutPairXs(composer, refreshIconPolicy, composer, localValues6);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash6)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash6, composer, keyHash6, update6);
                }
                TvConnectUi.updateIfChanged(materialized6, composer, ComposeNode.SET_MODIFIER);
                IconComponents.icon(SettingsScreen.refreshIcon(), null, androidx.compose.foundation.layout.c.m(fillMax, 22), subtitleColor, composer, 432, 0);
                composer.endNode();
                final Modifier refreshTextBox = ButtonScope.weight(rowScope, 1.0F);
                // The text column uses top arrangement with no spacing, unlike the spacing of 3 in
                // the mode row.
                final MeasurePolicy refreshTextPolicy = ColumnLayoutFactory.rowPlacement(Arrangement2.TOP, startHorizontal, composer, 0);
                final int keyHash7 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues7 = composer.currentCompositionLocalMap();
                final Modifier materialized7 = ModifierMaterializer.materialize(composer, refreshTextBox);
                final Function0 factory7 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory7);
                } else {
                    composer.useNode();
                }
                final Function2 update7 = ComposeHelpers.bindLayoutPair(composer, refreshTextPolicy, composer, localValues7);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash7)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash7, composer, keyHash7, update7);
                }
                TvConnectUi.updateIfChanged(materialized7, composer, ComposeNode.SET_MODIFIER);
                // Row title and subtitle pick their strings from isIndonesian; the subtitle uses
                // highlightColor at 11 sp.
                final String refreshTitle = isIndonesian ? "Perbarui Daftar Saluran" : "Refresh Channel List";
                TextComponents.text(refreshTitle, null, titleColor, ObserverRegistry.sp(15), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131026);
                TextComponents.text(isIndonesian ? "Segarkan saluran terbaru dari server (Cepat)" : "Sync latest channels from server (Fast)",
                        null, highlightColor, ObserverRegistry.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                // Closes the refresh text column and then the refresh row.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1175638234);
            // Depends only on showPlaylistSection, so a signed-in user without that flag sees the
            // refresh row but not this one.
            if (showPlaylistSection) {
                final Modifier playlistCard = ComposerRecreate.decorate(itemSpacing, 1175646122, composer, Clipping.clip(androidx.compose.foundation.layout.c.f(fillMax), Shapes.rounded(itemSpacing)), isTvMode);
                // Rebuilt when onClick or onManagePlaylists changes; tag 1 marks the playlist
                // variant.
                final boolean manageInvalid = composer.changed(onClick) | composer.changed(onManagePlaylists);
                Object manageValue = composer.rememberedValue();
                if (manageInvalid || manageValue == emptyMarker) {
                    manageValue = new SequentialAction(onClick, onManagePlaylists, 1);
                    composer.updateRememberedValue(manageValue);
                }
                final Action manageAction = (Action) manageValue;
                composer.endReplaceableGroup();
                final Modifier playlistRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(playlistCard, false, null, manageAction,
                        7), rowPadding, rowPadding);
                final MeasurePolicy playlistRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 54);
                final int keyHash8 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues8 = composer.currentCompositionLocalMap();
                final Modifier materialized8 = ModifierMaterializer.materialize(composer, playlistRow);
                final Function0 factory8 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory8);
                } else {
                    composer.useNode();
                }
                final Function2 update8 = ComposeHelpers.bindLayoutPairNe(composer, playlistRowPolicy, composer, localValues8);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash8)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash8, composer, keyHash8, update8);
                }
                TvConnectUi.updateIfChanged(materialized8, composer, ComposeNode.SET_MODIFIER);
                // The emblem drawable is loaded as a painter and drawn at iconBoxSize with the
                // default placeholder tint.
                final Painter painter = PainterResources_androidKt.painterResource(R.drawable.eldatec_y_emblem, composer, 0);
                final ContentScale tint = ContentScale.Companion.getFit();
                SettingsScreen.image(painter, null, androidx.compose.foundation.layout.c.m(fillMax, iconBoxSize), null, tint, 0.0F, null, composer, 25008);
                final Modifier playlistTextBox = ButtonScope.weight(rowScope, 1.0F);
                final MeasurePolicy playlistTextPolicy = ColumnLayoutFactory.rowPlacement(Arrangement2.TOP, startHorizontal, composer, 0);
                final int keyHash9 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues9 = composer.currentCompositionLocalMap();
                final Modifier materialized9 = ModifierMaterializer.materialize(composer, playlistTextBox);
                final Function0 factory9 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory9);
                } else {
                    composer.useNode();
                }
                final Function2 update9 = ComposeHelpers.bindLayoutPair(composer, playlistTextPolicy, composer, localValues9);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash9)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash9, composer, keyHash9, update9);
                }
                TvConnectUi.updateIfChanged(materialized9, composer, ComposeNode.SET_MODIFIER);
                // A null profileName falls back to a fixed label; any non-null value is shown
                // unchanged.
                String text = this.profileName;
                if (text == null) {
                    text = "StreamBoxTV";
                }
                TextComponents.text(text, null, titleColor, ObserverRegistry.sp(15), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        199680, 3120, 120786);
                TextComponents.text(isIndonesian ? "Kelola playlist" : "Manage playlists", null, highlightColor, ObserverRegistry.sp(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endNode();
                // A trailing arrow in titleColor, sized 20, ends the playlist row before its node
                // closes.
                IconComponents.icon(SettingsScreen.arrowIcon(), null, androidx.compose.foundation.layout.c.m(fillMax, 20), titleColor, composer, 432, 0);
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1175705853);
            // Requires phone mode and a non-null onRemote, so in TV mode this row never shows,
            // even when a callback is given.
            if (!isTvMode && onRemote != null) {
                // Unlike the other rows, this card is not built through cardModifier, so it opens
                // its own replaceable group for the remember block and closes it immediately
                // after.
                final Modifier remoteCard = Clipping.clip(androidx.compose.foundation.layout.c.f(fillMax), Shapes.rounded(itemSpacing));
                composer.startReplaceableGroup(1175711943);
                final boolean remoteInvalid = composer.changed(onClick) | composer.changed(onRemote);
                Object remoteValue = composer.rememberedValue();
                if (remoteInvalid || remoteValue == emptyMarker) {
                    // Tag 2 marks the remote variant; the action is rebuilt when onClick or
                    // onRemote changes.
                    remoteValue = new SequentialAction(onClick, onRemote, 2);
                    composer.updateRememberedValue(remoteValue);
                }
                final Action action = (Action) remoteValue;
                composer.endReplaceableGroup();
                final Modifier remoteRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(remoteCard, false, null,
                        action, 7), rowPadding, 12);
                final MeasurePolicy remoteRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 54);
                final int keyHash10 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues10 = composer.currentCompositionLocalMap();
                final Modifier materialized10 = ModifierMaterializer.materialize(composer, remoteRow);
                final Function0 factory10 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory10);
                } else {
                    composer.useNode();
                }
                final Function2 update10 = ComposeHelpers.bindLayoutPairNe(composer, remoteRowPolicy, composer, localValues10);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash10)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash10, composer, keyHash10, update10);
                }
                TvConnectUi.updateIfChanged(materialized10, composer, ComposeNode.SET_MODIFIER);
                final Modifier remoteIconBox = androidx.compose.foundation.layout.c.q(fillMax, iconBoxSize);
                final MeasurePolicy remoteIconPolicy = BoxFactory.measurePolicy(centerStart, false);
                final int keyHash11 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues11 = composer.currentCompositionLocalMap();
                final Modifier materialized11 = ModifierMaterializer.materialize(composer, remoteIconBox);
                final Function0 factory11 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory11);
                } else {
                    composer.useNode();
                }
                final Function2 update11 = ComposeHelpers.bindLayoutPairXs(composer, remoteIconPolicy, composer, localValues11);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash11)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash11, composer, keyHash11, update11);
                }
                TvConnectUi.updateIfChanged(materialized11, composer, ComposeNode.SET_MODIFIER);
                // The cast icon uses the theme's secondary text color rather than subtitleColor.
                final ImageVector castIcon = SettingsScreen.castIcon();
                final long castTint = theme.getSecondaryText();
                IconComponents.icon(castIcon, null, androidx.compose.foundation.layout.c.m(fillMax, 21), castTint, composer, 432, 0);
                composer.endNode();
                final Modifier remoteTextBox = ButtonScope.weight(rowScope, 1.0F);
                final MeasurePolicy remoteTextPolicy = ColumnLayoutFactory.rowPlacement(Arrangement2.TOP, startHorizontal, composer, 0);
                final int keyHash12 = CompositionKeys.currentCompositeKeyHash(composer);
                final CompositionLocalMap localValues12 = composer.currentCompositionLocalMap();
                final Modifier materialized12 = ModifierMaterializer.materialize(composer, remoteTextBox);
                final Function0 factory12 = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory12);
                } else {
                    composer.useNode();
                }
                final Function2 update12 = ComposeHelpers.bindLayoutPair(composer, remoteTextPolicy, composer, localValues12);
                if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash12)) {
                    ComposerRecreate.setCompositeKeyHash(keyHash12, composer, keyHash12, update12);
                }
                TvConnectUi.updateIfChanged(materialized12, composer, ComposeNode.SET_MODIFIER);
                // Title and subtitle strings depend on isIndonesian; the subtitle is 11 sp in
                // highlightColor.
                String text2 = isIndonesian ? "Remot TV Wi-Fi" : "Wi-Fi TV Remote";
                TextComponents.text(text2, null, titleColor, ObserverRegistry.sp(15), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131026);
                TextComponents.text(isIndonesian ? "Kontrol & kirim tayangan ke Android TV" : "Control & cast to Android TV on Wi-Fi", null,
                        highlightColor, ObserverRegistry.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                composer.endNode();
                // panelInset, 18, is reused as the chevron's size value.
                IconComponents.icon(SettingsScreen.chevronIcon(), null, androidx.compose.foundation.layout.c.m(fillMax, panelInset), highlightColor, composer, 432, 0);
                composer.endNode();
            }
            composer.endReplaceableGroup();
            // The settings card is always shown. It takes focusState only when neither the refresh
            // row nor the playlist row is shown; for example, isSignedIn false and
            // showPlaylistSection false put focus here, while either flag true leaves this card
            // with plain fillMax.
            final Modifier settingsCard = ComposerRecreate.decorate(itemSpacing, 1175783643, composer,
                    Clipping.clip(androidx.compose.foundation.layout.c.f(fillMax), Shapes.rounded(itemSpacing))
                    .then(!isSignedIn && !showPlaylistSection ? androidx.compose.ui.focus.a.b(fillMax, focusState) : fillMax), isTvMode);
            // Tag 3 marks the settings variant; the action is rebuilt when onClick or onSettings
            // changes.
            final boolean settingsInvalid = composer.changed(onClick) | composer.changed(onSettings);
            Object settingsValue = composer.rememberedValue();
            if (settingsInvalid || settingsValue == emptyMarker) {
                settingsValue = new SequentialAction(onClick, onSettings, 3);
                composer.updateRememberedValue(settingsValue);
            }
            final Action settingsAction = (Action) settingsValue;
            // Closes the group left open by the card builder, mirroring the other rows.
            composer.endReplaceableGroup();
            final Modifier settingsClickable = androidx.compose.foundation.a.f(settingsCard, false, null, settingsAction, 7);
            final float rowVerticalPadding = 12;
            final Modifier settingsRow = androidx.compose.foundation.layout.a.l(settingsClickable, rowPadding, rowVerticalPadding);
            final MeasurePolicy settingsRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 54);
            final int keyHash13 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues13 = composer.currentCompositionLocalMap();
            final Modifier materialized13 = ModifierMaterializer.materialize(composer, settingsRow);
            final Function0 factory13 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory13);
            } else {
                composer.useNode();
            }
            final Function2 update13 = ComposeHelpers.bindLayoutPairNe(composer, settingsRowPolicy, composer, localValues13);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash13)) {
                ComposerRecreate.setCompositeKeyHash(keyHash13, composer, keyHash13, update13);
            }
            TvConnectUi.updateIfChanged(materialized13, composer, ComposeNode.SET_MODIFIER);
            final Modifier settingsIconBox = androidx.compose.foundation.layout.c.q(fillMax, iconBoxSize);
            final MeasurePolicy settingsIconPolicy = BoxFactory.measurePolicy(centerStart, false);
            final int keyHash14 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues14 = composer.currentCompositionLocalMap();
            final Modifier materialized14 = ModifierMaterializer.materialize(composer, settingsIconBox);
            final Function0 factory14 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory14);
            } else {
                composer.useNode();
            }
            final Function2 update14 = ComposeHelpers.bindLayoutPairXs(composer, settingsIconPolicy, composer, localValues14);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash14)) {
                ComposerRecreate.setCompositeKeyHash(keyHash14, composer, keyHash14, update14);
            }
            TvConnectUi.updateIfChanged(materialized14, composer, ComposeNode.SET_MODIFIER);
            final ImageVector settingsIcon = SettingsScreen.settingsIcon();
            final float iconSize = 21;
            IconComponents.icon(settingsIcon, null, androidx.compose.foundation.layout.c.m(fillMax, iconSize), titleColor, composer, 432, 0);
            composer.endNode();
            // The label comes from userProfile.title (the strings), not from isIndonesian, so isIndonesian
            // does not change this row.
            final String settingsLabel = userProfile.title;
            final long settingsTextSize = ObserverRegistry.sp(15);
            final FontWeight settingsWeight = TextWeight.medium;
            // The label takes weight 1, which keeps the chevron at the row's end.
            TextComponents.text(settingsLabel, ButtonScope.weight(rowScope, 1.0F), titleColor, settingsTextSize, null, settingsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131024);
            IconComponents.icon(SettingsScreen.chevronIcon(), null, androidx.compose.foundation.layout.c.m(fillMax, panelInset), highlightColor, composer, 432, 0);
            composer.endNode();
            // The auth card always appears last in the panel column.
            final Modifier authCard = ComposerRecreate.decorate(itemSpacing, 1175834311, composer, Clipping.clip(androidx.compose.foundation.layout.c.f(fillMax), Shapes.rounded(itemSpacing)), isTvMode);
            // The auth action captures isSignedIn and both sign callbacks, so it is rebuilt when
            // any of them or onClick changes. Until then, the cached action holds the sign-in
            // state it was built with.
            final boolean authInvalid = composer.changed(onClick) | composer.changed(isSignedIn) | composer.changed(onSignOut) | composer.changed(onSignIn);
            Object authValue = composer.rememberedValue();
            if (authInvalid || authValue == emptyMarker) {
                authValue = new AuthAction(onClick, isSignedIn, onSignOut, onSignIn);
                composer.updateRememberedValue(authValue);
            }
            final Action onAuthClick = (Action) authValue;
            composer.endReplaceableGroup();
            final Modifier authRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(authCard, false, null, onAuthClick, 7),
                    rowPadding, rowVerticalPadding);
            final MeasurePolicy authRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 54);
            final int keyHash15 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues15 = composer.currentCompositionLocalMap();
            final Modifier materialized15 = ModifierMaterializer.materialize(composer, authRow);
            final Function0 factory15 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory15);
            } else {
                composer.useNode();
            }
            final Function2 update15 = ComposeHelpers.bindLayoutPairNe(composer, authRowPolicy, composer, localValues15);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash15)) {
                ComposerRecreate.setCompositeKeyHash(keyHash15, composer, keyHash15, update15);
            }
            TvConnectUi.updateIfChanged(materialized15, composer, ComposeNode.SET_MODIFIER);
            final Modifier authIconBox = androidx.compose.foundation.layout.c.q(fillMax, iconBoxSize);
            final MeasurePolicy authIconPolicy = BoxFactory.measurePolicy(centerStart, false);
            final int keyHash16 = CompositionKeys.currentCompositeKeyHash(composer);
            final CompositionLocalMap localValues16 = composer.currentCompositionLocalMap();
            final Modifier materialized16 = ModifierMaterializer.materialize(composer, authIconBox);
            final Function0 factory16 = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory16);
            } else {
                composer.useNode();
            }
            final Function2 update16 = ComposeHelpers.bindLayoutPairXs(composer, authIconPolicy, composer, localValues16);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash16)) {
                ComposerRecreate.setCompositeKeyHash(keyHash16, composer, keyHash16, update16);
            }
            TvConnectUi.updateIfChanged(materialized16, composer, ComposeNode.SET_MODIFIER);
            // Signed in shows the logout icon tinted signedInIconColor; signed out shows the login
            // icon with a fixed color literal.
            ImageVector avatarIcon = isSignedIn ? SettingsScreen.logoutIcon() : SettingsScreen.loginIcon();
            long avatarTint = isSignedIn ? signedInIconColor : ColorFactory.color(4281648985L);
            IconComponents.icon(avatarIcon, null, androidx.compose.foundation.layout.c.m(fillMax, iconSize), avatarTint, composer, 432, 0);
            composer.endNode();
            String authLabel;
            // Label from two flags. For example, isSignedIn true and isIndonesian true gives
            // "Keluar Akun", while isSignedIn false and isIndonesian false gives "Sign In to
            // StreamBoxTV".
            if (isSignedIn) {
                String signOutText;
                if (isIndonesian) {
                    signOutText = "Keluar Akun";
                } else {
                    signOutText = "Sign Out";
                }
                authLabel = signOutText;
            } else {
                String signInText;
                if (isIndonesian) {
                    signInText = "Masuk ke StreamBoxTV";
                } else {
                    signInText = "Sign In to StreamBoxTV";
                }
                authLabel = signInText;
            }
            // Signed in uses signOutColor for the label; signed out uses titleColor, matching the
            // other rows.
            final long authLabelColor = isSignedIn ? signOutColor : titleColor;
            final long authTextSize = ObserverRegistry.sp(15);
            final FontWeight authWeight = TextWeight.medium;
            TextComponents.text(authLabel, ButtonScope.weight(rowScope, 1.0F), authLabelColor, authTextSize, null, authWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131024);
            // Closes the auth row, then the panel column, then the root box, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted panel as it is; no field, callback or
            // remembered slot is read on this path.
            composer.skipToGroupEnd();
        }
        // Returned on both paths; the real output is the nodes emitted into the composer.
        return VoidResult.INSTANCE;
    }
}
