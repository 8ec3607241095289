/*
 * Collects changed scopes into observer sets and asks the scheduler to run one invalidateNodes
 * pass per batch of changes. onObjectChanged adds a scope to a given set. hasPendingObservers
 * reports whether the read, write or derived set still holds work.
 */
package app.player;

public final class InvalidationTracker {
    public final ApplyChangesScheduler scheduler;
    public final NeonContainer observer;
    public final ObjectSet readObservers;
    public final ObjectSet writeObservers;
    public final ObjectSet derivedObservers;
    public final ObjectSet pendingObservers;

    public InvalidationTracker(ApplyChangesScheduler scheduler, NeonContainer observer) {
        this.scheduler = scheduler;
        this.observer = observer;
        int i = SetDefaults.capacity;
        this.readObservers = new ObjectSet();
        this.writeObservers = new ObjectSet();
        this.derivedObservers = new ObjectSet();
        this.pendingObservers = new ObjectSet();
    }

    public final boolean hasPendingObservers() {
        return this.readObservers.isNotEmpty() || this.derivedObservers.isNotEmpty() || this.writeObservers.isNotEmpty();
    }

    public final void onObjectChanged(ObjectSet observers, Object scope) {
        // only the first pending change schedules the invalidation pass
        if (observers.add(scope) && this.readObservers.size + this.writeObservers.size + this.derivedObservers.size == 1) {
            NeonContainer invalidateNodes = new NeonContainer(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 3);
            this.scheduler.schedule(invalidateNodes);
        }
    }
}
