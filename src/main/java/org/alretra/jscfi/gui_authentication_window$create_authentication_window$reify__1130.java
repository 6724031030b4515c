/*
 * Bridges the engine's observer callbacks to the login window. The three get_ methods read the
 * captured text and password fields directly on the calling thread. Stage, failure and success
 * notices are wrapped in small runnables and queued with invokeLater. Failure reuses the
 * stage-label runnable with a fixed message, so the label is where it shows.
 */
package org.alretra.jscfi;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import org.alretra.jscfi.jscfi.AuthObserver;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * The authentication window as AuthObserver: answers password, key file and known hosts from its
 * fields and shows each connection stage; on success it opens the main window. Called
 * from the engine's agent thread, so window changes go to the EDT.
 */
public final class gui_authentication_window$create_authentication_window$reify__1130 implements AuthObserver, IObj {
    /**
     * Metadata is kept only to satisfy IObj; withMeta builds a new observer with the same captured
     * controls instead of changing this one.
     */
    final IPersistentMap __meta;
    final Object jscfi;
    final Object stage;
    final Object password;
    final Object keyfile;
    final Object hostsfile;

    public gui_authentication_window$create_authentication_window$reify__1130(IPersistentMap meta, Object jscfi,
            Object stage, Object password, Object keyfile, Object hostsfile) {
        this.__meta = meta;
        this.jscfi = jscfi;
        this.stage = stage;
        this.password = password;
        this.keyfile = keyfile;
        this.hostsfile = hostsfile;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new gui_authentication_window$create_authentication_window$reify__1130(meta, jscfi, stage, password,
                keyfile, hostsfile);
    }

    public Object connection_stage(Object stage_text) {
        SwingUtilities.invokeLater(new gui_authentication_window$create_authentication_window$fn__1134(stage, stage_text));
        return null;
    }

    public Object auth_failed() {
        SwingUtilities.invokeLater(new gui_authentication_window$create_authentication_window$fn__1134(stage,
                "Authentication failed"));
        return null;
    }

    public Object auth_succeed() {
        SwingUtilities.invokeLater(new gui_authentication_window$create_authentication_window$fn__1136(jscfi));
        return null;
    }

    public Object get_hostsfile() {
        return ((JTextComponent) hostsfile).getText();
    }

    /**
     * A fresh String is built from the field's char array on every call, so the answer reflects
     * what is typed at that moment.
     */
    public Object get_password() {
        return new String(((JPasswordField) password).getPassword());
    }

    public Object get_keyfile() {
        return ((JTextComponent) keyfile).getText();
    }
}
