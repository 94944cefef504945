// Stand-in for the MVP base library's repository manager (com.jess.arms, not served by any registry):
// hands out Retrofit services (RxJava2 adapter, Gson converter) over one OkHttp client.
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    /**
     * Setting that points every request at another server (scheme, host and port, e.g. a local
     * replacement); path and query stay. Unset: the absolute URLs of the service interfaces are used.
     */
    public static final String API_BASE_PROPERTY = "velvovan.api.base";

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
        String base = System.getProperty(API_BASE_PROPERTY);
        this.retrofit = new Retrofit.Builder()
                .baseUrl(base != null ? base : "http://localhost/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    static Request redirect(Request request) {
        String base = System.getProperty(API_BASE_PROPERTY);
        HttpUrl target = base == null ? null : HttpUrl.parse(base);
        if (target == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
