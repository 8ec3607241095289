/*
 * Contract for launching a screen from MainActivity: it builds an Intent or a ScreenResult from a
 * Serializable input and reads a result back from the returned Intent and result code.
 */
package app.player;

import android.content.Intent;

import com.eldatec.tv.MainActivity;

import java.io.Serializable;

public abstract class ActivityLauncher {
    public abstract Intent createIntent(MainActivity activity, Serializable input);
    public abstract ScreenResult createScreen(MainActivity activity, Serializable input);
    public abstract Object readResult(Intent intent, int resultCode);
}
