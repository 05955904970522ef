// Stand-in for an internal type of the UXCam SDK (not in this tree): where the keyboard's height is
// read from. INSETS needs API 30.
package overlay

enum class InsetsMode {
    INSETS,
    DECOR_DELTA
}
