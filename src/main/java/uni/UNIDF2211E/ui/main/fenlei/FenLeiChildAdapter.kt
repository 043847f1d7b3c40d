/*
 * Shows SearchBook rows (name, author line, trimmed intro, cover) in a RecyclerView and passes row
 * taps on to a BookSelectListener as a name and author pair. Rows are matched across updates by
 * name plus author. Each matched pair yields a Bundle of changed fields, which convert uses to
 * redraw only the intro or the cover. When no Bundle arrives, convert does a full bind instead.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.kdmei.huifuwang.R
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemFenleiChildBinding

class FenLeiChildAdapter(activity: Activity, val callBack: BookSelectListener) : DiffRecyclerAdapter<SearchBook, ItemFenleiChildBinding>(activity){

    /**
     * Full bind: the author line goes through the author_show string resource, and the cover shows
     * the default image both while loading and on a load error.
     */
    private fun bind(binding: ItemFenleiChildBinding, searchBook: SearchBook) {
        binding.tvName.text = searchBook.name
        binding.tvAuthor.text = context.getString(R.string.author_show,searchBook.author)
        binding.tvIntroduce.text = searchBook.trimIntro(context)
        Glide.with(context).load(searchBook.coverUrl)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    /**
     * Only the "intro" and "cover" keys change the view; other keys such as "origins", "kind" and
     * "last" are skipped, and new values are read from searchBook, not from the Bundle.
     */
    private fun bindChange(binding: ItemFenleiChildBinding, searchBook: SearchBook, bundle: Bundle) {
        bundle.keySet().forEach {
            when (it) {
                "intro" -> {
                    binding.tvIntroduce.text = searchBook.trimIntro(context)
                }
                "cover" -> {
                    Glide.with(context).load(searchBook.coverUrl)
                        .placeholder(R.drawable.image_cover_default)
                        .error(R.drawable.image_cover_default)
                        .into(binding.ivCover)
                }
            }
        }
    }

    override val diffItemCallback: DiffUtil.ItemCallback<SearchBook>
        get() = object : DiffUtil.ItemCallback<SearchBook>() {
            override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                return oldItem.name == newItem.name && oldItem.author == newItem.author
            }
            // Always false, so every pair matched by name and author counts as changed and gets a
            // payload from getChangePayload.
            override fun areContentsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                return false
            }
            override fun getChangePayload(oldItem: SearchBook, newItem: SearchBook): Any? {
                val payload = Bundle()
                // Put in every time, so the Bundle is never empty even when no other field
                // changed.
                payload.putInt("origins", newItem.origins.size)
                if (oldItem.coverUrl != newItem.coverUrl) {
                    payload.putString("cover", newItem.coverUrl)
                }
                if (oldItem.kind != newItem.kind) {
                    payload.putString("kind", newItem.kind)
                }
                if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                    payload.putString("last", newItem.latestChapterTitle)
                }
                if (oldItem.intro != newItem.intro) {
                    payload.putString("intro", newItem.intro)
                }
                return payload
            }
        }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemFenleiChildBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked: a Bundle means a partial update, and any other
        // payload or none means a full bind.
        payloads.getOrNull(0)?.let {
            if (it is Bundle) {
                bindChange(binding, item, it)
            } else {
                bind(binding, item)
            }
        } ?: let {
            bind(binding, item)
        }
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemFenleiChildBinding {
        return ItemFenleiChildBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFenleiChildBinding) {
        binding.root.setOnClickListener {
            // layoutPosition is read at tap time, so the item now at that row is used; a null item
            // sends nothing.
            getItem(holder.layoutPosition)?.let {
                callBack.onBookSelected(it.name,it.author)
            }
        }
    }

    interface BookSelectListener {
        fun onBookSelected(name: String, author: String)
    }

}
