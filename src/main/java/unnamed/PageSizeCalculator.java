package unnamed;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {
    public FitPolicy fitPolicy;
    public final Size viewSize;
    public final Size originalPageSize;
    public final Size boundSize;
    public boolean fitEachPage;

    public SizeF scaledPageSize;
    public SizeF scaledPageSizeAlt;

    public float widthScale;
    public float heightScale;

    public PageSizeCalculator(FitPolicy fitPolicy, Size viewSize, Size originalPageSize,
                       Size boundSize, boolean fitEachPage) {
        this.fitPolicy = fitPolicy;
        this.viewSize = viewSize;
        this.originalPageSize = originalPageSize;
        this.boundSize = boundSize;
        this.fitEachPage = fitEachPage;

        computeScales();
    }

    public SizeF calculate(Size pageSize) {
        if (pageSize.getWidth() <= 0 || pageSize.getHeight() <= 0)
            return new SizeF(0, 0);

        float width = fitEachPage ? boundSize.getWidth() : pageSize.getWidth() * widthScale;
        float height = fitEachPage ? boundSize.getHeight() : pageSize.getHeight() * heightScale;
        switch (fitPolicy) {
            case HEIGHT:
                return fitHeight(pageSize, height);
            case BOTH:
                return fitBoth(pageSize, width, height);
            default:
                return fitWidth(pageSize, width);
        }
    }

    public final void computeScales() {
        switch (fitPolicy) {
            case HEIGHT:
                scaledPageSize = fitHeight(originalPageSize, boundSize.getHeight());
                heightScale = scaledPageSize.getHeight() / originalPageSize.getHeight();
                scaledPageSizeAlt = fitHeight(viewSize, viewSize.getHeight() * heightScale);
                break;
            case BOTH:

                SizeF asd = fitBoth(viewSize, boundSize.getWidth(), boundSize.getHeight());
                float ratio = asd.getWidth() / viewSize.getWidth();

                scaledPageSize = fitBoth(originalPageSize, originalPageSize.getWidth() * ratio,
                        boundSize.getHeight());
                heightScale = scaledPageSize.getHeight() / originalPageSize.getHeight();
                scaledPageSizeAlt = fitBoth(viewSize, boundSize.getWidth(),
                        viewSize.getHeight() * heightScale);
                widthScale = scaledPageSizeAlt.getWidth() / viewSize.getWidth();
                break;
            default:
                scaledPageSizeAlt = fitWidth(viewSize, boundSize.getWidth());
                widthScale = scaledPageSizeAlt.getWidth() / viewSize.getWidth();
                scaledPageSize = fitWidth(originalPageSize, originalPageSize.getWidth() * widthScale);
                break;
        }
    }

    public final SizeF fitBoth(Size size, float width, float height) {
        float ratio = (float) size.getWidth() / (float) size.getHeight();
        float newHeight = (float) Math.floor(width / ratio);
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
        float ratio = (float) size.getHeight() / (float) size.getWidth();
        float width = (float) Math.floor(height / ratio);
        return new SizeF(width, height);
    }

    public SizeF getScaledPageSize() {
        return scaledPageSize;
    }

    public SizeF getScaledPageSizeAlt() {
        return scaledPageSizeAlt;
    }
}
