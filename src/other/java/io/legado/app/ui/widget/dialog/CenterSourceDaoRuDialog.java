/*
 * A centered dialog offering a text entry, a local option, a scan option and a cancel button, each
 * choice reported to an optional OnSelectListener. onCreate wires the three choice buttons so that
 * each first notifies the listener, if one was set, and then dismisses the dialog. The cancel
 * button only dismisses.
 */
package io.legado.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import io.legado.app.R;
import io.legado.app.databinding.DialogCenterDaoruSourceBinding;

public class CenterSourceDaoRuDialog extends Dialog {


    private Activity activity;
    private OnSelectListener listener;
    /**
     * Field initializers run after the Dialog constructor returns, so getLayoutInflater already
     * has the dialog's themed context here.
     */
    private DialogCenterDaoruSourceBinding binding = DialogCenterDaoruSourceBinding.inflate(getLayoutInflater());

    public CenterSourceDaoRuDialog(@NonNull Activity context) {
        super(context, R.style.NoAnimDialogStyle);
        this.activity = context;

    }

    /**
     * Callbacks fire before dismissal, and each click reads the listener field at that moment, so
     * a listener set after show still takes effect.
     */
    public interface OnSelectListener {
        void onAgreeClick(String shareStr);

        void onBendiClick();

        void onScanClick();
    }

    /**
     * 设置dialog的位置以及大小
     */
    private void setViewLocation() {

        Window window = getWindow();
        // Clearing the decor view padding lets the content span the full window width set on the
        // next line.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.ivBendi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                      listener.onBendiClick();
                }
                CenterSourceDaoRuDialog.this.dismiss();
            }
        });
        binding.agree.setOnClickListener(view -> {
            if (listener != null) {
                // Sends the typed text as is, so an empty field arrives as an empty string and
                // never as null.
                listener.onAgreeClick(binding.etInput.getText().toString());
            }
            dismiss();
        });
        binding.ivScan.setOnClickListener(view -> {
            if (listener != null) {
                listener.onScanClick();
            }
            dismiss();
        });
        binding.refuse.setOnClickListener(view -> {
            dismiss();
        });
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
