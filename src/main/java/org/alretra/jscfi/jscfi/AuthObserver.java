package org.alretra.jscfi.jscfi;

/**
 * Callbacks for connection progress and for getting authentication details.
 */
public interface AuthObserver {
    /**
     * All results are untyped, and the interface fixes no return contract.
     */
    public Object connection_stage(Object stage_text);
    public Object auth_failed();
    public Object auth_succeed();
    public Object get_hostsfile();
    public Object get_password();
    public Object get_keyfile();
}
