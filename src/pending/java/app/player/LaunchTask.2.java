/*
 * More of LaunchTask (src/main/java/app/player/LaunchTask.java): kind 1 and the default kind, whose
 * loaders (ActionLoader, ValueLoader) are in no file; nothing creates these kinds. They go back into
 * LaunchTask.invoke's switch when their loaders are written.
 */
            case 1:
                Ac0 console = PlayerUi.episodeRegex;
                multiFormatReaderState.setValue(Boolean.TRUE);
                // Kind 1 launches even when the action is null, and its loader is not given the
                // loading holder.
                CoroutineBuilders.launch(coroutineScope, null, null, new ActionLoader(action, blocking, null), 3);
                return unit;
            default:
                if (action != null) {
                    multiFormatReaderState.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(coroutineScope, null, null, new ValueLoader(action, blocking, multiFormatReaderState, null), 3);
                }
                return unit;
