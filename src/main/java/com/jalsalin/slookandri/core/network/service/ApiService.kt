/*
 * Declares the backend endpoints the app calls. Each one is a POST whose JSON reply arrives as a
 * Gson JsonObject inside an RxJava Single, so no request is sent until the Single is subscribed.
 * Methods marked FormUrlEncoded send their parameters as form fields, and the others send no form
 * body.
 */
package com.jalsalin.slookandri.core.network.service

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Callers get an implementation from RetrofitClient.api, which builds it lazily with a Gson
 * converter and an RxJava 3 call adapter.
 */
interface ApiService {

    //发送验证码
    @FormUrlEncoded
    @POST("/api/user/sendemail")
    fun sendEmailCode(
        @Field("to_email") email: String,
    ): Single<JsonObject>

    //邮箱登录
    @FormUrlEncoded
    @POST("/api/user/emaillogin")
    fun emaillogin(
        @Field("to_email") email: String,
        @Field("code") code: String,
    ): Single<JsonObject>

    /**
     * This method takes no parameters and has no FormUrlEncoded marker, so the request carries no
     * form fields. The other parameterless calls below work the same way.
     */
    @POST("/api/index/webReadablesConf")
    fun webReadablesConf(
    ): Single<JsonObject>

    // js
    @POST("/api/appconfig/systemscripts")
    fun jsScripts(
    ): Single<JsonObject>

    // 恶意拦截集合
    @POST("/api/appconfig/badurls")
    fun badUrls(
    ): Single<JsonObject>

    // love列表
    @POST("/api/index/webLove")
    fun webLove(
    ): Single<JsonObject>

    // search列表
    @POST("/api/index/searchEnginConfig")
    fun searchEnginConfig(
    ): Single<JsonObject>

    // 搜索提示v5
    @POST("/api/search/searchtips_v5")
    @FormUrlEncoded
    fun searchTips(
        @Field("key") key: String
    ): Single<JsonObject>

    // 搜索列表v5
    @POST("/api/search/searchkey_v5")
    @FormUrlEncoded
    fun searchList(
        @Field("key") key: String
    ): Single<JsonObject>

    // getSiteConfig
    @FormUrlEncoded
    @POST("/api/websiteconfig/website_config_v4")
    fun siteConfig(
        @Field("url") url: String
    ): Single<JsonObject>

    // 应用配置
    @FormUrlEncoded
    @POST("/api/appconfig/appconfig")
    fun getAppConfig(
        @Field("platform") platform: String
    ): Single<JsonObject>

    // 搜索热词
    @POST("/api/search/searchhot_v5")
    fun getSearchHot(
    ): Single<JsonObject>

    // User-Agent
    @FormUrlEncoded
    @POST("/api/appconfig/useragent")
    fun getUserAgent(
        @Field("platform") platform: String
    ): Single<JsonObject>

    // 设备上报
    @FormUrlEncoded
    @POST("/api/appconfig/report")
    fun report(
        @FieldMap fields: Map<String, @JvmSuppressWildcards Any>
    ): Single<JsonObject>



}
