/*
 * Feeds a banner carousel with a mixed list in which CustomBookBean items become asset images and
 * every other item is shown as an ad. getItemViewType picks the holder kind, onCreateHolder builds
 * it, and onBindView fills it. The two steps must agree, because the ad path casts the item to
 * ExpView without checking.
 */
package io.legado.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yfanads.android.model.ExpView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import io.legado.app.R;
import io.legado.app.allad.core.helper.AdHelperNativeExpress;
import io.legado.app.data.bean.CustomBookBean;
import io.legado.app.databinding.BannerAdBinding;
import io.legado.app.ui.book.read.native_.NativeExpressTemplateSimple;
import io.legado.app.ui.holder.AdViewHolder;
import io.legado.app.ui.holder.ImageHolder;
import io.legado.app.utils.UIUtil;

import java.util.List;

public class CustomBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The two view types: TYPE_AD for any non-book item and TYPE_BOOK for CustomBookBean items.
     */
    private static final int TYPE_AD = 1;
    private static final int TYPE_BOOK = 2;
    public CustomBannerAdapter(List<Object> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's looped position back to an entry in the data list.
        Object realData = getRealData(position);
        if (realData instanceof CustomBookBean) {
            return TYPE_BOOK;
        } else {
            return TYPE_AD;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
        if (data == null) return;
        
        if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            ExpView expView = (ExpView) data;
            
            // 清理原有视图并添加新的广告视图
            adHolder.frameLayout.removeAllViews();
            // The container is emptied first, so rebinding a recycled holder does not stack a
            // second ad view.
            AdHelperNativeExpress.Companion.show(expView, adHolder.frameLayout, new NativeExpressTemplateSimple());
            
        } else if (holder instanceof ImageHolder && data instanceof CustomBookBean) {
            CustomBookBean bookBean = (CustomBookBean) data;
            ImageHolder imageHolder = (ImageHolder) holder;
            
            // The book title doubles as an asset file name. For a title "Foo", the loaded path is
            // "img/Foo.webp".
            String img = bookBean.getTitle();
            Glide.with(holder.itemView)
                    .load(UIUtil.getImageFromAssetsFile("img/" + img + ".webp", context))
                    .into(imageHolder.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_AD, including TYPE_BOOK, gets an image holder.
        if (viewType == TYPE_AD) {
            BannerAdBinding adBinding = BannerAdBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new AdViewHolder(adBinding);
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

}
