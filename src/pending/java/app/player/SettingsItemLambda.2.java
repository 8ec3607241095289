/*
 * (The variants of SettingsItemLambda that do not build yet; variants 0 and 2 stand in
 * SettingsItemLambda.java. Move each back once it compiles, then delete this piece.)
 * Renders one of four settings-screen fragments, chosen by the constructor that built the
 * instance. Each constructor stores a fixed variant number and packs its arguments into the shared
 * untyped fields, and invoke casts them back according to that number. Variant 0 draws a title row
 * plus, when toggle is false, a search field bound to a StateHolder4 query. Variant 1 draws the
 * URL studio and server-sync items, variant 2 the export and import backup items, and the default
 * variant a pill-shaped status chip. A field means something different in each variant, so a
 * constructor and its case must change together.
 */
package app.player;

import android.content.Context;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

final class SettingsItemLambda2 implements ComposableContent {
    // selects which of the four composable bodies this instance renders
    public final int variant;
    /**
     * AppSettings in variant 0, the refresh Action in variant 1, the export LauncherBridge in
     * variant 2 and a ColorTheme in variant 3. invoke casts it without a check, so a value of the
     * wrong type fails with a ClassCastException.
     */
    public final Object primary;
    /**
     * AppColors in variant 0, a Context in variant 1, the import LauncherBridge in variant 2 and
     * the chip's click Action in variant 3.
     */
    public final Object secondary;
    /**
     * In variant 0, true hides the search box. Variant 1 passes it to both SettingItem calls,
     * variant 2 uses it to choose the Indonesian strings, and variant 3 uses it to make the chip
     * clickable.
     */
    public final boolean toggle;
    /**
     * In variant 0 it is the search box background, in variants 1 and 2 the divider color, and in
     * variant 3 the color of the spinner or dot.
     */
    public final long color;
    /**
     * In variants 0 and 1 it chooses the Indonesian strings over the English ones. Variant 2
     * passes it to both SettingItem calls, and variant 3 shows a spinner when it is true and a dot
     * when it is false.
     */
    public final boolean option;
    /**
     * The String query holder in variant 0 and the state handed to the studio action in variant 1.
     * In variant 2 it is the Boolean busy holder, and in variant 3 the chip label String.
     */
    public final Object extra;

    /**
     * Variant 0, the title and search header. The StateHolder4 must hold a String, because invoke
     * reads its value as one.
     */

    /**
     * Variant 3, the status chip. The String becomes the label, and the Action runs on click only
     * when toggle is true.
     */
    public SettingsItemLambda2(ColorTheme primary, boolean toggle, Action secondary, boolean option, long color, String extra) {
        variant = 3;
        this.primary = primary;
        this.toggle = toggle;
        this.secondary = secondary;
        this.option = option;
        this.color = color;
        this.extra = extra;
    }

    /**
     * Variant 1, the studio and sync items. The Action and Context feed the sync callback, and the
     * StateHolder4 feeds the studio callback.
     */
    public SettingsItemLambda2(boolean toggle, long color, boolean option, Action primary, Context secondary, StateHolder4 extra) {
        variant = 1;
        this.toggle = toggle;
        this.color = color;
        this.option = option;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * scopeArg is never read. composerArg must be a Tm in every variant, and variants 0 to 2 also
     * need changedArg to be a Number. Every path returns EA0.a.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier modifier = bX.n;
        Object empty = EmptyMarker2.empty;
        boolean option = this.option;
        boolean toggle = this.toggle;
        EA0 unit = EA0.a;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any variant other than 0, 1 or 2 falls to default. Only the fourth constructor stores 3,
        // so default renders the chip.
        switch (this.variant) {
            case 1:
                {
                    Tm composer = Tm.of(composerArg);
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // The science icon is built from path commands only while O20.b is null.
                        // It is then stored back there, so later calls reuse the cached vector and
                        // skip the path work.
                        iI scienceIcon = O20.b;
                        if (scienceIcon == null) {
                            hI builder = new hI("Rounded.Science", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black = Color2.black;
                            SolidColorBrush fill = new SolidColorBrush(black);
                            uh path = new uh(2);
                            path.s(20.54F, 17.73F);
                            path.q(15.0F, 11.0F);
                            path.w(5.0F);
                            path.p(1.0F);
                            path.m(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.u(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.o(8.0F);
                            path.l(7.45F, 3.0F, 7.0F, 3.45F, 7.0F, 4.0F);
                            path.u(0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(1.0F);
                            path.x(6.0F);
                            path.r(-5.54F, 6.73F);
                            path.l(3.14F, 18.12F, 3.0F, 18.56F, 3.0F, 19.0F);
                            path.m(0.01F, 1.03F, 0.82F, 2.0F, 2.0F, 2.0F);
                            path.o(19.0F);
                            path.m(1.19F, 0.0F, 2.0F, -0.97F, 2.0F, -2.0F);
                            path.l(21.0F, 18.56F, 20.86F, 18.12F, 20.54F, 17.73F);
                            path.k();
                            hI.a(builder, path.n, 0, fill);
                            scienceIcon = builder.b();
                            O20.b = scienceIcon;
                        }
                        // The studio action is created only when nothing is stored, with no change
                        // check. The sync callback below is instead rebuilt whenever its inputs
                        // change.
                        composer.T(1156185482);
                        Object remembered = composer.K();
                        if (remembered == empty) {
                            StateHolder4 studioState = (StateHolder4) extra;
                            remembered = new ActionLambda(27, studioState);
                            composer.d0(remembered);
                        }
                        Action openStudio = (Action) remembered;
                        composer.p(false);
                        // The studio item's title and subtitle are fixed strings, and toggle is
                        // passed through as the item flag.
                        SettingsScreenKt.SettingItem(scienceIcon, null, "Studio Uji URL (HLS / DASH / DRM / RTSP)",
                                "Uji tautan stream, header khusus, & benchmark", null, null, this.toggle, openStudio, composer, 12586368,
                                50);
                        // The divider is 0.6 thick in this.color. The values 54, 16 and 10 are
                        // passed to layout.a.o as its spacing arguments, and the same divider
                        // appears in variant 2.
                        CoroutineUtils.divider(androidx.compose.foundation.layout.a.o(bX.n, 54, 0.0F, 16, 0.0F, 10), (float) 0.6, this.color,
                                composer, 54, 0);
                        iI syncIcon = MatchScreenUtils.getSyncIcon();
                        // option chooses the Indonesian title and subtitle for the sync item.
                        String syncTitle = option ? "Sinkronkan Konfigurasi Server" : "Sync Server Configuration";
                        String syncSubtitle = option ? "Muat ulang aturan stream, daftar kurasi, dan konfigurasi server"
                                : "Reload stream rules, curated shelves, and server settings";
                        composer.T(1156207496);
                        Action onRefresh = (Action) primary;
                        boolean refreshChanged = composer.f(onRefresh);
                        Context context = (Context) secondary;
                        // The non-short-circuit | makes composer.f, composer.h and composer.g all
                        // run on every pass, even after an earlier one has returned true.
                        boolean invalid = refreshChanged | composer.h(context) | composer.g(option);
                        Object rememberedSync = composer.K();
                        // A new SyncAction holding the current refresh Action, Context and option
                        // is built when any check returned true or nothing is stored yet.
                        // Otherwise the stored one is used.
                        if (invalid || rememberedSync == empty) {
                            rememberedSync = new SyncAction(onRefresh, context, option);
                            composer.d0(rememberedSync);
                        }
                        Action onSync = (Action) rememberedSync;
                        composer.p(false);
                        SettingsScreenKt.SettingItem(syncIcon, null, syncTitle, syncSubtitle, null, null, this.toggle, onSync, composer, 0, 50);
                    }
                    return unit;
                }
            default:
                {
                    Tm composer = Tm.of(composerArg);
                    // The one pill shape from He0.a(999) is used for both the clip and the border.
                    CornerShape pill = He0.a(999);
                    Kb rowAlignment = Alignments.start;
                    G8 arrangement = Arrangement2.defaultVertical;
                    Modifier clipped = CategoryUtils.clip(modifier, pill);
                    ColorTheme theme = (ColorTheme) primary;
                    // The chip background is theme.surface at 0.88 alpha. The border is width 1 in
                    // theme.border at 0.3 alpha.
                    long background = Color2.withAlpha(0.88F, theme.surface);
                    fy rectangle = AJ.l;
                    Modifier bordered = NalUtil.border(androidx.compose.foundation.a.b(clipped, background, rectangle), 1, Color2.withAlpha(0.3F, theme.border), pill);
                    Modifier clickable;
                    // The click handler is attached only when toggle is true. Otherwise the bare
                    // modifier is chained, and the chip does not respond to clicks.
                    if (toggle) {
                        clickable = androidx.compose.foundation.a.f(modifier, false, null, (Action) secondary, 7);
                    } else {
                        clickable = modifier;
                    }
                    // The padding of 14 and 7 is applied after the clip, background, border and
                    // click modifiers are chained.
                    Modifier padded = androidx.compose.foundation.layout.a.l(bordered.then(clickable), 14, 7);
                    // The chip row uses Arrangement2.defaultVertical and Alignments.start. No
                    // changed-flag test comes before it, so this variant emits on every invoke.
                    MeasurePolicy rowPolicy = ConstraintsKt.rowColMeasurePolicy(arrangement, rowAlignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.m();
                    Modifier materialized = AJ.D(composer, padded);
                    Function0 nodeFactory = ComposeNode.nodeType;
                    composer.X();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.applyNodeValue(rowPolicy, composer, ComposeNode.measurePolicySetter);
                    TvConnectUi.applyNodeValue(locals, composer, ComposeNode.localsSetter);
                    Function2 setKeyHash = ComposeNode.keyHashSetter;
                    if (composer.getInserting() || !eK.d(composer.K(), keyHash)) {
                        ComposerRecreate.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.applyNodeValue(materialized, composer, ComposeNode.modifierSetter);
                    long color = this.color;
                    // option true shows a spinner of size 12 with stroke 1.6. Otherwise an 8-sized
                    // dot clipped with He0.a and filled with this.color is shown. Each choice has
                    // its own T and p(false) pair.
                    if (option) {
                        composer.T(170813869);
                        ProgressIndicators.spinner(androidx.compose.foundation.layout.c.m(modifier, 12), color, (float) 1.6, 0L, 0, composer, 390, 24);
                        composer.p(false);
                    } else {
                        composer.T(171026498);
                        BoxFactory.box(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, 8), He0.a),
                                color, rectangle), composer, 0);
                        composer.p(false);
                    }
                    // An 8-sized spacer separates the indicator from the label.
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.q(modifier, 8));
                    long labelSize = ObserverRegistry.textSize(12);
                    lD labelWeight = lD.v;
                    // The label is extra cast to String, drawn in theme.onSurface at size 12 with
                    // weight lD.v.
                    Nv0.b((String) extra, null, theme.onSurface, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                            199680, 3072, 122834);
                    composer.p(true);
                    return unit;
                }
        }
    }
}
