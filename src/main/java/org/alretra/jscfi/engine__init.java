/*
 * Loads a Clojure namespace into the runtime. The static initializer first resolves every Var and
 * builds every metadata map into static fields. It then runs load(), which switches into the
 * namespace, gives each defined Var its metadata and a root value, and flags four of them as
 * macros. __init0 and __init1 must both finish before load(), because load() reads their fields
 * and __init1 reuses the keywords and column value made by __init0. The sequence runs once, when
 * the JVM initializes the class, inside a thread binding of namespace and class loader that is
 * popped afterwards.
 */
package org.alretra.jscfi;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds the namespace's Vars, metadata keywords and metadata maps as public static fields, all
 * filled once during class initialization. The function classes bound in load() are instantiated
 * here.
 */
public class engine__init {
    /**
     * The clojure.core in-ns Var; load() invokes its root to make the engine namespace current
     * before anything is defined.
     */
    static public Var inNsVar;
    /**
     * Symbol naming the engine namespace, carrying a :doc string as metadata; Symbol equality
     * ignores that metadata.
     */
    static public AFn nsSymbol;
    /**
     * Compared with nsSymbol in load() to decide whether the transactional step runs.
     */
    static public AFn clojureCoreSymbol;
    /**
     * Var whose root load() sets to an atom; its metadata has no :arglists because it is not a
     * function.
     */
    static public Var scriptsPathVar;
    /**
     * Keyword shared as the :file key of every metadata map in this class.
     */
    static public Keyword fileKey;
    /**
     * Keyword shared as the :column key of every metadata map.
     */
    static public Keyword columnKey;
    /**
     * Boxed column value 1, used in every metadata map because every definition starts in the
     * first column.
     */
    static public Object column;
    /**
     * Keyword shared as the :line key of every metadata map.
     */
    static public Keyword lineKey;
    /**
     * Boxed source line of the scripts-path definition, placed under :line in scriptsPathMeta.
     */
    static public Object scriptsPathLine;
    /**
     * Metadata map given to scriptsPathVar; it holds only :column, :line and :file.
     */
    static public AFn scriptsPathMeta;
    /**
     * The clojure.core atom Var, whose root creates the atom stored in scripts-path.
     */
    static public Var atomVar;
    static public Var readScriptFromJarVar;
    static public Object readScriptFromJarLine;
    /**
     * Keyword for the :arglists entry in each function or macro metadata map.
     */
    static public Keyword arglistsKey;
    static public Object readScriptFromJarArglists;
    static public AFn readScriptFromJarMeta;
    static public Var readScriptFromFileVar;
    static public Object readScriptFromFileLine;
    static public Object readScriptFromFileArglists;
    static public AFn readScriptFromFileMeta;
    static public Var readScriptNoformatVar;
    static public Object readScriptNoformatLine;
    static public Object readScriptNoformatArglists;
    static public AFn readScriptNoformatMeta;
    static public Var readScriptVar;
    static public Object readScriptLine;
    static public Object readScriptArglists;
    static public AFn readScriptMeta;
    static public Var serialiseVar;
    static public Object serialiseLine;
    static public Object serialiseArglists;
    static public AFn serialiseMeta;
    static public Var deserialiseVar;
    static public Object deserialiseLine;
    static public Object deserialiseArglists;
    static public AFn deserialiseMeta;
    static public Var sshExecuteOutputVar;
    static public Object sshExecuteOutputLine;
    static public Object sshExecuteOutputArglists;
    static public AFn sshExecuteOutputMeta;
    static public Var sshExecuteVar;
    static public Object sshExecuteLine;
    static public Object sshExecuteArglists;
    /**
     * Keyword for :tag entries, used both as a return type hint on ssh-execute and as a parameter
     * hint inside the interpret-tasks arglist.
     */
    static public Keyword tagKey;
    /**
     * The java.lang.String class object, stored under :tag in sshExecuteMeta so that the declared
     * return type is String.
     */
    static public Object stringClass;
    static public AFn sshExecuteMeta;
    static public Var sshUploadVar;
    static public Object sshUploadLine;
    static public Object sshUploadArglists;
    static public AFn sshUploadMeta;
    static public Var sshDownloadVar;
    static public Object sshDownloadLine;
    static public Object sshDownloadArglists;
    static public AFn sshDownloadMeta;
    static public Var interpretTasksVar;
    static public Object interpretTasksLine;
    static public Object interpretTasksArglists;
    static public AFn interpretTasksMeta;
    static public Var emitImplVar;
    static public Object emitImplLine;
    static public Object emitImplArglists;
    static public AFn emitImplMeta;
    static public Var emitVar;
    static public Object emitLine;
    static public Object emitArglists;
    static public AFn emitMeta;
    static public Var persistTasksVar;
    static public Object persistTasksLine;
    static public Object persistTasksArglists;
    static public AFn persistTasksMeta;
    static public Var interpretTaskListVar;
    static public Object interpretTaskListLine;
    static public Object interpretTaskListArglists;
    static public AFn interpretTaskListMeta;
    static public Var expandFirstVar;
    static public Object expandFirstLine;
    static public Object expandFirstArglists;
    static public AFn expandFirstMeta;
    static public Var getStringStackTraceVar;
    static public Object getStringStackTraceLine;
    static public Object getStringStackTraceArglists;
    static public AFn getStringStackTraceMeta;
    static public Var rjMethodVar;
    static public Object rjMethodLine;
    static public Object rjMethodArglists;
    /**
     * Keyword placed only in rjMethodMeta, marking that macro private to its namespace.
     */
    static public Keyword privateKey;
    static public AFn rjMethodMeta;
    static public Var existsScheduledTasksVar;
    static public Object existsScheduledTasksLine;
    static public Object existsScheduledTasksArglists;
    static public AFn existsScheduledTasksMeta;
    static public Var newtasksVar;
    static public Object newtasksLine;
    static public Object newtasksArglists;
    static public AFn newtasksMeta;
    /**
     * From here to disjVar: Vars from clojure.core, clojure.set, clojure.string,
     * clojure.tools.logging and a jscfi namespace, looked up once so their roots can be read
     * without a name lookup. None of them gets metadata or a root from this class.
     */
    static public Var agentErrorVar;
    static public Var getLoggerVar;
    static public Var enabledVar;
    static public Var logVar;
    static public Var printStrVar;
    static public Var restartAgentVar;
    static public Var derefVar;
    static public Var sendVar;
    static public Var reduceVar;
    static public Var containsVar;
    static public Var assocVar;
    static public Var valsVar;
    static public Var mapVar;
    static public Var differenceVar;
    static public Var setVar;
    static public Var keysVar;
    static public Var getVar;
    static public Var intoVar;
    static public Var firstVar;
    static public Var secondVar;
    static public Var equalsVar;
    static public Var emptyVar;
    static public Var classVar;
    static public Var dissocVar;
    static public Var formatVar;
    static public Var notEqualsVar;
    static public Var compilationFailedVar;
    static public Var trimNewlineVar;
    static public Var messageVar;
    static public Var strVar;
    static public Var textInfoVar;
    static public Var conjVar;
    static public Var disjVar;
    /**
     * Var for get-jscfi-engine, the last definition bound in load(); its metadata is built in
     * __init1, not __init0.
     */
    static public Var getJscfiEngineVar;
    static public Object getJscfiEngineLine;
    static public Object getJscfiEngineArglists;
    static public AFn getJscfiEngineMeta;

    static {
        // A static initializer cannot throw checked exceptions, so any Throwable from the init
        // steps or load() is passed through rethrow. The JVM then reports it as a failure to
        // initialize this class.
        try {
            // __init0 must run before __init1, because __init1 builds getJscfiEngineMeta from
            // arglistsKey, columnKey, column, lineKey and fileKey, which only __init0 assigns.
            __init0();
            __init1();

            // Pushes thread bindings for the current namespace and the loader of this class. The
            // loader lets the function classes created in load() be found. The binding of the
            // current namespace lets in-ns replace it for this thread only.
            Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.engine__init").getClassLoader());
            // The inner try ensures the bindings pushed just above are popped even when load()
            // throws. The outer catch then still sees the original Throwable.
            try {
                load();
            } finally {
                // Pops exactly the frame pushed by pushNSandLoader; without it, the namespace and
                // loader bindings would stay on the initializing thread after class
                // initialization.
                Var.popThreadBindings();
            }

        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Runs the definitions in source order: switch namespace, run the loading function, optionally
     * run a transactional step, then set metadata and root for each Var. Every Var and metadata
     * field read here is assigned by __init0 or __init1, so load() fails with a
     * NullPointerException if called before they run.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // Runs the namespace's loading function object right after in-ns, so it executes with
            // the engine namespace current and before any Var below has a root.
            new engine$loading__4910__auto__().invoke();
            // nsSymbol names the engine namespace, not clojure.core, and Symbol.equals compares
            // only namespace and name, so this branch is always taken here.
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                // LockingTransaction runs the callable inside an STM transaction and may retry it
                // on conflict, so it runs at least once before any definition below.
                LockingTransaction.runInTransaction(new engine$fn__772());
            }

            // var: org.vi-server.jscfi.engine/scripts-path
            scriptsPathVar.setMeta((IPersistentMap) scriptsPathMeta);
            // The root is a fresh atom created through clojure.core/atom with an empty string as
            // its first value. Each load replaces whatever atom the Var held before.
            scriptsPathVar.bindRoot(((IFn) atomVar.getRawRoot()).invoke(""));

            // var: org.vi-server.jscfi.engine/read-script-from-jar
            readScriptFromJarVar.setMeta((IPersistentMap) readScriptFromJarMeta);
            // Each definition sets metadata first and root second. The function object becomes the
            // Var's root, so callers that go through the Var reach this instance.
            readScriptFromJarVar.bindRoot(new engine$read_script_from_jar());

            // var: org.vi-server.jscfi.engine/read-script-from-file
            // [script-name]
            readScriptFromFileVar.setMeta((IPersistentMap) readScriptFromFileMeta);
            readScriptFromFileVar.bindRoot(new engine$read_script_from_file());

            // var: org.vi-server.jscfi.engine/read-script-noformat
            // [script-name]
            readScriptNoformatVar.setMeta((IPersistentMap) readScriptNoformatMeta);
            readScriptNoformatVar.bindRoot(new engine$read_script_noformat());

            // var: org.vi-server.jscfi.engine/read-script
            // [script-name & args]
            readScriptVar.setMeta((IPersistentMap) readScriptMeta);
            readScriptVar.bindRoot(new engine$read_script());

            // var: org.vi-server.jscfi.engine/serialise
            // [object]
            serialiseVar.setMeta((IPersistentMap) serialiseMeta);
            serialiseVar.bindRoot(new engine$serialise());

            // var: org.vi-server.jscfi.engine/deserialise
            // [string]
            deserialiseVar.setMeta((IPersistentMap) deserialiseMeta);
            deserialiseVar.bindRoot(new engine$deserialise());

            // var: org.vi-server.jscfi.engine/ssh-execute-output
            // [session command input-str output]
            sshExecuteOutputVar.setMeta((IPersistentMap) sshExecuteOutputMeta);
            // ssh-execute-output takes an extra output argument beyond the three parameters of
            // ssh-execute, as its arglist metadata records.
            sshExecuteOutputVar.bindRoot(new engine$ssh_execute_output());

            // var: org.vi-server.jscfi.engine/ssh-execute
            // [session command input-str]
            sshExecuteVar.setMeta((IPersistentMap) sshExecuteMeta);
            // sshExecuteMeta carries :tag String, so callers of this Var can treat its result as a
            // String without reflection.
            sshExecuteVar.bindRoot(new engine$ssh_execute());

            // var: org.vi-server.jscfi.engine/ssh-upload
            // [sftp file-or-dir destination]
            sshUploadVar.setMeta((IPersistentMap) sshUploadMeta);
            sshUploadVar.bindRoot(new engine$ssh_upload());

            // var: org.vi-server.jscfi.engine/ssh-download
            // [sftp file-or-dir destination]
            sshDownloadVar.setMeta((IPersistentMap) sshDownloadMeta);
            sshDownloadVar.bindRoot(new engine$ssh_download());

            // var: org.vi-server.jscfi.engine/interpret-tasks
            // [^String source]
            interpretTasksVar.setMeta((IPersistentMap) interpretTasksMeta);
            // The single parameter in this Var's :arglists carries a ^String hint, stored as a tag
            // symbol rather than a class object.
            interpretTasksVar.bindRoot(new engine$interpret_tasks());

            // var: org.vi-server.jscfi.engine/emit-impl
            // [state-agent closure]
            emitImplVar.setMeta((IPersistentMap) emitImplMeta);
            emitImplVar.bindRoot(new engine$emit_impl());

            // var: org.vi-server.jscfi.engine/emit
            // [mname & whatever]
            emitVar.setMeta((IPersistentMap) emitMeta);
            // emit is a macro: as a macro function, its root receives the calling form and local
            // environment as two extra leading arguments before mname and the rest.
            emitVar.bindRoot(new engine$emit());
            // setMacro alters the metadata that setMeta just replaced. Reversing these calls would
            // let setMeta drop the macro flag, and calls to emit would then be evaluated as an
            // ordinary function.
            emitVar.setMacro();

            // var: org.vi-server.jscfi.engine/persist-tasks
            // [session state-agent tasks]
            persistTasksVar.setMeta((IPersistentMap) persistTasksMeta);
            persistTasksVar.bindRoot(new engine$persist_tasks());

            // var: org.vi-server.jscfi.engine/interpret-task-list
            // [qstat-output]
            interpretTaskListVar.setMeta((IPersistentMap) interpretTaskListMeta);
            interpretTaskListVar.bindRoot(new engine$interpret_task_list());

            // var: org.vi-server.jscfi.engine/expand-first
            // [the-set & code]
            expandFirstVar.setMeta((IPersistentMap) expandFirstMeta);
            // expand-first becomes a macro after binding, so its the-set and code arguments arrive
            // as unevaluated forms.
            expandFirstVar.bindRoot(new engine$expand_first());
            // As with emit, setMacro follows setMeta so that the :macro flag survives in the final
            // metadata.
            expandFirstVar.setMacro();

            // var: org.vi-server.jscfi.engine/get-string-stack-trace
            // [e]
            getStringStackTraceVar.setMeta((IPersistentMap) getStringStackTraceMeta);
            getStringStackTraceVar.bindRoot(new engine$get_string_stack_trace());

            // var: org.vi-server.jscfi.engine/rj-method
            // [name add-args & new-state]
            rjMethodVar.setMeta((IPersistentMap) rjMethodMeta);
            // rj-method is bound with :private true in its metadata, so other namespaces cannot
            // refer to it by plain name.
            rjMethodVar.bindRoot(new engine$rj_method());
            // Flagged after the private metadata is in place; rj-method ends up both private and a
            // macro.
            rjMethodVar.setMacro();

            // var: org.vi-server.jscfi.engine/exists-scheduled-tasks
            // [tasks]
            existsScheduledTasksVar.setMeta((IPersistentMap) existsScheduledTasksMeta);
            existsScheduledTasksVar.bindRoot(new engine$exists_scheduled_tasks());

            // var: org.vi-server.jscfi.engine/newtasks
            // [tt]
            newtasksVar.setMeta((IPersistentMap) newtasksMeta);
            // newtasks is the fourth and last Var that this class flags as a macro.
            newtasksVar.bindRoot(new engine$newtasks());
            newtasksVar.setMacro();

            (new engine$fn__850()).invoke();

            // var: org.vi-server.jscfi.engine/get-jscfi-engine
            // []
            getJscfiEngineVar.setMeta((IPersistentMap) getJscfiEngineMeta);
            // Bound last, with metadata from __init1; its :arglists is a single empty vector, so
            // it takes no arguments.
            getJscfiEngineVar.bindRoot(new engine$get_jscfi_engine());

        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Resolves Vars and builds metadata for the definitions up to newtasks, plus four library
     * Vars.
     */
    static public void __init0() {
        try {
            // RT.var finds or creates the Var in the named namespace, creating the namespace if
            // needed, so it never returns null. A Var that does not yet exist is created unbound.
            inNsVar = (Var)RT.var("clojure.core", "in-ns");
            // The symbol keeps the namespace docstring as :doc metadata, while its identity for
            // lookups comes only from the name.
            nsSymbol = /*org.vi-server.jscfi.engine*/ (AFn)((IObj)Symbol.intern((String)null, "org.vi-server.jscfi.engine")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Jscfi engine. Implements facade. Interacts with with SSH and starts all scripts."));
            clojureCoreSymbol = /*clojure.core*/ (AFn)Symbol.intern((String)null, "clojure.core");
            scriptsPathVar = (Var)RT.var("org.vi-server.jscfi.engine", "scripts-path");
            fileKey = (Keyword)RT.keyword((String)null, "file");
            columnKey = (Keyword)RT.keyword((String)null, "column");
            // Autoboxed to an Integer and reused in every metadata map built below.
            column = 1;
            lineKey = (Keyword)RT.keyword((String)null, "line");
            scriptsPathLine = 33;
            // RT.map takes alternating keys and values, so this map pairs columnKey with 1,
            // lineKey with scriptsPathLine and fileKey with the source path.
            scriptsPathMeta = /*{:column 1, :line 33, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(columnKey, column, lineKey, scriptsPathLine, fileKey, "org/alretra/jscfi/engine.clj");
            atomVar = (Var)RT.var("clojure.core", "atom");
            readScriptFromJarVar = (Var)RT.var("org.vi-server.jscfi.engine", "read-script-from-jar");
            readScriptFromJarLine = 35;
            arglistsKey = (Keyword)RT.keyword((String)null, "arglists");
            // Builds a list of one vector of parameter symbols, which is the shape :arglists
            // expects. The metadata map below builds an equal list of its own rather than reusing
            // this field.
            readScriptFromJarArglists = PersistentList.create(Arrays.asList(/*[script-name]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name"))));
            readScriptFromJarMeta = /*{:arglists ([script-name]), :column 1, :line 35, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[script-name]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name")))), columnKey, column, lineKey, readScriptFromJarLine, fileKey, "org/alretra/jscfi/engine.clj");
            readScriptFromFileVar = (Var)RT.var("org.vi-server.jscfi.engine", "read-script-from-file");
            readScriptFromFileLine = 40;
            readScriptFromFileArglists = PersistentList.create(Arrays.asList(/*[script-name]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name"))));
            readScriptFromFileMeta = /*{:arglists ([script-name]), :column 1, :line 40, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[script-name]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name")))), columnKey, column, lineKey, readScriptFromFileLine, fileKey, "org/alretra/jscfi/engine.clj");
            readScriptNoformatVar = (Var)RT.var("org.vi-server.jscfi.engine", "read-script-noformat");
            readScriptNoformatLine = 51;
            readScriptNoformatArglists = PersistentList.create(Arrays.asList(/*[script-name]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name"))));
            readScriptNoformatMeta = /*{:arglists ([script-name]), :column 1, :line 51, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[script-name]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name")))), columnKey, column, lineKey, readScriptNoformatLine, fileKey, "org/alretra/jscfi/engine.clj");
            readScriptVar = (Var)RT.var("org.vi-server.jscfi.engine", "read-script");
            readScriptLine = 61;
            // The & symbol is kept literally in the vector, so the arglist shows script-name as
            // fixed and args as variadic.
            readScriptArglists = PersistentList.create(Arrays.asList(/*[script-name & args]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))));
            readScriptMeta = /*{:arglists ([script-name & args]), :column 1, :line 61, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[script-name & args]*/ (IFn)RT.vector(Symbol.intern((String)null, "script-name"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")))), columnKey, column, lineKey, readScriptLine, fileKey, "org/alretra/jscfi/engine.clj");
            serialiseVar = (Var)RT.var("org.vi-server.jscfi.engine", "serialise");
            serialiseLine = 68;
            serialiseArglists = PersistentList.create(Arrays.asList(/*[object]*/ (IFn)RT.vector(Symbol.intern((String)null, "object"))));
            serialiseMeta = /*{:arglists ([object]), :column 1, :line 68, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[object]*/ (IFn)RT.vector(Symbol.intern((String)null, "object")))), columnKey, column, lineKey, serialiseLine, fileKey, "org/alretra/jscfi/engine.clj");
            deserialiseVar = (Var)RT.var("org.vi-server.jscfi.engine", "deserialise");
            deserialiseLine = 78;
            deserialiseArglists = PersistentList.create(Arrays.asList(/*[string]*/ (IFn)RT.vector(Symbol.intern((String)null, "string"))));
            deserialiseMeta = /*{:arglists ([string]), :column 1, :line 78, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[string]*/ (IFn)RT.vector(Symbol.intern((String)null, "string")))), columnKey, column, lineKey, deserialiseLine, fileKey, "org/alretra/jscfi/engine.clj");
            sshExecuteOutputVar = (Var)RT.var("org.vi-server.jscfi.engine", "ssh-execute-output");
            sshExecuteOutputLine = 89;
            sshExecuteOutputArglists = PersistentList.create(Arrays.asList(/*[session command input-str output]*/ (IFn)RT.vector(Symbol.intern((String)null, "session"), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "input-str"), Symbol.intern((String)null, "output"))));
            sshExecuteOutputMeta = /*{:arglists ([session command input-str output]), :column 1, :line 89, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[session command input-str output]*/ (IFn)RT.vector(Symbol.intern((String)null, "session"), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "input-str"), Symbol.intern((String)null, "output")))), columnKey, column, lineKey, sshExecuteOutputLine, fileKey, "org/alretra/jscfi/engine.clj");
            sshExecuteVar = (Var)RT.var("org.vi-server.jscfi.engine", "ssh-execute");
            sshExecuteLine = 108;
            sshExecuteArglists = PersistentList.create(Arrays.asList(/*[session command input-str]*/ (IFn)RT.vector(Symbol.intern((String)null, "session"), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "input-str"))));
            tagKey = (Keyword)RT.keyword((String)null, "tag");
            // Class.forName throws the checked ClassNotFoundException, which is why __init0 wraps
            // its body in try and rethrow while __init1 does not need to.
            stringClass = /*String*/ (Class)Class.forName("java.lang.String");
            // Unlike the other metadata maps, this one adds tagKey mapped to the String class,
            // which hints the Var's return type.
            sshExecuteMeta = /*{:arglists ([session command input-str]), :column 1, :line 108, :file "org/alretra/jscfi/engine.clj", :tag String}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[session command input-str]*/ (IFn)RT.vector(Symbol.intern((String)null, "session"), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "input-str")))), columnKey, column, lineKey, sshExecuteLine, fileKey, "org/alretra/jscfi/engine.clj", tagKey, stringClass);
            sshUploadVar = (Var)RT.var("org.vi-server.jscfi.engine", "ssh-upload");
            sshUploadLine = 130;
            sshUploadArglists = PersistentList.create(Arrays.asList(/*[sftp file-or-dir destination]*/ (IFn)RT.vector(Symbol.intern((String)null, "sftp"), Symbol.intern((String)null, "file-or-dir"), Symbol.intern((String)null, "destination"))));
            sshUploadMeta = /*{:arglists ([sftp file-or-dir destination]), :column 1, :line 130, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[sftp file-or-dir destination]*/ (IFn)RT.vector(Symbol.intern((String)null, "sftp"), Symbol.intern((String)null, "file-or-dir"), Symbol.intern((String)null, "destination")))), columnKey, column, lineKey, sshUploadLine, fileKey, "org/alretra/jscfi/engine.clj");
            sshDownloadVar = (Var)RT.var("org.vi-server.jscfi.engine", "ssh-download");
            sshDownloadLine = 139;
            sshDownloadArglists = PersistentList.create(Arrays.asList(/*[sftp file-or-dir destination]*/ (IFn)RT.vector(Symbol.intern((String)null, "sftp"), Symbol.intern((String)null, "file-or-dir"), Symbol.intern((String)null, "destination"))));
            sshDownloadMeta = /*{:arglists ([sftp file-or-dir destination]), :column 1, :line 139, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[sftp file-or-dir destination]*/ (IFn)RT.vector(Symbol.intern((String)null, "sftp"), Symbol.intern((String)null, "file-or-dir"), Symbol.intern((String)null, "destination")))), columnKey, column, lineKey, sshDownloadLine, fileKey, "org/alretra/jscfi/engine.clj");
            interpretTasksVar = (Var)RT.var("org.vi-server.jscfi.engine", "interpret-tasks");
            interpretTasksLine = 152;
            // The parameter symbol gets its own metadata map with :tag set to the symbol String,
            // attaching a type hint to that parameter alone.
            interpretTasksArglists = PersistentList.create(Arrays.asList(/*[^String source]*/ (IFn)RT.vector(((IObj)Symbol.intern((String)null, "source")).withMeta((IPersistentMap)RT.map(tagKey, Symbol.intern((String)null, "String"))))));
            interpretTasksMeta = /*{:arglists ([^String source]), :column 1, :line 152, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[^String source]*/ (IFn)RT.vector(((IObj)Symbol.intern((String)null, "source")).withMeta((IPersistentMap)RT.map(tagKey, Symbol.intern((String)null, "String")))))), columnKey, column, lineKey, interpretTasksLine, fileKey, "org/alretra/jscfi/engine.clj");
            emitImplVar = (Var)RT.var("org.vi-server.jscfi.engine", "emit-impl");
            emitImplLine = 156;
            emitImplArglists = PersistentList.create(Arrays.asList(/*[state-agent closure]*/ (IFn)RT.vector(Symbol.intern((String)null, "state-agent"), Symbol.intern((String)null, "closure"))));
            emitImplMeta = /*{:arglists ([state-agent closure]), :column 1, :line 156, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[state-agent closure]*/ (IFn)RT.vector(Symbol.intern((String)null, "state-agent"), Symbol.intern((String)null, "closure")))), columnKey, column, lineKey, emitImplLine, fileKey, "org/alretra/jscfi/engine.clj");
            emitVar = (Var)RT.var("org.vi-server.jscfi.engine", "emit");
            emitLine = 166;
            emitArglists = PersistentList.create(Arrays.asList(/*[mname & whatever]*/ (IFn)RT.vector(Symbol.intern((String)null, "mname"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "whatever"))));
            emitMeta = /*{:arglists ([mname & whatever]), :column 1, :line 166, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[mname & whatever]*/ (IFn)RT.vector(Symbol.intern((String)null, "mname"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "whatever")))), columnKey, column, lineKey, emitLine, fileKey, "org/alretra/jscfi/engine.clj");
            persistTasksVar = (Var)RT.var("org.vi-server.jscfi.engine", "persist-tasks");
            persistTasksLine = 169;
            persistTasksArglists = PersistentList.create(Arrays.asList(/*[session state-agent tasks]*/ (IFn)RT.vector(Symbol.intern((String)null, "session"), Symbol.intern((String)null, "state-agent"), Symbol.intern((String)null, "tasks"))));
            persistTasksMeta = /*{:arglists ([session state-agent tasks]), :column 1, :line 169, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[session state-agent tasks]*/ (IFn)RT.vector(Symbol.intern((String)null, "session"), Symbol.intern((String)null, "state-agent"), Symbol.intern((String)null, "tasks")))), columnKey, column, lineKey, persistTasksLine, fileKey, "org/alretra/jscfi/engine.clj");
            interpretTaskListVar = (Var)RT.var("org.vi-server.jscfi.engine", "interpret-task-list");
            interpretTaskListLine = 176;
            interpretTaskListArglists = PersistentList.create(Arrays.asList(/*[qstat-output]*/ (IFn)RT.vector(Symbol.intern((String)null, "qstat-output"))));
            interpretTaskListMeta = /*{:arglists ([qstat-output]), :column 1, :line 176, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[qstat-output]*/ (IFn)RT.vector(Symbol.intern((String)null, "qstat-output")))), columnKey, column, lineKey, interpretTaskListLine, fileKey, "org/alretra/jscfi/engine.clj");
            expandFirstVar = (Var)RT.var("org.vi-server.jscfi.engine", "expand-first");
            expandFirstLine = 228;
            expandFirstArglists = PersistentList.create(Arrays.asList(/*[the-set & code]*/ (IFn)RT.vector(Symbol.intern((String)null, "the-set"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "code"))));
            expandFirstMeta = /*{:arglists ([the-set & code]), :column 1, :line 228, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[the-set & code]*/ (IFn)RT.vector(Symbol.intern((String)null, "the-set"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "code")))), columnKey, column, lineKey, expandFirstLine, fileKey, "org/alretra/jscfi/engine.clj");
            getStringStackTraceVar = (Var)RT.var("org.vi-server.jscfi.engine", "get-string-stack-trace");
            getStringStackTraceLine = 230;
            getStringStackTraceArglists = PersistentList.create(Arrays.asList(/*[e]*/ (IFn)RT.vector(Symbol.intern((String)null, "e"))));
            getStringStackTraceMeta = /*{:arglists ([e]), :column 1, :line 230, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[e]*/ (IFn)RT.vector(Symbol.intern((String)null, "e")))), columnKey, column, lineKey, getStringStackTraceLine, fileKey, "org/alretra/jscfi/engine.clj");
            rjMethodVar = (Var)RT.var("org.vi-server.jscfi.engine", "rj-method");
            rjMethodLine = 235;
            rjMethodArglists = PersistentList.create(Arrays.asList(/*[name add-args & new-state]*/ (IFn)RT.vector(Symbol.intern((String)null, "name"), Symbol.intern((String)null, "add-args"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "new-state"))));
            privateKey = (Keyword)RT.keyword((String)null, "private");
            // Adds :private mapped to Boolean.TRUE; no other metadata map in this class contains
            // privateKey.
            rjMethodMeta = /*{:arglists ([name add-args & new-state]), :column 1, :private true, :line 235, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[name add-args & new-state]*/ (IFn)RT.vector(Symbol.intern((String)null, "name"), Symbol.intern((String)null, "add-args"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "new-state")))), columnKey, column, privateKey, Boolean.TRUE, lineKey, rjMethodLine, fileKey, "org/alretra/jscfi/engine.clj");
            existsScheduledTasksVar = (Var)RT.var("org.vi-server.jscfi.engine", "exists-scheduled-tasks");
            existsScheduledTasksLine = 256;
            existsScheduledTasksArglists = PersistentList.create(Arrays.asList(/*[tasks]*/ (IFn)RT.vector(Symbol.intern((String)null, "tasks"))));
            existsScheduledTasksMeta = /*{:arglists ([tasks]), :column 1, :line 256, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[tasks]*/ (IFn)RT.vector(Symbol.intern((String)null, "tasks")))), columnKey, column, lineKey, existsScheduledTasksLine, fileKey, "org/alretra/jscfi/engine.clj");
            newtasksVar = (Var)RT.var("org.vi-server.jscfi.engine", "newtasks");
            newtasksLine = 259;
            newtasksArglists = PersistentList.create(Arrays.asList(/*[tt]*/ (IFn)RT.vector(Symbol.intern((String)null, "tt"))));
            newtasksMeta = /*{:arglists ([tt]), :column 1, :line 259, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[tt]*/ (IFn)RT.vector(Symbol.intern((String)null, "tt")))), columnKey, column, lineKey, newtasksLine, fileKey, "org/alretra/jscfi/engine.clj");
            // The remaining lookups here reach clojure.core and clojure.tools.logging Vars. RT.var
            // creates them unbound if their namespaces are not loaded yet, and their roots are
            // only read later.
            agentErrorVar = (Var)RT.var("clojure.core", "agent-error");
            getLoggerVar = (Var)RT.var("clojure.tools.logging.impl", "get-logger");
            enabledVar = (Var)RT.var("clojure.tools.logging.impl", "enabled?");
            logVar = (Var)RT.var("clojure.tools.logging", "log*");
            printStrVar = (Var)RT.var("clojure.core", "print-str");
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Continues __init0 with Vars from clojure.core, clojure.set, clojure.string and a jscfi
     * namespace. It must run after __init0 because it reuses the keywords and column value
     * assigned there.
     */
    static public void __init1() {
        restartAgentVar = (Var)RT.var("clojure.core", "restart-agent");
        derefVar = (Var)RT.var("clojure.core", "deref");
        sendVar = (Var)RT.var("clojure.core", "send");
        reduceVar = (Var)RT.var("clojure.core", "reduce");
        containsVar = (Var)RT.var("clojure.core", "contains?");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        valsVar = (Var)RT.var("clojure.core", "vals");
        mapVar = (Var)RT.var("clojure.core", "map");
        // clojure.set/difference lives outside clojure.core, so its namespace is created here by
        // RT.var if nothing has loaded it yet.
        differenceVar = (Var)RT.var("clojure.set", "difference");
        setVar = (Var)RT.var("clojure.core", "set");
        keysVar = (Var)RT.var("clojure.core", "keys");
        getVar = (Var)RT.var("clojure.core", "get");
        intoVar = (Var)RT.var("clojure.core", "into");
        firstVar = (Var)RT.var("clojure.core", "first");
        secondVar = (Var)RT.var("clojure.core", "second");
        equalsVar = (Var)RT.var("clojure.core", "=");
        emptyVar = (Var)RT.var("clojure.core", "empty?");
        classVar = (Var)RT.var("clojure.core", "class");
        dissocVar = (Var)RT.var("clojure.core", "dissoc");
        formatVar = (Var)RT.var("clojure.core", "format");
        notEqualsVar = (Var)RT.var("clojure.core", "not=");
        // Vars from the jscfi namespace are looked up by name here. If that namespace loads later,
        // its definitions bind the roots of these same Var objects.
        compilationFailedVar = (Var)RT.var("org.vi-server.jscfi.jscfi", "compilation-failed");
        trimNewlineVar = (Var)RT.var("clojure.string", "trim-newline");
        messageVar = (Var)RT.var("org.vi-server.jscfi.jscfi", "message");
        strVar = (Var)RT.var("clojure.core", "str");
        textInfoVar = (Var)RT.var("org.vi-server.jscfi.jscfi", "text-info");
        conjVar = (Var)RT.var("clojure.core", "conj");
        disjVar = (Var)RT.var("clojure.core", "disj");
        getJscfiEngineVar = (Var)RT.var("org.vi-server.jscfi.engine", "get-jscfi-engine");
        // The source line of get-jscfi-engine is boxed the same way as the line values in __init0.
        getJscfiEngineLine = 577;
        getJscfiEngineArglists = PersistentList.create(Arrays.asList(/*[]*/ (IFn)RT.vector()));
        // Same layout as the function metadata in __init0: :arglists, :column, :line, :file. Here
        // the arglist is a single empty vector.
        getJscfiEngineMeta = /*{:arglists ([]), :column 1, :line 577, :file "org/alretra/jscfi/engine.clj"}*/ (AFn)RT.map(arglistsKey, PersistentList.create(Arrays.asList(/*[]*/ (IFn)RT.vector())), columnKey, column, lineKey, getJscfiEngineLine, fileKey, "org/alretra/jscfi/engine.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
        // and callers can write "throw rethrow(t)" to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
