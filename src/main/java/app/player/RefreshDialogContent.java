/*
 * Draws one of two dialog bodies as a composable function object called with a composer and a
 * change mask. The constructor that ran fixes the variant: 0 shows either a lock notice with a
 * countdown or a PIN text field with an error line, and 1 shows refresh option cards whose set is
 * picked by a Boolean state holder. Every drawn path emits one column node and then adds children
 * through Text.show, the text field or RefreshOptionCard.render. Handlers are kept in the
 * composer's remembered slots, and the two hand-built vector icons are cached in static fields on
 * first draw.
 */
package app.player;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * Shared composable body: variant 0 draws the PIN lock content, variant 1 the refresh options.
 */
public final class RefreshDialogContent implements BinaryFunction {
    /**
     * Fixed by the constructor: 1 for the refresh-options constructor, 0 for the PIN constructor.
     * invoke switches on it, and any value other than 0 takes the refresh branch.
     */
    public final int variant;
    /**
     * firstFlag and secondFlag swap roles between variants. In variant 1, firstFlag picks the
     * Indonesian strings and secondFlag is tvMode. In variant 0, firstFlag is the lock state and
     * secondFlag picks the Indonesian strings.
     */
    public final boolean firstFlag;
    public final AppColors palette;
    public final boolean secondFlag;
    /**
     * The four Object slots are cast in invoke to whatever the active variant stored. Variant 1:
     * first is the server card's focus action, second is onRefresh, third is onSwitchPlaylist and
     * fourth is the Live TV focus action. Variant 0: first is the remaining-time text, second is
     * the hint, third is the error holder and fourth is the settings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In variant 1 this holds the Boolean that switches from the overview cards to the section
     * cards; in variant 0 it holds the PIN typed so far.
     */
    public final StateHolder4 state;

    /**
     * Builds the refresh body. onSwitchPlaylist may be null, which hides the Switch Playlist card.
     * firstFocus and liveFocus are read only when tvMode is true.
     */
    public RefreshDialogContent(boolean isIndonesian, AppColors palette, boolean tvMode, FocusRequester firstFocus,
            ActionCallback onRefresh, Action onSwitchPlaylist, FocusRequester liveFocus, StateHolder4 showSections) {
        this.variant = 1;
        this.firstFlag = isIndonesian;
        this.palette = palette;
        this.secondFlag = tvMode;
        this.first = firstFocus;
        this.second = onRefresh;
        this.third = onSwitchPlaylist;
        this.fourth = liveFocus;
        this.state = showSections;
    }

    /**
     * Builds the PIN body. When locked is true, only remaining is shown; otherwise pinState,
     * errorState, hint and settings drive the field. hint is stored in second and errorState in
     * third, the reverse of their parameter order, and invoke relies on that placement.
     */
    public RefreshDialogContent(boolean locked, boolean isIndonesian, String remaining, AppColors palette,
            StateHolder4 pinState, StateHolder4 errorState, String hint, AppSettings2 settings) {
        this.variant = 0;
        this.firstFlag = locked;
        this.secondFlag = isIndonesian;
        this.first = remaining;
        this.palette = palette;
        this.state = pinState;
        this.third = errorState;
        this.second = hint;
        this.fourth = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is taken as the composer and obj2 as the change mask, both cast without checks. The
        // fields needed by both variants are read into locals once.
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        AppColors palette = this.palette;
        boolean firstFlag = this.firstFlag;
        // rememberedValue returns this marker when a slot has nothing stored yet; every remember
        // block below compares against it to decide whether to build its object.
        Object empty = ComposerDefaults.EMPTY;
        StateHolder4 state = this.state;
        Modifier root = ModifierRoot.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = Composer.of(obj);
                    // The body is skipped only when the low two bits of the mask equal 2 and the
                    // composer permits skipping. For example, a mask of 6 gives 6 & 3 = 2, so the
                    // previous output is kept; a mask of 1 or 3 fails the test and the body
                    // composes.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (firstFlag) {
                        // Each branch opens its own replace group under a distinct constant key,
                        // so moving between locked and unlocked drops the other branch's slots
                        // instead of reusing them. Every start must be matched by an end on the
                        // same path.
                        composer.startReplaceGroup(1835128880);
                        Modifier fullWidth = androidx.compose.foundation.layout.c.e(root, 1.0F);
                        float padding = 16;
                        // The value 16 serves both as the clip's corner radius and as the last
                        // argument of the outer modifier call.
                        Modifier boxModifier = androidx.compose.foundation.layout.a.k(
                                androidx.compose.foundation.a.b(ClipModifier.clip(fullWidth, He0.a(padding)),
                                        ColorFactory.colorFromInt(587154746), RectangleShapeKt.getRectangleShape()),
                                padding);
                        Alignment.Horizontal center = Alignments.CENTER_HORIZONTALLY;
                        // Children are spaced 8 apart and centred horizontally.
                        MeasurePolicy policy = ColumnLayoutFactory.create(Arrangement2.spacedBy(8), center, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = CornerRadius.materializeModifier(composer, boxModifier);
                        ComposableBlocks.CONSTRUCTOR.getClass();
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        // Emits the column node: createNode on first insertion, useNode to reuse
                        // the existing node afterwards. The setter updates that follow must run
                        // after this and before any child is emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(policy, composer, NodeSetters.SET_MEASURE_POLICY);
                        TvConnectUi.updateIfChanged(localMap, composer, NodeSetters.SET_LOCAL_MAP);
                        Function2 keySetter = NodeSetters.SET_KEY_HASH;
                        // The key hash is pushed to the node only on insertion or when the
                        // remembered value differs, so unchanged recompositions skip that setter.
                        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.reconcileNode(keyHash, composer, keyHash, keySetter);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
                        // The lock icon is built once and cached.
                        ImageVector lockIcon = ComposeSupport.cachedLockIcon;
                        // The cache is a static field, so only the first draw in the process
                        // builds the paths; every later draw, from any instance, reuses the same
                        // VectorIcon.
                        if (lockIcon == null) {
                            // Two paths are added on a 24 by 24 viewport, each filled with its own
                            // solid black brush; the icon itself is drawn with the separate
                            // iconColor below.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.LockClock", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.a;
                            long black = Color2.BLACK;
                            SolidColorBrush brush = new SolidColorBrush(black);
                            PathBuilder path = ComposerRecreate.startPath(18.0F, 11.0F);
                            path.curveToRelative(0.7F, 0.0F, 1.37F, 0.1F, 2.0F, 0.29F);
                            path.verticalLineTo(10.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.verticalLineTo(6.0F);
                            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(6.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(6.26F);
                            path.curveTo(11.47F, 20.87F, 11.0F, 19.49F, 11.0F, 18.0F);
                            path.curveTo(11.0F, 14.13F, 14.13F, 11.0F, 18.0F, 11.0F);
                            path.close();
                            path.moveTo(9.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineTo(6.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                            SolidColorBrush brush2 = new SolidColorBrush(black);
                            PathBuilder path2 = ComposerRecreate.startPath(18.0F, 13.0F);
                            path2.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path2.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                            path2.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
                            path2.reflectiveCurveTo(20.76F, 13.0F, 18.0F, 13.0F);
                            path2.close();
                            path2.moveTo(20.0F, 20.0F);
                            path2.curveToRelative(-0.2F, 0.2F, -0.51F, 0.2F, -0.71F, 0.0F);
                            path2.lineToRelative(-1.65F, -1.65F);
                            path2.curveToRelative(-0.09F, -0.09F, -0.15F, -0.22F, -0.15F, -0.35F);
                            path2.verticalLineToRelative(-2.5F);
                            path2.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                            path2.horizontalLineToRelative(0.0F);
                            path2.curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                            path2.verticalLineToRelative(2.29F);
                            path2.lineToRelative(1.5F, 1.5F);
                            path2.curveTo(20.2F, 19.49F, 20.2F, 19.8F, 20.0F, 20.0F);
                            path2.close();
                            ImageVectorBuilder.addPath(builder, path2.nodes, 0, brush2);
                            lockIcon = builder.build();
                            ComposeSupport.cachedLockIcon = lockIcon;
                        }
                        long iconColor = ColorFactory.colorFromLong(4294929259L);
                        IconComponents.a(lockIcon, null, androidx.compose.foundation.layout.c.m(root, 36), iconColor,
                                composer, 3504, 0);
                        // Language comes from secondFlag here, because in this variant firstFlag
                        // already carries the lock state.
                        boolean isIndonesian = this.secondFlag;
                        String title = isIndonesian ? "Kategori Terkunci (10 Menit)" : "Category Locked (10 Minutes)";
                        long titleColor = ColorFactory.colorFromLong(4294929259L);
                        long titleSize = ObserverRegistry.sp(14);
                        FontWeight bold = TextWeight.bold;
                        Text.show(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 200064, 0, 131026);
                        long timerSize = ObserverRegistry.sp(26);
                        // first is drawn exactly as the caller supplied it, in the palette's
                        // warningColor at 26 sp; no formatting happens here.
                        Text.show((String) first, null, palette.warningColor, timerSize, null, bold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        String message = isIndonesian
                                ? "PIN salah 5 kali berturut-turut. Input PIN akan muncul kembali setelah waktu habis."
                                : "5 consecutive wrong PIN attempts. PIN input will reappear when the timer ends.";
                        long messageSize = ObserverRegistry.sp(12);
                        long lineHeight = ObserverRegistry.sp(17);
                        Text.show(message, null, palette.textSecondary, messageSize, null, null, null, 0L, null, null,
                                lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        // end(true) pairs with startReusableNode and closes the column, then
                        // end(false) closes the replace group opened for this branch.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1836930724);
                        MeasurePolicy policy = ColumnLayoutFactory.create(Arrangement2.spacedBy(8), Alignments.START, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = CornerRadius.materializeModifier(composer, root);
                        ComposableBlocks.CONSTRUCTOR.getClass();
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(policy, composer, NodeSetters.SET_MEASURE_POLICY);
                        TvConnectUi.updateIfChanged(localMap, composer, NodeSetters.SET_LOCAL_MAP);
                        Function2 keySetter = NodeSetters.SET_KEY_HASH;
                        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.reconcileNode(keyHash, composer, keyHash, keySetter);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
                        // The field shows whatever PIN string the holder currently contains.
                        String pin = (String) state.getValue();
                        PasswordVisualTransformation mask = new PasswordVisualTransformation('\u2022');
                        KeyboardSettings keyboard = new KeyboardSettings(8, 0, 123);
                        StateHolder4 errorState = (StateHolder4) third;
                        // Any non-empty error string puts the field in its error state. errorState
                        // must hold a non-null String, because length() is called on it directly.
                        boolean hasError = ((String) errorState.getValue()).length() > 0;
                        Modifier fieldModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
                        CornerBasedShape fieldShape = He0.a(14);
                                                ProvidableCompositionLocal colorsKey = LocalColors.current;
                        // These colours come from the COLORS theme local, not from the palette
                        // field. Two of them switch on that local's isDark, and one is its
                        // accentColor at alpha 0.45.
                        TextFieldColors fieldColors = FieldDefaults.colors(0L, 0L,
                                ColorFactory.colorFromLong(((AppColors) composer.consume(colorsKey)).isDark ? 4280690217L : 4293585647L),
                                ColorFactory.colorFromLong(((AppColors) composer.consume(colorsKey)).isDark ? 4280032286L : 4294111991L),
                                0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(colorsKey)).accentColor),
                                Color2.TRANSPARENT, composer, 2147477455);
                        composer.startReplaceGroup(826852447);
                        Object remembered = composer.rememberedValue();
                        // The change callback is built only when the slot is empty and is not
                        // keyed on state or errorState, so later recompositions keep the holders
                        // captured the first time.
                        if (remembered == empty) {
                            remembered = new PinFieldCallback(state, errorState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback onPinChange = (ActionCallback) remembered;
                        composer.end(false);
                        // The hint label is a remembered composable lambda under a constant key,
                        // built from the hint text and the settings.
                        ComposableLambda hintLabel = CoroutineBuilders.composableLambda(1169586291,
                                new PinHintContent((String) second, 0, (AppSettings2) fourth), composer);
                        State errorReader = errorState;
                        TextFieldComposables.TextField(pin, onPinChange, fieldModifier, false, false, null, hintLabel,
                                null, null, null, null, null, null, hasError, mask, keyboard, null, true, 0, 0, null,
                                fieldShape, fieldColors, composer, 1573296, 12779520, 0, 1908664);
                        composer.startReplaceGroup(826902088);
                        // Reads the same errorState holder through its StateReader view, so the
                        // error line and the field's error flag always follow one value.
                        if (((String) errorReader.getValue()).length() > 0) {
                            Text.show((String) errorReader.getValue(), null, ColorFactory.colorFromLong(4294929259L),
                                    ObserverRegistry.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3456, 0, 131058);
                        }
                        HashMixKt.endGroups(composer, false, true, false);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = Composer.of(obj);
                    // Same skip rule as variant 0: the low two bits equal to 2 plus a skipping
                    // composer keep the previous output.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variant 1 always emits one full-width, start-aligned column with spacing
                        // 10; only its children depend on the state.
                        Modifier fullWidth = androidx.compose.foundation.layout.c.e(root, 1.0F);
                        MeasurePolicy policy = ColumnLayoutFactory.create(Arrangement2.spacedBy(10), Alignments.START, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = CornerRadius.materializeModifier(composer, fullWidth);
                        ComposableBlocks.CONSTRUCTOR.getClass();
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(policy, composer, NodeSetters.SET_MEASURE_POLICY);
                        TvConnectUi.updateIfChanged(localMap, composer, NodeSetters.SET_LOCAL_MAP);
                        Function2 keySetter = NodeSetters.SET_KEY_HASH;
                        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.reconcileNode(keyHash, composer, keyHash, keySetter);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
                        // Unboxing requires the holder to contain a non-null Boolean. false shows
                        // the overview (server, catalogs and optional playlist switch), and true
                        // shows the four section cards.
                        boolean showSections = (Boolean) state.getValue();
                        boolean tvMode = this.secondFlag;
                        ActionCallback onRefresh = (ActionCallback) second;
                        if (!showSections) {
                            // Overview screen, opened as its own replace group so its slots are
                            // discarded when showSections becomes true.
                            composer.startReplaceGroup(1225688406);
                            Text.show(firstFlag ? "Pilih mode pembaruan daftar saluran & katalog:"
                                    : "Choose how to refresh your playlist & catalog:", null, palette.textSecondary,
                                    ObserverRegistry.spFraction(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3072, 0, 131058);
                            ImageVector serverIcon = RefreshIcons.refresh();
                            long serverColor = ColorFactory.colorFromLong(4281389400L);
                            String serverTitle = firstFlag ? "Perbarui Playlist Server" : "Refresh Server Playlist";
                            String serverSubtitle = firstFlag ? "Cepat \u00b7 Sinkron perubahan terbaru dari server"
                                    : "Fast \u00b7 Sync latest playlist updates from server";
                            String serverBadge = firstFlag ? "CEPAT" : "FAST";
                            long serverBadgeColor = ColorFactory.colorFromLong(4281389400L);
                            // Only the first card on each screen gets a focus modifier, and only
                            // in tvMode; otherwise it uses plain root, and the remaining cards
                            // pass null.
                            Modifier serverModifier = tvMode
                                    ? androidx.compose.ui.focus.a.b(root, (FocusRequester) first) : root;
                            composer.startReplaceGroup(455214191);
                            boolean changed = composer.changed(onRefresh);
                            Object remembered = composer.rememberedValue();
                            // The server handler wraps onRefresh with argument 3. It is rebuilt
                            // whenever composer.changed reports a different onRefresh, so the card
                            // never holds an outdated callback; otherwise the remembered instance
                            // is reused.
                            if (changed || remembered == empty) {
                                remembered = new RefreshClickLambda(3, onRefresh);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onServerRefresh = (Action) remembered;
                            composer.end(false);
                            RefreshOptionCard.render(serverIcon, serverColor, serverTitle, serverSubtitle, serverBadge,
                                    serverBadgeColor, tvMode, onServerRefresh, serverModifier, composer, 196656, 0);
                            ImageVector catalogIcon = CatalogIcons.catalog();
                            long accent = palette.accentColor;
                            boolean dark = palette.isDark;
                            // Dark palettes use one fixed colour for the catalog card and its
                            // badge; light palettes use accentColor for both.
                            long catalogColor = dark ? ColorFactory.colorFromLong(4292273400L) : accent;
                            String catalogTitle = firstFlag ? "Perbarui Semua Katalog" : "Refresh Catalogs";
                            String catalogSubtitle = firstFlag ? "Pilih Live TV, Film, Serial, atau muat ulang semua"
                                    : "Pick Live TV, Movies, Series, or reload all";
                            String catalogBadge = firstFlag ? "PILIH" : "PICK";
                            long catalogBadgeColor = dark ? ColorFactory.colorFromLong(4292273400L) : accent;
                            composer.startReplaceGroup(455239395);
                            Object rememberedPick = composer.rememberedValue();
                            // The catalog card's handler is built once from the same state holder
                            // whose value chooses the screen. It does not depend on onRefresh, so
                            // it is never rebuilt.
                            if (rememberedPick == empty) {
                                rememberedPick = new StateToggleLambda(11, state);
                                composer.updateRememberedValue(rememberedPick);
                            }
                            Action onPickCatalog = (Action) rememberedPick;
                            composer.end(false);
                            RefreshOptionCard.render(catalogIcon, catalogColor, catalogTitle, catalogSubtitle,
                                    catalogBadge, catalogBadgeColor, tvMode, onPickCatalog, null, composer, 12582912, 256);
                            Action onSwitchPlaylist = (Action) third;
                            // A null onSwitchPlaylist leaves out the whole Switch Playlist card;
                            // no empty slot or placeholder is drawn.
                            if (onSwitchPlaylist != null) {
                                // The playlist icon is built once and cached.
                                ImageVector queueIcon = PlaylistIcons.cachedQueueIcon;
                                // Like the lock icon, this one is kept in a static field shared by
                                // every instance and built on first use only.
                                if (queueIcon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.QueueMusic", 24.0F,
                                            24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = VectorDefaults.a;
                                    SolidColorBrush brush = new SolidColorBrush(Color2.BLACK);
                                    PathBuilder path = ComposerRecreate.newPathMoveLine(14.0F, 6.0F, 4.0F, 6.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                                    path.horizontalLineToRelative(10.0F);
                                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                                    PathHelpers.addSegment(path, 14.0F, 10.0F, 4.0F, 10.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                                    path.horizontalLineToRelative(10.0F);
                                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                                    path.close();
                                    path.moveTo(4.0F, 16.0F);
                                    path.horizontalLineToRelative(6.0F);
                                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                                    path.lineTo(4.0F, 14.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                                    path.close();
                                    path.moveTo(19.0F, 6.0F);
                                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                    path.verticalLineToRelative(6.18F);
                                    path.curveToRelative(-0.31F, -0.11F, -0.65F, -0.18F, -1.0F, -0.18F);
                                    path.curveToRelative(-1.84F, 0.0F, -3.28F, 1.64F, -2.95F, 3.54F);
                                    path.curveToRelative(0.21F, 1.21F, 1.2F, 2.2F, 2.41F, 2.41F);
                                    path.curveToRelative(1.9F, 0.33F, 3.54F, -1.11F, 3.54F, -2.95F);
                                    path.lineTo(19.0F, 8.0F);
                                    path.horizontalLineToRelative(2.0F);
                                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                                    path.horizontalLineToRelative(-2.0F);
                                    path.close();
                                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                                    queueIcon = builder.build();
                                    PlaylistIcons.cachedQueueIcon = queueIcon;
                                }
                                // The badge text ADMIN is the same in both languages; only the
                                // title and subtitle switch.
                                RefreshOptionCard.render(queueIcon, ColorFactory.colorFromLong(4294231088L),
                                        firstFlag ? "Pilih Playlist" : "Switch Playlist",
                                        firstFlag ? "Buka daftar playlist untuk pindah atau kelola sumber"
                                                : "Open playlist manager to switch or edit sources",
                                        "ADMIN", ColorFactory.colorFromLong(4294231088L), tvMode, onSwitchPlaylist, null,
                                        composer, 221232, 256);
                            }
                            // Closes the overview group. The column node itself stays open until
                            // end(true) after the if-else, so both screens close their group
                            // first.
                            composer.end(false);
                        } else {
                            // Section screen: one card each for Live TV, Movies, Series and All.
                            // Each handler wraps onRefresh with its own argument, 4 through 7 in
                            // that order.
                            composer.startReplaceGroup(1228477166);
                            Text.show(firstFlag ? "Pilih bagian katalog yang ingin diperbarui:"
                                    : "Choose which catalog section to refresh:", null, palette.textSecondary,
                                    ObserverRegistry.spFraction(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3072, 0, 131058);
                            ImageVector liveIcon = CoroutineUtils.liveTvIcon();
                            long liveColor = ColorFactory.colorFromLong(4281908728L);
                            String liveSubtitle = firstFlag ? "Cepat \u00b7 Segarkan saluran TV & jadwal acara hari ini"
                                    : "Fast \u00b7 Refresh TV channels & today's events";
                            String liveBadge = firstFlag ? "CEPAT" : "FAST";
                            long liveBadgeColor = ColorFactory.colorFromLong(4281908728L);
                            // The Live TV card is this screen's first card, so in tvMode it takes
                            // its focus modifier from fourth rather than first.
                            Modifier liveModifier = tvMode
                                    ? androidx.compose.ui.focus.a.b(root, (FocusRequester) this.fourth) : root;
                            composer.startReplaceGroup(455302668);
                            boolean liveChanged = composer.changed(onRefresh);
                            Object rememberedLive = composer.rememberedValue();
                            // Same rule as the server handler: rebuilt only when onRefresh changes
                            // or the slot is still empty, each card in its own group.
                            if (liveChanged || rememberedLive == empty) {
                                rememberedLive = new RefreshClickLambda(4, onRefresh);
                                composer.updateRememberedValue(rememberedLive);
                            }
                            Action onLiveRefresh = (Action) rememberedLive;
                            composer.end(false);
                            // The Live TV title is identical in both languages; only the subtitle
                            // and badge switch.
                            RefreshOptionCard.render(liveIcon, liveColor, "Live TV", liveSubtitle, liveBadge,
                                    liveBadgeColor, tvMode, onLiveRefresh, liveModifier, composer, 196656, 0);
                            ImageVector movieIcon = AppHelpers.getMovieIcon();
                            long movieColor = ColorFactory.colorFromLong(4289170426L);
                            String movieTitle = firstFlag ? "Film" : "Movies";
                            String movieSubtitle = firstFlag ? "Muat ulang katalog film terbaru saja"
                                    : "Reload movies catalog only";
                            long movieBadgeColor = ColorFactory.colorFromLong(4289170426L);
                            composer.startReplaceGroup(455323021);
                            boolean movieChanged = composer.changed(onRefresh);
                            Object rememberedMovie = composer.rememberedValue();
                            if (movieChanged || rememberedMovie == empty) {
                                rememberedMovie = new RefreshClickLambda(5, onRefresh);
                                composer.updateRememberedValue(rememberedMovie);
                            }
                            Action onMovieRefresh = (Action) rememberedMovie;
                            composer.end(false);
                            // Movies uses the fixed badge VOD in both languages, and no focus
                            // modifier.
                            RefreshOptionCard.render(movieIcon, movieColor, movieTitle, movieSubtitle, "VOD",
                                    movieBadgeColor, tvMode, onMovieRefresh, null, composer, 221232, 256);
                            ImageVector seriesIcon = SeriesIcons.seriesIcon();
                            long seriesColor = ColorFactory.colorFromLong(4294688548L);
                            String seriesTitle = firstFlag ? "Serial" : "Series";
                            String seriesSubtitle = firstFlag ? "Muat ulang daftar serial & episode terbaru saja"
                                    : "Reload series & latest episodes only";
                            String seriesBadge = firstFlag ? "SERI" : "SERIES";
                            long seriesBadgeColor = ColorFactory.colorFromLong(4294688548L);
                            composer.startReplaceGroup(455345422);
                            boolean seriesChanged = composer.changed(onRefresh);
                            Object rememberedSeries = composer.rememberedValue();
                            // Argument 6 marks the Series handler; it follows the same rebuild
                            // rule as the others.
                            if (seriesChanged || rememberedSeries == empty) {
                                rememberedSeries = new RefreshClickLambda(6, onRefresh);
                                composer.updateRememberedValue(rememberedSeries);
                            }
                            Action onSeriesRefresh = (Action) rememberedSeries;
                            composer.end(false);
                            RefreshOptionCard.render(seriesIcon, seriesColor, seriesTitle, seriesSubtitle, seriesBadge,
                                    seriesBadgeColor, tvMode, onSeriesRefresh, null, composer, 196656, 256);
                            ImageVector allIcon = CatalogIcons.catalog();
                            long accent = palette.accentColor;
                            boolean dark = palette.isDark;
                            // The All card repeats the catalog card's rule: a fixed colour on dark
                            // palettes, accentColor on light ones.
                            long allColor = dark ? ColorFactory.colorFromLong(4292273400L) : accent;
                            String allTitle = firstFlag ? "Semua" : "All Catalogs";
                            String allSubtitle = firstFlag ? "Muat ulang penuh seluruh Live TV, Film & Serial"
                                    : "Full reload of all Live TV, Movies & Series";
                            String allBadge = firstFlag ? "LENGKAP" : "FULL";
                            long allBadgeColor = dark ? ColorFactory.colorFromLong(4292273400L) : accent;
                            composer.startReplaceGroup(455369894);
                            boolean allChanged = composer.changed(onRefresh);
                            Object rememberedAll = composer.rememberedValue();
                            if (allChanged || rememberedAll == empty) {
                                rememberedAll = new RefreshClickLambda(7, onRefresh);
                                composer.updateRememberedValue(rememberedAll);
                            }
                            Action onAllRefresh = (Action) rememberedAll;
                            composer.end(false);
                            RefreshOptionCard.render(allIcon, allColor, allTitle, allSubtitle, allBadge, allBadgeColor,
                                    tvMode, onAllRefresh, null, composer, 0, 256);
                            // Closes the section group before the shared end(true) below.
                            composer.end(false);
                        }
                        // Closes the column node opened by startReusableNode for both screens of
                        // variant 1.
                        composer.end(true);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
