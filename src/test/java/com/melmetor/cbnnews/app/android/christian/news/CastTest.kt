/*
 * Checks casting in a Robolectric JVM with no Play services and no cast device. The main screen
 * must still open a story while no shared CastContext exists. The options provider named in the
 * manifest metadata is built by reflection and asked for its options. CastUtil must turn a video
 * NewsItem into Cast MediaInfo. Only the first test needs StandIn to serve the feed so that its
 * headline can appear.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.pm.PackageManager
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.OptionsProvider
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.Cast.expandedcontrols.ExpandedControlsActivity
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.CastUtil
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Casting without a cast device or Play services: the framework's options, the app's check, a video's media. */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    /**
     * Runs before each test so that the server answering the app's requests is listening, even
     * though the option and media tests make no requests.
     */
    @Before
    fun standIn() = StandIn.ensure()

    @Test
    fun withoutPlayServicesCastingStaysOffAndAStoryStillOpens() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Aid convoy reaches villages")
        click(activity, "Aid convoy reaches villages")
        await(activity, "PRAY FOR THIS STORY")
        // Play services counts as not up to date here, and no shared cast context exists once the
        // story is open.
        assertFalse(NewsApplication.isPlayUpdated())
        assertNull(CastContext.getSharedInstance())
    }

    @Test
    fun theManifestsOptionsProviderNamesTheReceiverAndTheExpandedController() {
        val context = RuntimeEnvironment.getApplication()
        val name = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        // The class is loaded by the name the metadata gives and built through its no-argument
        // constructor. A missing metadata entry fails at !!, and a class that is not an
        // OptionsProvider fails at the cast.
        val options = (Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider).getCastOptions(context)
        assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, options.receiverApplicationId)
        assertEquals(ExpandedControlsActivity::class.java.name, options.castMediaOptions!!.expandedControllerActivityClassName)
    }

    @Test
    fun aVideosMediaInfoCarriesItsDashStreamTitleAndPicture() {
        val item = NewsItem().apply {
            title = "Faith in Focus: rebuilding the chapel"
            thumbnail4x3 = "https://media.example/images/story-520102_640x480.png"
            videoURL = "https://media.example/videos/6360000000102/manifest.mpd"
        }
        val info = CastUtil.buildMediaInfo(item)
        assertEquals(item.videoURL, info.contentId)
        // For this .mpd address the media is expected to be typed as DASH and streamed as buffered
        // content, not live.
        assertEquals("application/dash+xml", info.contentType)
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, info.streamType)
        assertEquals(item.title, info.metadata!!.getString(MediaMetadata.KEY_TITLE))
        // The item's 4x3 thumbnail must be the only image in the metadata.
        assertEquals(item.thumbnail4x3, info.metadata!!.images.single().url.toString())
    }
}
