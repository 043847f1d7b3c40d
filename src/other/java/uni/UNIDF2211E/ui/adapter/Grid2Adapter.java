/*
 * Shows CustomBookBean entries in item_grid_2 cards with a cover, title, author and tag.
 * onCreateViewHolder inflates the layout into Grid2ViewHolder, which caches the views.
 * onBindViewHolder fills them from books at the bound position and loads the cover through
 * ImageLoader, with the default cover drawable as placeholder and error image. A click on the root
 * layout is passed to a Grid2BookClickListener built from this adapter and the position.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import helper.ImageLoader;

import com.kdmei.huifuwang.R;

import java.util.ArrayList;
import java.util.List;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class Grid2Adapter extends RecyclerView.Adapter {

    public Context context;

    public List<CustomBookBean> books;

    /**
     * The raw ArrayList is stored unchecked as List<CustomBookBean> and kept by reference. A
     * non-CustomBookBean element surfaces as a ClassCastException only when its row is bound.
     */
    public Grid2Adapter(Context c, ArrayList mData) {
        context = c;
        books = mData;
    }


    public interface Grid2ItemClickListener {
        void onBookClick(CustomBookBean bean);
    }

    /**
     * Public and null until setOnClick is called.
     */
    public Grid2ItemClickListener onClickListener;

    public void setOnClick(Grid2ItemClickListener listener) {
        onClickListener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_grid_2, parent, false);
        return new Grid2ViewHolder(inflate);
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Grid2ViewHolder viewHolder = (Grid2ViewHolder) holder;

        ImageLoader.load(context, books.get(position).getImg()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(viewHolder.coverView);
        viewHolder.titleView.setText(books.get(position).getTitle());
        viewHolder.authorView.setText(books.get(position).getAuthor());
        viewHolder.tagView.setText(books.get(position).getTag());

        // The handler gets this adapter and the position captured at bind time.
        viewHolder.parentLayout.setOnClickListener(new Grid2BookClickListener(this,position));
    }


    @Override
    public final int getItemCount() {
        return books.size();
    }

    public final class Grid2ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView authorView;
        public TextView tagView;
        public NiceImageView coverView;
        public FrameLayout parentLayout;

        public Grid2ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            authorView = view.findViewById(R.id.tv_author);
            tagView = view.findViewById(R.id.tv_tag);
            coverView = view.findViewById(R.id.iv_zaikan_cover);
            parentLayout = view.findViewById(R.id.ll_parent);
        }
    }
}
