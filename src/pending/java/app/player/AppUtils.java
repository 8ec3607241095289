/*
 * Static helpers for a media player UI. They repack four-edge bounds values, build and cache a few
 * vector icons, and turn an ImageVector into a VectorPainter that Compose keeps across
 * recompositions by copying its node tree. They also hold every UI string for the two supported
 * languages and normalise titles into slugs. A few small guards and wrappers round it out, plus a
 * reader-to-string helper. The icon getters produce the ImageVectors that rememberVectorPainter
 * consumes; the only shared state is the static icon cache fields, each written once by its own
 * getter.
 */
package app.player;

import android.graphics.BlendModeColorFilter;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Declared abstract and holding only static members, so it acts as a namespace and cannot be
 * instantiated directly.
 */
public abstract class AppUtils {

    /**
     * Reads the four edges out of a packed long with BoundsPacking and hands them to
     * ActionKey.packBounds in the same left, top, right, bottom order, so the edges in the result
     * keep their positions. Any change in layout between the two packings is decided by those
     * helpers, not here.
     */
    public static final long swapBounds(long j) {
        return ActionKey.packBounds(BoundsPacking.left(j), BoundsPacking.top(j), BoundsPacking.right(j), BoundsPacking.bottom(j));
    }

    /**
     * When i is 1 the edges are repacked in their original order; any other value swaps left with
     * right and top with bottom. Example: edges left=1, top=2, right=3, bottom=4 with i=0 come
     * back as left=3, top=4, right=1, bottom=2. With i=1 they come back unchanged.
     */
    public static long rotateBounds(int i, long j) {
        return ActionKey.packBounds(i == 1 ? BoundsPacking.left(j) : BoundsPacking.right(j),
                i == 1 ? BoundsPacking.top(j) : BoundsPacking.bottom(j),
                i == 1 ? BoundsPacking.right(j) : BoundsPacking.left(j),
                i == 1 ? BoundsPacking.bottom(j) : BoundsPacking.top(j));
    }

    /**
     * The left edge is always forced to 0, and top and bottom are carried over. Right is kept only
     * when bit 4 of i is set and is zeroed otherwise. Example: i=5 (binary 101) keeps right, while
     * i=2 (binary 010) gives right=0.
     */
    public static long resolveOffsetBounds(int i, long j) {
        return ActionKey.packBounds(0, BoundsPacking.top(j), (i & 4) != 0 ? BoundsPacking.right(j) : 0, BoundsPacking.bottom(j));
    }

    public static ImageVector cachedAuxIcon;

    public static ImageVector cachedSpareIcon;

    /**
     * Null until getPlayArrow first runs. It is public and static, so any caller can read it or
     * reset it to null, and a null makes the next getPlayArrow call build the vector again.
     */
    public static ImageVector cachedPlayArrow;

    /**
     * Builds the vector lazily: the first call creates it and stores it in cachedPlayArrow, and
     * later calls return that same instance without rebuilding.
     */
    public static final ImageVector getPlayArrow() {
        ImageVector imageVector = cachedPlayArrow;
        if (imageVector != null) {
            return imageVector;
        }
        // Declares a 24 by 24 size with a matching 24 by 24 viewport, so the path coordinates
        // below are in viewport units from 0 to 24.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.DefaultTintBlendMode;
        SolidColor solidColor = new SolidColor(Color.Black);
        // The path is given as an explicit node list. Relative nodes are offsets from the current
        // point: MoveTo(8, 6.82) followed by RelativeVerticalTo(10.36) ends at (8, 17.18).
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(8.0f, 6.82f));
        arrayList.add(new RelativeVerticalTo(10.36f));
        arrayList.add(new RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
        arrayList.add(new RelativeLineTo(8.14f, -5.18f));
        arrayList.add(new RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
        arrayList.add(new LineTo(9.54f, 5.98f));
        arrayList.add(new CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
        // Close ends the subpath so the fill covers the enclosed area. Without it the final edge
        // back to the start would be left open for the renderer to decide.
        arrayList.add(Close.INSTANCE);
        // Adds the nodes as one path filled with solid black. The builder owns the path once
        // build() runs below.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        // Stored before returning, so only the first call pays for building the path.
        cachedPlayArrow = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Cache for getRefresh; null means the vector has not been built yet or was cleared by another
     * caller.
     */
    public static ImageVector cachedRefresh;

    /**
     * Same lazy pattern as getPlayArrow, but the outline is built through a PathBuilder, and its
     * collected nodes are handed to the ImageVectorBuilder.
     */
    public static final ImageVector getRefresh() {
        ImageVector imageVector = cachedRefresh;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.DefaultTintBlendMode;
        SolidColor solidColor = new SolidColor(Color.Black);
        // The path begins at an absolute point in the 24 by 24 viewport. The curveToRelative calls
        // that follow each measure their control and end points from the end of the previous
        // segment, so their order matters.
        PathBuilder pathBuilderStartPath = FileFormat.startPath(17.65f, 6.35f);
        pathBuilderStartPath.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f);
        pathBuilderStartPath.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f);
        // Absolute curves like this one reset the current point to a fixed coordinate. Any
        // relative segments before it can therefore change without shifting this part of the
        // outline.
        pathBuilderStartPath.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f);
        pathBuilderStartPath.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f);
        pathBuilderStartPath.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f);
        pathBuilderStartPath.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f);
        pathBuilderStartPath.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f);
        pathBuilderStartPath.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f);
        pathBuilderStartPath.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f);
        pathBuilderStartPath.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        pathBuilderStartPath.lineToRelative(-1.51f, 1.51f);
        pathBuilderStartPath.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
        pathBuilderStartPath.horizontalLineTo(19.0f);
        pathBuilderStartPath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilderStartPath.verticalLineTo(6.41f);
        pathBuilderStartPath.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        pathBuilderStartPath.lineToRelative(-0.64f, 0.65f);
        // Closes the single subpath before its nodes are taken, so the filled shape is sealed back
        // to the starting point.
        pathBuilderStartPath.close();
        // Only pathBuilderStartPath.nodes is passed on, so the builder's contents at this moment
        // are all that is drawn.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderStartPath.nodes, 0, solidColor);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        cachedRefresh = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Cache for getSystemUpdate, filled on the first call.
     */
    public static ImageVector cachedSystemUpdate;

    /**
     * Builds the icon once and caches it. Its path holds several subpaths, each ended by close or
     * a closing helper, and they are all filled with the same solid colour.
     */
    public static final ImageVector getSystemUpdate() {
        ImageVector imageVector = cachedSystemUpdate;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.DefaultTintBlendMode;
        SolidColor solidColor = new SolidColor(Color.Black);
        // This four-argument startPath form receives two coordinate pairs. The drawing then
        // continues with relative curves and lines from the resulting current point.
        PathBuilder pathBuilderStartPath = FileFormat.startPath(17.0f, 1.01f, 7.0f, 1.0f);
        pathBuilderStartPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilderStartPath.verticalLineToRelative(18.0f);
        pathBuilderStartPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilderStartPath.horizontalLineToRelative(10.0f);
        pathBuilderStartPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilderStartPath.lineTo(19.0f, 3.0f);
        pathBuilderStartPath.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
        // The helper is given the builder plus two points. The absolute lineTo right after it
        // continues from whatever point the helper leaves current.
        FileFormat.closeAndMoveLine(pathBuilderStartPath, 17.0f, 19.0f, 7.0f, 19.0f);
        pathBuilderStartPath.lineTo(7.0f, 5.0f);
        pathBuilderStartPath.horizontalLineToRelative(10.0f);
        pathBuilderStartPath.verticalLineToRelative(14.0f);
        // Ends the second subpath before moveTo starts a new one at (14.79, 13), so the next shape
        // is not joined to the previous outline.
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(14.79f, 13.0f);
        pathBuilderStartPath.lineTo(13.0f, 13.0f);
        pathBuilderStartPath.lineTo(13.0f, 9.0f);
        pathBuilderStartPath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        // A reflective curve mirrors the previous curve's second control point, so it relies on
        // the curveToRelative just before it. Reordering these two calls would change the shape.
        pathBuilderStartPath.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilderStartPath.verticalLineToRelative(4.0f);
        pathBuilderStartPath.lineTo(9.21f, 13.0f);
        pathBuilderStartPath.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f);
        pathBuilderStartPath.lineToRelative(2.79f, 2.79f);
        pathBuilderStartPath.curveToRelative(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f);
        pathBuilderStartPath.lineToRelative(2.79f, -2.79f);
        pathBuilderStartPath.curveToRelative(0.31f, -0.31f, 0.09f, -0.85f, -0.36f, -0.85f);
        // Closes the last subpath. All subpaths go into one path node below and share one fill
        // colour and fill rule.
        pathBuilderStartPath.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderStartPath.nodes, 0, solidColor);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        cachedSystemUpdate = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Cache for getVolumeDown, filled on the first call.
     */
    public static ImageVector cachedVolumeDown;

    /**
     * Builds the icon once from two closed subpaths in a single path and caches the result for
     * later calls.
     */
    public static final ImageVector getVolumeDown() {
        ImageVector imageVector = cachedVolumeDown;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.VolumeDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.DefaultTintBlendMode;
        SolidColor solidColor = new SolidColor(Color.Black);
        PathBuilder pathBuilderStartPath = FileFormat.startPath(18.5f, 12.0f);
        pathBuilderStartPath.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
        pathBuilderStartPath.verticalLineToRelative(8.05f);
        pathBuilderStartPath.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
        // Closes the first subpath. The moveTo that follows starts the second shape at (5, 10)
        // without a connecting line.
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(5.0f, 10.0f);
        pathBuilderStartPath.verticalLineToRelative(4.0f);
        pathBuilderStartPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilderStartPath.horizontalLineToRelative(3.0f);
        pathBuilderStartPath.lineToRelative(3.29f, 3.29f);
        pathBuilderStartPath.curveToRelative(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f);
        pathBuilderStartPath.verticalLineTo(6.41f);
        // Relative curve from the absolute point set by verticalLineTo. Its end point is (current
        // x - 1.71, 6.41 - 0.71).
        pathBuilderStartPath.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        pathBuilderStartPath.lineTo(9.0f, 9.0f);
        pathBuilderStartPath.horizontalLineTo(6.0f);
        pathBuilderStartPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilderStartPath.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderStartPath.nodes, 0, solidColor);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        cachedVolumeDown = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Returns a painter that Compose remembers for this position in the composition. A new painter
     * is built only when the vector id or the screen density changes, or when nothing has been
     * stored yet. Otherwise the stored painter is returned as is, so repeated recompositions reuse
     * one painter and its copied node tree.
     */
    public static final VectorPainter rememberVectorPainter(ImageVector imageVector, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
        float genId = imageVector.genId;
        float densityValue = density.getDensity();
        // The raw float bits are widened to long here. Shifting them left by 32 below pushes out
        // any sign-extension bits, so only the 32 id bits remain in the high half.
        long genIdBits = Float.floatToRawIntBits(genId);
        // key packs the vector id (high bits) with the current density (low bits)
        boolean zChanged = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | genIdBits << 32);
        // This read comes after composer.changed, so the slot reads happen in the same order on
        // every composition, as Compose's remember mechanism expects.
        Object rememberedValue = composer.rememberedValue();
        // ComposerEmpty.INSTANCE marks a slot that has never been filled, such as the first
        // composition at this position. A changed key forces a rebuild even when a painter is
        // already stored.
        if (zChanged || rememberedValue == ComposerEmpty.INSTANCE) {
            GroupComponent groupComponent = new GroupComponent();
            // Copies the immutable vector tree into mutable components that the painter draws
            // from, keeping the source ImageVector unchanged.
            copyVectorNodes(groupComponent, imageVector.root);
            // The intrinsic size is the default size converted from density-independent units to
            // pixels. Example: a 24 by 24 default at density 2 becomes 48 by 48 pixels.
            long jPackFloatPair = StringCodec.packFloatPair(density.toPx(imageVector.defaultWidth), density.toPx(imageVector.defaultHeight));
            float f = imageVector.viewportWidth;
            // A NaN viewport width falls back to the pixel width just computed, so the viewport
            // always has a number to scale against.
            if (Float.isNaN(f)) {
                f = SizeUtils.getWidth(jPackFloatPair);
            }
            float f2 = imageVector.viewportHeight;
            // The same NaN fallback applies to the height, using the pixel height from the packed
            // default size.
            long jPackFloatPair2 = StringCodec.packFloatPair(f, Float.isNaN(f2) ? SizeUtils.getHeight(jPackFloatPair) : f2);
            VectorPainter vectorPainter = new VectorPainter(groupComponent);
            long j = imageVector.tintColor;
            TintColorFilter tintColorFilter;
            // Any tintColor other than 16L builds a colour filter from that colour and the
            // vector's tint blend mode. The value 16L leaves the intrinsic colour filter null, so
            // no tint is applied.
            if (j != 16L) {
                BlendModeMapper blendModeMapper = BlendModeMapper.INSTANCE;
                int tintBlendMode = imageVector.tintBlendMode;
                BlendModeColorFilter blendModeColorFilter = blendModeMapper.toBlendModeFilter(j, tintBlendMode);
                tintColorFilter = new TintColorFilter(j, tintBlendMode, blendModeColorFilter);
            } else {
                tintColorFilter = null;
            }
            // Pixel size, auto-mirror flag, intrinsic colour filter and viewport are pushed into
            // the painter's state holders. Their later updates are therefore observed like other
            // Compose state.
            vectorPainter.sizeState.setValue(new SizeUtils(jPackFloatPair));
            Boolean autoMirror = imageVector.autoMirror;
            vectorPainter.autoMirrorState.setValue(autoMirror);
            VectorComponent vectorComponent = vectorPainter.vector;
            vectorComponent.intrinsicColorFilterState.setValue(tintColorFilter);
            vectorComponent.viewportSizeState.setValue(new SizeUtils(jPackFloatPair2));
            vectorComponent.name = imageVector.name;
            // Storing the painter ties it to the key checked above. The next composition with the
            // same id and density takes the cached branch at the end.
            composer.updateRememberedValue(vectorPainter);
            return vectorPainter;
        }
        // Reached only when the key is unchanged and a value is already stored. The cast relies on
        // this slot only ever holding the painter stored above.
        return (VectorPainter) rememberedValue;
    }

    /**
     * Rebuilds a VectorGroup tree as a GroupComponent tree, one level per call and recursing into
     * child groups. Paths and groups are inserted at the same index they hold in the source, so
     * drawing order is preserved. Child nodes that are neither paths nor groups create nothing.
     */
    public static final void copyVectorNodes(GroupComponent groupComponent, VectorGroup vectorGroup) {
        int size = vectorGroup.children.size();
        for (int i2 = 0; i2 < size; i2++) {
            VectorNode vectorNode = (VectorNode) vectorGroup.children.get(i2);
            if (vectorNode instanceof VectorPath) {
                PathComponent pathComponent = new PathComponent();
                VectorPath vectorPath = (VectorPath) vectorNode;
                pathComponent.pathData = vectorPath.pathData;
                // Marking the path dirty makes the component rebuild its geometry from the new
                // pathData, rather than drawing whatever path it held before.
                pathComponent.isPathDirty = true;
                pathComponent.invalidate();
                // The fill rule is set directly on the render path because it decides which
                // regions of overlapping subpaths get filled.
                pathComponent.renderPath.setFillType(vectorPath.pathFillType);
                pathComponent.invalidate();
                pathComponent.invalidate();
                pathComponent.fill = vectorPath.fill;
                pathComponent.invalidate();
                pathComponent.fillAlpha = vectorPath.fillAlpha;
                pathComponent.invalidate();
                pathComponent.stroke = vectorPath.stroke;
                pathComponent.invalidate();
                pathComponent.strokeAlpha = vectorPath.strokeAlpha;
                pathComponent.invalidate();
                // Stroke width, cap, join and miter each set isStrokeDirty, so the stroke settings
                // are recomputed on the next draw. If the flag were not set, the stroke could keep
                // earlier values.
                pathComponent.strokeLineWidth = vectorPath.strokeLineWidth;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineCap = vectorPath.strokeLineCap;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineJoin = vectorPath.strokeLineJoin;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineMiter = vectorPath.strokeLineMiter;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                // The three trim values set isTrimPathDirty, so the visible part of the path is
                // recomputed from the new start, end and offset.
                pathComponent.trimPathStart = vectorPath.trimPathStart;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathEnd = vectorPath.trimPathEnd;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathOffset = vectorPath.trimPathOffset;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                // Inserted after every property is set, so the parent receives a fully configured
                // path component.
                groupComponent.insertAt(i2, pathComponent);
            } else if (vectorNode instanceof VectorGroup) {
                GroupComponent childGroupComponent = new GroupComponent();
                VectorGroup childVectorGroup = (VectorGroup) vectorNode;
                childGroupComponent.name = childVectorGroup.name;
                childGroupComponent.invalidate();
                // Rotation, scale, translation and pivot each set isMatrixDirty. That flag makes
                // the group rebuild its transform matrix from all of these values together on the
                // next draw.
                childGroupComponent.rotation = childVectorGroup.rotation;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                childGroupComponent.scaleX = childVectorGroup.scaleX;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                childGroupComponent.scaleY = childVectorGroup.scaleY;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                childGroupComponent.translationX = childVectorGroup.translationX;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                childGroupComponent.translationY = childVectorGroup.translationY;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                childGroupComponent.pivotX = childVectorGroup.pivotX;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                childGroupComponent.pivotY = childVectorGroup.pivotY;
                childGroupComponent.isMatrixDirty = true;
                childGroupComponent.invalidate();
                // The clip path gets its own dirty flag, so the clip is rebuilt separately from
                // the transform.
                childGroupComponent.clipPathData = childVectorGroup.clipPathData;
                childGroupComponent.isClipPathDirty = true;
                childGroupComponent.invalidate();
                // The recursion fills the child group before it is inserted into its parent, so
                // the parent never holds an empty placeholder. Nesting depth follows the source
                // tree with no limit.
                copyVectorNodes(childGroupComponent, childVectorGroup);
                groupComponent.insertAt(i2, childGroupComponent);
            }
        }
    }

    /**
     * Tests by reference identity against the shared MISSING_SEGMENT object, so only that exact
     * instance counts as missing; an equal but distinct object does not.
     */
    public static final boolean isMissingSegment(Object obj) {
        return obj == CompositeKeys.MISSING_SEGMENT;
    }

    /**
     * Returns the argument cast to Segment unless it is the MISSING_SEGMENT marker, which raises
     * IllegalStateException. Any other non-Segment object would fail at the cast with a
     * ClassCastException instead.
     */
    public static final Segment requireSegment(Object obj) {
        if (obj != CompositeKeys.MISSING_SEGMENT) {
            return (Segment) obj;
        }
        throw new IllegalStateException("Does not contain segment");
    }



    public static final Pair pairOf(Object obj, Object obj2) {
        return new Pair(obj, obj2);
    }

    /**
     * Always throws IllegalArgumentException with the given message; it never returns normally.
     */
    public static final void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Wraps the int in a new CounterValue on each call; nothing is cached or shared between calls.
     */
    public static final CounterValue wrapInt(int i) {
        int marker = ValueDefaults.marker;
        return new CounterValue(i);
    }

    /**
     * Wraps the float in a new StreamClient on each call, with no caching.
     */
    public static final StreamClient wrapFloat(float f) {
        int marker = ValueDefaults.marker;
        return new StreamClient(f);
    }

    /**
     * Reads the whole reader into a string in 8192-character chunks until read reports end of
     * stream with -1. The reader is left open, so closing it stays with the caller. An IOException
     * from read propagates and any text read up to that point is discarded.
     */
    public static final String readAllText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        for (int i = reader.read(cArr); i >= 0; i = reader.read(cArr)) {
            // Only the i characters filled by this read are written. The rest of the buffer can
            // still hold characters from an earlier, longer read.
            stringWriter.write(cArr, 0, i);
        }
        String string = stringWriter.toString();
        return string;
    }
}
