/*
 * Schedules item prefetching for a set of RecyclerViews within a frame's time budget. addPosition
 * stores two values on a view's p0 object and posts this worker only when no run is pending. run
 * takes the latest drawing time of the visible views, adds frameIntervalNanos to get a deadline
 * and calls prefetch. prefetch collects position pairs from every visible view into reused task
 * objects, sorts them with taskComparator and prefetches each one through prefetchPosition. When a
 * prefetched holder leads to another RecyclerView, prefetch also goes one level into that nested
 * view. postedTime is the shared state that keeps at most one run posted.
 */
package app.player;

import android.os.Trace;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.player.Rb0;
import app.player.Vb0;
import app.player.Yb0;
import app.player.eE;
import app.player.ec0;
import app.player.ej;
import app.player.hc0;
import app.player.lc0;

public final class GapWorker implements Runnable {
    public static final ThreadLocal threadLocal;
    public static final ProgramComparator taskComparator;
    /** RecyclerViews to prefetch for. */
    public ArrayList views;
    /** Reused prefetch tasks, sorted before each pass. */
    public ArrayList tasks;
    /**
     * Added to the latest drawing time, once that time is converted to nanoseconds, to form the
     * deadline passed to prefetch.
     */
    public long frameIntervalNanos;
    /** Time the worker was posted; 0 while no run is pending. */
    public long postedTime;

    static {
        ProgramComparator comparator = new ProgramComparator(15);
        threadLocal = new ThreadLocal();
        taskComparator = comparator;
    }

    /**
     * Posts only when the view's E flag is set and postedTime is 0, so several calls before the
     * run post once; the two values are stored on p0 as a and b every time, and prefetch reads
     * them back.
     */
    public final void addPosition(RecyclerView view, int i, int i2) {
        if (view.E && postedTime == 0) {
            postedTime = view.getNanoTime();
            view.post(this);
        }
        ej registry = view.p0;
        registry.a = i;
        registry.b = i2;
    }

    public final void prefetch(long deadlineNanos) {
        ArrayList savedViews;
        eE task;
        ArrayList viewList = this.views;
        int size = viewList.size();
        int i = 0;
        // First pass over the views counts only those with window visibility 0; it fills each
        // one's pair array and sums the pair counts so the task list grows only once.
        for (int i2 = 0; i2 < size; i2++) {
            RecyclerView view = (RecyclerView) viewList.get(i2);
            if (view.getWindowVisibility() == 0) {
                ej registry = view.p0;
                registry.c(view, false);
                i += registry.d;
            }
        }
        ArrayList taskList = this.tasks;
        taskList.ensureCapacity(i);
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            RecyclerView view2 = (RecyclerView) viewList.get(i4);
            if (view2.getWindowVisibility() != 0) {
                savedViews = viewList;
            } else {
                ej registry2 = view2.p0;
                savedViews = viewList;
                // Sum of the absolute stored values, e.g. a=3 and b=-4 give 7; a pair whose second
                // value is 7 or less then becomes an immediate task.
                int abs = Math.abs(registry2.b) + Math.abs(registry2.a);
                // Each pair takes two slots in c, so d pairs span indices 0 to 2d-1; tasks are
                // reused by index i3 and only appended when the list is too short.
                for (int i5 = 0; i5 < registry2.d << 1; i5 += 2) {
                    if (i3 >= taskList.size()) {
                        task = new eE();
                        taskList.add(task);
                    } else {
                        task = (eE) taskList.get(i3);
                    }
                    int[] positions = registry2.c;
                    int i6 = positions[i5 + 1];
                    task.a = i6 <= abs;
                    task.b = abs;
                    task.c = i6;
                    task.d = view2;
                    task.e = positions[i5];
                    i3++;
                }
            }
            viewList = savedViews;
        }
        Collections.sort(taskList, taskComparator);
        RecyclerView targetView;
        RecyclerView nestedView;
        // Tasks without a view mark the end of the filled part of the list.
        for (int i7 = 0; i7 < taskList.size() && (targetView = ((eE) taskList.get(i7)).d) != null; i7++) {
            boolean immediate = ((eE) taskList.get(i7)).a;
            // Immediate tasks get Long.MAX_VALUE as their deadline, so the frame budget never cuts
            // them short; all other tasks use deadlineNanos.
            lc0 holder = prefetchPosition(targetView, ((eE) taskList.get(i7)).e, immediate ? Long.MAX_VALUE : deadlineNanos);
            // The nested pass runs only when a holder came back, its b reference yields a
            // RecyclerView, e() is true and f() is false.
            if (holder != null && holder.b != null && holder.e() && !holder.f() && (nestedView = (RecyclerView) holder.b.get()) != null) {
                // When the nested view has N set and attached children, its W object, layout
                // manager and recycler are reset before its own positions are gathered.
                if (nestedView.N && nestedView.s.D() != 0) {
                    Vb0 animator = nestedView.W;
                    if (animator != null) {
                        animator.e();
                    }
                    Yb0 layoutManager = nestedView.z;
                    ec0 recycler = nestedView.p;
                    if (layoutManager != null) {
                        layoutManager.c0(recycler);
                        nestedView.z.d0(recycler);
                    }
                    recycler.a.clear();
                    recycler.f();
                }
                ej nestedRegistry = nestedView.p0;
                // Unlike the first pass, which passed false, the nested pair list is filled with
                // the true flag.
                nestedRegistry.c(nestedView, true);
                if (nestedRegistry.d != 0) {
                    try {
                        Trace.beginSection("RV Nested Prefetch");
                        hc0 state = nestedView.q0;
                        Rb0 adapter = nestedView.y;
                        // The nested q0 object is set up with c=1 and the adapter's a() count
                        // first; nested positions always use deadlineNanos, never the unlimited
                        // deadline.
                        state.c = 1;
                        state.d = adapter.a();
                        state.f = false;
                        state.g = false;
                        state.h = false;
                        for (int i8 = 0; i8 < nestedRegistry.d << 1; i8 += 2) {
                            prefetchPosition(nestedView, nestedRegistry.c[i8], deadlineNanos);
                        }
                    } finally {
                        Trace.endSection();
                    }
                }
            }
            // Clearing the task, d in particular, lets it be reused from the pool and keeps it
            // from holding a view until the next pass.
            eE finished = (eE) taskList.get(i7);
            finished.a = false;
            finished.b = 0;
            finished.c = 0;
            finished.d = null;
            finished.e = 0;
        }
    }

    /** Returns null when an attached child already holds the position. */
    public static lc0 prefetchPosition(RecyclerView view, int i, long deadlineNanos) {
        ec0 recycler;
        // Returns null without prefetching when an attached child's holder already has position i
        // and f() is false.
        int childCount = view.s.D();
        for (int i2 = 0; i2 < childCount; i2++) {
            lc0 holder = RecyclerView.F(view.s.C(i2));
            if (holder.c == i && !holder.f()) {
                return null;
            }
        }
        ec0 viewRecycler = view.p;
        try {
            // L() and M(false) surround the recycler call, and the finally block makes M(false)
            // run even when k throws.
            view.L();
            lc0 prefetched = viewRecycler.k(i, deadlineNanos);
            if (prefetched != null) {
                // A result that fails e() or has f() set goes back through a(prefetched, false);
                // otherwise its a value is passed to h.
                if (!prefetched.e() || prefetched.f()) {
                    recycler = viewRecycler;
                    recycler.a(prefetched, false);
                } else {
                    recycler = viewRecycler;
                    recycler.h(prefetched.a);
                }
            }
            return prefetched;
        } finally {
            view.M(false);
        }
    }

    @Override
    public final void run() {
        try {
            try {
                Trace.beginSection("RV Prefetch");
                ArrayList arrayList = this.views;
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    long lastDrawingTime = 0;
                    // The latest drawing time, in milliseconds, among views with window visibility
                    // 0 sets the deadline; if no view is visible it stays 0 and no prefetch runs.
                    for (int i = 0; i < size; i++) {
                        RecyclerView view = (RecyclerView) arrayList.get(i);
                        if (view.getWindowVisibility() == 0) {
                            lastDrawingTime = Math.max(view.getDrawingTime(), lastDrawingTime);
                        }
                    }
                    if (lastDrawingTime != 0) {
                        // Example: a drawing time of 1000 ms and frameIntervalNanos of 16,666,667
                        // give a deadline of 1,016,666,667 ns.
                        prefetch(TimeUnit.MILLISECONDS.toNanos(lastDrawingTime) + this.frameIntervalNanos);
                    }
                }
            } catch (Throwable th) {
                this.postedTime = 0L;
                Trace.endSection();
                throw th;
            }
            // postedTime is reset on both the normal path and the throwing path, so addPosition
            // can post again; each endSection pairs with the beginSection.
            this.postedTime = 0L;
            Trace.endSection();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unwrapped and needs
        // no throws clause.
        throw (T) thrown;
    }
}
