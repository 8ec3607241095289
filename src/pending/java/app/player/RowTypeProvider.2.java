/*
 * Piece of RowTypeProvider (row content types of the lazy lists) that does not build yet: the profile rows'
 * kinds, whose ProfileItem elements no file holds. They move into RowTypeProvider when it exists.
 */
package app.player;

import java.util.List;

abstract class RowTypeProvider2 {
    public int kind;
    public List items;

    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 8, 9, 10 and 21 expect ProfileItem elements, and again each kind has its own
            // fixed tag.
            case 8:
                int intValue9 = ((Number) obj).intValue();
                ProfileItem profileItem = (ProfileItem) this.items.get(intValue9);
                return "prof_fav";
            case 9:
                int intValue10 = ((Number) obj).intValue();
                ProfileItem profileItem2 = (ProfileItem) this.items.get(intValue10);
                return "prof_cw";
            case 10:
                int intValue11 = ((Number) obj).intValue();
                ProfileItem profileItem3 = (ProfileItem) this.items.get(intValue11);
                return "prof_live";
            case 21:
                int intValue22 = ((Number) obj).intValue();
                ProfileItem profileItem4 = (ProfileItem) this.items.get(intValue22);
                return "sr_ch_row";
            default:
                return null;
        }
    }
}
