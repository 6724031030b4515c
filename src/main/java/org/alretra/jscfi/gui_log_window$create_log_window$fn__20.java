package org.alretra.jscfi;

import clojure.lang.AFunction;

import javax.swing.SwingUtilities;

/**
 * The log window's logging callback: appends each new line to its text on the EDT.
 */
public final class gui_log_window$create_log_window$fn__20 extends AFunction {
    final Object text;

    public gui_log_window$create_log_window$fn__20(Object text) {
        this.text = text;
    }

    public Object invoke(Object line) {
        SwingUtilities.invokeLater(new gui_log_window$create_log_window$fn__20$fn__22(text, line));
        return null;
    }
}
