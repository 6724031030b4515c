/*
 * Opens a read-only, scrollable text window, sized from textinfo-window-size, and returns the
 * frame so a caller can retitle it.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * create-textinfo-window [text]: opens a window of textinfo-window-size showing text, read-only and
 * scrollable. Returns the window.
 */
public final class gui_main_window$create_textinfo_window extends AFunction {
    public static final Var sizeVar = RT.var("org.vi-server.jscfi.gui-main-window", "textinfo-window-size");
    public static final Keyword widthKeyword = RT.keyword(null, "width");
    public static final Keyword heightKeyword = RT.keyword(null, "height");

    public Object invoke(Object text) {
        JFrame frame = new JFrame("Jscfi");
        JTextArea area = new JTextArea((String) text);
        area.setName("text");
        // Not editable, but the text can still be selected and copied.
        area.setEditable(false);
        frame.add(new JScrollPane(area));
        Object size = sizeVar.getRawRoot();
        // Same rule as the main window: :width and :height must be numbers that fit in an int.
        frame.setSize(RT.intCast(RT.get(size, widthKeyword)), RT.intCast(RT.get(size, heightKeyword)));
        frame.setVisible(true);
        return frame;
    }
}
