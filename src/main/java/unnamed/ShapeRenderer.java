package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import net.talbevio.awt.Graphics2D;

public class ShapeRenderer {
    public static final Color2 TRANSPARENT = new Color2(255, 255, 255, 0);
    public ShapeNode annotation;

    public ShapeRenderer(ShapeNode annotation) {
        this.annotation = annotation;
    }

    public XmlNode properties;
    public Sheet parent;

    /**
     * A renderer of an effect of a shape on a sheet, such as its shadow.
     */
    public ShapeRenderer(XmlNode properties, Sheet parent) {
        this.properties = properties;
        this.parent = parent;
    }

    public XmlNode getProperties() {
        return properties;
    }

    public Sheet getParent() {
        return parent != null ? parent : annotation.getContext();
    }

    public Rect2 getAnchor() {
        return annotation.getBounds();
    }

    public double getRotation() {
        return annotation.getRotation();
    }

    public boolean isFlipped() {
        return annotation.isFlipped();
    }

    /**
     * Converts a line style to a dash array.
     * @param style the line style
     * @param width the width of the stroke
     * @return a dash array that can be used to make a stroke follow the pattern
     */
    public static float[] dashPattern(LineStyle style, float width) {
        // Segment lengths scale with the stroke width, so width 2 with DASH gives {6, 8}; styles
        // not listed here return null, which means a solid line.
        switch (style) {
        case SYS_DOT:
            return new float[] {width, width};
        case SYS_DASH:
            return new float[] {width * 2, width * 2};
        case DASH:
            return new float[] {3 * width, 4 * width};
        case DASH_DOT:
            return new float[] {4 * width, 3 * width, width, 3 * width};
        case LG_DASH:
            return new float[] {8 * width, 3 * width};
        case LG_DASH_DOT:
            return new float[] {8 * width, 3 * width, width, 3 * width};
        case LG_DASH_DOT_DOT:
            return new float[] {8 * width, 3 * width, width, 3 * width, width, 3 * width};
        }
        return null;
    }

    /**
     * Returns the first paint resolved from the children of the given node, or
     * <code>null</code> if there is none or it is transparent.
     */
    public FillPaint resolvePaint(Graphics2D g2d, XmlNode rtn, PaintContext annotDict) {
        // Takes the first child that yields a paint; any later children are ignored.
        XmlNode[] fillEntries =  rtn.findChildren("*");
        FillPaint paint = null;
        for (XmlNode fillEntry : fillEntries) {
            paint = renderPaintable(g2d, fillEntry, annotDict, annotation.getContext().getResources());
            if (paint != null) {
                break;
            }
        }
        // The sentinel is compared by reference, so only this exact instance means no paint, not
        // any other transparent color.
        if (paint == TRANSPARENT) {
            return null;
        }
        return paint;
    }

    /**
     * Sets the correct stroke on `g2d` and returns the actual stroke.
     * @param g2d the graphics context to set the stroke on
     * @return The actual stroke for later use
     */
    public LineStroke applyStroke(Graphics2D g2d) {
        // A width of 0 becomes 0.25 so that the line still shows as a thin stroke.
        float s = (float) annotation.getLineWidth();
        if(0 == s){
            s = 0.25f;
        }
        float[] dashArray = null;

        LineStyle borderStyle = annotation.getDashStyle();
        if (borderStyle != null) {
            dashArray = dashPattern(borderStyle, s);
        }

        // Any other cap, or none, keeps cap code 0.
        LineCap capStyle = annotation.getLineCap();
        // cap codes: 0 by default, 1 for round, 2 for square
        int cap = 0;
        if(capStyle != null){
            switch (capStyle) {
                case ROUND:  cap = 1;
                    break;
                case SQUARE: cap = 2;
                    break;
            }
        }
        // The miter limit is never below 1; width 0.5 gives 1, width 3 gives 3.
        StyledStroke stroke = new StyledStroke( s, cap,
                1, Math.max(1.0f, s),
                dashArray, 0);
        g2d.setStroke(stroke);
        return stroke;
    }

    /**
     * Builds the shapes of all paths, translated and scaled into the view bounds.
     * Paths without their own size use the size of the view bounds.
     *
     * @param g2d the graphics context used to find the view bounds
     * @return the shapes together with the paths they were built from
     */
    public final Collection<ShapeEntry> collectShapes(final Graphics2D g2d) {
        // With no paths this returns an empty collection, never null.
        final Collection<ShapeEntry> shapes = new ArrayList<ShapeEntry>();
        ComponentList componentList = annotation.getPaths();
        if(componentList == null) return shapes;
        Rect2 viewBounds = getViewBounds(g2d);

        // A size of -1 means the path has no size of its own and is built at the view size times
        // 12700.
        for (ComponentItem oc : componentList) {
            double oocWidth = (oc.getWidth() == -1L) ?
                    viewBounds.getWidth() * 12700.0 : oc.getWidth();
            double oocHeight = (oc.getHeight() == -1L) ?
                    viewBounds.getHeight() * 12700.0 : oc.getHeight();

            EvaluationContext evalCtx = new EvaluationContext(
                    componentList, new Rect2(0, 0, oocWidth, oocHeight), new Context3() {});

            final GeneratedPath p2d = oc.build(evalCtx);
            ShapeTransform coordBasedTransform = new ShapeTransform();
            coordBasedTransform.translate(
                    viewBounds.getX(),
                    viewBounds.getY());

            // 7.874015748031496E-5 is 1/12700, which undoes the enlargement above; otherwise a
            // path 50000 wide in a view 100 wide scales by 0.002.
            double wScale = (oc.getWidth() == -1L) ?
                    7.874015748031496E-5 : viewBounds.getWidth() / oc.getWidth();

            double hScale = (oc.getHeight() == -1L) ?
                    7.874015748031496E-5 : viewBounds.getHeight() / oc.getHeight();

            // The translation is set before the scale, so path points are scaled first and then
            // moved to the view origin.
            coordBasedTransform.scale(wScale, hScale);

            final PathOutline scaled = coordBasedTransform.createTransformedShape(p2d);

            shapes.add(new ShapeEntry(scaled, oc));
        }
        return shapes;
    }

    public final FillPaint renderPath(Graphics2D g2d, GradientFill dr, Rect2 viewBounds, ColorMapping colorMapping, PaintContext annotDict) {
        dr.getStops();
        throw null;
    }

    public final FillPaint renderSymbol(ImageFill pw, Graphics2D g2d, BaseResource res) {
        pw.getImageData();
        throw null;
    }

    /**
     * Returns the bounds of the shape, transformed by the clip transform hint of
     * the graphics context if one is set.
     *
     * @param g2d the graphics context from which to read the transform hint
     * @return the bounds the shapes are placed in
     */
    public Rect2 getViewBounds(Graphics2D g2d) {
        // Without a graphics context the shape's own bounds are returned untransformed.
        Rect2 box = annotation.getBounds();

        if (g2d == null) {
            return box;
        }

        // The hint must be a ShapeTransform, or this cast throws.
        ShapeTransform existingClip = (ShapeTransform) g2d.getRenderingHint(AreaRenderingHints.KEY_CLIP_ORIGINAL_BBOX);

        if (existingClip != null) {
            box = existingClip.createTransformedShape(box).getBounds2D();
        }
        return box;
    }



    /**
     * Returns the fill color/pattern to be used for painting or
     * <code>null</code> if no fill should be performed.
     *
     * @param g2d the graphics context used to resolve the fill
     * @return the fill paint to be used
     */
    public FillPaint findFillPaint(final Graphics2D g2d) {
        ResultVisitor<FillPaint> rtn = new ResultVisitor<FillPaint>() {
            @Override
            public boolean visit(ShapeNode node) {
                ConfigView resources = node.getShapeProperties();
                // No-fill stores the sentinel, so it counts as found and the style lookup below is
                // skipped; the method then returns null.
                if (resources.isNoFill()) {
                    setResult(TRANSPARENT);
                } else {
                    FillPaint rtn = resolvePaint(g2d, resources, null);
                    // When no paint resolves, visit returns false and no value is set for this
                    // node.
                    if (rtn != null) {
                        setResult(rtn);
                    } else {
                        return false;
                    }
                }
                return true;
            }
        };
        annotation.fetch(rtn);
        FillPaint paint = rtn.getResult();

        // Only a null result falls back to the style; the sentinel does not.
        if(paint == null) {
            PartRegistry resources = annotation.getStyle();
            if (resources != null) {
                resources.getFillRef();
                throw null;
            }
        }
        return paint == TRANSPARENT ? null : paint;
    }


    /**
     * Returns the stroke color/pattern to be used for painting or
     * <code>null</code> if no stroke should be performed.
     *
     * @param g2d the graphics context used to resolve the stroke color
     * @return the stroke color
     */
    public FillPaint findStrokePaint(final Graphics2D g2d) {
        ResultVisitor<FillPaint> rtn = new ResultVisitor<FillPaint>() {
            @Override
            public boolean visit(ShapeNode node) {
                ConfigView resources = node.getShapeProperties();
                resources.getLineProperties();
                return false;
            }
        };
        annotation.fetch(rtn);
        FillPaint paint = rtn.getResult();

        if(paint == null) {
            PartRegistry resources = annotation.getStyle();
            if (resources != null) {
                resources.getLineRef();
                throw null;
            }
        }
        return paint == TRANSPARENT ? null : paint;
    }

    /**
     * Paints the shadow, the fill and the stroke of all shapes.
     *
     * @param g2d the graphics context to draw the shape to
     */
    public void paintShapes(Graphics2D g2d) {
        // The shared stroke is set once before any drawing, so both the stroke shadow and the
        // outline below use it.
        Collection<ShapeEntry> shapes = collectShapes(g2d);
        OffsetShapeDrawable sd = annotation.getShadow();

        FillPaint fillPaint = findFillPaint(g2d);
        FillPaint strokePaint = findStrokePaint(g2d);
        applyStroke(g2d);

        // Shadows go first so that fills, content and strokes are drawn over them; only filled
        // shapes cast one.
        if (sd != null) {
            for (ShapeEntry ps : shapes) {
                if (!ps.getDefinition().isFilled()) {
                    continue;
                }

                //Draw filled shadow, or the stroke's shadow if there is no fill
                if (fillPaint != null) {
                    sd.fillShape(g2d, ps.getOutline());
                } else if (strokePaint != null) {
                    sd.strokeShape(g2d, ps.getOutline());
                }
            }
        }

        if (fillPaint != null) {
            for (ShapeEntry ps : shapes) {
                if (!ps.getDefinition().isFilled()) {
                    continue;
                }
                g2d.setPaint(fillPaint);
                g2d.fill(ps.getOutline());
            }
        }

        // Content sits above the fill and below the stroke.
        annotation.drawContent(g2d);

        if (strokePaint != null) {
            for (ShapeEntry ps : shapes) {
                // Stroking checks isStroked, not isFilled, so unfilled shapes can still get an
                // outline.
                if (!ps.getDefinition().isStroked()) {
                    continue;
                }
                g2d.setPaint(strokePaint);
                g2d.draw(ps.getOutline());
            }
        }
    }



    /**
     * Resolves the paint of a fill node.
     */
    public FillPaint renderPaintable(Graphics2D g, XmlNode obj, PaintContext annotDict, BaseResource resources) {

        ColorMapping colorMapping = annotation.getContext().getColorMapping();

        FillPaint paint = null;

        // Node types not handled here give null, as does a gradient that is neither linear nor
        // path.
        if (obj instanceof SolidFill) {
            SolidFill dr = (SolidFill)obj;
            paint = new SolidPaintBuilder(dr, colorMapping, annotDict).build();

        } else if (obj instanceof ImageFill) {
            ImageFill pw = (ImageFill) obj;
            paint = renderSymbol(pw, g, resources);

        } else if (obj instanceof GradientFill ) {
            Rect2 viewBounds = getViewBounds(g);
            GradientFill dr = (GradientFill) obj;
            if (dr.isLinear()) {
                paint = renderPath(g, dr, viewBounds, colorMapping, annotDict);
            } else if (dr.isPath()) {
                dr.getPath();
                throw null;
            }
        }
        return paint;
    }

}
