package com.melmetor.cbnnews.app.android.christian.news.DataPkg

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Live_Event(
    //region General Attributes
    /**
     * This is the live event sticky.
     */
    @SerializedName("sticky")
    var sticky: Boolean? = null,

    /**
     * This is the live event ID.
     */
    @SerializedName("event_id")
    var eventId: String? = null,

    /**
     * This is the live event title
     */
    @SerializedName("title")
    var title: String? = null,

    /**
     * This is the live event description
     */
    @SerializedName("description")
    var description: String? = null,

    /**
     * This is the live event summary
     */
    @SerializedName("summary")
    var summary: String? = null,

    /**
     * This is the live event start date and time
     */
    @SerializedName("start_time")
    var startTime: String? = null,

    /**
     * This is the live event end date and time
     */
    @SerializedName("end_time")
    var endTime: String? = null,

    /**
     * This is the live event pre_event value
     */
    @SerializedName("pre_event")
    var preEvent: String? = null,

    /**
     * This is the live event post_event value
     */
    @SerializedName("post_event")
    var postEvent: String? = null,

    //endregion
    //region Media Attributes
    /**
     * This is the video ID for the promo media for the live event
     */
    @SerializedName("promo_video_id")
    var promoVideoId: String? = null,

    /**
     * This is the video ID for the live media for the live event
     */
    @SerializedName("live_video_id")
    var liveVideoId: String? = null,

    /**
     * This is the video ID for the VOD media for the live event
     */
    @SerializedName("vod_video_id")
    var vodVideoId: String? = null,

    //endregion
    //region Text Attributes
    /**
     * This is the pre event title text for the live event
     */
    @SerializedName("pre_event_title_text")
    var preEventTitleText: String? = null,

    /**
     * This is the live event title text for the live event
     */
    @SerializedName("live_event_title_text")
    var liveEventTitleText: String? = null,

    /**
     * This is the post event title text for the live event
     */
    @SerializedName("post_event_title_text")
    var postEventTitleText: String? = null,

    /**
     * This is the pre event call to action text for the live event.
     */
    @SerializedName("pre_event_cta_text")
    var preEventCtaText: String? = null,

    /**
     * This is the live event call to action text for the live event.
     */
    @SerializedName("live_event_cta_text")
    var liveEventCtaText: String? = null,

    /**
     * This is the post event call to action text for the live event.
     */
    @SerializedName("post_event_cta_text")
    var postEventCtaText: String? = null,

    //endregion
    //region Image Attributes
    /**
     * This is the background image for the live event
     */
    @SerializedName("bkg_image")
    var bkgImage: String? = null,

    /**
     * This is the logo image for the live event
     */
    @SerializedName("logo_image")
    var logoImage: String? = null,

    /**
     * This is the pre event image for the live event
     */
    @SerializedName("pre_event_image")
    var preEventImage: String? = null,

    /**
     * This is the pre event original size image for the live event
     */
    @SerializedName("pre_event_image_o")
    var preEventImageO: String? = null,

    /**
     * This is the live event image for the live event
     */
    @SerializedName("live_event_image")
    var liveEventImage: String? = null,

    /**
     * This is the live event original size image for the live event
     */
    @SerializedName("live_event_image_o")
    var liveEventImageO: String? = null,

    /**
     * This is the post event image for the live event
     */
    @SerializedName("post_event_image")
    var postEventImage: String? = null,

    /**
     * This is the post event original size image for the live event
     */
    @SerializedName("post_event_image_o")
    var postEventImageO: String? = null,

    //endregion
    //region Live Event Features
    /**
     * This is a flag for whether or not live chat is enabled
     */
    @SerializedName("live_chat_enabled")
    var liveChatEnabled: Boolean? = null,

    /**
     * This is the chatroom ID for the requested live event
     */
    @SerializedName("chatroom_id")
    var chatroomId: String? = null,

    /**
     * This is a flag for whether or not event reminder is enabled
     */
    @SerializedName("event_reminder_enabled")
    var eventReminderEnabled: Boolean? = null,

    /**
     * This is a flag for whether or not guest component is enabled.
     */
    @SerializedName("guest_component_enabled")
    var guestComponentEnabled: Boolean? = null,

    /**
     * This is an array of participating guests
     */
    @SerializedName("guests")
    var guests: ArrayList<String> = ArrayList(),

    /**
     * This is the recommended playlist for the live event
     */
    @SerializedName("recommended_playlist")
    var recommendedPlaylist: String? = null,

    /**
     * This is a flag for whether or not featured row is to be shown on live event screen.
     */
    @SerializedName("show_featured_row")
    var showFeaturedRow: Boolean? = null
    //endregion
) : Serializable
