/*
 * Lists books as search-style rows showing cover, title, author, description and a tag, and
 * reports taps to an optional listener. setData swaps in a new list and addData appends to the
 * current one, and each is followed by a full refresh. Binding and clicks both read the item at
 * the holder's adapter position, which tracks the row's current place.
 */
package io.legado.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.R;
import io.legado.app.data.bean.CustomBookBean;
import io.legado.app.help.glide.ImageLoader;
import io.legado.app.ui.widget.NiceImageView;

import java.util.List;

public class TuiJianSearchAdapter extends RecyclerView.Adapter<TuiJianSearchAdapter.ViewHolder> {
    private OnClickListener listener;
    private List<CustomBookBean> data;
    private Context context;

    public TuiJianSearchAdapter(Context context, List<CustomBookBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Appends in place, so the held list must support addAll; the list object the caller passed in
     * grows too.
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
     * Keeps the given list reference rather than a copy.
     */
    public void setData(List<CustomBookBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvAuthor, tvTag, tvDesc;
        NiceImageView ivCover;
        ConstraintLayout llParent;

        public ViewHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.ivCover = view.findViewById(R.id.iv_zaikan_cover);
            this.tvAuthor = view.findViewById(R.id.tv_author);
            this.tvTag = view.findViewById(R.id.tv_tag);
            this.tvDesc = view.findViewById(R.id.tv_desc);
            this.llParent = view.findViewById(R.id.ll_parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The default cover drawable is shown while the image loads and again if loading fails;
        // centerCrop fills the cover view and trims the overflow.
        ImageLoader.INSTANCE.load(context, data.get(holder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.ivCover);
        holder.tvTitle.setText(data.get(holder.getAdapterPosition()).getTitle());
        holder.tvAuthor.setText(data.get(holder.getAdapterPosition()).getAuthor());
        holder.tvDesc.setText(data.get(holder.getAdapterPosition()).getDesc());

        String tag = data.get(holder.getAdapterPosition()).getTag();
        // A null tag shows the app name instead; an empty tag is shown as it is, giving a blank
        // label.
        holder.tvTag.setText(tag == null ? context.getResources().getString(R.string.app_name) : data.get(holder.getAdapterPosition()).getTag());
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both the index and the bean are looked up when the tap happens, not when the
                    // row was bound.
                    listener.onClick(v, holder.getAdapterPosition(), data.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but left unattached, since RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Receives the tapped view, its current adapter position and the matching book.
     */
    public interface OnClickListener {
        void onClick(View v, int index, CustomBookBean bean);
    }


}
