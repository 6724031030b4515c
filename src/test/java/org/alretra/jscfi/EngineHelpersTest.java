/*
 * Checks engine functions that need no connection: turning a qstat table into job states, the
 * round trip of the task list through its text form, and where read-script takes a script from.
 * The static block loads the engine namespace once, and each test looks its functions up by name
 * through fn.
 */
package org.alretra.jscfi;

import static org.junit.Assert.assertEquals;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

/** The engine's helpers whose rules hold without a cluster: qstat tables, the task list's text, scripts. */
public class EngineHelpersTest {
    static {
        // Runs before any test, so the vars fn looks up are already bound; load takes a classpath
        // path without extension.
        RT.var("clojure.core", "load").invoke("/org/alretra/jscfi/engine");
    }

    static IFn fn(String name) {
        // Derefs on each call, so a test always gets the var's current root.
        return (IFn) RT.var("org.vi-server.jscfi.engine", name).deref();
    }

    @Test
    public void qstatTableGivesEachJobsState() {
        String table = "Job id                    Name             User            Time Use S Queue\n"
                + "------------------------- ---------------- --------------- -------- - -----\n"
                + "12.head                   sum              alice           00:01:02 R batch\n"
                + "13.head                   big              alice                  0 Q batch\n"
                + "11.head                   old              alice           00:00:09 C batch\n";
        // Each job id maps to the single letter in the S column; the header and dashed lines give
        // no entry, and a bare 0 in the time column does not shift the state.
        assertEquals(RT.map("12.head", "R", "13.head", "Q", "11.head", "C"), fn("interpret-task-list").invoke(table));
    }

    @Test
    public void qstatNodeListsAreSkipped() {
        String table = "Job id                    Name             User            Time Use S Queue\n"
                + "------------------------- ---------------- --------------- -------- - -----\n"
                + "7.stub                    par              bob             00:00:01 R batch\n"
                + "   node01/0+node02/0\n"
                + "8.stub                    wait             bob                    0 Q batch\n"
                + "   --\n";
        // Indented lines under a job, a node list or --, are not read as jobs, so only 7.stub and
        // 8.stub appear.
        assertEquals(RT.map("7.stub", "R", "8.stub", "Q"), fn("interpret-task-list").invoke(table));
    }

    @Test
    public void taskListSurvivesItsText() {
        Object tasks = RT.map("t 1", RT.map(Keyword.intern("name"), "t 1", Keyword.intern("input-file"), null,
                Keyword.intern("status"), Keyword.intern("scheduled"), Keyword.intern("pbs-id"), "3.stub"));
        Object text = fn("serialise").invoke(tasks);
        // serialise followed by interpret-tasks gives back an equal map, including a nil
        // :input-file and the keyword :status.
        assertEquals(tasks, fn("interpret-tasks").invoke(text));
        // Whitespace-only text and null both read as an empty task map.
        assertEquals(RT.map(), fn("interpret-tasks").invoke(" \n"));
        assertEquals(RT.map(), fn("interpret-tasks").invoke(null));
    }

    @Test
    public void scriptsComeFromTheFolderSetAsScriptsPathElseFromTheJar() throws Exception {
        Atom path = (Atom) RT.var("org.vi-server.jscfi.engine", "scripts-path").deref();
        Path folder = Files.createTempDirectory("scripts");
        Files.writeString(folder.resolve("persist-tasks"), "echo edited %s 100%%\n");
        try {
            // With scripts-path set to the folder, read-script formats that folder's file with its
            // arguments: %s becomes x and %% becomes %.
            path.reset(folder.toString());
            assertEquals("echo edited x 100%\n", fn("read-script").invoke("persist-tasks", "x"));
        } finally {
            // Reset in finally, so other reads in this JVM do not use the temporary folder even
            // when the assertion fails.
            path.reset("");
        }
        // With no format arguments, read-script returns the same text as read-script-noformat.
        assertEquals(fn("read-script-noformat").invoke("persist-tasks"), fn("read-script").invoke("persist-tasks"));
        // After the reset the edited file is no longer read: the text returned mentions
        // jscfi/tasks.
        assertEquals(true, ((String) fn("read-script").invoke("persist-tasks")).contains("jscfi/tasks"));
    }
}
