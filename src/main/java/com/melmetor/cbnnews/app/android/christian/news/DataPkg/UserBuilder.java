/*
 * Sends login, registration, password and email-confirmation requests for the account screens and
 * reports results through a LoginCallback. Each method takes the endpoint as a baseURL argument,
 * which Retrofit resolves against the client's fixed base, and enqueues one POST. The login and
 * registration methods stamp fixed app, location and campaign fields onto the outgoing object.
 * Replies without a body, such as HTTP errors, produce no callback at all. Transport failures go
 * to showError, except in sendConfEmail, which only logs them.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import android.content.Context;
import android.util.Log;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LoginCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.ConfirmationRequestBody;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.RegistrationUser;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.AuthEventType;
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.AuthMetadata;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserBuilder {

    public static final String FEED_URL = "https://www1.broadcaster.example";
    /**
     * Fixed base for the client below. Its trailing slash means a relative argument such as
     * authenticationLink resolves to authenticate.php inside its myaccount directory. An absolute
     * URL argument replaces the base entirely.
     */
    private static final String baseURL = "https://webcmsdev.broadcaster.example/custom/api/loginservices/myaccount/";

    /**
     * Relative endpoint names that resolve under the base directory when passed as a baseURL
     * argument.
     */
    public static final String authenticationLink = "authenticate.php";
    public static final String registrationLink = "register.php";
    public static final String confirmEmailLink = "confirm_email.php";
    public static final String resetPasswordLink = "password_reset.php";


    private static final Retrofit HttpClient = new HttpClient.Builder().setProductionURL(baseURL).build();


    public static void retrieveUser(final String baseURL, final LoginCallback loginCallback, User userEntered) {
        APIInterface apii = HttpClient.create(APIInterface.class);

        userEntered.setAppname("Example Media App - Android");
        userEntered.setLocation("Example Media App - Android - Login Screen");
        userEntered.setCampaign("044752");

        apii.retrieveUser(baseURL, userEntered).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Body is non-null only for successful HTTP responses. On HTTP errors
                // loginCallback is never called; transport failures go to showError.
                if ( (response != null) && (response.body() != null) && (response.body() instanceof User) ) {
                    User user = new User();
                    user = response.body();
                    if (user != null) {
                        // The returned user takes the email that was entered, replacing any email
                        // in the response.
                        user.setEmail(userEntered.getEmail());
                        try {
                            // An exception thrown from loadUser is logged and not passed on.
                            loginCallback.loadUser(user);
                        } catch (Exception e) {
                            Log.e("Feed Response Error", e.toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                loginCallback.showError(t.toString());
            }
        });
    }


    public static void registerUser(final Context acquiredContext, final String baseURL, final LoginCallback loginCallback, RegistrationUser newUser) {
        // The Call is created before the setters run, but Retrofit serializes the body only when
        // the call is enqueued. That is why the stamped fields are still sent, and they must stay
        // set before enqueue.
        Call<User> call = HttpClient.create(APIInterface.class).registerUser(baseURL, newUser);
        newUser.setAppname("Example Media App - Android");
        newUser.setLocation("Example Media App - Android - Registration Screen");
        newUser.setCampaign("044752");
        newUser.setInceptionsource("Example Media App - Android");

        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if ( (response != null) && (response.body() != null) && (response.body() instanceof User)) {
                    User user = new User();
                    user = response.body();
                    if (user != null) {
                        // A non-empty error string in a successful reply counts as a failed
                        // registration. It skips both the analytics event and the confirmation
                        // dialog.
                        if ((user.getError() != null) && (!user.getError().isEmpty())) {
                            loginCallback.showError(user.getError());
                        }
                        else {
                            user.setEmail(newUser.getEmail());
                            try {
                                // Records a signup event. Any exception from analytics is logged,
                                // so the confirmation dialog below still shows.
                                FirebaseAnalyticUtil.Companion.onTrackAuthenticationEvent(acquiredContext, AuthEventType.SIGNUP, new AuthMetadata("email address", null, "example registration"));
                            } catch (Exception e) {
                                try {
                                    Log.e("Login Analytic Excep", e.toString());
                                } catch (Exception e2) {
                                    Log.e("Analytic Error - Reg", e2.toString());
                                }

                            }
                            try {
                                loginCallback.showEmailConfirmDialog(user);
                            } catch (Exception e) {
                                Log.e("Feed Response Error", e.toString());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("Login Failure", t.toString());
                loginCallback.showError(t.toString());
            }
        });
    }


    /**
     * Uses the same retrieveUser endpoint method as login, with only the email set and no app
     * fields. The caller chooses the endpoint through baseURL.
     */
    public static void retrievePassword(final String baseURL, final LoginCallback loginCallback, String userName) {
        APIInterface apii = HttpClient.create(APIInterface.class);
        User userEntered = new User();
        userEntered.setEmail(userName);

        apii.retrieveUser(baseURL, userEntered).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if ( (response != null) && (response.body() != null) && (response.body() instanceof User) ) {
                    User user = new User();
                    user = response.body();
                    if (user != null) {
                        user.setEmail(userEntered.getEmail());
                        try {
                            // response.body() is the same object as user, so the string passed on
                            // is user's toString and carries the email set just above.
                            loginCallback.passwordSent(response.body().toString());
                        } catch (Exception e) {
                            Log.e("Feed Response Error", e.toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("Login Failure", t.toString());
                loginCallback.showError(t.toString());
            }
        });
    }

    /**
     * Sends a confirmation request with the address and a fixed subject. The reply is ignored and
     * failures are only logged, so loginCallback is never called.
     */
    public static void sendConfEmail(final String baseURL, final LoginCallback loginCallback, String emailAddress) {
        User userEntered = new User();
        userEntered.setEmail(emailAddress);
        APIInterface apii = HttpClient.create(APIInterface.class);

        ConfirmationRequestBody confirmationRequestBody = new ConfirmationRequestBody();
        confirmationRequestBody.setEmail(emailAddress);
        confirmationRequestBody.setSubject("broadcaster.example Email Confirmation");

        apii.sendUserConfirmation(baseURL, confirmationRequestBody).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.e("Login Failure", t.toString());
            }
        });
    }


}
