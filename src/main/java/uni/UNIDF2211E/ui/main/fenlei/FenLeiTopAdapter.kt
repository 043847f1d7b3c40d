/*
 * Inflates one TextView per category string and forwards taps to the single listener from
 * setOnClick; with no listener set, taps do nothing.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kdmei.huifuwang.R

/** The featured page's category chips; a tap reports the chip, its position, [gender] and its text. */
class FenLeiTopAdapter(
    context: Context?,
    private val categories: List<String>,
    private val gender: Int
) : RecyclerView.Adapter<FenLeiTopAdapter.ViewHolder>() {

    private var onClick: ((view: View, position: Int, gender: Int, text: String) -> Unit)? = null

    fun setOnClick(listener: (view: View, position: Int, gender: Int, text: String) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fenlei_top, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = categories[position]
        // The position is read when the tap happens, not at bind time, so the reported position
        // and text match the row's current place.
        holder.text.setOnClickListener { onClick?.invoke(it, holder.bindingAdapterPosition, gender, categories[holder.bindingAdapterPosition]) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
