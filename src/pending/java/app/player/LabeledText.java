/*
 * Text item pairing a key with a display label. toString returns only the label, so string
 * conversion shows the label rather than the key.
 */
package app.player;

public final class LabeledText extends TextItem {
    public final String key;
    public final String label;

    public LabeledText(String key, String labelText) {
        this.key = key;
        this.label = labelText;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
