package app.http.util;

import app.util.l_2;

public final class HttpMethod {
	public static final HttpMethod INSTANCE = new HttpMethod();

	/**
	 * False only when l_2.b holds for "GET" or "HEAD"; any other method string is allowed a body.
	 */
	public static final boolean permitsRequestBody(String method) {
		return ! (l_2.b(method,"GET") || l_2.b(method,"HEAD"));
	}

	public static final boolean requiresRequestBody(String method) {
		return l_2.b(method,"POST") || l_2.b(method,"PUT") || l_2.b(method,"PATCH") || l_2.b(method,"PROPPATCH") || l_2.b(method,"REPORT");
	}

	public final boolean isNotPropfind(String method) {
		return !l_2.b(method,"PROPFIND");
	}

	public final boolean isPropfind(String method) {
		return l_2.b(method,"PROPFIND");
	}

}
