package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * After a successful login: opens the main window (through its Var: gui-main-window loads this
 * namespace, not the other way round); run on the EDT. The authentication window stays: closing it
 * ends the program.
 */
public final class gui_authentication_window$create_authentication_window$fn__1136 extends AFunction {
    public static final Var createMainWindowVar = RT.var("org.vi-server.jscfi.gui-main-window", "create-main-window");
    final Object jscfi;

    public gui_authentication_window$create_authentication_window$fn__1136(Object jscfi) {
        this.jscfi = jscfi;
    }

    public Object invoke() {
        return ((IFn) createMainWindowVar.getRawRoot()).invoke(jscfi);
    }
}
