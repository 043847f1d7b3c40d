/*
 * Banner adapter for BannerBean items that mixes image slides and ad slides. getItemViewType turns
 * the banner position into a data position through getRealPosition and returns that bean's item
 * type. onCreateHolder builds an ImageHolder from banner_image for type 0 and an AdViewHolder from
 * banner_ad for any other type. onBindView then fills whichever holder matches that type.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kdmei.huifuwang.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import uni.UNIDF2211E.data.bean.BannerBean;
import uni.UNIDF2211E.ui.holder.AdViewHolder;
import uni.UNIDF2211E.ui.holder.ImageHolder;

public class ImageAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    @Override
    public final int getItemViewType(int position) {
        // The banner's position need not equal the data index, so getRealPosition converts it
        // before getData reads the bean.
        return this.getData(getRealPosition(position)).getItemType();
    }

    protected ImageAdapter() {
        super(null);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any non-zero type, not only one particular value, produces an ad holder.
        if (viewType == 0) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new AdViewHolder(BannerUtils.getView(parent, R.layout.banner_ad));
        }
    }

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        // Branching on the holder's view type keeps each cast in step with what onCreateHolder
        // created for that type.
        if (holder.getItemViewType() == 0) {
            ImageHolder h = (ImageHolder) holder;
            // A null getCover falls back to getLocalCover; Glide receives whichever of the two is
            // chosen.
            Glide.with(holder.itemView).load(data.getCover() == null ? data.getLocalCover() : data.getCover()).into(h.imageView);
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // An Android View can have only one parent. The old ad is cleared and the ad view is
            // detached from any earlier container first, so rebinding does not throw
            // IllegalStateException.
            adViewHolder.adContainer.removeAllViews();
            if (data.getView().getParent() != null)
                ((ViewGroup) data.getView().getParent()).removeView(data.getView());
            adViewHolder.adContainer.addView(data.getView());
        }

    }


}
