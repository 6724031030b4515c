/*
 * Declares the operations offered on tasks, remote nodes, observers and the connection: tasks are
 * registered, uploaded, compiled, scheduled, monitored, suspended or resumed, downloaded and
 * removed, and node load is checked or monitored. Every parameter and return value is typed
 * Object, so the concrete types are left to implementations. add_observer and remove_observer form
 * a pair for registering and dropping listeners.
 */
package org.alretra.jscfi.jscfi;

/** Main JSCFI object
*/

public interface Jscfi {
    public Object remove_observer(Object obs);
    public Object resume_task(Object task);
    public Object monitor_task(Object remotenode, Object task);
    public Object download_task(Object task);
    public Object remove_task(Object task);
    public Object read_your_nodes();
    public Object get_source_modes();
    public Object alter_task(Object task);
    public Object schedule_task(Object ts, Object task, Object source_mode);
    public Object compile_task(Object task);
    public Object cancel_task(Object task);
    public Object check_nodes_loadavg();
    public Object purge_task(Object task);
    public Object debug_print();
    public Object download_all_task(Object task);
    public Object connect(Object host, Object user, Object password, Object use_account);
    public Object get_tasks();
    public Object nodes_stats(Object task);
    public Object add_observer(Object obs);
    public Object register_task(Object task);
    public Object periodic_update();
    public Object upload_task(Object task);
    public Object get_task(Object task_name);
    public Object close_connection();
    public Object suspend_task(Object task);
    public Object check_your_nodes();
    public Object terminate_task(Object task);
    public Object monitor_nodes(Object ts, Object remotenodes);
}
