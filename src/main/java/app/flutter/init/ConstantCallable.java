/*
 * Supplies one shared Callable whose call() reads DetectorTask.logger and then always returns
 * null.
 */
package app.flutter.init;

import common.TaskLogger;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {

	public static final ConstantCallable instance=new ConstantCallable();

	@Override
	public final Object call() {
		TaskLogger logger=DetectorTask.logger;
		return null;
	}
}
