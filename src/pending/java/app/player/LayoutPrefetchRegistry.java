/*
 * Keeps one int array in two roles: a growable circular queue fed by addLast, and a flat list of
 * position and pixel-distance pairs that a RecyclerView layout fills through addPosition during
 * collectPrefetchPositionsFromView. mCount is the capacity mask in the queue role but the pair
 * count in the pair role, so an instance serves one role only.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutPrefetchRegistry {
   // As a circular int queue, mPrefetchDx is the head, mPrefetchDy the tail and mCount the capacity mask
   public int mPrefetchDx;
   public int mPrefetchDy;
   public int mPrefetchArray[];
   public int mCount = 0;

   /**
    * 8 is already a power of two, so the bitCount test passes and mCount becomes the mask 7.
    */
   public LayoutPrefetchRegistry() {
      int capacity = 8;
      if(Integer.bitCount(8) != 1) {
         capacity = Integer.highestOneBit(7) << 1;
      }

      this.mCount = capacity - 1;
      this.mPrefetchArray = new int[capacity];
   }

   public void addLast(int value) {
      int[] elements = this.mPrefetchArray;
      int tail = this.mPrefetchDy;
      elements[tail] = value;
      int newTail = this.mPrefetchDy = this.mCount & (tail + 1);
      int head = this.mPrefetchDx;
      // Tail meeting head means every slot is full. With 8 slots and head 3, slots 3 to 7 move to
      // 0 to 4 and slots 0 to 2 to 5 to 7 of a 16-slot array; head becomes 0, tail 8, mask 15.
      if(newTail == head) {
         int length = elements.length;
         int headCount = length - head;
         int newCapacity = length << 1;
         if(newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
         }

         int[] grown = new int[newCapacity];
         T8.P(0, head, length, elements, grown);
         int[] current = this.mPrefetchArray;
         T8.P(headCount, 0, this.mPrefetchDx, current, grown);
         this.mPrefetchArray = grown;
         this.mPrefetchDx = 0;
         this.mPrefetchDy = length;
         this.mCount = newCapacity - 1;
      }
   }

   public void collectPrefetchPositionsFromView(RecyclerView view, boolean nested) {
      // Starts an empty pair list with every slot at -1 before the layout adds positions back
      // through this.
      this.mCount = 0;
      int[] prefetchArray = this.mPrefetchArray;
      if(prefetchArray != null) {
         Arrays.fill(prefetchArray, -1);
      }

      Yb0 layout = view.z;
      if(view.y != null && layout != null && layout.h) {
         if(nested) {
            if(((ArrayList) view.r.n).size() <= 0) {
               layout.h(view.y.a(), this);
            }
         } else if(!view.H()) {
            layout.g(this.mPrefetchDx, this.mPrefetchDy, view.q0, this);
         }

         int count = this.mCount;
         // layout.i keeps the largest pair count seen; when it rises, the nested flag is recorded
         // and view.p.m() is called.
         if(count > layout.i) {
            layout.i = count;
            layout.j = nested;
            view.p.m();
         }
      }

   }

   /**
    * Pair n sits at slots 2n and 2n+1; a null array starts with 4 slots and a full one grows to
    * mCount*4, e.g. 2 pairs in 4 slots become 8 slots.
    */
   public void addPosition(int layoutPosition, int pixelDistance) {
      int index;
      if(layoutPosition >= 0) {
         if(pixelDistance >= 0) {
            index = this.mCount * 2;
            int[] prefetchArray = this.mPrefetchArray;
            if(prefetchArray == null) {
               int[] created = new int[4];
               this.mPrefetchArray = created;
               Arrays.fill(created, -1);
            } else if(index >= prefetchArray.length) {
               int[] grown = new int[this.mCount * 4];
               this.mPrefetchArray = grown;
               System.arraycopy(prefetchArray, 0, grown, 0, prefetchArray.length);
            }

            prefetchArray = this.mPrefetchArray;
            prefetchArray[index] = layoutPosition;
            prefetchArray[index + 1] = pixelDistance;
            ++this.mCount;
         } else {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
         }
      } else {
         throw new IllegalArgumentException("Layout positions must be non-negative");
      }
   }

   /**
    * Leaves the array null and counters at zero; addPosition allocates on first use.
    */
   public LayoutPrefetchRegistry(int unused) {
   }
}
