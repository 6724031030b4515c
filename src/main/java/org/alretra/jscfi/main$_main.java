package org.alretra.jscfi;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main [& args]: starts the program, the GUI on a new Jscfi engine. The arguments are not used.
 */
public final class main$_main extends RestFn {
    public static final Var guiMainVar = RT.var("org.vi-server.jscfi.gui-main-window", "gui-main");
    public static final Var getJscfiEngineVar = RT.var("org.vi-server.jscfi.engine", "get-jscfi-engine");

    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        return ((IFn) guiMainVar.getRawRoot()).invoke(((IFn) getJscfiEngineVar.getRawRoot()).invoke());
    }
}
