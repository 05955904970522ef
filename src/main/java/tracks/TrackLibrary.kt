package tracks

import categories.CategoryTree

/** The music track library: loads its category tree through [loader] once, then keeps it. */
class TrackLibrary(val loader: suspend () -> CategoryTree) {
    var categoriesTree: CategoryTree? = null
}
