/*
 * Banner adapter that shows one image per CustomBookBean. The image is read from an asset file
 * named after the bean's title, not from its image URL. onCreateHolder inflates banner_image into
 * an ImageHolder, and onBindView builds the asset path and hands the loaded result to Glide.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.ui.holder.ImageHolder;
import uni.UNIDF2211E.utils.UIUtil;

import java.util.List;

public class ImageCustomAdapter extends BannerAdapter<CustomBookBean, RecyclerView.ViewHolder> {
    private Context context;

    public ImageCustomAdapter(List<CustomBookBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CustomBookBean data, int position, int size) {

        // The cast holds because onCreateHolder creates only ImageHolder. The path is "img/" +
        // title + ".webp", so the title "Abc" gives "img/Abc.webp", and each title has to match an
        // asset file name exactly.
        ImageHolder imageHolder = (ImageHolder) holder;
        Glide.with(holder.itemView)
                .load(UIUtil.getImageFromAssetsFile("img/"+ data.getTitle() +".webp", context))
                .into(imageHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }
}
