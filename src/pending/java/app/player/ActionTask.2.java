/*
 * More of ActionTask (src/main/java/app/player/ActionTask.java): kinds 0, 1, 3, 4, 6, 10 and
 * the default branch, whose holder, key and insets classes are not in the build yet. Each goes
 * into ActionTask.invoke's switch when they land.
 */
            // The wrapped action runs first, so the int holder is set to 1 only after that action
            // returns without throwing.
            case 0: {
                ((Action) this.first).run();
                StaticKey key = PlaybackKeys.KEY;
                StateUtils.setInt((IntValueHolder) (IntValue) this.second, 1);
                return UnitValue.INSTANCE;
            }
            case 1:
                // Switches the selection to MY_LIST only when the list has entries; an empty list
                // leaves the holder as it was.
                if (!((List) this.first).isEmpty()) {
                    ((ValueHolder) this.second).setValue(PlaylistType.MY_LIST);
                }
                return UnitValue.INSTANCE;
            // Resets the boolean box to false and the float box to 0 in one step.
            case 3:
                ((BooleanBox) this.first).value = false;
                ((FloatBox) this.second).value = 0.0f;
                return UnitValue.INSTANCE;
            case 4: {
                StaticKey key = ScreenSelectionKeys.KEY;
                ((ValueHolder) this.second).setValue((ScreenSelection) this.first);
                return UnitValue.INSTANCE;
            }
            // Moves the mover with argument 9 first, then sets the holder's flag to true.
            case 6:
                ((DirectionMoverImpl) (DirectionMover) this.first).move(9);
                SettingsScreenKt.setFlag((ValueHolder) this.second, true);
                return UnitValue.INSTANCE;
            case 10: {
                // Only a view whose context is itself an Activity gets styled; any other context
                // leaves activity null and nothing changes.
                Activity activity = null;
                View view = (View) this.first;
                Context viewContext = view.getContext();
                if (viewContext instanceof Activity) {
                    activity = (Activity) viewContext;
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        CompositeCallback callback = new CompositeCallback(view);
                        int i = Build.VERSION.SDK_INT;
                        // Picks the insets controller by SDK level: API 35 and up, 30 to 34, or
                        // the base one below 30.
                        InsetsController controller = i >= 35 ? new InsetsControllerApi35(window, callback) : i >= 30 ? new InsetsControllerApi30(window, callback) : new InsetsControllerBase(window, callback);
                        boolean dark = ((AppColors) this.second).isDark;
                        // light system bar icons unless the theme is dark
                        controller.setLightStatusBars(!dark);
                        controller.setLightNavigationBars(!dark);
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Stores the position only when it is positive, so a zero or negative reading
                // never overwrites a saved one.
                long position = ((PositionSource) this.first).getPosition();
                if (position > 0L) {
                    LongStateUtils.setLong((LongValueHolder) this.second, position);
                }
                return UnitValue.INSTANCE;
            }
