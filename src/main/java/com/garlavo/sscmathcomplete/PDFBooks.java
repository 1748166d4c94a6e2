/*
 * Shows one bundled PDF chapter, chosen by the launching intent, alongside a banner ad and an
 * interstitial ad that displays itself as soon as it loads. onCreate first builds both ads. It
 * then compares the "booktitle" extra with a fixed list of Devanagari titles, and a match sets the
 * action-bar title and loads the matching numbered asset, 1.pdf through 29.pdf, into the PDFView.
 * The options menu reuses the same pdfView field to switch on night mode, and its other items open
 * the store page, a share chooser, a disclaimer dialog or the About screen. onDestroy releases the
 * two ad objects created in onCreate.
 */
package com.garlavo.sscmathcomplete;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;

public class PDFBooks extends AppCompatActivity {

    /**
     * Log tag shared by the interstitial callbacks; getSimpleName on the nested class yields
     * "InterstitialAdActivity", so renaming that class changes the tag.
     */
    private final String AD = InterstitialAdActivity.class.getSimpleName();
    /**
     * Kept as a field because onCreate creates it, the listener's onAdLoaded shows it and
     * onDestroy destroys it.
     */
    private InterstitialAd interstitialAd;
    private Bundle extras;
    private static final String BOOK = "PDFBooks";
    private Context mContext;
    /**
     * Held as a field so onDestroy can reach the banner created in onCreate.
     */
    AdView adView;

    /**
     * Assigned in onCreate and read again by onOptionsItemSelected for night mode.
     */
    private PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide a LinearLayout with id banner_ad and a PDFView with id pdfview,
        // since both are looked up below and used without checks.
        setContentView(R.layout.activity_pdfbooks);

        // getSupportActionBar returns null when the theme supplies no action bar, and the title
        // calls below use it directly, so the activity's theme must provide one.
        ActionBar actionBar = getSupportActionBar();

        // show the Up button in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);


        //Facebook Banner Ads Coding goes here................
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_ad);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // A new interstitial is created and requested each time onCreate runs, and it shows itself
        // from onAdLoaded with no further condition.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // Display and dismissal are only logged; the PDF is not paused or reloaded around the
            // ad.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(AD, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(AD, "Interstitial ad dismissed.");
            }

            // A failed load is only logged, and the PDF loading below does not depend on any of
            // these callbacks.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(AD, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calling show inside the load callback makes the ad appear the moment it arrives
            // rather than at a point chosen by the activity.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(AD, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(AD, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(AD, "Interstitial ad impression logged!");
            }
        };

        // The listener reaches the ad only through this load config, and loading is asynchronous,
        // so onCreate goes on to open the PDF while the ad is fetched.
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());

        pdfView = findViewById(R.id.pdfview);
        Intent i = getIntent();

        // The "booktitle" extra must be present, because equals is called on it directly. It must
        // also match one of the titles below exactly, character for character, including spaces.
        String title = i.getStringExtra("booktitle");

        // Each block is an independent if rather than an else-if, so every comparison runs;
        // because all titles differ, at most one block loads a PDF. For example "प्रतिशत" matches
        // only the seventh block, sets that title and loads 7.pdf. A title matching none leaves
        // the action-bar title unchanged and the PDFView empty.
        if(title.equals("संख्या पद्धति")){
            actionBar.setTitle("संख्या पद्धति");
            // fromAsset reads from the app's assets folder. Each file name is the topic's 1-based
            // position in this list, so adding a chapter needs both a new numbered asset and a new
            // block here. The scroll handle adds a draggable page indicator to the viewer.
            pdfView.fromAsset("1.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("सरलीकरण")){
            actionBar.setTitle("सरलीकरण");
            pdfView.fromAsset("2.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("भिन्न")){
            actionBar.setTitle("भिन्न");
            pdfView.fromAsset("3.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("वर्गमूल और घनमूल")){
            actionBar.setTitle("वर्गमूल और घनमूल");
            pdfView.fromAsset("4.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("घातांक एवं करणी")){
            actionBar.setTitle("घातांक एवं करणी");
            pdfView.fromAsset("5.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        // The longest title in the list; since matching is exact, the sender must pass this string
        // with identical spacing and characters.
        if(title.equals("लघुत्तम समापवर्तक और महत्तम समापवर्त्य")){
            actionBar.setTitle("लघुत्तम समापवर्तक और महत्तम समापवर्त्य");
            pdfView.fromAsset("6.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("प्रतिशत")){
            actionBar.setTitle("प्रतिशत");
            pdfView.fromAsset("7.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("बट्टा")){
            actionBar.setTitle("बट्टा");
            pdfView.fromAsset("8.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("लाभ हानि")){
            actionBar.setTitle("लाभ हानि");
            pdfView.fromAsset("9.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("औसत")){
            actionBar.setTitle("औसत");
            pdfView.fromAsset("10.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("अनुपात एवं समानुपात")){
            actionBar.setTitle("अनुपात एवं समानुपात");
            pdfView.fromAsset("11.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("मिश्रण")){
            actionBar.setTitle("मिश्रण");
            pdfView.fromAsset("12.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("आयु सम्बन्धी प्रश्न")){
            actionBar.setTitle("आयु सम्बन्धी प्रश्न");
            pdfView.fromAsset("13.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("काम समय")){
            actionBar.setTitle("काम समय");
            pdfView.fromAsset("14.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("पाईप एवं टंकी")){
            actionBar.setTitle("पाईप एवं टंकी");
            pdfView.fromAsset("15.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("चाल समय दूरी")){
            actionBar.setTitle("चाल समय दूरी");
            pdfView.fromAsset("16.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        // Loads 17.pdf; the numbering keeps rising by one per block with no gaps, from 1.pdf at
        // the top.
        if(title.equals("रेलगाडी")){
            actionBar.setTitle("रेलगाडी");
            pdfView.fromAsset("17.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("नदी नाव संबन्धी प्रश्न")){
            actionBar.setTitle("नदी नाव संबन्धी प्रश्न");
            pdfView.fromAsset("18.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("साधारण ब्याज")){
            actionBar.setTitle("साधारण ब्याज");
            pdfView.fromAsset("19.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("चक्रवृद्धि ब्याज")){
            actionBar.setTitle("चक्रवृद्धि ब्याज");
            pdfView.fromAsset("20.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("क्षेत्रफल")){
            actionBar.setTitle("क्षेत्रफल");
            pdfView.fromAsset("21.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("आयतन")){
            actionBar.setTitle("आयतन");
            pdfView.fromAsset("22.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("बीजगणित")){
            actionBar.setTitle("बीजगणित");
            pdfView.fromAsset("23.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("त्रिकोणमिति")){
            actionBar.setTitle("त्रिकोणमिति");
            pdfView.fromAsset("24.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("ऊंचाई एवं दूरी")){
            actionBar.setTitle("ऊंचाई एवं दूरी");
            pdfView.fromAsset("25.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("निर्देशांक ज्यामिति")){
            actionBar.setTitle("निर्देशांक ज्यामिति");
            pdfView.fromAsset("26.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("सारणी एवं ग्राफ")){
            actionBar.setTitle("सारणी एवं ग्राफ");
            pdfView.fromAsset("27.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        if(title.equals("श्रंखला")){
            actionBar.setTitle("श्रंखला");
            pdfView.fromAsset("28.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }

        // Last of the 29 blocks, so 29.pdf is the highest asset number this activity ever
        // requests.
        if(title.equals("विविध")){
            actionBar.setTitle("विविध");
            pdfView.fromAsset("29.pdf")
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.book_main, menu);
        // Returning true makes the inflated book_main menu visible in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Branches that handle an item return true to mark the click as consumed.
        if (id == R.id.rateus) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW on the store address lets the system choose an app able to open it, such
            // as the store app or a browser.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garlavo.sscmathcomplete"));
            startActivity(intent);
            Log.i("Studyleaf Apps ", "Cancel Clicked!");
            return true;
        }else if (id == R.id.book_share) {

            // The message text and the store address, joined by one space, travel as EXTRA_TEXT of
            // type text/plain. createChooser shows the "Share Using" picker on every share instead
            // of reusing a remembered default app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String ShareSub = "SSC Mathematics Complete Study material in Hindi can help you to boost your preparations for every SSC Examinations. Download this app and start reading today for downloading it click on the following link";
            shareIntent.putExtra(Intent.EXTRA_TEXT, ShareSub+" "+"https://play.google.com/store/apps/details?id=com.garlavo.sscmathcomplete");
            startActivity(Intent.createChooser(shareIntent, "Share Using"));

            return true;
        }else if (id == R.id.disclaimer) {


            // Both buttons only dismiss the dialog, so it shows information and triggers no other
            // action.
            new MaterialStyledDialog.Builder(PDFBooks.this)
                    .setTitle("Disclaimer !")
                    .setIcon(R.drawable.ic_error_yellow_24dp)
                    .setDescription("SSC Mathematics Complete Study Material android app is developed and managed by Studyleaf Apps. If you have any queries related to this app then contact us through email.")
                    .setNegativeText("Close")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveText("OK")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

            return true;
        } else if (id == R.id.about) {

            // Starts the About activity on top of this one, leaving this activity and its loaded
            // PDF on the back stack.
            Intent in = new Intent(PDFBooks.this,About.class);
            startActivity(in);

            return true;
        } else if (id==R.id.nightmode){
            // This only turns night mode on. The branch does not return true, so control reaches
            // the superclass call below.
            pdfView.setNightMode(true);
        }

        // Ids not matched above, such as the Up button's, are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The banner and the interstitial hold ad resources that are released here before the
        // activity is torn down.
        if (adView != null) {
            // The null checks cover the case where onCreate ended before one of the ads was
            // created.
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The superclass teardown runs last, after both ads are released.
        super.onDestroy();
    }

    /**
     * Empty nested class whose only use in this file is supplying the simple name for the AD log
     * tag.
     */
    public class InterstitialAdActivity {}
}
