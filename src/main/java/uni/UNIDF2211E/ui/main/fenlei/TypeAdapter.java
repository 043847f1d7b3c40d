/*
 * Shows a list of strings as tappable rows built from item_type_top, marking the row whose string
 * equals selectedType with white text and the select background and every other row with dark text
 * and the unselect background. There is no constructor, so the caller assigns types, selectedType
 * and context directly, and counting and binding read them. A tap on a row's text goes to the
 * listener with the row's current position and string. A changed selectedType shows only once rows
 * are bound again.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> types;
    public String selectedType;
    public Context context;
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TypeViewHolder viewHolder = (TypeViewHolder) holder;
        // Both branches set the color and the background because holders are recycled; without the
        // else, a reused row could keep the selected look of the row it showed before.
        if (selectedType.equals(types.get(viewHolder.getAdapterPosition()))){
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.card_type_select));
        }else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.color_323232));
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.card_type_unselect));
        }
        viewHolder.textView.setText(types.get(viewHolder.getAdapterPosition()));
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows any moves since binding; a row awaiting layout has none.
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position, types.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because the
        // RecyclerView adds the view itself.
        TypeViewHolder holder = new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_top, parent, false));
        return holder;
    }

    /**
     * The click handler reads this field at tap time, so a listener set after binding still takes
     * effect.
     */
    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String type);
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TypeViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_type);
        }
    }
}
