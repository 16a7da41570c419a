/*
 * Lets the user arrange a list of images in a three-column grid, drag them into a new order, mark
 * and delete some, and then write the rest into one PDF with one image per page. Image URI strings
 * arrive in an intent extra and become PDFPage items in the adapter. The save button asks for a
 * file name and then starts ImagesToPdfTask over the adapter's current list. That task loads each
 * image, turns it upright from its Exif tag, and draws it on a page of its own size, reporting
 * progress to a dialog. When it succeeds, it opens the success screen.
 */
package com.example.pdfreader.ui1.eidt;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.models.PDFPage;
import com.example.pdfreader.ui1.eidt.adapter.NewOrganizePagesAdapter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.xmzss.pdfreader.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

import unnamed.BitmapScaler;
import unnamed.PathUtils;
import unnamed.PdfUtils;

public class NewOrganizeImageActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Never null once initViews has run: a missing extra becomes an empty list, and an empty list
     * leads to the "select at least one image" toast on save.
     */
    public ArrayList<String> imageUris;
    public NewOrganizePagesAdapter pagesAdapter;
    /**
     * Created lazily in saveAsPdf. ImagesToPdfTask's constructor uses it, so the task must only be
     * built after saveAsPdf has set it.
     */
    public DialogUtils dialogUtils;
    /**
     * Visible only while at least one page is marked for deletion.
     */
    public TextView deleteButton;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_organize_pages;
    }
    @Override
    public void initViews() {
        super.initViews();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycleOrganizePages);
        progressBar = findViewById(R.id.progressMergePdf);
        progressBar.setVisibility(View.GONE);
        imageUris = getIntent().getStringArrayListExtra("IMAGE_URIS");
        if (imageUris == null) {
            imageUris = new ArrayList<>(); // 确保不会因为null导致问题
        }
        pagesAdapter = new NewOrganizePagesAdapter((pdfPage)->{
            // A page that has just been unmarked may leave others still marked, so every page is
            // scanned. A newly marked page always means at least one is marked, so the button is
            // shown directly.
            if (!pdfPage.isDel()) {
                boolean bool = false;
                for (PDFPage page : pagesAdapter.getData()) {
                    if (page.isDel()) {
                        bool = true;
                    }
                }
                deleteButton.setVisibility(bool?View.VISIBLE:View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
            }
            return null;
        });
        //加载数据
        List<PDFPage> pageList = new ArrayList<>();
        for (int i = 0; i < imageUris.size(); i++) {
            // The index gives each page its starting position number, and the string is parsed
            // back into a Uri.
            pageList.add(new PDFPage(i, Uri.parse(imageUris.get(i))));
        }
        pagesAdapter.setNewData(pageList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(pagesAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int sourcePosition = source.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();
                // Removing and then inserting at the target shifts the items in between by one.
                // For example, [A,B,C] with source 0 and target 2 becomes [B,C,A].
                pageList.add(targetPosition, pageList.remove(sourcePosition));
                pagesAdapter.notifyItemMoved(sourcePosition, targetPosition);
                return true;
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        deleteButton = findViewById(R.id.del);
        deleteButton.setVisibility(View.GONE);
        findViewById(R.id.del).setOnClickListener(v -> {
            List<PDFPage> p = pagesAdapter.getData();
            // 从后往前删除，避免删除后下标偏移跳过相邻项
            for (int i = p.size() - 1; i >= 0; i--) {
                if (p.get(i).isDel()) {
                    pagesAdapter.remove(i);
                }
            }
        });
        findViewById(R.id.save).setVisibility(View.VISIBLE);
        findViewById(R.id.save).setOnClickListener(v->{
            if (pagesAdapter==null) {
                return;
            }

            // 判断是否至少包含一个图像
            if (pagesAdapter.getData().size() >= 1) {
                // 调用 saveAsPdf 存储图像为 PDF
                saveAsPdf();
            } else {
                // 提示用户选择至少一个图像
                Toast.makeText(NewOrganizeImageActivity.this, R.string.select_at_least_one_image, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Maps an Exif orientation code to a matrix. For normal or unrecognised codes it returns the
     * same bitmap untouched. Otherwise it builds a new bitmap and recycles the source, so callers
     * must use only the returned bitmap. For example, ROTATE_90 turns a 400x300 bitmap into
     * 300x400. Returns null if memory runs out.
     */
    public Bitmap rotateBitmap(Bitmap source, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return source; // 图片方向正常
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1); // 水平翻转
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180); // 旋转180度
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180); // 垂直翻转
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90); // 顺时针旋转90度并水平翻转
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90); // 顺时针旋转90度
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90); // 逆时针旋转90度并水平翻转
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90); // 顺时针旋转270度
                break;
            default:
                return source; // 如果方向未被识别，返回原图
        }
        try {
            // The final true turns on filtering, which smooths pixels when the matrix rotates or
            // scales.
            Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            source.recycle(); // 回收原图
            return rotatedBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
    // 保存为 PDF 文档
    public void saveAsPdf() {
        if (dialogUtils==null) {
            dialogUtils = new DialogUtils(this);
        }
        // The conversion starts only after the user has entered a name, and that name becomes the
        // output file name.
        dialogUtils.showGetName((name)->{
            PdfUtils.noOp(NewOrganizeImageActivity.this,"Image to pdf");
            new ImagesToPdfTask(pagesAdapter.getData(), name).execute();
            return null;
        });
    }
    /**
     * Builds the PDF on a background thread. The progress views are captured in the constructor
     * and then updated on the UI thread through onProgressUpdate, with the dialog closed in
     * onPostExecute.
     */
    public class ImagesToPdfTask extends AsyncTask<Void, Integer, Void> {
        public List<PDFPage> pages;
        public String outputPath;
        public String fileName;
        public Layer progressDialog;
        public ProgressBar progressBar;
        public TextView percentText;
        public int pageCount = 0;
        private boolean failed = false;

        public ImagesToPdfTask(List<PDFPage> pages, String fileName) {
            this.pages = pages;
            // The page count is taken once here. Both the loop and the percentage use this count,
            // not the list's later size.
            this.pageCount = pages.size();
            this.fileName = fileName;
            // The output path is fixed before the work starts, so the same path is saved to,
            // scanned and passed to the success screen.
            this.outputPath = PathUtils.getOrCreateFile(fileName,".pdf");
            // This callback stores the dialog, bar and percent views. onProgressUpdate and
            // onPostExecute rely on these fields having been set. The maximum is the page count
            // plus one, and each finished page sets the bar to its count.
            dialogUtils.Progress((p,t,per,d)->{
                t.setText(R.string.contents);
                p.setMax(pages.size() + 1);
                progressDialog = d;
                progressBar = p;
                percentText = per;
                return null;
            });
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Void doInBackground(Void... voids) {
            PDDocument document = null;
            try {
                // The PDFBox Android port must be initialised with a context before documents are
                // created.
                PDFBoxResourceLoader.init(NewOrganizeImageActivity.this);
                document = new PDDocument();

                for (int i=0;i<pageCount;i++) {
                    // A cancel stops adding pages, but the pages already added are still saved
                    // after the loop.
                    if (isCancelled()){
                        break;
                    }
                    // The same file path is used for decoding and for reading the Exif tag, so the
                    // Uri must point to a local file.
                    String path = pages.get(i).getThumbnailUri().getPath();
                    // 使用单例加载 Bitmap
                    Bitmap originalBitmap = BitmapScaler.getInstance().scaleFile(path);

                    // A missing tag defaults to 0, which matches no listed case, so rotateBitmap
                    // returns the bitmap unchanged.
                    int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    // 旋转图片
                    Bitmap bitmap = rotateBitmap(originalBitmap, orientation);
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    // 创建新的 PDF 页面
                    PDPage page = new PDPage(new PDRectangle(width, height));
                    document.addPage(page);
                    // 创建 PDImageXObject
                    PDImageXObject image = JPEGFactory.createFromImage(document, bitmap);
                    // 将图像绘制到 PDF 页面中
                    PDPageContentStream contentStream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true);
                    try {
                        contentStream.drawImage(image, 0, 0, width, height);
                    } finally {
                        contentStream.close();
                    }

                    // 更新进度
                    publishProgress(i + 1);
                }

                // 保存文档
                document.save(outputPath);
                document.close();
                // Scanning registers the new file with the media store under the PDF MIME type.
                MediaScannerConnection.scanFile(NewOrganizeImageActivity.this, new String[]{outputPath}, new String[]{"application/pdf"}, null);
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
                // Any failure while loading, drawing or saving ends up here. The flag tells
                // onPostExecute not to open the success screen.
                failed = true;
            } finally {
                // Closing here covers both the failure path and the normal path.
                if (document != null) {
                    try {
                        document.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return null;
        }
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // 隐藏进度条
            progressDialog.dismiss();
            // This also runs after an exception in doInBackground, because that exception is
            // caught there; the success screen is then not opened.
            if (failed) {
                return;
            }
            // Opens the success screen with the saved file's path. This only happens when no
            // exception was caught.
            SuccessActivity.Companion.start(NewOrganizeImageActivity.this, outputPath, false);
        }
        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Integer division rounds down. For example, 2 of 3 pages gives 200/3, shown as 66%.
            int len = (int) (100*values[0]/pageCount);
            percentText.setText(len+"%");
            progressBar.setProgress(values[0]);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
