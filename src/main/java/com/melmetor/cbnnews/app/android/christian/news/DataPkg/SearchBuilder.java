/*
 * Runs a full-text story search and passes the raw JSON reply to JSONUtil along with the
 * SearchCallback. populateSearchData builds the request body with searchRequestBody and POSTs it
 * to the search path on a client created once per class load. A 503, a missing body or an
 * exception goes to showSearchError.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import android.util.Log;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback;
import com.melmetor.cbnnews.app.android.christian.news.Util.JSONUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchBuilder {

    public static final String SEARCH_BASE_URL = "https://search-api.swiftype.com";
    public static final String SEARCH_PATH = "/api/v1/public/engines/search.json";
    private static int failCounter = 0;
    private static final Retrofit HttpClient = new HttpClient.Builder().setProductionURL(SEARCH_BASE_URL).build();

    public static void populateSearchData(String searchTerm, final SearchCallback searchCallback) {
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null) {
                        // A 503 is reported as an error. For any other status the body is
                        // parsed if present, and a null body is reported as an error.
                        if (response.code() == 503) {
                            searchCallback.showSearchError(response.message());

                        }
                        else if (response.code() != 503) {
                            if (null != response.body()) {
                                // The body is read once into a string and closed. An IOException,
                                // or any exception from convertToJSON, goes to the catch below.
                                String responseBody = response.body().string();
                                JSONUtil.convertToJSON(responseBody, searchCallback);
                            }
                            else {
                                searchCallback.showSearchError(response.message());
                            }
                        }
                    }
                    else {
                        searchCallback.showSearchError("Sorry, no data available at this time.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Uses the HTTP reason phrase as the error text, and that phrase can be empty.
                    searchCallback.showSearchError(response.message());

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On transport failures the stack trace is printed and searchCallback is told.
                t.printStackTrace();
                searchCallback.showSearchError("Sorry, no data available at this time.");
            }
        };
        // get client & call object for the request
        APIInterface apii = HttpClient.create(APIInterface.class);
        apii.getSearchResponse(SEARCH_PATH, searchRequestBody(searchTerm)).enqueue(callback);
    }

    /**
     * The search request for a term, as SearchBuilder and SearchFlowRepository send it.
     */
    public static RequestBody searchRequestBody(String searchTerm) {
        // Builds one JSON object holding the term as q, and filters, sort field and sort
        // direction, each nested under a page key. It adds the sections filter, published_at
        // sorted desc and the engine key. Paging is page "1" with per_page "300", so one request
        // asks for up to 300 results. The paging values go out as strings, not numbers.
        JSONObject filters = new JSONObject();
        JSONObject sort_field = new JSONObject();
        JSONObject sort_direction = new JSONObject();
        JSONObject sub_filter = new JSONObject();
        JSONObject masterFilter = new JSONObject();

        try {
            sort_field.put("page", "published_at");
            sub_filter.put("sections", "Example Media");
            filters.put("page", sub_filter);
            sort_direction.put("page", "desc");

            masterFilter.put("filters", filters);
            masterFilter.put("sort_field", sort_field);
            masterFilter.put("sort_direction", sort_direction);
            masterFilter.put("engine_key", "YOUR_SWIFTYPE_ENGINE_KEY");
            // org.json removes the mapping when the value is null, so a null term leaves q out of
            // the body rather than throwing.
            masterFilter.put("q", searchTerm);
            masterFilter.put("page", "1");
            masterFilter.put("per_page", "300");



        } catch (JSONException e) {
            Log.e("JSON Search Exception", e.toString());
        }

        return createJsonRequestBody(masterFilter);
    }


    private static RequestBody createJsonRequestBody(JSONObject jsonObject) {
        // The JSON text is sent UTF-8 encoded with an application/json content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
