/*
 * Holds two strings with a kind tag; kind 1 prints them as "first, second", and any other kind
 * falls back to Object's default toString.
 */
package app.player;

public final class NamedPair {
    public final int kind;
    public final String first;
    public final String second;

    public NamedPair(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return this.first + ", " + this.second;
            default:
                return super.toString();
        }
    }
}
