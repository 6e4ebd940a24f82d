/*
 * Holds per-request HTTP settings and a parameter collection that can be looked up by name and
 * read back as a list. Every change to the parameters sets dirty. toQueryString rebuilds its
 * joined string only when dirty is set and keeps the result until the next change. The mutating
 * methods and toQueryString share the instance lock, while getParams does not take it.
 */
package app.net.callbacks;

import com.app.model.net.NameValuePair;
import com.app.util.HashMapArray;

import java.util.List;

public class HttpConfig
{
	/**
	 * dirty starts false and cachedQuery null, so toQueryString returns null until a parameter is
	 * set.
	 */
	public boolean dirty;
	public String cachedQuery; 
	public HashMapArray<NameValuePair> params;
	public String tag = "";
	public int connectTimeout = 15;
	public int readTimeout = 30;
	public int writeTimeout = 30;
	public boolean keepAlive = true;
	/**
	 * Only stored and returned by isOrdered; toQueryString itself does not read it.
	 */
	public boolean ordered = false;
	/**
	 * A simple client leaves out the DNS, interceptors and traffic listener (HttpManager.configure).
	 */
	public boolean simpleClient = false;
	/**
	 * Null lets the client use the system's proxy selection.
	 */
	public java.net.Proxy proxy = null;
	
	public HttpConfig(){
		this(false);
	}

	public HttpConfig(boolean useSortedArray)
	{
		this.ordered = useSortedArray;
		params = new HashMapArray<NameValuePair>();
	}

	public synchronized void addParam(String name, String value)
	{
			params.add(name, new NameValuePair(name, value));
			dirty = true;
	}

	public List<NameValuePair> getParams()
	{
		return params.getList();
	}

	/**
	 * Rebuilt only after a change; otherwise the cached string is returned.
	 */
	public synchronized String toQueryString()
	{
		if(this.dirty == false) // 参数未变化时使用缓存
		{
			return this.cachedQuery;
		}
		StringBuilder result = new StringBuilder();
			List<NameValuePair> tmp = params.getList();
			try
			{
				int i = 0;
				for (NameValuePair p : tmp)
				{
					// The separator goes before every pair except the first, so two pairs give
					// a=1&b=2 with no trailing ampersand.
					if (i > 0)
					{
						result.append("&");
					}
					// Names are appended as given; only values are URL-encoded as UTF-8, so a
					// space becomes "+".
					result.append(p.getName());
					result.append('=');

					// For example, name q with value "a b&c" gives q=a+b%26c. A null value makes
					// encode throw, which ends the loop early.
					result.append(java.net.URLEncoder.encode(p.getValue(), "utf-8"));
					i ++;
				}
			} catch (Exception e)
			{
				// If encoding throws, the partial string is still cached and dirty is cleared.
				e.printStackTrace();
			}
		
		this.cachedQuery = result.toString();
		this.dirty = false;
		return this.cachedQuery;
	}

	public synchronized void removeParam(String name)
	{
		// Removing a name that is not present still marks the string dirty.
		this.params.remove(name);
		this.dirty = true;
	}

	/**
	 * An existing pair is updated in place rather than added again.
	 */
	public synchronized void setParam(String name, String value)
	{
		NameValuePair p = this.params.get(name);
		if(p == null)
		{
			this.addParam(name, value);
		}
		else
		{
			p.setValue(value);
		}
		// dirty is set even when the value is unchanged, so the next toQueryString always
		// rebuilds.
		this.dirty = true;
	}

	public int getConnectTimeout()
	{
		return connectTimeout;
	}

	public int getWriteTimeout()
	{
		return writeTimeout;
	}


	public String getTag()
	{
		return tag;
	}

	public int getReadTimeout()
	{
		return readTimeout;
	}

	public boolean isKeepAlive()
	{
		return keepAlive;
	}

	public boolean isSimpleClient() {
		return simpleClient;
	}

	public java.net.Proxy getProxy() {
		return proxy;
	}

	public boolean isOrdered() {
		return ordered;
	}

	public void setKeepAlive(boolean keepAlive)
	{
		this.keepAlive = keepAlive;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}
}
