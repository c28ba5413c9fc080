/*
 * Stand-in for the Android-PickerView wheel library: a WheelView for the month column that, after
 * setIsEnglish(true), shows the month numbers 1 to 12 as English month names.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class EnglishMonthWheelView extends WheelView {
    private static final String[] MONTHS = new DateFormatSymbols(Locale.ENGLISH).getMonths();

    private boolean isEnglish;

    public EnglishMonthWheelView(Context context) {
        super(context);
    }

    public EnglishMonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnglishMonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsEnglish(boolean isEnglish) {
        this.isEnglish = isEnglish;
        requestLayout();
        invalidate();
    }

    @Override
    protected String getContentText(Object item) {
        if (isEnglish && item instanceof Integer) {
            int month = (Integer) item;
            if (month >= 1 && month <= 12) {
                return MONTHS[month - 1];
            }
        }
        return super.getContentText(item);
    }
}
