package p1

/** The pass a pointer event is dispatched in: first down the tree, then up, then down again. */
enum class h_2 {
    Initial,
    Main,
    Final,
}
