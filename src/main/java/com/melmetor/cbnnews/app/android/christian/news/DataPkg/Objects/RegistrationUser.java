package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

/**
 * A new account sent to the login services' registration (UserBuilder.registerUser).
 */
public class RegistrationUser {
    private String email;
    private String appname;
    private String location;
    private String campaign;
    private String inceptionsource;

    public String getEmail() {
        return email;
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
