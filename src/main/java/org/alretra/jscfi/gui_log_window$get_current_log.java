/*
 * Dereferences logging-content, reverses it and applies str to the whole sequence, joining the
 * lines, each already ending in a line separator, with nothing between them; with no content the
 * result is an empty string.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-current-log []: everything logged so far as one text, oldest line first (logging-content
 * keeps the newest first).
 */
public final class gui_log_window$get_current_log extends AFunction {
    public static final Var applyVar = RT.var("clojure.core", "apply");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Var reverseVar = RT.var("clojure.core", "reverse");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loggingContentVar = RT.var("org.vi-server.jscfi.gui-log-window", "logging-content");

    public Object invoke() {
        // Read once, so lines appended while the text is being built are left out of this result.
        Object content = ((IFn) derefVar.getRawRoot()).invoke(loggingContentVar.getRawRoot());
        return ((IFn) applyVar.getRawRoot()).invoke(strVar.getRawRoot(),
                ((IFn) reverseVar.getRawRoot()).invoke(content));
    }
}
