package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Component;

/**
 * After a successful login: hides the authentication window and opens the main window (through its
 * Var: gui-main-window loads this namespace, not the other way round); run on the EDT.
 */
public final class gui_authentication_window$create_authentication_window$fn__1136 extends AFunction {
    public static final Var createMainWindowVar = RT.var("org.vi-server.jscfi.gui-main-window", "create-main-window");
    final Object frame;
    final Object jscfi;

    public gui_authentication_window$create_authentication_window$fn__1136(Object frame, Object jscfi) {
        this.frame = frame;
        this.jscfi = jscfi;
    }

    public Object invoke() {
        ((Component) frame).setVisible(false);
        return ((IFn) createMainWindowVar.getRawRoot()).invoke(jscfi);
    }
}
