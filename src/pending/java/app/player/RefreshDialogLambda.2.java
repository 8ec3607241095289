/*
 * The other bodies of the merged refresh-dialog lambda (branches 2 to 5: dismiss button, button
 * row, option list, source list; branch 0, the delete button, stands in RefreshDialogLambda.java), kept under their own name so this piece parses;
 * move each into the build under its own class name as its slot classes land.
 */
package app.player;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public final class RefreshDialogLambda2 implements SuspendFunction2 {
    public final int switchId;
    public final Object fieldA;
    public final Object fieldB;
    public final boolean isIndonesian;
    public final Object fieldD;
    public final Object fieldC;

    /**
     * Branch 5: fieldA is the list rendered and fieldB the colors, while fieldD and fieldC are
     * handed to the ListContent that draws the rows.
     */
    public RefreshDialogLambda2(List sources, AppColors colors, boolean isIndonesian, Action action, ActionCallback callback) {
        switchId = 5;
        this.fieldA = sources;
        this.fieldB = colors;
        this.isIndonesian = isIndonesian;
        this.fieldD = action;
        this.fieldC = callback;
    }

    /**
     * Branch 2: fieldC is the dismiss action, fieldB the state, fieldA the message shown in the
     * label, and fieldD the colors.
     */
    public RefreshDialogLambda2(Action failureDialog, StateHolder4 failureDialog2, boolean failureDialog3, String failureDialog4, AppColors failureDialog5) {
        switchId = 2;
        this.fieldC = failureDialog;
        this.fieldB = failureDialog2;
        this.isIndonesian = failureDialog3;
        this.fieldA = failureDialog4;
        this.fieldD = failureDialog5;
    }

    /**
     * Branch 3: fieldB decides whether the first button appears, fieldC feeds the second button's
     * action, and fieldD and fieldA style its label.
     */
    public RefreshDialogLambda2(StateHolder4 source, boolean page, StateHolder4 background, AppSettings2 refreshProgressPercent, AppColors source2) {
        switchId = 3;
        this.fieldB = source;
        this.isIndonesian = page;
        this.fieldC = background;
        this.fieldD = refreshProgressPercent;
        this.fieldA = source2;
    }

    /**
     * Branch 4: fieldA is the selected option, fieldD the colors, fieldC the callback, and fieldB
     * the state passed to each row's action.
     */
    public RefreshDialogLambda2(OptionItem failureDescription, AppColors background, ActionCallback refreshProgressPercent, StateHolder4 source, boolean source2) {
        switchId = 4;
        this.fieldA = failureDescription;
        this.fieldD = background;
        this.fieldC = refreshProgressPercent;
        this.fieldB = source;
        this.isIndonesian = source2;
    }

    @Override
    public final Object invoke(Object anyProperty, Object any) {
        // Every branch reads its first argument as the UiComposer and its second as an int flag
        // set. When the low two bits equal 2 and the composer reports it may skip, the body calls
        // skipToGroupEnd and emits nothing new. So flags 2 or 6 can skip, while 0 or 3 always
        // render. Each branch then returns Unit.INSTANCE.
        switch (switchId) {
            case 2: {
                UiComposer composer = UiComposer.of(anyProperty);
                if ((((Number) any).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The dismiss action is keyed only on fieldC; the state passed to
                    // WrappedAction is the one captured when the slot was filled.
                    composer.startReplaceGroup(22804218);
                    Action dismiss = (Action) fieldC;
                    boolean changed = composer.changed(dismiss);
                    Object kVar = composer.rememberedValue();
                    StateHolder4 state = (StateHolder4) fieldB;
                    if (changed || kVar == ComposerDefaults.EMPTY) {
                        kVar = new WrappedAction(dismiss, state, 2);
                        composer.updateRememberedValue(kVar);
                    }
                    Action prop0 = (Action) kVar;
                    composer.end(false);
                    Modifier clip = AppHelpers.clipToShape(EmptyModifier.INSTANCE, true, DpValues.DEFAULT_SHAPE, true);
                    AppColors colors = (AppColors) fieldD;
                    String message = (String) fieldA;
                    // A new DialogContent carrying the message, colors, state and isIndonesian is
                    // created on every composition, while the click action comes from the
                    // remembered slot.
                    CornerRadius.textButton(prop0, clip, false, null, null, null, null, null, null,
                            LambdaFactory.composable(146414929, new DialogContent(isIndonesian, message, colors, state), composer), composer, 805306368, 508);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer properties3 = UiComposer.of(anyProperty);
                if ((((Number) any).intValue() & 3) == 2 && properties3.isSkipping()) {
                    properties3.skipToGroupEnd();
                } else {
                    // A horizontal row, spaced 4 apart, holding up to two text buttons.
                    MeasurePolicy rowPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(4), Alignments.ROW_ALIGN, properties3, 6);
                    int keyHash = properties3.getCompoundKeyHash();
                    CompositionLocals locals = properties3.currentLocalMap();
                    Modifier modifier = CornerRadius.materialize(properties3, EmptyModifier.INSTANCE);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 properties = ComposeNode.CONSTRUCTOR;
                    properties3.startReusableNode();
                    if (properties3.getInserting()) {
                        properties3.createNode(properties);
                    } else {
                        properties3.useNode();
                    }
                    TvConnectUi.updateIfChanged(rowPolicy, properties3, ComposeNode.SET_MEASURE_POLICY);
                    TvConnectUi.updateIfChanged(locals, properties3, ComposeNode.SET_LOCALS);
                    Function2 properties2 = ComposeNode.SET_KEY_HASH;
                    if (properties3.getInserting() || !RuntimeChecks.areEqual(properties3.rememberedValue(), keyHash)) {
                        ComposerRecreate.applyKeyHash(keyHash, properties3, keyHash, properties2);
                    }
                    TvConnectUi.updateIfChanged(modifier, properties3, ComposeNode.SET_MODIFIER);
                    properties3.startReplaceGroup(-90386135);
                    StateHolder4 state = (StateHolder4) fieldB;
                    // The first button is only shown while the state holds a non-blank value.
                    if (!StringUtils.isBlank((String) state.getValue())) {
                        // The nested group keeps the StateAction(0, state) slot only while the
                        // button is shown, and it is keyed on the state holder itself.
                        properties3.startReplaceGroup(-90383930);
                        boolean changed = properties3.changed(state);
                        Object value = properties3.rememberedValue();
                        if (changed || value == ComposerDefaults.EMPTY) {
                            value = new StateAction(0, state);
                            properties3.updateRememberedValue(value);
                        }
                        Action prop0 = (Action) value;
                        properties3.end(false);
                        CornerRadius.textButton(prop0, null, false, null, null, null, null, null, null,
                                LambdaFactory.composable(-1063791248, new ButtonLabelContent(9, isIndonesian), properties3), properties3, 805306368, 510);
                    }
                    Object rememberedValue$iv$iv = ComposeHelpers.resetAndGetBoolean(-90377138, properties3, false);
                    // There are no change keys here: StateAction(1, fieldC) is built only when the
                    // slot is EMPTY. The fieldC captured first therefore keeps being used, even if
                    // later instances hold another state holder.
                    if (rememberedValue$iv$iv == ComposerDefaults.EMPTY) {
                        StateHolder4 otherState = (StateHolder4) fieldC;
                        rememberedValue$iv$iv = new StateAction(1, otherState);
                        properties3.updateRememberedValue(rememberedValue$iv$iv);
                    }
                    Action onClick2 = (Action) rememberedValue$iv$iv;
                    properties3.end(false);
                    AppColors colors = (AppColors) fieldA;
                    AppSettings2 settings = (AppSettings2) fieldD;
                    // This second button is always shown; its label comes from fieldD and fieldA.
                    CornerRadius.textButton(onClick2, null, false, null, null, null, null, null, null,
                            LambdaFactory.composable(478323989, new ActionContent(settings, colors, 16), properties3), properties3, 805306374, 510);
                    properties3.end(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = UiComposer.of(anyProperty);
                if ((((Number) any).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A column spaced 6 apart, with one bordered, rounded, full-width row for each
                    // option.
                    MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(6), Alignments.COLUMN_ALIGN, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocals locals = composer.currentLocalMap();
                    Modifier content = CornerRadius.materialize(composer, EmptyModifier.INSTANCE);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 properties = ComposeNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(properties);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                    TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SET_LOCALS);
                    Function2 properties2 = ComposeNode.SET_KEY_HASH;
                    if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, properties2);
                    }
                    TvConnectUi.updateIfChanged(content, composer, ComposeNode.SET_MODIFIER);
                    composer.startReplaceGroup(922953399);
                    // One selectable row per option; the option held in fieldA is highlighted.
                    for (OptionItem option : (Iterable<OptionItem>) OptionItem.ENTRIES) {
                        int selected;
                        // Selection uses reference equality (==). A null fieldA, or one that is
                        // not among ENTRIES, leaves every row unselected, so no check icon
                        // appears.
                        if ((OptionItem) fieldA == option) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        Modifier fullWidth = androidx.compose.foundation.layout.c.e(EmptyModifier.INSTANCE, 1.0F);
                        float radius = 12;
                        Modifier clipped = CategoryUtils.withGraphicsLayer(fullWidth, DpValues.rounded(radius));
                        AppColors colors = (AppColors) fieldD;
                        // Selected rows use selectedBackground with an accent border, and other
                        // rows use surface with an outline border. Both share the radius-12
                        // rounded clip and border shape.
                        Modifier modifier15 = androidx.compose.foundation.a.b(clipped, selected != 0 ? colors.selectedBackground : colors.surface, CornerRadius.BACKGROUND_SHAPE);
                        float borderWidth = 1;
                        long borderColor = colors.accent;
                        // The accent value is copied before borderColor may be replaced by
                        // outline, because the selected text color below still needs it.
                        long accent = borderColor;
                        if (selected == 0) {
                            borderColor = colors.outline;
                        }
                        Modifier vertical = NalUtil.border(modifier15, borderWidth, borderColor, DpValues.rounded(radius));
                        composer.startReplaceGroup(-1253568834);
                        ActionCallback callback = (ActionCallback) fieldC;
                        // Inside the loop each row has its own remembered SelectAction, keyed on
                        // the callback and that row's option; fieldB is read only when a new
                        // action is built.
                        boolean changed = composer.changed(callback) | composer.changed(option);
                        Object content22 = composer.rememberedValue();
                        if (changed || content22 == ComposerDefaults.EMPTY) {
                            StateHolder4 state = (StateHolder4) fieldB;
                            content22 = new SelectAction(callback, option, state, 1);
                            composer.updateRememberedValue(content22);
                        }
                        Action prop0 = (Action) content22;
                        composer.end(false);
                        Modifier vertical2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(vertical, false,
                                null, prop0, 7), 14, 11);
                        Alignment.Vertical alignment = Alignments.ITEM_ALIGN;
                        MeasurePolicy arrangement = RowLayoutFactory.measurePolicy(Arrangements.ROW_ARRANGEMENT, alignment, composer, 54);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocals content3 = composer.currentLocalMap();
                        Modifier rowModifier = CornerRadius.materialize(composer, vertical2);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Function0 prop02 = ComposeNode.CONSTRUCTOR;
                        // Each row is its own layout node, closed by the end(true) at the bottom
                        // of the loop body. Its children are the label and, when the row is
                        // selected, a check icon.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(prop02);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(arrangement, composer, ComposeNode.SET_MEASURE_POLICY);
                        TvConnectUi.updateIfChanged(content3, composer, ComposeNode.SET_LOCALS);
                        Function2 prop022 = ComposeNode.SET_KEY_HASH;
                        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposerRecreate.applyKeyHash(rowKeyHash, composer, rowKeyHash, prop022);
                        }
                        TvConnectUi.updateIfChanged(rowModifier, composer, ComposeNode.SET_MODIFIER);
                        TextComponent.text(isIndonesian ? option.indonesianLabel : option.englishLabel, null, selected != 0 ? accent : colors.textSecondary, ObserverRegistry.sp(13), null,
                                selected != 0 ? FontWeights.SELECTED : FontWeights.REGULAR,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                        // The icon sits in a group that is opened and closed on every row, so
                        // selected and unselected rows keep the same group structure around an
                        // optional child.
                        composer.startReplaceGroup(-974857353);
                        if (selected != 0) {
                            IconComponents.icon(FontSpecFactory.checkIcon(), null, androidx.compose.foundation.layout.c.m(EmptyModifier.INSTANCE, 18), colors.accent, composer, 432, 0);
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    // end(false) closes the loop's replace group, then end(true) closes the column
                    // node.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = UiComposer.of(anyProperty);
                if ((((Number) any).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List categories = (List) fieldA;
                    // The empty and non-empty cases use different replace-group keys, so switching
                    // between them drops the other case's slots, including the remembered
                    // ListContent.
                    boolean empty = categories.isEmpty();
                    AppColors colors = (AppColors) fieldB;
                    if (empty) {
                        composer.startReplaceGroup(-1533525860);
                        long longValue2 = ObserverRegistry.sp(12);
                        TextComponent.text(isIndonesian ? "Belum ditemukan sumber cadangan serupa di playlist lokal." : "No similar backup sources found in the local playlist yet.", null, colors.textPrimary, longValue2, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1533245093);
                        Modifier horizontal = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.e(EmptyModifier.INSTANCE,
                                1.0F), 0.0F, 300, 1);
                        Arrangement.HorizontalOrVertical h = Arrangements.spacedBy(6);
                        composer.startReplaceGroup(-1989116107);
                        // The row content is rebuilt when the list instance, colors, isIndonesian,
                        // fieldD or fieldC changes; otherwise the stored ListContent is reused.
                        boolean changed = composer.changedInstance(categories) | composer.changed(colors) | composer.changedFlag(isIndonesian) | composer.changed((Action) fieldD) | composer.changed((ActionCallback) fieldC);
                        Object anyProperty2 = composer.rememberedValue();
                        if (changed || anyProperty2 == ComposerDefaults.EMPTY) {
                            List items = (List) fieldA;
                            Action action = (Action) fieldD;
                            ActionCallback callback = (ActionCallback) fieldC;
                            anyProperty2 = new ListContent(items, colors, isIndonesian, action, callback);
                            composer.updateRememberedValue(anyProperty2);
                        }
                        ActionCallback listContent = (ActionCallback) anyProperty2;
                        composer.end(false);
                        // The lazy column gets spacing 6 and the remembered ListContent, so its
                        // rows come from that callback rather than from this branch.
                        CoroutineUtils.lazyColumn(horizontal, null, null, false, h, null, null, false, listContent, composer, 24582, 238);
                        composer.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
