/*
 * Builds rows from item_hot_all for a RecyclerView. onCreateViewHolder inflates the layout and
 * wraps it in a HaoWenViewHolder, which looks up the header title, the six title slots, the six
 * item containers and ll_parent once, when the holder is created. onBindViewHolder then reads
 * ll_parent's layout params and picks a dp size from the holder's adapter position.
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

/**
 * Rows from item_hot_all, each with a header title and six slots title_1..title_6 in
 * item_1..item_6.
 */
public class HaoWenAdapter extends RecyclerView.Adapter {

    public interface HaoWenItemClickListener {
    }
    public void setOnClick(HaoWenItemClickListener listener) {

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the root's layout params are resolved against the RecyclerView,
        // and attachToRoot is false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_all,parent,false);
        return new HaoWenViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder above, which only creates
        // HaoWenViewHolder.
        final HaoWenViewHolder viewHolder = (HaoWenViewHolder) holder;
        // The params are fetched before the position check. Position 0 gets 28dp and every later
        // position gets 20dp, converted with SizeUtils.dp2px (28dp is 84px at density 3).
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.parentLayout.getLayoutParams();
        // Branches on getAdapterPosition, not the position argument. Positions 1 and above end up
        // with the same 20dp.
        if (viewHolder.getAdapterPosition() == 0) {
            SizeUtils.dp2px(null, (28.0));
            throw null;
        }
        if(viewHolder.getAdapterPosition() ==1){
            SizeUtils.dp2px(null, (20.0));
            throw null;
        }
        SizeUtils.dp2px(null, (20.0));
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public final class HaoWenViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only view kept in a field, because binding needs its layout params. They are cast to
         * RecyclerView.LayoutParams, so ll_parent must be the root view of item_hot_all.
         */
        public LinearLayout parentLayout;

        /**
         * The lookups run once per holder rather than on every bind. findViewById returns null for
         * any id that item_hot_all lacks.
         */
        public HaoWenViewHolder(View view) {
            super(view);
            TextView titleView = view.findViewById(R.id.tv_title);
            TextView title1View = view.findViewById(R.id.title_1);
            TextView title2View = view.findViewById(R.id.title_2);
            TextView title3View = view.findViewById(R.id.title_3);
            TextView title4View = view.findViewById(R.id.title_4);
            TextView title5View = view.findViewById(R.id.title_5);
            TextView title6View = view.findViewById(R.id.title_6);
            LinearLayout item1Layout = view.findViewById(R.id.item_1);
            LinearLayout item2Layout = view.findViewById(R.id.item_2);
            LinearLayout item3Layout = view.findViewById(R.id.item_3);
            LinearLayout item4Layout = view.findViewById(R.id.item_4);
            LinearLayout item5Layout = view.findViewById(R.id.item_5);
            LinearLayout item6Layout = view.findViewById(R.id.item_6);
            parentLayout = view.findViewById(R.id.ll_parent);
        }
    }
}
