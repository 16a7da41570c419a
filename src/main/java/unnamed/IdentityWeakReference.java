package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference that also keeps the identity hash code of its referent,
 * so that equality and hashing are based on referent identity.
 */
public final class IdentityWeakReference extends WeakReference<Throwable> {

    /**
     * Captured at construction, so hashCode stays the same after the referent is collected.
     */
    public final int identityHash;

    /**
     * Creates a new weak reference that refers to the given object. The new
     * reference is registered with the given queue.
     *
     * @param referent the object the new weak reference will refer to
     * @param queue the queue with which the reference is to be registered, or
     * <tt>null</tt> if registration is not required
     * @throws NullPointerException if the referent is null
     */
    public IdentityWeakReference(Throwable referent,
            ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        // The super call has to come first, so a null referent is rejected just after it and
        // before any hash is taken.
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        // as IdentityWeakReference is final there is no concern for polymorphic cases
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference other = (IdentityWeakReference) obj;

        if (identityHash != other.identityHash) {
            return false;
        }
        // Once collected, get returns null, so two cleared references with equal hashes compare
        // equal because null == null.
        Object referent = get();
        Object otherReferent = other.get();

        return referent == otherReferent;
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }

}
