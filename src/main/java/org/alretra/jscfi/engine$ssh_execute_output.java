package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Util;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.Session;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * [session command input-str output]: runs command on an exec channel of the session, feeds it
 * input-str (nil: nothing) then EOF, copies its stdout and stderr into output, waits until the
 * channel closes and returns the exit status.
 */
public final class engine$ssh_execute_output extends AFunction {
    public Object invoke(Object session, Object command, Object inputStr, Object output) {
        try {
            ChannelExec channel = (ChannelExec) ((Session) session).openChannel("exec");
            channel.setCommand((String) command);
            channel.setInputStream(new ByteArrayInputStream(inputStr == null ? new byte[0]
                    : ((String) inputStr).getBytes(StandardCharsets.UTF_8)));
            channel.setOutputStream((OutputStream) output, true);
            channel.setErrStream((OutputStream) output, true);
            channel.connect();
            while (!channel.isClosed()) Thread.sleep(20);
            channel.disconnect();
            return channel.getExitStatus();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
