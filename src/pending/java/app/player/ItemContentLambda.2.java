/*
 * Draws the bodies of lazy-list items for a player menu, plus one text-button label, and picks
 * which body to draw from an integer kind fixed at construction. Each instance holds two untyped
 * inputs and a language flag. invoke casts the inputs to the types its kind expects and chooses
 * Indonesian or English strings. Click handlers are kept in remembered slots and rebuilt only on
 * first composition or when a compared input changes. Layout bodies open column and row nodes with
 * one repeated emit sequence and must end each node in order before returning Unit.a.
 */
package app.player;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/* Piece of ItemContentLambda (kinds 0, 2 to 9) that does not build yet; kind 1 is in ItemContentLambda. */
/**
 * Implements ComposableContent through a single three-argument invoke. The constructor used
 * decides the kind, and the kind decides how the two Object fields are cast. A mismatch, such as
 * kind 7 built with something other than a StreamClient as primary, is not caught at construction
 * and only fails with ClassCastException when that item is drawn.
 */
final class ItemContentLambda2 implements ComposableContent {
    /**
     * Chooses the switch branch in invoke. Values 0 through 8 have their own cases, and every
     * other value, including the 9 set by the settings constructor, goes to the default skip-intro
     * body.
     */
    public final int kind;
    /**
     * When true, visible strings come from the Indonesian alternative in each ternary; otherwise
     * the English one is used.
     */
    public final boolean indonesian;
    /**
     * First input, cast per kind: a category List (0), a label String (1), AppSettings2 (2), a
     * state holder (3, 4), an Action (5), an ExoPlayer (6), a StreamClient (7), or AppSettings (8
     * and default).
     */
    public final Object primary;
    /**
     * Second input, cast per kind: AppColors (0, 2, 3), CounterFlow (1, 6), a state holder (4, 5),
     * ExoPlayer (7), ActionCallback (8), or SuspendFunction2 (default).
     */
    public final Object secondary;

    /**
     * Builds kind 1. The label is shown in the column above a button, and the CounterFlow is
     * captured by that button's click action.
     */
    ItemContentLambda2(String label, CounterFlow counterFlow, boolean indonesian) {
        kind = 1;
        this.primary = label;
        this.secondary = counterFlow;
        this.indonesian = indonesian;
    }

    // Each kind renders a different list item; primary and secondary hold that item's inputs.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch starts the same way: cast the three arguments, pass the scope to
        // Intrinsics.l, then test the change bits. When (changed & 0x11) equals 16 and
        // composer.B() is true, only composer.O() runs and nothing is drawn. With changed equal to
        // 0x01, or with B() false, the body renders. Every branch returns Unit.a.
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The heading is built from the category list's size and a language-specific
                    // prefix through HashMixKt.d. An empty list passes 0, and the heading is still
                    // drawn.
                    String title = this.indonesian ? HashMixKt.d(((List) this.primary).size(), "KATEGORI · ") : HashMixKt.d(((List) this.primary).size(), "CATEGORIES · ");
                    // The heading colour comes from the AppColors in secondary, so a theme change
                    // reaches it through the caller's inputs and not through this class.
                    long color = ((AppColors) this.secondary).secondaryText;
                    long fontSize = ObserverRegistry.u(11);
                    FontWeight fontWeight = FontWeight.v;
                    Text.b(title, a.m(ModifierCompanion.n, 16, 0.0f, 2), color, fontSize, null, fontWeight, null, ObserverRegistry.t(0.8d), null, null, 0, 0, false, 0, 0, null, null, composer, 12782640, 0, 130896);
                }
                return Unit.a;
            }
            case 1:
                // The label and button column is drawn by ItemContentLambda's kind 1.
                return new ItemContentLambda((String) this.primary, (CounterFlow) this.secondary, this.indonesian).invoke(scopeArg, composerArg, changedArg);
            case 2: {
                // Kind 2 is called from a text button, so its scope is ButtonScope instead of
                // LazyItemScope, and it emits no layout node of its own.
                ButtonScope buttonScope = (ButtonScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    AppSettings2 labels = (AppSettings2) this.primary;
                    // Picks indonesianLabel or englishLabel from the AppSettings2 and draws it in
                    // the secondary text colour. Every other text parameter is left at its
                    // default.
                    Text.b(this.indonesian ? labels.indonesianLabel : labels.englishLabel, null, ((AppColors) this.secondary).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.a;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    Modifier modifier = a.l(c.e(ModifierCompanion.n, 1.0f), 24, 40);
                    HorizontalAlignment horizontalAlignment = Alignments.E;
                    ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.a(Arrangement2.h(8.0f), horizontalAlignment, composer, 54);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    // The empty-result column has three children in order: the search icon, the
                    // quoted message, and a hint line.
                    Modifier materialized = CornerRadius.D(composer, modifier);
                    ComposableBlocks.b.getClass();
                    Function0 constructor = ComposeNode.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.f);
                    TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.e);
                    ContextFold setKeyHash = ComposeNode.g;
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                    // The icon is drawn in the secondary text colour from AppColors, matching the
                    // hint line beneath the message.
                    IconComponents.a(MatchScreenUtils.getSearchIcon(), null, c.m(ModifierCompanion.n, 34), ((AppColors) this.secondary).secondaryText, composer, 432, 0);
                    MutableState query = (StateHolder4) this.primary;
                    // The query value is cast to String, passed through StringUtils.v0 and
                    // toString(), and then placed between the language-specific opening text and a
                    // closing double quote by ComposerRecreate.z.
                    String message = ComposerRecreate.z(this.indonesian ? "Tidak ada hasil untuk \"" : "No results for \"", StringUtils.v0((String) query.getValue()).toString(), "\"");
                    Text.b(message, null, ((AppColors) this.secondary).primaryText, ObserverRegistry.u(14), null, FontWeight.w, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // The hint line gets a smaller size and the secondary colour so the message
                    // above it reads as the main line.
                    Text.b(this.indonesian ? "Coba kata kunci atau kategori lain." : "Try another keyword or category.", null, ((AppColors) this.secondary).secondaryText, ObserverRegistry.u(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Ends the column. This branch opens no remembered group, so one p(true)
                    // balances it.
                    composer.p(true);
                }
                return Unit.a;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ImageVector icon = SettingsIcon.k();
                    String label = this.indonesian ? "Pengaturan" : "Settings";
                    // The settings button's action is kept under this group key. No input is
                    // compared, so the UiStateAction built on first composition, holding both
                    // state holders and the constant 12, serves every later recomposition.
                    composer.T(-963930146);
                    Object remembered = composer.K();
                    if (remembered == ComposerDefaults.a) {
                        remembered = new UiStateAction((StateHolder4) this.primary, (StateHolder4) this.secondary, 12);
                        composer.d0(remembered);
                    }
                    Action onClick = (Action) remembered;
                    composer.p(false);
                    // The settings entry is a menuButton with the SettingsIcon vector and a
                    // translated label. Only the icon, label and action differ from the stop and
                    // restart entries.
                    TvUiComponents.menuButton(icon, label, onClick, null, false, false, false, false, composer, 384, 248);
                }
                return Unit.a;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ImageVector icon = StopIconHolder.icon;
                    // The stop icon is created lazily. The first render of any instance builds it
                    // and stores it in StopIconHolder.icon, and every later render reuses that
                    // single vector instead of rebuilding the path.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int defaultFillType = ChannelUtils.NONE;
                        long color = Color2.b;
                        SolidColorBrush fill = new SolidColorBrush(color);
                        PathBuilder path = new PathBuilder(2);
                        path.s(8.0f, 6.0f);
                        path.p(8.0f);
                        path.m(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        path.x(8.0f);
                        path.m(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        path.o(8.0f);
                        path.m(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.w(8.0f);
                        path.m(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        path.k();
                        ImageVectorBuilder.a(builder, path.n, 0, fill);
                        ImageVector built = builder.b();
                        StopIconHolder.icon = built;
                        icon = built;
                    }
                    // The stop button's label follows the language flag like the other menu
                    // entries.
                    String label = this.indonesian ? "Matikan" : "Stop";
                    composer.T(-964086945);
                    Action stop = (Action) this.primary;
                    // The action is rebuilt when f reports that the stop Action changed, so a new
                    // callback takes effect on the next recomposition. The state holder in
                    // secondary is not compared.
                    boolean stopChanged = composer.f(stop);
                    Object remembered = composer.K();
                    if (stopChanged || remembered == ComposerDefaults.a) {
                        remembered = new StopAction(stop, (StateHolder4) this.secondary, 7);
                        composer.d0(remembered);
                    }
                    Action onClick = (Action) remembered;
                    composer.p(false);
                    // This is the only menu button here that passes true as its sixth argument,
                    // and it does so with its own change-mask value.
                    TvUiComponents.menuButton(icon, label, onClick, null, false, true, false, false, composer, 196608, 216);
                }
                return Unit.a;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ImageVector icon = SpacerComposable.f();
                    String label = this.indonesian ? "Awal" : "Restart";
                    composer.T(-964059207);
                    ExoPlayer exoPlayer = (ExoPlayer) this.primary;
                    // A RestartAction is built on first composition and again whenever h reports a
                    // different ExoPlayer. The CounterFlow is not part of the check.
                    boolean playerChanged = composer.h(exoPlayer);
                    Object remembered = composer.K();
                    if (playerChanged || remembered == ComposerDefaults.a) {
                        remembered = new RestartAction(exoPlayer, (CounterFlow) this.secondary, 1);
                        composer.d0(remembered);
                    }
                    Action onClick = (Action) remembered;
                    composer.p(false);
                    TvUiComponents.menuButton(icon, label, onClick, null, false, false, false, false, composer, 0, 248);
                }
                return Unit.a;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ModifierCompanion companion = ModifierCompanion.n;
                    HorizontalAlignment horizontalAlignment = Alignments.D;
                    // The outer column has two children: a header row with icon and title, and the
                    // row of speed chips.
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.a(Arrangement2.h(7.0f), horizontalAlignment, composer, 6);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = CornerRadius.D(composer, companion);
                    ComposableBlocks.b.getClass();
                    Function0 constructor = ComposeNode.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    ContextFold setMeasurePolicy = ComposeNode.f;
                    TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
                    ContextFold setLocalMap = ComposeNode.e;
                    TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
                    ContextFold setKeyHash = ComposeNode.g;
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                    // The header row holds the speed icon and the title, both coloured with
                    // ThemeColors.labelColor.
                    RowMeasurePolicy headerPolicy = RowLayoutFactory.b(Arrangement2.h(6.0f), Alignments.B, composer, 54);
                    int headerKeyHash = composer.P;
                    CompositionLocalMap headerLocalMap = composer.m();
                    Modifier headerModifier = CornerRadius.D(composer, companion);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(headerPolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(headerLocalMap, composer, setLocalMap);
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(headerKeyHash))) {
                        ComposerRecreate.r(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(headerModifier, composer, ComposeNode.d);
                    long labelColor = ThemeColors.labelColor;
                    IconComponents.a(UiHelpers.speedIcon(), null, c.m(companion, 16), labelColor, composer, 3504, 0);
                    Text.b(this.indonesian ? "KECEPATAN PUTAR" : "PLAYBACK SPEED", null, labelColor, ObserverRegistry.u(11), null, FontWeight.w, ListItemsKt.AppFontFamily, 0, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
                    // Ends the header row, so the options row becomes the column's second child
                    // instead of being nested inside the header.
                    composer.p(true);
                    Modifier fillWidth = c.e(companion, 1.0f);
                    RowMeasurePolicy optionsPolicy = RowLayoutFactory.b(Arrangement2.h(6.0f), Alignments.A, composer, 6);
                    int optionsKeyHash = composer.P;
                    CompositionLocalMap optionsLocalMap = composer.m();
                    Modifier optionsModifier = CornerRadius.D(composer, fillWidth);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(optionsPolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(optionsLocalMap, composer, setLocalMap);
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(optionsKeyHash))) {
                        ComposerRecreate.r(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(optionsModifier, composer, ComposeNode.d);
                    composer.T(2023053821);
                    // Five fixed speeds from 0.5 to 1.5. Each label is written out and not
                    // formatted from the float, so changing a speed means editing both halves of
                    // its pair.
                    Pair[] speeds = {new Pair(Float.valueOf(0.5f), "0.5x"), new Pair(Float.valueOf(0.75f), "0.75x"), new Pair(Float.valueOf(1.0f), "1.0x"), new Pair(Float.valueOf(1.25f), "1.25x"), new Pair(Float.valueOf(1.5f), "1.5x")};
                    // The loop walks the list that CoroutineUtils2.R returns for the array, and
                    // chips appear in that order.
                    for (Pair option : (List<Pair>) CoroutineUtils2.R(speeds)) {
                        float speed = ((Number) option.n).floatValue();
                        String optionLabel = (String) option.o;
                        StreamClient streamClient = (StreamClient) this.primary;
                        // A chip is selected when the client's current speed from k() is within
                        // 0.04 of its value. A k() of 1.02 selects 1.0x (gap 0.02). A k() of 1.1
                        // selects nothing, because its gaps to 1.0 and 1.25 are 0.1 and 0.15.
                        // Neighbouring speeds are at least 0.25 apart, so at most one chip can
                        // match.
                        boolean selected = Math.abs(streamClient.k() - speed) < 0.04f;
                        PaddingHorizontal padding = a.b(0.0f, 9, 1);
                        Modifier weighted = RowScopeInstance.a.a(1.0f, true);
                        // Each iteration opens its own group with T and closes it with p(false)
                        // after the remember. The client, speed and player are all compared, so a
                        // change in any one builds a new PlaybackSpeedAction.
                        composer.T(1916490320);
                        boolean inputsChanged = composer.f(streamClient) | composer.c(speed);
                        ExoPlayer exoPlayer = (ExoPlayer) this.secondary;
                        boolean playerChanged = inputsChanged | composer.h(exoPlayer);
                        Object remembered = composer.K();
                        if (playerChanged || remembered == ComposerDefaults.a) {
                            remembered = new PlaybackSpeedAction(speed, streamClient, exoPlayer);
                            composer.d0(remembered);
                        }
                        Action onClick = (Action) remembered;
                        composer.p(false);
                        TvUiComponents.optionChip(onClick, weighted, null, selected, true, null, padding, CoroutineBuilders.P(-703312391, (OptionLabelContent) new OptionLabelContent(optionLabel, selected, 0), composer), composer, 14180352, 36);
                    }
                    // Runs after the loop with false, true, true. These flags line up with the
                    // loop group, the options row and the column that are still open at this
                    // point, so it must stay the last call in the branch.
                    HashMixKt.u(composer, false, true, true);
                }
                return Unit.a;
            }
            case 8: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ModifierCompanion companion = ModifierCompanion.n;
                    HorizontalAlignment horizontalAlignment = Alignments.D;
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.a(Arrangement2.h(7.0f), horizontalAlignment, composer, 6);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = CornerRadius.D(composer, companion);
                    ComposableBlocks.b.getClass();
                    Function0 constructor = ComposeNode.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    ContextFold setMeasurePolicy = ComposeNode.f;
                    TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
                    ContextFold setLocalMap = ComposeNode.e;
                    TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
                    ContextFold setKeyHash = ComposeNode.g;
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                    // The quality heading has no icon, so the column's first child is this text
                    // and its second is the chip row.
                    Text.b(this.indonesian ? "KUALITAS VIDEO (BATAS RESOLUSI)" : "VIDEO QUALITY CAP", null, ThemeColors.labelColor, ObserverRegistry.u(11), null, FontWeight.w, ListItemsKt.AppFontFamily, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
                    Modifier fillWidth = c.e(companion, 1.0f);
                    RowMeasurePolicy optionsPolicy = RowLayoutFactory.b(Arrangement2.h(6.0f), Alignments.A, composer, 6);
                    int optionsKeyHash = composer.P;
                    CompositionLocalMap optionsLocalMap = composer.m();
                    Modifier optionsModifier = CornerRadius.D(composer, fillWidth);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(optionsPolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(optionsLocalMap, composer, setLocalMap);
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(optionsKeyHash))) {
                        ComposerRecreate.r(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(optionsModifier, composer, ComposeNode.d);
                    composer.T(2023182791);
                    // Option 0 is labelled Auto, and 1080 and 720 are compared directly with
                    // settings.maxVideoHeight. Any other stored height, for example 480, leaves
                    // all three chips unselected.
                    for (Pair option : (List<Pair>) CoroutineUtils2.R(new Pair[]{new Pair(0, "Auto"), new Pair(1080, "Maks 1080p"), new Pair(720, "Maks 720p")})) {
                        int maxHeight = ((Number) option.n).intValue();
                        String optionLabel = (String) option.o;
                        AppSettings settings = (AppSettings) this.primary;
                        boolean selected = settings.maxVideoHeight == maxHeight;
                        PaddingHorizontal padding = a.b(0.0f, 9, 1);
                        Modifier weighted = RowScopeInstance.a.a(1.0f, true);
                        composer.T(1916616759);
                        ActionCallback callback = (ActionCallback) this.secondary;
                        // The callback, the settings object and the height are all compared, so a
                        // new AppSettings instance rebuilds every chip's StateUpdateAction on the
                        // next recomposition.
                        boolean inputsChanged = composer.f(callback) | composer.f(settings) | composer.d(maxHeight);
                        Object remembered = composer.K();
                        if (inputsChanged || remembered == ComposerDefaults.a) {
                            remembered = new StateUpdateAction(callback, settings, maxHeight, 2);
                            composer.d0(remembered);
                        }
                        Action onClick = (Action) remembered;
                        composer.p(false);
                        // Each quality chip passes false as its fifth argument, while the speed
                        // chips pass true. The labels use OptionLabelContent kind 2.
                        TvUiComponents.optionChip(onClick, weighted, null, selected, false, null, padding, CoroutineBuilders.P(-1937818914, (OptionLabelContent) new OptionLabelContent(optionLabel, selected, 2), composer), composer, 14155776, 52);
                    }
                    HashMixKt.u(composer, false, true, true);
                }
                return Unit.a;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ModifierCompanion companion = ModifierCompanion.n;
                    HorizontalAlignment horizontalAlignment = Alignments.D;
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.a(Arrangement2.h(8.0f), horizontalAlignment, composer, 6);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = CornerRadius.D(composer, companion);
                    ComposableBlocks.b.getClass();
                    Function0 constructor = ComposeNode.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    ContextFold setMeasurePolicy = ComposeNode.f;
                    TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
                    ContextFold setLocalMap = ComposeNode.e;
                    TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
                    ContextFold setKeyHash = ComposeNode.g;
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                    // A divider opens the skip-intro column and separates it from the items above.
                    Dividers.b(null, 0.6f, ThemeColors.dividerColor, composer, 432, 1);
                    AppSettings settings = (AppSettings) this.primary;
                    // The heading embeds skipIntroSeconds as formatted by TimeFormatter.format.
                    // Its style requests the tnum font feature, so the digits keep a fixed width
                    // as the value changes.
                    String title = ComposerRecreate.z("LEWATI INTRO (", TimeFormatter.format(settings.skipIntroSeconds), ")");
                    Text.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(ThemeColors.labelColor, ObserverRegistry.u(11), FontWeight.y, ListItemsKt.AppFontFamily, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 0, 65534);
                    Modifier fillWidth = c.e(companion, 1.0f);
                    RowMeasurePolicy optionsPolicy = RowLayoutFactory.b(Arrangement2.h(6.0f), Alignments.A, composer, 6);
                    int optionsKeyHash = composer.P;
                    CompositionLocalMap optionsLocalMap = composer.m();
                    Modifier optionsModifier = CornerRadius.D(composer, fillWidth);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(optionsPolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(optionsLocalMap, composer, setLocalMap);
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(optionsKeyHash))) {
                        ComposerRecreate.r(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(optionsModifier, composer, ComposeNode.d);
                    composer.T(2023246438);
                    // The three modes run in fixed order, OFF, MANUAL, AUTO, each with a
                    // translated label. The chip whose mode equals settings.skipIntroMode is drawn
                    // selected, and exactly one always matches if the mode is one of these three.
                    for (Pair option : (List<Pair>) CoroutineUtils2.R(new Pair[]{new Pair(SkipIntroMode.OFF, this.indonesian ? "Mati" : "Off"), new Pair(SkipIntroMode.MANUAL, this.indonesian ? "Tombol" : "Button"), new Pair(SkipIntroMode.AUTO, this.indonesian ? "Otomatis" : "Auto")})) {
                        SkipIntroMode skipIntroMode = (SkipIntroMode) option.n;
                        String optionLabel = (String) option.o;
                        boolean selected = settings.skipIntroMode == skipIntroMode;
                        PaddingHorizontal padding = a.b(0.0f, 8.0f, 1);
                        Modifier weighted = RowScopeInstance.a.a(1.0f, true);
                        composer.T(1916680816);
                        SuspendFunction2 update = (SuspendFunction2) this.secondary;
                        // The update function, the chip's mode and the settings object are
                        // compared. Any change rebuilds that chip's DispatchAction, which is
                        // created with the constant 14.
                        boolean inputsChanged = composer.f(update) | composer.f(skipIntroMode) | composer.f(settings);
                        Object remembered = composer.K();
                        if (inputsChanged || remembered == ComposerDefaults.a) {
                            remembered = new DispatchAction(update, skipIntroMode, settings, 14);
                            composer.d0(remembered);
                        }
                        Action onClick = (Action) remembered;
                        composer.p(false);
                        TvUiComponents.optionChip(onClick, weighted, null, selected, false, null, padding, CoroutineBuilders.P(1460440698, (OptionLabelContent) new OptionLabelContent(selected, optionLabel, 3), composer), composer, 14155776, 52);
                    }
                    // These two calls close the loop group and the options row, leaving the outer
                    // column open for the conditional step row.
                    composer.p(false);
                    composer.p(true);
                    // This group is opened before the condition and closed after it, so the T and
                    // p(false) calls balance whether or not the step row is drawn.
                    composer.T(2079057407);
                    // Step buttons appear only for MANUAL and AUTO. With OFF, the row is left out
                    // and only the mode chips remain.
                    if (settings.skipIntroMode != SkipIntroMode.OFF) {
                        Modifier stepRowWidth = c.e(companion, 1.0f);
                        RowMeasurePolicy stepPolicy = RowLayoutFactory.b(Arrangement2.h(8.0f), Alignments.A, composer, 6);
                        int stepKeyHash = composer.P;
                        CompositionLocalMap stepLocalMap = composer.m();
                        Modifier stepModifier = CornerRadius.D(composer, stepRowWidth);
                        ComposableBlocks.b.getClass();
                        Function0 stepConstructor = ComposeNode.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(stepConstructor);
                        } else {
                            composer.g0();
                        }
                        TvConnectUi.updateIfChanged(stepPolicy, composer, ComposeNode.f);
                        TvConnectUi.updateIfChanged(stepLocalMap, composer, ComposeNode.e);
                        ContextFold stepSetKeyHash = ComposeNode.g;
                        if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(stepKeyHash))) {
                            ComposerRecreate.r(stepKeyHash, composer, stepKeyHash, stepSetKeyHash);
                        }
                        TvConnectUi.updateIfChanged(stepModifier, composer, ComposeNode.d);
                        composer.T(2023284098);
                        // Both step actions compare the update function and the settings object.
                        // The index passed to SkipIntroStepAction, 0 or 1, is the only thing that
                        // tells the two buttons apart.
                        boolean firstChanged = composer.f((SuspendFunction2) this.secondary) | composer.f(settings);
                        Object firstRemembered = composer.K();
                        if (firstChanged || firstRemembered == ComposerDefaults.a) {
                            firstRemembered = new SkipIntroStepAction((SuspendFunction2) this.secondary, settings, 0);
                            composer.d0(firstRemembered);
                        }
                        Action firstStep = (Action) firstRemembered;
                        composer.p(false);
                        // Step labels come from LambdaCache.cachedSlot7 and cachedSlot8. Both
                        // chips pass false for the selected flag, so they are never shown as
                        // selected.
                        TvUiComponents.optionChip(firstStep, RowScopeInstance.a.a(1.0f, true), null, false, false, null, null, LambdaCache.cachedSlot7, composer, 12582912, 124);
                        composer.T(2023301058);
                        boolean secondChanged = composer.f((SuspendFunction2) this.secondary) | composer.f(settings);
                        Object secondRemembered = composer.K();
                        if (secondChanged || secondRemembered == ComposerDefaults.a) {
                            secondRemembered = new SkipIntroStepAction((SuspendFunction2) this.secondary, settings, 1);
                            composer.d0(secondRemembered);
                        }
                        Action secondStep = (Action) secondRemembered;
                        composer.p(false);
                        TvUiComponents.optionChip(secondStep, RowScopeInstance.a.a(1.0f, true), null, false, false, null, null, LambdaCache.cachedSlot8, composer, 12582912, 124);
                        // Ends the step row, which is opened and closed only inside the condition.
                        composer.p(true);
                    }
                    // Closes the conditional group and then the outer column, in that order.
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.a;
            }
        }
    }

    /**
     * General constructor. The caller picks the kind and must pass inputs of the types that kind's
     * branch casts to, and nothing is checked here.
     */
    ItemContentLambda2(int kind, Object primary, Object secondary, boolean indonesian) {
        this.kind = kind;
        this.indonesian = indonesian;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds kind 9, which goes to the default branch: the skip-intro block, reading from these
     * settings and dispatching through the update function.
     */
    ItemContentLambda2(AppSettings settings, boolean indonesian, SuspendFunction2 update) {
        this.kind = 9;
        this.primary = settings;
        this.indonesian = indonesian;
        this.secondary = update;
    }

    /**
     * Builds kind 3, the empty-search item. The argument order differs from the field order: the
     * colours go to secondary and the query holder goes to primary.
     */
    ItemContentLambda2(AppColors colors, boolean indonesian, StateHolder4 query) {
        this.kind = 3;
        this.secondary = colors;
        this.indonesian = indonesian;
        this.primary = query;
    }
}
