package unnamed;

import java.util.List;

public class Paragraph extends TextElement3 {
	private static final long serialVersionUID = 7852314969733375514L;
	/** the alignment of the text */
	public int alignment = -1;
	/** the leading, scaled in getTotalLeading() */
	public float leading = 0;
	/** the multiplied leading */
	public float multipliedLeading = 0;
	/** the indentation of the paragraph on the left side */
	public float indentationLeft;
	/** the indentation of the paragraph on the right side */
	public float indentationRight;
	/** the indentation of the first line */
	public float firstLineIndent = 0;
	/** the space between this paragraph and the previous paragraph */
	public float spacingBefore;
	/** the space between this paragraph and the next paragraph */
	public float spacingAfter;
	/** does this paragraph need to be kept together on 1 page */
	public boolean keepTogether = false;

	/**
	 * Constructs an empty Paragraph.
	 */
	public Paragraph() {
	}

	/**
	 * Constructs a Paragraph with a certain leading.
	 *
	 * @param leading
	 *            the leading
	 */

	public Paragraph(float leading) {
		super(leading);
	}

	/**
	 * Constructs a Paragraph with a certain Chunk.
	 *
	 * @param chunk
	 *            a Chunk
	 */
	public Paragraph(TextChunk chunk) {
		super(chunk);
	}

	/**
	 * Constructs a Paragraph with a certain String.
	 *
	 * @param string
	 *            a String
	 */
	public Paragraph(String string) {
		super(string);
	}

	/**
	 * Constructs a Paragraph with a certain Element.
	 *
	 * @param element
	 *            an Element
	 */
	public Paragraph(TextElement3 element) {
		super(element);
		// Layout settings are copied only from another Paragraph; other elements contribute only
		// what the superclass constructor takes.
		if (element instanceof Paragraph) {
			Paragraph p = (Paragraph) element;
			setAlignment(p.alignment);
			setLeading(element.getFixedLeading(), p.leading);
			setIndentationLeft(p.getIndentationLeft());
			setIndentationRight(p.getIndentationRight());
			setMultipliedLeading(p.getMultipliedLeading());
			setSpacingBefore(p.getBeforeSpacing());
			// getTotalSpacingAfter returns spacingAfter unchanged, so this is a plain copy.
			setSpacingAfter(p.getTotalSpacingAfter());
			setFirstLineIndent(p.getFirstLineIndent());
		}
	}

	public int getAlignment() {
		return alignment;
	}

	public float getFirstLineIndent() {
		return firstLineIndent;
	}

	public float getMultipliedLeading() {
		return multipliedLeading;
	}

	public float getIndentationLeft() {
		return indentationLeft;
	}

	public float getIndentationRight() {
		return indentationRight;
	}

	public float getLeading() {
		return leading;
	}

	public boolean isKeepTogether() {
		return keepTogether;
	}

	public float getSpacingBefore() {
		return spacingBefore;
	}

	public float getSpacingAfter() {
		return spacingAfter;
	}

	public float getBeforeSpacing() {
		return spacingBefore;
	}

	public void setMultipliedLeading(float f) {
		multipliedLeading = f;
	}

	public float getTotalLeading() {
		// With no lengthScaler the leading is multiplied by 12, so leading 1.5 gives 18.
		float f = lengthScaler == null ? leading * 12F : lengthScaler.scale(leading);
		// The fixed leading is added when the scaled value is zero or negative, or when
		// isFixedLeading() holds; with fixed 4 and scaled 18 that gives 22.
		return f <= 0.0F || isFixedLeading() ? getFixedLeading() + f : f;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setFirstLineIndent(float f) {
		firstLineIndent = f;
	}

	public void setIndentationLeft(float f) {
		indentationLeft = f;
	}

	public void setIndentationRight(float f) {
		indentationRight = f;
	}

	public void setLeading(float f, float f1) {
		fixedLeading = f;
		leading = f1;
	}

	/**
	 * Zeroing leading means that, with no lengthScaler, getTotalLeading returns the fixed leading
	 * alone.
	 */
	public void setFixedLeading(float f) {
		fixedLeading = f;
		leading = 0.0F;
	}

	public void setSpacingBefore(float f) {
		spacingBefore = f;
	}

	public void setSpacingAfter(float f) {
		spacingAfter = f;
	}

	public float getTotalSpacingAfter() {
		return getSpacingAfter();
	}

	@Override
	public boolean add(Object obj) {
		if (obj instanceof PositionedElement) {
			PositionedElement positionedelement = (PositionedElement) obj;
			// Positioned elements are shifted right by the left indentation before being added.
			positionedelement.setX(positionedelement.getX() + indentationLeft);
			positionedelement.setY(indentationRight);
			return super.add(obj);
		}
		if (obj instanceof RasterImage) {
			// Images go through addElement and bypass the superclass add.
			super.addElement(obj);
			return true;
		}
		if (obj instanceof Paragraph) {
			super.add(obj);
			// A nested paragraph is followed by a line break. The break uses the font of the last
			// chunk so it matches the preceding text; NEWLINE is used when there are no chunks.
			List list = getChunks();
			if (!list.isEmpty()) {
				TextChunk textchunk = (TextChunk) list.get(list.size() - 1);
				super.add(new TextChunk("\n", textchunk.getFont()));
			} else
				super.add((TextChunk.NEWLINE));
			return true;
		} else {
			return super.add(obj);
		}
	}

	@Override
	public int type() {
		return 12;
	}
}
