/*
 * Three values kept together (Kotlin's Triple in the form these files read it): the detail
 * sheet's entry (holder, profile, queue), a stats-bar entry (label, value, highlight).
 */
package app.player;

public final class SearchEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public SearchEntry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }

    public Object third() {
        return third;
    }
}
