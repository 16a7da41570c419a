/*
 * Runs the reader's background work: copying picked documents into per-type app folders,
 * password-protecting PDFs, rendering pages to JPEG thumbnails and share images, loading document,
 * page and bookmark lists from the history database, mailing feedback, and a remote conversion
 * chain of upload, process, URL polling and download. Local jobs are written as
 * Observable.OnSubscribe bodies that addSubscriptions runs on the computation scheduler and
 * delivers to a CallBack on the main thread, while network stages go through addSubscription with
 * SubscriberCallBack adapters. List loaders emit a whole list first and then start one job per
 * item, whose results reach a second callback one at a time. The shared handler, runnable and
 * progress fields drive a simulated progress counter that UploadPictures restarts at each stage,
 * so each stage must stop the old tick before starting a new one.
 */
package com.example.pdfreader.http.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.http.model.upfiles.DoProcessModel;
import com.example.pdfreader.http.model.upfiles.GetUrls;
import com.example.pdfreader.http.model.upfiles.OneDriveModel;
import com.example.pdfreader.http.model.upfiles.UpDocMode;
import com.example.pdfreader.http.retrofit.Api;
import com.example.pdfreader.http.rxjava.ApiCallback;
import com.example.pdfreader.http.rxjava.SubscriberCallBack;
import com.example.pdfreader.models.BookmarkData;
import com.example.pdfreader.models.FolderData;
import com.example.pdfreader.models.PDFPage;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.models.ThumbnailData;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.xmzss.pdfreader.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.ClassNode;
import unnamed.ConfigLoader;
import unnamed.ConfigSource;
import unnamed.TlsSocketFactory;
import unnamed.ListenerDispatcher;
import unnamed.ImageItem;
import unnamed.MailMessage;
import unnamed.MailSession;
import unnamed.SerializableBase;
import unnamed.PdfTools2;
import unnamed.Response2;
import unnamed.PathUtils;
import unnamed.PdfHistoryDatabase;
import unnamed.AppException2;
import unnamed.BitmapPdfWriter;
import unnamed.DocumentNode;
import unnamed.UriFileSource;
import unnamed.UriPathHelper;

/**
 * Single shared instance reached through getInstant. Most public operations only start work and
 * return at once, and their results arrive later through the callbacks passed in.
 */
public class CommentModel extends IBaseModel implements ICommentModel {
    /**
     * Created by the first getInstant call and then reused, so the handler, runnable and progress
     * state below are shared by all callers.
     */
    private static CommentModel commentModel = null;

    private CommentModel() {
    }

    public static CommentModel getInstant() {
        if (commentModel == null) {
            commentModel = new CommentModel();
        }
        return commentModel;
    }
    private static SimpleDateFormat timeFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that first
     * calls getInstant, and star's ticks run on that thread.
     */
    Handler handler=new Handler();
    /**
     * The one pending progress tick. star reuses it while it is non-null, so code that wants a new
     * ceiling must first remove it from the handler and then set it to null.
     */
    Runnable runnable;
    /**
     * Percentage reported through onPress. The conversion chain sets it to 0, 15, 24, 34 and 50 at
     * stage boundaries, star raises it by one per tick, and download maps the bytes received onto
     * 50 to 100.
     */
    int progress=0;
    /**
     * Runs the body's call on the computation scheduler and, on the main thread, passes each
     * onNext to onSuccess with an empty message and onError to onFailure with the error's message.
     * A body that emits several items causes several onSuccess calls. After the first onError or
     * onCompleted, RxJava's operators ignore later events from the body, which is why bodies can
     * call onCompleted after onError without a second callback.
     */
    private <T> void addSubscriptions(Observable.OnSubscribe poSubscribe, CallBack<T> UpLoadCallBack){
        Subscription subscription= Observable.create(poSubscribe)
                .subscribeOn(Schedulers.computation())                   //在异步线程进行一些耗时操作
                .observeOn(AndroidSchedulers.mainThread())         //将返回的结果交付到主线程
                .subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UpLoadCallBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(T t) {
                        UpLoadCallBack.onSuccess(t, "");
                    }
                });
        // Created on first use. Holding every subscription in one CompositeSubscription lets them
        // all be unsubscribed together.
        if (mCompositeSubscription==null){
            mCompositeSubscription= new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Unwraps the server's Bean envelope. A successful bean passes on its result and message with
     * the flag true. A failed bean with code 500 or 510 reports a fixed login-expired message
     * instead of the server text, and any other code forwards the server message. Transport errors
     * forward their own message.
     */
    private <T> void addSubscriptions(Observable poSubscribe, UpLoadCallBack<Object> UpLoadCallBack){
        addSubscription(poSubscribe, new SubscriberCallBack<>(new ApiCallback<Bean>() {
                    @Override
                    public void onSuccess(Bean model) {
                        if (model.isSuccess()) {
                            UpLoadCallBack.onSuccess(model.getResult(),true, model.getMessage());

                        }else {
                                int code = model.getCode();
                                if (code == 500 || code == 510) {
                                    UpLoadCallBack.onFailure("登录已失效，请重新登录");
                                } else {
                                    UpLoadCallBack.onFailure(model.getMessage());
                                }
                            }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        UpLoadCallBack.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Passes the upload result on unchanged, with the flag true and an empty tip. It is the first
     * stage of UploadPictures.
     */
    private <T> void upDoc(Observable<UpDocMode> poSubscribe, UpLoadCallBack<UpDocMode> UpLoadCallBack){
        addSubscription(poSubscribe, new SubscriberCallBack<>(new ApiCallback<UpDocMode>() {
                    @Override
                    public void onSuccess(UpDocMode model) {
                        UpLoadCallBack.onSuccess(model,true,"");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        UpLoadCallBack.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
    /**
     * Fakes progress while a remote stage runs. Each call posts the runnable 500 ms ahead, and
     * each run adds one to progress, reports it and calls star again, until progress reaches max.
     * Starting from 0 with max 15, that is 15 ticks, about 7.5 s. The runnable keeps the max and
     * the callback of the call that created it, because later calls reuse it while it is non-null.
     */
    public void star(UpLoadCallBack<String> UpLoadCallBack, final int max) {

        if (runnable == null){

            runnable= new Runnable() {
                @Override
                public void run() {
                    // 开始执行
                    if (progress>=max) {
                        // Stopping here leaves runnable non-null but not posted. A later star call
                        // with another max would still tick toward this old max unless runnable is
                        // cleared first.
                        return;
                    }
                    progress++;
                    UpLoadCallBack.onPress(progress);
                    star( UpLoadCallBack, max);

                }
            };
        }

        // Each call adds one more posting. Calling star while a tick is already queued starts a
        // second chain and doubles the rate, which is why the stages call removeCallbacks first.
        handler.postDelayed(runnable, 500);// 开始Timer

    }

    /**
     * Runs the writer's export off the main thread, then passes the given path to the callback.
     */
    public void savePdf(final String path, final BitmapPdfWriter writer, CallBack<String> UpLoadCallBack) {

        addSubscriptions(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                writer.export();

                subscriber.onNext(path);
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Password-protects the PDF at path in place. PDFBox loads the file and applies a
     * StandardProtectionPolicy that uses the same password as both owner and user password, a
     * 128-bit key and a default AccessPermission; the result is saved to memory. The same path is
     * reopened for writing only after the document is closed, so the source is not truncated while
     * the loaded document still has it open.
     */
    public void encryption(final String path, final String pwd, CallBack<String> UpLoadCallBack) {
        addSubscriptions(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                File file = new File(path);

                try {
                    // 读取源pdf文件
                    PDDocument document = PDDocument.load(file);
                    ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
                    try {
                        // SDK中的权限设置
                        AccessPermission accessPermission = new AccessPermission();
                        //StandardProtectionPolicy参数为 所有者密码,用户密码,权限accessPermission
                        StandardProtectionPolicy standardProtectionPolicy = new StandardProtectionPolicy(pwd, pwd, accessPermission);
                        standardProtectionPolicy.setEncryptionKeyLength(128);//设置密钥长度
                        standardProtectionPolicy.setPermissions(accessPermission);
                        document.protect(standardProtectionPolicy);
                        // 生成加密后的pdf文件
                        document.save(encrypted);
                    } finally {
                        // Runs even when protect or save throws. The IOException then reaches the
                        // outer catch, and the file on disk is left as it was because nothing has
                        // been written yet.
                        document.close();
                    }
                    // Opening this stream truncates the original file, and the whole encrypted
                    // copy is then written from the buffer.
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        encrypted.writeTo(out);
                    }
                    subscriber.onNext(path);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only the message is carried over. The onCompleted that follows is ignored
                    // after an error.
                    subscriber.onError(new Throwable(e.getMessage()));
                }

                subscriber.onCompleted();

            }
        }, UpLoadCallBack);
    }

    /**
     * Asks a UriFileSource, built over the application context with no parent, for the uri's
     * display name. A null uri returns null without touching the resolver.
     */
    public static String getFileRealNameFromUri(Uri uri) {
        if (uri == null) return null;
        DocumentNode documentFile = new UriFileSource(null, AllPDFApplication.instance.getApplicationContext(), uri);
        String fileName = documentFile.getName();
        return fileName;
    }

    /**
     * Looks up the type by the path's extension in the JDK's file name map. An empty path, or an
     * extension the map doesn't know, falls back to application/octet-stream. Used for the upload
     * part in UploadPictures.
     */
    private static MediaType getMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        if (!TextUtils.isEmpty(path)) {
            contentTypeFor = fileNameMap.getContentTypeFor(path);
        }
        if (TextUtils.isEmpty(contentTypeFor)) {
            contentTypeFor = "application/octet-stream";
        }
        return MediaType.parse(contentTypeFor);
    }

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private static final MediaType FILES = MediaType.parse("multipart/form-data");

    /**
     * Copies a picked document into the app's folder for its type. When the uri resolves to a file
     * path, the file is read directly; otherwise the stream copy in saveUriFile1 takes over.
     * Extensions ppt and pptx go to the Ppt folder, doc and docx to Word, xls and xlsx to Excel,
     * and pdf or anything else to the Pdf folder. For example, a resolved path ending in
     * report.docx becomes getWordDir() + report.docx, overwriting any file of that name.
     */
    public void saveUriFile(Uri uri, CallBack<String> UpLoadCallBack) {

        String path = UriPathHelper.getPathFromUri(AllPDFApplication.instance,uri);
        // Some uris cannot be resolved to a path; those are copied through the content resolver
        // instead.
        if (path == null){

            saveUriFile1( uri, UpLoadCallBack);
        }else {
            addSubscriptions(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {

                    try {
                        uri.toString();
                        File file = new File(path);//获得输入流
                        // Opened before the target is chosen. The same-file branch closes it by
                        // hand, and the copy closes it through try-with-resources.
                        InputStream input = new FileInputStream(file);
                        String name = file.getName();
                        String typeSuffix = PathUtils.getFileExtension(name);
                        String imageUrl = PathUtils.getPdfDir() + name;
                        // The switch only changes the folder. The initial Pdf-folder value stands
                        // for pdf and for every unlisted extension.
                        switch (typeSuffix) {
                            case "ppt":
                            case "pptx":
                                imageUrl = PathUtils.getPptDir() + name;
                                break;
                            case "doc":
                            case "docx":
                                imageUrl = PathUtils.getWordDir() + name;
                                break;
                            case "xls":
                            case "xlsx":
                                imageUrl = PathUtils.getExcelDir() + name;
                                break;
                            case "pdf":
                                imageUrl = PathUtils.getPdfDir() + name;
                                break;
                            default:
                                break;
                        }
                        //如果存在同名文件 则覆盖
                        file = new File(imageUrl);
                        // Creates an empty target if none exists. A failure is only printed, since
                        // the FileOutputStream below creates or truncates the file anyway.
                        if (!file.isFile()) {
                            try {
                                file.createNewFile();
                            } catch (IOException e) {

                                e.printStackTrace();
                            }
                        }
                        // A file already in its place in the app's folder is not copied onto itself (that would empty it)
                        if (new File(path).getCanonicalPath().equals(new File(imageUrl).getCanonicalPath())) {
                            // Canonical paths resolve symbolic links and relative parts, so two
                            // spellings of the same file compare equal.
                            input.close();
                            subscriber.onNext(imageUrl);
                            subscriber.onCompleted();
                            return;
                        }

                        // Copied in 1 KB chunks with a flush after each write. Try-with-resources
                        // closes both streams even if a read or write fails.
                        byte[] buffer = new byte[1024];
                        try (InputStream in = input; FileOutputStream FOS = new FileOutputStream(imageUrl)) {
                            int len=0;
                            // 一直读取数据
                            while ((len = in.read(buffer)) != -1) {
                                // 写文件
                                FOS.write(buffer, 0, len);
                                FOS.flush();
                            }
                        }
                        // The path is passed on before the media scan is requested.
                        subscriber.onNext(imageUrl);

                        //通知媒体库扫描新文件
                        MediaScannerConnection.scanFile(AllPDFApplication.instance.getApplicationContext(), new String[]{imageUrl}, new String[]{"application/"+typeSuffix}, null);

                    } catch (FileNotFoundException e) {
                        // Both failures keep only the exception's message. The onCompleted that
                        // follows is dropped after onError.
                        subscriber.onError(new Throwable(e.getMessage()));
                    } catch (IOException e) {
                        subscriber.onError(new Throwable(e.getMessage()));
                    }
                    subscriber.onCompleted();

                }
            }, UpLoadCallBack);
        }


    }
    /**
     * Stream copy used when a uri has no file path. The bytes come from the content resolver and
     * the name from the uri's display name; the file is then placed by extension exactly as in
     * saveUriFile.
     */
    public void saveUriFile1(Uri uri, CallBack<String> UpLoadCallBack) {
            addSubscriptions(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {

                    try {
                        InputStream input = AllPDFApplication.instance.getContentResolver().openInputStream(uri);
                        String name = getFileRealNameFromUri(uri);
                        if (name != null) {
                            // Only the last path segment of the display name is kept, so a name
                            // such as a/b.pdf is written as b.pdf inside the chosen folder.
                            name = new File(name).getName();
                        }
                        String typeSuffix = PathUtils.getFileExtension(name);
                        String imageUrl = PathUtils.getPdfDir() + name;

                        switch (typeSuffix) {
                            case "ppt":
                            case "pptx":
                                imageUrl = PathUtils.getPptDir() + name;
                                break;
                            case "doc":
                            case "docx":
                                imageUrl = PathUtils.getWordDir() + name;
                                break;
                            case "xls":
                            case "xlsx":
                                imageUrl = PathUtils.getExcelDir() + name;
                                break;
                            case "pdf":
                                imageUrl = PathUtils.getPdfDir() + name;
                                break;
                            default:
                                break;
                        }
                        // The app's own share of a file already in its place is not copied onto itself (that would empty it)
                        if (uri.equals(FileProvider.getUriForFile(AllPDFApplication.instance, "com.xmzss.pdfreader.fileprovider", new File(imageUrl)))) {
                            input.close();
                            subscriber.onNext(imageUrl);
                            subscriber.onCompleted();
                            return;
                        }

                        // Copied in 1 KB chunks, flushed after each write, and both streams are
                        // closed by try-with-resources.
                        byte[] buffer = new byte[1024];
                        try (InputStream in = input; FileOutputStream FOS = new FileOutputStream(imageUrl)) {
                            int len = 0;
                            // 一直读取数据
                            while ((len = in.read(buffer)) != -1) {
                                // 写文件
                                FOS.write(buffer, 0, len);
                                FOS.flush();
                            }
                        }
                        subscriber.onNext(imageUrl);

                        //通知媒体库扫描新文件
                        MediaScannerConnection.scanFile(AllPDFApplication.instance.getApplicationContext(), new String[]{imageUrl}, new String[]{"application/" + typeSuffix}, null);

                    } catch (FileNotFoundException e) {
                        // A uri that can no longer be opened ends here with its message.
                        subscriber.onError(new Throwable(e.getMessage()));
                    } catch (IOException e) {
                        subscriber.onError(new Throwable(e.getMessage()));
                    }
                    subscriber.onCompleted();

                }
            }, UpLoadCallBack);


    }

    /**
     * Variant for PDFs. A resolved path is always copied into the Pdf folder whatever its
     * extension, and only a .pdf target is announced to the media scanner. A uri without a path
     * goes to saveUriFile1, which does pick the folder by extension.
     */
    public void saveUriPdf(Activity activity,Uri uri, CallBack<String> UpLoadCallBack) {

        // The activity, not the application, is used to resolve the uri to a path.
        String path = UriPathHelper.getPathFromUri(activity,uri);
        if (path == null){
            saveUriFile1( uri, UpLoadCallBack);
        }else {
        addSubscriptions(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                try {

                    File file = new File(path);//获得输入流
                    InputStream input = new FileInputStream(file);
                    String name = file.getName();

                    // There is no extension switch here, so report.docx would land in the Pdf
                    // folder as report.docx.
                    String imageUrl = PathUtils.getPdfDir() + name;
                    //如果存在同名文件 则覆盖
                    file = new File(imageUrl);
                    if (!file.isFile()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }
                    }
                    // Same canonical-path check as in saveUriFile, because copying a file onto
                    // itself would truncate it first.
                    if (new File(path).getCanonicalPath().equals(new File(imageUrl).getCanonicalPath())) {
                        input.close();
                        subscriber.onNext(imageUrl);
                        subscriber.onCompleted();
                        return;
                    }

                    byte[] buffer = new byte[1024];
                    try (InputStream in = input; FileOutputStream FOS = new FileOutputStream(imageUrl)) {
                        int len=0;
                        // 一直读取数据
                        while ((len = in.read(buffer)) != -1) {
                            // 写文件
                            FOS.write(buffer, 0, len);
                            FOS.flush();
                        }
                    }
                    subscriber.onNext(imageUrl);

                    // Only pdf targets are scanned, with a fixed application/pdf type.
                    if (PathUtils.getFileExtension(imageUrl).equals("pdf")) {
                        //通知媒体库扫描新文件
                        MediaScannerConnection.scanFile(AllPDFApplication.instance.getApplicationContext(), new String[]{imageUrl}, new String[]{"application/pdf"}, null);
                    }
                } catch (FileNotFoundException e) {
                    e.getMessage();
                    subscriber.onError(new Throwable(e.getMessage()));
                } catch (IOException e) {
                    e.getMessage();
                    subscriber.onError(new Throwable(e.getMessage()));
                }
                subscriber.onCompleted();

            }
        }, UpLoadCallBack);
    }

    }
    /**
     * Sends feedback as mail on a new plain thread rather than through Rx, so the callback runs on
     * that background thread and any UI work in it must be posted to the main thread. The sender
     * account, its password and the recipient come from the remote config nodes user, pass and
     * address. content becomes the subject and code the body. Every caught failure reports an
     * empty message.
     */
    public void feedback(String content,String code,CallBack<String> UpLoadCallBack){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 1.生成邮件服务器的配置文件对象
                // The system properties pdfreader.mail.config, pdfreader.mail.host and pdfreader.mail.port
                // point the page and the server at others for a run.
                ConfigSource source = ConfigLoader.fromUrl(System.getProperty("pdfreader.mail.config", "https://www.mail-config.example/email.html"));
                // Only the three exception types below are caught. Any other exception ends the
                // thread without calling back.
                try {
                    // 2.邮件服务器属性
                    Properties props = new Properties();
                    props.setProperty("mail.debug", "true");
                    props.setProperty("mail.smtp.auth", "true");
                    // Host and port use these defaults unless the system properties override them.
                    // Port 465 expects TLS from the first byte, hence ssl.enable below.
                    props.setProperty("mail.host", System.getProperty("pdfreader.mail.host", "smtp.qq.com"));
                    props.setProperty("mail.smtp.port", System.getProperty("pdfreader.mail.port", "465"));
                    props.setProperty("mail.transport.protocol", "smtp");

                    // Certificate checking stays on, because trust-all is switched off before the
                    // factory is handed to the session.
                    TlsSocketFactory sf = new TlsSocketFactory();
                    sf.setTrustAll(false);
                    props.put("mail.smtp.ssl.enable","true");
                    props.put("mail.smtp.ssl.socketFactory",sf);

                    MailSession session =  MailSession.getInstance(props);

                    // 3.创建邮件对象
                    MailMessage msg = new MailMessage(session);

                    // 设置邮件的标题
                    msg.setSubject(content);

                    // 设置邮件的内容
                    msg.setText(code);

                    ClassNode parent = source.get();
                    ClassNode usernameNode = parent.getChild("user");
                    ClassNode passNode = parent.getChild("pass");
                    ClassNode addressNode = parent.getChild("address");


                    // 设置邮件的发送者
                    msg.setFrom(new Response2(usernameNode.getValue()));

                    //3、创建传输对象
                    ListenerDispatcher ts = session.getTransport();

                    //4、连接服务器
                    ts.connect(usernameNode.getValue(), passNode.getValue());
                    //5、发件
                    ts.handle(msg,new SerializableBase[]{new Response2(addressNode.getValue())});
                    //6、关闭连接
                    ts.close();
                    UpLoadCallBack.onSuccess("","");
                } catch (AppException2 e) {
                    e.printStackTrace();
                    UpLoadCallBack.onFailure("");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                    UpLoadCallBack.onFailure("");
                } catch (IOException e) {
                    e.printStackTrace();
                    UpLoadCallBack.onFailure("");
                }


            }
        });
        thread.start();

    }
    /**
     * Builds an identification map: the app version name, x-os as Android plus the release (for
     * example Android 13), the system language code, the platform build ID, a device unique id,
     * and the source value from Api. A new map is made on each call.
     */
    public static Map<String, String> getHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("x-version", AppUtils.getAppVersionName());
        map.put("x-os", String.format("%s %s", "Android", android.os.Build.VERSION.RELEASE));
        map.put("x-lang", LanguageUtils.getSystemLanguage().getLanguage());
        map.put("x-device", android.os.Build.ID);
        map.put("uniqueID", DeviceUtils.getUniqueDeviceId());
        map.put("source", Api.Companion.getSOURCE());
        return map;
    }
    /**
     * Converts the file at path remotely and saves the result locally. The file is uploaded as the
     * form part files, named by the current time in milliseconds. On success, doProcess is asked
     * for the conversion chosen by newType, getFileUrls polls until a download URL exists, and
     * download writes the result into the folder for the output type. A failure at any stage goes
     * straight to onFailure, and the final onSuccess carries the saved path.
     */
    public void UploadPictures(String path,int newType,  UpLoadCallBack<String> UpLoadCallBack){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        File file = new File(path);
        builder.addFormDataPart("files", (new Date().getTime())+"", RequestBody
                .create(getMimeType(path), file));
        MultipartBody body = builder.build();
        // Resets the shared counter and starts faking progress up to 15 while the upload runs.
        progress=0;
        star(UpLoadCallBack,15);

        upDoc(apiStores.UploadPictures(body), new UpLoadCallBack<UpDocMode>() {
            @Override
            public void onSuccess(UpDocMode returnModel, boolean isSucess, String endTip) {
                // Each stage jumps progress to its floor, removes the pending tick and clears
                // runnable, then calls star with the next ceiling (25, 35, 50). Without clearing,
                // star would reuse the old runnable and its old ceiling.
                progress=15;
                UpLoadCallBack.onPress(progress);
                handler.removeCallbacks(runnable);
                runnable = null;
                star(UpLoadCallBack,25);
                doProcess(returnModel, newType, new UpLoadCallBack<DoProcessModel>() {
                    @Override
                    public void onSuccess(DoProcessModel returnModel, boolean isSucess, String endTip) {
                        // Set to 24, below the previous ceiling of 25, so the next tick reports 25
                        // on its way to 35.
                        progress=24;
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        star(UpLoadCallBack,35);
                        String index = returnModel.getIndex();
                        getFileUrls(returnModel, new UpLoadCallBack<GetUrls>() {
                            @Override
                            public void onSuccess(GetUrls returnModel, boolean isSucess, String endTip) {
                                progress=34;

                                handler.removeCallbacks(runnable);
                                runnable = null;
                                star(UpLoadCallBack,50);
                                // The output name keeps the input's base name with the new
                                // extension. For example, /x/report.pdf with newType 33 becomes
                                // getWordDir() + report.docx. 34 gives an xlsx in Excel, 35 a pptx
                                // in Ppt, 3 a doc in Word, and 101, 102 or 103 a pdf in Pdf.
                                String baseName = PathUtils.getFileNameWithoutExtension(path);
                                // For any other newType, the target stays the bare Pdf folder path
                                // and the extension stays empty.
                                String fileName = PathUtils.getPdfDir();
                                String extension = "";
                                switch (newType) {
                                    case 33:
                                        fileName = PathUtils.getWordDir() + baseName + ".docx";
                                        extension = "docx";
                                        break;
                                    case 34:
                                        fileName = PathUtils.getExcelDir() + baseName + ".xlsx";
                                        extension = "xlsx";
                                        break;
                                    case 35:
                                        fileName = PathUtils.getPptDir() + baseName + ".pptx";
                                        extension = "pptx";
                                        break;
                                    case 3:
                                        fileName = PathUtils.getWordDir() + baseName + ".doc";
                                        extension = "doc";
                                        break;
                                    case 102:
                                    case 101:
                                    case 103:
                                        fileName = PathUtils.getPdfDir() + baseName + ".pdf";
                                        extension = "pdf";
                                        break;
                                }
                                final String finalExtension = extension;
                                download(returnModel.getUrl(), fileName, new UpLoadCallBack<String>() {
                                    @Override
                                    public void onSuccess(String returnModel, boolean isSucess, String endTip) {

                                        // The finished file is announced to the media scanner with
                                        // the MIME type the platform maps from the chosen
                                        // extension.
                                        MediaScannerConnection.scanFile(AllPDFApplication.instance, new String[]{returnModel}, new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(finalExtension)}, null);

                                        UpLoadCallBack.onSuccess(returnModel, true, endTip);

                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        UpLoadCallBack.onFailure(error);
                                    }


                                    @Override
                                    public void onPress(int progress) {
                                        // Only download reports real progress, from 50 to 100. The
                                        // inner stages' onPress handlers are empty because the
                                        // ticker reports for them.
                                        UpLoadCallBack.onPress(progress);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String error) {
                                UpLoadCallBack.onFailure(error);
                            }

                            @Override
                            public void onPress(int progress) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(String error) {
                        UpLoadCallBack.onFailure(error);
                    }

                    @Override
                    public void onPress(int progress) {

                    }
                });
            }
            @Override
            public void onFailure(String error) {
                UpLoadCallBack.onFailure(error);


            }

            @Override
            public void onPress(int progress) {

            }
        });
    }

    /**
     * Hands the conversion to PdfTools2 and turns its result into a single emission. On error the
     * Throwable has no message, so the callback's onFailure receives null.
     */
    public void pptToImage(String path,CallBack<String> UpLoadCallBack) {

        addSubscriptions(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // Whatever thread PdfTools2 calls back on, observeOn still brings the result to
                // the main thread.
                PdfTools2.convertToImages(path,new PdfTools2.WatermarkCallback() {
                    @Override
                    public void onSuccess(String path) {
                        subscriber.onNext(path);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(String stringWord) {
                        Throwable throwable = new Throwable();
                        subscriber.onError(throwable);
                    }
                });
            }
        }, UpLoadCallBack);

    }

    /**
     * Renders one page of the PDF to a full-quality JPEG at imagePath and emits an ImageItem
     * holding a FileProvider uri for sharing, with the page index set. Both sides are drawn at
     * twice the page's point size: a 595 by 842 point page becomes a 1190 by 1684 ARGB_8888
     * bitmap, about 8 MB. Running out of memory while creating or drawing the bitmap becomes
     * onError.
     */
    public void shardImage(String pdfPath,String imagePath,int index,CallBack<ImageItem> UpLoadCallBack) {

        addSubscriptions(new Observable.OnSubscribe<ImageItem>() {
            @Override
            public void call(Subscriber<? super ImageItem> subscriber) {

                PdfiumCore pdfiumCore = new PdfiumCore(AllPDFApplication.instance);
                PdfDocument pdfDocument = null;
                try {

                    Uri pdfUri = Uri.fromFile(new java.io.File(pdfPath));
                    ParcelFileDescriptor descriptor = AllPDFApplication.instance.getContentResolver().openFileDescriptor(pdfUri, "r");

                    // If the file cannot be read, the error is reported and nothing is created at
                    // imagePath.
                    pdfDocument = pdfiumCore.newDocument(descriptor);
                } catch (IOException e) {


                    subscriber.onError(new Throwable(e.getMessage()));
                    e.printStackTrace();
                    return;
                }

                String file1 = PathUtils.createFileIfAbsent(imagePath);
                File mFile = new File(file1);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(mFile);
                } catch (FileNotFoundException e) {

                    subscriber.onError(new Throwable(e.getMessage()));
                    e.printStackTrace();
                    // The document opened above is closed on this failure path too.
                    pdfiumCore.closeDocument(pdfDocument);
                    return;
                }

                pdfiumCore.openPage(pdfDocument, index);

                // Width is doubled here and height at its two uses below, so both come out
                // doubled.
                int width = pdfiumCore.getPageWidthPoint(pdfDocument, index) * 2;
                int height = pdfiumCore.getPageHeightPoint(pdfDocument, index);
                try {
                    Bitmap bmp = Bitmap.createBitmap(width, height * 2, Bitmap.Config.ARGB_8888);
                    try {
                        pdfiumCore.renderPageBitmap(pdfDocument, bmp, index, 0, 0,
                                width, height * 2, true);
                        // 压缩格式为JPEG, 画质100
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        // getUriForFile will throw an exception on file that is not within constructor specified path
                        Uri uri = FileProvider.getUriForFile(AllPDFApplication.instance,
                                "com.xmzss.pdfreader.fileprovider", mFile);
                        ImageItem shareBookmarkBean = new ImageItem(uri);
                        shareBookmarkBean.setPage(index);
                        subscriber.onNext(shareBookmarkBean);
                    } catch (OutOfMemoryError e) {

                        subscriber.onError(new Throwable(e.getMessage()));

                    }
                } catch (OutOfMemoryError e) {

                    subscriber.onError(new Throwable(e.getMessage()));

                }

                // The stream and the document are closed after both success and out-of-memory,
                // before onCompleted.
                try {
                    out.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
                pdfiumCore.closeDocument(pdfDocument);

                subscriber.onCompleted();
            }
        }, UpLoadCallBack);

    }

    /**
     * Prepares share images for every page. It makes a folder named from the picture temp
     * directory, the file's base name and share/, and opens the PDF only to count its pages. It
     * then emits one placeholder ImageItem per page index and starts one shardImage job per page.
     * Those jobs are separate subscriptions on the computation scheduler, so pages may finish in
     * any order; each result reaches UpLoadCallBack1 with its page index set.
     */
    public void getShardIamge(String path, CallBack<ArrayList<ImageItem>> UpLoadCallBack, CallBack<ImageItem> UpLoadCallBack1){
        addSubscriptions(new Observable.OnSubscribe<ArrayList<ImageItem>>() {
            @Override
            public void call(Subscriber<? super ArrayList<ImageItem>> subscriber) {



                String imagePath = PathUtils.getPictureTmpDir() + PathUtils.getFileNameWithoutExtension(path) + "share" + "/";
                File file = new File(imagePath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                PdfiumCore pdfiumCore = new PdfiumCore(AllPDFApplication.instance);
                try {

                    Uri pdfUri = Uri.fromFile(new java.io.File(path));
                    ParcelFileDescriptor descriptor = AllPDFApplication.instance.getContentResolver().openFileDescriptor(pdfUri, "r");

                    PdfDocument pdfDocument = pdfiumCore.newDocument(descriptor);
                    int pageCount = pdfiumCore.getPageCount(pdfDocument);
                    pdfiumCore.closeDocument(pdfDocument);
                   ArrayList<ImageItem> shareBookmarkBeans = new ArrayList<>();

                    for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                        ImageItem shareBookmarkBean = new ImageItem(pageIndex);
                        shareBookmarkBeans.add(shareBookmarkBean);
                    }
                    subscriber.onNext(shareBookmarkBeans);

                    for (int i = 0; i < pageCount; i++) {

                        int pageIndex = i;
                        // Files are numbered from 1, so page index 0 is written as page-1.jpg.
                        shardImage(path, imagePath  + "page" + "-" + (pageIndex + 1) + ".jpg", pageIndex, UpLoadCallBack1);

                    }
                } catch (Exception e) {

                    // Any exception, including a failed open, reports its message.
                    e.printStackTrace();
                    subscriber.onError(new Throwable(e.getMessage()));
                }
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Fills in one document's thumbnail and lock state and emits the same object. The database
     * cache is keyed by path, last-modified time and length, so a changed file misses the cache.
     * On a miss, an unlocked PDF gets a new thumbnail that is stored back, while a locked one is
     * flagged and given no thumbnail.
     */
    public void homeRefreshItem(PdfDataType dataType ,CallBack<PdfDataType> UpLoadCallBack){
        addSubscriptions(new Observable.OnSubscribe<PdfDataType>() {
            @Override
            public void call(Subscriber<? super PdfDataType> subscriber) {

                ThumbnailData thumb =  PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext()).getThumbnail(dataType.getAbsolutePath(), dataType.getLastModified(), dataType.getLength());
                if (thumb == null) {
                    // Only files that pass this check get a thumbnail generated; all others are
                    // marked locked.
                    if (PdfHistoryDatabase.isPdfUnlocked(dataType.getAbsolutePath())) {
                        String thumbnailName = PathUtils.generateThumbnail(new File(dataType.getAbsolutePath()));
                        dataType.setThumbBitmap(thumbnailName);
                        dataType.setLock(false);
                        PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext()).saveThumbnail(dataType.getAbsolutePath(), dataType.getLastModified(), dataType.getLength(), dataType.getName(), thumbnailName);

                    } else {
                        dataType.setLock(true);
                        dataType.setThumbBitmap(null);
                    }
                } else {
                    String thumbnailPath = thumb.getThumbnailPath();
                    File thumbFile = new File(thumbnailPath);
                    // A cached record whose image file was deleted is treated like a miss.
                    if (thumbFile.isFile()) {
                        dataType.setThumbBitmap(thumb.getThumbnailPath());
                        dataType.setLock(false);
                    } else {
                        if (PdfHistoryDatabase.isPdfUnlocked(dataType.getAbsolutePath())) {
                            String thumbnailName = PathUtils.generateThumbnail(new File(dataType.getAbsolutePath()));
                            dataType.setThumbBitmap(thumbnailName);
                            dataType.setLock(false);
                            PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext()).saveThumbnail(dataType.getAbsolutePath(), dataType.getLastModified(), dataType.getLength(), dataType.getName(), thumbnailName);

                        } else {
                            dataType.setLock(true);
                            dataType.setThumbBitmap(null);
                        }
                    }
                }
                subscriber.onNext(dataType);
                subscriber.onCompleted();


            }
        }, UpLoadCallBack);
    }


    /**
     * Renders one page, using the password, to a small preview: half the point size in RGB_565,
     * JPEG quality 30, written to imagePath. A 612 by 792 point page gives a 306 by 396 bitmap. It
     * emits a PDFPage with the index and no uri.
     */
    @Deprecated
    public void selectPagesRefreshItem(String path,String imagePath ,int index,String password,CallBack<PDFPage> UpLoadCallBack){
        addSubscriptions(new Observable.OnSubscribe<PDFPage>() {
            @Override
            public void call(Subscriber<? super PDFPage> subscriber) {
                String file1 = PathUtils.createFileIfAbsent(imagePath);
                Uri uri = Uri.fromFile(new File(path));
                PdfiumCore pdfiumCore = new PdfiumCore(AllPDFApplication.instance.getApplicationContext());

                PdfDocument pdfDocument = null;
                try {
                    ParcelFileDescriptor descriptor = AllPDFApplication.instance.getApplicationContext().getContentResolver().openFileDescriptor(uri, "r");
                    // A wrong password or an unreadable file ends the job here with its message.
                    pdfDocument = pdfiumCore.newDocument(descriptor, password);
                } catch (IOException e) {

                    e.printStackTrace();
                    subscriber.onError(new Throwable(e.getMessage()));
                    return;
                }


                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file1);
                    pdfiumCore.openPage(pdfDocument, index);
                    int width = pdfiumCore.getPageWidthPoint(pdfDocument, index) / 2;
                    int height = pdfiumCore.getPageHeightPoint(pdfDocument, index) / 2;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, index, 0, 0, width, height, true);

                    // 把图片保存到本地
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);

                    PDFPage pdfPage  = new PDFPage(index,null);

                    subscriber.onNext(pdfPage);

                    out.close();

                } catch (FileNotFoundException e2) {
                    subscriber.onError(new Throwable(e2.getMessage()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached after every outcome of the render step, so the native document is
                // released.
                pdfiumCore.closeDocument(pdfDocument); // important!

                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Older list version. For each document in order, it sets the index, then either generates a
     * thumbnail when the file passes the unlock check or marks it locked, and emits it, so the
     * callback fires once per document. No cache is consulted.
     */
    @Deprecated
    public void homeRefreshItem(ArrayList<PdfDataType> dataTypes,CallBack<PdfDataType> UpLoadCallBack){
        addSubscriptions(new Observable.OnSubscribe<PdfDataType>() {
            @Override
            public void call(Subscriber<? super PdfDataType> subscriber) {

                for (int i = 0; i < dataTypes.size(); i++) {
                    PdfDataType dataType = dataTypes.get(i);
                    dataType.setIndex(i);
                    if (PdfHistoryDatabase.isPdfUnlocked(dataType.getAbsolutePath())) {

                        String thumbnailName = PathUtils.generateThumbnail(new File(dataType.getAbsolutePath()));
                        dataType.setThumbBitmap(thumbnailName);
                        dataType.setLock(false);
                    } else {
                        dataType.setLock(true);
                        dataType.setThumbBitmap(null);
                    }
                    subscriber.onNext(dataType);
                }
                subscriber.onCompleted();


            }
        }, UpLoadCallBack);
    }
    /**
     * Loads the documents for the picker. Without isFolder, it takes every PDF from the database
     * and marks as selected the one whose path equals absolutePath. With isFolder, it takes the
     * PDFs in that folder, sorted by name. It emits the list, then sets each index and starts a
     * homeRefreshItem job per document, whose results reach UpLoadCallBack2 one at a time.
     */
    public void getSelectPdfData(boolean isFolder,String absolutePath ,CallBack<ArrayList<PdfDataType>> UpLoadCallBack,CallBack<PdfDataType> UpLoadCallBack2){
        addSubscriptions(new Observable.OnSubscribe<ArrayList<PdfDataType>>() {
            @Override
            public void call(Subscriber<? super ArrayList<PdfDataType>> subscriber) {
                ArrayList<PdfDataType> dataTypes = new ArrayList<>();

                if(!isFolder){
                    dataTypes = (ArrayList<PdfDataType>) PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext()).getAllPDFs();


                    for (PdfDataType dataType: dataTypes) {
                        dataType.type = 1;
                        // An empty absolutePath selects nothing.
                        if (!TextUtils.isEmpty(absolutePath)){
                            if (dataType.getAbsolutePath().equals(absolutePath)){
                                dataType.setSelect(true);
                            }
                        }
                    }

                } else {
                    dataTypes = (ArrayList<PdfDataType>) PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext()).getPdfFilesInFolder(absolutePath);

                    for (PdfDataType dataType: dataTypes) {
                        dataType.type = 1;
                    }

                    Collections.sort(dataTypes,new Comparator<PdfDataType>() {

                        @Override
                        public int compare(PdfDataType pdfType1, PdfDataType pdfType2) {
                            // String.compareTo is case-sensitive, so all upper-case names sort
                            // before lower-case ones: Zeta comes before alpha.
                            return pdfType1.getName().compareTo(pdfType2.getName());
                        }
                    });
                }
                for (PdfDataType dataType: dataTypes) {
                    dataType.type = 1;
                }


                subscriber.onNext(dataTypes);

                // Indexes are assigned on this background thread after the list has been emitted.
                // Each refreshed item carries its index back so the caller can place it.
                for (int i = 0; i < dataTypes.size(); i++) {
                    PdfDataType dataType = dataTypes.get(i);
                    dataType.setIndex(i);
                    homeRefreshItem(dataType,UpLoadCallBack2);
                }
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Emits the database's file list for the folder number post without further processing.
     */
    public void getSelectDocData(int post, CallBack<ArrayList<PdfDataType>> UpLoadCallBack){
        addSubscriptions(new Observable.OnSubscribe<ArrayList<PdfDataType>>() {
            @Override
            public void call(Subscriber<? super ArrayList<PdfDataType>> subscriber) {
                ArrayList<PdfDataType> dataTypes = new ArrayList<>();

                dataTypes = (ArrayList<PdfDataType>) PdfHistoryDatabase.getDefaultInstance().getFilesInFolder(post );

                subscriber.onNext(dataTypes);

                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Builds the page list for a PDF's thumbnail grid. It reuses the thumbnail folder recorded for
     * this path, modification time and length when that folder holds exactly one file per page.
     * Otherwise it records a new folder, lists a padded file name per page, emits the list, and
     * renders each page through selectPagesRefreshItem, whose results reach UpLoadCallBack2. In
     * both cases, bookmark titles are copied onto their pages.
     */
    public void getSelectpages(String path,String password,CallBack<ArrayList<PDFPage>> UpLoadCallBack,CallBack<PDFPage> UpLoadCallBack2){
        addSubscriptions(new Observable.OnSubscribe<ArrayList<PDFPage>>() {
            @Override
            public void call(Subscriber<? super ArrayList<PDFPage>> subscriber) {
                ArrayList<PDFPage> pdfPages = new ArrayList<>();
                File file1 = new File(path);
                Uri uri = Uri.fromFile(file1);
                // The record is keyed by modification time and length as well as path, so an
                // edited file gets a new folder.
                FolderData folderData = PdfHistoryDatabase.getDefaultInstance().getFolder(path, file1.lastModified(), file1.length());

                PdfiumCore pdfiumCore = new PdfiumCore(AllPDFApplication.instance.getApplicationContext());
                PdfDocument pdfDocument = null;
                try {
                    ParcelFileDescriptor descriptor = AllPDFApplication.instance.getApplicationContext().getContentResolver().openFileDescriptor(uri, "r");
                    pdfDocument = pdfiumCore.newDocument(descriptor, password);
                } catch (IOException e) {

                    e.printStackTrace();
                    subscriber.onError(new Throwable(e.getMessage()));
                    return;
                }
                List<BookmarkData> bookmarks = PdfHistoryDatabase.getDefaultInstance().getBookmarks(path);
                String imagePath = null;
                // The document is opened only to count pages and is closed at once; each page
                // render opens it again.
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                pdfiumCore.closeDocument(pdfDocument);

                // 已有缩略图目录且图片数量与页数一致时直接使用
                if (folderData != null && !TextUtils.isEmpty(folderData.getThumbnailPath())) {
                    imagePath = folderData.getThumbnailPath();
                    File directory = new File(imagePath);
                    File[] files = directory.listFiles();
                    // Any file in the folder counts, so this check looks only at the number of
                    // files.
                    if (files != null && files.length == pageCount) {
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            if (file == null)
                                continue;

                            PDFPage pdfPage = new PDFPage(i,Uri.fromFile(file), files[i].getName());
                            pdfPage.setPath(file.getPath());
                            pdfPage.setIsExit(true);
                            pdfPages.add(pdfPage);
                        }

                        // Sorting by file name restores page order because the names are
                        // zero-padded to the width of the page count.
                        Collections.sort(pdfPages,new Comparator<PDFPage>() {

                            @Override
                            public int compare(PDFPage pdfType1, PDFPage pdfType2) {
                                return pdfType1.getName().compareTo(pdfType2.getName());
                            }
                        });
                        for (int i = 0; i < pdfPages.size(); i++) {
                            pdfPages.get(i).setPageNumber(i);
                        }
                        // Bookmark page numbers are 1-based, so page 3 maps to list index 2. A
                        // bookmark outside 1 to pageCount makes get throw.
                        for (BookmarkData bookmarkData : bookmarks) {
                            PDFPage pdfPage = pdfPages.get(bookmarkData.getPageNumber() - 1);
                            pdfPage.setTitle(bookmarkData.getTitle());
                            pdfPage.setPageNumber(bookmarkData.getPageNumber() - 1);
                        }

                        // The reuse path ends here without rendering anything.
                        subscriber.onNext(pdfPages);
                        subscriber.onCompleted();
                        return;
                    }
                }


                // The folder carries the path's hash, so same-named files in other folders keep their own thumbnails
                imagePath = PathUtils.getPictureTmpDir() + PathUtils.getFileNameWithoutExtension(path) + "_" + Integer.toHexString(path.hashCode()) + "/";
                // Recorded before any image is rendered, so the next call finds this folder and
                // then relies on the file-count check.
                PdfHistoryDatabase.getDefaultInstance().saveFolder(path, file1.lastModified(), file1.length(), file1.getName(),imagePath);
                File file = new File(imagePath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // The pattern has one 0 per digit of the page count. For example, 120 pages give
                // 000, so pages are named base000 to base119, while 9 pages give 0 and base0 to
                // base8.
                String fileNo = String.valueOf(pageCount);
                String pattern = "";
                for (int i = 0; i < fileNo.length(); i++) {
                    pattern += "0";
                }
                NumberFormat out2 = new DecimalFormat(pattern);

                String fi = PathUtils.getFileNameWithoutExtension(path);
                for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                    String file1m = fi + out2.format(pageIndex);
                    // The page's file path comes from PathUtils.createFileIfAbsent, and each
                    // PDFPage starts with a file uri to it.
                    String file1P = PathUtils.createFileIfAbsent(imagePath + file1m + ".jpg");

                    PDFPage pdfPage = new PDFPage(pageIndex,Uri.fromFile(new File(file1P)));
                    pdfPage.setPath(file1P);
                    pdfPages.add(pdfPage);
                }
                for (BookmarkData bookmarkData:bookmarks) {
                    PDFPage pdfPage = pdfPages.get(bookmarkData.getPageNumber() - 1);
                    pdfPage.setTitle(bookmarkData.getTitle());
                    pdfPage.setPageNumber(bookmarkData.getPageNumber() - 1);

                }

                subscriber.onNext(pdfPages);


                // Each page renders as its own job, so previews may arrive in any order, each
                // tagged with its index.
                for (int i = 0; i < pdfPages.size(); i++) {
                    selectPagesRefreshItem(path, pdfPages.get(i).getPath(),  i, password,UpLoadCallBack2);
                }
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Emits the PDF's own outline as read by Pdfium with the given password. A path that is not a
     * regular file reports the localized file_error string.
     */
    public void getDirectoryData(String path,String pwd, CallBack<ArrayList<PdfDocument.Bookmark>> UpLoadCallBack){

        addSubscriptions(new Observable.OnSubscribe<ArrayList<PdfDocument.Bookmark>>() {
            @Override
            public void call(Subscriber<? super ArrayList<PdfDocument.Bookmark>> subscriber) {
                PdfiumCore pdfiumCore = new PdfiumCore(AllPDFApplication.instance.getApplicationContext());
                File file1 = new File(path);
                if (!file1.isFile()){
                    Throwable throwable = new Throwable(AllPDFApplication.instance.getResources().getString(R.string.file_error));
                    subscriber.onError(throwable);
                    subscriber.onCompleted();
                    return;
                }
                try {
                    Uri uri = Uri.fromFile(file1);
                    // 读取源pdf文件
                    ParcelFileDescriptor descriptor = AllPDFApplication.instance.getContentResolver().openFileDescriptor(uri, "r");
                    PdfDocument pdfDocument = pdfiumCore.newDocument(descriptor, pwd);
                    ArrayList<PdfDocument.Bookmark> allBookMarks = (ArrayList<PdfDocument.Bookmark>) pdfiumCore.getTableOfContents(pdfDocument);
                    pdfiumCore.closeDocument(pdfDocument);

                    subscriber.onNext(allBookMarks);
                } catch (IOException e) {
                    subscriber.onError(new Throwable(e.getMessage()));
                }
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);


    }

    /**
     * Emits the bookmarks the app stored in its database for this path, unlike getDirectoryData,
     * which reads the outline inside the PDF.
     */
    public void getBookListData(String path, CallBack<ArrayList<BookmarkData>> UpLoadCallBack){
        addSubscriptions(new Observable.OnSubscribe<ArrayList<BookmarkData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<BookmarkData>> subscriber) {

                PdfHistoryDatabase pdfHistoryDatabase = PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext());
                List<BookmarkData> bookmarkData = pdfHistoryDatabase.getBookmarks(path);
                subscriber.onNext((ArrayList<BookmarkData>)bookmarkData);
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Emits PathUtils.listDocuments for the folder, with the given order flag and a fixed 0 as the
     * third argument.
     */
    public void getFileListData(String path,boolean isOrder, CallBack<ArrayList<PdfDataType>> UpLoadCallBack) {
        addSubscriptions(new Observable.OnSubscribe<ArrayList<PdfDataType>>() {
            @Override
            public void call(Subscriber<? super ArrayList<PdfDataType>> subscriber) {

                subscriber.onNext((ArrayList<PdfDataType>) PathUtils.listDocuments(path,isOrder, 0));
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }

    /**
     * Loads a home list: type 0 gives the recent history, 1 the starred files, and 2 every PDF
     * sorted newest first; any other type emits an empty list. Items get type 0 in selection mode
     * and 1 otherwise. The wrapping callback forwards the list on the main thread, and only then
     * numbers each item and starts its homeRefreshItem job, whose result goes to UpLoadCallBack2.
     */
    public void getHomeDataList(boolean isSelect,int type, CallBack<ArrayList<PdfDataType>> UpLoadCallBack, CallBack<PdfDataType> UpLoadCallBack2){

        addSubscriptions(new Observable.OnSubscribe<ArrayList<PdfDataType>>() {
            @Override
            public void call(Subscriber<? super ArrayList<PdfDataType>> subscriber) {
                PdfHistoryDatabase pdfHistoryDatabase = PdfHistoryDatabase.getInstance(AllPDFApplication.instance.getApplicationContext());
                ArrayList<PdfDataType> pdfData = new ArrayList<>();
                if (type == 0) {
                    //获取最近使用文件
                    pdfData = (ArrayList<PdfDataType>) pdfHistoryDatabase.getHistoryPdfs();
                } else if (type == 1) {
                    //获取收藏文件
                    pdfData = (ArrayList<PdfDataType>) pdfHistoryDatabase.getStaredPdfs();
                } else if (type == 2) {
                    //获取所有pdf文件
                    pdfData = (ArrayList<PdfDataType>) pdfHistoryDatabase.getAllPDFs();
                }


                for (PdfDataType dataType: pdfData) {
                    dataType.type = isSelect?0:1;
                }

                if (type == 2) {
                    Collections.sort(pdfData, new Comparator<PdfDataType>() {

                        @Override
                        public int compare(PdfDataType pdfType1, PdfDataType pdfType2) {
                            // The arguments are swapped so that larger modification times, meaning
                            // newer files, come first.
                            return Long.compare(pdfType2.getLastModified(), pdfType1.getLastModified());
                        }
                    });
                }
                subscriber.onNext(pdfData);
                subscriber.onCompleted();
            }
        }, new CallBack<ArrayList<PdfDataType>>() {
            @Override
            public void onFailure(String msg) {
                UpLoadCallBack.onFailure(msg);
            }

            @Override
            public void onSuccess(ArrayList<PdfDataType> model, String msg) {

                UpLoadCallBack.onSuccess(model, msg);
                for (int i = 0; i < model.size(); i++) {
                    PdfDataType dataType = model.get(i);
                    dataType.setIndex(i);
                    homeRefreshItem(dataType, UpLoadCallBack2);
                }
            }
        });
    }

    /**
     * Asks the second API for the app folder with the token ass. Failures forward their message.
     */
    public void getAppFolder(String ass,String id, UpLoadCallBack<OneDriveModel> UpLoadCallBack){
        addSubscription(apiStores2.getAppFolder(ass), new SubscriberCallBack<>(new ApiCallback<OneDriveModel>() {
                    @Override
                    public void onSuccess(OneDriveModel model) {
                        model.toString();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        UpLoadCallBack.onFailure(msg);
                        msg.toString();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
    /**
     * Asks for the converted file's URL by job index and polls. An empty URL schedules the same
     * request again 500 ms later, with no limit on attempts, until a URL arrives or a request
     * fails.
     */
    public void getFileUrls(DoProcessModel data, UpLoadCallBack<GetUrls> UpLoadCallBack){
        Map<String, String> map = new HashMap<>();
        map.put("index", data.getIndex());

        addSubscription(apiStores.getDownUrl(map), new SubscriberCallBack<>(new ApiCallback<GetUrls>() {

            @Override
            public void onSuccess(GetUrls model) {
                if (TextUtils.isEmpty(model.getUrl())) {

                    // A new Handler, bound to the Looper of the thread this callback runs on,
                    // schedules the retry.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getFileUrls(data, UpLoadCallBack);
                        }
                    }, 500);
                } else {
                    UpLoadCallBack.onSuccess(model, true, "");

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                UpLoadCallBack.onFailure(msg);

            }

            @Override
            public void onCompleted() {

            }
        }));

    }

  /**
   * Fetches the account from the second API, then asks for its app folder with the same token and
   * the account id. Only a failure of the first call reaches UpLoadCallBack, and a null token is
   * sent as the text null.
   */
  public void getUserData(String ass, UpLoadCallBack<OneDriveModel> UpLoadCallBack){
      String auth = ass;
      addSubscription(apiStores2.getUserData("" + auth), new SubscriberCallBack<>(new ApiCallback<OneDriveModel>() {
                  @Override
                  public void onSuccess(OneDriveModel model) {
                      getInstant().getAppFolder(ass , model.getId(), new UpLoadCallBack<OneDriveModel>() {
                          @Override
                          public void onSuccess(OneDriveModel returnModel, boolean isSucess, String endTip) {

                          }

                          @Override
                          public void onFailure(String error) {

                          }

                          @Override
                          public void onPress(int progress) {

                          }
                      });
                  }

                  @Override
                  public void onFailure(int code, String msg) {
                      UpLoadCallBack.onFailure(msg);
                      msg.toString();
                  }

                  @Override
                  public void onCompleted() {

                  }
              }));
  }
    /**
     * Starts the server conversion for an uploaded file. The form carries the upload's url, index
     * and status, an empty pwd, and pid, oid and format fields picked by newType. For example, 34
     * sends pid 1, oid 3, formatv1 1 and formatv2 1, while a type not listed sends no pid or oid.
     */
    public void doProcess(UpDocMode returnModel, int newType, UpLoadCallBack<DoProcessModel> UpLoadCallBack) {

        Map<String, String> map = new HashMap<>();
        map.put("url", returnModel.getUrl());//返回的doc文件url
        map.put("index", returnModel.getIndex());
        map.put("status", returnModel.getSTATUS());
        map.put("pwd", "");
        switch (newType) {
            case 33:
                map.put("pid", "1");
                map.put("oid", "1");
                map.put("formatv1", "1");
                break;
            case 34:
                map.put("pid", "1");
                map.put("oid", "3");
                map.put("formatv1", "1");
                map.put("formatv2", "1");
                break;
            case 35:
                map.put("pid", "1");
                map.put("oid", "2");
                break;
            case 3:
                map.put("pid", "1");
                map.put("oid", "1");
                map.put("formatv1", "2");
                break;
            case 102:
                map.put("pid", "2");
                map.put("oid", "3");
                break;
            case 103:
                map.put("pid", "2");
                map.put("oid", "2");
                break;
            case 101:
                map.put("pid", "2");
                map.put("oid", "1");
                break;
        }

        addSubscription(apiStores.doProcess(getRequestBody(map)), new SubscriberCallBack<>(new ApiCallback<DoProcessModel>() {

            @Override
            public void onSuccess(DoProcessModel model) {
                UpLoadCallBack.onSuccess(model, true, "");
            }

            @Override
            public void onFailure(int code, String msg) {
                UpLoadCallBack.onFailure(msg);

            }

            @Override
            public void onCompleted() {

            }
        }));
    }
    /**
     * Downloads API_SERVER_URL plus url into path with OkHttp's blocking call. It stops the
     * progress ticker, sets progress to 50, and reports bytes received as 50 to 100. For example,
     * with a content length of 1,000,000, one is 10,000, so after 500,000 bytes it reports 500,000
     * / 10,000 / 2 + 50 = 75, and at the end 100. Callbacks are called directly from the download
     * code rather than through onNext; success carries the target path and, as its tip, the
     * offline base URL plus url.
     */
    public void download(String url, final String path, UpLoadCallBack<String> UpLoadCallBack) {

        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                long total=0;
                progress=50;
                handler.removeCallbacks(runnable);
                runnable=null;
                final String target=path;

                //下载文件至本地
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(Api.Companion.getAPI_SERVER_URL() + url)
                        .build();//请求接口。如果需要传参拼接到接口后面。
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        is = response.body().byteStream();//获取输入流
                        InputStream is1 = response.body().byteStream();
                        long one = response.body().contentLength() / 100L;

                        fos = new FileOutputStream(PathUtils.createFileIfAbsent(target));

                        //写入到文件
                        while ((len = is1.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            total += len;
                            // 长度未知或不足100字节时无法计算进度
                            if (one > 0) {
                                UpLoadCallBack.onPress((int) (total / one) / 2 + 50);
                            }
                        }
                        fos.flush();
                        UpLoadCallBack.onSuccess(target, true, Api.Companion.getBaseURL_offline() + url);

                    } else {
                        // A status outside 200 to 299 reports its code and message, for example
                        // 404 Not Found.
                        UpLoadCallBack.onFailure(response.code() + " " + response.message());
                    }
                } catch (final IOException e) {
                    // An IO failure is sent both to the subscriber and straight to the callback.
                    subscriber.onError(e);
                    UpLoadCallBack.onFailure(e.getMessage());
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (final IOException e) {
                        UpLoadCallBack.onFailure(e.getMessage());
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }

                }
                subscriber.onCompleted();
            }
        }), new SubscriberCallBack<>(new ApiCallback<GetUrls>() {
            @Override
            public void onSuccess(GetUrls model) {

            }

            @Override
            public void onFailure(int code, String msg) {
                UpLoadCallBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Turns each map entry into a plain text form field. The field order follows HashMap
     * iteration, which is unspecified.
     */
    public RequestBody getRequestBody(Map<String, String> jsonMap) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (String key : jsonMap.keySet()) {
            builder.addFormDataPart(key, jsonMap.get(key));
        }


        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }


    /**
     * Copies the file at src to dst (made or overwritten) off the main thread; success hands dst on.
     */
    public void copy(String src, String dst, CallBack<String> UpLoadCallBack) {
        addSubscriptions(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Resources open in order, so a missing src fails before dst is opened and an
                // existing dst is left untouched. Try-with-resources closes whichever streams did
                // open.
                try (InputStream input = new FileInputStream(src); FileOutputStream output = new FileOutputStream(dst)) {
                    // Copied in 8 KB chunks. No explicit flush is needed because FileOutputStream
                    // is unbuffered.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    subscriber.onNext(dst);
                } catch (IOException e) {
                    // Only the message survives. The onCompleted below is ignored after an error.
                    subscriber.onError(new Throwable(e.getMessage()));
                }
                subscriber.onCompleted();
            }
        }, UpLoadCallBack);
    }
}
