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

    /**
     * Chooses the string set by the enum constant's ordinal position rather than by name.
     * Reordering the constants of ConnectionType would therefore swap the language returned. Both
     * sets are passed to the AppSettings2 constructor by position, so every entry must sit at the
     * same index in both lists.
     */
    public static final AppSettings2 getStrings(ConnectionType lang) {
        int ordinal = lang.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 builds the Indonesian set. Adding, removing or moving a string here needs
            // the same change at the same position in the English set below, or entries will shift
            // into the wrong fields.
            return new AppSettings2(
                "Selamat datang di EldatecTV", 
                "Hidup itu sekali\nDan mati itu pasti\nBisa jadi nanti\nAtau setelah ini", 
                "Lewati", 
                "Lanjut", 
                "Mulai Menonton", 
                "Tambahkan Playlist Anda", 
                "EldatecTV adalah pemutar media bersih tanpa iklan. Masukkan akun Xtream Codes, tautan atau berkas M3U, maupun tautan stream langsung untuk mulai menonton.", 
                "Kategori & Kunci PIN 4 Digit", 
                "Jelajahi kategori ke bawah, lalu geser bilah atas ke bawah untuk kembali. Tekan lama kategori mana pun untuk menguncinya dengan PIN 4 digit.", 
                "Pemutar Cerdas & Bilah Geser Presisi", 
                "Buka layar penuh lewat tombol Penuh. Untuk Film dan Serial, seret bilah durasi atau ketuk dua kali di kiri/kanan untuk melompat 10 detik.", 
                "Pemutar Mengambang & PiP Ringkas", 
                "Tekan Kembali saat menonton untuk mengecilkan video ke jendela mengambang. Ketuk jendela video sekali kapan saja untuk menampilkan kontrol.", 
                "Tekan kembali sekali lagi untuk keluar", 
                "Tekan kembali sekali lagi untuk ke Beranda", 
                "Pilih Mode Tampilan", 
                "Sesuaikan tampilan dan navigasi EldatecTV dengan perangkat Anda. Dapat diubah kapan saja di Pengaturan.", 
                "Ponsel", 
                "Tampilan potret nyaman saat menjelajah, layar penuh lanskap saat tombol Penuh diketuk.", 
                "Tampilan lanskap yang dioptimalkan untuk navigasi D-Pad remot TV.", 
                "Lanjutkan", 
                "Pilih Playlist", 
                "Tambah Playlist", 
                "Ubah Playlist", 
                "Tekan lama kartu playlist atau ketuk ikon titik tiga untuk mengubah, memperbarui, melihat tautan, atau menghapus", 
                "Belum Ada Playlist", 
                "Masuk ke EldatecTV atau tambahkan playlist Xtream Codes / M3U Anda sendiri.", 
                "Nama Playlist", 
                "URL Server (contoh: http://domain:8080)", 
                "Nama Pengguna", 
                "Kata Sandi", 
                "Tautan M3U / M3U8", 
                "Pilih Berkas .m3u Lokal", 
                "URL Stream Langsung (.m3u8 / .mpd / .mp4)", 
                "User-Agent Kustom (Opsional)", 
                "Simpan & Muat", 
                "Batal", 
                "Hapus", 
                "Perbarui", 
                "Tampilkan Tautan Playlist", 
                "Salin Tautan", 
                "Tautan disalin", 
                "M3U / Berkas Lokal", 
                "Stream Langsung", 
                "Beranda", 
                "FILM", 
                "SERIAL", 
                "Cari", 
                "Pengaturan", 
                "Kelola Playlist", 
                "Playlist Tersimpan", 
                "Jelajahi", 
                "Favorit", 
                "Buka Favorit", 
                "Tutup Favorit", 
                "Riwayat Tontonan", 
                "Buka Riwayat", 
                "Tutup Riwayat", 
                "Kategori Tontonan", 
                "Buka Kategori", 
                "Tutup Kategori", 
                "Tekan lama saluran, film, atau serial untuk mengelompokkannya ke daftar tontonan.", 
                "Salin Tautan Stream", 
                "Periksa Status Stream", 
                "Memeriksa koneksi stream...", 
                "Periksa Ulang", 
                "Aktif", 
                "Lambat", 
                "Kelompokkan Kategori Tontonan", 
                "Nama grup baru...", 
                "Tambah", 
                "Ditambahkan ke", 
                "Dihapus dari", 
                "Daftar Putar", 
                "Tutup", 
                "Kembali ke Beranda", 
                "Ingin kembali ke halaman Beranda?", 
                "Ya", 
                "Tidak", 
                "Tata Letak Favorit Beranda", 
                "Daftar", 
                "Ketuk ikon hati pada tayangan mana pun untuk menyimpannya di sini", 
                "Tayangan yang Anda tonton akan muncul otomatis di sini", 
                "Semua Playlist", 
                "Playlist Aktif", 
                "Kategori", 
                "Geser ke bawah atau tekan kembali untuk daftar kategori", 
                "SEMUA", 
                "FAVORIT", 
                "RIWAYAT", 
                "Cari semua", 
                "Cari pengaturan...", 
                "Cari saluran di sini...", 
                "Tekan lama kategori untuk kunci PIN", 
                "Tekan lama item untuk menyalin tautan atau memeriksa status", 
                "Masukkan PIN 4 digit (Default: 1234)", 
                "Kunci Kategori dengan PIN", 
                "Buka Kunci Kategori", 
                "PIN salah.", 
                "PIN harus terdiri dari 4 digit angka", 
                "Kategori terkunci PIN", 
                "Kategori Terkunci (Playlist Aktif)", 
                "Belum ada kategori yang dikunci PIN", 
                "Reset PIN Kategori?", 
                "PIN akan dikembalikan ke 1234 dan semua kunci kategori akan dibuka.", 
                "PIN direset ke 1234 dan semua kunci dibuka", 
                "Saluran", 
                "Rasio", 
                "Trek", 
                "Trek Video", 
                "Trek Audio", 
                "Trek Subtitle", 
                "Otomatis", 
                "Nonaktifkan", 
                "Tidak ada trek tersedia", 
                "Layar Terkunci", 
                "Ketuk ikon kunci untuk membuka", 
                "Pemutar Eksternal", 
                "Penuh", 
                "Keluar", 
                "Mengambang", 
                "Pilih saluran untuk mulai menonton", 
                "Mode Tampilan", 
                "Tema & Aksen", 
                "Warna Aksen", 
                "Animasi Memuat (Bumerang)", 
                "Bumerang Kroma", 
                "Bumerang Amber", 
                "Bumerang Aurora", 
                "Gelap", 
                "Terang", 
                "Sistem", 
                "Ikon Aplikasi", 
                "Pilih 1 dari 12 ikon 3D (layar utama akan menyegarkan sebentar)", 
                "Ikon diperbarui. Layar utama akan menyegarkan sebentar...", 
                "Bahasa", 
                "Gestur Volume & Kecerahan", 
                "Geser sisi kiri/kanan layar di pemutar layar penuh", 
                "Format Stream Xtream", 
                "Otomatis", 
                "Profil Buffer Streaming", 
                "Latensi Rendah", 
                "Seimbang", 
                "Sambung Ulang Otomatis TV", 
                "Sambung ulang otomatis secara senyap saat siaran TV terputus", 
                "Subtitle Otomatis", 
                "Aktifkan subtitle otomatis untuk setiap Film dan episode Serial", 
                "Lewati Intro Serial", 
                "Mati", 
                "Tombol", 
                "Otomatis", 
                "Lewati Intro", 
                "Durasi Lewati Intro", 
                "Putar Episode Berikutnya", 
                "Otomatis memutar episode berikutnya di akhir tayangan", 
                "Episode berikutnya dalam", 
                "Putar", 
                "Sinkronkan Dialog", 
                "Cadangan & Pulihkan (.json)", 
                "Ekspor Cadangan", 
                "Impor Cadangan", 
                "Cadangan berhasil disimpan", 
                "Cadangan berhasil dipulihkan", 
                "Indonesia", 
                "Inggris", 
                "Mati", 
                "PIN Kategori Saluran", 
                "Atur / Ubah PIN (4 Digit)", 
                "Masukkan 4 digit angka PIN baru", 
                "PIN 4 digit berhasil disimpan", 
                "Bersihkan Cache Logo", 
                "Cache dibersihkan", 
                "Periksa Pembaruan", 
                "Versi Saat Ini", 
                "Memeriksa pembaruan...", 
                "Sudah versi terbaru", 
                "Pembaruan tersedia", 
                "Unduh APK lewat Browser", 
                "Memuat dan mengindeks playlist...", 
                "Playlist siap digunakan", 
                "Gagal memuat playlist", 
                "Episode", 
                "Episode tidak ditemukan", 
                "saluran", 
                "Gunakan Pemutar Eksternal", 
                "Putar tayangan langsung lewat pemutar video lain di perangkat", 
                "Mode Tampilan", 
                "Pemutar & Streaming", 
                "PIN Kategori & Penyimpanan", 
                "Semua", 
                "Seret untuk mencari posisi", 
                "Masuk ke EldatecTV", 
                "Masukkan 4 digit PIN untuk memuat playlist.", 
                "Nama Pengguna", 
                "Masuk & Muat Playlist", 
                "Memverifikasi PIN...", 
                "Berhasil masuk. Memuat playlist...", 
                "Lanjut dengan Playlist Sendiri", 
                "Masuk ke EldatecTV", 
                "Sinkronkan Playlist", 
                "Keluar Akun", 
                "Sesi berakhir dan playlist bawaan dibersihkan", 
                "Menyinkronkan playlist aktif...", 
                "PIN telah diperbarui, silakan masuk kembali", 
                "Playlist bawaan EldatecTV"
            );
        }
        // Only ordinals 0 and 1 are handled; any other constant fails here rather than falling
        // back to a default language.
        if (ordinal != 1) {
            throw new UnknownSourceException(0);
        }
        // Ordinal 1 builds the English set, with the same count and order of arguments as the
        // Indonesian set above.
        return new AppSettings2(
            "Welcome to EldatecTV", 
            "Life happens once\nAnd death is certain\nIt could be later\nOr right after this", 
            "Skip", 
            "Next", 
            "Start Watching", 
            "Add Your Playlists", 
            "EldatecTV is a clean, ad-free media player. Add Xtream Codes credentials, an M3U URL or local file, or a direct stream link to get started.", 
            "Categories & 4-Digit PIN Lock", 
            "Browse categories vertically and swipe down from the top bar to go back. Long-press any category to lock or unlock it with a 4-digit PIN.", 
            "Smart Player & Precision Seekbar", 
            "Switch to Fullscreen anytime. For Movies & Series, drag the timeline or double-tap left or right to skip 10 seconds.", 
            "Floating Player & Picture-in-Picture", 
            "Press Back while watching to minimize video into a floating window. Tap the window once whenever you need playback controls.", 
            "Press back again to exit EldatecTV", 
            "Press back again to return to Home", 
            "Choose Display Mode", 
            "Tailor EldatecTV's layout and navigation to your device. You can change this anytime in Settings.", 
            "Phone", 
            "Portrait browsing with manual landscape fullscreen playback.", 
            "Landscape layout optimized for TV remote D-Pad navigation.", 
            "Continue", 
            "Choose Playlist", 
            "Add Playlist", 
            "Edit Playlist", 
            "Long-press a playlist card or tap the menu icon to edit, refresh, view link, or delete", 
            "No Playlists Yet", 
            "Sign in to EldatecTV or add your own Xtream Codes or M3U playlist.", 
            "Playlist Name", 
            "Server URL (e.g., http://domain:8080)", 
            "Username", 
            "Password", 
            "M3U / M3U8 URL", 
            "Choose Local .m3u File", 
            "Direct Stream URL (.m3u8 / .mpd / .mp4)", 
            "Custom User-Agent (Optional)", 
            "Save & Load", 
            "Cancel", 
            "Delete", 
            "Refresh", 
            "Show Playlist Link", 
            "Copy Link", 
            "Link copied", 
            "M3U / Local File", 
            "Direct Stream", 
            "Home", 
            "MOVIES", 
            "SERIES", 
            "Search", 
            "Settings", 
            "Manage Playlists", 
            "Saved Playlists", 
            "Explore", 
            "Favorites", 
            "Show Favorites", 
            "Hide Favorites", 
            "Watch History", 
            "Show History", 
            "Hide History", 
            "Watchlists", 
            "Show Lists", 
            "Hide Lists", 
            "Long-press any channel, movie, or series to organize it into custom watchlists.", 
            "Copy Stream Link", 
            "Check Stream Status", 
            "Checking stream connection...", 
            "Check Again", 
            "Active", 
            "Slow", 
            "Organize Watch Category", 
            "New group name...", 
            "Add", 
            "Added to", 
            "Removed from", 
            "Up Next", 
            "Close", 
            "Return to Home", 
            "Do you want to return to the Home screen?", 
            "Yes", 
            "No", 
            "Home Favorites Layout", 
            "List", 
            "Tap the heart icon on any title or channel to save it here", 
            "Titles and channels you watch will appear here automatically", 
            "All Playlists", 
            "Active Playlist", 
            "Categories", 
            "Swipe down or press back for categories", 
            "ALL", 
            "FAVORITES", 
            "HISTORY", 
            "Search all", 
            "Search settings...", 
            "Search channels...", 
            "Long-press any category to lock with a PIN", 
            "Long-press an item to copy link or check status", 
            "Enter 4-digit PIN (Default: 1234)", 
            "Lock Category with PIN", 
            "Unlock Category", 
            "Incorrect PIN.", 
            "PIN must be exactly 4 digits", 
            "Category is PIN-locked", 
            "Locked Categories (Active Playlist)", 
            "No PIN-locked categories yet", 
            "Reset Category PIN?", 
            "This will reset your PIN to 1234 and unlock all categories.", 
            "PIN reset to 1234 and all locks cleared", 
            "Channels", 
            "Aspect", 
            "Tracks", 
            "Video Track", 
            "Audio Track", 
            "Subtitle Track", 
            "Auto", 
            "Off", 
            "No tracks available", 
            "Screen Locked", 
            "Tap the lock icon to unlock", 
            "External Player", 
            "Full", 
            "Exit", 
            "Float", 
            "Select a channel to start watching", 
            "Display Mode", 
            "Theme & Accent", 
            "Accent Color", 
            "Loading Animation (Boomerang)", 
            "Chroma Boomerang", 
            "Amber Boomerang", 
            "Aurora Boomerang", 
            "Dark", 
            "Light", 
            "System", 
            "App Icon", 
            "Choose from 12 custom 3D icons (home screen refreshes briefly)", 
            "Icon updated. Home screen will refresh shortly...", 
            "Language", 
            "Volume & Brightness Gestures", 
            "Swipe left or right in fullscreen player", 
            "Xtream Stream Format", 
            "Auto", 
            "Streaming Buffer Profile", 
            "Low Latency", 
            "Balanced", 
            "TV Auto-Reconnect", 
            "Silently reconnect when a TV stream drops", 
            "Auto-Subtitles", 
            "Automatically enable subtitles for Movies and Series episodes", 
            "Skip Series Intro", 
            "Off", 
            "Button", 
            "Auto", 
            "Skip Intro", 
            "Skip Intro Duration", 
            "Auto-Play Next Episode", 
            "Automatically play the next episode near the end", 
            "Next episode in", 
            "Play", 
            "Sync Dialog", 
            "Backup & Restore (.json)", 
            "Export Backup", 
            "Import Backup", 
            "Backup saved successfully", 
            "Backup restored successfully", 
            "Indonesian", 
            "English", 
            "Off", 
            "Category PIN", 
            "Set / Change 4-Digit PIN", 
            "Enter new 4-digit PIN", 
            "4-digit PIN saved", 
            "Clear Logo Cache", 
            "Cache cleared", 
            "Check for Updates", 
            "Current Version", 
            "Checking for updates...", 
            "You're up to date", 
            "Update available", 
            "Download APK via Browser", 
            "Loading and indexing playlist...", 
            "Playlist ready", 
            "Failed to load playlist", 
            "Episodes", 
            "No episodes found", 
            "channels", 
            "Use External Player", 
            "Open streams directly in another video player on your device", 
            "Display Mode", 
            "Playback & Streaming", 
            "Category PIN & Storage", 
            "All", 
            "Drag to seek", 
            "Sign In to EldatecTV", 
            "Enter your 4-digit PIN to load playlists.", 
            "Username", 
            "Sign In & Load Playlist", 
            "Verifying PIN...", 
            "Signed in. Loading playlist...", 
            "Continue with Own Playlist", 
            "Sign In to EldatecTV", 
            "Sync Playlist", 
            "Sign Out", 
            "Signed out and default playlists cleared", 
            "Syncing active playlist...", 
            "PIN updated. Please sign in again.", 
            "EldatecTV default playlist"
        );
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
