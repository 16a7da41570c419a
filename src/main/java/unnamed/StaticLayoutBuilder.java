package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {

	public static class LayoutException extends Exception {
	}

	public CharSequence text;
	public final TextPaint paint;
	public final int width;
	public Layout.Alignment alignment;
	public TextUtils.TruncateAt ellipsize;
	public int maxLines;
	public boolean includePad;
	public boolean rtl;
	public int start;
	public int end;

	public StaticLayoutBuilder(CharSequence text, TextPaint paint, final int width) {
		super();
		this.text = text;
		this.paint = paint;
		this.width = width;

		// 以下为默认布局配置：
		alignment = Layout.Alignment.ALIGN_NORMAL;         // 文本对齐方式 (ALIGN_NORMAL/ALIGN_OPPOSITE/ALIGN_CENTER)
		maxLines = Integer.MAX_VALUE;    // 默认没有行数限制
		includePad = true;               // 默认包含字体边距
		ellipsize = null;                // 默认不省略文本

		start = 0;
		// text.length() is read here, so null text fails at construction. build's null check only
		// covers text set later.
		end = text.length();
	}

	/**
	 * Build the {@link android.text.StaticLayout}.
	 */
	public StaticLayout build() {
		// 1. 处理空文本和参数规范化
		if (text == null) {
			text = "";
		}
		// A negative width is clamped to 0.
		final int width = Math.max(0, this.width);
		// 2. 处理文本省略（仅单行时）
		CharSequence source = text;

		// Only single-line text is pre-truncated to the width. Multi-line text relies on the
		// builder's ellipsize and maxLines.
		if(maxLines == 1 && ellipsize != null) {
			source = TextUtils.ellipsize(source, paint, width, ellipsize);
		}
		// Ellipsizing may shorten the text, so end is clamped. start is not clamped.
		end = Math.min(source.length(), end);


		// 3. 处理文本方向
		if(rtl) {
			// This writes the field, so ALIGN_OPPOSITE persists into later build calls even after
			// setRtl(false).
			alignment = Layout.Alignment.ALIGN_OPPOSITE;
		}

		// 4. 使用 StaticLayout.Builder 构建布局
		final StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, start, end, paint, width);
		builder.setAlignment(alignment);
		builder.setIncludePad(includePad);
		// Direction comes from rtl alone, not from the text.
		builder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);

		// Set only when non-null.
		if (ellipsize != null) {
			builder.setEllipsize(ellipsize);
		}

		builder.setMaxLines(maxLines);

		return builder.build();
	}

	/**
	 * Creates a new {@link StaticLayoutBuilder} object for constructing a {@link StaticLayout}
	 * with the specified parameters.
	 * <p>
	 * Call {@link #build()} when you have configured the builder and a newly constructed layout will be returned.
	 *
	 * @param text  the text to render
	 * @param paint the base paint used for rendering
	 * @param width the width in pixels that the layout should use
	 * @return a new {@link StaticLayoutBuilder} instance
	 */
	public static StaticLayoutBuilder obtain(CharSequence text, TextPaint paint, final int width)
	{
		return new StaticLayoutBuilder(text, paint, width);
	}


	public StaticLayoutBuilder setAlignment(Layout.Alignment alignment) {
		this.alignment = alignment;
		return this;
	}

	public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
		this.ellipsize = ellipsize;
		return this;
	}
	public StaticLayoutBuilder setRtl(boolean rtl) {
		this.rtl = rtl;
		return this;
	}

	public StaticLayoutBuilder setIncludePad(boolean includePad) {
		this.includePad = includePad;
		return this;
	}

	public StaticLayoutBuilder setMaxLines(int maxLines) {
		this.maxLines = maxLines;
		return this;
	}

}
