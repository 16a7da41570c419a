/*
 * Stamps an Android bitmap onto one page of an existing PDF and writes the result to a new file.
 * Callers fill the bitmap, page, position and scale fields, through setters or directly, then call
 * export. Export opens the input with the owner password and encodes the bitmap as PNG. It then
 * maps the image's size and position from the caller's coordinate space to the page size, adds it
 * to that page's canvas and closes the document. Errors are printed rather than thrown.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

public class BitmapPdfWriter {

    public String inputPath;
    public String outputPath;
    public Bitmap bitmap;
    public int left = 0;
    public int top = 0;
    public int page;
    /**
     * Owner password handed to Serializer2 when the input PDF is opened.
     */
    public byte[] ownerPassword = "PDF".getBytes();

    /**
     * Height and width of the caller's coordinate space; export divides by both to convert to page
     * units.
     */
    public float heightScale;
    public float widthScale;

    public BitmapPdfWriter(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    public void export() {
        FileOutputStream outputStream = null;
        try {
            // Turns the top offset into one measured from the bottom, so heightScale 1000 and top
            // 200 give 800. The field itself changes, so a second export flips it back.
            top = (int) (heightScale - top);

            Serializer2 serializer = new Serializer2(inputPath, ownerPassword);
            outputStream = new FileOutputStream(outputPath);
            PdfDocument ewDoc = new PdfDocument(serializer, outputStream);

            EntryCodec canvas = ewDoc.getCanvas(page);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] byteArray = bos.toByteArray();

            RasterImage img = RasterImage.create(byteArray);


            PaperSize rectangle = serializer.getPage(page);

            float width = rectangle.getWidth();
            float height = rectangle.getHeight();

            img.setSize(bitmap.getWidth(), bitmap.getHeight());

            // Replaces the size set just above with page units: a 100-pixel-wide bitmap with
            // widthScale 1000 on a 595-wide page becomes 59.5 wide.
            img.setSize(bitmap.getWidth() * width / widthScale, bitmap.getHeight() * height / heightScale);

            // Position uses the same ratios, so an ordinate of 800 out of 1000 on an 842-high page
            // lands at 673.6.
            float ordinate = top * height / heightScale;
            float abscisse = left * width / widthScale;

            String log =
                    "mTop:" + top + "\n" +
                            "mLeft:" + left + "\n" +
                            "heightScale:" + heightScale + "\n" +
                            "widthScale:" + widthScale + "\n" +
                            "bitmap.getWidth():" + bitmap.getWidth() + "\n" +
                            "bitmap.getHeight():" + bitmap.getHeight() + "\n" +
                            "rectangle.getWidth():" + rectangle.getWidth() + "\n" +
                            "rectangle.getHeight():" + rectangle.getHeight() + "\n" +
                            "";


            img.setPosition(abscisse, ordinate);

            canvas.addImage(img);
            ewDoc.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (StringException e) {
            e.printStackTrace();
        } catch (BaseError baseError) {
            baseError.printStackTrace();
        } finally {
            // Closes the stream even after a failure; the null check covers errors thrown before
            // it was opened.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHeightScale(float heightScale) {
        this.heightScale = heightScale;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

}
