/*
 * Steps through one directory for a file walk. The first next() returns the directory itself,
 * later calls return its direct children in listing order, and null signals the end.
 */
package app.player;

import java.io.File;

public final class FileWalker extends WalkState {
    public final FileWalk owner;
    public boolean visited;
    public File[] children;
    public int index;

    public FileWalker(FileWalk walkTopDownContext, File file) {
        super(file);
        this.owner = walkTopDownContext;
    }

    @Override
    public final File next() {
        // The getClass() calls only null-check the walk's callbacks.
        if (!this.visited) {
            this.owner.callbacks.getClass();
            this.visited = true;
            return this.root;
        }
        File[] current = this.children;
        if (current != null && this.index >= current.length) {
            this.owner.callbacks.getClass();
            return null;
        }
        File directory = this.root;
        // Children are listed lazily on the second call. A null listing, as for a plain file, is
        // not stored, so the next call lists again and also returns null.
        if (current == null) {
            File[] listed = directory.listFiles();
            this.children = listed;
            if (listed == null) {
                this.owner.callbacks.getClass();
            }
            File[] refreshed = this.children;
            if (refreshed == null || refreshed.length == 0) {
                this.owner.callbacks.getClass();
                return null;
            }
        }
        File[] entries = this.children;
        Intrinsics.checkNotNull(entries);
        int position = this.index;
        // Post-increment: with three children, successive calls return entries 0, 1 and 2, then
        // index 3 reaches the end check.
        this.index = position + 1;
        return entries[position];
    }
}
