/*
 * Builds a window for one task, keyed by its name. Fields start from the engine's copy of the task
 * when it has one, else from the given map. Each field edit or mode change sends a partial map to
 * alter_task. Buttons call engine operations with the original map. A refresh shows the engine's
 * current status and enables the buttons listed for it. Refresh runs once at build time and then
 * from an observer on the event thread. Disposing the window fires windowClosed, which removes the
 * observer.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.alretra.jscfi.gui_common.proxy$javax.swing.AbstractAction$0;
import org.alretra.jscfi.gui_task_window.proxy$java.awt.event.WindowAdapter$0;
import org.alretra.jscfi.gui_task_window.proxy$java.lang.Object$DocumentListener$77a83d2b;
import org.alretra.jscfi.gui_task_window.proxy$java.lang.Object$ItemListener$f69c9a17;
import org.alretra.jscfi.jscfi.Jscfi;
import org.alretra.jscfi.jscfi.JscfiObserver;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * create-task-window [task jscfi]: a window of task-window-size with the task's fields (each edit
 * sent to alter-task), its source mode, the time limit given to schedule, its status, and the nine
 * buttons, each enabled per button-enabledness-per-status. It observes jscfi to follow the status;
 * closing it removes that observer. Returns the window.
 */
public final class gui_task_window$create_task_window extends AFunction {
    public static final Var sizeVar = RT.var("org.vi-server.jscfi.gui-task-window", "task-window-size");
    public static final Var enablednessVar = RT.var("org.vi-server.jscfi.gui-task-window", "button-enabledness-per-status");
    public static final Keyword widthKeyword = RT.keyword(null, "width");
    public static final Keyword heightKeyword = RT.keyword(null, "height");
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword statusKeyword = RT.keyword(null, "status");
    public static final Keyword sourceModeKeyword = RT.keyword(null, "source-mode");
    /**
     * fieldKeywords and fieldLabels are parallel arrays read by index, and each keyword's name is
     * also the component name, so a new field needs an entry in both.
     */
    public static final Keyword[] fieldKeywords = {RT.keyword(null, "source-file"), RT.keyword(null, "input-file"),
        RT.keyword(null, "output-dir"), RT.keyword(null, "node-count")};
    public static final String[] fieldLabels = {"Source file", "Input file", "Output dir", "Node count"};
    /**
     * buttonNames and buttonLabels are parallel. Each name selects a branch in fn__1173 and,
     * turned into a keyword, is looked up in the enabledness sets.
     */
    public static final String[] buttonNames = {"compile", "upload", "schedule", "cancel", "terminate", "purge",
        "download", "remove", "nodes-stats"};
    public static final String[] buttonLabels = {"Compile", "Upload", "Schedule", "Cancel", "Terminate", "Purge",
        "Download", "Remove", "Nodes stats"};

    public Object invoke(Object task, Object jscfi) {
        Jscfi j = (Jscfi) jscfi;
        // The engine's copy is preferred because it holds edits made after the given map was
        // built; an unregistered task falls back to the map passed in.
        Object cur = j.get_task(RT.get(task, nameKeyword));
        cur = cur == null ? task : cur;
        // The title and the name field come from the passed map, not from the engine's copy.
        JFrame frame = new JFrame("Task " + RT.get(task, nameKeyword));
        JPanel form = new JPanel(new GridLayout(0, 2));
        JTextField name = new JTextField((String) RT.get(task, nameKeyword));
        name.setName("name");
        // Not editable because every lookup and alter_task call identifies the task by this name.
        name.setEditable(false);
        form.add(new JLabel("Name"));
        form.add(name);
        JTextField[] fields = new JTextField[fieldKeywords.length];
        for (int i = 0; i < fields.length; i++) {
            Object v = RT.get(cur, fieldKeywords[i]);
            // nil shows as empty and anything else as its toString, e.g. a node-count of "1" shows
            // as 1.
            fields[i] = new JTextField(v == null ? "" : v.toString());
            fields[i].setName(fieldKeywords[i].getName());
            form.add(new JLabel(fieldLabels[i]));
            form.add(fields[i]);
        }
        JComboBox modes = new JComboBox(RT.toArray(j.get_source_modes()));
        modes.setName("source-mode");
        // Set before the item listener is attached, so the initial selection sends no alter_task.
        // A value not in the list leaves the first mode selected.
        modes.setSelectedItem(RT.get(cur, sourceModeKeyword));
        // The default time limit is ten minutes, read only when Schedule is clicked.
        JTextField ts = new JTextField("00:10:00");
        ts.setName("ts");
        JLabel status = new JLabel();
        status.setName("status");
        form.add(new JLabel("Source mode"));
        form.add(modes);
        form.add(new JLabel("Time limit (HH:MM:SS)"));
        form.add(ts);
        form.add(new JLabel("Status"));
        form.add(status);
        // Created after the fields hold their initial text; the listeners are attached only after
        // that, so building the window triggers no edits.
        IFn edit = new fn__1171(jscfi, RT.get(task, nameKeyword), fields, modes);
        Object$DocumentListener$77a83d2b documentListener = new Object$DocumentListener$77a83d2b();
        // All three document events run the same function with the proxy and the DocumentEvent.
        documentListener.__initClojureFnMappings(RT.map("insertUpdate", edit, "removeUpdate", edit, "changedUpdate", edit));
        for (JTextField f : fields)
            f.getDocument().addDocumentListener(documentListener);
        Object$ItemListener$f69c9a17 itemListener = new Object$ItemListener$f69c9a17();
        itemListener.__initClojureFnMappings(RT.map("itemStateChanged", edit));
        modes.addItemListener(itemListener);
        JPanel panel = new JPanel(new GridLayout(0, 3));
        JButton[] buttons = new JButton[buttonNames.length];
        for (int i = 0; i < buttons.length; i++) {
            AbstractAction$0 action = new AbstractAction$0(buttonLabels[i]);
            // Each action captures the original task map, the time-limit field, the mode box and
            // the frame.
            action.__initClojureFnMappings(RT.map("actionPerformed", new fn__1173(jscfi, task, buttonNames[i], ts, modes, frame)));
            buttons[i] = new JButton(action);
            buttons[i].setName(buttonNames[i]);
            panel.add(buttons[i]);
        }
        // Built after the buttons exist, since it enables and disables them.
        IFn refresh = new refresh__1175(jscfi, task, status, buttons);
        refresh.invoke();
        Object observer = new reify__1177(refresh);
        // Added after the first refresh. The observer reference is kept so windowClosed can remove
        // exactly this observer.
        j.add_observer(observer);
        WindowAdapter$0 windowAdapter = new WindowAdapter$0();
        windowAdapter.__initClojureFnMappings(RT.map("windowClosed", new fn__1179(jscfi, observer)));
        frame.addWindowListener(windowAdapter);
        // windowClosed fires only after dispose, so DISPOSE_ON_CLOSE is what lets closing the
        // window remove the observer.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(form, BorderLayout.NORTH);
        frame.add(panel, BorderLayout.SOUTH);
        Object size = sizeVar.getRawRoot();
        frame.setSize(RT.intCast(RT.get(size, widthKeyword)), RT.intCast(RT.get(size, heightKeyword)));
        frame.setVisible(true);
        return frame;
    }

    /**
     * An edit: alter-task with the name, every field (empty as nil) and the source mode of the window;
     * jscfi merges them into its task, so the status stays as jscfi has it.
     */
    public static final class fn__1171 extends AFunction {
        final Object jscfi, name, fields, modes;

        public fn__1171(Object jscfi, Object name, Object fields, Object modes) {
            this.jscfi = jscfi;
            this.name = name;
            this.fields = fields;
            this.modes = modes;
        }

        public Object invoke(Object self, Object event) {
            // Starts from the name alone; status is never part of the map, so an edit cannot
            // overwrite it.
            Object task = RT.map(nameKeyword, name);
            JTextField[] f = (JTextField[]) fields;
            for (int i = 0; i < f.length; i++) {
                String text = f[i].getText();
                // Empty text becomes nil and other text stays a string, e.g. node-count "" gives
                // nil and "4" gives "4".
                task = RT.assoc(task, fieldKeywords[i], text.isEmpty() ? null : text);
            }
            // The mode is the box's current selection, nil when the engine has no source modes.
            return ((Jscfi) jscfi).alter_task(RT.assoc(task, sourceModeKeyword, ((JComboBox) modes).getSelectedItem()));
        }
    }

    /** The action of each button, by its name; jscfi looks the task up by its name. */
    public static final class fn__1173 extends AFunction {
        final Object jscfi, task, buttonName, ts, modes, frame;

        public fn__1173(Object jscfi, Object task, Object buttonName, Object ts, Object modes, Object frame) {
            this.jscfi = jscfi;
            this.task = task;
            this.buttonName = buttonName;
            this.ts = ts;
            this.modes = modes;
            this.frame = frame;
        }

        public Object invoke(Object self, Object event) {
            Jscfi j = (Jscfi) jscfi;
            switch ((String) buttonName) {
            case "compile": return j.compile_task(task);
            case "upload": return j.upload_task(task);
            // The time limit is sent exactly as typed, together with the currently selected mode
            // rather than the stored one.
            case "schedule": return j.schedule_task(((JTextField) ts).getText(), task, ((JComboBox) modes).getSelectedItem());
            case "cancel": return j.cancel_task(task);
            case "terminate": return j.terminate_task(task);
            case "purge": return j.purge_task(task);
            case "download": return j.download_task(task);
            case "remove":
                j.remove_task(task);
                ((JFrame) frame).dispose();
                return null;
            // Covers "nodes-stats" and any name without its own case.
            default: return j.nodes_stats(task);
            }
        }
    }

    /** Shows the current status and enables the buttons of that status. */
    public static final class refresh__1175 extends AFunction {
        final Object jscfi, task, status, buttons;

        public refresh__1175(Object jscfi, Object task, Object status, Object buttons) {
            this.jscfi = jscfi;
            this.task = task;
            this.status = status;
            this.buttons = buttons;
        }

        public Object invoke() {
            // Looked up by name each time. Once the engine no longer has the task, the status
            // falls back to the original map's.
            Object t = ((Jscfi) jscfi).get_task(RT.get(task, nameKeyword));
            Object s = RT.get(t == null ? task : t, statusKeyword);
            ((JLabel) status).setText(s == null ? "" : ((Keyword) s).getName());
            // The enabledness map goes from status to a set of button keywords. E.g. if :created
            // mapped to the set of :compile and :remove, only Compile and Remove would be enabled.
            // A status with no entry disables every button.
            Set enabled = (Set) RT.get(enablednessVar.getRawRoot(), s);
            JButton[] b = (JButton[]) buttons;
            for (int i = 0; i < b.length; i++)
                b[i].setEnabled(enabled != null && enabled.contains(RT.keyword(null, buttonNames[i])));
            return null;
        }
    }

    /** The window as observer of jscfi; called from the engine's thread. */
    public static final class reify__1177 implements JscfiObserver, IObj {
        final Object refresh;

        public reify__1177(Object refresh) {
            this.refresh = refresh;
        }

        /** The engine tells it once it holds the new state: the refresh, on the event thread. */
        public Object something_changed() {
            // refresh is posted as a Runnable so it touches Swing only on the event thread.
            SwingUtilities.invokeLater((Runnable) refresh);
            return null;
        }

        /**
         * Messages, compilation failures and text info are left to the main window's observer.
         */
        public Object message(Object message, Object level) { return null; }
        public Object compilation_failed(Object task, Object errors) { return null; }
        public Object text_info(Object title, Object text) { return null; }
        public Object connected() { return null; }
        public IPersistentMap meta() { return null; }
        public IObj withMeta(IPersistentMap meta) { return this; }
    }

    /** windowClosed: (.remove_observer jscfi observer). */
    public static final class fn__1179 extends AFunction {
        final Object jscfi, observer;

        public fn__1179(Object jscfi, Object observer) {
            this.jscfi = jscfi;
            this.observer = observer;
        }

        public Object invoke(Object self, Object event) {
            // Removing the observer stops the engine from calling refresh for a window that has
            // been disposed.
            return ((Jscfi) jscfi).remove_observer(observer);
        }
    }
}
