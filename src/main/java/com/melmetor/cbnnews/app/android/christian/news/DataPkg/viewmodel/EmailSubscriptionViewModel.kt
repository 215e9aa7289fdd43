/*
 * Holds the observable state of an email sign-up form and runs the sign-up against four mailing
 * lists. The UI writes through onEmailTextChange and subscribe, and reads read-only StateFlows
 * that are each backed by a private MutableStateFlow. The public subscribe sets the button to
 * SENDING in green, then chains the internal subscribe across the SubscriptionCode values,
 * starting each request only from the previous one's onSuccess. The internal subscribe turns
 * EmailSubscriptionBuilder's completion into onSuccess, onFailure or onBadEmail on a
 * SubscriptionResponse. The first failure or bad email stops the chain, resets the button, fills
 * the error box and calls the caller's onFailure.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.EmailSubscriptionBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmailSubscriptionViewModel(
    private val emailSubscriptionBuilder: EmailSubscriptionBuilder = EmailSubscriptionBuilder()
) : ViewModel() {

    /**
     * Current text of the email field; subscribe takes its email as a parameter rather than
     * reading this value.
     */
    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    /**
     * Button label: it moves from SIGN UP to SENDING to THANK YOU!, and goes back to SIGN UP on an
     * error or on the next keystroke.
     */
    private val _signupTitle = MutableStateFlow( SIGNUP )
    val signupTitle: StateFlow<String> = _signupTitle.asStateFlow()

    private val _signupButtonColor = MutableStateFlow( BLUE )
    val signupButtonColor: StateFlow<Color> = _signupButtonColor.asStateFlow()

    private val _showErrorBox = MutableStateFlow( false )
    val showErrorBox: StateFlow<Boolean> = _showErrorBox.asStateFlow()

    /**
     * Hiding the error box leaves this text in place, so the next error simply overwrites it.
     */
    private val _errorMessage = MutableStateFlow( "" )
    val errorMessage: StateFlow<String> = _errorMessage.asStateFlow()


    /**
     * Each keystroke stores the text and hides any error box. If the label is anything but SIGN UP
     * (for example THANK YOU! after a finished sign-up), it puts back SIGN UP in blue so the form
     * can be sent again.
     */
    fun onEmailTextChange(text: String) {
        _email.value = text

        if( _showErrorBox.value ) {
            _showErrorBox.value = false
        }

        if( _signupTitle.value != SIGNUP ) {
            _signupTitle.value = SIGNUP
            _signupButtonColor.value = BLUE
        }
    }

    /**
     * The bad-email and failure paths differ only in the message shown; both return the button to
     * SIGN UP in blue before showing the box.
     */
    private fun onBadEmailResponse() {
        _signupTitle.value = SIGNUP
        _signupButtonColor.value = BLUE
        _errorMessage.value = BAD_EMAIL_MESSAGE
        _showErrorBox.value = true
    }

    private fun onFailureResponse() {
        _signupTitle.value = SIGNUP
        _signupButtonColor.value = BLUE
        _errorMessage.value = FAILURE_MESSAGE
        _showErrorBox.value = true
    }

    /**
     * Lets the UI open or close the error box directly; the label, colour and message are left as
     * they are.
     */
    fun setShowErrorLabel( value : Boolean ) {
        _showErrorBox.value = value
    }


    companion object {

        val RED = Color( 0xFFB50606 )
        val BLUE = Color( 0xFF079BDF )
        val GREEN = Color( 0xFF58BE39 )

        const val BAD_EMAIL_MESSAGE = "Invalid email address"
        const val FAILURE_MESSAGE = "Unable to process request. Please try again."

        const val SIGNUP = "SIGN UP"
        const val INVALID = "INVALID"
        const val SENDING = "SENDING"
        const val TRY_AGAIN = "TRY AGAIN"
        const val THANK_YOU = "THANK YOU!"
        const val BAD_EMAIL = "BAD EMAIL"
    }

    internal enum class SubscriptionCode {
        LIVE, CBNNEWS, CBNNEWSPROMO, NEWSWEEKLYRUNDOWN
    }

    internal interface SubscriptionResponse {
        fun onSuccess()
        fun onFailure()
        fun onBadEmail()
    }

    /**
     * Sends one EmailSubscriptionBuilder request, using the enum constant's name as the code, and
     * maps its outcome onto the three SubscriptionResponse callbacks.
     */
    internal fun subscribe( email: String, subscriptionCode: SubscriptionCode, onCompletion : SubscriptionResponse ) {
        emailSubscriptionBuilder.initiateEmailSubscription(email, subscriptionCode.name, object :
            EmailSubscriptionBuilder.EmailPostCompletion {
            override fun onSuccess(response: EmailSubscriptionBuilder.SuccessResponse?) {
                // A SuccessResponse that is neither SUCCESS nor BAD_EMAIL, null included, calls no
                // method of onCompletion.
                when (response) {
                    EmailSubscriptionBuilder.SuccessResponse.SUCCESS -> {
                        Log.d("SUBSCRIPTION-STATUS", "SUCCESS")
                        onCompletion.onSuccess()
                    }

                    EmailSubscriptionBuilder.SuccessResponse.BAD_EMAIL -> {
                        Log.d("SUBSCRIPTION-STATUS", "BAD EMAIL")
                        onCompletion.onBadEmail()
                    }

                    else -> {}
                }
            }

            // The error string is only logged; the caller sees the same onFailure as for any other
            // failed step.
            override fun onFailure(error: String) {
                Log.e("SUBSCRIPTION-ERROR", error)
                onCompletion.onFailure()
            }
        })
    }

    // Subscribes to each list in turn, moving on only after the previous one succeeded.
    fun subscribe( email: String, onFailure : () -> Unit ) {
        // Set before the first request so the button shows SENDING in green for the whole chain,
        // until success or an error changes it.
        _signupTitle.value = SENDING
        _signupButtonColor.value = GREEN

        subscribe( email, SubscriptionCode.LIVE, object : SubscriptionResponse {
            override fun onSuccess() {

                subscribe( email, SubscriptionCode.CBNNEWS, object : SubscriptionResponse {
                    override fun onSuccess() {

                        subscribe( email, SubscriptionCode.CBNNEWSPROMO, object : SubscriptionResponse {
                            override fun onSuccess() {

                                subscribe( email, SubscriptionCode.NEWSWEEKLYRUNDOWN, object : SubscriptionResponse {
                                    override fun onSuccess() {
                                        // Reached only after all four lists have succeeded; the
                                        // error box is left untouched.
                                        _signupTitle.value = THANK_YOU
                                        _signupButtonColor.value = BLUE
                                    }

                                    // A failure on the last list is handled like the earlier
                                    // steps: it shows the error box and calls onFailure.
                                    override fun onFailure() {
                                        onFailureResponse()
                                        onFailure.invoke()
                                    }

                                    override fun onBadEmail() {
                                        onBadEmailResponse()
                                        onFailure.invoke()
                                    }
                                })
                            }

                            override fun onFailure() {
                                onFailureResponse()
                                onFailure.invoke()
                            }

                            override fun onBadEmail() {
                                onBadEmailResponse()
                                onFailure.invoke()
                            }

                        })
                    }

                    override fun onFailure() {
                        onFailureResponse()
                        onFailure.invoke()
                    }

                    override fun onBadEmail() {
                        onBadEmailResponse()
                        onFailure.invoke()
                    }

                })
            }

            // A failure at the first step stops the chain before any later list is tried; at every
            // level, no request undoes the lists already subscribed.
            override fun onFailure() {
                onFailureResponse()
                onFailure.invoke()
            }

            override fun onBadEmail() {
                onBadEmailResponse()
                onFailure.invoke()
            }

        })
    }

}
