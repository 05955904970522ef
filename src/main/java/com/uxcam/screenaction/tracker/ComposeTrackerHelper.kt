package com.uxcam.screenaction.tracker

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import screenaction.compose.SemanticsNodeType
import gesture.GestureState
import java.lang.reflect.Field
import java.util.Locale
import model.GestureData
import model.ScreenAction
import model.ViewRoot

/**
 * Compose-specific helper for tracking user interactions.
 *
 * Reads the semantics tree through the SemanticsOwner of the AndroidComposeView, accessed via reflection.
 */
internal object ComposeTrackerHelper {

    /** Whether tracking runs in overlay mode */
    private var isOverlay: Boolean = false
    private var screenHeight: Int = 0
    private var screenTag: String? = null

    /** AndroidComposeView class, resolved lazily on first use */
    val androidComposeViewClass: Class<*>? by lazy {
        runCatching { Class.forName(ANDROID_COMPOSE_VIEW_CLASS) }.getOrNull()
    }

    /**
     * Single reusable cache for semantics-based ScreenActions.
     *
     * NOTE:
     * - This is NOT keyed by screen/window identity.
     * - If multiple Compose screens are simultaneously visible (or the Compose view is recreated),
     *   results may be incorrect/stale.
     */
    private var cachedScreenActionList: List<Pair<ScreenAction, String>> = emptyList()

    /** Reflected semanticsOwner field of AndroidComposeView, resolved lazily on first use */
    private val semanticsOwnerField: Field? by lazy {
        runCatching {
            // isAccessible is needed to read the field when it is not public.
            androidComposeViewClass?.getDeclaredField(SEMANTICS_OWNER_FIELD)?.apply { isAccessible = true }
        }.getOrNull()
    }

    private const val RADIO_BUTTON_WARNING =
            "RadioButton has no label. Add click listener to wrapping Row/Column."
    private const val BOUNDS_PADDING = 4
    private const val MAX_IDENTIFIER_LENGTH = 22
    private const val TAG_EVENT = "Kestrel: Event"
    private const val SEMANTICS_OWNER_FIELD = "semanticsOwner"
    private const val ANDROID_COMPOSE_VIEW_CLASS = "androidx.compose.ui.platform.AndroidComposeView"

    // Pre-computed set of trackable roles for fast lookup
    private val trackableNodeTypes = setOf(SemanticsNodeType.RADIO_BUTTON,
                                            SemanticsNodeType.BUTTON,
                                            SemanticsNodeType.EDIT_TEXT,
                                            SemanticsNodeType.IMAGE,
                                            SemanticsNodeType.SWITCH,
                                            SemanticsNodeType.SEEK_BAR,
                                            SemanticsNodeType.TEXT)


    /**
     * Recursively finds the first ComposeView in the view hierarchy.
     */
    private fun findComposeView(parent: ViewGroup): ComposeView? {
        // Depth-first in child order, and only the first ComposeView found is used.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            // Check if this child is the ComposeView we're looking for
            if (child is ComposeView) {
                return child
            }

            // Recursively search child ViewGroups
            if (child is ViewGroup) {
                val found = findComposeView(child)
                if (found != null) {
                    return found
                }
            }
        }

        return null
    }


    /**
     * Builds identifier string from components.
     */
    private fun buildIdentifierString(role: String, testTag: String?, identifier: String): String {
        // The testTag, when present, replaces the identifier as-is, without removing spaces,
        // lowercasing or truncating. With screenTag "Home" and no testTag, the result is
        // "Home/<typeName>/signinnow".
        return if (screenTag.isNullOrEmpty()) {
            "$role/${testTag ?: identifier}"
        } else {
            "$screenTag/$role/${testTag ?: identifier}"
        }
    }

    /**
     * Creates a ScreenAction from a SemanticsNode.
     */
    private fun buildScreenAction(
        semanticsNode: SemanticsNode,
        semanticsConfig: SemanticsConfiguration,
        nodeType: SemanticsNodeType,
        viewOffset: Point
    ): ScreenAction {
        val bounds = semanticsNode.boundsInWindow

        // Calculate absolute position by adding view offset
        var left = bounds.left.toInt() + viewOffset.x
        var top = bounds.top.toInt() + viewOffset.y
        var right = bounds.right.toInt() + viewOffset.x
        var bottom = bounds.bottom.toInt() + viewOffset.y

        // Each side is widened by 4 px. For example, window bounds (10, 20, 50, 60) with an offset
        // of (0, 100) become Rect(6, 116, 54, 164).
        val padding = BOUNDS_PADDING
        left -= padding
        top -= padding
        right += padding
        bottom += padding

        val updatedBounds = Rect(left, top, right, bottom)

        val textProperty = semanticsConfig.getOrElseNullable(SemanticsProperties.Text) { null }
        val text = textProperty?.firstOrNull()?.text

        val description = semanticsConfig.getOrElseNullable(SemanticsProperties.ContentDescription) { null }
        val contentDescription = description?.firstOrNull()

        val testTagProperty = semanticsConfig.getOrElseNullable(SemanticsProperties.TestTag) { null }
        val testTag = testTagProperty

        // Resolve label: contentDescription > text > testTag
        val resolvedLabel = contentDescription ?: text ?: testTag ?: ""

        // Remove spaces, lowercase and cap the length for the identifier
        val identifier = resolvedLabel
            .replace(" ", "")
            .lowercase(Locale.ROOT)
            .take(MAX_IDENTIFIER_LENGTH)

        // Enrich identifier
        val updatedIdentifier = buildIdentifierString(
            role = nodeType.typeName,
            testTag = testTag,
            identifier = identifier
        )

        val screenAction = ScreenAction(
            semanticsNode.id,
            updatedIdentifier,
            updatedBounds,
            0,
            nodeType.typeName,
            null,
            null
        )

        screenAction.setLabel(resolvedLabel)
        screenAction.role = nodeType.role

        return screenAction
    }


    /**
     * Collects ScreenActions from the root SemanticsNode tree.
     */
    private fun collectScreenActions(
        viewOffset: Point,
        semanticsRootNode: SemanticsNode
    ): List<Pair<ScreenAction, String>> {
        val actions = mutableListOf<Pair<ScreenAction, String>>()
        try {
            traverseAndCollect(viewOffset, actions, semanticsRootNode)
        } catch (e: Exception) {
            Log.e(TAG_EVENT, "Error collecting screen actions: ${e.message}", e)
        }

        return actions
    }

    /**
     * Recursively traverses the SemanticsNode tree and collects trackable actions.
     */
    private fun traverseAndCollect(
        viewOffset: Point,
        actions: MutableList<Pair<ScreenAction, String>>,
        node: SemanticsNode,
    ) {
        // An exception here is logged and ends only this subtree. Siblings still run, so the
        // caller can get a partial list.
        try {
            // Skip nodes, and their children, that lie outside the screen
            if (node.boundsInWindow.top > screenHeight || node.boundsInWindow.bottom <= 0) {
                return
            }

            val config = node.config
            val resolvedRole = SemanticsNodeType.resolveRole(config)

            // An untracked role is not recorded, but its children are still visited.
            if (trackableNodeTypes.contains(resolvedRole) ) {
                // Generate warning for this specific node once
                val warning =  generateWarningIfNeeded(resolvedRole, config)
                val action = buildScreenAction(node, config, resolvedRole, viewOffset)
                // A trackable parent and its trackable children are all added, so several entries
                // can contain the same point.
                actions.add(action to warning)
            }

            for (child in node.children) {
                traverseAndCollect(viewOffset, actions, child)
            }
        } catch (e: Exception) {
            Log.e(TAG_EVENT, "Error traversing semantics node: ${e.message}", e)
        }
    }

    /** Extracts SemanticsNode from ComposeView using reflection. */
    private fun extractRootSemanticsNode(composeView: ComposeView): SemanticsNode? {
        val result = runCatching {
            // The first child of the ComposeView is expected to be the AndroidComposeView. Any
            // other view makes the reflective read throw, and runCatching turns that into null.
            val androidComposeView = composeView.getChildAt(0)
            androidComposeView?.let { extractSemanticsOwner(it)?.rootSemanticsNode }
        }
        return result.fold(
            onSuccess = { it },
            onFailure = {
                Log.e(TAG_EVENT, "Failed to extract SemanticsNode from ComposeView: ${it.message}", it)
                null
            }
        )
    }

    /** Extracts SemanticsNode directly from AndroidComposeView (for overlay mode). */
    private fun extractRootSemanticsNodeFromView(androidComposeView: View): SemanticsNode? {
        val result = runCatching {
            extractSemanticsOwner(androidComposeView)?.rootSemanticsNode
        }
        return result.fold(
            onSuccess = { it },
            onFailure = {
                Log.e(TAG_EVENT, "Failed to extract SemanticsNode from AndroidComposeView: ${it.message}", it)
                null
            }
        )
    }

    /** Extracts SemanticsOwner from a View using reflection. */
    private fun extractSemanticsOwner(view: View): SemanticsOwner? {
        // Returns null when the class or field could not be resolved, or when the value is not a
        // SemanticsOwner.
        return semanticsOwnerField?.get(view) as? SemanticsOwner
    }

    /** Recursively finds AndroidComposeView by class name (for overlay mode). */
    private fun findViewByClassName(parent: ViewGroup, className: String): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.javaClass.name == className) {
                return child
            }
            // Recursively search child ViewGroups
            if (child is ViewGroup) {
                val found = findViewByClassName(child, className)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /** Recursively finds SemanticsNode from the view tree. Uses ComposeView for non-overlay apps and AndroidComposeView for overlay apps. */
    private fun findRootSemanticsNode(viewGroup: ViewGroup): SemanticsNode? {
        return when {
            // Overlay mode matches the exact class name, so subclasses are not found.
            isOverlay -> findViewByClassName(viewGroup, ANDROID_COMPOSE_VIEW_CLASS)?.let { extractRootSemanticsNodeFromView(it) }
            else -> findComposeView(viewGroup)?.let { extractRootSemanticsNode(it) }
        }
    }

    /** Returns a warning if this node is a RadioButton without a label. */
    private fun generateWarningIfNeeded(role: SemanticsNodeType, config: SemanticsConfiguration): String {
        if (role == SemanticsNodeType.RADIO_BUTTON) {
            // Only Text is checked. A RadioButton labelled only by a content description still
            // gets the warning.
            val text = config.getOrElseNullable(SemanticsProperties.Text) { null } as? List<*>
            if (text.isNullOrEmpty()) {
                return RADIO_BUTTON_WARNING
            }
        }
        return ""
    }

    /**
     * Public function to get the ScreenAction of a Compose view at the gesture coordinates.
     * The lookup runs on the main thread and the result is passed to [onResult].
     */
    @JvmStatic
    fun getComposeScreenActionOnGesture(screenTag: String?, viewRoot: ViewRoot, gestureData: GestureData, isOverlay: Boolean, onResult: (ScreenAction?) -> Unit) {

        this.isOverlay = isOverlay
        // A null screenTag is stored as "", which buildIdentifierString treats the same as null.
        this.screenTag = screenTag ?: ""
        // A non-ViewGroup root reports null right away on the calling thread.
        val viewGroup = viewRoot.view as? ViewGroup ?: run { onResult(null); return }

        // Only the first non-zero height is kept, because 0 means the height is not set yet. Later
        // calls keep that value even if viewRoot.bounds changes.
        if (screenHeight == 0) {
            screenHeight = viewRoot.bounds.height()
        }

        // The semantics tree is read on the main thread. When the work is posted, the task sets
        // isOverlay and screenTag again from this call's values before the lookup runs later on
        // the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                this.isOverlay = isOverlay
                this.screenTag = screenTag ?: ""
                performSemanticsOperations(viewGroup, gestureData, onResult)
            }
        } else {
            performSemanticsOperations(viewGroup, gestureData, onResult)
        }
    }

    /**
     * Gets the offset of a view from the top-left of the screen.
     */
    private fun getViewOffset(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * Locates a ScreenAction in the cached list that contains the given gesture coordinates.
     * Iterates from the end to prioritize top-most elements from the cache first.
     */
    private fun locateScreenActionInList(
        cachedScreenActionList: List<Pair<ScreenAction, String>>,
        gestureData: GestureData
    ): ScreenAction? {

        // Traversal adds a parent before its children, and earlier siblings before later ones.
        // Walking backwards therefore returns the last match in that order, which is a nested or
        // later-drawn node before its container.
        val iterator = cachedScreenActionList.listIterator(cachedScreenActionList.size)
        while (iterator.hasPrevious()) {
            val pair = iterator.previous() // get element from end
            val action = pair.first
            val warning = pair.second

            //get action which is painted last and stays on top
            if (action.rect?.contains(gestureData.x, gestureData.y) == true) {

                Log.d(
                    TAG_EVENT,
                    "\nCompose ScreenAction Detected: Name: ${action.name}, ID: ${action.identifier}"
                )
                // The warning is logged only when this node is the one that matches the gesture.
                if (warning.isNotEmpty()) {
                    Log.w(TAG_EVENT, warning)
                }

                return action
            }
        }

        return null
    }

    /**
     * Performs the actual semantics tree traversal for gesture detection.
     */
    @JvmStatic fun performSemanticsOperations(
        viewGroup: ViewGroup,
        gestureData: GestureData,
        onResult: (ScreenAction?) -> Unit
    ) {
        // Without a semantics root the cache is left untouched.
        val semanticsRootNode = findRootSemanticsNode(viewGroup)
            ?: run { onResult(null); return }

        // Gestures use the offset of the given root, whereas fetchNewData uses view.rootView.
        val viewOffset = getViewOffset(viewGroup)
        if (gestureData.isPriority()) {
            // Priority gesture: switch the shared gesture state to mode 2
            GestureState.mode = 2
        }

        val isCacheEmpty = cachedScreenActionList.isEmpty()
        if (isCacheEmpty) {
            val list = collectScreenActions(viewOffset, semanticsRootNode)
            if (list.isNotEmpty()) {
                cachedScreenActionList = list
            }
        }

        // The lookup runs against the cache as it was before this gesture. On the first gesture
        // the list was just collected, so it is current. On later gestures it reflects the tree
        // from the previous gesture or the last fetchNewData call.
        val result = locateScreenActionInList(cachedScreenActionList, gestureData)

        // Refresh a cache that was already filled, so the next gesture sees the current tree.
        if (!isCacheEmpty) {
            // The cache is rebuilt only after the lookup, and an empty result never replaces it,
            // so a failed traversal keeps the older list.
            val list = collectScreenActions(viewOffset, semanticsRootNode)
            if (list.isNotEmpty()) {
                cachedScreenActionList =list
            }
        }

        onResult(result)
    }

    fun fetchNewData(view: ViewGroup) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG_EVENT, "fetchNewData called from non-main thread: ${Thread.currentThread().name}. This should be called from main thread.")
            return
        }

        // isOverlay holds the value from the last gesture call and is false before any call.
        if (isOverlay) return

        // The offset is taken from the root view of the given view
        val viewTree = view.rootView
        val viewOffset = getViewOffset(viewTree)
        // Here the given view itself must be the AndroidComposeView. Any other view is logged and
        // ignored.
        extractRootSemanticsNodeFromView(view)?.let { semanticsNode ->
            if (collectScreenActions(viewOffset, semanticsNode).isNotEmpty()) {
                // The list is collected a second time here, so the stored list is not the same
                // instance as the one that was checked.
                cachedScreenActionList = collectScreenActions(viewOffset, semanticsNode)
            }
        }
    }
}
