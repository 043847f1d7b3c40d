/*
 * Banner adapter that shows each CustomBookBean as a slide with an image, a title and a
 * description. onCreateHolder inflates banner_view into an ImageHolder, and onBindView loads
 * getImg() through Glide and sets both texts.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kdmei.huifuwang.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.ui.holder.ImageHolder;

public class ImageCustomAdapter extends BannerAdapter<CustomBookBean, RecyclerView.ViewHolder> {


    /**
     * The raw ArrayList is passed to the banner base class unchecked; each element is cast to
     * CustomBookBean only when its slide is bound.
     */
    public ImageCustomAdapter(ArrayList mData) {
        super(mData);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_view));
    }

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, CustomBookBean data, int position, int size) {
        // The cast holds because onCreateHolder creates only ImageHolder.
        ImageHolder h = (ImageHolder) holder;
        Glide.with(holder.itemView).load(data.getImg()).into(h.imageView);
        h.titleView.setText(data.getTitle());
        h.descView.setText(data.getDesc());
    }

}
