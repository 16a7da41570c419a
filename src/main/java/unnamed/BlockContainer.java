/*
 * Lays out a vertical stack of child blocks inside a styled box and draws them. draw prepares the
 * children once and measures their total height with a trial layout on a scratch bitmap. It then
 * picks a vertical start from the alignment and margins and lays the children out again at the
 * real position. Margins and alignment come from style visitors, each with a fixed fallback when
 * no style sets the value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.talbevio.awt.Graphics2D;

public abstract class BlockContainer extends LayoutElement implements Iterable<Block> {
	
	/**
	 * Children in top-to-bottom order; layoutChildren stacks them and getText joins their text in
	 * this order.
	 */
	public final List<Block> children = new ArrayList<Block>();
	
	/**
	 * Set by prepareChildren once every child is prepared, so later draws and height queries skip
	 * preparation; clearing it makes the next call prepare all children again.
	 */
	public boolean contentDrawn;

	public BlockContainer(XmlNode node, KeyPairInfo keyPair) {
		super(node, keyPair);
		setNeedsLayout(false);
	}

	@Override
	public void draw(Graphics2D g) {
		prepareChildren(g);
		Rect2 viewInfo = new ShapeRenderer(this).getViewBounds(g);
		double xOffset = viewInfo.getX() + getLeftMargin();
		double yOffset = viewInfo.getY();
		// Measuring runs a full layout of the children at the origin, so each draw lays them out
		// twice, once here and once at the real position.
		double textHeight = getContentHeight();
		new StringBuilder().append("drawContent x: ").append(xOffset).append(", y: ").append(yOffset).append(", textHeight: ").append(textHeight);

		double offset;
		switch (getVerticalAlignment()) {
		case TOP:
			offset = getTopMargin();
			break;
		case BOTTOM:
			offset = viewInfo.getHeight() - textHeight - getBottomMargin();
			break;
		// Any alignment other than TOP or BOTTOM centres the content between the margins, e.g.
		// height 100, content 40 and margins 3.6 each give (100 - 40 - 7.2) / 2 + 3.6 = 30.
		default:
			offset = (viewInfo.getHeight() - textHeight - getTopMargin() - getBottomMargin()) / 2;
			offset += getTopMargin();
			break;
		}
		
		yOffset += offset;
		
		layoutChildren(g, xOffset, yOffset);
		
	}

	/**
	 * Each block's layout returns the height it used, which moves the next block down; the result
	 * is the total stacked height, 0 with no children.
	 */
	public final double layoutChildren(Graphics2D g, double left, double top) {
		double y = top;
		for (int i = 0; i < children.size(); i++) {
			Block block = children.get(i);
			y += block.layout(g, left, y);
		}
		return y - top;
	}

	public final void prepareChildren(Graphics2D g) {
		if (!contentDrawn) {
			for (Block block : children) {
				block.prepare(g);
			}
			contentDrawn = true;
		}
	}
	
	/**
	 * Puts a newline between child texts but none at the end; an empty container gives an empty
	 * string.
	 */
	public String getText() {
		StringBuilder sb = new StringBuilder();
		for (Block block : children) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(block.getText());
		}
		return sb.toString();
	}

	@Override
	public Iterator<Block> iterator() { return children.iterator(); }

	public Style refresh() {
		setNeedsLayout(false);
		return null;
	}

	/**
	 * A style that sets a left margin records it, converted by EmuConverter.toPoints, and reports
	 * true. If no visited style sets one, the result stays null and 7.2 is returned. The other
	 * margin getters follow this pattern.
	 */
	public double getLeftMargin() {
		ResultVisitor<Double> marginVisitor = new StyleResultVisitor<Double>() {
			@Override
			public boolean visit(Style style) {
				if (style.hasMarginLeft()) {
					double value = EmuConverter.toPoints(style.marginLeft());
					setResult(value);
					return true;
				}
				return false;
			}
		};
		this.accept(marginVisitor);
		return (marginVisitor.getResult() == null) ? 7.2d : marginVisitor.getResult().doubleValue();
	}

	public double getBottomMargin() {
		ResultVisitor<Double> marginVisitor = new StyleResultVisitor<Double>() {
			@Override
			public boolean visit(Style style) {
				if (style.hasMarginBottom()) {
					double value = EmuConverter.toPoints(style.marginBottom());
					setResult(value);
					return true;
				}
				return false;
			}
		};
		this.accept(marginVisitor);
		return (marginVisitor.getResult() == null) ? 3.6d : marginVisitor.getResult().doubleValue();
	}

	public double getRightMargin() {
		ResultVisitor<Double> marginVisitor = new StyleResultVisitor<Double>() {
			@Override
			public boolean visit(Style style) {
				if (style.hasMarginRight()) {
					double value = EmuConverter.toPoints(style.marginRight());
					setResult(value);
					return true;
				}
				return false;
			}
		};
		this.accept(marginVisitor);
		return (marginVisitor.getResult() == null) ? 7.2d : marginVisitor.getResult().doubleValue();
	}

	public double getContentHeight() {
		// A 1×1 scratch bitmap supplies a Graphics2D, so the height can be measured without a real
		// drawing target.
		BitmapWrapper wrappedImage = new BitmapWrapper(1, 1, BitmapWrapper.DEFAULT_CONFIG);
		Graphics2D g = wrappedImage.createGraphics();
		prepareChildren(g);
		return layoutChildren(g, 0, 0);
	}

	public double getTopMargin() {
		ResultVisitor<Double> resultVisitor = new StyleResultVisitor<Double>() {
			@Override
			public boolean visit(Style style) {
				if (style.hasMarginTop()) {
					double value = EmuConverter.toPoints(style.marginTop());
					setResult(value);
					return true;
				}
				return false;
			}
		};
		this.accept(resultVisitor);
		return (resultVisitor.getResult() == null) ? 3.6d : resultVisitor.getResult().doubleValue();
	}

	public VerticalAlignment getVerticalAlignment() {
		ResultVisitor<VerticalAlignment> resultVisitor = new StyleResultVisitor<VerticalAlignment>() {
			@Override
			public boolean visit(Style style) {
				if (style.hasVerticalAlignment()) {
				    int v = style.verticalAlignment().getValue();
					// The style value is 1-based: 1 maps to the first VerticalAlignment constant,
					// 2 to the second, and so on.
					setResult(VerticalAlignment.values()[v - 1]);
					return true;
				}
				return false;
			}
		};
		accept(resultVisitor);
		return (resultVisitor.getResult() == null) ? VerticalAlignment.TOP : resultVisitor.getResult();
	}

	public abstract Layout setNeedsLayout(boolean b);
}
