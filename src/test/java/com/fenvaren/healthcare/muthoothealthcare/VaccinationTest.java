/*
 * Robolectric tests for the vaccination screen: each opens it, sets a birth date by calling the
 * date-picker fragment's onDateSet directly, then checks the advice text, the greeting, the chart
 * and the picker's upper bound. adviceForBirth is the shared path: it clicks the date field so the
 * "datePicker" fragment exists, sets the date, then reads the advice from printtext.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.DatePickerDialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class VaccinationTest {

    /** Picks, through the screen's date picker, the date {@code months} months and {@code days} days from today. */
    private static String adviceForBirth(VaccinationActivity screen, int months, int days) {
        // The fragment is found by tag below, so this click must come first or the lookup returns
        // null.
        screen.findViewById(R.id.dob).performClick();
        idle();
        // Birth date is relative to now: months -18 and days 0 give the date exactly 18 months
        // ago; months are added before days, so -3, 1 means three months back, then one day
        // forward.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, months);
        born.add(Calendar.DAY_OF_MONTH, days);
        ((VaccinationActivity.DatePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("datePicker"))
                .onDateSet(null, born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        return ((TextView) screen.findViewById(R.id.printtext)).getText().toString();
    }

    @Test
    public void nameAndBirthDateGiveAdviceAndChartWhoseRowOpensItsEntry() throws Exception {
        VaccinationActivity screen = openTile(9, VaccinationActivity.class);
        screen.findViewById(R.id.submitbtn).performClick();
        idle();
        // Submitting before a name is typed must stop at the name prompt.
        assertEquals("Please Enter Name ", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.name)).setText("Anu");
        // 18 months old: the 18-month advice, not a 6-month-old's
        assertEquals("*Hep-A 2  ", adviceForBirth(screen, -18, 0));
        screen.findViewById(R.id.submitbtn).performClick();
        // Advances the main looper by two seconds so work posted with a delay after submit has
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(((TextView) screen.findViewById(R.id.ttext)).getText().toString().startsWith("Hi \tAnu"));
        ListView chart = (ListView) screen.findViewById(R.id.vaccinationchart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        chart.setSelection(4);
        idle();
        // getChildAt counts only laid-out rows, so row 4 is offset by the first visible position.
        chart.getChildAt(4 - chart.getFirstVisiblePosition()).findViewById(R.id.txtTitle).performClick();
        VaccinationList entry = follow(screen, VaccinationList.class);
        assertEquals("6 months ", ((TextView) entry.findViewById(R.id.heading)).getText().toString());
    }

    @Test
    public void twoYearsOldGetsTyphoid() throws Exception {
        assertEquals("*Typhoid 1  ", adviceForBirth(openTile(9, VaccinationActivity.class), -24, 0));
    }

    @Test
    public void pickerOffersNoBirthDateAfterToday() throws Exception {
        VaccinationActivity screen = openTile(9, VaccinationActivity.class);
        screen.findViewById(R.id.dob).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("datePicker")).getDialog();
        // Any allowed date must be no later than now.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
    }

    @Test
    public void ageBorrowsDaysFromThePreviousMonth() throws Exception {
        // a day short of 3 months old: 2 months and over 14 days
        String advice = adviceForBirth(openTile(9, VaccinationActivity.class), -3, 1);
        // The advice is the failure message, so a mismatch shows the actual text.
        assertTrue(advice, advice.contains("next vaccination avaliable in 10th week onwards."));
    }
}
