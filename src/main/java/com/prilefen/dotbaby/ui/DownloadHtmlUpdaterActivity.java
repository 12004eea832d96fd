/*
 * Downloads an HTML asset package over HTTP on a background thread, checks its MD5 against a
 * decrypted expected value, and unpacks it into an assets folder under the app's private files
 * directory. onCreate reads the URL, encrypted MD5 and version from the saved state or from the
 * launching intent, and checkNetworkAndDownload then starts DownloadThread. DownloadThread reports
 * progress and completion only through Messages posted to the UpdateHandler. Across attempts, the
 * download resumes through a .jd data file and a .jd.cfg file, which holds a serialized FileStore.
 * unzipPackage runs only after verifyMd5AndInstall finds a match, and finishUpdate removes the
 * partial files and closes the screen with a result code.
 */
package com.prilefen.dotbaby.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.model.FileStore;
import com.prilefen.dotbaby.util.ChecksumUtil;
import com.prilefen.dotbaby.util.CryptoUtils;
import com.prilefen.dotbaby.util.NetworkUtils;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadHtmlUpdaterActivity extends BaseActivity implements View.OnClickListener {

    public static final String KEY_DOWNLOAD_URL = "downloadurl";

    public static final String KEY_MD5 = "md5";

    public static final String KEY_VERSION = "version";

    /**
     * These three codes go to setResult and are also reused as Message.what values by
     * DownloadThread: 0 when all three attempts fail, 1 for each written chunk with the running
     * byte count in arg1, and 2 once per attempt with the content length in arg1.
     */
    private static final int RESULT_FAILED = 0;

    private static final int RESULT_SUCCESS = 1;

    private static final int RESULT_CANCELLED = 2;

    /**
     * Message codes posted to the handler: 3 when DownloadThread succeeds within three attempts,
     * and 4 when unzipPackage has gone through every zip entry.
     */
    private static final int MSG_DOWNLOAD_DONE = 3;

    private static final int MSG_UNZIP_DONE = 4;

    private static final int MSG_ERROR = 6;

    /**
     * Applied to every connection opened by openConnection2, in milliseconds: 10 seconds to
     * connect and 15 seconds to wait between reads.
     */
    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;

    private static final int READ_TIMEOUT_MS = 15 * 1000;

    /**
     * zipPath is built from this name, and unzipPackage reopens it with openFileInput, so both
     * refer to the same file inside getFilesDir().
     */
    private static final String ZIP_FILE_NAME = "assets.zip";

    private ProgressBar progressBar;

    private String downloadUrl;

    /**
     * Kept in encrypted form; verifyMd5AndInstall decrypts it before comparing.
     */
    private String md5;

    /**
     * Written to HTML_VERSION_CODE only when finishUpdate receives RESULT_SUCCESS.
     */
    private String version;

    /**
     * Kept so that onDestroy can interrupt a running download.
     */
    private DownloadThread downloadThread;

    private String filesDirPath;

    private String zipPath;

    private String assetsDirPath;

    boolean cancelled = false;

    boolean active = true;

    /**
     * Created with the instance, so it already exists when onCreate passes it to DownloadThread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new UpdateHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three paths come from the same private files directory, so download, unzip and
        // cleanup use the same locations; finishUpdate deletes zipPath plus .jd and plus .jd.cfg.
        filesDirPath = getFilesDir().getAbsolutePath();
        zipPath = filesDirPath + File.separator + ZIP_FILE_NAME;
        assetsDirPath = filesDirPath + File.separator + "assets";

        // After recreation the values come from onSaveInstanceState rather than the intent. Either
        // way a new download starts below, and it resumes from the .jd files if both were left
        // behind.
        if (savedInstanceState != null) {
            downloadUrl = savedInstanceState.getString(KEY_DOWNLOAD_URL);
            md5 = savedInstanceState.getString(KEY_MD5);
            version = savedInstanceState.getString(KEY_VERSION);
        } else {
            downloadUrl = getIntent().getStringExtra(KEY_DOWNLOAD_URL);
            md5 = getIntent().getStringExtra(KEY_MD5);
            version = getIntent().getStringExtra(KEY_VERSION);
        }

        initViews2();
        checkNetworkAndDownload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_DOWNLOAD_URL, downloadUrl);
        outState.putString(KEY_MD5, md5);
        outState.putString(KEY_VERSION, version);
    }

    /**
     * Back presses do nothing, so the screen ends only through finishUpdate, for example from the
     * cancel handling in onClick.
     */
    @Override
    public void onBackPressed() {
        // DO NOT call super
    }

    @Override
    protected void onDestroy() {
        // The interrupt makes download throw InterruptedException at its next isInterrupted check,
        // and run then returns without posting a result message.
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
        super.onDestroy();
    }

    @SuppressLint("InflateParams")
    @Override
    protected View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        return inflater.inflate(R.layout.update_html_layout, null);
    }

    private void initViews2() {
        setTitleCenterText("更新");
        setTitleLeftVisible(true);
        setTitleLeftText(R.string.cancel);

        progressBar = (ProgressBar) findViewById(R.id.pgb_update_html_download);
    }

    private void checkNetworkAndDownload() {
        // Without a network the screen closes at once without calling setResult.
        // DelayedMessageRunnable is started in both branches.
        if (NetworkUtils.isNetworkAvailable(this)) {
            downloadThread = new DownloadThread(handler, downloadUrl);
            downloadThread.start();
        } else {
            ToastView.showShort(this, R.string.http_exception_error);
            finish();
        }
        new Thread(new DelayedMessageRunnable(this)).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar's left view carries the cancel label set in initViews2. Cancelling
            // shows no toast, but it still deletes the partial download files.
            case R.id.title_left_view:
                finishUpdate(RESULT_CANCELLED);
                break;
        }
    }

    final void setProgressMax(int value) {
            progressBar.setMax(value);
    }

    final void setProgressValue(int value) {
            progressBar.setProgress(value);
    }

    /**
     * Whether saveHtmlChecksum returns true, returns false or throws, the update finishes as
     * RESULT_SUCCESS, so the new version is recorded even when the checksum is not saved.
     */
    final void onHtmlInstalled() {
        try {
            if (ChecksumUtil.saveHtmlChecksum(this)) {
                finishUpdate(RESULT_SUCCESS);
            } else {
                finishUpdate(RESULT_SUCCESS);
            }
        } catch (Exception e) {
            finishUpdate(RESULT_SUCCESS);
        }
    }

    /**
     * A missing zip makes calculateZipMd5 return null, so equals returns false and the update
     * fails. A decrypt error is caught and fails the update the same way. Only a match goes on to
     * unzipPackage.
     */
    final void verifyMd5AndInstall() {
        try {
            String calculatedMd5 = calculateZipMd5();
            String decryptedMd5 = CryptoUtils.decrypt(md5, "YOUR_MD5_KEY");
            if (decryptedMd5
                    .equals(calculatedMd5)) {
                unzipPackage();
            } else {
                finishUpdate(RESULT_FAILED);
            }
        } catch (Exception e) {
            finishUpdate(RESULT_FAILED);
        }
    }

    private void unzipPackage() {
        // The old assets folder is removed before extraction so that files absent from the new
        // package do not remain. Errors during deletion are ignored.
        File assetsDir = new File(assetsDirPath);
        try {
            deleteRecursively(assetsDir);
        } catch (Exception e) {
        }
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            InputStream is = openFileInput(ZIP_FILE_NAME);
            ZipInputStream in = new ZipInputStream(is);
            bis = new BufferedInputStream(in);
            while (true) {
                ZipEntry entry = in.getNextEntry();
                if (entry == null) {
                    break;
                }
                // Entries whose canonical path falls outside the files directory, such as ../x,
                // are skipped and never written.
                if (!isInsideDir(new File(filesDirPath), new File(filesDirPath, entry.getName()))) {
                    continue;
                }
                if (!entry.isDirectory()) { /* 如果是文件 */
                    String path = filesDirPath + File.separator + entry.getName();
                    path = path.substring(0, path.lastIndexOf(File.separator));
                    File rdir = new File(path);
                    if (!rdir.exists()) {
                        rdir.mkdirs();
                    }
                    File newFile = new File(filesDirPath, entry.getName());
                    FileOutputStream os = new FileOutputStream(newFile);
                    bos = new BufferedOutputStream(os);
                    // Copies one byte at a time until read returns -1. ZipInputStream returns -1
                    // at the end of the current entry, not at the end of the whole archive.
                    while (true) {
                        int numRead = bis.read();
                        if (numRead == -1) {
                            break;
                        }
                        bos.write(numRead);
                    }
                    bos.close();
                    os.close();
                    // Clearing bos after closing it means the finally block only closes a stream
                    // that an exception left open.
                    bos = null;
                } else { /* 如果是文件夹,根据目录创建相应文件 */
                    File newFile = new File(filesDirPath, entry.getName());
                    if (!newFile.exists()) {
                        newFile.mkdirs();
                    }
                }
            }
            bis.close();
            // Reached only when every entry was handled. Any IOException, including one thrown by
            // isInsideDir, fails the update instead.
            handler.obtainMessage(MSG_UNZIP_DONE).sendToTarget();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finishUpdate(RESULT_FAILED);
        } catch (IOException e) {
            e.printStackTrace();
            finishUpdate(RESULT_FAILED);
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. Adding the separator
     * stops a sibling folder from passing: with base /a/files, /a/files/x is inside, but
     * /a/files2/x and /a/x are not.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    /**
     * For a path that does not exist, isFile is false and list returns null, so the loop throws
     * and the catch swallows it. Failed deletes are likewise ignored.
     */
    public static void deleteRecursively(File file) {
        try {
            if (file.isFile()) {
                file.delete();
            } else {
                for (String child : file.list()) {
                    deleteRecursively(new File(file.getAbsolutePath() + File.separator + child));
                }
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    private class DownloadThread extends Thread {

        private Handler handler;

        private String url;

        public DownloadThread(Handler handler, String url) {
            this.handler = handler;
            this.url = url;
        }

        @Override
        public void run() {
            // Makes up to three attempts. A normal return breaks the loop with retry equal to the
            // number of failed attempts: success on the second attempt leaves 1 and posts
            // MSG_DOWNLOAD_DONE, while three failures leave 3 and post RESULT_FAILED. An interrupt
            // returns without posting anything.
            int retry;
            for (retry = 0; retry < 3; retry++) {
                try {
                    download(url, zipPath);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    // ignore
                    continue;
                }
                break;
            }
            Message msg = handler.obtainMessage();
            if (retry < 3) {
                msg.what = MSG_DOWNLOAD_DONE;
            } else {
                msg.what = RESULT_FAILED;
            }
            msg.sendToTarget();
        }

        public void download(String networkPath, String localPath) throws InterruptedException, IOException {

            // The .jd file collects the downloaded bytes, and the .jd.cfg file stores the
            // serialized FileStore that holds the resume state.
            FileStore file = new FileStore(localPath, networkPath);
            File cacheFile = new File(file.getName() + ".jd");
            File cacheCfgFile = new File(file.getName() + ".jd.cfg");

                RandomAccessFile randomAccessFile = null;
                InputStream inStream = null;
                // Saved state is reused only when both files exist. If either is missing, both are
                // deleted, so a lone leftover file is never resumed from.
                if (cacheFile.exists() && cacheCfgFile.exists()) {
                    file = (FileStore) FileStore.loadObject(cacheCfgFile.getAbsolutePath());
                } else {
                    cacheFile.delete();
                    cacheCfgFile.delete();
                }

                HttpURLConnection con = null;

                try {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    con = openConnection2(file);
                    if (con != null) {
                        int responseCode = con.getResponseCode();
                        // Status 200 and 206 are accepted. A missing Content-Range header means
                        // the range was not honoured, so resuming is switched off for this
                        // attempt. Redirects are not followed, so a 3xx status lands in the error
                        // branch and the attempt is retried.
                        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                            String length = con.getHeaderField("Content-Range");
                            if (length == null || length.length() == 0) {
                                AppLog.logInfo("不支持断点下载");
                                file.setEnabled(false);
                            }
                        } else {
                            AppLog.logInfo("Http请求结果错误");
                            throw new IOException("Http请求结果错误");
                        }
                    } else {
                        throw new IOException("connection failed");
                    }
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // An existing .jd file means the state is reloaded from .jd.cfg. Otherwise an
                    // empty data file is created and the first state is saved beside it.
                    if (cacheFile.exists()) {
                        file = (FileStore) FileStore.loadObject(file.getName() + ".jd.cfg");
                    } else {
                        cacheFile.createNewFile();
                        FileStore.saveObject(file, cacheCfgFile.getAbsolutePath());
                    }
                    // Posts the value openConnection2 stored with setCreateTime, which is the
                    // response's content length.
                    Message msgFile = DownloadHtmlUpdaterActivity.this.handler.obtainMessage(RESULT_CANCELLED);
                    msgFile.arg1 = (int) file.getCreateTime();
                    msgFile.sendToTarget();
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // In rwd mode each write of file content reaches storage synchronously,
                    // keeping the data file in step with the offset saved in .jd.cfg. A resumable
                    // download continues at the saved offset; any other download overwrites from
                    // byte 0.
                    randomAccessFile = new RandomAccessFile(cacheFile, "rwd");
                    if (file.isEnabled()) {
                        randomAccessFile.seek(file.getUpdateTime());
                    } else {
                        randomAccessFile.seek(0);
                    }
                    inStream = con.getInputStream();
                    byte[] buffer = new byte[1024 * 4];
                    int offset = 0;
                    // Each 4 KB read advances the offset by the bytes actually read; for example
                    // 4096, 4096 and then 1500 gives 9692, and that total is posted in arg1. The
                    // state file is rewritten after each chunk only when resuming is enabled.
                    while ((offset = inStream.read(buffer, 0, buffer.length)) != -1) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }
                        randomAccessFile.write(buffer, 0, offset);
                        file.setUpdateTime(file.getUpdateTime() + offset);
                        Message msgBar = handler.obtainMessage(RESULT_SUCCESS);
                        msgBar.arg1 = (int) file.getUpdateTime();
                        msgBar.sendToTarget();
                        if (file.isEnabled()) {
                            FileStore.saveObject(file, file.getName() + ".jd.cfg");
                        }
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }
                    }
                    // Set only after the stream ends, so an exception leaves the download marked
                    // as not cached.
                    file.setCached(true);
                } finally {
                    if (inStream != null) {
                        try {
                            inStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (IOException e) {
                        }
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                    // Thread.interrupted also clears the interrupt flag. A finished download is
                    // renamed from .jd to its final name and its state file deleted. An unfinished
                    // one with some bytes written has its offset saved for the next attempt.
                    if (!Thread.interrupted()) {
                        if (file.getCached()) {
                            AppLog.logInfo("下载成功");
                            cacheFile.renameTo(new File(file.getName()));
                            cacheCfgFile.delete();
                        } else {
                            if (file.getUpdateTime() > 0) {
                                AppLog.logInfo("下载失败，记录断点");
                                FileStore.saveObject(file, file.getName() + ".jd.cfg");
                            }
                        }
                    } else {
                        AppLog.logInfo("中断下载任务");
                    }
                }


        }

        /**
         * Sends a GET whose Range starts at the saved offset: 0 asks for the whole file, and 40960
         * asks for everything from byte 40960 on. Identity encoding keeps the received bytes equal
         * to the file's bytes, so the offsets line up. URL and I/O errors are swallowed here;
         * download then throws when con is null or its response cannot be read.
         */
        public HttpURLConnection openConnection2(FileStore file) {
            HttpURLConnection con = null;
            try {
                URL url = new URL(file.getPath());
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setConnectTimeout(CONNECT_TIMEOUT_MS);
                con.setReadTimeout(READ_TIMEOUT_MS);
                con.setInstanceFollowRedirects(false);
                con.setUseCaches(false);
                con.setRequestProperty("Accept-Encoding", "identity");
                con.setRequestProperty("RANGE", "bytes=" + file.getUpdateTime() + "-");
                con.setDoInput(true);
                con.connect();
            } catch (MalformedURLException e) {
            } catch (IOException e) {
            } finally {
                if (con != null) {
                    // Stores the response's content length in the FileStore's createTime field,
                    // which download later posts in arg1.
                    file.setCreateTime(con.getContentLength());
                }
            }

            return con;
        }
    }

    /**
     * Returns null when the zip is absent, and verifyMd5AndInstall treats that as a mismatch.
     */
    private String calculateZipMd5() {
        String ret = null;
        File zipFile = new File(zipPath);
        if (zipFile.exists()) {
            ret = ChecksumUtil.fileMd5(zipFile);
        }
        return ret;
    }

    /**
     * Only RESULT_SUCCESS records the version, and RESULT_CANCELLED shows no toast. In every case
     * the partial download files are removed before the result is set and the screen closes.
     */
    public void finishUpdate(int result) {
        if (result == RESULT_SUCCESS) {
            AppPreferences.putString(getApplicationContext(), "HTML_VERSION_CODE", version);
            ToastView.showShort(this, R.string.update_html_success);
        } else if (result == RESULT_FAILED) {
            ToastView.showShort(this, R.string.update_html_failed);
        }
        new File(zipPath + ".jd").delete();
        new File(zipPath + ".jd.cfg").delete();
        setResult(result);
        finish();
    }
}
