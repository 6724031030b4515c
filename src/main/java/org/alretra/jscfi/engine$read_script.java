/*
 * Gets a script's raw text and formats it with the extra arguments, each directive taking the next
 * argument in order; for example text "qdel %s" with "1234" gives "qdel 1234".
 */
package org.alretra.jscfi;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * [script-name & args]: the script's text as a format string applied to args.
 */
public final class engine$read_script extends RestFn {
    public static final Var readScriptNoformatVar = RT.var("org.vi-server.jscfi.engine", "read-script-noformat");
    public static final Var formatVar = RT.var("clojure.core", "format");

    public int getRequiredArity() {
        return 1;
    }

    public Object doInvoke(Object scriptName, Object args) {
        Object text = ((IFn) readScriptNoformatVar.getRawRoot()).invoke(scriptName);
        // With no rest arguments, args is null and the text is formatted alone, so a literal
        // percent sign in a script must be written %%.
        return ((IFn) formatVar.getRawRoot()).applyTo(RT.cons(text, (ISeq) args));
    }
}
