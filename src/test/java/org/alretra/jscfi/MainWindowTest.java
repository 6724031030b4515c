package org.alretra.jscfi;

import static org.alretra.jscfi.Fixture.find;
import static org.alretra.jscfi.WindowsTest.click;
import static org.alretra.jscfi.WindowsTest.clickLater;
import static org.alretra.jscfi.WindowsTest.dialog;
import static org.alretra.jscfi.WindowsTest.edt;
import static org.alretra.jscfi.WindowsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import org.alretra.jscfi.engine.JscfiEngine;
import org.alretra.jscfi.jscfi.Jscfi;
import org.junit.After;
import org.junit.Test;

/** The main, task and textinfo windows, used through their buttons under Xvfb. */
public class MainWindowTest {
    /**
     * create-main-window builds Swing components, so it runs on the event thread through edt.
     */
    static JFrame mainWindow(Jscfi jscfi) throws Exception {
        return edt(() -> (JFrame) ((IFn) Fixture.var("org.vi-server.jscfi.gui-main-window", "create-main-window")).invoke(jscfi));
    }

    /** Index in the main window's list of the entry that reads text, or -1. */
    static int listed(JFrame main, String text) throws Exception {
        // Entries are matched by toString, which reads as name, two spaces, status, e.g. "wjob
        // compiled"; the model is read on the event thread.
        return edt(() -> {
            ListModel m = find(main, JList.class, "tasks").getModel();
            for (int i = 0; i < m.getSize(); i++)
                if (m.getElementAt(i).toString().equals(text)) return i;
            return -1;
        });
    }

    /**
     * listed throws a checked exception, which a BooleanSupplier cannot, so it is rethrown
     * unchecked and fails the wait.
     */
    static void awaitListed(JFrame main, String text) throws Exception {
        Fixture.await("list shows " + text, () -> {
            try {
                return listed(main, text) >= 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * The label named status is looked up once and then polled until its text equals status
     * exactly.
     */
    static void awaitStatus(JFrame task, String status) throws Exception {
        JLabel label = find(task, JLabel.class, "status");
        Fixture.await("status " + status, () -> status.equals(label.getText()));
    }

    /**
     * Collects the names of the enabled buttons, space-separated, in the fixed order of all, so
     * the expected string must list them in that order, e.g. "compile remove"; a button missing
     * from the window makes find return null and the check throw.
     */
    static void assertEnabled(JFrame task, String enabled) throws Exception {
        String[] all = {"compile", "upload", "schedule", "cancel", "terminate", "purge", "download", "remove", "nodes-stats"};
        StringBuilder seen = new StringBuilder();
        for (String b : all)
            if (edt(() -> find(task, JButton.class, b).isEnabled())) seen.append(seen.length() > 0 ? " " : "").append(b);
        assertEquals(enabled, seen.toString());
    }

    /**
     * Every window is disposed after each test, so Fixture.frame, which takes only visible frames,
     * cannot return a task window from an earlier test.
     */
    @After
    public void closeWindows() throws Exception {
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); return null; });
    }

    @Test
    public void newTaskCompiledScheduledFollowedToCompletedAndDownloaded() throws Exception {
        Jscfi jscfi = Fixture.connectedEngine();
        JFrame main = mainWindow(jscfi);
        Path dir = Files.createTempDirectory("job"), out = Files.createTempDirectory("out");
        Path source = Files.writeString(dir.resolve("sum.c"),
            "#include <stdio.h>\nint main(void) { int a, b; scanf(\"%d %d\", &a, &b); printf(\"sum %d\\n\", a + b); return 0; }\n");
        Path input = Files.writeString(dir.resolve("numbers.txt"), "3 4\n");

        // clickLater, because the button opens a modal input dialog and a click through
        // invokeAndWait would block until that dialog closed.
        clickLater(main, "New task");
        JDialog ask = dialog();
        edt(() -> {
            // The option pane is taken to be the dialog's first content component; setting the
            // input and then the value closes the dialog as if wjob had been typed and OK pressed.
            JOptionPane pane = (JOptionPane) ask.getContentPane().getComponent(0);
            pane.setInputValue("wjob");
            pane.setValue(JOptionPane.OK_OPTION);
            return null;
        });
        JFrame task = (JFrame) Fixture.frame("Task wjob");
        awaitStatus(task, "created");
        type(task, "source-file", source.toString());
        type(task, "input-file", input.toString());
        type(task, "output-dir", out.toString());
        // Draining the agent lets the engine actions queued by the typed fields run before
        // get_task reads the stored task.
        Fixture.sync(jscfi);
        Object kept = jscfi.get_task("wjob");
        assertEquals(source.toString(), RT.get(kept, RT.keyword(null, "source-file")));
        assertEquals(input.toString(), RT.get(kept, RT.keyword(null, "input-file")));
        assertEquals(out.toString(), RT.get(kept, RT.keyword(null, "output-dir")));
        // No source mode was chosen here, yet the stored task is expected to have mode c for
        // sum.c.
        assertEquals("c", RT.get(kept, RT.keyword(null, "source-mode")));

        click(task, "Compile");
        awaitStatus(task, "compiled");
        awaitListed(main, "wjob  compiled");
        assertEnabled(task, "compile upload schedule purge");
        click(task, "Upload");
        // The list is then polled, not the agent, since the job finishes in its own time on the
        // cluster.
        click(task, "Schedule");
        awaitListed(main, "wjob  completed");
        awaitStatus(task, "completed");
        assertEnabled(task, "compile upload schedule purge download");

        click(task, "Download");
        // Exactly one file starting with wjob.o must appear in the output folder and hold "sum 7",
        // the sum of the input 3 and 4; a read that fails while the file is still arriving counts
        // as not yet.
        Fixture.await("job output downloaded", () -> {
            File[] files = out.toFile().listFiles((d, n) -> n.startsWith("wjob.o"));
            try {
                return files.length == 1 && Files.readString(files[0].toPath()).contains("sum 7");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void failingCompileShowsGccErrorsAndButtonsFollowStatus() throws Exception {
        Jscfi jscfi = Fixture.connectedEngine();
        JFrame main = mainWindow(jscfi);
        Path source = Files.writeString(Files.createTempDirectory("bad").resolve("bad.c"), "int main(void) { return undeclared_x; }\n");
        // register_task puts the task in directly, bypassing the New task dialog; node-count is
        // given as the string "1".
        jscfi.register_task(RT.map(RT.keyword(null, "name"), "wbad", RT.keyword(null, "status"), RT.keyword(null, "created"),
            RT.keyword(null, "source-file"), source.toString(), RT.keyword(null, "node-count"), "1",
            RT.keyword(null, "source-mode"), "c"));
        awaitListed(main, "wbad  created");
        int i = listed(main, "wbad  created");
        // A MOUSE_CLICKED event with a click count of 2, 2 px inside the entry's cell, is what
        // opens the task window here.
        edt(() -> {
            JList list = find(main, JList.class, "tasks");
            Rectangle cell = list.getCellBounds(i, i);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 2, false));
            return null;
        });
        JFrame task = (JFrame) Fixture.frame("Task wbad");
        assertEnabled(task, "compile remove");

        click(task, "Compile");
        // The compile error is shown in a frame titled "Compilation of wbad failed", in a text
        // area named text, which must mention error and the undeclared name.
        JTextArea errors = find(Fixture.frame("Compilation of wbad failed"), JTextArea.class, "text");
        assertTrue(errors.getText(), errors.getText().contains("error") && errors.getText().contains("undeclared_x"));
        awaitStatus(task, "compilation-failed");
        assertEnabled(task, "compile purge");
        // Schedule is clicked while the task is compilation-failed; after the agent is drained,
        // the status is still unchanged.
        click(task, "Schedule");
        Fixture.sync(jscfi);
        assertEquals(RT.keyword(null, "compilation-failed"), RT.get(jscfi.get_task("wbad"), RT.keyword(null, "status")));

        // The count is taken before the close event so the wait can expect exactly one observer
        // fewer.
        int observers = observers(jscfi);
        edt(() -> { task.dispatchEvent(new WindowEvent(task, WindowEvent.WINDOW_CLOSING)); return null; });
        Fixture.await("task window's observer removed", () -> observers(jscfi) == observers - 1);
    }

    /**
     * Reads the agent's current state map directly; RT.count of the observers collection gives 0
     * when the key is absent.
     */
    static int observers(Jscfi jscfi) {
        return RT.count(RT.get(((IDeref) ((JscfiEngine) jscfi).state_agent).deref(), RT.keyword(null, "observers")));
    }
}
