package app.player

/**
 * Publishes the loader's result, or null if it throws, then clears the loading flag.
 */
private suspend fun loadState(
    loader: DataLoader,
    branchState: ObservableValue<LoadedData?>,
    loadingState: ObservableValue<Boolean>,
) {
    val result = runCatching { loader.load() }
    branchState.value = result.getOrNull()
    loadingState.value = false
}
