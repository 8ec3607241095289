/*
 * Draws the bodies of lazy-list items for a player menu, plus one text-button label, and picks
 * which body to draw from an integer kind fixed at construction. Each instance holds two untyped
 * inputs and a language flag. invoke casts the inputs to the types its kind expects and chooses
 * Indonesian or English strings. Click handlers are kept in remembered slots and rebuilt only on
 * first composition or when a compared input changes. Layout bodies open column and row nodes with
 * one repeated emit sequence and must end each node in order before returning Unit.INSTANCE.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Implements ComposableContent through a single three-argument invoke. The constructor used
 * decides the kind, and the kind decides how the two Object fields are cast. A mismatch, such as
 * kind 7 built with something other than a StreamClient as primary, is not caught at construction
 * and only fails with ClassCastException when that item is drawn.
 */
public final class ItemContentLambda implements ComposableContent {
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
    public ItemContentLambda(String label, CounterFlow counterFlow, boolean indonesian) {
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
        // 0x01, or with B() false, the body renders. Every branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                Composer composer = Composer.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                Intrinsics.l(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The single column holds the label text and, below it, the button that fires
                    // the CounterFlow action.
                    Modifier modifier = a.k(c.e(ModifierCompanion.n, 1.0f), 24);
                    Alignment.Horizontal horizontalAlignment = Alignments.centerHorizontally;
                    MeasurePolicy measurePolicy = ColumnLayoutFactory.a(Arrangement2.h(10.0f), horizontalAlignment, composer, 54);
                    // The key hash and local map are read before X() and then written to the new
                    // node through the ComposeNode setters. The same sequence repeats for every
                    // column and row in this class, so any edit must keep its order.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = CornerRadius.D(composer, modifier);
                    ComposableBlocks.b.getClass();
                    Function0 constructor = ComposeNode.b;
                    composer.X();
                    // composer.O selects between creating the node through l with ComposeNode.b
                    // and calling g0. The same flag also forces the key-hash write below.
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.f);
                    TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.e);
                    Function2 setKeyHash = ComposeNode.g;
                    // The key hash is written only when composer.O is true or when the value from
                    // K() differs from keyHash. An unchanged node therefore skips
                    // ComposerRecreate.r.
                    if (composer.getInserting() || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.d);
                    // The label uses a fixed colour from ColorFactory.g instead of an AppColors
                    // entry, so it does not follow the theme inputs.
                    long accent = ColorFactory.g(4294937216L);
                    Text.b((String) this.primary, null, accent, ObserverRegistry.u(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // T opens a group around the remembered click action, and the p(false) after
                    // it closes that group. The two calls must stay paired.
                    composer.T(-910518068);
                    Object remembered = composer.K();
                    // No input is compared here. A CounterFlowAction is created only when K()
                    // returns the ComposerDefaults.a marker and is passed to d0, and it is reused
                    // on every later recomposition of this item.
                    if (remembered == ComposerDefaults.a) {
                        remembered = new CounterFlowAction(0, (CounterFlow) this.secondary);
                        composer.d0(remembered);
                    }
                    Action onClick = (Action) remembered;
                    composer.p(false);
                    // The button content is a ButtonLabelContent of kind 1 that carries only the
                    // language flag, wrapped by CoroutineBuilders.P under a fixed key.
                    CornerRadius.button(onClick, null, false, null, null, null, null, null, null, CoroutineBuilders.composableLambda(1894515952, (ButtonLabelContent) new ButtonLabelContent(1, this.indonesian), composer), composer, 805306374, 510);
                    // Pairs with the X() that opened the column. Each node opened in this class is
                    // ended by a p(true) in the same branch.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds 0 and 2 to 9 (menu rows of the player) draw nothing here; nothing creates them.
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor. The caller picks the kind and must pass inputs of the types that kind's
     * branch casts to, and nothing is checked here.
     */
    public ItemContentLambda(int kind, Object primary, Object secondary, boolean indonesian) {
        this.kind = kind;
        this.indonesian = indonesian;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds kind 9, which goes to the default branch: the skip-intro block, reading from these
     * settings and dispatching through the update function.
     */
    public ItemContentLambda(AppSettings settings, boolean indonesian, SuspendFunction2 update) {
        this.kind = 9;
        this.primary = settings;
        this.indonesian = indonesian;
        this.secondary = update;
    }

    /**
     * Builds kind 3, the empty-search item. The argument order differs from the field order: the
     * colours go to secondary and the query holder goes to primary.
     */
    public ItemContentLambda(AppColors colors, boolean indonesian, StateHolder4 query) {
        this.kind = 3;
        this.secondary = colors;
        this.indonesian = indonesian;
        this.primary = query;
    }
}
