/*
 * Draws an app-update dialog through Jetpack Compose's low-level Composer API, in one of two modes
 * chosen by the constructor. Mode 0 lays out a box holding a column: a wordmark image, then
 * content picked from the current UiState. That content is download progress with Cancel, an
 * install-permission prompt, a ready-to-install prompt, or an error with Try Again. Mode 1 lays
 * out a row of two buttons that is emitted only while a boolean holder is false. Callbacks are
 * built once per composition slot as remembered values and rebuilt only when their keyed inputs
 * change, and every node and group opened here is closed in reverse order.
 */
package app.player;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.eldatec.tv.R;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Composable content shared by two call sites: mode 0 draws the update dialog body,
 * mode 1 draws the row of two action buttons.
 */
public final class UpdateDialogContent implements Lambda2 {
   /**
    * Selects the branch in invoke: the first constructor sets 0 for the dialog body and the second
    * sets 1 for the button row; any other value would fall into the row branch.
    */
   public final int mode;
   /**
    * These three slots are typed Object because the constructors store different things in them:
    * the three MutableStates in mode 0, or the CoroutineScope, IptvRepository and PlaylistProfile
    * in mode 1. invoke casts them back per mode, so a value of the wrong type would throw
    * ClassCastException.
    */
   public final Object primaryCapture;
   public final Object secondaryCapture;
   public final Object tertiaryCapture;
   /**
    * Chooses Indonesian over English for every label in both modes, and is also a remember key for
    * the install and retry actions.
    */
   public final boolean isIndonesian;
   /**
    * Holds a Context in mode 0 and a StateHolder4 in mode 1, where it is only passed into
    * TvActions (kind 0, check again).
    */
   public final Object contextHolder;
   /**
    * An Action in mode 0, used directly by every Close button and captured by the cancel, install
    * and retry actions; a StateHolder4 in mode 1.
    */
   public final Object onDismiss;
   /**
    * In mode 0 its value is the UiState that picks the dialog content; in mode 1 its value is cast
    * to Boolean and, when true, suppresses the whole row.
    */
   public final StateHolder4 updateState;
   /**
    * Shared by both modes: captured by the cancel and retry actions in mode 0, and by the confirm
    * and toggle actions in mode 1.
    */
   public final StateHolder4 installer;
   /**
    * A ContextScope for RetryAction in mode 0, or the AppColors handed to both buttons' content in
    * mode 1.
    */
   public final Object actions;
   /**
    * An UpdateService for RetryAction in mode 0, or the AppSettings2 given to the second button's
    * content in mode 1.
    */
   public final Object extra;

   /**
    * Builds the dialog-body variant. The three MutableStates feed the layer transform on the outer
    * box, and scope and updateService are used only by the error branch's Try Again action.
    */
   public UpdateDialogContent(MutableState firstState, MutableState secondState, MutableState thirdState, boolean isIndonesian, Context context, Action onDismiss, StateHolder4 updateState, StateHolder4 installer, ContextScope scope, IptvRepository updateService) {
      mode = 0;
      this.primaryCapture = firstState;
      this.secondaryCapture = secondState;
      this.tertiaryCapture = thirdState;
      this.isIndonesian = isIndonesian;
      this.contextHolder = context;
      this.onDismiss = onDismiss;
      this.updateState = updateState;
      this.installer = installer;
      this.actions = scope;
      this.extra = updateService;
   }


   /**
    * Builds the button-row variant. Scope, repository and profile are the remember keys for
    * TvActions (kind 0), while colors and settings are only passed into the two buttons' content
    * lambdas.
    */
   public UpdateDialogContent(StateHolder4 updateState, CoroutineScope scope, IptvRepository repository, PlaylistProfile profile, StateHolder4 installer, StateHolder4 contextHolder, StateHolder4 onDismiss, boolean isIndonesian, AppColors colors, AppSettings2 settings) {
      mode = 1;
      this.updateState = updateState;
      this.primaryCapture = scope;
      this.secondaryCapture = repository;
      this.tertiaryCapture = profile;
      this.installer = installer;
      this.contextHolder = contextHolder;
      this.onDismiss = onDismiss;
      this.isIndonesian = isIndonesian;
      this.actions = colors;
      this.extra = settings;
   }

   /**
    * Called by the composition with the Composer and the changed bit mask. It copies the fields
    * into locals, draws the current mode and returns Unit.INSTANCE, unless the unknown-state
    * branch throws.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      Object actions = this.actions;
      Object onDismiss = this.onDismiss;
      Object contextHolder = this.contextHolder;
      // Sentinel that rememberedValue returns for a slot that was never written, so each remember
      // block below builds its object on first composition even when no key changed.
      Object empty = ComposerDefaults.EMPTY;
      Object tertiary = this.tertiaryCapture;
      Object secondary = this.secondaryCapture;
      Object primary = this.primaryCapture;
      Modifier root = BaseModifier.INSTANCE;
      switch (this.mode) {
         case 0:
            {
               Composer composer = Composer.of(composerArg);
               // When the low two bits of the changed mask equal 2 and the composer allows
               // skipping, the previous output is kept and nothing below runs, so no state is read
               // on that pass.
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  Modifier sized = androidx.compose.foundation.layout.c.s(androidx.compose.foundation.layout.c.e(root, 0.84F),
                        0.0F, 340, 1);
                  // Remember group for the layer transform: the Lambda1 is rebuilt whenever any of
                  // the three MutableStates changes, so it never captures stale holders;
                  // end(false) closes this group before the box node opens.
                  composer.startReplaceGroup(819112845);
                  MutableState firstState = (MutableState) primary;
                  boolean firstChanged = composer.changed(firstState);
                  MutableState secondState = (MutableState) secondary;
                  boolean secondChanged = firstChanged | composer.changed(secondState);
                  MutableState thirdState = (MutableState) tertiary;
                  boolean layerChanged = secondChanged | composer.changed(thirdState);
                  Object layerBlock = composer.rememberedValue();
                  if (layerChanged || layerBlock == empty) {
                     layerBlock = new LayerTransform(firstState, secondState, thirdState, 2);
                     composer.updateRememberedValue(layerBlock);
                  }
                  Lambda1 layerAction = (Lambda1) layerBlock;
                  composer.end(false);
                  Modifier layered = androidx.compose.ui.graphics.a.a(sized, layerAction);
                  Alignment boxAlignment = Alignments.boxAlignment;
                  // Outer box node. The same emit sequence is repeated for every node in this
                  // file: start a reusable node, create it or reuse the existing one, then set
                  // measure policy, composition locals, key hash and materialized modifier, in
                  // that order, before any children are emitted.
                  MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                  int boxKey = composer.getCompoundKeyHash();
                  CompositionLocalMap boxLocals = composer.currentLocalMap();
                  Modifier boxModifier = UiKit.materialize(composer, layered);
                  UiNode.COMPANION.getClass();
                  Function0 constructor = UiNodeCompanion.constructor;
                  composer.startReusableNode();
                  // inserting is true on the first composition of this node, so createNode builds
                  // a new UiNode; on later passes useNode reuses the existing one.
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  Function2 setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                  NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                  Function2 setLocalMap = UiNodeCompanion.setLocalMap;
                  NodeUpdater.set(boxLocals, composer, setLocalMap);
                  Function2 setKeyHash = UiNodeCompanion.setCompositeKeyHash;
                  // The compound key hash is written only on first insert or when the value cached
                  // in the slot differs, which saves a node update on ordinary recompositions.
                  if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), boxKey)) {
                     ComposeHelpers.updateKeyHash(boxKey, composer, boxKey, setKeyHash);
                  }
                  Function2 setModifier = UiNodeCompanion.setModifier;
                  NodeUpdater.set(boxModifier, composer, setModifier);
                  Modifier columnPadding = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(root, 1.0F),
                        24, 20);
                  Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
                  // Column inside the box with 14 units between children and the padded modifier
                  // from above; the end(true) just before the box's own end(true) closes it.
                  MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(14), columnAlignment, composer, 54);
                  int columnKey = composer.getCompoundKeyHash();
                  CompositionLocalMap columnLocals = composer.currentLocalMap();
                  Modifier columnModifier = UiKit.materialize(composer, columnPadding);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                  NodeUpdater.set(columnLocals, composer, setLocalMap);
                  if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                     ComposeHelpers.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
                  }
                  NodeUpdater.set(columnModifier, composer, setModifier);
                  // The wordmark image is always the first child, drawn above whichever state
                  // content follows.
                  Painter wordmark = UiElements.painterResource(R.drawable.eldatec_wordmark, composer);
                  ContentScale wordmarkScale = ContentScales.FIT;
                  Images.image(wordmark, "Brightwave", androidx.compose.foundation.layout.c.g(root, 18), null, wordmarkScale, 0.0F, null,
                        composer, 25008);
                  StateHolder4 updateState = this.updateState;
                  // The current UiState picks one of four branches. Each branch opens a replace
                  // group with its own key, so switching from, say, downloading to ready replaces
                  // that group's content rather than reusing it.
                  DownloadState state = (DownloadState) updateState.getValue();
                  boolean isDownloading = state instanceof DownloadingState;
                  boolean indonesian = this.isIndonesian;
                  Context context = (Context) contextHolder;
                  Action dismiss = (Action) onDismiss;
                  StateHolder4 installer = this.installer;
                  if (isDownloading) {
                     // Downloading branch group, closed by the end(false) after the Cancel button.
                     composer.startReplaceGroup(2100987764);
                     DownloadProgress progress = ((DownloadingState) state).progress;
                     // Percent example: a fraction of 0.426 becomes (int) 42.6 = 42, passes
                     // through clamp with bounds 0 and 100, and is joined with "%" to read 42%. A
                     // fraction of 1.2 gives 120 before the clamp.
                     Number fraction = progress.fraction();
                     Number percent;
                     if (fraction != null) {
                        percent = DialogParts.clamp((int) (fraction.floatValue() * 100.0F), 0, 100);
                     } else {
                        percent = null;
                     }
                     String percentText;
                     // A null fraction, or a null result from the join, falls back to "..." so the
                     // large number is never empty.
                     if (percent == null || (percentText = ComposeHelpers.concat(percent.intValue(), "%")) == null) {
                        percentText = "...";
                     }
                     // Details line: with a known total it reads downloaded / total; with no total
                     // but some bytes it shows only the downloaded size; with neither it stays
                     // empty.
                     StringBuilder builder = new StringBuilder();
                     long totalBytes = progress.totalBytes;
                     long downloadedBytes = progress.downloadedBytes;
                     if (totalBytes > 0L) {
                        SizeFormatter formatter = SizeFormatter.INSTANCE;
                        builder.append(SizeFormatter.formatBytes(downloadedBytes));
                        builder.append(" / ");
                        builder.append(SizeFormatter.formatBytes(totalBytes));
                     } else if (downloadedBytes > 0L) {
                        SizeFormatter formatter = SizeFormatter.INSTANCE;
                        builder.append(SizeFormatter.formatBytes(downloadedBytes));
                     }
                     SizeFormatter formatter = SizeFormatter.INSTANCE;
                     String speed = SizeFormatter.formatSpeed(progress.bytesPerSecond);
                     // Speed is added only when it is not blank, and the dot separator only when
                     // sizes were already written. For example, total 0, downloaded 0 and a
                     // non-blank speed yields just the speed text.
                     if (!Strings.isBlank(speed)) {
                        if (builder.length() > 0) {
                           builder.append("  \u00b7  ");
                        }
                        builder.append(speed);
                     }
                     String details = builder.toString();
                     // The downloading view is, in order: spinner, title, large percent, progress
                     // bar and the optional details line.
                     DialogParts.loadingIndicator(76, 54, composer, null, true);
                     // Every label in this file is a ternary on the language flag, so adding a
                     // language means editing each of these sites.
                     String title = indonesian ? "Mengunduh pembaruan..." : "Downloading update...";
                     FontFamily font = Fonts.primary;
                     long white = Colors.WHITE;
                     Texts.text(title, null, Colors.copyWithAlpha(0.95F, white), Units.sp(15), null, FontWeights.medium, font, 0L, null, TextAligns.center(), 0L, 0,
                           false, 0, 0, null, null, composer, 1772928, 0, 130450);
                     FontWeight bold = FontWeights.bold;
                     long percentSize = Units.sp(31);
                     // The percent and details styles request the tnum font feature, which gives
                     // tabular digits so the numbers keep a fixed width as they change.
                     Texts.text(percentText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                           TextStyleSpec.of(white, percentSize, bold, font, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 0, 65534);
                     // The bar gets the raw fraction, not the clamped percent, and receives null
                     // when the fraction is unknown.
                     DialogParts.progressBar(progress.fraction(), null, 7, composer, 384);
                     // The details text sits in its own replace group so the slot layout stays the
                     // same whether or not the blank check shows it.
                     composer.startReplaceGroup(-763441446);
                     if (!Strings.isBlank(details)) {
                        long detailsSize = Units.spOf(11.5);
                        FontWeight normal = FontWeights.normal;
                        long detailsColor = Colors.copyWithAlpha(0.74F, white);
                        Texts.text(details, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                              TextStyleSpec.of(detailsColor, detailsSize, normal, font, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 0,
                              65534);
                     }
                     composer.end(false);
                     UiElements.spacer(composer, androidx.compose.foundation.layout.c.g(root, 2));
                     String cancelLabel = indonesian ? "Batal" : "Cancel";
                     // The cancel action is keyed on context and dismiss; installer is captured
                     // along with them when the block is built.
                     composer.startReplaceGroup(-763414483);
                     boolean cancelChanged = composer.changedInstance(context) | composer.changed(dismiss);
                     Object cancelBlock = composer.rememberedValue();
                     if (cancelChanged || cancelBlock == empty) {
                        cancelBlock = new ContextStateAction(context, dismiss, installer, 3);
                        composer.updateRememberedValue(cancelBlock);
                     }
                     Action cancelAction = (Action) cancelBlock;
                     composer.end(false);
                     // The fourth argument is false here and on every Close button, and true only
                     // on Allow, Install and Try Again.
                     DialogParts.dialogButton(cancelLabel, cancelAction, null, false, null, true, composer, 196608, 28);
                     composer.end(false);
                  } else {
                     // The non-downloading states share one shape: a round clipped badge with a
                     // background and an icon, then text, then a row spaced 10 apart holding Close
                     // and one action button.
                     boolean needsPermission = state instanceof DownloadedResult;
                     Alignment.Vertical rowAlignment = Alignments.rowAlignment;
                     Shape shape = UiKit.defaultShape;
                     if (needsPermission) {
                        // Permission branch: the badge box is closed by end(true) right after its
                        // icon, before the texts, so the texts are column children rather than
                        // badge children.
                        composer.startReplaceGroup(2104378327);
                        Modifier clipped = ModifierClip.clip(androidx.compose.foundation.layout.c.m(root, 54), ClipShapes.ROUND);
                        long white = Colors.WHITE;
                        Modifier badge = androidx.compose.foundation.a.b(clipped, Colors.copyWithAlpha(0.12F, white), shape);
                        MeasurePolicy badgePolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                        int badgeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = composer.currentLocalMap();
                        Modifier badgeModifier = UiKit.materialize(composer, badge);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(badgePolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(badgeLocals, composer, setLocalMap);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), badgeKey)) {
                           ComposeHelpers.updateKeyHash(badgeKey, composer, badgeKey, setKeyHash);
                        }
                        NodeUpdater.set(badgeModifier, composer, setModifier);
                        IconViews.icon(InstallIcons.permission(), null, androidx.compose.foundation.layout.c.m(root, 28), white, composer, 3504, 0);
                        composer.end(true);
                        Texts.text(indonesian ? "Izinkan pemasangan" : "Allow installation", null, white, Units.sp(16), null, FontWeights.bold,
                              null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        Texts.text(indonesian ? "Aktifkan izin sumber ini sekali agar pemasangan berjalan otomatis."
                              : "Allow installs from this source once to continue automatically.", null,
                              Colors.copyWithAlpha(0.74F, white), Units.sp(12), null, null, null, 0L, null, TextAligns.center(), Units.sp(17), 0,
                              false, 0, 0, null, null, composer, 3456, 6, 129522);
                        // Action row: Close calls dismiss directly and needs no remember block,
                        // while Allow gets a ContextAction that is rebuilt only when context
                        // changes.
                        MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(10), rowAlignment, composer, 6);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowModifier = UiKit.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, setLocalMap);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                           ComposeHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        NodeUpdater.set(rowModifier, composer, setModifier);
                        DialogParts.dialogButton(indonesian ? "Tutup" : "Close", dismiss, null, false, null, true, composer, 196608, 28);
                        String allowLabel = indonesian ? "Izinkan" : "Allow";
                        composer.startReplaceGroup(-1106076761);
                        boolean contextChanged = composer.changedInstance(context);
                        Object allowBlock = composer.rememberedValue();
                        if (contextChanged || allowBlock == empty) {
                           allowBlock = new ContextAction(context, 1);
                           composer.updateRememberedValue(allowBlock);
                        }
                        Action allowAction = (Action) allowBlock;
                        composer.end(false);
                        DialogParts.dialogButton(allowLabel, allowAction, null, true, null, true, composer, 199680, 20);
                        // Closes the row node, then the branch's replace group; the same pair ends
                        // the ready and error branches.
                        composer.end(true);
                        composer.end(false);
                     } else if (state instanceof ReadyToInstallState) {
                        // Ready branch: the same badge, title and row layout as the permission
                        // branch, but without a description line.
                        composer.startReplaceGroup(2106762010);
                        Modifier badge = androidx.compose.foundation.a.b(ModifierClip.clip(androidx.compose.foundation.layout.c.m(root,
                              54), ClipShapes.ROUND), ColorUtils.fromInt(674287960), shape);
                        MeasurePolicy badgePolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                        int badgeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = composer.currentLocalMap();
                        Modifier badgeModifier = UiKit.materialize(composer, badge);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(badgePolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(badgeLocals, composer, setLocalMap);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), badgeKey)) {
                           ComposeHelpers.updateKeyHash(badgeKey, composer, badgeKey, setKeyHash);
                        }
                        NodeUpdater.set(badgeModifier, composer, setModifier);
                        ImageVector readyIcon = StateIcons.ready();
                        long iconTint = ColorUtils.fromLong(4281389400L);
                        IconViews.icon(readyIcon, null, androidx.compose.foundation.layout.c.m(root, 30), iconTint, composer, 3504, 0);
                        composer.end(true);
                        Texts.text(indonesian ? "Siap dipasang" : "Ready to install", null, Colors.WHITE, Units.sp(16), null, FontWeights.bold, null,
                              0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        // The row is spaced 10 apart; Close uses dismiss directly and Install uses
                        // the remembered InstallAction.
                        MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(10), rowAlignment, composer, 6);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowModifier = UiKit.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, setLocalMap);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                           ComposeHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        NodeUpdater.set(rowModifier, composer, setModifier);
                        DialogParts.dialogButton(indonesian ? "Tutup" : "Close", dismiss, null, false, null, true, composer, 196608, 28);
                        String installLabel = indonesian ? "Pasang" : "Install";
                        composer.startReplaceGroup(-1106019057);
                        // The install action is rebuilt when context, updateState, dismiss or the
                        // language flag changes, or when a different ReadyToInstallState object
                        // arrives, so it never captures an outdated ready state.
                        boolean installChanged = composer.changedInstance(context) | composer.changed(updateState) | composer.changed(dismiss)
                              | composer.changedBoolean(indonesian) | composer.changedInstance(state);
                        Object installBlock = composer.rememberedValue();
                        if (installChanged || installBlock == empty) {
                           installBlock = new InstallAction((ReadyToInstallState) state, context, updateState, dismiss, indonesian);
                           composer.updateRememberedValue(installBlock);
                        }
                        Action installAction = (Action) installBlock;
                        composer.end(false);
                        DialogParts.dialogButton(installLabel, installAction, null, true, null, true, composer, 199680, 20);
                        composer.end(true);
                        composer.end(false);
                     } else {
                        // Any UiState outside the four handled types opens and closes an empty
                        // group, keeping the group stack balanced, then throws NoBranchException.
                        if (!(state instanceof UpdateErrorState)) {
                           composer.startReplaceGroup(-763506714);
                           composer.end(false);
                           throw new NoBranchException(0);
                        }
                        // Error branch: a badge with the error icon, the state's message, and a
                        // row with Close and Try Again.
                        composer.startReplaceGroup(2108519772);
                        Modifier badge = androidx.compose.foundation.a.b(ModifierClip.clip(androidx.compose.foundation.layout.c.m(root,
                              54), ClipShapes.ROUND), ColorUtils.fromInt(620718955), shape);
                        MeasurePolicy badgePolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                        int badgeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = composer.currentLocalMap();
                        Modifier badgeModifier = UiKit.materialize(composer, badge);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(badgePolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(badgeLocals, composer, setLocalMap);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), badgeKey)) {
                           ComposeHelpers.updateKeyHash(badgeKey, composer, badgeKey, setKeyHash);
                        }
                        NodeUpdater.set(badgeModifier, composer, setModifier);
                        // The error outline icon is built once and cached.
                        ImageVector errorIcon = UiKit.errorOutlineIcon;
                        if (errorIcon == null) {
                           // Built on a 24 by 24 viewport from four shapes. They are a rounded bar
                           // spanning x 11 to 13 and y 7 to 13, and an outer circle of radius 10
                           // around (12, 12). Inside it, a radius-8 circle traced in the opposite
                           // direction leaves a ring, and a 2 by 2 square runs from (11, 15) to
                           // (13, 17).
                           ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Rounded.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                           int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                           SolidFill fill = new SolidFill(Colors.BLACK);
                           PathBuilder path = ComposeHelpers.startPath(12.0F, 7.0F);
                           path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                           path.verticalLineToRelative(4.0F);
                           path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                           path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                           path.lineTo(11.0F, 8.0F);
                           path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                           path.close();
                           path.moveTo(11.99F, 2.0F);
                           path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                           path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                           path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                           path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                           path.close();
                           path.moveTo(12.0F, 20.0F);
                           path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                           path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                           path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                           path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                           path.close();
                           path.moveTo(13.0F, 17.0F);
                           path.horizontalLineToRelative(-2.0F);
                           path.verticalLineToRelative(-2.0F);
                           path.horizontalLineToRelative(2.0F);
                           path.verticalLineToRelative(2.0F);
                           path.close();
                           ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                           errorIcon = iconBuilder.build();
                           UiKit.errorOutlineIcon = errorIcon;
                        }
                        long iconTint = ColorUtils.fromLong(4294937216L);
                        IconViews.icon(errorIcon, null, androidx.compose.foundation.layout.c.m(root, 28), iconTint, composer, 3504, 0);
                        composer.end(true);
                        // The message is shown exactly as UpdateErrorState carries it, with no
                        // language switch applied.
                        Texts.text(((UpdateErrorState) state).message, null, ColorUtils.fromLong(4294941330L), Units.sp(13), null, null, null, 0L, null,
                              TextAligns.center(), Units.sp(18), 0, false, 0, 0, null, null, composer, 3456, 6, 129522);
                        MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(10), rowAlignment, composer, 6);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowModifier = UiKit.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, setLocalMap);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                           ComposeHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        NodeUpdater.set(rowModifier, composer, setModifier);
                        DialogParts.dialogButton(indonesian ? "Tutup" : "Close", dismiss, null, false, null, true, composer, 196608, 28);
                        String retryLabel = indonesian ? "Coba Lagi" : "Try Again";
                        composer.startReplaceGroup(-1105962045);
                        // Retry action keys are updateState, scope, context, updateService,
                        // dismiss and the language flag; installer is captured along with them
                        // when the block is built.
                        boolean stateChanged = composer.changed(updateState);
                        ContextScope scope = (ContextScope) actions;
                        boolean scopeChanged = stateChanged | composer.changedInstance(scope) | composer.changedInstance(context);
                        IptvRepository updateService = (IptvRepository) extra;
                        boolean retryChanged = scopeChanged | composer.changed(updateService) | composer.changed(dismiss) | composer.changedBoolean(indonesian);
                        Object retryBlock = composer.rememberedValue();
                        if (retryChanged || retryBlock == empty) {
                           retryBlock = new RetryAction(scope, installer, updateState, context, updateService, dismiss, indonesian);
                           composer.updateRememberedValue(retryBlock);
                        }
                        Action retryAction = (Action) retryBlock;
                        composer.end(false);
                        DialogParts.dialogButton(retryLabel, retryAction, null, true, null, true, composer, 199680, 20);
                        composer.end(true);
                        composer.end(false);
                     }
                  }
                  // Closes the column node and then the outer box node, the reverse of the order
                  // they were opened.
                  composer.end(true);
                  composer.end(true);
               }
               return unit;
            }
         default:
            {
               Composer composer = Composer.of(composerArg);
               // Same skip check as in mode 0.
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else if (!(Boolean) this.updateState.getValue()) {
                  // Row of two buttons spaced 6 apart, emitted with the same node sequence as in
                  // mode 0.
                  MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(6), Alignments.rowAlignment, composer, 6);
                  int rowKey = composer.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composer.currentLocalMap();
                  Modifier rowModifier = UiKit.materialize(composer, root);
                  UiNode.COMPANION.getClass();
                  Function0 constructor = UiNodeCompanion.constructor;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(rowPolicy, composer, UiNodeCompanion.setMeasurePolicy);
                  NodeUpdater.set(rowLocals, composer, UiNodeCompanion.setLocalMap);
                  Function2 setKeyHash = UiNodeCompanion.setCompositeKeyHash;
                  if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                     ComposeHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
                  }
                  NodeUpdater.set(rowModifier, composer, UiNodeCompanion.setModifier);
                  // TvActions (kind 0) is keyed on scope, repository and profile; installer, both
                  // StateHolder4 slots and updateState are captured when it is built.
                  composer.startReplaceGroup(-1709735268);
                  CoroutineScope scope = (CoroutineScope) primary;
                  boolean scopeChanged = composer.changedInstance(scope);
                  IptvRepository repository = (IptvRepository) secondary;
                  boolean repositoryChanged = scopeChanged | composer.changedInstance(repository);
                  PlaylistProfile profile = (PlaylistProfile) tertiary;
                  boolean confirmChanged = repositoryChanged | composer.changed(profile);
                  Object confirmBlock = composer.rememberedValue();
                  StateHolder4 installer = this.installer;
                  if (confirmChanged || confirmBlock == empty) {
                     confirmBlock = new TvActions(profile, scope, installer, (StateHolder4) contextHolder, (StateHolder4) onDismiss, this.updateState, repository, 0);
                     composer.updateRememberedValue(confirmBlock);
                  }
                  Action confirmAction = (Action) confirmBlock;
                  composer.end(false);
                  AppColors colors;
                  UiKit.button(confirmAction, null, false, null, null, null, null, null, null,
                        Lambdas.composableLambda(824956908, new ColorsContent(4, colors = (AppColors) actions, this.isIndonesian), composer), composer, 805306368, 510);
                  composer.startReplaceGroup(-1709728331);
                  // The toggle action has no keys: it is built only on first composition, when the
                  // slot is empty, and then reused with the installer captured at that time.
                  Object toggleBlock = composer.rememberedValue();
                  if (toggleBlock == empty) {
                     toggleBlock = new StateAction(8, installer);
                     composer.updateRememberedValue(toggleBlock);
                  }
                  Action toggleAction = (Action) toggleBlock;
                  composer.end(false);
                  // The second button's content wraps SettingsContent with the settings and the
                  // same colors.
                  UiKit.button(toggleAction, null, false, null, null, null, null, null, null,
                        Lambdas.composableLambda(-1447987677, new DetailComposable((AppSettings2) extra, colors, 15), composer), composer, 805306374, 510);
                  // Closes the row node; when the boolean holder is true nothing was opened, so
                  // nothing is closed.
                  composer.end(true);
               }
               return unit;
            }
      }
   }
}
