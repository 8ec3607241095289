/*
 * Keeps at most one running block per AtomicReference slot. Each call publishes a slot holding its
 * own job and created value, then cancels and joins the call it displaced. It runs its block and,
 * on exit, clears the slot only if it still owns it.
 */
package app.player

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Menjalankan [block] secara eksklusif: eksekusi sebelumnya dibatalkan dan ditunggu lebih dulu.
 */
internal suspend fun CoroutineScope.runExclusive(
    activeSlot: AtomicReference<ExclusiveSlot?>,
    createValue: (CoroutineScope) -> Any?,
    block: suspend (Any?) -> Any?,
): Any? {
    val newSlot = ExclusiveSlot(
        this.coroutineContext.job,
        createValue(this),
    )
    // The swap publishes the new slot first. The displaced job is then joined, so its block has
    // finished before this block starts.
    activeSlot.getAndSet(newSlot)?.job?.cancelAndJoin()

    try {
        return block(newSlot.value)
    } finally {
        // Bersihkan slot sendiri saja, bukan slot milik eksekusi baru yang menggantikan kita.
        while (true) {
            // Coba lakukan clear
            val t = activeSlot.compareAndSet(newSlot, null)

            // Jika berhasil (t = true), ATAU jika slot-nya sudah bukan milik kita (t = false),
            // berarti tugas kita selesai. Aman untuk break.
            if (t || activeSlot.get() !== newSlot) {
                break
            }
            // Jika CAS gagal padahal slot masih milik kita, ulangi.
        }
    }
}
