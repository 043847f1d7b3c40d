/*
 * Row holder whose entire item view is the image; it rounds the corners once, when the holder is
 * created.
 */
package uni.UNIDF2211E.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNIDF2211E.widget.NiceImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public NiceImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The root view must be a NiceImageView, or this cast throws.
        imageView=(NiceImageView)itemView;
        imageView.setCornerRadius(5);

    }
}
