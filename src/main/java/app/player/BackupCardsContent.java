/*
 * Draws one of two groups of setting rows for the backup section, picked by the variant that the
 * chosen constructor sets. Variant 0 walks a list of entries and emits one row per entry, with a
 * thin divider between rows. Variant 1 emits three fixed rows: the device ID, cloud upload and
 * cloud restore; this class holds variant 0. Both constructors store differently typed arguments in the same Object fields, so
 * invoke casts each field by variant. Each row's click action lives in the composer's remembered
 * slot and is rebuilt only when the values it is keyed on change.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BackupCardsContent implements ComposableContent {
   public final long $dividerColor;
   public final boolean $isDarkTheme;
   public final CoroutineScope $scope;
   /**
    * In variant 0 this holds a StateHolder4. In variant 1 it holds the ActionCallback that only
    * the restore row's action receives and is keyed on.
    */
   public final Object $status;
   public final IptvRepository $useIndonesian;
   public final Object $viewModel;
   /**
    * In variant 0 this holds the ItemList of entries. In variant 1 it holds the device ID string,
    * so the field's type must accept both.
    */
   public final Object $backupUnavailableMsg;
   /**
    * Every SettingItem row receives this same flag. In variant 1 it is the isFileServerRunning
    * value, so all three rows share it.
    */
   public final boolean $device;
   // 0 = daftar kartu item, 1 = kartu perangkat dan cadangan cloud
   public final int variant;
   /**
    * In variant 0 these hold state holders. In variant 1 they hold the Context, the MediaInfo
    * whose deviceLockActive picks the device row's subtitle, and the StreamActions given to the
    * copy action.
    */
   public final Object $context;
   public final Object $config;
   public final Object $server;

   /**
    * Builds variant 0. The five state holders go into $config, $server, $context, $viewModel and
    * $status, which is the order CardItemClickAction receives them in invoke.
    */
   public BackupCardsContent(List content, long dividerColor, boolean enabled, CoroutineScope scope, IptvRepository useIndonesian, boolean isDarkTheme, StateHolder4 importBackupLauncher, StateHolder4 pinViewModel, StateHolder4 context, StateHolder4 exportBackupLauncher, StateHolder4 snackbarHostState) {
      this.variant = 0;
      this.$backupUnavailableMsg = content;
      this.$dividerColor = dividerColor;
      this.$device = enabled;
      this.$scope = scope;
      this.$useIndonesian = useIndonesian;
      this.$isDarkTheme = isDarkTheme;
      this.$config = importBackupLauncher;
      this.$server = pinViewModel;
      this.$context = context;
      this.$viewModel = exportBackupLauncher;
      this.$status = snackbarHostState;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changedFlags) {
      switch (this.variant) {
         case 0: {
            Composer $composer2 = Composer.of(composer);
            int $changed = ((Number)changedFlags).intValue();
            // Masking with 17 keeps bits 0 and 4 of the change flags. A result of 16 means bit 4
            // is set and bit 0 is clear. Only then, and only if the composer is skipping, is the
            // whole body skipped and the earlier rows left in place.
            if (($changed & 17) == 16 && $composer2.getSkipping()) {
               $composer2.skipToGroupEnd();
            } else {
               // A manual index runs alongside the iterator so each entry knows its position. An
               // empty list emits nothing, not even a divider.
               ListIterator iterator$iv = ((List)this.$backupUnavailableMsg).listIterator(0);
               int index$iv = 0;

               for(; iterator$iv.hasNext(); ++index$iv) {
                  Object item$iv = iterator$iv.next();
                  // The index only turns negative after counting past Integer.MAX_VALUE. If
                  // throwIndexOverflow ever returns, the throw null that follows still stops the
                  // loop with a NullPointerException.
                  if (index$iv < 0) {
                     CoroutineBuilders.throwIndexOverflow();
                     throw null;
                  }

                  // Each entry is a triple. First is the CardItem the click acts on, second is the
                  // row icon, and third is a Pair of title and subtitle.
                  Triple entry = (Triple)item$iv;
                  SettingsGroup item = (SettingsGroup)entry.getFirst();
                  ImageVector icon = (ImageVector)entry.getSecond();
                  Pair texts = (Pair)entry.getThird();
                  int index = index$iv;
                  // The divider's group is ended every time, whether or not a divider was drawn,
                  // so start and end calls stay paired for each entry.
                  $composer2.startReplaceGroup(607291996);
                  // Dividers go above every row except the first, so three entries give two
                  // dividers. They use the same padding and 0.6 thickness as the dividers between
                  // variant 1's fixed rows.
                  if (index > 0) {
                     CoroutineUtils.drawDivider(androidx.compose.foundation.layout.a.o(Modifier.Companion, 54, 0.0F, 16, 0.0F, 10), 0.6F, this.$dividerColor, $composer2, 54, 0);
                  }

                  $composer2.end(false);
                  String title = (String)texts.getFirst();
                  String subtitle = (String)texts.getSecond();
                  $composer2.startReplaceGroup(530317983);
                  // The action is rebuilt when the item, scope, useIndonesian or isDarkTheme
                  // changes, or when nothing has been stored yet (EMPTY). Otherwise the remembered
                  // instance is reused.
                  boolean invalid = $composer2.changed(item);
                  invalid |= $composer2.changedInstance(this.$scope);
                  invalid |= $composer2.changedInstance(this.$useIndonesian);
                  invalid |= $composer2.changed(this.$isDarkTheme);
                  Object value = $composer2.rememberedValue();
                  if (invalid || value == Composer.Empty) {
                     value = new CardItemClickAction(item, (StateHolder4)this.$config, this.$scope, (StateHolder4)this.$server, (StateHolder4)this.$context, this.$useIndonesian, (StateHolder4)this.$viewModel, this.$isDarkTheme, (StateHolder4)this.$status);
                     $composer2.updateRememberedValue(value);
                  }

                  Action onClick = (Action)value;
                  $composer2.end(false);
                  // Every row in the list gets the same $device flag and its own remembered click
                  // action.
                  SettingsScreenKt.SettingItem(icon, null, title, subtitle, null, null, this.$device, onClick, $composer2, 0, 50);
               }
            }

            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
