/*
 * Centered popup that asks for one line of input under a title and hands it to an
 * OnInputConfirmListener. The title and input mode come from setters called before creation.
 * onCreate applies them and, in decimal mode, attaches a watcher that trims length and precision
 * while the user types. Confirm rejects empty input with a toast and keeps the popup open;
 * otherwise it passes the text to the listener and dismisses.
 */
package com.solvelin.elderly.view;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.CollectionUtils;
import unnamed.IdRes;
import unnamed.LayoutIds;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.StringResources3;

public class InputPopupView extends CenterPopupView {

    public OnInputConfirmListener confirmListener;
    public String title;
    /**0代表普通输入 1代表小数输入**/
    public int inputType;

    /**
     * Kept for the getString call that builds the empty-input toast.
     */
    public Context context;

    public InputPopupView(Context context) {
        super(context);
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.elderly_popup_input;
    }

    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    public void setonConfirmListener(OnInputConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleTv = (TextView) findViewById(IdRes.tv_title);
        titleTv.setText(title);

        EditText input = (EditText) findViewById(IdRes.et_input);
        // Values other than 0 and 1 keep the layout's own input type and add no watcher.
        if (inputType == 0) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 1) {
            // Numeric keyboard that also accepts a sign and a decimal point.
            input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
        }
        input.requestFocus();

        if (inputType == 1) {
            input.addTextChangedListener(new TextWatcher() {

                // Set in onTextChanged from the new text and read in afterTextChanged of the same
                // edit.
                private boolean overLimit = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().contains(".")) {
                        // diff counts the dot plus the characters after the last dot. For example,
                        // "1.234" gives 5 − 1 = 4 > 3, so more than two decimals is over the
                        // limit.
                        int diff = s.length() - s.toString().lastIndexOf(".");
                        overLimit = (diff > 3);
                    } else {
                        // Without a dot, more than three characters is over the limit, for example
                        // "1234". A minus sign counts toward the three.
                        overLimit = s.length() > 3;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) return;

                    if (overLimit) {
                        // Drops the last character of the text, not necessarily the one just
                        // typed, then moves the cursor to the end. setText runs this watcher again
                        // on the shorter text.
                        String newS = s.toString().substring(0, s.toString().length() - 1);
                        input.setText(newS);
                        Editable editable = input.getText();
                        int newPos = editable.length();
                        input.setSelection(newPos);
                    }

                    String text = s.toString();
                    if (text.startsWith(".")) {
                        // A leading dot gets a 0 in front, so ".5" becomes "0.5", with the cursor
                        // placed at the end.
                        input.setText("0" + s);
                        Editable editable = input.getText();
                        int newPos = editable.length();
                        input.setSelection(newPos);
                    }
                }
            });
        }

        TextView cancelTv = (TextView) findViewById(IdRes.tv_cancel);
        cancelTv.setOnClickListener(this::onCancelClick);
        TextView confirmTv = (TextView) findViewById(IdRes.tv_confirm);
        confirmTv.setOnClickListener((view) -> onConfirmClick(input, view));
    }

    private void onConfirmClick(EditText input, View view) {
        String content = input.getText().toString();
        // Empty input shows a toast prefixed with the title and returns before dismiss(), so the popup
        // stays.
        if (CollectionUtils.isEmpty(content)) {
            ToastUtils.showShort(title + context.getString(StringResources3.elderly_can_not_empty));
            return;
        }
        if (confirmListener != null) {
            confirmListener.onConfirm(input.getText().toString());
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
