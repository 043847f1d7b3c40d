package com.lionmobo.adsdk

/** What a paged list asks its screen for: the first page again, or the next page. */
interface OnLoadMoreListener {
    fun onRefresh()
    fun onLoadMore()
}
