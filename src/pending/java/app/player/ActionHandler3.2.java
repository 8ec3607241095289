/*
 * More of ActionHandler3 (src/main/java/app/player/ActionHandler3.java): variants 0, 2 and 3, whose
 * classes are not in the build yet (SpecUpdateTask, LiveTvUseCases' flag, ListScope, KeyFactory…).
 * Each constructor and branch goes back into ActionHandler3 when its classes land.
 */
    public ActionHandler3(List argument, AppColors stateArg, CinemaNavTabItem sideState,
                          SuspendFunction2 callbackArg, ActionCallback extraArg, StateHolder4 itemState) {
        this.variant = 3;
        this.argument = argument;
        this.stateArg = stateArg;
        this.sideState = sideState;
        this.callbackArg = callbackArg;
        this.extraArg = extraArg;
        this.itemState = itemState;
    }

    public ActionHandler3(PinRepository callbackArg, zp argument, Context extraArg,
                          StateHolder4 itemState, StateHolder4 stateArg, StateHolder4 sideState) {
        this.variant = 2;
        this.callbackArg = callbackArg;
        this.argument = argument;
        this.extraArg = extraArg;
        this.itemState = itemState;
        this.stateArg = stateArg;
        this.sideState = sideState;
    }

    public ActionHandler3(SuspendFunction2 callbackArg, zp argument, StateHolder4 itemState,
                          StateHolder4 stateArg, StateHolder4 sideState, StateHolder4 extraArg) {
        this.variant = 0;
        this.callbackArg = callbackArg;
        this.argument = argument;
        this.itemState = itemState;
        this.stateArg = stateArg;
        this.sideState = sideState;
        this.extraArg = extraArg;
    }

            case 0: {
                String spec = (String) value;
                eK.l(spec, "spec");
                SuspendFunction2 callback = (SuspendFunction2) callbackArg;
                // With a null callback nothing happens: no holder is written and no task starts.
                if (callback != null) {
                    // The holders change right away, before the task is passed to launch.
                    // SpecUpdateTask also receives extraArg and sideState.
                    itemState.setValue(Boolean.FALSE);
                    Boolean trueValue = Boolean.TRUE;
                    ((StateHolder4) stateArg).setValue(trueValue);
                    StateHolder4 sideHolder = (StateHolder4) sideState;
                    sideHolder.setValue(trueValue);
                    StateHolder4 extraHolder = (StateHolder4) extraArg;
                    SpecUpdateTask task = new SpecUpdateTask(callback, spec, extraHolder, sideHolder, null);
                    CoroutineBuilders.launch((zp) argument, null, null, task, 3);
                }
                return unit;
            }
            case 2: {
                ChannelItem channel = (ChannelItem) value;
                eK.l(channel, "targetCh");
                String url = ((PinRepository) callbackArg).getLastTvIp();
                boolean blank = Zr0.b0(url);
                StateHolder4 stateHolder = (StateHolder4) stateArg;
                StateHolder4 sideHolder = (StateHolder4) sideState;
                // When Zr0.b0 of the stored TV address is false, a PlayOnTvAction using that
                // address is launched. Otherwise nothing is launched; the channel goes into
                // stateArg and sideState's flag is raised through LiveTvUseCases.setFlag.
                if (!blank) {
                    StateHolder4 itemHolder = this.itemState;
                    Context context = (Context) extraArg;
                    PlayOnTvAction action = new PlayOnTvAction(url, channel, context, itemHolder, stateHolder, sideHolder, null);
                    CoroutineBuilders.launch((zp) argument, null, null, action, 3);
                } else {
                    Console console = LiveTvUseCases.pattern;
                    stateHolder.setValue(channel);
                    LiveTvUseCases.setFlag(sideHolder, true);
                }
                return unit;
            }
            default: {
                ListScope listScope = (ListScope) value;
                eK.l(listScope, "$this$LazyColumn");
                KeyFactory keyFactory = new KeyFactory(8);
                List items = (List) argument;
                int size = items.size();
                ListItemAction itemKey = new ListItemAction(keyFactory, 2, items);
                ItemTypeFactory itemType = new ItemTypeFactory(6, items);
                StateHolder4 itemState = this.itemState;
                AppColors colors = (AppColors) stateArg;
                CinemaNavTabItem sideItem = (CinemaNavTabItem) sideState;
                SuspendFunction2 callback = (SuspendFunction2) callbackArg;
                ActionCallback extra = (ActionCallback) extraArg;
                // items is passed twice. Colors, side item, callback, extra and itemState are
                // shared by every row.
                ListContentFactory listContentFactory = new ListContentFactory(items, colors, sideItem, callback, items, extra, itemState);
                // Registers size rows, each keyed by itemKey, typed by itemType and rendered by
                // the em that wraps listContentFactory.
                listScope.addIndexedItems(size, itemKey, itemType, new em(-1091073711, listContentFactory, true));
                return unit;
            }
