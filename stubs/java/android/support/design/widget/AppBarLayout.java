package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the design library's AppBarLayout, which SmartRefreshLayout 2.0.5 looks for inside
 * a CoordinatorLayout; the app has no such view.
 */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
