/*
 * Shows one news story. The item comes from the launching intent or from saved state. Its body
 * loads in a WebView from an article feed URL built from the item's node id, and its header holds
 * either an embedded video player or the item's 16:9 thumbnail. onCreate binds the views and link
 * handling, and onResume reloads the page through resumeWebview, which also applies the saved text
 * zoom and rebuilds the prayer panel from PrayerUtil state. Taps go through one onClick switch,
 * and rotation toggles full-screen media through showFullScreen and the MotionLayout transitions.
 * Ad results are forwarded to the player fragment, while the item and most UI callbacks do nothing
 * here.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.AdCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ItemCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Ad_VAST_Builder;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerFragment;
import com.melmetor.cbnnews.app.android.christian.news.Util.AnimationUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.AppsFlyerUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.ImageUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.PlayerUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Acts as its own click listener and as the callback target for the item, UI and ad interfaces.
 * Many of those interface methods have empty bodies because this screen only needs the ad
 * callbacks.
 */
public class StoryActivity extends BaseCastActivity implements ItemCallbacks, View.OnClickListener, UICallbacks, AdCallback {
    private static final String TAG = "FRAGMENT_STORY";
    /**
     * Extra keys: PASSED_STORY_KEY carries the incoming item in the launch intent, NEWS_ITEM is
     * read from saved state, and NEWS_ITEM_KEY passes the item on to PrayerPointsActivity.
     */
    public static String PASSED_STORY_SECTION_NUM = "PASSED_STORY_SECTION_NUM";
    public static String PASSED_STORY_KEY = "PASSED_STORY_KEY";
    private static final String NEWS_ITEM = "NEWS_ITEM";
    public static final String TAG_PREVIOUS_FRAG = "pre_fragment_player_story";
    public static String NEWS_ITEM_KEY = "NEWS_ITEM_KEY";
    private boolean tabletSize = false;
    /**
     * Starts at a value that matches no Configuration orientation constant. onResume and
     * onConfigurationChanged assign it.
     */
    private int orientation = -10;
    private boolean isReloaded = false;
    private NewsItem passed_newsItem;
    private boolean hadBeenPrayedFor = false;
    /**
     * Set in resumeWebview from the prayer database. It blocks a second prayer tap and decides
     * whether leaving sends the cancel analytics event.
     */
    private boolean alreadyPrayed = false;
    private String userID;
    private static final String IS_RELOADED = "IS_RELOADED";


    private AppBarLayout app_bar_layout;
    private LinearLayout ll_text_size,ll_story_container,ll_video_container;
    private ImageButton ib_back,ib_send,ib_text_size;
    private SimpleDraweeView drawee_heading_pic,iv_background;
    private FrameLayout fl_background, fl_loading;
    private TextView tv_for_this_story,tv_daily_goal_ratio, tv_thank_you,tv_daily_goal;
    private TextView tv_x_large, tv_textsize_large, tv_textsize_normal,tv_pray;
    private ConstraintLayout cl_pray, container,parent_container,top_container,cl_pray_container_parent;
    private NestedScrollView scrollViewParentContainer;
    private WebView webView;
    private MotionLayout ml_story;
    private Guideline divider_guideline;
    private ImageView iv_details_completed,iv_details_description;
    /**
     * WebView text zoom percentages. For example, 140 draws text at 140% of the default size.
     * onClick passes the same values as literals.
     */
    public static int TEXT_SIZE_NORMAL = 100;
    public static int TEXT_SIZE_LARGE = 140;
    public static int TEXT_SIZE_X_LARGE = 175;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added to the window, so this has
        // to run before super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);

        // The intent extra is read after saved state, so it wins when both exist. The rest of the
        // activity dereferences passed_newsItem, so one of the two sources must supply it.
        if (savedInstanceState != null) {
            this.passed_newsItem = (NewsItem) savedInstanceState.getSerializable(NEWS_ITEM);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.passed_newsItem = (NewsItem) extras.getSerializable(PASSED_STORY_KEY);
        }

        overridePendingTransitionEnter();

        setContentView(R.layout.motion_layout_story);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        this.container = findViewById(R.id.container);
        ll_video_container = findViewById(R.id.ll_video_container);
        ll_story_container = findViewById(R.id.ll_story_container);
        webView = findViewById(R.id.webview);

        ib_send = findViewById(R.id.ib_send);
        ib_text_size = findViewById(R.id.ib_text_size);
        ib_back = findViewById(R.id.ib_back);

        ib_back.setOnClickListener(this);
        ib_send.setOnClickListener(this);
        ib_text_size.setOnClickListener(this);

        this.app_bar_layout = findViewById(R.id.app_bar_layout);
        ll_text_size = findViewById(R.id.ll_text_size);
        tv_x_large = findViewById(R.id.tv_x_large);
        tv_textsize_large = findViewById(R.id.tv_textsize_large);
        tv_textsize_normal = findViewById(R.id.tv_textsize_normal);
        tv_textsize_normal.setOnClickListener(this);
        tv_textsize_large.setOnClickListener(this);
        tv_x_large.setOnClickListener(this);


        this.drawee_heading_pic = findViewById(R.id.drawee_heading_pic);
        this.iv_background = findViewById(R.id.iv_background);
        this.fl_background = findViewById(R.id.fl_background);
        this.cl_pray = findViewById(R.id.cl_pray);
        this.tv_daily_goal_ratio = findViewById(R.id.tv_daily_goal_ratio);
        this.tv_daily_goal = findViewById(R.id.tv_daily_goal);
        this.tv_pray = findViewById(R.id.tv_pray);


        this.iv_details_completed = findViewById(R.id.iv_details_completed);
        this.iv_details_description = findViewById(R.id.iv_details_description);
        this.tv_for_this_story = findViewById(R.id.tv_for_this_story);
        this.tv_pray = findViewById(R.id.tv_pray);
        this.tv_thank_you = findViewById(R.id.tv_thank_you);
        this.cl_pray_container_parent = findViewById(R.id.cl_pray_container_parent);
        this.scrollViewParentContainer = findViewById(R.id.scrollViewParentContainer);
        this.parent_container = findViewById(R.id.parent_container);
        this.ml_story = findViewById(R.id.ml_story);

        this.top_container = findViewById(R.id.top_container);
        webView = findViewById(R.id.webview);
        this.divider_guideline = findViewById(R.id.divider_guideline);
        this.fl_loading = findViewById(R.id.fl_loading);



        // JavaScript lets the article page's scripts run inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);


        WebChromeClient wvcc = new WebChromeClient() {
        };

        final Activity activity = this;

        WebViewClient wvc = new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (request.getUrl() != null) {


                    Uri currentUri = request.getUrl();

                    if (currentUri != null) {
                        String href = currentUri.toString();
                        if (href != null && !href.isEmpty()) {
                            AppsFlyerUtil mAppsFlyerUtil = new AppsFlyerUtil();
                            // Lower-casing makes the substring match ignore case, so mixed-case
                            // URLs still trigger the events.
                            if (href.toLowerCase().contains("newsapp.example/giving/")) {
                                // send giving event
                                mAppsFlyerUtil.sendAppsFlyerEvent(activity, "","","cbn_giving");
                            } else if (href.toLowerCase().contains("email-forms")) {
                                // send newsletter subscription event
                                mAppsFlyerUtil.sendAppsFlyerEvent(activity, "NewsApp Newsletters","af_content","af_subscribe");
                            }
                        }
                    }

                    // links outside the story open in an external viewer
                    if (!passed_newsItem.getLink().contains(request.getUrl().toString())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        try {
                            // If no app can handle the link, the exception is swallowed. The
                            // method still returns true, so the WebView does not navigate either.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no installed app can open this link
                        }
                        return true;
                    } else
                        return false;
                }

                return false;
            }
        };

        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(wvc);

        if(webView != null){
            // resumeTimers is process-wide for all WebViews, not just this one, and undoes any
            // earlier pauseTimers call.
            webView.onResume();
            webView.resumeTimers();
        }

        cl_pray.setOnClickListener(this);
        tv_daily_goal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if(webView != null){
            webView.onResume();
            webView.resumeTimers();
        }

        // These locals shadow the fields of the same names, so the fields are left unchanged here.
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        int orientation = getResources().getConfiguration().orientation;

        // A non-empty video id puts a player into ll_video_container and hides the loading
        // overlay. Otherwise the thumbnail fills both the heading image and the background, and
        // the overlay keeps its layout visibility.
        if (passed_newsItem.getBrightcoveVideoId()!= null && !passed_newsItem.getBrightcoveVideoId().isEmpty()){
            PlayerUtil.playVideo(this,passed_newsItem,R.id.ll_video_container,false,false);
            fl_loading.setVisibility(View.INVISIBLE);

        } else {
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // One controller builder is shared by both image loads, which use the same thumbnail
            // URI.
            Uri uri = Uri.parse(passed_newsItem.getThumbnail16x9());
            ImageUtil.loadFrescoImage(uri, drawee_heading_pic, controller);
            drawee_heading_pic.setVisibility(View.VISIBLE);
            ImageUtil.loadFrescoImage(uri, iv_background, controller);
            iv_background.setVisibility(View.VISIBLE);
            fl_background.setVisibility(View.VISIBLE);
        }

        // A phone that starts in landscape (orientation 2) hides the app bar from the first frame.
        // Tablets keep it.
        if (!tabletSize && orientation == 2) {
            app_bar_layout.setVisibility(View.GONE);
        }

        // Runs in onCreate, before onResume, so the prayer store is prepared before resumeWebview
        // queries it.
        PrayerUtil.createPrayerDB(this);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        // The exit slide is set after finish so it replaces the default close animation.
        super.finish();
        overridePendingTransitionExit();
    }

    protected void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.in_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        orientation = getResources().getConfiguration().orientation;
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        // Phones are locked to portrait on every resume. onConfigurationChanged releases the lock
        // 6 seconds after each rotation.
        if (!tabletSize) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        String url = "https://www1.newsapp.example/app_feeds/rss/news/article.php?nid=" + this.passed_newsItem.getNodeId();
        webView.loadUrl(url);

        AnimationUtil.setupWindowEnterAnimations(this);
        resumeWebview();

    }

    /**
     * Reloads the article, applies the stored text zoom, and rebuilds the prayer panel. The panel
     * shows either the prompt views or the thank-you views, depending on whether this story was
     * already prayed for. It also refreshes the daily-goal text.
     */
    public void resumeWebview() {


        // load base url
        String url = "https://www1.newsapp.example/app_feeds/rss/news/article.php?nid=" + this.passed_newsItem.getNodeId();

        webView.loadUrl(url);

        // apply the saved text size
        int size = DataUtil.getTextSize(this);
        // Only stored sizes of at least 100 are applied. Smaller values leave the WebView at its
        // current zoom.
        if (size > 99) {
            changeWebviewFontSize(size);
        }


        // check whether the user has already prayed for this story
        this.userID = GeneralUtil.getUserID(this);
        // Without a non-empty node id the lookup is skipped, and alreadyPrayed keeps its previous
        // value (false on first run).
        if (passed_newsItem!= null && passed_newsItem.getNodeId() != null && !passed_newsItem.getNodeId().isEmpty() ) {
            this.alreadyPrayed = PrayerUtil.checkIfAlreadyPrayedFor(this, passed_newsItem);

        }

        // check to see if prayers are turned on
        if (PrayerUtil.getPrayerOnOfPreference(this)) {
            cl_pray.setVisibility(View.VISIBLE);

            // Exactly one of the two view groups is visible: the prompt (pray text, description,
            // icon) or the completed state (check icon, thank-you text).
            if (!this.alreadyPrayed) {
                this.tv_pray.setVisibility(View.VISIBLE);
                this.tv_for_this_story.setVisibility(View.VISIBLE);
                this.iv_details_description.setVisibility(View.VISIBLE);

                this.iv_details_completed.setVisibility(View.GONE);
                this.tv_thank_you.setVisibility(View.GONE);
            } else {

                this.tv_pray.setVisibility(View.GONE);
                this.tv_for_this_story.setVisibility(View.GONE);
                this.iv_details_description.setVisibility(View.GONE);

                this.iv_details_completed.setVisibility(View.VISIBLE);
                this.tv_thank_you.setVisibility(View.VISIBLE);
            }

            // show today's progress toward the daily goal
            int numberCompletedToday = PrayerUtil.getNumberOfPrayersToday(this);
            // The count of prayers made today feeds the "done/goal" label.
            setPrayerDailyGoalRatio(numberCompletedToday);

        } else {
            this.cl_pray.setVisibility(View.GONE);
        }
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.cl_pray:
                // Once the story has been prayed for, the panel ignores taps, so the prayer screen
                // cannot be opened again for it.
                if (!this.alreadyPrayed) {
                    showPrayerActivity();
                }
                break;

            case R.id.ib_back:
                // Leaving without having prayed is reported as a cancelled prayer topic, with the
                // story title as metadata.
                if (!this.alreadyPrayed) {
                    // we want to send if the prayer was cancelled
                    FirebaseAnalyticUtil.Companion.onTrackCTAEvent(this, new CTAMetadata("prayer_topics", "Cancel", "button", "Prayer Topic", "News Feed", passed_newsItem.getTitle(), null));
                }

                onBackPressed();
                break;

            case R.id.ib_send:
                GeneralUtil.share(passed_newsItem, this, "Article - Share");
                break;

            case R.id.ib_text_size:
                // Shows the size picker. It is hidden again by set_text_size after a choice.
                this.ll_text_size.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_x_large:
                set_text_size(175);
                break;
            case R.id.tv_textsize_large:
                set_text_size(140);
                break;
            case R.id.tv_textsize_normal:
                set_text_size(100);
        }
    }

    /**
     * Saves the size first so the next resumeWebview reapplies it. Then it zooms the current page
     * and closes the picker.
     */
    private void set_text_size(int size_value){
        DataUtil.saveTextSize(this, size_value);
        changeWebviewFontSize(size_value);
        this.ll_text_size.setVisibility(View.GONE);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        this.orientation = newConfig.orientation;
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);

        // in landscape, phones always go full screen, tablets only for video stories
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (!tabletSize) {
                ml_story.transitionToStart();
                showFullScreen(true);
            } else {

                // With Video , rotate the device to landscape
                if ((passed_newsItem.getBrightcoveVideoId() != null && !passed_newsItem.getBrightcoveVideoId().isEmpty())){
                    showFullScreen(true);
                    ml_story.transitionToStart();
                } else {
                    showFullScreen(false);
                }
            }
        } else {
            showFullScreen(false);
            ml_story.transitionToStart();
        }

        // release the orientation lock after a delay
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };


        // After 6000 ms the orientation becomes unspecified, so the device can rotate freely until
        // the next onResume locks phones to portrait again.
        handler.postDelayed(r, 6000);
        // Clears the application-wide full-screen flag after each rotation.
        NewsApplication.setShowFullScreen(false);


    }

    /**
     * Hides the app bar, the prayer container and the story text when full screen, shows them otherwise.
     *
     * @param showFullScreen true to hide everything except the media area
     */
    private void showFullScreen(boolean showFullScreen) {

        // Full screen hides the app bar, the prayer panel and the story scroll view together,
        // leaving only the media area.
        if (showFullScreen) {
            app_bar_layout.setVisibility(View.GONE);
            cl_pray_container_parent.setVisibility(View.GONE);
            scrollViewParentContainer.setVisibility(View.GONE);
        } else {
            app_bar_layout.setVisibility(View.VISIBLE);
            cl_pray_container_parent.setVisibility(View.VISIBLE);
            scrollViewParentContainer.setVisibility(View.VISIBLE);
        }

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // On tablets in full screen with a video, the motion layout is reset to its start state.
        // The landscape transition is set one second later, and the early return keeps the
        // portrait transition from overriding it. Every other tablet case uses the portrait
        // transition, and phones keep whatever transition the layout has.
        if (isTablet) {
            if (showFullScreen) {
                if (passed_newsItem!= null && passed_newsItem.getBrightcoveVideoId() != null && !passed_newsItem.getBrightcoveVideoId().isEmpty()){
                    ml_story.transitionToStart();

                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            ml_story.setTransition(R.id.transition_land);
                        }
                    };
                    handler.postDelayed(r, 1000);
                    return;
                }
            }
            ml_story.setTransition(R.id.transition_portrait);
        }
    }

    /**
     * These layout and player callbacks have no effect on this screen, and stopPlayers always
     * reports false.
     */
    @Override
    public void hideBottomToolNav(boolean hide){

    }
    @Override
    public void showTabletFullScreenLive(boolean showFullScreen){}
    @Override
    public void resize(){}
    @Override
    public void moveLiveScheduleLandscape(boolean close) {}
    @Override
    public void closePlayer(){}
    @Override
    public boolean stopPlayers() {return false;}
    @Override
    public void playLive(){}
    @Override
    public void hideToolBars(boolean hide){}

    @Override
    public void showTabletFullScreen(boolean showFullScreen, boolean ignoreOrientation) {
    }

    /**
     * Builds the "prefix done/goal" label. For example, 2 prayers with a goal of 5 gives "<prefix>
     * 2/5". When daily goals are off or there is no user id, it shows "<prefix> 0/0" whatever the
     * value passed in.
     */
    private void setPrayerDailyGoalRatio(int value) {

        boolean onOff = PrayerUtil.getDailyGoalsOnOfPreference(this);
        String prefix = getString(R.string.daily_goal);

        if (onOff && this.userID != null) {

            int goal_pray_per_day = PrayerUtil.getDailyPrayerGoal(this);

            String valueString = Integer.toString(value);
            String goalString = Integer.toString(goal_pray_per_day);
            String finalString = prefix + " " + valueString + "/" + goalString;

            this.tv_daily_goal.setText(finalString);
        } else {

            String goalString = Integer.toString(0);
            String finalString = prefix + " " + goalString + "/" + goalString;

            this.tv_daily_goal.setText(finalString);

        }
    }

    /**
     * The argument is a text zoom percentage, not a pixel width. For example, 175 scales the page
     * text to 175%.
     */
    public void changeWebviewFontSize(int width){
        this.webView.getSettings().setTextZoom(width);
    }


    private void showPrayerActivity() {

        // The prayer panel is the shared element of the scene transition. It is matched to the
        // next screen through the constraint_prayer_nav transition name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, cl_pray, getString(R.string.constraint_prayer_nav));
        Intent intent = new Intent(this, PrayerPointsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(NEWS_ITEM_KEY, passed_newsItem);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(this, intent, options.toBundle());
    }

    /**
     * Asks Ad_VAST_Builder for a VAST file with this activity as the callback. The result arrives
     * in populateAdFile, or in showAdRequestError on failure.
     */
    private void requestAd(NewsItem newsItem) {
        Ad_VAST_Builder.retrieveVastFile(newsItem,this);
    }

    @Override
    public void populateAdFile(String result) {
        Fragment frag = PlayerUtil.getPlayerFragment(this);
        // Only a non-empty result is handed to the player fragment, and only when that fragment is
        // a PlayerFragment.
        if (frag != null &&  frag instanceof PlayerFragment && result!=null && !result.isEmpty()) {
            ((PlayerFragment) frag).setAdDataToNewsItem(result);
        }
    }
    @Override
    public void showAdRequestError(String result) {
        Fragment frag = PlayerUtil.getPlayerFragment(this);
        // When the ad request fails, the player fragment starts playback through
        // startVideo(false).
        if (frag != null &&  frag instanceof PlayerFragment) {
            ((PlayerFragment) frag).startVideo(false);
        }
    }
    @Override
    public void itemSelected(NewsItem newsItem, int position){}

    @Override
    public void itemScrolled(float offset){}

}
