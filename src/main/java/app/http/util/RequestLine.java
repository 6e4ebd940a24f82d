package app.http.util;

import java.net.Proxy;

import ms.o_2;
import ms.q_2;

public final class RequestLine {

	/**
	 * For encodedPath "/a" and encodedQuery "b=1" the target is "/a?b=1"; a null query gives just
	 * "/a".
	 */
	public final String buildRequestLine(q_2 request,Proxy.Type proxyType) {
		final StringBuilder sb = new StringBuilder();
		sb.append(request.g());
		sb.append(' ');
		RequestLine requestLine = INSTANCE;
		if(requestLine.useAbsoluteForm(request,proxyType)) {
			sb.append(request.i());
		} else {
			sb.append(requestLine.requestTarget(request.i()));
		}
		sb.append(" HTTP/1.1");
		String sb2 = sb.toString();
		return sb2;
	}

	public final boolean useAbsoluteForm(q_2 httpRequest,Proxy.Type type) {
		// Absolute form only for an HTTP proxy, and only when request.f() is false.
		return !httpRequest.f() && type == Proxy.Type.HTTP;
	}

	public final String requestTarget(o_2 httpUrl) {
		String encodedPath = httpUrl.d();
		String encodedQuery = httpUrl.f();
		return encodedQuery != null ? encodedPath + '?' + encodedQuery : encodedPath;
	}
	public final static RequestLine INSTANCE = new RequestLine();
}
