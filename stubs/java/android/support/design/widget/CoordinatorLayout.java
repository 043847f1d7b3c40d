package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the design library's CoordinatorLayout, which SmartRefreshLayout 2.0.5 checks its
 * content against; the app has no such view, so the check is always false.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
