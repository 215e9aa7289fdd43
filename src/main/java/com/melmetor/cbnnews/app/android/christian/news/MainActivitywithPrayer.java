/*
 * Runs the main screen, with stacked pages for news, watch, shows, live and a show's episodes,
 * plus a slide-in section list, a search panel and the video player containers. onCreate binds the
 * views and listeners. onResume builds the news view model, draws the cached feed through
 * loadLists and asks DataUtil for a new feed when the cache is over thirty minutes old; DataUtil
 * answers through loadData, which calls loadLists again. showPage moves the chosen page to the top
 * of fl_list_wrapper, and changeSection, loadLists, populateTopicList and onBackPressed read that
 * topmost child to learn the current page. The feed, the section indexes and the adapters are
 * fields shared by all of these methods.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.AdCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.DataCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ErrorCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ItemCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LiveUpdateCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SectionCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ShowCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Ad_VAST_Builder;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Feeddata;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Show;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch.NewSearchViewModel;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.SearchAdapter;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.SearchViewModel;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Volley.VolleyRequests;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.IndividualItemModel;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.NewsItemViewModel;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.NewsItemViewModelFactory;
import com.melmetor.cbnnews.app.android.christian.news.Exo.ExoPlayerSingleton;
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.AlertComposer;
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.AlertPreferenceUtil;
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.BreakingNewsComposer;
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveCountdown;
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity;
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.AnimationUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.IterableUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.OnSwipeListener;
import com.melmetor.cbnnews.app.android.christian.news.Util.PagingHelper;
import com.melmetor.cbnnews.app.android.christian.news.Util.PlayerUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util;
import com.melmetor.cbnnews.app.android.christian.news.Util.VideoUtil;
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.ItemAdapter;
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.ItemAdapterNews;
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.SectionAdapter;
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.ShowAdapter;
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.WatchAdapter;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.GridViewDecorator;
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.LiveNewsFragment;
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.PlayerFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

/**
 * Implements the callback interfaces so that adapters, the feed loader, the search and item models
 * and the player fragments can report back. Each callback works on the views and feed fields
 * below.
 */
public class MainActivitywithPrayer extends BaseCastActivity implements ErrorCallback, SectionCallback, ItemCallbacks, ShowCallbacks,
        View.OnClickListener, SearchCallback, SwipeRefreshLayout.OnRefreshListener, DataCallback, UICallbacks,
        LiveUpdateCallback, StoryRetrieveCallback, AdCallback {
    private static final String HOME_LIST_POSITION = "HOME_LIST_POSITION";
    /**
     * Stays null until tryAgain or onRefresh builds it. onResume then calls retryFeed on it
     * instead of building a new one.
     */
    DataUtil dataUtil;
    private Observer<EntireFeed> feedObserver = null;
    InputMethodManager imm;
    private LinearLayout ll_videoInfo;
    private FrameLayout fl_horizontal_minimized_title_background;
    private ImageView video_drawee_view;
    private TextView tv_video_title;
    private TextView tv_currentRightVideo;
    private TextView tv_supportTitle;
    private TextView tv_supportDesc;
    private TextView tv_login;
    private SectionAdapter sectionAdapter;
    private LinearLayout ll_player_fragment_parent_container;
    private FrameLayout fl_loading;
    private ConstraintLayout cv_nav_container;
    private ConstraintLayout cv_nav_container2;
    private ConstraintLayout container;
    private LinearLayout ll_player_fragment_sub_parent_container;
    private RecyclerView home_item_list;
    private LinearLayout ll_NewsItems;
    private TextView tv_NewsItems;
    private View news_text_underline;
    private View watch_text_underline;
    private FrameLayout fl_list_wrapper;
    private RecyclerView watch_item_list;
    private RecyclerView shows_list;
    /**
     * The videoFeed of the watch section at watchSectionNumber, given to the watch adapter.
     */
    List<NewsItem> watchItemList;
    private List<String> sectionList;
    private RecyclerView rv_episode_list;
    private RecyclerView rv_section_list;
    private ItemAdapter episodeAdapter;
    /**
     * Stories from the current news section's feed, followed by recent stories read from the local
     * database. The same list object is cleared and refilled on each reload.
     */
    List<NewsItem> newsItemList;
    /**
     * Text of the main navigation label last tapped, first taken from the news label in onCreate.
     */
    private String currentMainSectionName;
    private TextView tv_current_section_title;
    private LinearLayout ll_story_player;
    private CardView cv_list_container;
    private LinearLayout ll_live_parent;
    private LinearLayout cv_section_title;
    /**
     * The fragment returned by PlayerUtil.playVideo when a watch story is tapped.
     */
    private com.melmetor.cbnnews.app.android.christian.news.Player.PlayerFragment currentPlayerFragment;
    private Space marginSpacer;
    private FrameLayout fl_list_wrapper_parent;
    private Guideline nav_bottom_mid_guideline;
    private ImageView iv_expand_triangle;
    private Guideline upper_nav_guideline;
    private Guideline middle_nav_guideline;
    private Guideline lower_nav_guideline;
    private Guideline list_guideline;
    private SwipeRefreshLayout swipe_container_home;
    private SwipeRefreshLayout swipe_container_watch;
    private SwipeRefreshLayout swipe_container_shows;
    private WatchAdapter mWatchItemAdapter;
    private AppBarLayout app_bar_layout;
    private Guideline lower_list_nav_guideline;
    private ConstraintLayout cl_home;
    private static final int EPOCH_MONTH = 2629743;
    private static boolean intentUsed;
    private LinearLayout ll_expand;
    private ImageView iv_section_arrow;

    private static final String FEED_BUNDLE = "FEED_BUNDLE";
    private static final String LOG_TAG = "UPDATING FEED";

    private RecyclerView search_list;
    private ImageButton ib_search;
    private ConstraintLayout cl_searchParent;
    private FrameLayout fl_overall_parent;
    private ImageButton search_right_exit;
    private ImageButton search_left_exit;
    private EditText et_search;
    SearchAdapter searchAdapter;
    private SearchViewModel mSearchViewModel;

    private int numResults;
    private TextView tv_search_note;
    private LinearLayout ll_live_schedule_container;
    private LinearLayout ll_live_player_parent;
    private AlertComposer alertComposer;
    private ComposeView alert_composable;
    private int lastPageShown = -1;
    private TextView tv_search_more;
    private ConstraintLayout cl_search_more;
    private ShowAdapter mShowAdapter;
    private ItemAdapterNews mNewsItemAdapter;
    private LinearLayout ll_right_landscape_schedule_container;

    private TextView tv_prayer_settings;
    private Switch switch_prayer_onOff;
    private CardView rl_profile_image;
    private ImageButton ib_profile_pic;
    private TextView tv_appInfo;
    private TextView tv_contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ID setup is tried again on each create until one call returns a non-null ID.
        if (iterableSet == false)
            iterableSet = IterableUtil.setGeneratedIterableID(this) != null;

        // Clears the cast-to-live flag, so the onResume check that opens the watch page runs only
        // if something sets the flag again.
        NewsApplication.setCasting_to_live(false);
        VolleyRequests.getKeyWordsMap(this);
        // Tablets follow the device rotation. Phones are held in portrait, and the other
        // orientation handlers keep that split.
        if (this.getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_main_prayer);
        home_item_list = findViewById(R.id.home_item_list);
        watch_item_list = findViewById(R.id.watch_item_list);
        shows_list = findViewById(R.id.shows_list);
        rv_episode_list = findViewById(R.id.rv_episode_list);
        rv_section_list = findViewById(R.id.rv_section_list);
        fl_list_wrapper = findViewById(R.id.fl_list_wrapper);
        cv_nav_container = findViewById(R.id.cv_nav_container);
        cv_nav_container2 = findViewById(R.id.cv_nav_container2);
        cl_home = findViewById(R.id.cl_home);
        tv_NewsItems = findViewById(R.id.tv_NewsItems);
        tv_currentRightVideo = findViewById(R.id.tv_currentRightVideo);
        // The nav_tag_id tag holds a page number for showPage. swapRightSideTextAndLists reads it,
        // and the 1 here opens the watch page.
        tv_currentRightVideo.setTag(R.id.nav_tag_id, 1);
        ll_expand = findViewById(R.id.ll_expand);
        iv_section_arrow = findViewById(R.id.iv_section_arrow);
        container = findViewById(R.id.container);
        cv_section_title = findViewById(R.id.cv_section_title);

        // These labels use the inner onClickListener for page navigation. The menu items further
        // down use the activity's own onClick.
        ll_expand.setOnClickListener(onClickListener);

        tv_current_section_title = findViewById(R.id.tv_current_section_title);
        tv_current_section_title.setOnClickListener(onClickListener);
        iv_section_arrow.setOnClickListener(onClickListener);
        tv_currentRightVideo.setOnClickListener(onClickListener);
        tv_NewsItems.setOnClickListener(onClickListener);
        ll_player_fragment_parent_container = findViewById(R.id.ll_player_fragment_parent_container);
        ll_player_fragment_sub_parent_container = findViewById(R.id.ll_player_fragment_sub_parent_container);
        ll_live_schedule_container = findViewById(R.id.ll_live_schedule_container);

        upper_nav_guideline = findViewById(R.id.upper_nav_guideline);
        lower_nav_guideline = findViewById(R.id.lower_nav_guideline);
        lower_list_nav_guideline = findViewById(R.id.lower_list_nav_guideline);
        middle_nav_guideline = findViewById(R.id.middle_nav_guideline);
        nav_bottom_mid_guideline = findViewById(R.id.nav_bottom_mid_guideline);
        list_guideline = findViewById(R.id.list_guideline);
        ll_live_parent = findViewById(R.id.ll_live_parent);

        app_bar_layout = findViewById(R.id.app_bar_layout);

        iv_expand_triangle = findViewById(R.id.iv_expand_triangle);
        iv_expand_triangle.setOnClickListener(this);
        marginSpacer = findViewById(R.id.marginSpacer);
        fl_list_wrapper_parent = findViewById(R.id.fl_list_wrapper_parent);
        cl_searchParent = findViewById(R.id.cl_searchParent);
        ib_search = findViewById(R.id.ib_search);
        ib_search.setOnClickListener(this);
        fl_overall_parent = findViewById(R.id.fl_overall_parent);
        search_right_exit = findViewById(R.id.search_right_exit);
        search_left_exit = findViewById(R.id.search_left_exit);
        search_right_exit.setOnClickListener(this);
        search_left_exit.setOnClickListener(this);
        et_search = findViewById(R.id.et_search);
        search_list = findViewById(R.id.search_list);
        ll_story_player = findViewById(R.id.ll_story_player);
        swipe_container_home = findViewById(R.id.swipe_container_home);
        swipe_container_home.setOnRefreshListener(this);
        swipe_container_watch = findViewById(R.id.swipe_container_watch);
        swipe_container_watch.setOnRefreshListener(this);
        swipe_container_shows = findViewById(R.id.swipe_container_shows);
        swipe_container_shows.setOnRefreshListener(this);

        fl_horizontal_minimized_title_background = findViewById(R.id.fl_horizontal_minimized_title_background);
        video_drawee_view = findViewById(R.id.video_drawee_view);
        tv_video_title = findViewById(R.id.tv_video_title);
        ll_videoInfo = findViewById(R.id.ll_videoInfo);
        tv_search_note = findViewById(R.id.tv_search_note);
        tv_search_more = findViewById(R.id.tv_search_more);
        cl_search_more = findViewById(R.id.cl_search_more);
        cl_search_more.setOnClickListener(this);
        news_text_underline = findViewById(R.id.news_text_underline);
        watch_text_underline = findViewById(R.id.watch_text_underline);
        tv_login = findViewById(R.id.tv_login);
        tv_supportTitle = findViewById(R.id.tv_supportTitle);
        tv_supportDesc = findViewById(R.id.tv_supportDesc);

        tv_login.setOnClickListener(this);
        tv_supportTitle.setOnClickListener(this);
        tv_supportDesc.setOnClickListener(this);
        tv_prayer_settings = findViewById(R.id.tv_prayer_settings);
        tv_prayer_settings.setOnClickListener(this);
        tv_contact = findViewById(R.id.tv_contact);
        tv_contact.setOnClickListener(this);
        // Has to run after cv_nav_container and ll_expand are bound, because it attaches touch
        // listeners to both.
        addNavSwipeListener();
        ll_live_player_parent = findViewById(R.id.ll_live_player_parent);
        fl_loading = findViewById(R.id.fl_loading);
        ll_expand = findViewById(R.id.ll_expand);
        switch_prayer_onOff = findViewById(R.id.switch_prayer_onOff);
        ib_profile_pic = findViewById(R.id.ib_profile_pic);
        rl_profile_image = findViewById(R.id.rl_profile_image);
        rl_profile_image.setOnClickListener(this);
        ib_profile_pic.setOnClickListener(this);

        tv_appInfo = findViewById(R.id.tv_appInfo);
        tv_appInfo.setOnClickListener(this);
        alert_composable = findViewById(R.id.alert_composable);
        // Fires for user toggles and also for the setChecked call in onResume when the value
        // changes. PrayerUtil gets the old state and returns the value kept for the next toggle.
        switch_prayer_onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prayerPreviouslyOn = PrayerUtil.savePrayerOnOfPreference(MainActivitywithPrayer.this, isChecked, prayerPreviouslyOn, "Tab_Bar");
            }
        });
        // The keyboard's search action runs a new search. Any other action returns false, so the
        // default handling still happens.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearchNewKot(et_search.getText().toString());
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        // Sets the starting main section name from the news label's text.
        if (tv_NewsItems != null)
            currentMainSectionName = tv_NewsItems.getText().toString();
    }

    /**
     * Set when a pull-to-refresh starts. loadData measures the refresh time from it.
     */
    Date refreshStartTime;
    private static final String CURRENT_LIST = "CURRENT_LIST";
    private static final String CURRENT_SECTION = "CURRENT_SECTION";
    private int currentPage;
    /**
     * The position last chosen in the section list. loadData passes it on to loadLists.
     */
    private int currentSectionNum = 0;
    private boolean nav_expanded = false;
    float guideLinePercentage = 0f;
    float percentageWidthChangeForPlayer = 0f;
    private int lastScrollY = 0;
    private int listNum = 0;
    private String mSectionName = "";
    private EntireFeed mEntireFeed;
    private NewsItemViewModel newsItemViewModel;
    private NewsItem currentNewsItem = null;
    private boolean isVisible = false;
    /**
     * Index into feeddata for the watch page. The section list puts live and shows first on
     * non-news pages, so changeSection subtracts 2 from the tapped position.
     */
    private int currentListID = 0;
    private String newsFeedSectionName = "";
    private String watchSectionName = "";
    private int watchSectionNumber = 0;
    /**
     * Index into feeddata for the news page. It is used directly because the news page's section
     * list has no extra entries.
     */
    private int newsSectionNumber = 0;
    /**
     * Row the news list scrolls back to after it is rebuilt. Tapping a story sets it and a
     * pull-to-refresh resets it to 0.
     */
    private int home_list_position = 0;
    /**
     * Marks a fetch started by pull-to-refresh, so loadData logs the time it took only for those
     * fetches.
     */
    private boolean isRefresh = false;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the list number and section name only when onSaveInstanceState stored them.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_LIST)) {
            listNum = savedInstanceState.getInt(CURRENT_LIST);
            mSectionName = savedInstanceState.getString(CURRENT_SECTION);
        }
    }
    /**
     * Handles the navigation bar labels and the section title. listPage stays -1 unless a case
     * picks a page for showPage at the end.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            lastScrollY = 0;
            int listPage = -1;
            switch (v.getId()) {
                case R.id.tv_current_section_title:
                case R.id.iv_section_arrow:
                    // Page 4 is the section list overlay. showPage slides it in or out depending
                    // on whether it is showing.
                    listPage = 4;
                    break;
                case R.id.ll_expand:
                    boolean shouldExpand = !nav_expanded;
                    sizeNavContainer(shouldExpand, true);
                    break;
                case R.id.tv_NewsItems:
                    // The news page is opened here with user-touch analytics, so it does not go
                    // through the listPage dispatch.
                    showPage(0, true);
                    if (v instanceof TextView)
                        currentMainSectionName = ((TextView)v).getText().toString();
                    setGreenDotVisibilities(v);
                    sizeNavContainer(false, false);
                    break;
                case R.id.tv_currentRightVideo:
                    if (v instanceof TextView)
                        currentMainSectionName = ((TextView)v).getText().toString();
                    // Returns the page number stored in the label's tag, which is 1 (the watch
                    // page) for this label.
                    listPage = swapRightSideTextAndLists(tv_currentRightVideo, true);
                    setGreenDotVisibilities(tv_currentRightVideo);
                    sizeNavContainer(false, false);
                    break;
                // These rows change the label highlight and close the menu but leave listPage at
                // -1, so the shown page stays the same.
                case R.id.tv_right_2nd_Row:
                    if (v instanceof TextView)
                        currentMainSectionName = ((TextView)v).getText().toString();
                    setGreenDotVisibilities(tv_currentRightVideo);
                    sizeNavContainer(false, false);
                    break;
                case R.id.tv_right_3rd_Row:
                    setGreenDotVisibilities(tv_currentRightVideo);
                    if (v instanceof TextView)
                        currentMainSectionName = ((TextView)v).getText().toString();
                    sizeNavContainer(false, false);
                    break;
                default:
                    break;
            }

            // Only positive page numbers go to showPage, because page 0 was already opened inside
            // its own case.
            if (listPage > 0 && listPage > -1) {
                showPage(listPage, true);
            }
        }
    };
    /**
     * Loaded from the stored preference in onResume, then replaced by PrayerUtil's return value on
     * each toggle.
     */
    private Boolean prayerPreviouslyOn = false;

    /**
     * Becomes true once IterableUtil returns a non-null ID, which stops further attempts in
     * onCreate.
     */
    private Boolean iterableSet = false;


    @Override
    protected void onUserLeaveHint() {
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_SECTION, mSectionName);
        outState.putInt(CURRENT_LIST, listNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading overlay at the start of every resume. It is shown again below if a new
        // feed is requested.
        fl_loading.setVisibility(View.GONE);
        hideStatusBar();
        isRefresh = false;
        // Clears the static flag, then opens any story passed in the launch intent before the
        // lists are drawn.
        intentUsed = false;
        checkForDeepLinking();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above makes the action bar non-null here, and its title
        // is blanked.
        getSupportActionBar().setTitle("");
        AnimationUtil.setupWindowExitAnimations(this);

        // Builds the view model on every resume from the database DAO held by the application.
        // populateNewsItemList reads stored stories through it, so this must come before
        // loadLists.
        final NewsItemViewModelFactory newsItemViewModelFactory = new NewsItemViewModelFactory(NewsApplication.newsItemDBKot.newsItemDAO());
        newsItemViewModel = newsItemViewModelFactory.create(NewsItemViewModel.class);
        // Draws the feed the application already holds, if any, before checking whether a new one
        // is needed.
        mEntireFeed = NewsApplication.getEntireFeed();
        if (mEntireFeed != null) {
            if (!mEntireFeed.feeddata.isEmpty() && mEntireFeed.feeddata.get(0) != null) {
                loadLists(0);
                // A live push extra opens the live page. The intent is cleared so the next resume
                // does not open it again.
                if (getIntent() != null && getIntent().hasExtra("CBN_LIVE_PUSH_EXTRA")) {
                    setIntent(null);
                    showPage(3, false);
                }
            }
        }
        isVisible = true;
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        long currentTime = System.currentTimeMillis();
        long lastTimeRefreshed = NewsApplication.getLastTimeRefreshed();
        long difference = currentTime - lastTimeRefreshed;
        // Thirty minutes is 1,800,000 ms. For example, a last refresh 40 minutes ago gives
        // 2,400,000 ms, which is over the limit, so the feed is fetched again. A missing cached
        // feed also forces a fetch.
        long thirtyMins = 1000 * 60 * 30;
        if ((difference > thirtyMins) || mEntireFeed == null) {
            // The first fetch goes through tryAgain, which builds the DataUtil and shows the
            // overlay. Later fetches reuse it with retryFeed.
            if (dataUtil == null) {
                tryAgain();
            } else {
                dataUtil.retryFeed();
                fl_loading.setVisibility(View.VISIBLE);
            }
        }
        FirebaseAnalyticUtil.Companion.addUserInfo(this);
        // While casting to live, the watch page (page 1) is opened again without analytics.
        if (NewsApplication.isCasting_to_live())
            showPage(1, false);

        sizeNavContainer(false, false);
        showUserInfo();
        // Syncs the switch with the stored preference. If the state changes, the switch listener
        // saves the preference again.
        prayerPreviouslyOn = PrayerUtil.getPrayerOnOfPreference(this);
        if (prayerPreviouslyOn)
            switch_prayer_onOff.setChecked(true);
        else
            switch_prayer_onOff.setChecked(false);
    }


    /**
     * Without a login name, the profile card is hidden and the label shows the login title. With
     * one, the label shows the name and the card is shown.
     */
    private void showUserInfo() {

        String login = GeneralUtil.getLoginName(this);
        if (login == null || login.isEmpty()) {
            rl_profile_image.setVisibility(View.GONE);
            tv_login.setText(getString(R.string.title_activity_login));
        } else {
            tv_login.setText(login);
            rl_profile_image.setVisibility(View.VISIBLE);
        }
        // Loads the saved profile bitmap, or the default logged-in drawable when there is none.
        // Both are resized to 90 by 90 and center-cropped.
        Bitmap profileBitmap = GeneralUtil.getUserProfileImage(this);
        if (profileBitmap != null && ib_profile_pic != null) {
            Glide.with(ib_profile_pic);
            Glide.with(this)
                    .load(profileBitmap)
                    .apply(new RequestOptions().override(90, 90).centerCrop())
                    .into(ib_profile_pic);
        } else {
            Glide.with(ib_profile_pic);
            Glide.with(this)
                    .load(R.drawable.mycbn_logged_in)
                    .apply(new RequestOptions().override(90, 90).centerCrop())
                    .into(ib_profile_pic);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        boolean shouldExit = true;
        if (cl_searchParent.getVisibility()== View.VISIBLE) {
            shouldExit = false;
            openCloseSearch();
        } else {
            // Shows the toolbars again, since full-screen video may have hidden them.
            hideToolBars(false);
            if (!isTablet) {
                UI_Util.rotate(this, true);
            }
            // stopPlayers returns true when a player fragment was present. In that case this back
            // press only closes the player.
            boolean playersStopped = stopPlayers();
            if (playersStopped)
                shouldExit = false;
            if (isTablet) {
                boolean showFullScreen = NewsApplication.isShowFullScreen();
                UI_Util.setToAppropriateLayout(this, container, showFullScreen, false);
            }
            // The topmost child of fl_list_wrapper is the page on screen.
            View lastListShown = fl_list_wrapper.getChildAt(fl_list_wrapper.getChildCount() - 1);
            // From the live page, back goes to the news page and moves the label highlight to
            // news.
            if (lastListShown != null && lastListShown.getId() == R.id.ll_live_parent)  {
                shouldExit = false;
                showPage(0, false);
                setGreenDotVisibilities(tv_NewsItems);
            }
            // From a show's episode list, back returns to the shows page. This is checked only if
            // no earlier step already kept the activity open.
            if (shouldExit && lastListShown != null && lastListShown.getId() == rv_episode_list.getId()) {
                shouldExit = false;
                showPage(2, false);
            }
            sizeNavContainer(false, false);
        }
        // The live schedule is shown again on every path, since landscape live playback may have
        // hidden it.
        ll_live_schedule_container.setVisibility(View.VISIBLE);
        if (shouldExit) {
            finish();
        } else {
            // When the activity stays, the orientation rule is applied again. Playback may have
            // released it.
            if (isTablet) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Read through isVisible(). The schedule fragment's timer is cancelled while the screen is
        // paused.
        isVisible = false;
        removeLiveScheduleFragment();
    }

    /**
     * Marks the item types first, then fills the alert banner and the news, watch and section
     * lists from the feed. The section title is then set to match the page on top. An empty or
     * missing feed starts a new fetch instead.
     */
    private void loadLists(int sectionNum) {
        setListTypes();
        if (mEntireFeed != null && mEntireFeed.feeddata != null && mEntireFeed.feeddata.size() > 0) {
            showAlerts();
            // The news list uses newsSectionNumber and the watch list uses watchSectionNumber, so
            // each page keeps its own section across reloads.
            populateNewsItemList(mEntireFeed.feeddata.get(newsSectionNumber));
            watchItemList = mEntireFeed.feeddata.get(watchSectionNumber).videoFeed;
            populateWatchItemList(false);
            populateTopicList(mEntireFeed.feeddata);
            View lastView = fl_list_wrapper.getChildAt(fl_list_wrapper.getChildCount() - 1);
            if (lastView != null) {
                if (lastView.getId() == swipe_container_watch.getId()) {
                    tv_current_section_title.setText(mEntireFeed.feeddata.get(watchSectionNumber).sectionName);
                } else if (lastView.getId() == swipe_container_home.getId()) {
                    tv_current_section_title.setText(mEntireFeed.feeddata.get(newsSectionNumber).sectionName);
                } else if (lastView.getId() == swipe_container_shows.getId()) {
                    tv_current_section_title.setText(getString(R.string.shows_lower_case));
                } else if (lastView.getId() != rv_episode_list.getId() && lastView.getId() == ll_live_parent.getId()) {
                    tv_current_section_title.setText(getString(R.string.live_lower_case));
                }
            }
        } else {
            tryAgain();
        }
    }

    /**
     * Flags each item: news feed items are neither watch stories nor shows, video feed items are
     * watch stories only, and show videos are both. itemSelected uses the watch-story flag to
     * choose between the player and the story screen.
     */
    private void setListTypes() {
        if (mEntireFeed != null && mEntireFeed.feeddata != null && mEntireFeed.feeddata.size() > -1) {
            // Each loop has its own try block, so an error in the section feeds still lets the
            // show videos be flagged. Items handled before the error keep their new flags.
            try {
                for (int i = 0; i < mEntireFeed.feeddata.size(); i++) {
                    for (NewsItem item : mEntireFeed.feeddata.get(i).newsFeed) {
                        item.setIsWatchStory(false);
                        item.setShow(false);
                    }
                    for (NewsItem item : mEntireFeed.feeddata.get(i).videoFeed) {
                        item.setIsWatchStory(true);
                        item.setShow(false);
                    }
                }
            } catch (Exception e) {
                Log.e("Story Type Set Error", e.toString());
            }
            try {
                for (int i = 0; i < mEntireFeed.shows.size(); i++) {
                    for (NewsItem item : mEntireFeed.shows.get(i).getVideos()) {
                        item.setIsWatchStory(true);
                        item.setShow(true);
                    }
                }
            } catch (Exception e) {
                Log.e("Story Type Set Error", e.toString());
            }
        }
    }

    @Override
    public void showSelected(Show show) {
        populateEpisodeList(show);
        try {
            FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Shows Feed", show.getTitle(), null);
        } catch (Exception e) {
            Log.e(e.toString(), "Firebase Analytic Exception");
        }
    }

    /**
     * A new adapter is made for each show. showPage(5) then brings the episode list to the top.
     */
    private void populateEpisodeList(Show show) {
        episodeAdapter = new ItemAdapter(this, this, R.layout.item_adapter, R.layout.item_adapter);
        episodeAdapter.setItemList(show.getVideos());
        episodeAdapter.setShow(show);
        rv_episode_list.setAdapter(episodeAdapter);
        episodeAdapter.notifyDataSetChanged();
        showPage(5, false);
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        // Attaches the news adapter to the home list again, alongside the episode setup.
        home_item_list.setAdapter(mNewsItemAdapter);
        // Tablets use a two-column grid. The decoration is added only when none is present,
        // because repeated calls would otherwise stack spacing.
        if (isTablet) {
            RecyclerView.ItemDecoration itemDecoration = new GridViewDecorator(5);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            rv_episode_list.setLayoutManager(mLayoutManager);
            if (rv_episode_list.getItemDecorationCount() < 1)
                rv_episode_list.addItemDecoration(itemDecoration);
        } else {
            addLayoutManager(rv_episode_list);
        }
    }


    private void populateNewsItemList(Feeddata feeddata) {
        // Reuses the existing list object when it has items, so code holding this list sees the
        // refill.
        if (newsItemList != null && newsItemList.size() > 0)
            newsItemList.clear();
        else
            newsItemList = new ArrayList<>();
        newsItemList.addAll(feeddata.newsFeed);
        // Keyed by node ID. Stored stories whose node ID already appears in the feed are skipped.
        // The map is built from the feed and updated as stored items are appended.
        HashMap<String, NewsItem> mNewsItemMap = new HashMap<>();
        for (NewsItem item : newsItemList) {
            mNewsItemMap.put(item.getNodeId(), item);
        }
        String recentStoriesDate = TimeUtil.getDBRecentStoriesDate();
        mNewsItemAdapter = new ItemAdapterNews(this, this,
                R.layout.item_adapter_large_alternate, R.layout.item_middle_adapter);
        // Append recent stories stored locally that the feed doesn't already contain
        final ItemAdapterNews newsAdapter = mNewsItemAdapter;
        // LiveData tied to this activity's lifecycle. Each time stored stories newer than the
        // recent-stories date arrive, any whose node ID is not yet in the map are appended. For
        // example, feed nodes A and B with stored B and C give A, B, C.
        newsItemViewModel.getNewsItemsFromDB(recentStoriesDate).observe(this,
                newsItems -> {
                    // A later call to this method replaces mNewsItemAdapter. An observer from an
                    // earlier call then returns early, so it does not add to the newer list.
                    if (newsAdapter != mNewsItemAdapter)
                        return;
                    if (newsItems != null && newsItems.size() > 0) {
                        for (NewsItem item : newsItems) {
                            if (!mNewsItemMap.containsKey(item.getNodeId())) {
                                newsItemList.add(item);
                                mNewsItemMap.put(item.getNodeId(), item);
                                // Runs after each appended story, so the adapter recomputes its
                                // large-row positions for the longer list.
                                mNewsItemAdapter.createLargePositionArray();
                            }
                        }
                    }
                    mNewsItemAdapter.notifyDataSetChanged();
                }
        );
        // The adapter is given the feed stories now. Stored stories arrive later through the
        // observer above, which appends to this same list object.
        mNewsItemAdapter.setItemList(newsItemList);
        newsFeedSectionName = feeddata.sectionName;
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        home_item_list.setAdapter(mNewsItemAdapter);
        if (isTablet) {
            RecyclerView.ItemDecoration itemDecoration = new GridViewDecorator(5);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            home_item_list.setLayoutManager(mLayoutManager);
            if (home_item_list.getItemDecorationCount() < 1)
                home_item_list.addItemDecoration(itemDecoration);
        } else {
            addLayoutManager(home_item_list);
        }

        try {
            // Waits 200 ms before scrolling to the saved row, giving the newly attached adapter
            // time to lay out its rows.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    home_item_list.scrollToPosition(home_list_position);
                }
            }, 200);
        }
        catch (Exception e) {
            Log.e("Position Excep", e.toString());
        }
    }

    private void addBreakingOrWatchLiveNews(boolean isWatchLive) {
        // true builds the banner from the feed's watch-live item, and false builds it from the
        // breaking-news item.
        if (isWatchLive) {
            BreakingNewsComposer breakingNewsComposer = new BreakingNewsComposer(alert_composable, mEntireFeed.watchLiveNews, this, isWatchLive);
            breakingNewsComposer.addBreakingNewsAlert();
        } else {
            BreakingNewsComposer breakingNewsComposer = new BreakingNewsComposer(alert_composable, mEntireFeed.breakingNews, this, isWatchLive);
            breakingNewsComposer.addBreakingNewsAlert();
        }
    }

    private void addLiveEventAlerts() {
        LiveUtil.EventStatus eventStatus;
        // An event with no start time hides the banner. An event that has ended (POST) hides it as
        // well.
        if (mEntireFeed.live_event.getStartTime() == null || mEntireFeed.live_event.getStartTime().isEmpty()) {
            alert_composable.setVisibility(View.GONE);
        } else {
            if (mEntireFeed.live_event.getEventId() != null && !mEntireFeed.live_event.getEventId().isEmpty()) {

            }
            eventStatus = LiveUtil.getEventStatus(mEntireFeed.live_event);
            if (eventStatus != LiveUtil.EventStatus.POST) {
                alertComposer = new AlertComposer(alert_composable, mEntireFeed.live_event, this);
                alertComposer.addAlerts();
                // Before the event starts, a countdown is set up. It calls this method again when
                // the status becomes LIVE or POST.
                if (eventStatus == LiveUtil.EventStatus.PRE)
                    startLiveCountdown(mEntireFeed.live_event);
            } else {
                alert_composable.setVisibility(View.GONE);
            }
        }
    }

    public void hideAlerts() {
        // Saves the time the banner was closed. showAlerts shows a banner only when
        // getAlertTimeClosedWithin24Hours returns true.
        alert_composable.setVisibility(View.GONE);
        AlertPreferenceUtil.saveAlertTimeClosed(this);
    }

    private void populateWatchItemList(boolean isPlaying) {
        // The watch list is built only when the feed has a named section at watchSectionNumber.
        // Otherwise the list keeps its previous adapter.
        if (mEntireFeed != null && mEntireFeed.feeddata != null
        && mEntireFeed.feeddata.size() > watchSectionNumber && mEntireFeed.feeddata.get(watchSectionNumber) != null
                && mEntireFeed.feeddata.get(watchSectionNumber).sectionName != null) {
            watchSectionName = mEntireFeed.feeddata.get(watchSectionNumber).sectionName;
            // isPlaying is passed to the new adapter. showPage passes true when it has to rebuild
            // the adapter while opening the watch page.
            mWatchItemAdapter = new WatchAdapter(this, this, R.layout.watch_item_adapter, this, isPlaying);
            mWatchItemAdapter.setItemList(watchItemList);
            watch_item_list.setAdapter(mWatchItemAdapter);
            // Any scroll-state change pauses a running live preview.
            watch_item_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (ExoPlayerSingleton.isLivePreview()) {
                        ExoPlayerSingleton.playPause(false);
                    }
                }
            });
            // Tablets use the same two-column grid as the news list, again adding the decoration
            // only once.
            if (getResources().getBoolean(R.bool.isTablet) ) {
                RecyclerView.ItemDecoration itemDecoration = new GridViewDecorator(5);
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
                watch_item_list.setLayoutManager(mLayoutManager);
                if (watch_item_list.getItemDecorationCount() < 1)
                    watch_item_list.addItemDecoration(itemDecoration);
            } else {
                addLayoutManager(watch_item_list);
            }
        }
    }

    private void clearNewsList() {
        // Empties the shared news list in place and resets the adapter to it.
        newsItemList.clear();
        mNewsItemAdapter.notifyDataSetChanged();
        mNewsItemAdapter.setItemList(newsItemList);
    }

    /**
     * Builds a new shows adapter. showPage calls this only when the shows list has no adapter.
     */
    private void populateShowList(List<Show> shows) {
        mShowAdapter = new ShowAdapter(this, this);
        mShowAdapter.setItemList(shows);
        shows_list.setAdapter(mShowAdapter);
        addLayoutManager(shows_list);
    }

    private void populateTopicList(List<Feeddata> feedDataList) {
        // Section names come from the feed. Live and Shows are put at positions 0 and 1 when the
        // top page is watch, shows, live or episodes. For example, Top, US, World becomes Live,
        // Shows, Top, US, World, and tapping World gives position 4, which changeSection turns
        // into feed index 2.
        sectionList = DataUtil.getSections(feedDataList);
        View childView = fl_list_wrapper.getChildAt(fl_list_wrapper.getChildCount() - 1);
        if (childView != null && (childView.getId() == swipe_container_watch.getId() ||
        childView.getId() == swipe_container_shows.getId() ||
                childView.getId() == ll_live_parent.getId() ||
                childView.getId() == rv_episode_list.getId())) {
            String live = getString(R.string.live);
            String shows = getString(R.string.shows);
            sectionList.add(0, live);
            sectionList.add(1, shows);
        }
        sectionAdapter = new SectionAdapter(this, this);
        sectionAdapter.setSectionList(sectionList);
        rv_section_list.setAdapter(sectionAdapter);
        addLayoutManager(rv_section_list);
        // The rebuilt list starts hidden. Page 4 in showPage slides it in.
        rv_section_list.setVisibility(View.GONE);
        // An up or right swipe on the section list slides it closed.
        gestureDetector = new GestureDetector(this,  new OnSwipeListener() {
            @Override
            public boolean onSwipe(Direction direction) {

                if (direction == Direction.up || direction == Direction.right){
                  showHideSectionList(false);
                }
                return true;
            }

        });
        // The touch listener sends every event to the swipe detector and returns true, marking the
        // event as handled.
        rv_section_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }
    private GestureDetector gestureDetector;

    /**
     * Vertical list with nested scrolling off, used for the phone layouts and for the section,
     * shows and search lists.
     */
    private void addLayoutManager(RecyclerView rv) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(linearLayoutManager);
        rv.setNestedScrollingEnabled(false);
    }

    /**
     * Each nav label's tag holds its page number. The tapped label and tv_currentRightVideo swap
     * text and tags, and the tapped label's old tag (at least 1) becomes listNum and the return
     * value. The one caller passes tv_currentRightVideo itself, so both swaps write back the same
     * values and the result is its tag, 1.
     */
    private int swapRightSideTextAndLists(TextView textView, boolean fromUserTouch) {
        int id = 0;
        try {
            id = (int) textView.getTag(R.id.nav_tag_id);
        } catch (Exception e) {
            Log.e("No Tag Defined Error", e.toString());
        }
        String previousRightText = tv_currentRightVideo.getText().toString();
        String currentRightText = textView.getText().toString();

        tv_currentRightVideo.setText(currentRightText);
        textView.setText(previousRightText);
        if (id < 1)
            id = 1;
        textView.setTag(R.id.nav_tag_id, (int) tv_currentRightVideo.getTag(R.id.nav_tag_id));
        tv_currentRightVideo.setTag(R.id.nav_tag_id, id);
        listNum = id;
        return id;
    }

    /**
     * Detaches the adapters of pages that are not being shown. showPage rebuilds the watch and
     * shows adapters when it finds them null. The episode adapter is rebuilt only by
     * populateEpisodeList.
     */
    private void clearUnusedAdaptersForMemory(int numShown) {
        if (episodeAdapter != null && numShown != 5) {
            rv_episode_list.setAdapter(null);
        }
        if (mShowAdapter != null && numShown != 2) {
            shows_list.setAdapter(null);
        }
        if (mWatchItemAdapter != null && numShown != 1) {
            watch_item_list.setAdapter(null);
        }
    }

    private void showAlerts() {
        // Banners are chosen in this order: breaking news with a title, then a live event with an
        // ID, then watch-live news with a title. If none applies, or the closed-time check fails,
        // the banner is hidden.
        if (AlertPreferenceUtil.getAlertTimeClosedWithin24Hours(this)) {
            if (mEntireFeed.breakingNews != null && mEntireFeed.breakingNews.getTitle() != null &&
                    !mEntireFeed.breakingNews.getTitle().isEmpty()) {
                alert_composable.setVisibility(View.VISIBLE);
                addBreakingOrWatchLiveNews(false);
            } else if (mEntireFeed.live_event != null && mEntireFeed.live_event.getEventId() != null &&
                    !mEntireFeed.live_event.getEventId().isEmpty()) {
                // A live-event extra in the intent opens the event's detail screen. That method
                // clears the intent so it opens only once.
                if (getIntent() != null && getIntent().hasExtra("CBN_LIVE_EVENT_EXTRA")) {
                    openLiveEventDeepLink();
                }
                boolean wasShown = AlertPreferenceUtil.getAlertAlreadyViewed(this, mEntireFeed.live_event.getEventId());
                // Sticky events always show the banner. Other events show it only until
                // AlertPreferenceUtil records that it was viewed.
                if ((mEntireFeed.live_event.getSticky() != null && mEntireFeed.live_event.getSticky()) || !wasShown) {
                    alert_composable.setVisibility(View.VISIBLE);
                    addLiveEventAlerts();
                } else {
                    alert_composable.setVisibility(View.GONE);
                }
            } else if (mEntireFeed.watchLiveNews != null && mEntireFeed.watchLiveNews.getTitle() != null &&
                    !mEntireFeed.watchLiveNews.getTitle().isEmpty()) {
                alert_composable.setVisibility(View.VISIBLE);
                addBreakingOrWatchLiveNews(true);
            } else {
                alert_composable.setVisibility(View.GONE);
            }
        } else {
            alert_composable.setVisibility(View.GONE);
        }
    }



    /**
     * Opens a page by number: 0 news, 1 watch, 2 shows, 3 live, 4 section list, 5 episodes. Pages
     * other than 4 are brought to the top of fl_list_wrapper, and the other methods read that top
     * page. fromUserTouch controls whether most pages record analytics.
     */
    private void showPage(final int position, boolean fromUserTouch) {
        hideStatusBar();
        // Glide's memory cache is cleared on every page change. The search panel is also hidden.
        Glide.get(this).clearMemory();
        cl_searchParent.setVisibility(View.GONE);
        View listToShow = cl_home;
        // A running live preview is kept when switching to the watch list
        if (position == 1) {
            if (!ExoPlayerSingleton.isLivePreview())
                stopPlayers();
        } else {
            stopPlayers();
        }

        switch (position) {
            case 0:
                listToShow = cl_home;
                tv_current_section_title.setText(newsFeedSectionName);
                try {
                    FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "News Feed", newsFeedSectionName, null);
                    FirebaseAnalyticUtil.Companion.navigationTitleClick(this, newsFeedSectionName, "News Feed");
                } catch (Exception e) {
                    Log.e(e.toString(), "Firebase Analytic Exception");
                }
                break;
            case 1:

                // The watch adapter may have been detached by clearUnusedAdaptersForMemory, so it
                // is rebuilt here in playing mode.
                if (watch_item_list.getAdapter() == null) {
                    populateWatchItemList(true);
                }
                listToShow = swipe_container_watch;
                tv_current_section_title.setText(watchSectionName);
                if (fromUserTouch) {
                    FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Watch Feed", watchSectionName, null);
                    FirebaseAnalyticUtil.Companion.navigationTitleClick(this, watchSectionName, "Watch Feed");
                }
                clearUnusedAdaptersForMemory(position);
                break;
            case 2:
                listToShow = swipe_container_shows;
                if (shows_list.getAdapter() == null) {
                    populateShowList(mEntireFeed.shows);
                }
                tv_current_section_title.setText(getString(R.string.shows_lower_case));
                if (fromUserTouch) {
                    FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Shows Feed", "All Shows", null);
                    FirebaseAnalyticUtil.Companion.navigationTitleClick(this, "All Shows", "Shows Feed");
                }
                clearUnusedAdaptersForMemory(position);
                break;
            // The episode page always records analytics and keeps the current section title.
            case 5:
                listToShow = rv_episode_list;

                FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Shows Feed", "Show Episode List", null);
                FirebaseAnalyticUtil.Companion.navigationTitleClick(this, "Show Episode List", "Shows Feed");
                break;
            case 3:
                listToShow = ll_live_parent;
                tv_current_section_title.setText(getString(R.string.live_lower_case));
                if (fromUserTouch) {
                    FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Live", "Example News Channel Live", null);
                    FirebaseAnalyticUtil.Companion.navigationTitleClick(this, "Example News Channel Live", "Live");
                }
                break;
            case 4:
                listToShow = rv_section_list;
                break;
        }
        View lastView = fl_list_wrapper.getChildAt(fl_list_wrapper.getChildCount() - 1);
        // Page 4 is an overlay toggle: it slides out if showing. Otherwise it slides in and
        // highlights the entry that matches the current title.
        if (listToShow == rv_section_list) {
            if (rv_section_list.getVisibility() == View.VISIBLE) {
                AnimationUtil.slideTransFromTop(fl_list_wrapper_parent, listToShow, false);
            } else {
                AnimationUtil.slideTransFromTop(fl_list_wrapper_parent, listToShow, true);
                sectionAdapter.setCurrentSelection(tv_current_section_title.getText().toString());
                sectionAdapter.notifyDataSetChanged();
            }
        } else {
            // A page that is already on top is left as is. Otherwise it is hidden, brought to the
            // front and slid in from the left. The section list is then rebuilt, because whether
            // Live and Shows come first depends on the top page.
            if (lastView != null && listToShow != null && listToShow.getId() != lastView.getId()) {
                listToShow.setVisibility(View.GONE);
                fl_list_wrapper.bringChildToFront(listToShow);
                AnimationUtil.slideTransFromLeft(fl_list_wrapper, listToShow);
                if (mEntireFeed != null && mEntireFeed.feeddata != null)
                    populateTopicList(mEntireFeed.feeddata);
            }
            // The live page loads the live player and schedule. Any other page removes the
            // schedule fragment.
            if (position == 3) {
                populateLiveChannel();
            } else {
                Fragment background = getSupportFragmentManager().findFragmentById(R.id.ll_live_schedule_container);
                if (background != null) {
                    getSupportFragmentManager().beginTransaction().remove(background).commit();
                }
            }
        }

        // On the watch page, a live preview is started when no player exists. If a player already
        // exists, its live preview is resumed instead.
        if (position == 1) {
            if (ExoPlayerSingleton.getPlayer() == null) {
                if (mWatchItemAdapter != null)
                    mWatchItemAdapter.startLivePreview(true);
            } else {
                if (mWatchItemAdapter != null) {
                    ExoPlayerSingleton.playPauseLivePreview(true);
                }
            }
        }
    }

    /**
     * Highlights the watch label when it was the view clicked, and the news label for any other
     * view, moving the underline to match.
     */
    private void setGreenDotVisibilities(View viewClick) {
        if (viewClick.getId() == tv_currentRightVideo.getId()) {
            tv_currentRightVideo.setTextColor(getResources().getColor(R.color.bottom_active_text));
            tv_NewsItems.setTextColor(getResources().getColor(R.color.white));
            news_text_underline.setVisibility(View.INVISIBLE);
            watch_text_underline.setVisibility(View.VISIBLE);
        } else {
            tv_NewsItems.setTextColor(getResources().getColor(R.color.bottom_active_text));
            tv_currentRightVideo.setTextColor(getResources().getColor(R.color.white));
            news_text_underline.setVisibility(View.VISIBLE);
            watch_text_underline.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Makes the section list clickable and slides it out with the hide flag.
     */
    private void showHideSectionList(boolean show) {
        rv_section_list.setClickable(true);
        AnimationUtil.slideTransFromTop(fl_list_wrapper_parent, rv_section_list, false);
    }


    /**
     * Expanding moves the spacer to the upper guideline and sets the bottom-middle guideline to
     * the expanded_nav_pos value. Collapsing moves it to the lower list guideline and the middle
     * guideline to 1. Analytics are sent only when fromUser is true.
     */
    private void sizeNavContainer(boolean shouldExpand, boolean fromUser) {
        if (shouldExpand) {
            nav_expanded = true;
            AnimationUtil.animateNav_Move(container, marginSpacer, upper_nav_guideline, ConstraintSet.BOTTOM, ConstraintSet.TOP, 0);
            TypedValue typedValue = new TypedValue();
            getResources().getValue(R.dimen.expanded_nav_pos, typedValue, true);
            float percentage = typedValue.getFloat();
            nav_bottom_mid_guideline.setGuidelinePercent(percentage);
            iv_expand_triangle.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_36dp));
            if (fromUser)
                FirebaseAnalyticUtil.Companion.setFirebaseIconClick(this, "Expand", "Main Menu", null);
        } else {
            AnimationUtil.animateNav_Move(container, marginSpacer, lower_list_nav_guideline, ConstraintSet.BOTTOM, ConstraintSet.TOP, 0);
            iv_expand_triangle.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white_36dp));
            nav_bottom_mid_guideline.setGuidelinePercent(1);
            if (fromUser)
                FirebaseAnalyticUtil.Companion.setFirebaseIconClick(this, "Close Menu", "Main Menu", null);
        }
        nav_expanded = shouldExpand;
    }

    @Override
    public void tryAgain() {
        fl_loading.setVisibility(View.VISIBLE);
        dataUtil = new DataUtil();
        dataUtil.createFeedObserver(this, this, this);
    }

    @Override
    public void changeSection(String sectionName, int position) {
        showHideSectionList(false);
        currentSectionNum = position;
        NewsApplication.setCurrentNewsSectionNum(position);
        tv_current_section_title.setText(sectionName);
        mSectionName = sectionName;
        if (sectionName != null && sectionName.equals(getString(R.string.shows))) {
            showPage(2, false);
        } else if (sectionName != null && sectionName.equals(getString(R.string.live))) {
            showPage(3, false);
        } else {
            View lastView = fl_list_wrapper.getChildAt(fl_list_wrapper.getChildCount() - 1);
            if (lastView != null) {
                // Watch sections are listed after the "live" and "shows" entries
                if (lastView.getId() == ll_live_parent.getId() ||
                lastView.getId() == swipe_container_shows.getId()) {
                    watchSectionName = sectionName;
                    watchSectionNumber = position - 2;
                    showPage(1, false);
                    mWatchItemAdapter.setItemList(mEntireFeed.feeddata.get(watchSectionNumber).videoFeed);
                } else if (lastView.getId() == swipe_container_watch.getId()) {
                    watchSectionNumber = position - 2;
                    watchItemList = mEntireFeed.feeddata.get(watchSectionNumber).videoFeed;
                    mWatchItemAdapter.setItemList(watchItemList);
                    watchSectionName = sectionName;
                } else if (lastView.getId() == cl_home.getId()) {
                    mNewsItemAdapter.setItemList(mEntireFeed.feeddata.get(position).newsFeed);
                    newsSectionNumber = position;
                    newsFeedSectionName = sectionName;
                } else if (lastView.getId() == rv_episode_list.getId()) {
                    watchSectionNumber = position - 2;
                    watchItemList = mEntireFeed.feeddata.get(watchSectionNumber).videoFeed;
                    mWatchItemAdapter.setItemList(watchItemList);
                    watchSectionName = sectionName;
                    showPage(1, false);
                }
            }
        }
        try {
            FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "News Feed", sectionName, null);
        } catch (Exception e) {
            Log.e(e.toString(), "Firebase Analytic Exception");
        }
    }

    public void showStory(NewsItem newsItem) {
        // Closes the nav menu only when this activity is the task root, then opens the story with
        // FLAG_ACTIVITY_SINGLE_TOP.
        if (isTaskRoot()) {
            sizeNavContainer(false, false);
        }
        Intent intent = new Intent(this, StoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StoryActivity.PASSED_STORY_KEY, newsItem);
        startActivity(intent);
    }

    /**
     * Builds a title-only item with the live channel URL and stores it as the current item. With a
     * connected cast session it is handed to the base class. Otherwise the live player and
     * schedule fragments replace whatever those containers held.
     */
    private void populateLiveChannel() {
        NewsItem newsItem = new NewsItem();
        newsItem.setTitle("Example News Live");
        String videoUrl = ExoPlayerSingleton.getLive_channel_url();
        newsItem.setVideoURL(videoUrl);
        newsItem.setThumbnail4x3(null);
        NewsApplication.setCurrentNewsItem(newsItem);
        if (super.getCastSession() != null && super.getCastSession().isConnected()) {
            super.onApplicationConnected(super.getCastSession());
        } else {
            PlayerFragment playerFragment = PlayerFragment.newInstance("live");
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.ll_live_player_parent, playerFragment).commit();

            LiveNewsFragment liveNewsFragment = new LiveNewsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_live_schedule_container, liveNewsFragment).commit();
        }
    }

    /**
     * Starts the fragment in the live container, if it is a PlayerFragment.
     */
    public void startLivePlayer() {
        Fragment videoFragment = null;
        videoFragment = PlayerUtil.findLiveVideoFragment(R.id.ll_live_player_parent, this);
        if (videoFragment != null && videoFragment instanceof PlayerFragment) {
            ((PlayerFragment) videoFragment).startVideo(false);
        }
    }

    @Override
    public boolean stopPlayers() {
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        UI_Util.removePlayerBottomConstraint(container, ll_player_fragment_parent_container, this);
        boolean isPlaying = ExoPlayerSingleton.isPlaying();
        ExoPlayerSingleton.releasePlayer();
        if (ll_player_fragment_parent_container.getVisibility() == View.VISIBLE) {
            ll_player_fragment_parent_container.setVisibility(View.VISIBLE);
            ll_player_fragment_parent_container.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ll_player_fragment_parent_container.setAlpha(1f);
                    ll_player_fragment_parent_container.setVisibility(View.GONE);
                    resetPlayerSize();
                }
            });
        }
        boolean fragmentExists = PlayerUtil.isPlayerFragmentPresnet(this);
        if (fragmentExists)
           PlayerUtil.removePlayerFragment(this);
        if (!isTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Also cancels the live schedule's timer.
        removeLiveScheduleFragment();
        return fragmentExists;
    }

    /**
     * Only cancels the schedule fragment's timer. The fragment stays attached.
     */
    private void removeLiveScheduleFragment() {
        Fragment liveFragment = getSupportFragmentManager().findFragmentById(R.id.ll_live_schedule_container);
        if (liveFragment != null && liveFragment instanceof LiveNewsFragment) {
            ((LiveNewsFragment) liveFragment).cancelTimer();
        }
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Position 0 is treated as the watch-live banner whenever the feed holds watchLiveNews with a
     * link, unless the tapped item is a watch story. Links on the news site's own prefix open in
     * StoryActivity and any other link opens through ACTION_VIEW. A position-0 tap on an item with
     * no link does nothing.
     */
    @Override
    public void itemSelected(NewsItem newsItem, int listPosition) {
        if (NewsApplication.getEntireFeed() != null && NewsApplication.getEntireFeed().watchLiveNews != null && listPosition == 0 && !newsItem.isWatchStory()) {
            if (NewsApplication.getEntireFeed().watchLiveNews.getLink() != null && !NewsApplication.getEntireFeed().watchLiveNews.getLink().isEmpty()) {
                if (newsItem.getLink() != null && newsItem.getLink().toLowerCase().contains("http://www1.example-news.example/news")) {
                    showStory(newsItem);
                } else if (newsItem.getLink() != null && !newsItem.getLink().isEmpty()) {
                    String link = newsItem.getLink();
                    String urlHeader = "http://";
                    if (link.startsWith("https://") || link.startsWith("http://"))
                        urlHeader = "";
                    link = urlHeader + link;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link));
                    startActivity(i);
                }
            }
        } else {
            // Any other tap stores the item as current, then opens watch stories in the player and
            // other stories with a link on the story screen.
            hideStatusBar();
            currentNewsItem = newsItem;
            NewsApplication.setCurrentNewsItem(newsItem);
            String hierarchyName = "";
            if (tv_current_section_title != null && tv_current_section_title.getText() != null) {
                hierarchyName = tv_current_section_title.getText().toString();
            }
            if (newsItem.isWatchStory()) {
                int orientation = getResources().getConfiguration().orientation;
                boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
                // Phones use the main player container and make it visible. Tablets play into the
                // sub container.
                LinearLayout player_fragment_parent = ll_player_fragment_parent_container;
                if (!isTablet && player_fragment_parent.getVisibility() != View.VISIBLE)
                    player_fragment_parent.setVisibility(View.VISIBLE);
                if (isTablet) {
                    player_fragment_parent = ll_player_fragment_sub_parent_container;
                }
                VideoUtil.addSeriesToVideo(newsItem);
                currentPlayerFragment = PlayerUtil.playVideo(MainActivitywithPrayer.this, newsItem, player_fragment_parent.getId(), true, true);
                if (isTablet) {
                    // Tablets wait 200 ms before switching to the player layout, so the player
                    // fragment can be added first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UI_Util.setToAppropriateLayout(MainActivitywithPrayer.this, container, false, true);
                        }
                    }, 200);
                }
                try {
                    if (newsItem != null && newsItem.getSeriesName() != null)
                        FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Watch Feed", hierarchyName, newsItem.getSeriesName() + newsItem.getTitle());
                    else
                        FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Watch Feed", hierarchyName, newsItem.getTitle());
                    FirebaseAnalyticUtil.Companion.navigationTitleClick(this, "Watch Feed", hierarchyName);
                } catch (Exception e) {
                    Log.e(e.toString(), "Firebase Analytic Exception");
                }
            } else {
                if (newsItem.getLink() != null && !newsItem.getLink().isEmpty()) {
                    // Saves a row up to two below the tapped one, kept within the adapter's count,
                    // for the list to scroll back to. With 20 items, tapping row 5 saves 7 and
                    // tapping row 18 saves 19.
                    if (mNewsItemAdapter != null && mNewsItemAdapter.getItemCount() >= listPosition + 3) {
                        home_list_position = listPosition + 2;
                    } else if (mNewsItemAdapter != null && mNewsItemAdapter.getItemCount() >= listPosition + 2) {
                        home_list_position = listPosition + 1;
                    } else {
                        home_list_position = listPosition;
                    }
                    showStory(newsItem);
                    if (newsItem != null && newsItem.getTitle() != null) {
                        VideoUtil.addSeriesToVideo(newsItem);
                        try {
                            FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "News Feed", hierarchyName, newsItem.getTitle());
                            FirebaseAnalyticUtil.Companion.navigationTitleClick(this, "News Feed", hierarchyName);
                        } catch (Exception e) {
                            Log.e(e.toString(), "Firebase Analytic Exception");
                        }
                    }
                }
            }
        }
    }


    /**
     * Asks for the item's VAST file. The answer comes back through populateAdFile or
     * showAdRequestError, and any exception thrown here is only logged.
     */
    private void requestAd(NewsItem newsItem) {
        try {
            Ad_VAST_Builder.retrieveVastFile(newsItem, this);
        } catch (Exception e) {
            Log.e("Ad Error", e.toString());
        }
    }

    @Override
    public void populateAdFile(String vastUrl) {
        Fragment video = PlayerUtil.getPlayerFragment(this);
        if (video != null && video instanceof PlayerFragment) {
            if (vastUrl != null && !vastUrl.isEmpty())
                ((PlayerFragment) video).setAdDataToNewsItem(vastUrl);
        }
    }

    @Override
    public void showAdRequestError(String errorMessage) {
        Fragment video = PlayerUtil.getPlayerFragment(this);
        if (video != null && video instanceof PlayerFragment) {
            ((PlayerFragment) video).startVideo(false);
        }
    }

    /**
     * Only in landscape: shows the video info panel with a blurred 16:9 thumbnail and the current
     * item's title, when those views and an item exist.
     */
    private void showVideoInfoForTabletLandscape() {
        int mOrientation = this.getResources().getConfiguration().orientation;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_videoInfo != null) {
                ll_videoInfo.setVisibility(View.VISIBLE);
                if (fl_horizontal_minimized_title_background != null &&
                        video_drawee_view != null &&
                        tv_video_title != null && currentNewsItem != null) {
                    if (currentNewsItem.getThumbnail16x9() != null)
                        Picasso.get()
                            .load(currentNewsItem.getThumbnail16x9())
                            .transform(new BlurTransformation(this))
                            .into(video_drawee_view);
                    if (currentNewsItem.getTitle() != null) {
                        tv_video_title.setText(currentNewsItem.getTitle());
                    }
                }
            }
        }
    }

    @Override
    public void itemScrolled(float scroll) {
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        int orientation = getResources().getConfiguration().orientation;
        if ((scroll > 0 || scroll < 0) && orientation != Configuration.ORIENTATION_LANDSCAPE) {
            Fragment playerFragment = null;
            playerFragment = PlayerUtil.retrievePlayerFragment(this, R.id.ll_player_fragment_parent_container);
            if (playerFragment == null)
                playerFragment = PlayerUtil.retrievePlayerFragment(this, R.id.ll_player_fragment_sub_parent_container);
            if (playerFragment != null) {
                UI_Util.changePlayerSize(container, ll_player_fragment_parent_container, scroll, this);
            }
        }
    }

    /**
     * Calls changePlayerSize ten times with a growing total. A stepSize of 50 gives 5, 10, 15 and
     * so on up to 50.
     */
    private void smoothTransition(final float stepSize, final LinearLayout finalPlayer_fragment_parent_container) {
        // Smooth out the transition so it is less jittery
        float scroll = 0f;
        for (int ndx = 0; ndx < 10; ndx++) {
            scroll += stepSize / 10;
            UI_Util.changePlayerSize(container, finalPlayer_fragment_parent_container, scroll, this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                openLogin();
                FirebaseAnalyticUtil.Companion.setFirebaseMenuItemClickClick(this, "Login", "Login");
                break;
            case R.id.rl_profile_image:
                openLogin();
                FirebaseAnalyticUtil.Companion.setFirebaseIconClick(this, "User Profile", "User Profile", null);
                break;
            case R.id.ib_profile_pic:
                openLogin();
                FirebaseAnalyticUtil.Companion.setFirebaseMenuItemClickClick(this, "User Profile", "User Profile");
                break;
            case R.id.ib_search:
                openCloseSearch();
                break;
            case R.id.iv_expand_triangle:
                boolean shouldExpand = !nav_expanded;
                sizeNavContainer(shouldExpand, true);
                break;
            case R.id.search_left_exit:
                openCloseSearch();
                break;
            case R.id.search_right_exit:
                // Clears the query and results but leaves the search panel open.
                et_search.setText("");
                clearSearchList();
                tv_search_note.setText("");
                fl_loading.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_appInfo:
                showSettings();
                FirebaseAnalyticUtil.Companion.setFirebaseMenuItemClickClick(this, "App Info", "App Info");
                break;
            case R.id.tv_contact:
                showContactPage();
                FirebaseAnalyticUtil.Companion.setFirebaseMenuItemClickClick(this, "Contact", "Contact");
                break;
            case R.id.tv_prayer_settings:
                showPrayerSettings();
                FirebaseAnalyticUtil.Companion.setFirebaseMenuItemClickClick(this, "prayerSettings", "prayerSettings");
                break;
            case R.id.tv_supportTitle:
            case R.id.tv_supportDesc:
                // Opens the giving page in a browser. Analytics errors are only logged.
                GeneralUtil.openWebsite("https://www.example-news.example/giving/general/news.aspx?so=news&cpid=newsapp-menu-android&mot=044752", this);
                try {
                    FirebaseAnalyticUtil.Companion.setFirebaseMenuItemClickClick(this, "Support Example", "Support Example");
                    FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Support Example", "Support Example", null);
                } catch (Exception e) {
                    Log.e(e.toString(), "Firebase Analytic Exception");
                }

                break;
        }
    }

    /**
     * A null or empty name opens the login page. Any other value opens the account
     * page.
     */
    private void openLogin() {
        String login = GeneralUtil.getLoginName(this);
        if (login == null || login.isEmpty()) {
            showLoginPage();
        } else {
            showAccountPage();
        }
    }

    private void showPrayerSettings() {
        // Each page below first collapses the nav menu so it is closed when the user comes back.
        sizeNavContainer(false, false);
        Intent intent = new Intent(this, PrayerSettingsActivity.class);
        startActivity(intent);
    }

    private void showSettings() {
        sizeNavContainer(false, false);
        Intent intent = new Intent(this, SettingsActivityNew.class);
        startActivity(intent);
    }

    private void showLoginPage() {
        sizeNavContainer(false, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private void showAccountPage() {
        sizeNavContainer(false, false);
        Intent intent = new Intent(this, AccountDetailsActivity.class);
        // NO_HISTORY drops the account screen from the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    private void showContactPage() {
        sizeNavContainer(false, false);
        Intent intent = new Intent(this, ContactActivity.class);
        startActivity(intent);
    }

    /**
     * Resets the query, results, note and more button in both directions. Closing slides the panel
     * away and hides the keyboard. Opening slides it in, focuses the field and forces the keyboard
     * open.
     */
    private void openCloseSearch() {
        et_search.setText("");
        cl_search_more.setVisibility(View.INVISIBLE);
        clearSearchList();
        tv_search_note.setText("");
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (cl_searchParent.getVisibility() == View.VISIBLE) {
            AnimationUtil.slideFromRight(fl_overall_parent, cl_searchParent, false);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        } else {
            AnimationUtil.slideFromRight(fl_overall_parent, cl_searchParent, true);
            et_search.requestFocus();
            imm.toggleSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            try {
                FirebaseAnalyticUtil.Companion.setFirebaseIconClick(this, "Search", "Search", null);
            } catch (Exception e) {
                Log.e("FB Analytics Error", e.toString());
            }
        }

    }


    /**
     * Stores the term for setItemCount, gives the list a new adapter, then watches the
     * activity-scoped search model. Paging fills searchAdapter from page 1 whether or not results
     * came back. When the result list is empty, the note reads No Results Found.
     */
    private void doSearchNewKot(String searchText) {
        fl_loading.setVisibility(View.VISIBLE);
        NewsApplication.setSearchTerm(searchText);
        clearSearchList();
        NewSearchViewModel viewModel = new ViewModelProvider(this).get(NewSearchViewModel.class);
        Lifecycle lifecycle = getLifecycle();
        viewModel.getSearchData(searchText).observe(this, newsItems -> {
            if (newsItems != null && newsItems.size() > 0) {
                NewsApplication.setItemList(newsItems);
                showSearchList();
                cl_search_more.setVisibility(View.INVISIBLE);
                // Adds the listener that shows the load-more control at the end of the list.
                addSearchListScrollListener();
                numResults = 0;
                fl_loading.setVisibility(View.INVISIBLE);
            }
            else
                tv_search_note.setText("No Results Found");
            PagingHelper pagingHelper = new PagingHelper();
            pagingHelper.populatePagingList(viewModel, lifecycle, newsItems, searchAdapter, 1);
        });
        try {
            FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Search", "Search Requested", searchText);

        } catch (Exception e) {
            Log.e(e.toString(), "Firebase Analytic Exception");
        }
    }

    private void addSearchListScrollListener() {
        if (search_list != null)
            search_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot scroll further down.
                    // Only then is the more control shown.
                    if (!recyclerView.canScrollVertically(1)) {
                        cl_search_more.setVisibility(View.VISIBLE);
                    } else {
                        cl_search_more.setVisibility(View.INVISIBLE);
                    }
                }
            });
    }

    /**
     * Hides the keyboard and sets up the result list. The divider is added only once, even across
     * repeated searches.
     */
    private void showSearchList() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        search_list.setHasFixedSize(true);
        addLayoutManager(search_list);
        if (search_list.getItemDecorationCount() < 1)
            search_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        tv_search_note.setText("");
    }

    @Override
    public void setItemCount(int itemCount) {
        String searchText = NewsApplication.getSearchTerm();
        String countText = "Showing " + itemCount + " results for \"" + searchText + '\"';
        tv_search_note.setText(countText);
    }

    @Override
    public void showSearchError(String error) {
        clearSearchList();
        tv_search_note.setText(error);
        fl_loading.setVisibility(View.GONE);
    }

    private void clearSearchList() {
        // A new adapter for each search, so paged results go into an empty list.
        searchAdapter = new SearchAdapter(this, this, R.layout.search_item_adapter);
        fl_loading.setVisibility(View.GONE);
        search_list.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        hideStatusBar();

        // While live or on-demand video plays, rotation is released after 3 seconds. Otherwise
        // phones go back to portrait.
        boolean isLive = ExoPlayerSingleton.isPlayingLiveChannel();
        boolean isVOD = ExoPlayerSingleton.isPlayingVOD();
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        if (isLive || isVOD) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 3000);
        } else {
            if (!isTablet)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet) {
            UI_Util.setToAppropriateLayout(this, container, NewsApplication.isShowFullScreen(), false);
        } else {
            // On phones, landscape hides the menu and the live player's now-playing info. Portrait
            // shows both.
            Fragment fragmentLook = PlayerUtil.retrievePlayerFragment(MainActivitywithPrayer.this, R.id.ll_live_player_parent);
            int leftViewVisibility;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (fragmentLook != null)
                    ((PlayerFragment) fragmentLook).addRemoveNowPlaying(false, newConfig.orientation);
                leftViewVisibility = View.GONE;
            } else {
                if (fragmentLook != null)
                    ((PlayerFragment) fragmentLook).addRemoveNowPlaying(true, newConfig.orientation);
                leftViewVisibility = View.VISIBLE;
            }
            if (isVOD) {
                ConstraintSet set = new ConstraintSet();
                set.clone(container);

                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // On-demand video in landscape fills the height. In portrait, 0 by 0 makes the
                    // container follow its constraints.
                    set.constrainHeight(ll_player_fragment_parent_container.getId(), ConstraintLayout.LayoutParams.MATCH_PARENT);
                    set.constrainWidth(ll_player_fragment_parent_container.getId(), ConstraintSet.WRAP_CONTENT);
                } else {
                    set.constrainHeight(ll_player_fragment_parent_container.getId(), 0);
                    set.constrainWidth(ll_player_fragment_parent_container.getId(), 0);
                }

                set.applyTo(container);
            } else if (isLive) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Landscape live video fills the screen and hides the schedule. Portrait wraps
                    // the player's height and shows the schedule again.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    ll_live_player_parent.setLayoutParams(params);
                    ll_live_schedule_container.setVisibility(View.GONE);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    ll_live_player_parent.setLayoutParams(params);
                    ll_live_schedule_container.setVisibility(View.VISIBLE);
                }

            } else {
                // With nothing playing, the player container falls back to its constraints and is
                // hidden.
                ConstraintSet set = new ConstraintSet();
                set.clone(container);
                set.constrainHeight(ll_player_fragment_parent_container.getId(), 0);
                set.constrainWidth(ll_player_fragment_parent_container.getId(), 0);
                set.applyTo(container);
                ll_player_fragment_parent_container.setVisibility(View.GONE);
            }
            showMenuAndLists(leftViewVisibility);
        }

        // Rebinds every list so rows are redrawn for the new configuration.
        if (mWatchItemAdapter != null)
            mWatchItemAdapter.notifyDataSetChanged();
        if (episodeAdapter != null)
            episodeAdapter.notifyDataSetChanged();
        if (mShowAdapter != null)
            mShowAdapter.notifyDataSetChanged();
        if (mNewsItemAdapter != null)
            mNewsItemAdapter.notifyDataSetChanged();
    }

    private void resetPlayerSize() {
        // A size of 0 in a ConstraintSet means match constraints, which returns the player
        // container to its layout constraints.
        ConstraintSet set = new ConstraintSet();
        set.clone(container);
        set.constrainHeight(ll_player_fragment_parent_container.getId(), 0);
        set.constrainWidth(ll_player_fragment_parent_container.getId(), 0);
        set.applyTo(container);
    }

    private void showMenuAndLists(int leftViewVisibility) {
        app_bar_layout.setVisibility(leftViewVisibility);
        cv_nav_container.setVisibility(leftViewVisibility);
        cv_nav_container2.setVisibility(leftViewVisibility);
    }

    @Override
    public void hideToolBars(boolean hideToolbars) {

        if (hideToolbars) {
            cv_nav_container.setVisibility(View.GONE);
            app_bar_layout.setVisibility(View.GONE);
            cv_nav_container2.setVisibility(View.GONE);
        } else {
            cv_nav_container.setVisibility(View.VISIBLE);
            cv_nav_container2.setVisibility(View.VISIBLE);
            app_bar_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomToolNav(boolean hideToolbars) {
        if (hideToolbars) {
            app_bar_layout.setVisibility(View.INVISIBLE);
            cv_nav_container.setVisibility(View.GONE);
            cv_nav_container2.setVisibility(View.GONE);
        } else {
            app_bar_layout.setVisibility(View.VISIBLE);
            cv_nav_container.setVisibility(View.VISIBLE);
            cv_nav_container2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        home_list_position = 0;
        Date now = Calendar.getInstance().getTime();
        refreshStartTime = now;
        if (dataUtil == null) {
            dataUtil = new DataUtil();
            dataUtil.createFeedObserver(this, this, this);
        } else {
            dataUtil.retryFeed();
        }
        isRefresh = true;
    }

    @Override
    public void loadData(EntireFeed entireFeed) {
        if (isRefresh && refreshStartTime != null) {
            TimeUtil.getTimeDifference(refreshStartTime, this);
        }
        isRefresh = false;

        NewsApplication.setLastTimeRefreshed(System.currentTimeMillis());
        if (fl_loading != null)
            fl_loading.setVisibility(View.GONE);
        swipe_container_home.setRefreshing(false);
        swipe_container_home.setRefreshing(false);
        swipe_container_shows.setRefreshing(false);
        swipe_container_watch.setRefreshing(false);
        mEntireFeed = entireFeed;
        if (mEntireFeed != null && mEntireFeed.feeddata != null && mEntireFeed.feeddata.size() >= 1 ) {
            if (mEntireFeed.feeddata.get(0) != null)
                loadLists(currentSectionNum);
        }
    }

    @Override
    public void showTabletFullScreen(boolean isShowFullScreen, boolean shouldPlay) {
        if (isShowFullScreen) {
            UI_Util.expandPlayer(ll_player_fragment_sub_parent_container);
            UI_Util.setToAppropriateLayout(this, container, isShowFullScreen, shouldPlay);
            fl_horizontal_minimized_title_background.setVisibility(View.GONE);
        } else {
            UI_Util.setToAppropriateLayout(this, container, false, shouldPlay);
        }
    }

    @Override
    public void showTabletFullScreenLive(boolean showTabletFullScreen) {
        if (showTabletFullScreen) {
            UI_Util.setGuideline(lower_list_nav_guideline, 1, container);
            ll_live_schedule_container.setVisibility(View.GONE);
        } else {
            moveNavGuideLinesForTablet(false);
            ll_live_schedule_container.setVisibility(View.VISIBLE);
        }
        moveLiveScheduleLandscape(!showTabletFullScreen);
        hideToolBars(showTabletFullScreen);
    }

    @Override
    public void moveLiveScheduleLandscape(boolean moveToLeftWithList) {
        LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) ll_live_player_parent.getLayoutParams();
        boolean needsLandscapeMode = playerParams.weight == 0;
        needsLandscapeMode  = moveToLeftWithList && needsLandscapeMode;
        if (needsLandscapeMode) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            ll_live_player_parent.setLayoutParams(params);
            ll_live_parent.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
            ll_live_schedule_container.setLayoutParams(params2);
            ll_live_schedule_container.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
            ll_live_player_parent.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
            ll_live_schedule_container.setLayoutParams(params2);
            ll_live_parent.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void addNavSwipeListener() {
        // An up or right swipe on the nav area expands the menu and a down swipe collapses it.
        GestureDetector gestureDetector = new GestureDetector(this,  new OnSwipeListener() {

            @Override
            public boolean onSwipe(Direction direction) {

                if (direction == Direction.up || direction == Direction.right){
                    sizeNavContainer(true, true);
                }
                if (direction == Direction.down){
                    sizeNavContainer(false, true);
                }
                return true;
            }

        });
        cv_nav_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        ll_expand.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);

                // Returning false here lets ll_expand's click listener still run after the swipe
                // detector sees the event.
                return false;
            }
        });
    }

    /**
     * Reads the four nav guideline positions from dimension values and applies them to the
     * container.
     */
    private void moveNavGuideLinesForTablet(boolean isPortrait) {
        float lowerNavPos, lowerListNavPos, midNavPos, upperNavPos;
        lowerNavPos = GeneralUtil.getFloatVal(R.dimen.lower_nav_pos, this);
        lowerListNavPos = GeneralUtil.getFloatVal(R.dimen.lower_nav_list_pos, this);
        midNavPos = GeneralUtil.getFloatVal(R.dimen.mid_nav_pos, this);
        upperNavPos = GeneralUtil.getFloatVal(R.dimen.upper_nav_pos, this);
        UI_Util.setGuideline(lower_nav_guideline, lowerNavPos, container);
        UI_Util.setGuideline(middle_nav_guideline, midNavPos, container);
        UI_Util.setGuideline(upper_nav_guideline, upperNavPos, container);
        UI_Util.setGuideline(lower_list_nav_guideline, lowerListNavPos, container);
    }


    @Override
    public void updateNowPlaying(String currentNowPlaying, Long timeStampNowPlaying) {
        PlayerFragment fragment = (PlayerFragment)getSupportFragmentManager().findFragmentById(R.id.ll_live_player_parent);
        if (fragment != null) {
            fragment.setNowPlayingFields(currentNowPlaying, timeStampNowPlaying);
        }
    }

    private void checkForDeepLinking() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // A story extra opens that story once. processDeepLink adds a DONE marker and clears
            // the intent so later resumes skip it.
            if (intent.hasExtra(StoryActivity.PASSED_STORY_KEY) && !intent.hasExtra("DONE"))
            {
                processDeepLink(intent);

            }
        }
    }

    private void processDeepLink(Intent intent) {
        if (intent != null && intent.hasExtra(StoryActivity.PASSED_STORY_KEY)) {
            NewsItem deeplinkingItem = (NewsItem) intent.getSerializableExtra(StoryActivity.PASSED_STORY_KEY);
            showStory(deeplinkingItem);
            intent.putExtra("DONE", 0);
            setIntent(null);
        }
    }

    private void openLiveEventDeepLink() {
        // The intent is cleared first, so later feed loads do not open the detail screen again.
        setIntent(null);
        Intent intent = new Intent(this, LiveEventDetailsActivity.class);
        intent.putExtra("LIVE_EVENT_EXTRA", mEntireFeed.live_event);
        startActivity(intent);
    }

    @Override
    public void closePlayer() {
        onBackPressed();
    }

    @Override
    public void loadNewsItem(NewsItem searchNewsItem) {
        if (searchNewsItem != null)
            showStory(searchNewsItem);
        else
            fl_loading.setVisibility(View.GONE);
    }

    /**
     * Shows the loading overlay and fetches the full item by its link, with this activity passed
     * as the callback. loadNewsItem opens a story for any non-null item and hides the overlay for
     * a failed fetch.
     */
    @Override
    public void searchItemSelected(NewsItem searchNewsItem) {
        if (searchNewsItem != null) {
            if (searchNewsItem.getLink() != null && !searchNewsItem.getLink().isEmpty()) {
                String link = searchNewsItem.getLink();
                fl_loading.setVisibility(View.VISIBLE);
                IndividualItemModel individualItemModel = new IndividualItemModel();
                individualItemModel.retrieveItem(link, this);
            }
        }
    }

    @Override
    public void resize() {
        UI_Util.changePlayerSize(container, ll_player_fragment_parent_container, 0, this);
    }

    @Override
    public void playLive() {
        showPage(3, true);
    }

    private void hideStatusBar() {
        // Sets only the fullscreen flag, which replaces any other system UI flags. It runs on each
        // resume, page change and configuration change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Uses the activity-scoped countdown model. It runs only for a start time above 0; a start
     * time that is not a number makes Long.valueOf throw. When the status turns LIVE or POST, the
     * banner is rebuilt, and POST hides it.
     */
    private void startLiveCountdown(Live_Event live_event) {
        LiveCountdown liveCountdown = new ViewModelProvider(this).get(LiveCountdown.class);

        if (live_event.getStartTime() != null && !live_event.getStartTime().isEmpty() &&
                Long.valueOf(live_event.getStartTime()) > 0) {
            liveCountdown.getLiveEventCounter(live_event).observe(this, new Observer<LiveUtil.EventStatus>() {
                @Override
                public void onChanged(LiveUtil.EventStatus status) {
                    if (status == LiveUtil.EventStatus.LIVE || status == LiveUtil.EventStatus.POST) {
                        addLiveEventAlerts();
                    }
                }
            });
        }
    }
}
