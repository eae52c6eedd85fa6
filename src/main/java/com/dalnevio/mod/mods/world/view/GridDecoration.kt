/*
 * Gives every list item after the first an 8dp top offset, so gaps fall only between rows;
 * position 0 gets none.
 */
package com.dalnevio.mod.mods.world.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves 8dp between the rows of a list.
 */
class GridDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            // For example, density 2.0 gives 16px.
            outRect.top = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
}
