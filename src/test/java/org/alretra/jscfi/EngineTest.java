/*
 * Drives the engine through the Jscfi interface against a cluster that Fixture provides. The tests
 * cover the task life cycle from compile to removal, job control and node queries, three ways to
 * log in, compiler errors, and recovery after an agent action fails. Each test registers a
 * Recorder as observer, then waits either for its events or for a task status, calling
 * Fixture.sync before reading state. All tests share one connected engine and one temporary folder
 * of C sources, so each test uses its own task names.
 */
package org.alretra.jscfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.jcraft.jsch.Session;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.alretra.jscfi.engine.JscfiEngine;
import org.alretra.jscfi.jscfi.AuthObserver;
import org.alretra.jscfi.jscfi.Jscfi;
import org.alretra.jscfi.jscfi.JscfiObserver;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.StandInCluster;

/** The engine's jobs against the stand-in cluster, each through the Jscfi facade as the windows use it. */
public class EngineTest {
    /**
     * Namespace used to look up the engine's vars, such as ssh-execute and get-jscfi-engine.
     */
    static final String NS = "org.vi-server.jscfi.engine";
    /**
     * Connected once in connect and used by every test except the login test, which builds its own
     * engines; recorders added by one test stay registered for later ones.
     */
    static Jscfi engine;
    /**
     * Temporary folder holding the C sources and input; downloads land in its out subfolder.
     */
    static Path dir;

    /** Records what the engine tells its observers, one line an event. */
    static class Recorder implements JscfiObserver, AuthObserver {
        /**
         * Appended by add from the engine's callbacks, and read through find and through size in
         * the last test.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Returned to the engine by get_password, get_keyfile and get_hostsfile; each is null
         * until a test sets it.
         */
        String password, keyfile, hostsfile;

        /**
         * Synchronized together with find, so a lookup never sees the list halfway through an
         * append; returning null lets each callback return add's result directly.
         */
        synchronized Object add(String e) {
            events.add(e);
            return null;
        }

        /** The first event starting with prefix, waiting for it. */
        String await(String prefix) throws InterruptedException {
            // A one-element array lets the lambda keep the match it found while testing the
            // condition.
            String[] found = new String[1];
            Fixture.await(prefix, () -> (found[0] = find(prefix)) != null);
            return found[0];
        }

        synchronized String find(String prefix) {
            // Earliest matching event in arrival order, or null if none.
            return events.stream().filter(e -> e.startsWith(prefix)).findFirst().orElse(null);
        }

        /**
         * The level comes before the text, so an error reads "message :error <text>", the prefix
         * the failed-action test waits for.
         */
        public Object message(Object m, Object level) { return add("message " + level + " " + m); }
        public Object something_changed() { return add("something_changed"); }
        /**
         * Gives "compilation_failed <task name> <errors>", using only the task's :name.
         */
        public Object compilation_failed(Object task, Object errors) { return add("compilation_failed " + RT.get(task, k("name")) + " " + errors); }
        /**
         * Title and text go on separate lines, so split("\n")[1] is the text's first line.
         */
        public Object text_info(Object title, Object text) { return add("text_info " + title + "\n" + text); }
        public Object connected() { return add("connected"); }
        public Object connection_stage(Object text) { return add("stage " + text); }
        public Object auth_failed() { return add("auth_failed"); }
        public Object auth_succeed() { return add("auth_succeed"); }
        public Object get_hostsfile() { return hostsfile; }
        public Object get_password() { return password; }
        public Object get_keyfile() { return keyfile; }
    }

    @BeforeClass
    public static void connect() throws Exception {
        engine = Fixture.connectedEngine();
        dir = Files.createTempDirectory("engine");
        // sum.c prints the sum of the integers it reads from standard input; with numbers.txt
        // holding 1 2 3 it prints "sum 6".
        Files.writeString(dir.resolve("sum.c"), "#include <stdio.h>\nint main(void) { int a, s = 0;"
                + " while (scanf(\"%d\", &a) == 1) s += a; printf(\"sum %d\\n\", s); return 0; }\n");
        Files.writeString(dir.resolve("numbers.txt"), "1 2 3\n");
        // sleep.c runs for 300 seconds, long enough for the job to be seen running, suspended,
        // resumed and terminated.
        Files.writeString(dir.resolve("sleep.c"), "#include <unistd.h>\nint main(void) { sleep(300); return 0; }\n");
        // bad.c returns an undeclared name, so compiling it fails with an error naming
        // undeclared_thing.
        Files.writeString(dir.resolve("bad.c"), "int main(void) { return undeclared_thing; }\n");
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object task(String name, String source, String input) {
        // Paths are absolute under dir, and a null input gives :input-file nil; node-count is a
        // string, and output goes to dir/out.
        return RT.map(k("name"), name, k("source-file"), dir.resolve(source).toString(), k("input-file"),
                input == null ? null : dir.resolve(input).toString(), k("output-dir"), dir.resolve("out").toString(),
                k("node-count"), "1", k("source-mode"), "c");
    }

    static Recorder observe(Jscfi j) {
        Recorder r = new Recorder();
        // Never removed here; only the last test calls remove_observer.
        j.add_observer(r);
        return r;
    }

    static Object state(Jscfi j) {
        // Reads the engine agent's current state map directly; its :session entry holds the
        // connection.
        return ((IDeref) ((JscfiEngine) j).state_agent).deref();
    }

    static Object field(Jscfi j, String name, String key) {
        // Null when no task has that name or the task lacks the key.
        return RT.get(j.get_task(name), k(key));
    }

    /** Waits until the task has this status, asking for a periodic update each time. */
    static void awaitStatus(Jscfi j, String name, String status) throws InterruptedException {
        // Each poll requests a periodic update and calls sync before comparing the status keyword,
        // so the status read reflects the update just asked for.
        Fixture.await(name + " " + status, () -> {
            j.periodic_update();
            Fixture.sync(j);
            return k(status).equals(field(j, name, "status"));
        });
    }

    /** Runs a command on the stand-in cluster through the engine's session. */
    static String remote(Jscfi j, String command) {
        // The third argument is null; the result is the command's output as a String.
        return (String) ((IFn) Fixture.var(NS, "ssh-execute")).invoke(RT.get(state(j), k("session")), command, null);
    }

    @Test
    public void taskGoesFromCompileThroughScheduleToDownloadAndIsReadBackOnTheNextConnect() throws Exception {
        Recorder r = observe(engine);
        // Source modes come back as c, c++, make, in that order.
        assertEquals(Arrays.asList("c", "c++", "make"), new ArrayList<Object>((List<?>) engine.get_source_modes()));
        Object t = task("eng-sum", "sum.c", "numbers.txt");
        engine.register_task(t);
        // alter_task takes the name plus the keys to change; the asserts below show source-file
        // kept while node-count becomes "2".
        engine.alter_task(RT.map(k("name"), "eng-sum", k("node-count"), "2"));
        Fixture.sync(engine);
        assertEquals(k("created"), field(engine, "eng-sum", "status"));
        assertEquals("2", field(engine, "eng-sum", "node-count"));
        assertEquals(dir.resolve("sum.c").toString(), field(engine, "eng-sum", "source-file"));
        // Registering or altering a task notifies observers with something_changed.
        assertNotNull(r.find("something_changed"));

        engine.compile_task(t);
        // After compile and upload the status is :compiled, and the input file has been copied to
        // jscfi/eng-sum on the cluster.
        engine.upload_task(t);
        Fixture.sync(engine);
        assertEquals(k("compiled"), field(engine, "eng-sum", "status"));
        assertEquals("1 2 3\n", remote(engine, "cat jscfi/eng-sum/numbers.txt"));

        // Arguments are walltime, task and source mode; the job id is stored as :pbs-id in the
        // form digits.stub.
        engine.schedule_task("00:01:00", t, "c");
        Fixture.sync(engine);
        String id = (String) field(engine, "eng-sum", "pbs-id");
        assertTrue(id, id.matches("\\d+\\.stub"));
        awaitStatus(engine, "eng-sum", "completed");

        engine.download_task(t);
        engine.download_all_task(t);
        engine.debug_print();
        Fixture.sync(engine);
        // Output file names use the number before the dot: id 12.stub gives out/eng-sum.o12 and
        // out/eng-sum.e12.
        String seq = id.split("\\.")[0];
        assertEquals("sum 6\n", Files.readString(dir.resolve("out/eng-sum.o" + seq)));
        assertTrue(Files.exists(dir.resolve("out/eng-sum.e" + seq)));
        // download_all_task also brings the built program into out/eng-sum.
        assertTrue(Files.exists(dir.resolve("out/eng-sum/program")));

        // A second connected engine reads an equal task from the cluster, so the task list is
        // stored there and read back on connect.
        Jscfi next = Fixture.connectedEngine();
        assertEquals(engine.get_task("eng-sum"), next.get_task("eng-sum"));

        // Purging marks the task :purged and deletes its folder on the cluster but keeps the local
        // entry; remove_task then drops the entry.
        engine.purge_task(t);
        Fixture.sync(engine);
        assertEquals(k("purged"), field(engine, "eng-sum", "status"));
        assertEquals("gone\n", remote(engine, "test -e jscfi/eng-sum || echo gone"));
        engine.remove_task(t);
        Fixture.sync(engine);
        assertNull(engine.get_task("eng-sum"));
        // Closing the second engine clears :session in its state.
        next.close_connection();
        Fixture.sync(next);
        // No message event was heard in the whole run, so no step reported an error.
        assertNull(r.find("message"));
        assertNull(RT.get(state(next), k("session")));
        // The cluster's task list no longer names the removed task.
        assertFalse(remote(engine, "cat jscfi/tasks").contains("eng-sum"));
    }

    @Test
    public void jobsAreCancelledSuspendedResumedWatchedAndTerminated() throws Exception {
        Recorder r = observe(engine);
        Object t = task("eng-sleep", "sleep.c", null);
        engine.register_task(t);
        // Five nodes is more than the cluster has, so after scheduling and an update the job stays
        // :scheduled.
        engine.alter_task(RT.map(k("name"), "eng-sleep", k("node-count"), "5"));
        engine.compile_task(t);
        engine.schedule_task("00:05:00", t, "c");
        Fixture.sync(engine);
        engine.periodic_update();
        Fixture.sync(engine);
        assertEquals("more nodes than exist: queued", k("scheduled"), field(engine, "eng-sleep", "status"));
        String queued = (String) field(engine, "eng-sleep", "pbs-id");
        // Cancelling the queued job marks the task :aborted, and qstat then shows its state as C.
        engine.cancel_task(t);
        Fixture.sync(engine);
        assertEquals(k("aborted"), field(engine, "eng-sleep", "status"));
        assertTrue(remote(engine, "qstat " + queued).contains(" C batch"));

        // Back to one node and scheduled again; the new job's id replaces :pbs-id.
        engine.alter_task(RT.map(k("name"), "eng-sleep", k("node-count"), "1"));
        engine.schedule_task("00:05:00", t, "c");
        awaitStatus(engine, "eng-sleep", "running");
        String id = (String) field(engine, "eng-sleep", "pbs-id");

        engine.read_your_nodes();
        // The node list's first line after the title is a node name such as node03.
        String node = r.await("text_info Your nodes").split("\n")[1];
        assertTrue(node, node.matches("node0\\d"));
        engine.check_your_nodes();
        // The per-node load report has a "name: " line for the job's node.
        assertTrue(r.await("text_info Load of your nodes").contains(node + ": "));
        engine.check_nodes_loadavg();
        String all = r.await("text_info Load average of the nodes");
        // The overall load report includes node01 and node04.
        assertTrue(all, all.contains("node01: ") && all.contains("node04: "));
        engine.nodes_stats(t);
        // Node stats for the task head each node's part with "== name".
        assertTrue(r.await("text_info Nodes of eng-sleep").contains("== " + node));
        engine.monitor_task(node, t);
        assertTrue(r.await("text_info eng-sleep on " + node).contains("program"));
        // monitor_nodes takes a string and a list of node names; its report includes procs.
        engine.monitor_nodes("1", RT.list(node));
        assertTrue(r.await("text_info Nodes monitor").contains("procs"));

        // Suspend sets qstat's state column to S; resume sets it back to R.
        engine.suspend_task(t);
        Fixture.sync(engine);
        assertTrue(remote(engine, "qstat " + id).contains(" S batch"));
        engine.resume_task(t);
        Fixture.sync(engine);
        assertTrue(remote(engine, "qstat " + id).contains(" R batch"));
        // Terminating a running job also yields :aborted and state C.
        engine.terminate_task(t);
        Fixture.sync(engine);
        assertEquals(k("aborted"), field(engine, "eng-sleep", "status"));
        assertTrue(remote(engine, "qstat " + id).contains(" C batch"));
        assertNull(r.find("message"));
    }

    @Test
    public void wrongPasswordFailsAnAskedPasswordOrTheKeyFileLogsIn() throws Exception {
        // Fixture.cluster supplies the port, user, password, key file and known-hosts file.
        StandInCluster c = Fixture.cluster();
        // Host and port go in one string.
        String host = "127.0.0.1:" + c.port();
        Jscfi wrong = (Jscfi) ((IFn) Fixture.var(NS, "get-jscfi-engine")).invoke();
        Recorder r = observe(wrong);
        // Passing a wrong password with false as the fourth argument gives auth_failed, and
        // neither auth_succeed nor connected follows.
        wrong.connect(host, c.user(), "wrong", false);
        r.await("auth_failed");
        assertNull(r.find("auth_succeed"));
        assertNull(r.find("connected"));

        Jscfi asked = (Jscfi) ((IFn) Fixture.var(NS, "get-jscfi-engine")).invoke();
        Recorder a = observe(asked);
        a.password = c.password();
        // With an empty password, login succeeds using the password the recorder returns from
        // get_password.
        asked.connect(host, c.user(), "", false);
        a.await("connected");
        assertNotNull(a.find("auth_succeed"));

        Jscfi key = (Jscfi) ((IFn) Fixture.var(NS, "get-jscfi-engine")).invoke();
        Recorder kr = observe(key);
        kr.password = "wrong";
        kr.keyfile = c.keyFile().toString();
        kr.hostsfile = c.knownHostsFile().toString();
        // With a null password and true, login succeeds through the recorder's key and known-hosts
        // files even though its password is wrong.
        key.connect(host, c.user(), null, true);
        kr.await("connected");
        // Connection stages are reported with the host and port.
        assertNotNull(kr.find("stage Connecting to 127.0.0.1:" + c.port()));
        for (Jscfi j : new Jscfi[] {asked, key}) {
            // The session is taken before closing, so it can be checked as disconnected
            // afterwards.
            Session s = (Session) RT.get(state(j), k("session"));
            j.close_connection();
            Fixture.sync(j);
            assertFalse(s.isConnected());
        }
    }

    @Test
    public void failingCompileTellsTheCompilersErrors() throws Exception {
        Recorder r = observe(engine);
        Object t = task("eng-bad", "bad.c", null);
        engine.register_task(t);
        engine.compile_task(t);
        Fixture.sync(engine);
        // Status becomes :compilation-failed, and the compiler's errors reach compilation_failed.
        assertEquals(k("compilation-failed"), field(engine, "eng-bad", "status"));
        String failed = r.await("compilation_failed eng-bad ");
        assertTrue(failed, failed.contains("error") && failed.contains("undeclared_thing"));
    }

    @Test
    public void failedActionIsReportedAndTheAgentWorksAgainAndARemovedObserverHearsNothing() throws Exception {
        Recorder r = observe(engine);
        // Sync first, so the engine's earlier queued work is done before this test's actions are
        // sent.
        Fixture.sync(engine);
        engine.register_task(task("eng-missing", "no-such-file.c", null));
        // Compile is asked with only the task name; the missing source file makes the agent's
        // action fail.
        engine.compile_task(RT.map(k("name"), "eng-missing"));
        Object agent = ((JscfiEngine) engine).state_agent;
        // agent-error is non-null once the agent has failed.
        Fixture.await("the action fails", () -> RT.var("clojure.core", "agent-error").invoke(agent) != null);
        // An action sent after the failure still runs: the task is created, and the failure is
        // reported as an error message naming the file.
        engine.register_task(task("eng-after", "sum.c", null));
        assertTrue(r.await("message :error ").contains("no-such-file.c"));
        Fixture.sync(engine);
        assertEquals(k("created"), field(engine, "eng-after", "status"));

        // After remove_observer and sync, removing a task adds no events to this recorder.
        engine.remove_observer(r);
        Fixture.sync(engine);
        int heard = r.events.size();
        engine.remove_task(engine.get_task("eng-after"));
        Fixture.sync(engine);
        assertEquals(heard, r.events.size());
    }
}
