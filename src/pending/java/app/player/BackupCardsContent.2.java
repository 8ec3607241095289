/*
 * Draws one of two groups of setting rows for the backup section, picked by the variant that the
 * chosen constructor sets. Variant 0 walks a list of entries and emits one row per entry, with a
 * thin divider between rows. Variant 1 emits three fixed rows: the device ID, cloud upload and
 * cloud restore. Both constructors store differently typed arguments in the same Object fields, so
 * invoke casts each field by variant. Each row's click action lives in the composer's remembered
 * slot and is rebuilt only when the values it is keyed on change.
 */
package app.player;

import android.content.Context;

import java.io.Serializable;
import java.util.ListIterator;

public final class BackupCardsContent2 implements ComposableContent {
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
   public final Serializable $backupUnavailableMsg;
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

   /**
    * Builds variant 1. If a field assignment here changes, the matching cast in invoke's default
    * branch must change too, or composition fails with a ClassCastException.
    */
   public BackupCardsContent2(String deviceId, MediaInfo playerViewModel, boolean isFileServerRunning, StreamActions fileServer, Context context, long dividerColor, boolean isDarkTheme, PinRepository navController, CoroutineScope scope, IptvRepository useIndonesian, ActionCallback snackbarHostState) {
      this.variant = 1;
      this.$backupUnavailableMsg = deviceId;
      this.$config = playerViewModel;
      this.$device = isFileServerRunning;
      this.$server = fileServer;
      this.$context = context;
      this.$dividerColor = dividerColor;
      this.$isDarkTheme = isDarkTheme;
      this.$viewModel = navController;
      this.$scope = scope;
      this.$useIndonesian = useIndonesian;
      this.$status = snackbarHostState;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changedFlags) {
      switch (this.variant) {
         default: {
            Composer $composer2 = (Composer)composer;
            int $changed = ((Number)changedFlags).intValue();
            if (($changed & 17) == 16 && $composer2.getSkipping()) {
               $composer2.skipToGroupEnd();
            } else {
               // Each icon is built once and stored in a static field, so later compositions and
               // other instances reuse the same ImageVector instead of rebuilding paths.
               ImageVector lockIcon = PhonelinkIcons.roundedPhonelinkLock;
               if (lockIcon == null) {
                  // The builder gets a name and a 24 by 24 size and viewport. Each PathBuilder
                  // below adds one filled shape through addPath, and build then produces the
                  // vector.
                  ImageVectorBuilder $this$materialIcon$iv = new ImageVectorBuilder("Rounded.PhonelinkLock", (float)24, (float)24, (float)24, (float)24, 0L, 0, false, 96);
                  int pathFillType$iv = ChannelUtils.NONE;
                  long fillColor$iv = Color2.BLACK;
                  SolidColorBrush fill$iv = new SolidColorBrush(fillColor$iv);
                  PathBuilder path = new PathBuilder(2);
                  path.moveTo(17.0F, 18.0F);
                  path.horizontalLineTo(7.0F);
                  path.verticalLineTo(6.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.verticalLineToRelative(1.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineTo(3.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.lineTo(7.0F, 1.01F);
                  path.curveTo(5.9F, 1.01F, 5.0F, 1.9F, 5.0F, 3.0F);
                  path.verticalLineToRelative(18.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineTo(18.0F);
                  path.close();
                  ImageVectorBuilder.addPath($this$materialIcon$iv, path.nodes, 0, fill$iv);
                  // A new brush and PathBuilder are made for the second shape, so nodes already
                  // handed to addPath are not added to.
                  fill$iv = new SolidColorBrush(fillColor$iv);
                  path = new PathBuilder(2);
                  path.moveTo(20.0F, 11.0F);
                  path.verticalLineToRelative(-1.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                  path.verticalLineToRelative(1.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.verticalLineToRelative(3.0F);
                  path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.verticalLineToRelative(-3.0F);
                  path.curveTo(21.0F, 11.45F, 20.55F, 11.0F, 20.0F, 11.0F);
                  path.close();
                  path.moveTo(19.0F, 11.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(-1.0F);
                  path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                  path.verticalLineTo(11.0F);
                  path.close();
                  ImageVectorBuilder.addPath($this$materialIcon$iv, path.nodes, 0, fill$iv);
                  lockIcon = $this$materialIcon$iv.build();
                  // After this store, later compositions skip the null branch and take the cached
                  // vector.
                  PhonelinkIcons.roundedPhonelinkLock = lockIcon;
               }

               String deviceId = (String)this.$backupUnavailableMsg;
               // The title always shows the raw device ID. The subtitle switches on
               // deviceLockActive from the MediaInfo in $config.
               String title = "ID Perangkat Eksklusif: " + deviceId;
               String subtitle = ((MediaInfo)this.$config).deviceLockActive ? "Kunci Perangkat Server AKTIF (Ketuk untuk salin ID)" : "Ketuk salin untuk didaftarkan ke ALLOWED_DEVICES di server";
               $composer2.startReplaceGroup(1156481226);
               StreamActions server = (StreamActions)this.$server;
               // The copy action is keyed on the StreamActions, the device ID and the Context. The
               // Context local is reused in the keys of both cloud rows below.
               boolean invalid = $composer2.changedInstance(server) | $composer2.changed(deviceId);
               Context context = (Context)this.$context;
               invalid = invalid | $composer2.changedInstance(context);
               Object value = $composer2.rememberedValue();
               if (invalid || value == EmptyMarker2.EMPTY) {
                  value = new DispatchAction(server, deviceId, context);
                  $composer2.updateRememberedValue(value);
               }

               Action onClick = (Action)value;
               $composer2.end(false);
               SettingsScreenKt.SettingItem(lockIcon, null, title, subtitle, null, null, this.$device, onClick, $composer2, 0, 50);
               // The same divider separates the fixed rows, placed only after the device row and
               // after the upload row.
               CoroutineUtils.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, (float)54, (float)0, (float)16, (float)0, 10), (float)0.6, this.$dividerColor, $composer2, 54, 0);
               // Uses the same build-once static cache as the lock icon.
               ImageVector uploadIcon = Intrinsics.roundedCloudUpload;
               if (uploadIcon == null) {
                  ImageVectorBuilder $this$materialIcon$iv = new ImageVectorBuilder("Rounded.CloudUpload", (float)24, (float)24, (float)24, (float)24, 0L, 0, false, 96);
                  int pathFillType$iv = ChannelUtils.NONE;
                  long fillColor$iv = Color2.BLACK;
                  SolidColorBrush fill$iv = new SolidColorBrush(fillColor$iv);
                  PathBuilder path = ComposerRecreate.newPath(19.35F, 10.04F);
                  path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                  path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                  path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                  path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                  path.horizontalLineToRelative(13.0F);
                  path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                  path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                  path.close();
                  path.moveTo(14.0F, 13.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineToRelative(-4.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.horizontalLineTo(7.0F);
                  path.lineToRelative(4.65F, -4.65F);
                  path.curveToRelative(0.2F, -0.2F, 0.51F, -0.2F, 0.71F, 0.0F);
                  path.lineTo(17.0F, 13.0F);
                  path.horizontalLineToRelative(-3.0F);
                  path.close();
                  ImageVectorBuilder.addPath($this$materialIcon$iv, path.nodes, 0, fill$iv);
                  uploadIcon = $this$materialIcon$iv.build();
                  Intrinsics.roundedCloudUpload = uploadIcon;
               }

               // When $isDarkTheme is true, both cloud rows take the Indonesian texts, and
               // otherwise the English ones. The device row above uses its texts regardless of
               // this flag.
               boolean isDarkTheme = this.$isDarkTheme;
               title = isDarkTheme ? "Unggah Cadangan Cloud (AES-256)" : "Upload Cloud Backup (AES-256)";
               subtitle = isDarkTheme ? "Simpan pengaturan dan playlist terenkripsi ke server pribadi" : "Save encrypted settings and playlists to your private cloud";
               $composer2.startReplaceGroup(1156510714);
               PinRepository repository = (PinRepository)this.$viewModel;
               // The upload action is keyed on the PinRepository from $viewModel, the Context,
               // isDarkTheme, scope and useIndonesian. A change in any of them rebuilds it on the
               // next composition.
               invalid = $composer2.changedInstance(repository) | $composer2.changedInstance(context) | $composer2.changed(isDarkTheme);
               invalid = invalid | $composer2.changedInstance(this.$scope);
               invalid = invalid | $composer2.changedInstance(this.$useIndonesian);
               value = $composer2.rememberedValue();
               if (invalid || value == EmptyMarker2.EMPTY) {
                  value = new CloudUploadAction(repository, (Context)this.$context, this.$isDarkTheme, this.$scope, this.$useIndonesian);
                  $composer2.updateRememberedValue(value);
               }

               onClick = (Action)value;
               $composer2.end(false);
               SettingsScreenKt.SettingItem(uploadIcon, null, title, subtitle, null, null, this.$device, onClick, $composer2, 0, 50);
               CoroutineUtils.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, (float)54, (float)0, (float)16, (float)0, 10), (float)0.6, this.$dividerColor, $composer2, 54, 0);
               // Cached the same way as the other two icons, in its own static field.
               ImageVector downloadIcon = CloudIcons.roundedCloudDownload;
               if (downloadIcon == null) {
                  ImageVectorBuilder $this$materialIcon$iv = new ImageVectorBuilder("Rounded.CloudDownload", (float)24, (float)24, (float)24, (float)24, 0L, 0, false, 96);
                  int pathFillType$iv = ChannelUtils.NONE;
                  long fillColor$iv = Color2.BLACK;
                  SolidColorBrush fill$iv = new SolidColorBrush(fillColor$iv);
                  PathBuilder path = ComposerRecreate.newPath(19.35F, 10.04F);
                  path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                  path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                  path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                  path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                  path.horizontalLineToRelative(13.0F);
                  path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                  path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                  path.close();
                  path.moveTo(17.0F, 13.0F);
                  path.lineToRelative(-4.65F, 4.65F);
                  path.curveToRelative(-0.2F, 0.2F, -0.51F, 0.2F, -0.71F, 0.0F);
                  path.lineTo(7.0F, 13.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.verticalLineTo(9.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.close();
                  ImageVectorBuilder.addPath($this$materialIcon$iv, path.nodes, 0, fill$iv);
                  downloadIcon = $this$materialIcon$iv.build();
                  CloudIcons.roundedCloudDownload = downloadIcon;
               }

               // The restore texts follow the same flag as the upload row.
               title = isDarkTheme ? "Pulihkan dari Cloud (AES-256)" : "Restore from Cloud (AES-256)";
               subtitle = isDarkTheme ? "Unduh dan pulihkan pengaturan, playlist, PIN kunci, dan favorit" : "Download and restore settings, playlists, PIN locks, and favorites";
               $composer2.startReplaceGroup(1156583463);
               invalid = $composer2.changedInstance(repository);
               invalid = $composer2.changedInstance(context) | invalid;
               // Besides all of the upload row's keys, the restore action is also keyed on the
               // ActionCallback in $status.
               invalid = $composer2.changed(isDarkTheme) | invalid | $composer2.changedInstance(this.$scope) | $composer2.changedInstance(this.$useIndonesian) | $composer2.changed((ActionCallback)this.$status);
               value = $composer2.rememberedValue();
               if (invalid || value == EmptyMarker2.EMPTY) {
                  value = new SettingsActions(repository, (Context)this.$context, this.$isDarkTheme, this.$scope, this.$useIndonesian, (ActionCallback)this.$status);
                  $composer2.updateRememberedValue(value);
               }

               onClick = (Action)value;
               $composer2.end(false);
               // No divider follows this last row, so the fixed group ends on the restore row.
               SettingsScreenKt.SettingItem(downloadIcon, null, title, subtitle, null, null, this.$device, onClick, $composer2, 0, 50);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
