/*
 * Shows one news item in a WebView and, when the prayer preference is on, a "pray for this story"
 * panel. The item comes from the arguments set by newInstance or from saved state. onCreateView
 * wires the views and the WebView client. onResume loads the article by the item's node id,
 * applies the stored text zoom and sets the panel to its default or completed state. Tapping the
 * panel opens PrayerPointsActivity unless the item was already prayed for. The WebView is paused
 * in onPause, resumed in onResume and destroyed in onDestroyView.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.PrayerPointsActivity;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomNestedScrollView;

public class FragmentStory extends Fragment implements View.OnClickListener {

    private static final String TAG = "FRAGMENT_STORY";
    private WebView webView;
    public static final String TAG_PREVIOUS_FRAG = "pre_fragment_player_story";
    /**
     * Key that every saved state carries; finding it on restore sets isReloaded.
     */
    private static final String IS_RELOADED = "IS_RELOADED";
    private String userID;
    /**
     * The same key serves both the arguments and the saved state, so one lookup reads the item
     * from either.
     */
    private static final String NEWS_ITEM = "NEWS_ITEM";
    private CustomNestedScrollView scrollViewParentContainer;
    private NewsItem selectedItem;
    private boolean isReloaded = false;
    private ConstraintLayout cl_pray;
    /**
     * Extra key under which PrayerPointsActivity receives the item; NEWS_ITEM is used only for
     * this fragment's own bundles.
     */
    public static String NEWS_ITEM_KEY = "NEWS_ITEM_KEY";
    private TextView tv_daily_goal_ratio, tv_daily_goal, tv_pray, tv_for_this_story, tv_thank_you;
    private ImageView iv_details_completed, iv_details_description;
    private boolean hadBeenPrayedFor = false;
    /**
     * Set in onResume from PrayerUtil; it picks the panel state and makes onClick ignore taps
     * while true.
     */
    private boolean alreadyPrayed = false;

    private FrameLayout fl_loading;

    /**
     * The item is stored serialized in the arguments, and onCreateView reads it back; the
     * framework keeps arguments across fragment re-creation.
     */
    public static FragmentStory newInstance(NewsItem item) {
        FragmentStory frag = new FragmentStory();
        Bundle args = new Bundle();
        args.putSerializable(NEWS_ITEM, item);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_story, container, false);

        scrollViewParentContainer = view.findViewById(R.id.scrollViewParentContainer);
        webView = view.findViewById(R.id.webview);
        fl_loading = view.findViewById(R.id.fl_loading);

        cl_pray = view.findViewById(R.id.cl_pray);
        tv_daily_goal_ratio = view.findViewById(R.id.tv_daily_goal_ratio);
        tv_daily_goal = view.findViewById(R.id.tv_daily_goal);
        tv_pray = view.findViewById(R.id.tv_pray);
        iv_details_completed = view.findViewById(R.id.iv_details_completed);
        iv_details_description = view.findViewById(R.id.iv_details_description);
        tv_for_this_story = view.findViewById(R.id.tv_for_this_story);
        tv_pray = view.findViewById(R.id.tv_pray);
        tv_thank_you = view.findViewById(R.id.tv_thank_you);

        // Saved state is read first, but arguments holding NEWS_ITEM overwrite it below, so the
        // argument item wins when both exist.
        if (savedInstanceState != null) {
            selectedItem = (NewsItem) savedInstanceState.getSerializable(NEWS_ITEM);
        }

        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(NEWS_ITEM)) {
                selectedItem = (NewsItem) getArguments().getSerializable(NEWS_ITEM);
            }
        }

        // For an item with a non-empty video URL the loading overlay is hidden at once; otherwise
        // it stays until onPageFinished hides it. With no item it is hidden.
        if (selectedItem != null && fl_loading != null) {
            if (selectedItem.getVideoURL() != null && !selectedItem.getVideoURL().isEmpty())
                fl_loading.setVisibility(View.GONE);
            else
                fl_loading.setVisibility(View.VISIBLE);
        } else {
            fl_loading.setVisibility(View.GONE);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {
        });

        //callback for find in page functionality
        webView.setFindListener(new WebView.FindListener() {
            @Override
            public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that is not a substring of the item's link goes to another app through
                // ACTION_VIEW, and returning true keeps the WebView from loading it. For example,
                // with link "x/story/42", the url "x/story" stays in the WebView (false), while
                // "y/page" opens externally.
                if (!selectedItem.getLink().contains(url)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the URL, the error is only logged; the URL is
                        // still consumed, so nothing loads.
                        Log.e(TAG, e.toString());
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
                super.onSafeBrowsingHit(view, request, threatType, callback);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the overlay once the page is done, ending the loading state shown for
                // items without video.
                fl_loading.setVisibility(View.GONE);
            }
        });

        //Show dialog if the story has no title
        if (selectedItem.getTitle() == null || selectedItem.getTitle().isEmpty()) {
            showStoryEmptyDialog();
        }

        // Resumes the WebView again once its clients are set; onResume repeats this before
        // loading.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }

        // Panel taps go to this fragment's onClick, which checks alreadyPrayed.
        cl_pray.setOnClickListener(this);

        tv_daily_goal.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }
        );

        return view;
    }

    @Override
    public void onResume() {

        webView.onResume();
        webView.resumeTimers();

        // The article is loaded again by node id on every resume, so returning to the fragment
        // reloads the page.
        webView.loadUrl("https://www1.news-feed.example/app_feeds/rss/news/article.php?nid=" + selectedItem.getNodeId());

        int textSize = DataUtil.getTextSize(getActivity());

        //apply the stored text size
        if (textSize > 99) {
            changeWebviewFontSize(textSize);
        }

        userID = GeneralUtil.getUserID(getContext());

        //check already prayed
        if (selectedItem != null && selectedItem.getNodeId() != null && !selectedItem.getNodeId().isEmpty()) {
            alreadyPrayed = PrayerUtil.checkIfAlreadyPrayedFor(getContext(), selectedItem);
        }

        if (PrayerUtil.getPrayerOnOfPreference(getContext())) {

            cl_pray.setVisibility(View.VISIBLE);

            //if not prayed show default state
            if (!alreadyPrayed) {

                //DEFAULT state
                tv_pray.setVisibility(View.VISIBLE);
                tv_for_this_story.setVisibility(View.VISIBLE);
                iv_details_description.setVisibility(View.VISIBLE);

                iv_details_completed.setVisibility(View.GONE);
                tv_thank_you.setVisibility(View.GONE);
            } else {

                //PRAYER finished state
                tv_pray.setVisibility(View.GONE);
                tv_for_this_story.setVisibility(View.GONE);
                iv_details_description.setVisibility(View.GONE);

                //PRAYER completed
                iv_details_completed.setVisibility(View.VISIBLE);
                tv_thank_you.setVisibility(View.VISIBLE);
            }

            // Refreshes the goal text with today's prayer count each time the panel is shown.
            setPrayerDailyGoalRatio(PrayerUtil.getNumberOfPrayersToday(getContext()));

        } else {
            cl_pray.setVisibility(View.GONE);
        }

        super.onResume();
    }

    @Override
    public void onDestroyView() {

        // Releases the WebView with the view; onCreateView inflates a new one if the view is
        // created again.
        webView.clearFormData();
        webView.destroy();

        super.onDestroyView();

    }


    @Override
    public void onPause() {
        // pauseTimers acts on all WebViews in the process, which is why onResume calls
        // resumeTimers before loading.
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState != null && savedInstanceState.containsKey(IS_RELOADED)) {
            isReloaded = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // IS_RELOADED is always written, so any restored state marks the fragment as reloaded.
        outState.putBoolean(IS_RELOADED, true);
        if (selectedItem != null) {
            outState.putSerializable(NEWS_ITEM, selectedItem);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Text zoom is a percentage, with 100 as normal size. The outer container scrolls to the top
     * so the reflowed text starts from its beginning.
     */
    public void changeWebviewFontSize(int size_in_percent) {
        webView.getSettings().setTextZoom(size_in_percent);
        scrollViewParentContainer.scrollTo(0, 0);
    }

    /**
     * Removes any fragment tagged "dialog" in the same transaction before showing
     * NoArticleDialogFragment, so this call leaves one such dialog. The back-stack entry lets Back
     * pop it.
     */
    private void showStoryEmptyDialog() {

        FragmentTransaction storyEmptyDialogFragmentTransaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            storyEmptyDialogFragmentTransaction.remove(prev);
        }
        storyEmptyDialogFragmentTransaction.addToBackStack(null);
        NoArticleDialogFragment noArticleDialogFragment = new NoArticleDialogFragment();
        noArticleDialogFragment.show(storyEmptyDialogFragmentTransaction, "dialog");
    }

    /**
     * Starts PrayerPointsActivity with a shared-element transition from the panel, named by the
     * constraint_prayer_nav string, and passes the item under NEWS_ITEM_KEY.
     */
    private void showPrayerActivity() {

        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), cl_pray, getActivity().getString(R.string.constraint_prayer_nav));
        Intent intent = new Intent(getActivity(), PrayerPointsActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(NEWS_ITEM_KEY, selectedItem);
        intent.putExtras(bundle);

        ActivityCompat.startActivity(getContext(), intent, options.toBundle());

    }

    /**
     * Builds the label, a space, then today's prayers over the goal: 2 prayers with goal 5 gives
     * "label 2/5". With goals off or no user ID it shows "label 0/0".
     */
    private void setPrayerDailyGoalRatio(int numberOfPrayers) {

        boolean showDailyGoals = PrayerUtil.getDailyGoalsOnOfPreference(getContext());

        String dailyGoal = getString(R.string.daily_goal);

        if (showDailyGoals && userID != null) {
            int dailyGoalNumber = PrayerUtil.getDailyPrayerGoal(getContext());
            tv_daily_goal.setText(dailyGoal + " " + Integer.toString(numberOfPrayers) + "/" + Integer.toString(dailyGoalNumber));

        } else {
            tv_daily_goal.setText(dailyGoal + " " + 0 + "/" + 0);
        }
    }

    @Override
    public void onClick(View v) {

        //Ignore clicks once already prayed
        if (!alreadyPrayed) {

            showPrayerActivity();

            // Analytics errors are caught and logged, so they cannot break the click after the
            // activity has started.
            try {
                //Firebase Analytic
                FirebaseAnalyticUtil.Companion.navigationTitleClick(getActivity(), "Pray For This Story", "Prayer Points");
            } catch (Exception e) {
                Log.e(e.toString(), "Firebase Analytic Exception");
            }
        }
    }
}
