/*
 * StateHolder4 that also exposes a ResultValue through getResult.
 */
package app.player;

public interface ResultStateHolder extends StateHolder4 {
   ResultValue getResult();
}
