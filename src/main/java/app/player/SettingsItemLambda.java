/*
 * Renders one of four settings-screen fragments, chosen by the constructor that built the
 * instance. Each constructor stores a fixed variant number and packs its arguments into the shared
 * untyped fields, and invoke casts them back according to that number. Variant 0 draws a title row
 * plus, when toggle is false, a search field bound to a StateHolder4 query. Variant 1 draws the
 * URL studio and server-sync items, variant 2 the export and import backup items, and the default
 * variant a pill-shaped status chip. A field means something different in each variant, so a
 * constructor and its case must change together. This class holds variants 0 and 2.
 */
package app.player;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class SettingsItemLambda implements ComposableContent {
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
    public SettingsItemLambda(AppSettings2 primary, AppColors secondary, boolean toggle, long color, boolean option, StateHolder4 extra) {
        variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.toggle = toggle;
        this.color = color;
        this.option = option;
        this.extra = extra;
    }

    /**
     * Variant 2, backup export and import. The first ActivityResultLauncher drives export and the second
     * drives import, and the StateHolder4 must hold a Boolean busy flag.
     */
    public SettingsItemLambda(boolean toggle, boolean option, ActivityResultLauncher primary, long color, ActivityResultLauncher secondary, StateHolder4 extra) {
        variant = 2;
        this.toggle = toggle;
        this.option = option;
        this.primary = primary;
        this.color = color;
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
        Object unit = EA0.a;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any variant other than 0, 1 or 2 falls to default. Only the fourth constructor stores 3,
        // so default renders the chip.
        switch (this.variant) {
            case 0:
                {
                    Tm composer = Tm.of(composerArg);
                    int changed = ((Number) changedArg).intValue();
                    // The test holds when bit 0x10 of changed is set and bit 0x01 is clear. When
                    // it holds and composer.B() is true, only composer.O() is called and nothing
                    // is drawn. The same check opens variants 1 and 2, but the default variant has
                    // none.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // This 12 serves twice: as the spacing between the outer row's children
                        // and as the padding applied around the search box.
                        float padding = 12;
                        // The outer container's policy spaces its children 12 apart and centres
                        // them vertically.
                        MeasurePolicy columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement2.spacedBy(padding), Alignments.start, composer, 6);
                        // The key hash, the locals and the materialized modifier are read before
                        // composer.X(). After the node branch they are written through the
                        // ComposeNode setters in a fixed order: measure policy, locals, key hash,
                        // modifier. The inner row and the box below repeat this same sequence.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.m();
                        Modifier materialized = AJ.D(composer, modifier);
                        Function0 nodeFactory = ComposeNode.nodeType;
                        composer.X();
                        // When composer.O is true the node is built through composer.l with
                        // ComposeNode.nodeType. Otherwise composer.g0() is called. Either way the
                        // same setters run afterwards.
                        if (composer.getInserting()) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        Function2 setMeasurePolicy = ComposeNode.measurePolicySetter;
                        TvConnectUi.applyNodeValue(columnPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeNode.localsSetter;
                        TvConnectUi.applyNodeValue(locals, composer, setLocals);
                        Function2 setKeyHash = ComposeNode.keyHashSetter;
                        // The key hash is written only when composer.O is true or
                        // eK.d(composer.K(), keyHash) is false. The other three values are applied
                        // on every pass.
                        if (composer.getInserting() || !eK.d(composer.K(), keyHash)) {
                            ComposerRecreate.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeNode.modifierSetter;
                        TvConnectUi.applyNodeValue(materialized, composer, setModifier);
                        // The 44 is passed both to the leading spacer's modifier and to the search
                        // box modifier, so the two share one value.
                        float rowHeight = 44;
                        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, rowHeight));
                        String title = ((AppSettings2) primary).title;
                        AppColors colors = (AppColors) secondary;
                        // The title uses textPrimary at size 31 with weight lD.w and letter
                        // spacing -0.6.
                        long titleSize = ObserverRegistry.textSize(31);
                        FontWeight titleWeight = lD.w;
                        long titleSpacing = ObserverRegistry.letterSpacing(-0.6);
                        Nv0.b(title, null, colors.textPrimary, titleSize, null, titleWeight, null, titleSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 130898);
                        // Each composer.T call in this method is matched by a later
                        // composer.p(false), even when its conditional block is skipped. Each
                        // composer.X() node is closed by a composer.p(true). Here the p(false) at
                        // the end closes this T, and the last p(true) closes the outer node.
                        composer.T(606540925);
                        // The search box exists only when toggle is false. When toggle is true,
                        // the outer row holds just the spacer and the title.
                        if (!toggle) {
                            // The search box takes full width (1.0) and the shared 44 value, and
                            // is clipped with He0.a. The next step fills it with this.color inside
                            // AJ.l and applies the 12 padding.
                            Modifier searchShape = CategoryUtils.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifier,
                                    1.0F), rowHeight), He0.a);
                            Shape rectangle = AJ.l;
                            Modifier searchBox = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(searchShape, this.color,
                                    rectangle), padding, 0.0F, 2);
                            Alignment.Vertical rowAlignment = Alignments.centerVertically;
                            // The inner row spaces the search icon, the text box and the clear
                            // icon 8 apart, with Alignments.start.
                            MeasurePolicy rowPolicy = RowFactory.rowMeasurePolicy(Arrangement2.spacedBy(8), rowAlignment, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.m();
                            Modifier rowModifier = AJ.D(composer, searchBox);
                            composer.X();
                            if (composer.getInserting()) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            TvConnectUi.applyNodeValue(rowPolicy, composer, setMeasurePolicy);
                            TvConnectUi.applyNodeValue(rowLocals, composer, setLocals);
                            if (composer.getInserting() || !eK.d(composer.K(), rowKeyHash)) {
                                ComposerRecreate.updateCompoundKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            TvConnectUi.applyNodeValue(rowModifier, composer, setModifier);
                            Pe0 rowScope = Pe0.a;
                            ImageVector searchIcon = IconFilter.getSearchIcon();
                            float iconSize = 18;
                            // The search icon has no content description. Its size of 18 is reused
                            // for the clear icon.
                            IconComponents.icon(searchIcon, null, androidx.compose.foundation.layout.c.m(modifier, iconSize), colors.textSecondary, composer, 432, 0);
                            // The box takes its modifier from rowScope.a(1.0F, true), so it sits
                            // between the search icon and the optional clear icon. Its content is
                            // centred by Alignments.center.
                            Modifier fieldWeight = rowScope.a(1.0F, true);
                            MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.center, false);
                            int boxKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.m();
                            Modifier boxModifier = AJ.D(composer, fieldWeight);
                            composer.X();
                            if (composer.getInserting()) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            TvConnectUi.applyNodeValue(boxPolicy, composer, setMeasurePolicy);
                            TvConnectUi.applyNodeValue(boxLocals, composer, setLocals);
                            if (composer.getInserting() || !eK.d(composer.K(), boxKeyHash)) {
                                ComposerRecreate.updateCompoundKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            TvConnectUi.applyNodeValue(boxModifier, composer, setModifier);
                            composer.T(-1295673826);
                            StateHolder4 query = (StateHolder4) extra;
                            // The hint is drawn inside the box only while the query is empty, e.g.
                            // "" shows "Search settings..." and "tv" shows nothing. The clear icon
                            // uses the opposite test, so the two never appear together.
                            if (((String) query.getValue()).length() == 0) {
                                // option true gives the Indonesian hint. It is drawn in
                                // textSecondary at size 14.
                                String hint = option ? "Cari pengaturan..." : "Search settings...";
                                long hintSize = ObserverRegistry.textSize(14);
                                Nv0.b(hint, null, colors.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 3072, 0, 131058);
                            }
                            composer.p(false);
                            // The query is read again here rather than reused from the emptiness
                            // check, and this value is what the text field displays.
                            String value = (String) query.getValue();
                            long accent = colors.accent;
                            // The cursor is painted with the accent color, and the field text uses
                            // textPrimary at size 14 through fieldStyle.
                            SolidColorBrush cursorBrush = new SolidColorBrush(accent);
                            long fieldTextSize = ObserverRegistry.textSize(14);
                            long fieldColor = colors.textPrimary;
                            TextStyle fieldStyle = TextStyleSpec.of(fieldColor, fieldTextSize, null, null, null, 0L, null, null, 0, 0L, 16777212);
                            Modifier fieldModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
                            composer.T(-1295655935);
                            // A new StateUpdater bound to query is built only when composer.K()
                            // yields the empty marker, and it is then passed to composer.d0. On
                            // other passes the stored object is used as the change callback.
                            Object remembered = composer.K();
                            if (remembered == empty) {
                                remembered = new StateUpdater(29, query);
                                composer.d0(remembered);
                            }
                            ActionCallback onValueChange = (ActionCallback) remembered;
                            composer.p(false);
                            TextFieldComponents.textField(value, onValueChange, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null,
                                    composer, 100663728, 0, 48856);
                            // Closes the box node opened above. The p(false) that follows closes
                            // the T(529606659) group, and the p(true) after it closes the inner
                            // row.
                            composer.p(true);
                            composer.T(529606659);
                            // The clear icon is shown only for a non-empty query.
                            if (((String) query.getValue()).length() > 0) {
                                ImageVector clearIcon = CoroutineUtils.closeIcon();
                                Modifier clearSize = androidx.compose.foundation.layout.c.m(modifier, iconSize);
                                composer.T(529620258);
                                Object rememberedClear = composer.K();
                                // The ActionLambda for clearing is built from query only when the
                                // empty marker comes back, following the same pattern as the
                                // change callback.
                                if (rememberedClear == empty) {
                                    rememberedClear = new StateActionLambda(23, query);
                                    composer.d0(rememberedClear);
                                }
                                Action onClear = (Action) rememberedClear;
                                composer.p(false);
                                // The clear icon carries the description "Clear", is sized 18, and
                                // has onClear attached through foundation.a.f.
                                IconComponents.icon(clearIcon, "Clear", androidx.compose.foundation.a.f(clearSize, false, null, onClear, 7), colors.textSecondary, composer, 48,
                                        0);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    Tm composer = Tm.of(composerArg);
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // The upload icon is built on first use and stored in
                        // ExportIcons.imageVector. The two other lazily built icons in this class
                        // follow the same pattern.
                        ImageVector uploadIcon = ExportIcons.imageVector;
                        if (uploadIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.UploadFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black = Color2.black;
                            SolidColorBrush fill = new SolidColorBrush(black);
                            PathBuilder path = new PathBuilder(2);
                            path.s(19.41F, 7.41F);
                            path.r(-4.83F, -4.83F);
                            path.l(14.21F, 2.21F, 13.7F, 2.0F, 13.17F, 2.0F);
                            path.o(6.0F);
                            path.l(4.9F, 2.0F, 4.01F, 2.9F, 4.01F, 4.0F);
                            path.q(4.0F, 20.0F);
                            path.m(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.o(18.0F);
                            path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.w(8.83F);
                            path.l(20.0F, 8.3F, 19.79F, 7.79F, 19.41F, 7.41F);
                            path.k();
                            path.s(14.8F, 15.0F);
                            path.o(13.0F);
                            path.x(3.0F);
                            path.m(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.u(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.x(-3.0F);
                            path.o(9.21F);
                            path.m(-0.45F, 0.0F, -0.67F, -0.54F, -0.35F, -0.85F);
                            path.r(2.8F, -2.79F);
                            path.m(0.2F, -0.19F, 0.51F, -0.19F, 0.71F, 0.0F);
                            path.r(2.79F, 2.79F);
                            path.l(15.46F, 14.46F, 15.24F, 15.0F, 14.8F, 15.0F);
                            path.k();
                            path.s(14.0F, 9.0F);
                            path.m(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.w(3.5F);
                            path.q(18.5F, 9.0F);
                            path.o(14.0F);
                            path.k();
                            ImageVectorBuilder.a(builder, path.n, 0, fill);
                            uploadIcon = builder.b();
                            ExportIcons.imageVector = uploadIcon;
                        }
                        // In this variant toggle, not option, chooses the Indonesian strings for
                        // both items.
                        String exportTitle = toggle ? "Ekspor Semua Data (.json)" : "Export All Data (.json)";
                        StateHolder4 busyState = (StateHolder4) extra;
                        // The subtitle reads "Memproses..." while the busy holder is true and
                        // "AES-256-GCM" otherwise. This cast throws if the holder stores anything
                        // but a Boolean.
                        String exportSubtitle = ((Boolean) busyState.getValue()).booleanValue() ? "Memproses..." : "AES-256-GCM";
                        composer.T(1156108347);
                        ActivityResultLauncher exportLauncher = (ActivityResultLauncher) primary;
                        // The export ActionTask is rebuilt only when composer.h reports a change
                        // for the launcher or nothing is stored. It always captures busyState
                        // together with the launcher.
                        boolean exportChanged = composer.h(exportLauncher);
                        Object rememberedExport = composer.K();
                        if (exportChanged || rememberedExport == empty) {
                            rememberedExport = new ActionTask(exportLauncher, 7, busyState);
                            composer.d0(rememberedExport);
                        }
                        Action onExport = (Action) rememberedExport;
                        composer.p(false);
                        // option goes into the item flag position that toggle takes in variant 1.
                        SettingsScreenKt.SettingItem(uploadIcon, null, exportTitle, exportSubtitle, null, null, this.option, onExport, composer, 0, 50);
                        CoroutineUtils.divider(androidx.compose.foundation.layout.a.o(bX.n, 54, 0.0F, 16, 0.0F, 10), (float) 0.6, this.color,
                                composer, 54, 0);
                        // The download icon is built from path commands only when its cache is
                        // null, then cached the same way as the upload icon.
                        ImageVector downloadIcon = ag.o;
                        if (downloadIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DownloadForOffline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black = Color2.black;
                            SolidColorBrush fill = new SolidColorBrush(black);
                            PathBuilder path = ComposerRecreate.startPath(12.0F, 2.0F);
                            path.l(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                            path.u(4.49F, 10.0F, 10.0F, 10.0F);
                            path.u(10.0F, -4.49F, 10.0F, -10.0F);
                            path.t(17.51F, 2.0F, 12.0F, 2.0F);
                            path.k();
                            path.s(11.0F, 10.0F);
                            path.w(7.0F);
                            path.m(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.p(0.0F);
                            path.m(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.x(3.0F);
                            path.p(1.79F);
                            path.m(0.45F, 0.0F, 0.67F, 0.54F, 0.35F, 0.85F);
                            path.r(-2.79F, 2.79F);
                            path.m(-0.2F, 0.2F, -0.51F, 0.2F, -0.71F, 0.0F);
                            path.r(-2.79F, -2.79F);
                            path.l(8.54F, 10.54F, 8.76F, 10.0F, 9.21F, 10.0F);
                            path.o(11.0F);
                            path.k();
                            path.s(16.0F, 17.0F);
                            path.o(8.0F);
                            path.m(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.x(0.0F);
                            path.m(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.p(8.0F);
                            path.m(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.x(0.0F);
                            path.l(17.0F, 16.55F, 16.55F, 17.0F, 16.0F, 17.0F);
                            path.k();
                            ImageVectorBuilder.a(builder, path.n, 0, fill);
                            downloadIcon = builder.b();
                            ag.o = downloadIcon;
                        }
                        // toggle chooses the language for the import strings as well.
                        String importTitle = toggle ? "Impor & Pulihkan Cadangan" : "Import & Restore Backup";
                        String importSubtitle = toggle ? "Kembalikan semua playlist & pengaturan" : "Restore all playlists & settings";
                        composer.T(1156131156);
                        ActivityResultLauncher importLauncher = (ActivityResultLauncher) secondary;
                        // The import callback is keyed only on importLauncher and captures nothing
                        // else.
                        boolean importChanged = composer.h(importLauncher);
                        Object rememberedImport = composer.K();
                        if (importChanged || rememberedImport == empty) {
                            rememberedImport = new ActionOfCharLambda(6, importLauncher);
                            composer.d0(rememberedImport);
                        }
                        Action onImport = (Action) rememberedImport;
                        composer.p(false);
                        SettingsScreenKt.SettingItem(downloadIcon, null, importTitle, importSubtitle, null, null, this.option, onImport, composer, 0, 50);
                    }
                    return unit;
                }
        }
        return unit;
    }
}
