/*
 * Holds every argument for one PlayerUtils.seekBar call, so the call can be replayed later through
 * h with a fresh composer. The two colours, three icon slots, flags, texts and modifier are passed
 * through unchanged. The change masks are rebuilt on each call before they are forwarded.
 */
package app.player;

public final class InputFieldContent implements TD {
    public final long startColor;
    public final long endColor;
    public final PD leadingIcon;
    public final PD trailingIcon;
    public final boolean singleLine;
    public final boolean readOnly;
    public final String label;
    public final String hint;
    public final PD supportingIcon;
    public final boolean enabled;
    public final eX modifier;
    /**
     * The change masks and the defaults mask are passed as they were captured, not as values to
     * show.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public InputFieldContent(long startColor, long endColor, PD leadingIcon, PD trailingIcon, boolean singleLine, boolean readOnly, String label, String hint, PD supportingIcon, boolean enabled, eX modifier, int changed, int changed1, int defaults) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.label = label;
        this.hint = hint;
        this.supportingIcon = supportingIcon;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Tm composer = (Tm) obj;
        ((Integer) obj2).getClass();
        // Only the first mask has its lowest bit forced on before z40.H; the second goes through
        // z40.H untouched.
        int changedFlags = z40.H(this.changed | 1);
        int changedFlags1 = z40.H(this.changed1);
        PlayerUtils.seekBar(this.startColor, this.endColor, this.leadingIcon, this.trailingIcon, this.singleLine, this.readOnly, this.label, this.hint, this.supportingIcon, this.enabled, this.modifier, composer, changedFlags, changedFlags1, this.defaults);
        // The second argument is only checked to be non-null, and the result is always EA0.a.
        return EA0.a;
    }
}
