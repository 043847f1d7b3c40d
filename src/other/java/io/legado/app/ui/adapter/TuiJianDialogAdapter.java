/*
 * Lists books as cover-and-title rows for a dialog and reports taps on a row to an optional
 * listener. setData replaces the list and addData extends it, and each is followed by a full
 * refresh. When binding and when tapped, rows read their item through the holder's adapter
 * position rather than the position passed to the bind.
 */
package io.legado.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.R;
import io.legado.app.data.bean.CustomBookBean;
import io.legado.app.help.glide.ImageLoader;
import io.legado.app.ui.widget.NiceImageView;

import java.util.List;

public class TuiJianDialogAdapter extends RecyclerView.Adapter<TuiJianDialogAdapter.ViewHolder> {
    private OnClickListener listener;
    private List<CustomBookBean> data;
    private Activity activity;

    public TuiJianDialogAdapter(Activity activity, List<CustomBookBean> data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * Appends to the list already held, so the list given to the constructor or setData must
     * support addAll, and the caller's list object grows as well.
     */
    public void addData(List<CustomBookBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later outside edits to it show up
     * after the next refresh.
     */
    public void setData(List<CustomBookBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        NiceImageView ivCover;
        LinearLayout llParent;

        public ViewHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tv_like_title);
            this.ivCover = view.findViewById(R.id.iv_like_cover);
            this.llParent = view.findViewById(R.id.ll_rank_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // No cover request is made once the activity is finishing; the title below is still set.
        if (!activity.isFinishing())
            ImageLoader.INSTANCE.load(activity, data.get(holder.getAdapterPosition()).getImg())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .centerCrop()
                    .into(holder.ivCover);
        holder.tvTitle.setText(data.get(holder.getAdapterPosition()).getTitle());

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it matches the row's current place even
                    // if items moved after binding.
                    listener.onClick(v, holder.getAdapterPosition(), data.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_tuijian_dialog, parent, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onClick(View v, int index, CustomBookBean bean);
    }


}
