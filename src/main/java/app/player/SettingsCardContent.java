/*
 * Renders one of three grouped settings cards for a player settings screen, chosen by variant:
 * live-edge and playback options, connection and mirror options, or subtitle options. invoke
 * dispatches on variant, draws variant 0 and every other value inline, and hands variant 1 to
 * connectionCardContent with the same arguments. Each card sets up a column layout node, draws a
 * localized title and subtitle, then emits segmented selectors and toggle rows separated by
 * identical dividers. Each selector and toggle gets a SettingsCardCallback built from the shared
 * updater and settings, stored in the composer and rebuilt only when those inputs change or
 * nothing is stored yet. Vector icons are built on first use and kept in static holder fields
 * shared by all instances.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so a card changes what it shows only when
 * a new instance is created with new values; nothing here writes back into settings directly, and
 * changes go through the callbacks built from updater.
 */
public final class SettingsCardContent implements ComposableContent {
    /**
     * Value 0 selects the live edge and playback card and 1 the connection card. Every other
     * value, including 2, negative numbers and anything larger, falls through to the subtitle card
     * in the default branch.
     */
    public final int variant;
    /**
     * Source of every current selection and toggle state shown on the cards, and one of the two
     * inputs, with updater, that decide when each row's remembered callback is rebuilt.
     */
    public final AppSettings settings;
    /**
     * Only two members are read: textPrimary colors every title and textSecondary colors every
     * subtitle or description line.
     */
    public final AppColors colors;
    /**
     * Handed unchanged to every SettingsCardCallback the cards create. It is also checked together
     * with settings before each row, so a new updater makes every row rebuild its callback on the
     * next pass.
     */
    public final ActionCallback updater;
    /**
     * Read only as the third argument of every Divider.b call, so all dividers on all three cards
     * share this one value.
     */
    public final long sliderValue;
    /**
     * Passed to every selector and toggle row. In variant 0 it also decides whether the hardware
     * tunneling divider and row are emitted at all, not just whether they respond.
     */
    public final boolean enabled;
    /**
     * Chooses between the Indonesian and the English literal for each localized string. A few
     * titles and the four header profile labels are single literals used for both languages.
     */
    public final boolean indonesian;

    /**
     * Arguments arrive in a different order from the field list: value becomes sliderValue, indo
     * becomes indonesian, and variant comes last. No argument is checked, so a null settings or
     * colors only fails once a card reads it while drawing.
     */
    public SettingsCardContent(long value, boolean indo, AppSettings settings, boolean enabled, ActionCallback updaterCb, AppColors colors, int variant) {
        this.variant = variant;
        this.sliderValue = value;
        this.indonesian = indo;
        this.settings = settings;
        this.enabled = enabled;
        this.updater = updaterCb;
        this.colors = colors;
    }

    /**
     * Draws the connection card for variant 1: a header profile selector, a single-socket toggle,
     * a ghost-mirror sensitivity selector inside a second column node, and a warm-mirror cache
     * toggle. content must be the Composer and any a Number holding change bits, or the casts
     * throw ClassCastException. It always returns Unit.a, whether the body was skipped or drawn.
     */
    private final Object connectionCardContent(Object iosGroupedCard, Object content, Object any) {
        Composer composer = Composer.of(content);
        // Only bits 0x01 and 0x10 of changed are looked at; all other bits are ignored by the skip
        // test.
        int changed = ((Number) any).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            // This base modifier is reused, unchanged, as the starting point for the padded column
            // modifiers and for every divider modifier in the method.
            Modifier modifier = ModifierCompanion.n;
            float padding = 16;
            // The padding value 16 is also passed as the fourth argument of each divider modifier,
            // so the column padding and the divider end inset stay equal.
            Modifier paddedModifier = androidx.compose.foundation.layout.a.k(modifier, padding);
            float spacing = 8;
            // Children of this column are spaced 8 apart. Variant 0 also uses 8, while the
            // subtitle card uses 10.
            Arrangement.HorizontalOrVertical arrangement = Arrangement2.h(spacing);
            Alignment.Horizontal alignment = Alignments.D;
            MeasurePolicy measurePolicy = ColumnLayoutFactory.a(arrangement, alignment, composer, 6);
            // The key hash is captured before the node is set up and compared later with the value
            // read back from K() to decide whether it has to be written again.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = CornerRadius.D(composer, paddedModifier);
            Function0 constructor = ComposeNode.b;
            // Node setup sequence used by every card: X is called, the O flag picks between l with
            // the constructor and g0, and then the measure policy, local map, key hash and
            // modifier are applied in that order through the ComposeNode setters.
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = ComposeNode.f;
            TvConnectUi.updateIfChanged(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.e;
            TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeNode.g;
            // The key hash update runs whenever O is set or K() returns something not equal to
            // keyHash. It is skipped only when the stored value already matches.
            if (composer.getInserting() || !Intrinsics.d(composer.K(), keyHash)) {
                ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.d;
            TvConnectUi.updateIfChanged(materialized, composer, setModifier);
            boolean indonesian = this.indonesian;
            // Title and subtitle follow indonesian. The four option labels built below are the
            // same in both languages.
            String profileTitle = indonesian ? "Profil Header Fingerprint" : "Header Fingerprint Profile";
            AppColors colors = this.colors;
            long titleSize = ObserverRegistry.u(14);
            FontWeight titleWeight = FontWeights.w;
            // Titles in this file pass a font weight and use the trailing integers 199680, 0 and
            // 131026. Subtitles omit the weight and use 3072, 0 and 131058, so these integers
            // change along with which optional arguments are given.
            Text.b(profileTitle, null, colors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String profileSubtitle = indonesian ? "Samakan identitas User-Agent, Accept & Icy-MetaData layaknya pemutar TV populer."
                    : "Mimic complete User-Agent, Accept & Icy-MetaData headers of popular players.";
            long subtitleSize = ObserverRegistry.u(11);
            Text.b(profileSubtitle, null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            // Options are fixed at four entries in this order, each pairing a HeaderProfile with
            // its display label. The selector receives them as a list, with settings.headerProfile
            // as the current choice.
            Pair2[] profileOptions = new Pair2[4];
            HeaderProfile auto = HeaderProfile.AUTO;
            profileOptions[0] = new Pair2(auto, "Auto");
            HeaderProfile tiviMate = HeaderProfile.TIVIMATE;
            profileOptions[1] = new Pair2(tiviMate, "TiviMate");
            HeaderProfile vlc = HeaderProfile.VLC;
            profileOptions[2] = new Pair2(vlc, "VLC");
            HeaderProfile smarters = HeaderProfile.SMARTERS;
            profileOptions[3] = new Pair2(smarters, "Smarters");
            List profiles = ListFactory.R(profileOptions);
            AppSettings settings = this.settings;
            HeaderProfile selectedProfile = settings.headerProfile;
            // Each remembered callback is bracketed by T with a per-row constant and then
            // p(false). Every row in this file uses a different constant.
            composer.T(357388327);
            ActionCallback updater = this.updater;
            // Re-create the callback only when its inputs changed
            boolean profileChanged = composer.f(updater) | composer.f(settings);
            // K() yields the value stored for this row. It is replaced when either input changed,
            // or when it equals the empty marker, which covers the first pass. Because the two f
            // calls above are joined with a bitwise |, both always run even if the first already
            // returns true.
            Object profileRemembered = composer.K();
            Object empty = ComposerConstants.a;
            if (profileChanged || profileRemembered == empty) {
                // The third argument is the only thing that tells the callbacks apart: 16 to 19 in
                // this card, 12 to 15 in variant 0, 23 and 24 in the subtitle card. d0 stores the
                // new instance so later passes reuse it until an input changes.
                profileRemembered = new SettingsCardCallback(updater, settings, 16);
                composer.d0(profileRemembered);
            }
            ActionCallback onProfileSelected = (ActionCallback) profileRemembered;
            composer.p(false);
            // This call passes 6 as its final integer, while every other SegmentedSelector call in
            // the file passes 0.
            SettingsScreenKt.SegmentedSelector(profiles, selectedProfile, this.enabled, onProfileSelected, composer, 6);
            composer.p(true);
            float dividerStart = 54;
            float dividerThickness = (float) 0.6;
            // Every divider in every card uses start 54, the shared padding 16 as end, thickness
            // 0.6, and sliderValue as its color-position argument, so rows line up the same way
            // across cards.
            Divider.b(androidx.compose.foundation.layout.a.o(modifier, dividerStart, 0.0F, padding, 0.0F, 10), dividerThickness, this.sliderValue, composer, 54, 0);
            // SecurityIconHolder.security acts as a static cache. The first render builds the
            // vector and stores it, and every later render and instance reuses the stored one.
            ImageVector securityIcon = SecurityIconHolder.security;
            // Build the icon once and cache it
            if (securityIcon == null) {
                // The builder is given a name string and fixed dimensions. All path calls below
                // add to one PathBuilder, whose node list n is then passed to ImageVectorBuilder.a
                // with a solid fill of ColorCompanion.b.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Security", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.a;
                SolidColor fill = new SolidColor(ColorCompanion.b);
                PathBuilder path = new PathBuilder(2);
                path.s(11.19F, 1.36F);
                path.r(-7.0F, 3.11F);
                path.l(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                path.w(11.0F);
                path.m(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                path.m(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                path.w(6.3F);
                path.m(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                path.r(-7.0F, -3.11F);
                path.m(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                path.k();
                path.s(12.0F, 11.99F);
                path.p(7.0F);
                path.m(-0.53F, 4.12F, -3.28F, 7.79F, -7.0F, 8.94F);
                path.w(12.0F);
                path.o(5.0F);
                path.w(6.3F);
                path.r(7.0F, -3.11F);
                path.x(8.8F);
                path.k();
                ImageVectorBuilder.a(builder, path.n, 0, fill);
                // The chained assignment stores the built vector in the holder and the local at
                // once, so the toggle row below uses the fresh icon on the very first render.
                securityIcon = SecurityIconHolder.security = builder.b();
            }
            String socketSubtitle = indonesian ? "Tutup paksa soket lama sebelum pindah saluran (anti-kick 458/520)"
                    : "Force-close previous socket before switching channels (anti-458/520)";
            composer.T(1155184427);
            boolean socketChanged = composer.f(updater) | composer.f(settings);
            Object socketRemembered = composer.K();
            if (socketChanged || socketRemembered == empty) {
                socketRemembered = new SettingsCardCallback(updater, settings, 17);
                composer.d0(socketRemembered);
            }
            ActionCallback onSocketToggle = (ActionCallback) socketRemembered;
            composer.p(false);
            // The title is one English literal used for both languages; only the subtitle follows
            // indonesian. The switch state comes from settings.hardSingleSocket, and taps go to
            // the callback stored with code 17.
            SettingsScreenKt.SettingToggleRow(securityIcon, "Hard Single-Socket Enforcer", socketSubtitle, settings.hardSingleSocket, this.enabled, onSocketToggle, composer, 0);
            Divider.b(androidx.compose.foundation.layout.a.o(modifier, dividerStart, 0.0F, padding, 0.0F, 10), dividerThickness, this.sliderValue, composer, 54, 0);
            // A second column node is set up for the mirror section with the same padding, spacing
            // and alignment. It repeats the full setup sequence with its own key hash, local map
            // and modifier read at this point, and reuses the setters from the first column.
            Modifier mirrorModifier = androidx.compose.foundation.layout.a.k(modifier, padding);
            MeasurePolicy mirrorMeasurePolicy = ColumnLayoutFactory.a(Arrangement2.h(spacing), alignment, composer, 6);
            int mirrorKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap mirrorLocalMap = composer.m();
            Modifier mirrorMaterialized = CornerRadius.D(composer, mirrorModifier);
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            TvConnectUi.updateIfChanged(mirrorMeasurePolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(mirrorLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.d(composer.K(), mirrorKeyHash)) {
                ComposerRecreate.updateCompositeKeyHash(mirrorKeyHash, composer, mirrorKeyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(mirrorMaterialized, composer, setModifier);
            String mirrorTitle = indonesian ? "Sensitivitas Silent Ghost-Mirror" : "Silent Ghost-Mirror Sensitivity";
            long mirrorTitleSize = ObserverRegistry.u(14);
            Text.b(mirrorTitle, null, colors.textPrimary, mirrorTitleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            String mirrorSubtitle = indonesian ? "Otomatis pindah ke jalur mirror lebih stabil saat siaran Live TV buffering berulang."
                    : "Silently switch to a healthier mirror when Live TV rebuffers repeatedly.";
            long mirrorSubtitleSize = ObserverRegistry.u(11);
            Text.b(mirrorSubtitle, null, colors.textSecondary, mirrorSubtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            // Options come from every GhostMirrorSensitivity entry in declaration order, each
            // labeled with its indonesianLabel or englishLabel. The list is pre-sized from the
            // entries collection, and adding an entry adds a segment with no change needed here.
            java.util.List<GhostMirrorSensitivity> sensitivities = java.util.Arrays.asList(GhostMirrorSensitivity.values());
            ArrayList sensitivityOptions = new ArrayList<>(CollectionSizes.j0(sensitivities));
            for (GhostMirrorSensitivity sensitivity : (Iterable<GhostMirrorSensitivity>) sensitivities) {
                String label = SettingsScreenKt.ghostMirrorLabel(sensitivity, indonesian);
                sensitivityOptions.add(new Pair2(sensitivity, label));
            }
            composer.T(357470768);
            boolean sensitivityChanged = composer.f(updater) | composer.f(settings);
            Object sensitivityRemembered = composer.K();
            if (sensitivityChanged || sensitivityRemembered == empty) {
                sensitivityRemembered = new SettingsCardCallback(updater, settings, 18);
                composer.d0(sensitivityRemembered);
            }
            ActionCallback onSensitivitySelected = (ActionCallback) sensitivityRemembered;
            composer.p(false);
            SettingsScreenKt.SegmentedSelector(sensitivityOptions, settings.ghostMirrorSensitivity, this.enabled, onSensitivitySelected, composer, 0);
            // As in every card, p(true) follows the selector, after the p(false) that closed its
            // remembered-callback block.
            composer.p(true);
            Divider.b(androidx.compose.foundation.layout.a.o(modifier, dividerStart, 0.0F, padding, 0.0F, 10), dividerThickness, this.sliderValue, composer, 54, 0);
            // Same build-once cache as the security icon, except the holder is assigned after the
            // local instead of in one chained assignment. The result is the same.
            ImageVector flashIcon = FlashOnIconHolder.flashOn;
            if (flashIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FlashOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.a;
                SolidColor fill = new SolidColor(ColorCompanion.b);
                PathBuilder path = new PathBuilder(2);
                path.s(7.0F, 3.0F);
                path.x(9.0F);
                path.m(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.p(2.0F);
                path.x(7.15F);
                path.m(0.0F, 0.51F, 0.67F, 0.69F, 0.93F, 0.25F);
                path.r(5.19F, -8.9F);
                path.m(0.39F, -0.67F, -0.09F, -1.5F, -0.86F, -1.5F);
                path.o(13.0F);
                path.r(2.49F, -6.65F);
                path.m(0.25F, -0.65F, -0.23F, -1.35F, -0.93F, -1.35F);
                path.o(8.0F);
                path.m(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.k();
                ImageVectorBuilder.a(builder, path.n, 0, fill);
                flashIcon = builder.b();
                FlashOnIconHolder.flashOn = flashIcon;
            }
            // Both the title and the subtitle of this toggle are localized, unlike the
            // single-socket row above.
            String warmTitle = indonesian ? "Warm-Mirror Cache (Pindah < 1 Detik)" : "Warm-Mirror Cache (< 1s Switch)";
            String warmSubtitle = indonesian ? "Siapkan kandidat mirror sehat di RAM saat menonton Live TV"
                    : "Pre-probe healthy mirror candidates in RAM during playback";
            composer.T(1155266954);
            boolean warmChanged = composer.f(updater) | composer.f(settings);
            Object warmRemembered = composer.K();
            if (warmChanged || warmRemembered == empty) {
                warmRemembered = new SettingsCardCallback(updater, settings, 19);
                composer.d0(warmRemembered);
            }
            ActionCallback onWarmToggle = (ActionCallback) warmRemembered;
            composer.p(false);
            // This is the last row of the card, so no divider follows it. The switch state comes
            // from settings.warmMirrorCache and the callback uses code 19.
            SettingsScreenKt.SettingToggleRow(flashIcon, warmTitle, warmSubtitle, settings.warmMirrorCache, this.enabled, onWarmToggle, composer, 0);
        }
        // Unit.a is returned on both branches, so callers get the same result whether the body was
        // skipped or drawn.
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every card. It copies the shared fields into locals, then dispatches on
     * variant: 0 and the fallback are drawn inline, and 1 goes to connectionCardContent with the
     * same three arguments. The same cast rules apply here: content must be a Composer and any a
     * Number.
     */
    @Override
    public final Object invoke(Object iosGroupedCard, Object content, Object any) {
        // empty is the marker every remembered slot is compared against, so a first pass, where
        // nothing is stored yet, always builds its callback.
        Object empty = ComposerConstants.a;
        ActionCallback updater = this.updater;
        AppSettings settings = this.settings;
        AppColors colors = this.colors;
        boolean indonesian = this.indonesian;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = Composer.of(content);
                    int changed = ((Number) any).intValue();
                    // Same skip test as the connection card. Only a masked value of exactly 16 can
                    // skip, and only if B() agrees.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        Modifier modifier = ModifierCompanion.n;
                        float padding = 16;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a.k(modifier, padding);
                        // Column spacing 8 with alignment Alignments.D, the same values as the
                        // connection card's columns.
                        MeasurePolicy measurePolicy = ColumnLayoutFactory.a(Arrangement2.h(8), Alignments.D, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.m();
                        Modifier materialized = CornerRadius.D(composer, paddedModifier);
                        Function0 constructor = ComposeNode.b;
                        composer.X();
                        if (composer.getInserting()) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.f);
                        TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.e);
                        Function2 setKeyHash = ComposeNode.g;
                        if (composer.getInserting() || !Intrinsics.d(composer.K(), keyHash)) {
                            ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                        // The title uses size 14 with weight w. The subtitle below uses size 11
                        // with a line height of 15, the only text in the file that passes a line
                        // height.
                        String liveEdgeTitle = indonesian ? "Target Offset Live Edge" : "Live Edge Target Offset";
                        long titleSize = ObserverRegistry.u(14);
                        FontWeight titleWeight = FontWeights.w;
                        Text.b(liveEdgeTitle, null, colors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        String liveEdgeSubtitle = indonesian
                                ? "Otomatis: 1.4d untuk Asia/lokal, 2.4d untuk siaran US/UK. Pilih 1.2s untuk olahraga paling live."
                                : "Auto: 1.4s regional, 2.4s overseas. Pick 1.2s for minimal sports delay.";
                        long subtitleSize = ObserverRegistry.u(11);
                        long subtitleLineHeight = ObserverRegistry.u(15);
                        // Because a line height is passed, this call's trailing integers are 3072,
                        // 6 and 130034, not the 3072, 0 and 131058 used by subtitles without one.
                        Text.b(liveEdgeSubtitle, null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer,
                                3072, 6, 130034);
                        // Offset options come from every LiveEdgeOffset entry in declaration
                        // order, each labeled in the chosen language. settings.liveEdgeOffset
                        // marks the selection.
                        java.util.List<DetectionMode> offsets = java.util.Arrays.asList(DetectionMode.values());
                        ArrayList offsetOptions = new ArrayList<>(CollectionSizes.j0(offsets));
                        for (DetectionMode offset : offsets) {
                            String label = SettingsScreenKt.liveEdgeLabel(offset, indonesian);
                            offsetOptions.add(new Pair2(offset, label));
                        }
                        DetectionMode selectedOffset = settings.liveEdgePreset;
                        composer.T(357226472);
                        boolean offsetChanged = composer.f(updater) | composer.f(settings);
                        Object offsetRemembered = composer.K();
                        if (offsetChanged || offsetRemembered == empty) {
                            // Code 12 is for offset selection. The later rows in this card use 13,
                            // 14 and 15, each with its own T constant.
                            offsetRemembered = new SettingsCardCallback(updater, settings, 12);
                            composer.d0(offsetRemembered);
                        }
                        ActionCallback onOffsetSelected = (ActionCallback) offsetRemembered;
                        composer.p(false);
                        SettingsScreenKt.SegmentedSelector(offsetOptions, selectedOffset, this.enabled, onOffsetSelected, composer, 0);
                        composer.p(true);
                        float dividerThickness = (float) 0.6;
                        float dividerStart = 54;
                        Divider.b(androidx.compose.foundation.layout.a.o(modifier, dividerStart, 0.0F, padding, 0.0F, 10), dividerThickness, this.sliderValue, composer, 54, 0);
                        // This icon comes from PlaybackIcons.partialSegments() rather than from a
                        // local holder check like the other icons in this file.
                        ImageVector partialIcon = PlaybackIcons.partialSegments();
                        String partialTitle = indonesian ? "LL-HLS Partial Segment" : "LL-HLS Partial Segments";
                        String partialSubtitle = indonesian ? "Putar potongan segmen pendek tanpa tunggu 1 segmen penuh"
                                : "Play low-latency HLS partial chunks immediately";
                        composer.T(1155031015);
                        boolean partialChanged = composer.f(updater) | composer.f(settings);
                        Object partialRemembered = composer.K();
                        if (partialChanged || partialRemembered == empty) {
                            partialRemembered = new SettingsCardCallback(updater, settings, 13);
                            composer.d0(partialRemembered);
                        }
                        ActionCallback onPartialToggle = (ActionCallback) partialRemembered;
                        composer.p(false);
                        // The switch state comes from settings.llHlsEnabled. Like every
                        // toggle, it is disabled together with the rest of the card through
                        // enabled.
                        SettingsScreenKt.SettingToggleRow(partialIcon, partialTitle, partialSubtitle, settings.llHlsEnabled, this.enabled, onPartialToggle, composer, 0);
                        Divider.b(androidx.compose.foundation.layout.a.o(modifier, dividerStart, 0.0F, padding, 0.0F, 10), dividerThickness, this.sliderValue, composer, 54, 0);
                        // Same build-once static cache as the other icons. This one is built from
                        // several separate paths added to one builder.
                        ImageVector displayIcon = DisplaySettingsIconHolder.displaySettings;
                        // Build the icon once and cache it
                        if (displayIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DisplaySettings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.a;
                            long black;
                            // black keeps the fill value, so each of the four extra shapes added
                            // below gets its own SolidColor with the same color.
                            SolidColor fill = new SolidColor(black = ColorCompanion.b);
                            PathBuilder path = new PathBuilder(2);
                            path.s(20.0F, 3.0F);
                            path.o(4.0F);
                            path.l(2.9F, 3.0F, 2.0F, 3.9F, 2.0F, 5.0F);
                            path.x(12.0F);
                            path.m(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.p(4.0F);
                            path.x(1.0F);
                            path.m(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(6.0F);
                            path.m(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.x(-1.0F);
                            path.p(4.0F);
                            path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.w(5.0F);
                            path.l(22.0F, 3.89F, 21.1F, 3.0F, 20.0F, 3.0F);
                            path.k();
                            path.s(20.0F, 17.0F);
                            path.o(4.0F);
                            path.w(5.0F);
                            path.p(16.0F);
                            path.w(17.0F);
                            path.k();
                            ImageVectorBuilder.a(builder, path.n, 0, fill);
                            // The two bars are added as explicit node lists and the two knobs
                            // through PathBuilder. Each is a separate path added to the same
                            // builder, with its own fill object.
                            SolidColor upperBarFill = new SolidColor(black);
                            ArrayList upperBarNodes = new ArrayList<>(32);
                            upperBarNodes.add(new PathNode.MoveTo(6.0F, 8.25F));
                            upperBarNodes.add(new PathNode.RelativeHorizontalTo(8.0F));
                            upperBarNodes.add(new PathNode.RelativeVerticalTo(1.5F));
                            upperBarNodes.add(new PathNode.RelativeHorizontalTo(-8.0F));
                            // One CloseNode.c instance ends both bar node lists.
                            PathNode.Close close = PathNode.Close.INSTANCE;
                            upperBarNodes.add(close);
                            ImageVectorBuilder.a(builder, upperBarNodes, 0, upperBarFill);
                            SolidColor upperKnobFill = new SolidColor(black);
                            PathBuilder upperKnob = new PathBuilder(2);
                            upperKnob.s(16.5F, 9.75F);
                            upperKnob.r(1.5F, 0.0F);
                            upperKnob.r(0.0F, -1.5F);
                            upperKnob.r(-1.5F, 0.0F);
                            upperKnob.r(0.0F, -1.25F);
                            upperKnob.r(-1.5F, 0.0F);
                            upperKnob.r(0.0F, 4.0F);
                            upperKnob.r(1.5F, 0.0F);
                            upperKnob.k();
                            ImageVectorBuilder.a(builder, upperKnob.n, 0, upperKnobFill);
                            SolidColor lowerBarFill = new SolidColor(black);
                            ArrayList lowerBarNodes = new ArrayList<>(32);
                            lowerBarNodes.add(new PathNode.MoveTo(10.0F, 12.25F));
                            lowerBarNodes.add(new PathNode.RelativeHorizontalTo(8.0F));
                            lowerBarNodes.add(new PathNode.RelativeVerticalTo(1.5F));
                            lowerBarNodes.add(new PathNode.RelativeHorizontalTo(-8.0F));
                            lowerBarNodes.add(close);
                            ImageVectorBuilder.a(builder, lowerBarNodes, 0, lowerBarFill);
                            SolidColor lowerKnobFill = new SolidColor(black);
                            PathBuilder lowerKnob = new PathBuilder(2);
                            lowerKnob.s(7.5F, 15.0F);
                            lowerKnob.r(1.5F, 0.0F);
                            lowerKnob.r(0.0F, -4.0F);
                            lowerKnob.r(-1.5F, 0.0F);
                            lowerKnob.r(0.0F, 1.25F);
                            lowerKnob.r(-1.5F, 0.0F);
                            lowerKnob.r(0.0F, 1.5F);
                            lowerKnob.r(1.5F, 0.0F);
                            lowerKnob.k();
                            ImageVectorBuilder.a(builder, lowerKnob.n, 0, lowerKnobFill);
                            // The chained assignment stores the finished vector in the holder and
                            // the local at once.
                            displayIcon = DisplaySettingsIconHolder.displaySettings = builder.b();
                        }
                        String refreshTitle = indonesian ? "Kunci Refresh Rate 50/60Hz" : "Lock 50/60Hz Refresh Rate";
                        String refreshSubtitle = indonesian ? "Hilangkan micro-stutter siaran bola 50fps & NBA 60fps serta lebih adem"
                                : "Eliminate micro-stutter on 50/60fps sports & keep screen cool";
                        composer.T(1155056554);
                        boolean refreshChanged = composer.f(updater) | composer.f(settings);
                        Object refreshRemembered = composer.K();
                        if (refreshChanged || refreshRemembered == empty) {
                            refreshRemembered = new SettingsCardCallback(updater, settings, 14);
                            composer.d0(refreshRemembered);
                        }
                        ActionCallback onRefreshToggle = (ActionCallback) refreshRemembered;
                        composer.p(false);
                        // The switch state comes from settings.autoRefreshRate, and taps go to the
                        // callback stored with code 14.
                        SettingsScreenKt.SettingToggleRow(displayIcon, refreshTitle, refreshSubtitle, settings.autoRefreshRate, this.enabled, onRefreshToggle, composer, 0);
                        // The tunneling divider and row are emitted only when enabled is true.
                        // When it is false the card ends after the refresh rate row, and the
                        // remembered-callback block with constant 1155084492 is not entered
                        // either.
                        if (this.enabled) {
                            Divider.b(androidx.compose.foundation.layout.a.o(modifier, dividerStart, 0.0F, padding, 0.0F, 10), dividerThickness, this.sliderValue, composer, 54,
                                    0);
                            ImageVector hdIcon = HdIconHolder.hd;
                            if (hdIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Hd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.a;
                                SolidColor fill = new SolidColor(ColorCompanion.b);
                                // This path starts from ComposerRecreate.newPathMoveLine instead
                                // of new PathBuilder, and later one subpath is joined through
                                // closeMoveLine, but the result still feeds the same builder.
                                PathBuilder path = ComposerRecreate.newPathMoveLine(19.0F, 3.0F, 5.0F, 3.0F);
                                path.m(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.x(14.0F);
                                path.m(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.p(14.0F);
                                path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.q(21.0F, 5.0F);
                                path.m(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.k();
                                path.s(10.25F, 15.0F);
                                path.m(-0.41F, 0.0F, -0.75F, -0.34F, -0.75F, -0.75F);
                                path.q(9.5F, 13.0F);
                                path.p(-2.0F);
                                path.x(1.25F);
                                path.m(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
                                path.t(6.0F, 14.66F, 6.0F, 14.25F);
                                path.x(-4.5F);
                                path.m(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
                                path.u(0.75F, 0.34F, 0.75F, 0.75F);
                                path.x(1.75F);
                                path.p(2.0F);
                                path.q(9.5F, 9.75F);
                                path.m(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
                                path.u(0.75F, 0.34F, 0.75F, 0.75F);
                                path.x(4.5F);
                                path.m(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
                                ComposerRecreate.closeMoveLine(path, 13.5F, 9.0F, 17.0F, 9.0F);
                                path.m(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.x(4.0F);
                                path.m(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                path.p(-3.5F);
                                path.m(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
                                path.x(-5.0F);
                                path.m(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                                path.k();
                                path.s(14.5F, 13.5F);
                                path.p(2.0F);
                                path.x(-3.0F);
                                path.p(-2.0F);
                                path.x(3.0F);
                                path.k();
                                ImageVectorBuilder.a(builder, path.n, 0, fill);
                                hdIcon = builder.b();
                                HdIconHolder.hd = hdIcon;
                            }
                            String tunnelingSubtitle = indonesian
                                    ? "Sinkronisasi frame langsung di chip video TV/STB (matikan jika layar hitam)"
                                    : "Direct hardware A/V sync on TV/STB (disable if black screen)";
                            composer.T(1155084492);
                            boolean tunnelingChanged = composer.f(updater) | composer.f(settings);
                            Object tunnelingRemembered = composer.K();
                            if (tunnelingChanged || tunnelingRemembered == empty) {
                                tunnelingRemembered = new SettingsCardCallback(updater, settings, 15);
                                composer.d0(tunnelingRemembered);
                            }
                            ActionCallback onTunnelingToggle = (ActionCallback) tunnelingRemembered;
                            composer.p(false);
                            // The title is one English literal for both languages, and the switch
                            // state comes from settings.hardwareTunneling.
                            SettingsScreenKt.SettingToggleRow(hdIcon, "Hardware Video Tunneling (TV)", tunnelingSubtitle, settings.hardwareTunneling, this.enabled, onTunnelingToggle, composer, 0);
                        }
                    }
                    // Reached on both the skip branch and the drawing branch of variant 0.
                    return Unit.INSTANCE;
                }
            case 1:
                // Variant 1 is drawn by the helper method, which repeats the skip test itself.
                return connectionCardContent(iosGroupedCard, content, any);
            // Every variant other than 0 and 1 draws the subtitle card.
            default:
                {
                    Composer composer = Composer.of(content);
                    int changed = ((Number) any).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        Modifier modifier = ModifierCompanion.n;
                        float padding = 16;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a.k(modifier, padding);
                        // Children are spaced 10 apart here, wider than the 8 used by the other
                        // cards.
                        MeasurePolicy measurePolicy = ColumnLayoutFactory.a(Arrangement2.h(10), Alignments.D, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.m();
                        Modifier materialized = CornerRadius.D(composer, paddedModifier);
                        Function0 constructor = ComposeNode.b;
                        composer.X();
                        if (composer.getInserting()) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.f);
                        TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.e);
                        Function2 setKeyHash = ComposeNode.g;
                        if (composer.getInserting() || !Intrinsics.d(composer.K(), keyHash)) {
                            ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                        String subtitleTitle = indonesian ? "Subtitle otomatis" : "Auto-Subtitle";
                        // The title size is 15 and the description size 12, each one step larger
                        // than the matching text in the other cards.
                        long titleSize = ObserverRegistry.u(15);
                        FontWeight titleWeight = FontWeights.w;
                        Text.b(subtitleTitle, null, colors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        String subtitleDescription = indonesian ? "Otomatis cocokkan tag rilis & dukung koreksi FPS di dalam pemutar"
                                : "Auto release-tag matching with in-player FPS sync";
                        long descriptionSize = ObserverRegistry.u(12);
                        Text.b(subtitleDescription, null, colors.textSecondary, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        // Three fixed options in the order Indonesian, English, Off, each with a
                        // localized label. settings.autoSubtitleLang marks the current selection.
                        AutoSubtitleLang indonesianLanguage = AutoSubtitleLang.ID;
                        String indonesianLabel = indonesian ? "Indonesia" : "Indonesian";
                        Pair2 indonesianOption = new Pair2(indonesianLanguage, indonesianLabel);
                        AutoSubtitleLang englishLanguage = AutoSubtitleLang.EN;
                        String englishLabel = indonesian ? "Inggris" : "English";
                        Pair2 englishOption = new Pair2(englishLanguage, englishLabel);
                        AutoSubtitleLang offLanguage = AutoSubtitleLang.OFF;
                        String offLabel = indonesian ? "Mati" : "Off";
                        List languages = ListFactory.R(new Pair2[]{indonesianOption, englishOption, new Pair2(offLanguage, offLabel)});
                        AutoSubtitleLang selectedLanguage = settings.autoSubtitleLang;
                        composer.T(357933482);
                        boolean languageChanged = composer.f(updater) | composer.f(settings);
                        Object languageRemembered = composer.K();
                        if (languageChanged || languageRemembered == empty) {
                            // Codes 23 and 24 belong to this card's two rows. Each is rebuilt only
                            // when updater or settings changes or the slot is still empty.
                            languageRemembered = new SettingsCardCallback(updater, settings, 23);
                            composer.d0(languageRemembered);
                        }
                        ActionCallback onLanguageSelected = (ActionCallback) languageRemembered;
                        composer.p(false);
                        SettingsScreenKt.SegmentedSelector(languages, selectedLanguage, this.enabled, onLanguageSelected, composer, 0);
                        composer.p(true);
                        // The divider values are written inline here but match the 54, 16 and 0.6
                        // used by the other cards.
                        Divider.b(androidx.compose.foundation.layout.a.o(modifier, 54, 0.0F, padding, 0.0F, 10), (float) 0.6, this.sliderValue, composer,
                                54, 0);
                        // Same build-once static cache as the other icons, using
                        // ClosedCaptionIconHolder.closedCaption.
                        ImageVector captionIcon = ClosedCaptionIconHolder.closedCaption;
                        // Build the icon once and cache it
                        if (captionIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ClosedCaption", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.a;
                            SolidColor fill = new SolidColor(ColorCompanion.b);
                            PathBuilder path = ComposerRecreate.newPathMoveLine(19.0F, 4.0F, 5.0F, 4.0F);
                            path.m(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.x(12.0F);
                            path.m(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.p(14.0F);
                            path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.q(21.0F, 6.0F);
                            path.m(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.k();
                            path.s(11.0F, 10.5F);
                            path.m(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                            path.q(10.0F, 11.0F);
                            path.m(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
                            path.p(-2.0F);
                            path.x(3.0F);
                            path.p(2.0F);
                            path.m(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                            path.p(0.5F);
                            path.m(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                            path.x(0.5F);
                            path.m(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.q(7.0F, 15.0F);
                            path.m(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.x(-4.0F);
                            path.m(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.p(3.0F);
                            path.m(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.x(0.5F);
                            path.k();
                            path.s(18.0F, 10.5F);
                            path.m(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                            path.q(17.0F, 11.0F);
                            path.m(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
                            path.p(-2.0F);
                            path.x(3.0F);
                            path.p(2.0F);
                            path.m(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                            path.p(0.5F);
                            path.m(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                            path.x(0.5F);
                            path.m(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.p(-3.0F);
                            path.m(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.x(-4.0F);
                            path.m(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.p(3.0F);
                            path.m(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.x(0.5F);
                            path.k();
                            ImageVectorBuilder.a(builder, path.n, 0, fill);
                            // The holder is assigned after the local, so the freshly built icon is
                            // used on this same pass.
                            captionIcon = builder.b();
                            ClosedCaptionIconHolder.closedCaption = captionIcon;
                        }
                        String rememberTitle = indonesian ? "Ingat Trek Subtitle Terakhir" : "Remember Last Subtitle Track";
                        String rememberSubtitle = indonesian ? "Pertahankan subtitle online otomatis jika tidak ada bahasa terpilih"
                                : "Keep automatic online subtitles active when no embedded language is selected";
                        composer.T(1155734480);
                        boolean rememberChanged = composer.f(updater) | composer.f(settings);
                        Object rememberRemembered = composer.K();
                        if (rememberChanged || rememberRemembered == empty) {
                            rememberRemembered = new SettingsCardCallback(updater, settings, 24);
                            composer.d0(rememberRemembered);
                        }
                        ActionCallback onRememberToggle = (ActionCallback) rememberRemembered;
                        composer.p(false);
                        // This is the last row, with no divider after it. The switch state comes
                        // from settings.rememberSubtitleTrack.
                        SettingsScreenKt.SettingToggleRow(captionIcon, rememberTitle, rememberSubtitle, settings.rememberSubtitleTrack, this.enabled, onRememberToggle, composer, 0);
                    }
                    // Reached on both the skip branch and the drawing branch of the subtitle card.
                    return Unit.INSTANCE;
                }
        }
    }
}
