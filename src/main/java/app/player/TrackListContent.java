/*
 * Composes one list item holding two panels inside a full-width container, first the audio tracks
 * and then the subtitles, each headed by an icon and a title with its track count. Each track row
 * is a TvUiComponents.selectableRow. Its click action is built from the captured player, settings,
 * callbacks and track data, kept in the composer's slot, and rebuilt only when one of those inputs
 * changes. Highlighting comes from each TrackOption's isSelected, with the subtitle side also
 * overridden by subtitlesDisabled and any external subtitle tracks. Fixed labels switch between
 * Indonesian and English on isIndonesian.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Triple;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.media3.common.Tracks;

public final class TrackListContent implements Function3 {
    /**
     * Each entry becomes a row; when the list is empty, a single fallback message is shown
     * instead.
     */
    public final List audioTracks;
    public final boolean isIndonesian;
    public final Tracks trackGroups;
    public final ExoPlayer player;
    /**
     * audioSelectFlag and audioApplyFlag play no part in the layout; they only feed PlayerAction
     * and its change check.
     */
    public final boolean audioSelectFlag;
    public final AppSettings settings;
    public final Function2 audioCallback;
    public final boolean audioApplyFlag;
    public final Triple searchEntry;
    public final ChannelItem channel;
    public final Function0 onClose;
    /**
     * When true, no listed subtitle row is highlighted, and the off row is highlighted only if
     * subtitleParams has no external tracks.
     */
    public final boolean subtitlesDisabled;
    public final SubtitleParams subtitleParams;
    public final Function1 subtitleStateCallback;
    public final Function1 subtitleChangeCallback;
    public final List subtitleTracks;

    public TrackListContent(List audioTracks, boolean isIndonesian, Tracks trackGroups, ExoPlayer player, boolean audioSelectFlag, AppSettings settings, Function2 audioCallback, boolean audioApplyFlag, Triple searchEntry, ChannelItem channel, Function0 onClose, boolean subtitlesDisabled, SubtitleParams subtitleParams, Function1 subtitleStateCallback, Function1 subtitleChangeCallback, List subtitleTracks) {
        this.audioTracks = audioTracks;
        this.isIndonesian = isIndonesian;
        this.trackGroups = trackGroups;
        this.player = player;
        this.audioSelectFlag = audioSelectFlag;
        this.settings = settings;
        this.audioCallback = audioCallback;
        this.audioApplyFlag = audioApplyFlag;
        this.searchEntry = searchEntry;
        this.channel = channel;
        this.onClose = onClose;
        this.subtitlesDisabled = subtitlesDisabled;
        this.subtitleParams = subtitleParams;
        this.subtitleStateCallback = subtitleStateCallback;
        this.subtitleChangeCallback = subtitleChangeCallback;
        this.subtitleTracks = subtitleTracks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Tm composer = Tm.of(obj2);
        int intValue = ((Number) obj3).intValue();
        eK.l(itemScope, "$this$item");
        // Skip path: when the passed int has bit 16 set and bit 1 clear, and composer.B() holds,
        // nothing is emitted and O() is called. For example 16 & 17 = 16 can skip, while 17 & 17 =
        // 17 always renders.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            // Every modifier chain below starts from bX.n. The value 10 serves as the row gap, the
            // panel padding and the horizontal row padding.
            Modifier chainableModifier = bX.n;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c.e(chainableModifier, 1.0F);
            float spacing = 10;
            MeasurePolicy rowPolicy = Me0.b(K8.h(spacing), Gj.A, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowModifier = AJ.D(composer, fillMaxWidth);
            Lm.b.getClass();
            Function0 nodeFactory = Km.b;
            // This node setup repeats for the outer container, each panel column and each header
            // row: X(), then l(nodeFactory) when O is set or g0() otherwise, then the policy,
            // locals, hash and modifier setters in that order. The hash setter runs only when O is
            // set or K() differs from the current P.
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            Function2 setPolicy = Km.f;
            z40.G(rowPolicy, composer, setPolicy);
            Function2 setLocals = Km.e;
            z40.G(rowLocals, composer, setLocals);
            Function2 setHash = Km.g;
            if (composer.getInserting() || !eK.d(composer.K(), rowHash)) {
                G7.r(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = Km.d;
            z40.G(rowModifier, composer, setModifier);
            // The subtitle panel later repeats this exact chain, starting from rowScope.a(1.0F,
            // true), so a style change here needs the same change there.
            Pe0 rowScope = Pe0.a;
            Modifier weighted = rowScope.a(1.0F, true);
            float cornerRadius = 14;
            // The same 14 corner value goes to both He0.a calls, for lL0.t and for the GS.m
            // border, so the two shapes match.
            Modifier clipped = lL0.t(weighted, He0.a(cornerRadius));
            long panelBackground = TvPanelColors.panelBackground;
            Shape backgroundShape = AJ.l;
            Modifier withBackground = androidx.compose.foundation.a.b(clipped, panelBackground, backgroundShape);
            float borderWidth = 1;
            Modifier audioPanel = androidx.compose.foundation.layout.a.k(GS.m(withBackground, borderWidth, TvPanelColors.panelBorder, He0.a(cornerRadius)), spacing);
            float smallSpacing = 6;
            Arrangement.HorizontalOrVertical columnSpacing = K8.h(smallSpacing);
            Alignment.Horizontal columnAlignment = Gj.D;
            MeasurePolicy audioColumnPolicy = xk.a(columnSpacing, columnAlignment, composer, 6);
            int audioColumnHash = composer.getCompoundKeyHash();
            CompositionLocalMap audioColumnLocals = composer.m();
            Modifier audioColumnModifier = AJ.D(composer, audioPanel);
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(audioColumnPolicy, composer, setPolicy);
            z40.G(audioColumnLocals, composer, setLocals);
            if (composer.getInserting() || !eK.d(composer.K(), audioColumnHash)) {
                G7.r(audioColumnHash, composer, audioColumnHash, setHash);
            }
            z40.G(audioColumnModifier, composer, setModifier);
            Alignment.Vertical headerAlignment = Gj.B;
            MeasurePolicy audioHeaderPolicy = Me0.b(K8.h(smallSpacing), headerAlignment, composer, 54);
            int audioHeaderHash = composer.getCompoundKeyHash();
            CompositionLocalMap audioHeaderLocals = composer.m();
            Modifier audioHeaderModifier = AJ.D(composer, chainableModifier);
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            z40.G(audioHeaderPolicy, composer, setPolicy);
            z40.G(audioHeaderLocals, composer, setLocals);
            if (composer.getInserting() || !eK.d(composer.K(), audioHeaderHash)) {
                G7.r(audioHeaderHash, composer, audioHeaderHash, setHash);
            }
            z40.G(audioHeaderModifier, composer, setModifier);
            ImageVector audioIcon = T20.O();
            long accent = TvPanelColors.accent;
            float iconSize = 15;
            HH.a(audioIcon, null, androidx.compose.foundation.layout.c.m(chainableModifier, iconSize), accent, composer, 3504, 0);
            List audioList = this.audioTracks;
            // The title is built from the list size and the two fragments, so the count follows
            // audioTracks on each composition.
            String audioTitle = Formatting.formatCount(audioList.size(), "AUDIO (", ")");
            long sp = k20.u(11);
            FontWeight fontWeight = lD.y;
            eK.l(fontWeight, "weight");
            FontFamily fontFamily = AppFonts.main;
            // Accent colour, size 11 and the tnum feature string give the count digits equal
            // widths.
            Nv0.b(audioTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.of(accent, sp, fontWeight, fontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 0, 65534);
            // Closes the audio header row; the audio column stays open for the track rows.
            composer.p(true);
            boolean empty = audioList.isEmpty();
            // An identity match with Om.a marks a slot with no cached action yet and forces a new
            // action, just as a changed input does.
            Object emptyMarker = Om.a;
            Tracks groups = this.trackGroups;
            ExoPlayer exoPlayer = this.player;
            boolean indonesian = this.isIndonesian;
            AppSettings appSettings = this.settings;
            Function0 close = this.onClose;
            // The empty and non-empty layouts are each wrapped in a T call with its own key and
            // closed by p(false).
            if (empty) {
                composer.T(-1744154825);
                // Only these two fixed strings are available, chosen by isIndonesian.
                String str = indonesian ? "Audio standar aktif" : "Default audio active";
                Nv0.b(str, null, TvPanelColors.mutedText, k20.u(12), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1576320, 0, 130994);
                composer.p(false);
            } else {
                composer.T(-1743650889);
                // For each row, T(1915399366) and p(false) bracket only the cache lookup, so the
                // selectableRow call sits outside that group.
                for (TrackOption trackOption : (List<TrackOption>) audioList) {
                    boolean selected = trackOption.isSelected();
                    float verticalPadding = 9;
                    PaddingValues paddingHorizontal = androidx.compose.foundation.layout.a.d(spacing, verticalPadding, spacing, verticalPadding, 0);
                    Modifier fillMaxWidth2 = androidx.compose.foundation.layout.c.e(chainableModifier, 1.0F);
                    composer.T(1915399366);
                    // Joined with | rather than ||, so every check is made on each pass instead of
                    // stopping at the first change.
                    boolean changed = composer.h(groups) | composer.f(trackOption) | composer.h(exoPlayer) | composer.g(this.audioSelectFlag)
                            | composer.f(appSettings) | composer.f(this.audioCallback) | composer.g(this.audioApplyFlag)
                            | composer.f(this.searchEntry) | composer.f(this.channel) | composer.f(close);
                    Object cached = composer.K();
                    if (changed || cached == emptyMarker) {
                        ApplyTrackAction playerAction = new ApplyTrackAction(groups, trackOption, exoPlayer, this.audioSelectFlag, appSettings,
                                this.audioCallback, this.audioApplyFlag, this.searchEntry, this.channel, close);
                        // The new action is stored with d0 and used at once, so later passes get
                        // it back through K() until an input changes.
                        composer.d0(playerAction);
                        cached = playerAction;
                    }
                    Function0 action = (Function0) cached;
                    composer.p(false);
                    // Highlight comes straight from trackOption.isSelected(); the row body is
                    // TvSolidRowContent for that option, passed through ag.P with a fixed key.
                    TvUiComponents.TvSolidButton(action, fillMaxWidth2, null, selected, false, null, paddingHorizontal,
                            ag.P(986400017, new TvSolidRowContent(0, trackOption), composer), composer, 14155824, 52);
                }
                composer.p(false);
            }
            // Closes the audio column; the outer container stays open for the subtitle panel.
            composer.p(true);
            Modifier subtitlePanel = androidx.compose.foundation.layout.a.k(GS.m(androidx.compose.foundation.a.b(lL0.t(rowScope.a(1.0F, true),
                    He0.a(cornerRadius)), TvPanelColors.panelBackground, backgroundShape), borderWidth, TvPanelColors.panelBorder, He0.a(cornerRadius)), spacing);
            MeasurePolicy subtitleColumnPolicy = xk.a(K8.h(smallSpacing), columnAlignment, composer, 6);
            int subtitleColumnHash = composer.getCompoundKeyHash();
            CompositionLocalMap subtitleColumnLocals = composer.m();
            Modifier subtitleColumnModifier = AJ.D(composer, subtitlePanel);
            Lm.b.getClass();
            Function0 nodeFactory2 = Km.b;
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeFactory2);
            } else {
                composer.g0();
            }
            z40.G(subtitleColumnPolicy, composer, setPolicy);
            z40.G(subtitleColumnLocals, composer, setLocals);
            if (composer.getInserting() || !eK.d(composer.K(), subtitleColumnHash)) {
                G7.r(subtitleColumnHash, composer, subtitleColumnHash, setHash);
            }
            z40.G(subtitleColumnModifier, composer, setModifier);
            MeasurePolicy subtitleHeaderPolicy = Me0.b(K8.h(smallSpacing), headerAlignment, composer, 54);
            int subtitleHeaderHash = composer.getCompoundKeyHash();
            CompositionLocalMap subtitleHeaderLocals = composer.m();
            Modifier subtitleHeaderModifier = AJ.D(composer, chainableModifier);
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeFactory2);
            } else {
                composer.g0();
            }
            z40.G(subtitleHeaderPolicy, composer, setPolicy);
            z40.G(subtitleHeaderLocals, composer, setLocals);
            if (composer.getInserting() || !eK.d(composer.K(), subtitleHeaderHash)) {
                G7.r(subtitleHeaderHash, composer, subtitleHeaderHash, setHash);
            }
            z40.G(subtitleHeaderModifier, composer, setModifier);
            ImageVector subtitleIcon = O20.n();
            long accent2 = TvPanelColors.accent;
            HH.a(subtitleIcon, null, androidx.compose.foundation.layout.c.m(chainableModifier, iconSize), accent2, composer, 3504, 0);
            List subtitleList = this.subtitleTracks;
            String subtitleTitle = Formatting.formatCount(subtitleList.size(), "SUBTITLE (", ")");
            long sp2 = k20.u(11);
            FontWeight fontWeight2 = lD.y;
            eK.l(fontWeight2, "weight");
            FontFamily fontFamily2 = AppFonts.main;
            TextStyle textStyle = TextStyleSpec.of(accent2, sp2, fontWeight2, fontFamily2, "tnum", 0L, null, null, 0, 0L, 16777112);
            Nv0.b(subtitleTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            composer.p(true);
            SubtitleParams params = this.subtitleParams;
            boolean disabled = this.subtitlesDisabled;
            // externalTracks affects the highlight of every subtitle row, not only the off row.
            List externalTracks = params.cues;
            // The "off" entry is selected when subtitles are disabled and no external track overrides it
            boolean offSelected = disabled && externalTracks.isEmpty();
            float verticalPadding = 9;
            PaddingValues offPadding = androidx.compose.foundation.layout.a.d(spacing, verticalPadding, spacing, verticalPadding, 0);
            Modifier offModifier = androidx.compose.foundation.layout.c.e(chainableModifier, 1.0F);
            composer.T(2022099849);
            Function1 stateCallback = this.subtitleStateCallback;
            Function1 changeCallback = this.subtitleChangeCallback;
            boolean offChanged = composer.f(stateCallback) | composer.h(params) | composer.h(exoPlayer) | composer.f(appSettings)
                    | composer.f(changeCallback) | composer.f(close);
            Object cachedOff = composer.K();
            if (offChanged || cachedOff == emptyMarker) {
                // The off row uses SelectTrackAction, which gets no TrackOption or Tracks,
                // unlike SubtitleSelectAction for the listed tracks.
                cachedOff = new SelectTrackAction(stateCallback, params, exoPlayer, appSettings, changeCallback, close, 3);
                composer.d0(cachedOff);
            }
            Function0 offAction = (Function0) cachedOff;
            composer.p(false);
            // The off row's label comes from SubtitleHeaderContent, built from isIndonesian and
            // offSelected.
            TvUiComponents.TvSolidButton(offAction, offModifier, null, offSelected, false, null, offPadding,
                    ag.P(-1749582062, new SubtitleHeaderContent(indonesian, offSelected), composer), composer, 14155824, 52);
            composer.T(2022155602);
            for (TrackOption subtitleOption : (Iterable<TrackOption>) subtitleList) {
                // A listed track is highlighted only when subtitles are enabled and there is no
                // external track. For example, with an external track loaded, neither this row nor
                // the off row is highlighted.
                boolean selected = subtitleOption.isSelected() && !disabled && externalTracks.isEmpty();
                PaddingValues paddingHorizontal = androidx.compose.foundation.layout.a.d(spacing, verticalPadding, spacing, verticalPadding, 0);
                Modifier fillMaxWidth3 = androidx.compose.foundation.layout.c.e(chainableModifier, 1.0F);
                composer.T(1915593531);
                // Unlike the audio check, this one also covers params and both subtitle callbacks,
                // but not the audio flags, searchEntry or channel.
                boolean changed = composer.f(stateCallback) | composer.h(params) | composer.h(groups) | composer.f(subtitleOption)
                        | composer.h(exoPlayer) | composer.f(appSettings) | composer.f(changeCallback) | composer.f(close);
                Object cached = composer.K();
                if (changed || cached == emptyMarker) {
                    cached = new SubtitleSelectAction(stateCallback, params, groups, subtitleOption, exoPlayer, appSettings, changeCallback, close, 3);
                    composer.d0(cached);
                }
                Function0 action = (Function0) cached;
                composer.p(false);
                TvUiComponents.TvSolidButton(action, fillMaxWidth3, null, selected, false, null, paddingHorizontal,
                        ag.P(-858566940, new SubtitleSearchRow(subtitleOption, selected), composer), composer, 14155824, 52);
            }
            // Reached with the T(2022155602) group, the subtitle column and the outer container
            // still open; nothing after this emits more content.
            Fy.u(composer, false, true, true);
        }
        // EA0.a is returned on both the skip path and the render path.
        return EA0.a;
    }
}
