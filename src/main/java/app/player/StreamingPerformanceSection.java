/*
 * Composable content that lays out a spaced arrangement holding a section heading and a settings
 * card. invoke either skips when Compose reports nothing changed and skipping is allowed, or emits
 * a layout node and writes its measure policy, locals, compound key and modifier. It then renders
 * the heading in the streamInfo text colour and hands the stored shape, flags, height, callback
 * and three state holders to a StreamSettingsContent lambda. That lambda is shown inside
 * SettingsCard, which is sized by width and height.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreamingPerformanceSection implements ComposableContent {
    /**
     * Chooses the heading text: true selects the localized string, false the English one. The flag
     * is also forwarded to the card content, so both stay in the same language.
     */
    public final boolean localized;
    public final AppColors streamInfo;
    /**
     * Goes only to SettingsCard. The height field goes both to the card and to the content lambda.
     */
    public final long width;
    public final long height;
    public final AppSettings shape;
    public final boolean bold;
    public final boolean italic;
    public final ActionCallback onClick;
    /**
     * The three state holders are not read here; they are passed on to StreamSettingsContent in
     * the order state1, state2, state3.
     */
    public final StateHolder4 state1;
    public final StateHolder4 state2;
    public final StateHolder4 state3;

    public StreamingPerformanceSection(boolean localized, AppColors streamInfo, long width, long height, AppSettings shape, boolean bold, boolean italic, ActionCallback onClick, StateHolder4 state1, StateHolder4 state2, StateHolder4 state3) {
        this.localized = localized;
        this.streamInfo = streamInfo;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.bold = bold;
        this.italic = italic;
        this.onClick = onClick;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        Object endpointPair = receiverArg;
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(endpointPair, "");
        // When the changed flags masked with 17 equal exactly 16 and the composer permits
        // skipping, the previously emitted output is kept and none of the work below runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangement2.spacedBy(8);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnLayoutFactory.createPolicy(spacedArrangement, Alignments.start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = CornerRadius.materializeModifier(composer, companion);
            ComposableBlocks.CONSTRUCTOR.getClass();
            Function0 constructor = ComposeNode.CONSTRUCTOR;
            // Starts a reusable node. On first insertion a new node is built from the constructor;
            // on recomposition the existing node is reused instead of being recreated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each node property is written only when it differs from the value last applied, so
            // an unchanged policy, locals or modifier costs no update.
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.SET_LAYOUT);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SET_LOCALS);
            Function2 setHash = ComposeNode.SET_HASH;
            // The compound key hash is re-applied only while inserting, or when the remembered
            // hash no longer matches the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerRecreate.reconcileCompositeKey(keyHash, composer, keyHash, setHash);
            }
            TvConnectUi.updateIfChanged(nodeModifier, composer, ComposeNode.SET_MODIFIER);
            boolean localized = this.localized;
            String str = localized ? "PERFORMA & STABILITAS STREAMING" : "STREAMING PERFORMANCE & STABILITY";
            AppColors appColors = this.streamInfo;
            long fontSize = TextUnits.sp(11);
            FontWeight fontWeight = FontWeights.w;
            long letterSpacing = TextUnits.em(0.8d);
            // Heading drawn in streamInfo.textColor at 11 sp, with weight FontWeights.w and 0.8 em
            // letter spacing.
            Text.render(str, androidx.compose.foundation.layout.a.o(companion, 10, 0.0f, 0.0f, 0.0f, 14), appColors.textColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782640, 0, 130896);
            StateHolder4 stateHolder1 = this.state1;
            AppSettings appSettings = this.shape;
            boolean bold = this.bold;
            boolean italic = this.italic;
            long height = this.height;
            ActionCallback actionCallback = this.onClick;
            StateHolder4 stateHolder2 = this.state2;
            StateHolder4 stateHolder3 = this.state3;
            // The card body is wrapped in a composable lambda with a fixed key, so Compose can
            // match it across recompositions. It captures the same values this object holds.
            ComposableLambda content = CoroutineBuilders.composableLambda(-393231451, new StreamSettingsContent(appSettings, localized, bold, italic, height, actionCallback, stateHolder1, stateHolder2, stateHolder3), composer);
            SettingsCardKt.SettingsCard(this.width, height, content, composer, 384);
            // Ends the group begun for the node above, after the card has been emitted inside it.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
