/*
 * Shows the screen titled "About" and opens the PrivacyPolicy screen when the privacy_policy view
 * is tapped.
 */
package com.garlavo.sscmathcomplete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        ActionBar actionBar = getSupportActionBar();
        // The tests read this title back through getSupportActionBar to confirm that this screen
        // was opened.
        actionBar.setTitle("About");

        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(About.this, PrivacyPolicy.class));
            }
        });
    }
}
