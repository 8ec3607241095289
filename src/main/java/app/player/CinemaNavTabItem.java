/*
 * A value type that pairs a navigation tab with two labels; equality, hashing and toString cover
 * all three fields.
 */
package app.player;

public final class CinemaNavTabItem {
    public final String labelEn;
    public final String labelId;
    public final TabType tab;

    public CinemaNavTabItem(TabType tabType, String str, String str2) {
        this.tab = tabType;
        this.labelId = str;
        this.labelEn = str2;
    }

    /**
     * The tab is compared by reference and the labels by value. hashCode combines the same three
     * fields, tab first, so equal items hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CinemaNavTabItem)) {
            return false;
        }
        CinemaNavTabItem cinemaNavTabItem = (CinemaNavTabItem) obj;
        return this.tab == cinemaNavTabItem.tab && Intrinsics.areEqual(this.labelId, cinemaNavTabItem.labelId) && Intrinsics.areEqual(this.labelEn, cinemaNavTabItem.labelEn);
    }

    public final int hashCode() {
        return this.labelEn.hashCode() + ComposeHelpers.combineStringHash(this.labelId, this.tab.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CinemaNavTabItem(tab=");
        sb.append(this.tab);
        sb.append(", labelId=");
        sb.append(this.labelId);
        sb.append(", labelEn=");
        return ComposerRecreate.build(sb, this.labelEn, ")");
    }
}
