/*
 * Collects objects in an ElementBuilder that starts with capacity 4 or a given capacity. append
 * adds an element and returns the same builder for chaining, and build hands the current size and
 * backing array to Flows.create.
 */
package app.player;

public final class ObjectListBuilder extends ElementBuilder {
    public ObjectListBuilder() {
        super(4);
    }

    @Override
    public final ElementBuilder append(Object element) {
        add(element);
        return this;
    }

    public final Request build() {
        // forceCopy is set before the backing array is handed out, and build never resets it.
        this.forceCopy = true;
        Object[] contents = this.contents;
        int size = this.size;
        return Flows.create(size, contents);
    }

    public ObjectListBuilder(int capacity) {
        super(capacity);
    }
}
