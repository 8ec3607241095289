/*
 * Layout parameters that add an anchor view id and an anchor gravity to the base parameters.
 */
package app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class AnchorLayoutParams extends ViewGroup.MarginLayoutParams {

  public int anchorId;

  public int anchorGravity;

  /**
   * Only this constructor sets NO_ID and NO_GRAVITY; the other constructors leave anchorId at 0.
   */
  public AnchorLayoutParams(int width, int height) {
    super(width, height);
    anchorId = View.NO_ID;
    anchorGravity = Gravity.NO_GRAVITY;
  }

  public AnchorLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public AnchorLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public AnchorLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }
}
