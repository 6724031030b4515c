/*
 * Calls the log window's create function through its Var with no arguments and returns whatever it
 * returns; the event is ignored.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The Log button: opens the log window.
 */
public final class gui_authentication_window$create_authentication_window$fn__1128 extends AFunction {
    public static final Var createLogWindowVar = RT.var("org.vi-server.jscfi.gui-log-window", "create-log-window");

    public Object invoke(Object self, Object event) {
        return ((IFn) createLogWindowVar.getRawRoot()).invoke();
    }
}
