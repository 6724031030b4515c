/*
 * Builds a four-row form of labelled text fields and shows it in a modal OK/Cancel dialog over the
 * frame it was given. On OK it hands the four texts, in field order, to the nat-traversal function
 * it looks up through its Var.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Component;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The NAT traversal button: asks host1 port1 host2 port2 in a dialog, then starts nat-traversal
 * between them.
 */
public final class gui_authentication_window$create_authentication_window$fn__1126 extends AFunction {
    /**
     * Looked up by namespace and name, so the relay function is found at call time through the
     * Var's current root.
     */
    public static final Var natTraversalVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "nat-traversal");
    final Object frame;

    public gui_authentication_window$create_authentication_window$fn__1126(Object frame) {
        this.frame = frame;
    }

    public Object invoke(Object self, Object event) {
        JPanel panel = new JPanel(new GridLayout(0, 2));
        String[] names = {"host1", "port1", "host2", "port2"};
        JTextField[] fields = new JTextField[names.length];
        for (int i = 0; i < names.length; i++) {
            panel.add(new JLabel(names[i]));
            panel.add(fields[i] = new JTextField(15));
            fields[i].setName(names[i]);
        }
        // Cancel or closing the dialog returns null without starting anything; on OK the texts are
        // passed on unchecked, as strings.
        if (JOptionPane.showConfirmDialog((Component) frame, panel, "NAT traversal", JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION)
            return null;
        return ((IFn) natTraversalVar.getRawRoot()).invoke(fields[0].getText(), fields[1].getText(), fields[2].getText(), fields[3].getText());
    }
}
