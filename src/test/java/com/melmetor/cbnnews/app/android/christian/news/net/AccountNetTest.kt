/*
 * Calls the app's e-mail sign-up, Iterable user update and feedback requests against the StandIn
 * server. awaitMain waits on the main looper for the answers, because the network replies are
 * delivered there. Request counts are read before each call so that only the requests made by the
 * test itself are counted.
 */
package com.melmetor.cbnnews.app.android.christian.news.net

import android.app.Activity
import android.net.Uri
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.FeedbackCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Volley.VolleyRequests
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.FeedViewModelKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E-mail sign-up, the user update and feedback, through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountNetTest {
    @Before
    fun server() = StandIn.ensure()

    @Test
    fun signUpRunsItsFourSubscriptions() {
        val before = StandIn.served(NEWSLETTERS)
        val model = EmailSubscriptionViewModel()
        var failed = false
        // The lambda is the failure callback; it only sets a flag so the test can assert that it
        // never ran.
        model.subscribe("ruth.alder@example.org") { failed = true }
        // Success is read from the view model's sign-up title changing to its thank-you text.
        awaitMain("sign-up") { model.signupTitle.value == EmailSubscriptionViewModel.THANK_YOU }
        // One sign-up must cause exactly four newsletter requests.
        assertEquals(4, StandIn.served(NEWSLETTERS) - before)
        assertFalse(failed)
    }

    @Test
    fun signUpWithABadAddressEndsInTheInvalidEmailError() {
        val model = EmailSubscriptionViewModel()
        var failed = false
        model.subscribe("ruth.alder-at-example") { failed = true }
        // An address without an @ must still end in the failure callback, with the invalid-address
        // message shown in the error box.
        awaitMain("sign-up failure") { failed }
        assertEquals(EmailSubscriptionViewModel.BAD_EMAIL_MESSAGE, model.errorMessage.value)
        assertTrue(model.showErrorBox.value)
    }

    @Test
    fun userUpdateIsAcceptedAndItsCompletionRuns() {
        val before = StandIn.served("/custom/api/app_user_update.php")
        var done = false
        FeedViewModelKt().postIterableUserUpdate("device--6b1f0c2e") { done = true }
        awaitMain("user update") { done }
        assertEquals(1, StandIn.served("/custom/api/app_user_update.php") - before)
    }

    @Test
    fun feedbackDeliversTheFormAndCallsBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // built as the contact form (FragmentQuestionsAndFeedback) builds it
        val url = "https://www1.feedback.example/custom/api/feedback.php?feedback_type=Portal%20Feedback&topic=iOS%20News%20App%20Feedback&first_name=" +
            Uri.encode("Ruth") + "&last_name=" + Uri.encode("Alder") + "&email=" + Uri.encode("ruth.alder@example.org") +
            "&phone=&message=" + Uri.encode("Thank you for the flood coverage & the prayer points.")
        var answer: String? = null
        // The callback receives the server's reply as a string, so answer stays null until the
        // Volley request has completed.
        VolleyRequests.sendFeedback(url, activity, FeedbackCallback { answer = it })
        awaitMain("feedback answer") { answer != null }
        // The reply must report success and echo the first name sent in the form.
        assertTrue(answer, answer!!.contains("SUCCESS") && answer!!.contains("Ruth"))
    }

    companion object {
        const val NEWSLETTERS = "/custom/api/newsletters.php"
    }
}
