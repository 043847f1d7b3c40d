package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog fragment showing [layoutId]; subclasses set it up in [onFragmentCreated]. */
abstract class BaseDialogFragment(layoutId: Int) : DialogFragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)
}
