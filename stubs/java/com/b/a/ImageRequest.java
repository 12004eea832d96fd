// Working replacement written for this project: the image request the obfuscated loader com.b.a
// hands out (the app never names this type). It loads a URL (HttpURLConnection, with a file cache in
// the app's cache dir) or a drawable resource on a background thread, decodes it with BitmapFactory,
// keeps it in a memory LRU and sets it on the ImageView on the main thread.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImageRequest {
	private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "image-loader");
			t.setDaemon(true);
			return t;
		}
	});
	/** The key each view waits for (main thread only): a recycled view shows only its latest request. */
	private static final Map<ImageView, String> TARGETS = new WeakHashMap<ImageView, String>();

	private final Context context;
	private final Object model;
	private int placeholder;
	private int width;
	private int height;
	private int fadeMs;

	ImageRequest(Context context, Object model) {
		this.context = context;
		this.model = model;
	}

	/** Placeholder resource shown at once until the image arrives. */
	public ImageRequest d(int resId) {
		placeholder = resId;
		return this;
	}

	/** Decodes at (at least) this size, sampling large images down. */
	public ImageRequest e(int w, int h) {
		width = w;
		height = h;
		return this;
	}

	/** Fades the loaded image in over ms. */
	public ImageRequest b(int ms) {
		fadeMs = ms;
		return this;
	}

	/** Display option; the image is shown as the ImageView's own scale type says. */
	public ImageRequest g() {
		return this;
	}

	/** Loads into the cache only. */
	public void q() {
		if (MEMORY.get(key()) == null) {
			fetch(null, key());
		}
	}

	/** Loads into the cache only, decoded at w x h. */
	public void g(int w, int h) {
		e(w, h).q();
	}

	/** Loads into view. */
	public void a(ImageView view) {
		String key = key();
		Bitmap cached = MEMORY.get(key);
		if (cached != null) {
			TARGETS.remove(view);
			view.setImageBitmap(cached);
			return;
		}
		TARGETS.put(view, key);
		if (placeholder != 0) {
			view.setImageResource(placeholder);
		}
		fetch(view, key);
	}

	private String key() {
		return model + "@" + width + "x" + height;
	}

	private void fetch(final ImageView view, final String key) {
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					bitmap = decode();
				} catch (Exception ignored) {
				}
				if (bitmap != null) {
					MEMORY.put(key, bitmap);
				}
				if (view == null) {
					return;
				}
				final Bitmap result = bitmap;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (!key.equals(TARGETS.get(view))) {
							return;
						}
						TARGETS.remove(view);
						if (result != null) {
							view.setImageBitmap(result);
							if (fadeMs > 0) {
								view.setAlpha(0f);
								view.animate().alpha(1f).setDuration(fadeMs);
							}
						} else if (model instanceof Integer) {
							// not a bitmap (e.g. an XML drawable): let the view inflate it
							view.setImageResource((Integer) model);
						}
					}
				});
			}
		});
	}

	private Bitmap decode() throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		if (model instanceof Integer) {
			int id = (Integer) model;
			BitmapFactory.decodeResource(context.getResources(), id, options);
			options.inSampleSize = sample(options);
			options.inJustDecodeBounds = false;
			return BitmapFactory.decodeResource(context.getResources(), id, options);
		}
		String url = String.valueOf(model);
		byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
		File file = new File(new File(context.getCacheDir(), "image_cache"), new BigInteger(1, digest).toString(16));
		boolean stored = file.isFile();
		byte[] data = stored ? read(new FileInputStream(file)) : download(url);
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		options.inSampleSize = sample(options);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		if (bitmap != null && !stored) {
			store(file, data);
		}
		return bitmap;
	}

	private int sample(BitmapFactory.Options options) {
		int sample = 1;
		if (width > 0 && height > 0) {
			while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
				sample *= 2;
			}
		}
		return sample;
	}

	private static byte[] download(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			int code = connection.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("HTTP " + code + " for " + url);
			}
			return read(connection.getInputStream());
		} finally {
			connection.disconnect();
		}
	}

	/** Keeps the image file in the cache dir, so a later run (e.g. the welcome page) finds it. */
	private static void store(File file, byte[] data) throws IOException {
		file.getParentFile().mkdirs();
		File tmp = new File(file.getPath() + ".tmp");
		OutputStream out = new FileOutputStream(tmp);
		try {
			out.write(data);
		} finally {
			out.close();
		}
		tmp.renameTo(file);
	}

	private static byte[] read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
