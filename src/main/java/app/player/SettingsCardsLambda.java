/*
 * Builds one of two grouped settings cards for Jetpack Compose, chosen by the variant the
 * constructor sets. Variant 0 shows the stats HUD, smart categories, live resolution cap chips,
 * cross-playlist matching, LAN remote control and stream health rows. Variant 1 shows the network
 * engine selector, the IPv4 priority toggle and the relay navigation row. g receives a column
 * scope, a composer and change flags, and emits rows through SettingsScreenKt helpers with
 * dividers between them. The settings object is only read here; every change goes out through
 * handlers built around onSettingsChange, and three vector icons are built on first use and then
 * kept in static fields.
 */
package app.player;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class SettingsCardsLambda implements UD
{
    /**
     * Only some rows read this flag to choose between Indonesian and English text; the resolution
     * cap, cross-playlist, remote control, health and relay titles are fixed strings whichever way
     * it is set.
     */
    public final boolean indonesian;
    public final AppSettings settings;
    /**
     * Passed unchanged to every row helper and into each resolution chip's modifier chain, so one
     * flag governs the whole card.
     */
    public final boolean enabled;
    public final PD onSettingsChange;
    /**
     * Used for every divider and also as the border of resolution chips that are not selected.
     */
    public final long dividerColor;
    /**
     * Typed Object because it holds a String in variant 0 and a wY in variant 1. Each branch of g
     * casts it to its own type, so a value of the other type fails with ClassCastException.
     */
    public final Object extra;
    public final AppColors colors;
    /**
     * Set only by the constructors: 0 selects the first switch case in g, and 1 falls to the
     * default case.
     */
    public final int variant;

    /**
     * Variant 0 constructor; extra must be the remote-control address string that the remote row
     * shows in its subtitle.
     */
    public SettingsCardsLambda(boolean indonesian, AppSettings settings, boolean enabled, PD onSettingsChange, long dividerColor, String extra, AppColors colors) {
        this.variant = 0;
        this.indonesian = indonesian;
        this.settings = settings;
        this.enabled = enabled;
        this.onSettingsChange = onSettingsChange;
        this.dividerColor = dividerColor;
        this.extra = extra;
        this.colors = colors;
    }

    /**
     * Variant 1 constructor; extra is the wY handed to the relay row's click handler, and the
     * order of its parameters differs from the variant 0 constructor.
     */
    public SettingsCardsLambda(long dividerColor, boolean indonesian, AppSettings settings, boolean enabled, PD onSettingsChange, AppColors colors, wY extra) {
        this.variant = 1;
        this.dividerColor = dividerColor;
        this.indonesian = indonesian;
        this.settings = settings;
        this.enabled = enabled;
        this.onSettingsChange = onSettingsChange;
        this.colors = colors;
        this.extra = extra;
    }

    /**
     * o is the column scope, o2 the composer and o3 the change flags as a Number. Both branches
     * return EA0.a, including when the body is skipped.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Sentinel that every cached-handler check compares against: a value read back from
        // composer.K() that equals it means nothing has been stored yet for that group.
        final Object empty = Om.a;
        switch (this.variant) {
            case 0: {
                final ColumnScope columnScope = (ColumnScope)o;
                final Tm composer = Tm.of(o2);
                final int changed = ((Number)o3).intValue();
                eK.l(columnScope, "$this$IosGroupedCard");
                // When the flags masked with 0x11 equal 0x10 and composer.B() returns true,
                // nothing is emitted and composer.O() runs instead; every other combination takes
                // the full branch.
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                }
                else {
                    final ImageVector statsIcon = T20.N();
                    String s;
                    if (this.indonesian) {
                        s = "Tampilkan resolusi, FPS, bitrate, HDR, dan buffer di sudut pemutar";
                    }
                    else {
                        s = "Show resolution, FPS, bitrate, HDR, and buffer overlay in player";
                    }
                    final boolean showStatsHud = this.settings.showStatsHud;
                    // Each T call is paired with p(false) after its handler lookup, and every
                    // block uses its own integer key, so the lookups for the different rows stay
                    // apart.
                    composer.T(1156240551);
                    // The operator is | rather than ||, so both f calls run on every pass even
                    // when the first reports a change, and the composer sees the same number of
                    // calls each time.
                    final boolean statsChanged = composer.f(this.onSettingsChange) | composer.f(this.settings);
                    Object statsToggle = composer.K();
                    // The handler is rebuilt, and stored with d0, only when a key changed or
                    // nothing is stored yet. Otherwise the stored instance is reused, so the row
                    // keeps receiving the same object.
                    if (statsChanged || statsToggle == empty) {
                        // The trailing integer (5 here, then 6, 7, 8, 9, 10 and 11 below) is the
                        // only thing that differs between the toggle handlers built in this file.
                        statsToggle = new SettingsCardCallback(this.onSettingsChange, this.settings, 5);
                        composer.d0(statsToggle);
                    }
                    composer.p(false);
                    SettingsScreenKt.SettingsToggleRow(statsIcon, "Stats for Nerds HUD", s, showStatsHud, this.enabled, (PD)statsToggle, composer, 48);
                    // Every divider in both branches uses this 0.6 thickness together with the
                    // same padding modifier call on bX.n.
                    final float dividerThickness = (float)0.6;
                    final Modifier companion = bX.n;
                    TL0.b(androidx.compose.foundation.layout.a.o(companion, 54.0f, 0.0f, 16.0f, 0.0f, 10), dividerThickness, this.dividerColor, composer, 54, 0);
                    final ImageVector categoriesIcon = eK.y();
                    String s2;
                    if (this.indonesian) {
                        s2 = "Rapikan Kategori & Anti-Duplikat";
                    }
                    else {
                        s2 = "Smart Categories & Deduplication";
                    }
                    String s3;
                    if (this.indonesian) {
                        s3 = "Kelompokkan kategori TV, Film, dan Serial secara otomatis tanpa duplikat";
                    }
                    else {
                        s3 = "Automatically organize TV, Movies, and Series categories without duplicates";
                    }
                    composer.T(1156266733);
                    final boolean categoriesChanged = composer.f(this.onSettingsChange) | composer.f(this.settings);
                    Object categoriesToggle = composer.K();
                    if (categoriesChanged || categoriesToggle == empty) {
                        categoriesToggle = new SettingsCardCallback(this.onSettingsChange, this.settings, 6);
                        composer.d0(categoriesToggle);
                    }
                    composer.p(false);
                    // Unlike the stats row it passes flags 0, matching the other rows whose title
                    // is chosen by the language flag.
                    SettingsScreenKt.SettingsToggleRow(categoriesIcon, s2, s3, this.settings.smartLiveOrganizer, this.enabled, (PD)categoriesToggle, composer, 0);
                    TL0.b(androidx.compose.foundation.layout.a.o(companion, 54.0f, 0.0f, 16.0f, 0.0f, 10), dividerThickness, this.dividerColor, composer, 54, 0);
                    // Opens the resolution cap section, which nests three nodes: this column, a
                    // header row inside it, and a text column inside the header.
                    final Modifier sectionModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(companion, 1.0f), 16.0f, 12.0f);
                    final Alignment.Horizontal startAlignment = Gj.D;
                    final MeasurePolicy sectionPolicy = xk.a(K8.h(8.0f), startAlignment, composer, 6);
                    // The hash, locals and materialized modifier are all read before composer.X();
                    // every node emitted below captures these three values in the same order.
                    final int sectionHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap sectionLocals = composer.m();
                    final Modifier sectionMaterialized = AJ.D(composer, sectionModifier);
                    // The result is discarded; the call only dereferences Lm.b, which throws
                    // NullPointerException if it is null.
                    Lm.b.getClass();
                    // One factory serves the section column, header row, text column and options
                    // row, while the loop reads Km.b again for each chip box.
                    final Function0 nodeFactory = Km.b;
                    composer.X();
                    // composer.O picks between creating the node with the factory and the g0 path;
                    // the same branch comes back for every node below.
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    final Function2 setMeasurePolicy = Km.f;
                    z40.G(sectionPolicy, composer, setMeasurePolicy);
                    final Function2 setLocals = Km.e;
                    z40.G(sectionLocals, composer, setLocals);
                    final Function2 setHash = Km.g;
                    // The hash is written on the first insertion and whenever the stored value
                    // read back differs from sectionHash; when they match the write is skipped.
                    if (composer.getInserting() || !eK.d(composer.K(), sectionHash)) {
                        G7.r(sectionHash, composer, sectionHash, setHash);
                    }
                    final Function2 setModifier = Km.d;
                    z40.G(sectionMaterialized, composer, setModifier);
                    final MeasurePolicy headerPolicy = Me0.b(K8.h(12.0f), Gj.B, composer, 54);
                    final int headerHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap headerLocals = composer.m();
                    // The header row gets the plain bX.n modifier, so its padding comes only from
                    // the enclosing section column.
                    final Modifier headerMaterialized = AJ.D(composer, companion);
                    composer.X();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    z40.G(headerPolicy, composer, setMeasurePolicy);
                    z40.G(headerLocals, composer, setLocals);
                    if (composer.getInserting() || !eK.d(composer.K(), headerHash)) {
                        G7.r(headerHash, composer, headerHash, setHash);
                    }
                    z40.G(headerMaterialized, composer, setModifier);
                    final Pe0 rowScope = Pe0.a;
                    // Draws the same T20.N() icon as the stats row, tinted with the accent color.
                    HH.a(T20.N(), null, androidx.compose.foundation.layout.c.m(companion, 22), this.colors.accent, composer, 432, 0);
                    final Modifier textWeight = rowScope.a(1.0f, true);
                    final MeasurePolicy textPolicy = xk.a(K8.c, startAlignment, composer, 0);
                    final int textHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap textLocals = composer.m();
                    final Modifier textMaterialized = AJ.D(composer, textWeight);
                    composer.X();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    z40.G(textPolicy, composer, setMeasurePolicy);
                    z40.G(textLocals, composer, setLocals);
                    if (composer.getInserting() || !eK.d(composer.K(), textHash)) {
                        G7.r(textHash, composer, textHash, setHash);
                    }
                    z40.G(textMaterialized, composer, setModifier);
                    Nv0.b("Batas Resolusi Live TV (Lunak)", null, this.colors.primaryText, k20.u(14), null, lD.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    Nv0.b("Utamakan 1080p/720p untuk anti-buffer; saluran <720p & link tunggal tetap diputar normal", null, this.colors.secondaryText, k20.u(11), null, null, null, 0L, null, null, k20.u(15), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                    // The two p(true) calls close the text column and then the header row, in the
                    // reverse order of opening, so the options row that follows is placed as a
                    // sibling of the header inside the section column.
                    composer.p(true);
                    composer.p(true);
                    final Modifier optionsModifier = androidx.compose.foundation.layout.c.e(companion, 1.0f);
                    final MeasurePolicy optionsPolicy = Me0.b(K8.h(8.0f), Gj.A, composer, 6);
                    final int optionsHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap optionsLocals = composer.m();
                    final Modifier optionsMaterialized = AJ.D(composer, optionsModifier);
                    composer.X();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    z40.G(optionsPolicy, composer, setMeasurePolicy);
                    z40.G(optionsLocals, composer, setLocals);
                    if (composer.getInserting() || !eK.d(composer.K(), optionsHash)) {
                        G7.r(optionsHash, composer, optionsHash, setHash);
                    }
                    z40.G(optionsMaterialized, composer, setModifier);
                    composer.T(609393540);
                    // Chip order on screen follows this array: Auto, 1080, then 720. The first
                    // component of each pair is the cap value and the second is its label.
                    final J20[] elements = { new J20(0, "Auto"), new J20(1080, "Maks 1080p"), new J20(720, "Maks 720p") };
                    for (final J20 pair : (List<J20>)Yj.R(elements)) {
                        final int capValue = ((Number)pair.n).intValue();
                        final String label = (String)pair.o;
                        // The same stored cap is read on every iteration; the range tests below
                        // send each stored value to exactly one chip.
                        final int currentCap = this.settings.maxVideoHeight;
                        // "Auto" also covers stored values outside the 1..1080 range.
                        boolean selected;
                        // Worked cases: a stored cap of 480 or 720 selects this chip, 900 or 1080
                        // selects the 1080 chip, and 0, -5 or 2160 select Auto.
                        if (capValue == 720) {
                            selected = 1 <= currentCap && currentCap < 721;
                        }
                        else if (capValue == 1080) {
                            selected = 721 <= currentCap && currentCap < 1081;
                        }
                        else {
                            selected = currentCap <= 0 || currentCap > 1080;
                        }
                        // All three chips get the same rowScope.a(1.0f, true) call and the same
                        // 10.0f shape for clipping, border and the zc.e0 call, so they match in
                        // size and outline.
                        final Modifier clipped = lL0.t(rowScope.a(1.0f, true), He0.a(10.0f));
                        // borderColor starts as the accent so the selected chip's background can
                        // use it. It is replaced with dividerColor only after the background is
                        // built, so an unselected chip gets chipBackground fill and a
                        // divider-colored border.
                        long borderColor = this.colors.accent;
                        final Modifier background = androidx.compose.foundation.a.b(clipped, selected ? borderColor : this.colors.chipBackground, AJ.l);
                        if (!selected) {
                            borderColor = this.dividerColor;
                        }
                        final Modifier bordered = GS.m(background, 1.0f, borderColor, He0.a(10.0f));
                        final Shape shape = He0.a(10.0f);
                        final Modifier focusable = zc.e0(bordered, this.enabled, shape, true);
                        composer.T(532432296);
                        // capValue is part of the key via composer.d, because each iteration
                        // builds a handler carrying its own cap. Without it a chip could keep a
                        // handler made for a different value.
                        final boolean optionChanged = composer.f(this.onSettingsChange) | composer.f(this.settings) | composer.d(capValue);
                        Object onSelect = composer.K();
                        if (optionChanged || onSelect == empty) {
                            // Index 0 with the chip's cap value; this handler goes into the
                            // modifier chain below as selectAction.
                            onSelect = new SettingsValueLambda(this.onSettingsChange, this.settings, capValue, 0);
                            composer.d0(onSelect);
                        }
                        final OD selectAction = (OD)onSelect;
                        composer.p(false);
                        final Modifier optionModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(focusable, false, null, selectAction, 7), 0.0f, 8.0f, 1);
                        // Each chip is its own box node, emitted with the same X, factory, setter
                        // and hash steps as the section nodes.
                        final MeasurePolicy boxPolicy = Gc.e(Gj.v, false);
                        final int boxHash = composer.getCompoundKeyHash();
                        final CompositionLocalMap boxLocals = composer.m();
                        final Modifier boxMaterialized = AJ.D(composer, optionModifier);
                        Lm.b.getClass();
                        final Function0 boxFactory = Km.b;
                        composer.X();
                        if (composer.getInserting()) {
                            composer.l(boxFactory);
                        }
                        else {
                            composer.g0();
                        }
                        z40.G(boxPolicy, composer, Km.f);
                        z40.G(boxLocals, composer, Km.e);
                        final Function2 setBoxHash = Km.g;
                        if (composer.getInserting() || !eK.d(composer.K(), boxHash)) {
                            G7.r(boxHash, composer, boxHash, setBoxHash);
                        }
                        z40.G(boxMaterialized, composer, Km.d);
                        long labelColor;
                        // The selected chip's label uses onAccent to contrast with the accent
                        // fill; the others use primaryText on chipBackground.
                        if (selected) {
                            labelColor = this.colors.onAccent;
                        }
                        else {
                            labelColor = this.colors.primaryText;
                        }
                        // Label text is 12 units in size, and the 1 in the line-count position is
                        // the only argument that differs from the header text calls.
                        Nv0.b(label, null, labelColor, k20.u(12), null, lD.x, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                        composer.p(true);
                    }
                    Fy.u(composer, false, true, true);
                    TL0.b(androidx.compose.foundation.layout.a.o(companion, 54.0f, 0.0f, 16.0f, 0.0f, 10), dividerThickness, this.dividerColor, composer, 54, 0);
                    final ImageVector matchIcon = eK.y();
                    composer.T(1156416366);
                    final boolean matchChanged = composer.f(this.onSettingsChange) | composer.f(this.settings);
                    Object matchToggle = composer.K();
                    if (matchChanged || matchToggle == empty) {
                        matchToggle = new SettingsCardCallback(this.onSettingsChange, this.settings, 7);
                        composer.d0(matchToggle);
                    }
                    composer.p(false);
                    SettingsScreenKt.SettingsToggleRow(matchIcon, "Pencocokan Event Lintas Playlist", "Gabungkan stok saluran cadangan dari seluruh playlist tersimpan", this.settings.crossPlaylistEvents, this.enabled, (PD)matchToggle, composer, 432);
                    TL0.b(androidx.compose.foundation.layout.a.o(companion, 54.0f, 0.0f, 16.0f, 0.0f, 10), dividerThickness, this.dividerColor, composer, 54, 0);
                    // The icon is built only when the static field is still null and is then
                    // stored there, so later passes and later instances reuse the same object.
                    // AJ.n and dK.l below follow the same pattern.
                    ImageVector wifiIcon = O20.e;
                    if (wifiIcon == null) {
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.WifiTethering", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType = VectorDefaults.a;
                        final SolidFill brush = new SolidFill(fk.b);
                        final PathBuilder path = G7.l(12.0f, 11.0f);
                        path.m(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.u(0.9f, 2.0f, 2.0f, 2.0f);
                        path.u(2.0f, -0.9f, 2.0f, -2.0f);
                        path.u(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.k();
                        path.s(18.0f, 13.0f);
                        path.m(0.0f, -3.56f, -3.11f, -6.4f, -6.75f, -5.95f);
                        path.m(-2.62f, 0.32f, -4.78f, 2.41f, -5.18f, 5.02f);
                        path.m(-0.33f, 2.15f, 0.49f, 4.11f, 1.93f, 5.4f);
                        path.m(0.48f, 0.43f, 1.23f, 0.33f, 1.56f, -0.23f);
                        path.r(0.01f, -0.01f);
                        path.m(0.24f, -0.42f, 0.14f, -0.93f, -0.22f, -1.26f);
                        path.m(-1.03f, -0.93f, -1.59f, -2.37f, -1.22f, -3.94f);
                        path.m(0.33f, -1.42f, 1.48f, -2.57f, 2.9f, -2.91f);
                        path.l(13.65f, 8.49f, 16.0f, 10.47f, 16.0f, 13.0f);
                        path.m(0.0f, 1.18f, -0.52f, 2.23f, -1.33f, 2.96f);
                        path.m(-0.36f, 0.32f, -0.47f, 0.84f, -0.23f, 1.26f);
                        path.r(0.01f, 0.01f);
                        path.m(0.31f, 0.53f, 1.03f, 0.69f, 1.5f, 0.28f);
                        path.l(17.2f, 16.41f, 18.0f, 14.8f, 18.0f, 13.0f);
                        path.k();
                        path.s(10.83f, 3.07f);
                        path.m(-4.62f, 0.52f, -8.35f, 4.33f, -8.78f, 8.96f);
                        path.m(-0.35f, 3.7f, 1.32f, 7.02f, 4.02f, 9.01f);
                        path.m(0.48f, 0.35f, 1.16f, 0.2f, 1.46f, -0.31f);
                        path.m(0.25f, -0.43f, 0.14f, -0.99f, -0.26f, -1.29f);
                        path.m(-2.28f, -1.69f, -3.65f, -4.55f, -3.16f, -7.7f);
                        path.m(0.54f, -3.5f, 3.46f, -6.29f, 6.98f, -6.68f);
                        path.l(15.91f, 4.51f, 20.0f, 8.28f, 20.0f, 13.0f);
                        path.m(0.0f, 2.65f, -1.29f, 4.98f, -3.27f, 6.44f);
                        path.m(-0.4f, 0.3f, -0.51f, 0.85f, -0.26f, 1.29f);
                        path.m(0.3f, 0.52f, 0.98f, 0.66f, 1.46f, 0.31f);
                        path.l(20.4f, 19.22f, 22.0f, 16.3f, 22.0f, 13.0f);
                        path.m(0.0f, -5.91f, -5.13f, -10.62f, -11.17f, -9.93f);
                        path.k();
                        // Adds the finished path to the builder with the brush made above, before
                        // b() produces the icon that is cached.
                        ImageVectorBuilder.a(builder, path.n, 0, brush);
                        wifiIcon = builder.b();
                        O20.e = wifiIcon;
                    }
                    // Read once and used both for the subtitle choice and as the toggle's
                    // displayed state, so the two always agree within one pass.
                    final boolean remoteControl = this.settings.lanRemoteEnabled;
                    String remoteAddress;
                    String remoteSubtitle;
                    // Because of short-circuit evaluation extra is cast and read only when remote
                    // control is on. When it is on and Zr0.b0 returns false for the address, the
                    // subtitle becomes, for example, "Aktif: " followed by that address; in every
                    // other case the fixed hint text is shown.
                    if (remoteControl && !Zr0.b0(remoteAddress = (String)this.extra)) {
                        remoteSubtitle = "Aktif: ".concat(remoteAddress);
                    }
                    else {
                        remoteSubtitle = "Kirim URL & kendalikan pemutar dari browser/Termux 1 Wi-Fi";
                    }
                    composer.T(1156440107);
                    final boolean remoteChanged = composer.f(this.onSettingsChange) | composer.f(this.settings);
                    Object remoteToggle = composer.K();
                    if (remoteChanged || remoteToggle == empty) {
                        remoteToggle = new SettingsCardCallback(this.onSettingsChange, this.settings, 8);
                        composer.d0(remoteToggle);
                    }
                    composer.p(false);
                    SettingsScreenKt.SettingsToggleRow(wifiIcon, "Remote Control LAN (:8787)", remoteSubtitle, remoteControl, this.enabled, (PD)remoteToggle, composer, 48);
                    TL0.b(androidx.compose.foundation.layout.a.o(companion, 54.0f, 0.0f, 16.0f, 0.0f, 10), dividerThickness, this.dividerColor, composer, 54, 0);
                    ImageVector cloudIcon = AJ.n;
                    if (cloudIcon == null) {
                        final ImageVectorBuilder builder2 = new ImageVectorBuilder("Rounded.CloudQueue", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType2 = VectorDefaults.a;
                        final SolidFill brush2 = new SolidFill(fk.b);
                        final PathBuilder path2 = G7.l(19.35f, 10.04f);
                        path2.l(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        path2.l(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        path2.l(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        path2.m(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path2.p(13.0f);
                        path2.m(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path2.m(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        path2.k();
                        path2.s(19.0f, 18.0f);
                        path2.o(6.0f);
                        path2.m(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        path2.u(1.79f, -4.0f, 4.0f, -4.0f);
                        path2.p(0.71f);
                        path2.l(7.37f, 7.69f, 9.48f, 6.0f, 12.0f, 6.0f);
                        path2.m(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                        path2.x(0.5f);
                        path2.o(19.0f);
                        path2.m(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                        path2.u(-1.34f, 3.0f, -3.0f, 3.0f);
                        path2.k();
                        ImageVectorBuilder.a(builder2, path2.n, 0, brush2);
                        cloudIcon = builder2.b();
                        AJ.n = cloudIcon;
                    }
                    composer.T(1156461097);
                    final boolean healthChanged = composer.f(this.onSettingsChange) | composer.f(this.settings);
                    Object healthToggle = composer.K();
                    if (healthChanged || healthToggle == empty) {
                        healthToggle = new SettingsCardCallback(this.onSettingsChange, this.settings, 9);
                        composer.d0(healthToggle);
                    }
                    composer.p(false);
                    // Last row of variant 0; no divider follows it, unlike every earlier row.
                    SettingsScreenKt.SettingsToggleRow(cloudIcon, "Laporan Kesehatan Aliran (Opt-In)", "Kirim log otomatis ke server pribadi saat aliran sering macet", this.settings.telemetryOptIn, this.enabled, (PD)healthToggle, composer, 432);
                }
                return EA0.a;
            }
            default: {
                final ColumnScope columnScope2 = (ColumnScope)o;
                final Tm composer2 = Tm.of(o2);
                final int changed2 = ((Number)o3).intValue();
                eK.l(columnScope2, "$this$IosGroupedCard");
                if ((changed2 & 0x11) == 0x10 && composer2.B()) {
                    composer2.O();
                }
                else {
                    final Modifier companion2 = bX.n;
                    // Variant 1 wraps only the engine header, description and selector in a padded
                    // column with the 16.0f padding value; the toggle and relay rows sit outside
                    // it.
                    final Modifier paddedModifier = androidx.compose.foundation.layout.a.k(companion2, 16.0f);
                    final MeasurePolicy columnPolicy = xk.a(K8.h(8.0f), Gj.D, composer2, 6);
                    final int columnHash = composer2.getCompoundKeyHash();
                    final CompositionLocalMap columnLocals = composer2.m();
                    final Modifier columnMaterialized = AJ.D(composer2, paddedModifier);
                    Lm.b.getClass();
                    final Function0 nodeFactory2 = Km.b;
                    composer2.X();
                    if (composer2.getInserting()) {
                        composer2.l(nodeFactory2);
                    }
                    else {
                        composer2.g0();
                    }
                    z40.G(columnPolicy, composer2, Km.f);
                    z40.G(columnLocals, composer2, Km.e);
                    final Function2 setHash2 = Km.g;
                    if (composer2.getInserting() || !eK.d(composer2.K(), columnHash)) {
                        G7.r(columnHash, composer2, columnHash, setHash2);
                    }
                    z40.G(columnMaterialized, composer2, Km.d);
                    String s10;
                    if (this.indonesian) {
                        s10 = "Engine Transport Jaringan";
                    }
                    else {
                        s10 = "Network Transport Engine";
                    }
                    Nv0.b(s10, null, this.colors.primaryText, k20.u(14), null, lD.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    String s13;
                    if (this.indonesian) {
                        s13 = "Cronet memakai HTTP/3 + QUIC (anti macet paket rute Eropa/US, otomatis fallback ke OkHttp jika perangkat tidak mendukung)";
                    }
                    else {
                        s13 = "Cronet uses HTTP/3 + QUIC for overseas routes with automatic fallback to OkHttp";
                    }
                    Nv0.b(s13, null, this.colors.secondaryText, k20.u(11), null, null, null, 0L, null, null, k20.u(15), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                    // Only two engines are offered, each paired with its label; the current engine
                    // from settings is passed separately so the helper can mark the matching
                    // option.
                    final List engineOptions = Yj.R(new J20[] { new J20(NetworkEngine.CRONET, "Cronet HTTP/3"), new J20(NetworkEngine.OKHTTP, "OkHttp DoH") });
                    final NetworkEngine currentEngine = this.settings.networkEngine;
                    composer2.T(357104711);
                    final boolean engineChanged = composer2.f(this.onSettingsChange) | composer2.f(this.settings);
                    Object engineSelect = composer2.K();
                    if (engineChanged || engineSelect == empty) {
                        engineSelect = new SettingsCardCallback(this.onSettingsChange, this.settings, 10);
                        composer2.d0(engineSelect);
                    }
                    composer2.p(false);
                    // The handler built with index 10 goes to the segmented row as its selection
                    // callback instead of to a toggle row.
                    SettingsScreenKt.SettingsSegmentedRow(engineOptions, currentEngine, this.enabled, (PD)engineSelect, composer2, 6);
                    // Closes the padded column opened above, so the divider and the following rows
                    // are emitted directly in the card's column scope.
                    composer2.p(true);
                    TL0.b(androidx.compose.foundation.layout.a.o(companion2, 54.0f, 0.0f, 16.0f, 0.0f, 10), (float)0.6, this.dividerColor, composer2, 54, 0);
                    final ImageVector ipv4Icon = L30.O();
                    String s15;
                    if (this.indonesian) {
                        s15 = "Prioritas IPv4 (Happy Eyeballs)";
                    }
                    else {
                        s15 = "IPv4 Priority (Happy Eyeballs)";
                    }
                    String s16;
                    if (this.indonesian) {
                        s16 = "Hindari rute IPv6 setengah mati di jaringan seluler/ISP lokal";
                    }
                    else {
                        s16 = "Prefer fastest IPv4 routes over broken IPv6 hops";
                    }
                    composer2.T(1154899973);
                    final boolean ipv4Changed = composer2.f(this.onSettingsChange) | composer2.f(this.settings);
                    Object ipv4Toggle = composer2.K();
                    if (ipv4Changed || ipv4Toggle == empty) {
                        ipv4Toggle = new SettingsCardCallback(this.onSettingsChange, this.settings, 11);
                        composer2.d0(ipv4Toggle);
                    }
                    composer2.p(false);
                    SettingsScreenKt.SettingsToggleRow(ipv4Icon, s15, s16, this.settings.preferIpv4, this.enabled, (PD)ipv4Toggle, composer2, 0);
                    TL0.b(androidx.compose.foundation.layout.a.o(companion2, 54.0f, 0.0f, 16.0f, 0.0f, 10), (float)0.6, this.dividerColor, composer2, 54, 0);
                    ImageVector cloudSyncIcon = dK.l;
                    if (cloudSyncIcon == null) {
                        final ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.CloudSync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType3 = VectorDefaults.a;
                        final SolidFill brush3 = new SolidFill(fk.b);
                        final PathBuilder path3 = G7.l(24.0f, 17.48f);
                        path3.m(0.0f, 1.38f, -1.12f, 2.5f, -2.5f, 2.5f);
                        path3.q(15.0f, 20.0f);
                        path3.m(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        path3.m(0.0f, -1.6f, 1.26f, -2.9f, 2.84f, -2.98f);
                        path3.l(15.4f, 12.83f, 16.6f, 12.0f, 18.0f, 12.0f);
                        path3.m(1.76f, 0.0f, 3.2f, 1.3f, 3.45f, 2.99f);
                        path3.m(0.02f, 0.0f, 0.03f, -0.01f, 0.05f, -0.01f);
                        path3.l(22.88f, 14.98f, 24.0f, 16.1f, 24.0f, 17.48f);
                        path3.k();
                        path3.s(10.0f, 15.0f);
                        path3.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path3.u(-1.0f, 0.45f, -1.0f, 1.0f);
                        path3.x(1.44f);
                        path3.m(-1.22f, -1.1f, -2.0f, -2.67f, -2.0f, -4.44f);
                        path3.m(0.0f, -2.38f, 1.39f, -4.43f, 3.4f, -5.4f);
                        path3.l(9.77f, 6.42f, 10.0f, 6.04f, 10.0f, 5.63f);
                        path3.m(0.0f, -0.71f, -0.73f, -1.18f, -1.37f, -0.88f);
                        path3.l(5.89f, 6.03f, 4.0f, 8.79f, 4.0f, 12.0f);
                        path3.m(0.0f, 2.4f, 1.06f, 4.54f, 2.73f, 6.0f);
                        path3.o(5.0f);
                        path3.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path3.u(0.45f, 1.0f, 1.0f, 1.0f);
                        path3.p(4.0f);
                        path3.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path3.w(15.0f);
                        path3.k();
                        path3.s(19.0f, 6.0f);
                        path3.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path3.u(-0.45f, -1.0f, -1.0f, -1.0f);
                        path3.p(-4.0f);
                        path3.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path3.x(4.0f);
                        path3.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path3.u(1.0f, -0.45f, 1.0f, -1.0f);
                        path3.w(7.56f);
                        path3.m(0.98f, 0.89f, 1.68f, 2.08f, 1.92f, 3.44f);
                        path3.r(2.02f, 0.0f);
                        path3.m(-0.25f, -1.99f, -1.23f, -3.74f, -2.66f, -5.0f);
                        path3.o(19.0f);
                        path3.k();
                        ImageVectorBuilder.a(builder3, path3.n, 0, brush3);
                        cloudSyncIcon = builder3.b();
                        dK.l = cloudSyncIcon;
                    }
                    final String relayUrl = this.settings.customRelayUrl;
                    String s17;
                    // The stored relay URL is shown as the subtitle when Zr0.b0 returns false for
                    // it; otherwise a placeholder in the chosen language is shown.
                    if (Zr0.b0(relayUrl)) {
                        if (this.indonesian) {
                            s17 = "Opsional \u00b7 Kosongkan untuk koneksi langsung";
                        }
                        else {
                            s17 = "Optional \u00b7 Leave empty for direct connection";
                        }
                    }
                    else {
                        s17 = relayUrl;
                    }
                    // The badge text stays null unless a relay URL is set, in which case it is
                    // "ON"; it uses the same Zr0.b0 test as the subtitle.
                    String s18 = null;
                    if (!Zr0.b0(relayUrl)) {
                        s18 = "ON";
                    }
                    composer2.T(1154927723);
                    Object relayClick = composer2.K();
                    // Unlike the other handlers this one has no change keys: it is built once,
                    // when nothing is stored yet, and then kept, holding whatever extra this
                    // instance had on that first pass.
                    if (relayClick == empty) {
                        // The cast to wY holds because only the variant 1 constructor reaches this
                        // branch, and it takes extra as a wY.
                        relayClick = new IndexedStateLambda(28, (wY)this.extra);
                        composer2.d0(relayClick);
                    }
                    final OD relayAction = (OD)relayClick;
                    composer2.p(false);
                    // The title is a fixed English string. The enabled flag and the cached handler
                    // are passed the same way as in the toggle rows.
                    SettingsScreenKt.SettingsNavigationRow(cloudSyncIcon, null, "Custom Private Relay / Worker", s17, s18, null, this.enabled, relayAction, composer2, 12582912, 34);
                }
                return EA0.a;
            }
        }
    }
}
