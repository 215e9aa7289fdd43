/*
 * Builds Google Cast MediaInfo objects for news video and checks whether a Cast session is active.
 * buildMediaInfo turns a NewsItem into a buffered DASH media description with a title, a 4:3
 * thumbnail and a custom-data flag, plus one English subtitle track from buildCCTrack when a
 * caption path is present. checkForCast checks Google Play services first, then asks the shared
 * CastContext for its current session. stopPlayerIfCasting uses that result to tell the hosting
 * activity, when it implements UICallbacks, to stop its own players.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CastUtil {
    /**
     * buildMediaInfo writes KEY_IS_CBN_NEWS mapped to CBN_LIVE_VIDEO into the custom data of the
     * MediaInfo it builds.
     */
    public static final String CBN_LIVE_VIDEO = "CBN_LIVE_VIDEO";
    public static final String KEY_IS_CBN_NEWS = "KEY_IS_CBN_NEWS";
    public static final String EXTRA_IS_LIVE_NEWS = "EXTRA_IS_LIVE_NEWS";

    /**
     * Builds a MediaInfo from separate fields: the metadata gets a subtitle, a title and two
     * images, thumbnail first, then the full image, and the description goes into custom JSON.
     * contentDurationSec is converted to milliseconds, so 90 becomes 90000; the product is an int,
     * so it overflows past about 24 days.
     */
    public static MediaInfo buildMediaInfoOLD(String contentTitle, String contentStudio, String contentDescription,
                                           int contentDurationSec, String contentMediaUrl, String contentMime,
                                           String imageThumbUrl, String imageFullUrl, List<MediaTrack> tracks) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, contentStudio);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, contentTitle);
        movieMetadata.addImage(new WebImage(Uri.parse(imageThumbUrl)));
        movieMetadata.addImage(new WebImage(Uri.parse(imageFullUrl)));

        // If put fails, mediaObjJson still holds the empty object created above, so the custom
        // data is sent without a description.
        JSONObject mediaObjJson = null;
        try{
            mediaObjJson = new JSONObject();
            mediaObjJson.put("description", contentDescription);
        }catch(JSONException ex){
            Log.e("Media Info Error", "Failed to add description to the json object", ex);
        }

        return new MediaInfo.Builder(contentMediaUrl)
                .setContentType(contentMime)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setMediaTracks(tracks)
                .setStreamDuration(contentDurationSec * 1000)
                .setCustomData(mediaObjJson)
                .build();
    }

    /**
     * Wraps the item's caption file path as the content id of a single text track with id 1, the
     * subtitle subtype and the language en-US. The raw List returned holds only MediaTrack
     * objects.
     */
    private static List buildCCTrack(NewsItem newsItem){
        String videoURL = newsItem.getCaptionFilePath();

        MediaTrack englishSubtitle = new MediaTrack.Builder(1,MediaTrack.TYPE_TEXT)
                .setName("English Subtitle")
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .setContentId(videoURL)
                .setLanguage("en-US")
                .build();

        List<MediaTrack> tracks = new ArrayList<>();
        tracks.add(englishSubtitle);
        return tracks;
    }

    public static MediaInfo buildMediaInfo(NewsItem newsItem){
        final String contentMediaUrl = newsItem.getVideoURL();
        final String mimeType = "application/dash+xml";
        final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        final JSONObject mJsonObj;
        final List<MediaTrack> tracks;

        mJsonObj = new JSONObject();

        // Metadata fields are added only when they are present, so a missing title or thumbnail
        // leaves that key out instead of storing null.
        if (newsItem != null) {
            if (newsItem.getTitle() != null) {
                movieMetadata.putString(MediaMetadata.KEY_TITLE, newsItem.getTitle());
            }
            if (newsItem.getThumbnail4x3() != null) {
                Uri imgUri = Uri.parse(newsItem.getThumbnail4x3());
                movieMetadata.addImage(new WebImage(imgUri));

            }
            try {
                mJsonObj.put(KEY_IS_CBN_NEWS, CBN_LIVE_VIDEO);
            }catch(JSONException ex){
                Log.e("JSON Exception", ex.toString());
            }
        }

    final MediaInfo.Builder builder = new MediaInfo.Builder(contentMediaUrl);
        builder.setContentType(mimeType);
        builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        builder.setCustomData(mJsonObj);

        builder.setMetadata(movieMetadata);

        // Tracks are attached only for a non-empty caption path; otherwise the MediaInfo has no
        // track list.
        if (newsItem.getCaptionFilePath() != null && !newsItem.getCaptionFilePath().isEmpty()){
            tracks=buildCCTrack(newsItem);
            builder.setMediaTracks(tracks);
        }

        return builder.build();
    }

    /**
     * Returns true only when Play services report SUCCESS, a shared CastContext and its
     * SessionManager exist, a current session exists, and that Cast session is connected,
     * connecting or resuming. Every other case returns false.
     */
    public static boolean checkForCast(AppCompatActivity activity){
        boolean isCasting = false;
        int errorNum = GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(activity);

        if (errorNum == ConnectionResult.SUCCESS) {
            if (CastContext.getSharedInstance(activity) != null
                    && CastContext.getSharedInstance(activity).getSessionManager() != null) {
                SessionManager sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
                if (sessionManager.getCurrentSession() != null) {
                    CastSession session = sessionManager.getCurrentCastSession();
                    if (session.isConnected() || session.isConnecting() || session.isResuming()) {
                        isCasting = true;
                    }
                }
            }
        }

    return isCasting;
    }

    /**
     * Does nothing unless a session is active and the activity implements UICallbacks, so
     * activities without that interface are skipped without error.
     */
    public static void stopPlayerIfCasting(AppCompatActivity activity){
        if (checkForCast(activity) && activity instanceof UICallbacks){
            ((UICallbacks)activity).stopPlayers();
        }
    }

}
