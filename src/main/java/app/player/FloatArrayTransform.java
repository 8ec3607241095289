/*
 * Single-method contract that receives a float array and a blend amount and returns nothing.
 */
package app.player;

public interface FloatArrayTransform {
    void transform(float[] matrix, float blend);
}
