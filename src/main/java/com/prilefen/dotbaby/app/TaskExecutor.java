/*
 * Runs background tasks on one static ThreadPoolExecutor, shared app-wide and created when the
 * class loads. The private constructor leaves only the static execute and remove methods.
 */
package com.prilefen.dotbaby.app;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

	private TaskExecutor() {
		
	}
	
	private static int corePoolSize = 5;
	private static int maximumPoolSize = 100;
	private static int keepAliveTime = 10000;

	/**
	 * The queue holds only 5 tasks. Once 5 core threads are busy and 5 tasks wait, each new task
	 * starts an extra thread, up to 100 threads. Past that, execute throws
	 * RejectedExecutionException.
	 */
	private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(corePoolSize);
	private static ThreadFactory threadFactory = new NamedThreadFactory();
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue, threadFactory);
	
	public static void execute(Runnable runnable) {
		executor.execute(runnable);
	}
	
	public static void remove(Runnable runnable) {
		executor.remove(runnable);
	}
}
