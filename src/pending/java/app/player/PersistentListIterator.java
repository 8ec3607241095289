/*
 * Bidirectional list iterator over a persistent list stored as a trie of 32-element leaves plus a
 * tail array. The base class holds the index and size. Positions below the trie's size are served
 * by TrieIterator, and the rest are read from the tail at index minus trie size.
 */
package app.player;

import java.util.NoSuchElementException;

// Walks the trie part first, then the tail array.
public final class PersistentListIterator extends IndexedIterator {
    public final TrieIterator treeIterator;
    public final Object[] tail;

    public PersistentListIterator(int index, int size, int depth, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        
        // The size minus one is rounded down to a multiple of 32. Size 70 puts 64 elements in the
        // trie and 6 in the tail. Size 64 puts only 32 in the trie, because the last full block
        // stays in the tail.
        int rootSize = (size - 1) & ~31;
        int clampedIndex = index;
        // A start index past the trie is clamped, so the trie iterator sits at its end and the
        // tail serves that position.
        if (clampedIndex > rootSize) {
            clampedIndex = rootSize;
        }
        
        this.treeIterator = new TrieIterator(root, clampedIndex, rootSize, depth);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        
        TrieIterator iter = this.treeIterator;
        if (iter.hasNext()) {
            this.index++;
            return iter.next();
        }
        
        int currIndex = this.index++;
        int treeOffset = iter.size;
        // Example: with a trie size of 64, index 66 reads tail[2].
        return this.tail[currIndex - treeOffset];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        
        int currIndex = this.index;
        TrieIterator iter = this.treeIterator;
        int treeOffset = iter.size;
        
        // Example with a trie size of 64: index 65 steps back to tail[0]. Index 64 is not greater
        // than 64, so it asks the trie for element 63.
        if (currIndex > treeOffset) {
            int prevIdx = currIndex - 1;
            this.index = prevIdx;
            return this.tail[prevIdx - treeOffset];
        }
        
        int prevIdx = currIndex - 1;
        this.index = prevIdx;
        return iter.previous();
    }
}
