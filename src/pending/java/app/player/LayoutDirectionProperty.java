/*
 * Read-only property reference whose value depends on kind. Kind 0 reads getLayoutDirection_2 from
 * a ServiceHolder receiver, and any other kind reads getValue from a StateHolder4 receiver.
 * getValue2 delegates to get, and asWritable returns this same object.
 */
package app.player;

public final class LayoutDirectionProperty extends PropertyReferenceBase implements ReadableProperty {
  public final int kind;

  public LayoutDirectionProperty(
      int i,
      int i2,
      Class cls,
      Object obj,
      String str,
      String str2) {
    super(obj, cls, str, str2, i);
    this.kind = i2;
  }

  @Override
  public final Object getValue2() {
    return get();
  }

  @Override
  public final Tag asWritable() {
    // getClass() only null-checks the factory, and its value is not used.
    ReflectionSupport.factory.getClass();
    return this;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return ((ServiceHolder) this.receiver).getLayoutDirection_2();
      default:
        return ((StateHolder4) this.receiver).getValue();
    }
  }
}
