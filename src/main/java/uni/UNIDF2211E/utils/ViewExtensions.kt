package uni.UNIDF2211E.utils

import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.setTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/** The activity this view lives in, or null when its context is not one. */
val View.activity: AppCompatActivity?
    get() {
        var context = context
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) return context
            context = context.baseContext
        }
        return null
    }
