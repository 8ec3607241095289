/*
 * Runs one of several deferred deliveries chosen by kind, casting target and payload to the types
 * that kind expects. Kinds 0 and 1 deliver activity results through the registry. Kinds 2 to 4
 * forward a value to a listener or to each open subscriber. Any other kind hands a pair to a
 * snapshot's dispatcher.
 */
package app.player

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

internal class DispatchTask(val target: Any, val index: Int, val payload: Any, val kind: Int) :
    Runnable {

  /**
   * Takes payload before index, so callers can pass these two in the other order; both
   * constructors build the same task.
   */
  constructor(target: Any, payload: Any, index: Int, kind: Int) : this(target, index, payload, kind)

  override fun run() {
    when (kind) {
      0 -> {
        val registry = target as ActivityResultRegistryImpl
        val result = (payload as ResultHolder).result

        // A request code with no key is dropped with no effect.
        registry.codeToKey[index]?.let { key ->
          registry.keyToCode[key]?.intent.let { callback ->
            if (callback == null) {
              // With no callback registered yet, the result is parked in pendingResults under the
              // key for later pickup.
              registry.pendingIntents.remove(key)
              registry.pendingResults[key] = result
            } else if (registry.launchedKeys.remove(key)) {
              callback.onActivityResult(result)
            }
          }
        }
      }

      1 -> {
        val registry = target as ActivityResultRegistryImpl
        val e = payload as IntentSender.SendIntentException

        // Turns the send failure into a cancelled result whose Intent carries the exception as an
        // extra.
        registry.dispatchResult(
                index,
                Activity.RESULT_CANCELED,
                Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
      }

      2 -> {
        val source = (target as AssetLoader).listener

        source.deliver(index, payload as Serializable)
      }

      3 -> {
        val target = target as ProgressEvent

        val id = target.id

        (payload as ProgressListener).onProgress(id, target.value, index)
      }

      4 -> {
        for (subscriber in target as CopyOnWriteArraySet<Subscriber>) {
          if (subscriber.closed) continue
          // An index of -1 means nothing is added to the callback; the subscriber is still marked
          // notified.
          if (index != -1) subscriber.callback.add(index)
          subscriber.notified = true
          (payload as NotifyTarget).sendTo(subscriber.key)
        }
      }

      else -> {
        val snapshot = (target as Holder).snapshot

        val dispatcher = snapshot.dispatcher
        // pair.first is the Int passed to dispatch, and pair.second must be a SlotKey.
        val pair = payload as Pair<Int, *>

        dispatcher.dispatch(pair.first, pair.second as SlotKey, index)
      }
    }
  }
}
