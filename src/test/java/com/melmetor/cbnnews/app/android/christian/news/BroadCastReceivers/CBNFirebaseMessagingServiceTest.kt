/*
 * Runs the Firebase messaging service under Robolectric through three checks: its manifest
 * declaration, one incoming data message and one token change. The data message's title and body
 * fields must become the posted notification's title and text, and its tap intent must lead to
 * MainComposeActivity. The new token must then be the device token that the Iterable API holds.
 */
package com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CBNFirebaseMessagingServiceTest {

    @Test
    fun pushMessageIsShownAndNewTokenIsHandedOn() {
        val service = Robolectric.buildService(CBNFirebaseMessagingService::class.java).create().get()
        // The service is looked up by the MESSAGING_EVENT action within the app's own package. A
        // null answer means the manifest does not declare the service, and the test then fails at
        // the !! operator.
        val declared = service.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(service.packageName), 0)
        assertEquals(CBNFirebaseMessagingService::class.java.name, declared!!.serviceInfo.name)

        service.onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .setMessageId("m1").addData("title", "Breaking news").addData("body", "A story").build())

        // single() fails if the message posted no notification or more than one.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java))
            .allNotifications.single()
        assertEquals("Breaking news", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A story", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(ComponentName(service, MainComposeActivity::class.java), shadowOf(posted.contentIntent).savedIntent.component)

        service.onNewToken("token-2")
        assertEquals("token-2", IterableApi.getInstance().deviceToken)
    }
}
