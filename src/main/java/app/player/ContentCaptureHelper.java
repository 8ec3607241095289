/*
 * Static wrapper that forwards a list of ViewStructure objects to a ContentCaptureSession as newly
 * appeared views.
 */
package app.player;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
   public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> viewStructures) {
      contentCaptureSession.notifyViewsAppeared(viewStructures);
   }
}
