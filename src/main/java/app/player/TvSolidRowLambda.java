/*
 * Supplies the text drawn inside TvSolidRow buttons: each instance holds a variant number, and
 * render switches on it to emit one fixed label such as "-0.1s", "0.0s", "Lepas" or "+10 dtk".
 * Every branch runs the same sequence: unpack the four untyped arguments, fold the focused flag
 * into the changed bits, and skip if the composer allows. Otherwise it opens a reusable layout
 * node, writes its measure policy, locals, key hash and modifier, emits one text, and closes the
 * node. Branches differ only in label, unfocused colour, weight and how the text style is passed.
 */
package app.player;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Implements ItemRenderer with one four-argument render method; instances hold no state besides
 * variant, so the shared static ones can be reused across calls and compositions.
 */
public final class TvSolidRowLambda implements Function4 {
   /**
    * Shared instance for variant 0, the "-0.1s" label; like the other seven fields it is assigned
    * once in the static initialiser and never replaced.
    */
   public static final TvSolidRowLambda minus01Label;
   public static final TvSolidRowLambda zeroLabel;
   public static final TvSolidRowLambda plus01Label;
   public static final TvSolidRowLambda lepasLabel;
   public static final TvSolidRowLambda latarMinusLabel;
   public static final TvSolidRowLambda latarPlusLabel;
   public static final TvSolidRowLambda minus10Label;
   public static final TvSolidRowLambda plus10Label;
   /** The same eight labels as LambdaCache reads (o = minus01Label … v = plus10Label). */
   public static final TvSolidRowLambda o, p, q, r, s, t, u, v;
   /**
    * Chooses the branch render takes: 0 to 6 each pick one label, and every other value, including
    * 7, falls to the default branch and draws "+10 dtk".
    */
   public final int variant;

   /**
    * Stores the variant as given without checking its range, so an out-of-range value is not an
    * error; it just renders the default label.
    */
   public TvSolidRowLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object receiver, Object focusedArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            // Rejects a null scope receiver before any composition work, through the Kotlin
            // runtime check that throws NullPointerException.
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            // Bits 16 and 32 carry the focused argument's state; when the caller set neither, the
            // composer is asked whether focused changed and 32 (changed) or 16 (unchanged) is
            // merged with the caller's bits. Example: dirty 128 with an unchanged focus flag gives
            // 16 | 128 = 144.
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            // Masking with 145 keeps bits 1, 16 and 128, and only 144 passes: focus unchanged, bit
            // 128 set, bit 1 clear. With flags 144 and a composer that reports skipping, the
            // previous output is kept; flags 16 or 145 force a full run.
            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               // The modifier chain is built fresh on every run; materialize below resolves it
               // against the composer before it is attached.
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               // Measure policy from BoxFactory using the shared content alignment.
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               // Captured before the node is opened and written into it afterwards through the
               // setter lambdas below.
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               // Resolves the modifier against this composer; the result, not the raw chain, is
               // what gets written to the node.
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               // Factory used only when the composer is inserting a new node.
               Function0 factory = ComposeNode.nodeFactory;
               // Opens the node group that endNode(true) closes; every path through the else
               // branch must reach that call or the composer's group stack stays unbalanced.
               composer.startReusableNode();
               // A first composition creates the node from the factory; on recomposition the
               // existing node is taken instead.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Setters run only after the node exists, since each one writes into the node just
               // created or reused.
               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               // The key hash is pushed when inserting or when the remembered value differs, so an
               // unchanged hash costs no node update on recomposition.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               // Attaches the modifier materialized earlier; its value comes from the same chain
               // on every run.
               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               // Same 12 sp size in every branch.
               long fontSize = ObserverRegistry.sp(12);
               long color;
               // Focus swaps the label to the focused content colour; this branch uses the regular
               // content colour otherwise.
               if (focused) {
                  color = TvColors.focusedContent;
               } else {
                  color = TvColors.content;
               }

               FontWeight weight = TextWeight.labelWeight;
               // Guards the weight argument before it goes into the style object.
               Intrinsics.checkNotNullParameter(weight, "weight");
               FontFamily family = AppFonts.main;
               // Only the text and a TextStyleSpec carry values; all other slots are passed as
               // zero or null. The "tnum" feature setting asks the font for tabular figures, so
               // digits keep equal width and numeric labels do not shift between values.
               Nv0.b("-0.1s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(color, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 6, 0, 65534);
               // Closes the node opened by startReusableNode; must stay the last call inside the
               // else branch.
               composer.endNode(true);
            }

            // Unit.INSTANCE is returned on both the skip and the emit path, so callers get no
            // signal about which one ran.
            return Unit.INSTANCE;
         }
         // Same flow as variant 0 for "0.0s", but unfocused text uses the muted content colour and
         // the weight is centerLabelWeight.
         case 1: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               long fontSize = ObserverRegistry.sp(12);
               long color;
               if (focused) {
                  color = TvColors.focusedContent;
               } else {
                  // Muted colour here, unlike the content colour the step labels use when
                  // unfocused.
                  color = TvColors.mutedContent;
               }

               // centerLabelWeight is checked for null just like labelWeight in the other
               // style-object branches.
               FontWeight weight = TextWeight.centerLabelWeight;
               Intrinsics.checkNotNullParameter(weight, "weight");
               FontFamily family = AppFonts.main;
               // Same TextStyleSpec layout as variant 0; only colour, weight and label differ.
               Nv0.b("0.0s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(color, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 6, 0, 65534);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         // Variant 2, "+0.1s": identical to variant 0 apart from the label text.
         case 2: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               long fontSize = ObserverRegistry.sp(12);
               long color;
               if (focused) {
                  color = TvColors.focusedContent;
               } else {
                  color = TvColors.content;
               }

               FontWeight weight = TextWeight.labelWeight;
               Intrinsics.checkNotNullParameter(weight, "weight");
               FontFamily family = AppFonts.main;
               // Same call as variant 0 with "+0.1s" in place of "-0.1s".
               Nv0.b("+0.1s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(color, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 6, 0, 65534);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         // Variant 3, "Lepas", passes colour, size, weight and family as separate arguments
         // instead of building a TextStyleSpec, so no tabular-figure feature setting is applied.
         case 3: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               // Read from PopupWindowHelpers on every run rather than captured, so the current
               // value of that static is always used.
               FontFamily family = AppFonts.main;
               // Unfocused text uses a fixed ARGB colour built by ColorFactory rather than a
               // TvColors value; focused text still uses focusedContent.
               Nv0.b("Lepas", null, focused ? TvColors.focusedContent : ColorFactory.fromArgb(4294937216L), ObserverRegistry.sp(12), null, TextWeight.labelWeight, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772550, 0, 130962);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         // Variant 4, "Latar -": like variant 3, but the unfocused colour is TvColors.content and
         // the font family slot is null, so the app font family is not passed.
         case 4: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               // Colour is chosen inline from focus; weight is labelWeight and the family slot
               // stays null.
               Nv0.b("Latar -", null, focused ? TvColors.focusedContent : TvColors.content, ObserverRegistry.sp(12), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         // Variant 5, "Latar +": same call as variant 4 with only the label changed.
         case 5: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               // Only the label differs from the call in variant 4.
               Nv0.b("Latar +", null, focused ? TvColors.focusedContent : TvColors.content, ObserverRegistry.sp(12), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         // Variant 6, "-10 dtk": same style-object path as variant 0, with the regular content
         // colour when unfocused.
         case 6: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               long fontSize = ObserverRegistry.sp(12);
               long color;
               if (focused) {
                  color = TvColors.focusedContent;
               } else {
                  color = TvColors.content;
               }

               FontWeight weight = TextWeight.labelWeight;
               Intrinsics.checkNotNullParameter(weight, "weight");
               FontFamily family = AppFonts.main;
               // Numeric step label rendered with the tabular-figure style, like the sub-second
               // steps.
               Nv0.b("-10 dtk", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(color, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 6, 0, 65534);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         // Reached for variant 7 and for any value outside 0 to 6; draws "+10 dtk" on the same
         // path as variant 6.
         default: {
            RowScope scope = (RowScope) receiver;
            boolean focused = (Boolean) focusedArg;
            Composer composer = Composer.of(composerArg);
            int dirty = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TvSolidRow");
            int flags = dirty;
            if ((flags & 48) == 0) {
               if (composer.changed(focused)) {
                  flags = 32;
               } else {
                  flags = 16;
               }

               flags |= dirty;
            }

            if ((flags & 145) == 144 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.c.e(Modifier.Companion, 1.0F);
               MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.center, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = CornerRadius.materialize(composer, modifier);
               Function0 factory = ComposeNode.nodeFactory;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setCompositionLocals);
               Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerRecreate.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
               }

               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.setModifier);
               long fontSize = ObserverRegistry.sp(12);
               long color;
               if (focused) {
                  color = TvColors.focusedContent;
               } else {
                  color = TvColors.content;
               }

               FontWeight weight = TextWeight.labelWeight;
               Intrinsics.checkNotNullParameter(weight, "weight");
               FontFamily family = AppFonts.main;
               // Mirror of the "-10 dtk" call with the opposite sign.
               Nv0.b("+10 dtk", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(color, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 6, 0, 65534);
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
      }
   }

   static {
      // Builds one shared instance per variant 0 to 7; minus01Label is assigned last but, like the
      // others, before any outside code can read these fields.
      zeroLabel = new TvSolidRowLambda(1);
      plus01Label = new TvSolidRowLambda(2);
      lepasLabel = new TvSolidRowLambda(3);
      latarMinusLabel = new TvSolidRowLambda(4);
      latarPlusLabel = new TvSolidRowLambda(5);
      minus10Label = new TvSolidRowLambda(6);
      plus10Label = new TvSolidRowLambda(7);
      minus01Label = new TvSolidRowLambda(0);
      o = minus01Label;
      p = zeroLabel;
      q = plus01Label;
      r = lepasLabel;
      s = latarMinusLabel;
      t = latarPlusLabel;
      u = minus10Label;
      v = plus10Label;
   }
}
