/*
 * Builds and caches three Retrofit instances, each aimed at a different base URL taken from
 * Api.Companion. All three share one recipe: an OkHttpClient with a body-level logging
 * interceptor, a header interceptor, the same timeouts and a hostname verifier, plus Gson
 * conversion and RxJava call adapters. Each accessor builds its instance on the first call, stores
 * it in a static field and returns that same object afterwards. retrofit1 and retrofit2 copy the
 * CommentModel header map into every request, while retrofit() passes requests through unchanged.
 * Nothing synchronizes the first build, so two threads calling at once may each build an instance,
 * and the last assignment wins.
 */
package com.example.pdfreader.http.retrofit;

import android.annotation.SuppressLint;

import com.example.pdfreader.http.model.CommentModel;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClient {
    /**
     * Cache for retrofit(). Because the field is public, setting it back to null makes the next
     * retrofit() call build a fresh client.
     */
    public static Retrofit mRetrofit;
    public static Retrofit mRetrofit1,mRetrofit2;
    /**
     * Seconds, applied to the connect, read and write timeouts. It is read only while a client is
     * being built, so changing it later does not affect instances that are already cached.
     */
    public static int TIMEOUT = 60;

    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return sSLSocketFactory;
    }

    /**
     * Lazily builds the client for the API server URL. Requests go out exactly as the Retrofit
     * service interface defines them, with no extra headers.
     */
    public static Retrofit retrofit() {
        if (mRetrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((message) -> {
                new StringBuilder().append("Message : ").append(message);
            });


            // At BODY level the interceptor reads the headers and full body of every request and
            // response to produce its log lines.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Interceptor headerInterceptor = (chain) -> {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                request = requestBuilder.build();
                return chain.proceed(request);
            };

            // Application interceptors run in the order they are added. Logging is therefore first
            // and sees the request before the header interceptor runs.
            OkHttpClient okHttpClient = (new OkHttpClient.Builder())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout((long)TIMEOUT, TimeUnit.SECONDS).readTimeout((long)TIMEOUT, TimeUnit.SECONDS).writeTimeout((long)TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(headerInterceptor).hostnameVerifier(new AppClient.TrustAllHostnameVerifier()).build();
            // Retrofit rejects a base URL whose path does not end in '/'. The builder throws
            // IllegalArgumentException in that case, so the value from Api.Companion must keep a
            // trailing slash.
            mRetrofit = (new Retrofit.Builder())
                    .baseUrl(Api.Companion.getAPI_SERVER_URL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient).build();
        }

        return mRetrofit;
    }


    /**
     * Same build as retrofit(), but against the feedback base URL, and it adds headers from
     * CommentModel to each request.
     */
    public static Retrofit retrofit1() {
        if (mRetrofit1 == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((message) -> {
                new StringBuilder().append("Message : ").append(message);
            });


            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            Interceptor headerInterceptor = chain -> {
                Request request;
                CommentModel.getInstant();
                // The map is fetched inside the interceptor, so it is read again on every request.
                // Changes to its contents apply to the next call without rebuilding the client.
                Map<String, String> responseMap = CommentModel.getHashMap();

                Request.Builder requestBuilder = chain.request().newBuilder();
                for (String key : responseMap.keySet()) {
                    // header() replaces any header of the same name, so map entries override
                    // headers set on the service method. An empty map leaves the request
                    // unchanged, and OkHttp rejects a null value with an exception.
                    requestBuilder.header(key, responseMap.get(key));
                }
                request = requestBuilder.build();
                Response response = chain.proceed(request);
                return response;
            };

            // Because logging is added first, the logged request does not include the CommentModel
            // headers that the next interceptor adds.
            OkHttpClient okHttpClient = (new OkHttpClient.Builder())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout((long)TIMEOUT, TimeUnit.SECONDS).readTimeout((long)TIMEOUT, TimeUnit.SECONDS).writeTimeout((long)TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(headerInterceptor).hostnameVerifier(new AppClient.TrustAllHostnameVerifier()).build();
            mRetrofit1 = (new Retrofit.Builder())
                    .baseUrl(Api.Companion.getFeelBack())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient).build();
        }

        return mRetrofit1;
    }

    /**
     * Identical to retrofit1() except that the base URL comes from getOne_drive(), and the result
     * is cached separately in mRetrofit2.
     */
    public static Retrofit retrofit2() {
        if (mRetrofit2 == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((message) -> {
                new StringBuilder().append("Message : ").append(message);
            });


            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            Interceptor headerInterceptor = chain -> {
                Request request;
                CommentModel.getInstant();
                Map<String, String> responseMap = CommentModel.getHashMap();

                Request.Builder requestBuilder = chain.request().newBuilder();
                for (String key : responseMap.keySet()) {
                    requestBuilder.header(key, responseMap.get(key));
                }
                request = requestBuilder.build();
                Response response = chain.proceed(request);
                return response;
            };

            OkHttpClient okHttpClient = (new OkHttpClient.Builder())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout((long)TIMEOUT, TimeUnit.SECONDS).readTimeout((long)TIMEOUT, TimeUnit.SECONDS).writeTimeout((long)TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(headerInterceptor).hostnameVerifier(new AppClient.TrustAllHostnameVerifier()).build();
            mRetrofit2 = (new Retrofit.Builder())
                    .baseUrl(Api.Companion.getOne_drive())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient).build();
        }

        return mRetrofit2;
    }

    private static void trustAllHosts() {
        X509TrustManager manager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        TrustManager[] trustAllCerts = new TrustManager[]{manager};

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        /**
         * The constructor is private, so only AppClient itself can create the verifier that its
         * three client builders install.
         */
        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Checks the host name against the server certificate
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public static class TrustAllManager implements X509TrustManager {
        private TrustAllManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
