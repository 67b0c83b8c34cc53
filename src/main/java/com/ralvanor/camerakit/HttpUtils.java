/*
 * Fetches a URL through HttpURLConnection's default GET and returns the body as one string. A
 * non-200 status or any exception gives an empty string and logs a license request failure.
 */
package com.ralvanor.camerakit;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    /**
     * Lines are joined with no separator, so "ab\ncd" comes back as "abcd".
     */
    public static String sendHttpRequest(final String urlParameter){
        HttpURLConnection connection = null;
        String result = "";
        try {
            URL url = new URL(urlParameter);

            connection = (HttpURLConnection) url.openConnection();
            // getResponseCode sends the request, and any status other than 200 leaves the result
            // empty.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";
                while ((line = rd.readLine()) != null) {
                    result += line;
                }

                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "Failure in license request");
        } finally {
            // The connection is still null when the URL is malformed, hence the check.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

}
