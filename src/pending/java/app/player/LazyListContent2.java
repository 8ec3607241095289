/*
 * Content lambda for a LazyColumn that registers one indexed entry per element of items. All
 * captured settings go into a single EpisodeItem, which the ComposableLambda wraps and reuses for
 * every index; the list size is read once when invoke runs, so later changes to the list do not
 * change the count registered here.
 */
package app.player;

import android.content.Context;

import java.util.List;

public final class LazyListContent2 implements ActionCallback {
   public final ActionCallback footer;
   public final ChannelItem listState;
   public final ActionCallback header;
   public final long itemKey;
   public final long timeoutMs;
   public final long delayMs;
   public final String tag;
   public final long seed;
   public final List items;
   public final String updateUrl;
   public final String releaseNotes;
   public final boolean showIcons;
   public final Context appContext;
   public final boolean loading;

   public LazyListContent2(List items, ChannelItem listState, String updateUrl, String releaseNotes, long timeoutMs, long delayMs, boolean loading, ActionCallback header, ActionCallback footer, long itemKey, String tag, Context appContext, long seed, boolean showIcons) {
      this.items = items;
      this.listState = listState;
      this.updateUrl = updateUrl;
      this.releaseNotes = releaseNotes;
      this.timeoutMs = timeoutMs;
      this.delayMs = delayMs;
      this.loading = loading;
      this.header = header;
      this.footer = footer;
      this.itemKey = itemKey;
      this.tag = tag;
      this.appContext = appContext;
      this.seed = seed;
      this.showIcons = showIcons;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      ListScope scope = (ListScope)scopeArg;
      // Throws if the list scope receiver is null, before any item is added.
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      List items = this.items;
      EpisodeItem itemContent = new EpisodeItem(items, this.listState, this.updateUrl, this.releaseNotes, this.timeoutMs, this.delayMs, this.loading, this.header, this.footer, this.itemKey, this.tag, this.appContext, this.seed, this.showIcons);
      // Keys come from an ItemKeyLambda over the same list; an empty list registers zero items and
      // nothing else happens.
      scope.addIndexedItems(items.size(), new ItemKeyLambda(1, items), new ClearPolicy(1), new ComposableLambda(-803012153, itemContent, true));
      return Unit.INSTANCE;
   }
}
