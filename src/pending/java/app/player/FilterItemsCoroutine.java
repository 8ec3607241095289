/*
 * Loads channel items from the repository's cache for a filter and a search query, then hides some
 * of them. invokeSuspend calls ChannelDatabase.queryChannels with the stored request id, filter,
 * query and excluded ids, and treats any thrown error as an empty result. It keeps only the items
 * that the shared client does not exclude and that isSameNameAndCategory does not flag. The kept
 * items stay in query order in a new ArrayList.
 */
package app.player;

import java.util.ArrayList;
import java.util.Set;

public final class FilterItemsCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final ContentType filter;
    public final String query;
    public final Set excludedIds;
    public final IptvRepository repository;
    public final long requestId;
    /**
     * Value given to create, read back as the coroutine scope.
     */
    public Object result;

    public FilterItemsCoroutine(IptvRepository repository, long requestId,
                                ContentType filter, String query, Set excludedIds, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.requestId = requestId;
        this.filter = filter;
        this.query = query;
        this.excludedIds = excludedIds;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FilterItemsCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String query = this.query;
        Set excludedIds = this.excludedIds;

        FilterItemsCoroutine c = new FilterItemsCoroutine(
                repository,
                requestId,
                filter,
                query,
                excludedIds,
                continuation);

        c.result = value;
        return c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result1;
        IptvRepository repository = this.repository;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.result;
        try {
            result1 = ChannelDatabase.queryChannels(repository.cacheStore, requestId, filter, query, null, excludedIds, false, 16, 40);
        } catch (Throwable t) {
            result1 = ResultKt.createFailure(t);
        }

        Iterable itemsIterable;
        // A failed query yields an empty list rather than an error, so callers cannot tell a
        // failed query from one with no matches.
        if (result1 instanceof Failure2) {
            itemsIterable = EmptyList.INSTANCE;
        } else {
            itemsIterable = ((Iterable) result1);
        }

        ArrayList collection = new ArrayList();
        for (Object element : itemsIterable) {
            ChannelItem channelItem = (ChannelItem) element;

            // The shared client is fetched again for every item.
            SharedClient sharedClient = repository.getSharedClient();

            // An item is dropped if either check holds.
            boolean hidden = sharedClient.isExcluded(channelItem) || channelItem.isSameNameAndCategory();

            if (!hidden) {
                collection.add(element);
            }
        }
        return collection;
    }
}
