/*
 * Stand-in for the Android-PickerView library: a date and time picker made of up to six wheels
 * (year, month, day, hour, minute, second). It inflates the caller's layout and finds the wheels
 * by the resource names year, month, day, hour, min and second (or, failing that, takes the
 * layout's WheelViews in order). The day wheel follows the month's length; every time a wheel
 * comes to rest the change listener gets the new date, and returnData hands the date to the
 * select listener. show() adds the picker to the decor view given to the builder, or over the
 * activity's content; a tap outside it or the back key may dismiss it.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private final WheelView[] wheels = new WheelView[6];
    private Calendar date = Calendar.getInstance();
    private boolean keyBackCancelable = true;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        View layout = options.layoutRes != 0
                ? LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false)
                : defaultLayout(context);
        contentContainer.addView(layout);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        findWheels(layout);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLabel(options.labels[i]);
            wheel.setOnItemSelectedListener(index -> onWheelSelected());
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Looks the view up in the picker's layout. */
    public <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** Turns every wheel to this date. */
    public void setDate(Calendar calendar) {
        date = (Calendar) calendar.clone();
        date.set(Calendar.MILLISECOND, 0);
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]);
            wheels[i].setAdapter(range(ranges[i][0], ranges[i][1]));
            wheels[i].setCurrentItem(value - ranges[i][0]);
        }
    }

    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }

    public void show() {
        show(true);
    }

    /** Adds the picker to its decor view; with animation it slides up from the bottom. */
    public void show(boolean withAnimation) {
        if (rootView.getParent() != null) {
            return;
        }
        ViewGroup decorView = options.decorView;
        if (decorView == null) {
            decorView = findActivity(options.context).findViewById(android.R.id.content);
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (keyBackCancelable) {
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            });
        }
        if (withAnimation) {
            contentContainer.setTranslationY(rootView.getResources().getDisplayMetrics().heightPixels);
            contentContainer.animate().translationY(0f).setDuration(300).start();
        }
    }

    /**
     * Removes the picker at once, with no slide-out animation. The library's dismiss animates the
     * content out first and only then removes the picker.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the wheels' date to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // Always passes null as the view. The library passes the view that was handed to
            // show(View) when the picker was opened.
            options.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }

    /** Reads the wheels into the date, fits the day wheel to the month and reports the date. */
    private void onWheelSelected() {
        Calendar next = (Calendar) date.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        int[] values = new int[6];
        for (int i = 0; i < wheels.length; i++) {
            int first = i == 0 ? START_YEAR : i == 1 || i == 2 ? 1 : 0;
            values[i] = wheels[i] != null ? first + wheels[i].getCurrentItem()
                    : i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]);
        }
        next.set(Calendar.YEAR, values[0]);
        next.set(Calendar.MONTH, values[1] - 1);
        int maxDay = next.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(values[2], maxDay);
        next.set(Calendar.DAY_OF_MONTH, day);
        next.set(Calendar.HOUR_OF_DAY, values[3]);
        next.set(Calendar.MINUTE, values[4]);
        next.set(Calendar.SECOND, values[5]);
        date = next;
        WheelView dayWheel = wheels[2];
        if (dayWheel != null && dayWheel.getAdapter().getItemsCount() != maxDay) {
            dayWheel.setAdapter(range(1, maxDay));
            dayWheel.setCurrentItem(day - 1);
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
        }
    }

    private void findWheels(View layout) {
        Context context = layout.getContext();
        boolean found = false;
        for (int i = 0; i < wheels.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id != 0 ? layout.findViewById(id) : null;
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
                found = true;
            }
        }
        if (found) {
            return;
        }
        // If no wheel is found by its id, this stub falls back to the layout's WheelViews in tree
        // order. The library looks its wheels up by their ids only.
        List<WheelView> inOrder = new ArrayList<>();
        collectWheels(layout, inOrder);
        // Six wheels map one to one; fewer go to the shown columns in order.
        int next = 0;
        for (int i = 0; i < wheels.length && next < inOrder.size(); i++) {
            if (inOrder.size() >= wheels.length || options.type[i]) {
                wheels[i] = inOrder.get(next++);
            }
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private static View defaultLayout(Context context) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            row.addView(new WheelView(context), new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private static ArrayWheelAdapter<Integer> range(int from, int to) {
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i);
        }
        return new ArrayWheelAdapter<>(items);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
