/*
 * A window listener whose callbacks are supplied as functions in a map keyed by Java method name.
 * Every event method, and toString, equals, hashCode and clone, looks up its name and calls the
 * function with the proxy itself first, followed by any arguments. Without a mapping, each call
 * falls back to WindowAdapter, whose event methods do nothing, so unmapped window events are
 * ignored. The map is set through __initClojureFnMappings and merged through
 * __updateClojureFnMappings.
 */
package org.alretra.jscfi.gui_task_window.proxy$java.awt.event;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WindowAdapter$0 extends WindowAdapter implements IProxy {
  /**
   * Volatile because the map may be replaced on one thread while window events are delivered on
   * the AWT event thread.
   */
  private volatile IPersistentMap __clojureFnMap;

  public void __initClojureFnMappings(IPersistentMap m) {
  this.__clojureFnMap = m;
}

  public void __updateClojureFnMappings(IPersistentMap m) {
  // Merges the given entries into a new map, and a key already present is replaced, so one
  // callback can be swapped without resending the others.
  this.__clojureFnMap = (IPersistentMap)((IPersistentCollection)this.__clojureFnMap).cons(m);
}

  public IPersistentMap __getClojureFnMappings() {
  return this.__clojureFnMap;
}

  public String toString() {
  Object fn = RT.get(this.__clojureFnMap, "toString");
return fn != null?(String)((IFn)fn).invoke(this):super.toString();
}

  public void windowStateChanged(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowStateChanged");
// The function gets two arguments, this proxy and the event, and its return value is ignored.
if(fn != null)((IFn)fn).invoke(this, event);else super.windowStateChanged(event);
}

  public void windowOpened(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowOpened");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowOpened(event);
}

  public void windowClosed(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowClosed");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowClosed(event);
}

  public boolean equals(Object other) {
  Object fn = RT.get(this.__clojureFnMap, "equals");
// The mapped function must return a Boolean, since the result is cast and unboxed.
return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
}

  public void windowDeactivated(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowDeactivated");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowDeactivated(event);
}

  public void windowDeiconified(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowDeiconified");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowDeiconified(event);
}

  public void windowActivated(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowActivated");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowActivated(event);
}

  public void windowIconified(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowIconified");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowIconified(event);
}

  public void windowLostFocus(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowLostFocus");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowLostFocus(event);
}

  public int hashCode() {
  Object fn = RT.get(this.__clojureFnMap, "hashCode");
// The result may be any Number; intValue narrows it to an int.
return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
}

  public void windowClosing(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowClosing");
// With no mapping, closing requests fall through to the empty WindowAdapter method, so nothing is
// done here.
if(fn != null)((IFn)fn).invoke(this, event);else super.windowClosing(event);
}

  public Object clone() {
  try
{
Object fn = RT.get(this.__clojureFnMap, "clone");
return fn != null?((IFn)fn).invoke(this):super.clone();
}
catch(Throwable e)
{
// Exceptions from super.clone or from the function are rethrown as they are, without wrapping.
throw rethrow(e);
}
}

  public void windowGainedFocus(WindowEvent event) {
  Object fn = RT.get(this.__clojureFnMap, "windowGainedFocus");
if(fn != null)((IFn)fn).invoke(this, event);else super.windowGainedFocus(event);
}

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // Erasure turns the cast into a no-op, so the original throwable escapes undeclared.
  throw (T) thrown;
}
}
