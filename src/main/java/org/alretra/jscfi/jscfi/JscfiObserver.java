package org.alretra.jscfi.jscfi;

/**
 * Callbacks for notifications sent by jscfi.
 */
public interface JscfiObserver {
    
    /**
     * sent when a message should be shown to observers
     * 
     * @param message
     * @param level
     */
    public Object message(Object message, Object level);
    
    /**
     * sent when something has changed
     */
    public Object something_changed();
    
    /**
     * sent when compilation of a task failed
     * 
     * @param task
     * @param errors
     */
    public Object compilation_failed(Object task, Object errors);
    
    /**
     *  should display text for user
     * 
     * @param title
     * @param text
     */
    public Object text_info(Object title, Object text); 
    
    /**
     * sent when connected
     */
    public Object connected();            
		
}
