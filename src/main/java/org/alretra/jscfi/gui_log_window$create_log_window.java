/*
 * Opens a read-only, scrollable log frame seeded with the text get-current-log returns. It then
 * resets logging-callback to a function that appends each new line to this text area. That
 * replaces any earlier window's callback, so only the most recently opened window keeps receiving
 * lines.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * create-log-window []: a window of log-window-size showing the log so far; it follows new lines
 * by making itself the logging callback.
 */
public final class gui_log_window$create_log_window extends AFunction {
    public static final Var getCurrentLogVar = RT.var("org.vi-server.jscfi.gui-log-window", "get-current-log");
    public static final Var logWindowSizeVar = RT.var("org.vi-server.jscfi.gui-log-window", "log-window-size");
    public static final Var loggingCallbackVar = RT.var("org.vi-server.jscfi.gui-log-window", "logging-callback");
    public static final Var resetVar = RT.var("clojure.core", "reset!");
    public static final Keyword WIDTH = RT.keyword(null, "width");
    public static final Keyword HEIGHT = RT.keyword(null, "height");

    public Object invoke() {
        JFrame frame = new JFrame("Log");
        JTextArea text = new JTextArea((String) ((IFn) getCurrentLogVar.getRawRoot()).invoke());
        text.setName("log");
        text.setEditable(false);
        // Moving the caret to the document length scrolls the view to the last line once the pane
        // is shown.
        text.setCaretPosition(text.getDocument().getLength());
        frame.add(new JScrollPane(text));
        Object size = logWindowSizeVar.getRawRoot();
        frame.setSize(((Number) RT.get(size, WIDTH)).intValue(), ((Number) RT.get(size, HEIGHT)).intValue());
        ((IFn) resetVar.getRawRoot()).invoke(loggingCallbackVar.getRawRoot(), new gui_log_window$create_log_window$fn__20(text));
        frame.setVisible(true);
        return frame;
    }
}
