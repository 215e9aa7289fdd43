package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.AppsFlyerUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened

import java.util.Locale

/**
 * Composable function to display web content within a WebView.
 *
 * @param modifier The modifier to be applied to the WebView.
 * @param webView The WebView instance to be used.
 * @param newsItem The NewsItem containing information about the article.
 * @param onViewLoaded Callback to be invoked when the WebView content has become visible.
 */
@Composable
fun WebViewContent(
    modifier: Modifier = Modifier,
    webView: WebView,
    newsItem: NewsItem?,
    onViewLoaded: (isLoading: Boolean) -> Unit
) {
    // The factory runs once and configures the WebView passed in by the caller, so the same
    // instance keeps its settings and page across recompositions.
    AndroidView(
        factory = {
            webView.apply {
                // Set the background color and enable JavaScript and plugins
                setBackgroundColor(Color.parseColor("#161616"))
                settings.javaScriptEnabled = true
                settings.pluginState = WebSettings.PluginState.ON

                // Overlay scrollbars outside the content and keep them always visible
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = false

                webViewClient = object : WebViewClient() {
                    // Fires once the new page is first drawn: the dark placeholder turns white and
                    // loading is reported as finished.
                    override fun onPageCommitVisible(view: WebView?, url: String?) {
                        super.onPageCommitVisible(view, url)
                        // Set background to white when the page content has been committed
                        webView.setBackgroundColor(Color.WHITE)
                        onViewLoaded(false)
                    }

                    // A link tapped inside the article opens in an external ACTION_VIEW app, and
                    // returning true keeps this WebView on the article.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A null request or URL returns false, so the WebView loads it itself.
                        request?.url?.let { uri ->
                            val url = uri.toString()
                            if (url.isNotEmpty()) {
                                // Check and send AppsFlyer events based on the URL content
                                val appsFlyerUtil = AppsFlyerUtil()
                                // Matching is done on a Locale.ROOT lowercase copy, so URL case
                                // does not affect which event is sent.
                                if (url.lowercase(Locale.ROOT).contains("news.example/giving/")) {
                                    appsFlyerUtil.sendAppsFlyerEvent(context, "", "", "cbn_giving")
                                } else if (url.lowercase(Locale.ROOT).contains("email-forms")) {
                                    appsFlyerUtil.sendAppsFlyerEvent(context, "Example Newsletters", "af_content", "af_subscribe")
                                }
                            }
                            // Runs even when the URL is empty, because the emptiness check above
                            // only guards the AppsFlyer events.
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles this link; stay on the article.
                            }

                            // Track an event with Firebase Analytics
                            FirebaseAnalyticUtil.onTrackCTAEvent(
                                context, CTAMetadata(
                                    "article_link",
                                    "Article Link",
                                    "link",
                                    "Article > ${newsItem?.title}",
                                    "News Feed",
                                    url.shortened(),
                                    url.shortened()
                                )
                            )
                            return true
                        }
                        return false
                    }
                }
                // Load the URL in the WebView
                loadUrl("https://www1.news.example/app_feeds/rss/news/article.php?nid=${newsItem?.nodeId ?: ""}")
            }
        },
        update = {
            webView.apply {
                // Resume the WebView and its timers
                onResume()
                // resumeTimers affects every WebView in the process, not only this one.
                resumeTimers()
            }
        },
        modifier = modifier
    )
}
