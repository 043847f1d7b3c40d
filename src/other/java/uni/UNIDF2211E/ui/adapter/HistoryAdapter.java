/*
 * Shows ReadRecord entries from item_history_my, each with a cover and a book name.
 * onBindViewHolder reads the record through getAdapterPosition, loads the cover through
 * ImageLoader only while the activity is not finishing, and sets the title. Clicks on the row
 * layout go to a HistoryRecordClickListener that receives this adapter and the holder.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import helper.ImageLoader;

import com.kdmei.huifuwang.R;

import java.util.List;

import uni.UNIDF2211E.data.entities.ReadRecord;
import uni.UNIDF2211E.widget.NiceImageView;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Activity activity;


    public List<ReadRecord> records;


    /**
     * A FragmentActivity is stored as a plain Activity. The raw List is assigned unchecked to
     * records and kept by reference.
     */
    public HistoryAdapter(FragmentActivity c, List mData) {
        activity = c;
        records = mData;
    }


    public interface HistoryItemClickListener {
    }

    public HistoryItemClickListener onClickListener;

    public void setOnClick(HistoryItemClickListener listener) {
        onClickListener = listener;
    }



    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_history_my, parent, false);
        return new HistoryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // Skips the cover load once the activity is finishing. The cover view then keeps whatever
        // the recycled row last showed, while the title below is still updated.
        if (!activity.isFinishing()) {
            ImageLoader.load(activity, records.get(viewHolder.getAdapterPosition()).getCoverUrl()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(viewHolder.coverView);
        }
        viewHolder.titleView.setText(records.get(viewHolder.getAdapterPosition()).getBookName());
        // The handler receives the holder instead of a fixed index, so it can look up the row's
        // current position when clicked.
        viewHolder.parentLayout.setOnClickListener(new HistoryRecordClickListener(this, viewHolder));
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public NiceImageView coverView;
        public LinearLayout parentLayout;

        public HistoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_like_title);
            coverView = view.findViewById(R.id.iv_like_cover);
            parentLayout = view.findViewById(R.id.ll_rank_item);
        }
    }
}
