package org.alretra.jscfi.gui_main_window;

/**
 * The interface of the TaskListEntry protocol: an entry of the main window's task list.
 */
public interface TaskListEntry {
    public Object task();
}
