/*
 * Wraps a view binding whose root is a LinearLayout and exposes that root for callers to fill.
 */
package io.legado.app.ui.holder;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.legado.app.base.adapter.ItemViewHolder;

public class AdViewHolder extends ItemViewHolder {
    public LinearLayout frameLayout;
    public AdViewHolder(@NonNull ViewBinding binding) {
        super(binding);
        // The binding's root must be a LinearLayout, or this cast throws.
        frameLayout = ((LinearLayout)binding.getRoot());
    }
}
