/*
 * Starts a social sign-in for the platform named in the launching intent and turns the login
 * callback URL into a saved user. onCreate reads the platform extra and logs analytics events,
 * then inflates the WebView layout and opens the login service URL for that platform in an
 * external browser. openInWebview is a second path that loads the same URL in the embedded WebView
 * instead. It intercepts the cbn-news-auth callback URLs and passes them to parseUserFromURI. On
 * success, parseUserFromURI saves the user and opens the account screen; on error, it returns the
 * error text to the caller as a result and finishes.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil;

public class SocialLoginExternalBrowserActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Stays null when the intent carries no PLATFORM_PARAM extra, and then the login URL and the
     * analytics labels end in the text "null".
     */
    private String platform_parameter = null;

    /**
     * Fixed mobile browser identity that openInWebview sends in place of the WebView default.
     */
    public static final String USER_AGENT
            = "Mozilla/5.0 (Linux; Android 4.1.1; ) "
            + "AppleWebKit/535.19 (KHTML, like Gecko)"
            + " Chrome/18.0.1025.166 Mobile Safari/535.19";

    /**
     * Appended to the login service base with the platform name concatenated last, so "google"
     * gives a URL ending in service=google.
     */
    public static String SOCIAL_LOGIN_PREFIX = "social/social_login.php?callback_scheme=cbn-news-auth&service=";
    /**
     * Intent extra key under which the launcher passes one of the platform names below.
     */
    public static String PLATFORM_PARAM = "PLATFORM_PARAM";
    public static String FACEBOOK_PLATFORM = "facebook";
    public static String TWITTER_PLATFORM = "twitter";
    public static String GOOGLE_PLATFORM = "google";
    /**
     * Extra key under which parseUserFromURI returns the server's error message to the caller.
     */
    public static String LOGIN_ERROR_RESPONSE = "LOGIN_ERROR_RESPONSE";

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the status bar is hidden again whenever the activity comes back
        // to the foreground, for example after the external browser.
        GeneralUtil.hideStatusBar(this);
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        // platform_parameter stays null unless the intent actually carries a value under
        // PLATFORM_PARAM.
        if (getIntent().getExtras() != null && getIntent().getStringExtra(PLATFORM_PARAM) != null) {
            platform_parameter = getIntent().getStringExtra(PLATFORM_PARAM);
        }

        // Analytics exceptions are caught and only logged, so they do not stop the layout from
        // loading or the login page from opening.
        try {
            FirebaseAnalyticUtil.Companion.setFirebaseValue(this, "login", "item_name", "Social Login - Start : " + platform_parameter);
            try {
                FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "login", "Social Login : " + platform_parameter, null, null);
            } catch (Exception e) {
                Log.e(e.toString(), "Firebase Analytics Error");
            }
        } catch (Exception e) {
            try {
                Log.e("Login Analytic Excep", e.toString());
            } catch (Exception e1) {
                Log.e("Login Analytic Excep", e1.toString());
            }
        }


        // The layout and webView lookup must come before openInWebview, which dereferences
        // webView; the external-browser path does not touch it.
        setContentView(R.layout.activity_fblogin_web_view);
        webView = findViewById(R.id.webView);

        openInExternalBrowser();
    }

    private void openInWebview() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setUserAgentString(USER_AGENT);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed so the provider's sign-in pages can set them. Existing
        // cookies are then cleared, so no cookies from an earlier session are sent.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.removeAllCookies(null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cached responses are used when present, even if expired, and the network is used only
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

            }



            // Login callbacks are parsed here, every other URL is loaded in the WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("cbn-news-auth://authorize/facebook") || url.startsWith("cbn-news-auth://authorize/twitter") || url.startsWith("cbn-news-auth://authorize/google")) {
                    parseUserFromURI(url);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }


        });
        // Same endpoint as the external-browser path, built from the base address, the prefix and
        // the platform.
        webView.loadUrl("https://www1.newsapp.example/custom/api/loginservices/" + SOCIAL_LOGIN_PREFIX + platform_parameter);

    }


    private void openInExternalBrowser() {
        // Opens the login service for the chosen platform in whichever app handles ACTION_VIEW, so
        // the sign-in runs outside this activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www1.newsapp.example/custom/api/loginservices/" + SOCIAL_LOGIN_PREFIX + platform_parameter));
        startActivity(intent);
    }

    private void parseUserFromURI(String uriString) {
        Uri uri = Uri.parse(uriString);
        String status = uri.getQueryParameter("status");

        // Status is compared case-insensitively, and the raw string must contain both parameter
        // names, so status=Success&contact_id=12&display_name=Ann passes. A success URL without
        // contact_id fails here, fails the error check too, and does nothing.
        if (status != null && status.toLowerCase().equals("success") && uriString.contains("display_name") && uriString.contains("contact_id")) {

            String contactId = uri.getQueryParameter("contact_id");
            String displayName = uri.getQueryParameter("display_name");
            // The token and image may be absent; getQueryParameter then returns null and the user
            // is saved with those fields null.
            String preferences_token = uri.getQueryParameter("cbn_user_preferences_token");
            String profile_image = uri.getQueryParameter("profile_image");

            User user = new User();
            user.setDisplay_name(displayName);
            user.setContact_id(contactId);
            user.setPreferences_token(preferences_token);
            user.setImage_string(profile_image);

            // The user is stored before the account screen starts, so it is already saved when
            // that screen opens.
            GeneralUtil.saveUser(this, user);

            Intent intent = new Intent(this, AccountDetailsActivity.class);
            startActivity(intent);

            // Success analytics run after navigation, and any exception is only logged.
            try {
                FirebaseAnalyticUtil.Companion.setFirebaseValue(this, "Login", "item_name", "Social Login - Success");
                FirebaseAnalyticUtil.Companion.addUserInfo(this);
            } catch (Exception e) {
                try {
                    Log.e("Login Analytic Excep", e.toString());
                } catch (Exception e1) {
                    Log.e("Login Analytic Excep", e1.toString());
                }
            }

        } else if (status != null && status.toLowerCase().equals("error")) {

            // errorMsg is null when the callback has no error parameter.
            String errorMsg = uri.getQueryParameter("error");

            Intent error = new Intent();
            error.putExtra(LOGIN_ERROR_RESPONSE, errorMsg);

            // Failure is still reported as RESULT_OK, so the caller must check the
            // LOGIN_ERROR_RESPONSE extra to detect it.
            setResult(RESULT_OK, error);
            finish();
        }
    }

}
