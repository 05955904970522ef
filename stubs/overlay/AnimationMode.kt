// Stand-in for an internal type of the UXCam SDK (not in this tree): how the keyboard occlusion
// follows the keyboard's animation.
package overlay

enum class AnimationMode {
    ANIMATED
}
