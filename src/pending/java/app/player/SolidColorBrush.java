/*
 * Brush painting one fixed color. applyTo resets the paint alpha, writes the color with its alpha
 * scaled, and clears any shader.
 */
package app.player;

import android.graphics.Shader;

public final class SolidColorBrush extends ImageLoaderHolder {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintHolder p) {
        p.setAlpha(1.0f);
        long color = this.color;
        // Alpha is folded into the color itself, e.g. alpha 0.5 on a color with alpha 0.8 gives
        // 0.4. At exactly 1.0 the color is used unchanged.
        p.setColor(alpha != 1.0f ? Color2.withAlpha(Color2.alphaOf(color) * alpha, color) : color);
        if ((Shader) p.shader != null) {
            p.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        return Color2.equalTo(this.color, ((SolidColorBrush) obj).color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color2.toStringOf(this.color) + ")";
    }
}
