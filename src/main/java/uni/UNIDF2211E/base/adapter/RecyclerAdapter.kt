/*
 * Keeps its own copy of the items and redraws the whole list on every setItems. Each new row gets
 * one click listener that looks up the item at the row's current position and hands it to the
 * listener set through setOnItemClickListener; subclasses fill rows in convert.
 */
package uni.UNIDF2211E.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over [ITEM]s, each row a view binding [VB]. */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<ITEM>()
    private var itemClickListener: ((holder: ItemViewHolder, item: ITEM) -> Unit)? = null

    fun setItems(items: List<ITEM>?) {
        this.items.clear()
        // Copies the entries in, so later changes to the caller's list don't affect the rows; null
        // leaves the list empty.
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list itself, not a copy, so its contents change on the next setItems.
     */
    fun getItems(): List<ITEM> = items

    fun setOnItemClickListener(listener: (holder: ItemViewHolder, item: ITEM) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(getViewBinding(parent))
        holder.itemView.setOnClickListener {
            // Reads the item and the listener at click time, so a reused row reports its current
            // item; a position outside the list, such as -1 during a layout change, does nothing.
            items.getOrNull(holder.layoutPosition)?.let { itemClickListener?.invoke(holder, it) }
        }
        @Suppress("UNCHECKED_CAST")
        registerListener(holder, holder.binding as VB)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        convert(holder, holder.binding as VB, items[position], payloads)
    }

    protected abstract fun getViewBinding(parent: ViewGroup): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    abstract fun registerListener(holder: ItemViewHolder, binding: VB)
}
