/*
 * Base OkHttp callback that adds retries, switching to backup domains and single delivery of the
 * result. A failed Call goes to onFailure, which either resends to the same URL a few times or
 * calls changeHost to move to the next domain from the URL manager. Both paths rebuild the request
 * in tryCall and enqueue it again through HttpManager with this object as callback. tryTimes,
 * tryUrlTimes and maxTryTimes persist across those attempts, and isSuccess and isFail let only one
 * result through.
 */
package com.app.model.net;

import android.text.TextUtils;

import com.app.util.MLog;
import com.app.util.NUtil;
import com.app.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import app.config.AppRuntime;
import app.dns.DnsManager;
import app.net.callbacks.NamedParam;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public abstract class HttpCaller implements Callback{

	/**
	 * requestKey is only set when autoCancel is true, so registration uses the full URL as key.
	 */
	public void addAutoCancelMap(Call call){
		if(autoCancel) {
			HttpManager.getInstance().registerCall(requestKey, call);
		}
	}
	
	public void setCall(Call call){
		
	}
	
	public static final int STATUS_HAVE_PROXY=-3;
	public void haveProxy() {
		 // Goes through the status/reason overload, which reports to HttpManager unless a subclass
		 // overrides it.
		 this.onFailure(STATUS_HAVE_PROXY, "have proxy".getBytes());  
	}
	
	public static final int STATUS_CANCELED = -2;
	public static final int STATUS_NORMAL_ERROR = -1;
	private boolean isStream=false;
	private boolean isFail = false;
	private boolean isSuccess = false;
	private NamedParam[] headers = null;
	private int tryTimes = 0;
	private int maxTryTimes=-1;
	private boolean autoCancel;
	/**
	 * Counts domain switches; changeHost refuses once this reaches the URL count minus one.
	 */
	private int tryUrlTimes=0;//试了几个备用域名了
	
	public String url=null;
	public String requestKey=null;
	
	public HttpCaller(boolean isStream,boolean autoCancel,String fullUrl){
		this.url=fullUrl;
		this.isStream=isStream;
		this.autoCancel=autoCancel;
		if(autoCancel){
			requestKey=fullUrl;
		}
	}
	
	public void removeFromAutoCancelMap(){
		if(autoCancel){
			HttpManager.getInstance().removeCall(url);
		}
	}
	
	public boolean changeHost(Call call,IOException e) {
		// Offline devices and domains the URL manager does not know never switch, so onFailure
		// treats the error as final.
		if(!Util.isNetworkAvailable()) {
			MLog.i(TAG,"网络不可用，不切换域名");
			return false;
		}
		
		HttpUrl httpUrl=call.request().url();
		String domain=httpUrl.host();
		if(!AppRuntime.getInstance().getUrlManager().matchesUrl(domain)) {
			return false;
		}
		
		onRetry(true,httpUrl.scheme()+"://"+domain);
		if(e!=null &&!TextUtils.isEmpty(e.getMessage())) {
			HttpManager.getInstance().reportError(httpUrl.uri().toString(), -1, e.getMessage().getBytes());
		}
		
		// With three configured URLs, a switch happens when tryUrlTimes is 0 or 1 and the third is
		// refused. The rebuilt URL is the new domain plus the old path and query.
		if(tryUrlTimes<(AppRuntime.getInstance().getUrlManager().getUrlCount()-1)){
			tryUrlTimes++;
			AppRuntime.getInstance().getUrlManager().switchUrl(domain);
			DnsManager.getInstance().remove(domain);
			MLog.e(TAG,"域名出错了,老域名:"+domain+" 重试域名:"+AppRuntime.getInstance().getDomain());
			url=AppRuntime.getInstance().getDomain()+httpUrl.uri().getPath();
			
			String queryStr=httpUrl.uri().getQuery();
			if(!TextUtils.isEmpty(queryStr)){
				url+="?"+queryStr;
			}
			
			tryCall(call, url, headers);
			return true;
		}
		
		return false;
	}
	
	public void onProgress(long nowSize, long totalSize, float percent, float speed){
		
	}
	
	public void onStream(int status,InputStream stream){
		
	}
	
	/**
	 * 重试的时候会回调
	 * */
	public void onRetry(boolean isSwitchHost,String hostUrl){
		
	}
	
	@Override 
	public void onFailure(Call call,IOException e) {
		removeFromAutoCancelMap();
		
		// A canceled call is neither retried nor reported.
		if(call.isCanceled()) {
			MLog.i(TAG,"请求取消 canceled "+getUrl());
			setCall(null);
			return;
		}
		
		MLog.i(TAG,"请求失败:"+url);
		
		// -1 means unset; the default is 2 plain retries, cut to 1 when a system proxy host is set
		// and more than one URL exists.
		if(maxTryTimes==-1) {
			maxTryTimes=2;
			if(!TextUtils.isEmpty(android.net.Proxy.getDefaultHost()) && AppRuntime.getInstance().getUrlManager().getUrlCount()>1) {
				maxTryTimes=1;
			}
			MLog.i(TAG, "tryTimes:"+maxTryTimes);
		}
		
		// DNS and TLS errors go straight to a domain switch; if that is refused, control falls to
		// the final failure below with no plain retries.
		if(e!=null && (e instanceof UnknownHostException || e instanceof SSLException)) {
			if(this.changeHost(call, e)) {
				return;
			}
		} else if(tryTimes<maxTryTimes) {
			//不用换域名，重试一下就行
			if (MLog.debug) {
				e.printStackTrace();
			} 
			
			//重试间隔时间
			try {
				Thread.sleep(500);
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			tryTimes++;
			onRetry(false,AppRuntime.getInstance().getDomain());
			MLog.i(TAG, "出错了,重试:"+tryTimes+" ;"+AppRuntime.getInstance().getDomain()+" reason:"+e.getMessage());
			// An empty URL makes tryCall keep the request's current URL.
			tryCall(call, "", headers);
			return;
		}else if(changeHost(call, e)){
			tryTimes=0;
			return;
		}
		
		isFail = true;
		call.cancel();
		if(e == null) {
			onFailure(-1, new byte[0]);
		}else {
			byte[] reason = null;
			int code = -1;
			if(e.getMessage() !=null) {
				String errorMes=e.getMessage();
			    reason = errorMes.getBytes();
				// Only the exact message "Canceled" maps to STATUS_CANCELED (-2); any other error
				// uses -1.
				if(errorMes.equals("Canceled")){//任务被取消
					code = -2;
				}
				MLog.i(TAG, "请求失败:code="+code+" "+e.getMessage());
			} else {
				reason = new byte[0];
			}
			onFailure(code, reason);
		}
		
		setCall(null);
	}
	
	public abstract void onSuccess(int code,NamedParam[] headers, byte[] result);
	
	@Override
	public synchronized void onResponse(Call call, Response response) throws IOException {
			removeFromAutoCancelMap();
			// 503 and 403 are treated like an unknown host so that a backup domain is tried first.
			if(response.code()==503 || response.code()==403){
				if(changeHost(call, new UnknownHostException(url+": unknown error "+response.code()))) {
					return;
				}
			}
			// Stops a late or repeated response from delivering a second result.
			if(isFail){
				return;
			}
			
			if(isSuccess){ 
				return;
			}
			
			isSuccess=true;
			int code=response.code();
			
			// A 200 calls onSuccess with no headers or body and then onStream too, since any code
			// up to 299 gets the open stream.
			if(isStream) {
				if(code==200) {
					onSuccess(code,null,null);
				}
				
				if(code>299) {
					onFailure(response.code(), null);
				}else {
					onStream(code,response.body().byteStream());
				}
			}else {
				byte[] strrr = response.body().bytes();
				if(code>299) {
					onFailure(response.code(), strrr);
				}else {
					onSuccess(code,this.getHeaders(response.headers()),strrr);
				}
			}
			setCall(null);
			return;
	}
	
	public NamedParam[] getHeaders(Headers resHeader) {
		NamedParam headers[] = new NamedParam[resHeader.size()];
		for (int i = 0; i < resHeader.size(); i++) {
			headers[i] = new NamedParam(resHeader.name(i), resHeader.value(i));
		}
		return headers;
	}
	
	private String TAG="http";
	/**
	 * Copies the old request, with the new URL if one is given; a POST with a form body has its
	 * fields rebuilt.
	 */
	private void tryCall(Call call,String newUrl,NamedParam[] headers){
		synchronized (this) {  
		if(call == null) {
			return;
		}
		
		String method= call.request().method();
		
		if(MLog.debug){
			MLog.d(TAG, "httpcaller method:" + method + " body:" + call.request().body());
		}
		
		Request.Builder buidler = call.request().newBuilder();
		if(!TextUtils.isEmpty(newUrl)) {
			buidler.url(newUrl);
		}
		if(TextUtils.equals(method, "POST")){
			if(call.request().body() instanceof FormBody) {
				FormBody consumptionBody = (FormBody)call.request().body();
				int bodyLen = consumptionBody.size();
				ArrayList<NameValuePair> params = new ArrayList<NameValuePair>(1);
				String key;
				String value;
				String oldTryNo="";
				if(bodyLen > 0) {
					for(int i=0;i<bodyLen;++i){
						key = consumptionBody.name(i);
						value = consumptionBody.value(i);
						// These fields, the old try_no and null values are left out of the copied
						// body.
						if(TextUtils.equals(key, "dno")
								|| TextUtils.equals(key, "dno1")
								|| TextUtils.equals(key, "ckey")
								|| TextUtils.equals(key, "h")
								|| TextUtils.equals(key, "ts")
						){
							continue;
						}
						
						if(TextUtils.equals(key, "try_no")){
							oldTryNo= value;
							continue;
						}
						
						if(value == null){
							continue;
						}
						
						params.add(new NameValuePair(key, value));
					}
				}
				String tryNo="";
				// try_no counts resends: absent becomes "1", "3" becomes "4", and an unparsable
				// value restarts at "1".
				if(TextUtils.isEmpty(oldTryNo)){
					tryNo="1";
				}else{
					try {
						int newNo=Integer.parseInt(oldTryNo);
						newNo++;               
						tryNo=String.valueOf(newNo);  
					} catch (Exception e) {
						e.printStackTrace();
						tryNo="1";
					}
				}
				params.add(new NameValuePair("try_no", tryNo));     
				// The list goes to NUtil.post before the body is built, so any change it makes to
				// the list ends up in the resent form.
				NUtil.post(params);
				FormBody.Builder newConsumptionBody = new FormBody.Builder();
				for(NameValuePair param: params) {
					if(param.getValue() == null){
						continue;
					}
					newConsumptionBody.add(param.getName(), param.getValue());
				}
				FormBody body = newConsumptionBody.build();
				buidler.post(body);
				
				HttpManager.getInstance().enqueueCall(buidler, headers, this);
			} else {
				HttpManager.getInstance().enqueueCall(buidler, headers, this);
			}
		} else {
			HttpManager.getInstance().enqueueCall(buidler, headers, this);
		}
		}
	}

	public void setMaxTryTimes(int maxTryTimes) {
		this.maxTryTimes = maxTryTimes;
	}

	public String getUrl() {
		return url;
	}
	
	/**
	 * The default only reports to HttpManager; subclasses override it to react to the failure.
	 */
	public void onFailure(int status, byte[] error_reason) {
		HttpManager.getInstance().reportError(url, status, error_reason);
    }
	
	public boolean isAutoCancel() {
		return autoCancel;
	}
	
	public boolean isForceCommonFields(){
		return false;
	}

	public void setRequestCache(NamedParam[] headers) {
		this.headers = headers;
	}
}
