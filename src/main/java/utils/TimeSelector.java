/*
 * Shows a full-width dialog of number wheels at the bottom of the screen and keeps the chosen
 * moment inside the range parsed from the two constructor strings. The Calendar selected is the
 * only state the parts share. Each wheel change copies all wheels into it through readPickers.
 * Then refresh clamps it into [start, end] and narrows each wheel's range from the fields above
 * it. The select button reads the wheels once more, passes the formatted moment to the handler and
 * dismisses; cancel only dismisses.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import git.dzc.okhttputilslib.R;

/**
 * A date (and time) picker dialog at the bottom of the screen, limited to [startDate, endDate].
 * Dates come in and go out as "yyyy-MM-dd HH:mm".
 */
public class TimeSelector {

    /** YMD: year, month, day; YMDHM: also hour and minute */
    public enum MODE {
        YMD, YMDHM
    }

    public interface ResultHandler {
        /** the picked date, "yyyy-MM-dd HH:mm" */
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * The moment being edited starts at start. Each path that changes it ends in refresh, which
     * pulls it back into [start, end].
     */
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker yearPv;
    private final NumberPicker monthPv;
    private final NumberPicker dayPv;
    private final NumberPicker hourPv;
    private final NumberPicker minutePv;
    private final TextView tvTitle;
    private boolean isLoop = true;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            start.setTime(sdf.parse(startDate));
            end.setTime(sdf.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("dates must be " + FORMAT + ": " + startDate + ", " + endDate, e);
        }
        selected.setTimeInMillis(start.getTimeInMillis());

        dialog = new Dialog(context, R.style.time_dialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_selector);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearPv = (NumberPicker) dialog.findViewById(R.id.year_pv);
        monthPv = (NumberPicker) dialog.findViewById(R.id.month_pv);
        dayPv = (NumberPicker) dialog.findViewById(R.id.day_pv);
        hourPv = (NumberPicker) dialog.findViewById(R.id.hour_pv);
        minutePv = (NumberPicker) dialog.findViewById(R.id.minute_pv);
        tvTitle = (TextView) dialog.findViewById(R.id.tv_title);

        // Month, day, hour and minute are padded to two digits, so 5 shows as 05; the year wheel
        // is left as it is.
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        };
        // One listener serves all wheels. A move on any wheel is read back as a whole date, and
        // refresh may then change the other wheels' ranges and values.
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readPickers();
                refresh();
            }
        };
        for (NumberPicker picker : new NumberPicker[]{yearPv, monthPv, dayPv, hourPv, minutePv}) {
            if (picker != yearPv) {
                picker.setFormatter(twoDigits);
            }
            picker.setOnValueChangedListener(onChange);
        }
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readPickers();
                handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
                dialog.dismiss();
            }
        });
        refresh();
    }

    public void setMode(MODE mode) {
        // Only the two time wheels are hidden. readPickers still reads them, so in YMD mode the
        // result keeps whatever hour and minute those wheels hold.
        int visibility = mode == MODE.YMDHM ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(visibility);
        minutePv.setVisibility(visibility);
    }

    /** whether the wheels wrap around from their last value to their first */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        refresh();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Starts on the last year of the range (the end date's year) instead of the start date's. */
    public void setLastYearChecked() {
        int month = selected.get(Calendar.MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // Setting the day to 1 first stops the lenient Calendar from rolling over when the year
        // changes. For example, 29 February moved into a non-leap year becomes 28 February, not 1
        // March.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, end.get(Calendar.YEAR));
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    public void show() {
        refresh();
        dialog.show();
    }

    /** The pickers' values into selected (a day past the month's end becomes its last day). */
    private void readPickers() {
        // The day is parked at 1 before the year and month change, so the Calendar cannot roll
        // into the next month. Picking month 2 while on 31 January 2021 gives min(31, 28) = 28,
        // that is 28 February.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, yearPv.getValue());
        selected.set(Calendar.MONTH, monthPv.getValue() - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(dayPv.getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        selected.set(Calendar.HOUR_OF_DAY, hourPv.getValue());
        selected.set(Calendar.MINUTE, minutePv.getValue());
    }

    /** Keeps selected inside [start, end] and gives each wheel the range the other values allow. */
    private void refresh() {
        // Clamping happens before the fields are read, so no wheel is given a value outside the
        // range.
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        int minute = selected.get(Calendar.MINUTE);

        setRange(yearPv, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        // atStart and atEnd stay true only while every field above matches the bound's field. So a
        // wheel is limited by start or end only on that bound's own year, month, day and hour.
        // Example: with start 2020-03-15 08:30 and selected 2020-03-20 10:00, months run 3 to 12
        // and days run 15 to 31. Because day 20 is not 15, hours run 0 to 23.
        boolean atStart = year == start.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);
        setRange(monthPv, atStart ? start.get(Calendar.MONTH) + 1 : 1, atEnd ? end.get(Calendar.MONTH) + 1 : 12, month);
        atStart &= month == start.get(Calendar.MONTH) + 1;
        atEnd &= month == end.get(Calendar.MONTH) + 1;
        setRange(dayPv, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        atStart &= day == start.get(Calendar.DAY_OF_MONTH);
        atEnd &= day == end.get(Calendar.DAY_OF_MONTH);
        setRange(hourPv, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, hour);
        atStart &= hour == start.get(Calendar.HOUR_OF_DAY);
        atEnd &= hour == end.get(Calendar.HOUR_OF_DAY);
        setRange(minutePv, atStart ? start.get(Calendar.MINUTE) : 0, atEnd ? end.get(Calendar.MINUTE) : 59, minute);
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Dropping the minimum to 0 first, then setting the maximum, then the real minimum, keeps
        // min no greater than max at every step. This holds even when the range moves wholly past
        // the old one, as from 10..12 to 1..5.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setWrapSelectorWheel(isLoop);
        picker.setValue(value);
    }
}
