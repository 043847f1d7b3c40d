/*
 * A popup menu with top, bottom and delete entries that reports the chosen entry to a required
 * OnItemClickListener. The constructor inflates and measures the content, sizes the popup to it
 * and wires the entries. Each entry dismisses the popup before calling its callback.
 */
package io.legado.app.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import io.legado.app.databinding.ItemSourceMoreBinding;

public class ItemMorePop extends PopupWindow {
    private OnItemClickListener itemClick;
    private Context mContext;
    private ItemSourceMoreBinding binding;
    private View view;

    public interface OnItemClickListener {
        void clickTop();

        void clickBottom();

        void clickDelete();
    }

    @SuppressLint("InflateParams")
    public ItemMorePop(Context context, @NonNull OnItemClickListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        itemClick = listener;
        binding = ItemSourceMoreBinding.inflate(LayoutInflater.from(mContext));
        // Measuring with UNSPECIFIED gives the content's natural width, which replaces the
        // MATCH_PARENT width passed to super.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(binding.getRoot().getMeasuredWidth());
        setContentView(binding.getRoot());
        initView();
        // Focusable, so the popup takes input focus from the window beneath while it is shown.
        setFocusable(true);
        setTouchable(true);
    }

    private void initView() {
        binding.llTop.setOnClickListener(view -> {
            dismiss();
            itemClick.clickTop();
        });

        binding.llBottom.setOnClickListener(view -> {
            dismiss();
            itemClick.clickBottom();
        });
        binding.llDelete.setOnClickListener(view -> {
            dismiss();
            itemClick.clickDelete();
        });
    }


}
