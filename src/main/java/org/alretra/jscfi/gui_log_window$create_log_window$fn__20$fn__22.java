package org.alretra.jscfi;

import clojure.lang.AFunction;

import javax.swing.JTextArea;

/**
 * Appends one line to the log window's text; run on the EDT.
 */
public final class gui_log_window$create_log_window$fn__20$fn__22 extends AFunction {
    final Object text;
    final Object line;

    public gui_log_window$create_log_window$fn__20$fn__22(Object text, Object line) {
        this.text = text;
        this.line = line;
    }

    public Object invoke() {
        ((JTextArea) text).append((String) line);
        return null;
    }
}
