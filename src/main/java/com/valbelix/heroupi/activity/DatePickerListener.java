/*
 * Turns a date picked in a DatePickerDialog into a zero-padded year-month-day string and writes it
 * to a text view, after an optional birth-year check. The mode, fixed by which constructor ran,
 * selects the insurance-update rules (age 18 to 65, long toast) or the registration rules (age at
 * least 18, short toast). A rejected date shows a toast and leaves the view unchanged.
 */
package com.valbelix.heroupi.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 for the insurance screen, 1 for registration; onDateSet treats any value other than 0 as
     * registration.
     */
    public final int mode;
    public final boolean checkAge;
    public final Context context;
    public final TextView textView;

    public DatePickerListener(UpdateInsuranceActivity activity, TextView textView) {
        this.mode = 0;
        // The insurance screen always checks age, while registration callers choose through
        // checkAge.
        this.checkAge = true;
        this.context = activity;
        this.textView = textView;
    }

    public DatePickerListener(CompleteRegistrationActivity2 activity, Button button, boolean checkAge) {
        this.mode = 1;
        this.checkAge = checkAge;
        // A Button is a TextView, so the date is written straight into the button's label.
        this.textView = button;
        this.context = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0: {
                UpdateInsuranceActivity updateInsuranceActivity = (UpdateInsuranceActivity) this.context;
                // DatePicker months are zero-based, so May arrives as 4 and becomes 5; values
                // under 10 get a leading zero, turning year Y, month 4, day 7 into "Y-05-07".
                int monthNumber = month + 1;
                String day = String.valueOf(dayOfMonth).length() == 1 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                String monthText = String.valueOf(monthNumber).length() == 1 ? "0" + monthNumber : String.valueOf(monthNumber);
                if (this.checkAge) {
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // Only birth years giving an age between 18 and 65 are accepted
                    if (!(currentYear - 65 <= year && year <= currentYear - 18)) {
                        Toast.makeText(updateInsuranceActivity, R.string.age_between_18_and_65, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                this.textView.setText(new StringBuilder().append(year).append("-").append(monthText).append("-").append(day).toString());
                return;
            }
            default: {
                int monthNumber = month + 1;
                String day = String.valueOf(dayOfMonth).length() == 1 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                String monthText = String.valueOf(monthNumber).length() == 1 ? "0" + monthNumber : String.valueOf(monthNumber);
                if (this.checkAge) {
                    // Only years are compared, so with current year C a birth year of C-18 passes
                    // even if that birthday is still ahead, while C-17 gives 17 and is rejected;
                    // no upper age limit applies here.
                    if (Calendar.getInstance().get(Calendar.YEAR) - year < 18) {
                        Toast.makeText(this.context, "Age cannot be below 18", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                this.textView.setText(new StringBuilder().append(year).append("-").append(monthText).append("-").append(day).toString());
                return;
            }
        }
    }
}
