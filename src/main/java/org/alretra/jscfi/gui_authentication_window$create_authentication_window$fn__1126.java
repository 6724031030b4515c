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
    public static final Var natTraversalVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "nat-traversal");
    final Object frame;

    public gui_authentication_window$create_authentication_window$fn__1126(Object frame) {
        this.frame = frame;
    }

    public Object invoke(Object self, Object event) {
        JPanel panel = new JPanel(new GridLayout(0, 2));
        JTextField[] f = new JTextField[4];
        String[] names = {"host1", "port1", "host2", "port2"};
        for (int i = 0; i < 4; i++) {
            panel.add(new JLabel(names[i]));
            panel.add(f[i] = new JTextField(15));
            f[i].setName(names[i]);
        }
        if (JOptionPane.showConfirmDialog((Component) frame, panel, "NAT traversal", JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION)
            return null;
        return ((IFn) natTraversalVar.getRawRoot()).invoke(f[0].getText(), f[1].getText(), f[2].getText(), f[3].getText());
    }
}
