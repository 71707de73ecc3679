// Stand-in for the ad SDK's API client: POSTs a report payload to the URL in the system
// property "reports.url" and reads the status code and Retry-After header.
package com.vungle.warren;

import network.ApiResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class VungleApiClient {

    public Call j(String payload) {
        return () -> {
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("reports.url")).openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(payload.getBytes(StandardCharsets.UTF_8));
                }
                return new ApiResponse(conn.getResponseCode(), conn.getHeaderField("Retry-After"));
            } finally {
                conn.disconnect();
            }
        };
    }

    /** The response's Retry-After (in seconds) in milliseconds, 0 if it has none. */
    public static long f(ApiResponse response) {
        String retryAfter = response.rawResponse.retryAfter;
        if (retryAfter == null) {
            return 0L;
        }
        try {
            return Long.parseLong(retryAfter.trim()) * 1000L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public interface Call {
        ApiResponse execute() throws IOException;
    }
}
