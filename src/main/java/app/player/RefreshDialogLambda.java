/*
 * The refresh dialog's body: a prompt and five refresh choices (server changes, all catalogs, live
 * TV, movies, series), each handing the profile and its mode to the refresh handler and closing the
 * dialog; branch 0 is the playlist manager's delete button (it hands the profile to the delete
 * handler and closes the prompt).
 * Click actions are cached in the composer's remembered slots and rebuilt only when their key
 * inputs change.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Composable content lambdas used by the playlist refresh dialogs; {@link #switchId} selects which body
 * {@link #invoke(Object, Object)} runs.
 */
public final class RefreshDialogLambda implements SuspendFunction2 {

    /**
     * Fixed at construction: the five-argument constructors set 0 to 4 in declaration order, and
     * the list constructor sets 5, which invoke handles in its default branch.
     */
    public final int switchId;
    /**
     * The four Object slots hold a different type in each branch; for example, fieldA is a
     * PlaylistProfile for branch 0 but a String message for branch 2. invoke casts them back, so a
     * constructor and its branch must agree on what each slot holds, or the cast fails with
     * ClassCastException.
     */
    public final Object fieldA;
    public final Object fieldB;
    /**
     * Chooses between the Indonesian and English label strings in branches 1 and 4, and is
     * forwarded to child content in branches 2, 3 and 5; branch 0 passes it to clipToShape
     * instead.
     */
    public final boolean isIndonesian;
    public final Object fieldD;
    public final Object fieldC;

    /**
     * Branch 1: fieldD is the handler and fieldA the profile shared by all five refresh choices,
     * fieldB is the state they receive, and fieldC is the colors.
     */
    public RefreshDialogLambda(boolean isIndonesian, AppColors playlistId, SuspendFunction2 context, PlaylistProfile playlistUrl, StateHolder4 onIncrementalRefreshComplete) {
        switchId = 1;
        this.isIndonesian = isIndonesian;
        this.fieldC = playlistId;
        this.fieldD = context;
        this.fieldA = playlistUrl;
        this.fieldB = onIncrementalRefreshComplete;
    }

    /**
     * Branch 0: fieldC and fieldA key the remembered click action, fieldB is passed into it, and
     * fieldD feeds the button label.
     */
    public RefreshDialogLambda(
            boolean isIndonesian,
            ActionCallback forceFullRefresh,
            PlaylistProfile forceFullRefresh2,
            StateHolder4 refreshProgressPercent,
            AppSettings2 onProgressUpdate) {
        switchId = 0;
        this.isIndonesian = isIndonesian;
        this.fieldC = forceFullRefresh;
        this.fieldA = forceFullRefresh2;
        this.fieldB = refreshProgressPercent;
        this.fieldD = onProgressUpdate;
    }

    @Override
    public final Object invoke(Object anyProperty, Object any) {
        // Every branch reads its first argument as the UiComposer and its second as an int flag
        // set. When the low two bits equal 2 and the composer reports it may skip, the body calls
        // skipToGroupEnd and emits nothing new. So flags 2 or 6 can skip, while 0 or 3 always
        // render. Each branch then returns Unit.INSTANCE.
        switch (switchId) {
            case 0: {
                UiComposer composer = UiComposer.of(anyProperty);
                if ((((Number) any).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The container color is a fixed ARGB value rather than one taken from
                    // AppColors; the content color is ColorUtils.CONTENT.
                    androidx.compose.material3.ButtonColors colors = ButtonColorsFactory.colors(ColorFactory.fromArgb(4294919482L), ColorUtils.CONTENT, 0L, 0L, composer, 12);
                    float radius = 10;
                    androidx.compose.ui.graphics.Shape shape = DpValues.rounded(radius);
                    Modifier clip = AppHelpers.clipToShape(Modifier.Companion, isIndonesian, DpValues.rounded(radius), true);
                    // This is the remember pattern used throughout. Open a replace group and
                    // compare the key inputs with changed. Build a new action only when one of
                    // them changed or the slot is still EMPTY, and store it with
                    // updateRememberedValue; otherwise the action from the last composition is
                    // reused. end(false) must follow before the button call so the groups stay
                    // balanced.
                    composer.startReplaceGroup(2107413052);
                    ActionCallback callback = (ActionCallback) fieldC;
                    boolean callbackChanged = composer.changed(callback);
                    PlaylistProfile profile = (PlaylistProfile) fieldA;
                    boolean changed = callbackChanged | composer.changed(profile);
                    Object anyProperty2 = composer.rememberedValue();
                    // Only the callback and profile are keys. The state in fieldB is captured when
                    // the action is built, so a new fieldB on its own keeps the earlier
                    // DispatchAction.
                    if (changed || anyProperty2 == ComposerDefaults.EMPTY) {
                        StateHolder4 state = (StateHolder4) fieldB;
                        anyProperty2 = new DispatchAction(callback, profile, state, 7);
                        composer.updateRememberedValue(anyProperty2);
                    }
                    Action onClick = (Action) anyProperty2;
                    composer.end(false);
                    AppSettings2 settings = (AppSettings2) fieldD;
                    CornerRadius.button(onClick, clip, false, shape, colors, null, null, null, null,
                            LambdaFactory.composable(188399128, new LabelContent(settings, 1), composer), composer,
                            805306368, 484);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer context = UiComposer.of(anyProperty);
                if ((((Number) any).intValue() & 3) == 2 && context.isSkipping()) {
                    context.skipToGroupEnd();
                } else {
                    float spacing = 4;
                    // Branches 1, 3 and 4 emit their layout node by hand. The measure policy,
                    // composition locals and materialized modifier are gathered first. Then
                    // startReusableNode runs, followed by createNode on first insertion or useNode
                    // to reuse the existing node.
                    MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(spacing), Alignments.COLUMN_ALIGN, context, 6);
                    int keyHash = context.getCompoundKeyHash();
                    CompositionLocalMap locals = context.currentLocalMap();
                    Modifier modifier = CornerRadius.materialize(context, EmptyModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeNode.CONSTRUCTOR;
                    context.startReusableNode();
                    if (context.getInserting()) {
                        context.createNode(constructor);
                    } else {
                        context.useNode();
                    }
                    TvConnectUi.updateIfChanged(columnPolicy, context, ComposeNode.SET_MEASURE_POLICY);
                    TvConnectUi.updateIfChanged(locals, context, ComposeNode.SET_LOCALS);
                    Function2 setKeyHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not rewritten on recomposition.
                    if (context.getInserting() || !RuntimeChecks.areEqual(context.rememberedValue(), keyHash)) {
                        ComposerRecreate.applyKeyHash(keyHash, context, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(modifier, context, ComposeNode.SET_MODIFIER);
                    String prompt = isIndonesian ? "Pilih cara pembaruan katalog playlist:"
                            : "Choose how to refresh this playlist:";
                    AppColors colors = (AppColors) fieldC;
                    long textSize = ObserverRegistry.sp(12);
                    float padding = 12;
                    TextComponents.text(prompt, androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, padding, spacing), colors.textPrimary, textSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, context, 3120, 0, 131056);
                    ImageVector syncIcon = ColorFactory.syncIcon();
                    String syncLabel = isIndonesian ? "Sinkron Perubahan Server (Cepat)" : "Sync Server Changes (Fast)";
                    long syncColor = ColorFactory.fromArgb(4281652121L);
                    // Each of the five choices gets its own replace group with a distinct key, so
                    // their remembered actions occupy separate slots. RefreshAction's last
                    // argument differs per choice: 0 for sync, 1 for refresh all, 2 for live TV, 3
                    // for movies and 4 for series.
                    context.startReplaceGroup(-1710334490);
                    SuspendFunction2 handler = (SuspendFunction2) fieldD;
                    boolean handlerChanged = context.changed(handler);
                    PlaylistProfile profile = (PlaylistProfile) fieldA;
                    boolean changed = handlerChanged | context.changed(profile);
                    Object obj2 = context.rememberedValue();
                    // The state is read once, outside the rebuild check, and is not a key. Each
                    // action receives the fieldB value current when that action was built.
                    StateHolder4 state = (StateHolder4) fieldB;
                    if (changed || obj2 == ComposerDefaults.EMPTY) {
                        obj2 = new RefreshAction(handler, profile, state, 0);
                        context.updateRememberedValue(obj2);
                    }
                    Action onSync = (Action) obj2;
                    context.end(false);
                    PlaylistScreens.IconMessage(syncIcon, syncLabel, syncColor, onSync, context, 384, 0);

                    ImageVector refresh = IconFilter.getRefresh();
                    String refreshLabel = isIndonesian ? "Perbarui Semua Katalog" : "Refresh All Catalogs";
                    context.startReplaceGroup(-1710323203);
                    boolean refreshChanged = context.changed(handler) | context.changed(profile);
                    Object refreshValue = context.rememberedValue();
                    if (refreshChanged || refreshValue == ComposerDefaults.EMPTY) {
                        refreshValue = new RefreshAction(handler, profile, state, 1);
                        context.updateRememberedValue(refreshValue);
                    }
                    Action onRefreshAll = (Action) refreshValue;
                    context.end(false);
                    PlaylistScreens.IconMessage(refresh, refreshLabel, colors.accent, onRefreshAll, context, 0, 0);
                    // The divider, drawn with the outline color at 55 percent alpha, separates the
                    // two whole-playlist choices above it from the three per-category choices
                    // below it.
                    long dividerColor = Color2.withAlpha(0.55F, colors.outline);
                    CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, padding, spacing), 0.0F, dividerColor, context, 6, 2);

                    ImageVector liveTvIcon = CoroutineUtils.liveTvIcon();
                    String liveTvLabel = isIndonesian ? "Live TV Saja" : "Live TV Only";
                    context.startReplaceGroup(-1710307549);
                    boolean liveTvChanged = context.changed(handler) | context.changed(profile);
                    Object liveTvValue = context.rememberedValue();
                    if (liveTvChanged || liveTvValue == ComposerDefaults.EMPTY) {
                        liveTvValue = new RefreshAction(handler, profile, state, 2);
                        context.updateRememberedValue(liveTvValue);
                    }
                    Action onLiveTv = (Action) liveTvValue;
                    context.end(false);
                    PlaylistScreens.IconMessage(liveTvIcon, liveTvLabel, 0L, onLiveTv, context, 0, 4);

                    ImageVector movieIcon = AppHelpers.getMovieIcon();
                    String movieLabel = isIndonesian ? "Film Saja" : "Movies Only";
                    context.startReplaceGroup(-1710298300);
                    boolean movieChanged = context.changed(handler) | context.changed(profile);
                    Object movieValue = context.rememberedValue();
                    if (movieChanged || movieValue == ComposerDefaults.EMPTY) {
                        movieValue = new RefreshAction(handler, profile, state, 3);
                        context.updateRememberedValue(movieValue);
                    }
                    Action onMovies = (Action) movieValue;
                    context.end(false);
                    PlaylistScreens.IconMessage(movieIcon, movieLabel, 0L, onMovies, context, 0, 4);

                    ImageVector seriesIcon = SeriesIcons.seriesIcon();
                    String seriesLabel = isIndonesian ? "Serial Saja" : "Series Only";
                    context.startReplaceGroup(-1710288699);
                    boolean seriesChanged = context.changed(handler) | context.changed(profile);
                    Object seriesValue = context.rememberedValue();
                    if (seriesChanged || seriesValue == ComposerDefaults.EMPTY) {
                        seriesValue = new RefreshAction(handler, profile, state, 4);
                        context.updateRememberedValue(seriesValue);
                    }
                    Action onSeries = (Action) seriesValue;
                    context.end(false);
                    PlaylistScreens.IconMessage(seriesIcon, seriesLabel, 0L, onSeries, context, 0, 4);
                    // end(true) closes the column node opened by startReusableNode; the prompt,
                    // the five IconMessage calls and the divider are its children.
                    context.end(true);
                }
                return Unit.INSTANCE;
            }
            default:
                // No other body is drawn here.
                throw new IllegalStateException("switchId " + switchId);
        }
    }
}
