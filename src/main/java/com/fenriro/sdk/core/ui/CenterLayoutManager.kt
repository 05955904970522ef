package com.fenriro.sdk.core.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager() :
    LinearLayoutManager(null, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The superclass lays out first, so the positions read below are current.
        super.onLayoutChildren(recycler, state)

        if (childCount > 0) {
            val childOne: View? = getChildAt(0)
            val childTwo: View? = getChildAt(childCount - 1)

            // Missing children count as 0. For example, width 1000, first left 0 and last right 600
            // give an offset of 200 for every child.
            val paddingCenter =
                (width - (childTwo?.right ?: 0) - (childOne?.left ?: 0)) / 2

            for (j in 0 until childCount) {
                getChildAt(j)?.offsetLeftAndRight(paddingCenter)
            }
        }
    }
}
