/*
 * Loads a presentation package, either from a given resource or from a bundled empty template, and
 * walks its parts with DocumentPartFactory. In initialize, it sorts the resulting expressions into
 * slides, named parts, the presentation part and its properties. Failures while loading or sorting
 * are rethrown as PresentationException.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresentationDocument extends TraversalBase {
    public static Logger LOG = LoggerFactory.getLogger(PptxDocument.class);
    public List<PptxSlide> slides;
    public DefaultRenderable presentation;
    public PresentationProperties presProps;
    public Map<String, NamedPart> namedEntries;

    public PresentationDocument() {
        this(loadEmptyTemplate());
    }

    public PresentationDocument(ResourceRequest initial) {
        super(initial);
        try {
            // Only a PPTX content type gets loadFromRoot before traversal; other types are
            // traversed as they are.
            if (getKey().getContentType()
                        .equals(ContentType.PPTX.getValue())) {
                loadFromRoot(getRoot());
            }
            traverse(DocumentPartFactory.getInstance());
        } catch (Exception ex) {
            throw new PresentationException(ex);
        }
    }

    public static final ResourceRequest loadEmptyTemplate() {
        // The template is looked up beside the PptxDocument class on the classpath, and a null
        // stream means it is absent.
        InputStream emptyTemplate =
            PptxDocument.class.getResourceAsStream("empty.pptx");
        if (emptyTemplate == null) {
            throw new RuntimeException("Missing resource 'empty.pptx'");
        }
        try {
            return ResourceRequest.open(emptyTemplate);
        } catch (Exception ex) {
            throw new PresentationException(ex);
        }
    }

    @Override
    public void initialize() {
        try {
            PackageRegistry registry = PackageRegistry.INSTANCE;
            // The package registered for this document's key is refreshed before its expressions
            // are read.
            registry.open(getKey().getPackage()).refresh();
            Map<String, PptxSlide> slidesMap = new HashMap<>();
            namedEntries = new HashMap<>();

            List<Expression> instances = getExpressions();
            // Types are tested in the order shown, so an expression matching several types lands
            // only in the first matching branch; other types are skipped.
            for (Expression iter : instances) {
                if (iter instanceof PptxSlide) {
                    String targetUri = iter.getName()
                                           .getValue();
                    // Keys are name values, so a later part with the same name replaces an earlier
                    // one.
                    slidesMap.put(targetUri, (PptxSlide) iter);
                } else if (iter instanceof NamedPart) {
                    NamedPart part = (NamedPart) iter;
                    String targetUri = iter.getName()
                                           .getValue();
                    namedEntries.put(targetUri, part);
                } else if (iter instanceof DefaultRenderable) {
                    // If several parts match, the last one seen is kept; the same holds for
                    // presProps.
                    this.presentation = (DefaultRenderable) iter;
                } else if (iter instanceof PresentationProperties) {
                    this.presProps = (PresentationProperties) iter;
                }
            }
            slides = new ArrayList<>();
        } catch (WrappedException6 ex) {
            throw new PresentationException(ex);
        }
        // always ends with a NullPointerException
        throw null;
    }

    public PageSize2 getLayoutsRoot() {
        throw null;
    }

    /**
     * Builds the query for a default text level; always ends with a
     * NullPointerException.
     *
     * @param level
     *         The level
     */
    public TextStyle getDefaultLevelProperties(final int level) {
        new StringBuilder()
                .append("declare namespace p='http://schemas.openxmlformats.org/presentationml/2006/main' declare namespace a='http://schemas.openxmlformats.org/drawingml/2006/main' .//p:defaultTextStyle/a:lvl")
                .append(level + 1).append("pPr");
        throw null;
    }

    public PptxSlide[] getSlidesArray() {
        // An empty slides list yields an empty array.
        return slides.toArray(new PptxSlide[slides.size()]);
    }

}
