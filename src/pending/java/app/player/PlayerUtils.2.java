/*
 * More of PlayerUtils (src/main/java/app/player/PlayerUtils.java, which holds the player's SeekBar and
 * formatTime): the selection handle, the set, text, icon, view-tree, number and slot-table helpers that
 * R8 merged into the class, waiting for the classes they need (many are library copies, see README).
 */

    /**
     * Cache for getPauseIcon; it stays null until the first call builds the vector, and later
     * calls return the same instance.
     */
    public static ImageVector pauseIcon;
    public static ImageVector fallbackIcon;

    /**
     * Seeds a RandomState from a 64-bit seed. The low and high 32-bit halves go into x and y, z
     * and w start at 0, v is the complement of the low half, and addend is low << 10 XOR high >>>
     * 4. For seed 0x0000000100000002 that gives x 2, y 1, v -3 and addend 2048. The state is then
     * advanced by 64 nextInt calls before it is returned.
     */
    public static final RandomState createRandom(long seed) {
        int low = (int) seed;
        int high = (int) (seed >> 32);
        int inverted = ~low;
        RandomState randomState = new RandomState();
        randomState.x = low;
        randomState.y = high;
        int i = 0;
        randomState.z = 0;
        randomState.w = 0;
        randomState.v = inverted;
        randomState.addend = low << 10 ^ high >>> 4;
        if ((high | low | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (; i < 64; i++) {
            randomState.nextInt();
        }
        return randomState;
    }

    /**
     * Composable for a selection handle driven by engine. It remembers a listener and a sync
     * object built from engine and showAd, plus a pointer-input collector around the listener, and
     * passes them to Handles.Handle together with overlays and whether the engine's current
     * selection is reversed.
     */
    public static final void OverlayHandle(boolean showAd, OverlayState overlays, PlaybackSource engine,
            Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // The slots are showAd in bits 1-3, overlays in 4-6 and engine in 7-9, with engine
        // compared by instance; 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showAd) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(overlays) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(engine) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bit of each of the three slots, so 146 means all
        // three are unchanged and no forced recomposition is pending.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int showAdBits = dirty & 0xe;
            boolean unchangedFlag = false;
            // The listener and the sync object are both rebuilt when showAd's slot reads changed
            // or engine differs. The listener compares engine with changed, and the sync object
            // compares it by instance.
            boolean listenerChanged = showAdBits == 4 | composer.changed(engine);
            Object rememberedListener = composer.rememberedValue();
            EmptyMarker2 empty = ComposerDefaults.Empty;
            if (listenerChanged || rememberedListener == empty) {
                rememberedListener = new PlayerSourceListener(engine, showAd);
                composer.updateRememberedValue(rememberedListener);
            }
            TransferListener transferListener = (TransferListener) rememberedListener;
            boolean syncChanged = composer.changedInstance(engine) | (showAdBits == 4 ? true : unchangedFlag);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new PlayerSourceSync(engine, showAd);
                composer.updateRememberedValue(rememberedSync);
            }
            ContinuationImpl continuationImpl = (ContinuationImpl) rememberedSync;
            // reversed is read from the engine's current selection every time the body runs; it is
            // not remembered.
            boolean reversed = Ranges.isReversed(engine.currentValue().selection);
            Modifier base = Modifier.INSTANCE;
            // The collector depends only on the listener instance, so it is rebuilt whenever a new
            // listener was created above.
            boolean collectorChanged = composer.changedInstance(transferListener);
            Object rememberedCollector = composer.rememberedValue();
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new OverlayCollector(transferListener, null);
                composer.updateRememberedValue(rememberedCollector);
            }
            // dirty << 3 & 0x3f0 moves the showAd and overlays slots from bits 1-6 to bits 4-9.
            // That lines them up with Handle's second and third parameters, because
            // continuationImpl takes the first slot.
            Handles.Handle(continuationImpl, showAd, overlays, reversed, 0L,
                    PointerInputs.pointerInput(base, transferListener, (SuspendFunction2) rememberedCollector),
                    composer, dirty << 3 & 0x3f0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the same three arguments and the caller's original changed
            // mask.
            scope.updateScope(new HandleRestart(showAd, overlays, engine, changed));
        }
    }

    /** Packs the raw bits of both floats into one long, the first in the high half. */
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads and the sign of -0.0. Masking the second value with
        // 0xffffffffL stops sign extension from overwriting the high half. For example, 1.0f and
        // 2.0f pack to 0x3F80000040000000.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int marker = OffsetConstants.marker;
        return packed;
    }

    /**
     * Equality follows the Set contract: true for the same object, or for another Set of equal
     * size all of whose elements set contains. For example, {1, 2} equals {2, 1}, while a List is
     * never equal. containsAll can throw when set rejects null or a foreign element type, and such
     * cases count as not equal instead of propagating.
     */
    public static boolean setsEqual(Set set, Object other) {
        boolean equal = true;
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return equal;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns a filtering view without nesting filters. An input that is already filtered has its
     * predicate and the new one combined with AndPredicate over its delegate, so filtering twice
     * yields one wrapper that applies both tests. Sorted inputs get FilteredSortedSet, and plain
     * sets get FilteredSet.
     */
    public static FilteredSet filter(Set set, ValuePredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            FilteredSortedSet result;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                ValuePredicate existing = filtered.predicate;
                // getClass() here throws NullPointerException if the existing predicate is null,
                // before any combination is built.
                existing.getClass();
                List predicates = Arrays.asList(new ValuePredicate[]{existing, predicate});
                AndPredicate combined = new AndPredicate(predicates);
                SortedSet delegate = (SortedSet) filtered.delegate;
                result = new FilteredSortedSet(delegate, combined);
            } else {
                result = new FilteredSortedSet(Objects.requireNonNull(sortedSet), predicate);
            }
            return result;
        }
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            ValuePredicate existing = filtered.predicate;
            existing.getClass();
            List predicates = Arrays.asList(new ValuePredicate[]{existing, predicate});
            AndPredicate combined = new AndPredicate(predicates);
            Set delegate = (Set) filtered.delegate;
            return new FilteredSet(delegate, combined);
        }
        // A null set throws NullPointerException here, before any wrapper is created.
        set.getClass();
        Set plainSet = (Set) set;
        return new FilteredSet(plainSet, predicate);
    }

    /**
     * Walks from the view up through its ancestors, starting with the view itself. Each view is
     * mapped through ViewTreeKeys.OWNER and nulls are dropped; the result is the first owner
     * found, or null if there is none.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (LifecycleOwner) ViewTreeSequences.firstOrNull(ViewTreeSequences.mapNotNull(
                ViewTreeSequences.generateSequence(view, ViewTreeKeys.PARENT), ViewTreeKeys.OWNER));
    }

    /**
     * Builds the 24 by 24 pause vector on the first call and caches it in pauseIcon. Each path
     * traces a bar with rounded ends: the first spans x 6 to 10, y 5 to 19, starting at (8, 19),
     * and the second spans x 14 to 18 over the same heights.
     */
    public static final ImageVector getPauseIcon() {
        ImageVector cached = PlayerUtils.pauseIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = PathColors.defaultFillType;
        SolidColorBrush brush = new SolidColorBrush(Color2.BLACK);
        PathBuilder pathBuilder = Helpers.pathMoveTo(8.0F, 19.0F);
        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(10.0F, 7.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.verticalLineToRelative(10.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(14.0F, 7.0F);
        pathBuilder.verticalLineToRelative(10.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(18.0F, 7.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, brush);
        return PlayerUtils.pauseIcon = builder.build();
    }

    /**
     * nextSpanTransition returns the limit when no span of the type starts or ends inside the
     * range, so any other result means such a span exists. Starting at -1 also counts a span that
     * begins at offset 0.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Sums element hash codes with null counted as 0, as the Set.hashCode contract requires. Int
     * overflow wraps, and iteration order does not change the sum.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * Maps a single power-of-two type flag from 1 to 256 to its bit position 0 to 8; for example,
     * 32 gives 5. Any other value, including combined flags such as 3, throws
     * IllegalArgumentException.
     */
    public static int indexOfType(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            throw new IllegalArgumentException(TextHelpers.appendInt(type,
                                                    "type needs to be >= FIRST and <= LAST, type="));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Both sets are null-checked before a CombinedSetView over them is returned.
     */
    public static CombinedSetView setView(BaseSet first, BaseSet second) {
        RuntimeHelpers.checkNotNull(first, "set1");
        RuntimeHelpers.checkNotNull(second, "set2");
        return new CombinedSetView(first, second);
    }

    /**
     * True only when the engine has a layout holder with coordinates and the handle position lies
     * within the visible bounds on both axes, edges included. A missing holder or missing
     * coordinates gives false.
     */
    public static final boolean isHandleVisible(PlaybackSource engine, boolean isStart) {
        NodeHolder holder = engine.layoutHolder;
        boolean visible = false;
        if (holder != null) {
            NodeCoordinates coordinates = holder.coordinates();
            if (coordinates != null) {
                Bounds bounds = SplashUtilsKt.visibleBounds(coordinates);
                long position = engine.handlePosition(isStart);
                float x = OffsetValue.getX(position);
                if (bounds.left <= x && x <= bounds.right) {
                    float y = OffsetValue.getY(position);
                    if (bounds.top <= y && y <= bounds.bottom) {
                        visible = true;
                    }
                }
            }
        }
        return visible;
    }

    /**
     * Wraps a supplier only once: an existing PlainWrapper or SerializableWrapper is returned
     * unchanged, so repeated calls do not stack wrappers. A Serializable supplier gets
     * SerializableWrapper and any other supplier gets PlainWrapper.
     */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        if (!(supplier instanceof PlainWrapper) && !(supplier instanceof SerializableWrapper)) {
            return supplier instanceof Serializable ? new SerializableWrapper(supplier) : new PlainWrapper(supplier);
        }
        return supplier;
    }

    /**
     * Moves the group at index, with all its nested groups, slots and anchors, from fromWriter
     * into toWriter at the destination's current group, and returns the anchors it moved. Group
     * records are five ints each: offset 1 holds flags, offset 2 the parent index and offset 4 the
     * data anchor. removeFromSource decides whether the source copy is removed, viaGroupRemoval
     * picks how, and advanceDestination moves the destination cursor past the inserted content.
     */
    public static List moveGroup(SlotWriter fromWriter, int index, SlotWriter toWriter, boolean viaGroupRemoval,
            boolean advanceDestination, boolean removeFromSource) {
        int groupSize = fromWriter.groupSize(index);
        int groupEnd = index + groupSize;
        int[] startGroups = fromWriter.groups;
        int dataStart = fromWriter.dataIndex(fromWriter.groupIndexToAddress(index), startGroups);
        int[] endGroups = fromWriter.groups;
        int dataEnd = fromWriter.dataIndex(fromWriter.groupIndexToAddress(groupEnd), endGroups);
        int slotCount = dataEnd - dataStart;
        // The bits 0xc000000 in the flag word record marks. When any are set, the destination
        // parent is marked at the end.
        int hasMark = index >= 0
                && (fromWriter.groups[fromWriter.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Space is reserved in the destination first, so the copies below write into gap space at
        // the current group and current slot.
        toWriter.insertGroups(groupSize);
        toWriter.insertSlots(slotCount, toWriter.currentGroup);
        // Moving the source gaps past the range's end makes the group records and slots contiguous
        // before they are copied.
        if (fromWriter.groupGapStart < groupEnd) {
            fromWriter.moveGroupGapTo(groupEnd);
        }
        if (fromWriter.slotsGapStart < dataEnd) {
            fromWriter.moveSlotGapTo(dataEnd, groupEnd);
        }
        int[] toGroups = toWriter.groups;
        int currentGroup = toWriter.currentGroup;
        int[] fromGroups = fromWriter.groups;
        // Record i starts at i * 5, so the copy covers ints index * 5 up to groupEnd * 5, and the
        // slot copy covers dataStart up to dataEnd.
        int destinationStart = currentGroup * 5;
        ArrayCopies.copyInts(destinationStart, index * 5, groupEnd * 5, fromGroups, toGroups);
        Object[] toSlots = toWriter.slots;
        int currentSlot = toWriter.currentSlot;
        ArrayCopies.copyObjects(currentSlot, dataStart, dataEnd, fromWriter.slots, toSlots);
        int parent = toWriter.parent;
        // Offset 2 holds the parent index. The moved root takes the destination parent, and every
        // nested group is shifted by locationDelta. Moving index 10 to current group 4 gives a
        // delta of -6, so a child whose parent was 11 now points to 5.
        toGroups[destinationStart + 2] = parent;
        int locationDelta = currentGroup - index;
        int movedEnd = currentGroup + groupSize;
        int dataDelta = currentSlot - toWriter.dataIndex(currentGroup, toGroups);
        int slotsGapOwner = toWriter.slotsGapOwner;
        int slotsGapLen = toWriter.slotsGapLen;
        int capacity = toSlots.length;
        for (int group = currentGroup; group < movedEnd; group++) {
            if (group != currentGroup) {
                toGroups[group * 5 + 2] += locationDelta;
            }
            // The data anchor at offset 4 is recomputed from the destination data index plus
            // dataDelta. Groups up to slotsGapOwner encode it against slotsGapStart and later
            // groups against 0. slotsGapOwner is moved past each moved group it reaches and
            // written back after the loop.
            int dataIndex = toWriter.dataIndex(group, toGroups) + dataDelta;
            int gapStart;
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.slotsGapStart;
            }
            toGroups[group * 5 + 4] = SlotWriter.dataIndexToDataAnchor(dataIndex, gapStart, slotsGapLen, capacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        toWriter.slotsGapOwner = slotsGapOwner;
        // Anchors inside index up to groupEnd move from the source list into the destination list
        // at the current group's position, with their locations shifted by locationDelta. The
        // returned list holds those anchors, or is the empty list when none were in range.
        int anchorStart = SlotTables.locationOf(fromWriter.anchors, index, fromWriter.size());
        int anchorEnd = SlotTables.locationOf(fromWriter.anchors, groupEnd, fromWriter.size());
        List movedAnchors;
        if (anchorStart < anchorEnd) {
            ArrayList sourceAnchors = fromWriter.anchors;
            ArrayList collected = new ArrayList<>(anchorEnd - anchorStart);
            movedAnchors = collected;
            for (int a = anchorStart; a < anchorEnd; a++) {
                Anchor anchor = (Anchor) sourceAnchors.get(a);
                anchor.location += locationDelta;
                collected.add(anchor);
            }
            int insertAt = SlotTables.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size());
            toWriter.anchors.addAll(insertAt, movedAnchors);
            sourceAnchors.subList(anchorStart, anchorEnd).clear();
        } else {
            movedAnchors = EmptyList.INSTANCE;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInformation = fromWriter.sourceInformationMap;
            HashMap destinationInformation = toWriter.sourceInformationMap;
            if (sourceInformation != null && destinationInformation != null) {
                int size = movedAnchors.size();
                for (int a = 0; a < size; a++) {
                    GroupSourceInformation information =
                            (GroupSourceInformation) sourceInformation.get((Anchor) movedAnchors.get(a));
                    if (information != null) {
                        sourceInformation.remove((Anchor) movedAnchors.get(a));
                        destinationInformation.put((Anchor) movedAnchors.get(a), information);
                    }
                }
            }
        }
        int previousParent = toWriter.parent;
        toWriter.updateContainsMark(parent);
        int parentAnchor = fromWriter.parentAnchor(index, fromWriter.groups);
        boolean anchorsRemoved;
        // Source removal has three modes. With removeFromSource false, nothing is removed. With
        // viaGroupRemoval, the code enters the parent group first when parentAnchor is not
        // negative, so removeGroup runs inside it, then skips to the end and closes both groups.
        // Otherwise removeGroups and removeSlots cut the same group and slot ranges directly.
        if (!removeFromSource) {
            anchorsRemoved = false;
        } else if (viaGroupRemoval) {
            int hasParent;
            if (parentAnchor >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                fromWriter.startGroup();
                fromWriter.advanceBy(parentAnchor - fromWriter.currentGroup);
                fromWriter.startGroup();
            }
            fromWriter.advanceBy(index - fromWriter.currentGroup);
            anchorsRemoved = fromWriter.removeGroup();
            if (hasParent != 0) {
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
            }
        } else {
            anchorsRemoved = fromWriter.removeGroups(index, groupSize);
            fromWriter.removeSlots(dataStart, slotCount, index - 1);
        }
        // The anchors were already moved to the destination, so removal must not report removed
        // anchors; if it does, composeRuntimeError is raised.
        if (anchorsRemoved) {
            ComposeSupport.composeRuntimeError("Unexpectedly removed anchors");
            throw null;
        }
        // The destination node count grows by one when the moved root is itself a node, or by the
        // node count it contains otherwise.
        toWriter.nodeCount += SlotTables.isNode(currentGroup, toGroups) ? 1
                : SlotTables.nodeCount(currentGroup, toGroups);
        // Advancing puts the destination cursor after the inserted groups and slots, so the next
        // write follows them.
        if (advanceDestination) {
            toWriter.currentGroup = movedEnd;
            toWriter.currentSlot = currentSlot + slotCount;
        }
        // A mark found on the moved group is reapplied to the destination parent.
        if (hasMark != 0) {
            toWriter.markGroup(parent);
        }
        return movedAnchors;
    }

    /**
     * Asks the nearest ancestor found under PARENT_KEY to bring the given bounds of node into
     * view, using a DefaultBringIntoViewParent over node when no ancestor exists. A detached node
     * returns UnitValue.INSTANCE at once. Following the suspend calling convention, the result is
     * COROUTINE_SUSPENDED when the parent call suspended and UnitValue.INSTANCE otherwise.
     */
    public static final Object bringIntoView(DelegatableNode node, Bounds bounds, Continuation continuation) {
        boolean attached = ((ModifierNode) node).node.isAttached;
        Object result = UnitValue.INSTANCE;
        if (attached) {
            LayoutCoordinates coordinates = NodeUtils.requireLayoutCoordinates(node);
            BringIntoViewParent parent;
            if (!((ModifierNode) node).node.isAttached) {
                parent = null;
            } else {
                BringIntoViewParent found = (BringIntoViewParent) MaxLong.findAncestor(node,
                        BringIntoViewKeys.PARENT_KEY);
                parent = found == null ? new DefaultBringIntoViewParent(node) : found;
            }
            if (parent != null) {
                Object outcome = parent.bringChildIntoView(coordinates, new RectProvider(bounds, 17, coordinates),
                        continuation);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    public static final void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The owner is stored as a view tag under R.id.view_tree_lifecycle_owner, and passing null
        // clears that tag.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /** Converts a long read as unsigned to a double. */
    public static final double unsignedToDouble(long value) {
        // The unsigned shift drops the low 11 bits and leaves a non-negative value below 2^53,
        // which a double holds exactly. Multiplying by 2048 restores the scale, and adding the low
        // 11 bits (0 to 2047) completes the value. For -1L, read as 2^64 - 1, the result rounds to
        // 2^64.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }
