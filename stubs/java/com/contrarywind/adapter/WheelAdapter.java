// Stand-in for Android-PickerView's WheelView (com.contrarywind): WheelAdapter.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
