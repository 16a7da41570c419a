/*
 * Describes one subscriber method with its event type, greenrobot EventBus ThreadMode, priority
 * and sticky flag. Equality uses a lazily built text signature of declaring class, method name and
 * event type, so two instances for the same method and event type are equal even when their mode,
 * priority or sticky flag differ.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class MethodSubscription {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Used for efficient comparison */
    public String signature;

    public MethodSubscription(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
    
    /**
     * Synchronized, so concurrent equals calls build the string only once. For example, a method
     * onEvent declared in a.Foo with event type a.Evt gives a.Foo#onEvent(a.Evt as its signature.
     */
    public final synchronized void buildSignature() {
        if (signature == null) {
            StringBuilder sb = new StringBuilder(64);
            sb.append(method.getDeclaringClass().getName());
            sb.append('#').append(method.getName());
            sb.append('(').append(eventType.getName());
            signature = sb.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof MethodSubscription) {
            // Both sides are built here, because either instance may not have been compared
            // before.
            buildSignature();
            MethodSubscription otherSubscription = (MethodSubscription)other;
            otherSubscription.buildSignature();
            return signature.equals(otherSubscription.signature);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode depends only on the declaring class name and the method name, both part
        // of the signature, so equal instances get equal hashes.
        return method.hashCode();
    }
}
