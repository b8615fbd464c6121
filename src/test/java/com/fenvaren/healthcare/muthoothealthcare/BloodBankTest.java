/*
 * Drives the app through Robolectric from its start to each blood bank job, then checks the result
 * both on screen and in the member list the server exposes. Each test that writes data creates its
 * own donor or member, with a mobile number made unique by STAMP, so repeated runs rarely reuse a
 * number. The private helpers type into fields, confirm dates in the latest dialog, and run a
 * search until Submit shows again. They also log in with a member's known password and read or
 * write the server directly over HTTP.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The blood bank's five jobs (hospital tile 7) against the stand-in server. No test writes group 6 (AB-). */
@RunWith(RobolectricTestRunner.class)
public class BloodBankTest {

    /**
     * The clock's last eight decimal digits, without leading zeros: a millisecond count ending in
     * 12345678 gives "12345678", so the mobile for tag "71" becomes "7112345678".
     */
    private static final String STAMP = Long.toString(System.currentTimeMillis() % 100000000L);

    @Test
    public void registeredDonorIsListedBySearchOfTheirGroup() throws Exception {
        BloodBankActivity bank = openTile(7, BloodBankActivity.class);
        // Row 1 of the bank's tiles opens registration. The tests below use row 0 for search, 2
        // for removal, 3 for the donated date and 4 for the profile form.
        RegisterDonorActivity form = tap(bank, 1, RegisterDonorActivity.class);
        String mobile = "71" + STAMP, name = "Donor " + mobile;
        form.findViewById(R.id.ED_BLD_ADD_AGE).performClick();
        // Month 0, day 1, thirty years back is never later in the year than today, so onDateSet
        // keeps the full difference and the button reads 30.
        pickDate(Calendar.getInstance().get(Calendar.YEAR) - 30, 0, 1);
        assertEquals("30", form.ED_BLD_ADD_AGE.getText().toString());
        select(form, R.id.SPN_BLD_ADD_GRP, 3);
        type(form, R.id.ED_BLD_ADD_NAME, name, R.id.edtTxtPhoneNumber, mobile, R.id.edtTxtpassword, "pw",
                R.id.ext_landline, "0468 1", R.id.ED_address, "Main Road", R.id.ED_locality, "Ranni",
                R.id.ED_pincode, "689672", R.id.ED_emailid, "d@mail.example");
        form.findViewById(R.id.BTN_BLOODBANK_ADD).performClick();
        // The form finishes only after a non-null reply, so this wait also shows that the insert
        // went through.
        waitUntil(form::isFinishing);
        assertEquals("inserted", ShadowToast.getTextOfLatestToast());

        SearchDonorActivity search = tap(bank, 0, SearchDonorActivity.class);
        search(search, 3);
        RecyclerView list = search.findViewById(R.id.my_recycler_view);
        // The new donor is expected last, after the donors the server already held for group 3.
        View last = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("NAME:" + name, ((TextView) last.findViewById(R.id.txtname)).getText().toString());
    }

    @Test
    public void searchListsAGroupsDonorsAndAnEmptyGroupShowsNone() throws Exception {
        SearchDonorActivity search = tap(openTile(7, BloodBankActivity.class), 0, SearchDonorActivity.class);
        // With no group chosen, Submit only warns by toast.
        search.findViewById(R.id.btnSubmit).performClick();
        assertEquals("please select blood group", ShadowToast.getTextOfLatestToast());

        search(search, 7);
        RecyclerView list = search.findViewById(R.id.my_recycler_view);
        // The server holds these two donors for group 7, in this order.
        assertEquals("NAME:Anjali Pillai", ((TextView) row(list, 0).findViewById(R.id.txtname)).getText().toString());
        assertEquals("NAME:Biju George", ((TextView) row(list, 1).findViewById(R.id.txtname)).getText().toString());

        search(search, 6);   // after donors were found: the slip kept them on screen and said nothing
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("Details not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void lastDonatedDateIsKeptByTheServer() throws Exception {
        String mobile = member("72");
        UpdateProfileActivity login = tap(openTile(7, BloodBankActivity.class), 3, UpdateProfileActivity.class);
        logIn(login, mobile);
        UpdateProfileAvailability dates = follow(login, UpdateProfileAvailability.class);
        dates.findViewById(R.id.btnSubmit).performClick();   // no date picked: the slip sent "null"
        idle();
        // The warning is checked as text in the view tree rather than as a toast.
        assertFalse(shown(dates, "Please select date").isEmpty());
        dates.findViewById(R.id.btnDatePicker).performClick();
        // Month 2 is the third month, because DatePicker counts months from 0; the server stores
        // day/month/year with the month counted from 1.
        pickDate(2025, 2, 5);
        dates.findViewById(R.id.btnSubmit).performClick();
        waitUntil(dates::isFinishing);
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("5/3/2025", stored(mobile).getString("DONATEDATE"));
    }

    @Test
    public void manageProfileOpensTheMembersFormAndKeepsTheChange() throws Exception {
        String mobile = member("73");
        ManageProfileActivity login = tap(openTile(7, BloodBankActivity.class), 4, ManageProfileActivity.class);
        logIn(login, mobile);
        ManageDonorProfileActivity form = follow(login, ManageDonorProfileActivity.class);
        // The form arrives filled with what member() stored: age 41, gender position 1 and group
        // position 2.
        assertEquals("Member " + mobile, form.ED_BLD_ADD_NAME.getText().toString());
        assertEquals("41", form.ED_BLD_ADD_AGE.getText().toString());
        assertEquals(mobile, form.edtTxtPhoneNumber.getText().toString());
        assertEquals(1, ((Spinner) form.findViewById(R.id.SPN_BLD_ADD_GENDER)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) form.findViewById(R.id.SPN_BLD_ADD_GRP)).getSelectedItemPosition());
        type(form, R.id.ED_BLD_ADD_NAME, "Renamed " + mobile, R.id.ext_landline, "0468 2", R.id.ED_address,
                "Hill Road", R.id.ED_locality, "Konni", R.id.ED_pincode, "689691", R.id.ED_emailid, "m@mail.example",
                R.id.edtTxtPhoneNumber, "9" + mobile);
        form.findViewById(R.id.BTN_BLOODBANK_ADD).performClick();
        waitUntil(form::isFinishing);
        assertEquals("inserted", ShadowToast.getTextOfLatestToast());
        // The mobile number was changed as well, so the record is looked up under the new one. The
        // group was left alone and stays "2".
        JSONObject kept = stored("9" + mobile);
        assertEquals("Renamed " + mobile, kept.getString("PERSON"));
        assertEquals("Konni", kept.getString("LOCATION"));
        assertEquals("2", kept.getString("BLOOD"));
    }

    @Test
    public void removeAccountDeletesEveryMemberOfTheLoginThenFindsNobody() throws Exception {
        String mobile = member("74");
        member("74");   // registered twice: the slip removed only the last one
        BloodBankActivity bank = openTile(7, BloodBankActivity.class);
        RemoveAccountActivity remove = tap(bank, 2, RemoveAccountActivity.class);
        remove.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertFalse(shown(remove, "Please enter Mobile Number").isEmpty());

        logIn(remove, mobile);
        assertEquals("DELETED", ShadowToast.getTextOfLatestToast());
        // stored() returns the first match, so null means neither of the two members with this
        // number is left.
        assertNull(stored(mobile));

        RemoveAccountActivity again = tap(bank, 2, RemoveAccountActivity.class);
        // The same credentials are typed by hand because this time the test waits for the alert,
        // not for the screen to finish.
        type(again, R.id.edtTxtmobile, mobile, R.id.edtTxtpassword, "pw " + mobile);
        again.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Details not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private static void type(Activity screen, Object... idsAndTexts) {
        // The arguments alternate view id and text; an odd count throws on the missing text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static ArrayList<View> shown(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case; an
        // empty list means it is not on screen.
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling lets the spinner's selection listener run before the next step.
        idle();
    }

    private static void pickDate(int year, int month, int day) {
        idle();
        // Takes the most recent dialog, so call this right after the click that opened the picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button hands the date to the dialog's listener, such as onDateSet.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void search(SearchDonorActivity search, int group) throws InterruptedException {
        select(search, R.id.spinnerBloodGroup, group);
        search.findViewById(R.id.btnSubmit).performClick();
        // Submit becoming visible again is taken as the end of the request.
        waitUntil(() -> search.findViewById(R.id.btnSubmit).getVisibility() == View.VISIBLE);
    }

    /** Mobile and password of a member made by {@link #member}, Submit, until the screen moves on. */
    private static void logIn(Activity login, String mobile) throws InterruptedException {
        // The password matches the one member() sets.
        type(login, R.id.edtTxtmobile, mobile, R.id.edtTxtpassword, "pw " + mobile);
        login.findViewById(R.id.btnSubmit).performClick();
        waitUntil(login::isFinishing);
    }

    /**
     * Creates a member on the server (gender 1, group 2, age 41, password "pw " and the number; the
     * space once broke the lookups that sent it unencoded) and returns its mobile number.
     */
    private static String member(String tag) throws Exception {
        String mobile = tag + STAMP;
        get("/service/AddBloodDonars?Person=Member+" + mobile + "&&Age=41&&Gender=1&&Bloodgroup=2&&Mobile="
                + mobile + "&&password=pw+" + mobile);
        return mobile;
    }

    /** The member the server holds for this mobile number, or null. */
    private static JSONObject stored(String mobile) throws Exception {
        // The server's current members, as a JSON array of objects keyed by upper-case field
        // names.
        JSONArray members = new JSONArray(get("/_state/members"));
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).getString("MOBILE").equals(mobile)) {
                return members.getJSONObject(i);
            }
        }
        return null;
    }

    private static String get(String path) throws Exception {
        // The path is resolved against the server's host, and the whole reply is read as UTF-8.
        try (InputStream in = new URL("http://api.example" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
