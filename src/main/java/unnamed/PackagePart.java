/*
 * Describes a package part by its content type, its content object or input stream, and its
 * relationships, with lookup of relationship targets by type and a settable target mode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface PackagePart {

    boolean isRelationshipType(String type);

    void setRelationships(EventHandler relationships);

    String getContentType();

    String[] getRelationshipTargets(String relationshipType);

    void setTargetMode(String targetMode);

    void addRelationship(String relID, String arcType);

    RelationshipCollection getRelationships();

    void setContentType(String type);

    InputStream getInputStream() throws IOException;

    void setContent(Object object, String targetMode);

    Object getContent() throws IOException, AppException2;
}
