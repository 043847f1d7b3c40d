/*
 * Builds rows from item_lijian for a RecyclerView. onCreateViewHolder inflates the layout and
 * wraps it in a LiJianViewHolder, whose constructor looks up the title, author, cover and
 * ll_rank_item container. onBindViewHolder chooses its dp value from the position argument it
 * receives, not from the holder's adapter position.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;

import util.SizeUtils;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * Adapter for rows inflated from item_lijian, each with title, author and cover views.
 */
public class LiJianAdapter extends RecyclerView.Adapter {

    public interface LiJianItemClickListener {
    }

    public void setOnClick(LiJianItemClickListener listener) {

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the root's layout params and
        // leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lijian,parent,false);
        return new LiJianViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LiJianViewHolder viewHolder = (LiJianViewHolder) holder;
        // Uses the bind-time position argument. Position 0 and every later position both compute
        // 15dp through SizeUtils.dp2px.
        if (position == 0) {
            SizeUtils.dp2px(null, (15.0));
            throw null;
        }
        SizeUtils.dp2px(null, (15.0));
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public final class LiJianViewHolder extends RecyclerView.ViewHolder {

        /**
         * The views are found once per holder. findViewById returns null for any id that
         * item_lijian does not declare.
         */
        public LiJianViewHolder(View view) {
            super(view);
            TextView titleView = view.findViewById(R.id.tv_title);
            TextView authorView = view.findViewById(R.id.tv_author);
            NiceImageView imgView = view.findViewById(R.id.iv_like_cover);
            LinearLayout parentLayout = view.findViewById(R.id.ll_rank_item);
        }
    }
}
