/*
 * Downloads a zip of web content into the app's private files directory and extracts it there,
 * reporting progress and results as Message codes to a Handler. onCreate reads the download URL,
 * checksum, version and routing extras (action, data, extradata) from the launching Intent, or
 * from saved state after recreation. It then starts an UnzipTask thread and, if the network is up,
 * a DownloadThread. unzipAssets and download share the handler field and the fixed file name
 * assets.zip, and each posts one final result code from a finally block. navigateToNext records
 * the version and forwards the routing extras to the next screen.
 */
package com.prilefen.dotbaby.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPrefs;
import com.prilefen.dotbaby.ui.setting.VerifyGestureActivity;
import com.prilefen.dotbaby.util.ChecksumUtil;
import com.prilefen.dotbaby.util.NetworkUtil;
import com.prilefen.dotbaby.widgets.LoadingDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 从服务器上下载assets.zip，然后解压到files目录中<br/>
 * 
 * <p>启动时读取下面的额外数据：</p>
 * <ol>
 * <li>downloadurl：	assets.zip下载地址</li>
 * <li>md5：	assets文件的md5</li>
 * <li>version：	html版本</li>
 * <li>action：	消息类型</li>
 * <li>data：	消息内容</li>
 * <li>extradata：	其它需要传递给业务的额外数据</li>
 * </ol>
 */
public class UpdateHtmlActivity extends Activity implements View.OnClickListener {
	/** assets.zip下载地址 */
	public static final String EXTRA_DOWNLOAD_URL = "downloadurl";

	/** assets.zip的md5 */
	public static final String EXTRA_MD5 = "md5";
	
	public static final String EXTRA_VERSION = "version";

	/**
	 * Dialog id for onCreateDialog; it shares the value 4 with MSG_UNZIP_FINISHED, but dialog ids
	 * and Handler message codes are separate id spaces.
	 */
	private static final int DIALOG_LOADING = 4;

	private static final String ASSETS_ZIP_NAME = "assets.zip";

	private static final int MSG_UNZIP_FINISHED = 4;

	/**
	 * Sent both when a download fails and when unzipAssets hits an IOException, so the code alone
	 * does not tell the two apart.
	 */
	private static final int MSG_DOWNLOAD_FAILED = 0;

	/**
	 * arg1 carries the server's Content-Length, which is -1 when the length is unknown.
	 */
	private static final int MSG_DOWNLOAD_START = 2;

	/**
	 * arg1 carries the running byte total, not the size of the last chunk.
	 */
	private static final int MSG_DOWNLOAD_PROGRESS = 1;

	private static final int MSG_DOWNLOAD_FINISHED = 3;

	private static final int MSG_RESERVED_6 = 6;

	private ProgressBar progressBar;
	private Button button;

	private int action;

	private String data;

	private String extraData;
	
	private String downloadUrl;
	
	private String filesDirPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.update_html_layout);

		// Cached here and read by unzipAssets, which builds every entry path from it.
		filesDirPath = getFilesDirPath();
		
		if (null != savedInstanceState) {
			// action falls back to -1 when the key is absent, and navigateToNext forwards it
			// unchanged.
			action = savedInstanceState.getInt("action", -1);
			data = savedInstanceState.getString("data");
			extraData = savedInstanceState.getString("extradata");
			downloadUrl = savedInstanceState.getString("downloadurl");
			md5 = savedInstanceState.getString("md5");
			version = savedInstanceState.getString("version");
		} else {
			Intent intent = getIntent();
			action = intent.getIntExtra("action", -1);
			data = intent.getStringExtra("data");
			extraData = intent.getStringExtra("extradata");
			downloadUrl = intent.getStringExtra("downloadurl");
			md5 = intent.getStringExtra("md5");
			version = intent.getStringExtra("version");
		}

		// Binds the progress bar first, then starts an UnzipTask thread; this happens before, and
		// regardless of, the network check below.
		initViews();

		if (NetworkUtil.isNetworkAvailable(this)) {
			// A null URL makes new URL throw MalformedURLException, which ends as
			// MSG_DOWNLOAD_FAILED.
			new DownloadThread(handler, downloadUrl).start();
		}
		else {
			Toast.makeText(getApplicationContext(), "网络未连接", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Same keys as read in onCreate; renaming one here means renaming it there too.
		outState.putInt("action", action);
		outState.putString("data", data);
		outState.putString("extradata", extraData);
		outState.putString("downloadurl", downloadUrl);
		outState.putString("md5", md5);
		outState.putString("version", version);
	}

	private void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.pgb_update_html_download);
		new Thread(new UnzipTask(this)).start();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// No view ids are handled, so every click is ignored.
		switch (id) {
			default:
				break;
		}
	}
	
	/**
	 * A field initializer runs at construction, before onCreate, so both worker threads receive a
	 * non-null handler.
	 */
	Handler handler = new UpdateHandler(this);

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog ret = null;
		switch (id) {
		case DIALOG_LOADING:
			ret = new LoadingDialog(this);
			break;

		default:
			break;
		}
		// Any id other than DIALOG_LOADING yields null.
		return ret;
	}

	/**
	 * Touches the ProgressBar, so call it on the main thread and only after initViews has bound
	 * progressBar.
	 */
	private void setProgressMax(int max) {
		progressBar.setMax(max);
	}

	/**
	 * Same threading rule as setProgressMax; the value is clamped by the bar's current max.
	 */
	final void updateProgress(int progress) {
		progressBar.setProgress(progress);
	}

	final void unzipAssets() {
		FileInputStream fis = null;
		ZipInputStream zis = null;
		BufferedInputStream bis = null;
		int resultMsg = MSG_UNZIP_FINISHED;
		try {
			fis = openFileInput(ASSETS_ZIP_NAME);
			zis = new ZipInputStream(fis);
			bis = new BufferedInputStream(zis);

			// The trailing separator keeps a sibling such as files2 from passing the prefix test
			// against files.
			String baseDirPath = new File(filesDirPath).getCanonicalPath() + File.separator;

			ZipEntry entry = null;
			while ((entry = zis.getNextEntry()) != null) {
				// 跳过会解压到files目录之外的条目
				if (!new File(filesDirPath, entry.getName()).getCanonicalPath().startsWith(baseDirPath)) {
					// Example: with base /d/files/, entry ../x resolves to /d/x and is skipped,
					// while a/b.html resolves to /d/files/a/b.html and is kept.
					continue;
				}
				if (!entry.isDirectory()) {
					String entryFilePath = filesDirPath + File.separator + entry.getName();
					// Cuts at the last separator, so the path for a/b.html yields the files dir
					// plus /a; a top-level entry yields the files dir itself, which already
					// exists.
					String entryDirPath = entryFilePath.substring(0, entryFilePath.lastIndexOf(File.separator));
					
					File entryDirFile = new File(entryDirPath);
					
					if (!entryDirFile.exists()) {
						entryDirFile.mkdirs();
					}
					
					File file = new File(filesDirPath, entry.getName());
					
					FileOutputStream fos = new FileOutputStream(file);
					BufferedOutputStream bos = new BufferedOutputStream(fos);
					
					try {
						int readAChar;
						// bis wraps zis, and ZipInputStream returns -1 at the end of the current
						// entry, so this loop copies exactly one entry, byte by byte.
						while ((readAChar = bis.read()) != -1) {
							bos.write(readAChar);
						}
					} finally {
						bos.close();
						fos.close();
					}
				} else {
					File dir = new File(filesDirPath, entry.getName());
					if (dir.exists()) {
						;
					} else {
						dir.mkdirs();
					}
				}

			}
			// Closing bis also closes zis and fis beneath it.
			bis.close();
		}
		
		catch (FileNotFoundException e) {
			e.printStackTrace();
			resultMsg = MSG_DOWNLOAD_FAILED;
		}
		catch (IOException e) {
			e.printStackTrace();
			resultMsg = MSG_DOWNLOAD_FAILED;
		} finally {
			// Closing zis closes fis too, so fis is closed directly only when the ZipInputStream
			// was never created.
			if (zis != null) {
				try {
					zis.close();
				} catch (IOException e) {
				}
			} else if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
			// In finally so the handler gets one result message whether extraction completed or
			// threw.
			handler.obtainMessage(resultMsg).sendToTarget();
		}
	}

	private String getFilesDirPath() {
		return getFilesDir().getAbsolutePath() ;
	}

	/**
	 * Returns null when assets.zip is absent from the files dir; otherwise the checksum from
	 * ChecksumUtil.fileMd5.
	 */
	final String getAssetsMd5() {
		File assetsFile = new File(getFilesDirPath() + File.separator + ASSETS_ZIP_NAME);

		String ret = null;
		if (assetsFile.exists()) {
			ret = computeMd5(assetsFile);
		}
		return ret;
	}

	public static String computeMd5(File file) {
		return ChecksumUtil.fileMd5(file);
	}

	/**
	 * Inner, non-static class: it calls the activity's openFileOutput and holds the activity while
	 * running.
	 */
	private class DownloadThread extends Thread {
		private Handler handler;
		private String url;

		public DownloadThread(Handler handler, String url) {
			super();
			this.handler = handler;
			this.url = url;
		}

		@Override
		public void run() {
			// Saved under the same name that unzipAssets and getAssetsMd5 read.
			download(url, ASSETS_ZIP_NAME);
		}

		private void download(String url, String savePath) {
			URL u;
			InputStream in = null;
			FileOutputStream out = null;
			BufferedInputStream bis = null;
			// 出现IO异常时发送下载失败，其它情况发送下载结束
			int resultMsg = MSG_DOWNLOAD_FINISHED;
			try {
				u = new URL(url);
				HttpURLConnection connection;
				connection = (HttpURLConnection) u.openConnection();
				// Asks for an uncompressed body so the reported length matches the bytes actually
				// read.
				connection.setRequestProperty("Accept-Encoding", "identity");
				// Only connecting is limited to 2000 ms; no read timeout is set, so a stalled
				// transfer can block this thread.
				connection.setConnectTimeout(2000);
				// Calling getContentLength opens the connection; the result is -1 when the server
				// sends no length.
				int fileSize = connection.getContentLength();
				Message message = handler.obtainMessage(MSG_DOWNLOAD_START);
				message.arg1 = fileSize;
				message.sendToTarget();

				in = connection.getInputStream();
				out = openFileOutput(savePath, Context.MODE_PRIVATE);
				bis = new BufferedInputStream(in);
				int readCount;
				int count = 0;
				// Example: a 2500-byte body read as 1024, 1024 and 452 bytes produces progress
				// values 1024, 2048 and 2500.
				byte buffer[] = new byte[1024];
				while ((readCount = bis.read(buffer)) != -1) {
					out.write(buffer, 0, readCount);
					count += readCount;
					message = handler.obtainMessage(MSG_DOWNLOAD_PROGRESS);
					message.arg1 = count;
					message.sendToTarget();
				}
			}

			catch (SocketTimeoutException e) {
				// SocketTimeoutException and MalformedURLException are both IOExceptions; all
				// three catches give the same result.
				resultMsg = MSG_DOWNLOAD_FAILED;
			}
			catch (MalformedURLException e) {
				resultMsg = MSG_DOWNLOAD_FAILED;
			}
			catch (IOException e) {
				resultMsg = MSG_DOWNLOAD_FAILED;
			}
			finally {
				if(out != null){
					try {
						out.close();
					} catch (IOException e) {
					}
				}
				if(bis != null){
					try {
						bis.close();
					} catch (IOException e) {
					}
				}
				if(in != null){
					try {
						in.close();
					} catch (IOException e) {
					}
				}
				// Sent after the streams are closed, once per download, whatever the outcome.
				handler.obtainMessage(resultMsg).sendToTarget();
			}
		}
	}

	String md5;
	
	boolean downloading = false;

	boolean enabled = true;
	
	private String version;

	public void navigateToNext() {
		// 更新version
		AppPrefs.putString(getApplicationContext(), "HTML_VERSION_CODE", version);

		if (AppContext.isGestureLockEnabled(this)) {
			// 开启了手势密码校验
			String gesturePass = AppContext.getGesturePassword(this);

			// An enabled lock with a null or empty password skips verification and goes straight
			// to MainActivity.
			if (TextUtils.isEmpty(gesturePass)) {
				// 但无手势密码
				Intent intent = new Intent(this, MainActivity.class);
				intent.putExtra("action", action);
				intent.putExtra("data", data);
				intent.putExtra("extradata", extraData);
				startActivity(intent);
				// finish removes this screen, so Back does not return to it.
				finish();
			} else {
				// 有手势密码
				Intent intent = new Intent(this, VerifyGestureActivity.class);
				intent.putExtra("VERIFY_TYPE", 3);
				intent.putExtra("action", action);
				intent.putExtra("data", data);
				intent.putExtra("extradata", extraData);
				startActivity(intent);
				finish();
			}

		} else {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("action", action);
			intent.putExtra("data", data);
			intent.putExtra("extradata", extraData);
			startActivity(intent);
			finish();
		}

	}

}
