/*
 * Class-id reference whose equality and hash depend only on clsId. It equals any ClsIdRef that
 * reports the same id; clsId must be set before equals or hashCode is called.
 */
package unnamed;

import unnamed.ReportModel.Section.Detail.ClsIdRef;

public final class Organization extends ClsIdRef {
    
    public String clsId;

    @Override
    public String getClsId() { return clsId; }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ClsIdRef) {
            ClsIdRef ref = (ClsIdRef) o;
            return clsId.equals(ref.getClsId());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return clsId.hashCode() ^ 1000003;
    }
    
    @Override
    public String toString() {
        return "Organization{" + "clsId=" + clsId + '}';
    }
}
