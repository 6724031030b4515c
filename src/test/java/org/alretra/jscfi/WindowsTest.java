/*
 * Shared Swing helpers, which MainWindowTest also uses, and tests of the authentication, settings
 * and log windows. edt runs work on the event thread and waits for it. type and click find a
 * component by name or button text and act on it there. clickLater and dialog handle buttons that
 * open modal dialogs. Each test builds its window from a var of the Clojure program, fills named
 * fields, clicks, and polls with Fixture.await for the outcome. After each test every window is
 * disposed and the engine's scripts-path atom is reset.
 */
package org.alretra.jscfi;

import static org.alretra.jscfi.Fixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.Atom;
import clojure.lang.IFn;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;
import org.alretra.jscfi.jscfi.Jscfi;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Test;
import stubs.StandInCluster;

/** The authentication, settings and log windows, used through their buttons under Xvfb. */
public class WindowsTest {
    /**
     * Namespaces of the Clojure program whose vars these tests look up.
     */
    static final String AUTH = "org.vi-server.jscfi.gui-authentication-window";
    static final String ENGINE = "org.vi-server.jscfi.engine";

    /**
     * The AtomicReference carries the result back from the event thread. A checked exception is
     * wrapped so invokeAndWait reports it as an InvocationTargetException. Calling this from the
     * event thread itself makes invokeAndWait throw, so it is only for test threads.
     */
    static <T> T edt(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result.get();
    }

    /**
     * The text component is found by its component name; a name that matches nothing throws inside
     * edt.
     */
    static void type(Container c, String name, String text) throws Exception {
        edt(() -> { find(c, JTextComponent.class, name).setText(text); return null; });
    }

    /**
     * doClick runs the button's listeners on the event thread before edt returns, so the action
     * has run, apart from any work it hands to other threads.
     */
    static void click(Container c, String text) throws Exception {
        edt(() -> { find(c, AbstractButton.class, text).doClick(); return null; });
    }

    /** Clicks a button whose action opens a modal dialog, without waiting for it. */
    static void clickLater(Container c, String text) {
        // The caller then picks up the modal dialog with dialog().
        SwingUtilities.invokeLater(() -> find(c, AbstractButton.class, text).doClick());
    }

    /**
     * Takes the last visible JDialog in Window.getWindows order, so with several dialogs open the
     * one returned depends on that order.
     */
    static JDialog dialog() throws Exception {
        AtomicReference<JDialog> found = new AtomicReference<>();
        Fixture.await("a dialog", () -> {
            for (Window w : Window.getWindows())
                if (w.isVisible() && w instanceof JDialog) found.set((JDialog) w);
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Each call gets an engine from get-jscfi-engine off the event thread and builds the window on
     * it.
     */
    static JFrame authWindow() throws Exception {
        Jscfi jscfi = (Jscfi) ((IFn) Fixture.var(ENGINE, "get-jscfi-engine")).invoke();
        return edt(() -> (JFrame) ((IFn) Fixture.var(AUTH, "create-authentication-window")).invoke(jscfi));
    }

    /**
     * Any other showing frame counts as the main window having opened; the After method's dispose
     * keeps earlier tests' frames from counting.
     */
    static boolean otherFrameShown(Frame auth) {
        for (Frame f : Frame.getFrames())
            if (f != auth && f.isShowing()) return true;
        return false;
    }

    @After
    public void closeWindows() throws Exception {
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); return null; });
        ((Atom) Fixture.var(ENGINE, "scripts-path")).reset("");
    }

    @Test
    public void logInOpensMainWindow() throws Exception {
        StandInCluster cluster = Fixture.cluster();
        JFrame auth = authWindow();
        type(auth, "host", "127.0.0.1:" + cluster.port());
        type(auth, "user", cluster.user());
        type(auth, "password", cluster.password());
        click(auth, "Connect");
        Fixture.await("main window", () -> otherFrameShown(auth));
    }

    @Test
    public void wrongPasswordIsToldThenKeyFileLogsIn() throws Exception {
        StandInCluster cluster = Fixture.cluster();
        JFrame auth = authWindow();
        JLabel stage = find(auth, JLabel.class, "stage");
        type(auth, "host", "127.0.0.1:" + cluster.port());
        type(auth, "user", cluster.user());
        type(auth, "password", "wrong" + cluster.password());
        click(auth, "Connect");
        // Lower-casing lets the stage label say fail, Failed or failure.
        Fixture.await("failure shown", () -> stage.getText().toLowerCase().contains("fail"));
        // The half-second pause gives a wrongly opened main window time to show before checking
        // that only the authentication window is up.
        Thread.sleep(500);
        assertTrue(auth.isVisible());
        assertFalse(otherFrameShown(auth));

        type(auth, "password", "");
        type(auth, "keyfile", cluster.keyFile().toString());
        type(auth, "hostsfile", cluster.knownHostsFile().toString());
        click(auth, "use-account");
        click(auth, "Connect");
        Fixture.await("main window after key login", () -> otherFrameShown(auth));
    }

    @Test
    public void natTraversalRelaysBothWays() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        try (ServerSocket a = new ServerSocket(0, 1, local); ServerSocket b = new ServerSocket(0, 1, local)) {
            a.setSoTimeout(60000);
            b.setSoTimeout(60000);
            JFrame auth = authWindow();
            clickLater(auth, "NAT traversal");
            JDialog dialog = dialog();
            type(dialog, "host1", "127.0.0.1");
            type(dialog, "port1", "" + a.getLocalPort());
            type(dialog, "host2", "127.0.0.1");
            type(dialog, "port2", "" + b.getLocalPort());
            // JOptionPane buttons have no names, so OK is found by the look and feel's own button
            // text.
            click(dialog, UIManager.getString("OptionPane.okButtonText"));
            // The program is expected to connect out to both listeners. Bytes written on one
            // accepted socket must arrive on the other in both directions. Closing sa must then
            // show as end of stream, -1, on sb, so a close is relayed too.
            try (Socket sa = a.accept(); Socket sb = b.accept()) {
                sa.setSoTimeout(60000);
                sb.setSoTimeout(60000);
                sa.getOutputStream().write("ping".getBytes());
                assertEquals("ping", new String(sb.getInputStream().readNBytes(4)));
                sb.getOutputStream().write("pong".getBytes());
                assertEquals("pong", new String(sa.getInputStream().readNBytes(4)));
                sa.close();
                assertEquals(-1, sb.getInputStream().read());
            }
        }
    }

    @Test
    public void extractedScriptsEditedAndAppliedAreTheOnesRead() throws Exception {
        Path dir = Files.createTempDirectory("scripts");
        List<String> all;
        // The expected names come from the scripts folder in the source tree, resolved against the
        // working directory and sorted for comparison.
        try (var s = Files.list(Paths.get("src/main/resources/scripts"))) {
            all = s.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
        JFrame settings = edt(() -> (JFrame) ((IFn) Fixture.var(
                "org.vi-server.jscfi.gui-settings-window", "create-settings-window")).invoke());
        clickLater(settings, "Extract source code");
        JDialog dialog = dialog();
        edt(() -> {
            // The file chooser is taken to be the dialog's first content component; selecting dir
            // and approving acts as if the user had picked it.
            JFileChooser chooser = (JFileChooser) dialog.getContentPane().getComponent(0);
            chooser.setSelectedFile(dir.toFile());
            chooser.approveSelection();
            return null;
        });
        // Waits only for the file count; the names are then compared sorted.
        Fixture.await("every script extracted", () -> dir.toFile().list().length == all.size());
        try (var s = Files.list(dir)) {
            assertEquals(all, s.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList()));
        }
        IFn read = (IFn) Fixture.var(ENGINE, "read-script-noformat");
        // With the default scripts path, the extracted copy must equal what read-script-noformat
        // returns.
        assertEquals(read.invoke("source-modes"), Files.readString(dir.resolve("source-modes")));

        // The extracted file is edited, and the settings window is pointed at its folder. After
        // Apply the atom must hold that folder and the read must return "edited\n", so scripts are
        // read from the applied path.
        Files.writeString(dir.resolve("source-modes"), "edited\n");
        type(settings, "scripts-path", dir.toString());
        click(settings, "Apply");
        assertEquals(dir.toString(), ((Atom) Fixture.var(ENGINE, "scripts-path")).deref());
        assertEquals("edited\n", read.invoke("source-modes"));
    }

    @Test
    public void logWindowShowsLinesSoFarAndFollows() throws Exception {
        // The nanoTime id makes these lines unique to this run, since the log window also holds
        // lines from earlier tests.
        String id = Long.toString(System.nanoTime());
        Logger.getLogger("WindowsTest").info("first " + id);
        Logger.getLogger("WindowsTest").warn("second " + id);
        JFrame auth = authWindow();
        click(auth, "Log");
        JTextArea log = find(Fixture.frame("Log"), JTextArea.class, "log");
        String text = edt(log::getText);
        assertTrue(text, text.indexOf("first " + id) >= 0 && text.indexOf("first " + id) < text.indexOf("second " + id));
        // Cuts the start of the line holding "second id" up to that text; when no newline precedes
        // it, lastIndexOf gives -1 and the cut starts at 0. The prefix must name the level WARN
        // and the logger.
        String line = text.substring(text.lastIndexOf('\n', text.indexOf("second " + id)) + 1, text.indexOf("second " + id));
        assertTrue(line, line.contains("WARN") && line.contains("WindowsTest"));
        Logger.getLogger("WindowsTest").info("third " + id);
        // A line logged after the window opened must show up, so the window follows the log and
        // does not just copy it once.
        Fixture.await("new line shown", () -> log.getText().contains("third " + id));
    }
}
