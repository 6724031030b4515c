/*
 * The Extract action opens a directories-only chooser over the settings frame and passes the
 * chosen folder's path to extract-source-code. Cancelling or closing the chooser writes nothing
 * and returns nil.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Component;
import javax.swing.JFileChooser;

/**
 * The "Extract source code" button: asks for a folder and writes the scripts into it.
 */
public final class gui_settings_window$create_settings_window$fn__1092 extends AFunction {
    public static final Var extractSourceCodeVar = RT.var("org.vi-server.jscfi.gui-settings-window", "extract-source-code");
    final Object frame;

    public gui_settings_window$create_settings_window$fn__1092(Object frame) {
        this.frame = frame;
    }

    public Object invoke(Object self, Object event) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Anything other than approval (cancel, close or an error) returns early.
        if (chooser.showDialog((Component) frame, "Extract here") != JFileChooser.APPROVE_OPTION)
            return null;
        return ((IFn) extractSourceCodeVar.getRawRoot()).invoke(chooser.getSelectedFile().getPath());
    }
}
