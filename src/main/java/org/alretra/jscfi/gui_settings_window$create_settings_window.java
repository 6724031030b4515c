/*
 * Builds the settings window: a label and a text field preloaded from the scripts-path atom, plus
 * Apply and "Extract source code" buttons. Typing alone changes nothing; the field's text reaches
 * the atom only when Apply is clicked. Extract asks for a folder and writes the scripts there, so
 * the path can then point at editable copies. The frame is sized from settings-window-size and
 * returned.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.alretra.jscfi.gui_common.proxy$javax.swing.AbstractAction$0;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * create-settings-window []: the scripts path (the engine's scripts-path; empty reads the scripts
 * from the jar), Apply, and "Extract source code" to write the scripts into a folder for editing.
 */
public final class gui_settings_window$create_settings_window extends AFunction {
    public static final Var sizeVar = RT.var("org.vi-server.jscfi.gui-settings-window", "settings-window-size");
    public static final Var scriptsPathVar = RT.var("org.vi-server.jscfi.engine", "scripts-path");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Keyword WIDTH = RT.keyword(null, "width");
    public static final Keyword HEIGHT = RT.keyword(null, "height");

    public Object invoke() {
        JFrame frame = new JFrame("Settings");
        // The atom's value is cast to String: nil gives an empty field, while any other non-string
        // throws.
        JTextField path = new JTextField((String) ((IFn) derefVar.getRawRoot()).invoke(scriptsPathVar.getRawRoot()));
        path.setName("scripts-path");
        JPanel top = new JPanel(new BorderLayout());
        // The label sits at NORTH and the field in the CENTER, so the field stretches across the
        // window's width.
        top.add(new JLabel("Scripts path (empty: the scripts in the jar)"), BorderLayout.NORTH);
        top.add(path, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout());
        AbstractAction$0 apply = new AbstractAction$0("Apply");
        // The Apply function holds the field itself, so it sees whatever text is current at click
        // time.
        apply.__initClojureFnMappings(RT.map("actionPerformed", new gui_settings_window$create_settings_window$fn__1090(path)));
        buttons.add(new JButton(apply));
        AbstractAction$0 extract = new AbstractAction$0("Extract source code");
        // The frame is passed so the chooser dialog opens centred over this window.
        extract.__initClojureFnMappings(RT.map("actionPerformed", new gui_settings_window$create_settings_window$fn__1092(frame)));
        buttons.add(new JButton(extract));
        frame.add(top, BorderLayout.NORTH);
        frame.add(buttons, BorderLayout.SOUTH);
        Object size = sizeVar.getRawRoot();
        // Width and height only need to be Numbers; intValue drops any fraction, e.g. 400.7
        // becomes 400.
        frame.setSize(((Number) RT.get(size, WIDTH)).intValue(), ((Number) RT.get(size, HEIGHT)).intValue());
        frame.setVisible(true);
        return frame;
    }
}
