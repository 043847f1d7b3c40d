/*
 * Shows a list of books as ranking rows, each with a cover, title, author and a popularity figure,
 * and reports row clicks to an optional listener. The list is replaced as a whole through setData.
 * Each bind reads the item at the holder's current adapter position. The cover is loaded only
 * while the owning activity is not finishing. The popularity figure is drawn fresh from a shared
 * Random on every bind, so it is not tied to the book.
 */
package io.legado.app.ui.adapter;

import android.app.Activity;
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
import java.util.Random;

public class BangDanAdapter extends RecyclerView.Adapter<BangDanAdapter.ViewHolder> {

    /**
     * Used both as the image-loading context and to skip cover loads once the activity is
     * finishing.
     */
    private Activity activity;
    private List<CustomBookBean> data;
    /**
     * Shared by all binds, so a row's figure changes whenever it is rebound, for example after
     * scrolling away and back.
     */
    private Random random;
    private int sexPos;


    /**
     * The list must be non-null, because getItemCount calls size() on it directly.
     */
    public BangDanAdapter(Activity activity, List<CustomBookBean> data,int sexPos) {
        random=new Random();
        this.activity = activity;
        this.data = data;
        this.sexPos = sexPos;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Swaps the list reference and redraws every row; a null list would make the next getItemCount
     * throw.
     */
    public void setData(List<CustomBookBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        NiceImageView ivCover;
        TextView tvGoodAuthor;
        TextView tvGoodDesc;
        ConstraintLayout llParent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_good_title);
            ivCover = itemView.findViewById(R.id.iv_good_cover);
            tvGoodAuthor = itemView.findViewById(R.id.tv_good_author);
            tvGoodDesc = itemView.findViewById(R.id.tv_good_desc);
            llParent = itemView.findViewById(R.id.ll_parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loading into a finishing activity is skipped; the cover then keeps whatever the recycled
        // view last showed.
        if (!activity.isFinishing()) {
            // Reads through getAdapterPosition rather than the position argument, so the row
            // reflects the holder's current place in the list.
            ImageLoader.INSTANCE.load(activity, data.get(holder.getAdapterPosition()).getImg())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default).centerCrop()
                    .into(holder.ivCover);
        }
        holder.tvTitle.setText(data.get(holder.getAdapterPosition()).getTitle());
        holder.tvGoodAuthor.setText(data.get(holder.getAdapterPosition()).getAuthor());
        // random popularity number, 10000-100000
        holder.tvGoodDesc.setText(String.valueOf(random.nextInt(90001) + 10000));
        // The position is read when the click happens, not at bind time. A holder that has been
        // removed reports NO_POSITION and its click is dropped.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onClick(v, pos, data.get(pos));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bangdan, parent, false));
    }

    /**
     * Stays null until setOnClick is called, and clicks are ignored until then.
     */
    private OnClickListener listener;

    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(View v, int position, CustomBookBean data);
    }
}
