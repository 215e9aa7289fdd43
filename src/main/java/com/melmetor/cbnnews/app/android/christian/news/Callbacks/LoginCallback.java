package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;

public interface LoginCallback {
    //This is used to load the user retrieved from the server after login
    void loadUser(User lUser);
    //This is used to show an error message
    void showError(String errorMessage);

    /**
     * Called with a user whose email address still needs confirming.
     */
    void showEmailConfirmDialog( User user);

    /**
     * Kept separate from loadUser: receives a user just created by registration.
     */
    void loadNewRegistration(User loadedUser);

    void passwordSent(String s);
}
