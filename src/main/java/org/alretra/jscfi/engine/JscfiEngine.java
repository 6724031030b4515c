/*
 * Implements the Jscfi operations over one Clojure agent whose state map holds the SSH session,
 * SFTP channel, user, task map, observers and node list. Each mutating call goes through rj, which
 * first reports and clears a failed previous action, then sends a function computing the next
 * state. Actions therefore run one at a time on the agent's thread, and callers get nil
 * immediately. Task changes go through newtasks, which persists the map remotely and queues a
 * something_changed notice for after the new state is set. get_tasks, get_task and
 * get_source_modes read directly, without sending.
 */
package org.alretra.jscfi.engine;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.IType;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import org.alretra.jscfi.engine.proxy$java.lang.Object$UIKeyboardInteractive$UserInfo$8779d6a0;
import org.alretra.jscfi.jscfi.AuthObserver;
import org.alretra.jscfi.jscfi.Jscfi;
import org.alretra.jscfi.jscfi.JscfiObserver;

/**
 * deftype JscfiEngine [state-agent]: the Jscfi facade. The agent's state holds :session, :sftp,
 * :user, :tasks (name to task), :observers and :nodes. get_tasks, get_task and get_source_modes
 * answer at once; every other method is an rj-method: it sends an action giving the new state and
 * returns nil.
 */
public final class JscfiEngine implements Jscfi, IType {
    /**
     * Namespace of the engine's own functions, used for the var lookups and for the logger.
     */
    static final String NS = "org.vi-server.jscfi.engine";
    /**
     * Vars are resolved once, at class load; invoking a Var calls its current root, so redefining
     * a function in its namespace changes what these calls do.
     */
    static final Var agentError = RT.var("clojure.core", "agent-error"), restartAgent = RT.var("clojure.core", "restart-agent"),
        send = RT.var("clojure.core", "send"), conj = RT.var("clojure.core", "conj"), disj = RT.var("clojure.core", "disj"),
        merge = RT.var("clojure.core", "merge"), constantly = RT.var("clojure.core", "constantly"),
        printStr = RT.var("clojure.core", "print-str"), getLogger = RT.var("clojure.tools.logging.impl", "get-logger"),
        enabled = RT.var("clojure.tools.logging.impl", "enabled?"), logStar = RT.var("clojure.tools.logging", "log*"),
        loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*"),
        readScript = RT.var(NS, "read-script"), readScriptNoformat = RT.var(NS, "read-script-noformat"),
        sshExecute = RT.var(NS, "ssh-execute"), sshExecuteOutput = RT.var(NS, "ssh-execute-output"),
        sshUpload = RT.var(NS, "ssh-upload"), sshDownload = RT.var(NS, "ssh-download"),
        interpretTasks = RT.var(NS, "interpret-tasks"), interpretTaskList = RT.var(NS, "interpret-task-list"),
        emitImpl = RT.var(NS, "emit-impl"), persistTasks = RT.var(NS, "persist-tasks"),
        getStringStackTrace = RT.var(NS, "get-string-stack-trace"), existsScheduledTasks = RT.var(NS, "exists-scheduled-tasks"),
        message = RT.var("org.vi-server.jscfi.jscfi", "message"), textInfo = RT.var("org.vi-server.jscfi.jscfi", "text-info"),
        compilationFailed = RT.var("org.vi-server.jscfi.jscfi", "compilation-failed");
    /**
     * Keys of the state and task maps and the task status keywords; keywords are interned, so
     * status checks can compare with ==.
     */
    static final Keyword TASKS = k("tasks"), OBSERVERS = k("observers"), SESSION = k("session"), SFTP = k("sftp"),
        USER = k("user"), NODES = k("nodes"), NAME = k("name"), STATUS = k("status"), SOURCE_FILE = k("source-file"),
        SOURCE_MODE = k("source-mode"), INPUT_FILE = k("input-file"), OUTPUT_DIR = k("output-dir"),
        NODE_COUNT = k("node-count"), PBS_ID = k("pbs-id"), CREATED = k("created"), COMPILED = k("compiled"),
        COMPILATION_FAILED = k("compilation-failed"), SCHEDULED = k("scheduled"), RUNNING = k("running"),
        COMPLETED = k("completed"), ABORTED = k("aborted"), PURGED = k("purged"), INFO = k("info"), ERROR = k("error");

    /**
     * The agent holding all mutable state; the engine itself keeps none.
     */
    public final Object state_agent;

    public JscfiEngine(Object state_agent) {
        this.state_agent = state_agent;
    }

    /**
     * Lists the single field as the deftype basis.
     */
    public static IPersistentVector getBasis() {
        return RT.vector(Symbol.intern(null, "state-agent"));
    }

    static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    /** The body of an inner fn of one argument. */
    interface F {
        /**
         * May throw checked exceptions; fn turns them into unchecked throws.
         */
        Object run(Object x) throws Exception;
    }

    /**
     * Wraps an F as a one-argument Clojure fn. A checked exception is rethrown unchecked, so
     * inside an agent action it fails the agent, and rj reports that failure on the next call.
     */
    static IFn fn(F f) {
        return new AFunction() {
            public Object invoke(Object x) {
                try {
                    return f.run(x);
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
            }
        };
    }

    /** rj-method: reports the failed last action (log, message, restart-agent), then sends this one. */
    private Object rj(F action) {
        // A non-nil agent-error means an earlier action threw; a failed agent refuses new sends
        // until restarted, so the restart must come before the send.
        Object e = agentError.invoke(state_agent);
        if (e != null) {
            log(ERROR, getStringStackTrace.invoke(e));
            emit(o -> message.invoke(o, e.toString(), ERROR));
            // Restarting with the current value keeps the state from before the failing action,
            // because a throwing action leaves the agent's state unchanged.
            restartAgent.invoke(state_agent, ((IDeref) state_agent).deref());
        }
        send.invoke(state_agent, fn(action));
        return null;
    }

    /** emit: f on every JscfiObserver. */
    private Object emit(F f) {
        return emitImpl.invoke(state_agent, fn(f));
    }

    /** f on the state once the agent holds the state this action gives: a send from an action waits for it. */
    private void after(F f) {
        // Sends made inside an action are held until that action's new state is set, so f runs
        // against that state; returning s leaves the state unchanged.
        send.invoke(state_agent, fn(s -> {
            f.run(s);
            return s;
        }));
    }

    /** f on every AuthObserver of state s; the last answer. */
    private static Object auth(Object s, F f) throws Exception {
        // With several AuthObservers, each one is asked and the last answer wins; with none the
        // result is nil.
        Object answer = null;
        for (ISeq q = RT.seq(RT.get(s, OBSERVERS)); q != null; q = q.next())
            if (q.first() instanceof AuthObserver) answer = f.run(q.first());
        return answer;
    }

    private static void stage(Object s, String text) throws Exception {
        auth(s, o -> ((AuthObserver) o).connection_stage(text));
    }

    /** (log level text) of clojure.tools.logging, in this namespace's logger. */
    static void log(Keyword level, Object text) {
        // The logger is looked up on every call through the current logger factory, keyed by this
        // namespace, and the text is only printed when the level is enabled.
        Object logger = getLogger.invoke(loggerFactory.get(), Namespace.find(Symbol.intern(NS)));
        if (RT.booleanCast(enabled.invoke(logger, level))) logStar.invoke(logger, level, null, printStr.invoke(text));
    }

    /** newtasks: persists tasks, something_changed to observers, the state with these tasks. */
    private Object newtasks(Object s, Object tasks) {
        // Persisting happens inside the action, before the state changes; if the ssh call throws,
        // the agent fails and keeps its old tasks.
        persistTasks.invoke(RT.get(s, SESSION), state_agent, tasks);
        after(x -> emit(o -> ((JscfiObserver) o).something_changed()));
        return RT.assoc(s, TASKS, tasks);
    }

    /** newtasks with the current task of t given the keys and values kv. */
    private Object update(Object s, Object t, Object... kv) {
        // Starts from the stored task found by name, not from the caller's copy, so older copies
        // cannot undo newer fields; kv must hold key/value pairs, because an odd length would
        // index past the end.
        Object u = task(s, t);
        for (int i = 0; i < kv.length; i += 2) u = RT.assoc(u, kv[i], kv[i + 1]);
        return newtasks(s, RT.assoc(RT.get(s, TASKS), name(t), u));
    }

    /** The current state of the task t (looked up by :name). */
    private static Object task(Object s, Object t) {
        return RT.get(RT.get(s, TASKS), name(t));
    }

    private static String name(Object t) {
        return (String) RT.get(t, NAME);
    }

    /**
     * Formats a script through read-script; args fill its directives in order.
     */
    private static Object script(String name, Object... args) {
        return readScript.applyTo(RT.cons(name, RT.seq(args)));
    }

    /**
     * Returns stdout and stderr together; the exit status is discarded, so a failing command does
     * not throw.
     */
    private static String run(Object s, Object command, Object input) {
        return (String) sshExecute.invoke(RT.get(s, SESSION), command, input);
    }

    /** Uploads file into the task folder jscfi/name, made first. */
    private static void upload(Object s, String name, Object file) {
        // The prepare-task script runs first so the remote folder jscfi/name exists before the
        // upload.
        run(s, script("prepare-task", name), null);
        sshUpload.invoke(RT.get(s, SFTP), file, "jscfi/" + name);
    }

    /** text-info to observers; the state unchanged. */
    private Object info(Object s, String title, Object text) {
        emit(o -> textInfo.invoke(o, title, text));
        return s;
    }

    private static ISeq words(Object text) {
        String t = ((String) text).trim();
        // Blank text gives an empty seq instead of one empty word.
        return RT.seq(t.isEmpty() ? new Object[0] : t.split("\\s+"));
    }

    private static String join(Object words) {
        StringBuilder b = new StringBuilder();
        // Joins with single spaces; nil or empty input gives an empty string.
        for (ISeq q = RT.seq(words); q != null; q = q.next()) b.append(b.length() > 0 ? " " : "").append(q.first());
        return b.toString();
    }

    public Object connect(Object host, Object user, Object password, Object use_account) {
        return rj(s -> {
            // "cluster:2222" gives host cluster and port 2222; without a colon the port is 22. A
            // non-numeric port throws outside the catch below and fails the agent.
            String[] hp = ((String) host).split(":");
            int port = hp.length > 1 ? Integer.parseInt(hp[1]) : 22;
            boolean account = RT.booleanCast(use_account);
            Session session;
            try {
                stage(s, "Connecting to " + hp[0] + ":" + port + " as " + user);
                JSch jsch = new JSch();
                // Only with use_account are a key file and a known-hosts file taken from the
                // AuthObservers; otherwise password login is used alone.
                if (account) {
                    jsch.addIdentity((String) auth(s, o -> ((AuthObserver) o).get_keyfile()));
                    jsch.setKnownHosts((String) auth(s, o -> ((AuthObserver) o).get_hostsfile()));
                }
                // A nil or empty password is requested from the AuthObservers.
                Object pw = password == null || "".equals(password) ? auth(s, o -> ((AuthObserver) o).get_password()) : password;
                Object$UIKeyboardInteractive$UserInfo$8779d6a0 ui = new Object$UIKeyboardInteractive$UserInfo$8779d6a0();
                IFn c = (IFn) constantly.getRawRoot();
                // The UserInfo answers with fixed values: pw for password and passphrase, yes to
                // both prompts, promptYesNo true only without use_account, and pw as the single
                // keyboard-interactive answer.
                ui.__initClojureFnMappings(RT.map("getPassword", c.invoke(pw), "getPassphrase", c.invoke(pw),
                    "promptPassword", c.invoke(true), "promptPassphrase", c.invoke(true),
                    "promptYesNo", c.invoke(!account), "showMessage", c.invoke(null),
                    "promptKeyboardInteractive", c.invoke(new String[] {(String) pw})));
                session = jsch.getSession((String) user, hp[0], port);
                session.setUserInfo(ui);
                session.connect();
            } catch (JSchException e) {
                // A failed login is reported as a stage text and auth_failed, and the state is
                // returned unchanged, so the agent does not fail.
                log(ERROR, getStringStackTrace.invoke(e));
                stage(s, "Failed: " + e.getMessage());
                auth(s, o -> ((AuthObserver) o).auth_failed());
                return s;
            }
            stage(s, "Opening SFTP");
            // Errors from opening SFTP or reading tasks are not caught here; they fail the agent,
            // and the session is not stored.
            ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
            sftp.connect();
            // Loads the persisted task map from the remote read-tasks script; blank output gives
            // {}.
            Object tasks = interpretTasks.invoke(sshExecute.invoke(session, script("read-tasks"), null));
            // Both notices are queued sends, so they run after the state holding the session and
            // tasks is set; auth_succeed is queued first and runs first.
            after(x -> auth(x, o -> ((AuthObserver) o).auth_succeed()));
            after(x -> emit(o -> ((JscfiObserver) o).connected()));
            return RT.assoc(RT.assoc(RT.assoc(RT.assoc(s, SESSION, session), SFTP, sftp), USER, user), TASKS, tasks);
        });
    }

    public Object close_connection() {
        return rj(s -> {
            ((ChannelSftp) RT.get(s, SFTP)).disconnect();
            ((Session) RT.get(s, SESSION)).disconnect();
            // SFTP is closed before its session; :tasks, :observers and :nodes stay in the state.
            return RT.dissoc(RT.dissoc(RT.dissoc(s, SESSION), SFTP), USER);
        });
    }

    public Object add_observer(Object obs) {
        // Observers are kept in a set, so adding one twice has no effect.
        return rj(s -> RT.assoc(s, OBSERVERS, conj.invoke(RT.get(s, OBSERVERS), obs)));
    }

    public Object remove_observer(Object obs) {
        return rj(s -> RT.assoc(s, OBSERVERS, disj.invoke(RT.get(s, OBSERVERS), obs)));
    }

    public Object get_tasks() {
        // Reads the agent value directly, so actions that are still pending are not reflected; a
        // task registered a moment earlier may be missing.
        return RT.get(((IDeref) state_agent).deref(), TASKS);
    }

    public Object get_task(Object task_name) {
        return RT.get(get_tasks(), task_name);
    }

    public Object register_task(Object task) {
        // A task with the same name is replaced, and its status is always reset to :created.
        return rj(s -> newtasks(s, RT.assoc(RT.get(s, TASKS), name(task), RT.assoc(task, STATUS, CREATED))));
    }

    public Object alter_task(Object task) {
        // The caller's fields override the stored ones; if no task has that name, merge with nil
        // yields the caller's task alone.
        return rj(s -> newtasks(s, RT.assoc(RT.get(s, TASKS), name(task), merge.invoke(task(s, task), task))));
    }

    public Object remove_task(Object task) {
        // Removing an unknown name leaves the map equal, but it is still persisted and announced.
        return rj(s -> newtasks(s, RT.dissoc(RT.get(s, TASKS), name(task))));
    }

    public Object compile_task(Object task) {
        return rj(s -> {
            Object t = task(s, task);
            File source = new File((String) RT.get(t, SOURCE_FILE));
            upload(s, name(t), source.getPath());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Object status = sshExecuteOutput.invoke(RT.get(s, SESSION),
                script("compile-" + RT.get(t, SOURCE_MODE), name(t), source.getName()), null, out);
            if (((Number) status).intValue() == 0) return update(s, t, STATUS, COMPILED);
            // The failed status is stored first, so compilationFailed receives the updated task
            // taken from n along with the compiler output.
            Object n = update(s, t, STATUS, COMPILATION_FAILED);
            emit(o -> compilationFailed.invoke(o, task(n, t), out.toString("UTF-8")));
            return n;
        });
    }

    public Object upload_task(Object task) {
        return rj(s -> {
            // Uploads the stored task's input file into its task folder; the state is unchanged.
            upload(s, name(task), RT.get(task(s, task), INPUT_FILE));
            return s;
        });
    }

    public Object schedule_task(Object ts, Object task, Object source_mode) {
        return rj(s -> {
            Object t = task(s, task), in = RT.get(t, INPUT_FILE);
            // Without an input file, the run line is given /dev/null; otherwise it gets only the
            // file's base name, since the file was uploaded into the task folder.
            Object line = script("run-" + source_mode, in == null || "".equals(in) ? "/dev/null" : new File((String) in).getName());
            // The formatted job script is fed to qsub on stdin, and qsub's trimmed output is
            // stored as the job id.
            String id = run(s, script("qsub", name(t)), script("job", name(t), RT.get(t, NODE_COUNT), ts, line));
            return update(s, t, PBS_ID, id.trim(), STATUS, SCHEDULED);
        });
    }

    /** cancel and terminate: qdel, :aborted. */
    private Object qdel(Object task) {
        return rj(s -> {
            // The status becomes :aborted whatever qdel printed, because run ignores the exit
            // status.
            run(s, script("qdel", RT.get(task(s, task), PBS_ID)), null);
            return update(s, task, STATUS, ABORTED);
        });
    }

    public Object cancel_task(Object task) {
        return qdel(task);
    }

    public Object terminate_task(Object task) {
        return qdel(task);
    }

    private Object qsig(Object task, String signal) {
        return rj(s -> {
            // Sends the named signal through the qsig script; the status is left for
            // periodic_update to refresh.
            run(s, script("qsig", signal, RT.get(task(s, task), PBS_ID)), null);
            return s;
        });
    }

    public Object suspend_task(Object task) {
        return qsig(task, "suspend");
    }

    public Object resume_task(Object task) {
        return qsig(task, "resume");
    }

    /** Q: :scheduled, R or S: :running, C or gone from qstat: :completed. */
    public Object periodic_update() {
        return rj(s -> {
            Object tasks = RT.get(s, TASKS), changed = tasks;
            // When no task is scheduled or running, no remote call is made.
            if (!RT.booleanCast(existsScheduledTasks.invoke(tasks))) return s;
            Object jobs = interpretTaskList.invoke(run(s, script("qstat"), null));
            for (ISeq q = RT.seq(tasks); q != null; q = q.next()) {
                Object t = ((Map.Entry) q.first()).getValue(), old = RT.get(t, STATUS);
                if (old != SCHEDULED && old != RUNNING) continue;
                // A task whose job id is missing from the qstat output counts as completed; any
                // state letter not listed keeps the old status.
                Object j = RT.get(jobs, RT.get(t, PBS_ID));
                Object status = j == null || "C".equals(j) ? COMPLETED : "Q".equals(j) ? SCHEDULED
                    : "R".equals(j) || "S".equals(j) ? RUNNING : old;
                changed = RT.assoc(changed, ((Map.Entry) q.first()).getKey(), RT.assoc(t, STATUS, status));
            }
            // When no status changed, the state is returned unchanged, so nothing is persisted or
            // announced.
            return Util.equiv(changed, tasks) ? s : newtasks(s, changed);
        });
    }

    public Object purge_task(Object task) {
        return rj(s -> {
            run(s, script("purge", name(task)), null);
            return update(s, task, STATUS, PURGED);
        });
    }

    /** The job's output files <name>.o<seq> and <name>.e<seq> into :output-dir. */
    public Object download_task(Object task) {
        return rj(s -> {
            Object t = task(s, task);
            // A job id "1234.head" gives seq "1234", so jscfi/n/n.o1234 and jscfi/n/n.e1234 are
            // fetched.
            String n = name(t), seq = ((String) RT.get(t, PBS_ID)).split("\\.")[0];
            for (String kind : new String[] {".o", ".e"})
                sshDownload.invoke(RT.get(s, SFTP), "jscfi/" + n + "/" + n + kind + seq, RT.get(t, OUTPUT_DIR));
            return s;
        });
    }

    public Object download_all_task(Object task) {
        return rj(s -> {
            // Downloads the whole task folder, so it ends up as output-dir/name with all its
            // contents.
            sshDownload.invoke(RT.get(s, SFTP), "jscfi/" + name(task), RT.get(task(s, task), OUTPUT_DIR));
            return s;
        });
    }

    public Object get_source_modes() {
        // Read outside the agent: the source-modes script's text, split into whitespace-separated
        // words.
        return words(readScriptNoformat.invoke("source-modes"));
    }

    public Object read_your_nodes() {
        return rj(s -> {
            String nodes = run(s, script("your-nodes", RT.get(s, USER)), null);
            // The raw text goes to observers, and its words are kept as :nodes for
            // check_your_nodes.
            return RT.assoc(info(s, "Your nodes", nodes), NODES, words(nodes));
        });
    }

    public Object check_your_nodes() {
        // Uses the nodes from the last read_your_nodes; before that, the script receives an empty
        // string.
        return rj(s -> info(s, "Load of your nodes", run(s, script("check-your-nodes", join(RT.get(s, NODES))), null)));
    }

    public Object check_nodes_loadavg() {
        return rj(s -> info(s, "Load average of the nodes", run(s, script("nodes-loadavg"), null)));
    }

    public Object nodes_stats(Object task) {
        return rj(s -> info(s, "Nodes of " + name(task), run(s, script("nodes-stats", RT.get(task(s, task), PBS_ID)), null)));
    }

    public Object monitor_task(Object remotenode, Object task) {
        return rj(s -> info(s, name(task) + " on " + remotenode, run(s, script("monitor-task", remotenode, name(task)), null)));
    }

    public Object monitor_nodes(Object ts, Object remotenodes) {
        return rj(s -> info(s, "Nodes monitor", run(s, script("monitor-nodes", ts, join(remotenodes)), null)));
    }

    public Object debug_print() {
        return rj(s -> {
            // Logs the session, user and tasks at info level; observers are left out.
            log(INFO, RT.map(SESSION, RT.get(s, SESSION), USER, RT.get(s, USER), TASKS, RT.get(s, TASKS)));
            return s;
        });
    }
}
