/*
 * Reads the raw ad resource into one string and hands it to AdCallback.populateAdFile on the
 * calling thread. If reading fails, the stack trace is printed and the callback is not called.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.AdCallback;
import com.melmetor.cbnnews.app.android.christian.news.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class XML_Reader {
    public static void readXMLFromAssets(Context ctx, AdCallback callback) {
        try {
            InputStream inputStream = ctx.getResources().openRawResource(R.raw.ad);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder strBuilder = new StringBuilder();
            String strLine = "";
            // readLine drops line terminators, so the lines are joined with no separator.
            while ((strLine = bufferedReader.readLine()) != null)
            {
                strBuilder.append(strLine);
            }
            callback.populateAdFile(strBuilder.toString());
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
