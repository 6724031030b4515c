/*
 * Chooses the script source on every call: an empty scripts-path reads from the jar, any other
 * value reads from that folder, so resetting the reference switches the source without reloading
 * anything.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * [script-name]: the script's text unformatted, from the jar when @scripts-path is empty, else
 * from that folder.
 */
public final class engine$read_script_noformat extends AFunction {
    public static final Var scriptsPathVar = RT.var("org.vi-server.jscfi.engine", "scripts-path");
    public static final Var readScriptFromJarVar = RT.var("org.vi-server.jscfi.engine", "read-script-from-jar");
    public static final Var readScriptFromFileVar = RT.var("org.vi-server.jscfi.engine", "read-script-from-file");

    public Object invoke(Object scriptName) {
        // scripts-path must hold a String; a nil value throws here instead of falling back to the
        // jar.
        boolean fromJar = ((String) ((IDeref) scriptsPathVar.getRawRoot()).deref()).isEmpty();
        return ((IFn) (fromJar ? readScriptFromJarVar : readScriptFromFileVar).getRawRoot()).invoke(scriptName);
    }
}
