/*
 * Describes one EventBus subscriber method: the reflective Method, the event type it takes, its
 * thread mode, priority and sticky flag. Equality compares a lazily built string of declaring
 * class, method name and event type name. Hashing uses the Method's own hash instead.
 */
package app.subtitle.util;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethodInfo {
    public final Method method;
    public final int priority;
    /**
     * Stays null until initMethodString runs, and equals triggers that on demand.
     */
    public String methodString;
    public final Class eventType;
    public final ThreadMode threadMode;
    public final boolean sticky;

    public SubscriberMethodInfo(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethodInfo) {
            // Both sides build their string first, because either may still be null.
            this.initMethodString();
            SubscriberMethodInfo that = (SubscriberMethodInfo) other;
            that.initMethodString();
            return this.methodString.equals(that.methodString);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A Method's hash comes from its declaring class and name, and both are part of
        // methodString, so objects that compare equal also hash alike.
        return this.method.hashCode();
    }

    /**
     * Synchronized, so racing callers build the string only once; later calls stop at the null
     * check. Example: method onEvent in class a.B taking c.D gives "a.B#onEvent(c.D".
     */
    public final synchronized void initMethodString() {
        if (this.methodString == null) {
            StringBuilder methodStringBuilder = new StringBuilder(64);
            methodStringBuilder.append(this.method.getDeclaringClass().getName());
            methodStringBuilder.append('#').append(this.method.getName());
            methodStringBuilder.append('(').append(this.eventType.getName());
            String methodString = methodStringBuilder.toString();
            this.methodString = methodString;
        }

    }
}
