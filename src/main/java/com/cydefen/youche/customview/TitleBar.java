package com.cydefen.youche.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.youche.R;

/**
 * The screens' own title bar: a left button, the title and a right button. Its children carry no
 * ids, so that they never fill a binding's id slot.
 */
public class TitleBar extends RelativeLayout {
    private final TextView leftButton;
    private final TextView titleView;
    private final TextView rightButton;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.colorPrimary);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView = addText(a.getString(R.styleable.TitleBar_titleText), CENTER_IN_PARENT);
        String leftText = a.getString(R.styleable.TitleBar_leftText);
        leftButton = addText(leftText != null ? leftText : context.getString(R.string.back), ALIGN_PARENT_LEFT);
        leftButton.setVisibility(a.getBoolean(R.styleable.TitleBar_showLeft, true) ? VISIBLE : GONE);
        rightButton = addText(a.getString(R.styleable.TitleBar_rightText), ALIGN_PARENT_RIGHT);
        a.recycle();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLeftButtonClickListener(view);
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRightButtonClickListener(view);
                }
            }
        });
    }

    private TextView addText(String text, int rule) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        return textView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightText(String text) {
        rightButton.setText(text);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarClickListener {
        void onLeftButtonClickListener(View view);

        void onRightButtonClickListener(View view);
    }
}
