/*
 * Renders one of four list rows chosen by getter, using the shared horizontalPadding, colors, flag
 * and payload. Getter 0 draws a brand header: a wordmark image on dark colors, or Nimbus and TV
 * text plus a small badge otherwise, with an optional time line underneath. Getter 1 draws a
 * settings entry row that calls an Action. Getter 2 and the default branch draw section headings.
 * Each branch casts payload back to the type its constructor stored. flag picks Indonesian or
 * English text in getters 1 to 3, but in getter 0 it controls whether the time line is drawn.
 */
package app.player;

import com.eldatec.tv.R;

import java.util.List;

public final class ContentListItem implements ComposableContent {
  /**
   * Branch selector read by invoke. Values 0 and 1 come through the first constructor, 2 from the
   * StateHolder4 constructor, and 3 from the List constructor, which lands in the default branch.
   */
  public final int getter;
  public final float horizontalPadding;
  public final AppColors colors;
  public final boolean flag;
  public final Object payload;

  /**
   * Generic constructor in which i becomes getter. To match the casts in invoke, payload must be a
   * String or null for 0, and an Action for 1.
   */
  public ContentListItem(float f, AppColors listColors, boolean z, Object obj, int i) {
    this.getter = i;
    this.horizontalPadding = f;
    this.colors = listColors;
    this.flag = z;
    this.payload = obj;
  }

  /**
   * Fixes getter at 3, so invoke takes the default branch and reads payload as a List whose size
   * goes into the heading.
   */
  public ContentListItem(boolean empty, List list, AppColors listColors, float f) {
    this.getter = 3;
    this.flag = empty;
    this.payload = list;
    this.colors = listColors;
    this.horizontalPadding = f;
  }

  /**
   * Fixes getter at 2. payload is a StateHolder4 whose value is read as an EpisodeUiState each
   * time the heading is drawn.
   */
  public ContentListItem(boolean z, AppColors listColors1, float f, StateHolder4 sectionState) {
    this.getter = 2;
    this.flag = z;
    this.colors = listColors1;
    this.horizontalPadding = f;
    this.payload = sectionState;
  }

  @Override
  public final Object invoke(Object obj, Object obj1, Object obj2) {
    switch (this.getter) {
      case 0:
        {
          EndpointPair item = (EndpointPair) obj;
          Tm composerBlocks = (Tm) obj1;
          int capacity = ((Number) obj2).intValue();
          eK.l(item, "$this$item");
          // Skip rule shared by every branch: the flags are masked with 17, keeping the bits worth
          // 1 and 16. Flags 16 or 18 give 16, and if B() is also true, O() is called and nothing
          // is drawn. Flags 17 give 17 and always draw.
          if ((capacity & 17) == 16 && composerBlocks.B()) {
            composerBlocks.O();
            return EA0.a;
          }
          // The outer modifier starts from bX.n, with horizontalPadding passed to layout.a.m and
          // the constant 16 passed to layout.a.o.
          Chainable rowModifier =
              androidx.compose.foundation.layout.a.o(
                  androidx.compose.foundation.layout.a.m(
                      androidx.compose.foundation.layout.c.e(bX.n, 1.0f), this.horizontalPadding, 0.0f, 2),
                  0.0f,
                  16,
                  0.0f,
                  0.0f,
                  13);
          Ne0 columnMeasurePolicy =
              Me0.b(Arrangement2.a, Alignments.B, composerBlocks, 54);
          // Every emitted layout repeats the same sequence: X(), then l with the key-hash block
          // when O is true or g0 otherwise, then measure policy, locals, composite key and
          // modifier through updateIfChanged. The same order recurs at the inner row, the light
          // brand row and the other branches, and it must be kept there too.
          int j = composerBlocks.P;
          R30 applier = composerBlocks.m();
          Chainable modifier = AJ.D(composerBlocks, rowModifier);
          ComposableBlocks.b.getClass();
          ComposeBlock setCompositeKeyHash = Km.b;
          composerBlocks.X();
          if (composerBlocks.O) {
            composerBlocks.l(setCompositeKeyHash);
          } else {
            composerBlocks.g0();
          }
          ContextFold setMeasurePolicy = Km.f;
          TvConnectUi.updateIfChanged(columnMeasurePolicy, composerBlocks, setMeasurePolicy);
          ContextFold setLocals = Km.e;
          TvConnectUi.updateIfChanged(applier, composerBlocks, setLocals);
          ContextFold setCompositeKey = Km.g;
          // The key read from P is written only when O is true or K() returns a different value,
          // so an unchanged key costs no write.
          if (composerBlocks.O || !eK.d(composerBlocks.K(), j)) {
            ComposerRecreate.r(j, composerBlocks, j, setCompositeKey);
          }
          ContextFold setModifier = Km.d;
          TvConnectUi.updateIfChanged(modifier, composerBlocks, setModifier);
          // rowSpacing is reused later as an argument to the time text, so changing it here also
          // changes that call.
          int rowSpacing = 2;
          zk rowMeasurePolicy =
              ColumnLayoutFactory.a(
                  Arrangement2.h(rowSpacing), Alignments.D, composerBlocks, 6);
          int k = composerBlocks.P;
          R30 applier2 = composerBlocks.m();
          Chainable modifier2 = AJ.D(composerBlocks, bX.n);
          composerBlocks.X();
          if (composerBlocks.O) {
            composerBlocks.l(setCompositeKeyHash);
          } else {
            composerBlocks.g0();
          }
          TvConnectUi.updateIfChanged(rowMeasurePolicy, composerBlocks, setMeasurePolicy);
          TvConnectUi.updateIfChanged(applier2, composerBlocks, setLocals);
          if (composerBlocks.O || !eK.d(composerBlocks.K(), k)) {
            ComposerRecreate.r(k, composerBlocks, k, setCompositeKey);
          }
          TvConnectUi.updateIfChanged(modifier2, composerBlocks, setModifier);
          // Dark colors draw the wordmark drawable at size 24 under key 1954138561. Light colors
          // build a nested row under key 1954561122 holding two text runs and a badge. Each branch
          // passes its own key to T and finishes with p(false).
          boolean isDark = this.colors.isDark;
          if (isDark) {
            composerBlocks.T(1954138561);
            G20 painter =
                SpacerComposable.p(R.drawable.eldatec_wordmark, composerBlocks);
            ColorDefaults colorFilter = PlaceholderColors.c;
            int clusterSize = 24;
            ScopeRunner.d(
                painter,
                "NimbusView",
                androidx.compose.foundation.layout.c.g(bX.n, clusterSize),
                null,
                colorFilter,
                0.0f,
                null,
                composerBlocks,
                25008);
            composerBlocks.p(false);
          } else {
            composerBlocks.T(1954561122);
            Ne0 columnMeasurePolicy2 =
                Me0.b(
                    Arrangement2.a, Alignments.B, composerBlocks, 48);
            int systemSeed = composerBlocks.P;
            R30 systemApplier = composerBlocks.m();
            Chainable brandModifier = AJ.D(composerBlocks, bX.n);
            composerBlocks.X();
            if (composerBlocks.O) {
              composerBlocks.l(setCompositeKeyHash);
            } else {
              composerBlocks.g0();
            }
            TvConnectUi.updateIfChanged(columnMeasurePolicy2, composerBlocks, setMeasurePolicy);
            TvConnectUi.updateIfChanged(systemApplier, composerBlocks, setLocals);
            if (composerBlocks.O || !eK.d(composerBlocks.K(), systemSeed)) {
              ComposerRecreate.r(systemSeed, composerBlocks, systemSeed, setCompositeKey);
            }
            TvConnectUi.updateIfChanged(brandModifier, composerBlocks, setModifier);
            FontFamily2 brandFontFamily = ListItemsKt.brandFontFamily;
            lD bold = lD.v;
            // Both text runs pass 21 to ObserverRegistry.u and share brandFontFamily. They differ
            // in weight, lD.v against lD.u, and in colour, with TV taking colors.accent.
            long brandSize = ObserverRegistry.u(21);
            long colorStart = ColorFactory.g(4292124695L);
            Nv0.b(
                "Nimbus",
                null,
                colorStart,
                brandSize,
                null,
                bold,
                brandFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerBlocks,
                1772934,
                0,
                130962);
            long colorEnd = this.colors.accent;
            lD bodyWeight = lD.u;
            long tvSize = ObserverRegistry.u(21);
            Nv0.b(
                "TV",
                null,
                colorEnd,
                tvSize,
                null,
                bodyWeight,
                brandFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerBlocks,
                1772550,
                0,
                130962);
            // A spacer of 5 separates the TV text from the badge. The badge fills brandTileColor
            // on a shape from He0.a at size 7.
            SpacerComposable.a(
                composerBlocks,
                androidx.compose.foundation.layout.c.q(bX.n, 5));
            long brandTileColor = ColorFactory.g(4294583870L);
            Chainable brandBadge =
                androidx.compose.foundation.a.b(
                    CategoryUtils.t(
                        androidx.compose.foundation.layout.c.m(bX.n, 7),
                        He0.a),
                    brandTileColor,
                    AJ.l);
            BoxFactory.a(brandBadge, composerBlocks, 0);
            // The light branch ends with two p calls: true after its nested row, then false like
            // the dark branch.
            composerBlocks.p(true);
            composerBlocks.p(false);
          }
          // The time line has its own key. It is drawn only when flag is set and payload is a
          // String that is not null and for which StringUtils.b0 returns false. It passes
          // rowSpacing and 1 among its options.
          composerBlocks.T(1448563840);
          if (this.flag) {
            String time = (String) this.payload;
            if (time != null && !StringUtils.b0(time)) {
              long screenTitleSize = ObserverRegistry.u(11);
              Nv0.b(
                  time,
                  null,
                  this.colors.textSecondary,
                  screenTitleSize,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  rowSpacing,
                  false,
                  1,
                  0,
                  null,
                  null,
                  composerBlocks,
                  3072,
                  3120,
                  120818);
            }
          }
          HashMixKt.u(composerBlocks, false, true, true);
          return EA0.a;
        }
      case 1:
        {
          EndpointPair item = (EndpointPair) obj;
          Tm composerBlocks2 = (Tm) obj1;
          int capacity2 = ((Number) obj2).intValue();
          eK.l(item, "$this$item");
          if ((capacity2 & 17) == 16 && composerBlocks2.B()) {
            composerBlocks2.O();
            return EA0.a;
          }
          Chainable rowModifier3 =
              CategoryUtils.t(
                  androidx.compose.foundation.layout.a.m(
                      androidx.compose.foundation.layout.c.e(bX.n, 1.0f), this.horizontalPadding, 0.0f, 2),
                  He0.a(18));
          // The row background differs only in the first argument to Color2.c: 0.08 on dark colors
          // and 0.72 otherwise.
          long backgroundColor =
              this.colors.isDark
                  ? Color2.c(0.08f, Color2.c)
                  : Color2.c(0.72f, Color2.c);
          Chainable rowModifier2 =
              androidx.compose.foundation.a.b(rowModifier3, backgroundColor, AJ.l);
          zk rowMeasurePolicy2 =
              ColumnLayoutFactory.a(
                  Arrangement2.c, Alignments.D, composerBlocks2, 0);
          int tag = composerBlocks2.P;
          R30 applier3 = composerBlocks2.m();
          Chainable modifier3 = AJ.D(composerBlocks2, rowModifier2);
          ComposableBlocks.b.getClass();
          ComposeBlock setCompositeKeyHash2 = Km.b;
          composerBlocks2.X();
          if (composerBlocks2.O) {
            composerBlocks2.l(setCompositeKeyHash2);
          } else {
            composerBlocks2.g0();
          }
          ContextFold setMeasurePolicy2 = Km.f;
          TvConnectUi.updateIfChanged(rowMeasurePolicy2, composerBlocks2, setMeasurePolicy2);
          ContextFold setLocals2 = Km.e;
          TvConnectUi.updateIfChanged(applier3, composerBlocks2, setLocals2);
          ContextFold setCompositeKey2 = Km.g;
          if (composerBlocks2.O || !eK.d(composerBlocks2.K(), tag)) {
            ComposerRecreate.r(tag, composerBlocks2, tag, setCompositeKey2);
          }
          ContextFold setModifier2 = Km.d;
          TvConnectUi.updateIfChanged(modifier3, composerBlocks2, setModifier2);
          // Title and description are Indonesian when flag is true and English otherwise. The icon
          // row receives payload, cast to Action, as its click handler.
          iI icon = TvConnectUi.getSettingsIcon();
          boolean showDarkArt = this.flag;
          String title = showDarkArt ? "Pengaturan Aplikasi" : "App Settings";
          String description =
              showDarkArt
                  ? "Tema, bahasa, pemutar, pembaruan & akun"
                  : "Theme, language, player, updates & account";
          Action onClick = (Action) this.payload;
          ColorFactory.iconRow(
              icon,
              title,
              description,
              onClick,
              composerBlocks2,
              0);
          // A single p(true) follows the single layout opened in this branch.
          composerBlocks2.p(true);
          return EA0.a;
        }
      case 2:
        {
          EndpointPair item = (EndpointPair) obj;
          Tm composerBlocks3 = (Tm) obj1;
          int capacity3 = ((Number) obj2).intValue();
          eK.l(item, "$this$item");
          if ((capacity3 & 17) == 16 && composerBlocks3.B()) {
            composerBlocks3.O();
            return EA0.a;
          }
          StateHolder4 selectedSectionState = (StateHolder4) this.payload;
          // The heading follows the selected section: null gives the featured heading, and MOVIE,
          // SERIES and TV give their own. Any other enum value throws UnknownSourceException, so a
          // new EpisodeUiState constant needs a case here.
          EpisodeUiState section = (EpisodeUiState) selectedSectionState.getValue();
          boolean indonesian = this.flag;
          String title6;
          if (section == null) {
            title6 =
                indonesian
                    ? "KATEGORI PILIHAN · FILM & SERIAL"
                    : "FEATURED · MOVIES & SERIES";
          } else {
            EpisodeUiState episodeUiState = section;
            switch (episodeUiState) {
              case MOVIE:
                title6 = indonesian ? "PILIHAN FILM TERBAIK" : "TOP MOVIE PICKS";
                break;
              case SERIES:
                title6 = indonesian ? "PILIHAN SERIAL TERBAIK" : "TOP SERIES PICKS";
                break;
              case TV:
                title6 = indonesian ? "KATEGORI TV POPULER" : "POPULAR TV CATEGORIES";
                break;
              default:
                throw new UnknownSourceException(0);
            }
          }
          // The heading is padded by horizontalPadding and shares size 11, weight lD.v and
          // tracking 0.8 with the default branch's heading.
          Chainable headingModifier =
              androidx.compose.foundation.layout.a.m(
                  bX.n, this.horizontalPadding, 0.0f, 2);
          AppColors listColors = this.colors;
          long headingSize = ObserverRegistry.u(11);
          lD headingWeight = lD.v;
          long headingTracking = ObserverRegistry.t(0.8);
          Nv0.b(
              title6,
              headingModifier,
              listColors.textSecondary,
              headingSize,
              null,
              headingWeight,
              null,
              headingTracking,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composerBlocks3,
              12782592,
              0,
              130896);
          return EA0.a;
        }
      default:
        {
          EndpointPair item = (EndpointPair) obj;
          Tm composerBlocks4 = (Tm) obj1;
          int capacity4 = ((Number) obj2).intValue();
          eK.l(item, "$this$item");
          if ((capacity4 & 17) == 16 && composerBlocks4.B()) {
            composerBlocks4.O();
            return EA0.a;
          }
          // payload must be a non-null List, because its size is read unconditionally. An empty
          // list passes 0 rather than skipping the heading.
          List matchingItems = (List) this.payload;
          String title5 =
              this.flag
                  ? HashMixKt.e(matchingItems.size(), "KATEGORI COCOK (", ")")
                  : HashMixKt.e(matchingItems.size(), "MATCHING CATEGORIES (", ")");
          Chainable matchingModifier =
              androidx.compose.foundation.layout.a.m(
                  bX.n, this.horizontalPadding, 0.0f, 2);
          AppColors listColors2 = this.colors;
          long matchingSize = ObserverRegistry.u(11);
          lD matchingWeight = lD.v;
          long matchingTracking = ObserverRegistry.t(0.8);
          Nv0.b(
              title5,
              matchingModifier,
              listColors2.textSecondary,
              matchingSize,
              null,
              matchingWeight,
              null,
              matchingTracking,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composerBlocks4,
              12782592,
              0,
              130896);
          return EA0.a;
        }
    }
  }
}
