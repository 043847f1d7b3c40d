package uni.UNIDF2211E.ui.widget.recycler.refresh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kdmei.huifuwang.R
import uni.UNIDF2211E.databinding.ViewRefreshLoadMoreBinding

/**
 * The adapter of a [RefreshRecyclerView]: the subclass's rows (the "I" methods), then, with
 * [needLoadMore] and at least one row, a footer that tells whether more rows are loading.
 */
abstract class RefreshRecyclerViewAdapter(private val needLoadMore: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** No more pages to load: the footer says so and scrolling to it loads nothing. */
    var isAll = false

    abstract fun getIViewType(position: Int): Int

    abstract fun getICount(): Int

    abstract fun onBindIViewHolder(holder: RecyclerView.ViewHolder, pos: Int)

    abstract fun onCreateIViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun getItemCount() = getICount() + if (needLoadMore && getICount() > 0) 1 else 0

    override fun getItemViewType(position: Int) =
        if (position == getICount()) LOAD_MORE_TYPE else getIViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LOAD_MORE_TYPE) {
            LoadMoreHolder(ViewRefreshLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            onCreateIViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadMoreHolder) {
            holder.binding.tvLoadmore.setText(if (isAll) R.string.load_more_all else R.string.load_more_loading)
        } else {
            onBindIViewHolder(holder, position)
        }
    }

    class LoadMoreHolder(val binding: ViewRefreshLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val LOAD_MORE_TYPE = 1001
    }
}
