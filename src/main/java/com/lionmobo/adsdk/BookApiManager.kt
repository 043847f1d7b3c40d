package com.lionmobo.adsdk

import com.alibaba.fastjson.JSON
import io.reactivex.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.entities.SearchBook

/** The book API on the app's API host: the category list and the books of a category. */
class BookApiManager private constructor() {

    fun getCategoryList(): Observable<CategoryListBean> = Observable.fromCallable {
        JSON.parseObject(ApiClient.getInstance().get("${ApiClient.BASE_URL}/category/list"), CategoryListBean::class.java)
    }

    /** A page ([start], [limit]) of the books of [gender] and [major] that match [keyword], in [sort] order. */
    fun getCategoryBooks(
        gender: String, sort: String, major: String, keyword: String, start: Int, limit: Int
    ): Observable<List<SearchBook>> = Observable.fromCallable {
        val url = "${ApiClient.BASE_URL}/category/books".toHttpUrl().newBuilder()
            .addQueryParameter("gender", gender).addQueryParameter("sort", sort)
            .addQueryParameter("major", major).addQueryParameter("keyword", keyword)
            .addQueryParameter("start", start.toString()).addQueryParameter("limit", limit.toString())
            .build()
        JSON.parseArray(ApiClient.getInstance().get(url.toString()), SearchBook::class.java)
    }

    companion object {
        private val manager by lazy { BookApiManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
