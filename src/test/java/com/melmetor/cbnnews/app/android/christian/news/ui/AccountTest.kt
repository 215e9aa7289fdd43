/*
 * Drives the main screen's OPTIONS menu and the older account activities under Robolectric. It
 * checks which screen or browser link each row opens for each login state, how the login,
 * registration and contact forms validate before sending, and how account details log out.
 * opened() pops the next intent an activity started, so each assertion consumes exactly one
 * launch, in order. StandIn's served count for a path is read before and after an action to prove
 * a request was or was not made. Login state is changed directly through GeneralUtil between
 * steps.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melmetor.cbnnews.app.android.christian.news.AccountDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.texts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.ContactActivity
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User
import com.melmetor.cbnnews.app.android.christian.news.LoginActivity
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.PrayerCalendarActivity
import com.melmetor.cbnnews.app.android.christian.news.PrayerSettingsActivity
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.SettingsActivityNew
import com.melmetor.cbnnews.app.android.christian.news.SocialLoginExternalBrowserActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import com.melmetor.cbnnews.app.android.christian.news.net.awaitMain
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The OPTIONS menu and the account screens: log in, profile, account details, contact, support, app info. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The application context, used to save and clear the stored user outside any activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun standIn() = StandIn.ensure()

    /**
     * Starts the main screen and waits for a feed headline so the content has loaded. It then
     * opens the menu and waits for its Contact row; the menu tests begin from this state.
     */
    private fun menu() = start(MainComposeActivity::class.java).also {
        await(it, "Flood waters rise")
        click(it, "OPTIONS")
        await(it, "Contact")
    }

    /**
     * Consumes the oldest started intent not yet read, so a second call for the same tap returns
     * the following launch or null.
     */
    private fun opened(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Idling the main looper after the click runs the posted work (toasts, started activities,
     * view changes) before the next assertion reads it.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theMenuRowsFollowTheLogin() {
        val main = menu()
        click(main, "Log In")
        // Logged out, the name row reads Log In and opens the login page in a browser, while the
        // prayer row sends the user to LoginActivity instead of the settings.
        assertEquals("https://accounts.example/apis/login", opened(main).dataString)
        click(main, "Prayer Settings & History")
        assertEquals(LoginActivity::class.java.name, opened(main).component?.className)

        // logged in, with the picture the login services send
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picture is a 4 by 4 PNG stored in the user record as Base64 text; saving the user
        // changes stored state but not the menu already on screen.
        GeneralUtil.saveUser(app, User().apply {
            contact_id = "40213377"; display_name = "Ruth Alder"; image_string = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
        })
        // The menu is closed, confirmed gone, and reopened so that it is composed again from the
        // saved user, now showing the name and a picture.
        click(main, "OPTIONS")
        until(main, "the menu closed") { "Contact" !in texts() }
        click(main, "OPTIONS")
        await(main, "Ruth Alder")
        // The picture is found by its content description, since a composed image has no text to
        // await.
        assertTrue(nodes(main.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("profile pic") })
        click(main, "Ruth Alder")
        assertEquals("https://accounts.example/apis/profile", opened(main).dataString)
        click(main, "Prayer Settings & History")
        // Logged in, the prayer row opens PrayerSettingsActivity directly instead of the login
        // screen.
        assertEquals(PrayerSettingsActivity::class.java.name, opened(main).component?.className)

        // a name without the prayer account: the toast asks for a new login
        GeneralUtil.logoutUser(app)
        // After logout only the login name is stored, so the name row still shows but the prayer
        // account is missing.
        GeneralUtil.saveLoginName(app, "Ruth Alder")
        // Earlier launches are cleared so that the null check below sees only what this tap
        // started.
        shadowOf(main).clearNextStartedActivities()
        click(main, "Ruth Alder")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Some error occurred"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theMenuOpensContactSupportAndAppInfo() {
        val main = menu()
        click(main, "Contact")
        // The menu only starts ContactActivity by intent; the form itself is exercised on a
        // separately built instance.
        assertEquals(ContactActivity::class.java.name, opened(main).component?.className)
        // a form sent, and the screen left before the answer comes
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup()
        type(contact.get(), R.id.et_first_name, "Ruth")
        type(contact.get(), R.id.et_last_name, "Alder")
        type(contact.get(), R.id.et_email, "ruth.alder@example.org")
        type(contact.get(), R.id.et_comments, "Thank you.")
        val sent = StandIn.served("/custom/api/feedback.php")
        tap(contact.get(), R.id.btn_comments_submit)
        // The activity is torn down while the request is still in flight, so the answer arrives
        // with no screen left to update.
        contact.pause().stop().destroy()
        awaitMain("the answer") { StandIn.served("/custom/api/feedback.php") > sent }
        // Fifty rounds of idling with 20 ms sleeps give about a second for the late answer's
        // main-thread callbacks to run before the menu is used again.
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The support row is matched by the start of its text; it opens the giving page in a
        // browser.
        click(main, "Your support allows")
        assertEquals("https://giving.example/?sid=app", opened(main).dataString)
        click(main, "App Info")
        // App Info on this menu shows only a toast that starts with the version code; it opens no
        // screen.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Version Code: "))

        // the older menu's App Info screen
        val settings = start(SettingsActivityNew::class.java)
        // Privacy and terms open browser links. The settings row opens the system's app-details
        // page, whose data is "package:" followed by this app's package name.
        tap(settings, R.id.ll_privacy)
        assertEquals("http://www1.newsapp.example/privacy-notice", opened(settings).dataString)
        tap(settings, R.id.ll_terms)
        assertEquals("http://www1.newsapp.example/terms-of-use", opened(settings).dataString)
        tap(settings, R.id.cl_settings)
        val details = opened(settings)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + app.packageName, details.dataString)
    }

    @Test
    fun loginChecksItsFieldsThenLogsInRegistersAndSendsThePassword() {
        val login = start(LoginActivity::class.java)
        val services = "/custom/api/loginservices/myaccount/"
        // The authenticate count is read first so the empty submit can be shown to send nothing.
        val before = StandIn.served(services + "authenticate.php")
        // With both fields empty the button only shows a toast; the unchanged count confirms that
        // no request went out.
        tap(login, R.id.btn_login)
        assertEquals("Please enter your email address and password", ShadowToast.getTextOfLatestToast())
        assertEquals(before, StandIn.served(services + "authenticate.php"))

        // The forgot-password link reveals its own field and button. The confirmation view becomes
        // shown only after the answer arrives, so until polls for it.
        tap(login, R.id.tv_forgot_password)
        type(login, R.id.et_forgot_password, "ruth.alder@example.org")
        tap(login, R.id.btn_send_password)
        until(login, "the password sent") { login.findViewById<View>(R.id.tv_password_sent).isShown }

        // The Google button does not log in by itself. It starts
        // SocialLoginExternalBrowserActivity with the platform name. That activity then opens the
        // social login page, with the callback scheme and the service as query parameters.
        tap(login, R.id.ib_google_login)
        val social = opened(login)
        assertEquals("google", social.getStringExtra(SocialLoginExternalBrowserActivity.PLATFORM_PARAM))
        // The captured intent is replayed into a new activity so that its own outgoing browser
        // intent can be read.
        val browser = start(SocialLoginExternalBrowserActivity::class.java, social)
        assertEquals("https://www1.newsapp.example/custom/api/loginservices/social/social_login.php?callback_scheme=cbn-news-auth&service=google",
            opened(browser).dataString)

        type(login, R.id.email, "ruth.alder@example.org")
        type(login, R.id.password, "psalm46")
        tap(login, R.id.btn_login)
        // A successful login finishes the activity and leaves both the login name and the prayer
        // API login stored.
        until(login, "the login") { login.isFinishing }
        assertEquals("Ruth Alder", GeneralUtil.getLoginName(login))
        assertTrue(GeneralUtil.isUserLoggedInToPrayerAPI(login))

        // A fresh LoginActivity is needed because the first one has finished.
        val register = start(LoginActivity::class.java)
        val registered = StandIn.served(services + "register.php")
        // The register link switches the form to registration, which adds the screen name and
        // confirm-password fields.
        tap(register, R.id.register_for_cbn)
        type(register, R.id.email, "tom.reed@example.org")
        type(register, R.id.password, "psalm133")
        type(register, R.id.et_screen_name, "Tom")
        // The confirmation differs by one character, so this submit must be stopped locally with
        // the mismatch toast before any request.
        type(register, R.id.et_confirm_password, "psalm13")
        tap(register, R.id.btn_register)
        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast())
        type(register, R.id.et_confirm_password, "psalm133")
        tap(register, R.id.btn_register)
        // Registration is shown first by the register count rising and then by the dialog asking
        // to confirm the email.
        until(register, "the registration") { StandIn.served(services + "register.php") > registered }
        until(register, "the confirmation dialog") { "Confirm your email" in texts() }
    }

    @Test
    fun accountDetailsShowTheSocialLoginsNameOpenItsScreensAndLogOut() {
        // The activity is opened as the social login's callback: a VIEW intent on the callback
        // scheme whose URL-decoded display_name parameter becomes the shown name.
        val account = start(AccountDetailsActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("cbn-news-auth://authorize?display_name=Ruth%20Alder")))
        assertEquals("Ruth Alder", account.findViewById<TextView>(R.id.tv_user_name).text.toString())
        tap(account, R.id.tv_prayer_settings)
        assertEquals(PrayerSettingsActivity::class.java.name, opened(account).component?.className)
        tap(account, R.id.tv_stories_prayed_for)
        // The prayer calendar is started for a result, so it is read from the for-result queue,
        // not the plain one.
        assertEquals(PrayerCalendarActivity::class.java.name, shadowOf(account).nextStartedActivityForResult.intent.component?.className)
        tap(account, R.id.remove_acc)
        // Account removal opens the deletion URL from the string resources.
        assertEquals(app.getString(R.string.acc_deletion_url), opened(account).dataString)

        // A user is saved just before logout so that the logout has a stored user to clear.
        GeneralUtil.saveUser(app, User().apply { contact_id = "40213377"; display_name = "Ruth Alder" })
        tap(account, R.id.tv_logout)
        assertNull(GeneralUtil.getLoginName(account))
        // After logout the user id falls back to an anonymous one, and the app returns to the main
        // screen.
        assertTrue(GeneralUtil.getUserID(account).contains("anonymous"))
        assertEquals(MainComposeActivity::class.java.name, opened(account).component?.className)
    }

    @Test
    fun theContactFormChecksItsFieldsThenSendsThem() {
        val contact = start(ContactActivity::class.java)
        val before = StandIn.served("/custom/api/feedback.php")
        // The checks run in order: a malformed email is rejected first, even while the other
        // fields are still empty.
        type(contact, R.id.et_email, "ruth.alder-at-example")
        tap(contact, R.id.btn_comments_submit)
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast())
        type(contact, R.id.et_email, "ruth.alder@example.org")
        // With a valid email but empty names and comments the completeness check fails; neither
        // rejected submit reaches the feedback endpoint.
        tap(contact, R.id.btn_comments_submit)
        assertEquals("Please complete all fields", ShadowToast.getTextOfLatestToast())
        assertEquals(before, StandIn.served("/custom/api/feedback.php"))

        type(contact, R.id.et_first_name, "Ruth")
        type(contact, R.id.et_last_name, "Alder")
        type(contact, R.id.et_comments, "Thank you for the prayer points.")
        tap(contact, R.id.btn_comments_submit)
        val button = contact.findViewById<Button>(R.id.btn_comments_submit)
        // Success shows as the submit button's text changing to the success string, which until
        // polls for.
        until(contact, "the feedback's answer") { button.text == contact.getString(R.string.success) }
        assertTrue(StandIn.served("/custom/api/feedback.php") > before)
    }
}
