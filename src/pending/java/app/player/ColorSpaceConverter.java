/*
 * Converts in both directions between the app's ColorSpace2 values and
 * android.graphics.ColorSpace. Sixteen well-known spaces map directly to their ColorSpace.Named
 * counterparts. Other RGB spaces are rebuilt from primaries, white point, and either parametric
 * transfer coefficients or transfer-function adapters. Input that matches neither path falls back
 * to sRGB rather than failing, so callers always get a space back.
 */
package app.player;

import android.graphics.ColorSpace;

public abstract class ColorSpaceConverter {

    /**
     * Known spaces are found by equality against each KnownColorSpaces constant in a fixed order.
     * A CurveParams that equals none of them is rebuilt, and any other ColorSpace2 becomes sRGB.
     */
    public static final ColorSpace toColorSpace(ColorSpace2 space) {
        String name;
        ColorSpace.Rgb.TransferParameters params;
        if (Intrinsics.areEqual(space, KnownColorSpaces.SRGB)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.ACES)) {
            return ColorSpace.get(ColorSpace.Named.ACES);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.ACESCG)) {
            return ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.ADOBE_RGB)) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.BT2020)) {
            return ColorSpace.get(ColorSpace.Named.BT2020);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.BT709)) {
            return ColorSpace.get(ColorSpace.Named.BT709);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.CIE_LAB)) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.CIE_XYZ)) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.DCI_P3)) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.DISPLAY_P3)) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.LINEAR_EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.LINEAR_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.NTSC_1953)) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.PRO_PHOTO_RGB)) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        if (Intrinsics.areEqual(space, KnownColorSpaces.SMPTE_C)) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        if (space instanceof CurveParams) {
            CurveParams curveParams = (CurveParams) space;
            float[] whitePointXyz = curveParams.whitePoint.toArray();
            TransferCurve transfer = curveParams.transfer;
            // When a parametric curve is present, it takes priority over the oetf and eotf
            // functions. Its seven coefficients are passed positionally into the platform
            // parameter object.
            if (transfer != null) {
                params = new ColorSpace.Rgb.TransferParameters(
                        transfer.a, transfer.b, transfer.c, transfer.d, transfer.e,
                        transfer.f, transfer.gamma);
            } else {
                params = null;
            }
            if (params != null) {
                name = space.name;
                float[] primaries = curveParams.primaries;
                return new ColorSpace.Rgb(name, primaries, whitePointXyz, params);
            }
            // Without a parametric curve, the space is built from the stored oetf and eotf, each
            // wrapped in a TransferAdapter and told apart by its second argument. minLuminance and
            // maxLuminance become the platform space's minimum and maximum component values.
            name = space.name;
            TransferFunction oetf = curveParams.oetf;
            TransferAdapter transferAdapter = new TransferAdapter(oetf, 0);
            TransferFunction eotf = curveParams.eotf;
            TransferAdapter transferAdapter2 = new TransferAdapter(eotf, 1);
            float minLuminance = ((CurveParams) space).minLuminance;
            float maxLuminance = ((CurveParams) space).maxLuminance;
            float[] primaries2 = curveParams.primaries;
            return new ColorSpace.Rgb(name, primaries2, whitePointXyz, transferAdapter, transferAdapter2, minLuminance, maxLuminance);
        }
        // Reached only by a ColorSpace2 that is neither a known constant nor a CurveParams.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * Named platform spaces are recognised by comparing the id with each Named constant's ordinal.
     * Other RGB spaces are described as CurveParams, and non-RGB spaces map to sRGB.
     */
    public static final ColorSpace2 fromColorSpace(ColorSpace space) {
        TransferCurve transferCurve;
        WhitePoint whitePoint;
        int id = space.getId();
        if (id == ColorSpace.Named.SRGB.ordinal()) {
            return KnownColorSpaces.SRGB;
        }
        if (id == ColorSpace.Named.ACES.ordinal()) {
            return KnownColorSpaces.ACES;
        }
        if (id == ColorSpace.Named.ACESCG.ordinal()) {
            return KnownColorSpaces.ACESCG;
        }
        if (id == ColorSpace.Named.ADOBE_RGB.ordinal()) {
            return KnownColorSpaces.ADOBE_RGB;
        }
        if (id == ColorSpace.Named.BT2020.ordinal()) {
            return KnownColorSpaces.BT2020;
        }
        if (id == ColorSpace.Named.BT709.ordinal()) {
            return KnownColorSpaces.BT709;
        }
        if (id == ColorSpace.Named.CIE_LAB.ordinal()) {
            return KnownColorSpaces.CIE_LAB;
        }
        if (id == ColorSpace.Named.CIE_XYZ.ordinal()) {
            return KnownColorSpaces.CIE_XYZ;
        }
        if (id == ColorSpace.Named.DCI_P3.ordinal()) {
            return KnownColorSpaces.DCI_P3;
        }
        if (id == ColorSpace.Named.DISPLAY_P3.ordinal()) {
            return KnownColorSpaces.DISPLAY_P3;
        }
        if (id == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
            return KnownColorSpaces.EXTENDED_SRGB;
        }
        if (id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
            return KnownColorSpaces.LINEAR_EXTENDED_SRGB;
        }
        if (id == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
            return KnownColorSpaces.LINEAR_SRGB;
        }
        if (id == ColorSpace.Named.NTSC_1953.ordinal()) {
            return KnownColorSpaces.NTSC_1953;
        }
        if (id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
            return KnownColorSpaces.PRO_PHOTO_RGB;
        }
        if (id == ColorSpace.Named.SMPTE_C.ordinal()) {
            return KnownColorSpaces.SMPTE_C;
        }
        // A non-RGB space with an unmatched id keeps no trace of its identity; it is reported as
        // plain sRGB.
        if (!(space instanceof ColorSpace.Rgb)) {
            return KnownColorSpaces.SRGB;
        }
        ColorSpace.Rgb rgb = (ColorSpace.Rgb) space;
        ColorSpace.Rgb.TransferParameters transform = rgb.getTransferParameters();
        float[] whitePoint2 = rgb.getWhitePoint();
        // Example: an XYZ white point of (0.9505, 1.0, 1.089) sums to 3.0395, giving x ≈ 0.3127
        // and y ≈ 0.3290.
        if (whitePoint2.length == 3) {
            // An XYZ white point is reduced to its xy chromaticity.
            float[] whitePoint3 = rgb.getWhitePoint();
            float x = whitePoint3[0] / (whitePoint3[0] + whitePoint3[1] + whitePoint3[2]);
            float[] whitePoint4 = rgb.getWhitePoint();
            float y = whitePoint4[1] / (whitePoint4[0] + whitePoint4[1] + whitePoint4[2]);
            whitePoint = new WhitePoint(x, y);
        } else {
            // Any other length is taken as xy already, and only the first two values are used.
            float[] whitePoint5 = rgb.getWhitePoint();
            whitePoint = new WhitePoint(whitePoint5[0], whitePoint5[1]);
        }
        // When the platform space has no transfer parameters, transferCurve stays null and only
        // the ColorSpaceTransfer wrappers describe the transfer.
        if (transform != null) {
            transferCurve = new TransferCurve(transform.g, transform.a, transform.b, transform.c,
                    transform.d, transform.e, transform.f);
        } else {
            transferCurve = null;
        }
        String name = rgb.getName();
        float[] primaries = rgb.getPrimaries();
        float[] transform2 = rgb.getTransform();
        // Both wrappers hold the source platform space itself, distinguished by their second
        // argument, 0 and 1.
        ColorSpaceTransfer colorSpaceTransfer = new ColorSpaceTransfer(space, 0);
        ColorSpaceTransfer colorSpaceTransfer2 = new ColorSpaceTransfer(space, 1);
        // Only component 0's minimum and maximum are read; ranges of the other components are not
        // carried over.
        float lum1 = space.getMinValue(0);
        float lum2 = space.getMaxValue(0);
        return new CurveParams(name, primaries, whitePoint, transform2, colorSpaceTransfer, colorSpaceTransfer2, lum1, lum2, transferCurve, rgb.getId());
    }
}
