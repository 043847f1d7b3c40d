/*
 * Shows CustomBookBean entries in item_grid_3 cards with a cover, title, author and tag.
 * Grid3ViewHolder caches the views, and onBindViewHolder fills them from books at the bound
 * position and loads the cover through ImageLoader, with the default cover drawable as fallback.
 * Row clicks go to an ItemClickWithPositionListener built from this adapter, the position and 0.
 * getItemCount is fixed at six, independent of the list's size.
 */
package uni.UNIDF2211E.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import helper.ImageLoader;

import com.kdmei.huifuwang.R;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickWithPositionListener;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class Grid3Adapter extends RecyclerView.Adapter {


    public Context context;

    public List<CustomBookBean> books;


    /**
     * The raw ArrayList is stored unchecked and kept by reference, so the caller's later changes
     * show up on the next bind.
     */
    public Grid3Adapter(Context c, ArrayList mData) {
        context = c;
        books = mData;
    }


    public interface Grid3ItemClickListener {
        void onBookClick(CustomBookBean bean);
    }


    public Grid3ItemClickListener onClickListener;

    public void setOnClick(Grid3ItemClickListener listener) {
        onClickListener = listener;
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_grid_3, parent, false);
        return new Grid3ViewHolder(inflate);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Grid3ViewHolder viewHolder = (Grid3ViewHolder) holder;
        ImageLoader.load(context, books.get(position).getImg()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(viewHolder.coverView);
        viewHolder.titleView.setText(books.get(position).getTitle());
        // The handler gets this adapter, the bind-time position and the constant 0.
        viewHolder.parentLayout.setOnClickListener(new ItemClickWithPositionListener(this, position, 0));
        // A leading space is put before the author and the tag; the SetTextI18n lint warning is
        // suppressed for this concatenation.
        viewHolder.authorView.setText(" " + books.get(position).getAuthor());
        viewHolder.tagView.setText(" " + books.get(position).getTag());
    }

    @Override
    public final int getItemCount() {
        // Six rows are reported whatever books.size() is, so binding reads books indexes 0 through
        // 5, and the list needs at least six entries.
        return 6;
    }

    public final class Grid3ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public NiceImageView coverView;
        public LinearLayout parentLayout;

        public TextView authorView;
        public TextView tagView;

        public Grid3ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_zaikan_title);
            coverView = view.findViewById(R.id.iv_zaikan_cover);
            parentLayout = view.findViewById(R.id.ll_parent);
            authorView = view.findViewById(R.id.tv_zaikan_author);
            tagView = view.findViewById(R.id.tv_zk_tag);
        }
    }
}
