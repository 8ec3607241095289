/*
 * Two callbacks that share one color. Variant 0 draws content through a graphics layer tinted with
 * the color in blend mode 5. Any other variant records a HandleInfo carrying the color under
 * SelectionProps.HANDLE.
 */
package app.player;

import android.graphics.BlendModeColorFilter;

public final class ColorFilterAction extends FunctionBase implements ActionCallback {
    public final int variant;
    public final long color;

    public ColorFilterAction(int variant, long color) {
        super(1);
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.variant) {
            case 0: {
                SizeAnimator $this$applyContent = (SizeAnimator) receiver;
                // Only the width is used: a 200-wide area gives 100. The same value goes to both
                // layer preparation and the DrawBlock.
                float minDimension = SizeUtils.width($this$applyContent.params.getSize()) / 2.0f;
                ImageBitmapHolder graphicsLayer = SizeOps.prepareLayer($this$applyContent, minDimension);
                
                long selectedColor = this.color;
                BlendModeMapper blendMapper = BlendModeMapper.INSTANCE;
                // The same color and mode 5 feed both the platform BlendModeColorFilter and the
                // TintFilter that wraps it, so the two always agree.
                BlendModeColorFilter blendModeColorFilter = blendMapper.toBlendModeFilter(selectedColor, 5);
                
                TintFilter colorFilter = new TintFilter(selectedColor, 5, blendModeColorFilter);

                DrawBlock drawWithContentLambda = new DrawBlock(minDimension, graphicsLayer, colorFilter, 0);
                return $this$applyContent.drawWith(drawWithContentLambda);
            }
        }

        // The switch only handles variant 0, and that branch returns. Every other variant reaches
        // this code.
        SemanticsBuilder $this$drawWithCache = (SemanticsBuilder) receiver;
        PropertyKey selectionHandleColor = SelectionProps.HANDLE;

        long color = this.color;
        SelectionKind leftSelectionHandleInfo = SelectionKind.Cursor;

        HandleInfo handleInfo = new HandleInfo(leftSelectionHandleInfo, color, 2, true);
        $this$drawWithCache.set(selectionHandleColor, handleInfo);
        return UnitValue.INSTANCE;
    }
}
