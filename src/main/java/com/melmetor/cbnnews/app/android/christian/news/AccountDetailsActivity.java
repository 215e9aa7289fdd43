/*
 * Shows the account screen with the stored login name and profile image, and links to logout,
 * prayer settings, prayed-for stories, close, and an account deletion page opened in a Custom Tab.
 * onCreate binds the views and click handlers and may set the name from an auth redirect URI.
 * onResume then overwrites that name whenever a stored login name exists, and reloads the image.
 * Close, back and logout all end in GeneralUtil.goHome, and any non-null result from the prayer
 * calendar finishes this screen.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.IterableUtil;

public class AccountDetailsActivity extends AppCompatActivity {
    /**
     * Sent only with the prayer calendar launch; onActivityResult never compares it.
     */
    public static final int REQUEST_CODE = 101;
    private ImageView iv_close;
    private ImageView iv_user_image;
    private TextView remove_acc;
    /**
     * Registered as a field initializer so the registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires. createIntent reads the same
     * acc_deletion_url resource that openAccountDeletion passes in.
     */
    private ActivityResultLauncher<String> mCustomTabLauncher = registerForActivityResult(new ActivityResultContract<String, Integer>() {
        @Override
        public Intent createIntent(Context context, String input) {
            // Dark toolbar with rounded 10 dp corners, and a 400 px initial height, which opens
            // the tab as a partial-height sheet where the browser supports it.
            Intent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(Color.parseColor("#161616")).setInitialActivityHeightPx(400).setCloseButtonPosition(1).setToolbarCornerRadiusDp(10).build().intent;
            customTabsIntent.setData(Uri.parse(AccountDetailsActivity.this.getString(R.string.acc_deletion_url)));
            return customTabsIntent;
        }

        @Override
        public Integer parseResult(int resultCode, Intent intent) {
            // Only the result code is boxed and returned; the returned intent is not read.
            return Integer.valueOf(resultCode);
        }
    }, new ActivityResultCallback<Integer>() {
        @Override
        public void onActivityResult(Integer resultCode) {
        }
    });
    private TextView tv_logout;
    private TextView tv_prayer_settings;
    private TextView tv_stories_prayed_for;
    private TextView tv_user_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        this.tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        this.tv_logout = (TextView) findViewById(R.id.tv_logout);
        this.remove_acc = (TextView) findViewById(R.id.remove_acc);
        this.tv_prayer_settings = (TextView) findViewById(R.id.tv_prayer_settings);
        this.tv_stories_prayed_for = (TextView) findViewById(R.id.tv_stories_prayed_for);
        this.iv_user_image = (ImageView) findViewById(R.id.iv_user_image);
        this.remove_acc.setOnClickListener(view -> openAccountDeletion(view));
        this.tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // logout() calls GeneralUtil.logoutUser and then onBackPressed, so the screen is
                // already finishing and going home when the Iterable ID call runs.
                AccountDetailsActivity.this.logout();
                IterableUtil.setGeneratedIterableID(AccountDetailsActivity.this);
            }
        });
        this.tv_prayer_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccountDetailsActivity.this, PrayerSettingsActivity.class);
                AccountDetailsActivity.this.startActivity(intent);
            }
        });
        this.tv_stories_prayed_for.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccountDetailsActivity.this, PrayerCalendarActivity.class);
                // onActivityResult() does not check the request code.
                AccountDetailsActivity.this.startActivityForResult(intent, REQUEST_CODE);
            }
        });
        this.iv_close = (ImageView) findViewById(R.id.iv_close);
        this.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same destination as back and logout.
                GeneralUtil.goHome(AccountDetailsActivity.this);
            }
        });
        // Shows the display name passed back by the auth redirect, unless it reports an error
        if (getIntent().getData() != null) {
            getIntent().getExtras();
            Uri data = getIntent().getData();
            if (data != null) {
                String host = data.getHost();
                // Both scheme and host must match, and an empty error parameter counts as no
                // error. onResume() replaces the name only with a stored login name.
                if ("cbn-news-auth".equals(data.getScheme()) && "authorize".equals(host)) {
                    String displayName = data.getQueryParameter("display_name");
                    String errorMsg = data.getQueryParameter("error");
                    if ((errorMsg == null || errorMsg.isEmpty()) && displayName != null && !displayName.isEmpty()) {
                        this.tv_user_name.setText(displayName);
                    }
                }
            }
        }
    }

    private void openAccountDeletion(View v) {
        mCustomTabLauncher.launch(getString(R.string.acc_deletion_url));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from prayer settings.
        FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Account", "Account Profile", "Account Profile", null);
        getName();
        GeneralUtil.hideStatusBar(this);
        Bitmap bitmap = GeneralUtil.getUserProfileImage(this);
        // A null bitmap keeps whatever image the layout already shows.
        if (bitmap != null && this.iv_user_image != null) {
            this.iv_user_image.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and goHome then opens the home screen;
        // logout() reaches the same path.
        super.onBackPressed();
        GeneralUtil.goHome(this);
    }

    private void getName() {
        String name = GeneralUtil.getLoginName(this);
        // A null name keeps the current text, for example the display name taken from the redirect
        // in onCreate.
        if (name != null) {
            this.tv_user_name.setText(name);
        }
    }

    private void logout() {
        GeneralUtil.logoutUser(this);
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null data finishes the screen whatever the result code; a cancel with no data
        // keeps it open.
        if (data != null) {
            finish();
        }
    }
}
