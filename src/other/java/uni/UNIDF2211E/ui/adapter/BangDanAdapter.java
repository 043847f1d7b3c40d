/*
 * List adapter built on the item_bangdan layout. onCreateViewHolder inflates the layout with the
 * parent's context and wraps it in BangDanViewHolder. The holder looks up the title, cover,
 * author, description and parent views in its constructor.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;

import uni.UNIDF2211E.widget.NiceImageView;

public class BangDanAdapter extends RecyclerView.Adapter {

    public interface BangDanItemClickListener {
    }

    public void setOnClick(BangDanItemClickListener listener) {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = parent;
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout parameters from item_bangdan resolve against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bangdan,parent,false);
        return new BangDanViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BangDanViewHolder viewHolder = (BangDanViewHolder) holder;
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public final class BangDanViewHolder extends RecyclerView.ViewHolder {

        public BangDanViewHolder(View view) {
            super(view);
            // These lookups go into local variables, so the found views are reachable only inside
            // this constructor.
            TextView titleView = view.findViewById(R.id.tv_good_title);
            NiceImageView coverView = view.findViewById(R.id.iv_good_cover);
            TextView authorView = view.findViewById(R.id.tv_good_author);
            TextView desView = view.findViewById(R.id.tv_good_desc);
            LinearLayout parentLayout = view.findViewById(R.id.ll_parent);
        }
    }
}
