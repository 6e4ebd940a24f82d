/*
 * Holds request parameters in a lazily created mutable map, together with a request path, and
 * turns them into a GET URL or a POST pair list. Values come in through the chainable put
 * overloads, putAll, the reflective putBean, or build(url), which splits a URL's query into the
 * map and its host plus path into pathUrl. toGet, toWholeGet and toPost then read the same map.
 * The typed getters cast the stored value and fall back to a default or null when the cast throws
 * ClassCastException.
 */
package com.app.model.protocol.params

import android.net.Uri
import android.text.TextUtils
import com.app.model.net.NameValuePair
import com.app.util.MLog
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import util.ObjectUtils

/**
 * 请求参数类 HashMap外包
 */
class RequestParam {

    //请求路径
    private var pathUrl = ""

    //请求参数
    private var rawParams: MutableMap<String, Any?>? = null

    /**
     * The map is created empty on first access, so rawParams stays null until then; toString reads
     * rawParams directly and prints null for an instance that was never touched.
     */
    val paramsContainer: MutableMap<String, Any?>
        get() {
            if (rawParams == null) {
                rawParams = mutableMapOf()
            }
            return rawParams!!
        }

    constructor()

    /**
     * The given map is stored itself rather than copied, so later puts and removes change the
     * caller's map.
     */
    constructor(container: MutableMap<String, Any?>) {
        rawParams = container
    }

    /**
     * Only build(url) calls this; a null path is stored as an empty string.
     */
    private constructor(pathUrl: String?, container: MutableMap<String, Any?>) {
        this.rawParams = container
        this.pathUrl = pathUrl ?: ""
    }

    /**
     * set  params and return  this
     * example MyRequest.build().put("dd","dd")
     *
     * @param key key
     * @param value 值
     * @return this
     */
    fun put(key: String, value: String?): RequestParam {
        paramsContainer[key] = value
        return this
    }

    fun put(key: String, value: Long): RequestParam {
        paramsContainer[key] = value
        return this
    }

    fun put(key: String, value: Boolean): RequestParam {
        paramsContainer[key] = value
        return this
    }

    fun put(key: String, value: Int): RequestParam {
        paramsContainer[key] = value
        return this
    }

    fun put(key: String, value: Double): RequestParam {
        paramsContainer[key] = value
        return this
    }

    fun put(key: String, value: Float): RequestParam {
        paramsContainer[key] = value
        return this
    }


    fun putAll(entities: HashMap<String, String>) {
        paramsContainer.putAll(entities)
    }


    /**
     * 排除static字段
     * 可以根据 双参控制是否查父类
     *
     * @param bean            反射bean
     * @param containsSuperMC 是否向上查找父类
     */
    @JvmOverloads
    @Throws(IllegalAccessException::class)
    fun putBean(bean: Any, containsSuperMC: Boolean = false) {
        // Fields are gathered into a temporary map and merged at the end, so existing keys are
        // overwritten only by non-null field values. With containsSuperMC, superclass fields are
        // read after subclass fields, so a superclass field with the same name wins.
        var clazz: Class<*>? = bean::class.java
        val map = HashMap<String, Any>()
        while (clazz != null) {
            val tempFieldsArr = clazz.declaredFields
            val tempFieldsList = mutableListOf<Field>()
            for (field in tempFieldsArr) {
                if (!Modifier.isStatic(field.modifiers)) {
                    tempFieldsList.add(field)
                }
            }
            for (field in tempFieldsList) {
                field.isAccessible = true
                // A null field is skipped rather than stored, so it never replaces an earlier
                // entry.
                val fieldValue = field.get(bean) ?: continue
                map[field.name] = fieldValue
            }
            if (!containsSuperMC) {
                break
            }
            clazz = clazz.superclass
        }
        paramsContainer.putAll(map)
    }

    /**
     * 移除某个key-value
     *
     * @param key 键
     */
    fun remove(key: String): Boolean {
        return paramsContainer.remove(key) != null
    }

    private inline fun <reified T> get(key: String): T? {
        return try {
            paramsContainer[key] as T?
        } catch (classCastException: ClassCastException) {
            MLog.e(TAG, "强转异常！！！")
            null
        }

    }

    /**
     * 清空
     */
    fun clear() {
        paramsContainer.clear()
    }

    /**
     * 将参数拼接到给定的URL, 用于Get请求
     *
     * @param head 请求路径
     * @return 拼接后的, 可用于GET请求的url
     */
    fun toGet(head: String): String {
        val result = StringBuilder(head)
        // When head already has a query, the first parameter joins with '&'. Example: head
        // "/a?x=1" with {b=2} gives "/a?x=1&b=2", while head "/a" gives "/a?b=2". Keys are
        // appended as is; only values are passed through Uri.encode.
        var isFirst = head.contains("?")
        val items = paramsContainer.entries
        for ((key, value) in items) {
            //空字符串不可以add
            if (value == null || TextUtils.isEmpty("$value")) continue
            if (isFirst) {
                result.append("&")
            } else {
                isFirst = true
                result.append("?")
            }
            result.append(key)
            result.append("=")
            result.append(Uri.encode("$value"))
        }

        return result.toString()
    }

    fun toWholeGet(): String {
        // For an instance not built from a URL, pathUrl is empty, so the result starts with "?".
        return toGet(pathUrl)
    }

    /**
     * 得到Post请求所需的参数封装集合
     *
     * @return post请求所需的参数
     */
    @JvmOverloads
    fun toPost(loosely: Boolean = true, main: Boolean = true): List<NameValuePair> {
        val results = ArrayList<NameValuePair>()
        val items = paramsContainer.entries
        for ((key, value) in items) {
            // With loosely true, null or empty values are dropped; with loosely false, they are
            // sent as "".
            if (value == null || TextUtils.isEmpty(value.toString())) {
                MLog.d(TAG, "toPost key = ${key}value = null")
                if (!loosely) {
                    results.add(NameValuePair(key, ""))
                }
            } else {

                // Only when main is true does a "mobile" key use the three-argument NameValuePair
                // with the true flag.
                if (main && TextUtils.equals(key, "mobile")) {
                    results.add(NameValuePair(true, key, value.toString()))
                } else {
                    results.add(NameValuePair(key, value.toString()))
                }
            }
        }
        return results
    }

    override fun toString(): String {
        return "Path:$pathUrl , Params:$rawParams"
    }

    val path: String
        get() = pathUrl

    @JvmOverloads
    fun getString(key: String, default: String = ""): String {
        // The default is used both when the key is missing and when the stored value is not a
        // String, because the cast failure becomes null.
        return getStringOrNull(key) ?: default
    }

    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int =
        try {
            // Only a boxed Int passes the cast. A value stored through put(Long) throws here and
            // yields the default.
            paramsContainer[key] as Int? ?: default
        } catch (classCastException: ClassCastException) {
            MLog.e(TAG, "强转异常！！！")
            default
        }

    /**
     * 若空则清除
     * @param key 键
     * @param default 值
     */
    @JvmOverloads
    fun getStringAndRemove(key: String, default: String = ""): String {
        val rtn = getStringOrNull(key)
        // The key is dropped when ObjectUtils.isEmpty reports the value empty, including a
        // missing value.
        if (ObjectUtils.isEmpty(rtn)) {
            remove(key)
        }
        return rtn ?: default
    }

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return try {
            // A Boolean stored as the string "true", for example from build(url), fails the cast
            // and returns the default.
            paramsContainer[key] as Boolean? ?: default
        } catch (classCastException: ClassCastException) {
            MLog.e(TAG, "强转异常！！！")
            default
        }
    }

    fun getStringOrNull(key: String): String? {
        return try {
            // A non-String value, such as an Int from put(Int), gives null rather than its text.
            paramsContainer[key] as String?
        } catch (classCastException: ClassCastException) {
            MLog.e(TAG, "强转异常！！！")
            null
        }
    }

    fun getStringOrEmpty(key: String): String {
        return getStringOrNull(key) ?: ""
    }

    companion object {
        private const val TAG = "PostParam -> "

        /**
         * 实例化空的请求参数列表
         *
         * @return 请求参数列表
         */
        @JvmStatic
        fun build(): RequestParam {
            return RequestParam()
        }

        /**
         * 用给定的参数构建请求
         *
         * @param params 原始参数
         * @return 请求参数
         */
        @JvmStatic
        fun build(params: MutableMap<String, Any?>): RequestParam {
            return RequestParam(params)
        }

        /**
         * build request by url, separating get params of url
         *
         * @param url    url
         * @param strict 为true时丢弃空值参数
         * @return request
         */
        @JvmStatic
        @JvmOverloads
        fun build(url: String, strict: Boolean = false): RequestParam {
            val uri = Uri.parse(url)
            val paramsHashMap: MutableMap<String, Any?> = mutableMapOf()
            for (key in uri.queryParameterNames) {
                val value = uri.getQueryParameter(key)
                //这里要做个判空判断
                val nonNullValue =
                    value != null && !("$value".trim().equals("null", ignoreCase = true)) && "$value".trim().isNotEmpty()
                if (nonNullValue) {
                    paramsHashMap[key] = value
                } else if (!strict) {
                    paramsHashMap[key] = ""
                }
            }
            return RequestParam("/" + uri.host + uri.path, paramsHashMap)
        }
    }
}
