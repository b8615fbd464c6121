/*
 * Checks three fixed pages from the hospital screen: the insurance tile, the about-us page for
 * each hospital, and the feedback form. The feedback test picks an institution in the spinner and
 * first leaves the feedback field empty, expecting an error and no intent. It then fills the field
 * and reads the composed mail text from inside the chooser.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The hospital grid's pages of fixed content: insurance, about us and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Test
    public void insuranceTileShowsTheInsuranceDesk() throws Exception {
        InsurancebasedActivity page = openTile(5, InsurancebasedActivity.class);
        assertEquals("Insurance", page.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) page.findViewById(R.id.txtDetails)).getText().toString().contains("IFFCO"));
    }

    /**
     * Opens tile 6 for the given hospital from the app's start and returns the page's details
     * text, so two calls can compare the two hospitals.
     */
    private static String aboutUs(int hospital) throws Exception {
        return ((TextView) openTile(hospital, 6, AboutUsActivityWithImage.class).findViewById(R.id.txtDetails)).getText().toString();
    }

    @Test
    public void aboutUsShowsTheChosenHospital() throws Exception {
        assertTrue(aboutUs(1).startsWith("MGM Fenvaren Medical Centre, Kozhencherry"));
        assertTrue(aboutUs(2).startsWith("MGM Fenvaren Medical Centre, Pathanamthitta"));
    }

    @Test
    public void feedbackWantsEveryFieldThenOpensTheMailChooser() throws Exception {
        FeedbackActivity form = openTile(11, FeedbackActivity.class);
        ((Spinner) form.findViewById(R.id.spinnerEmail)).setSelection(2);
        idle();
        ((EditText) form.findViewById(R.id.edtTxtname)).setText("Anu");
        ((EditText) form.findViewById(R.id.edtTxtphone)).setText("9000012345");
        ((EditText) form.findViewById(R.id.edtTxtaddress)).setText("Main Road");
        EditText feedback = (EditText) form.findViewById(R.id.edtTxtfeedback);
        form.findViewById(R.id.btnSubmit).performClick();
        // Only the feedback field is empty, so the error lands on it and no activity is started.
        assertEquals("Required feild", feedback.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
        feedback.setText("Kind staff");
        form.findViewById(R.id.btnSubmit).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The body lists institution, name, address, phone and feedback in that order, one per
        // line, even though the fields were filled in name, phone, address order.
        assertEquals("Feedback of institution:MGM Fenvaren Medical Centre, Pathanamthitta\nName:Anu\n"
                + "Address:Main Road\nPhone:9000012345\nFeedback:Kind staff", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
