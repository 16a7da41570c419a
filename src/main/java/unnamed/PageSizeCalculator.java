/*
 * Scales page sizes to a view according to a FitPolicy: HEIGHT, BOTH or the default width case.
 * The constructor runs computeScales, which fits the widest and the tallest original pages to the
 * view and derives widthScale and heightScale from them. calculate then applies the same scale to
 * any page, or fits each page to the whole view when fitEachPage is set. The fit helpers keep the
 * page's aspect ratio and floor the derived dimension.
 */
package unnamed;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {
    public FitPolicy fitPolicy;
    public final Size originalMaxWidthPageSize;
    public final Size originalMaxHeightPageSize;
    public final Size viewSize;
    public boolean fitEachPage;

    public SizeF optimalMaxHeightPageSize;
    public SizeF optimalMaxWidthPageSize;

    public float widthScale;
    public float heightScale;

    public PageSizeCalculator(FitPolicy fitPolicy, Size originalMaxWidthPageSize, Size originalMaxHeightPageSize,
                       Size viewSize, boolean fitEachPage) {
        this.fitPolicy = fitPolicy;
        this.originalMaxWidthPageSize = originalMaxWidthPageSize;
        this.originalMaxHeightPageSize = originalMaxHeightPageSize;
        this.viewSize = viewSize;
        this.fitEachPage = fitEachPage;

        computeScales();
    }

    public SizeF calculate(Size pageSize) {
        // Non-positive dimensions return 0x0 before any division by the page's aspect ratio.
        if (pageSize.getWidth() <= 0 || pageSize.getHeight() <= 0)
            return new SizeF(0, 0);

        // With fitEachPage, every page targets the full view size; otherwise the shared scale
        // keeps pages proportional to each other.
        float width = fitEachPage ? viewSize.getWidth() : pageSize.getWidth() * widthScale;
        float height = fitEachPage ? viewSize.getHeight() : pageSize.getHeight() * heightScale;
        switch (fitPolicy) {
            case HEIGHT:
                return fitHeight(pageSize, height);
            case BOTH:
                return fitBoth(pageSize, width, height);
            default:
                return fitWidth(pageSize, width);
        }
    }

    /**
     * Under HEIGHT only heightScale is set, and under the default only widthScale; the other stays
     * 0, but calculate only uses the dimension its policy reads. Default example: a view width of
     * 1080 and a widest page of 600x800 give 1080x1440, so widthScale is 1.8. A tallest page of
     * 500x1000 is then fitted to width 900, giving 900x1800.
     */
    public final void computeScales() {
        switch (fitPolicy) {
            case HEIGHT:
                optimalMaxHeightPageSize = fitHeight(originalMaxHeightPageSize, viewSize.getHeight());
                heightScale = optimalMaxHeightPageSize.getHeight() / originalMaxHeightPageSize.getHeight();
                optimalMaxWidthPageSize = fitHeight(originalMaxWidthPageSize, originalMaxWidthPageSize.getHeight() * heightScale);
                break;
            case BOTH:

                // First fits the widest page inside the view to get a width ratio. The tallest
                // page is then fitted at its width times that ratio, within the view height. The
                // resulting heightScale bounds the widest page's height, and that fit yields
                // widthScale.
                SizeF localOptimalMaxWidth = fitBoth(originalMaxWidthPageSize, viewSize.getWidth(), viewSize.getHeight());
                float ratio = localOptimalMaxWidth.getWidth() / originalMaxWidthPageSize.getWidth();

                optimalMaxHeightPageSize = fitBoth(originalMaxHeightPageSize, originalMaxHeightPageSize.getWidth() * ratio,
                        viewSize.getHeight());
                heightScale = optimalMaxHeightPageSize.getHeight() / originalMaxHeightPageSize.getHeight();
                optimalMaxWidthPageSize = fitBoth(originalMaxWidthPageSize, viewSize.getWidth(),
                        originalMaxWidthPageSize.getHeight() * heightScale);
                widthScale = optimalMaxWidthPageSize.getWidth() / originalMaxWidthPageSize.getWidth();
                break;
            default:
                optimalMaxWidthPageSize = fitWidth(originalMaxWidthPageSize, viewSize.getWidth());
                widthScale = optimalMaxWidthPageSize.getWidth() / originalMaxWidthPageSize.getWidth();
                optimalMaxHeightPageSize = fitWidth(originalMaxHeightPageSize, originalMaxHeightPageSize.getWidth() * widthScale);
                break;
        }
    }

    public final SizeF fitBoth(Size size, float width, float height) {
        float ratio = (float) size.getWidth() / (float) size.getHeight();
        float newHeight = (float) Math.floor(width / ratio);
        // If the height derived from the width exceeds the bound, the width is recomputed from the
        // height instead. For example, 400x300 fitted to 1000x500 gives a ratio of 1.333 and a
        // height of 750, which is over 500, so the width becomes floor(666.67), giving 666x500.
        if (newHeight > height) {
            width = (float) Math.floor(height * ratio);
        } else {
            height = newHeight;
        }
        return new SizeF(width, height);
    }

    public final SizeF fitWidth(Size size, float width) {
        float ratio = (float) size.getWidth() / (float) size.getHeight();
        float height = (float) Math.floor(width / ratio);
        return new SizeF(width, height);
    }

    public final SizeF fitHeight(Size size, float height) {
        // Uses height over width, so the width is floor(height * width / height); for example,
        // 400x800 at height 1000 gives 500x1000.
        float ratio = (float) size.getHeight() / (float) size.getWidth();
        float width = (float) Math.floor(height / ratio);
        return new SizeF(width, height);
    }

    public SizeF getOptimalMaxHeightPageSize() {
        return optimalMaxHeightPageSize;
    }

    public SizeF getOptimalMaxWidthPageSize() {
        return optimalMaxWidthPageSize;
    }
}
