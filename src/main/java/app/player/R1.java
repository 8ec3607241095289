/*
 * Interface for types that hand out an ActivityResultRegistry through getActivityResultRegistry.
 */
package app.player;

import androidx.activity.result.ActivityResultRegistry;

public interface R1 {
    ActivityResultRegistry getActivityResultRegistry();
}
