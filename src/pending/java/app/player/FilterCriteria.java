/*
 * An abstract filter holding a raw item list, with copy and two per-item checks.
 */
package app.player;

import java.util.ArrayList;

public abstract class FilterCriteria {
    public ArrayList items;

    public abstract FilterCriteria copy();

    public abstract boolean isAllowed(FilterItem filterItem);

    public abstract boolean matches(FilterItem filterItem);
}
