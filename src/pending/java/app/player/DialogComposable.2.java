/*
 * More of DialogComposable (src/main/java/app/player/DialogComposable.java): the kinds whose
 * classes are not in the build yet (the timer header's icon and row, kind 13; kind 6, the same row, is in the build, the play/pause icons of
 * PlayerUtils and AppUtils, BottomNavKt's tab icon, AppHelpers.MenuButton). Each goes back into
 * DialogComposable.invoke's switch when its classes land.
 */
            case 13: {
                final Composer composer = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    // Kind 13 builds a row by hand, with 8-unit spacing between children and
                    // vertical centring.
                    final Alignment.Vertical alignment = Alignments.centerVertically;
                    final SpacingArrangement spacing = Arrangement2.spacedBy(8);
                    final Modifier n = Modifier.Companion;
                    // ConstraintsKt.b turns the spacing and alignment into the row's measure
                    // policy.
                    final MeasurePolicy rowPolicy = ConstraintsKt.b(spacing, alignment, composer, 54);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap m = composer.m();
                    final Modifier d = CornerRadius.D(composer, n);
                    ComposableBlocks.instance.getClass();
                    final Function0 b = ComposeNode.b;
                    composer.X();
                    // When composer.O is set, the node factory b goes to composer.l. Otherwise
                    // composer.g0() is called and the existing node is kept.
                    if (composer.getInserting()) {
                        composer.l(b);
                    }
                    else {
                        composer.g0();
                    }
                    NodeUpdater.set(rowPolicy, composer, ComposeNode.f);
                    NodeUpdater.set(m, composer, ComposeNode.e);
                    final Function2 g = ComposeNode.g;
                    // The key hash composer.P is written only when composer.O is set or the stored
                    // value differs, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.d(composer.K(), keyHash)) {
                        ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, g);
                    }
                    NodeUpdater.set(d, composer, ComposeNode.d);
                    final ImageVector icon = CompositeKeys.getTimerIcon();
                    final AppColors colors2 = (AppColors)this.data;
                    // The timer icon passes null where the play icons pass "PlayPause", so it has
                    // no content description of its own.
                    IconComponents.icon(icon, null, null, colors2.accent, composer, 48, 4);
                    String s2;
                    if (this.isIndonesian) {
                        s2 = "Sleep Timer Pintar";
                    }
                    else {
                        s2 = "Smart Sleep Timer";
                    }
                    Text.b(s2, null, colors2.textPrimary, ObserverRegistry.sp(17), null, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the node opened by composer.X(). The icon and text above are emitted
                    // inside the row, so they sit side by side.
                    composer.p(true);
                }
                return Unit.a;
            }
            case 12: {
                final Composer composer2 = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && composer2.B()) {
                    composer2.O();
                }
                else {
                    // Kind 12 has no modifier and uses textPrimary. The pause icon shows when the
                    // flag is true and the play arrow otherwise, and both are described as
                    // "PlayPause".
                    ImageVector icon;
                    if (this.isIndonesian) {
                        icon = PlayerUtils.buildPauseIcon();
                    }
                    else {
                        icon = AppUtils.getPlayArrow();
                    }
                    IconComponents.icon(icon, "PlayPause", null, ((AppColors)this.data).textPrimary, composer2, 48, 4);
                }
                return Unit.a;
            }
            case 5: {
                final Composer h2 = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && h2.B()) {
                    h2.O();
                }
                else {
                    // Kind 5 hands the flag unchanged to TabIconAccent, together with textPrimary
                    // and a modifier from c.m(Modifier.Companion, 17).
                    final AppColors appColors = (AppColors)this.data;
                    BottomNavKt.TabIconAccent(this.isIndonesian, appColors.textPrimary, androidx.compose.foundation.layout.c.m(Modifier.Companion, 17), h2, 384);
                }
                return Unit.a;
            }
            case 4: {
                final Composer composer8 = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && composer8.B()) {
                    composer8.O();
                }
                else {
                    // Kind 4 differs from kind 0 only in colour and modifier: it uses accent
                    // instead of textPrimary, and 22 instead of 21 in c.m.
                    ImageVector icon;
                    if (this.isIndonesian) {
                        icon = PlayerUtils.buildPauseIcon();
                    }
                    else {
                        icon = AppUtils.getPlayArrow();
                    }
                    final AppColors appColors2 = (AppColors)this.data;
                    IconComponents.icon(icon, "PlayPause", androidx.compose.foundation.layout.c.m(Modifier.Companion, 22), appColors2.accent, composer8, 432, 0);
                }
                return Unit.a;
            }
            case 0: {
                final Composer composer12 = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && composer12.B()) {
                    composer12.O();
                }
                else {
                    // Kind 0 is the textPrimary play/pause icon with modifier value 21.
                    ImageVector icon;
                    if (this.isIndonesian) {
                        icon = PlayerUtils.buildPauseIcon();
                    }
                    else {
                        icon = AppUtils.getPlayArrow();
                    }
                    IconComponents.icon(icon, "PlayPause", androidx.compose.foundation.layout.c.m(Modifier.Companion, 21), ((AppColors)this.data).textPrimary, composer12, 432, 0);
                }
                return Unit.a;
            }
            // Any unlisted kind ends up here, including negatives and values above 14, and data
            // must then be an Action for MenuButton.
            // Any unlisted kind ends up here, including negatives and values above 14, and data
            // must then be an Action for MenuButton.
            default: {
                final Composer composer = Composer.of(composerArg);
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.O();
                }
                else {
                    AppHelpers.MenuButton(0, composer, (Action)this.data, null, this.isIndonesian);
                }
                return Unit.a;
            }
