/*
 * Collects static helpers for a PDF reader screen: cached first-page JPEG thumbnails, status bar
 * styling, share, rate, print and market intents, date formatting and memory queries. The
 * thumbnail code shares one naming rule: hasThumbnail and generateThumbnail both build
 * cacheDir/Thumbnails/<base name>.jpg through getFileNameWithoutExtension. ThumbnailTask calls the
 * first to decide whether to run the second for each PDF in the history database. Most intent
 * helpers guard the launch by resolving the intent first or by catching the exception;
 * shareMultiplePdfs does neither.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.print.PrintHelper;

import com.example.pdfreader.models.PdfDataType;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PdfUtils {

    /**
     * Checks the same path that generateThumbnail writes; only the base name counts, so PDFs with
     * equal names in different folders share one thumbnail file.
     */
    public static boolean hasThumbnail(final Context context, String filePath) {
        String fileName = new File(filePath).getName();
        String dirPath = context.getCacheDir() + "/Thumbnails/";

        String nameWithoutExtension = getFileNameWithoutExtension(fileName);
        return new File(dirPath + nameWithoutExtension + ".jpg").exists();
    }

    /**
     * Adds the light-status-bar flag to the flags the decor view already has, so the bar draws
     * dark icons, then colours it from colorPrimaryDark; the context must be an Activity or the
     * cast throws ClassCastException.
     */
    public static void setLightStatusBar(Context context) {
        Activity activity = (Activity) context;
        View view = activity.getWindow().getDecorView();
        int flags = view.getSystemUiVisibility();

        int white = context.getResources().getColor(R.color.colorPrimaryDark);

        // Set status bar light
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(white);
    }

    /**
     * Does the reverse of setLightStatusBar: it clears only that flag, keeps the other system UI
     * flags, and colours the bar from colorAccent.
     */
    public static void clearLightStatusBar(Context context) {
        Activity activity = (Activity) context;
        View view = activity.getWindow().getDecorView();
        int flags = view.getSystemUiVisibility();

        int transparent = context.getResources().getColor(R.color.colorAccent);

        // Remove light status bar
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(transparent);
    }

    /**
     * Deletes everything below path but keeps the directory itself (-mindepth 1) and stays on the
     * same mounted file system (-xdev). exec returns once the process has started, so files may
     * still be disappearing after this method returns.
     */
    public static void deleteDirectory(String path) {
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            // Pass the path as a single argument so spaces or leading dashes cannot split it
            String[] cmd = {"find", path, "-xdev", "-mindepth", "1", "-delete"};
            try {
                Runtime.getRuntime().exec(cmd);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Strips the directory part and the last extension: "docs/report.v2.pdf" gives "report.v2",
     * "notes" stays "notes", and ".hidden" gives an empty string.
     */
    public static String getFileNameWithoutExtension(String path) {
        int startIndex = path.lastIndexOf(System.getProperty("file.separator"));
        if (startIndex != -1) {
            path = path.substring(startIndex + 1);
        }
        int index = path.lastIndexOf(".");
        if (index == -1) {
            return path;
        } else {
            return path.substring(0, index);
        }
    }

    /**
     * Fills a fresh MemoryInfo from ActivityManager, so fields such as availMem and lowMemory
     * describe the device at the moment of the call.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * Shares one URI under the MIME type its content resolver reports. The receiver is granted
     * read permission, the chooser starts only if some activity resolves it, and any exception
     * becomes a toast. The context must be an Activity for the IntentBuilder cast.
     */
    public static void sharePdf(Context context, Uri uri) {
        try {
            String type = context.getContentResolver().getType(uri);
            Intent intent = ShareCompat.IntentBuilder.from((Activity) context)
                    .setType(type)
                    .setStream(uri)
                    .getIntent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, context.getResources().getString(R.string.share_this_file_via));
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (chooser.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.cant_share_file, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends several URIs in one ACTION_SEND_MULTIPLE intent with a wildcard type and no chooser;
     * if no activity handles it, the ActivityNotFoundException from startActivity reaches the
     * caller.
     */
    public static void shareMultiplePdfs(Context context, ArrayList<Uri> uris) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.setType("*/*");
        context.startActivity(shareIntent);
    }

    /**
     * Resolution is checked on the plain share intent, and a copy of the chooser is what gets
     * started.
     */
    public static void shareApp(Context context) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi, I am using an owesome app--->PDF Reader Pro<---to read and edit PDF files. You can find it on Google Play or at this link https://play.google.com/store/apps/details?id=com.example.pdfreader");
        shareIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(shareIntent, context.getResources().getString(R.string.chooser_title));
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(new Intent(chooser));
        }
    }

    /**
     * Formats epoch milliseconds as month abbreviation, day and year in the device locale; a null
     * argument throws when it is unboxed.
     */
    public static String formatDate(Long milliSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
        return format.format(new Date(milliSeconds));
    }

    /**
     * Renders page 0 at half its point size into an RGB_565 bitmap and writes it as a JPEG at
     * quality 50; for example, a 612 by 792 point page becomes 306 by 396 pixels. Any failure
     * other than running out of memory is printed and swallowed by the outer catch.
     */
    public static void generateThumbnail(final Context context, final String path) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        File file = new File(path);
        String fileName = file.getName();

        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(Uri.fromFile(file), "r"));
            try {
                String dirPath = context.getCacheDir() + "/Thumbnails/";
                // Create thumbnail directory if it doesn't exist
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String nameWithoutExtension = getFileNameWithoutExtension(fileName);
                final String filePath = dirPath + nameWithoutExtension + ".jpg";

                FileOutputStream output = new FileOutputStream(filePath);
                try {
                    // The page has to be opened before its size can be read or the page rendered.
                    pdfiumCore.openPage(pdfDocument, 0);

                    int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0) / 2;
                    int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0) / 2;

                    try {
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

                        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height, true);

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
                    } catch (OutOfMemoryError exception) {
                        Toast.makeText(context, R.string.failed_low_memory, Toast.LENGTH_LONG).show();
                        exception.printStackTrace();
                    }
                } finally {
                    output.close();
                }
            } finally {
                // Reached after an out-of-memory error or any other failure too, so the document is
                // closed either way.
                pdfiumCore.closeDocument(pdfDocument);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Uri getThumbnailUri(String filePath) {
        // String.replace swaps every ".pdf" in the path, not only the ending, and the cache
        // directory plays no part: "/a/b.pdf" gives "/a/b.jpg".
        return Uri.fromFile(new File(filePath.replace(".pdf", ".jpg")));
    }

    /**
     * Runs on an AsyncTask background thread, walks every PDF recorded in the history database,
     * and generates a thumbnail only where hasThumbnail finds none.
     */
    public static class ThumbnailTask extends AsyncTask<Void, Void, Void> {
        public Context context;

        public ThumbnailTask(Context context) {
            this.context = context;
        }

        @Override
        public Void doInBackground(Void... params) {
            List<PdfDataType> pdfList = PdfHistoryDatabase.getInstance(context).getAllPDFs();
            int size = pdfList.size();
            for (int i = 0; i < size; i++) {
                String path = pdfList.get(i).getAbsolutePath();
                if (!hasThumbnail(context, path)) {
                    generateThumbnail(context, path);
                }
            }
            return null;
        }
    }

    /**
     * Turns a PDF date such as "D:yyyyMMddHHmmss+zone" into "MMM dd, yyyy HH:mm". Everything from
     * the first "+" is dropped, then only the part after the first colon is kept, which removes
     * the "D:" prefix. A string with no colon, or digits that fail to parse, lands in the catch
     * and yields the localized unknown text.
     */
    public static String formatPdfDate(Context context, String rawDateString) {
        //输入字符串的格式定义
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

        // 输出格式定义
        SimpleDateFormat outSdf = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());

        // 转换结果
        String outDateString;
        try {
            // 去掉 +
            rawDateString = rawDateString.split("\\+")[0];
            // 去掉 D:
            rawDateString = rawDateString.split(":")[1];
            // Parse the date string
            Date date = inSdf.parse(rawDateString);

            // Format the date object to the desired output format
            outDateString = outSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            outDateString = context.getString(R.string.unknown);
        }

        return outDateString;
    }

    /**
     * Reads a boolean resource, so the answer follows whichever resource qualifier matches the
     * device configuration.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * The rate-us preference is switched off before the store intent is tried, so it stays off
     * even when no store app is found; apply writes it asynchronously.
     */
    public static void rateApp(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("prefs_show_rate_us", false);
        editor.apply();

        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, R.string.unable_to_find_play_store, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opening and closing the document first works as a readability check: a password-protected or
     * unreadable file throws before any print job is made, and each exception type maps to its own
     * toast. PdfPasswordException is caught ahead of IOException so the password case keeps its
     * own message.
     */
    public static void printPdf(Context context, Uri uri) {
        try {
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            PdfDocument pdfDocument = pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(uri, "r"));
            pdfiumCore.closeDocument(pdfDocument);

            // When printing is supported, a PdfPrintAdapter for the URI goes to PrintManager under
            // the app name followed by " Document".
            if (PrintHelper.systemSupportsPrint()) {
                PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                String jobName = context.getString(org.litepal.R.string.app_name) + " Document";
                if (printManager != null) {
                    printManager.print(jobName, new PdfPrintAdapter(context, uri), null);
                }
            } else {
                Toast.makeText(context, R.string.device_does_not_support_printing, Toast.LENGTH_LONG).show();
            }
        } catch (PdfPasswordException e) {
            Toast.makeText(context, R.string.cant_print_password_protected_pdf, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, R.string.cannot_print_malformed_pdf, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(context, R.string.cannot_print_unknown_error, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    public static void noOp(Context context, String path) {
    }

    // 打开应用市场的本应用页面 (the same market:// link HomeLeftsAdapters opens)
    public static void openMarket(Context context) {
        // Unlike rateApp, this opens a fixed package id rather than the running package and
        // changes no preferences; a missing store app is caught and shown as a short toast.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.xmzss.pdfreader"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

}
