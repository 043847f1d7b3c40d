/*
 * Shows CustomBookBean entries in item_grid_3 cards with a cover, title, tag and a random figure
 * with a "W" suffix. The ViewHolder caches its child views, and onBindViewHolder fills them from
 * the list entry at the bound position. The cover is loaded through ImageLoader with the default
 * cover drawable as fallback. generateRandomNumberForItem derives the figure from the row index
 * using the adapter's one Random. Clicks on the root layout reach the listener set by setOnClick,
 * and addData, setData and setFirst all rebind every row.
 */
package uni.UNIDF2211E.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.help.glide.ImageLoader;
import uni.UNIDF2211E.widget.NiceImageView;

import java.util.List;
import java.util.Random;

public class Grid3Adapter extends RecyclerView.Adapter<Grid3Adapter.ViewHolder> {

    private Context context;
    private List<CustomBookBean> data;
    private int firstVisiblePosition;
    /**
     * A single generator is created in the constructor and shared by every bind.
     */
    private Random random;


    public Grid3Adapter(Context context, List<CustomBookBean> data) {
        random = new Random();
        this.context = context;
        this.data = data;
    }


    /**
     * Draws a value uniformly from [9.0 - itemNumber, 9.9 - itemNumber) and formats it with one
     * decimal. For itemNumber 2 the range is 7.0 up to just under 7.9, so the text lies between
     * "7.0" and "7.9". Index 9 gives "0.x", and index 10 or higher gives negative values.
     * String.format uses the default locale, so some locales print a comma as the decimal
     * separator.
     */
    private String generateRandomNumberForItem(int itemNumber) {
        double lowerLimit = 9.0 - itemNumber;
        double upperLimit = lowerLimit + 0.9;

        double randomNumberWithinRange = lowerLimit + (upperLimit - lowerLimit) * random.nextDouble();

        return String.format("%.1f", randomNumberWithinRange);
    }

    public void addData(List<CustomBookBean> data) {
        // Appends into the list held by reference, which is the caller's own list, then rebinds
        // every row.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CustomBookBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        NiceImageView ivCover;
        RelativeLayout llParent;
        TextView tvTag;
        TextView tvRandomNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_zaikan_title);
            ivCover = itemView.findViewById(R.id.iv_zaikan_cover);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvTag = itemView.findViewById(R.id.tv_zaikan_tag);
            tvRandomNum = itemView.findViewById(R.id.tv_random_num);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.load(context, data.get(position).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.ivCover);
        holder.tvTitle.setText(data.get(position).getTitle());
        // The closure keeps the bind-time position and looks up data.get(position) only when the
        // row is clicked; with no listener set, the click does nothing.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBookClick(v, position, data.get(position));
                }
            }
        });
        holder.tvTag.setText(data.get(position).getTag());

        // A new random value is drawn on every bind, so the same row can show a different figure
        // after it scrolls away and back, or after any notifyDataSetChanged.
        holder.tvRandomNum.setText(generateRandomNumberForItem(position) + "W");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_3, parent, false);
        return new ViewHolder(view);
    }

    private OnBookClickListener listener;

    public void setOnClick(OnBookClickListener listener) {
        this.listener = listener;
    }

    public interface OnBookClickListener {
        void onBookClick(View v, int position, CustomBookBean data);
    }

    public void setFirst(int first) {
        this.firstVisiblePosition = first;
        notifyDataSetChanged();
    }
}
