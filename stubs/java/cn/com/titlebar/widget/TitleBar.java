// Stand-in for the cn.com.titlebar title bar widget (TitleBar).
package cn.com.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * A title bar: a left button, a centred title and on the right either a text or a custom view
 * (from a layout). Clicks on the left button and the right text are reported to the
 * OnTitleBarClickListener with an ACTION_* code.
 */
public class TitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    /** Receives title bar clicks: action is an ACTION_* code, extra the clicked text, if any. */
    public interface OnTitleBarClickListener {
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton leftButton;
    private final TextView centerTextView;
    private TextView rightTextView;
    private View rightCustomView;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        leftButton = new ImageButton(context);
        leftButton.setBackground(null);
        leftButton.setImageResource(a.getResourceId(R.styleable.TitleBar_titleBarLeftImage,
                androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        leftButton.setPadding(pad, pad, pad, pad);
        leftButton.setOnClickListener(v -> notifyClick(v, ACTION_LEFT_BUTTON, null));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftButton, leftParams);

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setText(a.getString(R.styleable.TitleBar_titleBarCenterText));
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        int customLayout = a.getResourceId(R.styleable.TitleBar_titleBarRightCustomView, 0);
        String rightText = a.getString(R.styleable.TitleBar_titleBarRightText);
        if (customLayout != 0) {
            rightCustomView = LayoutInflater.from(context).inflate(customLayout, this, false);
            addView(rightCustomView, rightParams);
        } else if (rightText != null) {
            rightTextView = new TextView(context);
            rightTextView.setText(rightText);
            rightTextView.setGravity(Gravity.CENTER);
            rightTextView.setPadding(pad, 0, pad, 0);
            rightTextView.setOnClickListener(v -> notifyClick(v, ACTION_RIGHT_TEXT, rightTextView.getText().toString()));
            addView(rightTextView, rightParams);
        }
        a.recycle();
    }

    private void notifyClick(View v, int action, String extra) {
        if (listener != null) {
            listener.onClicked(v, action, extra);
        }
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    /** The right custom view inflated from titleBarRightCustomView, or null. */
    public View getRightCustomView() {
        return rightCustomView;
    }

}
