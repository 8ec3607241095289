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
import com.eldatec.tv.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Part 2 of UpdateDialogContent: mode 1, the row of two buttons. Its action and content classes
 * (ConfirmAction, ColorsContent, the SettingsContent lambda shape) are not in the build yet; the
 * constructor and the branch go back into UpdateDialogContent once they are.
 */
final class UpdateDialogContent {
   /**
    * Builds the button-row variant. Scope, repository and profile are the remember keys for
    * ConfirmAction, while colors and settings are only passed into the two buttons' content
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

   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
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
                  // ConfirmAction is keyed on scope, repository and profile; installer, both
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
                     confirmBlock = new ConfirmAction(profile, scope, installer, (StateHolder4) contextHolder, (StateHolder4) onDismiss, this.updateState, repository, 0);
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
                        Lambdas.composableLambda(-1447987677, new SettingsContent((AppSettings2) extra, colors, 15), composer), composer, 805306374, 510);
                  // Closes the row node; when the boolean holder is true nothing was opened, so
                  // nothing is closed.
                  composer.end(true);
               }
               return unit;
            }
      }
   }
}
