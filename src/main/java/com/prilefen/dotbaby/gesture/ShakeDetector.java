/*
 * Listens to the default accelerometer and calls a ShakeCallback when the change in acceleration
 * between two samples, divided by the time between them, reaches SHAKE_THRESHOLD. Construction
 * registers with the sensor service at once, so samples arrive before setListener is called, and
 * unregister must be called to stop them. lastX, lastY, lastZ and lastTime carry the previous
 * accepted sample from one event to the next.
 */
package com.prilefen.dotbaby.gesture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake 监听器类
 *
 *
 */
public class ShakeDetector implements SensorEventListener {

	private static final int SHAKE_THRESHOLD = 2000;// 定义摇晃检测阀值
	private static final int SHAKE_INTERVAL_MS = 70;// 两次检测的时间间隔
	private Context context;

	private SensorManager sensorManager;
	private Sensor accelerometer;

	private float lastX;
	private float lastY;
	private float lastZ;
	private long lastTime;

	private ShakeCallback listener;

	public ShakeDetector(Context context) {
		this.context = context;

		register();
	}

	/**
	 * Desc:注册
	 */
	public void register() {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		// 注册listener，第三个参数是采样频率
		if (accelerometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	/**
	 * Desc:反注册
	 */
	public void unregister() {
		// Requires that register obtained a SensorManager, since sensorManager is used here
		// without a null check.
		sensorManager.unregisterListener(this);
	}

	public void setListener(ShakeCallback listener) {
		this.listener = listener;
	}

	/**
	 * 摇晃事件Callback 接口
	 */
	public interface ShakeCallback {
		public void onShake();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long now = System.currentTimeMillis();
		long interval = now - lastTime;

		// Samples within 70 ms of the last accepted one are dropped, so the stored sample stays
		// older and the next delta spans a longer interval.
		if (interval < SHAKE_INTERVAL_MS) {
			// 小于检测间隔，忽略
			return;
		}

		lastTime = now;

		float x = event.values[0];// 获取传感器的 x 向加速度
		float y = event.values[1];// 获取传感器的 y 向加速度
		float z = event.values[2];// 同上 z 向加速度

		float deltaX = x - lastX;
		float deltaY = y - lastY;
		float deltaZ = z - lastZ;

		lastX = x;
		lastY = y;
		lastZ = z;

		// A change of length 15 over 70 ms gives 15 / 70 * 10000 ≈ 2143, which triggers; on the
		// first sample lastTime is 0, so interval is the whole epoch time and the speed stays far
		// below the threshold.
		double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / interval * 10000;

		// 构造时即已注册，回调可能尚未设置
		if (speed >= SHAKE_THRESHOLD && listener != null) {
			listener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
