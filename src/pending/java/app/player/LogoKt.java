/*
 * Draws a channel logo as a Compose box: it shows the image at url or, while showFallback holds
 * true, a text badge of initials built from fallbackName. Each derived value (the StringUtils.v0
 * form of the URL, the fallback state, the corner shape, the initials and the image request) lives
 * in a composer slot and is rebuilt only when the change bits for its input say so. The static
 * colors and gradient are computed once at class load, and the window-size local picks between
 * them.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public abstract class LogoKt {
    /**
     * Solid background for compact mode, built once by ColorFactory.g from the packed value.
     */
    public static final long logoColor;
    /**
     * Background used outside compact mode, built from the three gradientColors.
     */
    public static final GradientBrush logoGradient;

    static {
        Intrinsics.k(Pattern.compile("[Ss](\\d+)[Ee](\\d+)"), "compile(...)");
        CornerShape defaultShape = He0.a;
        Color2[] gradientColors = new Color2[3];
        gradientColors[0] = new Color2(Color2.c(0.14f, Color2.c));
        gradientColors[1] = new Color2(Color2.c(0.07f, Color2.c));
        gradientColors[2] = new Color2(Color2.c(0.22f, Color2.b));
        logoGradient = EmptyMarker2.y(CoroutineUtils2.R(gradientColors), 0L, 0.0f, 14);
        logoColor = ColorFactory.g(4279704098L);
        ColorFactory.g(4279506461L);
        Color2[] accentColors = new Color2[2];
        accentColors[0] = new Color2(ThemeColors.d);
        accentColors[1] = new Color2(ColorFactory.g(4042059506L));
        EmptyMarker2.A(CoroutineUtils2.R(accentColors));
        Color2[] highlightColors = new Color2[2];
        highlightColors[0] = new Color2(ColorFactory.g(4291352816L));
        highlightColors[1] = new Color2(Color2.c);
        EmptyMarker2.v(CoroutineUtils2.R(highlightColors), 0.0f, 0.0f, 14);
        Pair2[] scrimStops = new Pair2[3];
        scrimStops[0] = new Pair2(Float.valueOf(0.0f), new Color2(Color2.f));
        scrimStops[1] = new Pair2(Float.valueOf(0.45f), new Color2(ColorFactory.f(1375731712)));
        scrimStops[2] = new Pair2(Float.valueOf(1.0f), new Color2(ColorFactory.g(3758491402L)));
        EmptyMarker2.B(scrimStops);
    }

    /**
     * Composable entry point. flags holds the caller's change bits, three bits per parameter above
     * the lowest bit, with url first. It is passed on unchanged to the restart lambda at the end.
     */
    public static final void ChannelLogo(String url, String fallbackName, float size, float shapeRadius, Chainable modifier, Tm composer, int flags) {
        Intrinsics.l(url, "url");
        Intrinsics.l(fallbackName, "fallbackName");
        composer.V(-972000074);
        int dirty;
        // When the caller gave no bits for a parameter, the composer compares it with the stored
        // value: 4 marks it changed, 2 unchanged. Example: flags 0 and a new url give dirty 4, so
        // urlChanged below becomes 1.
        if ((flags & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.f(fallbackName) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        // 24576 fills in the modifier's bits as if the caller had supplied them, so only the first
        // four parameters are ever compared.
        int changed = ((flags & 3072) == 0 ? dirty | (composer.c(shapeRadius) ? 2048 : 1024) : dirty) | 24576;
        Chainable usedModifier;
        // 9362 is the all-unchanged pattern for the five parameters with the low bit clear. Only
        // then, and if composer.B() agrees, the body is skipped and the earlier output stands.
        if ((changed & 9363) == 9362 && composer.B()) {
            composer.O();
            usedModifier = modifier;
        } else {
            ComposableBlocks3 base = ComposableBlocks3.n;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            int compactMode = ((ActionHandler2) composer.k(WindowSizeLocal.local)).b() ? 1 : 0;
            composer.T(-2010578078);
            int urlChanged = (changed & 14) == 4 ? 1 : 0;
            Object trimmedSlot = composer.K();
            EmptyMarker2 empty = ComposerDefaults.a;
            // Recomputed when url was marked changed or when the slot is still empty on the first
            // composition.
            if (urlChanged != 0 || trimmedSlot == empty) {
                trimmedSlot = StringUtils.v0(url).toString();
                composer.d0(trimmedSlot);
            }
            String trimmedUrl = (String) trimmedSlot;
            composer.p(false);
            composer.T(-2010576545);
            boolean trimmedChanged = composer.f(trimmedUrl);
            Object fallbackSlot = composer.K();
            if (trimmedChanged || fallbackSlot == empty) {
                // Starts true when trimmedUrl is empty. It is keyed on trimmedUrl, so a new URL
                // discards any value written to the state since, including one written through
                // onError.
                fallbackSlot = ObserverRegistry.D(trimmedUrl.length() == 0, ColorDefaults.F);
                composer.d0(fallbackSlot);
            }
            StateHolder4 showFallback = (StateHolder4) fallbackSlot;
            composer.p(false);
            composer.T(-2010574187);
            // 2048 in the radius bits means shapeRadius changed; only then is the shape from He0.a
            // rebuilt.
            int radiusChanged = (changed & 7168) == 2048 ? 1 : 0;
            Object shapeSlot = composer.K();
            if (radiusChanged != 0 || shapeSlot == empty) {
                shapeSlot = He0.a(shapeRadius);
                composer.d0(shapeSlot);
            }
            CornerShape shape = (CornerShape) shapeSlot;
            composer.p(false);
            composer.T(-2010572034);
            // nameBits is also forwarded to PlayerIconButton, where fallbackName is again the
            // second argument.
            int nameBits = changed & 112;
            int nameChanged = nameBits == 32 ? 1 : 0;
            Object initialsSlot = composer.K();
            if (nameChanged != 0 || initialsSlot == empty) {
                // Characters that are neither alphanumeric nor whitespace become spaces, and the
                // text is then cut at whitespace into non-empty words. Example: "Blue-River TV"
                // gives Blue, River, TV and the initials "BR". A single word goes through
                // StringUtils.u0 with 2, and no words gives "TV".
                Pattern patternCompile = Pattern.compile("[^A-Za-z0-9\\s]");
                Intrinsics.k(patternCompile, "compile(...)");
                String name = patternCompile.matcher(fallbackName).replaceAll(" ");
                Intrinsics.k(name, "replaceAll(...)");
                String trimmedName = StringUtils.v0(name).toString();
                Iterable iterable = new Ac0("\\s+").g(0, trimmedName);
                ArrayList arrayList = new ArrayList();
                for (Object word : iterable) {
                    if (((String) word).length() > 0) {
                        arrayList.add(word);
                    }
                }
                String computed;
                if (arrayList.size() >= 2) {
                    CharSequence first = (CharSequence) arrayList.get(0);
                    Intrinsics.l(first, "<this>");
                    // The filter above keeps only non-empty words, so these checks always find a
                    // first character.
                    if (first.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    char firstChar = first.charAt(0);
                    CharSequence second = (CharSequence) arrayList.get(1);
                    Intrinsics.l(second, "<this>");
                    if (second.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    computed = ("" + firstChar + second.charAt(0)).toUpperCase(Locale.ROOT);
                    Intrinsics.k(computed, "toUpperCase(...)");
                } else if (arrayList.size() == 1) {
                    computed = StringUtils.u0(2, (String) arrayList.get(0)).toUpperCase(Locale.ROOT);
                    Intrinsics.k(computed, "toUpperCase(...)");
                } else {
                    computed = "TV";
                }
                initialsSlot = computed;
                composer.d0(initialsSlot);
            }
            String initials = (String) initialsSlot;
            composer.p(false);
            Chainable clipped = ListItemsKt.withGraphicsLayer(androidx.compose.foundation.layout.c.m(base, size), shape);
            Chainable background;
            // Compact mode paints logoColor; otherwise logoGradient fills the box.
            if (compactMode != 0) {
                Shape2 backgroundShape = AJ.l;
                background = androidx.compose.foundation.a.b(base, logoColor, backgroundShape);
            } else {
                background = androidx.compose.foundation.a.a(base, logoGradient);
            }
            Chainable padded = androidx.compose.foundation.layout.a.k(clipped.i(background), 4);
            MeasurePolicy2 measurePolicy = BoxFactory.e(Alignments.v, false);
            int keyHash = composer.P;
            R30 localMap = composer.m();
            Chainable materialized = AJ.D(composer, padded);
            ComposeNodeOwner.b.getClass();
            ComposeBlock factory = ComposeNode.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            TvConnectUi.G(measurePolicy, composer, ComposeNode.f);
            TvConnectUi.G(localMap, composer, ComposeNode.e);
            NodeSetter nodeSetter = ComposeNode.g;
            // The key hash is written only for a new node or when the stored value differs from
            // keyHash.
            if (composer.O || !Intrinsics.d(composer.K(), keyHash)) {
                ComposerRecreate.r(keyHash, composer, keyHash, nodeSetter);
            }
            TvConnectUi.G(materialized, composer, ComposeNode.d);
            if ((Boolean) showFallback.getValue()) {
                composer.T(818349993);
                // Text shrinks for small logos: a size of 48 or more gives 14, and a size of 40
                // gives 11.5.
                long fontSize = Float.compare(size, 48) >= 0 ? ObserverRegistry.u(14) : ObserverRegistry.t(11.5);
                long textColor = Color2.c(0.9f, Color2.c);
                FontWeight weight = FontWeight.w;
                Intrinsics.l(weight, "weight");
                TypefaceFamily family = Fonts.family;
                // The "tnum" feature asks for tabular digits, so numeric initials keep an even
                // width.
                TextKt.b(initials, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        new TextStyle(textColor, fontSize, weight, family, "tnum", 0L, null, null, 0, 0L, 16777112), composer, 0, 3072, 57342);
                composer.p(false);
            } else {
                composer.T(818707423);
                int imageSize;
                // Compact mode requests a 72 square image and other layouts 112. The request below
                // is rebuilt only when trimmedUrl or this size changes.
                if (compactMode != 0) {
                    imageSize = 72;
                } else {
                    imageSize = 112;
                }
                composer.T(-1913250769);
                boolean requestChanged = composer.f(trimmedUrl) | composer.d(imageSize);
                Object requestSlot = composer.K();
                if (requestChanged || requestSlot == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.c = trimmedUrl;
                    builder.d(imageSize, imageSize);
                    builder.p = FitMode.FIT;
                    builder.precision = ScaleMode.INEXACT;
                    builder.l = Boolean.TRUE;
                    builder.b(false);
                    requestSlot = builder.a();
                    composer.d0(requestSlot);
                }
                ImageRequestConfig request = (ImageRequestConfig) requestSlot;
                composer.p(false);
                EmptyMarker2 contentScale = ContentScales.b;
                // Flips compactMode between 0 and 1 for PlayerIconButton.
                int notCompact = compactMode ^ 1;
                FillElement fill = androidx.compose.foundation.layout.c.c;
                composer.T(-1913230922);
                boolean stateChanged = composer.f(showFallback);
                Object errorSlot = composer.K();
                // The callback wraps the current showFallback object. It is rebuilt when that
                // object is replaced, which happens whenever trimmedUrl changes.
                if (stateChanged || errorSlot == empty) {
                    errorSlot = new StateSetter(14, showFallback);
                    composer.d0(errorSlot);
                }
                ActionCallback onError = (ActionCallback) errorSlot;
                composer.p(false);
                PlayerUiUtils.PlayerIconButton(request, fallbackName, fill, onError, null, contentScale, notCompact, composer, nameBits | 384, 56056);
                composer.p(false);
            }
            composer.p(true);
            usedModifier = base;
        }
        // When a restart scope exists, it gets a lambda holding the original arguments and flags
        // so this composable can run again on its own.
        RecomposeHandle scope = composer.t();
        if (scope != null) {
            scope.d = new ChannelLogoRestart(url, fallbackName, size, shapeRadius, usedModifier, flags);
        }
    }
}
