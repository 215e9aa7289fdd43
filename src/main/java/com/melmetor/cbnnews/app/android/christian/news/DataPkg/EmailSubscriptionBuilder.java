/*
 * Posts a newsletter subscription for an email address and maps the server's return code onto an
 * EmailPostCompletion. The Retrofit instance is built once per class load from the production URL.
 * initiateEmailSubscription enqueues one POST, and its reply goes to either onSuccess or
 * onFailure.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EmailSubscriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EmailSubscriptionBuilder {
    public static final String EMAIL_SUBSCRIPTION_URL = "https://www1.broadcaster.example/custom/";

    private static final Retrofit HttpClient = new HttpClient.Builder().setProductionURL(EMAIL_SUBSCRIPTION_URL).build();

    /**
     * Both values arrive through onSuccess, so a rejected address is not a failure to the caller.
     */
    public enum SuccessResponse {SUCCESS, BAD_EMAIL}

    /**
     * This is an instance method, unlike the static builders. The subscribe flag is always sent as
     * true.
     */
    public void initiateEmailSubscription(String emailAddress, String subscriptionCode, final EmailPostCompletion onCompletion) {
        APIInterface apii = HttpClient.create(APIInterface.class);

        apii.postEmail(true,emailAddress,subscriptionCode).enqueue(new Callback<EmailSubscriptionResponse>() {
            @Override
            public void onResponse(Call<EmailSubscriptionResponse> call, Response<EmailSubscriptionResponse> response) {
                // Only HTTP 200 with a body reaches onSuccess. Any other status, and return codes
                // other than the two below, go to onFailure.
                if (response.code() == 200 && response.body() != null){
                    EmailSubscriptionResponse responseValues = response.body();

                    String returnCode = responseValues.getReturnCode();

                    // Return codes are matched exactly and case-sensitively. A reply of "success"
                    // would go to onFailure with that text.
                    if (returnCode.equals("SUCCESS")) {
                        onCompletion.onSuccess(SuccessResponse.SUCCESS);
                    }
                    else if (returnCode.equals("FAILED_INVALID_EMAIL")) {
                        onCompletion.onSuccess(SuccessResponse.BAD_EMAIL);
                    }
                    else {
                        onCompletion.onFailure(returnCode);
                    }
                }
                else {
                    onCompletion.onFailure("HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<EmailSubscriptionResponse> call, Throwable t) {
                // getMessage can return null, so onFailure may receive null.
                String errorMessage = t.getMessage();
                onCompletion.onFailure(errorMessage);
            }
        });
    }



    /**
     * Each branch of the callback above calls exactly one of these methods, once.
     */
    public interface EmailPostCompletion {
        void onSuccess(SuccessResponse success);
        void onFailure(String cause);
    }
}
