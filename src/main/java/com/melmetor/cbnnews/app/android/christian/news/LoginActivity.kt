/*
 * Drives the login screen: input is checked locally, then LoginModel makes the request and answers
 * through the LoginCallback methods this activity implements. One layout switches between login
 * and registration, and each switch hides the reset-password panel again. Login and registration
 * both end in loadUser. There, an answer that carries error shows the error; otherwise the user is
 * saved, a login event is logged and the screen closes. Social logins hand off to the browser
 * activity.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LoginCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.RegistrationUser
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.UserBuilder
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.LoginModel
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.AuthEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.AuthMetadata
import com.melmetor.cbnnews.app.android.christian.news.databinding.ActivityLoginBinding

/**
 * The login screen: e-mail and password login, registration with a screen name, a password
 * reset e-mail, and the social logins in the browser. A logged-in user is stored and the screen
 * closes.
 */
class LoginActivity : AppCompatActivity(), LoginCallback {
    private lateinit var binding: ActivityLoginBinding
    private val loginModel: LoginModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts in login mode, with the registration-only fields and the reset panel hidden until
        // the user asks for them.
        showRegistration(false)
        binding.ivCloseLogin.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener { logIn() }
        binding.registerForCbn.setOnClickListener { showRegistration(true) }
        binding.tvHaveAccount.setOnClickListener { showRegistration(false) }
        binding.btnRegister.setOnClickListener { register() }
        binding.tvForgotPassword.setOnClickListener { binding.clForgotPassword.visibility = View.VISIBLE }
        binding.btnSendPassword.setOnClickListener { sendPassword() }
        binding.ibFacebookLogin.setOnClickListener { socialLogin("facebook") }
        binding.ibGoogleLogin.setOnClickListener { socialLogin("google") }
        binding.ibTwitterLogin.setOnClickListener { socialLogin("twitter") }
    }

    /**
     * true shows the screen-name, confirm-password, agreement and register views and hides the
     * login button and link; false does the reverse. The reset panel is hidden either way.
     */
    private fun showRegistration(register: Boolean) {
        val registration = if (register) View.VISIBLE else View.GONE
        val login = if (register) View.GONE else View.VISIBLE
        binding.etScreenName.visibility = registration
        binding.tvScreenName.visibility = registration
        binding.etConfirmPassword.visibility = registration
        binding.tvConfirmPassword.visibility = registration
        binding.clAgreement.visibility = registration
        binding.btnRegister.visibility = registration
        binding.llHaveAccount.visibility = registration
        binding.btnLogin.visibility = login
        binding.registerForCbn.visibility = login
        binding.clForgotPassword.visibility = View.GONE
    }

    private fun validEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun logIn() {
        // The e-mail is trimmed but the password is not, so spaces around the password count as
        // part of it.
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString()
        if (!validEmail(email) || password.isEmpty()) {
            showError("Please enter your email address and password")
            return
        }
        val user = User()
        user.email = email
        user.setPassword(password)
        loginModel.retrieveUser(UserBuilder.authenticationLink, this, user)
    }

    private fun register() {
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString()
        val screenName = binding.etScreenName.text.toString().trim()
        when {
            !validEmail(email) || password.isEmpty() || screenName.isEmpty() ->
                showError("Please complete all fields")
            // Checked only after every field is filled in; the confirmation is compared untrimmed,
            // like the password.
            password != binding.etConfirmPassword.text.toString() -> showError("The passwords do not match")
            else -> {
                val newUser = RegistrationUser()
                newUser.email = email
                newUser.setPassword(password)
                newUser.setDisplay_name(screenName)
                loginModel.registerUser(this, UserBuilder.registrationLink, this, newUser)
            }
        }
    }

    private fun sendPassword() {
        val email = binding.etForgotPassword.text.toString().trim()
        if (!validEmail(email)) {
            showError("Please enter your email address")
            return
        }
        // The reset panel stays open after sending; passwordSent only reveals the notice.
        loginModel.retrievePassword(UserBuilder.resetPasswordLink, this, email)
    }

    private fun socialLogin(platform: String) {
        val intent = Intent(this, SocialLoginExternalBrowserActivity::class.java)
        intent.putExtra(SocialLoginExternalBrowserActivity.PLATFORM_PARAM, platform)
        startActivity(intent)
    }

    override fun loadUser(lUser: User) {
        // A missing error and an empty error both count as success.
        if (!lUser.error.isNullOrEmpty()) {
            showError(lUser.error)
            return
        }
        // Stored before the screen closes.
        GeneralUtil.saveUser(this, lUser)
        // Logged as an e-mail login even when reached from registration through
        // loadNewRegistration.
        FirebaseAnalyticUtil.onTrackAuthenticationEvent(this, AuthEventType.LOGIN,
            AuthMetadata("email address", lUser.contact_id, null))
        finish()
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * OK returns to login mode. "Send again" requests another confirmation for the same address
     * and leaves the registration fields as they are.
     */
    override fun showEmailConfirmDialog(user: User) {
        AlertDialog.Builder(this)
            .setTitle("Confirm your email")
            .setMessage("We sent a confirmation link to ${user.email}. Confirm it, then log in.")
            .setPositiveButton("OK") { _, _ -> showRegistration(false) }
            .setNeutralButton("Send again") { _, _ ->
                loginModel.sendConfirmationEmail(UserBuilder.confirmEmailLink, this, user.email)
            }
            .show()
    }

    /**
     * A new registration is handled exactly like a login answer: an error is shown, otherwise the
     * user is saved and the screen closes.
     */
    override fun loadNewRegistration(loadedUser: User) {
        loadUser(loadedUser)
    }

    /**
     * s is ignored; the notice text is fixed.
     */
    override fun passwordSent(s: String) {
        binding.tvPasswordSent.visibility = View.VISIBLE
        binding.tvPasswordSent.text = "A new password has been sent to your email"
    }
}
