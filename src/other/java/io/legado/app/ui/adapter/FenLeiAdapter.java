/*
 * Lists search-result books in a category view, showing the cover, name, author and an optional
 * intro per row, with row clicks passed to an optional listener. The list is either replaced with
 * setData or extended in place with addData, and either call triggers a full redraw. Each bind
 * sets the row padding by the item's place in the list. The intro is hidden when it is empty, and
 * otherwise shown after HTML formatting.
 */
package io.legado.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.R;
import io.legado.app.data.entities.SearchBook;
import io.legado.app.help.glide.ImageLoader;
import io.legado.app.help.other.StringUtils;
import io.legado.app.ui.widget.NiceImageView;
import io.legado.app.utils.UIUtil;

import java.util.List;

public class FenLeiAdapter extends RecyclerView.Adapter<FenLeiAdapter.ViewHolder> {

    private List<SearchBook> data;
    private Activity activity;

    /**
     * The list is kept by reference and later grown by addData, so it must be non-null and
     * mutable.
     */
    public FenLeiAdapter(Activity activity, List<SearchBook> data) {
        this.activity = activity;
        this.data = data;
    }


    /**
     * Appends into the currently held list, which is the caller's own list object, then redraws
     * every row instead of notifying only the inserted range.
     */
    public void addData(List<SearchBook> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<SearchBook> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup flContent;
        NiceImageView ivCover;
        TextView tvName;
        TextView tvAuthor;
        TextView tvKind;
        TextView tvIntroduce;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flContent = itemView.findViewById(R.id.fl_content);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvKind = itemView.findViewById(R.id.tv_kind);
            tvIntroduce = itemView.findViewById(R.id.tv_introduce);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Left and right padding are always 13 and 15 dp. The first row gets 15 top and 10 bottom,
        // the last gets 10 and 10, and the others get 10 and 15. A single-item list matches only
        // the first branch.
        if (position == 0) {
            holder.itemView.setPadding(UIUtil.dip2px(activity, 13), UIUtil.dip2px(activity, 15), UIUtil.dip2px(activity, 15), UIUtil.dip2px(activity, 10));
        } else if (position == getItemCount() - 1) {
            holder.itemView.setPadding(UIUtil.dip2px(activity, 13), UIUtil.dip2px(activity, 10), UIUtil.dip2px(activity, 15), UIUtil.dip2px(activity, 10));
        } else {
            holder.itemView.setPadding(UIUtil.dip2px(activity, 13), UIUtil.dip2px(activity, 10), UIUtil.dip2px(activity, 15), UIUtil.dip2px(activity, 15));
        }

        // The lambda captures the bind-time position, so it points at the right item only until
        // the list changes without a rebind.
        holder.flContent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, position, data.get(position));
            }
        });

        // The cover load is skipped when the activity is finishing; the other fields are still
        // bound.
        if (!activity.isFinishing()) {
            ImageLoader.INSTANCE.load(activity, data.get(position).getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(holder.ivCover);
        }

        holder.tvName.setText(data.get(position).getName());
        holder.tvAuthor.setText(data.get(position).getAuthor());

        // Both branches set visibility explicitly, because recycled holders may carry the other
        // state. A blank or whitespace-only intro hides the view.
        if (StringUtils.isTrimEmpty(data.get(position).getIntro())) {
            holder.tvIntroduce.setVisibility(View.GONE);
        } else {
            // The formatted intro is trimmed so leading or trailing whitespace does not add blank
            // space to the row.
            holder.tvIntroduce.setText(StringUtils.formatHtml(data.get(position).getIntro()).trim());
            holder.tvIntroduce.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenlei_child, parent, false));
    }

    /**
     * Stays null until setOnClick is called, and clicks are ignored until then.
     */
    private OnClickListener listener;

    public void setOnClick(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(View v, int position, SearchBook data);
    }

}
