/*
 * The Apply action resets the engine's scripts-path atom to the text field's content. An empty
 * field stores the empty string, which the settings label describes as using the scripts in the
 * jar.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.text.JTextComponent;

/**
 * The Apply button: the engine's scripts-path becomes the path as typed.
 */
public final class gui_settings_window$create_settings_window$fn__1090 extends AFunction {
    public static final Var scriptsPathVar = RT.var("org.vi-server.jscfi.engine", "scripts-path");
    public static final Var resetVar = RT.var("clojure.core", "reset!");
    final Object path;

    public gui_settings_window$create_settings_window$fn__1090(Object path) {
        this.path = path;
    }

    public Object invoke(Object self, Object event) {
        // The text is read when the button is clicked, not when the window was built.
        return ((IFn) resetVar.getRawRoot()).invoke(scriptsPathVar.getRawRoot(), ((JTextComponent) path).getText());
    }
}
