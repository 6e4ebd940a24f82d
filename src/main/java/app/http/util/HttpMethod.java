package app.http.util;

import kotlin.jvm.internal.Intrinsics;

public final class HttpMethod {
	public static final HttpMethod INSTANCE = new HttpMethod();

	/**
	 * False only when Intrinsics.areEqual holds for "GET" or "HEAD"; any other method string is
	 * allowed a body.
	 */
	public static final boolean permitsRequestBody(String method) {
		return ! (Intrinsics.areEqual(method,"GET") || Intrinsics.areEqual(method,"HEAD"));
	}

	public static final boolean requiresRequestBody(String method) {
		return Intrinsics.areEqual(method,"POST") || Intrinsics.areEqual(method,"PUT") || Intrinsics.areEqual(method,"PATCH") || Intrinsics.areEqual(method,"PROPPATCH") || Intrinsics.areEqual(method,"REPORT");
	}

	public final boolean isNotPropfind(String method) {
		return !Intrinsics.areEqual(method,"PROPFIND");
	}

	public final boolean isPropfind(String method) {
		return Intrinsics.areEqual(method,"PROPFIND");
	}

}
