/*
 * Declares the remote calls as a Retrofit service interface. Each method returns an RxJava
 * Observable that, once subscribed, sends one HTTP request and emits the response parsed into
 * BaseBean or JsonHistorical. Most calls give a full absolute URL in their annotation, which
 * Retrofit uses in place of the client's base URL. Request bodies arrive as ready-made OkHttp
 * RequestBody objects, so callers choose their encoding and content type, except where a @Headers
 * annotation fixes them.
 */
package com.velvovan.app.mvp.model.api;

import com.velvovan.app.mvp.model.entity.BaseBean;
import com.velvovan.app.mvp.model.entity.JsonHistorical;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    /**
     * Annotation values must be compile-time constants, so the URLs are kept as interface fields,
     * which are implicitly public static final.
     */
    String APP_DOMAIN = "https://api.github.com";
    String USER_URL = "http://user.vendor.example/";
    String ALIPAY="http://web.vendor.example/payAliPay/VipCreateOrder";
    String WECHATPAY="http://web.vendor.example/payWeChet/VipPayCreateOrder";
    String VIPMONEY="http://web.vendor.example/WaterMark/GetVIPPrice";
    String HistoricalTime="https://www.ipip5.com/today/api.php?type=json";
    String MESSAGE ="http://master.vendor.example/Download/addcollcet";
    String FEEDBACK="http://music.vendor.example/Feedback.aspx";
    String RECORD="http://web.vendor.example/User/GetVIPFunc";
    String appName="计时器";
    String CANCELLATION = "LogOffUser/LogOff.aspx";

    /**
     * The path is joined at compile time from USER_URL and CANCELLATION, so the two strings must
     * keep exactly one slash between them.
     */
    @POST(USER_URL + CANCELLATION)
    Observable<BaseBean> cancellation(@Body RequestBody body);

    @GET(HistoricalTime)
    Observable<JsonHistorical> HistoricalTime();

    /**
     * The Java parameter names differ from the wire names: acount is sent as userPhone, and
     * appname as appName.
     */
    @GET(RECORD)
    Observable<BaseBean> vipRecord(@Query("userPhone") String acount,@Query("appName") String appname, @Query("version")String version);


    /**
     * The app name goes in the query string while the feedback content travels as the raw body.
     */
    @POST(FEEDBACK)
    Observable<BaseBean> feedback(@Query("APPName")String appname,@Body RequestBody body);
    //判断账户是否要激活
    @GET("http://user.vendor.example/UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(@Query("acount") String acount,@Query("appname")String appname );

    /**
     * Takes only the app name, so the request is the same for every user of one app.
     */
    @GET("http://admin.stats.example/API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname")String appname );
    //注册
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://user.vendor.example/UserCreate/Create.aspx")
    Observable<BaseBean> registerAccount(@Query("APP_Name")String appname,  @Body RequestBody body);
    //获取会员价格
    @GET(VIPMONEY)
    Observable<BaseBean> VIPMONEY(@Query("APPName")String APPName );
    //阿里支付
    @POST(ALIPAY)
    Observable<BaseBean> aliPay(@Body RequestBody body);
    //微信支付
    @POST(WECHATPAY)
    Observable<BaseBean> weChatPay(@Body RequestBody body);
    //消息推送的服务器
    @POST(MESSAGE)
    Observable<BaseBean>  messageService(@Body RequestBody body);
    //首次登陆统计
    @GET("http://admin.stats.example/API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(@Query("Client_type")String Client_type,@Query("pid")String pid,@Query("AppName")String appname);
    /**
     * Sends three query values: the app name, a store name and a version string.
     */
    @GET("http://admin.stats.example/API/DownLoad_Open.aspx")
    Observable<BaseBean>firstOpenStatics(@Query("AppName")String appname,@Query("StoreName")String StoreName,@Query("Version")String Version);

}
