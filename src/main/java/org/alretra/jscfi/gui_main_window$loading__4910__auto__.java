package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of org.vi-server.jscfi.gui-main-window: refers clojure.core, then loads the task,
 * settings, log and authentication window namespaces by path, with this class's loader bound as
 * the compiler's loader.
 */
public final class gui_main_window$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var loadVar = RT.var("clojure.core", "load");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/gui_task_window");
            ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/gui_settings_window");
            ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/gui_log_window");
            return ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/gui_authentication_window");
        } finally {
            Var.popThreadBindings();
        }
    }
}
