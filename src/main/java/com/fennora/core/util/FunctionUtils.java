/*
 * Null-safe callback invocation: each invokeIfValid runs the given function only when it is
 * non-null. The plain overloads call it at once on the calling thread. The Handler overloads post
 * a Runnable that captures the arguments and runs later on the Handler's thread.
 */
package com.fennora.core.util;

import android.os.Handler;

public class FunctionUtils {
	/**
	 * executes the function if it is not null
	 */
	public static <T> void invokeIfValid(Function1<T> function, T obj) {
		if(function != null) {
			function.execute(obj);
		}
	}
	
	public static <T, U> void invokeIfValid(Function2<T, U> function, T tObj, U uObj) {
		if(function != null) {
			function.execute(tObj, uObj);
		}
	}
	
	public static <T, U, V> void invokeIfValid(Function3<T, U, V> function, T tObj, U uObj, V vObj) {
		if(function != null) {
			function.execute(tObj, uObj, vObj);
		}
	}
	
	public static void invokeIfValid(Function0 function) {
		if(function != null) {
			function.execute();
		}
	}
	
	/**
	 * uiHandler must be non-null whenever function is; the arguments are captured now, and the
	 * call runs after delay milliseconds on the Handler's Looper thread.
	 */
	public static <T> void invokeIfValid(Handler uiHandler, final Function1<T> function, final T obj, long delay) {
		if(function != null) {
			uiHandler.postDelayed(new Runnable() { @Override public void run() { function.execute(obj); } }, delay);
		}
	}
	
	public static <T, U> void invokeIfValid(Handler uiHandler, final Function2<T, U> function, final T tObj, final U uObj) {
		if(function != null) {
			uiHandler.post(new Runnable() { @Override public void run() { function.execute(tObj, uObj); } });
		}
	}
	
	public static <T1,T2,T3> void invokeIfValid(Handler uiHandler, final Function3<T1,T2,T3> function, final T1 t1Obj, final T2 t2Obj, final T3 t3Obj) {
		if(function != null) {
			uiHandler.post(new Runnable() { @Override public void run() { function.execute(t1Obj, t2Obj, t3Obj); } });
		}
	}
	
	/**
	 * new Handler() binds to the calling thread's Looper, so this must be called from a thread
	 * that has one, and the action then runs on that same thread.
	 */
	public static void invokeDelayed(long delay, Function0 action) {
		invokeIfValid(new Handler(), action, delay);
	}
	
	public static void invokeIfValid(Handler uiHandler, final Function0 action, long delay) {
		if(action != null) {
			uiHandler.postDelayed(new Runnable() {
				@Override public void run() {
					action.execute();
				} }, delay);
		}
	}
}
