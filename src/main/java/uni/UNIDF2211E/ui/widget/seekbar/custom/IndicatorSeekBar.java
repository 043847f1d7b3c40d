/*
 * The constructor reads the bubble colour, text colour and text size from the view's attributes,
 * then installs one internal OnSeekBarChangeListener. That listener creates the bubble popup at
 * drag start through showIndicator, moves and relabels it on each change the user makes, dismisses
 * it at drag stop and forwards each of these to onSeekChangeListener. The float setters round to
 * the int API.
 */
package uni.UNIDF2211E.ui.widget.seekbar.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.kdmei.huifuwang.R;
import com.lionmobo.adsdk.OnSeekChangeListener;
import com.lionmobo.adsdk.SeekParams;
import uni.UNIDF2211E.utils.UIUtil;

/**
 * A seek bar that shows its value in a CircleBubbleView over the thumb while the user drags it,
 * and tells its OnSeekChangeListener of the start, each value on the way and the stop.
 */
public class IndicatorSeekBar extends SeekBar {
    /**
     * Settable directly or by setter; while null, nothing is forwarded.
     */
    public OnSeekChangeListener onSeekChangeListener;
    public final int indicatorColor;
    public final int indicatorTextColor;
    public final float indicatorTextSize;
    /**
     * Both stay null until the first drag starts, and indicatorX and indicatorY read bubble, so
     * they need showIndicator first.
     */
    public CircleBubbleView bubble;
    public PopupWindow indicator;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With null attrs from the one-argument constructor, every read below returns its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        indicatorColor = ta.getColor(R.styleable.IndicatorSeekBar_isbIndicatorColor, Color.parseColor("#3D7BFF"));
        indicatorTextColor = ta.getColor(R.styleable.IndicatorSeekBar_isbIndicatorTextColor, Color.WHITE);
        indicatorTextSize = ta.getDimension(R.styleable.IndicatorSeekBar_isbIndicatorTextSize, UIUtil.dip2px(context, 12));
        // The TypedArray must be recycled once all values are read.
        ta.recycle();
        // The bar's own listener; a later setOnSeekBarChangeListener call replaces it and stops
        // both the bubble and the forwarding.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code, such as setProgress, neither move the bubble nor reach the
                // listener.
                if (!fromUser) return;
                if (indicator != null && indicator.isShowing()) {
                    bubble.setProgress(String.valueOf(progress));
                    // Width and height of -1 keep the popup's current size; only its position
                    // moves.
                    indicator.update(IndicatorSeekBar.this, indicatorX(), indicatorY(), -1, -1);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showIndicator();
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (indicator != null) {
                    // Only dismissed; the next drag builds a new bubble and popup.
                    indicator.dismiss();
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    public void setMax(float max) {
        // Rounds to the nearest int: 2.5f gives 3, 2.4f gives 2.
        setMax(Math.round(max));
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /** The bubble is sized for the widest value, the maximum, and shown above the thumb. */
    public void showIndicator() {
        bubble = new CircleBubbleView(getContext(), indicatorTextSize, indicatorTextColor, indicatorColor, String.valueOf(getMax()));
        bubble.setProgress(String.valueOf(getProgress()));
        // Sized to the bubble and not touchable, so it takes no touches away from the drag.
        indicator = new PopupWindow(bubble, (int) bubble.bubbleWidth, (int) bubble.bubbleHeight, false);
        indicator.setTouchable(false);
        indicator.showAsDropDown(this, indicatorX(), indicatorY());
    }

    /** The bubble's left edge, centred on the thumb. */
    public int indicatorX() {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        // max(1, ...) keeps the range from being zero when max equals min. Example: width 500,
        // paddings 20 and 20 give a track of 460; with min 0, max 100 and progress 25 the fraction
        // is 0.25, so 20 + 115 = 135, minus half a bubble width of 80 gives 95.
        float fraction = (getProgress() - getMin()) / (float) Math.max(1, getMax() - getMin());
        return (int) (getPaddingLeft() + track * fraction - bubble.bubbleWidth / 2);
    }

    /** From the bar's bottom up to the bubble's top. */
    public int indicatorY() {
        // showAsDropDown anchors at the bar's bottom, so the offset lifts by bar height plus
        // bubble height: 60 and 50 give -110, leaving the bubble's bottom at the bar's top.
        return -(getHeight() + (int) bubble.bubbleHeight);
    }
}
