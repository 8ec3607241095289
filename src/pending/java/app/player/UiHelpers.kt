/*
 * Gathers stateless helpers for a media player's Compose interface: numeric clamping, searches
 * over the modifier-node tree, cached vector icons, text-selection slicing, a frame-clock
 * animation runner, and composable widgets and dialogs. Every composable follows one sequence:
 * open a restart group, fold each argument's change state into a dirty bit set, skip when nothing
 * changed, otherwise rebuild and remember derived drawers or effects, then register a restart
 * block holding the same arguments. Animations flow from animateTo, animateDecay or
 * animateFloatValue into runAnimation, which calls doAnimationFrame per frame, and that copies
 * each frame into the caller's holder through updateState. The widgets reuse one another and the
 * clamp helpers.
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.view.Window

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.media3.exoplayer.ExoPlayer

import com.eldatec.tv.R

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * The class holds no instance state of its own. Subclasses supply the five abstract hooks at the
 * bottom, and every other member sits in the companion so it can be called statically from Java
 * and Kotlin alike.
 */
abstract class UiHelpers {

    companion object {
        /**
         * Holds the people-outline icon after its first build. peopleOutlineIcon returns it
         * whenever it is non-null, so assigning null here makes the next call rebuild the vector
         * from its path data.
         */
        @JvmField
        var peopleOutlineCache: ImageVector? = null

        /**
         * Cache read and filled by smartphoneIcon, with the same rebuild-on-null rule as the
         * people-outline cache.
         */
        @JvmField
        var smartphoneCache: ImageVector? = null

        /**
         * Cache read and filled by speedIcon. It holds both the dial path and the needle path,
         * since the two are added to one builder.
         */
        @JvmField
        var speedCache: ImageVector? = null

        /**
         * Clamps a Double into the closed range from minimum to maximum. The bounds are checked
         * before the value, so an inverted range fails even when the value would fit. A NaN value
         * makes both comparisons false and is returned unchanged. Example: coerceInDouble(7.5,
         * 0.0, 5.0) returns 5.0, and coerceInDouble(-1.0, 0.0, 5.0) returns 0.0.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, minimum: Double, maximum: Double): Double {
            // Only a strictly inverted range is rejected. Equal bounds form a one-point range, so
            // every value collapses to that bound: coerceInDouble(3.0, 2.0, 2.0) returns 2.0.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Float version of the same clamp. glowLabel passes its background alpha through it with
         * bounds 0 and 1, so an alpha of 1.7 is drawn as 1.0 and one of -0.2 as 0.0.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Int version of the clamp, with the same bound check first. Example: coerceInInt(15, 0,
         * 10) returns 10, and coerceInInt(4, 0, 10) returns 4 untouched.
         */
        @JvmStatic
        fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Long version of the clamp. It behaves exactly like the Int form on 64-bit values, so no
         * value can overflow, because the result is always one of the three inputs.
         */
        @JvmStatic
        fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Clamps a Float against a FloatRange using that range's own lessThanOrEquals instead of
         * plain < and >. A value becomes start only when it compares at or below start and start
         * does not compare at or below it, which means strictly below; the same strict test
         * selects end. The result comes back boxed as Comparable, so callers cast it back to
         * Float. Example: for the range 0..1 and the value 1.4, 1.4 is not below 0, and 1 is at or
         * below 1.4 while 1.4 is not at or below 1, so the result is 1.
         */
        @JvmStatic
        fun coerceInRange(value: Float, range: FloatRange): Comparable<*> {
            // An empty range has no value to clamp into, so it is rejected before any comparison
            // is made.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result = value
            val start = range.start
            if (FloatRange.lessThanOrEquals(result, start) && !FloatRange.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = range.endInclusive
                // End is tested only when the value was not already raised to start. In a
                // non-empty range both conditions cannot hold at once, so the else branch loses no
                // case.
                if (FloatRange.lessThanOrEquals(end, result) && !FloatRange.lessThanOrEquals(result, end)) {
                    result = end
                }
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun coerceInOrdered(value: OrderedValue, minimum: OrderedValue, maximum: Comparable<*>): Comparable<*> {
            if ((minimum as Comparable<Any?>).compareTo(maximum) > 0) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if ((value as Comparable<Any?>).compareTo(minimum) < 0) {
                return minimum
            }
            if ((value as Comparable<Any?>).compareTo(maximum) > 0) {
                return maximum
            }
            return value
        }

        /**
         * Advances one running animation to a frame timestamp. It writes the new value, the
         * velocity and the finish flag into the AnimationRun, mirrors them into the holder, and
         * then hands the run to the caller's callback. runAnimation calls it for the first frame
         * and for every later frame.
         */
        @JvmStatic
        fun doAnimationFrame(
            scope: AnimationRun,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: TimedAnimation,
            state: AnimationStateHolder,
            block: Callback1,
        ) {
            // A duration scale of zero means animations are switched off, so play time jumps to
            // the full duration and the animation reports finished on this very frame.
            val playTimeNanos: Long = if (durationScale == 0.0f) {
                animation.durationNanos()
            } else {
                ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            // The frame time is stored before the finish check, so finishedTimeNanos below
            // receives this frame's timestamp and not the previous one.
            scope.lastFrameTimeNanos = frameTimeNanos
            scope.valueState.value = animation.valueFromNanos(playTimeNanos)
            scope.velocityVector = animation.velocityVectorFromNanos(playTimeNanos)
            // Once finished, runningState goes false, which ends the frame loop in runAnimation
            // after this callback returns.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.runningState.value = false
            }
            // The holder is updated before the callback runs, so code inside block that reads the
            // holder already sees this frame's value and running flag.
            updateState(scope, state)
            block.invoke(scope)
        }

        /** Walks up the node tree and returns the first traversable node whose key equals [key]. */
        @JvmStatic
        fun findAncestorWithKey(start: DelegatableNode, key: Any): TraversableNode? {
            // The search begins at the node's parent, so start itself is never returned. A node
            // that is not attached has no usable chain position, and the walk refuses it with an
            // IllegalStateException.
            val self = (start as UiNode).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // current walks up the modifier chain of the present layout node; layoutNode walks up
            // the layout tree once that chain is exhausted.
            var current: UiNode? = self.parent
            var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(start)
            // Outer loop: one pass per layout node, from the start node's own layout node up to
            // the root.
            while (layoutNode != null) {
                // 0x40000 is the kind bit of traversable nodes
                if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x40000) != 0) {
                    // Inner loop: climbs the chain from current towards its head, checking every
                    // node whose kind set carries the traversable bit.
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            // A chain entry may be a delegating node that wraps several
                            // traversable delegates. candidate holds the node being examined, and
                            // stack holds siblings still to visit, so every traversable node
                            // reachable through delegation is checked before the walk moves up.
                            var candidate: UiNode? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Keys are compared with ==, so equals decides the match and
                                    // two distinct but equal key objects count as the same key.
                                    if (key == candidate.traverseKey) {
                                        return candidate
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    // Scans the delegate list of a delegating node. Only delegates
                                    // carrying the traversable bit are kept; the others are
                                    // skipped without inspection.
                                    var delegate: UiNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            // The first matching delegate simply replaces
                                            // candidate, so a wrapper with a single traversable
                                            // delegate needs no stack at all.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                // The stack is allocated on the first second match
                                                // with an initial capacity of 16. On that second
                                                // match, the delegate parked in candidate is pushed
                                                // first and candidate is cleared, so both go onto
                                                // the stack.
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one traversable delegate, the loop re-enters
                                    // with that delegate as candidate. With none or several,
                                    // control falls through to pop the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Pops the most recently pushed node, so among several delegates
                                // the last one found is examined first. An empty or absent stack
                                // yields null and ends the inner search for this chain entry.
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // After a whole chain is checked, the walk moves to the parent layout node and
                // restarts at its tail. That searches the parent's chain from the innermost node
                // outward, the same direction used within the first chain.
                layoutNode = layoutNode.parentNode()
                val chain = layoutNode?.nodes
                // Reaching the root sets current to null, and the outer loop then ends on the null
                // layoutNode.
                current = if (chain != null) chain.tail as TailNode else null
            }
            // No attached ancestor in any enclosing layout node had an equal key.
            return null
        }

        /** Walks up the node tree and returns the first node of the same type and key as [start]. */
        @JvmStatic
        fun findMatchingAncestor(start: TraversableNode): TraversableNode? {
            // Same walk as findAncestorWithKey, including the delegate expansion and the
            // layout-node hops. The only difference is the match test below.
            val self = (start as UiNode).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var current: UiNode? = self.parent
            var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(start)
            while (layoutNode != null) {
                if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: UiNode? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // A match needs both an equal traverse key and the same
                                    // runtime type as start, so two different node classes that
                                    // share a key do not satisfy each other.
                                    if (start.traverseKey == candidate.traverseKey && TypeChecks.haveSameType(start, candidate)) {
                                        return candidate
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: UiNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // Same hop to the parent layout node's tail as in findAncestorWithKey; the method
                // returns null after the root.
                layoutNode = layoutNode.parentNode()
                val chain = layoutNode?.nodes
                current = if (chain != null) chain.tail as TailNode else null
            }
            return null
        }

        @JvmStatic
        fun findViewTreeOwner(view: View): ViewTreeOwner? {
            // Lazily climbs from the view through parentOf until it yields null, maps each view to
            // its owner through ownerOf, and stops at the first non-null owner. Because the
            // sequence is lazy, no view above that owner is visited. The view itself is checked
            // first.
            return generateSequence(view, ViewTreeLookups.parentOf)
                .mapNotNull(ViewTreeLookups.ownerOf)
                .firstOrNull() as ViewTreeOwner?
        }

        @JvmStatic
        fun motionDurationScale(context: CoroutineContext): Float {
            // Reads the motion duration scale element from the coroutine context. With no element
            // present, animations run at normal speed with a scale of 1.0.
            val durationScale = context[UiConstants.motionScaleKey] as DurationScale?
            val scale = if (durationScale != null) {
                durationScale.scaleFactor()
            } else {
                1.0f
            }
            // Written as !(scale >= 0) so that NaN is rejected along with negative factors; zero
            // passes and means animations jump straight to their end.
            if (!(scale >= 0.0f)) {
                throw IllegalStateException("negative scale factor")
            }
            return scale
        }

        @JvmStatic
        fun peopleOutlineIcon(): ImageVector {
            // Returns the cached vector when it exists. Otherwise it builds the icon once, stores
            // it in the companion field and returns that same instance from then on.
            val cached = peopleOutlineCache
            if (cached != null) {
                return cached
            }
            // The builder gets the icon name and four 24f dimension arguments, so every coordinate
            // below lies in a 24-unit square.
            val builder = ImageVectorBuilder("Rounded.PeopleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.black)
            // Each moveTo through close sequence below is a separate subpath. All of them share
            // one path node list and one solid black fill, added in a single addPath call at the
            // end.
            val path = CommonHelpers.startPath(9.0f, 12.0f)
            path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
            path.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f)
            path.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f)
            path.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f)
            path.close()
            path.moveTo(9.0f, 7.0f)
            path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveTo(9.83f, 10.0f, 9.0f, 10.0f)
            path.reflectiveCurveToRelative(-1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveTo(8.17f, 7.0f, 9.0f, 7.0f)
            path.close()
            path.moveTo(9.0f, 13.75f)
            path.curveToRelative(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-0.75f)
            path.curveToRelative(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f)
            path.close()
            path.moveTo(4.34f, 17.0f)
            path.curveToRelative(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f)
            path.reflectiveCurveToRelative(3.82f, 0.67f, 4.66f, 1.25f)
            path.lineTo(4.34f, 17.0f)
            path.close()
            path.moveTo(16.04f, 13.81f)
            path.curveToRelative(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f)
            path.lineTo(18.0f, 19.0f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-0.75f)
            path.curveToRelative(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f)
            path.close()
            path.moveTo(15.0f, 12.0f)
            path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
            path.reflectiveCurveTo(16.93f, 5.0f, 15.0f, 5.0f)
            path.curveToRelative(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f)
            path.curveToRelative(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f)
            path.reflectiveCurveToRelative(-0.37f, 2.26f, -1.0f, 3.15f)
            path.curveToRelative(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f)
            path.close()
            // All subpaths go in as one path with one fill, so overlapping areas are decided by
            // that path's fill rule, not by stacking separate layers.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            // Stored only after build succeeds, so a failure while building leaves the cache empty
            // and the next call tries again.
            peopleOutlineCache = icon
            return icon
        }

        @JvmStatic
        fun selectedText(value: TextFieldState): RichText {
            // Slices the annotated text between the selection's smaller and larger ends. A
            // backwards selection therefore gives the same text as a forwards one, and a collapsed
            // cursor gives an empty sequence.
            val text = value.annotatedText
            val selection = value.selection
            return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
        }

        @JvmStatic
        fun smartphoneIcon(): ImageVector {
            // Same cache-or-build pattern as peopleOutlineIcon, using its own cache field.
            val cached = smartphoneCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.black)
            // The starting helper receives two coordinate pairs, and the curves that follow
            // continue from the second pair.
            val path = CommonHelpers.startPathWithLine(17.0f, 1.01f, 7.0f, 1.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(10.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(3.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
            path.close()
            // A second closed subpath, a rectangle from (7, 5) to (17, 19), is added inside the
            // outer outline within the same fill.
            path.moveTo(17.0f, 19.0f)
            path.horizontalLineTo(7.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineToRelative(14.0f)
            path.close()
            // Both subpaths go into the builder together, then the icon is built and cached.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            smartphoneCache = icon
            return icon
        }

        @JvmStatic
        fun speedIcon(): ImageVector {
            // Same cache-or-build pattern. This icon is assembled from two separately filled
            // paths.
            val cached = speedCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val black = Color.black
            val fill = SolidColor(black)
            val path = CommonHelpers.startPath(19.46f, 10.0f)
            // The calls in this group mix relative arc commands on the path builder with ArcToNode
            // objects added directly to its node list. Both append to the same list, so the
            // commands keep the order in which they are written.
            path.arcToRelative(1.0f, 1.0f, -0.07f, 1.0f, false)
            path.arcToRelative(7.55f, 7.55f, 0.52f, 1.81f, true)
            path.arcToRelative(8.0f, 8.0f, -0.69f, 4.73f, true)
            path.arcToRelative(1.0f, 1.0f, -0.89f, 0.53f, true)
            path.horizontalLineTo(5.68f)
            path.arcToRelative(1.0f, 1.0f, -0.89f, -0.54f, true)
            // nodes is the builder's own list, not a copy, so the direct additions below land
            // between the surrounding builder calls, and the same list is what addPath later
            // receives.
            val nodes = path.nodes
            nodes.add(ArcToNode(8.0f, 8.0f, 0.0f, false, true, 13.0f, 6.06f))
            path.arcToRelative(7.69f, 7.69f, 2.11f, 0.56f, true)
            path.arcToRelative(1.0f, 1.0f, 1.0f, -0.07f, false)
            path.arcToRelative(1.0f, 1.0f, -0.17f, -1.76f, false)
            // Like the add before it, this appends an ArcToNode object by hand, which records
            // every arc flag explicitly.
            nodes.add(ArcToNode(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
            path.arcToRelative(2.0f, 2.0f, 1.72f, 1.0f, false)
            path.horizontalLineToRelative(13.85f)
            path.arcToRelative(2.0f, 2.0f, 1.74f, -1.0f, false)
            path.arcToRelative(10.0f, 10.0f, 0.55f, -8.89f, false)
            path.arcToRelative(1.0f, 1.0f, -1.75f, -0.11f, false)
            path.close()
            // The outer dial is added first, so the needle path added afterwards is painted over
            // it.
            ImageVectorBuilder.addPath(builder, nodes, 0, fill)
            val needleFill = SolidColor(black)
            // The needle is built from raw path nodes with no builder: a move, a relative arc, a
            // relative line and a close. It gets its own fill object of the same colour.
            val needleNodes = ArrayList<VectorPathNode>(32)
            needleNodes.add(MoveToNode(10.59f, 12.59f))
            needleNodes.add(RelativeArcToNode(2.0f, 2.0f, 0.0f, false, false, 2.83f, 2.83f))
            needleNodes.add(RelativeLineToNode(5.66f, -8.49f))
            needleNodes.add(VectorPathNode.close)
            ImageVectorBuilder.addPath(builder, needleNodes, 0, needleFill)
            val icon = builder.build()
            // The cache holds the finished two-path icon.
            speedCache = icon
            return icon
        }

        @JvmStatic
        fun textAfterSelection(value: TextFieldState, count: Int): RichText {
            // Returns up to count characters after the selection's later end. The end index is
            // capped at the text length. Example: text of length 10, selection 3 to 5 and count 4
            // give the slice from 5 to 9; with count 20 the slice is cut at 10.
            val text = value.annotatedText
            val selection = value.selection
            return text.subSequence(
                TextRanges.max(selection),
                Math.min(TextRanges.max(selection) + count, value.annotatedText.text.length),
            )
        }

        @JvmStatic
        fun textBeforeSelection(value: TextFieldState, count: Int): RichText {
            val text = value.annotatedText
            val selection = value.selection
            // Returns up to count characters before the selection's earlier end, with the start
            // index floored at 0. Example: selection 3 to 5 and count 4 give the slice from 0 to
            // 3, because 3 minus 4 is raised to 0.
            return text.subSequence(Math.max(0, TextRanges.min(selection) - count), TextRanges.min(selection))
        }

        @JvmStatic
        fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier {
            // Adds the scroll element for the given state to the modifier. It differs from
            // verticalScroll only in the final boolean argument, so the two must stay in step if
            // that element's other arguments change.
            return ModifierHelpers.thenElement(modifier, androidx.compose.foundation.f(state, false, null, true, false))
        }

        @JvmStatic
        fun hasUniformCornerRadii(bounds: RoundedBounds): Boolean {
            // Returns true only when every corner's x and y radii both equal the top-left x
            // radius. Example: corners of (8, 8) on all four sides give true, while a top-right
            // corner of (8, 6) gives false at the second test.
            val topLeftX = CornerRadii.x(bounds.topLeftRadius)
            val topLeft = bounds.topLeftRadius
            // The top-left corner must be circular before any other corner is compared, because
            // its x radius is the reference for all later checks.
            if (topLeftX == CornerRadii.y(topLeft)) {
                val x1 = CornerRadii.x(topLeft)
                val topRight = bounds.topRightRadius
                if (x1 == CornerRadii.x(topRight) && CornerRadii.x(topLeft) == CornerRadii.y(topRight)) {
                    val x2 = CornerRadii.x(topLeft)
                    val bottomRight = bounds.bottomRightRadius
                    if (x2 == CornerRadii.x(bottomRight) && CornerRadii.x(topLeft) == CornerRadii.y(bottomRight)) {
                        val x3 = CornerRadii.x(topLeft)
                        val bottomLeft = bounds.bottomLeftRadius
                        if (x3 == CornerRadii.x(bottomLeft) && CornerRadii.x(topLeft) == CornerRadii.y(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            // Reached as soon as any single radius differs from the top-left x radius.
            return false
        }

        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollState {
            // There are no extra restore keys. The saver lets the scroll position survive
            // saved-instance-state restoration, while the factory creates a fresh ScrollState only
            // when nothing has been saved.
            val inputs = arrayOf<Any>()
            val saver = ScrollState.saver
            val changed = composer.changedInt(0)
            var factory = composer.rememberedValue()
            // The factory is kept in the composition so that rememberSaveable receives the same
            // lambda instance on every pass. It is recreated only on the first pass or when the
            // composer reports its integer input as changed.
            if (changed || factory === ComposerValues.empty) {
                factory = ScrollStateFactory(0)
                composer.updateRememberedValue(factory)
            }
            return SaveableHelpers.rememberSaveable(inputs, saver, factory as Callback0, composer, 0, 4) as ScrollState
        }

        @JvmStatic
        fun reversed(range: IntSpan): IntStepRange {
            // Swaps first and last and negates the step, so the same elements are visited in
            // reverse. Example: first 1, last 9 and step 2 become first 9, last 1 and step -2.
            val step = -range.step
            return IntStepRange(range.last, range.first, step)
        }

        @JvmStatic
        fun crystalRing(size: Float, changed: Int, composer: Composer, modifier: Modifier?, showEmblem: Boolean) {
            // Each argument's change state takes a 3-bit slot in changed and dirty: 4 means
            // changed, 2 means unchanged, and a slot the caller already filled is not compared
            // again. Example: updateCheckOverlay passes 54, which fills both the size slot (6) and
            // the showEmblem slot (48), so neither is compared here.
            composer.startRestartGroup(566609669)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedFloat(size)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showEmblem)) 32 else 16)
            }
            val resultModifier: Modifier?
            if (((dirty or 0x180) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val empty = EmptyModifier.instance
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                // One infinite transition drives three looping values: rotation from 0 to 360 over
                // 1250 ms with linear easing, sweep from 0 to 1 over 1500 ms, and halo from 0.94
                // to 1.05 over 1600 ms. All three restart together whenever the transition is
                // recreated.
                val transition = AnimationUi.rememberInfiniteTransition("appleGoogleCrystalRing", composer, 0)
                val rotation = AnimationUi.animateFloat(
                    transition, 0.0f, 360.0f,
                    ComposeFactories.infiniteRepeatable(ComposeFactories.tween(1250, 0, Easings.linear, 2), 1, 4),
                    "ringRot", composer, 29112, 0,
                )
                val sweep = AnimationUi.animateFloat(
                    transition, 0.0f, 1.0f,
                    ComposeFactories.infiniteRepeatable(
                        ComposeFactories.tween(1500, 0, CubicBezier(0.4f, 0.0f, 0.2f, 1.0f), 2), 2, 4,
                    ),
                    "ringSweep", composer, 29112, 0,
                )
                val halo = AnimationUi.animateFloat(
                    transition, 0.94f, 1.05f,
                    ComposeFactories.infiniteRepeatable(ComposeFactories.tween(1600, 0, Easings.standard, 2), 2, 4),
                    "ringHalo", composer, 29112, 0,
                )
                val trackBase: Long
                val trackAlpha: Float
                // The faint track colour flips with the theme: white at 0.11 alpha on dark
                // palettes and black at 0.1 alpha on light ones. This keeps the track visible
                // against either background.
                if (palette.isDark) {
                    trackBase = Color.white
                    trackAlpha = 0.11f
                } else {
                    trackBase = Color.black
                    trackAlpha = 0.1f
                }
                val trackColor = Color.withAlpha(trackAlpha, trackBase)
                val dark = palette.isDark
                val highlight: Long = if (dark) {
                    Color.white
                } else {
                    ComposeCalls.colorOf(4280032286L)
                }
                // Highlight and accent are also chosen by palette.isDark, so a theme switch
                // changes all three colours passed to the drawer at once.
                val accent = ComposeCalls.colorOf(if (dark) 4292273400L else 4284114295L)
                val sized = androidx.compose.foundation.layout.c.m(empty, size)
                val measurePolicy = Boxes.boxMeasurePolicy(UiConstants.center, false)
                val compoundKey = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierHelpers.materialize(composer, sized)
                val factory = NodeSetters.constructor
                // Opens the box layout node: a new node when inserting for the first time,
                // otherwise the existing one. Its measure policy, locals and modifier are then set
                // on it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                Updaters.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // value stored in the slot, which avoids resetting it on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    CommonHelpers.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
                }
                Updaters.set(materialized, composer, NodeSetters.setModifier)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                composer.startReplaceGroup(267112088)
                // The drawer captures the animated state objects and the colours, so it is rebuilt
                // whenever any of them changes. Otherwise the remembered drawer is reused without
                // being reallocated.
                val invalid = composer.changedLong(accent) or composer.changed(palette) or composer.changed(halo) or
                    composer.changedLong(trackColor) or composer.changed(sweep) or composer.changed(rotation) or
                    composer.changedLong(highlight)
                var drawer = composer.rememberedValue()
                if (invalid || drawer === ComposerValues.empty) {
                    drawer = CrystalRingDrawer(accent, palette, trackColor, highlight, halo, sweep, rotation)
                    composer.updateRememberedValue(drawer)
                }
                composer.end(false)
                ComposeCalls.canvas(fillMaxSize, drawer as Callback1, composer, 6)
                composer.startReplaceGroup(267171045)
                // The emblem image is drawn at 0.46 of the ring's size only when showEmblem is
                // true. Either way the restart block receives the empty modifier.
                if (showEmblem) {
                    val painter = ComposeBasics.painterResource(R.drawable.eldatec_y_emblem, composer)
                    val fit = ScaleModes.fit
                    resultModifier = empty
                    ImageComposables.image(
                        painter, "NimbusView", androidx.compose.foundation.layout.c.m(resultModifier, 0.46f * size),
                        null, fit, 0.0f, null, composer, 24624,
                    )
                } else {
                    resultModifier = empty
                }
                composer.end(false)
                composer.end(true)
            }
            // The restart block stores the same arguments, so the ring can recompose on its own
            // without its caller being recomposed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CrystalRingRestart(size, showEmblem, resultModifier, changed)
            }
        }

        @JvmStatic
        fun step(range: IntSpan, step: Int): IntStepRange {
            // The step must be positive; its sign is taken from the existing range. Example: a
            // range with step -1 given step 3 becomes step -3, and one with step 2 given step 5
            // becomes step 5.
            if (!(step > 0)) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            // A step of zero on the source range counts as descending here, because the test is
            // range.step <= 0.
            val newStep = if (range.step <= 0) -step else step
            return IntStepRange(range.first, range.last, newStep)
        }

        @JvmStatic
        fun applyWindowFlag(changed: Int, composer: Composer, enabled: Boolean) {
            // The single enabled argument takes the lowest slot. (dirty and 3) == 2 means the slot
            // reports unchanged and bit 0 is clear, which together allow skipping.
            composer.startRestartGroup(-624963287)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Looks for a window through the hosting view's parent. Only a parent that is a
                // WindowHolder supplies one, so outside such a host the effect receives a null
                // window.
                val parent: ViewParent? = (composer.consume(LocalView) as View).parent
                var window: Window? = null
                val holder: WindowHolder? = if (parent is WindowHolder) parent else null
                if (holder != null) {
                    window = holder.dialogWindow()
                }
                composer.startReplaceGroup(109690973)
                // The effect object is replaced when enabled changed (slot value 4) or when a
                // different window instance is found. Otherwise the remembered task is reused.
                val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(window)
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerValues.empty) {
                    effect = WindowTask(1, window, enabled)
                    composer.updateRememberedValue(effect)
                }
                composer.end(false)
                // A side effect runs after every successful composition, so the window flag is
                // reapplied each time this composable commits, not only when its inputs change.
                ComposeCalls.sideEffect(effect as Callback0, composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FlagRestartTask(changed, 1, enabled)
            }
        }

        /** Visits ancestors carrying the pointer hover icon key until [callback] returns false. */
        @JvmStatic
        fun traverseHoverIconAncestors(node: HoverIconNode, callback: Callback1) {
            // Uses the same upward walk as findMatchingAncestor, but it keeps going after a match.
            // The key is the fixed hover-icon string and the type must match the starting node.
            val self = node.node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var current: UiNode? = self.parent
            var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(node)
            while (layoutNode != null) {
                if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: UiNode? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                var proceed = true
                                if (candidate is TraversableNode) {
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == candidate.traverseKey &&
                                        TypeChecks.haveSameType(node, candidate)
                                    ) {
                                        // The callback's Boolean result decides whether to
                                        // continue. Nodes that do not match leave proceed at true,
                                        // so only a matching node can stop the walk.
                                        proceed = callback.invoke(candidate) as Boolean
                                    }
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: UiNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // After the root layout node the method returns normally, whether or not any
                // ancestor matched.
                layoutNode = layoutNode.parentNode()
                val chain = layoutNode?.nodes
                current = if (chain != null) chain.tail as TailNode else null
            }
        }

        @JvmStatic
        fun playerSettingsDialog(
            settings: PlayerSettings,
            onUpdateSettings: Callback1,
            onDismiss: Callback0,
            showAdvanced: Boolean,
            localized: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            // Five arguments fill slots 0 to 4. The mask 0x2493 compared with 9362 requires all
            // five slots to read unchanged, with bit 0 clear, before the dialog body can be
            // skipped.
            composer.startRestartGroup(-833764012)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(settings)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onUpdateSettings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showAdvanced)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(localized)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                val containerColor = palette.surface
                val shape = Shapes.roundedCorners(22)
                // The dialog's buttons, title and body are remembered composable lambdas keyed by
                // fixed integers, so their instances stay stable across recompositions. The
                // onDismiss slot is shifted from slot 2 down to slot 0 before being passed on as
                // the dialog's first argument.
                ComposeFactories.alertDialog(
                    onDismiss,
                    ComposableLambdas.remember(-1228782180, DialogButtons(palette, localized, onDismiss), composer),
                    null, null, null,
                    ComposableLambdas.remember(105981600, ThemedContent(palette, 14), composer),
                    ComposableLambdas.remember(
                        -1707811103,
                        SettingsDialogBody(settings, onUpdateSettings, palette, localized, showAdvanced),
                        composer,
                    ),
                    shape, containerColor, 0L, 0L, 0L, 0.0f, null, composer,
                    ((dirty shr 6) and 0xe) or 0x1b0030, 0, 15900,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block stores all five arguments together with the original changed
                // value.
                scope.updateBlock = SettingsDialogRestart(settings, onUpdateSettings, onDismiss, showAdvanced, localized, changed)
            }
        }

        /** Visits descendants with the same key and type as [start], honouring the returned traversal action. */
        @JvmStatic
        fun traverseDescendantsWithKey(start: TraversableNode, callback: Callback1) {
            // Visits descendants depth first. A NodeStack of branches is filled with the node's
            // first chain child, or, when the chain ends here, with the child layout nodes'
            // chains.
            val self = (start as UiNode).node
            if (!self.isAttached) {
                Errors.throwIllegalState("visitSubtreeIf called on an unattached node")
            }
            val branches = NodeStack(arrayOfNulls<UiNode>(16))
            val firstChild = self.child
            if (firstChild == null) {
                NodeUtils.pushChildren(branches, self)
            } else {
                branches.add(firstChild)
            }
            // Branches are popped from the end, so the most recently pushed subtree is explored
            // first.
            outer@ while (branches.isNotEmpty()) {
                val branch = branches.removeAt(branches.size - 1) as UiNode
                // A branch whose aggregate kind set lacks the traversable bit contains no
                // traversable node anywhere below it. Its entries are skipped, but its children
                // are still pushed.
                if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                    var entry: UiNode? = branch
                    while (entry != null) {
                        if ((entry.kindSet and 0x40000) != 0) {
                            var stack: NodeStack? = null
                            var candidate: UiNode? = entry
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Only nodes with the same key and type reach the callback;
                                    // every other traversable node is treated as
                                    // ContinueTraversal.
                                    val action = if (start.traverseKey == candidate.traverseKey &&
                                        TypeChecks.haveSameType(start, candidate)
                                    ) {
                                        callback.invoke(candidate) as TraversalAction
                                    } else {
                                        TraversalAction.ContinueTraversal
                                    }
                                    // CancelTraversal returns immediately, so branches still on
                                    // the stack are never visited.
                                    if (action == TraversalAction.CancelTraversal) {
                                        return
                                    }
                                    // SkipSubtreeAndContinueTraversal jumps to the next branch
                                    // without pushing this branch's children. Any remaining
                                    // entries and delegates in the current branch are also left
                                    // unvisited.
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: UiNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        // Moves down the branch's chain, which is the opposite direction from the
                        // ancestor searches.
                        entry = entry.child
                    }
                }
                // The children are pushed only after the whole branch is processed, so a skip
                // above avoids adding them.
                NodeUtils.pushChildren(branches, branch)
            }
        }

        @JvmStatic
        fun glowLabel(
            text: String,
            fontSize: Long,
            lineHeight: Long,
            withShadow: Boolean,
            backgroundAlpha: Float,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            // Six arguments fill slots 0 to 5. 74898 is the value for all six slots unchanged with
            // bit 0 clear, checked through the mask 0x12493.
            composer.startRestartGroup(1696832675)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(fontSize)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(lineHeight)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(withShadow)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedFloat(backgroundAlpha)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Blank text draws nothing. The restart group is closed here with its own restart
                // block, flag 0, before returning, so every start still has a matching end, and a
                // later change of text recomposes this function.
                if (text.isBlank()) {
                    val early = composer.endRestartGroup()
                    if (early != null) {
                        early.updateBlock = LabelRestart(text, fontSize, lineHeight, withShadow, backgroundAlpha, modifier, changed, 0)
                    }
                    return
                }
                // Alpha is clamped to 0..1. A value above 0.01 gives a translucent black
                // background with padding of 14 and 6; anything lower gives a transparent
                // background with the tighter padding of 6 and 2.
                val alpha = coerceInFloat(backgroundAlpha, 0.0f, 1.0f)
                val weight = Weights.extraBold
                val style = TextStyling(0L, fontSize, weight, null, null, 0L, null, null, 3, lineHeight, 16613369)
                val padded = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(
                        AnimationUi.clip(modifier, Shapes.roundedCorners(10)),
                        if (alpha > 0.01f) Color.withAlpha(alpha, Color.black) else Color.transparent,
                        ModifierHelpers.rectangleShape,
                    ),
                    if (alpha > 0.01f) 14f else 6f,
                    if (alpha > 0.01f) 6f else 2f,
                )
                val measurePolicy = Boxes.boxMeasurePolicy(UiConstants.center, false)
                val compoundKey = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierHelpers.materialize(composer, padded)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                Updaters.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    CommonHelpers.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
                }
                Updaters.set(materialized, composer, NodeSetters.setModifier)
                composer.startReplaceGroup(-1705980984)
                // The shadow copy is drawn first in black with a TextShadow style, then the white
                // text is drawn on top in the same centred box. Both texts pass through the text
                // argument's change slot unchanged.
                if (withShadow) {
                    val shadowColor = Color.black
                    val shadowStyle = TextStyling.copy(
                        style, 0L, 0L, null, null, 0L, TextShadow(7.0f, 0.0f, 0, 1, 22), 0L, null, null, 16760831,
                    )
                    TextComposables.text(
                        text, null, shadowColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, shadowStyle, composer, (dirty and 0xe) or 0x180, 0, 65018,
                    )
                }
                composer.end(false)
                TextComposables.text(
                    text, null, Color.white, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, style, composer, (dirty and 0xe) or 0x180, 0, 65018,
                )
                composer.end(true)
            }
            // The normal restart block uses flag 1, which tells it apart from the early-return
            // block created for blank text.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabelRestart(text, fontSize, lineHeight, withShadow, backgroundAlpha, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun rangeUntil(start: Int, endExclusive: Int): IntSpan {
            // An exclusive end of Int.MIN_VALUE has no last element, and subtracting 1 would wrap
            // around to Int.MAX_VALUE, so the empty span is returned instead. Example:
            // rangeUntil(0, 5) gives first 0, last 4 and step 1.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntSpan.EMPTY
            }
            return IntSpan(start, endExclusive - 1, 1)
        }

        @JvmStatic
        fun pillButton(
            label: String,
            onClick: Callback0,
            modifier: Modifier?,
            selected: Boolean,
            textColor: Color?,
            emphasized: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // The defaults bits mark omitted arguments: 4 for modifier, 8 for selected, 16 for
            // textColor and 32 for emphasized. An omitted argument's slot is marked static and its
            // value is replaced by the default before use.
            composer.startRestartGroup(2071910172)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val selectedDefault = defaults and 8
            var isSelected = selected
            if (selectedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 2048 else 1024)
            }
            val colorDefault = defaults and 0x10
            var currentTextColor = textColor
            if (colorDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(textColor)) 16384 else 8192)
            }
            val emphasizedDefault = defaults and 0x20
            var isEmphasized = emphasized
            if (emphasizedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(emphasized)) 131072 else 65536)
            }
            // Skipping needs all six slots unchanged. Defaulted arguments already count as static,
            // because their slots were filled with all bits above.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                if (selectedDefault != 0) {
                    isSelected = false
                }
                if (colorDefault != 0) {
                    currentTextColor = null
                }
                if (emphasizedDefault != 0) {
                    isEmphasized = false
                }
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                // bright is true on dark themes or when the button is emphasized. Example: a dark
                // theme with an unselected button gives a white background at 0.14 alpha and
                // content at 0.94 alpha; a light theme with a selected button gives the palette
                // accent with palette.onAccent text.
                val bright = palette.isDark || isEmphasized
                val background = if (isSelected && bright) {
                    Color.withAlpha(0.92f, Color.white)
                } else if (isSelected) {
                    palette.accent
                } else if (bright) {
                    Color.withAlpha(0.14f, Color.white)
                } else {
                    Color.withAlpha(0.08f, Color.black)
                }
                val white = Color.white
                // The top of the sheen and the top of the rim are stronger on a selected pill: 0.2
                // against 0.05 for the sheen, and 0.35 against 0.22 for the rim.
                val sheenTop = if (isSelected) 0.2f else 0.05f
                val sheen = Brushes.verticalGradient(
                    arrayOf(
                        ValuePair(0.0f, Color(Color.withAlpha(sheenTop, white))),
                        ValuePair(0.5f, Color(Color.transparent)),
                    )
                )
                val rimTop = if (isSelected) 0.35f else 0.22f
                val rim = Brushes.verticalGradient(
                    arrayOf(
                        ValuePair(0.0f, Color(Color.withAlpha(rimTop, white))),
                        ValuePair(0.5f, Color(Color.withAlpha(0.06f, white))),
                        ValuePair(1.0f, Color(Color.withAlpha(0.12f, white))),
                    )
                )
                // An explicit textColor always wins over the colour chosen by state.
                val contentColor = if (currentTextColor != null) {
                    currentTextColor.value
                } else if (isSelected && bright) {
                    ComposeCalls.colorOf(4278848270L)
                } else if (isSelected) {
                    palette.onAccent
                } else if (bright) {
                    Color.withAlpha(0.94f, white)
                } else {
                    palette.onSurface
                }
                val pill = Shapes.pill
                // Modifiers are applied from the inside out: clip to the pill shape, fill the
                // background, add the sheen brush, draw a 0.85 rim border, make the pill focusable
                // and clickable, then add 20 by 9 padding.
                val styled = androidx.compose.foundation.layout.a.l(
                    FocusModifiers.focusClickable(
                        ComposeFactories.borderBrush(
                            androidx.compose.foundation.a.a(
                                androidx.compose.foundation.a.b(
                                    AnimationUi.clip(currentModifier!!, pill), background, ModifierHelpers.rectangleShape,
                                ),
                                sheen,
                            ),
                            0.85f, rim, pill,
                        ),
                        false, pill, onClick, 3,
                    ),
                    20f, 9f,
                )
                val measurePolicy = Boxes.boxMeasurePolicy(UiConstants.center, false)
                val compoundKey = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierHelpers.materialize(composer, styled)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                Updaters.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    CommonHelpers.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
                }
                Updaters.set(materialized, composer, NodeSetters.setModifier)
                // Selected labels are drawn bold and the others semi-bold, at 12.5 sp.
                TextComposables.text(
                    label, null, contentColor, ComposeUnits.spFromDouble(12.5), null,
                    if (isSelected) Weights.bold else Weights.semiBold,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, (dirty and 0xe) or 0xc00, 3072, 122834,
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the values after defaults were applied, along with
                // the original defaults bits.
                scope.updateBlock = PillButtonRestart(
                    label, onClick, currentModifier, isSelected, currentTextColor, isEmphasized, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun updateState(scope: AnimationRun, state: AnimationStateHolder) {
            // Copies one frame from the running scope into the long-lived holder. The velocity is
            // written element by element into the holder's existing vector, so anyone holding that
            // vector sees the new values. The loop uses the target's size, so the two vectors must
            // have the same dimension.
            val value = scope.valueState.value
            state.valueState.value = value
            val target = state.velocityVector
            val source = scope.velocityVector
            val size = target.size()
            for (index in 0 until size) {
                target.setValueAt(source.valueAt(index), index)
            }
            state.finishedTimeNanos = scope.finishedTimeNanos
            state.lastFrameTimeNanos = scope.lastFrameTimeNanos
            state.isRunning = scope.runningState.value as Boolean
        }

        @JvmStatic
        fun crystalProgressBar(progress: Float?, modifier: Modifier?, height: Float, composer: Composer, changed: Int) {
            composer.startRestartGroup(-527900055)
            // Slot 1, the modifier, is always marked static with 0x30, so only progress and height
            // decide whether the bar is skipped.
            var dirty = (
                if ((changed and 6) == 0) {
                    (if (composer.changed(progress)) 4 else 2) or changed
                } else {
                    changed
                }
                ) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(height)) 256 else 128)
            }
            val resultModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val empty = EmptyModifier.instance
                resultModifier = empty
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                // The displayed fraction eases towards the clamped progress over 220 ms, so a jump
                // from 0.2 to 0.8 slides instead of snapping. A null progress animates towards 0.
                val fraction = StateAnimations.animateFloatAsState(
                    coerceInFloat(progress ?: 0.0f, 0.0f, 1.0f),
                    ComposeFactories.tween(220, 0, CubicBezier(0.22f, 1.0f, 0.36f, 1.0f), 2),
                    "crystalProgFrac", composer, 3120, 20,
                )
                // The shimmer offset loops from -0.35 to 1.35 over 1550 ms, so its range runs past
                // both ends of the 0..1 span.
                val shimmer = AnimationUi.animateFloat(
                    AnimationUi.rememberInfiniteTransition("crystalProgShimmer", composer, 0), -0.35f, 1.35f,
                    ComposeFactories.infiniteRepeatable(
                        ComposeFactories.tween(1550, 0, CubicBezier(0.35f, 0.0f, 0.25f, 1.0f), 2), 1, 4,
                    ),
                    "crystalProgShift", composer, 29064, 0,
                )
                val trackBase: Long
                val trackAlpha: Float
                if (palette.isDark) {
                    trackBase = Color.white
                    trackAlpha = 0.13f
                } else {
                    trackBase = Color.black
                    trackAlpha = 0.1f
                }
                val trackColor = Color.withAlpha(trackAlpha, trackBase)
                val dark = palette.isDark
                val rimBase: Long
                val rimAlpha: Float
                if (dark) {
                    rimBase = Color.white
                    rimAlpha = 0.16f
                } else {
                    rimBase = Color.black
                    rimAlpha = 0.08f
                }
                val rimColor = Color.withAlpha(rimAlpha, rimBase)
                val startColor = ComposeCalls.colorOf(if (dark) 4291352816L else 4282008402L)
                val endColor = if (dark) Color.white else ComposeCalls.colorOf(4279506458L)
                val sized = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(empty, 1.0f), height)
                val pill = Shapes.pill
                val framed = ComposeFactories.border(
                    androidx.compose.foundation.a.b(AnimationUi.clip(sized, pill), trackColor, ModifierHelpers.rectangleShape),
                    0.5f, rimColor, pill,
                )
                val measurePolicy = Boxes.boxMeasurePolicy(UiConstants.topStart, false)
                val compoundKey = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierHelpers.materialize(composer, framed)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                Updaters.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    CommonHelpers.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash)
                }
                Updaters.set(materialized, composer, NodeSetters.setModifier)
                val emptyMarker = ComposerValues.empty
                // A non-null progress draws a gradient bar whose width fraction never drops below
                // 0.03, so 0 progress still shows a sliver. The shimmer drawer is attached to that
                // bar.
                if (progress != null) {
                    composer.startReplaceGroup(-1216979865)
                    val bar = androidx.compose.foundation.a.a(
                        AnimationUi.clip(
                            androidx.compose.foundation.layout.c.e(
                                empty, atLeastFloat((fraction.value as Number).toFloat(), 0.03f),
                            ).then(androidx.compose.foundation.layout.c.b),
                            pill,
                        ),
                        Brushes.horizontalGradient(listOf(Color(startColor), Color(endColor)), 0.0f, 0.0f, 14),
                    )
                    composer.startReplaceGroup(-2117457625)
                    val shimmerChanged = composer.changed(shimmer)
                    var drawer = composer.rememberedValue()
                    // The shimmer drawer is rebuilt only when the shimmer state object changes;
                    // the colours are captured by the bar's gradient instead.
                    if (shimmerChanged || drawer === emptyMarker) {
                        drawer = DrawTask(7, shimmer)
                        composer.updateRememberedValue(drawer)
                    }
                    composer.end(false)
                    Boxes.box(androidx.compose.ui.draw.a.a(bar, drawer as Callback1), composer, 0)
                    composer.end(false)
                } else {
                    // A null progress switches to the indeterminate drawer, which covers the whole
                    // track and captures both colours and the shimmer. It is rebuilt when any of
                    // those three changes.
                    composer.startReplaceGroup(-1216154862)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                    composer.startReplaceGroup(-2117435507)
                    val invalid = composer.changed(shimmer) or composer.changedLong(startColor) or composer.changedLong(endColor)
                    var drawer = composer.rememberedValue()
                    if (invalid || drawer === emptyMarker) {
                        drawer = IndeterminateDrawer(startColor, endColor, shimmer)
                        composer.updateRememberedValue(drawer)
                    }
                    composer.end(false)
                    Boxes.box(androidx.compose.ui.draw.a.a(fillMaxSize, drawer as Callback1), composer, 0)
                    composer.end(false)
                }
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the empty modifier, not the caller's, once the body
                // has run.
                scope.updateBlock = ProgressRestart(progress, resultModifier, height, changed)
            }
        }

        @JvmStatic
        fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier {
            return ModifierHelpers.thenElement(modifier, androidx.compose.foundation.f(state, false, null, true, true))
        }

        @JvmStatic
        fun mirrorPickerDialog(
            currentName: String,
            mirrors: List<*>,
            onPickMirror: Callback1,
            onDismiss: Callback0,
            localized: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            // Five arguments occupy slots 0 to 4, with the same all-unchanged test as
            // playerSettingsDialog. onDismiss sits in slot 3, so it is shifted down by 9 bits to
            // land in the dialog's first slot.
            composer.startRestartGroup(-1748060908)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(currentName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(mirrors)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPickMirror)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(localized)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                val containerColor = palette.surface
                val shape = Shapes.roundedCorners(22)
                // The title lambda receives currentName, and the body lambda receives the mirror
                // list together with both callbacks, so picking an entry and dismissing the dialog
                // are both handled inside the body content.
                ComposeFactories.alertDialog(
                    onDismiss,
                    ComposableLambdas.remember(249469276, DialogButtons(onDismiss, localized, palette, 2), composer),
                    null, null, null,
                    ComposableLambdas.remember(1005493344, TitleContent(palette, currentName, 3), composer),
                    ComposableLambdas.remember(
                        120757537, MirrorListContent(mirrors, palette, localized, onDismiss, onPickMirror), composer,
                    ),
                    shape, containerColor, 0L, 0L, 0L, 0.0f, null, composer,
                    ((dirty shr 9) and 0xe) or 0x1b0030, 0, 15900,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MirrorDialogRestart(currentName, mirrors, onPickMirror, onDismiss, localized, changed)
            }
        }

        @JvmStatic
        fun statsHud(player: ExoPlayer?, protocolLabel: String, modifier: Modifier, composer: Composer, changed: Int) {
            // Slot 0 is compared by instance, so a different ExoPlayer object counts as changed
            // even if it is equal by equals.
            composer.startRestartGroup(1675443180)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(player)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(protocolLabel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                composer.startReplaceGroup(1704099686)
                var linesHolder = composer.rememberedValue()
                val emptyMarker = ComposerValues.empty
                val policy = StatePolicies.structural
                // The line list and the dynamic-range label are remembered mutable states with
                // structural equality. They start empty and as "SDR" and outlive recompositions of
                // this composable.
                if (linesHolder === emptyMarker) {
                    linesHolder = ComposeUnits.mutableStateOf(emptyList<String>(), policy)
                    composer.updateRememberedValue(linesHolder)
                }
                val lines = linesHolder as MutableValue
                var rangeHolder = ComposerSteps.nextRememberedValue(1704102002, composer, false)
                if (rangeHolder === emptyMarker) {
                    rangeHolder = ComposeUnits.mutableStateOf("SDR", policy)
                    composer.updateRememberedValue(rangeHolder)
                }
                val dynamicRange = rangeHolder as MutableValue
                composer.end(false)
                composer.startReplaceGroup(1704106216)
                // The poller is rebuilt when protocolLabel's slot reads changed (32) or when the
                // player instance differs. The launched effect is keyed on those same two values,
                // so a new poll coroutine starts exactly when the keys change.
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(player)
                var poller = composer.rememberedValue()
                if (invalid || poller === emptyMarker) {
                    // The poller receives both state holders, which is how the lines and the range
                    // label rendered below can change between frames.
                    val task = StatsHudPoller(player, protocolLabel, dynamicRange, lines, null)
                    composer.updateRememberedValue(task)
                    poller = task
                }
                composer.end(false)
                ComposeCalls.launchedEffect2(player, protocolLabel, poller as Callback2, composer)
                val clipped = AnimationUi.clip(modifier, Shapes.roundedCorners(12))
                val panelColor = ComposeCalls.colorOf(3356167442L)
                val rect = ModifierHelpers.rectangleShape
                // The panel is clipped to 12-unit rounded corners, filled and padded by 10 and 7.
                // A column with 2 units of spacing lays out a header row followed by the stat
                // lines.
                val padded = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(clipped, panelColor, rect), 10f, 7f,
                )
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(2), UiConstants.start, composer, 6)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierHelpers.materialize(composer, padded)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updaters.set(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updaters.set(columnLocals, composer, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    CommonHelpers.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Updaters.set(columnModifier, composer, setModifier)
                val centerVertically = UiConstants.centerVertically
                val rowSpacing = Arrangements.spacedBy(6)
                val emptyModifier = EmptyModifier.instance
                val rowPolicy = Rows.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ModifierHelpers.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(rowPolicy, composer, setMeasurePolicy)
                Updaters.set(rowLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    CommonHelpers.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
                }
                Updaters.set(rowModifier, composer, setModifier)
                val accent = palette.accent
                val headerSize = ComposeUnits.spFromInt(9)
                val heavy = Weights.extraBold
                TextComposables.text(
                    "STATS HUD", null, accent, headerSize, null, heavy, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131026,
                )
                // Any dynamic-range label other than "SDR" gets the soft accent background and
                // accent text; "SDR" gets translucent white behind white text.
                val chip = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(
                        AnimationUi.clip(emptyModifier, Shapes.pill),
                        if ((dynamicRange.value as String) != "SDR") palette.accentSoft else Color.withAlpha(0.14f, Color.white),
                        rect,
                    ),
                    5f, 1f,
                )
                val chipPolicy = Boxes.boxMeasurePolicy(UiConstants.topStart, false)
                val chipKey = composer.compoundKeyHash
                val chipLocals = composer.currentLocalMap()
                val chipModifier = ModifierHelpers.materialize(composer, chip)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(chipPolicy, composer, setMeasurePolicy)
                Updaters.set(chipLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != chipKey) {
                    CommonHelpers.updateCompositeKeyHash(chipKey, composer, chipKey, setKeyHash)
                }
                Updaters.set(chipModifier, composer, setModifier)
                TextComposables.text(
                    dynamicRange.value as String, null,
                    if ((dynamicRange.value as String) != "SDR") palette.accent else Color.white,
                    ComposeUnits.spFromInt(8), null, heavy, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026,
                )
                // Closes the chip box and then the header row, returning to the column so the stat
                // lines stack beneath the header.
                composer.end(true)
                composer.end(true)
                composer.startReplaceGroup(135697582)
                // Each line becomes its own monospace text at 10 sp, so an empty list leaves only
                // the header row.
                for (line in lines.value as List<*>) {
                    TextComposables.text(
                        line as String, null, Color.withAlpha(0.9f, Color.white), ComposeUnits.spFromInt(10), null, null,
                        FontFamilies.monospace, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122802,
                    )
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ComposableRestart(player, protocolLabel, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun ladderDialog(
            result: LadderResult?,
            running: Boolean,
            ladderLog: List<*>,
            onRetest: Callback0,
            onDismiss: Callback0,
            localized: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            // Six arguments fill slots 0 to 5; the skip test matches glowLabel's all-unchanged
            // value.
            composer.startRestartGroup(2001447133)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(result)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(running)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(ladderLog)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetest)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(localized)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                // The dialog content receives the context and the clipboard read from composition
                // locals, along with the result, the log and both callbacks.
                val context = composer.consume(LocalContext) as Context
                val clipboard = composer.consume(PlatformLocals.clipboard) as ClipboardAccess
                Dialogs.dialog(
                    onDismiss,
                    DialogOptions(3),
                    ComposableLambdas.remember(
                        -1323233882,
                        LadderDialogContent(palette, running, result, onDismiss, ladderLog, clipboard, context, localized, onRetest),
                        composer,
                    ),
                    composer,
                    ((dirty shr 12) and 0xe) or 0x1b0,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LadderDialogRestart(result, running, ladderLog, onRetest, onDismiss, localized, changed)
            }
        }

        @JvmStatic
        fun testUrlDialog(
            onPlayTestUrl: Callback2,
            onInspectTestUrl: Callback1,
            onDismiss: Callback0,
            composer: Composer,
            changed: Int,
        ) {
            // Three callback arguments fill slots 0 to 2 and are compared by instance.
            composer.startRestartGroup(-2092134428)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onPlayTestUrl)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInspectTestUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val palette = composer.consume(ThemeLocals.palette) as ThemePalette
                composer.startReplaceGroup(883903585)
                var urlHolder = composer.rememberedValue()
                val emptyMarker = ComposerValues.empty
                val policy = StatePolicies.structural
                // Each of the five text fields has its own remembered string state, starting
                // empty. They last only as long as this dialog stays in the composition.
                if (urlHolder === emptyMarker) {
                    urlHolder = ComposeUnits.mutableStateOf("", policy)
                    composer.updateRememberedValue(urlHolder)
                }
                val url = urlHolder as MutableValue
                var userAgentHolder = ComposerSteps.nextRememberedValue(883905217, composer, false)
                if (userAgentHolder === emptyMarker) {
                    userAgentHolder = ComposeUnits.mutableStateOf("", policy)
                    composer.updateRememberedValue(userAgentHolder)
                }
                val userAgent = userAgentHolder as MutableValue
                var refererHolder = ComposerSteps.nextRememberedValue(883907009, composer, false)
                if (refererHolder === emptyMarker) {
                    refererHolder = ComposeUnits.mutableStateOf("", policy)
                    composer.updateRememberedValue(refererHolder)
                }
                val referer = refererHolder as MutableValue
                var drmSchemeHolder = ComposerSteps.nextRememberedValue(883908705, composer, false)
                if (drmSchemeHolder === emptyMarker) {
                    drmSchemeHolder = ComposeUnits.mutableStateOf("", policy)
                    composer.updateRememberedValue(drmSchemeHolder)
                }
                val drmScheme = drmSchemeHolder as MutableValue
                var drmLicenseHolder = ComposerSteps.nextRememberedValue(883911457, composer, false)
                if (drmLicenseHolder === emptyMarker) {
                    drmLicenseHolder = ComposeUnits.mutableStateOf("", policy)
                    composer.updateRememberedValue(drmLicenseHolder)
                }
                val drmLicense = drmLicenseHolder as MutableValue
                composer.end(false)
                val containerColor = palette.surface
                val shape = Shapes.roundedCorners(22)
                // The first remembered lambda is given onPlayTestUrl and the second is given
                // onInspectTestUrl. Both receive all five field states, so each action can read
                // the current input.
                ComposeFactories.alertDialog(
                    onDismiss,
                    ComposableLambdas.remember(
                        1221174428,
                        DialogActions(onDismiss, onPlayTestUrl, palette, url, userAgent, referer, drmScheme, drmLicense),
                        composer,
                    ),
                    null,
                    ComposableLambdas.remember(
                        1631784794,
                        DialogActions(onInspectTestUrl, onDismiss, url, userAgent, referer, drmScheme, drmLicense, palette),
                        composer,
                    ),
                    null,
                    ComposableLambdas.remember(2042395160, ThemedContent(palette, 16), composer),
                    ComposableLambdas.remember(
                        100216695, TestUrlFields(url, userAgent, referer, palette, drmScheme, drmLicense), composer,
                    ),
                    shape, containerColor, 0L, 0L, 0L, 0.0f, null, composer,
                    ((dirty shr 6) and 0xe) or 0x1b0c30, 0, 15892,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block uses flag 2 to share ComposableRestart with statsHud's flag 1.
                scope.updateBlock = ComposableRestart(onPlayTestUrl, onInspectTestUrl, onDismiss, changed, 2)
            }
        }

        @JvmStatic
        fun updateCheckOverlay(
            title: String?,
            localized: Boolean,
            checkedAt: Long,
            closeLabel: String,
            onDismiss: Callback0,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1843446397)
            // Only localized (slot 1), closeLabel (slot 3) and onDismiss (slot 4) are compared.
            // The mask 0x2411 compared with 9232 therefore lets the overlay skip when those three
            // are unchanged, whatever title and checkedAt hold.
            var dirty = if ((changed and 0x30) == 0) {
                (if (composer.changedBoolean(localized)) 32 else 16) or changed
            } else {
                changed
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(closeLabel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            if ((dirty and 0x2411) == 9232 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.consume(ThemeLocals.palette) as ThemePalette
                composer.startReplaceGroup(-1602023783)
                var visibleHolder = composer.rememberedValue()
                val emptyMarker = ComposerValues.empty
                // visible starts false. The starter is launched once, keyed on Unit, and receives
                // this state, so both animations below begin from their hidden values: alpha 0 and
                // scale 0.94.
                if (visibleHolder === emptyMarker) {
                    visibleHolder = ComposeUnits.mutableStateOf(false, StatePolicies.structural)
                    composer.updateRememberedValue(visibleHolder)
                }
                val visible = visibleHolder as MutableValue
                composer.end(false)
                val effectKey = Unit
                composer.startReplaceGroup(-1602021879)
                var starter = composer.rememberedValue()
                if (starter === emptyMarker) {
                    starter = EnterAnimationStarter(visible, null)
                    composer.updateRememberedValue(starter)
                }
                composer.end(false)
                ComposeCalls.launchedEffect(effectKey, composer, starter as Callback2)
                composer.startReplaceGroup(-1602020565)
                var easingHolder = composer.rememberedValue()
                if (easingHolder === emptyMarker) {
                    easingHolder = CubicBezier(0.22f, 1.0f, 0.36f, 1.0f)
                    composer.updateRememberedValue(easingHolder)
                }
                val easing = easingHolder as CubicBezier
                composer.end(false)
                // Alpha eases to 1 over 280 ms and scale to 1 over 360 ms with the same remembered
                // curve, so the card finishes fading in before it finishes growing.
                val alpha = StateAnimations.animateFloatAsState(
                    if (visible.value as Boolean) 1.0f else 0.0f,
                    ComposeFactories.tween(280, 0, easing, 2),
                    "upd_enter_alpha", composer, 3120, 20,
                )
                val scale = StateAnimations.animateFloatAsState(
                    if (visible.value as Boolean) 1.0f else 0.94f,
                    ComposeFactories.tween(360, 0, easing, 2),
                    "upd_enter_scale", composer, 3120, 20,
                )
                val emptyModifier = EmptyModifier.instance
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                composer.startReplaceGroup(-1602001794)
                val interactionHolder = composer.rememberedValue()
                val interactionSource = (
                    if (interactionHolder === emptyMarker) {
                        CommonHelpers.rememberInteractionSource(composer)
                    } else {
                        interactionHolder
                    }
                    ) as InteractionSource
                composer.end(false)
                // The full-size scrim is clickable with onDismiss and the remembered interaction
                // source, so tapping outside the card closes the overlay.
                val scrim = androidx.compose.foundation.a.e(fillMaxSize, interactionSource, null, false, null, onDismiss, 28)
                val center = UiConstants.center
                val scrimPolicy = Boxes.boxMeasurePolicy(center, false)
                val scrimKey = composer.compoundKeyHash
                val scrimLocals = composer.currentLocalMap()
                val scrimModifier = ModifierHelpers.materialize(composer, scrim)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updaters.set(scrimPolicy, composer, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updaters.set(scrimLocals, composer, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != scrimKey) {
                    CommonHelpers.updateCompositeKeyHash(scrimKey, composer, scrimKey, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Updaters.set(scrimModifier, composer, setModifier)
                val card = androidx.compose.foundation.layout.c.s(
                    androidx.compose.foundation.layout.c.e(emptyModifier, 0.84f), 0.0f, 340f, 1,
                )
                composer.startReplaceGroup(1331185088)
                // The graphics-layer block captures the alpha and scale states. It is rebuilt only
                // when either state object changes, not on every animation frame.
                val invalid = composer.changed(alpha) or composer.changed(scale)
                var layer = composer.rememberedValue()
                if (invalid || layer === emptyMarker) {
                    layer = GraphicsTask(alpha, 12, scale)
                    composer.updateRememberedValue(layer)
                }
                composer.end(false)
                val animatedCard = androidx.compose.ui.graphics.a.a(card, layer as Callback1)
                val cardPolicy = Boxes.boxMeasurePolicy(center, false)
                val cardKey = composer.compoundKeyHash
                val cardLocals = composer.currentLocalMap()
                val cardModifier = ModifierHelpers.materialize(composer, animatedCard)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(cardPolicy, composer, setMeasurePolicy)
                Updaters.set(cardLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != cardKey) {
                    CommonHelpers.updateCompositeKeyHash(cardKey, composer, cardKey, setKeyHash)
                }
                Updaters.set(cardModifier, composer, setModifier)
                val content = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.c.e(emptyModifier, 1.0f), 24f, 26f,
                )
                val centerHorizontally = UiConstants.centerHorizontally
                val contentPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(14), centerHorizontally, composer, 54)
                val contentKey = composer.compoundKeyHash
                val contentLocals = composer.currentLocalMap()
                val contentModifier = ModifierHelpers.materialize(composer, content)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(contentPolicy, composer, setMeasurePolicy)
                Updaters.set(contentLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != contentKey) {
                    CommonHelpers.updateCompositeKeyHash(contentKey, composer, contentKey, setKeyHash)
                }
                Updaters.set(contentModifier, composer, setModifier)
                // Passes changed as 54, which marks both the size and emblem slots as static, so
                // the ring can skip unless its own state changes.
                crystalRing(82f, 54, composer, null, true)
                val wordmark = ComposeBasics.painterResource(R.drawable.eldatec_wordmark, composer)
                val fit = ScaleModes.fit
                ImageComposables.image(
                    wordmark, "NimbusView", androidx.compose.foundation.layout.c.g(emptyModifier, 19f),
                    null, fit, 0.0f, null, composer, 25008,
                )
                val textPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(4), centerHorizontally, composer, 54)
                val textKey = composer.compoundKeyHash
                val textLocals = composer.currentLocalMap()
                val textModifier = ModifierHelpers.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(textPolicy, composer, setMeasurePolicy)
                Updaters.set(textLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != textKey) {
                    CommonHelpers.updateCompositeKeyHash(textKey, composer, textKey, setKeyHash)
                }
                Updaters.set(textModifier, composer, setModifier)
                // localized selects the alternate heading and subtitle strings; otherwise the
                // English ones are shown.
                val heading = if (localized) "Memeriksa pembaruan..." else "Checking for updates..."
                val family = Fonts.display
                val white = Color.white
                TextComposables.text(
                    heading, null, white, ComposeUnits.spFromDouble(15.5), null, Weights.semiBold, family, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130450,
                )
                TextComposables.text(
                    if (localized) "Menghubungi server pembaruan" else "Contacting update server", null,
                    Color.withAlpha(0.7f, white), ComposeUnits.spFromDouble(11.5), null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546,
                )
                composer.end(true)
                ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(emptyModifier, 2f))
                // The closeLabel slot, bits 10 to 12, shifted down by 9 becomes pillButton's label
                // slot, and the onDismiss slot, bits 13 to 15, becomes its onClick slot. 0x30000
                // marks emphasized as static, and defaults of 28 leave modifier, selected and
                // textColor at their defaults.
                val shifted = dirty shr 9
                pillButton(
                    closeLabel, onDismiss, null, false, null, true, composer,
                    (shifted and 0xe) or 0x30000 or (shifted and 0x70), 28,
                )
                // Closes the three nodes still open at this point: the content column, the card
                // box and the scrim box.
                SharedUtils.endNodes(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UpdateOverlayRestart(title, localized, checkedAt, closeLabel, onDismiss, changed)
            }
        }

        /** Appends the non-blank header and DRM fields to the url after a "|" separator. */
        @JvmStatic
        fun buildTestUrl(
            url: MutableValue,
            userAgent: MutableValue,
            referer: MutableValue,
            drmScheme: MutableValue,
            drmLicense: MutableValue,
        ): String {
            // The url is trimmed first, and a url left empty returns an empty string without
            // reading any other field.
            var result = (url.value as String).trim()
            if (result.length == 0) {
                result = ""
            } else {
                val params = ArrayList<String>()
                // User-Agent, Referer and drmLicense values go through SharedUtils.encode. The
                // drmScheme value is appended exactly as typed.
                if (!(userAgent.value as String).isBlank()) {
                    params.add("User-Agent=" + SharedUtils.encode(userAgent.value as String))
                }
                if (!(referer.value as String).isBlank()) {
                    params.add("Referer=" + SharedUtils.encode(referer.value as String))
                }
                if (!(drmScheme.value as String).isBlank()) {
                    params.add("drmScheme=" + (drmScheme.value as String))
                }
                if (!(drmLicense.value as String).isBlank()) {
                    params.add("drmLicense=" + SharedUtils.encode(drmLicense.value as String))
                }
                // The parameters are appended only when at least one is present and the url has no
                // "|" yet. Example: url "abc", user agent "X" and the other fields blank give
                // "abc|User-Agent=" followed by the encoded X; for a url already containing "|"
                // the parameters are dropped.
                if (!params.isEmpty() && !result.contains("|")) {
                    result = result + "|" + params.joinToString("&")
                }
            }
            return result
        }

        @JvmStatic
        suspend fun animateFloatValue(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: AnimSpec,
            block: Callback2,
        ) {
            // Wraps the float values in a target-based track using the float converter. A fresh
            // holder is given Long.MIN_VALUE as the start time, so runAnimation takes the start
            // time from the first frame.
            val converter = Converters.floatConverter
            val initial: Any = initialValue
            val target: Any = targetValue
            val velocity = AnimVector1(initialVelocity)
            val animation = TargetTrack(animationSpec, converter, initial, target, velocity)
            runAnimation(AnimationStateHolder(converter, initial, velocity, 56), animation, Long.MIN_VALUE, CallbackAdapter(block))
        }

        /** Runs [animation] frame by frame, mirroring each frame into [state] until it stops running. */
        @JvmStatic
        suspend fun runAnimation(
            state: AnimationStateHolder,
            animation: TimedAnimation,
            startTimeNanos: Long,
            block: Callback1,
        ) {
            // The initial value and velocity are sampled at play time 0, so the first frame can
            // build its AnimationRun from them.
            val initialValue = animation.valueFromNanos(0L)
            val initialVelocity = animation.velocityVectorFromNanos(0L)
            val lateScope = ObjectHolder(0)
            try {
                // Long.MIN_VALUE means no start time is known. The first frame block then receives
                // lateScope and fills it with the run it creates, and the loop below reads the run
                // from there.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = motionDurationScale(coroutineContext)
                    val firstFrame = FirstFrameBlock(lateScope, initialValue, animation, initialVelocity, state, durationScale, block)
                    if (animation.isInfinite()) {
                        if (coroutineContext[StatePolicies.infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).withFrameNanos(firstFrame)
                    } else {
                        FrameClocks.of(coroutineContext).withFrameNanos(CallbackAdapter(3, firstFrame))
                    }
                } else {
                    // With a known start time, the run is built right away and the first frame is
                    // computed at that same time, so a sequential animation continues without
                    // waiting a frame.
                    val typeConverter = animation.typeConverter()
                    val targetValue = animation.targetValue()
                    val scope = AnimationRun(
                        initialValue, typeConverter, initialVelocity, startTimeNanos, targetValue, startTimeNanos,
                        StateStopper(2, state),
                    )
                    doAnimationFrame(scope, startTimeNanos, motionDurationScale(coroutineContext), animation, state, block)
                    lateScope.element = scope
                }
                // Each iteration waits for the next frame and advances the run. The loop ends once
                // doAnimationFrame clears runningState after the animation finishes.
                while ((lateScope.element as AnimationRun).runningState.value as Boolean) {
                    // The duration scale is re-read on every frame, so a scale change in the
                    // context affects an animation already in progress.
                    val durationScale = motionDurationScale(coroutineContext)
                    val nextFrame = NextFrameBlock(lateScope, durationScale, animation, state, block)
                    if (animation.isInfinite()) {
                        if (coroutineContext[StatePolicies.infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).withFrameNanos(nextFrame)
                    } else {
                        FrameClocks.of(coroutineContext).withFrameNanos(CallbackAdapter(3, nextFrame))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the run is marked stopped. The holder's running flag is cleared
                // only if its last frame time still equals this run's, so a newer run that has
                // since written to the holder keeps its flag. The exception is rethrown.
                val scope = lateScope.element as AnimationRun?
                if (scope != null) {
                    scope.runningState.value = false
                }
                val lastScope = lateScope.element as AnimationRun?
                if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun animateDecay(state: AnimationStateHolder, decaySpec: DecaySpec, sequential: Boolean, block: Callback1) {
            // Decays from the holder's current value and velocity. sequential reuses the holder's
            // last frame time as the start, so it carries on from the previous animation instead
            // of waiting for a new first frame.
            val value = state.valueState.value
            val velocity = state.velocityVector
            runAnimation(
                state,
                DecayTrack(decaySpec, state.typeConverter, value, velocity),
                if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block,
            )
        }

        @JvmStatic
        suspend fun animateTo(
            state: AnimationStateHolder,
            targetValue: Float?,
            animationSpec: AnimSpec = ComposeFactories.spring(0.0f, 0.0f, null, 7),
            sequential: Boolean,
            block: Callback1 = DefaultCallbacks.ignoreValue,
        ) {
            // Animates from the holder's current value and velocity towards targetValue. It
            // defaults to a spring and to a callback that ignores each frame. sequential has the
            // same start-time meaning as in animateDecay.
            val value = state.valueState.value
            val velocity = state.velocityVector
            runAnimation(
                state,
                TargetTrack(animationSpec, state.typeConverter, value, targetValue, velocity),
                if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block,
            )
        }

        @JvmStatic
        fun checkOnHandlerThread(handler: Handler) {
            // Compares looper identity. A thread with no looper never matches, and its name in the
            // message is replaced by "null current looper".
            val looper = Looper.myLooper()
            if (looper !== handler.looper) {
                val current = if (looper != null) looper.thread.name else "null current looper"
                throw IllegalStateException(
                    "Must be called on " + handler.looper.thread.name + " thread, but got " + current + "."
                )
            }
        }

        @JvmStatic
        fun checkNotNullReference(reference: Any?) {
            // Throws a NullPointerException with a fixed message for a null reference and does
            // nothing otherwise.
            if (reference == null) {
                throw NullPointerException("null reference")
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, message: String?) {
            // Same null check, but with a caller-supplied message, which may itself be null.
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun atLeastFloat(value: Float, minimum: Float): Float {
            // Raises a Float to the minimum: atLeastFloat(0.01, 0.03) returns 0.03.
            // crystalProgressBar uses this to keep its bar from vanishing. NaN is returned
            // unchanged.
            return if (value < minimum) minimum else value
        }

        @JvmStatic
        fun atLeastInt(value: Int, minimum: Int): Int {
            // Int floor; atLeastInt(-3, 0) returns 0.
            return if (value < minimum) minimum else value
        }

        @JvmStatic
        fun atLeastLong(value: Long, minimum: Long): Long {
            // Long floor with the same rule as the Int form.
            return if (value < minimum) minimum else value
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun atLeastOrdered(value: OrderedValue, minimum: OrderedValue): Comparable<*> {
            // Generic floor through compareTo, using the same unchecked cast as coerceInOrdered.
            return if ((value as Comparable<Any?>).compareTo(minimum) < 0) minimum else value
        }

        @JvmStatic
        fun atMostFloat(value: Float, maximum: Float): Float {
            // Caps a Float at the maximum: atMostFloat(1.2, 1.0) returns 1.0, and NaN passes
            // through.
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun atMostLong(value: Long, maximum: Long): Long {
            // Long ceiling; atMostLong(9, 5) returns 5.
            return if (value > maximum) maximum else value
        }
    }

    /**
     * Nothing in the companion calls these five hooks. Their meaning, and any order in which they
     * must be called, is set entirely by the subclasses.
     */
    abstract fun refresh()

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setActive(active: Boolean)

    abstract fun start()

    abstract fun stop()
}
