/*
 * Lists BookSource entries with a name, URL, enabled switch, check icon and top icon, and keeps a
 * multi-selection in selectedSources. onBindViewHolder labels each name by its source group,
 * colours the text by the enabled flag and shows the check icon from selection membership. It then
 * attaches three listener objects that receive this adapter plus the position or the holder.
 * getSelectedSources reads the selection back in list order.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import selection.BookSourceSelectionHelper;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.widget.SwitchButton;

public class BookNewSourceAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference: getItemCount and every bind read this list directly, so whoever changes
     * it must notify the adapter.
     */
    public List<BookSource> sources;
    /**
     * Membership relies on BookSource equals and hashCode. An entry stays here even if it is
     * dropped from sources, but getSelectedSources leaves out anything not in sources.
     */
    public HashSet<BookSource> selectedSources = new HashSet<>();
    public BookSourceSelectionHelper selectionListener;

    public BookNewSourceAdapter(Activity c, List<BookSource> mSources) {
        context = c;
        sources = mSources;
    }

    public interface BookSourceActionListener {
        void onDeleteClick(BookSource source);

        void onEditClick(BookSource source);

        void onCheckClick(BookSource source);

        void onTopClick(BookSource source);

        void onDetailClick();
    }

    public BookSourceActionListener onClickListener;

    public void setOnClick(BookSourceActionListener listener) {
        onClickListener = listener;
    }

    /**
     * Used for inflation and for resolving the colours and drawables during binding.
     */
    public Activity context;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_book_source_new, parent, false);
        return new BookSourceViewHolder(inflate);
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookSourceViewHolder viewHolder = (BookSourceViewHolder) holder;

        // Each field is read through getAdapterPosition rather than the position argument. A null
        // or empty group gets the suffix "(默认内置)", the group "外置" gets "(自定义导入)", and any other
        // group also gets "(默认内置)".
        if (TextUtils.isEmpty(sources.get(viewHolder.getAdapterPosition()).getBookSourceGroup())) {
            viewHolder.nameView.setText(sources.get(viewHolder.getAdapterPosition()).getBookSourceName() + "(默认内置)");
        } else if (sources.get(viewHolder.getAdapterPosition()).getBookSourceGroup().equals("外置")) {
            viewHolder.nameView.setText(sources.get(viewHolder.getAdapterPosition()).getBookSourceName() + "(自定义导入)");
        } else {
            viewHolder.nameView.setText(sources.get(viewHolder.getAdapterPosition()).getBookSourceName() + "(默认内置)");
        }
        viewHolder.urlView.setText(sources.get(viewHolder.getAdapterPosition()).getBookSourceUrl());
        viewHolder.enabledSwitch.setEnableEffect(false);
        viewHolder.enabledSwitch.setChecked(sources.get(viewHolder.getAdapterPosition()).getEnabled());
        viewHolder.enabledSwitch.setEnableEffect(true);


        // The enabled flag changes only the text colours: text_title and color_999999 when
        // enabled, color_bcbbbb for both texts when disabled. The check icon follows
        // selectedSources the same way in both branches.
        if (sources.get(viewHolder.getAdapterPosition()).getEnabled()) {
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.text_title));
            viewHolder.urlView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            if (selectedSources.contains(sources.get(viewHolder.getAdapterPosition()))) {
                viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_r));
            }else{
                viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_uncheck_r));
            }
        } else {
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_bcbbbb));
            viewHolder.urlView.setTextColor(ContextCompat.getColor(context, R.color.color_bcbbbb));
            if (selectedSources.contains(sources.get(viewHolder.getAdapterPosition()))) {
                viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_r));
            }else{
                viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_uncheck_r));
            }
        }

        // The switch and row handlers keep the position passed to this method, while the top icon
        // handler gets the holder and so can read the row's position when it is clicked.
        viewHolder.enabledSwitch.setOnCheckedChangeListener(new BookSourceCheckedChangeListener(this,position));
        viewHolder.topIcon.setOnClickListener(new BookSourceEnableClickListener(this,viewHolder));
        viewHolder.parentLayout.setOnClickListener(new BookSourceCheckClickListener(this,position));

    }

    /**
     * Walks sources in order and keeps each entry found in selectedSources, so the result follows
     * list order, not the order of selection. For sources [A, B, C] with B and then A selected,
     * the result is [A, B]. An empty list or an empty selection gives an empty result.
     */
    public final ArrayList getSelectedSources() {
        ArrayList results = new ArrayList();
        for (BookSource source :
                sources) {
            if (selectedSources.contains(source)) {
                results.add(source);
            }
        }
        return results;
    }


    @Override
    public final int getItemCount() {
        // The count comes from sources alone; selectedSources does not affect it.
        return sources.size();
    }

    public final class BookSourceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView urlView;
        public SwitchButton enabledSwitch;
        public ImageView checkIcon;
        public ImageView topIcon;
        public LinearLayout parentLayout;

        public BookSourceViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            urlView = view.findViewById(R.id.tv_url);
            enabledSwitch = view.findViewById(R.id.swt_enabled);
            checkIcon = view.findViewById(R.id.cb_book_source);
            topIcon = view.findViewById(R.id.iv_top);
            parentLayout = view.findViewById(R.id.ll_parent);
        }
    }
}
