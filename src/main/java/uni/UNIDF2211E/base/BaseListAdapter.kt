package uni.UNIDF2211E.base

import android.view.View

/** What the app's list adapters share: the row-click callback. */
interface BaseListAdapter {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
