/*
 * Builds the expanded player UI for the current Cast session. It wires the loading indicator,
 * position and duration labels, seek bar, closed-caption button and play/pause toggle to one
 * UIMediaController, and adds two buttons that jump 30 seconds forward or back. A
 * RemoteMediaClient listener, set as the controller's post listener, keeps the view current:
 * status changes refresh the "casting to" subtitle, metadata changes refresh the toolbar title and
 * background image, and outgoing requests show a loading text. Metadata lookups go through
 * getMediaMetaData and getRemoteMediaClient, which yield null whenever there is no connected
 * session. The controller is detached and disposed in onDestroy.
 */
package com.melmetor.cbnnews.app.android.christian.news.Cast.expandedcontrols;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.common.images.WebImage;
import com.squareup.picasso.Picasso;

/**
 * Fragment for the expanded controller UI.
 */
public class ExpandedControlsFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ExpandedControlsFrgmnt";
    /**
     * Created in onCreateView before any view setup, because every bind call in the setup methods
     * goes through it.
     */
    private UIMediaController mUIMediaController;

    /**
     * Assigned inside setUpBackgroundImage, so updateSubtitle and onSendingRemoteMediaRequest
     * depend on onCreateView having run.
     */
    private TextView mSubtitleTextView;

    private ImageView backgroundImageView;
    /**
     * Only one listener instance exists; it is attached in onCreateView and cleared in onDestroy.
     */
    private final RemoteMediaClient.Listener mPostRemoteMediaClientListener =
            new RemoteMediaClientListener();
    private ImageView button_image_view_4;
    private ImageView button_image_view_2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CastContext.getSharedInstance(getContext()).getSessionManager()
                .getCurrentCastSession() == null) {
            // If we are not casting, finish the activity.
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancestate) {
        // The controller must exist before loadAndSetupViews, which binds views to it.
        mUIMediaController = new UIMediaController(getActivity());
        mUIMediaController.setPostRemoteMediaClientListener(mPostRemoteMediaClientListener);
        View rootView = inflater.inflate(R.layout.cast_expanded_controls_fragment, container, false);
        backgroundImageView = rootView.findViewById(R.id.background_imageview);
        loadAndSetupViews(rootView);
        button_image_view_4 = rootView.findViewById(R.id.button_image_view_4);
        // Buttons 2 and 4 are handled by onClick for manual seeking. The remaining buttons are
        // bound to the controller or hidden.
        button_image_view_4.setOnClickListener(this);
        button_image_view_2 = rootView.findViewById(R.id.button_image_view_2);
        button_image_view_2.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, when the subtitle view and the host activity's action bar are
        // both available.
        updateSubtitle();
        updateToolbarTitle();
    }

    @Override
    public void onDestroy() {
        if (mUIMediaController != null) {
            // The listener is cleared before dispose, so no status or metadata callback reaches
            // this fragment while it is being torn down.
            mUIMediaController.setPostRemoteMediaClientListener(null);
            mUIMediaController.dispose();
        }
        super.onDestroy();
    }

    /**
     * The order matters: setUpBackgroundImage assigns mSubtitleTextView, and all three steps use
     * mUIMediaController.
     */
    private void loadAndSetupViews(View rootView) {
        setUpBackgroundImage(rootView);
        setUpSeekbarControls(rootView);
        setUpTransportControls(rootView);
    }

    private void setUpBackgroundImage(View rootView) {
        ProgressBar loadingIndicator = rootView.findViewById(R.id.loading_indicator);
        mSubtitleTextView = rootView.findViewById(R.id.subtitle_textview);
        mUIMediaController.bindViewToLoadingIndicator(loadingIndicator);
    }

    private void setUpSeekbarControls(View rootView) {
        TextView startText = rootView.findViewById(R.id.start_text);
        TextView endText = rootView.findViewById(R.id.end_text);
        SeekBar seekBar = rootView.findViewById(R.id.seekbar);

        // The controller drives the elapsed-position label, the duration label and the seek bar
        // from the remote stream.
        mUIMediaController.bindTextViewToStreamPosition(startText, true);
        mUIMediaController.bindTextViewToStreamDuration(endText);
        mUIMediaController.bindSeekBar(seekBar);
    }

    private void setUpTransportControls(View rootView) {
        ImageButton closedCaptionButton = rootView.findViewById(R.id.button_image_view_1);
        setUpClosedCaptionButton(closedCaptionButton, false, mUIMediaController);

        ImageButton playPauseToggleButton = rootView.findViewById(R.id.button_image_view_3);
        setUpPlayPauseToggleButton(playPauseToggleButton, true, mUIMediaController);

        // The volume slot is made INVISIBLE rather than GONE, so it keeps its space in the row
        // layout.
        View volumeButton = rootView.findViewById(R.id.button_image_view_5);
        volumeButton.setVisibility(View.INVISIBLE);

    }

    /**
     * Both branches set the same drawables. The play icon is shown first so the button is not
     * blank before the controller's first update. After that, the controller swaps between the
     * play and pause drawables, with no stop drawable, no loading indicator and no hiding while
     * loading.
     */
    private void setUpPlayPauseToggleButton(ImageButton playPauseToggleButton,
                                            boolean isAtCenter, UIMediaController uiMediaController) {
        setButtonBackgroundResource(playPauseToggleButton);

        if (isAtCenter) {
            Drawable drawableImageButtonMiddle = getResources().getDrawable(R.drawable.ic_pause_white_48dp);
            Drawable drawableImageButtonMiddleCombine = getResources().getDrawable(R.drawable.ic_play_arrow_white_48dp);
            playPauseToggleButton.setImageDrawable(drawableImageButtonMiddleCombine);
            uiMediaController.bindImageViewToPlayPauseToggle(
                    playPauseToggleButton,
                    drawableImageButtonMiddleCombine,
                    drawableImageButtonMiddle,
                    null,
                    null,
                    false);
        } else {
            Drawable drawableImageButtonMiddle = getResources().getDrawable(R.drawable.ic_pause_white_48dp);
            Drawable drawableImageButtonMiddleCombine = getResources().getDrawable(R.drawable.ic_play_arrow_white_48dp);
            playPauseToggleButton.setImageDrawable(drawableImageButtonMiddleCombine);
            uiMediaController.bindImageViewToPlayPauseToggle(
                    playPauseToggleButton,
                    drawableImageButtonMiddleCombine,
                    drawableImageButtonMiddle,
                    null,
                    null,
                    false);
        }

    }

    private void setButtonBackgroundResource(
            ImageButton button) {
        // Resolves the theme's borderless ripple attribute to a resource id. If it does not
        // resolve, getResourceId returns 0, and setBackgroundResource(0) clears the background.
        int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
        TypedArray typedArray = getActivity().getTheme().obtainStyledAttributes(attrs);
        int backgroundResId = typedArray.getResourceId(0, 0);
        // The TypedArray is recycled once the id is read, because the theme's styled-attribute
        // arrays are pooled.
        typedArray.recycle();

        button.setBackgroundResource(backgroundResId);
    }

    private void setUpClosedCaptionButton(ImageButton closedCaptionButton,
                                          boolean isAtCenter, UIMediaController uiMediaController) {

        setButtonBackgroundResource(closedCaptionButton);

        // Either branch sets the same caption icon. The controller then handles enabling the
        // button and selecting caption tracks.
        if (isAtCenter) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_closed_caption_white_36dp);
            closedCaptionButton.setImageDrawable(drawable);

        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_closed_caption_white_36dp);
            closedCaptionButton.setImageDrawable(drawable);

        }
        uiMediaController.bindViewToClosedCaption(closedCaptionButton);
    }

    private void showBackgroundImage() {
        MediaMetadata metadata = getMediaMetaData();
        // Only the first image in the metadata is used. If it exists but has no URL, the view is
        // left unchanged.
        if (metadata != null && metadata.getImages() != null && metadata.getImages().size() > 0 && metadata.getImages().get(0) != null) {
            WebImage imageUrl = metadata.getImages().get(0);

            if (imageUrl != null && imageUrl.getUrl() != null) {
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                // Margins are in pixels. An image gets a 200 px top margin, while the fallback
                // logo is inset 300 px on every side.
                parms.topMargin = 200;
                backgroundImageView.setLayoutParams(parms);
                // Picasso loads the image asynchronously and places it into the view when it
                // arrives.
                Picasso.get().load(imageUrl.getUrl()).into(backgroundImageView);
            }


        } else {
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            parms.setMargins(300, 300, 300, 300);
            backgroundImageView.setLayoutParams(parms);

            backgroundImageView.setImageDrawable(getResources().getDrawable(R.drawable.cbn_news_logo));
        }
    }

    private class RemoteMediaClientListener implements RemoteMediaClient.Listener {

        @Override
        public void onStatusUpdated() {
            // If we are no longer playing media, e.g the user disconnected from the cast device,
            // we should stop this activity.
            if (getRemoteMediaClient() == null) {
                // End the current activity.
                getActivity().finish();
            }
            // The subtitle is still updated after finish() is requested, which clears it when no
            // session remains.
            updateSubtitle();
        }

        @Override
        public void onMetadataUpdated() {
            updateToolbarTitle();
            // Title and artwork are refreshed together, because both come from the same
            // MediaMetadata.
            showBackgroundImage();
        }

        @Override
        public void onQueueStatusUpdated() {
        }

        @Override
        public void onPreloadStatusUpdated() {
        }

        @Override
        public void onSendingRemoteMediaRequest() {
            // Temporary text until the next status update calls updateSubtitle and replaces it.
            mSubtitleTextView.setText(getResources().getString(R.string.loading));
        }

        @Override
        public void onAdBreakStatusUpdated() {
        }
    }

    /**
     * Assumes the host is an AppCompatActivity with a support action bar. Without metadata the
     * title is left as it was, but the up arrow is enabled either way.
     */
    private void updateToolbarTitle() {

        MediaMetadata metadata = getMediaMetaData();
        if (metadata != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(metadata.getString(MediaMetadata.KEY_TITLE));

        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Returns null as soon as any link is missing: client, MediaInfo or metadata.
     */
    private MediaMetadata getMediaMetaData() {
        RemoteMediaClient mediaClient = getRemoteMediaClient();
        if (mediaClient != null) {
            MediaInfo mediaInfo = mediaClient.getMediaInfo();
            if (mediaInfo != null) {
                MediaMetadata metadata = mediaInfo.getMetadata();
                if (metadata != null) {
                    return metadata;
                }
            }
        }
        return null;
    }

    private RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(getContext())
                .getSessionManager().getCurrentCastSession();
        // A session that is still connecting counts as absent here, so callers treat it like no
        // session.
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session.getRemoteMediaClient();
    }

    /**
     * The subtitle is cleared when there is no session, no device, or a blank device name.
     * Otherwise the device's friendly name is put into the cast_casting_to_device string.
     */
    private void updateSubtitle() {
        CastSession castSession = CastContext.getSharedInstance(getContext())
                .getSessionManager().getCurrentCastSession();
        if (castSession == null) {
            mSubtitleTextView.setText("");
            return;
        }
        CastDevice castDevice = castSession.getCastDevice();
        if (castDevice == null) {
            mSubtitleTextView.setText("");
            return;
        }
        String deviceName = castDevice.getFriendlyName();
        if (TextUtils.isEmpty(deviceName)) {
            mSubtitleTextView.setText("");
        } else {
            mSubtitleTextView.setText(getResources().getString(R.string.cast_casting_to_device,
                    deviceName));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two seek buttons are handled here; clicks from any other view id are ignored.
        switch (id) {
            case R.id.button_image_view_2:
                seekReverse();
                break;
            case R.id.button_image_view_4:
                seekForward();
                break;
        }
    }

    private void seekForward() {
        if (mUIMediaController != null) {
            if (mUIMediaController.getRemoteMediaClient() != null) {
                long pos = mUIMediaController.getRemoteMediaClient().getApproximateStreamPosition();
                // The jump is in milliseconds, e.g. 45000 becomes 75000, a 30-second skip ahead.
                long op = pos + 30000;
                mUIMediaController.getRemoteMediaClient().seek(op);
            }
        }

    }

    private void seekReverse() {
        if (mUIMediaController != null) {
            if (mUIMediaController.getRemoteMediaClient() != null) {
                long pos = mUIMediaController.getRemoteMediaClient().getApproximateStreamPosition();
                long op = pos - 30000;
                // Clamped at zero, e.g. 12000 becomes -18000 and is sent as 0, while 45000 becomes
                // 15000.
                op = op <= 0 ? 0 : op;
                mUIMediaController.getRemoteMediaClient().seek(op);
            }
        }

    }
}
