package com.fenriro.sdk.garnerex.ui.musiclibrary

import androidx.recyclerview.widget.LinearLayoutManager

// The context argument is not used by this LinearLayoutManager constructor
class NoPredictiveAnimationsLinearLayoutManager(
    orientation: Int
) : LinearLayoutManager(null, orientation, false) {

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass it runs for add and
     * remove animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
