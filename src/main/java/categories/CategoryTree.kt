package categories

import app.tracks.TrackCategory

/** The track library's category tree. */
class CategoryTree(val root: CategoryNode) {
    companion object {
        /** The node of [category] (matched by id) under [node], or null. */
        @JvmStatic
        fun findNode(node: CategoryNode, category: TrackCategory): CategoryNode? {
            if (node.category != null && node.category.categoryId == category.categoryId) return node
            for (child in node.children) {
                findNode(child, category)?.let { return it }
            }
            return null
        }
    }
}
