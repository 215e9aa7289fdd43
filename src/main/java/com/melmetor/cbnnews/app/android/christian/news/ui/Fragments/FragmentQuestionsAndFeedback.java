/*
 * Contact form with first name, last name, email and comment fields that sends their values as
 * query parameters of a request URL through VolleyRequests. onCreateView inflates the layout,
 * registers this fragment as focus, text and click listener on the fields, and logs the screen to
 * analytics. On submit the email is checked first and then the other fields are checked for
 * content. The encoded URL is built, the button shows a sending label and the request is handed
 * off. The reply comes back through showResponse, which puts the button in a success or failure
 * state. Typing resets the button, focus changes move the highlight and hint labels, and landscape
 * shrinks two top margins.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.PatternsCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.FeedbackCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Volley.VolleyRequests;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.SettingsActivityNew;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;

public class FragmentQuestionsAndFeedback extends Fragment implements View.OnClickListener, FeedbackCallback,
        TextWatcher, View.OnFocusChangeListener {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_LIVE_CHANNEL = "live_channel";
    private static final String TAG = "FragmentLive";
    private static final String FEEDBACK_BASE_URL =
            "http://www1.feedback.example/custom/api/feedback.php?feedback_type=" +
                    "Portal Feedback&topic=Android News App Feedback";

    /**
     * Creates the fragment with no arguments bundle; all of its state comes from the inflated
     * layout.
     */
    public static FragmentQuestionsAndFeedback newInstance() {
        FragmentQuestionsAndFeedback fragment = new FragmentQuestionsAndFeedback();
        return fragment;
    }

    /**
     * View references set in onCreateView. Every handler below assumes they are non-null, so none
     * of them may run before the view exists.
     */
    private EditText et_first_name, et_last_name, et_email, et_comments;
    private Button btn_comments_submit;
    private TextView tv_first_name_hint, tv_last_name_hint, tv_email_hint;
    private View line1, line2, line3;
    /**
     * sub_container is what hideUpperFields shows or removes; parent_container is the root whose
     * following layout change gets animated.
     */
    private ConstraintLayout sub_container, parent_container;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_question_answer_layout, container, false);
        // The toolbar title is set only when the host is SettingsActivityNew; other hosts keep
        // their own title.
        if (getActivity() instanceof SettingsActivityNew)
        {
            ((SettingsActivityNew)getActivity()).setToolBarText(getResources()
                    .getString(R.string.heading_questions_and_feedback));
        }

        et_first_name = (EditText) rootView.findViewById(R.id.et_first_name);
        // One listener instance serves all four fields, and onFocusChange tells them apart by view
        // id.
        et_first_name.setOnFocusChangeListener(FragmentQuestionsAndFeedback.this);
        et_last_name = (EditText) rootView.findViewById(R.id.et_last_name);
        et_last_name.setOnFocusChangeListener(FragmentQuestionsAndFeedback.this);
        et_email = (EditText) rootView.findViewById(R.id.et_email);
        et_email.setOnFocusChangeListener(FragmentQuestionsAndFeedback.this);
        et_comments = (EditText) rootView.findViewById(R.id.et_comments);
        et_comments.setOnFocusChangeListener(FragmentQuestionsAndFeedback.this);
        btn_comments_submit = (Button) rootView.findViewById(R.id.btn_comments_submit);
        btn_comments_submit.setOnClickListener(FragmentQuestionsAndFeedback.this);

        // Any edit in any of the four fields calls beforeTextChanged, which puts the submit button
        // back to its default look, so a success or failure label never lasts past a change.
        et_first_name.addTextChangedListener(this);
        et_last_name.addTextChangedListener(this);
        et_email.addTextChangedListener(this);
        et_comments.addTextChangedListener(this);


        tv_first_name_hint = (TextView) rootView.findViewById(R.id.tv_first_name_hint);
        tv_last_name_hint = (TextView) rootView.findViewById(R.id.tv_last_name_hint);
        tv_email_hint = (TextView) rootView.findViewById(R.id.tv_email_hint);
        line1 = rootView.findViewById(R.id.line1);
        line2 = rootView.findViewById(R.id.line2);
        line3 = rootView.findViewById(R.id.line3);
        sub_container = (ConstraintLayout) rootView.findViewById(R.id.sub_container);
        parent_container = (ConstraintLayout) rootView.findViewById(R.id.parent_container);
        // Tapping empty space or the comments box shows the upper fields again, undoing the
        // collapse that happens when the comments box gains focus.
        parent_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideUpperFields(false, v);
            }
        });

        et_comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideUpperFields(false, v);
            }
        });


        // Analytics errors are logged and swallowed so they cannot stop the view from being
        // returned.
        try {
            FirebaseAnalyticUtil.Companion.setFirebaseScreenName(getActivity(),
                    "Settings",
                    "Contact",
                    "Contact",
                    null);

        }catch (Exception ex){

            Log.e("Login Analytic Excep", ex.toString());
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only landscape is applied on resume; in portrait the margins stay as inflated or as last
        // set.
        boolean verticalOrientation = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        if (!verticalOrientation){
            setLayoutForOrientation(verticalOrientation);
        }
    }

    @Override
    public void onClick(View v) {

        // The upper fields are always restored first. Email is checked before the other fields, so
        // a bad address gets only its own toast and red hint, even when other fields are empty.
        hideUpperFields(false, v);

        if (validateEmail()) {
            // The id check keeps the send path tied to the submit button if this listener is ever
            // attached to other views.
            if (v.getId() == btn_comments_submit.getId()) {
                if (validateFields()) {

                    // Form values are percent-encoded so they cannot break or add query parameters.
                    String firstName = Uri.encode(et_first_name.getText().toString());
                    String lastName = Uri.encode(et_last_name.getText().toString());
                    String email = Uri.encode(et_email.getText().toString());
                    String comment = Uri.encode(et_comments.getText().toString());

                    String android_feedback_url = FEEDBACK_BASE_URL
                            + "&first_name=" + firstName
                            + "&last_name=" + lastName + "+&email=" + email + "&phone=&message=" + comment;


                    // Full request URL passed to sendFeedback: fixed type and topic, then the
                    // encoded first name, last name, email, an empty phone value and the message.
                    String ios_feedback_url = "https://www1.feedback.example/custom/api/feedback.php?feedback_type=Portal%20Feedback&topic=iOS%20News%20App%20Feedback&first_name="
                            + firstName
                            + "&last_name=" + lastName + "&email=" + email + "&phone=&message=" + comment;

                    // The sending label stays until showResponse replaces it or the next edit
                    // resets it.
                    btn_comments_submit.setText(FragmentQuestionsAndFeedback.this.getActivity().getResources().getString(R.string.sending));
                    // This fragment is passed as the callback, and showResponse is its handler for
                    // the reply.
                    VolleyRequests.sendFeedback(ios_feedback_url, getActivity(), FragmentQuestionsAndFeedback.this);


                    try {
                        FirebaseAnalyticUtil.Companion.navigationTitleClick(getActivity(),
                                "Send Feedback",
                                "Contact_Form_Submission");
                    }
                    catch (Exception ex){
                        Log.e(ex.toString(), "Firebase Analytics Error");
                    }

                } else {
                    // Reached when a required field is empty; validateFields has already colored
                    // the missing ones.
                    Toast.makeText(getActivity().getApplicationContext(), "Please complete all fields", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            showInvalidHint(false, tv_email_hint);
        }

        // The keyboard is hidden on every click, whatever the outcome.
        showHideKeyboard(false);
    }


    /**
     * Requires non-empty first name, last name and comments; email is left to validateEmail, which
     * onClick runs first. On failure it marks each field: an empty name gets a visible red hint, a
     * filled name gets a hidden blue one, and the comments hint text turns red or grey.
     * Whitespace-only text counts as filled because nothing is trimmed.
     */
    private boolean validateFields() {
        boolean validation = true;
        if (et_first_name.getText() == null  || et_first_name.getText().toString().isEmpty()) {
            validation = false;
        }

        if (et_last_name.getText() == null  || et_last_name.getText().toString().isEmpty()) {
            validation = false;
        }


        if (et_comments == null  || et_comments.getText().toString().isEmpty()) {
            validation = false;
        }

        if (validation) {
            return true;
        }

        showInvalidHint(et_first_name.getText() != null &&  !et_first_name.getText().toString().isEmpty(), tv_first_name_hint);
        showInvalidHint(et_last_name.getText() != null && !et_last_name.getText().toString().isEmpty(), tv_last_name_hint);

        if (et_comments.getText() != null && !et_comments.getText().toString().isEmpty()) {
            et_comments.setHintTextColor(getResources().getColor(R.color.dark_grey_text2));
        }
        else {
            et_comments.setHintTextColor(getResources().getColor(R.color.heading_red));
        }

        return validation;
    }




    /**
     * isValid true hides the hint and colors it blue, and false shows it in red. For example,
     * validateFields passes false for an empty first name, which makes that hint visible and red.
     */
    private void showInvalidHint(boolean isValid, TextView hint) {
        int color = getResources().getColor(R.color.cbn_blue);
        int visible = View.INVISIBLE;

        if (!isValid) {
            visible = View.VISIBLE;
            color = getResources().getColor(R.color.heading_red);
        }

        hint.setTextColor(color);
        hint.setVisibility(visible);
    }

    private boolean validateEmail(){
          boolean valid = true;

          if(!et_email.getText().toString().trim().matches(PatternsCompat.EMAIL_ADDRESS.toString())){
             valid = false;
              Toast.makeText(getActivity().getApplicationContext(),"Invalid email address",Toast.LENGTH_LONG).show();

          }
          return valid;

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Resetting before each change means the button returns to its send state as soon as any field
     * is edited, including by code. It reads resources through getActivity(), so it needs an
     * attached activity.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        resetForm();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Success means the response contains "SUCCESS", case-sensitive. Anything else is treated as
     * failure. An answer that comes after the form has left its activity is dropped.
     */
    @Override
    public void showResponse(String response) {
        if (getActivity() == null) return;
        if (response.contains("SUCCESS"))
        {
            // The success look stays until the next edit calls resetForm.
            btn_comments_submit.setText(FragmentQuestionsAndFeedback.this.getActivity().getResources().getString(R.string.success));
            btn_comments_submit.setBackground(FragmentQuestionsAndFeedback.this.getActivity().getResources().getDrawable(R.drawable.success_background));
            btn_comments_submit.setTextColor(FragmentQuestionsAndFeedback.this.getActivity().getResources().getColor(R.color.white));

            try {
                FirebaseAnalyticUtil.Companion.setFirebaseValue(getActivity(),
                        "Login",
                        "item_name",
                        "Contact_Form_Submission_Success");
            }
            catch (Exception ex){
                Log.e(ex.toString(), "Firebase Analytics Error");
            }

        }
        else{
            // Failure changes only the label; the background and text color set by resetForm stay
            // as they are.
            btn_comments_submit.setText(FragmentQuestionsAndFeedback.this.getActivity().getResources().getString(R.string.failed));


            try {
                FirebaseAnalyticUtil.Companion.setFirebaseValue(getActivity(),
                        "Login",
                        "item_name",
                        "Contact_Form_Submission_Failure");
            }
            catch (Exception ex){
                Log.e(ex.toString(), "Firebase Analytics Error");
            }
        }
    }

    /**
     * Restores the label, text color and background the button has before sending.
     */
    private void resetForm()
    {
        btn_comments_submit.setText(FragmentQuestionsAndFeedback.this.getActivity().getResources().getString(R.string.send_feedback));
        btn_comments_submit.setTextColor(FragmentQuestionsAndFeedback.this.getActivity().getResources().getColor(R.color.dark_grey_text2));
        btn_comments_submit.setBackground(FragmentQuestionsAndFeedback.this.getActivity().getResources().getDrawable(R.drawable.comments_rectangle));
    }

    /**
     * Runs both when a field gains focus and when it loses focus. All highlights are cleared
     * first, and then the field named by the event is highlighted whatever hasFocus is; only the
     * collapse of the upper fields depends on hasFocus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        resetvisibilities();
        hideUpperFields(hasFocus, v);

        switch (v.getId()) {
            case R.id.et_first_name:
                tv_first_name_hint.setVisibility(View.VISIBLE);
                line1.setBackgroundColor(getActivity().getResources().getColor(R.color.cbn_blue));
                break;
            case R.id.et_last_name:
                tv_last_name_hint.setVisibility(View.VISIBLE);
                line2.setBackgroundColor(getActivity().getResources().getColor(R.color.cbn_blue));
                break;
            case R.id.et_email:
                tv_email_hint.setVisibility(View.VISIBLE);
                line3.setBackgroundColor(getActivity().getResources().getColor(R.color.cbn_blue));
                break;
            case R.id.et_comments:
                et_comments.setBackground(getActivity().getResources().getDrawable(R.drawable.comments_rectangle_blue));
                break;
        }
    }

    /**
     * Puts all three hints, underlines and the comments border back to their unfocused look, so
     * onFocusChange only has to switch one field on.
     */
    private void resetvisibilities() {
        tv_first_name_hint.setVisibility(View.INVISIBLE);
        tv_last_name_hint.setVisibility(View.INVISIBLE);
        tv_email_hint.setVisibility(View.INVISIBLE);
        line1.setBackgroundColor(getActivity().getResources().getColor(R.color.text_off_white));
        line2.setBackgroundColor(getActivity().getResources().getColor(R.color.text_off_white));
        line3.setBackgroundColor(getActivity().getResources().getColor(R.color.text_off_white));
        et_comments.setBackground(getActivity().getResources().getDrawable(R.drawable.comments_rectangle));
    }

    /**
     * Takes effect only when the host activity handles orientation changes itself; otherwise the
     * activity is recreated and onResume applies the landscape margins.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLayoutForOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * Sets the top margin of both the submit button and the comments box: 7 in landscape, 40 in
     * portrait. The values go straight into LayoutParams, so they are raw pixels, not dp.
     */
    private void setLayoutForOrientation(boolean verticalOrientation){
        ConstraintLayout.LayoutParams btnLayoutParams = (ConstraintLayout.LayoutParams) btn_comments_submit.getLayoutParams();
        if (!verticalOrientation) {
            btnLayoutParams.topMargin = 7;
        }
        else {
            btnLayoutParams.topMargin = 40;
        }
        btn_comments_submit.setLayoutParams(btnLayoutParams);

        ConstraintLayout.LayoutParams commentsLayoutParams = (ConstraintLayout.LayoutParams) et_comments.getLayoutParams();
        if (!verticalOrientation) {
            commentsLayoutParams.topMargin = 7;
        }
        else {
            commentsLayoutParams.topMargin = 40;
        }
        et_comments.setLayoutParams(commentsLayoutParams);

    }

    /**
     * sub_container is set to GONE only when hideView is true and v is the comments box, that is,
     * when that box gains focus; every other call makes it VISIBLE. Focus on et_email gives
     * VISIBLE and focus on et_comments gives GONE. The delayed transition animates the visibility
     * change that follows on parent_container.
     */
    private void hideUpperFields(boolean hideView, View v){
        int visible = View.VISIBLE;
        if (hideView && v == et_comments){
            visible = View.GONE;

        }
        TransitionManager.beginDelayedTransition(parent_container);
        sub_container.setVisibility(visible);
    }

    /**
     * This class calls it only with false. That path hides the keyboard using the comments box's
     * window token, which is shared by the other fields in the same window; the show path needs a
     * focused view.
     */
    private void showHideKeyboard(boolean show){

        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            inputManager.toggleSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
        else {
            inputManager.hideSoftInputFromWindow(et_comments.getWindowToken(), 0);
        }
    }
}
