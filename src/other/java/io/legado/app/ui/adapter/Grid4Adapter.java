/*
 * Renders books in a grid, showing the cover, title, tag and a descending score per cell, with
 * clicks passed to an optional listener. The scores list runs parallel to data: the constructor
 * and setData rebuild it, and addData extends it. Bind reads scores.get(position), so both lists
 * must keep the same length. Each score is drawn at random but is never higher than the one before
 * it.
 */
package io.legado.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Grid4Adapter extends RecyclerView.Adapter<Grid4Adapter.ViewHolder> {

    private Context context;
    private List<CustomBookBean> data;
    private int firstVisiblePosition;
    /**
     * Drives the per-item score decrement, so the scores differ between adapter instances and
     * after each setData.
     */
    private final Random random = new Random();
    /**
     * The first item's score is this value minus one step, for example 10.0 - 0.3 = 9.7.
     */
    private static final double BASE_SCORE = 10.0;
    /**
     * One entry per item in data, indexed by the same position.
     */
    private final List<Double> scores;

    /**
     * The list must be non-null, because its size seeds the score chain straight away.
     */
    public Grid4Adapter(Context context, List<CustomBookBean> data) {
        this.context = context;
        this.data = data;
        this.scores = new ArrayList<>(data.size());
        generateChainScores(data.size());
    }

    /**
     * 链式生成评分：每一项基于前一项降低 0.1~0.3，保持单调递减。
     */
    private void generateChainScores(int size) {
        if (size <= 0) return;

        // An empty list starts from BASE_SCORE. Otherwise the chain continues from the last score,
        // so appended items keep decreasing after the existing ones.
        double current = scores.isEmpty() ? BASE_SCORE : scores.get(scores.size() - 1);
        for (int i = 0; i < size; i++) {
            double step = 0.1 + (random.nextDouble() * 0.2); // 0.1~0.3
            // Clamped at zero, so after enough items (at least 34 steps of up to 0.3) every later
            // score stays 0.0.
            current = Math.max(0.0, current - step);
            scores.add(current);
        }
    }


    /**
     * Appends into the held list, which is the caller's own list object, and extends scores by the
     * same count so the two stay aligned.
     */
    public void addData(List<CustomBookBean> data) {
        this.data.addAll(data);
        generateChainScores(data.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Old scores are dropped and a new chain starts again from 10.0. A null list is stored as an
     * empty list and leaves scores empty.
     */
    public void setData(List<CustomBookBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scores.clear();
        if (data != null) {
            generateChainScores(data.size());
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        NiceImageView ivCover;
        ConstraintLayout llParent;
        TextView tvTag;
        TextView tvRandomNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_zaikan_title4);
            ivCover = itemView.findViewById(R.id.iv_zaikan_cover4);
            llParent = itemView.findViewById(R.id.ll_parent4);
            tvTag = itemView.findViewById(R.id.tv_zaikan_tag4);
            tvRandomNum = itemView.findViewById(R.id.tv_random_num4);
        }
    }

    /**
     * The click listener captures the bind-time position, which is what this suppression allows.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.INSTANCE.load(context, data.get(position).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.ivCover);
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, position, data.get(position));
                }
            }
        });
        holder.tvTag.setText(data.get(position).getTag());

        // The score is formatted to one decimal in the default locale with a trailing "分"; for
        // example, 9.65 rounds half-up to "9.7分".
        holder.tvRandomNum.setText(String.format("%.1f", scores.get(position)) + "分");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_4, parent, false);
        return new ViewHolder(view);
    }

    private OnClickListener listener;

    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(View v, int position, CustomBookBean data);
    }

    /**
     * Stores the value and redraws every cell; no bind step in this adapter reads the stored
     * value.
     */
    public void setFirst(int first) {
        this.firstVisiblePosition = first;
        notifyDataSetChanged();
    }
}
