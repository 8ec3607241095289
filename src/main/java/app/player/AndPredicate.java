/*
 * Predicate that holds a list of other predicates and passes only when all of them pass, with
 * equality based on the list.
 */
package app.player;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ValuePredicate, Serializable {
   public final List predicates;

   public AndPredicate(List predicates) {
      this.predicates = predicates;
   }

   @Override
   public boolean apply(Object input) {
      // Stops at the first predicate that fails, so later ones are not evaluated; an empty list
      // returns true.
      for (int i = 0; i < predicates.size(); ++i) {
         if (!((ValuePredicate)this.predicates.get(i)).apply(input)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof AndPredicate) {
         AndPredicate other = (AndPredicate) object;
         return predicates.equals(other.predicates);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Adds a fixed nonzero constant to the list's hash, so the result always differs from the
      // bare list's hash.
      return 306654252 + predicates.hashCode();
   }

   @Override
   public String toString() {
      // For two members a and b the text is Predicates.and(a,b), with commas and no spaces between
      // members.
      StringBuilder sb = new StringBuilder("Predicates.and(");
      boolean first = true;
      Iterator iterator = predicates.iterator();
      while (iterator.hasNext()) {
         Object value = iterator.next();
         if (!first) {
            sb.append(',');
         }
         sb.append(value);
         first = false;
      }
      return sb.append(')').toString();
   }
}
