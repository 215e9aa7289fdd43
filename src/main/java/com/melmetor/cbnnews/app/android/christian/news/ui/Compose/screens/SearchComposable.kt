/*
 * Builds the search screen. Pressing the keyboard's Search action asks NewSearchViewModel for
 * results, observes the returned LiveData, and splits each delivered list into pages of
 * PAGE_COUNT. The pages are held in searchItems and the selected page index in currentPage, both
 * kept with rememberSaveable. SearchComposable reads them to show one page of rows through
 * searchResultItem, and passes them to paginationRow. paginationRow hands them, with the two
 * LazyListStates and the coroutine scope, to the page-change actions. Screen views and search
 * outcomes are reported through FirebaseAnalyticUtil.
 */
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
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch.NewSearchViewModel
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchMetadata

/**
 * Uses the same image as nextPageIconPlaceholder, so swapping the two in a row keeps its width unchanged. Only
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
private val nextPageIconPlaceholder: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        tint = Color.Transparent
    )
}

/**
 * Used as the final item of the page-number LazyRow in paginationRow. It sets only a height of
 * 75.dp and no width, so it adds no horizontal space after the last number.
 */
private val paginationEndSpacer: @Composable LazyItemScope.() -> Unit = {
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
    // position indexes the rows of the page on show. It stays below list.size because the caller
    // creates rows with items(list.size) over this same list.
    val item = list[position]
    // The click action is built again on each recomposition. The term is wrapped in a new
    // MutableState for RetrieveStoryAction. currentPage is the same state object that
    // SearchComposable holds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = RetrieveStoryAction(individualItemModel, item, onNewsItemClicked, context,
                topic, position, mutableStateOf(currentSearchTerm), currentPage))
            .padding(vertical = 10.dp)
    ) {
        // A null title or description is shown as empty text. The summary is cut off after three
        // lines.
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
    paginationListScrollState: LazyListState,
    currentPage: MutableState<Int>,
    scope: CoroutineScope,
    listState: LazyListState,
    context: Context,
    currentSearchTerm: String
) {
    // One wrapper of the submitted term, shared by every page-change action built in this
    // composition.
    val searchTermState = mutableStateOf(currentSearchTerm)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Enabled only after the first page. At page 0 the arrow is also tinted transparent, so it
        // still takes its place in the row but cannot be seen.
        IconButton(
            enabled = currentPage.value > 0,
            onClick = LaunchPreviousPageScroll(scope, paginationListScrollState, listState, context, currentPage, searchTermState)
        ) {
            Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "previous page icon",
                tint = if (currentPage.value > 0) Color.Gray else Color.Transparent)
        }
        // weight(1f) gives the numbers the width left between the two arrows, so a long run of
        // page numbers scrolls sideways inside it. paginationListScrollState is passed to the
        // actions, so they can move this row as well as the result list.
        LazyRow(state = paginationListScrollState, modifier = Modifier.weight(1f)) {
            // One label per page, shown 1-based: index 0 reads "1". A tap passes the zero-based
            // index to LaunchPageNumberScroll. The label for currentPage is bold.
            items(searchItems.value.size) { index ->
                Text(
                    text = "${index + 1}",
                    modifier = Modifier
                        .clickable(onClick = LaunchPageNumberScroll(scope, index, paginationListScrollState, listState,
                            context, currentPage, searchTermState))
                        .padding(12.dp),
                    color = Color.Black,
                    fontWeight = if (index == currentPage.value) FontWeight.Bold else FontWeight.Normal
                )
            }
            item(content = paginationEndSpacer)
        }
        // The next arrow appears only when a later page exists. With 3 pages, pages 0 and 1 show
        // it and page 2 gets the placeholder. The placeholder has the same width, so the LazyRow's
        // width does not change.
        if (currentPage.value < searchItems.value.size - 1) {
            // Reuses the page-number action with currentPage.value + 1 as the target index.
            IconButton(onClick = LaunchPageNumberScroll(scope, currentPage.value + 1, paginationListScrollState, listState,
                context, currentPage, searchTermState), content = nextPageIcon)
        } else {
            nextPageIconPlaceholder()
        }
    }
}

/**
 * Composes the whole search screen: a dark top bar with a back button, the search field, and, once
 * a search has returned results, a count line and a LazyColumn. The LazyColumn holds the rows of
 * the current page followed by the page-number row. Both view models default to viewModel()
 * instances, and onNewsItemClicked is passed down to every result row.
 */
@Composable
fun SearchComposable(
    navController: NavController,
    topic: String,
    model: NewSearchViewModel = viewModel(),
    model1: IndividualItemModel = viewModel(),
    onNewsItemClicked: (NewsItem) -> Unit
) {

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Scroll state of the result column. It is shared with paginationRow so page-change actions
    // can act on the results list.
    val listState = rememberLazyListState()
    // Scroll state of the horizontal page-number row, kept apart from listState.
    val paginationListScrollState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Index into searchItems of the page on show. It is set back to 0 for every delivered result
    // set.
    val currentPage = rememberSaveable { mutableStateOf(0) }
    // Text currently typed in the field. It changes on every keystroke.
    var searchTerm by rememberSaveable { mutableStateOf("") }
    // Term of the last submitted search. It can differ from searchTerm while the user edits after
    // a search. The count line and the result rows use this one, so they keep describing the
    // results actually on show.
    var currentSearchTerm by rememberSaveable { mutableStateOf("") }
    // Result pages of up to PAGE_COUNT items each. An empty list hides the whole results area.
    val searchItems = rememberSaveable { mutableStateOf(listOf<List<NewsItem>>()) }

    // Runs once when the screen enters composition. Focus is requested only when the field is
    // empty, so a term restored by rememberSaveable does not pull focus back.
    LaunchedEffect(Unit) {
        // Request focus to the TextField
        if(searchTerm.isEmpty()) focusRequester.requestFocus()
        // A failure in the analytics call is logged and swallowed, so the screen still composes.
        try {
            FirebaseAnalyticUtil.setFirebaseScreenName(context, "Search", "Search",null,null)
        }catch (e: Exception){
            Log.e("FB Analytics Error", e.toString())
        }
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFF161616)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

        ) {

            // Leaves the screen by popping the navigation back stack.
            IconButton(onClick = {navController.popBackStack()}) {

                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    tint = Color.White,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
            }

        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {

            // The keyboard's Search action below is the only place a search starts. It records the
            // submitted term, reports SEARCH_INITIATED, requests results for the term, and then
            // clears focus.
            TextField(
                value = searchTerm,
                onValueChange = {
                    searchTerm = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    textDecoration = TextDecoration.None
                ),
                keyboardOptions = KeyboardOptions
                    .Default
                    .copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        currentSearchTerm = searchTerm
                        FirebaseAnalyticUtil.onTrackSearchEvent(
                            context,
                            SearchEventType.SEARCH_INITIATED,
                            SearchMetadata(currentSearchTerm)
                        )
                        val searchData = model.getSearchData(searchTerm)
                        searchData.observe(lifeCycleOwner, Observer {
                            // chunked splits the results into pages of PAGE_COUNT, with a shorter
                            // last page. For example, 23 results give pages of 10, 10 and 3. An
                            // empty list gives no pages at all.
                            val pageData = it.chunked(PAGE_COUNT)
                            // Goes back to the first page for every new result set. Otherwise an
                            // index left from an earlier, longer search could point past the end
                            // of fewer pages.
                            currentPage.value = 0
                            // Replaces all pages at once, which recomposes the count line, the
                            // rows and the page numbers.
                            searchItems.value = pageData.toList()
                            // No pages means the search returned nothing, which is reported as
                            // SEARCH_FAILED with the submitted term.
                            if (pageData.isEmpty()) {
                                FirebaseAnalyticUtil.onTrackSearchEvent(
                                    context,
                                    SearchEventType.SEARCH_FAILED,
                                    SearchMetadata(currentSearchTerm)
                                    )
                            }
                        })
                        focusManager.clearFocus()
                    }
                ),
                trailingIcon = {
                    IconButton(
                        onClick = {
                            focusRequester.requestFocus()
                            searchTerm = ""
                        }
                    ) {
                        // The trailing search icon clears the typed term and puts focus back in
                        // the field. It does not start a search itself.
                        androidx.compose.material3.Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp)
                        )
                    }
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    cursorColor = PlayerComposer.CBN_BLUE,
                    focusedIndicatorColor = Color.LightGray
                )
            )

            // The results area appears only when at least one page exists. The count covers all
            // pages, not just the one on show: pages of 10, 10 and 3 read as 23 results.
            if (searchItems.value.isNotEmpty()) {
                Text(
                    text = "Showing ${searchItems.value.flatten().size} results for " +
                            "\"${currentSearchTerm}\"",
                    color = Color.Gray,
                    style = MaterialTheme.typography.caption
                )
                LazyColumn(state = listState) {
                    if (searchItems.value.size > 0) {
                        // Only the selected page's rows are composed. Other pages appear when
                        // currentPage changes.
                        val list = searchItems.value[currentPage.value]
                        items(
                            list.size
                        ) { position ->
                            searchResultItem(
                                list = list,
                                individualItemModel = model1,
                                onNewsItemClicked = onNewsItemClicked,
                                context = context,
                                topic = topic,
                                currentSearchTerm = currentSearchTerm,
                                currentPage = currentPage,
                                position = position
                            )
                        }
                    }
                    // The page numbers are an item of the same LazyColumn, so they scroll along
                    // with the results.
                    item{
                            paginationRow(
                                searchItems = searchItems,
                                paginationListScrollState = paginationListScrollState,
                                currentPage = currentPage,
                                scope = scope,
                                listState = listState,
                                context = context,
                                currentSearchTerm = currentSearchTerm
                            )
                    }

                    // A trailing 120.dp of empty space after the page numbers.
                    item {
                        Spacer(modifier = Modifier.height(120.dp))
                    }
                }
            }

        }

    }

}
