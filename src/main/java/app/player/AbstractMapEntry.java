/*
 * Gives Map.Entry subclasses equality, hashing and text built only from getKey and getValue. An
 * entry equals any Map.Entry with an equal key and value. Its hash is the XOR of the key and value
 * hashes, with null counting as 0, and its text is key=value.
 */
package app.player;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      if (CoroutineUtils.areEqual(getKey(), entry.getKey())
          && CoroutineUtils.areEqual(getValue(), entry.getValue())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object key = getKey();
    Object value = getValue();
    return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return String.valueOf(getKey()) + "=" + String.valueOf(getValue());
  }
}
