/*
 * Stand-in for the Android-PickerView wheel library: the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
