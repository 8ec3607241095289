/*
 * More of SubtitleMenuLambdas (src/main/java/app/player/SubtitleMenuLambdas.java, cases 8-10): the
 * cases whose callers and names are not in the build yet (placeholder cards, spacers, the SRT and
 * trailer buttons' labels, the close/done/play labels, the loading box). Each goes back into
 * SubtitleMenuLambdas.invoke's switch when its classes land.
 */

            case 0: {
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) containerSlot;
                int changed = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope, "$this$item");

                // When the bits of changed under mask 17 equal 16 and the composer reports it can
                // skip, skipRest is called and nothing is emitted. Any other flag value, or a
                // composer that cannot skip, emits the content again. The same test repeats
                // unchanged in every branch.
                if ((changed & 17) == 16 && composer.canSkip()) {
                    composer.skipRest();
                } else {
                    // Draws placeholder cards through ChannelUi.SkeletonCards with the literal
                    // arguments 4 and 54. In this call the composer comes before the modifier,
                    // which is built from the empty one with 16.
                    ChannelUi.SkeletonCards(4, 54, composer, androidx.compose.foundation.layout.a.m(emptyModifier, 16, 0.0f, 2));
                }
                return result;
            }
            case 1: {
                ItemScope itemScope2 = (ItemScope) receiver;
                UiComposer composer2 = (UiComposer) containerSlot;
                int changed2 = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope2, "$this$item");

                if ((changed2 & 17) == 16 && composer2.canSkip()) {
                    composer2.skipRest();
                } else {
                    SpacerUi.spacer(composer2, androidx.compose.foundation.layout.c.g(emptyModifier, 4));
                }
                return result;
            }
            case 2: {
                ButtonContentScope buttonScope3 = (ButtonContentScope) receiver;
                UiComposer composer3 = (UiComposer) containerSlot;
                int changed3 = ((Number) flags).intValue();
                NullChecks.checkParameter(buttonScope3, "$this$OutlinedButton");

                if ((changed3 & 17) == 16 && composer3.canSkip()) {
                    composer3.skipRest();
                } else {
                    // Label for the file picker button, the only one here tinted
                    // BaseColors.lightGold, at 12 sp.
                    TextComponents.text("File .SRT", null, BaseColors.lightGold, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 3462, 3072, 122866);
                }
                return result;
            }
            case 3: {
                ItemScope itemScope4 = (ItemScope) receiver;
                UiComposer composer4 = (UiComposer) containerSlot;
                int changed4 = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope4, "$this$item");

                if ((changed4 & 17) == 16 && composer4.canSkip()) {
                    composer4.skipRest();
                } else {
                    // Same spacer call as case 1, but with 86 instead of 4; that value is the only
                    // difference between ITEM_SPACER_MID and ITEM_SPACER_LARGE.
                    SpacerUi.spacer(composer4, androidx.compose.foundation.layout.c.g(emptyModifier, 86));
                }
                return result;
            }
            case 4: {
                ButtonContentScope buttonScope5 = (ButtonContentScope) receiver;
                UiComposer composer5 = (UiComposer) containerSlot;
                int changed5 = ((Number) flags).intValue();
                NullChecks.checkParameter(buttonScope5, "$this$OutlinedButton");

                if ((changed5 & 17) == 16 && composer5.canSkip()) {
                    composer5.skipRest();
                } else {
                    // Same kind of label as case 2 but at 11 sp and with 0L for the colour, so the
                    // two SRT buttons differ in size and tint.
                    TextComponents.text(".SRT Lokal", null, 0L, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3078, 0, 131062);
                }
                return result;
            }
            case 5: {
                ButtonContentScope buttonScope6 = (ButtonContentScope) receiver;
                UiComposer composer6 = (UiComposer) containerSlot;
                int changed6 = ((Number) flags).intValue();
                NullChecks.checkParameter(buttonScope6, "$this$Button");

                if ((changed6 & 17) == 16 && composer6.canSkip()) {
                    composer6.skipRest();
                } else {
                    // Close label at 12 sp in FontWeights.label. Cases 6 and 7 use the same weight
                    // but pass 0L for the size, so only this label fixes its size.
                    TextComponents.text("Tutup", null, 0L, TextUnits.sp(12), null, FontWeights.label, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199686, 0, 131030);
                }
                return result;
            }
            case 6: {
                ButtonContentScope buttonScope7 = (ButtonContentScope) receiver;
                UiComposer composer7 = (UiComposer) containerSlot;
                int changed7 = ((Number) flags).intValue();
                NullChecks.checkParameter(buttonScope7, "$this$Button");

                if ((changed7 & 17) == 16 && composer7.canSkip()) {
                    composer7.skipRest();
                } else {
                    // Cases 6 and 7 are identical apart from the string, including the trailing
                    // integer arguments, so a change to one usually belongs in both.
                    TextComponents.text("Selesai", null, 0L, 0L, null, FontWeights.label, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 196614, 0, 131038);
                }
                return result;
            }
            case 7: {
                ButtonContentScope buttonScope8 = (ButtonContentScope) receiver;
                UiComposer composer8 = (UiComposer) containerSlot;
                int changed8 = ((Number) flags).intValue();
                NullChecks.checkParameter(buttonScope8, "$this$Button");

                if ((changed8 & 17) == 16 && composer8.canSkip()) {
                    composer8.skipRest();
                } else {
                    TextComponents.text("Putar", null, 0L, 0L, null, FontWeights.label, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 196614, 0, 131038);
                }
                return result;
            }
            case 11: {
                ButtonContentScope buttonScope12 = (ButtonContentScope) receiver;
                UiComposer composer12 = (UiComposer) containerSlot;
                int changed12 = ((Number) flags).intValue();
                NullChecks.checkParameter(buttonScope12, "$this$OutlinedButton");

                if ((changed12 & 17) == 16 && composer12.canSkip()) {
                    composer12.skipRest();
                } else {
                    // The icon is kept in the static field CloseableKt.localMoviesIcon. After the
                    // first build, every later composition and every instance reuses the same
                    // VectorIcon instead of rebuilding the path.
                    VectorIcon localMoviesIcon = CloseableKt.localMoviesIcon;
                    if (localMoviesIcon == null) {
                        // Builds the icon once and caches it.
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Rounded.LocalMovies", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = ChannelUtils.NONE;
                        SolidColorBuilder solidColorBuilder1 = new SolidColorBuilder(BaseColors.defaultFill);
                        // The path coordinates are in the 24 by 24 units given to the builder.
                        // They draw an outer outline from (18, 4), then six closed 2 by 2 squares:
                        // three with x from 6 to 8 and three with x from 16 to 18, each set at y 7
                        // to 9, 11 to 13 and 15 to 17.
                        VectorPath pathBuilder1 = new VectorPath(2);
                        pathBuilder1.moveTo(18.0f, 4.0f);
                        pathBuilder1.verticalLineToRelative(1.0f);
                        pathBuilder1.horizontalLineToRelative(-2.0f);
                        pathBuilder1.lineTo(16.0f, 4.0f);
                        pathBuilder1.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder1.lineTo(9.0f, 3.0f);
                        pathBuilder1.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder1.verticalLineToRelative(1.0f);
                        pathBuilder1.lineTo(6.0f, 5.0f);
                        pathBuilder1.lineTo(6.0f, 4.0f);
                        pathBuilder1.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder1.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder1.verticalLineToRelative(16.0f);
                        pathBuilder1.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder1.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder1.verticalLineToRelative(-1.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(1.0f);
                        pathBuilder1.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder1.horizontalLineToRelative(6.0f);
                        pathBuilder1.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder1.verticalLineToRelative(-1.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(1.0f);
                        pathBuilder1.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder1.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder1.lineTo(20.0f, 4.0f);
                        pathBuilder1.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder1.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        ComposerRecreate.moveToLineTo(pathBuilder1, 8.0f, 17.0f, 6.0f, 17.0f);
                        pathBuilder1.verticalLineToRelative(-2.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(2.0f);
                        pathBuilder1.close();
                        pathBuilder1.moveTo(8.0f, 13.0f);
                        pathBuilder1.lineTo(6.0f, 13.0f);
                        pathBuilder1.verticalLineToRelative(-2.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(2.0f);
                        pathBuilder1.close();
                        pathBuilder1.moveTo(8.0f, 9.0f);
                        pathBuilder1.lineTo(6.0f, 9.0f);
                        pathBuilder1.lineTo(6.0f, 7.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(2.0f);
                        pathBuilder1.close();
                        pathBuilder1.moveTo(18.0f, 17.0f);
                        pathBuilder1.horizontalLineToRelative(-2.0f);
                        pathBuilder1.verticalLineToRelative(-2.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(2.0f);
                        pathBuilder1.close();
                        pathBuilder1.moveTo(18.0f, 13.0f);
                        pathBuilder1.horizontalLineToRelative(-2.0f);
                        pathBuilder1.verticalLineToRelative(-2.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(2.0f);
                        pathBuilder1.close();
                        pathBuilder1.moveTo(18.0f, 9.0f);
                        pathBuilder1.horizontalLineToRelative(-2.0f);
                        pathBuilder1.lineTo(16.0f, 7.0f);
                        pathBuilder1.horizontalLineToRelative(2.0f);
                        pathBuilder1.verticalLineToRelative(2.0f);
                        pathBuilder1.close();
                        // All subpaths are added as a single path filled with
                        // BaseColors.defaultFill. The built icon is then stored in the static
                        // field before use, so later calls skip this block.
                        ImageVectorBuilder.addPath(iconBuilder, pathBuilder1.nodes, 0, solidColorBuilder1);
                        localMoviesIcon = iconBuilder.build();
                        CloseableKt.localMoviesIcon = localMoviesIcon;
                    }
                    long neutralColor = AppTheme.neutralColor;
                    // Emits the icon at 18 in neutralColor with a null description, then a spacer
                    // of 6, then the label. Emission order is what places icon, gap and text
                    // inside the button.
                    IconComponents.icon(localMoviesIcon, null, androidx.compose.foundation.layout.c.m(emptyModifier, 18), neutralColor, composer12, 3504, 0);
                    SpacerUi.spacer(composer12, androidx.compose.foundation.layout.c.q(emptyModifier, 6));
                    FontFamily2 fontFamily3 = ListItemsKt.appFontFamily;
                    TextComponents.text("Trailer", null, 0L, TextUnits.sp(13), null, FontWeights.emphasis, fontFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1772550, 0, 130966);
                }
                return result;
            }
            default: {
                ItemScope itemScope13 = (ItemScope) receiver;
                UiComposer composer13 = (UiComposer) containerSlot;
                int changed13 = ((Number) flags).intValue();
                NullChecks.checkParameter(itemScope13, "$this$item");

                if ((changed13 & 17) == 16 && composer13.canSkip()) {
                    composer13.skipRest();
                } else {
                    // Builds a Box node by hand. Its modifier is the empty one passed through c.e
                    // with 1.0f and then a.m with 28, and its measure policy comes from BoxFactory
                    // with itemAlignment and false.
                    Chainable paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(emptyModifier, 1.0f), 0.0f, 28, 1);
                    BoxPolicy boxPolicy = BoxFactory.measurePolicy(Alignments.itemAlignment, false);
                    // The compound key, locals and materialized modifier are read before startNode
                    // and written into the node after it.
                    int compoundKey = composer13.compoundKey;
                    LocalValues locals = composer13.currentLocals();
                    Chainable materializedModifier = ModifierMaterializer.materialize(composer13, paddedModifier);
                    ComposeContent.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composer13.startNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and only the setters below touch it.
                    if (composer13.inserting) {
                        composer13.createNode(nodeFactory);
                    } else {
                        composer13.useNode();
                    }
                    TvConnectUi.updateIfChanged(boxPolicy, composer13, NodeSetters.setMeasurePolicy);
                    TvConnectUi.updateIfChanged(locals, composer13, NodeSetters.setLocals);
                    ContextFold setCompoundKey = NodeSetters.setCompoundKey;
                    // The compound key is written when inserting, or when the remembered value
                    // differs from the current key; otherwise this write is skipped.
                    if (composer13.inserting || !NullChecks.areEqual(composer13.rememberedValue(), compoundKey)) {
                        ComposerRecreate.updateCompoundKey(compoundKey, composer13, compoundKey, setCompoundKey);
                    }
                    TvConnectUi.updateIfChanged(materializedModifier, composer13, NodeSetters.setModifier);
                    // The indicator is emitted between startNode and end(true), which makes it the
                    // Box's only child. end(true) must follow to close the node opened above.
                    DividerComponents.indicator(null, AppTheme.neutralColor, 0.0f, 0L, 0, composer13, 48, 29);
                    composer13.end(true);
                }
                return result;
            }
