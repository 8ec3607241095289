/*
 * Wraps an IntFlagSet of command ids, answers membership queries, and writes the ids into a Bundle
 * as an integer list. Equality and hashing delegate to the wrapped set. EMPTY is built once from
 * an empty SparseBooleanArray.
 */
package app.player;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class CommandSet {

  /** A set without any commands. */
  public static final CommandSet EMPTY;

  /**
   * Integer.toString(0, 36) is "0", so the list is stored under the key "0".
   */
  public static final String FIELD_COMMANDS;

  public final IntFlagSet flags;

  static {
    SparseBooleanArray array = new SparseBooleanArray();
    PinUiHelpers.checkState(!false);
    EMPTY = new CommandSet(new IntFlagSet(array));
    int sdkVersion = PlatformInfo.version;
    FIELD_COMMANDS = Integer.toString(0, 36);
  }

  public CommandSet(IntFlagSet flags) {
    this.flags = flags;
  }

  /**
   * Reads the command's entry from the sparse array, which answers false for an id that was never
   * added.
   */
  public boolean contains(int command) {
    return flags.bits.get(command);
  }

  /**
   * Walks indices from 0 up to the sparse array's size and adds flags.get(i) for each, so an empty
   * set yields an empty list under FIELD_COMMANDS.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    ArrayList<Integer> commands = new ArrayList<>();
    for (int i = 0; i < flags.bits.size(); i++) {
      commands.add(Integer.valueOf(flags.get(i)));
    }
    bundle.putIntegerArrayList(FIELD_COMMANDS, commands);
    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CommandSet)) {
      return false;
    }
    CommandSet commands = (CommandSet) o;
    // Equality and the hash below both come from the wrapped set alone, so they stay consistent
    // with each other.
    return flags.equals(commands.flags);
  }

  @Override
  public int hashCode() {
    return flags.hashCode();
  }
}
