/*
 * Opens four list screens from hospital tiles 2, 3, 4 and 10 and checks a row in each. For the
 * last three it also taps the row and checks that the detail screen repeats the row's title, shows
 * its text and loads a picture. The news screens use their own view ids ending in "news", so the
 * ids used for the other screens do not apply there.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.follow;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.pictureLoaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.text;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.loaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.openTile;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.row;
import static org.junit.Assert.assertEquals;

/** The hospital grid's lists read from the stand-in: health tips, announcements, gallery, news. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void healthTipsListTheTips() throws Exception {
        HealthTipsActivity tips = openTile(2, HealthTipsActivity.class);
        RecyclerView list = loaded(tips, R.id.my_recycler_view, 4);
        // Row index 1 is the second of the four tips.
        assertEquals("Walk for thirty minutes every day.", text(row(list, 1), R.id.txtTitle));
    }

    @Test
    public void announcementTapOpensItsPictureAndText() throws Exception {
        AnnouncementsActivity screen = openTile(3, AnnouncementsActivity.class);
        View row = row(loaded(screen, R.id.my_recycler_view, 3), 1);
        assertEquals("Blood donation camp", text(row, R.id.txtTitle));
        pictureLoaded(row.findViewById(R.id.imgIcon));
        row.performClick();
        AnnouncementDetails details = follow(screen, AnnouncementDetails.class);
        // The details' collapsing toolbar title must equal the title of the row that was tapped.
        assertEquals("Blood donation camp",
                ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("A blood donation camp is held in the main hall on Saturday from 9 am to 1 pm.",
                text(details.getWindow().getDecorView(), R.id.txtDetails));
        pictureLoaded(details.findViewById(R.id.backdrop));
    }

    @Test
    public void galleryTapOpensThePictureWithItsTitle() throws Exception {
        GalleryActivity gallery = openTile(4, GalleryActivity.class);
        View row = row(loaded(gallery, R.id.my_recycler_view, 4), 2);
        assertEquals("Free medical camp", text(row, R.id.txtTitle));
        pictureLoaded(row.findViewById(R.id.imgIcon));
        row.performClick();
        DetailsActivityImage picture = follow(gallery, DetailsActivityImage.class);
        // The gallery detail uses the action bar rather than a collapsing toolbar, and shows the
        // same title again as its details text.
        assertEquals("Free medical camp", picture.getSupportActionBar().getTitle().toString());
        assertEquals("Free medical camp", text(picture.getWindow().getDecorView(), R.id.txtDetails));
        pictureLoaded(picture.findViewById(R.id.imageView));
    }

    @Test
    public void newsTapOpensTheItem() throws Exception {
        NewsActivity news = openTile(10, NewsActivity.class);
        // The news list, toolbar, text and backdrop all use ids ending in news, so the shared ids
        // would find nothing on these screens.
        View row = row(loaded(news, R.id.my_recycler_viewnews, 3), 2);
        assertEquals("Eye check-up camp", text(row, R.id.txtTitle));
        pictureLoaded(row.findViewById(R.id.imgIcon));
        row.performClick();
        NewsDetailsActivity item = follow(news, NewsDetailsActivity.class);
        assertEquals("Eye check-up camp",
                ((CollapsingToolbarLayout) item.findViewById(R.id.collapsing_toolbarnews)).getTitle().toString());
        assertEquals("Free eye check-ups for senior citizens at the community hall.",
                text(item.getWindow().getDecorView(), R.id.txtDetailsnews));
        pictureLoaded(item.findViewById(R.id.backdropnews));
    }
}
