package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

/**
 * Each object's route string identifies its screen, so routes must stay distinct.
 */
sealed class Screens(val route : String) {

    object WatchListComposable :                // The ui for showing live video list
        Screens("watch")
    object NewsComposable :                     // The ui for showing news list
        Screens("news")
    object SearchComposable :                   // The ui for showing search bar
        Screens("search")

    object ShowListComposable :
        Screens("shows")                        // the ui for showing shows navigation view
    object IntroComposable :
        Screens("intro")                        // The ui for showing intro and portal to the rest of
                                                // the app
    object StoryComposable :                    // The ui for showing details of news
        Screens("story")
    object LiveScheduleListComposable : Screens("live") {

    }

    /**
     * These are key names, not values. They must match wherever the live stream URL and thumbnail
     * are read back.
     */
    companion object {
        const val LIVE_STREAM_URL = "liveStreamURL"
        const val LIVE_STREAM_THUMBNAIL = "thumbnailURL"
    }
}
