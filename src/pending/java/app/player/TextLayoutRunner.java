/*
 * Holds every argument of one Text.annotatedText call so that call can be repeated with a new
 * Composer. invoke ignores its integer argument, recomputes the two changed-flag words through
 * TvConnectUi.updateChangedFlags, and passes all stored values back unchanged, returning Unit.
 */
package app.player;

import java.util.Map;

public final class TextLayoutRunner extends Lambda implements SuspendFunction2 {
    public final AnnotatedText $text;
    public final Chainable $modifier;
    public final long $color;
    public final long $fontSize;
    public final FontStyleSpec $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $letterSpacing;
    public final TextDecorationSpec $textDecoration;
    public final SemanticsBlock $textAlign;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Map $inlineContent;
    public final ActionCallback $onTextLayout;
    public final TextStyleSpec $style;
    /**
     * $$changed and $$changed1 are the flag words the original call received and are recomputed on
     * every run, whereas $$default is forwarded exactly as stored.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public TextLayoutRunner(AnnotatedText text, Chainable modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecorationSpec textDecoration, SemanticsBlock textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, ActionCallback onTextLayout, TextStyleSpec style, int changed, int changed1, int defaults) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$inlineContent = inlineContent;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the first flag word is forced on before it is recomputed, while the
        // second word is recomputed as stored; both results and $$default go in the last three
        // positions, so their order must match the call's signature.
        int changedFlags = TvConnectUi.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = TvConnectUi.updateChangedFlags(this.$$changed1);
        Text.annotatedText(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, this.$onTextLayout, this.$style, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
