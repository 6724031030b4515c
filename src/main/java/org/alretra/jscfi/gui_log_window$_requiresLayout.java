package org.alretra.jscfi;

import clojure.lang.AFunction;

/**
 * -requiresLayout [self]: false, -append formats the events itself.
 */
public final class gui_log_window$_requiresLayout extends AFunction {
    public Object invoke(Object self) {
        return Boolean.FALSE;
    }
}
