/*
 * Builds and shows the main window: a list of task entries fed from the engine's task map, a
 * three-column grid of six buttons, and a daemon timer. One refresh function fills the list model.
 * It is invoked once here, so the list is full before the window shows. It is also handed to an
 * observer registered with the engine, which reposts it to the Swing event thread on every change
 * report. Button actions and the double-click listener either call the engine or open other
 * windows through vars read at call time. The timer calls periodic_update every three seconds on
 * its own thread.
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
import org.alretra.jscfi.gui_main_window.TaskEntry;
import org.alretra.jscfi.gui_main_window.proxy$java.util.TimerTask$0;
import org.alretra.jscfi.jscfi.Jscfi;
import org.alretra.jscfi.jscfi.JscfiObserver;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * create-main-window [jscfi]: the task list (name and status of each task, by name), the buttons
 * New task, Check nodes loadavg, Read your nodes, Check your nodes, Settings and Log, and a timer
 * running periodic-update every 3 seconds. A double-click on a task opens its task window. The
 * window observes jscfi: the list follows something-changed, text-info and compilation-failed open
 * a textinfo window, messages go to the log. Returns the window.
 */
public final class gui_main_window$create_main_window extends AFunction {
    /**
     * Read with getRawRoot on every call, so rebinding main-window-size affects only windows built
     * afterwards; the value must be a map whose :width and :height are numbers that fit in an int.
     */
    public static final Var sizeVar = RT.var("org.vi-server.jscfi.gui-main-window", "main-window-size");
    public static final Var taskVar = RT.var("org.vi-server.jscfi.gui-main-window", "task");
    public static final Var createTextinfoWindowVar = RT.var("org.vi-server.jscfi.gui-main-window", "create-textinfo-window");
    public static final Var createTaskWindowVar = RT.var("org.vi-server.jscfi.gui-task-window", "create-task-window");
    public static final Var createSettingsWindowVar = RT.var("org.vi-server.jscfi.gui-settings-window", "create-settings-window");
    public static final Var createLogWindowVar = RT.var("org.vi-server.jscfi.gui-log-window", "create-log-window");
    public static final Keyword widthKeyword = RT.keyword(null, "width");
    public static final Keyword heightKeyword = RT.keyword(null, "height");
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword statusKeyword = RT.keyword(null, "status");
    public static final Keyword createdKeyword = RT.keyword(null, "created");
    public static final Keyword nodeCountKeyword = RT.keyword(null, "node-count");
    public static final Keyword sourceModeKeyword = RT.keyword(null, "source-mode");
    public static final Keyword errorKeyword = RT.keyword(null, "error");
    /**
     * Each pair is label then name. The name becomes the component name and selects the branch in
     * fn__1308. A pair added without a matching case there falls to the default branch and opens
     * the log window.
     */
    public static final String[][] buttons = {{"New task", "new-task"}, {"Check nodes loadavg", "check-nodes-loadavg"},
        {"Read your nodes", "read-your-nodes"}, {"Check your nodes", "check-your-nodes"}, {"Settings", "settings"}, {"Log", "log"}};

    public Object invoke(Object jscfi) {
        JFrame frame = new JFrame("Jscfi");
        DefaultListModel model = new DefaultListModel();
        JList list = new JList(model);
        list.setName("tasks");
        // The listener keeps the list itself so it can turn a click point into a row index.
        list.addMouseListener(new reify__1310(jscfi, list));
        IFn refresh = new refresh__1306(jscfi, model);
        // Called now so the list shows the current tasks before the engine reports its first
        // change.
        refresh.invoke();
        // Zero rows with three columns means rows are added as needed: the six buttons form two
        // rows of three.
        JPanel panel = new JPanel(new GridLayout(0, 3));
        for (String[] b : buttons) {
            AbstractAction$0 action = new AbstractAction$0(b[0]);
            // The proxy forwards actionPerformed to the function, passing the proxy as self and
            // the ActionEvent.
            action.__initClojureFnMappings(RT.map("actionPerformed", new fn__1308(jscfi, frame, b[1])));
            JButton button = new JButton(action);
            button.setName(b[1]);
            panel.add(button);
        }
        // Added without a constraint, the scroll pane takes the centre of the frame's BorderLayout
        // and gets all the space the button panel at SOUTH leaves.
        frame.add(new JScrollPane(list));
        frame.add(panel, BorderLayout.SOUTH);
        Object size = sizeVar.getRawRoot();
        frame.setSize(RT.intCast(RT.get(size, widthKeyword)), RT.intCast(RT.get(size, heightKeyword)));
        ((Jscfi) jscfi).add_observer(new reify__1314(refresh));
        TimerTask$0 timerTask = new TimerTask$0();
        timerTask.__initClojureFnMappings(RT.map("run", new fn__1312(jscfi)));
        // A daemon timer does not keep the JVM alive. The first run comes after 3000 ms and then
        // every 3000 ms, on the timer thread rather than the event thread.
        new Timer(true).schedule(timerTask, 3000, 3000);
        // Made visible only after every component is added and the size is set.
        frame.setVisible(true);
        return frame;
    }

    /** Fills the list model with an entry for each task, sorted by name. */
    public static final class refresh__1306 extends AFunction {
        final Object jscfi, model;

        public refresh__1306(Object jscfi, Object model) {
            this.jscfi = jscfi;
            this.model = model;
        }

        /**
         * Rebuilds from scratch: clear, then add one TaskEntry per task. Copying into a TreeMap
         * orders the values by their keys' natural order, e.g. keys "beta" and "alpha" list alpha
         * first. The keys must be mutually comparable or the TreeMap throws ClassCastException.
         */
        public Object invoke() {
            DefaultListModel m = (DefaultListModel) model;
            m.clear();
            for (Object task : new TreeMap((Map) ((Jscfi) jscfi).get_tasks()).values())
                m.addElement(new TaskEntry(task));
            return null;
        }
    }

    /** The action of each button, by its name. */
    public static final class fn__1308 extends AFunction {
        final Object jscfi, frame, buttonName;

        public fn__1308(Object jscfi, Object frame, Object buttonName) {
            this.jscfi = jscfi;
            this.frame = frame;
            this.buttonName = buttonName;
        }

        /**
         * self is the action proxy and event the ActionEvent; neither is used, only the captured
         * button name.
         */
        public Object invoke(Object self, Object event) {
            Jscfi j = (Jscfi) jscfi;
            switch ((String) buttonName) {
            case "new-task":
                // A cancelled dialog returns null, so nothing is registered; an empty name is not
                // rejected here.
                String name = JOptionPane.showInputDialog((Component) frame, "Name of the new task:");
                if (name == null)
                    return null;
                // A new task starts with status :created and node-count as the string "1",
                // matching the strings the task window's fields send. Its source mode is the
                // engine's first mode, or nil when there are none.
                Object task = RT.map(nameKeyword, name, statusKeyword, createdKeyword, nodeCountKeyword, "1",
                    sourceModeKeyword, RT.first(j.get_source_modes()));
                // Registered before the task window opens, so the window's lookup by name finds
                // the engine's copy.
                j.register_task(task);
                return ((IFn) createTaskWindowVar.getRawRoot()).invoke(task, jscfi);
            case "check-nodes-loadavg": return j.check_nodes_loadavg();
            case "read-your-nodes": return j.read_your_nodes();
            case "check-your-nodes": return j.check_your_nodes();
            case "settings": return ((IFn) createSettingsWindowVar.getRawRoot()).invoke();
            // Covers "log" and any name without its own case.
            default: return ((IFn) createLogWindowVar.getRawRoot()).invoke();
            }
        }
    }

    /** A double-click on a task opens its task window. */
    public static final class reify__1310 implements MouseListener, IObj {
        final Object jscfi, list;

        public reify__1310(Object jscfi, Object list) {
            this.jscfi = jscfi;
            this.list = list;
        }

        public void mouseClicked(MouseEvent e) {
            JList l = (JList) list;
            // locationToIndex gives -1 on an empty list. For a click below the last row it gives
            // the nearest row, so a double-click there opens the last task.
            int i = l.locationToIndex(e.getPoint());
            // The task var unwraps the clicked TaskEntry into its task map before the task window
            // gets it.
            if (e.getClickCount() == 2 && i >= 0)
                ((IFn) createTaskWindowVar.getRawRoot()).invoke(
                    ((IFn) taskVar.getRawRoot()).invoke(l.getModel().getElementAt(i)), jscfi);
        }

        public void mousePressed(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}
        public IPersistentMap meta() { return null; }
        /**
         * Metadata is not kept: withMeta returns the same object unchanged.
         */
        public IObj withMeta(IPersistentMap meta) { return this; }
    }

    /** The timer's run: (.periodic_update jscfi). */
    public static final class fn__1312 extends AFunction {
        final Object jscfi;

        public fn__1312(Object jscfi) {
            this.jscfi = jscfi;
        }

        /**
         * self is the TimerTask proxy; the result of periodic_update is returned but the timer
         * ignores it.
         */
        public Object invoke(Object self) {
            return ((Jscfi) jscfi).periodic_update();
        }
    }

    /** The window as observer of jscfi; called from the engine's thread. */
    public static final class reify__1314 implements JscfiObserver, IObj {
        final Object refresh;

        public reify__1314(Object refresh) {
            this.refresh = refresh;
        }

        public Object message(Object message, Object level) {
            // Only a level equal to the :error keyword logs as ERROR; any other value, nil
            // included, logs as INFO.
            Logger.getLogger("org.vi-server.jscfi.gui-main-window").log(errorKeyword.equals(level) ? Level.ERROR : Level.INFO, message);
            return null;
        }

        /** The engine tells it once it holds the new state: the refresh, on the event thread. */
        public Object something_changed() {
            // refresh is an AFunction, and its run() calls the no-argument invoke(), so it can be
            // posted as a Runnable.
            SwingUtilities.invokeLater((Runnable) refresh);
            return null;
        }

        public Object compilation_failed(Object task, Object errors) {
            // The title is built from the task's name, e.g. a task named "sim" gives "Compilation
            // of sim failed"; the errors become the window's text.
            SwingUtilities.invokeLater(new fn__1316("Compilation of " + RT.get(task, nameKeyword) + " failed", errors));
            return null;
        }

        public Object text_info(Object title, Object text) {
            SwingUtilities.invokeLater(new fn__1316(title, text));
            return null;
        }

        /**
         * Connection events need nothing from this window.
         */
        public Object connected() { return null; }
        public IPersistentMap meta() { return null; }
        public IObj withMeta(IPersistentMap meta) { return this; }
    }

    /** Opens a textinfo window with the given title and text. */
    public static final class fn__1316 extends AFunction {
        final Object title, text;

        public fn__1316(Object title, Object text) {
            this.title = title;
            this.text = text;
        }

        public Object invoke() {
            // Both the text and the title must be Strings; the textinfo window casts the text, and
            // the title is cast here.
            JFrame frame = (JFrame) ((IFn) createTextinfoWindowVar.getRawRoot()).invoke(text);
            // Replaces the default "Jscfi" title that the textinfo window sets.
            frame.setTitle((String) title);
            return frame;
        }
    }
}
