/*
 * Wraps a suspending block so the shared loading flag is true while the block runs and false again
 * once it returns or throws.
 */
package app.player

class LoadingFlagScope(
    private val loading: LoadingFlagHolder,
    private val block: suspend (FloatEasing) -> Unit
) : suspend (FloatEasing) -> Unit {
    override suspend operator fun invoke(receiver: FloatEasing) {
        loading.flag.value = true
        try {
            // Invoke the actual operation
            block(receiver)
        } finally {
            // Always release the flag
            loading.flag.value = false
        }
    }
}
