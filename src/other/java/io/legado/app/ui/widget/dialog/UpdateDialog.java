/*
 * An app update prompt that shows the title and detail of an UpdateBean and then reflects download
 * progress on its buttons. The agree and refuse buttons only report to OnClickBottomListener with
 * this dialog, so the listener drives the download and any dismissal, calling setProgressStart,
 * setProgress, updateDownloadText and setProgressComplete as the download moves on. Those methods
 * check for null because the views are bound only in onCreate, so calls made before the dialog is
 * first shown do nothing.
 */
package io.legado.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.legado.app.R;
import io.legado.app.data.bean.UpdateBean;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.ScreenUtils;

public class UpdateDialog extends Dialog {

    private UpdateBean updateBean;
    private TextView agree;
    private TextView messageTv;
    private TextView titleTv;
    private TextView refuse;
    public OnClickBottomListener onClickBottomListener;
    private TextView progress;


    public UpdateDialog(Context context,UpdateBean updateBean) {
        super(adjustAutoSize(context), R.style.CustomDialog);
        this.updateBean = updateBean;
    }

    /**
     * Gives the dialog its own Resources copy and reapplies AutoSizeCompat's width-based density
     * with a 360 design width on each getResources call. The layout then scales as on a 360 dp
     * wide screen without touching the host's resources.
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
                if (onClickBottomListener != null) {
                    onClickBottomListener.onAgreeClick(UpdateDialog.this);
                }
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onRefuseClick(UpdateDialog.this);
                }
            }
        });
    }


    private void initView() {
        agree = (TextView) findViewById(R.id.agree);
        refuse = (TextView) findViewById(R.id.refuse);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.content);
        progress = findViewById(R.id.progress);
        titleTv.setText(this.updateBean.getTitle());
        messageTv.setText(this.updateBean.getDetail());
        // A forced update hides refuse and leaves agree as the only button, and outside touches
        // are also ignored.
        refuse.setVisibility(this.updateBean.getForce()?View.GONE : View.VISIBLE);//如果强制更新就不显示取消按钮




    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_layout);
        //获整个窗体属性
        Window window = this.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80 percent of the screen width in pixels, so on a 1080 px wide screen it is
        // 864 px.
        lp.width = (int) (ScreenUtils.getScreenSize(getContext())[0] * 0.8f);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    public UpdateDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }



    @Override
    public void show() {
        super.show();
    }

    public void updateDownloadText(String text){
        if (agree != null){
            agree.setText(text);
        }
    }

    public void setProgressComplete(){
        if (agree !=null){
            agree.setText("安装");
            agree.setEnabled(true);
        }

    }
    /**
     * Disables agree so it takes no further taps until setProgressComplete enables it again.
     */
    public void setProgressStart(){
        if (agree !=null){
            agree.setText("下载中");
            agree.setEnabled(false);
        }

    }
    /**
     * Expects a percentage: 42 is rendered as 42/100 after the fixed label, and the progress line
     * becomes visible on the first call.
     */
    public void setProgress(int i) {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
            progress.setText("下载进度："+i+"/100");
        }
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
