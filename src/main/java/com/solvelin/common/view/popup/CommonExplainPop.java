/*
 * The title and text are fixed in the constructor and copied into the inflated layout's two text
 * views when the popup builds its content. The only button dismisses the popup, and nothing is
 * reported back to the caller.
 */
package com.solvelin.common.view.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.R;

/** A title and an explanation, closed with its button. */
public class CommonExplainPop extends CenterPopupView {
    private final String title;
    private final String message;

    public CommonExplainPop(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_pop_explain;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        findViewById(R.id.tv_known).setOnClickListener(v -> dismiss());
    }
}
