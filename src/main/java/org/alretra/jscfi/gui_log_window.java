/*
 * Forwards Log4j appender calls, and the Object methods it overrides, to Clojure functions looked
 * up through static Var fields, so Clojure code can supply the appender's behaviour. Each instance
 * method reads its Var on every call. If the Var holds a non-null value, the method casts it to
 * IFn and invokes it with this, followed by the Java arguments. Otherwise it falls back to
 * AppenderSkeleton, or throws for requiresLayout, close and append. The static initializer runs a
 * Clojure load when the class initializes, before any instance exists.
 */
package org.alretra.jscfi;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Log4j appender whose methods forward to the matching "-name" functions of the
// Clojure namespace org.vi-server.jscfi.gui-log-window when they are defined,
// and to the superclass otherwise.
public class gui_log_window extends org.apache.log4j.AppenderSkeleton {

    /**
     * Only the Var is stored here, never its value, so redefining one of these functions takes
     * effect on the next call without reloading the class.
     */
    private static final Var mainVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-main");
    private static final Var getLayoutVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-getLayout");
    private static final Var setErrorHandlerVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-setErrorHandler");
    private static final Var doAppendVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-doAppend");
    private static final Var isAsSevereAsThresholdVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-isAsSevereAsThreshold");
    private static final Var setThresholdVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-setThreshold");
    private static final Var activateOptionsVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-activateOptions");
    private static final Var setLayoutVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-setLayout");
    private static final Var toStringVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-toString");
    private static final Var setNameVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-setName");
    private static final Var clearFiltersVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-clearFilters");
    private static final Var getFilterVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-getFilter");
    private static final Var getThresholdVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-getThreshold");
    private static final Var requiresLayoutVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-requiresLayout");
    private static final Var closeVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-close");
    private static final Var getErrorHandlerVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-getErrorHandler");
    private static final Var addFilterVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-addFilter");
    private static final Var appendVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-append");
    private static final Var hashCodeVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-clone");
    private static final Var equalsVar = Var.internPrivate("org.vi-server.jscfi.gui-log-window", "-equals");

    // Loads the Clojure implementation of this class.
    static {
        // This runs after the Var fields above, because static initializers execute in textual
        // order. A path starting with "/" is resolved from the classpath root. An exception thrown
        // by load makes class initialization fail, so no instance can be created.
        RT.var("clojure.core", "load").invoke("/org/alretra/jscfi/gui_log_window");
    }

    /**
     * Passes z straight to AppenderSkeleton's boolean constructor.
     */
    public gui_log_window(boolean z) {
        super(z);
    }

    /**
     * Log4j configurators create appenders by class name through this no-argument constructor.
     */
    public gui_log_window() {
    }


    public org.apache.log4j.Priority getThreshold() {
        Var var = getThresholdVar;
        // get on an unbound Var does not return null, so isBound is checked first. A Var bound to
        // nil also yields null and takes the superclass path.
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            // A function returning nil gives null here. Any value that is not a Priority raises
            // ClassCastException.
            return (org.apache.log4j.Priority) ((IFn) fn).invoke(this);
        }

        return super.getThreshold();
    }

    /**
     * When the function is present, the superclass field is not written. getErrorHandler's
     * fallback would then keep returning the old handler unless -getErrorHandler is defined too.
     * The same split applies to each getter/setter pair below.
     */
    public void setErrorHandler(org.apache.log4j.spi.ErrorHandler errorHandler) {
        Var var = setErrorHandlerVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            ((IFn) fn).invoke(this, errorHandler);
        } else {
            super.setErrorHandler(errorHandler);
        }
    }

    public org.apache.log4j.spi.ErrorHandler getErrorHandler() {
        Var var = getErrorHandlerVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            return (org.apache.log4j.spi.ErrorHandler) ((IFn) fn).invoke(this);
        }

        return super.getErrorHandler();
    }

    public boolean requiresLayout() {
        Var var = requiresLayoutVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            // A nil result fails when unboxed, and a non-Boolean result fails the cast. Any truthy
            // Clojure value other than a Boolean is therefore not accepted.
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }

        // The superclass leaves this method abstract.
        throw new UnsupportedOperationException("org.vi-server.jscfi.gui-log-window/-requiresLayout not defined");
    }

    /**
     * close has no fallback, so an appender without -close throws when Log4j shuts it down or
     * removes it.
     */
    public void close() {
        Var var = closeVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            ((IFn) fn).invoke(this);
        } else {
            // The superclass leaves this method abstract.
            throw new UnsupportedOperationException("org.vi-server.jscfi.gui-log-window/-close not defined");
        }
    }

    /**
     * AppenderSkeleton uses this check to drop events below the threshold. A forwarded version
     * changes which events reach append when the inherited doAppend runs.
     */
    public boolean isAsSevereAsThreshold(org.apache.log4j.Priority priority) {
        Var var = isAsSevereAsThresholdVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this, priority)).booleanValue();
        }

        return super.isAsSevereAsThreshold(priority);
    }

    public void setThreshold(org.apache.log4j.Priority priority) {
        Var var = setThresholdVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            ((IFn) fn).invoke(this, priority);
        } else {
            super.setThreshold(priority);
        }
    }

    public int hashCode() {
        Var var = hashCodeVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            // The result is cast to Number so a Clojure Long works. intValue keeps the low 32
            // bits, for example 4294967297 becomes 1.
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }

        return super.hashCode();
    }

    public String toString() {
        Var var = toStringVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }

        return super.toString();
    }

    public Object clone() throws java.lang.CloneNotSupportedException {
        Var var = cloneVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            // The function's result is returned without a cast, so any object, including nil, is
            // passed back.
            return ((IFn) fn).invoke(this);
        }

        return super.clone();
    }

    public void append(org.apache.log4j.spi.LoggingEvent loggingEvent) {
        Var var = appendVar;
        Object fn = var.isBound() ? var.get() : null;

        // The inherited doAppend calls this after its checks, so logging through that path throws
        // while -append is undefined.
        if (fn != null) {
            ((IFn) fn).invoke(this, loggingEvent);
        } else {
            // The superclass leaves this method abstract.
            throw new UnsupportedOperationException("org.vi-server.jscfi.gui-log-window/-append not defined");
        }
    }

    public void activateOptions() {
        Var var = activateOptionsVar;
        Object fn = var.isBound() ? var.get() : null;
        // Log4j calls this after setting an appender's properties.
        if (fn != null) {
            ((IFn) fn).invoke(this);
        } else {
            super.activateOptions();
        }
    }

    public void addFilter(org.apache.log4j.spi.Filter filter) {
        Var var = addFilterVar;
        Object fn = var.isBound() ? var.get() : null;
        // addFilter, getFilter and clearFilters share the superclass filter chain only while none
        // of them is forwarded.
        if (fn != null) {
            ((IFn) fn).invoke(this, filter);
        } else {
            super.addFilter(filter);
        }
    }

    public org.apache.log4j.spi.Filter getFilter() {
        Var var = getFilterVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            return (org.apache.log4j.spi.Filter) ((IFn) fn).invoke(this);
        }

        return super.getFilter();
    }

    public boolean equals(Object o) {
        Var var = equalsVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            // Objects that are equal must have equal hash codes, so -equals and -hashCode need to
            // be defined together.
            return ((Boolean) ((IFn) fn).invoke(this, o)).booleanValue();
        }

        return super.equals(o);
    }

    public void setLayout(org.apache.log4j.Layout layout) {
        Var var = setLayoutVar;
        Object fn = var.isBound() ? var.get() : null;
        // If this is forwarded, getLayout's fallback no longer sees the new layout.
        if (fn != null) {
            ((IFn) fn).invoke(this, layout);
        } else {
            super.setLayout(layout);
        }
    }

    public void clearFilters() {
        Var var = clearFiltersVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            ((IFn) fn).invoke(this);
        } else {
            super.clearFilters();
        }
    }

    public void setName(String name) {
        Var var = setNameVar;
        Object fn = var.isBound() ? var.get() : null;
        // Log4j uses the appender name to find and remove appenders, so a forwarded setter should
        // keep getName consistent.
        if (fn != null) {
            ((IFn) fn).invoke(this, name);
        } else {
            super.setName(name);
        }
    }

    public void doAppend(org.apache.log4j.spi.LoggingEvent loggingEvent) {
        Var var = doAppendVar;
        Object fn = var.isBound() ? var.get() : null;
        // The superclass version applies the threshold and the filter chain before calling append.
        // A forwarded doAppend skips all of that unless the function does it itself.
        if (fn != null) {
            ((IFn) fn).invoke(this, loggingEvent);
        } else {
            super.doAppend(loggingEvent);
        }
    }

    public org.apache.log4j.Layout getLayout() {
        Var var = getLayoutVar;
        Object fn = var.isBound() ? var.get() : null;
        if (fn != null) {
            // A non-Layout result raises ClassCastException.
            return (org.apache.log4j.Layout) ((IFn) fn).invoke(this);
        }

        return super.getLayout();
    }

    public static void main(String[] strings) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(strings));
        } else {
            // Unlike the instance methods, main has no superclass to fall back to.
            throw new UnsupportedOperationException("org.vi-server.jscfi.gui-log-window/-main not defined");
        }
    }


}
