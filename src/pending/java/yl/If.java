/*
 * Wraps one fixed Shader and returns it from getShader for any requested size.
 */
package yl;

import android.graphics.Shader;

import app.player.ShaderProvider;

public final class If extends ShaderProvider {
    public final Shader shader;

    public If(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader getShader(long size) {
        return this.shader;
    }
}
