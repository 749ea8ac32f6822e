/*
 * Writes a date chosen in a DatePickerDialog into a TextView, formatted as day-month-year.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

public final class TextViewDateListener implements DatePickerDialog.OnDateSetListener {
    public final TextView textView;

    public TextViewDateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        TextView textView = this.textView;
        // The picker's month is zero-based. Day 5 with month index 2 is shown as "5-3-" followed
        // by the year, with no zero padding.
        int actualMonth = month + 1;
        String actualDay = String.valueOf(day);
        String actualMonthStr = String.valueOf(actualMonth);
        textView.setText(actualDay + "-" + actualMonthStr + "-" + year);
    }
}
