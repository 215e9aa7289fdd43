/*
 * Draws the news screen for one topic as a single column: an optional banner on top, then the news
 * list. The banner shows only when the 24-hour check allows it. A live event alert comes first,
 * then a breaking news box, then a watch-live box. Below the banner, expanded screens get a
 * two-column grid built by NewsListGridContent. Other screens get a lazy column of news items,
 * then more stories, then a bottom spacer. Every item and handler reads the shared newsItemList
 * state, so a change to it recomposes the list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.AlertPreferenceUtil
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables.AlertComposable
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables.BreakingNewsBox
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.showMoreStories

import kotlin.Pair

/**
 * onItemClicked gets the tapped item plus a pair of ints. eventStatusState is passed to
 * AlertComposable, but the alert check uses a status worked out from the feed's own live event.
 */
class NewsListColumnContent(
    private val mEntireFeed: EntireFeed,
    private val eventStatusState: LiveUtil.EventStatus,
    private val isExpandedScreen: Boolean,
    private val topic: String,
    private val feed: FeedState,
    private val newsItemList: MutableState<List<NewsItem>>,
    private val onItemClicked: (NewsItem, Pair<Int, Int>) -> Unit
) {
    @Composable
    fun Content() {
        val context = LocalContext.current
        // When this is false, no alert, breaking news or watch-live box is drawn.
        val closedWithin24HoursForNews =
            AlertPreferenceUtil.getAlertTimeClosedWithin24Hours(context)

        // This is null when the feed has no live event. Such a status still differs from POST, so
        // the alert check below also needs live_event to be non-null.
        val eventStatus: LiveUtil.EventStatus? = mEntireFeed.live_event?.let { event ->
            LiveUtil.getEventStatus(event)
        }
        // The stored viewed flag is looked up only for an event with a non-empty id whose status
        // is not POST. In every other case it is false and no preference is read.
        val alreadyViewed: Boolean =
            if (mEntireFeed.live_event?.eventId?.isNotEmpty() == true &&
                eventStatus != LiveUtil.EventStatus.POST
            )
                AlertPreferenceUtil.getAlertAlreadyViewed(
                    context,
                    mEntireFeed.live_event?.eventId!!
                )
            else
                false

        // Example: an event with a non-empty id, not in POST, already viewed and not sticky gives
        // false, so the breaking news box is tried instead. The same event with sticky true gives
        // true, so the alert shows even though it was viewed.
        val alertCondition =
            mEntireFeed.live_event != null &&
                    mEntireFeed.live_event?.eventId != null &&
                    mEntireFeed.live_event?.eventId!!.isNotEmpty() &&
                    eventStatus != LiveUtil.EventStatus.POST && (!alreadyViewed || (mEntireFeed.live_event?.sticky == true))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (closedWithin24HoursForNews) {
                if (alertCondition) {

                    // show alert
                    AlertComposable(mEntireFeed.live_event!!, eventStatusState)

                } else { // show breaking
                    // Breaking news needs a non-null, non-empty title. When it has none, the
                    // watch-live box is tried under the same rule.
                    if (mEntireFeed.breakingNews != null &&
                        mEntireFeed.breakingNews!!.title != null &&
                        mEntireFeed.breakingNews!!.title!!.isNotEmpty()
                    ) {
                        BreakingNewsBox(mEntireFeed.breakingNews!!, false)

                    } else {
                        if (mEntireFeed.watchLiveNews != null &&
                            mEntireFeed.watchLiveNews!!.title != null &&
                            mEntireFeed.watchLiveNews!!.title!!.isNotEmpty()
                        ) {
                            BreakingNewsBox(mEntireFeed.watchLiveNews!!, true)
                        }
                    }
                }
            }

            if (isExpandedScreen) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    content = NewsListGridContent(topic, feed, newsItemList, onItemClicked)
                )
            } else {
                LazyColumn {
                    // A NewsItemContent is built for each index from the current list and then
                    // called with this item scope and the index.
                    items(count = newsItemList.value.size) { index ->
                        NewsItemContent(
                            newsItemList.value,
                            onItemClicked,
                            topic,
                            feed,
                            newsItemList
                        )(this, index)
                    }

                    // If the feed has no feeddata, this is an empty list, and showMoreStories gets
                    // nothing to show.
                    val moreNewsStories =
                        feed.feed.feeddata?.let { feeddata ->
                            feeddata.getMoreNewsStories(newsItemList.value)
                        } ?: emptyList()
                    // LargeItemIndexPredicate and the handler built from onItemClicked, feed and
                    // newsItemList go to showMoreStories along with the topic.
                    showMoreStories(
                        topic,
                        moreNewsStories,
                        LargeItemIndexPredicate,
                        ItemClickWithPositionHandler(onItemClicked, feed, newsItemList)
                    )

                    // The spacer is added last, so it sits below both the news items and the
                    // more-stories entries.
                    item(
                        content = newsListBottomSpacer
                    )
                }
            }
        }
    }
}
