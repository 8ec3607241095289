/*
 * (Variant 0, the PIN lock body, builds; variant 1, the refresh options, waits in
 * src/pending/java/app/player/RefreshDialogContent.2.java.)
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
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
                        FieldColors fieldColors = FieldDefaults.colors(0L, 0L,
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
        }
        return UnitValue.INSTANCE;
    }
}
