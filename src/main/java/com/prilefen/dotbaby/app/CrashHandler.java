/*
 * Process-wide uncaught-exception handler. When ActivityStack has a current activity, it builds a
 * text report, queues it as a LogRequest, pauses, finishes that activity and kills the process;
 * otherwise it passes the crash to the handler installed before it. The class also extends
 * Exception, and its second constructor carries an error type and code, but the handler path uses
 * only the no-argument constructor.
 */
package com.prilefen.dotbaby.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.LogRequest;

public class CrashHandler extends Exception implements
		Thread.UncaughtExceptionHandler {
	private int errorCode;

	private byte errorType;

	private Thread.UncaughtExceptionHandler defaultHandler;

	/**
	 * Captures whichever handler is current at construction, so it must be built before being
	 * installed, as AppContext does through getDefaultHandler.
	 */
	private CrashHandler() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	private CrashHandler(byte errorType, int errorCode, Exception e) {
		super(e);
		this.errorType = errorType;
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int getErrorType() {
		return errorType;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// 报告错误
		if (!reportCrash(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 上报错误信息
	 * 
	 * @param crashError Throwable
	 */
	private boolean reportCrash(Throwable crashError) {
		boolean result = false;
		if (crashError == null) {
			return result;
		}
		final Activity context = ActivityStack.getInstance()
				.getCurrentActivity();
		if (context != null) {
			String crashReport = buildReport(context, crashError);

			LogRequest request = new LogRequest(context, 1,
					new CrashReportCallback(this));
			request.setShowLoading(false);
			request.handleErrorCode(crashReport);
			RequestManager.addRequest(context, request);
			try {
				// Gives the queued request 300 ms before killProcess ends the process and
				// everything pending in it.
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			ActivityStack.getInstance().finishActivity(context);
			android.os.Process.killProcess(android.os.Process.myPid());
			result = true;
		}
		return result;
	}

	/**
	 * 创建上报内容
	 */
	private String buildReport(Context context, Throwable crashError) {
		// The report lists version name and code, Android release and model, the message, every
		// stack frame, then one level of cause.
		AppContext appContext = ((AppContext) context.getApplicationContext());
		PackageInfo info = appContext.getPackageInfo();
		StringBuffer reportBuffer = new StringBuffer();
		reportBuffer.append("Version: " + info.versionName + "("
				+ info.versionCode + ")\n");
		reportBuffer.append("Android: " + Build.VERSION.RELEASE
				+ "(" + Build.MODEL + ")\n");
		reportBuffer.append("Exception: " + crashError.getMessage() + "\n");
		StackTraceElement[] stackTrace = crashError.getStackTrace();
		for (int i = 0; i < stackTrace.length; i++) {
			reportBuffer.append(stackTrace[i].toString() + "\n");
		}
		Throwable cause = crashError.getCause();
		if (cause != null) {
			reportBuffer.append("Cause By: " + cause.getMessage() + "\n");
			stackTrace = cause.getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				reportBuffer.append(stackTrace[i].toString() + "\n");
			}
		}
		return reportBuffer.toString();
	}

	/**
	 * 获取默认异常捕捉处理
	 */
	public static CrashHandler getDefaultHandler() {
		return new CrashHandler();
	}
}
