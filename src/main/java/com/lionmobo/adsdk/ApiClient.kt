/*
 * Fetches the remote config by running a blocking GET of BASE_URL/config and parsing the body with
 * fastjson; get is the shared request helper that the other API classes also call.
 */
package com.lionmobo.adsdk

import com.alibaba.fastjson.JSON
import io.reactivex.Observable
import okhttp3.Request
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.ConfigBean
import java.io.IOException

/** The app's API: the remote config, fetched through the app's OkHttpClient. */
class ApiClient private constructor() {

    /**
     * fromCallable waits for a subscription and then runs the request on the subscribing thread; a
     * thrown IOException or parse error reaches onError.
     */
    fun getConfig(): Observable<ConfigBean> = Observable.fromCallable {
        JSON.parseObject(get("$BASE_URL/config"), ConfigBean::class.java)
    }

    /**
     * Blocks the calling thread. A non-2xx response throws IOException carrying its code and
     * message, and use closes the response on every path.
     */
    internal fun get(url: String): String {
        App.instance.okHttpClient!!.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw IOException("${it.code} ${it.message}")
            return it.body!!.string()
        }
    }

    companion object {
        const val BASE_URL = "https://api.example"

        private val client by lazy { ApiClient() }

        @JvmStatic
        fun getInstance() = client
    }
}
