/*
 * The rest of SplashUtilsKt (session 3 split): members that cannot build yet, unchanged.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.eldatec.tv.R;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

public abstract class SplashUtilsKt2 {

    /**
     * Multiplies a packed size by a packed scale factor, axis by axis: the high half of
     * scaleFactor scales the width and the low half scales the height.
     */
    public static final long scaleSize(long size, long scaleFactor) {
        float width = WhitelistDialog.getWidth(size);
        // When scaleFactor equals HashConstants.nanHash, StateChecks.fail runs and the following
        // throw of null raises a NullPointerException if fail returns, so that input never yields
        // a result.
        if (scaleFactor == HashConstants.nanHash) {
            StateChecks.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The high 32 bits of scaleFactor are reinterpreted as a float; e.g. scaleFactor packed
        // from (2.0f, 0.5f) with a 100×40 size gives a width of 200 here and a height of 20 below.
        float intBitsToFloat = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        float height = WhitelistDialog.getHeight(size);
        if (scaleFactor == HashConstants.nanHash) {
            StateChecks.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The scaled width goes back into the high half and the scaled height into the low half,
        // matching the layout the factors were read from.
        return packTwoFloats(intBitsToFloat, Float.intBitsToFloat((int) (scaleFactor & 4294967295L)) * height);
    }

    /**
     * Halves both packed halves; e.g. a size holding (300, 120) becomes an offset packed from
     * (150, 60) by CompositeKeys.packOffset.
     */
    public static final long halfSize(long size) {
        // The one long value compared here is rejected with IllegalStateException instead of being
        // halved.
        if (size != 9205357640488583168L) {
            return CompositeKeys.packOffset(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) (4294967295L & size)) / 2.0f);
        }
        throw new IllegalStateException("Size is unspecified");
    }

    /**
     * Filled by getRemoveIcon on its first call; it stays null until then.
     */
    public static ImageVector removeIconCache;

    public static final void ProvideThemedContent(long j, TextStyle textStyleSpec, SuspendFunction2 suspendFunction2, Composer composer, int changed) {
        int dirty;
        // Each argument owns a bit group in changed and dirty: mask 6 for j, 48 for textStyleSpec
        // and 384 for suspendFunction2.
        composer.V(-716124955);
        // A zero group means the caller passed no information for that argument, so 4 or 2 is
        // chosen from composer.e(j); the other groups below follow the same pattern with 32/16 and
        // 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.e(j) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(textStyleSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(suspendFunction2) ? 256 : 128;
        }
        // 147 covers bit 0 plus the low marker of each group (2, 16, 128). The skip path is taken
        // only when all three groups hold their low marker, bit 0 is clear and composer.B() is
        // true. E.g. dirty 146 qualifies, but if j's group got 4, dirty & 147 is 144 and the
        // content is provided again.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
        } else {
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            StyleHolder styleHolder = Text.localStyle;
            // The TextStyleSpec that composer.k returns for Text.localStyle is merged with
            // textStyleSpec, so the caller's style layers on top of the current one rather than
            // replacing it.
            TextStyle textStyleSpecD = ((TextStyle) composer.k(styleHolder)).merge(textStyleSpec);
            providedValueArr[0] = TextDefaults.defaults.provides(Color2.box(j));
            providedValueArr[1] = styleHolder.provides(textStyleSpecD);
            // Shifting dirty right by 3 moves suspendFunction2's group (mask 384) into mask 112,
            // the slot it occupies in ProvideLocals; e.g. 256 becomes 32. The constant 8 is OR'd
            // in.
            PinUiHelpers.ProvideLocals(providedValueArr, suspendFunction2, composer, ((dirty >> 3) & 112) | 8);
        }
        ScopeUpdateScope scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            // The restarter captures the same arguments and the caller's original changed bits, so
            // a re-run sees exactly the inputs of this call.
            scopeUpdateT.updateScope(new ThemedContentRestarter(j, textStyleSpec, suspendFunction2, changed, 0));
        }
    }

    /**
     * Produces the same packed value as packTwoFloats for the same arguments; the returned value
     * depends only on f and f2.
     */
    public static final long packFloatPair(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        long packed = (Float.floatToRawIntBits(f2) & 4294967295L) | (jFloatToRawIntBits << 32);
        int token = HashConstants.token;
        return packed;
    }


    /**
     * Built on the first call and cached in removeIconCache; later calls return that same
     * instance.
     */
    public static final ImageVector getRemoveIcon() {
        ImageVector imageVector = removeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // The viewport is 24×24 at a default size of 24×24.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int none = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.defaultFill);
        // Initial capacity 32 covers the path's eight nodes without resizing.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new MoveTo(18.0f, 13.0f));
        arrayList.add(new HorizontalTo(6.0f));
        arrayList.add(new RelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
        arrayList.add(new RelativeQuadTo(0.45f, -1.0f, 1.0f, -1.0f));
        arrayList.add(new VerticalTo(12.0f));
        arrayList.add(new RelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
        arrayList.add(new RelativeQuadTo(-0.45f, 1.0f, -1.0f, 1.0f));
        arrayList.add(DefaultMetadataConfig.DEFAULT);
        // The whole node list becomes one path filled with the solid default colour.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColorBrush);
        ImageVector imageVectorB = imageVectorBuilder.build();
        removeIconCache = imageVectorB;
        return imageVectorB;
    }

    public static ImageVector secondIconCache;

    /**
     * Checks the first chunk header and then the 4-byte form type; false is returned for an
     * unexpected chunk id or form type.
     */
    public static boolean isWavHeader(ExtractorInput extractorInput) {
        // Eight bytes hold one chunk header; the same buffer is reused for the form type.
        ParsableByteBuffer scratch = new ParsableByteBuffer(8);
        int chunkId = WavChunkHeader.peek(extractorInput, scratch).id;
        // Only these two chunk ids continue; every other id returns false at once, with no
        // warning.
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        extractorInput.k(scratch.data, 0, 4, false);
        // The position is reset so readInt reads the four bytes that were just placed at offset 0.
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // Any other value is logged through FontSpecFactory.warn before false is returned.
        if (formType == 1463899717) {
            return true;
        }
        FontSpecFactory.warn("Unsupported form type: " + formType);
        return false;
    }

    /**
     * Plain int comparison, the same as modeEquals and valueEquals.
     */
    public static final boolean intEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Picks the viewport dimension along the list's orientation: x for horizontal and y otherwise.
     */
    public static final float mainAxisSize(ListLayoutState listLayoutState) {
        return listLayoutState.getLayoutInfo().orientation == TrackSpec.Horizontal ? OffsetValue.getX(listLayoutState.getViewportSize()) : OffsetValue.getY(listLayoutState.getViewportSize());
    }

    /**
     * Maps the node's bounds through its transform by converting only the top-left and
     * bottom-right corners and building a rectangle from the two results.
     */
    public static final RectBounds transformBounds(NodeCoordinates nodeCoordinates) {
        RectBounds bounds = CoroutineUtils2.boundsOf(nodeCoordinates);
        // Each corner is packed with CompositeKeys.packOffset before transformPoint and unpacked
        // with OffsetValue afterwards.
        long topLeft = nodeCoordinates.transformPoint(CompositeKeys.packOffset(bounds.left, bounds.top));
        long bottomRight = nodeCoordinates.transformPoint(CompositeKeys.packOffset(bounds.right, bounds.bottom));
        return new RectBounds(OffsetValue.getX(topLeft), OffsetValue.getY(topLeft), OffsetValue.getX(bottomRight), OffsetValue.getY(bottomRight));
    }

    /**
     * Plain int comparison, identical to intEquals.
     */
    public static final boolean valueEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Filled by getVideoLibraryIcon on its first call.
     */
    public static ImageVector videoLibraryIconCache;

    /* Skips chunks (padded to an even size) until one with the given id is found. */
    public static WavChunkHeader readUntilChunk(int chunkType, ExtractorInput extractorInput, ParsableByteBuffer parsableByteBuffer) throws MalformedContentException {
        // Returns the first header whose id matches; earlier chunks are logged and skipped.
        WavChunkHeader chunkHeader = WavChunkHeader.peek(extractorInput, parsableByteBuffer);
        while (chunkHeader.id != chunkType) {
            int chunkId = chunkHeader.id;
            HashMixKt.logWithValue("Ignoring unknown WAV chunk: ", chunkId);
            long padding = 0L;
            long chunkSize = chunkHeader.size;
            // Each skip covers the 8-byte header, the body and 1 padding byte for odd sizes. E.g.
            // a size of 13 skips 8 + 13 + 1 = 22 bytes.
            long withHeader = 8L + chunkSize;
            if (chunkSize % 2 != 0) {
                padding = 1;
            }
            long bytesToSkip = withHeader + padding;
            // The count must fit an int for the cast below; larger skips throw
            // MalformedContentException naming the chunk id.
            if (bytesToSkip > 2147483647L) {
                throw MalformedContentException.create("Chunk is too large (~2GB+) to skip; id: " + chunkId);
            }
            extractorInput.d((int) bytesToSkip);
            // The same buffer receives the next header, so the loop ends only at a matching id or
            // on an exception.
            chunkHeader = WavChunkHeader.peek(extractorInput, parsableByteBuffer);
        }
        return chunkHeader;
    }

    /**
     * j is the font size and j2 the colour: they go in the size and colour positions used by the
     * other TextStyleSpec in this class.
     */
    public static TextStyleSpec tabularNumStyle(long j, long j2, FontWeight fontWeight) {
        Intrinsics.l(fontWeight, "weight");
        FontFamily2 fontFamily2 = ListItemsKt.BrandFontFamily;
        // Uses the brand family with "tnum" in the feature-settings position, giving digits a
        // fixed width.
        return TextStyleSpec.of(j2, j, fontWeight, fontFamily2, "tnum", 0L, null, null, 0, 0L, 16777112);
    }

    public static ImageVector thirdIconCache;

    /**
     * Returns true exactly when reversed equals (main-axis size > 0). E.g. a non-reversed list
     * with a viewport of 0 gives true.
     */
    public static final boolean isFullyExpanded(ListLayoutState listLayoutState) {
        boolean reversed = listLayoutState.getLayoutInfo().reversed;
        float fMainAxisSize = mainAxisSize(listLayoutState);
        // !(x > 0) is also true for NaN, so a NaN size behaves like zero here.
        return (fMainAxisSize > 0.0f && reversed) || (!(mainAxisSize(listLayoutState) > 0.0f) && !reversed);
    }

    /**
     * Built on the first call and cached in videoLibraryIconCache; later calls return that same
     * instance.
     */
    public static final ImageVector getVideoLibraryIcon() {
        ImageVector imageVector = videoLibraryIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int none = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.defaultFill);
        // The path starts at (3, 6) in the same 24×24 viewport as the remove icon.
        PathBuilder pathBuilderL = ComposerRecreate.startPath(3.0f, 6.0f);
        pathBuilderL.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilderL.x(13.0f);
        pathBuilderL.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilderL.p(13.0f);
        pathBuilderL.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilderL.u(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilderL.q(5.0f, 20.0f);
        pathBuilderL.m(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilderL.q(4.0f, 7.0f);
        pathBuilderL.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        ComposerRecreate.appendSegment(pathBuilderL, 20.0f, 2.0f, 8.0f, 2.0f);
        pathBuilderL.m(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilderL.x(12.0f);
        pathBuilderL.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilderL.p(12.0f);
        pathBuilderL.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilderL.q(22.0f, 4.0f);
        pathBuilderL.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilderL.k();
        pathBuilderL.s(12.0f, 14.5f);
        pathBuilderL.x(-9.0f);
        pathBuilderL.r(5.47f, 4.1f);
        pathBuilderL.m(0.27f, 0.2f, 0.27f, 0.6f, 0.0f, 0.8f);
        pathBuilderL.q(12.0f, 14.5f);
        pathBuilderL.k();
        // The nodes collected by the builder are added as one path with the solid default fill.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderL.n, 0, solidColorBrush);
        ImageVector imageVectorB = imageVectorBuilder.build();
        videoLibraryIconCache = imageVectorB;
        return imageVectorB;
    }

}
