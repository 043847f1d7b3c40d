package uni.UNIDF2211E.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.kdmei.huifuwang.R;

/**
 * 在前两行末尾显示带颜色后缀的TextView。
 */
public class AutoTextView extends AppCompatTextView {
    // 文本后缀
    public String ellipsisSuffix = "...  查看详情";
    public int suffixColor;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        suffixColor = context.getResources().getColor(R.color.color_select);
        setText(getText().toString());
    }

    // TextView already implements OnPreDrawListener, so this registers the view itself while it is
    // in a window, and ellipsize runs before every draw.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    // 显示末尾文字，最多2行
    public void ellipsize() {
        if (getLineCount() > 0 && !getText().toString().endsWith(ellipsisSuffix)) {
            // end is the end offset of the second line (or of the only one), so only the first two
            // lines are kept.
            int end = getLayout().getLineEnd(Math.min(1, getLineCount() - 1));
            String text = getText().toString().substring(0, end) ;
            //计算出需要显示的文字 直到能显示后缀为止
            // 初始化画笔
            Paint paint = new Paint();
            paint.setTextSize(getTextSize());
            // 后缀的宽度
            float ellipsisWidth = paint.measureText(ellipsisSuffix);
            // 将要显示的文字转成char数组，从后向前取，初始长度为0
            char[] chars = text.toCharArray();
            float len = 0;
            // Walks back from the end, adding character widths until they cover the suffix width,
            // then cuts there and appends the suffix. For example, a 60px suffix with 14px
            // characters drops 6 characters. If the text never reaches the suffix width, it is
            // left without a suffix.
            for (int i = chars.length - 1; i > 0; i--) {
                // 读取每个字符的宽度，并累加
                float charWidth = paint.measureText(chars, i, 1);
                if (len < ellipsisWidth) {
                    len += charWidth;
                } else {
                    text = text.substring(0, i) + ellipsisSuffix;
                    break;
                }
            }

            // 给末尾4个字符着色
            int start = Math.max(0, text.length() - 4);
            int end2 = text.length();
            // Text too short to take the suffix is left as it is.
            if (text.endsWith(ellipsisSuffix))
                applyColorSpan(text,start,end2, suffixColor);
        }
    }

    /**
     * 使用前景色
     * @param fullText 完整字符串
     * @param pressStart 需要操作的开始位置
     * @param pressEnd 需要操作的结束位置
     * @param color 前景色
     */
    public final void applyColorSpan(String fullText, int pressStart, int pressEnd, int color) {
        if (pressStart <= pressEnd) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end takes the colour and text
            // inserted at its start does not.
            spannable.setSpan(foregroundColorSpan, pressStart, pressEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // This replaces the shown text; the next pre-draw pass finds the suffix and leaves it.
            setText(spannable);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    public boolean onPreDraw() {
        ellipsize();
        return super.onPreDraw();
    }
}
