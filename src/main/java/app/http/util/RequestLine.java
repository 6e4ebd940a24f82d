/*
 * Builds an HTTP/1.1 request line: method, space, target, then " HTTP/1.1". With path /a and query
 * x=1, a GET gives "GET /a?x=1 HTTP/1.1"; through an HTTP proxy on a non-HTTPS URL, the full URL
 * replaces the target.
 */
package app.http.util;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLine {

	public final String buildRequestLine(Request request,Proxy.Type proxyType) {
		final StringBuilder sb = new StringBuilder();
		sb.append(request.method());
		sb.append(' ');
		RequestLine requestLine = INSTANCE;
		if(requestLine.useAbsoluteForm(request,proxyType)) {
			sb.append(request.url());
		} else {
			sb.append(requestLine.requestTarget(request.url()));
		}
		sb.append(" HTTP/1.1");
		return sb.toString();
	}

	public final boolean useAbsoluteForm(Request httpRequest,Proxy.Type type) {
		// Absolute form only for an HTTP proxy, and only when request.isHttps() is false.
		return !httpRequest.isHttps() && type == Proxy.Type.HTTP;
	}

	public final String requestTarget(HttpUrl httpUrl) {
		String encodedPath = httpUrl.encodedPath();
		String encodedQuery = httpUrl.encodedQuery();
		// A null query writes the path alone; an empty but present query still adds the '?'.
		return encodedQuery != null ? encodedPath + '?' + encodedQuery : encodedPath;
	}
	public final static RequestLine INSTANCE = new RequestLine();
}
