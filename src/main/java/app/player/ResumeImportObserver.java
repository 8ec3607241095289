/*
 * Reacts to a lifecycle resume by checking whether a finished download is waiting and install
 * permission is now granted. If so, it hands the file to AppHelpers.openAndroidInstaller together
 * with the stored context, state holders, clock, callback and flag.
 */
package app.player;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;

public final class ResumeImportObserver implements LifecycleEventObserver {
   public final Action callback;
   public final Context context;
   public final Clock2 importState;
   public final boolean launcher;
   public final StateHolder4 stateHolder;
   public final StateHolder4 progressState;

   public ResumeImportObserver(Context context, StateHolder4 stateHolder, StateHolder4 progressState, Clock2 importState, Action callback, boolean launcher) {
      this.context = context;
      this.stateHolder = stateHolder;
      this.progressState = progressState;
      this.importState = importState;
      this.callback = callback;
      this.launcher = launcher;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Every other event is ignored. The check runs again on each resume, so the installer can
      // open again while the state still holds a DownloadedResult.
      if (event == Lifecycle.Event.ON_RESUME) {
         DownloadState value = (DownloadState)this.stateHolder.getValue();
         if (value instanceof DownloadedResult && InstallPermission.canInstall(this.context)) {
            File file = ((DownloadedResult)value).file;
            AppHelpers.openAndroidInstaller(this.context, this.progressState, this.importState, this.callback, this.launcher, file);
         }
      }

   }
}
