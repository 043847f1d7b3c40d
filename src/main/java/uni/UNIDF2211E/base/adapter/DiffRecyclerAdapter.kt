/*
 * Keeps a list whose row changes are computed off the main thread by AsyncListDiffer, which
 * compares old and new lists with the subclass's diffItemCallback and passes only the changed rows
 * to RecyclerView. Subclasses build the row binding, fill rows in convert and attach row listeners
 * once per holder in registerListener.
 */
package uni.UNIDF2211E.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose rows are updated through [diffItemCallback] when [setItems] is given a new list. */
abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    abstract val diffItemCallback: DiffUtil.ItemCallback<ITEM>

    /**
     * Lazy so the subclass's diffItemCallback is read after construction; reading it during the
     * superclass initializer would find it unset.
     */
    private val differ by lazy { AsyncListDiffer(this, diffItemCallback) }

    /**
     * Submits a copy, so later edits to the caller's list don't reach the diff; null clears all
     * rows.
     */
    fun setItems(items: List<ITEM>?) = differ.submitList(items?.toList())

    fun getItem(position: Int): ITEM? = differ.currentList.getOrNull(position)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = getViewBinding(parent, viewType)
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // A position outside the current list binds nothing.
        getItem(position)?.let { convert(holder, holder.binding as VB, it, payloads) }
    }

    protected abstract fun getViewBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    abstract fun registerListener(holder: ItemViewHolder, binding: VB)
}
