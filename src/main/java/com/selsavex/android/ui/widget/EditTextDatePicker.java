/*
 * Turns an EditText into a date field: the two-argument constructor makes this object the field's
 * click listener, and each click opens a DatePickerDialog preset to the shared calendar. The
 * dialog only allows dates from fifteen years ago up to today. A picked date goes through the date
 * listener, which stores it in the calendar and writes it into the field using a format read from
 * resources. The no-argument constructor leaves the field null, so clicks and label updates need
 * the other constructor.
 */
package com.selsavex.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;

import com.selsavex.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EditTextDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    /**
     * Holds the last picked date and starts at the current time, so reopening the dialog starts at
     * the previous choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    EditText _editText;

    @SuppressLint("ValidFragment")
    public EditTextDatePicker(Context context, EditText editTextViewID) {
        _editText = editTextViewID;
        _editText.setOnClickListener(this);
    }

    public EditTextDatePicker() {
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
    }

    /**
     * Given to the dialog as its listener, unlike the empty onDateSet above; monthOfYear is
     * zero-based like Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();

    };

    private void updateLabel() {

        String myFormat = _editText.getContext().getResources().getString(R.string.yyyyMMdd);
        // Locale.US keeps digits and month names independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        _editText.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) _editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When an input method is accepting text, toggling switches the keyboard's visibility
        // before the dialog opens.
        if (imm.isAcceptingText())
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        DatePickerDialog datePickerDialog = new DatePickerDialog(_editText.getContext(), R.style.DatePickerTheme, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // Selectable range: the last 15 years up to today
        Calendar cal = Calendar.getInstance();
        // The maximum is read before cal is shifted back, because the same instance then supplies
        // the minimum.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        cal.add(Calendar.YEAR, -15);
        datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
        datePickerDialog.show();
    }
}
