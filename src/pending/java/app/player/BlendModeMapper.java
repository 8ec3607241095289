/*
 * Converts between the platform BlendModeColorFilter and ColorFilterSpec, which stores the color
 * as a packed long and the blend mode as an integer index. fromBlendModeFilter maps each BlendMode
 * constant to a fixed index through the switch. toBlendModeFilter goes the other way through
 * CategoryUtils.toBlendMode. A round trip keeps the mode only when that conversion agrees with the
 * indices assigned here.
 */
package app.player;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeMapper {
    /**
     * A single shared instance; the mapper holds no state, so it can be reused from anywhere.
     */
    public static final BlendModeMapper INSTANCE = new BlendModeMapper();

    public final ColorFilterSpec fromBlendModeFilter(BlendModeColorFilter blendModeColorFilter) {
        // The filter's ARGB int is converted to the packed long color form that ColorFilterSpec
        // stores.
        long color = ColorFactory.fromArgb(blendModeColorFilter.getColor());
        BlendMode mode = blendModeColorFilter.getMode();
        int modeIndex;
        switch (mode) {
            case CLEAR:
                modeIndex = 0;
                break;
            case SRC:
                modeIndex = 1;
                break;
            case DST:
                modeIndex = 2;
                break;
            case DST_OVER:
                modeIndex = 4;
                break;
            case SRC_IN:
                modeIndex = 5;
                break;
            case DST_IN:
                modeIndex = 6;
                break;
            case SRC_OUT:
                modeIndex = 7;
                break;
            case DST_OUT:
                modeIndex = 8;
                break;
            case SRC_ATOP:
                modeIndex = 9;
                break;
            case DST_ATOP:
                modeIndex = 10;
                break;
            case XOR:
                modeIndex = 11;
                break;
            case PLUS:
                modeIndex = 12;
                break;
            case MODULATE:
                modeIndex = 13;
                break;
            case SCREEN:
                modeIndex = 14;
                break;
            case OVERLAY:
                modeIndex = 15;
                break;
            case DARKEN:
                modeIndex = 16;
                break;
            case LIGHTEN:
                modeIndex = 17;
                break;
            case COLOR_DODGE:
                modeIndex = 18;
                break;
            case COLOR_BURN:
                modeIndex = 19;
                break;
            case HARD_LIGHT:
                modeIndex = 20;
                break;
            case SOFT_LIGHT:
                modeIndex = 21;
                break;
            case DIFFERENCE:
                modeIndex = 22;
                break;
            case EXCLUSION:
                modeIndex = 23;
                break;
            case MULTIPLY:
                modeIndex = 24;
                break;
            case HUE:
                modeIndex = 25;
                break;
            case SATURATION:
                modeIndex = 26;
                break;
            case COLOR:
                modeIndex = 27;
                break;
            case LUMINOSITY:
                modeIndex = 28;
                break;
            // SRC_OVER is the one platform mode not listed above, so it lands here with index 3,
            // as does any other unlisted mode.
            default:
                modeIndex = 3;
                break;
        }
        // The original filter object is kept alongside the color and the index.
        return new ColorFilterSpec(color, modeIndex, blendModeColorFilter);
    }

    public final BlendModeColorFilter toBlendModeFilter(long color, int blendModeInt) {
        // The reverse direction converts the packed color back to ARGB and the index back to a
        // BlendMode before building a new platform filter.
        return new BlendModeColorFilter(ColorFactory.toArgb(color), CategoryUtils.toBlendMode(blendModeInt));
    }
}
