package network;

/**
 * What a network request gives back: the raw {@link Response} and the business {@link DataResponse} read from it
 * (see callback.NetworkCallback).
 */
public class HttpResult {

    /** The raw answer of a request. */
    public static class Response {
    }

    /** The business data carried by an answer. */
    public static class DataResponse {
    }
}
