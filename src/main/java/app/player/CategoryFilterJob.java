/*
 * Coroutine body that runs TitleMatcher.filter on the state holder's current list, the stored
 * items and a filter id, and returns the filtered result.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryFilterJob extends SuspendLambdaBase
	implements TwoArgFunction {

	public Object scope;

	public final ArrayList items;

	public final Long filterId;

	public final MutableState flow;

	public CategoryFilterJob(ArrayList arrayList, Long l, MutableState stateFlow, Continuation continuation) {
		super(2, continuation);
		this.items = arrayList;
		this.filterId = l;
		this.flow = stateFlow;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((CategoryFilterJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		MutableState stateFlow = this.flow;
		CategoryFilterJob categoryFilterJob = new CategoryFilterJob(items, filterId, stateFlow, continuation);
		// The scope is stored on the new instance, but invokeSuspend never reads it.
		categoryFilterJob.scope = obj;
		return categoryFilterJob;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object wrapFailure;
		ResultUtils.throwOnFailure(obj);
		ArrayList arrayList = this.items;
		Long l = this.filterId;
		MutableState stateFlow = this.flow;
		try {
			TitleMatcher titleMatcher = TitleMatcher.INSTANCE;
			// The holder's value is read when the job runs, not when it is created, so the filter
			// sees whatever list the holder has at that moment.
			wrapFailure = TitleMatcher.filter((List) stateFlow.getValue(), arrayList, l);
		} catch (Throwable th) {
			wrapFailure = ResultUtils.createFailure(th);
		}
		if (wrapFailure instanceof Result.Failure) {
			// Any throwable from the filter, including a failed cast of the holder's value to
			// List, becomes Empty.INSTANCE instead of propagating.
			return Empty.INSTANCE;
		}
		return wrapFailure;
	}
}
