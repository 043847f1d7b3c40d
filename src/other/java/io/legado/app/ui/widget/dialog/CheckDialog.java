/*
 * A bottom-anchored confirmation dialog with a title, an optional message line, optional agree and
 * refuse buttons and an optional close icon, all chosen through constructor arguments. The context
 * is wrapped by adjustAutoSize so the layout is scaled as on a 360 dp wide screen. onCreate sets
 * the window layout, then calls initView to bind and fill the views and initEvent to hook up the
 * buttons. The agree and refuse buttons only report to OnClickBottomListener with this dialog and
 * leave dismissal to the listener, while the close icon dismisses directly.
 */
package io.legado.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.legado.app.R;

import me.jessyan.autosize.AutoSizeCompat;

public class CheckDialog extends Dialog {
    private TextView agree;
    private TextView messageTv;
    private TextView titleTv;
    private TextView subTitle;
    private TextView refuse;
    private ImageView ivClose;
    private boolean showClose;
    public OnClickBottomListener onClickBottomListener;
    private String msg = "";
    private String title;

    private boolean focus;


    private String agreeTitle;
    private String refuseTitle;

    /**
     * Without a message argument, msg stays at its empty default and the sub-title line is hidden.
     */
    public CheckDialog(Context context, boolean focus, String title, String agreeTitle,
                       String refuseTitle, boolean showClose) {
        super(adjustAutoSize(context), R.style.CustomDialog);
        this.focus = focus;
        this.title = title;
        this.agreeTitle = agreeTitle;
        this.refuseTitle = refuseTitle;
        this.showClose = showClose;
    }
    public CheckDialog(Context context, boolean focus, String title, String agreeTitle,
                       String refuseTitle, String msg,boolean showClose) {
        super(adjustAutoSize(context), R.style.CustomDialog);
        this.focus = focus;
        this.title = title;
        this.agreeTitle = agreeTitle;
        this.refuseTitle = refuseTitle;
        this.showClose = showClose;
        this.msg = msg;
    }
    /**
     * Wraps the context with a private Resources copy built from the same assets, metrics and
     * configuration, so the density change below alters only this copy and not the host's
     * resources. Every getResources call reapplies AutoSizeCompat's width-based conversion with
     * 360 as the design width.
     */
    private static Context adjustAutoSize(Context context) {
        Context wrapperContext = new ContextWrapper(context) {
            private Resources mResources;

            {
                Resources res = super.getResources();
                mResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
            }

            @Override
            public Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, 360f);
                return mResources;
            }
        };
        return wrapperContext;
    }

    private void initEvent() {
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener gets the dialog and decides
                // whether to close it.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onAgreeClick(CheckDialog.this);
                }
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onRefuseClick(CheckDialog.this);
                }
            }
        });
    }


    private void initView() {
        // These lookups must follow setContentView in onCreate, or findViewById returns null.
        agree = (TextView) findViewById(R.id.agree);
        refuse = (TextView) findViewById(R.id.refuse);
        titleTv = (TextView) findViewById(R.id.title);
        subTitle = (TextView) findViewById(R.id.sub_title);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        titleTv.setText(title);
        // A null or empty button title hides that button, since TextUtils.isEmpty treats both the
        // same way.
        agree.setVisibility(TextUtils.isEmpty(agreeTitle) ? View.GONE : View.VISIBLE);
        agree.setText(agreeTitle);
        refuse.setVisibility(TextUtils.isEmpty(refuseTitle) ? View.GONE : View.VISIBLE);
        refuse.setText(refuseTitle);
        subTitle.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        subTitle.setText(msg);
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_dialog_layout);
        //获整个窗体属性
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The window is full width with wrap-content height and is pinned to the bottom edge of
        // the screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CheckDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    @Override
    public void show() {
        super.show();
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onAgreeClick(Dialog dialog);

        /**
         * 点击取消按钮事件
         */
        void onRefuseClick(Dialog dialog);
    }
}
