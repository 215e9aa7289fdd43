/*
 * Holds three strings, requestName, caller and returnCode, each with a plain getter and setter.
 * The fields are package-private, so code in the same package can also read and write them
 * directly.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class SendConfirmEmailResponse {
    String requestName;
    String caller;
    String returnCode;

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }
}
