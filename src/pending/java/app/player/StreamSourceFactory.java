/*
 * Declares a factory that makes a StreamSource from an InteractionSource.
 */
package app.player;

public interface StreamSourceFactory extends BaseFactory {
   StreamSource create(InteractionSource source);
}
