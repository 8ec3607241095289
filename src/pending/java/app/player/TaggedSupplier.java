/*
 * Returns a value chosen by kind: a new instance for 0, the stored object for 1 to 3, and a
 * Clock's value otherwise.
 */
package app.player;

// Supplier whose result depends on kind.
public final class TaggedSupplier implements ValueSupplier {
    public final int kind;
    public final Object value;

    public TaggedSupplier(int kind, Object v) { this.kind = kind; this.value = v; }

    @Override public final Object get() {
        switch (kind) {
            case 0: {
                try {
                    // Needs a public no-argument constructor; any reflection failure is rethrown
                    // as IllegalStateException.
                    return (SuppliedInstance) ((Class<?>) value).getConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            case 1: return (ValueSource) value;
            case 2: return (ListSource) value;
            case 3: return (MapSource) value;
            default: return ((Clock) value).value;
        }
    }
}
