/*
 * Shows CustomBookBean entries as cards with a cover, title, author, tag and description, using
 * the item_grid_2 layout. onCreateViewHolder inflates the layout, and the ViewHolder looks up the
 * child views once. onBindViewHolder then fills them from the list entry at that position and
 * loads the cover through ImageLoader, with the default cover drawable as both placeholder and
 * error image. A click on the card root goes to the listener set by setOnClick, if there is one.
 * addData, setData and setFirst each end in notifyDataSetChanged, so every visible row is rebound
 * after any of them.
 */
package uni.UNIDF2211E.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.help.glide.ImageLoader;
import uni.UNIDF2211E.widget.NiceImageView;

import java.util.List;

public class Grid2Adapter extends RecyclerView.Adapter<Grid2Adapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied, so addData appends into the very list the caller
     * passed in, and that caller sees the new items too.
     */
    private List<CustomBookBean> data;
    private int firstVisiblePosition;

    public Grid2Adapter(Context context, List<CustomBookBean> data) {
        this.context = context;
        this.data = data;
    }


    /**
     * Appends and then rebinds every row; an empty argument still causes a full rebind.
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
     * Replaces the reference, so later addData calls append to this new list instead of the first
     * one.
     */
    public void setData(List<CustomBookBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvTag;
        NiceImageView ivCover;
        ConstraintLayout llParent;
        TextView tvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvTag = itemView.findViewById(R.id.tv_tag);
            ivCover = itemView.findViewById(R.id.iv_zaikan_cover);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * The click closure keeps the position passed here and reads data.get(position) when the card
     * is clicked. Every change in this adapter goes through notifyDataSetChanged, so rows are
     * rebound and the captured index is refreshed after each change.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.load(context, data.get(position).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.ivCover);
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.tvAuthor.setText(data.get(position).getAuthor());
        holder.tvTag.setText(data.get(position).getTag());
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set through setOnClick, the click is ignored.
                if (listener != null) {
                    listener.onBookClick(v, position, data.get(position));
                }
            }
        });
        holder.tvDesc.setText(data.get(position).getDesc());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_2, parent, false);
        return new ViewHolder(view);
    }

    private OnBookClickListener listener;

    public void setOnClick(OnBookClickListener listener) {
        this.listener = listener;
    }

    public interface OnBookClickListener {
        void onBookClick(View v, int position, CustomBookBean data);
    }

    /**
     * Stores the value and rebinds all rows, even when the value has not changed.
     */
    public void setFirst(int first) {
        this.firstVisiblePosition = first;
        notifyDataSetChanged();
    }
}
