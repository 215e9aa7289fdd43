/*
 * Holds one login-service account in both directions. The screen sets the e-mail and password
 * before a login request, and the answer fills in the rest, with error set when the service
 * refuses. LoginActivity treats a non-empty error as a failure and otherwise saves the whole
 * object.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

/**
 * An account of the login services, sent to and answered by them as JSON (UserBuilder). error
 * carries the services' message when a request is refused.
 */
public class User {
    private String email;
    private String password;
    /**
     * Has no setter: only an answer from the service fills it.
     */
    private String error;
    private String display_name;
    private String contact_id;
    /**
     * Read-only here, like error, since only an answer supplies it.
     */
    private String auth_token;
    private String preferences_token;
    private String image_string;
    private String appname;
    private String location;
    private String campaign;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * No getter: the password is sent out and never read back by the app.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getError() {
        return error;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getPreferences_token() {
        return preferences_token;
    }

    public void setPreferences_token(String preferences_token) {
        this.preferences_token = preferences_token;
    }

    public String getImage_string() {
        return image_string;
    }

    public void setImage_string(String image_string) {
        this.image_string = image_string;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }
}
