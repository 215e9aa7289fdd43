/*
 * Connects screens to the feed and schedule view models, and holds small data helpers.
 * createFeedObserver gets the activity-scoped FeedViewModel, keeps it in a field for retryFeed,
 * and observes its LiveData: a null, data-less or error result shows a generic error dialog, while
 * a feed with a first section is stored in NewsApplication and passed to the callback.
 * createScheduleObserver does the same for the fragment-scoped ScheduleViewModel and also starts
 * its load. The static helpers rewrite deep links, pick section names or one section from a feed
 * list, and save and read the story text size in app preferences, mapping size constants to and
 * from 20, 25 and 30.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.DataCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ErrorCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ScheduleDataCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Feeddata;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.FeedViewModel;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity;
import com.melmetor.cbnnews.app.android.christian.news.ui.AlertDialogUtil;
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.LiveNewsFragment;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {
    /**
     * Set by createFeedObserver; retryFeed uses it, so createFeedObserver must run first on the
     * same instance.
     */
    private FeedViewModel feedViewModel;
    public void createFeedObserver(final FragmentActivity context, final DataCallback dataCallback, final ErrorCallback callback){
        Observer<EntireFeed> feedObserver = null;
        // A ViewModelProvider scoped to the activity returns the same FeedViewModel for that
        // activity across configuration changes.
        feedViewModel = new ViewModelProvider(context).get(FeedViewModel.class);

        feedObserver = new Observer<EntireFeed>() {
            @Override
            public void onChanged(EntireFeed entireFeed) {
                // Error path: a null feed, a null data list or a non-empty errorString shows the
                // generic error dialog, built with the caller's ErrorCallback, and stops here.
                if (entireFeed == null || entireFeed.feeddata == null || (entireFeed.errorString != null && !entireFeed.errorString.isEmpty())){
                    AlertDialogUtil alertDialogUtil = new AlertDialogUtil(callback);
                    alertDialogUtil.showErrorAlert(context, context.getString(R.string.generic_error_msg));
                    return;
                }
                // A feed whose list is empty or whose first section is null passes the error check
                // above, but reaches neither NewsApplication nor the callback.
                if (entireFeed != null && entireFeed.feeddata != null && !entireFeed.feeddata.isEmpty() && entireFeed.feeddata.get(0) != null) {
                    NewsApplication.setEntireFeed(entireFeed);
                    dataCallback.loadData(entireFeed);
                }

            }
        };

        subscribeToFeed(feedViewModel, feedObserver, context);

    }

    /**
     * Asks the view model to load again. The new result reaches the observer that is already
     * registered, so no observer is added.
     */
    public void retryFeed(){
        feedViewModel.loadFeed();
    }

    private void subscribeToFeed(FeedViewModel feedViewModel, Observer<EntireFeed> feedObserver, FragmentActivity activity) {
        if (feedViewModel != null && feedViewModel.getFeedLiveData() != null && feedObserver != null){
            // With the activity as lifecycle owner, results are delivered only while it is at
            // least started, and the observer is removed when the activity is destroyed. A
            // LiveData that already holds a value delivers it at once.
            feedViewModel.getFeedLiveData().observe(activity, feedObserver);
        }
    }

    /**
     * Scoped to the fragment, so the schedule view model lives as long as liveNewsFragment does.
     * Each list it publishes goes straight to the callback, with no null or empty check here.
     */
    public void createScheduleObserver(LiveNewsFragment liveNewsFragment, ScheduleDataCallback dataCallback){
        Observer<List<LiveScheduleItem>> scheduleObserver = null;
        ScheduleViewModel scheduleViewModel = new ViewModelProvider(liveNewsFragment).get(ScheduleViewModel.class);

        scheduleObserver = new Observer<List<LiveScheduleItem>>() {
            @Override
            public void onChanged(List<LiveScheduleItem> liveScheduleItems) {
                dataCallback.loadScheduleData(liveScheduleItems);
            }
        };

        subscribeToSchedule(liveNewsFragment, scheduleViewModel, scheduleObserver);
    }

    private void subscribeToCaptionFile(LiveNewsFragment liveNewsFragment, ScheduleViewModel scheduleViewModel, Observer<List<LiveScheduleItem>> scheduleObserver) {
        if (scheduleViewModel != null && scheduleViewModel.getScheduleLiveData() != null && scheduleObserver != null){
            scheduleViewModel.getScheduleLiveData().observe(liveNewsFragment, scheduleObserver);
        }
        scheduleViewModel.loadFeed();
    }

    private void subscribeToSchedule(LiveNewsFragment liveNewsFragment, ScheduleViewModel scheduleViewModel, Observer<List<LiveScheduleItem>> scheduleObserver) {
        if (scheduleViewModel != null && scheduleViewModel.getScheduleLiveData() != null && scheduleObserver != null){
            scheduleViewModel.getScheduleLiveData().observe(liveNewsFragment, scheduleObserver);
        }
        // loadFeed runs even when the guard above skips registering the observer.
        scheduleViewModel.loadFeed();
    }

    public static String processDeepLink(String link){
        int index = -1;
        if (link.contains("mediaportal.example/videofeed/")){
            if (link.contains("www1.mediaportal.example"))
                index = link.indexOf("www1.mediaportal.example");
            else if (link.contains("www.mediaportal.example"))
                index = link.indexOf("www.mediaportal.example");
            if (index > -1)
                link = "http://" + link.substring(index);
        }
        else if (link.contains("mediaapp://livechannel")){

        }
        return link;
    }

    /**
     * Returns the section names in list order. A null or empty list gives an empty list, and null
     * names are kept.
     */
    public static List<String> getSections(List<Feeddata> list) {
        List<String> secList = new ArrayList<String>();
        if (list != null && list.size() > 0) {
            for (Feeddata sec : list) {
                secList.add(sec.sectionName);
            }
        }
        return secList;
    }

    /**
     * Scans the whole list and keeps the last section whose name equals sectionName, or returns
     * null if none matches. mSectionList must not be null.
     */
    public static Feeddata getIndividualSectionList(String sectionName, List<Feeddata> mSectionList) {
        Feeddata secItem = null;
        for (Feeddata sec : mSectionList) {
            if (sec.sectionName != null && sec.sectionName.equals(sectionName)) {
                secItem =  sec;
            }
        }
        return secItem;
    }

    /**
     * Maps the live-event page's sizes 20, 25 and 30 to the StoryActivity size constants. Any
     * other value is saved as TEXT_SIZE_NORMAL.
     */
    public static void saveTextSizeNative(Activity activity, int textSize) {

        switch (textSize) {
            case 20:
                textSize = StoryActivity.TEXT_SIZE_NORMAL;
                break;
            case 25:
                textSize = StoryActivity.TEXT_SIZE_LARGE;
                break;
            case 30:
                textSize = StoryActivity.TEXT_SIZE_X_LARGE;
                break;
            default:
                textSize = StoryActivity.TEXT_SIZE_NORMAL;
                break;
        }

        saveTextSize(activity, textSize);
    }

    /**
     * Reverse of saveTextSizeNative: NORMAL gives 20, LARGE gives 25, X_LARGE gives 30, and any
     * other stored value gives 20.
     */
    public static int getTextSizeNative(Activity activity) {
        int sizeNat;
        int textSize = getTextSize(activity);
        if (textSize == StoryActivity.TEXT_SIZE_NORMAL)
            sizeNat = 20;
        else if (textSize == StoryActivity.TEXT_SIZE_LARGE)
            sizeNat = 25;
        else if (textSize == StoryActivity.TEXT_SIZE_X_LARGE)
            sizeNat = 30;
        else
            sizeNat = 20;

        return sizeNat;
    }

    /**
     * Writes to the app-wide SizePref file in private mode (0), so every activity reads the same
     * value. commit writes synchronously on the calling thread.
     */
    public static void saveTextSize(Activity activity, int textSize) {
        SharedPreferences prefs = null;
        SharedPreferences.Editor editor = null;
        // use App specific prefs to save the text size.
        prefs = activity.getApplicationContext().
                getSharedPreferences("SizePref", 0);

        editor = prefs.edit();

        editor.putInt("text_size_pref", textSize);
        editor.commit();
    }

    /**
     * Returns 100 when nothing is stored, or when reading the preferences throws.
     */
    public static int getTextSize(Activity activity) {
        int textSize = 100;
        try {
            SharedPreferences prefs = activity.getApplicationContext().
                    getSharedPreferences("SizePref", 0);
            textSize = prefs.getInt("text_size_pref", 100);
        }
        catch (Exception ex){

        }
        return textSize;
    }
}
