/*
 * A marker entry kept in a PdfContent container. create builds one, sets its position and adds it
 * to the container, optionally with a listener. x and y are stored in a PaperSize whose left and
 * bottom are held at 0. The shape and object reference come from the container at construction,
 * and the reference can also be made lazily. copy shares most fields but gets its own position and
 * tooltip objects.
 */
package unnamed;

public class Marker4 extends EntryCodec {

  public PaperSize position = new PaperSize(0, 0);
  public int zIndex = 1;
  public ObjectReference matrix;
  public Icon icon;
  public ValueArray tooltip;
  public PageResources shape;

  public static Marker4 create(PdfContent map, float latitude, float longitude) {
    // Latitude goes to setX and longitude to setY, with no listener.
    return createWithListener(map, latitude, longitude, null);
  }

  public static Marker4 createWithListener(
      PdfContent map,
      float latitude,
      float longitude,
      PropertyKey listener) {
    Marker4 marker = new Marker4(map);
    marker.setX(latitude);
    marker.setY(longitude);
    map.addEntry(marker, listener);
    return marker;
  }

  public Marker4(PdfContent PDFContainer) {
    super(PDFContainer);
    shape = new PageResources();
    // The shape takes its source from the container before the reference is created.
    shape.setSource(PDFContainer.getSource());
    matrix = container.createReference();
  }

  @Override
  public PageResources getShape() {
    return this.shape;
  }

  public Marker4() {
    // Leaves container, shape and matrix unset. copy fills them in afterwards.
    super(null);
  }

  @Override
  public EntryCodec copy() {
    Marker4 marker = new Marker4();
    marker.container = this.container;
    marker.parent = this.parent;
    // container, parent, matrix, shape, icon and state are shared with the original.
    marker.matrix = this.matrix;
    marker.shape = this.shape;
    // position and tooltip are built through their copy constructors. tooltip stays null when the
    // original has none.
    marker.position = new PaperSize(this.position);
    marker.icon = this.icon;
    marker.zIndex = this.zIndex;
    if (tooltip != null) {
      marker.tooltip = new ValueArray(this.tooltip);
    }
    marker.state = this.state;
    return marker;
  }

  /**
   * Returns the reference, creating it when first needed.
   */
  public ObjectReference getMatrix() {
    if (matrix == null) {
      matrix = container.createReference();
    }
    return matrix;
  }

  public Attribute3 createChildAt(int page) {
    return new ChildAttribute(this, page);
  }

  public Overlay getOverlay() {
    return null;
  }

  public ValueArray getTooltip() {
    return tooltip;
  }

  public Icon getIcon() {
    return icon;
  }

  public Attribute2 getOutline() {
    return getShape().getAttribute();
  }

  public int getZIndex() {
    return this.zIndex;
  }

  public void setY(float y) {
    // y is stored as the top with the bottom at 0, and getY reads it back as the height.
    this.position.setBottom(0);
    this.position.setTop(y);
  }

  public float getY() {
    return this.position.getHeight();
  }

  public void setX(float x) {
    // x is stored as the right edge with the left at 0, and getX reads it back as the width.
    this.position.setLeft(0);
    this.position.setRight(x);
  }

  public PaperSize getPosition() {
    return this.position;
  }

  public float getX() {
    return this.position.getWidth();
  }
}
