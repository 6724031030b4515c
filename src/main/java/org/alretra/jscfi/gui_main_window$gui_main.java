package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.SwingUtilities;

/**
 * gui-main [jscfi-engine]: opens the authentication window on the event thread. That window opens
 * the main window itself once the engine is connected.
 */
public final class gui_main_window$gui_main extends AFunction {
    public static final Var createAuthenticationWindowVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "create-authentication-window");

    public Object invoke(Object jscfi_engine) {
        SwingUtilities.invokeLater(new fn__1330(jscfi_engine));
        return null;
    }

    /** (fn [] (create-authentication-window jscfi-engine)) */
    public static final class fn__1330 extends AFunction {
        final Object jscfi_engine;

        public fn__1330(Object jscfi_engine) {
            this.jscfi_engine = jscfi_engine;
        }

        public Object invoke() {
            return ((IFn) createAuthenticationWindowVar.getRawRoot()).invoke(jscfi_engine);
        }
    }
}
