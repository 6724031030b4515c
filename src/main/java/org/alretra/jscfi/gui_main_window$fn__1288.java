package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.alretra.jscfi.gui_main_window.TaskListEntry;

/**
 * Method builder of the protocol function task: given the MethodImplCache, returns the function
 * that calls TaskListEntry.task() on instances of the interface and otherwise dispatches through
 * the cache, filled by -cache-protocol-fn for types the protocol was extended to.
 */
public final class gui_main_window$fn__1288 extends AFunction {
    public Object invoke(Object cache) {
        AFunction f = new fn__1291(new fn__1289());
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    /** The interface call, (.task ^TaskListEntry this). */
    public static final class fn__1289 extends AFunction {
        public Object invoke(Object gf__this) {
            return ((TaskListEntry) gf__this).task();
        }
    }

    /** The protocol function itself. */
    public static final class fn__1291 extends AFunction {
        public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");
        final Object interf;

        public fn__1291(Object interf) {
            this.interf = interf;
        }

        public Object invoke(Object gf__this) {
            if (gf__this instanceof TaskListEntry)
                return ((TaskListEntry) gf__this).task();
            IFn f = __methodImplCache.fnFor(Util.classOf(gf__this));
            if (f == null)
                f = (IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, gf__this, TaskListEntry.class, interf);
            return f.invoke(gf__this);
        }
    }
}
