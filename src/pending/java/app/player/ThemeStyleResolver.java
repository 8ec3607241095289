/*
 * Maps a token, via ComposerRecreate.kindOf, to a shape from the style set currently provided
 * through LocalStyles, some with edges set to zero. LocalStyles is built from
 * TextStyleDefaults.DEFAULT.
 */
package app.player;

/**
 * Resolves a shape from the current shape set by its token index.
 */
public abstract class ThemeStyleResolver {

    public static final StyleLocal LocalStyles;

    static {
        TextStyleDefaults styleSet = TextStyleDefaults.DEFAULT;
        LocalStyles = new StyleLocal(styleSet);
    }

    public static final ResolvedStyle resolveStyle(int i, Composer composer) {
        StyleSet styleSet = (StyleSet) composer.consume(LocalStyles);
        // Kinds 1, 3 and 7 take a base shape through withZeroInsets. Kind 6 zeroes two different
        // edges of tertiary. Kinds 4 and 9 ignore the style set. Any result outside 0 to 10
        // throws.
        return switch (ComposerRecreate.kindOf(i)) {
            case 0 -> styleSet.primary;
            case 1 -> withZeroInsets(styleSet.primary);
            case 2 -> styleSet.secondary;
            case 3 -> withZeroInsets(styleSet.secondary);
            case 4 -> DefaultShape.ZERO;
            case 5 -> styleSet.tertiary;
            case 6 -> {
                CornerShape shape = styleSet.tertiary;
                yield CornerShape.withEdges(shape, new FloatValue(0), null, new FloatValue(0), 6);
            }
            case 7 -> withZeroInsets(styleSet.tertiary);
            case 8 -> styleSet.quaternary;
            case 9 -> CornerShapes.NONE;
            case 10 -> styleSet.quinary;
            default -> throw new UnknownSourceException(0);
        };
    }

    public static final CornerShape withZeroInsets(CornerShape smartStyle) {
        // Zeroes the second and third edge arguments and leaves the first null, with 3 as the last
        // argument; kind 6 instead zeroes the first and third and passes 6.
        return CornerShape.withEdges(smartStyle, null, new FloatValue(0), new FloatValue(0), 3);
    }
}
