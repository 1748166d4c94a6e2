/*
 * Robolectric tests that walk through the app's screens: the launcher list opening a book, every
 * listed title being one that PDFBooks recognises, Up navigation back to the launcher, and the
 * about screen leading to the privacy policy page. Activities are built through Robolectric, and
 * the intents they start are checked rather than followed, because a started activity is only
 * recorded, not launched.
 */
package com.garlavo.sscmathcomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTopicsAndTapOpensThatBook() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView books = main.findViewById(R.id.books);
        // Expects exactly 29 rows, so adding or removing a title in the list's array means
        // changing this count.
        assertEquals(29, books.getCount());
        // Clicks position 2, the third row, so the title expected below is the third entry of the
        // list.
        books.performItemClick(null, 2, 2);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFBooks.class.getName(), open.getComponent().getClassName());
        assertEquals("भिन्न", open.getStringExtra("booktitle"));
    }

    @Test
    public void everyListedTopicIsABookThatPDFBooksKnows() {
        for (String title : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.book_titles)) {
            // An unknown title keeps the app name as the bar title, as PDFBooksTest checks, so
            // this fails for any listed title that PDFBooks cannot map to a book.
            assertEquals(title, PDFBooksTest.open(title).getSupportActionBar().getTitle());
        }
    }

    @Test
    public void upFromBookReturnsToLauncher() {
        PDFBooks books = PDFBooksTest.open("औसत");
        // AppCompat handles Up only when it is shown and the manifest names a parent; it hands the
        // parent's intent to Activity.navigateUpTo, which Robolectric does not record.
        assertTrue(shadowOf(books).clickMenuItem(android.R.id.home));
        // Because navigateUpTo is not recorded, the parent is checked through the intent that
        // AppCompat would hand it.
        Intent up = books.getSupportParentActivityIntent();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
    }

    @Test
    public void aboutButtonOpensPrivacyPolicyPage() throws Exception {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.privacy_policy).performClick();
        Intent open = shadowOf(about).getNextStartedActivity();
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, open).setup().get();
        assertEquals("Privacy Policy", policy.getSupportActionBar().getTitle());
        WebView page = policy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        // Checks both the URL loaded into the WebView and that the asset itself exists and
        // contains the heading text.
        assertTrue(new String(policy.getAssets().open("privacy_policy.html").readAllBytes()).contains("Privacy Policy"));
    }
}
