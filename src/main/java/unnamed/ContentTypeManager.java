/*
 * Keeps a package's mapping from parts to content types in two tables: one maps lowercase file
 * extensions to default types, and the other maps single part keys to override types. The
 * constructor fills both tables from a content-types XML stream through parse, and later calls can
 * add more entries. getContentType resolves a part by its override first and its extension second.
 * save rebuilds the XML and passes it to the subclass's writeDocument. The override map is created
 * lazily, so every reader checks it for null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class ContentTypeManager {

    /**
     * Used only by getContentType, to detect a part that exists in the package but has no type; it
     * may be null.
     */
    public ResourceRequest owner;
    public TreeMap<String, String> defaults;
    /**
     * Stays null until the first addOverride call; clear empties it but never sets it back to
     * null.
     */
    public TreeMap<ResourceKey, String> overrides;

    public ContentTypeManager(InputStream in, ResourceRequest owner) throws CryptoException {

        this.owner = owner;
        // Only the defaults map exists after construction.
        this.defaults = new TreeMap<String, String>();

        if (in != null) {
            try {
                parse(in);
            } catch (CryptoException ce) {
                // The parse failure is attached as the cause of the new exception.
                CryptoException exc = new CryptoException("Can't read content types part !");
                exc.initCause(ce);
                throw exc;
            }
        }
    }

    public final void parse(InputStream in) throws CryptoException {

        try {
            Document xmlInDoc = DomHelper.readDocument(in);

            // Matches Default elements anywhere under the root, in document order; a repeated
            // Extension replaces the earlier entry because addDefault puts into the map.
            NodeList nl = xmlInDoc.getDocumentElement().getElementsByTagNameNS("http://schemas.openxmlformats.org/package/2006/content-types", "Default");
            int count = nl.getLength();
            Element el;
            for(int i = 0; i < count; i++) {
                el = (Element) nl.item(i);
                String ext = el.getAttribute("Extension");
                String contentType = el.getAttribute("ContentType");
                addDefault(ext, contentType);
            }

            nl = xmlInDoc.getDocumentElement().getElementsByTagNameNS("http://schemas.openxmlformats.org/package/2006/content-types", "Override");
            count = nl.getLength();
            for(int i = 0; i < count; i++) {
                el = (Element) nl.item(i);
                // PartName is parsed as a URI and turned into a key; a malformed name stops the
                // whole parse, after the defaults and any earlier overrides have already been
                // stored.
                ResourceKey partName = ResourceKeyHelper.createKey(new URI(el.getAttribute("PartName")));
                String contentType = el.getAttribute("ContentType");
                addOverride(partName, contentType);
            }

        } catch (URISyntaxException urie) {
            // Each checked failure is rethrown as a CryptoException that carries only its message.
            throw new CryptoException(urie.getMessage());
        } catch (SAXException saxe) {
            throw new CryptoException(saxe.getMessage());
        } catch (IOException ioe) {
            throw new CryptoException(ioe.getMessage());
        }

    }

    /**
     * For example, "/a.bin" with "x/y" adds the default bin→x/y when "bin" is unmapped. A later
     * "/b.bin" with "x/z" then becomes an override.
     */
    public void addContentType(ResourceKey partName, String contentType) {
        // Lowercased so the lookup matches the keys stored by addDefault; for example, "/A.BIN"
        // checks "bin".
        String ext = partName.getExtension().toLowerCase(Locale.ROOT);
        boolean defaultExists = contentType != null && contentType.equals(defaults.get(ext));
        // An empty extension always takes the else branch, so a name like "/a" becomes an
        // override.
        if (ext.length() != 0 && (!defaults.containsKey(ext) || defaultExists)) {
            // a default for this content type already covers it; otherwise register one for the extension
            if (!defaultExists) {
                addDefault(ext, contentType);
            }
        } else {
            // no extension, or the extension is already mapped to another content type
            addOverride(partName, contentType);
        }
    }

    public final void addDefault(String ext, String contentType) {
        defaults.put(ext.toLowerCase(Locale.ROOT), contentType);
    }

    public final void addOverride(ResourceKey partName, String contentType) {
        // The only place where the override map is allocated.
        if (overrides == null) overrides = new TreeMap<ResourceKey, String>();
        overrides.put(partName, contentType);
    }

    public final void appendOverrideElement(Element root, Map.Entry<ResourceKey, String> overridesEntry) {
        Document doc = root.getOwnerDocument();
        Element element = doc.createElementNS("http://schemas.openxmlformats.org/package/2006/content-types", "Override");
        element.setAttribute("PartName", overridesEntry.getKey().getName());
        element.setAttribute("ContentType", overridesEntry.getValue());
        root.appendChild(element);
    }
    
    public final void appendDefaultElement(Element root, Map.Entry<String, String>defaultsEntry) {
        Document doc = root.getOwnerDocument();
        Element element = doc.createElementNS("http://schemas.openxmlformats.org/package/2006/content-types", "Default");
        element.setAttribute("Extension", defaultsEntry.getKey());
        element.setAttribute("ContentType", defaultsEntry.getValue());        
        root.appendChild(element);
    }

    public void clear() {
        defaults.clear();
        if (overrides != null) overrides.clear();
    }

    public String getContentType(ResourceKey partName) {
        if (partName == null) {
            throw new IllegalArgumentException("partName");
        }

        if (overrides != null) {
            if (overrides.containsKey(partName))
                return this.overrides.get(partName);
        }

        // Reached only when no override exists. For example, if bin maps to "x/y" and "/a.bin" has
        // an override of "x/z", the method already returned "x/z" above.
        String ext = partName.getExtension().toLowerCase(Locale.ROOT);
        if (defaults.containsKey(ext)) return defaults.get(ext);

        // When neither table matches and the owner still holds such a part, an unchecked exception
        // is thrown instead of returning null.
        if (this.owner != null) {
            BaseResource packagePart = this.owner.getPart(partName);
            if (packagePart != null) {
                throw new RuleViolationException("Rule M2.4 exception : " +
                        "this error should NEVER happen! " +
                        "If you can provide the triggering file, " +
                        "then please raise a bug at " +
                        "https://bz.apache.org/bugzilla/enter_bug.cgi?product=POI " +
                        "and attach the file that triggers it, thanks!");
            }
        }
        return null;
    }

    /**
     * Scans the values of both maps one by one, so a type that appears only as an override still
     * counts.
     */
    public boolean containsContentType(String contentType) {
        if (contentType == null) {
            throw new IllegalArgumentException("contentType");
        }
        if (defaults.values().contains(contentType)) {
            return true;
        }
        return overrides != null && overrides.values().contains(contentType);
        
    }
    
    public boolean save(OutputStream out) {
        Document doc = DomHelper.createDocument();

        // All Default elements are written before any Override element, and each group follows its
        // map's sorted key order.
        Element types = doc.createElementNS("http://schemas.openxmlformats.org/package/2006/content-types", "Types");
        doc.appendChild(types);

        for(Map.Entry<String, String> d : this.defaults.entrySet()) {
            appendDefaultElement(types, d);
        }

        if (this.overrides != null) {
            for(Map.Entry<ResourceKey, String> d : this.overrides.entrySet()) {
                appendOverrideElement(types, d);
            }
        }

        doc.normalize();
        // The return value comes entirely from the subclass.
        boolean saved = writeDocument(doc, out);
        
        return saved;
    }

    /**
     * Implementations serialize the built document to out and report whether this succeeded.
     */
    public abstract boolean writeDocument(Document doc, OutputStream out);

}
