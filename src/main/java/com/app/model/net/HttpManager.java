/*
 * Builds and runs HTTP requests over OkHttp: asynchronous form POSTs, GETs, multipart uploads,
 * downloads and PUTs, plus blocking GET and POST helpers that parse JSON with fastjson. Most
 * request paths resolve the URL with normalizeParams, which merges common fields into the query or
 * the form list, then hand a Request.Builder to buildCall and enqueueCall. Asynchronous results
 * reach callers through HttpCaller subclasses such as JsonCallback, which parse the body and route
 * the outcome through dispatchResult to either the calling thread or mainHandler. The client and
 * config fields stay null until configure runs, so every request path needs a configured instance.
 */
package com.app.model.net;

import android.net.Proxy;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.api.ServiceProvider;
import app.config.ResultCallback;
import app.config.UploadProgressListener;
import app.config.AppRuntime;
import app.dns.DnsManager;
import app.net.callbacks.ApiCache;
import app.net.callbacks.NamedParam;
import app.net.callbacks.HttpConfig;
import app.net.callbacks.RequestCallback;
import app.net.callbacks.TrafficEntry;
import app.net.callbacks.TrafficEventListener;
import app.net.callbacks.TrafficMonitor;

import com.app.model.protocol.CoreProtocol;
import com.app.util.MLog;
import com.app.util.NUtil;
import com.app.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 
 * http请求相关的类
 *
 */
public class HttpManager {

	public static String logTag = "http";
	/**
	 * Maps a request key with its query string removed to the latest Call for it; registerCall
	 * cancels the older call when a key repeats. WeakHashMap entries can vanish once nothing else
	 * holds the key string.
	 */
	public Map<String,Call> callMap = null;
	/**
	 * Cache directive applied by buildCall to every request it builds, so responses are neither
	 * read from nor written to the HTTP cache.
	 */
	public CacheControl networkClient = null;
	/**
	 * Traffic entry named "api"; set only by configure for non-simple clients, so it stays null
	 * otherwise.
	 */
	public TrafficEntry apiProvider ;
	
	/**
	 * Lazily created shared instance; getInstance does not call configure, so client and config
	 * remain null until someone configures it.
	 */
	public static HttpManager instance;
	public static HttpManager getInstance(){
		if(instance == null){
			instance = new HttpManager();
		}
		return instance;
	}
	
	public HttpManager(){
		// Must run on a thread with a Looper, because the mainHandler field initializer uses the
		// no-argument Handler constructor, which binds to the constructing thread's Looper.
		callMap = Collections.synchronizedMap(new WeakHashMap<String, Call>());
		networkClient = new CacheControl.Builder().noCache().noStore().build();
	}
	
	/**
	 * 创建一个HttpManager
	 */
	public static HttpManager create(HttpConfig config){
		HttpManager manager = new HttpManager();
		manager.configure(config);
		return manager;
	}
	
	/**
	 * 根据默认的参数配置初始化HttpClient
	 */
	public HttpManager configure(HttpConfig config){
		// Stored before the tag default is applied, so setTag below changes the same object that
		// buildCall later reads for User-Agent.
		this.config = config;

      	if (TextUtils.isEmpty(config.getTag())) {
      		config.setTag((Util.getUserAgent(AppRuntime.getInstance().getAppConfig())));
      	}

      	// Timeouts from the config are read as seconds.
      	OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
				.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
				.writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
				.retryOnConnectionFailure(true);
		
		// Simple clients skip the custom DNS, both interceptors and the traffic event listener;
		// they keep OkHttp's default resolver and dispatcher limits.
		if(!config.isSimpleClient()){
			builder.dns(DnsManager.getInstance());
			builder.addInterceptor(new SealedJsonInterceptor());
			builder.addInterceptor(new ApiCacheInterceptor());
			apiProvider = TrafficMonitor.getInstance().getEntry("api");
			builder.eventListenerFactory(TrafficEventListener.createFactory(apiProvider));
		}
		
		builder.proxy(config.getProxy());
		
		client = builder.build();
		
		if(!config.isSimpleClient()){
			// Raises the dispatcher limits to 256 concurrent requests overall and 100 per host;
			// getMaxRequests and getMaxRequestsPerHost read these values back.
			client.dispatcher().setMaxRequests(256);
			client.dispatcher().setMaxRequestsPerHost(100);
		}

    	return this;
    }

	public void setDebugLogging(boolean debug){
		TrafficEventListener.setCollectionEnabled(debug);
	}
	/**
	 * 向服务器发起异步的http请求
	 * @param responseClass 需要解析的对象
	 * @param tag 标识
	 * @param url 请求的url
	 * @param paramList
	 * @param callback 回调函数
	 */
	public Call enqueueRequest(Class responseClass, String tag, String url,
			NamedParam[] params, List paramList, RequestCallback callback,
			boolean addCommonParam) {

		// Wraps the typed callback in a JsonCallback with cacheResult false; enqueuePost always
		// passes true as postRequest's encrytpParam, whatever addCommonParam is.
		JsonCallback httpCaller = new JsonCallback(responseClass, tag,url,addCommonParam, null,callback);
		Call call = this.enqueuePost(url,params, paramList, httpCaller);

		return call;
	}

	public <T> Call requestAsync(Class<T> responseClass, String url,
			List<NameValuePair> paramList, RequestCallback<T> callback) {

		// Passes true into the addCommonParam slot of enqueueRequest, which the JsonCallback
		// receives as addCommFields.
		return enqueueRequestAsync(responseClass, url, null, paramList, callback, true);
	}

	public <T> Call requestAsyncOptional(Class<T> responseClass, String url,
			List<NameValuePair> paramList, RequestCallback<T> callback,boolean encryptParam) {

		return enqueueRequestAsync(responseClass, url, null, paramList, callback,encryptParam);

	}

	public Call enqueueRequestAsync(Class responseClass, String url,
			NamedParam[] params, List paramList, RequestCallback callback, boolean encryptParam) {


			// Fixed empty tag, so the JsonCallback's requestKey is "".
			return enqueueRequest(responseClass, "", url, params, paramList,
					callback, encryptParam);

	}

	@SuppressWarnings("rawtypes")
	public Call enqueuePost(String url, NamedParam[] params,
			List paramList, HttpCaller caller){
		return postRequest(url, params, paramList, caller,true);
	}



	public Call postRequest(String url, NamedParam[] params,
			List paramList, HttpCaller caller,boolean encrytpParam) {

		//访问代理检测
		if (isProxyBlocked()) {
			caller.haveProxy();
			return null;
		}

		Call call = null;
		try{

			if (TextUtils.isEmpty(url)) {
				MLog.e(logTag, "post url为空");
				byte[] bytes = "url empty".getBytes();
				caller.onFailure(-1, bytes);
				return null;
			}

			// 如果为空 兼容一下
			if (paramList == null) {
				// normalizeParams may add common fields to this list and the loop below reads it,
				// so a null list is replaced by an empty one.
				paramList = new ArrayList(2);
			}

			// Mutates paramList: common fields can be appended, null values dropped, and query
			// parameters moved into the list, in which case the returned URL loses its query
			// string.
			url = normalizeParams(url, paramList, encrytpParam, caller.isForceCommonFields(), this);
			FormBody.Builder fbBuilder = new FormBody.Builder();
			for (int i = 0, size = paramList.size(); i < size; i++) {
				NameValuePair param = (NameValuePair)paramList.get(i);
				// Null values are logged and left out of the form body rather than sent as empty
				// strings.
				if(param.getValue() ==null){
					MLog.w(logTag, "found null value:"+paramList.toString());
				} else {
					fbBuilder.add(param.getName(),param.getValue());
				}
			}
			FormBody formBody = fbBuilder.build();
			Request.Builder builder = new Request.Builder();

			builder.url(url);
			builder.post(formBody);

			call = enqueueCall(builder, params, caller);

		} catch (Exception e) {
			// Any exception from normalizing, building or enqueueing ends here; the caller gets -1
			// with the message bytes and the error is also reported.
			byte[] bytes = (e.getMessage()).getBytes();
			if (caller != null) {
				caller.onFailure(-1, bytes);
			}
			this.reportError(url, -1, bytes);
			return null;
		}
		return call;
	}

	public Call uploadMultipart(String url, NamedParam[] params,
			List paramList, HttpCaller caller) {

		if (isProxyBlocked()) {
			caller.haveProxy();
			return null;
		}

		Call call = null;
		try {
			MultipartBody.Builder multipartBuilder;
			multipartBuilder = new MultipartBody.Builder();
			multipartBuilder.setType(MultipartBody.FORM);

			MediaType mediaType = MediaType.parse("application/octet-stream");
			// 是否存在上传文件字节信息，注意:一条http的post请求可以多次上传多个文件
			for (int i = paramList.size() - 1; i >= 0; i--) {
				NameValuePair item = (NameValuePair) paramList.get(i);


				// In-memory bytes become a file part whose field name and file name are both the
				// item name, and the item is removed so it is not also sent as a text field.
				if (item.getBytes() != null && item.getBytes().length > 0) {
					multipartBuilder.addFormDataPart(
							item.getName(),
							item.getName(),
							RequestBody.create(mediaType,item.getBytes()));
					paramList.remove(i);
				} else {
					// Items marked as files by name prefix, alias prefix or isFile are removed
					// even when the path does not exist; a missing file is dropped without notice.
					if (item.getName().startsWith("upload_file")
							|| item.getAlias().startsWith("upload_file")
							|| item.isFile()) {

						File file = new File(item.getValue());
						if (file.exists()) {

								multipartBuilder.addFormDataPart(
										item.getName(),
										file.getName(),
										RequestBody.create(mediaType,
												file));

						}
						paramList.remove(i);
					}
				}
			}

			// Runs after file items are removed, so only text fields and common fields are
			// normalized; true is passed as addMore here regardless of caller settings.
			url = normalizeParams(url, paramList, true, caller.isForceCommonFields(), this);

			for (int i = 0, size = paramList.size(); i < size; i++) {
				NameValuePair param = (NameValuePair)paramList.get(i);
				multipartBuilder.addFormDataPart(param.getName(), param.getValue());
			}

			RequestBody requestBody = multipartBuilder.build();

			// Wraps the finished body so that byte-level write progress is forwarded to
			// caller.onProgress as the upload proceeds.
			requestBody = io.github.lizhangqu.coreprogress.ProgressHelper.withProgress(requestBody, new io.github.lizhangqu.coreprogress.ProgressListener() {
				@Override
				public void onProgressChanged(long bytesWritten, long contentLength,
							  float network, float progress) {

					caller.onProgress(bytesWritten, contentLength, network, progress);
				}
			});

			Request.Builder builder = new Request.Builder();
			builder.url(url);
			builder.post(requestBody);


			call = enqueueCall(builder, params, caller);

		} catch (Exception e) {

		  if(MLog.debug){
			  e.printStackTrace();
		  }
		  MLog.e("dovran", e.toString());
			if (caller != null) {
				caller.onFailure(-1, e.getMessage().getBytes());
			}
			return null;
		}
		return call;
	}

	/**
	 * 向服务器发起get请求
	 */
	public Call enqueueGet(Class responseClass, String tag, String url,
			NamedParam[] params, RequestCallback callback, boolean addCommParam,
			boolean disableNotice) {

		// The trailing true makes this JsonCallback cache parsed results whenever the response
		// status is 200.
		JsonCallback caller = new JsonCallback(responseClass, tag,url,addCommParam, null,callback,true);
		// disableNotice is forwarded as getInternal's encryptParams argument.
		return getInternal(url, params, caller, disableNotice);

	}

	public <T> Call getAsync(Class<T> responseClass, String url,
			RequestCallback<T> callback) {
		return getAsyncOptional(responseClass, url, callback, true);
	}

	public <T> Call getAsyncOptional(Class<T> responseClass, String url,
			RequestCallback<T> callback,boolean encryptParam) {

		return this.getAsyncWithHeaders(responseClass, url, null, callback, encryptParam);
	}

	@SuppressWarnings("rawtypes")
	public Call getAsyncWithHeaders(Class responseClass, String url,
			NamedParam[] params, RequestCallback callback, boolean encryptParam) {

		// Passes true as cacheResult to getAsyncWithKey.
		return this.getAsyncWithKey(responseClass, url, params, callback,
				encryptParam, true);

	}

	@SuppressWarnings("rawtypes")
	public Call getAsyncWithKey(Class responseClass, String url,
			NamedParam[] params, RequestCallback callback, boolean encryptParam,
			boolean cacheResult) {

		// encryptParam fills enqueueGet's addCommParam slot and cacheResult fills its
		// disableNotice slot, which getInternal then uses as encryptParams.
		return enqueueGet(responseClass, "", url, params, callback,
				encryptParam, cacheResult);
	}


	public Call getWithCallback(String url, NamedParam[] params, HttpCaller caller) {

		return getInternal(url, params, caller, true);
	}


	public Call getInternal(String url, NamedParam[] params, HttpCaller caller,
			boolean encryptParams) {

		//访问代理检测
		if (isProxyBlocked()) {
			caller.haveProxy();
			return null;
		}

		if (TextUtils.isEmpty(url)) {
			MLog.e(logTag, "get url为空");
			caller.onFailure(-1, "url empty".getBytes());
			return null;
		}

		// A null list makes normalizeParams put common fields in the query string rather than in a
		// body list.
		url = normalizeParams(url, null, encryptParams, caller.isForceCommonFields(), this);

		Request.Builder builder = new Request.Builder();

		try {
			builder.url(url);
			builder.get();
		} catch (Exception e) {
			MLog.e(logTag, "get " + e.getMessage());
			byte[] bytes = e.getMessage().getBytes();
			caller.onFailure(-1, bytes);
			this.reportError(url, -1, bytes);
			return null;
		}

		return enqueueCall(builder, params, caller);
	}

	/**
	 * 同步GET请求
	 * 
	 * @param responseClass
	 * @param url
	 * @return
	 */
	public <T> T getSyncObject(Class<T> responseClass, String url) {

		// Blocks the calling thread; returns null on a blocked proxy, a failed request, an empty
		// body or a parse error.
		if (isProxyBlocked()) {
			return null;
		}

		Request.Builder builder = new Request.Builder();

		url = addCommonParams(url, null, true, this);
		// Placeholder bytes reported if an exception occurs before executeForBytes returns.
		byte[] bytes = "getSync url 异常".getBytes();
		try {
			builder.url(url);
			builder.get();
			// executeForBytes returns an empty array on failure, so json becomes empty and the
			// method falls through to return null.
			bytes = this.executeForBytes(url, builder, null);
			String json = new String(bytes, "utf-8");
			if (responseClass != null && !TextUtils.isEmpty(json)) {
				return com.alibaba.fastjson.JSON.parseObject(json, responseClass);
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			this.reportError(url, -1, bytes);
			this.refreshHost();
			MLog.e(logTag, e.getMessage());

		}
		return null;
	}

	public Response executeSync(String url, NamedParam[] params,
			boolean addCommonFields) {

        Request.Builder builder = new Request.Builder();
        Response response = null;
        if (addCommonFields) {
          // addMore is false here, so the URL is not passed through NUtil.get.
          url = addCommonParams(url, null, false, this);
        } else {
          // Without common fields, the URL is only resolved through AppRuntime.
          url = AppRuntime.getInstance().getUrl(url);
        }
        try {
          builder.url(url);
          builder.get();

          // Returns null when the call throws; a non-null Response belongs to the caller, who must
          // close it.
          response = this.executeForResponse(url, builder, params);
        } catch (Exception e) {
          this.reportError(url, -1, e.getMessage().getBytes());
          MLog.e(logTag, e.getMessage());
        }
		return response;
	}

	public static String getLogTag() {
		return logTag;
	}

	public static void refreshHostOf(HttpManager manager) {
		manager.refreshHost();
	}

	public static String addCommonParams(String url,
			List<NameValuePair> cacheParams, boolean addMore,
			HttpManager instance) {

		return normalizeParams(url, cacheParams, addMore, false, instance);
	}

	/**
	 * 拼接公共参数，并与url中已有的参数合并
	 * 
	 * @param url
	 * @param cacheParams
	 * @param addMore
	 * @return
	 */
	public static String normalizeParams(String url,
			List<NameValuePair> cacheParams, boolean addMore,
			boolean forceCommonFields, HttpManager instance) {

		// Resolves the URL through AppRuntime before deciding on common fields; only forced calls
		// or URLs known to the URL manager receive them.
		String normalizedURL = AppRuntime.getInstance().getUrl(url);
		boolean addCommFields = false;
		
		if (forceCommonFields || AppRuntime.getInstance().getUrlManager().isKnownUrl(normalizedURL)) {
			addCommFields = true;
		}

		// 如果url后面有参数，记录下
		Map<String, String> params;

		int totalParamSize;

		// With no list, common fields are added to the query string; with a list, they are
		// appended to it, so the caller's list is modified.
		if (addCommFields) {
			if (cacheParams == null) {
				normalizedURL += (normalizedURL.contains("?") ? "&" : "?")
						+ instance.getCommonQueryString();
			} else {
				cacheParams.addAll(instance.getCommonParams());
			}
		}

		params = new HashMap<String, String>();
		// 提取url目前已有的请求参数
		if (normalizedURL.indexOf("?") > 0) {
			int index = normalizedURL.indexOf("?");
			// url预先存在的请求参数
			String[] paramArray = normalizedURL.substring(index + 1)
					.split("&");
			totalParamSize = paramArray.length;
			for (String p : paramArray) {
				index = p.indexOf("=");
				if (index == -1) {
					MLog.e(logTag, "Error param=>" + p + ". in url:"
							+ normalizedURL);
					if (AppRuntime.getInstance().getAppConfig().isDevelopEnv()) {
						return "";
					}
				} else {
					String key = p.substring(0, index);
					String value = p.substring(index + 1);
					if (AppRuntime.getInstance().getAppConfig().isDevelopEnv() && params.containsKey(key)) {
						MLog.e(logTag, "Error param=>" + p
								+ " duplicate in url:" + normalizedURL);
						return "";
					} else {
						params.put(key, value);
					}
				}
			}
		} else {
			totalParamSize = 0;
		}

		if (cacheParams == null) {
			// A size mismatch means a key repeated or a piece was malformed; the query is rebuilt
			// from the map, which keeps one value per key in HashMap order. For "a?x=1&x=2" the
			// result is "a?x=2".
			if (params.size() != totalParamSize) {
				StringBuilder sb = new StringBuilder();
				int index = normalizedURL.indexOf('?');
				if (index > -1) {
					sb.append(normalizedURL.substring(0, index + 1));
				} else {
					// 理论上不会走到这里
					return "";
				}
				Set<Map.Entry<String, String>> entrys = params.entrySet();
				for (Map.Entry<String, String> item : entrys) {
					sb.append(item.getKey());
					sb.append("=");
					sb.append(item.getValue());
					sb.append("&");
				}
				sb.deleteCharAt(sb.length() - 1);
				normalizedURL = sb.toString();
			}
			// Query strings are passed through NUtil.get only when addMore is set.
			if (addMore) {
				normalizedURL = NUtil.get(normalizedURL);
			}
		} else {
			NameValuePair pair;
			// Loops backwards because nulls are removed in place; each name goes into the map, so
			// a name repeating a query key or an earlier list entry returns "" in the develop
			// environment and otherwise overwrites it.
			for (int i = cacheParams.size() - 1; i >= 0; i--) {
				pair = cacheParams.get(i);
				if (pair.getValue() == null) {
					MLog.i(logTag, "删除值为空的字段:" + cacheParams.get(i).getName());
					cacheParams.remove(i);
					continue;
				}
				if (AppRuntime.getInstance().getAppConfig().isDevelopEnv()
						&& params.containsKey(pair.getName())) {
					MLog.e(logTag, "Error param=>" + pair.getName() + "="
							+ pair.getValue() + " duplicate in url:"
							+ normalizedURL);
					return "";
				} else {
					params.put(pair.getName(), pair.getValue());
				}
			}

			int totalParamCacheSize = cacheParams.size();
			// 这里指明cacheParams对象不可靠了
			if (params.size() != totalParamCacheSize) {
				cacheParams.clear();
				Set<Map.Entry<String, String>> entrys = params.entrySet();

				for (Map.Entry<String, String> item : entrys) {
					cacheParams.add(new NameValuePair(
							item.getKey(), item.getValue()));
				}
				int index = normalizedURL.indexOf('?');
				if (index > -1) {
					normalizedURL = normalizedURL.substring(0, index);
				}
			}
			if (addMore) {
				// The list, not the URL, is passed to NUtil.post when addMore is set.
				NUtil.post(cacheParams);
			}

		}
		params.clear();

		return normalizedURL;
	}

	public String getCommonQueryString() {
		// Both accessors read config, so they fail until configure has run.
		return config.toQueryString();
	}

	public List<NameValuePair> getCommonParams() {
		return config.getParams();
	}


	public OkHttpClient client;
	public HttpConfig config;




	/**
	 * Adapts HttpCaller to a typed RequestCallback: it parses the response body into responseClass
	 * and sends every outcome through dispatchResult.
	 */
	public class JsonCallback<T> extends HttpCaller {
		/**
		 * 需要解析的对象
		 */
		public Class<T> responseClass;
		/**
		 * 请求的callback
		 */
		public RequestCallback<T> callback;

		/**
		 * Set by setCall after enqueueCall; onSuccess uses it to pick changeHost over refreshHost
		 * when parsing fails.
		 */
		public Call call = null;
		
		/**
		 * When true, onSuccess stores parsed responses that arrived with status 200 in ApiCache.
		 */
		public boolean cacheResult = false;
		
		public JsonCallback(Class<T> responseClass, String key, String url,boolean addCommFields,
				RequestCallback<T> callback) {
			this(responseClass, key,url,addCommFields, null,callback);

		}

		public JsonCallback(Class<T> responseClass, String key, String url,boolean addCommFields,
				UploadProgressListener progressListener, RequestCallback<T> callback) {

			this(responseClass,key,url,addCommFields,progressListener,callback,false);
		}

		public JsonCallback(Class<T> responseClass, String key, String url, boolean addCommFields,
				UploadProgressListener progressListener, RequestCallback<T> callback,
				boolean cacheResult) {
			
			super(false,addCommFields,url);
			
			this.cacheResult = cacheResult;

			this.responseClass = responseClass;

			this.callback = callback;

			this.requestKey = key;
			if (callback != null) {
				// Retry count comes from the callback; without one the HttpCaller default stays.
				this.setMaxTryTimes(callback.getRequestTryTimes());
			}
		}


		
		@Override
		public boolean isForceCommonFields() {
			
			// The callback decides whether common fields are forced; without one the HttpCaller
			// setting applies.
			if(callback==null){
				return super.isForceCommonFields();
			}
			
			return callback.isForceCommonFields();
		}

		/**
		 * Called when a request failed
		 */
		@Override
		public void onFailure(int statusCode, byte[] content) {

			super.onFailure(statusCode, content);

			// The failure reaches the callback with null data, which ResultDispatch sends to the
			// two-argument dataCallback.
			dispatchResult(statusCode, null, content, callback);
		}

		/**
		 * 当提交失败时,需要进行重连时
		 */
		@Override
		public void onRetry(boolean quiet, String msg) {
			// Codes -99998 (quiet) and -99999 map back to onRetry in ResultDispatch.dispatch, with
			// quiet true only for -99998.
			if (quiet ) {
				dispatchResult(-99998, null,
						msg == null ? null : msg.getBytes(), callback);
			} else {
				dispatchResult(-99999, null,
						msg == null ? null : msg.getBytes(), callback);
			}
		}

		/**
		 * Empty, so upload progress forwarded from uploadMultipart stops here for JSON callbacks.
		 */
		@Override
		public void onProgress(long bytesWritten, long contentLength,
				float network, float progress) {
		}

		/**
		 * Called when a request returns successfully
		 */
		@Override
		public void onSuccess(int statusCode, NamedParam[] headers,
				byte[] response) {

			try {
				String json = new String(response, "utf-8");

				if(MLog.debug){
					// In debug builds the body is also parsed as a JSONObject to log it indented
					// by four spaces.
					MLog.d(HttpManager.getLogTag(), url+" "+statusCode+" "+new JSONObject(json).toString(4));
				}

				T obj = com.alibaba.fastjson.JSON.parseObject(json, responseClass);

				if(cacheResult){

					if (statusCode == 200) {
						ApiCache.getInstance().cacheProtocolResponse(url, obj, json);
					}
				}

				if(obj instanceof CoreProtocol ){

					CoreProtocol cp = (CoreProtocol)obj;
					if(cp.getError_code()<0){
						MLog.i(HttpManager.getLogTag(), url+" => "+json);
					}
				}

				// Status 299 is reported to the callback as 200; any other status passes through
				// unchanged.
				dispatchResult(statusCode == 299 ? 200 : statusCode, obj,
						response, callback);

			} catch (Exception e) {

				if(MLog.debug){
					e.printStackTrace();
					ServiceProvider.getAppApi().getRouter().showToast("json数据解析异常");
				}
				MLog.e(HttpManager.getLogTag(), "success json error:" + e.toString());

				// json解析异常要报错,
				HttpManager.this.reportError(url, statusCode, response);
				// A parse failure reports the raw body, delivers null data with the original
				// status, then rotates the host: it uses changeHost when a call is known and
				// refreshHost otherwise.
				dispatchResult(statusCode, null, response, callback);
				if (call != null) {
					changeHost(call, null);
				} else {
					HttpManager.this.refreshHost();
				}
			}

		}

		@Override
		public void setCall(Call call) {
			if (callback != null) {
				// The callback receives the same call so it can track it; dispatchResult later
				// clears it with setCall(null).
				callback.setCall(call);
			}
			this.call = call;
		}

	}

	public void removeCall(String key) {

		// Keys are stored without their query string, so removal must strip it the same way.
		key = stripQuery(key);
		callMap.remove(key);
	}

	public final String stripQuery(String url) {
		return url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
	}

	public void registerCall(String key, Call call) {

		if (call == null) {
			return;
		}

		if (TextUtils.isEmpty(key)) {
			// Without a key, the request URL is used, so repeated requests to the same path with
			// different queries replace each other.
			key = call.request().url().toString();
		}

		key = stripQuery(key);

		// Only one call per key is kept; the previous one is cancelled before the new one is
		// stored.
		Call oldCall = callMap.remove(key);
		if (oldCall != null) {
			oldCall.cancel();
		}
		callMap.put(key, call);
	}
	
  public final <T> void dispatchResult(int httpCode, T data, byte[] content,
      RequestCallback<T> callback) {
    if (callback == null) {
      return;
    }
    // Clears the callback's reference to the call before delivering the result.
    callback.setCall(null);
    ResultDispatch<T> r = new ResultDispatch<T>();
    r.content = content;
    r.code = httpCode;
    r.data = data;
    r.callback = callback;
    // Callbacks that ask for the background thread run immediately on the current thread; all
    // others are posted to mainHandler and run on its Looper.
    if (callback.isBackOnSubThread()) {
    	r.dispatch();
    } else {
      Message message = mainHandler.obtainMessage();
      message.obj = r;
      mainHandler.sendMessage(message);
    }
  }

	public class ResultDispatch<T> {

		public RequestCallback<T> callback;
		public T data;
		public byte[] content;
		public int code;

		/**
		 * Codes at or below -99998 mean retry, null data triggers the two-argument dataCallback,
		 * and everything else passes data together with the raw content.
		 */
		public void dispatch() {

			// -99998 与 -99999 表示需要重试
			if (code <= -99998) {
				if (callback != null) {
					String value = content != null ? new String(content) : null;
					callback.onRetry(code == -99998, value);
				}
				return;
			}
			
			if(data == null && callback !=null){
				callback.dataCallback(code, null);
				return;
			}

			if (callback != null) {
				callback.dataCallback(code, data, content);
			}
		}

	}

	/**
	 * 获取最大同时请求数目
	 * 
	 * @return
	 */
	public int getMaxRequests() {

		return client.dispatcher().getMaxRequests();
	}

	/**
	 * 获取每个host最大同时请求数目
	 * 
	 * @return
	 */
	public int getMaxRequestsPerHost() {

		return client.dispatcher().getMaxRequestsPerHost();

	}

	/**
	 * Runs each ResultDispatch that dispatchResult posts, on the Looper of the thread that
	 * constructed this manager.
	 */
	public Handler mainHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ResultDispatch r = (ResultDispatch) msg.obj;
			r.dispatch();
		}
	};

	public final void refreshHost() {

		if (AppRuntime.getInstance().getUrlManager() != null) {
			// Asks the URL manager to switch hosts; it is skipped when no URL manager exists yet.
			AppRuntime.getInstance().getUrlManager().switchUrl("");
		}
	}

	/**
	 * Synchronized, so concurrent failures build and log their reports one at a time.
	 */
	public synchronized void reportError(String url, int statusCode, byte[] content) {

		
		url = resolveUrl(url);
		
		StringBuilder builder = new StringBuilder();
		builder.append(url);
		// A path left by resolveUrl gets the current domain added as a Host line; full URLs to
		// other hosts are reported as they are.
		if (url != null && url.startsWith("/")) {// uri
			builder.append("\r\nHost:");
			builder.append(AppRuntime.getInstance().getDomain());
		}
		builder.append("\r\nUid:");
		builder.append(AppRuntime.getInstance().getUserId());
		builder.append("\r\nStatus:");
		builder.append(statusCode);
		builder.append("\r\n");

		if (content != null) {
			try {
				String value = new String(content, "utf-8");
				builder.append(value);
			} catch (Exception e) {
			}
		}

		// The report is sent to the analytics service only after the user has agreed to the
		// privacy policy; it is always logged.
		if (AppRuntime.getInstance().isPrivacyAgreed()) {
			MobclickAgent.reportError(AppRuntime.getInstance().getContext(), builder.toString());

		}
		MLog.e(logTag, builder.toString());

	}

	public final String resolveUrl(String origin) {
		// 找到uri
		try {
			URL url = new URL(origin);
			String host = url.getHost();
			if (AppRuntime.getInstance().getUrlManager().matchesUrl(host)) {
				origin = url.getPath();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return origin;
	}

	public final Call buildCall(Request.Builder builder, NamedParam[] params) {

		boolean hasUA = false;
		// Default Accept headers are added only when no headers are given; given headers use
		// header(), which replaces any value already set for that name.
		if (params == null) {

			builder.addHeader("Accept-Language", "zh-Hans-CN;q=1, en-CN;q=0.9");
			builder.addHeader("Accept", "*/*");

		} else {

			int size = params.length;
			NamedParam param;
			for (int i = 0; i < size; i++) {
				param = params[i];
				builder.header(param.getName(), param.getValue());
				if (!hasUA && param.getName().equals("User-Agent")) {
					hasUA = true;
				}
			}

		}

		// Every request gets a User-Agent: the caller's if one was supplied, otherwise config's
		// tag, which configure defaults to the app user agent.
		if (!hasUA) {
			builder.removeHeader("User-Agent").addHeader("User-Agent", config.getTag());
		}


		Request request = builder.cacheControl(networkClient).build();

		Call call = null;

		call = client.newCall(request);

		return call;
	}

	/**
	 * Blocks the calling thread and modifies paramList through addCommonParams; null values are
	 * left out of the form.
	 */
	public <T> T postSyncObject(Class<T> responseClass, String url,
			List<NameValuePair> paramList) {

		if (isProxyBlocked()) {
			return null;
		}

		FormBody.Builder fbBuilder = new FormBody.Builder();

		url = addCommonParams(url, paramList, true, this);

		for (NameValuePair p : paramList) {
			if (p.getValue() == null) {
				continue;
			}
			fbBuilder.add(p.getName(), p.getValue());
		}
		FormBody formBody = fbBuilder.build();
		Request.Builder builder = new Request.Builder();
		builder.url(url).post(formBody);
		// An empty array on failure makes responseString empty, so the method returns null.
		byte[] response = this.executeForBytes(url, builder, null);

		try {
			String responseString = new String(response, "utf-8");
			if (MLog.debug) {
				MLog.i(HttpManager.getLogTag(), url+" "+responseString);
			}
			if (responseClass != null && !TextUtils.isEmpty(responseString)) {

				return com.alibaba.fastjson.JSON.parseObject(responseString, responseClass);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.refreshHost();
			MLog.e(logTag, "postSync:" + e.getMessage());
		}

		return null;

	}

	/**
	 * 设置回调并异步执行请求
	 * 
	 * @param builder
	 * @param params
	 * @param caller
	 * @return
	 */
	public Call enqueueCall(Request.Builder builder,
			NamedParam[] params, HttpCaller caller) {

		//处理头部信息
		caller.setRequestCache(params);

		Call call = buildCall(builder, params);

		if (call != null) {

			call.enqueue(caller);

			// The call is registered with the caller after enqueue, both as its current call and
			// for automatic cancellation.
			caller.setCall(call);
			caller.addAutoCancelMap(call);
		}

		return call;
	}

	public boolean isProxyBlocked() {

		// Debug builds never block on a proxy.
		if(MLog.debug){
			return false;
		}

		boolean blocked = false;
		String host = Proxy.getDefaultHost();
		int port = Proxy.getDefaultPort();
		// A request is blocked only when the system reports a default proxy host and a
		// non-negative port; a toast then asks the user to turn off the proxy.
		if (host == null || port < 0) {
			blocked = false;
		} else {
			MLog.w(logTag, "有代理,不能访问");
			blocked = true;
			String prompt = "";

			if (MLog.debug) {
				prompt = "请关闭代理" + "，在尝试" +
						"code:10001";
			} else {
				prompt = "请关闭代理" + "，在尝试";

			}
			ServiceProvider.getAppApi().getRouter().showToast(prompt);
		}
		return blocked;
	}

	public final byte[] executeForBytes(String url, Request.Builder builder, NamedParam[] params) {

		Call call = buildCall(builder,  params);
		byte[] bytes = ("").getBytes();
		try {
			// Blocks; any failure, including a missing body, leaves the empty array and reports an
			// error if the exception has a message.
			bytes = call.execute().body().bytes();
		} catch (Exception e) {
			if (e.getMessage() != null) {
				this.reportError(url, -1, e.getMessage().getBytes());
			}
			e.printStackTrace();
			MLog.e(logTag,e.getLocalizedMessage());
		}

		return bytes;

	}

	public final Response executeForResponse(String url, Request.Builder builder, NamedParam[] params) {

		Call call = buildCall(builder,  params);
		Response response = null;
		try {
			response = call.execute();

		} catch (Exception e) {
			if (e.getMessage() != null) {
				this.reportError(url, -1, e.getMessage().getBytes());
			}
			e.printStackTrace();
			MLog.e(logTag,e.getLocalizedMessage());
		}

		return response;

	}


	public <T> Call uploadFile(Class<T> responseClass, String url,
			List<NameValuePair> paramList, RequestCallback<T> callback) {

		return uploadMultipart(url, null, paramList, new JsonCallback<T>(
				responseClass, "", url,false, callback));
	}
	/**
     * download代表下载文件的下载工具方法
     */
	public Call download(String url, DownloadFileHandler downloadFileHandler) {

    	return downloadInternal(url, null, downloadFileHandler);
    }

    public Call downloadInternal(String url, NamedParam[] params,DownloadFileHandler downloadFileHandler){

		//访问代理检测
		if (isProxyBlocked()) {
			downloadFileHandler.haveProxy();
			return null;
		}

		// Download URLs are only resolved through AppRuntime and get no common fields.
		url = AppRuntime.getInstance().getUrl(url);

    	Call call ;
		if (TextUtils.isEmpty(url)) {
			downloadFileHandler.onFailure(-1, "url empty".getBytes());
			return null;
		}

		Request.Builder builder = new Request.Builder();

		try {
			builder.url(url);

		} catch (Exception e) {
			String message = e.getMessage();
			if(message == null ){
				message = url;
			} else {
				message = url +"==>"+message;
			}
			MLog.e(logTag, "下载连接异常:"+url+","+e.getMessage());
			// The report uses a fixed label instead of the URL; the URL is carried in the message
			// bytes.
			this.reportError("下载链接异常: ", -1, message.getBytes());
			return null;
		}

		builder.get();
		// Resuming asks the server for bytes from the current file length onward; a 1024-byte
		// partial file sends "bytes=1024-".
		if (downloadFileHandler.isAppend()) {
				builder.addHeader("Range","bytes="+downloadFileHandler.getFileLength()+"-");//bytes=0-499 从0到499的头500个字节 bytes=500-999 原始档案的第二个500字节
		}

		call = enqueueCall(builder, params, downloadFileHandler);
		return call;

    }

	public void putFile(String url,final String filepath,String mimeType, Map<String,String> formValue,final ResultCallback callback){
		Call call;
		try{
			call = buildPutCall(url,filepath,mimeType,formValue);
			// A null call means the file is missing or building the request failed; the callback
			// then gets -1.
			if(call == null){

				if(callback!=null){
					callback.customerCallback(-1);
				}
				return;
			}

			call.enqueue(new okhttp3.Callback() {
				@Override
				public void onFailure(Call failedCall, IOException error) {

					MLog.i(HttpManager.getLogTag(), "putFile error "+error);
					if(callback!=null){
						callback.customerCallback(-1);
					}
				}

				@Override
				public void onResponse( Call finishedCall,  Response response) throws IOException {


					MLog.i(HttpManager.getLogTag(), "putFile code "+response.code());
					// The body is closed without being read; code() still works afterwards because
					// it comes from the response line.
					response.close();
					if(callback!=null){
						// Only status 200 counts as success (0); every other status, and any
						// transport failure, gives -1.
						if(response.code() == 200){
							callback.customerCallback(0);
						} else {
							callback.customerCallback(-1);
						}
					}
				}
			});

		}catch (Exception e){
			MLog.e(logTag, "putFile Exception: "+e.getMessage());
			if(callback!=null){
				callback.customerCallback(-1);
			}
		}
	}
	
	/**
	 * Builds directly on the client instead of through buildCall, so the request gets no default
	 * Accept headers, no User-Agent and no no-cache directive.
	 */
	public final Call buildPutCall(String url,String filePath,String mimeType, Map<String,String> formValue){
		
		Call call = null;
		
		File file = new File(filePath);
		if(!file.exists()){
			return null;
		}
		
		try {
			
			MediaType mediaType = null;
			// An empty mimeType leaves the media type null, so OkHttp sends the body without a
			// Content-Type.
			if(!TextUtils.isEmpty(mimeType)){
				mediaType = MediaType.parse(mimeType);
			}
			
			RequestBody rb = RequestBody.create(file, mediaType); 
			Request.Builder requestBuilder = new Request.Builder().url(url).put(rb);           
			
			if(formValue!=null && !formValue.isEmpty()){
				Map.Entry<String, String> entry = null;
				Iterator<Map.Entry<String, String>> it = formValue.entrySet().iterator();
				while(it.hasNext()){                	            	
					entry = it.next();
					String value = entry.getValue();
					String key = entry.getKey();
					// Entries in formValue are sent as request headers, not form fields; entries
					// with an empty key or value are logged and skipped.
					if(!TextUtils.isEmpty(value)&& !TextUtils.isEmpty(key)){
						requestBuilder.addHeader(key, value);
					} else {	                    		
						MLog.i(logTag, "put file key:"+key+" value:"+value);
					}
				}	                
			}
			
			call = client.newCall(requestBuilder.build());
			
		} catch (Exception e) {
			MLog.i(logTag, "build put call error "+e.getMessage());
			return null;
		}
		
		return call;

	}
}
