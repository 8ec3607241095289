/*
 * Pools BufferSegment objects in lock-free buckets chosen by the thread id. obtain takes the head
 * of a bucket's linked list, or makes a new segment, and recycle pushes a segment back. A bucket
 * is swapped to EMPTY_SEGMENT while it is being edited, and a thread that finds that marker
 * neither waits nor retries. While pooled, the head's limit holds the running total for the
 * bucket, 8 KiB per segment.
 */
package app.player;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {

    public static final int BUCKET_COUNT;

    public static final AtomicReference[] buckets;

    // Marker placed in a bucket while a thread is working on it.
    public static final BufferSegment EMPTY_SEGMENT = new BufferSegment(new byte[0], 0, 0, false);

    static {
        // Example: 4 processors give highestOneBit(7) = 4 buckets, and 1 processor gives 1 bucket.
        // The count is always a power of two, so BUCKET_COUNT - 1 works as a mask.
        int processors = Runtime.getRuntime().availableProcessors() * 2;
        int powerOfTwo = Integer.highestOneBit(processors - 1);
        BUCKET_COUNT = powerOfTwo;
        AtomicReference[] bucketsArray = new AtomicReference[powerOfTwo];
        for (int idx = 0; idx < powerOfTwo; idx++) {
            bucketsArray[idx] = new AtomicReference();
        }
        buckets = bucketsArray;
    }

    public static final BufferSegment obtain() {
        long tid = Thread.currentThread().getId();
        // The thread id is masked into the bucket range. With 4 buckets, thread 13 uses bucket 1.
        int bucketIndex = (int) ((long) (BUCKET_COUNT - 1) & tid);

        AtomicReference bucketRef = buckets[bucketIndex];
        BufferSegment head = (BufferSegment) bucketRef.getAndSet(EMPTY_SEGMENT);

        if (head == EMPTY_SEGMENT) {
            // Another thread is updating this bucket right now.
            return new BufferSegment();
        } else if (head == null) {
            // Nothing is pooled in this bucket.
            bucketRef.set(null);
            return new BufferSegment();
        } else {
            // Take the head and put the rest of the list back.
            bucketRef.set(head.next);
            head.next = null;
            // limit is reset to 0 because in the pool it held the bucket's running total, not
            // data.
            head.limit = 0;

            return head;
        }
    }

    public static final void recycle(BufferSegment segment) {
        Intrinsics.l(segment, "segment");

        BufferSegment nextSegment = segment.next;
        boolean hasNextSegment = nextSegment != null;

        // Only a detached segment, with no next and no prev, may be pooled.
        if (hasNextSegment || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            return;
        }

        long tid = Thread.currentThread().getId();
        int bucketIndex = (int) ((long) (BUCKET_COUNT - 1) & tid);

        AtomicReference bucketRef = buckets[bucketIndex];
        BufferSegment oldHead = (BufferSegment) bucketRef.getAndSet(EMPTY_SEGMENT);

        // If another thread holds the bucket, the segment is dropped instead of waiting.
        if (oldHead == EMPTY_SEGMENT) return;
        int oldLimit = oldHead != null ? oldHead.limit : 0;
        // The cap is 64 KiB. Head limits go 8192, 16384 and so on up to 65536, so a bucket holds
        // at most 8 segments and a ninth is dropped.
        if (oldLimit >= 64 * 1024) {
            bucketRef.set(oldHead); // Bucket is full; put the list back.
            return;
        }

        segment.next = oldHead;
        segment.pos = 0;
        segment.limit = oldLimit + 8 * 1024;

        bucketRef.set(segment);
    }
}
