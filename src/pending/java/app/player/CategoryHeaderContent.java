/*
 * Renders one of two Compose pieces, chosen by the mode that the constructor sets. Mode 0 comes
 * from the constructor that takes AppColors and emits a row with an upper-case header label and an
 * optional country flag. Mode 1 emits a full-width track with a gradient fill and a sliding,
 * bordered thumb. The two modes reuse the same fields with different meanings, so each branch
 * casts them back to the types its constructor stored. invoke receives the receiver scope, the
 * Composer and an int of change flags, and always returns Unit.INSTANCE.
 */
package app.player;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Locale;

public final class CategoryHeaderContent implements ComposableContent {
    /**
     * Chooses the branch in invoke and is set only by the constructors: 0 for the header row and 1
     * for the track.
     */
    public final int mode;
    /**
     * In mode 0 this is passed to the row's padding modifier. In mode 1 it scales the thumb's
     * travel and is also given to the fill box.
     */
    public final float weight;
    public final boolean isIndonesian;
    /**
     * Mode 0 reads this as a List whose size goes in parentheses in the label. Mode 1 reads it as
     * a DpValue that gives the track height.
     */
    public final ObservableState countState;
    /**
     * Holds the AppColors theme in mode 0 and the thumb's DpValue size state in mode 1. It is
     * typed Object so that one field serves both modes.
     */
    public final Object extra;
    /**
     * Mode 0 reads a nullable CategoryInfo from it. Mode 1 reads a Boolean that picks the thumb
     * border value.
     */
    public final MutableStateHolder categoryState;

    public CategoryHeaderContent(float weight, boolean isIndonesian, ObservableState countState, ObservableState extra, MutableStateHolder categoryState) {
        this.mode = 1;
        this.weight = weight;
        this.isIndonesian = isIndonesian;
        this.countState = countState;
        this.extra = extra;
        this.categoryState = categoryState;
    }

    public CategoryHeaderContent(boolean isIndonesian, float weight, MutableStateHolder categoryState, MutableStateHolder countState, AppColors theme) {
        this.mode = 0;
        this.isIndonesian = isIndonesian;
        this.weight = weight;
        this.categoryState = categoryState;
        this.countState = countState;
        this.extra = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.mode) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.l(itemScope, "$this$item");
                // When both the flag mask test and composer.B() pass, this call emits nothing.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    boolean isIndonesian = this.isIndonesian;
                    // A null category switches the label to the search-results form, and the flag
                    // is then never drawn.
                    CategoryInfo category = (CategoryInfo) this.categoryState.getValue();
                    ObservableState state = this.countState;
                    String label;
                    if (category != null) {
                        String suffix;
                        // The MOVIES & SERIES (or FILM & SERIAL) suffix appears only when the
                        // category spans more than one kind. With one kind or none, the suffix is
                        // empty.
                        if (category.kinds.size() > 1) {
                            if (isIndonesian) {
                                suffix = " · FILM & SERIAL";
                            } else {
                                suffix = " · MOVIES & SERIES";
                            }
                        } else {
                            suffix = "";
                        }
                        if (isIndonesian) {
                            StringBuilder sb = new StringBuilder("KATEGORI · ");
                            // Locale.US keeps the upper-casing independent of the device locale.
                            // Example: English, name "drama", two kinds and a list of 12 give
                            // "CATEGORY · DRAMA · MOVIES & SERIES (12)".
                            String upperName = category.name.toUpperCase(Locale.US);

                            sb.append(upperName);
                            sb.append(suffix);

                            sb.append(" (");
                            sb.append(((List) state.getValue()).size());
                            sb.append(')');
                            label = sb.toString();
                        } else {
                            StringBuilder sb = new StringBuilder("CATEGORY · ");
                            String upperName = category.name.toUpperCase(Locale.US);

                            sb.append(upperName);
                            sb.append(suffix);

                            sb.append(" (");
                            sb.append(((List) state.getValue()).size());
                            sb.append(')');
                            label = sb.toString();
                        }
                    } else {
                        // Example: Indonesian with a list of 3 items gives "HASIL PENCARIAN (3)".
                        if (isIndonesian) {
                            StringBuilder sb2 = new StringBuilder("HASIL PENCARIAN (");
                            sb2.append(((List) state.getValue()).size());
                            sb2.append(')');
                            label = sb2.toString();
                        } else {
                            StringBuilder sb3 = new StringBuilder("SEARCH RESULTS (");
                            sb3.append(((List) state.getValue()).size());
                            sb3.append(')');
                            label = sb3.toString();
                        }
                    }

                    Chainable padded = androidx.compose.foundation.layout.a.m(modifier, this.weight, 0.0f, 2);
                    // The row's children are spaced by 7 and centered vertically.
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(7), Alignments.centerVertically, composer, 54);
                    int keyHash = composer.P;
                    LocalValues locals = composer.m();
                    Chainable materialized = ModifierMaterializer.materialize(composer, padded);
                    ComposableBlocks.COMPANION.getClass();
                    LayoutNodeType layoutNodeType = ComposeNode.CONSTRUCTOR;
                    // Node creation, then the measure policy, locals, key hash and modifier
                    // updates, and finally the composer.p(true) after the flag must stay in this
                    // order, or the emitted node gets out of step.
                    composer.X();
                    if (composer.O) {
                        composer.l(layoutNodeType);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(rowPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                    TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SET_LOCALS);
                    ContextFold setKeyHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is applied only when the composer.O branch is taken or when the
                    // value from composer.K() differs from composer.P.
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
                    AppColors theme = (AppColors) this.extra;
                    // The label text is 11 sp with 0.8 sp letter spacing, and its color is
                    // theme.labelColor.
                    long fontSize = ObserverRegistry.intSp(11);
                    FontWeight fontWeight = FontWeight.v;
                    long letterSpacing = ObserverRegistry.doubleSp(0.8);
                    // Weight check kept from the inlined Modifier.weight(1f, fill = false)
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // LayoutWeightElement with weight 1 and fill false lets the label take at most the
                    // remaining row width and only its own text width, so the flag follows the text.
                    TextComponents.text(label, new LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), false), theme.labelColor, fontSize, null, fontWeight, null,
                            letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12782592, 3120, 120656);
                    // This composer.T call and the composer.p(false) below bracket the optional
                    // flag. Both run whether or not a flag is drawn.
                    composer.T(-251831134);
                    // The flag is drawn only for a non-null category whose countryCode is
                    // non-empty, with size arguments 16 and 11.
                    if (category != null && category.countryCode.length() > 0) {
                        CategoryUtils.drawCountryFlag(category.countryCode, null, 16, 11, composer, 3456, 2);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.l(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // The scope's bits are merged into the flags only when the bits in mask 6 are
                // unset. The 19-mask test with composer.B() then decides whether anything is
                // emitted.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                    composer.O();
                } else {
                    // The track height comes from the DpValue in countState and is read again on
                    // each call.
                    float trackHeight = ((DpValue) this.countState.getValue()).value;
                    CornerShape shape = RoundedShapes.DEFAULT;
                    // The outer track is full width and trackHeight tall. It is clipped to the
                    // rounded shape and backed by a fixed translucent color.
                    Chainable track = CategoryUtils.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifier, 1.0f), trackHeight), shape);
                    long trackColor = ColorFactory.fromArgb(1040187391);
                    PlainShape borderShape = ModifierMaterializer.RECTANGLE;
                    Chainable trackBackground = androidx.compose.foundation.a.b(track, trackColor, borderShape);
                    BoxPolicy boxPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
                    int hash = composer.P;
                    LocalValues locals = composer.m();
                    Chainable materialized = ModifierMaterializer.materialize(composer, trackBackground);
                    ComposableBlocks.COMPANION.getClass();
                    LayoutNodeType layoutNodeType2 = ComposeNode.CONSTRUCTOR;
                    composer.X();
                    if (composer.O) {
                        composer.l(layoutNodeType2);
                    } else {
                        composer.g0();
                    }
                    TvConnectUi.updateIfChanged(boxPolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                    TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SET_LOCALS);
                    ContextFold setKeyHash2 = ComposeNode.SET_KEY_HASH;
                    if (composer.O || !Intrinsics.d(composer.K(), Integer.valueOf(hash))) {
                        ComposerRecreate.applyKeyHash(hash, composer, hash, setKeyHash2);
                    }
                    TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
                    // The fill uses this.weight and is clipped to the same shape as the track. It
                    // is drawn with a vertical gradient from the gold value to transparent.
                    Chainable fill = CategoryUtils.clip(androidx.compose.foundation.layout.c.e(modifier, this.weight).i(androidx.compose.foundation.layout.c.b), shape);
                    Color[] colors = new Color[2];
                    long gold = ColorFactory.fromLong(4291352816L);
                    colors[0] = new Color(gold);
                    long transparent = Color.c;
                    colors[1] = new Color(transparent);
                    BoxFactory.box(androidx.compose.foundation.a.a(fill, ColorList.verticalGradient(ListUtils.listOf(colors), 0.0f, 0.0f, 14)), composer, 0);
                    // Ends the track node started above, so the thumb is emitted after it as a
                    // sibling.
                    composer.p(true);
                    ObservableState thumbState = (ObservableState) this.extra;
                    // The thumb's travel is the scope's c() value minus the thumb size, scaled by
                    // weight. Example: c() of 200, a thumb of 20 and a weight of 0.5 give 180 ×
                    // 0.5 = 90.
                    float maxWidth = boxWithConstraintsScope.c() - ((DpValue) thumbState.getValue()).value;
                    float floatValue = maxWidth * this.weight;
                    float maxOffset = boxWithConstraintsScope.c() - ((DpValue) thumbState.getValue()).value;
                    // The offset is clamped between 0 and the travel distance. That upper bound is
                    // raised to 0 when the thumb is wider than the box, so a negative travel pins
                    // the thumb at 0.
                    DpValue limitValue = (DpValue) Ranges.coerceIn(new DpValue(floatValue), new DpValue(0), Ranges.coerceAtLeast(new DpValue(maxOffset), new DpValue(0)));
                    Chainable thumb = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.i(modifier, limitValue.value, 0.0f, 2), ((DpValue) thumbState.getValue()).value);
                    EasingEasing emphasizedEasing = TvUiComponents.EmphasizedEasing;
                    Intrinsics.l(thumb, "$this$tvGoldOuterGlow");
                    // The glow is added only when isIndonesian is true. The thumb gets a 1.5
                    // border whose color is built from 0.95 when categoryState holds true and from
                    // 0.55 otherwise.
                    BoxFactory.box(NalUtil.border(androidx.compose.foundation.a.b(CategoryUtils.clip(this.isIndonesian ? androidx.compose.ui.draw.a.a(thumb, new GlowPainter(6, 10, 1)) : thumb, shape), transparent, borderShape), 1.5f, Color.c(((Boolean) this.categoryState.getValue()).booleanValue() ? 0.95f : 0.55f, transparent), shape), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
