/*
 * Manages a video player fragment inside an activity's containers and stores caption settings.
 * playVideo places a new PlayerFragment in a given container. The lookup and removal methods probe
 * a fixed series of container IDs in order and act on the first fragment they find. The caption
 * methods read and write two keys in the private USER_PREFS SharedPreferences file.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerFragment;
import com.melmetor.cbnnews.app.android.christian.news.R;

public class PlayerUtil {
    private static final String CAPTION_PREFFERENCE = "CAPTION_PREFFERENCE";
    private static final String CAPTION_ENABLED_PREFFERENCE = "CAPTION_ENABLED_PREFFERENCE";

    private static final String PREF_CODE_KEY = "1111111";
    private static final int PREF_CODE = 111111;
    private static final String USER_PREFS = "USER_PREFS";
    private static final int DOESNT_EXIST = -1;

    /**
     * Returns null and changes nothing when newsItem is null; otherwise any fragment already in
     * containerID is replaced.
     */
    public static PlayerFragment playVideo(AppCompatActivity activity, NewsItem newsItem, int containerID, boolean autoPlay, boolean showClose) {

        PlayerFragment playerFragment = null;
        if (newsItem != null) {
            playerFragment = PlayerFragment.newInstance(newsItem, autoPlay, showClose, false);
            addFragment(activity, containerID, playerFragment);
        }

        return playerFragment;
    }

    private static void addFragment(AppCompatActivity activity, int containerID, PlayerFragment playerFragment) {
        // commit() schedules the transaction instead of running it at once, so looking up
        // containerID right after playVideo may not find the new fragment yet, and the returned
        // reference should be used instead.
        activity.getSupportFragmentManager().beginTransaction().replace(containerID, playerFragment).commit();
    }

    /**
     * Returns whatever fragment occupies containerID, of any type, or null if there is none.
     */
    public static Fragment retrievePlayerFragment(AppCompatActivity playerFragmentsActivity, int containerID){
        Fragment fragment = playerFragmentsActivity.getSupportFragmentManager().findFragmentById(containerID);

        if(fragment != null){
            return fragment;
        }
        return null;
    }

    /**
     * The first non-null fragment wins, in this order: parent container, ll_video_container,
     * sub-parent container, story player, live player. The fragment found is returned without
     * checking that it is a PlayerFragment.
     */
    public static Fragment getPlayerFragment(AppCompatActivity activity){
        Fragment fragment = findVideoFragment(R.id.ll_player_fragment_parent_container, activity);

        if(fragment == null){
            fragment =  findVideoFragment(R.id.ll_video_container, activity);
        }

        if(fragment == null){
            fragment =  findVideoFragment(R.id.ll_player_fragment_sub_parent_container, activity);
        }

        if(fragment == null){
            fragment =  findVideoFragment(R.id.ll_story_player, activity);
        }
        if(fragment == null){
            fragment =  findVideoFragment(R.id.ll_live_player_parent, activity);
        }

        return fragment;
    }

    /**
     * Checks the same containers as getPlayerFragment except ll_video_container, so a fragment
     * held only there reports false here.
     */
    public static boolean isPlayerFragmentPresnet(AppCompatActivity activity){
        Fragment oldFragment = findVideoFragment(R.id.ll_player_fragment_parent_container, activity);

        if(oldFragment == null){
            oldFragment =  findVideoFragment(R.id.ll_player_fragment_sub_parent_container, activity);
        }

        if(oldFragment == null){
            oldFragment =  findVideoFragment(R.id.ll_story_player, activity);
        }
        if(oldFragment == null){
            oldFragment =  findVideoFragment(R.id.ll_live_player_parent, activity);
        }

        return oldFragment != null ? true : false;
    }

    /**
     * Removes only the first fragment found in the same four containers that
     * isPlayerFragmentPresnet checks. A true result means a removal was scheduled, since commit()
     * runs later.
     */
    public static boolean removePlayerFragment(AppCompatActivity activity){
        Fragment oldFragment = findVideoFragment(R.id.ll_player_fragment_parent_container, activity);

        if(oldFragment == null){
            oldFragment =  findVideoFragment(R.id.ll_player_fragment_sub_parent_container, activity);
        }

        if(oldFragment == null){
            oldFragment =  findVideoFragment(R.id.ll_story_player, activity);
        }

        if(oldFragment == null){
            oldFragment =  findVideoFragment(R.id.ll_live_player_parent, activity);
        }

        if(oldFragment != null){
            activity.getSupportFragmentManager().beginTransaction().remove(oldFragment).commit();
            return true;
        }

        return false;
    }

    public static Fragment findVideoFragment(int frameLayoutID, AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(frameLayoutID);
    }

    /**
     * Performs the same lookup as findVideoFragment.
     */
    public static Fragment findLiveVideoFragment(int frameLayoutID, AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(frameLayoutID);
    }

    public static void setCaptionPreference(Context mContext, String caption){

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor captionPrefEditor = sharedPreferences.edit();

        // commit() writes synchronously, and its success result is ignored.
        captionPrefEditor .putString(CAPTION_PREFFERENCE, caption);
        captionPrefEditor .commit();
    }

    /**
     * Uses a separate key from the String overload, so the two settings are independent. caption
     * must not be null, because unboxing it for putBoolean would throw.
     */
    public static void setCaptionPreference(Context mContext, Boolean caption){

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor captionPrefEditor = sharedPreferences.edit();

        captionPrefEditor .putBoolean(CAPTION_ENABLED_PREFFERENCE, caption);
        captionPrefEditor .commit();
    }

    public static Boolean getCaptionEnabledPreference(Context mContext){

        // Gives false both when the key was never written and when reading throws.
        Boolean captionPref =  false;

        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
            captionPref = sharedPreferences.getBoolean(CAPTION_ENABLED_PREFFERENCE, false);
        }catch (Exception e){
            captionPref = false;
        }

        return captionPref;
    }

    public static String getCaptionPreference(Context mContext){

        String captionPref =  "";

        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
            // Returns null when no caption has been stored, since null is the default here; the
            // empty string appears only when reading throws.
            captionPref = sharedPreferences.getString(CAPTION_PREFFERENCE, null);
        }catch (Exception e){
            captionPref ="";
        }

        return captionPref;
    }
}
