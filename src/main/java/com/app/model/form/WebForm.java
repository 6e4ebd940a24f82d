/*
 * Describes a web page to open: its URL and derived host, a title with a flag for whether the page
 * may set it, cache and back-check settings, asset scripts to inject, and JavaScript interface
 * classes to register. Callers first collect scripts and interfaces with addJsFile and
 * addJsInterfaceClass. They then apply them to a WebView through evaluateJavascript and
 * addJavascriptInterface, and both methods return at once if nothing was added.
 */
package com.app.model.form;

import android.webkit.WebView;

import com.app.util.MLog;
import com.app.util.Util;

import app.page.PageParams;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class WebForm extends PageParams {

    /**
     * domain is derived from the url in setUrl and in the url constructor, and evaluateJavascript
     * compares the page host against it.
     */
    private String domain = "";

    private String url = "";
    private String title = "";
    private boolean allowSetTitle = false;
    private boolean clearCache = false;
    private boolean userCache = false;
    private boolean checkBack = false;
    private String checkBackKey = "";
    public String backUri = "";
    /**
     * Both collections stay null until the first add call creates them.
     */
    private List<String> jsFiles = null;
    private Dictionary<String, String> jsInterfaceClasses = null;



    public WebForm() {
    }

    /**
     * Assigns url directly and derives domain from it, as setUrl does. This
     * constructor also turns on allowSetTitle.
     */
    public WebForm(String url) {
        this.url = url;
        this.domain = Util.getHost(url);
        this.allowSetTitle = true;
    }

    public void addJavascriptInterface(WebView web) {
        // Each value is a class name, loaded by reflection and built through its no-argument
        // constructor. The instance is then registered with the key as its JavaScript name.
        if (jsInterfaceClasses == null || jsInterfaceClasses.size() == 0) return;
        try {
            Enumeration<String> keys = jsInterfaceClasses.keys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                Class c = Class.forName(jsInterfaceClasses.get(key));
                web.addJavascriptInterface(c.newInstance(), key);
            }
        } catch (Exception ex) {
            // The try wraps the whole loop, so the first failure, such as an unknown class name,
            // is logged and skips every interface not yet registered.
            MLog.e("addJavascriptInterface", ex.getMessage());
        }
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

    public boolean isClearCache() {
        return clearCache;
    }

    public void setUserCache(boolean userCache) {
        this.userCache = userCache;
    }

    public boolean isUserCache() {
        return userCache;
    }

    public void addJsInterfaceClass(String key, String val) {
        if (jsInterfaceClasses == null) {
            jsInterfaceClasses = new Hashtable<String, String>();
        }
        // Hashtable replaces an earlier class for the same key, and it throws on a null key or
        // value.
        jsInterfaceClasses.put(key, val);
    }

    public void addJsFile(String path) {
        if (jsFiles == null) {
            jsFiles = new ArrayList<String>();
        }
        // Duplicates are kept, so a path added twice is injected twice.
        jsFiles.add(path);
    }

    public void evaluateJavascript(WebView web) {
        if (jsFiles == null || jsFiles.size() == 0) return;
        // Only inject scripts into pages of the form's own host
        if(!Util.getHost(web.getUrl()).equalsIgnoreCase(domain))return;
        for (int i = 0; i < jsFiles.size(); i++) {
            // Each asset is read through the view's context and evaluated in insertion order, with
            // no result callback.
            web.evaluateJavascript(Util.getFromAssets(web.getContext(),jsFiles.get(i)), null);
        }
    }

    public boolean isCheckBack() {
        return checkBack;
    }

    public String getCheckBackKey() {
        return checkBackKey;
    }

    public void setCheckBackKey(String checkBackKey) {
        this.checkBackKey = checkBackKey;
    }

    public void setCheckBack(boolean checkBack) {
        this.checkBack = checkBack;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;

        // Keeps domain matching the new URL so the host check in evaluateJavascript follows it.
        domain = Util.getHost(url);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public boolean isAllowSetTitle() {
        return allowSetTitle;
    }

    public void setAllowSetTitle(boolean allowSetTitle) {
        this.allowSetTitle = allowSetTitle;
    }

    @Override
    public String toString() {
        return "WebForm{" +
                "url='" + url + '\'' +
                '}';
    }
}
