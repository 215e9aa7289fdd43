package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.IndividualItemModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Uses the same image as dummyIcon, so swapping the two in a row keeps its width unchanged. Only
 * the tint differs.
 */
private val nextPageIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = "next page icon",
        tint = Color.Gray
    )
}

// Invisible placeholder that keeps the same width as the next page icon
private val dummyIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        tint = Color.Transparent
    )
}

/**
 * Content for a lazy-list item that draws nothing and adds a blank entry 75 dp tall.
 */
private val nextPageIconComposable: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(75.dp))
}

/**
 * Results shown per page of the search screen.
 */
const val PAGE_COUNT = 10

/**
 * One result row: the story's title and summary. A tap loads the story by its link and opens it.
 */
@Composable
fun searchResultItem(
    list: List<NewsItem>,
    individualItemModel: IndividualItemModel,
    onNewsItemClicked: (NewsItem) -> Unit,
    context: Context,
    topic: String,
    currentSearchTerm: String,
    currentPage: MutableState<Int>,
    position: Int
) {
    val item = list[position]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = RetrieveStoryAction(individualItemModel, item, onNewsItemClicked, context,
                topic, position, mutableStateOf(currentSearchTerm), currentPage))
            .padding(vertical = 10.dp)
    ) {
        Text(text = item.title ?: "", color = Color.Black, fontWeight = FontWeight.Bold)
        Text(text = item.description ?: "", color = Color.Gray, maxLines = 3)
        Divider(modifier = Modifier.padding(top = 10.dp))
    }
}

/**
 * The page numbers under the results, between a previous and a next arrow; the current page is
 * bold.
 */
@Composable
fun paginationRow(
    searchItems: MutableState<List<List<NewsItem>>>,
    paginationListScrollSate: LazyListState,
    currentPage: MutableState<Int>,
    scope: CoroutineScope,
    listState: LazyListState,
    context: Context,
    currentSearchTerm: String
) {
    val searchTermState = mutableStateOf(currentSearchTerm)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            enabled = currentPage.value > 0,
            onClick = LaunchPreviousPageScroll(scope, paginationListScrollSate, listState, context, currentPage, searchTermState)
        ) {
            Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "previous page icon",
                tint = if (currentPage.value > 0) Color.Gray else Color.Transparent)
        }
        LazyRow(state = paginationListScrollSate, modifier = Modifier.weight(1f)) {
            items(searchItems.value.size) { index ->
                Text(
                    text = "${index + 1}",
                    modifier = Modifier
                        .clickable(onClick = LaunchPageNumberScroll(scope, index, paginationListScrollSate, listState,
                            context, currentPage, searchTermState))
                        .padding(12.dp),
                    color = Color.Black,
                    fontWeight = if (index == currentPage.value) FontWeight.Bold else FontWeight.Normal
                )
            }
            item(content = nextPageIconComposable)
        }
        if (currentPage.value < searchItems.value.size - 1) {
            IconButton(onClick = LaunchPageNumberScroll(scope, currentPage.value + 1, paginationListScrollSate, listState,
                context, currentPage, searchTermState), content = nextPageIcon)
        } else {
            dummyIcon()
        }
    }
}
