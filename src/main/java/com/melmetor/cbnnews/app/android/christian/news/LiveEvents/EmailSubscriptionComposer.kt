/*
 * Builds, in Jetpack Compose, an email sign-up banner and a donor footer for a live event. The
 * banner reads the email text, button title and colour, error text and error visibility from
 * EmailSubscriptionViewModel state, and sends typed text back through onEmailTextChange. It
 * submits either from the keyboard's Send key, through postEmail, or from the sign-up button,
 * through EmailSubmitAction. compose installs both pieces into host ComposeViews given at
 * construction, while EmailSignUpPreview stacks them in a plain Column. When the title reads
 * "THANK YOU!" the input row is replaced by a confirmation line.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel
import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.melmetor.cbnnews.app.android.christian.news.R
import com.google.accompanist.appcompattheme.AppCompatTheme
import kotlinx.coroutines.launch

/**
 * Lays out the banner above the footer at the bottom of a white full-screen column. It passes a
 * default-constructed Live_Event.
 */
@Composable
fun EmailSignUpPreview() {
    val emailSubscriptionComposer = EmailSubscriptionComposer()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Bottom,

        horizontalAlignment = Alignment.Start
    ) {
        // This column is 300 dp tall. The banner is capped below that, and the footer's
        // fillMaxHeight takes the height the banner leaves.
        Column(
            modifier = Modifier
                .height(300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // viewModel() must run inside composition. It returns the instance scoped to the
            // nearest ViewModelStoreOwner, so recompositions keep using one model.
            val model = viewModel<EmailSubscriptionViewModel>()
            emailSubscriptionComposer.EmailSubscriptionContainer(model, Live_Event())
            emailSubscriptionComposer.Footer()

        }
    }
}

/**
 * Both host views are optional; with either left null, compose skips that part. The font families
 * are built once per instance and shared by the banner and footer.
 */
class EmailSubscriptionComposer(
    private val subscriptionComposable: ComposeView? = null,
    private val footer: ComposeView? = null
) {

    /**
     * Merriweather faces keyed by weight. SemiBold is backed by the bold italic file, so the
     * footer's SemiBold text is drawn from that file.
     */
    private val headerFonts = FontFamily(
        Font(R.font.merriweather_bold, weight = FontWeight.Bold),
        Font(R.font.merriweather_light, weight = FontWeight.Light),
        Font(R.font.merriweather_regular, weight = FontWeight.Normal),
        Font(R.font.merriweather_bold_italic,weight = FontWeight.SemiBold)
    )

    /**
     * Proxima Nova faces used for the subtitle, error, field and privacy notice text.
     */
    private val subtitleFonts = FontFamily(
        Font(R.font.proximanova_bold, weight = FontWeight.Bold),
        Font(R.font.proximanova_light, weight = FontWeight.Light),
        Font(R.font.proximanova_regular, weight = FontWeight.Normal),

        )

    /**
     * Each call replaces the content of whichever host views exist. The view model is resolved
     * inside setContent, so it comes from the owner the host view sees.
     */
    fun compose(event :Live_Event) {
        subscriptionComposable?.setContent {
            AppCompatTheme {
                EmailSubscriptionContainer(viewModel(), event)
            }
        }

        footer?.setContent {
            AppCompatTheme {
                Footer()
            }
        }


    }

    /**
     * Recomposes whenever any collected value changes. isFocused is local UI state, kept across
     * recompositions by remember, and it drives the placeholder.
     */
    @Composable
    fun EmailSubscriptionContainer(emailSubscriptionViewModel: EmailSubscriptionViewModel, event:Live_Event) {
        val email = emailSubscriptionViewModel.email.collectAsState()
        val signupTitle = emailSubscriptionViewModel.signupTitle.collectAsState()
        val signupButtonColor by emailSubscriptionViewModel.signupButtonColor.collectAsState()
        val isFocused = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val errorMsg by emailSubscriptionViewModel.errorMessage.collectAsState()
        val showErrorBox by emailSubscriptionViewModel.showErrorBox.collectAsState()
        // The error strip height animates between 0 and 25 dp as showErrorBox toggles, so the
        // strip grows and shrinks rather than jumping.
        val containerHeightAnimated by animateDpAsState(
            if(showErrorBox) 25.dp else 0.dp,
            label = "EmailContainerAnimatedLabelHeight")

        val focusManager = LocalFocusManager.current
        // Read from a boolean resource, so the value follows the resource qualifiers of the
        // current configuration.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val scope = rememberCoroutineScope()

        // The banner is capped at 280 dp on tablets and 260 dp otherwise, with its content
        // anchored to the bottom.
        Box(
            modifier = Modifier
                .background(Color(0xFF373F51))
                .fillMaxWidth()
                .heightIn(max = if (isTablet) 280.dp else 260.dp)
                .padding(vertical = if (isTablet) 20.dp else 15.dp),
            contentAlignment = Alignment.BottomCenter
        ) {

            // Takes 90% of the banner's width and height. SpaceBetween pushes the heading block,
            // the input block and the privacy notice apart.
            Column (modifier = Modifier.fillMaxSize(fraction = .9f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally){

                Column(modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally){

                    Text(text ="STAY INFORMED",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White, textAlign = TextAlign.Center, style = TextStyle(
                            fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = headerFonts)
                    )

                    if(isTablet) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    Text(text ="Get weekday updates and Saturday\u2019s weekly wrap-up delivered straight to your inbox!",
                        color = Color.White, textAlign = TextAlign.Center, style = TextStyle(
                            fontSize = 18.sp, fontWeight = FontWeight.Light, fontFamily = subtitleFonts)
                    )
                }


                Column(
                    modifier = Modifier.fillMaxWidth(fraction = .9f),
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    // The error box stays in the tree in both layouts. When hidden, its inner
                    // height animates to 0 and its vertical padding drops to 0, but the fixed
                    // outer padding remains: 8 dp on tablets, 5 + 8 dp on phones.
                    if(isTablet) {
                        Row (modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            // 74% wide, matching the tablet input box below, so the error lines up
                            // over the field.
                            Box (
                                modifier = Modifier
                                    .fillMaxWidth(fraction = .74f)
                                    .padding(top = 8.dp)
                                    .background(Color.White)
                                    .padding(vertical = if (showErrorBox) 8.dp else 0.dp)
                                    .height(containerHeightAnimated),
                                contentAlignment = Alignment.CenterStart) {

                                Text(
                                    text = errorMsg, modifier = Modifier.padding(start = 10.dp),
                                    color = Color.Red, style = TextStyle(
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = subtitleFonts)
                                )
                            }

                        }
                    } else {
                        Box (
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp, bottom = 8.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color.White.copy(alpha = .9f))
                                .padding(vertical = if(showErrorBox) 2.dp else 0.dp)
                                .height(containerHeightAnimated),
                            contentAlignment = Alignment.CenterStart) {

                            Text(
                                text = errorMsg,
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color.Red, style = TextStyle(
                                    fontSize = 12.sp, fontWeight = FontWeight.Bold,
                                    fontFamily = subtitleFonts)
                            )
                        }

                    }

                    // Success is detected by comparing the button title to the exact string "THANK
                    // YOU!", so the view model's title doubles as the state flag. Any other title
                    // keeps the input row.
                    if(signupTitle.value == "THANK YOU!") {
                        Text(text = "Thank you! Watch your inbox for more information.",
                            color = Color.White, textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold,
                                fontFamily = subtitleFonts))
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(45.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top){
                            // The input box is 74% wide on tablets and 60% otherwise. It gets a
                            // red border while the error box is shown.
                            Box(modifier = Modifier.fillMaxHeight()
                                .fillMaxWidth(if(isTablet) .74f else .60f)
                                .background(Color.White)
                                .border(1.dp, if (showErrorBox) Color.Red else Color.Transparent)
                                .padding(start = 10.dp),
                                contentAlignment = Alignment.Center) {

                                // The hint is shown as the field's actual value: when the email is
                                // empty and the field unfocused, it shows " Enter your email"
                                // (leading space included) in gray. Focusing swaps in the real,
                                // empty email, so typing starts from the view model's value.
                                val textField = if( email.value.isEmpty() && !isFocused.value)
                                    " Enter your email" else email.value

                                BasicTextField(modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White)
                                    .onFocusChanged { isFocused.value = it.isFocused },
                                    value = textField,
                                    onValueChange = emailSubscriptionViewModel::onEmailTextChange,
                                    textStyle = TextStyle(color = if(!isFocused.value && email.value.isEmpty())
                                        Color.Gray else Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Light,
                                        fontFamily = subtitleFonts),
                                    keyboardOptions =  KeyboardOptions.Default.copy(
                                        keyboardType = KeyboardType.Email,
                                        imeAction = ImeAction.Send),
                                    keyboardActions = KeyboardActions(onSend = {
                                        if (email.value.isNotEmpty() && !email.value.isBlank()) {
                                            // Send with a non-blank email clears focus and
                                            // subscribes. If that fails, the callback turns the
                                            // view model's error label on. A blank email only
                                            // clears focus.
                                            postEmail(email.value, emailSubscriptionViewModel,
                                                focusManager) {
                                                // Launched in the remembered scope, which is
                                                // cancelled once this composable leaves composition.
                                                // A failure reported after that sets nothing.
                                                scope.launch {
                                                    emailSubscriptionViewModel.setShowErrorLabel(true)
                                                }
                                            }
                                        } else {
                                            focusManager.clearFocus()
                                        }
                                    })
                                )
                            }

                            // Tappable only with a non-blank email and no error showing. Each tap
                            // builds a new EmailSubmitAction from the context, event, this
                            // composer, view model, focus manager, email state and scope, then
                            // invokes it at once. The 400 dp width is capped by the space the Row
                            // has left after the input box.
                            Box(modifier = Modifier.clickable(enabled = email.value.isNotBlank() && !showErrorBox, onClick = {
                                EmailSubmitAction(
                                    context, event,this@EmailSubscriptionComposer,
                                    emailSubscriptionViewModel,
                                    focusManager, email, scope)()
                            }).fillMaxHeight().width(400.dp)
                                .background(signupButtonColor)
                                .padding(10.dp)
                                .padding(horizontal = 10.dp),
                                contentAlignment = Alignment.Center) {
                                Text(text = signupTitle.value, modifier = Modifier.fillMaxHeight(),
                                    color = Color.White)
                            }

                        }
                    }
                }



                // The whole notice is the tap target for PrivacyPolicyAction, not only the
                // underlined words.
                TextButton(onClick = PrivacyPolicyAction(context)) {
                    // Only "privacy policy" is underlined; it sits between two plain segments of
                    // the same sentence.
                    val annotatedString = buildAnnotatedString {
                        append("By signing up, you are consenting to our ")
                        withStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline)
                        ) {
                            append("privacy policy")
                        }
                        append(" but you can opt out at any time.")
                    }

                    Text(text = annotatedString, color = Color.White, textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Light, fontFamily =
                        subtitleFonts)
                    )
                }
            }

        }
    }

    /**
     * Fills whatever size its parent allows and centres the text. Tablets get the copy broken
     * after the first sentence at 19 sp; phones get one run-on paragraph at 15 sp.
     */
    @Composable
    fun Footer() {
        val context = LocalContext.current
        val isTablet = context.resources.getBoolean(R.bool.isTablet)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White),
            verticalArrangement =  Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {

            if(isTablet) {
                Text(
                    text ="CBN is fully funded by our donors and partners.\n" +
                            "Thank you for supporting Christian News Source.",

                    modifier = Modifier.fillMaxWidth(fraction = .90f),
                    style = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.SemiBold,
                        fontFamily = headerFonts),
                    color = Color(0xFF317290), textAlign = TextAlign.Center)
            } else {
                Text(
                    text ="CBN is fully funded by our donors and partners. Thank you for supporting "+
                            "Christian News Source.",

                    modifier = Modifier.fillMaxWidth(fraction = .90f),
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                        fontFamily = headerFonts),
                    color = Color(0xFF317290), textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Clears focus before handing the address and failure callback to the view model. Success
     * reaches the UI only through view-model state such as the title.
     */
    fun postEmail(email:String, emailSubscriptionViewModel: EmailSubscriptionViewModel,
        focusManager: FocusManager, onFailure:()->Unit) {
        focusManager.clearFocus()
        emailSubscriptionViewModel.subscribe(email, onFailure)
    }



}
