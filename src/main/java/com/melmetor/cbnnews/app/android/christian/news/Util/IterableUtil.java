/*
 * Links this device to an Iterable user. An id kept in its own preferences file is reused across
 * launches, registered with the Iterable SDK and tagged with the app's contact id as a data field.
 * setGeneratedIterableID loads or creates the id, saves it and then calls setIterableUser.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.iterable.iterableapi.IterableApi;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class IterableUtil {
    private static final String USER_PREFERENCES = "1050505";
    private static final String PREF_CODE_ITERABLE_ID = "PREF_CODE_ITERABLE_ID";

    /**
     * The user id is set first so that the following updateUser applies to that user.
     * GeneralUtil.getUserID generates and saves an anonymous contact id when none exists, so
     * internetContactId is sent even for users who never logged in.
     */
    public static void setIterableUser(String userID, Context ctx)
    {
        IterableApi.getInstance().setUserId(userID); //set iterable user

        Log.e("IterableUSERID", userID); // print iterable user

        try {

            String cbnUserIDField = GeneralUtil.getUserID(ctx);

            if(cbnUserIDField != null) {
                if (!cbnUserIDField.isEmpty()) {

                    JSONObject dataFields = new JSONObject();
                    dataFields.put("internetContactId", cbnUserIDField);

                    Log.e("internetContactId", cbnUserIDField);
                    IterableApi.getInstance().updateUser(dataFields); //update iterable user
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String setGeneratedIterableID(Context ctx) {

        String uniqueID = "";

        try {
            Log.e("Iterable", "addUserInfo");

            //...Use the saved Iterable id, or generate and save a new one
            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, 0);
            String iterableID = userPref.getString(PREF_CODE_ITERABLE_ID, "");

            // A missing id reads as "" and leads to a new "device--" UUID. Saving it before
            // registering keeps the same id on later launches.
            if(!iterableID.isEmpty() && !iterableID.equals("")) {
                uniqueID = iterableID;
            } else {
                uniqueID = "device--" + UUID.randomUUID().toString();
                saveIterableID(ctx, uniqueID);
            }

            //...Set Iterable User
            setIterableUser(uniqueID, ctx);

        } catch (Exception ex) {
            Log.e("Iterable Exception", ex.toString());
        }

        // Returns "" if an exception is thrown before an id is chosen.
        return uniqueID;
    }

    /**
     * Null or empty ids are ignored, so a stored id is never replaced by a blank one.
     */
    public static void saveIterableID(Context ctx, String id)
    {
        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, 0);
        SharedPreferences.Editor editor = userPref.edit();
        if(id != null)
        {
            if (!id.isEmpty()) {
                editor.putString(PREF_CODE_ITERABLE_ID, id);
                editor.commit();
            }

        }
    }

}
