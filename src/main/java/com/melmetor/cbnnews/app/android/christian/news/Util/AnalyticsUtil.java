/*
 * Holds the string vocabulary for analytics events and screen names, and sends events to Firebase
 * Analytics. sendAnalyticsEvent is the only method here that sends anything: it logs one event per
 * call, named by the category, with the label stored under the action as its single parameter.
 * getSubSection, getPageName, getScreenTitle and the private getNavigationAction only build
 * strings. They turn a screen category, a screen title and an item title into breadcrumb-style
 * names such as 'News Feed > Politics > Article'. Several constants are also the case labels and
 * comparison values those builders match. The only shared state is the static Firebase instance,
 * which is refreshed on every send.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics Util
 * Contains code to report analytics to analytics providers
 **/


public class AnalyticsUtil {

    //Firebase
    public static final String ITEM_NAME = "item_name";

    /**
     * Shared by all calls; it stays null until the first sendAnalyticsEvent call and is reassigned
     * from FirebaseAnalytics.getInstance on every call after that.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    //Analytics Events and variables
    //KPI Prefix
    public final static String KPI_PREFIX = "CBN News App - ";
    //KPI Goals
    public final static String REQUEST = "Request";
    /**
     * The builders below compare values by exact, case-sensitive text, so editing a constant's
     * text changes which inputs those methods recognize.
     */
    public final static String BACKGROUND_REFRESH_NO_SPACES = "Background_Refresh";
    public final static String PUSH_NOTIFICATION_NO_SPACES = "Push Notification";
    public final static String DATA_FEED_NO_SPACES = "Data_Feed";
    public final static String FEED_LOADING_ERROR_NO_SPACES = "Feed Loading Error";
    public final static String TAB_BAR_NO_SPACES = "Tab_Bar";
    /**
     * SHARE, LOGIN_LOWER, SIGN_UP, SEARCH_TERM and LOGIN_METHOD carry the same text as Firebase
     * Analytics' predefined share, login, sign_up, search_term and method names.
     */
    public final static String SHARE = "share";
    public final static String SHARE_ARTICLE = "Share Article";
    public final static String SHARE_VIDEO = "Share Video";
    public final static String ARTICLE_SHARE = "Article - Share";
    public final static String ARTICLE_SHARE_NO_SPACES = "Article_Share";
    public final static String VIDEO_SHARE = "Video - Share";
    public final static String PRIVACY_POLICY = "Privacy Policy";
    public final static String PRIVACY_POLICY_NO_SPACES = "Privacy_Policy";
    /**
     * getSubSection and getPageName match DEEP_LINK_OPENED and NOTIFICATION_OPENED as screen
     * categories and give them the same Article naming as News Feed; getNavigationAction passes
     * both through unchanged.
     */
    public final static String DEEP_LINK_OPENED = "Deep Link Opened";
    public final static String DEEP_LINK_OPENED_NO_SPACES = "Deep_Link_Opened";
    public final static String DYNAMIC_LINK_OPEN_EVENT = "dynamic_link_app_open";
    public final static String NOTIFICATION_OPENED = "Notification Opened";
    public final static String NOTIFICATION_OPENED_NO_SPACES = "Notification Opened";
    public final static String APP_INFO = "App Info";
    public static final String APP_INFO_NO_SPACE = "App_Info";
    public static final String APP_SETTINGS_NO_SPACES = "App_Settings";
    public static final String TERMS = "Terms Of Use";
    public static final String TERMS_NO_SPACES = "Terms_Of_Use";
    public static final String DEEP_LINK_NO_SPACES = "Deep_Link";
    public static final String SupportCBN = "Support CBN News";
    public static final String SupportCBN_NO_SPACE = "Support_CBN";
    public static final String SupportCBN_NO_SPACES = "Support_CBN";
    public static final String SEARCH_REQUESTED = "Search Requested";
    public static final String CONTACT = "Contact";
    public static final String SEARCH_RESULTS = "Search Results";
    public static final String LOGIN = "Login";
    public static final String LOGIN_LOWER = "login";
    public static final String QandF = "Questions & Feedback";
    public static final String CAST_FAILED = "Cast Failed";
    public static final String CAST_SUCCESSFUL = "Cast Successful";
    public static final String ARTICLE_TRACKER_TITLE = "Article - Title: ";
    public static final String VIDEO_TRACKER_TITLE = "Video - Title: ";
    public static final String VIDEOTITLE = "Video - Title: ";
    public static final String NEWS_FEED_TOPIC = "News Feed - Topic:";
    public static final String WATCH_FEED_TOPIC = "Video Feed - Topic:";
    /**
     * NEWSFEED, WATCH_FEED, SHOWS_FEED, LIVE, SEARCH, SETTINGS, PRAYER and PRAYER_POINTS are case
     * labels in getScreenTitle or getNavigationAction; as compile-time constants they can label a
     * String switch, which matches with equals.
     */
    public static final String WATCH_FEED = "Watch Feed";
    public static final String VIDEOFEED = "Video Feed";
    public static final String NEWSFEED = "News Feed";
    /**
     * Ends in a space because getScreenTitle appends the show title directly to it.
     */
    public static final String SHOWS_FEED_SHOW_TITLE = "Shows Feed - Show: ";
    public static final String SHOWS_FEED_ALL_SHOWS = "Shows Feed - All Shows";
    public static final String SHOWS_FEED = "Shows Feed";
    public static final String SEARCH = "Search";
    public static final String SETTINGS = "Settings";
    public static final String LIVE = "Live";
    public static final String VIDEO = "Video";
    public static final String CBN_NEWS_CHANNEL = "CBN News Channel Live";
    public static final String CBN_NEWS_TV_LIVE_CHANNEL = "CBN_News_TV_Live_Channel";
    public static final String MYCBN_REGISTRATION_START = "myCBN Registration - Start";
    public static final String MYCBN_REGISTRATION_FAILED = "myCBN Registration - Failed";
    public static final String MYCBN_REGISTRATION_SUCCESS = "myCBN Registration - Success";
    public static final String REGISTER = "Registration";
    public static final String CHROMECAST_SCREEN = "ChromeCast Screen";
    public static final String PRAYER = "Prayer";
    public static final String PRAYER_POINTS_SCREEN = "Prayer Points Screen";
    public static final String CONTACT_SCREEN = "Contact Screen";
    public static final String LOGIN_SCREEN = "Login Screen";
    /**
     * getScreenTitle returns this for the LIVE category whatever titles are passed.
     */
    public static final String LIVE_SCREEN_NAME = "CBN News TV Live Channel";
    public static final String CONTACT_FORM_SCREEN = "Contact Form Screen";
    public static final String SOCIAL_LOGIN_SCREEN = "Social Login";
    public static final String LOGIN_PROFILE = "Login/Profile";
    public static final String SHOW_EPISODE_LIST = "Show Episode List";
    public static final String GENERAL_SCREEN_ACTION = ".cbn";
    public static final String TRACK_SCREEN = "Track_Screen";
    public static final String MENU_BAR = "Menu Bar Category";
    public static final String SOCIAL_LOGIN_START = "Social Login - Start";
    public static final String SOCIAL_LOGIN_SUCCESSFUL = "Social Login - Success";
    public static final String SOCIAL_LOGIN_ATTEMPT = "Social_Login_Attempt";
    public static final String CONTACT_FORM_SUCCESS = "Contact_Form_Submission_Success";
    public static final String WHY_PRAYER_AND_NEWS = "Why Prayer And News";
    public static final String PRAY_NOW = "Pray Now";
    public static final String LOGIN_FAILED = "myCBN Login - Failed";
    public static final String LIVE_EVENT = "Live Event";
    public static final String CONTACT_FORM_FAILURE = "Contact_Form_Submission_Failure";
    public static final String PRAY_FOR_NEWS_STORY_OPTION = "Prayer - View Pray for News Story Option";
    public static final String PRAY_FOR_NEWS_STORY = "Prayer - Pray for News Story";
    public static final String COLLAPSE = "Collapse";
    public static final String THANKYOU_FOR_PRAYING = "Thank You For Praying";
    public static final String PRAY_FOR_NEWS_STORY_PRAYED = "Pray_For_Story > Prayed";
    public static final String PRAYER_FEATURE_OFF = "Prayer - Set Prayer Feature Off";
    public static final String DAILY_PRAYER_GOAL_NUMBER = "Daily Prayer Goal Number";
    public static final String LOGIN_START = "myCBN Login - Start";
    public static final String LOGIN_START_EVENT = "Login_Start_Event";
    public static final String MAIN_MENU = "Main Menu";
    public static final String COMPLETED_PRAYERS = "Completed_Prayers";
    public static final String CLOSE_MENU = "Close Menu";
    public static final String PRAY_FOR_STORY = "Pray for Story";
    public static final String SHOWS = "Shows";
    public static final String VIEW_PRAYER_CALENDAR = "View Prayer Calendar";
    public static final String VIEW_PRAYERS = "View Prayers";
    public static final String OPTIONS = "Options";
    public static final String PRAY_FOR_THIS_STORY = "Pray For This Story";
    public static final String ALL_SHOWS = "All Shows";
    public static final String DAILY_PRAYER_GOAL_ON = "Prayer - Set Daily Goal On";
    public static final String PRAYER_POINTS = "Prayer Points";
    public static final String USER_PROFILE = "User Profile";
    /**
     * Prefix used by getScreenTitle for a News Feed item, e.g. item 'Storm Update' gives 'Article
     * - Title: Storm Update'; the trailing space separates prefix and title.
     */
    public static final String ARTICLE_TITLE = "Article - Title: ";
    public static final String ACCOUNT_PROFILE = "Account Profile";
    public static final String PRAY_FOR_NEWS_STORY_KPI = "Prayed for News Story";
    public static final String ACTION_EVENT = "ACTION_EVENT";
    public static final String SCREEN_EVENT = "SCREEN_EVENT";
    public static final String PRAYER_POINTS_EVENT = "Prayer_Points";
    public static final String DAILY_PRAYER_GOAL_ON_OFF = "Daily_Goal_On_Off";
    public static final String PRAYER_REMINDER_TIME_ON = "Prayer - Set Reminder Time On";
    public static final String DAILY_PRAYER_GOAL_OFF = "Prayer - Set Daily Goal Off";
    public static final String PRAYER_CALENDAR_SCREEN = "Prayer Calendar Screen";
    public static final String VIEW_PRAYER_LIST = "View_Prayer_List";
    public static final String PLAYER = "Player";
    public static final String PLAY_TAPPED = "Play Selected";
    public static final String MYCBN_LOGIN = "MyCBN Login";
    public static final String SHOWS_FEED_SHOW_NO_SPACES = "Shows_Feed_Show:";
    public final static String CAST = "Cast";
    private static final String VIDEO_NAME = "Video Name";
    private static final String TIME_WATCHED = "Time Watched";
    public static final String BRAZE_KEY_NEWS_FEED_ITEM_TITLE = "News Feed Item Title";
    public static final String BRAZE_KEY_CHANNEL = "Channel";
    public static final String BRAZE_KEY_SECTION = "Section";
    public static final String BRAZE_KEY_VIDEO_TITLE = "Video Title";
    public static final String BRAZE_KEY_SHOW_NAME = "Show Name";
    public static final String BRAZE_MENU_EVENT = "Menu Event";
    public static final String BRAZE_VIEW_EVENT = "View Event";
    //Menu Action
    public static final String EXPAND_MENU = "Expand Menu";
    public static final String EXPAND = "Expand";
    public static final String PRAYER_NEXT_STORY = "Next Story";
    public static final String PRAYED = "Prayed";
    public static final String AppSettings = "App Settings";
    public static final String SHARE_EVENT = "Share_Event";
    private static final String LIVE_CHANNEL_NAME = "Live Channel Name";
    public static final String CONTACT_FORM_SUBMISSION = "Contact_Form_Submission";
    public static final String DEEP_LINK_EVENT = "deepLink";
    public static final String INTERACTION_EVENT = "interactionEvent";
    public static final String LOGIN_SUCCESSFUL = "myCBN Login - Success";
    public static final String CONTACT_EVENT = "Contact_Event";
    public static final String COMMENT_SENT = "Comment Posted";
    public static final String FEEDBACK_FORM_VIEW = "Feedback Form - View";
    public static final String FEEDBACK_FORM_SUBMISSION_FIREBASE = "Feedback_Form_Submission";
    public static final String FEEDBACK_FORM_SUBMISSION = "Feedback Form - Submission";
    public static final String PRAYER_CALENDAR_LIST_STORY_VIEWED = "Prayer_Calendar_List_Story_Viewed";
    public static final String VIEW_PRAYER_ON_PRAYER_LIST = "View_Prayer_On_Prayer_List";
    public static final String PRAYER_REMINDER_TIME_OFF = "Prayer - Set Reminder Time Off";
    public static final String SAVE_PRAYER_REMINDER_TIME_FB = "Save Prayer Reminder Time";
    public static final String SAVE_PRAYER_GOAL_NUM = "Save_Prayer_Goal_Num";
    public static final String SAVE_PRAYER_REMINDER_TIME = "Save_Prayer_Reminder_Time";
    public static final String SOCIAL_LOGIN_FAILED = "Social Login - Failed";
    public static final String SHOWS_FEED_NO_SPACES = "Shows_Feed";
    public static final String PRAYER_REMINDER_TIME_ON_OFF = "Prayer_Reminder_On_Off";
    public static final String PRAYER_REMINDER_TIME = "Prayer_Reminder_Time";
    public static final String DAILY_PRAYER_NUMBER_SET = "Daily_Prayer_Goal_Number_Set";
    public static final String PRAYER_SETTINGS_EVENT = "Prayer_Settings_Event";
    public static final String PRAYER_LIST_SCREEN = "Prayer List Screen";
    public static final String LOGIN_METHOD = "method";
    public static final String PRAYER_SETTINGS = "Prayer Settings";
    public static final String NEWS_ARTICLE = "Article";
    public static final String SEND_FEEDBACK = "Send Feedback";
    public static final String SCREEN_CATEGORY_SETTINGS = "Screen Category Settings";
    public static final String PRAYER_CALENDAR_EVENT = "Prayer_Calendar_Event";
    public static final String NAVIGATION = "Navigation";
    public static final String ARTICLE = "Article";
    public static final String ACCOUNT = "Account";
    public static final String PRAYER_FEATURE_ON_OFF_EVENT = "Prayer_Set_On_Off_Event";
    public static final String SIGN_UP = "sign_up";
    public static final String PRAYER_FEATURE_ON = "Prayer - Set Prayer Feature On";
    public static final String WATCH = "Watch";
    public static final String SCREEN_CATEGORY_SHOWS = "Screen Category Shows";
    public static final String SCREEN_CATEGORY_LIVE = "Screen Category Live";
    public static final String SCREEN_CATEGORY_TOPIC_VOD = "Screen Category Topic - VOD";
    public static final String SCREEN_CATEGORY_TOPIC_NEWSFEED = "Screen Category Topic";
    public static final String SCREEN_CATEGORY_NEWSFEED = "Screen Category News Feed";
    public static final String SCREEN_CATEGORY_VIDEO_PLAYER = "Screen Category Player";
    public static final String SCREEN_CATEGORY_PRAYER_SETTINGS = "Screen Category Prayer Settings";
    public static final String SCREEN_CATEGORY_PRAYER = "Screen Category Prayer";
    public static final String SCREEN_CATEGORY_CONTACT = "Screen Category Contact";
    public static final String SCREEN_CATEGORY_LOGIN = "Login";
    public static final String SCREEN_CATEGORY_VOD_FEED = "Screen Category Video Feed";
    public static final String SCREEN_CATEGORY_SERIES = "Screen Category Series";
    public static final String SCREEN_CATEGORY_SERIES_EPISODE = "Screen Category Series Episode";
    public static final String SCREEN_CATEGORY_INTRO = "Intro Screen";
    /**
     * getNavigationAction returns these for the five bottom-nav categories; the account-details
     * and login actions have no case there.
     */
    public static final String NAV_ACTION_NEWS_FEED = "CBN News: Tap Bottom Nav > News Feed";
    public static final String NAV_ACTION_WATCH_FEED = "CBN News: Tap Bottom Nav > Watch";
    public static final String NAV_ACTION_LIVE_FEED = "CBN News: Tap Bottom Nav > Live";
    public static final String NAV_ACTION_SHOWS_FEED = "CBN News: Tap Bottom Nav > Shows";
    public static final String NAV_ACTION_SETTINGS = "CBN News: Tap Bottom Nav > Settings";
    public static final String NAV_ACTION_ACCOUNT_DETAILS = "CBN News: Tap Bottom Nav > Account Details";
    public static final String NAV_ACTION_LOGIN = "CBN News: Tap Bottom Nav > Login";
    public static final String SEARCH_RESULTS_ARTICLE = "Search > Results > Article";
    public static final String LIVE_EVENT_SCREEN_NAME = "CBN News Live Event Screen";
    public static final String SEARCH_TERM = "search_term";
    public static final String INTERACTION_TYPE = "interactionType";
    public static final String SEARCH_TERM_NO_SPACES = "Search_Term";
    public static final String UI_ACTION = "ui_action";
    private static final String ACTION = "Action";


    /**
     * Example: ('Share_Event', 'Article_Share', 'Storm Update') sends an event named Share_Event
     * whose one parameter is Article_Share = 'Storm Update'.
     */
    public static void sendAnalyticsEvent(Context context, String category, String action, String label){
        // getInstance sits outside the try, so a failure to obtain the instance reaches the caller
        // instead of being logged.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        try{
            // Firebase Analytics
            Bundle params = new Bundle();
            // The action string becomes the parameter key rather than a value; a null label is
            // stored as a null value under that key.
            params.putString(action, label);

            // Firebase Analytics accepts only letters, digits and underscores in event names and
            // parameter keys, and it enforces this by its own validation, not by an exception
            // caught here.
            mFirebaseAnalytics.logEvent(category, params);

        }
        catch (Exception e){

            // Any runtime exception from building or logging the event is swallowed here and only
            // written to logcat, so callers never see it.
            Log.e("Firebase Analytic Excep", e.toString());
        }
    }

    /**
     * Builds a ' > '-joined path from the category, then the non-empty screen title, then an
     * Article or Video suffix, added only when contentType is 3 and there is a category and a
     * non-empty item title.
     */
    public static String getSubSection(String screenCategory, String screenTitle, String itemTitle, int contentType){

        // Starts empty, so a null category and empty title give ''; a null category with title
        // 'Politics' gives ' > Politics', with a leading separator.
        String subSection = "";

        if(screenCategory != null){
            subSection += screenCategory;
        }

        if(screenTitle != null && !screenTitle.isEmpty()){
            subSection += (" > " + screenTitle);
        }

        // contentType is compared with the literal 3; any other value, including 0, leaves the
        // path without a suffix.
        if(screenCategory != null && contentType == 3 && itemTitle != null && !itemTitle.isEmpty()){
            // Example: ('News Feed', 'Politics', 'Storm Update', 3) gives 'News Feed > Politics >
            // Article'; a 'Search Results' screen title also gives Article, whatever the category.
            if(screenCategory.equals("News Feed")
                    || (screenTitle != null && screenTitle.equals("Search Results"))
                    || screenCategory.equals(AnalyticsUtil.DEEP_LINK_OPENED)
                    || screenCategory.equals(AnalyticsUtil.NOTIFICATION_OPENED)){
                subSection += " > Article";
            }
            else if(screenTitle != null && (screenTitle.equals("Search Requested") || screenTitle.equals("Prayed"))) {
                // no content suffix for these screens
            }
            else{
                // Every other category falls through to Video, e.g. ('Watch Feed', null, 'Clip',
                // 3) gives 'Watch Feed > Video'.
                subSection += " > Video";
            }
        }


        return subSection;
    }

    /**
     * A null itemTitle selects the category/screen path, and a non-empty one selects a
     * type-prefixed item path; an empty itemTitle matches neither branch, so the result is ''.
     */
    public static String getPageName(String screenCategory, String screenName, String itemTitle){
        String pageName = "";
        // Example: ('Settings', 'Privacy Policy', null) gives 'Settings > Privacy Policy'; a null
        // category with a null or empty screen name gives ''.
        if(itemTitle == null){
            if(screenCategory != null){
                pageName += screenCategory;
            }

            if(screenName != null && !screenName.isEmpty()){
                pageName += (" > " + screenName);
            }
        }
        else if(!itemTitle.isEmpty()) {
            // On this branch screenCategory must be non-null, because equals is called on it; a
            // null category throws NullPointerException.
            if(screenCategory.equals("News Feed")
                    || screenCategory.equals(AnalyticsUtil.DEEP_LINK_OPENED)
                    || screenCategory.equals(AnalyticsUtil.NOTIFICATION_OPENED)){
                // Example: ('News Feed', null, 'Storm Update') gives 'Article > Storm Update';
                // screenName is ignored whenever an item title is present.
                pageName += "Article > " + itemTitle;
            }
            else if(screenCategory.equals("Prayer Points")) {
                pageName += "Pray for Story > " + itemTitle;
            }
            else if(screenCategory.equals("Search")) {
                // Search drops the item title and returns just 'Search'.
                pageName += "Search";
            }
            else{
                // Any category not listed above counts as video, e.g. ('Watch Feed', 'Topics',
                // 'Clip') gives 'Video > Clip'.
                pageName += "Video > " + itemTitle;
            }
        }

        return pageName;
    }

    /**
     * Maps a category to its tracked screen title, refining News Feed, Watch Feed and Shows Feed
     * with the item or screen title. screenCategory must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public static String getScreenTitle(String screenCategory, String screenTitle, String itemTitle) {

        // Unknown categories are returned unchanged
        String screenCategoryTitle = screenCategory;

        switch (screenCategory) {

            case AnalyticsUtil.NEWSFEED:
                // The item title wins over the topic: ('News Feed', 'Health', 'Storm Update')
                // gives 'Article - Title: Storm Update', ('News Feed', 'Health', null) gives 'News
                // Feed - Topic: Health', and both null leave 'News Feed'.
                if(itemTitle != null && !itemTitle.isEmpty()) {
                    screenCategoryTitle = AnalyticsUtil.ARTICLE_TITLE + itemTitle ;
                }
                else if (screenTitle != null) {
                    screenCategoryTitle += " - Topic: " + screenTitle;
                }
                break;
            case AnalyticsUtil.WATCH_FEED:
                if (itemTitle != null && !itemTitle.isEmpty()) {
                    // Watch Feed returns the bare item title with no prefix; an empty item title
                    // falls through to the topic branch or to 'Video Feed'.
                    screenCategoryTitle = itemTitle;

                } else if (screenTitle != null) {
                    screenCategoryTitle = "Video Feed - Topic: " + screenTitle;
                } else {
                    screenCategoryTitle = "Video Feed";
                }
                break;
            case AnalyticsUtil.SHOWS_FEED:
                // Both titles null give 'Shows Feed - All Shows', and a non-empty screen title
                // gives 'Shows Feed - Show: ' plus that title whether or not itemTitle is set. An
                // empty screen title, or a null one with an item title, gives ''.
                if(screenTitle == null && itemTitle == null){
                    screenCategoryTitle = AnalyticsUtil.SHOWS_FEED_ALL_SHOWS;
                }
                else if(screenTitle != null && !screenTitle.isEmpty() && itemTitle == null){
                    screenCategoryTitle = AnalyticsUtil.SHOWS_FEED_SHOW_TITLE + screenTitle;
                }
                else if(screenTitle != null && !screenTitle.isEmpty() && itemTitle != null){
                    screenCategoryTitle = AnalyticsUtil.SHOWS_FEED_SHOW_TITLE + screenTitle;
                }
                else {
                    screenCategoryTitle = "";
                }

                break;
            case AnalyticsUtil.LIVE:
                screenCategoryTitle = AnalyticsUtil.LIVE_SCREEN_NAME;
                break;
            // PRAYER_POINTS, PRAYER, SEARCH and SETTINGS map to their own text, the same result an
            // unlisted category gets by skipping the switch.
            case AnalyticsUtil.PRAYER_POINTS:
                screenCategoryTitle = AnalyticsUtil.PRAYER_POINTS;
                break;
            case AnalyticsUtil.PRAYER:
                screenCategoryTitle = AnalyticsUtil.PRAYER;
                break;
            case AnalyticsUtil.SEARCH:
                screenCategoryTitle = AnalyticsUtil.SEARCH;
                break;
            case AnalyticsUtil.SETTINGS:
                screenCategoryTitle = AnalyticsUtil.SETTINGS;
                break;
        }

        return screenCategoryTitle;
    }

    /**
     * Maps a bottom-nav screen title to its navigation action and passes a fixed set of share,
     * menu, search-term, notification and deep-link titles through unchanged. Any other title gets
     * 'cbn.', and a null title throws NullPointerException at the switch.
     */
    private static String getNavigationAction(String screenTitle) {
        String navigationAction = "cbn.";

        switch (screenTitle) {
            case AnalyticsUtil.NEWSFEED:
                navigationAction = AnalyticsUtil.NAV_ACTION_NEWS_FEED;
                break;
            case AnalyticsUtil.WATCH_FEED:
                navigationAction = AnalyticsUtil.NAV_ACTION_WATCH_FEED;
                break;
            case AnalyticsUtil.LIVE:
                navigationAction = AnalyticsUtil.NAV_ACTION_LIVE_FEED;
                break;
            case AnalyticsUtil.SHOWS_FEED:
                navigationAction = AnalyticsUtil.NAV_ACTION_SHOWS_FEED;
                break;
            case AnalyticsUtil.SETTINGS:
                navigationAction = AnalyticsUtil.NAV_ACTION_SETTINGS;
                break;
            // These titles are passed through unchanged
            case AnalyticsUtil.VIDEO_SHARE:
            case AnalyticsUtil.MENU_BAR:
            case AnalyticsUtil.SEARCH_TERM:
            case AnalyticsUtil.ARTICLE_SHARE:
            case AnalyticsUtil.NOTIFICATION_OPENED:
            case AnalyticsUtil.DEEP_LINK_OPENED:
                navigationAction = screenTitle;
                break;
        }

        return navigationAction;
    }
}
