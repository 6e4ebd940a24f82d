/*
 * Decompresses a gzip-compressed ByteString into a String, reusing its buffers and stream objects
 * across calls. Each call copies the bytes into a transfer cache, points the reusable input stream
 * at that cache's data, resets the gzip stream, and drains it in 3072-byte chunks into an output
 * buffer that is turned into the result.
 */
package com.app.util.zip;

import okio.ByteString;

import com.app.util.MLog;

import java.io.ByteArrayOutputStream;

public class ZIPDecoder {
	private MGZIPInputStream mGZIPInputStream;
	private int len = 0;
	private byte[] mZipBuff = new byte[3072];
	private ByteArrayOutputStream outByte = new MByteArrayOutputStream(3072);
	private MByteArrayOutputStream mLocalCache = new MByteArrayOutputStream(true); // 一个中转缓存
	private MByteArrayInputStream mByteArrayInputStream;

    public ZIPDecoder() {
	}

    public String decoder(ByteString data) {
		String res = null;
		try {
			len = 0;
			data.write(mLocalCache); // 把数据写入中转缓存

			if (mByteArrayInputStream == null) {
				mByteArrayInputStream = new MByteArrayInputStream(mLocalCache.getData());
			} else {
				mByteArrayInputStream.reset(mLocalCache.getData());
			}

			if(mGZIPInputStream == null) {
				mGZIPInputStream = new MGZIPInputStream(mByteArrayInputStream);
			} else {
				mGZIPInputStream.reset();
			}

			outByte.reset();
			while ((len = mGZIPInputStream.read(mZipBuff, 0, mZipBuff.length)) > -1) {
				outByte.write(mZipBuff, 0, len);
			}
		} catch (Exception e) {
			MLog.e(e.getMessage());
			e.printStackTrace();
		} finally {
			// Emptied on every path so the next call sees only its own bytes.
			mLocalCache.reset();
		}

		res = outByte.toString();
		return res;
	}
}
