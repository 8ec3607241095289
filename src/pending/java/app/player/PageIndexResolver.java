/*
 * Picks the boundary to snap to for the word under offset, limited to the line held in lineState,
 * and returns pagerState.boundaryAt of the chosen word end.
 */
package app.player;

public final class PageIndexResolver extends Lambda implements Function0 {
    public final PagerState pagerState;
    public final int offset;
    public final int previousOffset;
    public final Options options;
    public final Object lineState;

    public PageIndexResolver(PagerState pagerState, int offset, int previousOffset, Options options, ValueState lineState) {
        super(0);
        this.pagerState = pagerState;
        this.offset = offset;
        this.previousOffset = previousOffset;
        this.options = options;
        this.lineState = lineState;
    }

    @Override
    public final Object invoke() {
        int num = ((Number) ((ValueState) this.lineState).getValue()).intValue();
        Options options = this.options;
        boolean rtl = options.getDirection() == 1;
        PagerState pagerState = this.pagerState;
        PagerLayout pagerLayout = (PagerLayout) pagerState.layout;
        int v1 = this.offset;
        long range = pagerLayout.getWordBoundary(v1);
        int emptyRange = PagerConstants.emptyRange;
        // getWordBoundary packs the start in the high 32 bits and the end in the low 32; an end on
        // a different line than lineState is moved to that line's start or end.
        int v4 = (int) (range >> 32);
        int startLine = pagerLayout.getLineForOffset(v4);
        int lineCount = pagerLayout.paragraphs.lineCount;
        if (startLine != num) {
            // A line index past the last line falls back to the last line.
            if (num >= lineCount) {
                v4 = pagerLayout.getLineStart(lineCount - 1);
            } else {
                v4 = pagerLayout.getLineStart(num);
            }
        }
        int v6 = (int) (range & 0xffffffffL);
        if (pagerLayout.getLineForOffset(v6) != num) {
            if (num >= lineCount) {
                v6 = pagerLayout.getLineEnd(lineCount - 1, false);
            } else {
                v6 = pagerLayout.getLineEnd(num, false);
            }
        }
        int v5 = this.previousOffset;
        // If one end equals previousOffset the other end wins. Otherwise options.reversed XOR rtl
        // picks the test: for a word 5 to 10 and offset 7, the plain direction gives 7 >= 5 and
        // chooses 10, while the flipped one gives 7 > 10, false, and chooses 5.
        return v4 == v5 ? pagerState.boundaryAt(v6) : v6 == v5 ? pagerState.boundaryAt(v4) : pagerState.boundaryAt((options.reversed ^ rtl ? v1 > v6 : v1 >= v4) ? v6 : v4);
    }
}
