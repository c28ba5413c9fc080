/*
 * Fetches a URL with a blocking HTTP GET and returns the body as one string, so callers only ever
 * see text and never a thrown exception.
 */
package garsaro.aiweiwang.cn.ui.splash;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpURLConnectionUtil {

    /**
     * Performs a GET request and returns the response body, or an empty string
     * when the request fails or the response code is not 200.
     */
    public static String doGet(String httpUrl) {
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        StringBuffer sb = new StringBuffer();
        try {
            URL url = new URL(httpUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Connect and read waits are each capped at 15000 milliseconds, so a stalled server
            // makes the call give up after about 15 seconds per phase.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.connect();
            // Any other status, including other 2xx codes, skips the body and leaves the buffer
            // empty.
            if (connection.getResponseCode() == 200) {
                is = connection.getInputStream();
                if (null != is) {
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    String temp = null;
                    // readLine drops line endings, so a body "a\nb" comes back as "ab".
                    while (null != (temp = br.readLine())) {
                        sb.append(temp);
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            sb.setLength(0);
        } finally {
            // Cleanup runs on both success and failure: the reader is closed first, then the raw
            // stream, and disconnect comes last.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return sb.toString();
    }
}
