package uni.UNIDF2211E.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The binding of a fragment's view, made by [viewBinder] and made again when the view is. */
fun <F : Fragment, VB : ViewBinding> F.viewBindingFragment(viewBinder: (F) -> VB): ReadOnlyProperty<F, VB> =
    object : ReadOnlyProperty<F, VB> {
        private var view: View? = null
        private var binding: VB? = null

        override fun getValue(thisRef: F, property: KProperty<*>): VB {
            val current = thisRef.requireView()
            if (binding == null || view !== current) {
                binding = viewBinder(thisRef)
                view = current
            }
            return binding!!
        }
    }

/** The binding of a fragment's view through the binding class's `bind`. */
fun <F : Fragment, VB : ViewBinding> F.viewBinding(bind: (View) -> VB): ReadOnlyProperty<F, VB> =
    viewBindingFragment { fragment: F -> bind(fragment.requireView()) }
