/*
 * A Retrofit interface whose calls each return an RxJava 1 Observable of a parsed model. Two GET
 * calls read the signed-in user and the drive root from Microsoft Graph, authorized by the
 * Authorization header value the caller passes in. The POST calls upload files, start processing,
 * fetch download links and send feedback. The paths are relative, so Retrofit resolves each one
 * against the base URL of the instance that was built from this interface. The companion object
 * holds the candidate base URLs and a source label.
 */
package com.example.pdfreader.http.retrofit

import com.example.pdfreader.http.model.upfiles.DoProcessModel
import com.example.pdfreader.http.model.upfiles.FeedBackModel
import com.example.pdfreader.http.model.upfiles.GetUrls
import com.example.pdfreader.http.model.upfiles.OneDriveModel
import com.example.pdfreader.http.model.upfiles.UpDocMode
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rx.Observable

interface Api {

    /**
     * The access_token argument is sent as the whole Authorization header value, so any scheme
     * prefix that Graph expects must already be part of the string.
     */
    @GET("v1.0/me")
    fun getUserData(
        @Header("Authorization") access_token: String
    ): Observable<OneDriveModel>


    @GET("v1.0/me/drive/root")
    fun getAppFolder(
        @Header("Authorization") access_token: String
    ): Observable<OneDriveModel>

    @POST("pdf/uploadFiles")
    fun UploadPictures(@Body body: RequestBody): Observable<UpDocMode>

    @POST("pdf/doProcess.do")
    fun doProcess(@Body body: RequestBody): Observable<DoProcessModel>

    @POST("pdf/fileDownload")
    fun getDownUrl(@QueryMap json: Map<String, String>): Observable<GetUrls>

    @POST("feedbook/add")
    fun postfeedbook(@Body body: RequestBody): Observable<FeedBackModel>


    companion object {
        /* online start    */
        val IS_ONLINE = false
        val BaseURL_online1: String = "http://api.service-online.example/api/";
        val BaseURL_online: String =
            "https://www.service-online.example/";
        val SOURCE_RELEASE: String = "PDF_RELEASE"

        // This is the Graph host that the v1.0/me paths above resolve against.
        val one_drive = "https://graph.microsoft.com/"


        /* offline start    */
        val BaseURL_offline:String= "https://www.service-staging.example/";
        val BaseURL_offline1:String = "http://203.0.113.21:8183/api/";
        val SOURCE_DEBUG: String = "PDF_DEBUG"


        // IS_ONLINE is a constant false, so API_SERVER_URL, FeelBack and SOURCE all take their
        // offline values. Changing this one flag switches all three together.
        // The system property pdfreader.api.base points the app at another conversion server for a run.
        val API_SERVER_URL: String = System.getProperty("pdfreader.api.base") ?: if (!IS_ONLINE) {
            BaseURL_offline
        } else {
            BaseURL_online
        }

        // FeelBack follows the same IS_ONLINE flag, but it uses the "/api/" hosts and is not
        // affected by the system property override.
        val FeelBack: String = if (
            !IS_ONLINE
        ) {
            BaseURL_offline1
        } else {
            BaseURL_online1
        }

        // SOURCE is the label for the current build mode, either PDF_DEBUG or PDF_RELEASE.
        val SOURCE: String = if (!IS_ONLINE) {
            SOURCE_DEBUG
        } else {
            SOURCE_RELEASE
        }
    }
}
