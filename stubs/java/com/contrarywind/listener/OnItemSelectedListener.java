// Stand-in for Android-PickerView's WheelView (com.contrarywind): OnItemSelectedListener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
