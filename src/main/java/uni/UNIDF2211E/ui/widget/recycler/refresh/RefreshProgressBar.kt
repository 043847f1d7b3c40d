package uni.UNIDF2211E.ui.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The thin running bar a [RefreshRecyclerView] shows while its first page loads. */
class RefreshProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    init {
        isIndeterminate = true
    }
}
