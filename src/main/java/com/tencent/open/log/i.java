/*
 * Base logger holding a level, an enabled flag and a formatter. b() drops entries unless the flag
 * is set and d.a.a(level, logLevel) passes, and only then hands them to the subclass's abstract
 * a(...).
 */
package com.tencent.open.log;

/**
 * Abstract logger class that implements basic functions for all loggers
 *
 */
public abstract class i {

	private volatile int a_4 = c.a;
	private volatile boolean b = true;
	private h c_3 = h.a;
	
	public i(int level, boolean enabled, h formatter) {
		a(level);
		a(enabled);
		a(formatter);
	}
	
	public i() {
		this(c.a, true, h.a);
	}
	
	public void b(int logLevel, Thread thread, long time, String tag, String msg, Throwable thr) {
		// Both checks must pass, so a disabled logger drops every entry whatever its level.
		if (d() && d.a.a(a_4, logLevel)) {
			a(logLevel, thread, time, tag, msg, thr);
		}
	}
	
	public void a(int level) {
		this.a_4 = level;
	}
	
	protected abstract void a(int logLevel, Thread thread, long time, String tag, String msg, Throwable thr);
	
	public void a(h formatter) {
		this.c_3 = formatter;
	}
	
	public void a(boolean enabled) {
		this.b = enabled;
	}
	
	public boolean d() {
		return b;
	}
	
	public h e() {
		return c_3;
	}
	
	
}
