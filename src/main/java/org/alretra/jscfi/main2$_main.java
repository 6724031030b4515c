package org.alretra.jscfi;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main [& args]: the same start as org.vi-server.jscfi.main, its -main applied to the arguments.
 */
public final class main2$_main extends RestFn {
    public static final Var applyVar = RT.var("clojure.core", "apply");
    public static final Var mainVar = RT.var("org.vi-server.jscfi.main", "-main");

    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        return ((IFn) applyVar.getRawRoot()).invoke(mainVar.getRawRoot(), args);
    }
}
