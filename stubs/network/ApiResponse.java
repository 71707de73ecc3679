// Stand-in for the ad SDK's API response: the raw status code and Retry-After header.
package network;

public final class ApiResponse {
    public final RawResponse rawResponse;

    public ApiResponse(int code, String retryAfter) {
        rawResponse = new RawResponse(code, retryAfter);
    }

    public static final class RawResponse {
        public final int code;
        public final String retryAfter;

        RawResponse(int code, String retryAfter) {
            this.code = code;
            this.retryAfter = retryAfter;
        }
    }
}
