/*
 * A TimerTask whose behaviour comes from a map of functions keyed by Java method name, so Clojure
 * code can supply run, cancel and the Object methods. The map is installed with
 * __initClojureFnMappings, extended with __updateClojureFnMappings and read back with
 * __getClojureFnMappings. Each overridden method reads the current map once per call, so a
 * replaced function takes effect on the next call.
 */
package org.alretra.jscfi.gui_main_window.proxy$java.util;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.TimerTask;

/**
 * Each overridable method looks up a function under its Java name in the map and falls back to
 * TimerTask when none is mapped. TimerTask leaves run abstract, so an unmapped run throws
 * UnsupportedOperationException.
 */
public class TimerTask$0 extends TimerTask implements IProxy {
  /**
   * Volatile so that a map swapped in on one thread is seen by the timer thread that calls run.
   */
  private volatile IPersistentMap __clojureFnMap;

  public void __initClojureFnMappings(IPersistentMap m) {
  this.__clojureFnMap = m;
}

  public void __updateClojureFnMappings(IPersistentMap m) {
  // cons with a map argument merges its entries into a new map, and later keys win: updating a map
  // that has run mapped to f with a map that has run mapped to g makes run call g.
  this.__clojureFnMap = (IPersistentMap)((IPersistentCollection)this.__clojureFnMap).cons(m);
}

  public IPersistentMap __getClojureFnMappings() {
  return this.__clojureFnMap;
}

  public Object clone() {
  try
{
Object fn = RT.get(this.__clojureFnMap, "clone");
return fn != null?((IFn)fn).invoke(this):super.clone();
}
catch(Throwable e)
{
// Both the checked exception from super.clone and anything thrown by the mapped function pass
// through unchanged rather than wrapped.
throw rethrow(e);
}
}

  public int hashCode() {
  Object fn = RT.get(this.__clojureFnMap, "hashCode");
// The function's result must be a Number; intValue truncates, so a long result of 4294967297
// yields 1.
return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
}

  public String toString() {
  Object fn = RT.get(this.__clojureFnMap, "toString");
return fn != null?(String)((IFn)fn).invoke(this):super.toString();
}

  public boolean equals(Object other) {
  Object fn = RT.get(this.__clojureFnMap, "equals");
return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
}

  public void run() {
  Object fn = RT.get(this.__clojureFnMap, "run");
if(fn != null)((IFn)fn).invoke(this);else throw new UnsupportedOperationException("run");
}

  public boolean cancel() {
  Object fn = RT.get(this.__clojureFnMap, "cancel");
return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.cancel();
}

  public long scheduledExecutionTime() {
  Object fn = RT.get(this.__clojureFnMap, "scheduledExecutionTime");
return fn != null?((Number)((IFn)fn).invoke(this)).longValue():super.scheduledExecutionTime();
}

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // Generic erasure makes the cast a no-op, so the original throwable propagates unwrapped; the
  // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
  // branch end.
  throw (T) thrown;
}
}
