/*
 * Single-method interface that maps one float to another float.
 */
package app.player;

public interface FloatEasing {
    float apply(float number);
}
