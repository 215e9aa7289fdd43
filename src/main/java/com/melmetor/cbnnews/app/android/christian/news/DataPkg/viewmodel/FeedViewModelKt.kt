/*
 * Holds the news feed as Compose state and loads it in the background. getEntireFeed marks the
 * state as loading and asks FeedRepository for a new FeedState on viewModelScope. It then keeps
 * the new state or restores the old one before calling back, and hands a loaded feed to
 * NewsApplication. postIterableUserUpdate forwards a user event to IterableRepository. The addTest
 * methods act only in dev builds, copying the first story of the first feed section into a slot of
 * the current feed.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import kotlinx.coroutines.launch

class FeedViewModelKt(private val feedRepositoryKt: FeedRepository = FeedRepository(),
                      private val iterableRepository: IterableRepository = IterableRepository())
    : ViewModel(){

    /**
     * Compose observers recompose when this value is replaced; getEntireFeed replaces it, while
     * the addTest methods change fields of the feed inside it.
     */
    val entireFeedState = mutableStateOf(FeedState())

    /**
     * The callback runs only when the server answers with a success status; failures are only
     * logged.
     */
    fun postIterableUserUpdate(userId: String,
                               onSuccessfulCompletion: () -> Unit = {}) {
        viewModelScope.launch {
            iterableRepository.postUserUpdated(userId, onSuccessfulCompletion)
        }
    }

    fun getEntireFeed(
        isRefreshing: Boolean = false,
        onCompletion: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // Kept so a failed fetch can put the old feed back, because the loading state starts
            // from an empty FeedState.
            val previousFeedState = entireFeedState.value
            entireFeedState.value = FeedState(isLoading = true)

            val feedState = feedRepositoryKt.populateFeed(isRefreshing)
            // A null result restores the previous state, and onCompletion is still called.
            if (feedState == null) {
                // A screen showing ten stories keeps all ten after a failed refresh, with only
                // isLoading cleared.
                entireFeedState.value = previousFeedState.copy(isLoading = false)
                onCompletion()
            }
            feedState?.let {
                entireFeedState.value = feedState

                // Only takes effect in dev builds
                addTestLiveEvent()

                if (entireFeedState.value != null && entireFeedState.value!!.feed != null){
                    val feed = entireFeedState.value!!.feed
                    // The feed handed over here already includes any change made by
                    // addTestLiveEvent.
                    NewsApplication.setEntireFeed(feed)
                }
                // onCompletion is called once the feed has been stored.
                onCompletion()
            }

        }
    }

    private fun addDBNewsStories(activity: Activity,
                                 feedState: FeedState,
                                 onCompletion: () -> Unit = {}) {
    }

    fun addTestLiveEvent() {
        if (NewsApplication.IS_DEV_VERSION) {
            // The cast passes only if the first item of the first section is a NewsItem; its title
            // names the test live event.
            val newsItem = entireFeedState.value.feed.feeddata[0].newsFeed[0] as NewsItem
            entireFeedState.value.feed.live_event = LiveUtil.getTestLiveEvent(newsItem.title)
        }
    }

    fun addTestBreakingNews() {
        if (NewsApplication.IS_DEV_VERSION) {
            val newsItem = entireFeedState.value.feed.feeddata[0].newsFeed[0] as NewsItem
            entireFeedState.value.feed.breakingNews = newsItem
        }
    }

    fun addTestWatchLive() {
        if (NewsApplication.IS_DEV_VERSION) {
            val newsItem = entireFeedState.value.feed.feeddata[0].newsFeed[0] as NewsItem
            entireFeedState.value.feed.watchLiveNews = newsItem
        }
    }

    /**
     * The paths of the deep links the intro screen takes, after BuildConfig.DEEPLINKSCHEMA; the
     * last segment of a link is its category.
     */
    companion object {
        const val AllNewsDeepLinkRoute = "cbnnews/"
        const val LiveDeepLinkRoute = "cbnnews/live/"
        const val ShowsDeepLinkRoute = "cbnnews/shows/"
    }
}
