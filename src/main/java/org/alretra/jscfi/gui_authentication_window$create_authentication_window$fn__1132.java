package org.alretra.jscfi;

import clojure.lang.AFunction;

/**
 * windowClosing of the authentication window: ends the program.
 */
public final class gui_authentication_window$create_authentication_window$fn__1132 extends AFunction {
    public Object invoke(Object self, Object event) {
        System.exit(0);
        return null;
    }
}
