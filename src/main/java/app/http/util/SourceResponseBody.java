/*
 * An OkHttp ResponseBody over a given BufferedSource, reporting the length and content-type string
 * it was built with.
 */
package app.http.util;

import okio.BufferedSource;

import okhttp3.MediaType;

import okhttp3.ResponseBody;

public final class SourceResponseBody extends ResponseBody {
	public final BufferedSource source;
	public final long length;
	public final String contentTypeValue;

	public SourceResponseBody(String contentTypeValue,long length,BufferedSource source) {
		this.contentTypeValue = contentTypeValue;
		this.length = length;
		this.source = source;
	}

	@Override
	public MediaType contentType() {
		String str = this.contentTypeValue;
		// A null string yields no media type; MediaType.parse also returns null for a value it
		// cannot parse.
		return str == null ? null : MediaType.parse(str);
	}

	@Override
	public long contentLength() {
		return this.length;
	}

	@Override
	public BufferedSource source() {
		return this.source;
	}
}
