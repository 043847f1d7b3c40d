/*
 * Shows a list of type names as tappable labels and draws the one equal to the current major value
 * with a different background. The adapter keeps the caller's list and major string as given.
 * setData and setMajor replace them and rebind every row. setOnClick sets the callback that
 * receives the clicked view, position and name.
 */
package io.legado.app.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.R;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> data;
    public interface OnClickListener {
        void onClick(View itemView, int position, String name);
    }

    private OnClickListener listener;
    /**
     * Must be non-null, because binding calls equals on it; it is compared with each name by exact
     * string equality.
     */
    private String major;
    public TypeAdapter(Context context, List<String> list, String major) {
        this.context = context;
        this.data = list;
        this.major = major;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_top, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Both branches set white text, so only the background marks the selected name.
        if (major.equals(data.get(viewHolder.getAdapterPosition()))) {
            viewHolder.tvType.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvType.setBackground(context.getResources().getDrawable(R.drawable.ic_backup));
        } else {
            viewHolder.tvType.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_card_ffffff_12));
        }


        viewHolder.tvType.setText(data.get(viewHolder.getAdapterPosition()));
        viewHolder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, not at bind time. Taps on a row that has no
                // adapter position, such as one being removed, are ignored.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onClick(view, holder.getAdapterPosition(), data.get(viewHolder.getAdapterPosition()));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;

        public ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
        }
    }


    /**
     * Stores the list reference itself, so changes the caller makes later show up after the next
     * notify.
     */
    public void setData(List<String> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void setMajor(String _major) {
        major = _major;
        notifyDataSetChanged();
    }

    public void setOnClick(OnClickListener _listener) {
        listener = _listener;
    }
}
