/*
 * Gallery adapter that inflates banner_image for every row and wraps it in GalleryViewHolder.
 * getItemCount reports Integer.MAX_VALUE, so the RecyclerView treats the gallery as practically
 * endless.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kdmei.huifuwang.R;

import uni.UNIDF2211E.widget.NiceImageView;

public class GalleryAdapter extends RecyclerView.Adapter {

    public interface GalleryItemClickListener {
    }

    public void setOnClick(GalleryItemClickListener listener) {

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // only supplies the layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image,parent,false);
        return new GalleryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        throw null;
    }

    @Override
    public final int getItemCount() {
        // With Integer.MAX_VALUE rows, any position below that bound can reach onBindViewHolder,
        // not just indexes into a short list.
        return Integer.MAX_VALUE;
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {

        public GalleryViewHolder(View view) {
            super(view);
            NiceImageView image = view.findViewById(com.kwad.sdk.R.id.image);
        }
    }
}
