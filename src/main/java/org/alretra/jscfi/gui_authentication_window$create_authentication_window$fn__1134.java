package org.alretra.jscfi;

import clojure.lang.AFunction;

import javax.swing.JLabel;

/**
 * Shows a connection stage in the authentication window's label; run on the EDT.
 */
public final class gui_authentication_window$create_authentication_window$fn__1134 extends AFunction {
    final Object stage;
    final Object text;

    public gui_authentication_window$create_authentication_window$fn__1134(Object stage, Object text) {
        this.stage = stage;
        this.text = text;
    }

    public Object invoke() {
        ((JLabel) stage).setText(String.valueOf(text));
        return null;
    }
}
