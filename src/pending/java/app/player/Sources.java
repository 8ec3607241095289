/*
 * Lists the primary and secondary source specs, in that order, as one static array.
 */
package app.player;

public abstract class Sources {

    public static final SourceSpec[] entries;

    static {
        SourceSpec[] sourceSpecArr = {SourceSpecs.primary, SourceSpecs.secondary};
        entries = sourceSpecArr;
    }
}
