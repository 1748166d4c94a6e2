/*
 * Robolectric tests of the book reader PDFBooks, each opening it with a "booktitle" extra through
 * open(), which MainActivityTest also uses. They check the title and loaded PDF for a known and an
 * unknown title, the banner and interstitial ads, and the rate, share, disclaimer, about and night
 * mode menu items. Menu items are clicked through the shadow activity, and click() returns the
 * intent that the click started, so a test can inspect it without launching the target.
 */
package com.garlavo.sscmathcomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.AdView;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PDFBooksTest {
    /**
     * The Play Store page that both the rate and share items are expected to point to.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.garlavo.sscmathcomplete";

    static PDFBooks open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFBooks.class);
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // all of its onCreate work, including the ad calls, is done when this returns.
        return Robolectric.buildActivity(PDFBooks.class, intent.putExtra("booktitle", title)).setup().get();
    }

    private static Intent click(PDFBooks books, int item) {
        // Fails the test if the menu item is not handled; the intent it returns is null if the
        // click started no activity.
        assertTrue(shadowOf(books).clickMenuItem(item));
        return shadowOf(books).getNextStartedActivity();
    }

    @Test
    public void topicTitleShowsTitleAndLoadsItsBook() throws InterruptedException {
        PDFBooks books = open("भिन्न");
        assertEquals("भिन्न", books.getSupportActionBar().getTitle());
        PDFView pdf = books.findViewById(R.id.pdfview);
        // The page count only turns nonzero after background loading posts its result back to the
        // main looper, so this polls up to 100 times, 50 ms apart (about 5 s), idling the looper
        // each round.
        for (int i = 0; i < 100 && pdf.getPageCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pdf.getPageCount());
    }

    @Test
    public void unknownTitleKeepsDefaultTitleAndLoadsNothing() {
        PDFBooks books = open("unknown");
        assertEquals(books.getString(R.string.app_name), books.getSupportActionBar().getTitle());
        // A PDFView starts out recycled and stays so until a document loads, so true here means no
        // book was opened.
        assertTrue(((PDFView) books.findViewById(R.id.pdfview)).isRecycled());
    }

    @Test
    public void bannerSitsInItsContainerAndInterstitialIsShown() {
        PDFBooks books = open("औसत");
        assertTrue(((ViewGroup) books.findViewById(R.id.banner_ad)).getChildAt(0) instanceof AdView);
        // Relies on the stub InterstitialAd calling onInterstitialDisplayed when show() follows a
        // load, and expects the screen's listener to log that at ERROR level under this tag.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdActivity").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void rateUsViewsStoreLink() {
        Intent rate = click(open("औसत"), R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void shareOffersChooserWithTextAndLink() {
        Intent chooser = click(open("औसत"), R.id.book_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The chooser wraps the send intent, whose text must start with the app blurb and end with
        // a space and the store link.
        assertTrue(text.startsWith("SSC Mathematics Complete Study material") && text.endsWith(" " + STORE));
    }

    @Test
    public void disclaimerDialogShowsAndOkDismissesIt() {
        PDFBooks books = open("औसत");
        shadowOf(books).clickMenuItem(R.id.disclaimer);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Disclaimer !", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idles the main looper so that any dismissal work the click posted runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutOpensAboutScreen() {
        Intent about = click(open("औसत"), R.id.about);
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        About screen = Robolectric.buildActivity(About.class, about).setup().get();
        assertEquals("About", screen.getSupportActionBar().getTitle());
    }

    @Test
    public void nightModeTurnsPdfViewToNightMode() {
        PDFBooks books = open("औसत");
        shadowOf(books).clickMenuItem(R.id.nightmode);
        // Reads PDFView's nightMode field by reflection, so this test depends on that private
        // field name.
        assertTrue((Boolean) ReflectionHelpers.getField(books.findViewById(R.id.pdfview), "nightMode"));
    }
}
