/*
 * Holds a new account's details for the registration request. Only the e-mail can be read back;
 * the other fields are set once and passed on as given.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

/**
 * A new account sent to the login services' registration (UserBuilder.registerUser).
 */
public class RegistrationUser {
    private String email;
    private String password;
    private String display_name;
    private String appname;
    private String location;
    private String campaign;
    private String inceptionsource;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stored exactly as typed; LoginActivity has already checked it against the confirmation field
     * before calling this.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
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

    public void setInceptionsource(String inceptionsource) {
        this.inceptionsource = inceptionsource;
    }
}
