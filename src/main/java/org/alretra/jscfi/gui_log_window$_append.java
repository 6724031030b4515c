package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * -append [self event]: the appender's append. Formats the event as one line (level, logger,
 * message), keeps it in logging-content and hands it to the current logging callback.
 */
public final class gui_log_window$_append extends AFunction {
    public static final Var swapVar = RT.var("clojure.core", "swap!");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loggingContentVar = RT.var("org.vi-server.jscfi.gui-log-window", "logging-content");
    public static final Var loggingCallbackVar = RT.var("org.vi-server.jscfi.gui-log-window", "logging-callback");

    public Object invoke(Object self, Object event) {
        String line = new PatternLayout("%-5p %c - %m%n").format((LoggingEvent) event);
        ((IFn) swapVar.getRawRoot()).invoke(loggingContentVar.getRawRoot(), conjVar.getRawRoot(), line);
        return ((IFn) ((IFn) derefVar.getRawRoot()).invoke(loggingCallbackVar.getRawRoot())).invoke(line);
    }
}
