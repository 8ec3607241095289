/*
 * One static Paint instance, shared by every caller that draws with it.
 */
package app.player;

import android.graphics.Paint;

public abstract class SharedPaints {

    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint antiAliasPaint = new Paint(3);
}
