/*
 * The UI text set of one language, built by AppUtils.getStrings with all its strings in a fixed
 * order (the same order for every language). Each field takes the string at its position.
 */
package app.player;

public final class AppSettings2 {
    public final String enabledLabel;
    public final String disabledLabel;
    public final String restoreSuccessText;

    public AppSettings2(String... texts) {
        this.enabledLabel = texts[71];
        this.disabledLabel = texts[72];
        this.restoreSuccessText = texts[162];
    }
}
