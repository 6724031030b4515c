package org.alretra.jscfi;

import static org.junit.Assert.fail;

import clojure.lang.IFn;
import clojure.lang.RT;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import org.alretra.jscfi.engine.JscfiEngine;
import org.alretra.jscfi.jscfi.Jscfi;
import stubs.StandInCluster;

/** What the tests share: the namespaces loaded as the program loads them, and one stand-in cluster. */
public final class Fixture {
    private static StandInCluster cluster;

    static {
        RT.var("clojure.core", "load").invoke("/org/alretra/jscfi/main");
    }

    /** The value of a var of the loaded program. */
    public static Object var(String ns, String name) {
        return RT.var(ns, name).deref();
    }

    public static synchronized StandInCluster cluster() throws Exception {
        if (cluster == null) {
            cluster = StandInCluster.start(Files.createTempDirectory("home"), Files.createTempDirectory("state"), 0);
        }
        return cluster;
    }

    /** A new engine from get-jscfi-engine, logged in with the stand-in's password. */
    public static Jscfi connectedEngine() throws Exception {
        Jscfi jscfi = (Jscfi) ((IFn) var("org.vi-server.jscfi.engine", "get-jscfi-engine")).invoke();
        jscfi.connect("127.0.0.1:" + cluster().port(), cluster().user(), cluster().password(), false);
        sync(jscfi);
        return jscfi;
    }

    /** Waits until every action sent to the engine so far has run, and the notifications they sent on. */
    public static void sync(Jscfi jscfi) {
        RT.var("clojure.core", "await").invoke(((JscfiEngine) jscfi).state_agent);
        RT.var("clojure.core", "await").invoke(((JscfiEngine) jscfi).state_agent);
    }

    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); Thread.sleep(200)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting: " + what);
            }
        }
    }

    /** The visible frame with this title, waiting for it to open. */
    public static Frame frame(String title) throws InterruptedException {
        Frame[] found = new Frame[1];
        await("window " + title, () -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isVisible() && title.equals(f.getTitle())) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The component of this type under root whose name, or button text, is key; null if none. */
    public static <T extends Component> T find(Container root, Class<T> type, String key) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (key.equals(c.getName())
                    || c instanceof AbstractButton && key.equals(((AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            T inner = c instanceof Container ? find((Container) c, type, key) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
