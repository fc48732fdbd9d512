/*
 * Reads the body a URL returns, with ten-second connect and read timeouts, and decodes it as
 * UTF-8.
 */
package com.garvefen.mobirowinglite.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JsonUtils {

    /**
     * The answer of a GET to url (HTTPS with the platform's trusted certificates), as text.
     */
    public static String initSSLWithHttpClinet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Runs even when getInputStream throws, as it does when the server answers with an
            // error status.
            connection.disconnect();
        }
    }
}
