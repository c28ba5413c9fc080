/*
 * Stand-in for the Android-PickerView library: receives the date each time a wheel of the time
 * picker comes to rest.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
