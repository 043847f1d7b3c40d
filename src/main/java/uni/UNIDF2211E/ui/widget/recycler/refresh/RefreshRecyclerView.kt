package uni.UNIDF2211E.ui.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lionmobo.adsdk.OnLoadMoreListener
import uni.UNIDF2211E.databinding.ViewRefreshRecyclerNewBinding

/**
 * A list that loads its pages through an [OnLoadMoreListener]: a running bar until the first page
 * is in, the next page when the user scrolls to the footer, and a no-data or an error view over an
 * empty list.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewRefreshRecyclerNewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: RefreshRecyclerViewAdapter? = null
    private var noDataView: View? = null
    private var errorView: View? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var loadingMore = false

    init {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val adapter = adapter ?: return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (dy > 0 && !loadingMore && !adapter.isAll && adapter.getICount() > 0
                    && manager.findLastVisibleItemPosition() == adapter.itemCount - 1
                ) {
                    loadingMore = true
                    loadMoreListener?.onLoadMore()
                }
            }
        })
    }

    fun setRefreshRecyclerViewAdapter(adapter: RefreshRecyclerViewAdapter?, layoutManager: RecyclerView.LayoutManager) {
        this.adapter = adapter
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (adapter.getICount() > 0) showEmptyState(null)
            }
        })
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.rpb.visibility = View.VISIBLE
    }

    /** The views shown over an empty list: [noDataView] when nothing came, [errorView] (tap: refresh) when loading failed. */
    fun setNoDataAndErrorView(noDataView: View, errorView: View?) {
        this.noDataView?.let { removeView(it) }
        this.errorView?.let { removeView(it) }
        this.noDataView = noDataView
        this.errorView = errorView
        addView(noDataView)
        errorView?.let { addView(it) }
        errorView?.setOnClickListener {
            showEmptyState(null)
            binding.rpb.visibility = View.VISIBLE
            loadMoreListener?.onRefresh()
        }
        showEmptyState(null)
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    /** The first page (or a refresh) is done; [isAll]: no more pages; [hasData]: the load answered (else it failed). */
    fun finishRefresh(isAll: Boolean, hasData: Boolean) {
        binding.rpb.visibility = View.GONE
        finish(isAll, hasData)
    }

    /** A further page is done; the arguments as for [finishRefresh]. */
    fun finishLoadMore(isAll: Boolean, hasData: Boolean) {
        loadingMore = false
        finish(isAll, hasData)
    }

    private fun finish(isAll: Boolean, hasData: Boolean) {
        val adapter = adapter ?: return
        adapter.isAll = isAll
        showEmptyState(if (adapter.getICount() > 0) null else if (hasData) noDataView else errorView)
        adapter.notifyDataSetChanged()
    }

    private fun showEmptyState(shown: View?) {
        noDataView?.visibility = if (shown == noDataView) View.VISIBLE else View.GONE
        errorView?.visibility = if (shown == errorView) View.VISIBLE else View.GONE
    }
}
