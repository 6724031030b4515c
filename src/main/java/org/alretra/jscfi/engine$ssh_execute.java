package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * [session command input-str]: runs command as ssh-execute-output does and returns its stdout and
 * stderr as one String.
 */
public final class engine$ssh_execute extends AFunction {
    public static final Var sshExecuteOutputVar = RT.var("org.vi-server.jscfi.engine", "ssh-execute-output");

    public Object invoke(Object session, Object command, Object inputStr) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ((IFn) sshExecuteOutputVar.getRawRoot()).invoke(session, command, inputStr, output);
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
