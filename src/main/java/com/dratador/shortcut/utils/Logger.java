/*
 * Process-wide logging facade that forwards both log calls to the Printer last passed to setLogger
 * and drops messages while none is set; the holder class creates the singleton on first get().
 */
package com.dratador.shortcut.utils;

public class Logger implements Printer{
	private Printer mPrinter;
	
	private static final class Inner{
		private static final Logger INSTANCE = new Logger();
	}
	
	public static Logger get(){
		return Inner.INSTANCE;
	}
	
	private Logger(){}

	@Override
	public void log(String tag, String msg) {
		if (mPrinter != null) {
			mPrinter.log(tag, msg);
		}
	}

	@Override
	public void log(String tag, String msg, Exception e){
		if (mPrinter != null) {
			mPrinter.log(tag, msg, e);
		}
	}
	
	public void setLogger(Printer printer){
		mPrinter = printer;
	}
}
