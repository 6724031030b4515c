package org.alretra.jscfi;

import clojure.lang.AFunction;

/**
 * The default logging callback, in force until a log window opens: takes the new text and does
 * nothing with it.
 */
public final class gui_log_window$fn__16 extends AFunction {
    public Object invoke(Object text) {
        return null;
    }
}
