/*
 * Forwards each account action (sign-in, registration, password retrieval, confirmation email) to
 * the matching UserBuilder call with the caller's URL and LoginCallback. The ViewModel keeps no
 * state, so every outcome reaches the screen only through that callback.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LoginCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.RegistrationUser;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.UserBuilder;

public class LoginModel extends ViewModel {

    public LoginModel() {
    }

    public void retrieveUser(String URL, LoginCallback loginCallback, User user) {
        UserBuilder.retrieveUser(URL, loginCallback, user);
    }

    /**
     * Registration is the only action that takes a Context, which is handed on to UserBuilder
     * unchanged.
     */
    public void registerUser(Context context, String URL, LoginCallback loginCallback, RegistrationUser user) {
        UserBuilder.registerUser(context, URL, loginCallback, user);
    }

    public void retrievePassword(String URL, LoginCallback loginCallback, String Email) {
        UserBuilder.retrievePassword(URL, loginCallback, Email);
    }

    public void sendConfirmationEmail(String URL, LoginCallback loginCallback, String Email) {
        UserBuilder.sendConfEmail(URL, loginCallback, Email);
    }
}
