package com.syverix.audio.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.syverix.audio.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择弹出框
 *
 * A bottom pop-up with wheels for year, month, day, hour, minute and second; the six flags say
 * which are shown. The wheels start at dateString (yyyyMMddHHmmss). The pop-up closes on a touch
 * outside or Back; the selection is then read with the static {@link #GetSelectTime()}.
 *
 * It owns its PopupWindow rather than extending it, so showAtLocation(findViewById(...), ...)
 * resolves to the View overload only.
 */
public class DatePickerPopWindow {

    /** The selection, kept up to date while the wheels turn. */
    private static String selectTime = "";

    private final PopupWindow mPopupWindow;

    private final boolean mShowYear;
    private final boolean mShowMonth;
    private final boolean mShowDay;
    private final boolean mShowHour;
    private final boolean mShowMinute;
    private final boolean mShowSecond;

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private final NumberPicker mSecond;

    public DatePickerPopWindow(Context context, String dateString, boolean showYear, boolean showMonth,
                               boolean showDay, boolean showHour, boolean showMinute, boolean showSecond) {
        mShowYear = showYear;
        mShowMonth = showMonth;
        mShowDay = showDay;
        mShowHour = showHour;
        mShowMinute = showMinute;
        mShowSecond = showSecond;

        View view = LayoutInflater.from(context).inflate(R.layout.wheel_date_picker, null);
        mYear = view.findViewById(R.id.year);
        mMonth = view.findViewById(R.id.month);
        mDay = view.findViewById(R.id.day);
        mHour = view.findViewById(R.id.time);
        mMinute = view.findViewById(R.id.min);
        mSecond = view.findViewById(R.id.sec);

        int year = Integer.parseInt(dateString.substring(0, 4));
        int month = Integer.parseInt(dateString.substring(4, 6));
        int day = Integer.parseInt(dateString.substring(6, 8));
        int hour = Integer.parseInt(dateString.substring(8, 10));
        int minute = Integer.parseInt(dateString.substring(10, 12));
        int second = Integer.parseInt(dateString.substring(12, 14));

        mYear.setMinValue(Math.min(year, 1970));
        mYear.setMaxValue(Math.max(year, 2099));
        mYear.setValue(year);
        setRange(mMonth, 1, 12);
        mMonth.setValue(month);
        setRange(mDay, 1, daysInMonth(year, month));
        mDay.setValue(day);
        setRange(mHour, 0, 23);
        mHour.setValue(hour);
        setRange(mMinute, 0, 59);
        mMinute.setValue(minute);
        setRange(mSecond, 0, 59);
        mSecond.setValue(second);

        mYear.setVisibility(showYear ? View.VISIBLE : View.GONE);
        mMonth.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        mDay.setVisibility(showDay ? View.VISIBLE : View.GONE);
        mHour.setVisibility(showHour ? View.VISIBLE : View.GONE);
        mMinute.setVisibility(showMinute ? View.VISIBLE : View.GONE);
        mSecond.setVisibility(showSecond ? View.VISIBLE : View.GONE);

        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            if (picker == mYear || picker == mMonth) {
                // Keep the day inside the month (February, 30-day months).
                int dayValue = mDay.getValue();
                int days = daysInMonth(mYear.getValue(), mMonth.getValue());
                setRange(mDay, 1, days);
                mDay.setValue(Math.min(dayValue, days));
            }
            updateSelectTime();
        };
        mYear.setOnValueChangedListener(listener);
        mMonth.setOnValueChangedListener(listener);
        mDay.setOnValueChangedListener(listener);
        mHour.setOnValueChangedListener(listener);
        mMinute.setOnValueChangedListener(listener);
        mSecond.setOnValueChangedListener(listener);
        updateSelectTime();

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background makes a touch outside dismiss the window; focusable lets Back dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }

    /**
     * The selected value of the shown wheels: date parts as yyyy-MM-dd, time parts as HH:mm:ss,
     * each zero-padded, e.g. "07:05" for hour and minute only.
     */
    public static String GetSelectTime() {
        return selectTime;
    }

    private void updateSelectTime() {
        StringBuilder date = new StringBuilder();
        if (mShowYear) {
            append(date, "-", String.format(Locale.US, "%04d", mYear.getValue()));
        }
        if (mShowMonth) {
            append(date, "-", String.format(Locale.US, "%02d", mMonth.getValue()));
        }
        if (mShowDay) {
            append(date, "-", String.format(Locale.US, "%02d", mDay.getValue()));
        }
        StringBuilder time = new StringBuilder();
        if (mShowHour) {
            append(time, ":", String.format(Locale.US, "%02d", mHour.getValue()));
        }
        if (mShowMinute) {
            append(time, ":", String.format(Locale.US, "%02d", mMinute.getValue()));
        }
        if (mShowSecond) {
            append(time, ":", String.format(Locale.US, "%02d", mSecond.getValue()));
        }
        if (date.length() > 0 && time.length() > 0) {
            date.append(' ');
        }
        selectTime = date.append(time).toString();
    }

    private static void append(StringBuilder sb, String separator, String part) {
        if (sb.length() > 0) {
            sb.append(separator);
        }
        sb.append(part);
    }

    /** Sets a wheel's range and shows its values zero-padded to two digits. */
    private static void setRange(NumberPicker picker, int min, int max) {
        // The old labels must go before the range changes, or NumberPicker rejects the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.format(Locale.US, "%02d", min + i);
        }
        picker.setDisplayedValues(labels);
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
