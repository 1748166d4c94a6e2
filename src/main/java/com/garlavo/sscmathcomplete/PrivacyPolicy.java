/*
 * Shows the privacy policy page bundled with the app in a WebView, under a fixed action-bar title.
 */
package com.garlavo.sscmathcomplete;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Privacy Policy");

        WebView wb = findViewById(R.id.webView);
        // The android_asset path prefix resolves to the app's assets folder, so the page is read
        // from the app's assets rather than downloaded.
        wb.loadUrl("file:///android_asset/privacy_policy.html");

    }
}
