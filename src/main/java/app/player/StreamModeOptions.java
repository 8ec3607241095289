/*
 * Draws one of two single-choice option lists with Jetpack Compose, chosen by kind. Kind 0 lists
 * three stream formats (Auto, HLS, MPEG-TS) and every other kind lists three buffer profiles (Fast
 * Zapping, Balanced, Anti-Buffer). Each option becomes a full-width rounded row holding a title, a
 * hint and, only on the current choice, a 20-unit accent icon. Clicking a row runs a remembered
 * OptionSelectAction built from onSelect, the settings, the row's mode and selectedState. Texts
 * come out in Indonesian when indonesian is true and in English otherwise. The two branches are
 * built the same way, so a visual change made to one usually has to be repeated in the other.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamModeOptions implements Callback2 {
   /**
    * Selects the list: 0 builds stream formats, any other value builds buffer profiles.
    */
   public final int kind;
   public final boolean indonesian;
   /**
    * Read on every pass to mark the current option: streamFormat for kind 0, bufferProfile
    * otherwise.
    */
   public final AppSettings selectedMode;
   public final AppColors colors;
   /**
    * Border colour of unselected rows; selected rows use the accent colour instead.
    */
   public final long iconColor;
   /**
    * Passed to AppHelpers.highlight for every row, so it applies to all three options alike.
    */
   public final boolean enabled;
   public final PD onSelect;
   /**
    * Not read here; only handed to each OptionSelectAction.
    */
   public final MutableValue selectedState;

   public StreamModeOptions(boolean indonesian, AppSettings appSettings, AppColors appColors, long iconColor, boolean enabled, PD onSelect, MutableValue selectedState, int kind) {
      this.kind = kind;
      this.indonesian = indonesian;
      this.selectedMode = appSettings;
      this.colors = appColors;
      this.iconColor = iconColor;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int skip;
      boolean changed;
      switch (this.kind) {
         case 0: {
            Composer composer = Composer.of(obj);
            // The body is skipped only when the low two bits of the flag argument equal 2 and
            // composer.B() returns true; in that case composer.O() runs instead. Example: flag 6
            // gives 6 & 3 = 2, so skipping depends on B(); flag 7 gives 3, so the body always
            // runs.
            skip = ((((Number) obj2).intValue() & 3) == 2 && composer.B()) ? 1 : 0;
            if (skip == 0) {
               Arrangement.HorizontalOrVertical spacing = Arrangement2.spacing(8);
               Modifier app = Modifier.Companion;
               Alignment.Horizontal alignment = Alignments.start;
               // Outer column with 8-unit spacing that holds the three option rows.
               MeasurePolicy columnPolicy = RowFactory.measurePolicy(spacing, alignment, composer, 6);
               int compoundKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.m();
               Modifier materialized = ModifierMaterializer.materialize(composer, app);
               ComposableBlocks.INSTANCE.getClass();
               Function0 nodeFactory = ComposeNode.CONSTRUCTOR;
               // This node sequence (X, then l or g0, then the updateIfChanged calls and the key
               // check) repeats for the row and the text column below. Each node begun here is
               // matched by a later composer.p(true), so the nesting must stay balanced when rows
               // are added or removed.
               composer.X();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.g0();
               }
               TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SET_LOCALS);
               Function2 setKey = ComposeNode.SET_COMPOSITE_KEY_HASH;
               // The key is written when composer.O is set, or when the value returned by
               // composer.K() no longer equals compoundKey per eK.d.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                  ComposerRecreate.applyKey(compoundKey, composer, compoundKey, setKey);
               }
               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
               // Paired with the composer.p(false) that follows the loop.
               composer.T(-90319018);
               StreamFormat streamFormat = StreamFormat.AUTO;
               boolean indonesian = this.indonesian;
               // Only the Auto title is localised; the HLS and MPEG-TS titles are identical in
               // both languages and only their descriptions change.
               Triple live = new Triple(streamFormat, indonesian ? "Otomatis" : "Auto", indonesian ? "Deteksi protokol tercepat otomatis untuk tiap server" : "Automatically picks the fastest protocol per server");
               StreamFormat streamFormat2 = StreamFormat.HLS;
               Triple live2 = new Triple(streamFormat2, "HLS (.m3u8)", indonesian ? "Adaptif & stabil untuk koneksi Wi-Fi / seluler" : "Adaptive & stable for Wi-Fi and mobile data");
               StreamFormat streamFormat3 = StreamFormat.TS;
               Triple[] optionArray = {live, live2, new Triple(streamFormat3, "MPEG-TS (.ts)", indonesian ? "Buka siaran langsung lebih cepat di server Xtream" : "Faster live channel start on Xtream servers")};
               // Iteration order of this list is the on-screen order, top to bottom.
               List<Triple> options = CoroutineUtils2.asList(optionArray);
               for (Triple modeInfo : options) {
                  StreamFormat mode = (StreamFormat) modeInfo.getFirst();
                  String title = (String) modeInfo.getSecond();
                  String hint = (String) modeInfo.getThird();
                  // Enum identity comparison, so exactly one row is marked when the settings hold
                  // one of these three formats, and none otherwise.
                  boolean isSelected = this.selectedMode.streamFormat == mode;
                  Modifier modifier = androidx.compose.foundation.layout.c.e(app, 1.0f);
                  // The 14-unit value is reused as the corner radius of clip, border and highlight
                  // shapes, and as the first padding value below.
                  float corner = 14;
                  Modifier clipped = Clipping.clip(modifier, Shapes.rounded(corner));
                  AppColors appColors = this.colors;
                  // A selected row gets selectedSurface, a 1.3-unit accent border and an accent
                  // title; an unselected row gets surface, a 0.7-unit iconColor border and the
                  // regular text colour.
                  Modifier background = androidx.compose.foundation.a.b(clipped, isSelected ? appColors.accentSoft : appColors.surface, ModifierMaterializer.RECTANGLE);
                  float borderWidth = isSelected ? 1.3f : 0.7f;
                  long accent = appColors.accent;
                  Modifier bordered = NalUtil.border(background, borderWidth, isSelected ? accent : this.iconColor, Shapes.rounded(corner));
                  Shape shape = Shapes.rounded(corner);
                  Modifier highlighted = AppHelpers.highlight(bordered, this.enabled, shape, true);
                  composer.T(309461968);
                  PD onSelect = this.onSelect;
                  // The non-short-circuit | makes all three composer.f calls run on every pass, so
                  // none is skipped after an earlier one reports true.
                  changed = composer.f(onSelect) | composer.f(this.selectedMode) | composer.f(mode);
                  Object onClick = composer.K();
                  // The click action is rebuilt only when onSelect, the settings or the mode
                  // changed, or when the slot still holds ComposerDefaults.empty on first use;
                  // otherwise the cached instance is reused. The trailing 2 is the tag this list
                  // passes to OptionSelectAction.
                  if (changed || onClick == ComposerDefaults.empty) {
                     MutableValue state = this.selectedState;
                     onClick = new OptionSelectAction(onSelect, this.selectedMode, mode, state, 2);
                     composer.d0(onClick);
                  }
                  // Closes the group opened by composer.T before the click handler was looked up.
                  composer.p(false);
                  // The click handler is attached after the highlight, and padding of 14 and 12 is
                  // applied outside it, so the padded area is clickable too.
                  Modifier padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(highlighted, false, null, (Callback0) onClick, 7), corner, 12);
                  Alignment.Vertical centerAlignment = Alignments.centerVertically;
                  // Row with 10-unit spacing and vertical centring; it holds the text column and
                  // the optional icon.
                  MeasurePolicy rowPolicy = RowFactory.measurePolicy(Arrangement2.spacing(10), centerAlignment, composer, 54);
                  int rowKey = composer.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composer.m();
                  Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                  composer.X();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.g0();
                  }
                  TvConnectUi.updateIfChanged(rowPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                  TvConnectUi.updateIfChanged(rowLocals, composer, ComposeNode.SET_LOCALS);
                  Function2 rowSetKey = ComposeNode.SET_COMPOSITE_KEY_HASH;
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.K(), rowKey)) {
                     ComposerRecreate.applyKey(rowKey, composer, rowKey, rowSetKey);
                  }
                  TvConnectUi.updateIfChanged(rowModifier, composer, ComposeNode.SET_MODIFIER);
                  // Weight 1 makes the text column fill the row's remaining width, so the check
                  // icon sits at the trailing edge.
                  Modifier weight = RowScopeInstance.INSTANCE.weight(app, 1.0f, true);
                  MeasurePolicy textPolicy = RowFactory.measurePolicy(Arrangement2.spacing(2), alignment, composer, 6);
                  int textKey = composer.getCompoundKeyHash();
                  CompositionLocalMap textLocals = composer.m();
                  Modifier textModifier = ModifierMaterializer.materialize(composer, weight);
                  composer.X();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.g0();
                  }
                  TvConnectUi.updateIfChanged(textPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                  TvConnectUi.updateIfChanged(textLocals, composer, ComposeNode.SET_LOCALS);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.K(), textKey)) {
                     ComposerRecreate.applyKey(textKey, composer, textKey, rowSetKey);
                  }
                  TvConnectUi.updateIfChanged(textModifier, composer, ComposeNode.SET_MODIFIER);
                  // Title at 14 text units, drawn in the accent colour when selected.
                  TextComponents.text(title, null, isSelected ? accent : appColors.text, ObserverRegistry.sp(14), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                  long hintSize = ObserverRegistry.sp(11);
                  long hintLineHeight = ObserverRegistry.sp(14);
                  // Hint at 11 text units with a 14-unit line height, always drawn in the subtext
                  // colour.
                  TextComponents.text(hint, null, appColors.textSecondary, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                  // Ends the text column begun above; the next p(true) after the icon ends the
                  // row.
                  composer.p(true);
                  composer.T(1157298467);
                  // The icon is emitted only for the selected row, inside its own composer.T
                  // group, so the group structure stays fixed whether or not it is shown.
                  if (isSelected) {
                     IconComponents.icon(eK.v(), null, androidx.compose.foundation.layout.c.m(app, 20), appColors.accent, composer, 432, 0);
                  }
                  composer.p(false);
                  composer.p(true);
               }
               composer.p(false);
               // Ends the outer column; together with the preceding p(false) it balances the group
               // and node opened before the loop.
               composer.p(true);
            } else {
               composer.O();
            }
            return Unit.INSTANCE;
         }
         // Buffer-profile list; its layout, colours and caching match the stream-format branch,
         // except that selection compares bufferProfile and the click action is tagged 3.
         default: {
            Composer composer = Composer.of(obj);
            skip = ((((Number) obj2).intValue() & 3) == 2 && composer.B()) ? 1 : 0;
            if (skip == 0) {
               Arrangement.HorizontalOrVertical spacing = Arrangement2.spacing(8);
               Modifier app = Modifier.Companion;
               Alignment.Horizontal alignment = Alignments.start;
               MeasurePolicy columnPolicy = RowFactory.measurePolicy(spacing, alignment, composer, 6);
               int compoundKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.m();
               Modifier materialized = ModifierMaterializer.materialize(composer, app);
               ComposableBlocks.INSTANCE.getClass();
               Function0 nodeFactory = ComposeNode.CONSTRUCTOR;
               composer.X();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.g0();
               }
               TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
               TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SET_LOCALS);
               Function2 setKey = ComposeNode.SET_COMPOSITE_KEY_HASH;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                  ComposerRecreate.applyKey(compoundKey, composer, compoundKey, setKey);
               }
               TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
               composer.T(-90190884);
               BufferProfile bufferProfile = BufferProfile.LOW_LATENCY;
               boolean indonesian = this.indonesian;
               Triple live3 = new Triple(bufferProfile, indonesian ? "Kilat (Fast Zapping)" : "Fast Zapping", indonesian ? "Pindah saluran tercepat (Instant Zap), cocok untuk koneksi stabil" : "Fastest channel zapping for stable connections");
               BufferProfile bufferProfile2 = BufferProfile.BALANCED;
               Triple live4 = new Triple(bufferProfile2, indonesian ? "Seimbang" : "Balanced", indonesian ? "Keseimbangan kecepatan buka & ketahanan buffering harian" : "Balanced start speed and daily stability");
               BufferProfile bufferProfile3 = BufferProfile.ANTI_BUFFER;
               // "Anti-Buffer" is the same in both languages; only its description is localised.
               Triple[] optionArray = {live3, live4, new Triple(bufferProfile3, "Anti-Buffer", indonesian ? "Cadangan buffer besar untuk sinyal kurang stabil atau 4K" : "Larger buffer reserve for unstable links or 4K")};
               List<Triple> options = CoroutineUtils2.asList(optionArray);
               for (Triple bufferInfo : options) {
                  BufferProfile mode = (BufferProfile) bufferInfo.getFirst();
                  String title = (String) bufferInfo.getSecond();
                  String hint = (String) bufferInfo.getThird();
                  // Compares against bufferProfile, so none of the rows is marked when the stored
                  // profile is a value outside these three.
                  boolean isSelected = this.selectedMode.bufferProfile == mode;
                  Modifier modifier = androidx.compose.foundation.layout.c.e(app, 1.0f);
                  float corner = 14;
                  Modifier clipped = Clipping.clip(modifier, Shapes.rounded(corner));
                  AppColors appColors = this.colors;
                  Modifier background = androidx.compose.foundation.a.b(clipped, isSelected ? appColors.accentSoft : appColors.surface, ModifierMaterializer.RECTANGLE);
                  float borderWidth = isSelected ? 1.3f : 0.7f;
                  long accent = appColors.accent;
                  Modifier bordered = NalUtil.border(background, borderWidth, isSelected ? accent : this.iconColor, Shapes.rounded(corner));
                  Shape shape = Shapes.rounded(corner);
                  Modifier highlighted = AppHelpers.highlight(bordered, this.enabled, shape, true);
                  composer.T(309590195);
                  PD onSelect = this.onSelect;
                  // All three composer.f calls always run; a change in any of them rebuilds the
                  // click action.
                  changed = composer.f(onSelect) | composer.f(this.selectedMode) | composer.f(mode);
                  Object onClick = composer.K();
                  if (changed || onClick == ComposerDefaults.empty) {
                     MutableValue state = this.selectedState;
                     // Tag 3 distinguishes this list's action from the stream-format list's tag 2.
                     onClick = new OptionSelectAction(onSelect, this.selectedMode, mode, state, 3);
                     composer.d0(onClick);
                  }
                  composer.p(false);
                  Modifier padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(highlighted, false, null, (Callback0) onClick, 7), corner, 12);
                  Alignment.Vertical centerAlignment = Alignments.centerVertically;
                  MeasurePolicy rowPolicy = RowFactory.measurePolicy(Arrangement2.spacing(10), centerAlignment, composer, 54);
                  int rowKey = composer.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composer.m();
                  Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                  composer.X();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.g0();
                  }
                  TvConnectUi.updateIfChanged(rowPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                  TvConnectUi.updateIfChanged(rowLocals, composer, ComposeNode.SET_LOCALS);
                  Function2 rowSetKey = ComposeNode.SET_COMPOSITE_KEY_HASH;
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.K(), rowKey)) {
                     ComposerRecreate.applyKey(rowKey, composer, rowKey, rowSetKey);
                  }
                  TvConnectUi.updateIfChanged(rowModifier, composer, ComposeNode.SET_MODIFIER);
                  Modifier weight = RowScopeInstance.INSTANCE.weight(app, 1.0f, true);
                  MeasurePolicy textPolicy = RowFactory.measurePolicy(Arrangement2.spacing(2), alignment, composer, 6);
                  int textKey = composer.getCompoundKeyHash();
                  CompositionLocalMap textLocals = composer.m();
                  Modifier textModifier = ModifierMaterializer.materialize(composer, weight);
                  composer.X();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.g0();
                  }
                  TvConnectUi.updateIfChanged(textPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                  TvConnectUi.updateIfChanged(textLocals, composer, ComposeNode.SET_LOCALS);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.K(), textKey)) {
                     ComposerRecreate.applyKey(textKey, composer, textKey, rowSetKey);
                  }
                  TvConnectUi.updateIfChanged(textModifier, composer, ComposeNode.SET_MODIFIER);
                  TextComponents.text(title, null, isSelected ? accent : appColors.text, ObserverRegistry.sp(14), null, TextWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                  long hintSize = ObserverRegistry.sp(11);
                  long hintLineHeight = ObserverRegistry.sp(14);
                  TextComponents.text(hint, null, appColors.textSecondary, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                  composer.p(true);
                  composer.T(1157426787);
                  // The icon appears only on the selected row, inside its own group.
                  if (isSelected) {
                     IconComponents.icon(eK.v(), null, androidx.compose.foundation.layout.c.m(app, 20), appColors.accent, composer, 432, 0);
                  }
                  composer.p(false);
                  composer.p(true);
               }
               composer.p(false);
               composer.p(true);
            } else {
               composer.O();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
