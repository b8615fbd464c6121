/*
 * Drives the home screen's second and third cards in MainActivity and checks where each list row
 * leads. Each test opens a card with openCard, reads rows from the list in the container and
 * clicks them. It then uses follow to get the activity the click started and asserts on its title,
 * detail text and backdrop picture. The branch test also presses a row's own button and checks the
 * geo view intent that the map activity sends on. The institution tests check that the education
 * detail card's buttons switch its heading, and that rows 1 to 4 pass through a finishing
 * EducationDetailsActivity to their own pages.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.follow;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.idle;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.row;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.startApp;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.loaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.pictureLoaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home cards 2 and 3: the diagnostics branches and the education institutions, in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsEducationTest {

    @Test
    public void branchOpensItsPageAndItsButtonTheMapApp() throws Exception {
        MainActivity main = openCard(R.id.card_view2);
        // Row 1 is the second of the five loaded rows, and the title check pins down which branch
        // it is before the click.
        View row = row(loaded(main, R.id.my_recycler_view, 5), 1);
        assertEquals("Kottayam", text(row, R.id.txtTitle));
        row.performClick();
        DiagnosticsActivityWithImage page = follow(main, DiagnosticsActivityWithImage.class);
        assertEquals("Fenvaren Diagnostics Kottayam", collapsingTitle(page));
        assertTrue(text(page.getWindow().getDecorView(), R.id.txtDetails).contains("Kottayam is known as"));
        assertEquals(R.drawable.ktm_mri, pictureRes(page));
        // The button inside the row, not the row itself, starts mapsActivity. That activity in
        // turn starts the view intent, so the intent is read from the map activity's shadow rather
        // than from main.
        row.findViewById(R.id.button).performClick();
        Intent map = shadowOf(follow(main, mapsActivity.class)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:9.5916,76.5222?q=9.5916,76.5222(Kottayam)", map.getDataString());
    }

    @Test
    public void branch2016HasAPageOfItsOwn() throws Exception {
        MainActivity main = openCard(R.id.card_view2);
        // Index 4 is the last of the five rows. It opens the same activity class as row 1, so only
        // the text and picture show which branch was chosen.
        row(loaded(main, R.id.my_recycler_view, 5), 4).performClick();
        DiagnosticsActivityWithImage page = follow(main, DiagnosticsActivityWithImage.class);
        assertTrue(text(page.getWindow().getDecorView(), R.id.txtDetails).startsWith("MALLAPPALLY"));
        assertEquals(R.drawable.manapalay, pictureRes(page));
    }

    @Test
    public void institution1012OpensTheCardWhoseButtonsSwitchItsText() throws Exception {
        MainActivity main = openCard(R.id.card_view3);
        View row = row(loaded(main, R.id.my_recycler_view, 5), 0);
        assertEquals("College of Nursing, Pathanamthitta", text(row, R.id.txtTitle));
        pictureLoaded(row.findViewById(R.id.imgIcon));
        row.performClick();
        EducationDetailsActivity card = follow(main, EducationDetailsActivity.class);
        // The detail card is itself a RecyclerView whose first row holds both the text and the
        // five buttons, and its text starts on the history heading.
        View body = row((RecyclerView) card.findViewById(R.id.my_recycler_view), 0);
        TextView text = body.findViewById(R.id.txtTitle);
        assertTrue(text.getText().toString().startsWith("HISTORY"));
        pictureLoaded(body.findViewById(R.id.imgIcon));
        // The three arrays are parallel: buttons[i] must sit beside a label reading words[i] and
        // change the text to start with headings[i]. History comes last, so the loop ends back on
        // the starting heading. The college heading includes a newline, so "COLLEGE\n" cannot be
        // satisfied by "COLLEGE RULES".
        int[] buttons = {R.id.facility, R.id.college_rules, R.id.college, R.id.admisssions, R.id.history};
        String[] headings = {"FACILITIES", "COLLEGE RULES", "COLLEGE\n", "ADMISSIONS", "HISTORY"};
        String[] words = {"Facilities", "College rules", "College", "Admissions", "History"};
        for (int i = 0; i < buttons.length; i++) {
            View button = body.findViewById(buttons[i]);
            // Each label is taken as child index 1 of the button's parent, so the layout must keep
            // the label at that position in the same group.
            TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertEquals(words[i], word.getText().toString());
            // isShown is true only if the label and every ancestor are visible.
            assertTrue(word.isShown());
            button.performClick();
            assertTrue(headings[i], text.getText().toString().startsWith(headings[i]));
        }
    }

    @Test
    public void institutions1013To1016OpenTheirPages() throws Exception {
        MainActivity main = openCard(R.id.card_view3);
        RecyclerView list = loaded(main, R.id.my_recycler_view, 5);
        // pages[i] belongs to list row i + 1, because row 0 goes to the card tested above.
        Class<?>[] pages = {kozhen_Nursing_CollegeWithImage.class, AlliedCollegeWithImage.class,
                FenvarenEducationCentreWithImage.class, SchoolOfNursingWithImage.class};
        for (int i = 0; i < pages.length; i++) {
            row(list, i + 1).performClick();
            EducationDetailsActivity forward = follow(main, EducationDetailsActivity.class);
            // EducationDetailsActivity is only a hop here: it finishes itself and starts the page,
            // so the page is followed from it rather than from main.
            assertTrue(forward.isFinishing());
            // asSubclass narrows the Class<?> so follow returns an Activity, and it throws
            // ClassCastException if a listed class is not an Activity.
            Activity page = follow(forward, pages[i].asSubclass(Activity.class));
            pictureLoaded(page.findViewById(R.id.backdrop));
        }
    }

    /**
     * Starts the app, clicks the given home card and idles, so the card's screen is in place
     * before any rows are read.
     */
    private static MainActivity openCard(int card) throws Exception {
        MainActivity main = startApp();
        main.findViewById(card).performClick();
        idle();
        return main;
    }

    /**
     * getTitle returns a CharSequence, so it is turned into a String for assertEquals.
     */
    private static String collapsingTitle(Activity page) {
        return ((CollapsingToolbarLayout) page.findViewById(R.id.collapsing_toolbar)).getTitle().toString();
    }

    /**
     * Returns the resource id that the backdrop drawable was created from, as recorded by its
     * Robolectric shadow, so a test can compare it with an R.drawable id.
     */
    private static int pictureRes(Activity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.backdrop)).getDrawable()).getCreatedFromResId();
    }
}
