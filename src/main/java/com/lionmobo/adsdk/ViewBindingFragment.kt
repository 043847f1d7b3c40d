package com.lionmobo.adsdk

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The fragment's view binding, bound on first use to its view. */
fun <T : ViewBinding> Fragment.viewBindingFragment(bind: (View) -> T): Lazy<T> = lazy { bind(requireView()) }
