/*
 * Draws an editable playlist-source form through a composer: a row of four chips picks the source
 * type, then come a title field, fields that vary with the chosen type, a notes field and an
 * optional error line. Every value lives in the MutableStateHolder fields supplied by the caller.
 * The form reads those holders to fill each control, and gives each control a remembered callback
 * built over the same holder. The composer calls in invoke must stay in strict order: each
 * startGroup, createNode or useNode is matched by an endGroup or endNode at the same nesting.
 */
package app.player;

import android.content.Context;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function0;

/**
 * Acts as the content function of a composable, with invoke taking the composer and a
 * changed-flags value. Every input is captured once in the constructor, so a new instance is
 * needed to change any of them.
 */
public final class PlaylistSourceForm implements TwoArgFunction {
    /**
     * Launcher used by the Stalker branch's pick button. It is only reached when the form is not
     * loading.
     */
    public final ManagedActivityResultLauncher filePicker;
    /**
     * Holds the selected PlaylistType. Its ordinal picks the branch that draws the type-specific
     * fields, and the chips compare against it to show which one is selected.
     */
    public final MutableStateHolder sourceType;
    public final MutableStateHolder nameInput;
    /**
     * Shared by more than one branch. The ordinal 0 branch shows it as a plain field, and the
     * ordinal 3 branch checks its trimmed text against macAddressPattern.
     */
    public final MutableStateHolder urlInput;
    public final MutableStateHolder title;
    /**
     * Updated together with nameInput by the remembered DualStateUpdater in the ordinal 1 branch.
     * No field in this form reads it directly.
     */
    public final MutableStateHolder macInput;
    public final MutableStateHolder passwordInput;
    public final MutableStateHolder notesInput;
    /**
     * Drawn as a fixed-colour line at the bottom of the form only when its string is non-empty. It
     * is read as a String with no null check.
     */
    public final MutableStateHolder errorMessage;
    /**
     * Boolean holder that picks between showing the password and masking it. TrailingToggle is the
     * only thing in this form handed the holder.
     */
    public final MutableStateHolder passwordVisible;
    public final Context context;
    /**
     * A plain captured boolean, not a holder. It changes only when a new form instance is built,
     * and it hides the pick button while true.
     */
    public final boolean isLoading;
    public final AppColors colors;
    public final AppSettings2 actions;

    /**
     * The parameters come in a different order from the field declarations. Callers must match
     * this signature, not the field list, because most parameters share the type
     * MutableStateHolder and a swap would still compile.
     */
    public PlaylistSourceForm(MutableStateHolder title, MutableStateHolder nameInput, MutableStateHolder urlInput, MutableStateHolder passwordInput,
                       MutableStateHolder macInput, boolean isLoading, ManagedActivityResultLauncher filePicker, Context context, MutableStateHolder notesInput,
                       AppColors colors, MutableStateHolder sourceType, AppSettings2 actions, MutableStateHolder passwordVisible, MutableStateHolder errorMessage) {
        this.title = title;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.passwordInput = passwordInput;
        this.macInput = macInput;
        this.isLoading = isLoading;
        this.filePicker = filePicker;
        this.context = context;
        this.notesInput = notesInput;
        this.colors = colors;
        this.sourceType = sourceType;
        this.actions = actions;
        this.passwordVisible = passwordVisible;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ComposerHandle composer = ComposerHandle.of(composerObject);
        // The whole body is skipped only when the low two bits of the flags equal 2 and the
        // composer allows skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags
        // 7 gives 3 and always draws. The else branch then calls skipToGroupEnd so the slot table
        // stays aligned.
        if ((((Number) flagsObject).intValue() & 3) != 2 || !composer.canSkip()) {
            Modifier chain = UiHelpers.applyFocusableHover(androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE), UiHelpers.rememberEmptyText(composer));
            float spacing = 10;
            // The spacing of 10 set here is reused as a padding argument for each chip further
            // down. Changing it moves both the column gap and the chip padding.
            MeasurePolicy rows = ColumnLayoutFactory.columnPolicy(Arrangement2.spacedBy(spacing), Alignments.START, composer, 6);
            int keyHash = CompositeKeys.currentKeyHash(composer);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier chained = CornerRadius.materialize(composer, chain);
            Function0 block = ComposeHelpers.factoryFor(ComposeUiNode.Companion, composer);
            // The node is created on first insertion and reused on later passes. The policy, key
            // and modifier updates below run on both paths and must come before any child is
            // emitted into this column.
            if (composer.isInserting()) {
                composer.createNode(block);
            }
            else{
                composer.useNode();
            }
            Function2 contextFold = ComposeHelpers.setColumnPolicy(composer, rows, composer, locals);
            // The composite key is written when the node is new, or when the stored remembered
            // value no longer equals the current hash. Otherwise the earlier write is kept.
            if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerRecreate.updateCompositeKey(keyHash, composer, keyHash, contextFold);
            }
            // The modifier is applied to the node only when it differs from the last one applied,
            // which avoids resetting the node on every pass.
            NodeUpdater.updateIfChanged(chained, composer, ComposeNode.modifierSetter);
            Modifier chain4 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
            MeasurePolicy measureFlow = RowLayoutFactory.rowPolicy(Arrangement2.spacedBy(6), Alignments.CENTER_VERTICALLY, composer, 6);
            int keyHash2 = CompositeKeys.currentKeyHash(composer);
            CompositionLocalMap locals2 = composer.currentLocals();
            Modifier chained2 = CornerRadius.materialize(composer, chain4);
            Function0 block2 = ComposeNode.nodeFactory;
            // The row node goes through the same create-or-reuse steps as the column. It is closed
            // by the endNode after the chip loop, before the title field is drawn.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(block2);
            }
            else{
                composer.useNode();
            }
            Function2 contextFold2 = ComposeHelpers.setRowPolicy(composer, measureFlow, composer, locals2);
            if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposerRecreate.updateCompositeKey(keyHash2, composer, keyHash2, contextFold2);
            }
            NodeUpdater.updateIfChanged(chained2, composer, ComposeNode.modifierSetter);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // One selectable chip per source type
            composer.startGroup(115926667);
            // The list order sets the chip order from left to right. Each chip's label is the
            // second value of its pair.
            for (Object entry : CoroutineUtils2.listOf(new ValuePair[]{new ValuePair(PlaylistType.XTREAM, "Xtream"), new ValuePair(PlaylistType.STALKER, "Stalker MAC"), new ValuePair(PlaylistType.M3U, "M3U"), new ValuePair(PlaylistType.DIRECT, "Direct")})) {
                ValuePair pair = (ValuePair) entry;
                PlaylistType pt = (PlaylistType) pair.first();
                String lbl = (String) pair.second();
                // The chip is selected when the holder's current enum is the same constant as this
                // chip's type. Exactly one chip is highlighted unless the holder holds a type not
                // in the list.
                boolean sel = (PlaylistType) this.sourceType.getValue() == pt;
                // Each chip gets the same weight of 1.0, so the four chips are sized alike within
                // the row.
                Modifier chain2 = ButtonScope.weight(rowScope, 1.0F);
                float chipCorner = 12;
                Modifier chainable = CategoryUtils.withGraphicsLayer(chain2, ShapeFactory.rounded(chipCorner));
                // The background is accent for the selected chip and surface for the others.
                // isLoading is passed in so decorate can act on the loading state.
                Modifier chain3 = ComposerRecreate.decorate(chipCorner, -1554791810, composer, androidx.compose.foundation.a.c(chainable, sel ? this.colors.accent() : this.colors.surface()), this.isLoading);
                // The non-short-circuit | ensures both changed checks run every pass, so the
                // composer records both the holder and the type even when the first check already
                // reports a change.
                boolean selectChanged = composer.changed(this.sourceType) | composer.changed(pt);
                Object cached = composer.rememberedValue();
                // The select handler is rebuilt when the holder or the chip's type changed, or
                // when nothing is remembered yet. Otherwise the cached instance is reused, so the
                // click target keeps the same identity across passes.
                if (selectChanged || cached == EmptyMarker.INSTANCE) {
                    cached = new ValueSelectAction(pt, this.sourceType);
                    composer.updateRememberedValue(cached);
                }
                Action onSelect = (Action) cached;
                // Closes the group that is open around the remember step, before the chip's box
                // node is emitted.
                composer.endGroup();
                // The remembered handler becomes the click action for the chip. The horizontal
                // padding of 4 and the vertical spacing of 10 are then applied on top.
                Modifier chain5 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(chain3, false, null, onSelect, 7), 4, spacing);
                MeasurePolicy boxPolicy = BoxFactory.boxPolicy(Alignments.CENTER, false);
                int keyHash3 = CompositeKeys.currentKeyHash(composer);
                CompositionLocalMap locals3 = composer.currentLocals();
                Modifier chained3 = CornerRadius.materialize(composer, chain5);
                Function0 block3 = ComposeHelpers.factoryFor(ComposeUiNode.Companion, composer);
                if (composer.isInserting()) {
                    composer.createNode(block3);
                }
                else{
                    composer.useNode();
                }
                Function2 contextFold3 = ComposeHelpers.setBoxPolicy(composer, boxPolicy, composer, locals3);
                if (composer.isInserting() || !ValueChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                    ComposerRecreate.updateCompositeKey(keyHash3, composer, keyHash3, contextFold3);
                }
                NodeUpdater.updateIfChanged(chained3, composer, ComposeNode.modifierSetter);
                // The label colour follows the selection the same way as the background: onAccent
                // on a selected chip, onSurface on the others.
                long sourceId = sel ? this.colors.onAccent() : this.colors.onSurface();
                long mirrorTransform = ObserverRegistry.sp(11);
                // The label is drawn at 11 sp with labelWeight.
                TextComponents.text(lbl, null, sourceId, mirrorTransform, null, CoroutineUtils2.labelWeight(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                // Closes this chip's box node. The loop must open and close exactly one box per
                // entry so the row holds four children.
                composer.endNode();
            }
            composer.endGroup();
            composer.endNode();
            // The title text comes through PlaylistScreens.readText, not a direct getValue cast
            // like the other fields.
            String rowHeight = PlaylistScreens.readText(this.title);
            Modifier chain6 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
            float val6 = 14;
            RoundedCornerShape roundedRect = ShapeFactory.rounded(val6);
            FieldColors fieldDefaults = FieldColors.INSTANCE;
            // The field colours are rebuilt from LocalColors. One of two fixed ARGB constants is
            // picked for each of two slots depending on isDark, and accent at alpha 0.45 fills
            // another slot. Every field below repeats this same construction.
            TextFieldColors unfocusedBorderColorValue = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
            composer.startGroup(2011797592);
            boolean urlFocused = composer.changed(this.title);
            Object alpha = composer.rememberedValue();
            // The title callback is remembered and rebuilt only when the title holder changes.
            // Each other field follows the same remember-or-rebuild pattern with its own holder.
            if (urlFocused || alpha == EmptyMarker.INSTANCE) {
                alpha = new StateUpdater(21, this.title);
                composer.updateRememberedValue(alpha);
            }
            ActionCallback titleUpdate = (ActionCallback) alpha;
            composer.endGroup();
            // The title field is always drawn, whatever source type is chosen. Its label slot
            // wraps FieldLabel with index 4 from actions.
            TextInputs.outlinedField(rowHeight, titleUpdate, chain6, false, false, null, CoroutineBuilders.lambda(1559879896, new FieldLabel(this.actions, 4), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, roundedRect, unfocusedBorderColorValue, composer, 1573248, 12582912, 0, 1966008);
            // The remaining fields depend on the selected source type
            int i40 = ((PlaylistType) this.sourceType.getValue()).ordinal();
            // The branch is chosen by the enum ordinal, not by the constants named in the chip
            // list. Reordering the PlaylistType declaration would change which fields each type
            // shows.
            if (i40 == 0) {
                composer.startGroup(-2057562748);
                String itemDefs = (String) this.nameInput.getValue();
                Modifier chain7 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape arrowBackText = ShapeFactory.rounded(val6);
                // The ordinal 0 branch draws name, URL and password fields in that order, each
                // with its own remembered updater and a FieldLabel index of 5, 6 or 7.
                TextFieldColors backgroundColorValue = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2011837015);
                boolean nameFocused = composer.changed(this.nameInput);
                Object nameKeySource = composer.rememberedValue();
                if (nameFocused || nameKeySource == EmptyMarker.INSTANCE) {
                    nameKeySource = new StateUpdater(22, this.nameInput);
                    composer.updateRememberedValue(nameKeySource);
                }
                ActionCallback nameUpdate = (ActionCallback) nameKeySource;
                composer.endGroup();
                TextInputs.outlinedField(itemDefs, nameUpdate, chain7, false, false, null, CoroutineBuilders.lambda(-304414368, new FieldLabel(this.actions, 5), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, arrowBackText, backgroundColorValue, composer, 1573248, 12582912, 0, 1966008);
                String configKey = (String) this.urlInput.getValue();
                Modifier chain8 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape arrowBackText8 = ShapeFactory.rounded(val6);
                TextFieldColors windowTitle = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2011874812);
                boolean urlFocused2 = composer.changed(this.urlInput);
                Object urlKeySource = composer.rememberedValue();
                if (urlFocused2 || urlKeySource == EmptyMarker.INSTANCE) {
                    urlKeySource = new StateUpdater(23, this.urlInput);
                    composer.updateRememberedValue(urlKeySource);
                }
                ActionCallback urlUpdate = (ActionCallback) urlKeySource;
                composer.endGroup();
                TextInputs.outlinedField(configKey, urlUpdate, chain8, false, false, null, CoroutineBuilders.lambda(1348699721, new FieldLabel(this.actions, 6), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, arrowBackText8, windowTitle, composer, 1573248, 12582912, 0, 1966008);
                String passwordText = (String) this.passwordInput.getValue();
                // While passwordVisible is false, a new PasswordMask is created on every pass.
                // When it is true, NO_TRANSFORM is passed, so the raw text is shown.
                VisualTransformation invokeAppendFunctionRequest = ((Boolean) this.passwordVisible.getValue()).booleanValue() ? Alignments.NO_TRANSFORM : new PasswordVisualTransformation('\u2022');
                Modifier chain12 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape keyIndexFunction = ShapeFactory.rounded(val6);
                TextFieldColors offset = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2011912732);
                boolean passwordChanged = composer.changed(this.passwordInput);
                Object centerIndicator = composer.rememberedValue();
                if (passwordChanged || centerIndicator == EmptyMarker.INSTANCE) {
                    centerIndicator = new StateUpdater(24, this.passwordInput);
                    composer.updateRememberedValue(centerIndicator);
                }
                ActionCallback passwordUpdate = (ActionCallback) centerIndicator;
                composer.endGroup();
                // Only the password field fills the trailing slot, with a TrailingToggle built
                // over passwordVisible. Its flag values differ from those of the plain fields
                // because of the extra slot and transform.
                TextInputs.outlinedField(passwordText, passwordUpdate, chain12, false, false, null, CoroutineBuilders.lambda(-607447192, new FieldLabel(this.actions, 7), composer), null, null, CoroutineBuilders.lambda(-1553533269, new TrailingToggle(3, this.passwordVisible), composer), null, null, null, false, invokeAppendFunctionRequest, null, null, true, 0, 0, null, keyIndexFunction, offset, composer, 806879616, 12582912, 0, 1949112);
                composer.endGroup();
            }
            else if (i40 == 1) {
                composer.startGroup(-2053470376);
                String saveBorderStroke = (String) this.nameInput.getValue();
                Modifier chain9 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape barHeight = ShapeFactory.rounded(val6);
                TextFieldColors fontFamily = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2011971085);
                // The remembered updater depends on both nameInput and macInput. A change in
                // either holder rebuilds the DualStateUpdater, and | keeps both changed calls
                // running.
                boolean nameChanged = composer.changed(this.nameInput) | composer.changed(this.macInput);
                Object text4 = composer.rememberedValue();
                if (nameChanged || text4 == EmptyMarker.INSTANCE) {
                    text4 = new DualStateUpdater(this.nameInput, this.macInput, 3);
                    composer.updateRememberedValue(text4);
                }
                ActionCallback portalUpdate = (ActionCallback) text4;
                composer.endGroup();
                TextInputs.outlinedField(saveBorderStroke, portalUpdate, chain9, false, false, null, CoroutineBuilders.lambda(-2011077417, new FieldLabel(this.actions, 0), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, barHeight, fontFamily, composer, 1573248, 12582912, 0, 1966008);
                // The pick button and its remember group are left out entirely while loading, so
                // the group structure here differs between the loading and idle states.
                if (!this.isLoading) {
                    composer.startGroup(2012009812);
                    // changedInstance is used here, comparing the launcher and the Context by
                    // instance, where the holder fields above use changed.
                    boolean pickerChanged = composer.changedInstance(this.filePicker) | composer.changedInstance(this.context);
                    Object pickAction = composer.rememberedValue();
                    if (pickerChanged || pickAction == EmptyMarker.INSTANCE) {
                        // The launch action is built from the picker and the context, and is
                        // remembered until either instance changes.
                        pickAction = new FilePickerLaunch(this.filePicker, this.context, 1);
                        composer.updateRememberedValue(pickAction);
                    }
                    Action onPick = (Action) pickAction;
                    composer.endGroup();
                    CornerRadius.button(onPick, androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE), false, null, null, null, null, null, null, CoroutineBuilders.lambda(235339652, new ButtonLabel(this.actions, 0), composer), composer, 805306416, 508);
                }
                composer.endGroup();
            }
            else if (i40 == 2) {
                // The ordinal 2 branch shows only the name field, with its own updater code 19 and
                // label index 2.
                composer.startGroup(-2048002782);
                String fieldText = (String) this.nameInput.getValue();
                Modifier chain11 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape btnFocused = ShapeFactory.rounded(val6);
                TextFieldColors dragonScaleLongHero = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2012148343);
                boolean btnSource = composer.changed(this.nameInput);
                Object playIcon = composer.rememberedValue();
                if (btnSource || playIcon == EmptyMarker.INSTANCE) {
                    playIcon = new StateUpdater(19, this.nameInput);
                    composer.updateRememberedValue(playIcon);
                }
                ActionCallback listUpdate = (ActionCallback) playIcon;
                composer.endGroup();
                TextInputs.outlinedField(fieldText, listUpdate, chain11, false, false, null, CoroutineBuilders.lambda(153955417, new FieldLabel(this.actions, 2), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, btnFocused, dragonScaleLongHero, composer, 1573248, 12582912, 0, 1966008);
                composer.endGroup();
            }
            else if (i40 == 3) {
                composer.startGroup(-2051292595);
                // The URL text is trimmed before it is matched against macAddressPattern. The
                // result is computed once here and used by both the error flag and the error slot
                // below.
                boolean patternMatches = PlaylistScreens.macAddressPattern.matches(StringUtils.trim((String) this.urlInput.getValue()).toString());
                String wsGet = (String) this.nameInput.getValue();
                Modifier chain10 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape filterQueryFunctions = ShapeFactory.rounded(val6);
                TextFieldColors transFuncCleanup = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2012042967);
                boolean btnParams = composer.changed(this.nameInput);
                Object markEventKeyFocused = composer.rememberedValue();
                if (btnParams || markEventKeyFocused == EmptyMarker.INSTANCE) {
                    markEventKeyFocused = new StateUpdater(25, this.nameInput);
                    composer.updateRememberedValue(markEventKeyFocused);
                }
                ActionCallback directUpdate = (ActionCallback) markEventKeyFocused;
                composer.endGroup();
                // This branch uses the constant labels FieldLabels.PRIMARY and SECONDARY, while
                // the other branches build FieldLabel lambdas.
                TextInputs.outlinedField(wsGet, directUpdate, chain10, false, false, null, FieldLabels.PRIMARY, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, filterQueryFunctions, transFuncCleanup, composer, 1573248, 12582912, 0, 1966008);
                String secondText = (String) this.urlInput.getValue();
                // The error state is raised only for non-blank input that fails the pattern. For
                // example, an input of three spaces is blank, so no error is shown whatever the
                // pattern would say.
                boolean showError = !StringUtils.isBlank((String) this.urlInput.getValue()) && !patternMatches;
                composer.startGroup(2012090403);
                // The same condition as showError is checked again to decide whether an error slot
                // exists. Its own group keeps the lambda's slot position the same whether or not
                // it is present.
                Function2 errorText = !StringUtils.isBlank((String) this.urlInput.getValue()) && !patternMatches ? CoroutineBuilders.lambda(-934909967, new FieldLabel(this.actions, 1), composer) : null;
                composer.endGroup();
                Modifier chain14 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
                RoundedCornerShape secondShape = ShapeFactory.rounded(val6);
                TextFieldColors secondColors = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
                composer.startGroup(2012081190);
                boolean secondChanged = composer.changed(this.urlInput);
                Object secondUpdater = composer.rememberedValue();
                if (secondChanged || secondUpdater == EmptyMarker.INSTANCE) {
                    secondUpdater = new StateUpdater(26, this.urlInput);
                    composer.updateRememberedValue(secondUpdater);
                }
                ActionCallback secondUpdate = (ActionCallback) secondUpdater;
                composer.endGroup();
                // The errorText slot and the showError flag are passed together. The last flag
                // value differs from the plain fields because these slots are filled.
                TextInputs.outlinedField(secondText, secondUpdate, chain14, false, false, null, FieldLabels.SECONDARY, null, null, null, null, null, errorText, showError, null, null, null, true, 0, 0, null, secondShape, secondColors, composer, 1573248, 12582912, 0, 1953720);
                composer.endGroup();
            }
            else {
                // Any ordinal other than 0 to 3 opens and closes an empty group and then throws.
                // The form never finishes drawing in that case.
                composer.startGroup(2011842028);
                composer.endGroup();
                throw new UnknownSourceException(0);
            }
            // Like the title, the notes field is always drawn after the type-specific section,
            // with label index 3.
            String workerParams = (String) this.notesInput.getValue();
            Modifier chain13 = androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE);
            RoundedCornerShape rowDragStart = ShapeFactory.rounded(val6);
            TextFieldColors targetColor = FieldColors.colors(0L, 0L, ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF262629L) : ColorFactory.fromArgb(0xFFEAEAEFL), ((AppColors) composer.consume(LocalColors.colorsLocal())).isDark() ? ColorFactory.fromArgb(0xFF1C1C1EL) : ColorFactory.fromArgb(0xFFF2F2F7L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorsLocal())).accent()), ScopeRunner.selectionColors(), composer, 2147477455);
            composer.startGroup(2012186909);
            boolean workerParamsSet = composer.changed(this.notesInput);
            Object textureGridModItems = composer.rememberedValue();
            if (workerParamsSet || textureGridModItems == EmptyMarker.INSTANCE) {
                textureGridModItems = new StateUpdater(20, this.notesInput);
                composer.updateRememberedValue(textureGridModItems);
            }
            ActionCallback notesUpdate = (ActionCallback) textureGridModItems;
            composer.endGroup();
            TextInputs.outlinedField(workerParams, notesUpdate, chain13, false, false, null, CoroutineBuilders.lambda(1908128577, new FieldLabel(this.actions, 3), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, rowDragStart, targetColor, composer, 1573248, 12582912, 0, 1966008);
            composer.startGroup(2012220842);
            // The error line is drawn only for a non-empty message, inside its own group so the
            // slot layout stays the same when it is absent.
            if (((String) this.errorMessage.getValue()).length() > 0) {
                String sourceText = (String) this.errorMessage.getValue();
                // The error text uses a fixed ARGB colour rather than the theme colours, at the
                // same 11 sp size as the chip labels.
                long totalProgress = ColorFactory.fromArgb(0xFFFF6B6BL);
                long fontSizeSp = ObserverRegistry.sp(11);
                TextComponents.text(sourceText, null, totalProgress, fontSizeSp, null, CoroutineUtils2.labelWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            }
            composer.endGroup();
            // Closes the column node opened at the top of the form. It must be the last node call
            // so the form's children stay inside it.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // invoke draws only through the composer, and its return value carries no result.
        return VoidResult.INSTANCE;
    }
}
