// Stand-in for Android-PickerView (com.bigkoo.pickerview): CustomListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picker's inflated custom layout, so the caller can wire its own views. */
public interface CustomListener {
    void customLayout(View v);
}
