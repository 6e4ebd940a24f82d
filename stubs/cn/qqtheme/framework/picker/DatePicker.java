// Stand-in for WheelPicker's DatePicker: year, month and day wheels (labelled 年, 月, 日) kept within the range; submit
// reports the date with month and day as two digits.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    private final int[] start = {1900, 1, 1}, end = {2100, 12, 31}, selected = {2000, 1, 1};
    private int labelTextColor = 0xFF0288CE;
    private OnYearMonthDayPickListener onDatePickListener;
    private final WheelView[] wheels = new WheelView[3];

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        set(start, year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        set(end, year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        set(selected, year, month, day);
    }

    private static void set(int[] date, int year, int month, int day) {
        date[0] = year;
        date[1] = month;
        date[2] = day;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        String[] labels = {"年", "月", "日"};
        for (int i = 0; i < 3; i++) {
            int field = i;
            wheels[i] = createWheelView(row);
            wheels[i].setOnValueChangedListener((picker, oldIndex, index) -> {
                selected[field] = Integer.parseInt(picker.getDisplayedValues()[index]);
                refresh(field + 1);
            });
            TextView label = new TextView(activity);
            label.setText(labels[i]);
            label.setTextColor(labelTextColor);
            row.addView(label);
        }
        refresh(0);
        return row;
    }

    /** Fills the wheels from the given one on with the values the range allows for the wheels before. */
    private void refresh(int from) {
        for (int field = from; field < 3; field++) {
            boolean atStart = true, atEnd = true;
            for (int i = 0; i < field; i++) {
                atStart &= selected[i] == start[i];
                atEnd &= selected[i] == end[i];
            }
            int min = atStart ? start[field] : 1;
            int max = atEnd ? end[field] : field == 1 ? 12 : daysInMonth();
            if (field == 2) {
                max = Math.min(max, daysInMonth());
            }
            selected[field] = Math.max(min, Math.min(selected[field], max));
            List<String> values = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                values.add(field == 0 ? String.valueOf(v) : twoDigits(v));
            }
            if (wheels[field] != null) {
                wheels[field].setItems(values, selected[field] - min);
            }
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selected[0], selected[1] - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(String.valueOf(selected[0]), twoDigits(selected[1]), twoDigits(selected[2]));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
