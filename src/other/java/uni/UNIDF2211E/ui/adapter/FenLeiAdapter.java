/*
 * Adapter for category child items built on item_fenlei_child_new. onCreateViewHolder inflates the
 * layout, and FenLeiViewHolder keeps the fl_content container as a field; the cover, name and
 * author views are looked up only into locals. onBindViewHolder connects a click on that container
 * to an ItemClickListener that receives this adapter and the row position.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;

import listener.ItemClickListener;
import uni.UNIDF2211E.widget.NiceImageView;

public class FenLeiAdapter extends RecyclerView.Adapter {

    public interface FenLeiItemClickListener {
    }

    public void setOnClick(FenLeiItemClickListener listener) {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = parent;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fenlei_child_new,parent,false);
        return new FenLeiViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FenLeiViewHolder viewHolder = (FenLeiViewHolder) holder;

        // The handler keeps the position as it was when the row was bound, not a lookup made at
        // click time.
        viewHolder.contentLayout.setOnClickListener(new ItemClickListener(this,position));
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public final class FenLeiViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only view the holder exposes; it is the click target set during binding.
         */
        public ViewGroup contentLayout;
        public FenLeiViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.fl_content);
            NiceImageView coverView = view.findViewById(R.id.iv_cover);
            TextView titleView = view.findViewById(R.id.tv_name);
            TextView authorView = view.findViewById(R.id.tv_author);
        }
    }
}
