/*
 * Shows a three-column grid of six items picked at random from a JSON list bundled in the app
 * assets, and lets the user reshuffle them or pick one. onCreate parses the asset, draws six
 * distinct indices with getRandom, builds the list and hands it to TuiJianDialogAdapter. The
 * change button repeats the parse and draw and pushes the new list into the same adapter. A tap on
 * a grid cell is passed to the OnSelectListener with the clicked view and bean, and the dialog
 * stays open.
 */
package io.legado.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;

import io.legado.app.R;
import io.legado.app.data.bean.CustomBookBean;
import io.legado.app.databinding.DialogCenterTuijianBinding;
import io.legado.app.ui.adapter.TuiJianDialogAdapter;
import io.legado.app.utils.FileHelp;
import io.legado.app.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CenterTuiJianDialog extends Dialog {

    private TuiJianDialogAdapter tuiJianDialogAdapter;
    private Activity activity;
    private OnSelectListener onSelectListener;
    /**
     * Holds the items currently shown. It is replaced on each reshuffle, but the adapter only
     * learns of the change through setData.
     */
    private List<CustomBookBean> data = new ArrayList<CustomBookBean>();
    private DialogCenterTuijianBinding binding = DialogCenterTuijianBinding.inflate(getLayoutInflater());

    public CenterTuiJianDialog(@NonNull Activity context) {
        super(context, R.style.NoAnimDialogStyle);
        this.activity = context;
    }

    private void setViewLocation() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A fixed 300 dp width is converted to pixels for the current display, and the height
        // wraps the grid.
        lp.width = UIUtil.dip2px(activity, 300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);

    }

    /**
     * Fills count slots with distinct values in [0, maxNum) by rejection: on a repeat, i is
     * stepped back so the same slot is drawn again. For count 3 and maxNum 10, the draws 4, 7, 4
     * leave the third slot matching result[0], so slot 2 is redrawn until it differs.
     */
    public int[] getRandom(int count, int maxNum) {
        Random random = new Random();
        int result[] = new int[count];
        int cur = 0;
        for (int i = 0; i < count; i++) {
            cur = random.nextInt(maxNum);
            result[i] = cur;
            for (int j = 0; j < i; j++) {
                if (result[i] == result[j]) {
                    i--;
                    break;
                }
            }

        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        String assetsFileToString = FileHelp.getAssetsFileToString(activity, "extraData/dialog_tj.json");
        List<CustomBookBean> customBookBeans = JSON.parseArray(assetsFileToString, CustomBookBean.class);

        // Random.nextInt throws IllegalArgumentException if the parsed list is empty, since maxNum
        // is then zero.
        int[] random = getRandom(6, customBookBeans.size());
        List<CustomBookBean> dangqianArr = new ArrayList<CustomBookBean>();
        for (int i : random) {
            dangqianArr.add(customBookBeans.get(i));

        }
        this.data = dangqianArr;

        binding.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads and parses the asset again on each tap, so each reshuffle draws from the
                // file's full list.
                String assetsFileToString = FileHelp.getAssetsFileToString(activity, "extraData/dialog_tj.json");
                List<CustomBookBean> customBookBeans = JSON.parseArray(assetsFileToString, CustomBookBean.class);

                int[] random = getRandom(6, customBookBeans.size());

                List<CustomBookBean> dangqianArr = new ArrayList<CustomBookBean>();
                for (int i : random) {
                    dangqianArr.add(customBookBeans.get(i));

                }
                data = dangqianArr;

                if (tuiJianDialogAdapter != null) {
                    tuiJianDialogAdapter.setData(data);
                }

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Built after this.data is filled, so the first view shows the initial six items.
        tuiJianDialogAdapter = new TuiJianDialogAdapter(activity, this.data);
        tuiJianDialogAdapter.setOnClick(new TuiJianDialogAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int pos, CustomBookBean customBookBean) {
                if (onSelectListener != null) {
                    onSelectListener.onSureClick(v, customBookBean);
                }
            }
        });

        binding.rvTuijian.setLayoutManager(gridLayoutManager);
        binding.rvTuijian.setAdapter(tuiJianDialogAdapter);

        binding.refuse.setOnClickListener(view -> {
            dismiss();


        });
        setViewLocation();
        // Touches outside the dialog do not close it, and the refuse button dismisses it.
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSureClick(View view, CustomBookBean modelsBean);
    }
}
