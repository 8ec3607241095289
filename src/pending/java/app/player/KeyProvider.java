/*
 * Interface for coroutine context elements that expose the ContextKey identifying them.
 */
package app.player;

public interface KeyProvider extends CoroutineContext {
    ContextKey getKey();
}
