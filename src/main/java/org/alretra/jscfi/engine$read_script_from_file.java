/*
 * Reads a script from the folder held by the scripts-path reference, the source used when that
 * path is non-empty. Checked I/O errors are rethrown unchecked, so inside an agent action they
 * become the agent's error.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * [script-name]: the text (UTF-8) of the file script-name in the folder @scripts-path.
 */
public final class engine$read_script_from_file extends AFunction {
    public static final Var scriptsPathVar = RT.var("org.vi-server.jscfi.engine", "scripts-path");

    public Object invoke(Object scriptName) {
        try {
            return Files.readString(Paths.get((String) ((IDeref) scriptsPathVar.getRawRoot()).deref(), (String) scriptName));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
