/*
 * Sends the app's analytics events to Firebase Analytics. Each public method in the companion
 * object builds a Bundle of string or integer parameters from its arguments or a metadata object,
 * then passes it to callFirebaseEvent. That method stamps a random event id on the bundle,
 * refreshes the user id and user properties, and logs the event under a fixed name. The
 * FirebaseAnalytics handle is created once and cached in a volatile field that every call reads.
 * Video events go through two steps: the public onTrackVideoEvent fills gaps with "Unknown", and a
 * private overload adds the fields that depend on the event.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables.capitalizeWords
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil.VALS.COMBO_NEWS_LISTING
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil.VALS.COMBO_NEWS_VIDEO_LISTING
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil.VALS.UNKNOWN
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ArticleMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.AuthEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.AuthMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ContentCardMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.PlayType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.PlayerMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ShareMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoTrackingMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened
import com.google.android.exoplayer2.Player
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.UUID

class FirebaseAnalyticUtil {

    companion object {


        /**
         * Volatile, so a handle written by one thread inside the lock is seen by other threads
         * that read it in getInstance's unlocked first check.
         */
        @Volatile
        private var cachedAnalytics: FirebaseAnalytics? = null

        /**
         * Double-checked locking: the first read skips the lock once a handle is cached. The
         * second read, inside synchronized on the companion, stops two threads from both creating
         * one. The context only matters on the first call; later calls return the cached handle
         * whatever context they pass.
         */
        fun getInstance(context: Context): FirebaseAnalytics {
            return cachedAnalytics ?: synchronized(this) {
                cachedAnalytics ?: getFirebaseInstance(context).also {
                    cachedAnalytics = it
                }
            }

        }

        /**
         * Wraps the library's own getInstance, so the cache above is the only place that calls it.
         */
        private fun getFirebaseInstance(context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }

        /**
         * Called from callFirebaseEvent before every logged event, so the user id and user
         * properties are set again on each event.
         */
        fun addUserInfo(context: Context) {
            setAppUserProperties(context)
        }


        /**
         * Calls getInstance once per property. Apart from the first call, each returns the cached
         * handle.
         */
        private fun setAppUserProperties(context: Context) {
            getInstance(context).setUserId(GeneralUtil.getUserID(context))

            // A null or empty login name counts as "not_logged_in"; any other value counts as
            // "logged_in".
            if (GeneralUtil.getLoginName(context)
                    .isNullOrEmpty()
            ) getInstance(context).setUserProperty("login_status", "not_logged_in")
            else getInstance(context).setUserProperty("login_status", "logged_in")
            // The app name and platform are reset on every call. The platform is "Kindle" only
            // when NewsApplication.IS_KINDLE_VERSION is true.
            getInstance(context).setUserProperty("cbn_app_name", "CBN News App")
            getInstance(context).setUserProperty(
                "cbn_platform", if (NewsApplication.IS_KINDLE_VERSION) "Kindle" else "Android"
            )
        }


        // call Screen Name to firebase
        @JvmOverloads
        fun setFirebaseScreenName(
            context: Context,
            section: String,
            screen: String?,
            topic: String? = null,
            videoArticleTitle: String? = null
        ) {
            // Copied into a var because the topic check below may replace it with "Unknown" before
            // it is sent.
            var topicMutable = topic
            val bundle = Bundle()
            // The title is added to the screen only outside the Search and Prayer sections.
            // Example: screen "Watch" and title "Storm" in section "Watch Feed" give "Watch >
            // Storm". A null screen gives no screen_name key.
            val actualScreen =
                if (videoArticleTitle != null && section != "Search" && section != "Prayer") "$screen > $videoArticleTitle"
                else screen

            // In the Search section, the videoArticleTitle argument carries the search term rather
            // than a title.
            if (!videoArticleTitle.isNullOrEmpty() && section == "Search") bundle.putString(
                "search_term",
                videoArticleTitle.shortened()
            )
            if (!actualScreen.isNullOrEmpty()) bundle.putString(
                "screen_name",
                actualScreen.shortened().capitalizeWords()
            )

            // Built from the topic as passed in, before it can become "Unknown". Example: section
            // "News Feed" with topic "US" gives "News Feed > US".
            val subSection1 = topicMutable?.let { produceSubSectionPath(section, it) }
            // Always three parts. A missing topic leaves an empty middle part. Example: ("News
            // Feed", "US", "Storm") gives "News Feed > US > Article", because
            // produceSubSectionPath replaces the third part.
            val subSection2 = videoArticleTitle?.let {
                produceSubSectionPath(section, topicMutable ?: "", it)
            }
            val subSection3 = ""

            // A null or empty topic, or one that matches a listed non-topic screen name, is sent
            // as "Unknown". contains is an exact, case-sensitive match.
            if (!topicMutable.isNullOrEmpty()) {
                // The three live-event labels are built from LiveUtil.EventStatus values,
                // lowercased, with " Event" added, then passed through capitalizeWords. A topic
                // has to match that exact text to be treated as a non-topic.
                if (!listOf(
                        "Login",
                        "Account Profile",
                        "Contact",
                        "Settings",
                        "Request",
                        "Results",
                        "Support CBN News",
                        (LiveUtil.EventStatus.PRE.status.lowercase() + " Event").capitalizeWords(),
                        (LiveUtil.EventStatus.POST.status.lowercase() + " Event").capitalizeWords(),
                        (LiveUtil.EventStatus.LIVE.status.lowercase() + " Event").capitalizeWords(),
                    ).contains(topicMutable)
                ) bundle.putString("cbn_topic", topicMutable)
                else topicMutable = "Unknown"
            } else topicMutable = "Unknown"
            // Runs on every path, so cbn_topic is always present. Bundle keys overwrite, so the
            // value sent is the topic that passed the check, or "Unknown".
            bundle.putString("cbn_topic", topicMutable)
            // Section, subsection_1 and subsection_2 are left out when empty rather than sent as
            // empty strings.
            if (section.isNotEmpty()) bundle.putString("section", section)
            if (!subSection1.isNullOrEmpty()) bundle.putString(
                "subsection_1",
                subSection1.shortened()
            )
            if (!subSection2.isNullOrEmpty()) {
                bundle.putString(
                    "subsection_2",
                    subSection2.shortened()
                )
            }
            if (subSection3.isNotEmpty()) bundle.putString(
                "subsection_3",
                subSection3.shortened()
            )

            // callFirebaseEvent adds cbn_event_unique_id and refreshes user properties before
            // logging "screen_view".
            callFirebaseEvent(context, bundle, "screen_view")

        }

        /**
         * Only the third element (index 2) can change, based on the first element: "News Feed"
         * becomes "Article", "Watch Feed" becomes "Video", and anything else is kept. The parts
         * are joined with " > ". With fewer than three parts the input is joined unchanged.
         */
        private fun produceSubSectionPath(vararg sections: String): String {
            return sections.mapIndexed { index, current ->
                if (index == 2) {
                    when (sections.first()) {
                        "News Feed" -> "Article"
                        "Watch Feed" -> "Video"
                        else -> current
                    }
                } else current
            }.joinToString(separator = " > ")
        }


        // call Menu Title to firebase
        fun onTrackMainMenuEvent(context: Context, title: String) {
            // The title is sent as given, without shortening, along with the fixed component name
            // shared by the other menu events.
            val bundle = Bundle()
            bundle.putString("menu_title_main_item", title)
            bundle.putString("component_name", "Main Menu")
            callFirebaseEvent(context, bundle, "navigation_main_menu_selected")
        }

        fun onTrackSubMenuEvent(context: Context, mainMenuTitle: String, subMenuTitle: String) {
            // Carries both the submenu title and its parent main-menu title in one event.
            val bundle = Bundle()
            bundle.putString("menu_title_submenu_item", subMenuTitle)
            bundle.putString("menu_title_main_item", mainMenuTitle)
            bundle.putString("component_name", "Main Menu")
            callFirebaseEvent(context, bundle, "navigation_submenu_selected")
        }

        /**
         * A menu item chosen in the older main menu.
         */
        fun setFirebaseMenuItemClickClick(context: Context, itemName: String, itemCategory: String) {
            // Shares the event name "navigationClick" with navigationTitleClick and
            // setFirebaseIconClick. The content_type value ("Menu Item", "Title" or "Icon") is
            // what tells them apart.
            val bundle = Bundle()
            bundle.putString("content_type", "Menu Item")
            bundle.putString("item_name", itemName)
            bundle.putString("item_category", itemCategory)
            callFirebaseEvent(context, bundle, "navigationClick")
        }

        /**
         * The menu's prayer feature switch, turned "On" or "Off".
         */
        fun setFirebaseToggle(context: Context, state: String) {
            val bundle = Bundle()
            bundle.putString("toggle_name", "Prayer Feature")
            // The state string is passed through unchanged. No check limits it to "On" or "Off".
            bundle.putString("toggle_state", state)
            bundle.putString("component_name", "Main Menu")
            callFirebaseEvent(context, bundle, "toggle_selected")
        }

        /**
         * The menu's profile row opened the account profile.
         */
        fun setMyProfileEvent(context: Context, action: String) {
            val bundle = Bundle()
            bundle.putString("item_name", action)
            bundle.putString("component_name", "Main Menu")
            callFirebaseEvent(context, bundle, "my_profile_selected")
        }

        /**
         * The menu's App Info header showed the version.
         */
        fun onAppInfoHeaderAndroid(context: Context) {
            val bundle = Bundle()
            // The version comes from GeneralUtil.getVersionNumber when the event is sent.
            bundle.putString("app_version", GeneralUtil.getVersionNumber(context))
            bundle.putString("component_name", "Main Menu")
            callFirebaseEvent(context, bundle, "app_info_selected")
        }

        fun onTrackCTAEvent(context: Context, metadata: CTAMetadata) {
            val bundle = Bundle()
            bundle.putString("cta_text", metadata.text)
            bundle.putString("cta_style", metadata.style)
            bundle.putString("component_name", metadata.name)
            bundle.putString("section", metadata.section)
            bundle.putString("screen_name", metadata.screen)
            bundle.putString("title_descriptor", metadata.description)
            // Only click_url is conditional: it is omitted when the url is null or empty. The
            // other metadata fields are put as they come.
            if (!metadata.url.isNullOrEmpty()) bundle.putString("click_url", metadata.url)
            callFirebaseEvent(context, bundle, "cta_selected")
        }


        // call  clickedItem to firebase
        fun navigationTitleClick(
            context: Context, variable_clickedItem: String, variable_ItemCategory: String
        ) {
            val bundle = Bundle()
            // Same event name as the menu-item and icon clicks; content_type "Title" tells them
            // apart.
            bundle.putString("content_type", "Title")
            bundle.putString("item_name", variable_clickedItem)
            bundle.putString("item_category", variable_ItemCategory)
            callFirebaseEvent(context, bundle, "navigationClick")
        }

        fun onTrackContentCard(context: Context, metadata: ContentCardMetadata) {
            val bundle = Bundle()
            bundle.putString("news_category", metadata.category)
            bundle.putString("card_position", metadata.position)
            // Only the title is shortened; the other card fields are sent as given.
            bundle.putString("card_title", metadata.title.shortened())
            bundle.putString("card_section", metadata.section)
            bundle.putString("card_type", metadata.type)
            bundle.putString("component_name", metadata.name)
            bundle.putString("cbn_brand", "CBN News")
            bundle.putString("cbn_topic", metadata.topic)
            callFirebaseEvent(context, bundle, "news_content_card_selected")
        }

        fun onTrackArticleEvent(context: Context, metadata: ArticleMetadata) {
            val bundle = Bundle()
            // page_title gets the shortened title, while title_descriptor below gets the full
            // title.
            bundle.putString("page_title", metadata.title.shortened())
            bundle.putString("news_category", metadata.category)
            bundle.putString("cbn_brand", "CBN News")
            bundle.putString("cbn_topic", metadata.topic)
            bundle.putString("title_descriptor", metadata.title)
            callFirebaseEvent(context, bundle, "news_article_viewed")
        }

        fun onTrackAuthenticationEvent(
            context: Context, type: AuthEventType, metadata: AuthMetadata
        ) {
            val bundle = Bundle()
            // An exhaustive when used as an expression, so adding an AuthEventType value will not
            // compile until it is given an event name.
            val event = when (type) {
                AuthEventType.LOGIN -> "login"
                AuthEventType.SIGNUP -> "my_cbn_sign_up"
            }

            // method is sent for both types. user_id goes only with login and registration_type
            // only with sign-up.
            bundle.putString("method", metadata.method)
            when (type) {
                AuthEventType.LOGIN -> bundle.putString("user_id", metadata.userId)
                AuthEventType.SIGNUP -> bundle.putString("registration_type", metadata.type)
            }

            callFirebaseEvent(context, bundle, event)
        }


        // call Variable clickedItem to firebase
        fun setFirebaseIconClick(
            context: Context, variable_clickedItem: String, variable_ItemCategory: String, item_title: String? = ""
        ) {
            val bundle = Bundle()
            bundle.putString("content_type", "Icon")
            bundle.putString("item_name", variable_clickedItem)
            bundle.putString("item_category", variable_ItemCategory)

            // The default "" means item_title is left out unless the caller passes a non-empty
            // title.
            if (!item_title.isNullOrEmpty()) bundle.putString(
                "item_title",
                item_title
            )

            callFirebaseEvent(context, bundle, "navigationClick")
        }


        // call event share to firebase
        fun onTrackShareEvent(context: Context, metadata: ShareMetadata) {
            val bundle = Bundle()
            // The method is always "link". The URL and title are shortened before being sent.
            bundle.putString("method", "link")
            bundle.putString("page_url", metadata.url.shortened())
            bundle.putString("content_type", metadata.contentType)
            bundle.putString("content_title", metadata.title.shortened())
            callFirebaseEvent(context, bundle, "share")
        }


        // call search event to firebase
        fun onTrackSearchEvent(
            context: Context,
            type: SearchEventType,
            metadata: SearchMetadata,
        ) {
            val bundle = Bundle()
            // Each SearchEventType maps to one event name. Adding a value will not compile until
            // it is mapped here.
            val eventName = when (type) {
                SearchEventType.SEARCH_INITIATED -> "search"
                SearchEventType.SEARCH_RESULTS_VIEWED -> "view_search_results"
                SearchEventType.SEARCH_RESULT_SELECTED -> "search_results_selected"
                SearchEventType.SEARCH_PAGE_NUMBER_SELECTED -> "search_results_page_number_selected"
                SearchEventType.SEARCH_FAILED -> "search_failed"
            }
            // The term, search type and location are sent with every search event type.
            bundle.putString("search_term", metadata.term)
            bundle.putString("search_type", "general search")
            bundle.putString("search_location", "main app search")
            // Only a selected result carries result details. Each null field becomes "Unknown",
            // and the title is used for both result_title and title_descriptor.
            if (type == SearchEventType.SEARCH_RESULT_SELECTED) {
                bundle.putString("result_title", metadata.title ?: VALS.UNKNOWN)
                bundle.putString("result_position", metadata.position ?: VALS.UNKNOWN)
                bundle.putString("content_type", metadata.contentType ?: VALS.UNKNOWN)
                bundle.putString("cbn_topic", metadata.topic ?: VALS.UNKNOWN)
                bundle.putString("cbn_brand", "CBN News")
                bundle.putString("click_url", metadata.url ?: VALS.UNKNOWN)
                bundle.putString("title_descriptor", metadata.title ?: VALS.UNKNOWN)
            }
            // page_number is an Int and defaults to 1 when the metadata has none. Only result
            // selection and page-number selection send it.
            if (type == SearchEventType.SEARCH_RESULT_SELECTED || type == SearchEventType.SEARCH_PAGE_NUMBER_SELECTED) {
                bundle.putInt("page_number", metadata.pageNumber ?: 1)
            }
            // type_descriptor is sent only when a search starts.
            if (type == SearchEventType.SEARCH_INITIATED) {
                bundle.putString("type_descriptor", "general search")
            }
            callFirebaseEvent(context, bundle, eventName)
        }

        /**
         * Flattens VideoMetadata into a VideoTrackingMetadata, replacing each missing value with
         * "Unknown", then hands it to the private overload, which builds and logs the bundle.
         */
        fun onTrackVideoEvent(
            context: Context,
            event: VideoEventType,
            metadata: VideoMetadata,
            onCompletion: () -> Unit = {}
        ) {
            val sessionID = metadata.sessionId
            // A null newsItem or a null isWatchStory flag gives "Unknown". Otherwise the flag
            // picks the video listing or the news listing.
            val actualEventLocationName = when (metadata.newsItem?.isWatchStory) {
                true -> COMBO_NEWS_VIDEO_LISTING
                false -> COMBO_NEWS_LISTING
                else -> UNKNOWN
            }
            val contentID = metadata.newsItem?.brightcoveVideoId ?: UNKNOWN
            // Live streams are titled by their series; every other video type uses the news item's
            // title. Either falls back to "Unknown".
            val title = if (metadata.videoType == VideoType.LIVE) metadata.brightCoveMetadata?.series
                ?: UNKNOWN else metadata.newsItem?.title ?: UNKNOWN
            val length = metadata.length
            val type = when (metadata.videoType) {
                VideoType.LIVE -> "Live"
                VideoType.VOD -> "Video On Demand"
                VideoType.LIVE_EVENT -> "Live Event"
            }
            val topic = metadata.newsItem?.keywords ?: UNKNOWN
            val actualPlayType = when (metadata.autoPlay) {
                PlayType.AUTO_PLAY -> "Autoplay"
                PlayType.MANUAL_PLAY -> "Manual Play"
            }
            // A completed event always reports 100. Example: metadata showing 97% at completion is
            // sent as 100.
            val percentViewed =
                if (event == VideoEventType.VIDEO_COMPLETED) 100 else metadata.percentViewed
            val secondsViewed = metadata.videoSecondsViewed
            val timePoint = metadata.position
            val uniquePlay = metadata.uniquePlay
            val playTime = metadata.playTime
            val unLoadEventType = metadata.unLoadEventType
            // The channel is kept only for VideoType.LIVE. Other types send "Unknown" even when
            // the metadata has a channel.
            val brightCoveMetadata = BrightCoveMetadata(
                metadata.brightCoveMetadata?.series ?: UNKNOWN,
                metadata.brightCoveMetadata?.season ?: UNKNOWN,
                metadata.brightCoveMetadata?.episode ?: UNKNOWN,
                if (metadata.videoType == VideoType.LIVE) metadata.brightCoveMetadata?.channel
                    ?: UNKNOWN else UNKNOWN,
                metadata.brightCoveMetadata?.type ?: UNKNOWN,
                metadata.brightCoveMetadata?.category ?: UNKNOWN,
                metadata.brightCoveMetadata?.topic ?: UNKNOWN
            )
            // replay count keeps its default value
            val playerMetadata = PlayerMetadata(
                replayGrandTotal = 0,
                playType = actualPlayType,
                percentViewed = percentViewed,
                secondsViewed = secondsViewed,
                playTime = playTime,
                uniquePlay = uniquePlay,
                currentTime = timePoint,
                unLoadEventType = unLoadEventType,
                brightCoveMetadata = brightCoveMetadata
            )
            // Arguments are positional, so this order must match VideoTrackingMetadata's
            // constructor.
            val videoMetaData = VideoTrackingMetadata(
                sessionID, contentID, title, length, type, topic, playerMetadata, actualEventLocationName
            )
            // The caller's onCompletion runs only after callFirebaseEvent has logged the event.
            onTrackVideoEvent(context, event, videoMetaData) { onCompletion() }
        }

        /**
         * Builds the shared video parameters through setDefaultVideoMetaData, then adds the fields
         * for this event, picks the event name and logs it, all inside the lambda that runs on the
         * bundle.
         */
        private fun onTrackVideoEvent(
            context: Context,
            event: VideoEventType,
            metadata: VideoTrackingMetadata,
            onCompletion: () -> Unit = {}
        ) {
            setDefaultVideoMetaData(metadata) {
                // A loaded event carries only the shared parameters. Every other event also
                // carries position, progress, replay count and play type.
                if (event != VideoEventType.VIDEO_LOADED) {
                    // A negative current time is sent as 0.
                    val position =
                        if (metadata.playerMetadata.currentTime < 0) 0 else metadata.playerMetadata.currentTime
                    putInt("video_current_time", position)
                    putInt("video_percent_viewed", metadata.playerMetadata.percentViewed)
                    putInt("video_seconds_viewed", metadata.playerMetadata.secondsViewed)
                    putInt("video_replay_count", metadata.playerMetadata.replayCount)
                    putString("media_play_type", metadata.playerMetadata.playType)
                }
                // Only unload events report total play time and the replay grand total.
                if (event == VideoEventType.VIDEO_UNLOADED) {
                    putInt("media_play_time", metadata.playerMetadata.playTime)
                    putInt("video_replay_grand_total", metadata.playerMetadata.replayGrandTotal)
                }
                if (event == VideoEventType.VIDEO_STARTED) {
                    putInt("video_unique_play", metadata.playerMetadata.uniquePlay)
                }
                if (event == VideoEventType.VIDEO_COMPLETED) {
                    putString("component_name", metadata.component_name)
                }
                // Unload events are split three ways by unLoadEventType. The other event types
                // each map to a single name.
                val eventName = when (event) {
                    VideoEventType.VIDEO_LOADED -> "video_loaded"
                    VideoEventType.VIDEO_STARTED -> "video_play_started"
                    VideoEventType.VIDEO_PROGRESS -> "video_progress_milestone"
                    VideoEventType.Play -> "video_play"
                    VideoEventType.VIDEO_COMPLETED -> "video_completed"
                    VideoEventType.VIDEO_UNLOADED -> when (metadata.playerMetadata.unLoadEventType) {
                        VideoUnLoadEventType.COMPLETED -> "video_unload_final_data_capture"
                        VideoUnLoadEventType.BACKGROUND -> "video_on_background"
                        VideoUnLoadEventType.VIDEO_UNLOADED -> "video_unloaded"

                    }
                }
                // this is the bundle built by setDefaultVideoMetaData, so the event is logged with
                // the shared and event-specific keys together.
                callFirebaseEvent(context, this, eventName, onCompletion)
            }
        }

        /**
         * Puts the shared keys into params, which is a new Bundle by default, then runs
         * onParametersSet with that bundle as receiver. Keys added in the lambda come later and
         * would overwrite any shared key of the same name.
         */
        private fun setDefaultVideoMetaData(
            metaData: VideoTrackingMetadata, params: Bundle = Bundle(),
            onParametersSet: Bundle.() -> Unit
        ) {
            params.putInt("media_length", metaData.length)
            params.putString("media_type", metaData.type)
            params.putString("media_content_id", metaData.contentId)
            params.putString("media_title", metaData.title.shortened())
            params.putString("content_keywords", metaData.keywords.shortened())
            params.putString(
                "media_series", metaData.playerMetadata.brightCoveMetadata.series.shortened()
            )
            params.putString("media_season", metaData.playerMetadata.brightCoveMetadata.season)
            params.putString(
                "media_episode_number", metaData.playerMetadata.brightCoveMetadata.episode
            )
            params.putString("media_channel", metaData.playerMetadata.brightCoveMetadata.channel)
            params.putString("video_type", metaData.playerMetadata.brightCoveMetadata.type)
            params.putString("video_category", metaData.playerMetadata.brightCoveMetadata.category)
            params.putString("cbn_topic", metaData.playerMetadata.brightCoveMetadata.topic)
            // Seconds since the epoch, cut to Int. Example: 1,700,000,123,456 ms becomes
            // 1,700,000,123.
            params.putInt("event_timestamp", (System.currentTimeMillis() / 1000).toInt())
            // Events built with the same sessionId share this view id, which links them to one
            // viewing.
            params.putString("unique_video_view_id", metaData.sessionId)
            params.onParametersSet()
        }

        /**
         * A player event of the older ExoPlayer screens: the event name ("video_play",
         * "video_pause", "video_ended", "video_progress", "video_error"), the kind of video, the
         * position, the progress text ("25% Watched") and any error. isStart is 1 on the first
         * play of a video.
         */
        fun trackVideo(
            activity: Activity, videoType: String, event: String, player: Player?,
            progress: String?, error: String?, volume: Float?, isStart: Int
        ) {
            // Player times are in milliseconds and are divided down to whole seconds. Example:
            // 12,345 ms is sent as 12. A null player gives 0.
            val bundle = Bundle()
            bundle.putString("video_type", videoType)
            bundle.putLong("video_current_time", (player?.currentPosition ?: 0) / 1000)
            // The duration is clamped at 0 because ExoPlayer reports a negative constant when the
            // duration is unknown.
            bundle.putLong("media_length", (player?.duration?.coerceAtLeast(0) ?: 0) / 1000)
            // Progress, error and volume are added only when not null, and the error text is
            // shortened.
            progress?.let { bundle.putString("video_progress", it) }
            error?.let { bundle.putString("video_error", it.shortened()) }
            volume?.let { bundle.putFloat("video_volume", it) }
            bundle.putInt("video_unique_play", isStart)
            // The caller's event string is used directly as the Firebase event name.
            callFirebaseEvent(activity, bundle, event)
        }

        /**
         * Every event passes through here. It changes the caller's bundle by adding the id, so a
         * reused bundle gets a new id on each send. onCompletion runs on the calling thread once
         * logEvent returns.
         */
        fun callFirebaseEvent(
            context: Context, params: Bundle, eventName: String, onCompletion: () -> Unit = {}
        ) {
            // A new random UUID in upper case for each call, so each logged event carries its own
            // id.
            params.putString(
                "cbn_event_unique_id",
                UUID.randomUUID().toString().uppercase()
            )
            // User id and properties are set before logEvent, so the event is logged after the
            // current login state is applied.
            addUserInfo(context)
            getInstance(context).logEvent(eventName, params)
            printParams(params, eventName)
            onCompletion()
        }


        // call param name and variable param to firebase
        fun setFirebaseValue(
            context: Context,
            event_Name: String,
            param_Name: String,
            variable_param: String
        ) {
            // Sends one caller-named parameter. For the event names "login" and "sign_up", the
            // value is also copied to "method". Example: ("login", "login_type", "email") sends
            // both login_type and method set to "email".
            val bundle = Bundle()
            bundle.putString(param_Name, variable_param)
            if (arrayOf("login", "sign_up").contains(event_Name)) {
                bundle.putString("method", variable_param)
            }
            callFirebaseEvent(context, bundle, event_Name)
        }

        private fun printParams(bundle: Bundle, eventName: String) {
        }
    }

    /**
     * Shared fallback and location values. UNKNOWN fills every missing video or search field, and
     * the two listing names are the possible video event locations.
     */
    object VALS {
        const val UNKNOWN = "Unknown"
        const val COMBO_NEWS_VIDEO_LISTING = "combo_news_video_listing"
        const val COMBO_NEWS_LISTING = "combo_news_listing"
    }

}
