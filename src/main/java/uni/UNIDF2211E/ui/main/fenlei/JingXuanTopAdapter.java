/*
 * Shows a list of category names from MaleBean items and highlights one selected row. The
 * selection lives in index: setData resets it to the first row and setSelectedPosition moves it.
 * Both rebind every row, so each row's style follows the new index. A tap on a row hands the view,
 * the row position and its bean to the listener set through setOnClick.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.data.bean.CategoryListBean;

import java.util.List;

public class JingXuanTopAdapter extends RecyclerView.Adapter<JingXuanTopAdapter.ViewHolder> {
    private List<CategoryListBean.MaleBean> data;
    private Context context;
    private boolean male = false;
    private OnClickListener listener;
    /**
     * Position of the highlighted row; 0 highlights the first item, and a value with no matching
     * row leaves every row unhighlighted.
     */
    private int index=0;
    public JingXuanTopAdapter(Context context, List<CategoryListBean.MaleBean> data, boolean male) {
        this.context = context;
        this.data = data;
        this.male = male;
    }

    /**
     * Returns the list the adapter holds, not a copy, so edits to it appear on screen only after a
     * method here calls notifyDataSetChanged.
     */
    public List<CategoryListBean.MaleBean> getData() {
        return data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CategoryListBean.MaleBean> data) {
        this.data = data;
        // A new list starts with its first entry selected, whatever was selected before.
        index=0;
        notifyDataSetChanged();
    }
    public void setSelectedPosition(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCategory.setText(data.get(position).name);
        // With index 2, row 2 gets gold 20sp bold text, while rows 0 and 1 get black 15sp plain
        // text.
        if(index==position){
            holder.ivDot.setVisibility(View.GONE);
            holder.tvCategory.setTextColor(context.getResources().getColor(R.color.gold_dan));
            holder.tvCategory.setTextSize(20);
            holder.tvCategory.getPaint().setFakeBoldText(true);
        }else {
            holder.tvCategory.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCategory.setTextSize(15);
            holder.tvCategory.getPaint().setFakeBoldText(false);
            holder.ivDot.setVisibility(View.GONE);
        }
        // The lambda captures the position from bind time. This holds only while every list change
        // goes through setData or setSelectedPosition, which rebind all rows.
        holder.flParent.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view, position, data.get(position));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategory;
        ImageView ivDot;
        LinearLayout flParent;

        public ViewHolder(View view) {
            super(view);
            this.tvCategory = view.findViewById(R.id.tv_category);
            this.ivDot = view.findViewById(R.id.tvyuan);
            this.flParent = view.findViewById(R.id.fl_parent);
        }
    }

    /**
     * Receives the tapped view, the row position and that row's bean.
     */
    public interface OnClickListener {
        void onClick(View view, int index, CategoryListBean.MaleBean bean);
    }
}
