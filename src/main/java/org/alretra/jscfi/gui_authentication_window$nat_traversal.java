package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.net.Socket;

/**
 * nat-traversal [host1 port1 host2 port2]: connects to both ends and relays bytes both ways, one
 * thread a direction, until one side closes; then both are closed. Returns at once.
 */
public final class gui_authentication_window$nat_traversal extends AFunction {
    public Object invoke(Object host1, Object port1, Object host2, Object port2) {
        try {
            Socket s1 = new Socket((String) host1, Integer.parseInt(String.valueOf(port1)));
            Socket s2 = new Socket((String) host2, Integer.parseInt(String.valueOf(port2)));
            new Thread(new gui_authentication_window$nat_traversal$fn__1120(s1, s2, s1, s2)).start();
            new Thread(new gui_authentication_window$nat_traversal$fn__1120(s2, s1, s1, s2)).start();
            return null;
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
