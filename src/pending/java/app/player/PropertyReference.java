/*
 * Property reference that compares, hashes and prints itself by its descriptor, name and
 * signature. It lazily resolves a delegate through resolve() and caches it in the inherited
 * delegate field. getKotlinProperty feeds both the cross-type equals branch and toString.
 */
package app.player;

public abstract class PropertyReference extends ReflectiveBinding implements KProperty {
   /** When set, the reference itself is used instead of a resolved delegate. */
   public final boolean bypassCache;

   public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      // Only bit 0 of flags is passed on, as a boolean. For example, flags 3 gives true and flags
      // 2 gives false.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.bypassCache = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof PropertyReference) {
         ReflectiveBinding that = (PropertyReference)other;
         return this.createDescriptor().equals(that.createDescriptor()) && this.name.equals(that.name) && this.signature.equals(that.signature) && Intrinsics.areEqual(this.receiver, that.receiver);
      } else {
         // A KProperty that is not a PropertyReference is compared against the resolved delegate,
         // so the delegate's own equals decides.
         if (other instanceof KProperty) {
            return other.equals(this.getKotlinProperty());
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.createDescriptor().hashCode() * 31;
      int combined = HashCombiner.combine(this.name, hash, 31);
      return this.signature.hashCode() + combined;
   }

   /**
    * The constructor always leaves bypassCache false, so the first call resolves the delegate and
    * stores it, and later calls return the stored one. A null stored delegate triggers resolve
    * again.
    */
   public final Tag getKotlinProperty() {
      Tag property = this;
      if (!this.bypassCache) {
         property = this.delegate;
         if (property == null) {
            property = this.resolve();
            this.delegate = property;
         }
      }

      return property;
   }

   @Override
   public final String toString() {
      Tag property = this.getKotlinProperty();
      return property != this ? property.toString() : ComposerRecreate.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
   }
}
