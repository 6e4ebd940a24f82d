/*
 * When a response comes back 403, replaces it with a request to a retry endpoint on the app host
 * that carries the original URL as a parameter. The retry path comes from app config, or else from
 * a built-in default. If that call returns any status other than 200, 403, 404 or a code above
 * 499, further retry requests are built and sent, up to five more.
 */
package com.app.model.net;

import android.net.Uri;
import android.text.TextUtils;

import com.app.util.MLog;

import app.config.AppRuntime;
import app.api.ServiceProvider;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor;

public class Img403To302Interceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            if (response.code() == 403) {
                MLog.i("Img403To302Interceptor", "图片403");
                return processed403(chain, response);
            }

        } catch (IOException e) {
            // I/O failures propagate to the caller, while other errors are logged and the original
            // response is returned.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            MLog.i("Img403To302Interceptor", "" + e.getMessage());
        }

        return response;
    }

    private String get403Api() {
        String ret = ServiceProvider.getAppApi().getAppConfig().getRetryPath();
        if (TextUtils.isEmpty(ret)) {
            ret = API_UPLOAD_RETRY;
        }
        return ret;
    }

    private static final String API_UPLOAD_RETRY = "/upload/retry";

    // Builds the next retry request for a failed retry-api call, or null when no retry applies
    private Request failedTry(Response response) {
        int code = response.code();
        // Example: a 401 from the retry endpoint goes on to build another try, while a 404 or a
        // 502 ends the retrying.
        if (code == 200 || code == 403 || code == 404 || code > 499) {
            return null;
        }

        String imgUrl = response.request().url().toString();
        MLog.d("img403", "code:" + code + " url:" + imgUrl);
        // Only calls whose URL contains the retry path are retried.
        if (response.code() == 200 || !imgUrl.contains(get403Api())) {
            return null;
        }

        String org_img_url = response.request().url().queryParameter("url");

        if (AppRuntime.getInstance().cookieStore == null) {
            return null;
        }
        // Cookies for the current host are saved before the next try, and without a cookie store
        // no retry is made.
        AppRuntime.getInstance().cookieStore.save(response.request().url().host());
        // Follow-up tries pass only the url parameter read from the last request, with no num.
        String url = AppRuntime.getInstance().getUrl(get403Api())+"?url=" + Uri.encode(org_img_url);

        MLog.d("img403", "url:" + url);

        return response.request().newBuilder().method(response.request().method(), response.request().body()).url(url).build();
    }

    private Response processed403(Chain chain, Response response) throws IOException {
        String baseUrl = response.request().url().toString();
        // The original URL is appended encoded after url=, so any query string of its own stays
        // inside that parameter.
        String url = AppRuntime.getInstance().getUrl(get403Api())+"?num=1&url=" + Uri.encode(baseUrl);
        MLog.d("Img403To302Interceptor", "processed403 " + baseUrl + " url:" + url);
        // If the app host yields no absolute http or https URL, the 403 response is returned
        // untouched.
        if (!url.startsWith("http://") && !url.startsWith("https://")) return response;
        Request.Builder builder = response.request().newBuilder();

        builder.url(url).method(response.request().method(), response.request().body());


        // The 403 body is never returned, so it is closed before the new call.
        response.close();

        Response newResponse = chain.proceed(builder.build());
        Request newRequest;
        int tryCount = 0;
        newRequest = failedTry(newResponse);
        Exception lastError = null;
        while (newRequest != null && tryCount < 5) {
            tryCount++;
            try {
                lastError = null;
                newResponse.close();
                newResponse = chain.proceed(newRequest);
                newRequest = failedTry(newResponse);
            } catch (Exception e) {
                e.printStackTrace();
                lastError = e;
            }
        }

        if (lastError != null) {
            newResponse.close();
            throw lastError instanceof IOException ? (IOException) lastError : new IOException(lastError);
        }

        return newResponse;
    }
}
