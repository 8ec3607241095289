/*
 * Action that sends one remote-control key through TvConnectUi.sendKey, forwarding the captured
 * context, flag, scene state and three callbacks unchanged. kind picks the key code and its
 * display label. Kinds 7 and 10 choose between two labels by flag, and all other kinds use one
 * fixed label. The two constructors store the same fields and differ only in the order of the
 * context and flag parameters.
 */
package app.player;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class KeyPressAction implements Action {
  public final int kind;
  public final Context context;
  public final boolean flag;
  public final HapticFeedback sceneState;
  public final CoroutineScope callbackOne;
  public final MutableState callbackTwo;
  public final MutableState callbackThree;

  public KeyPressAction(
      Context context,
      boolean z,
      HapticFeedback sceneState,
      CoroutineScope callbackOne,
      MutableState callbackTwo,
      MutableState callbackThree,
      int i) {
    this.kind = i;
    this.context = context;
    this.flag = z;
    this.sceneState = sceneState;
    this.callbackOne = callbackOne;
    this.callbackTwo = callbackTwo;
    this.callbackThree = callbackThree;
  }

  /**
   * Same result as the first constructor, with the boolean before the Context.
   */
  public KeyPressAction(
      boolean z,
      Context context,
      HapticFeedback sceneState,
      CoroutineScope callbackOne,
      MutableState callbackTwo,
      MutableState callbackThree,
      int i) {
    this.kind = i;
    this.flag = z;
    this.context = context;
    this.sceneState = sceneState;
    this.callbackOne = callbackOne;
    this.callbackTwo = callbackTwo;
    this.callbackThree = callbackThree;
  }

  @Override
  public final Object invoke() {
    // kind 0 sends "00", 1 CH_UP, 2 UP, 3 OK, 4 DOWN, 5 LEFT, 6 RIGHT, 7 BACK, 8 HOME, 9 MENU, 10
    // PLAY_PAUSE, and every other value CH_DOWN.
    switch (this.kind) {
      case 0:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "00", "00 Recall");
        return Unit.INSTANCE;
      case 1:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "CH_UP", "CH +");
        return Unit.INSTANCE;
      case 2:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "UP", "Atas");
        return Unit.INSTANCE;
      case 3:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "OK", "OK");
        return Unit.INSTANCE;
      case 4:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "DOWN", "Bawah");
        return Unit.INSTANCE;
      case 5:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "LEFT", "Kiri");
        return Unit.INSTANCE;
      case 6:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "RIGHT", "Kanan");
        return Unit.INSTANCE;
      case 7:
        {
          // The local flag shadows the field with the same value. It picks the label and is also
          // forwarded to sendKey.
          boolean flag = this.flag;
          String label = flag ? "Kembali" : "Back";
          TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "BACK", label);
          return Unit.INSTANCE;
        }
      case 8:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "HOME", "Beranda");
        return Unit.INSTANCE;
      case 9:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "MENU", "Menu");
        return Unit.INSTANCE;
      case 10:
        {
          // The same flag-based label choice as the back key, applied to play/pause.
          boolean flag = this.flag;
          String label = flag ? "Putar/Jeda" : "Play/Pause";
          TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "PLAY_PAUSE", label);
          return Unit.INSTANCE;
        }
      // Catches kind 11 and any other value not listed above, including negative ones.
      default:
        TvConnectUi.sendKey(context, flag, sceneState, callbackOne, callbackTwo, callbackThree, "CH_DOWN", "CH -");
        return Unit.INSTANCE;
    }
  }
}
