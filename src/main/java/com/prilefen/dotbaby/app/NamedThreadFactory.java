/*
 * Creates pool threads named with a fixed prefix plus a counter that starts at 0 and rises by one
 * per thread.
 */
package com.prilefen.dotbaby.app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
	
	private final AtomicInteger threadNumber = new AtomicInteger();

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "myThreadPool thread:" + threadNumber.getAndIncrement());
	}

}
