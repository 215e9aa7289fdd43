/*
 * Renders the story destination from shared MutableState holders for the selected item, topic and
 * cast state, passing them with the view model and callbacks into StoryComposable. Cast changes
 * reported by the screen are written back into isCasting and castContentId. Pray taps are
 * forwarded with the topic current at tap time. Going back clears the selected item before popping
 * the back stack.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.StoryComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

// ═══════════════════════════════════════════════════════════════
// Story
// ═══════════════════════════════════════════════════════════════
internal class StoryRoute(
    private val navController: NavHostController,
    private val playerScreenState: PlayerScreenState,
    private val brightCoveViewModel: BrightCoveViewModelKt,
    private val onPrayClick: (NewsItem?, String) -> Unit,
    private val currentTopic: MutableState<String>,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val isCasting: MutableState<Boolean>,
    private val castContentId: MutableState<String>,
    private val currentNewItem: MutableState<NewsItem?>,
    private val isTablet: Boolean,
    private val context: Context,
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each value is read once per composition and passed down as a snapshot; a write to any
        // holder recomposes Content with fresh values.
        val item = currentNewItem.value
        val topic = currentTopic.value
        val casting = isCasting.value
        val contentId = castContentId.value
        // The pray lambda reads currentTopic.value when invoked, not the topic captured above, so
        // a topic changed after this composition is still used.
        StoryComposable(
            navController = navController,
            newsItem = item,
            topic = topic,
            isCasting = casting,
            castContentID = contentId,
            playerScreenState = playerScreenState,
            brightCoveViewModel = brightCoveViewModel,
            onPrayClick = remember(onPrayClick, currentTopic) {
                { item ->
                    onPrayClick(item, currentTopic.value)
                }
            },
            onScreenStateChanged = onScreenStateChanged,
            onCastingChanged = remember(isCasting, castContentId) {
                { b, id ->
                    isCasting.value = b
                    // Flag and content id are set in one callback, so both holders change
                    // together.
                    castContentId.value = id
                }
            },
            onBackButtonClick = { (landscape) ->
                if (landscape && !isTablet) {
                    // The first component of the destructured argument decides this branch: in
                    // landscape on a non-tablet the activity is rotated before popping, and
                    // tablets keep their orientation.
                    UI_Util.rotate(context.findActivity(), true)
                }
                setCurrentNewItemToNull()
                navController.popBackStack()
            }
        )
    }

    // Clears the current story item before leaving the screen
    private fun setCurrentNewItemToNull() {
        // Clearing the item means any reader of currentNewItem sees no story selected after the
        // pop.
        currentNewItem.value = null
    }
}
