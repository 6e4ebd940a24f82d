/*
 * Streams an HTTP response body into a local file and reports progress, success or failure through
 * the callbacks inherited from HttpCaller. The constructor decides whether the file starts empty.
 * onResponse checks the status and total length before writing, and cancel sets a flag that the
 * write loop checks between reads. setCall keeps the live Call so cancel can abort it, and both
 * completion paths clear it again. On failure the partial file is removed before the base class
 * retry logic runs.
 */
package com.app.model.net;

import android.text.TextUtils;

import com.app.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

import okhttp3.Call;

/**
 * Downloads a response body into a file, appending to what the file holds when the server answers
 * 206 and rewriting it on 200. With isAppend this resumes; otherwise the file starts out empty.
 */
public abstract class DownloadFileHandler extends HttpCaller  {
	/**
	 * Expected total size given by the caller; zero or less turns off the size check in
	 * onResponse.
	 */
	private long fileLength = 0;
	private File file = null;
	
	private boolean isAppend=false;//true:续传，false清空再写入
	private Call call=null;
	public DownloadFileHandler(String urlStr, String filePath, long fileSize, boolean isAppend) {
		this(urlStr,new File(filePath),fileSize,isAppend);
	}
	
	public  DownloadFileHandler(String urlStr, File file, long fileSize, boolean isAppend) {
		super(false,false,urlStr);
		this.file = file;
		
		// Only a fresh download clears an existing file; with isAppend the current bytes stay so a
		// 206 reply can continue after them.
		if (!isAppend&&file.exists()) {
			this.file.delete();
			try {
				this.file.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.isAppend=isAppend;
		this.fileLength = fileSize;
	}
	
	private boolean isCancel = false,isDelete=false;
	public void cancel(boolean isDelete){
		this.isDelete=isDelete;
		cancel();
	}
	public void cancel(){
		isCancel = true;
		if(call!=null){
			call.cancel();
		}
	}
	
	public File getFile(){
		return file;
	}
	
	/**
	 * Reads the size on disk, not the expected size, so onResponse uses it as the resume offset.
	 */
	public long getFileLength(){
		return file.length();
	}
	
	public String getFilePath(){
		if(file==null){
			return null;
		}
		return file.getAbsolutePath();
	}

	public boolean isAppend() {
		return isAppend;
	}

	 public void onFailure(Call call, IOException e) {//执行访问网络失败
		if (file != null) {
			try {
				file.delete();
			}catch(Exception ee) {
				if(MLog.debug) {
					ee.printStackTrace();
	  			}
			}
		}
		MLog.i("DownloadFileHandler", "文件下载失败: " + url);
		if(e!=null) {
			MLog.i("DownloadFileHandler", "文件下载失败error_reason: " + e.getMessage());
		} 

		// A canceled download skips the retry chain in the base class.
		if (!isCancel) {
			super.onFailure(call, e);//增加重试机制
		}
		
		setCall(null);
	}

	
	public  void onResponse(Call call, Response response)
			throws IOException {
		
		if (isCancel) {
			return;
		}
		
		long contentLength = 0L;
		if(response.code()>299) {
			onFailure(response.code(), response.body().bytes());
			return;
		}else if (response.code() == 200) {
			contentLength = response.body().contentLength();
		} else if(response.code() == 206) {
			// The total comes after the last '/', so "bytes 100-199/1000" yields 1000, the full
			// file size rather than this part's length.
			String contentRange = response.header("Content-Range");
			if(TextUtils.isEmpty(contentRange)) {
				onFailure(call, new IOException("no Content-Range"));
				return;
			}
			int location = contentRange.lastIndexOf('/');
			if(location<=-1) {
				onFailure(call, new IOException("Content-Range error:"+contentRange));
				return;
			}else {
				contentRange = contentRange.substring(location+1).trim();
				contentLength = Long.parseLong(contentRange);
			}
		}else {
			onFailure(call, new IOException("not support code:"+response.code()));
			return;
		}
		
		// With an expected size of 1000 and a server total of 999 the download fails here; a
		// contentLength below 1, such as -1 for an unknown length on 200, fails at the next check.
		if(this.fileLength>0 && this.fileLength!=contentLength) {
			onFailure(call, new IOException("length error,fileLength:"+fileLength+", content-length:"+contentLength));
			return;
		}
		
		if(contentLength<1) {
			onFailure(call, new IOException("content-length error:"+contentLength));
			return;
		}
		
		long start = 0;
		FileOutputStream fos = null;
		try {
			// On 206 the stream opens in append mode and counting starts at the bytes already on
			// disk.
			start= response.code() == 206 ? getFileLength() : 0;
			// 本次下载开始前文件已有的长度，用于计算速度
			long startSize=start;
			long lastTime=0;
			long startTime=System.currentTimeMillis();
			fos = new FileOutputStream(file, response.code() == 206);
			InputStream input = response.body().byteStream();
			byte[] buffer = new byte[1024*100];
			int len = 0;
			while ((len = input.read(buffer)) !=  -1) {
				if(isCancel) {
					break;
				}
				fos.write(buffer, 0, len);
				start += len;
				long now=System.currentTimeMillis();
				long elapsed=now-lastTime;
				// lastTime starts at 0, so the first read reports at once and later reports come
				// at most about every 500 ms. Example: 5,000,000 of 10,000,000 bytes gives percent
				// 50, and 2,000,000 new bytes over 4000 ms gives a speed of 500,000 bytes per
				// second.
				if(elapsed>500) {
					lastTime+=elapsed;
					long totalTime=lastTime-startTime;
					if(totalTime!=0) {
						onProgress(start,contentLength,(int)((100*start)/contentLength),(int)(((start-startSize) * 1000)/totalTime));
					}
				}
			}
			
			if(isCancel && isDelete){
				try {
					file.delete();
				}catch(Exception e) {
					if(MLog.debug) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			// A read error after cancel is expected because call.cancel() breaks the stream, so it
			// is dropped instead of reported.
			if(isCancel){
				if(isDelete){
					try {
						file.delete();
					}catch(Exception ee) {
						if(MLog.debug) {
							ee.printStackTrace();
						}
					}
				}
				return;
			}
			onFailure(response.code(), e.getLocalizedMessage()!=null?e.getLocalizedMessage().getBytes():(new byte[1]));
			e.printStackTrace();
			if(isCancel && isDelete){
				try {
					file.delete();
				}catch(Exception ee) {
					if(MLog.debug) {
						ee.printStackTrace();
					}
				}
			}
			return;
		} finally {
			try {
				if (fos != null) {  
					fos.close();
				}
			} catch (Exception ee) {
	  			if(MLog.debug) {
					ee.printStackTrace();
	  			}
			}
		}
		
		// Success is reported only after finally has closed the stream, so the file is complete on
		// disk.
		if(!isCancel) {
			onSuccess(response.code(), this.getHeaders(response.headers()), null);
		}
		
		setCall(null);
	}
	
	@Override
	public void setCall(Call call){
		this.call=call;
	}
}
