/*
 * Aggregates weighted step progress from concurrent callers into one integer percentage and
 * forwards it to a ProgressListener. Callers register each step with setWeight, then report
 * fractions through updateStep; reportProgress scales the weighted average into 1..99, never lets
 * the stored percentage fall, and throttles listener calls. Only complete reports 100, and it does
 * so without throttling.
 */
package app.player;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ProgressTracker {
   public final ConcurrentHashMap detailProgress;
   public volatile String detail;
   public final ProgressListener listener;
   public final AtomicLong lastReportTime;
   public final AtomicInteger progress;
   public final ConcurrentHashMap weights;

   public ProgressTracker(ProgressListener listener) {
      this.listener = listener;
      this.weights = new ConcurrentHashMap<>();
      this.detailProgress = new ConcurrentHashMap<>();
      this.progress = new AtomicInteger(1);
      this.lastReportTime = new AtomicLong(0L);
      this.detail = "";
   }

   public final void setDetail(String detail) {
      Intrinsics.checkNotNullParameter(detail, "detail");
      if(!StringUtils.isBlank(detail)) {
         this.detail = detail;
      }

      this.reportProgress();
   }

   public final void setWeight(String key, float weight) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Steps reported without a weight never count toward the percentage, since reportProgress
      // only iterates weights.
      Float clamped = RangesKt.coerceAtLeast(weight, 1.0F);
      this.weights.put(key, clamped);
      this.detailProgress.putIfAbsent(key, 0.0F);
   }

   public final void updateStep(String key, float value, String detail) {
      Intrinsics.checkNotNullParameter(key, "key");
      float clamped = RangesKt.coerceIn(value, 0.0F, 1.0F);
      // Merges the clamped value into any existing value for the key through MaxFloatReducer.
      this.detailProgress.compute(key, (new MaxFloatReducer(clamped))::invoke);
      if(detail != null && !StringUtils.isBlank(detail)) {
         this.detail = detail;
      }

      this.reportProgress();
   }

   public final void complete(String detail) {
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.detail = detail;
      this.progress.set(100);
      this.listener.onProgress(100, detail);
   }

   public final void reportProgress() {
      float totalWeight = 0.0F;
      float weightedProgress = 0.0F;
      for (Map.Entry entry : (Set<Map.Entry>)this.weights.entrySet()) {
         String key = (String)entry.getKey();
         float weight = ((Number)entry.getValue()).floatValue();
         totalWeight += weight;
         Float step = (Float)this.detailProgress.get(key);
         weightedProgress += weight * (step != null ? step.floatValue() : 0.0F);
      }

      // stays between 1 and 99 until complete() reports 100
      int percent = 1;
      if(totalWeight > 0.0F) {
         // Example: weights 1 and 3 at step values 1.0 and 0.5 give 2.5 / 4 * 98 = 61.25,
         // truncated to 61.
         percent = RangesKt.coerceIn((int)(weightedProgress / totalWeight * 98.0F), 1, 99);
      }

      int previous;
      // Compare-and-set loop: raises progress to percent only when percent is higher, retrying
      // when another thread changed it in between, so this method never lowers the shared value.
      for(previous = this.progress.get(); percent > previous && !this.progress.compareAndSet(previous, percent); previous = this.progress.get()) {
         ;
      }

      int current = this.progress.get();
      long now = System.currentTimeMillis();
      long lastReport = this.lastReportTime.get();
      // Reports when the percentage rose or at least 180 ms passed since the last report; the
      // compare-and-set on lastReportTime lets only one of several racing threads call the
      // listener for a given timestamp, and current may already hold another thread's higher
      // value.
      if((percent > previous || now - lastReport >= 180L) && this.lastReportTime.compareAndSet(lastReport, now)) {
         this.listener.onProgress(current, this.detail);
      }
   }
}
