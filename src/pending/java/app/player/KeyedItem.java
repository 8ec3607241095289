/*
 * Item that supplies a key callback and, by default, the shared content-type callback.
 */
package app.player;

public interface KeyedItem {
    default ActionCallback getContentType() {
        return DefaultFunctions.contentType;
    }

    ActionCallback getKey();
}
