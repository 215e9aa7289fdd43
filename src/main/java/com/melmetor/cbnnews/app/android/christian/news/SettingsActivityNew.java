/*
 * Shows a settings screen whose rows open the privacy notice and terms of use in an external
 * viewer, open the system's app-details settings page for this package, or close the screen.
 * onCreate styles the window, locks phones to portrait, binds the views and registers the activity
 * as the one click listener for them. onClick then dispatches on the id of the clicked view.
 * setToolBarText lets callers change the toolbar heading once the views are bound.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The activity is its own OnClickListener, so a single onClick handles all four clickable views.
 */
public class SettingsActivityNew extends AppCompatActivity implements View.OnClickListener {

    private ConstraintLayout cl_settings;
    private ConstraintLayout ll_privacy;
    private ConstraintLayout ll_terms;
    private ImageButton ib_close;
    /**
     * Fixed pages that the privacy and terms rows hand to openWebsite.
     */
    private static final String PRIVACY_URL = "http://www1.newsapp.example/privacy-notice";
    private static final String TERMS_URL = "http://www1.newsapp.example/terms-of-use";
    private static final String SUPPORT_URL = "https://www.newsapp.example/giving/general/donate.aspx?so=newsapp&cpid=newsapp";

    private TextView tv_toolbar_heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        // Hides the status bar for this window, while the two lines above set the colour used
        // whenever it is drawn.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Tablets may rotate freely, phones stay in portrait
        if (getResources().getBoolean(R.bool.isTablet)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        cl_settings = findViewById(R.id.cl_settings);
        ll_privacy = findViewById(R.id.ll_privacy);
        ll_terms = findViewById(R.id.ll_terms);
        tv_toolbar_heading = findViewById(R.id.tv_toolbar_heading);
        ib_close = findViewById(R.id.ib_close);

        // The listeners are set only after setContentView and the lookups above, because the
        // fields are null until then.
        cl_settings.setOnClickListener(this);
        ll_privacy.setOnClickListener(this);
        ll_terms.setOnClickListener(this);
        ib_close.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Any id not listed falls through and nothing happens.
        switch (v.getId()) {
            case R.id.ll_privacy:
                openWebsite(PRIVACY_URL);
                break;
            case R.id.ll_terms:
                openWebsite(TERMS_URL);
                break;
            case R.id.cl_settings:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" scheme URI carrying this app's package name makes the system details
                // screen show this app rather than another.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.ib_close:
                // The close button acts like the system back action, which by default finishes
                // this activity.
                onBackPressed();
                break;
        }
    }

    /**
     * Passes the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    private void openWebsite(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }


    /**
     * Does nothing if called before onCreate has bound the heading view, because the field is
     * still null then.
     */
    public void setToolBarText(String text) {
        if (tv_toolbar_heading != null) {
            tv_toolbar_heading.setText(text);
        }
    }
}
