package uni.UNIDF2211E.utils

import android.view.View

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
