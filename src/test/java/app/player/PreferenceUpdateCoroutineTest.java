package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coroutine bodies written against the joined names (kt0, TD, PD, EA0, O20, SuspendLambdaBase) run on real kotlinx. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUpdateCoroutineTest {
    @Test
    public void launchedUpdateHandsTheFlagToThePreferenceAndEndsWithUnit() throws Exception {
        List<Object> saved = new ArrayList<>();
        PD preferences = value -> saved.add(value) ? EA0.a : null;

        Object direct = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PreferenceUpdateCoroutine(preferences, true, null));
        Job job = (Job) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) scope, Dispatchers.getUnconfined(), null,
                        new PreferenceUpdateCoroutine(preferences, false, null), 2));

        assertSame(Unit.INSTANCE, direct);
        assertTrue(job.isCompleted());
        assertEquals(List.of(true, false), saved);
    }

    @Test
    public void positiveCheckAnswersOnlyForNumbersAboveZero() throws Exception {
        List<Object> answers = new ArrayList<>();
        for (Object number : new Object[] {2.5f, 0, -1L, Float.NaN}) {
            answers.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new PositiveFloatCheck(2, null).invoke(number, continuation)));
        }
        assertEquals(List.of(true, false, false, false), answers);
    }
}
