package app.http.util;

import bytes.d_2;

import ms.p_2;

import okhttp3.ResponseBody;

/**
 * Returns the constructor's source and length unchanged; nothing is read here.
 */
public final class SourceResponseBody extends ResponseBody {
	public final d_2 source;
	public final long length;
	public final String contentTypeValue;

	public SourceResponseBody(String contentTypeValue,long length,d_2 source) {
		this.contentTypeValue = contentTypeValue;
		this.length = length;
		this.source = source;
	}

	@Override
	public p_2 contentType() {
		String str = this.contentTypeValue;
		// A null value means no content type, rather than a parse of null.
		return str == null ? null : p_2.d.b(str);
	}

	@Override
	public long contentLength() {
		return this.length;
	}

	@Override
	public d_2 source() {
		return this.source;
	}
}
