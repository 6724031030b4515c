/*
 * Builds the login frame on the calling thread: a two-column grid of labelled inputs, a row of
 * action buttons and a stage label beneath. The Connect handler and the observer capture the same
 * field objects, so connect and the observer's queries read what the user typed. The observer is
 * registered with jscfi before the frame is sized and shown, and the frame is returned.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.alretra.jscfi.gui_authentication_window.proxy$java.awt.event.WindowAdapter$0;
import org.alretra.jscfi.gui_common.proxy$javax.swing.AbstractAction$0;
import org.alretra.jscfi.jscfi.Jscfi;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * create-authentication-window [jscfi]: the login window. Host (name or name:port), user,
 * password, use-account with key file and known hosts file; Connect, NAT traversal and Log
 * buttons; the connection stage below. The window is jscfi's AuthObserver; closing it ends the
 * program.
 */
public final class gui_authentication_window$create_authentication_window extends AFunction {
    public static final Var sizeVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "authentication-window-size");
    public static final Keyword WIDTH = RT.keyword(null, "width");
    public static final Keyword HEIGHT = RT.keyword(null, "height");

    /**
     * Adds the label, then the field, filling exactly one row of the two-column grid; the field is
     * returned so callers can keep a reference for the handlers.
     */
    static JTextField field(JPanel panel, String label, JTextField field, String name) {
        panel.add(new JLabel(label));
        field.setName(name);
        panel.add(field);
        return field;
    }

    /**
     * Installs the Clojure function as actionPerformed of an AbstractAction proxy named with the
     * label, so the button shows that text and calls the function with the action and the event on
     * each click.
     */
    static JButton button(JPanel panel, String label, Object fn) {
        AbstractAction$0 action = new AbstractAction$0(label);
        action.__initClojureFnMappings(RT.map("actionPerformed", fn));
        JButton button = new JButton(action);
        panel.add(button);
        return button;
    }

    public Object invoke(Object jscfi) {
        JFrame frame = new JFrame("Jscfi: connect to the cluster");
        JPanel fields = new JPanel(new GridLayout(0, 2));
        JTextField host = field(fields, "Host[:port]", new JTextField(), "host");
        JTextField user = field(fields, "User", new JTextField(), "user");
        JTextField password = field(fields, "Password", new JPasswordField(), "password");
        JCheckBox useAccount = new JCheckBox("Use account (key file)");
        useAccount.setName("use-account");
        // An empty label fills the left cell so the check box lines up with the fields in the
        // right column.
        fields.add(new JLabel());
        fields.add(useAccount);
        // The key and known-hosts defaults point into the user's home .ssh directory; they are
        // only starting text and can be edited before connecting.
        String ssh = System.getProperty("user.home") + "/.ssh/";
        JTextField keyfile = field(fields, "Key file", new JTextField(ssh + "id_rsa"), "keyfile");
        JTextField hostsfile = field(fields, "Known hosts file", new JTextField(ssh + "known_hosts"), "hostsfile");
        JPanel buttons = new JPanel(new FlowLayout());
        button(buttons, "Connect", new gui_authentication_window$create_authentication_window$fn__1124(jscfi, host, user, password, useAccount));
        button(buttons, "NAT traversal", new gui_authentication_window$create_authentication_window$fn__1126(frame));
        button(buttons, "Log", new gui_authentication_window$create_authentication_window$fn__1128());
        JLabel stage = new JLabel("Not connected");
        stage.setName("stage");
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(buttons, BorderLayout.CENTER);
        bottom.add(stage, BorderLayout.SOUTH);
        frame.add(fields, BorderLayout.CENTER);
        frame.add(bottom, BorderLayout.SOUTH);
        ((Jscfi) jscfi).add_observer(new gui_authentication_window$create_authentication_window$reify__1130(
                null, jscfi, stage, password, keyfile, hostsfile));
        WindowAdapter$0 closing = new WindowAdapter$0();
        closing.__initClojureFnMappings(RT.map("windowClosing", new gui_authentication_window$create_authentication_window$fn__1132()));
        frame.addWindowListener(closing);
        // Both :width and :height must be present and numeric, since each is cast to Number and
        // unboxed.
        Object size = sizeVar.getRawRoot();
        frame.setSize(((Number) RT.get(size, WIDTH)).intValue(), ((Number) RT.get(size, HEIGHT)).intValue());
        frame.setVisible(true);
        return frame;
    }
}
