/*
 * Holds the address and subject for a confirmation e-mail request, with setters only because the
 * object is filled in and never read here.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

/**
 * Body of the confirmation e-mail request (UserBuilder.sendConfEmail).
 */
public class ConfirmationRequestBody {
    private String email;
    private String subject;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
