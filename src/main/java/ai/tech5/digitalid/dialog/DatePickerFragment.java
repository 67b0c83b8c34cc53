/*
 * Shows a date picker that starts on a given date, or today when none is given, and stops at the
 * current moment. showDatePicker packs year, month and day into the arguments, setArguments
 * unpacks them into fields, and onCreateDialog later builds the picker from those fields and the
 * stored listener.
 */
package ai.tech5.digitalid.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {
    private int year, month, day;
    DatePickerDialog.OnDateSetListener onDateSetListener;

    private void setCallBack(DatePickerDialog.OnDateSetListener onDateSet) {
        onDateSetListener = onDateSet;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // A Bundle returns 0 for a missing key, so args should come from showDatePicker.
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                onDateSetListener, year, month, day);

        // Dates after today cannot be picked.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

        return dialog;
    }

    public void showDatePicker(Date date, FragmentManager fragmentManager,
                               DatePickerDialog.OnDateSetListener onDateSet) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        Bundle b = new Bundle();
        b.putInt("year", calendar.get(Calendar.YEAR));
        // Calendar months run from 0 to 11, the same range DatePickerDialog expects, so no shift
        // is needed: March is passed as 2.
        b.putInt("month", calendar.get(Calendar.MONTH));
        b.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));

        setArguments(b);
        setCallBack(onDateSet);
        show(fragmentManager, "Date Picker");
    }
}
