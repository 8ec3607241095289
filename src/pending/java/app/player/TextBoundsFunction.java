/*
 * Two callbacks share this class, and classId chooses between them. The draw variant draws the
 * content and then a rounded rectangle shifted by a pivot offset. The bounds variant writes a box
 * for each character of one paragraph span into a shared float array. Run the bounds variant once
 * per paragraph, in order: the IntHolder3 holds the next free array slot and the FloatHolder holds
 * the total height of earlier paragraphs, and each call advances both at its end. The three Object
 * fields hold different types per variant, so the casts in invoke must match the constructor that
 * set classId.
 */
package app.player;

import android.text.Layout;

import java.io.Serializable;

public final class TextBoundsFunction extends SampledVideo implements ActionCallback {
    public final int classId;
    public final long $playbackPosition;
    public final Object boundsOrPivot;
    public final Serializable indexOrLink;
    public final Object offsetOrStyle;

    /**
     * Bounds variant: j is the text range to measure, read through TextRanges, fArr is the shared
     * output array, intHolder3 is the next write index and floatHolder is the running vertical
     * offset.
     */
    public TextBoundsFunction(long j, float[] fArr, IntHolder3 intHolder3, FloatHolder floatHolder) {
        super(1);
        this.classId = 1;
        this.$playbackPosition = j;
        this.boundsOrPivot = fArr;
        this.indexOrLink = intHolder3;
        this.offsetOrStyle = floatHolder;
    }

    /**
     * Draw variant: j is used as the size of the rounded rectangle, and the link state supplies
     * its brush.
     */
    public TextBoundsFunction(PivotOffset pivotOffset, LinkState linkState, long j, DrawStyle drawStyle) {
        super(1);
        this.classId = 0;
        this.boundsOrPivot = pivotOffset;
        this.indexOrLink = linkState;
        this.$playbackPosition = j;
        this.offsetOrStyle = drawStyle;
    }

    @Override // app.player.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                DrawContentScope scope = (DrawContentScope) obj;
                // The content is drawn first, so the rectangle is painted over it.
                scope.drawContent();
                PivotOffset pivotOffset = (PivotOffset) this.boundsOrPivot;
                LinkState linkState = (LinkState) this.indexOrLink;
                long size = this.$playbackPosition;
                DrawStyle drawStyle = (DrawStyle) this.offsetOrStyle;
                DrawContextImpl drawContext = scope.drawContext;
                DrawTransform transform = (DrawTransform) drawContext.transform.target;
                float x = pivotOffset.x;
                float y = pivotOffset.y;
                // The finally block undoes the translate, so the shared draw transform is restored
                // even when drawRoundRect throws; otherwise everything drawn later would stay
                // shifted by the pivot.
                transform.translate(x, y);
                try {
                    DrawExtensions.drawRoundRect(scope, (FillBrush) linkState.brush, 0L, size, 0L, 0.0F, drawStyle, 0, 890);
                } finally {
                    ((DrawTransform) drawContext.transform.target).translate(-x, -y);
                }
                return Unit.INSTANCE;
            }
            default: {
                ParagraphSpan span = (ParagraphSpan) obj;
                int spanStart = span.startIndex;
                long range = this.$playbackPosition;
                // Clamps the requested range to this span by taking the later start and the
                // earlier end: range 5..12 over span 0..8 gives 5..8. toLocalIndex then turns both
                // into offsets within the paragraph's own text.
                int start = spanStart > TextRanges.start(range) ? span.startIndex : TextRanges.start(range);
                int rangeEnd = TextRanges.end(range);
                int spanEnd = span.endIndex;
                int end = spanEnd >= rangeEnd ? TextRanges.end(range) : spanEnd;
                long localRange = TextRangeFactory.create(span.toLocalIndex(start), span.toLocalIndex(end));
                IntHolder3 arrayStart = (IntHolder3) this.indexOrLink;
                int index = arrayStart.value;
                TextParagraph paragraph = span.paragraph;
                int startOffset = TextRanges.start(localRange);
                int endOffset = TextRanges.end(localRange);
                TextLayoutWrapper textLayout = paragraph.layout;
                Layout layout = textLayout.layout;
                int length = layout.getText().length();
                // These checks reject an empty or out-of-text local range before anything is
                // written, so a failing call leaves the array and both holders unchanged.
                if (startOffset < 0) {
                    throw new IllegalArgumentException("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    throw new IllegalArgumentException("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    throw new IllegalArgumentException("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    throw new IllegalArgumentException("endOffset must be smaller or equal to text length");
                }
                float[] bounds = (float[]) this.boundsOrPivot;
                // Each character needs four floats, so three characters starting at index 8 need
                // an array of at least 20 elements.
                if (bounds.length - index < (endOffset - startOffset) * 4) {
                    throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // Visits every layout line the range touches. The last line is found from
                // endOffset - 1, the last character, not from endOffset itself.
                int line = layout.getLineForOffset(startOffset);
                int lastLine = layout.getLineForOffset(endOffset - 1);
                HorizontalPositionCache positionCache = new HorizontalPositionCache(textLayout);
                if (line <= lastLine) {
                    while (true) {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = textLayout.lineEnd(line);
                        // Clamps the range to the current line; every box on the line shares that
                        // line's top and bottom.
                        int from = Math.max(startOffset, lineStart);
                        int to = Math.min(endOffset, lineEnd);
                        float top = textLayout.lineTop(line);
                        float bottom = textLayout.lineBottom(line);
                        // For Android's Layout, a paragraph direction of 1 means left-to-right.
                        boolean ltrParagraph = layout.getParagraphDirection(line) == 1;
                        for (; from < to; from++) {
                            boolean rtlChar = layout.isRtlCharAt(from);
                            float left;
                            float right;
                            // For a left-to-right character, the position at its own offset is the
                            // left edge and the position at the next offset is the right edge; for
                            // a right-to-left character these swap. The last argument is true
                            // exactly when the character's direction matches the paragraph's.
                            if (ltrParagraph && !rtlChar) {
                                left = positionCache.horizontalPosition(from, false, false, true);
                                right = positionCache.horizontalPosition(from + 1, true, true, true);
                            } else if (ltrParagraph && rtlChar) {
                                right = positionCache.horizontalPosition(from, false, false, false);
                                left = positionCache.horizontalPosition(from + 1, true, true, false);
                            } else if (!ltrParagraph && rtlChar) {
                                right = positionCache.horizontalPosition(from, false, false, true);
                                left = positionCache.horizontalPosition(from + 1, true, true, true);
                            } else {
                                left = positionCache.horizontalPosition(from, false, false, false);
                                right = positionCache.horizontalPosition(from + 1, true, true, false);
                            }
                            // Stores each box as left, top, right, bottom, then moves on to the
                            // next group of four slots.
                            bounds[index] = left;
                            bounds[index + 1] = top;
                            bounds[index + 2] = right;
                            bounds[index + 3] = bottom;
                            index += 4;
                        }
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
                // filledEnd is the first slot after this paragraph's boxes: three characters
                // starting at slot 8 give 20.
                int filledEnd = TextRanges.length(localRange) * 4 + arrayStart.value;
                FloatHolder yOffset = (FloatHolder) this.offsetOrStyle;
                // shift the new boxes down by the height of the preceding paragraphs
                for (int i = arrayStart.value; i < filledEnd; i += 4) {
                    float offset = yOffset.value;
                    bounds[i + 1] = bounds[i + 1] + offset;
                    bounds[i + 3] += offset;
                }
                // Advances the shared index and adds this paragraph's height to the offset, so the
                // next paragraph's boxes follow these in the array and sit below them.
                arrayStart.value = filledEnd;
                float previous = yOffset.value;
                yOffset.value = paragraph.height() + previous;
                return Unit.INSTANCE;
            }
        }
    }
}
