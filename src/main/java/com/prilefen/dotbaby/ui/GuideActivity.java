/*
 * Shows a three-page image guide in a ViewPager with one indicator dot per page. Meanwhile, an
 * AsyncTask unpacks the assets.zip bundled in the APK's assets into the app's files directory.
 * onCreate builds the pages before the dots, because createDots reads imageViews, and then starts
 * UnzipTask and clears the image cache directory. Leaving the guide, either with the go button on
 * the last page or by swiping past that page, goes through enterMainActivity. That method records
 * the installed version code and the guide flag before opening MainActivity.
 */
package com.prilefen.dotbaby.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.BannerAdapter;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.util.ChecksumUtil;
import com.prilefen.dotbaby.util.FileUtil;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class GuideActivity extends AbsBaseActivity implements View.OnClickListener {
	private ViewPager viewPager;

	private ViewGroup dotContainer;

	private TextView goButton;

	private List<ImageView> imageViews;

	private ImageView[] dotViews;

	/**
	 * Set to false when a drag starts and to true once the pager settles, so the idle handler can
	 * tell a swipe that changed page from one that had nowhere to go.
	 */
	private boolean scrollSettled;

	private AppContext appContext;

	private String filesDirPath;

	CustomAlertDialog.AlertListener alertListener2 = new GuideAlertListener(GuideActivity.this);

	private int[] guideImageResIds = new int[] {
		R.drawable.guide_one_img,
		R.drawable.guide_two_img,
		R.drawable.guide_three_img
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);

		appContext = (AppContext) getApplication();
		filesDirPath = appContext.getFilesDir().getAbsolutePath();
		viewPager = (ViewPager) findViewById(R.id.guide_img_vp);
		dotContainer = (ViewGroup) findViewById(R.id.guide_dot_vg);
		goButton = (TextView) findViewById(R.id.guide_go_btn);
		goButton.setOnClickListener(this);
		goButton.setVisibility(View.GONE);
		// 插入图片
		imageViews = createGuideImages(guideImageResIds);
		// Must come after imageViews is assigned, because createDots iterates over that field.
		dotViews = createDots(imageViews.size());
		BannerAdapter bannerAdapter = new BannerAdapter(imageViews);
		viewPager.setAdapter(bannerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());

		// 解压资源包
		try {
			// If the bundled zip cannot be opened, UnzipTask never runs, so neither the checksum
			// nor HTML_VERSION_CODE is written.
			InputStream is = getAssets().open("assets.zip");
			UnzipTask t = new UnzipTask();
			t.execute(is);
		} catch (IOException e1) {
			// ignore
		}

		// Runs on the UI thread while UnzipTask may still be working in the background.
		FileUtil.deleteRecursively(new File(AppPreferences.IMAGE_CACHE_DIR));

	}

	class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int pos) {
			switch (pos) {
			case ViewPager.SCROLL_STATE_DRAGGING:
				scrollSettled = false;
				break;
			case ViewPager.SCROLL_STATE_SETTLING:
				scrollSettled = true;
				break;
			case ViewPager.SCROLL_STATE_IDLE:
				if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !scrollSettled) {
					enterMainActivity();
				}
				scrollSettled = true;
				break;
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			// The go button appears only on the last page, and exactly one dot, the one at
			// position, is highlighted.
			if (position == imageViews.size() - 1) {
				goButton.setVisibility(View.VISIBLE);
			} else {
				goButton.setVisibility(View.GONE);
			}
			for (int i = 0; i < dotViews.length; i++) {
				if (position == i) {
					dotViews[i].setBackgroundResource(R.drawable.guide_pointed);
				} else {
					dotViews[i].setBackgroundResource(R.drawable.guide_point);
				}
			}
		}

	}

	private List<ImageView> createGuideImages(int[] resIds) {
		List<ImageView> list = new ArrayList<ImageView>();
		for (int i = 0; i < resIds.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setBackgroundResource(resIds[i]);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			list.add(imageView);
		}
		return list;
	}

	private ImageView[] createDots(int count) {
		ImageView[] dotViews = new ImageView[count];
		// Loops over imageViews.size(), not count, so imageViews must already be set; count only
		// sizes the array. The first dot starts highlighted to match page 0, and each dot gets a
		// 10-pixel right margin.
		for (int i = 0; i < imageViews.size(); i++) {
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			mParams.setMargins(0, 0, 10, 0);
			imageView.setLayoutParams(mParams);
			dotViews[i] = imageView;
			if (i == 0) {
				dotViews[i].setBackgroundResource(R.drawable.guide_pointed);
			} else {
				dotViews[i].setBackgroundResource(R.drawable.guide_point);

			}
			dotContainer.addView(dotViews[i]);
		}
		return dotViews;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.guide_go_btn:
			enterMainActivity();
			break;
		default:
			break;
		}
	}

	private void enterMainActivity() {
		// Stores the current versionCode and clears GUIDE_TAG before starting MainActivity with
		// SHOWGESTURE set. It then finishes, so pressing back does not return to the guide.
		AppPreferences.putInt(this, "VERSION_CODE", ((AppContext) getApplication()).getPackageInfo().versionCode);
		AppPreferences.putBoolean(this, "GUIDE_TAG", false);
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("SHOWGESTURE", true);
		startActivity(intent);
		finish();
	}

	/**
	 * Extracts into the files directory the same way as unzipPackage in
	 * DownloadHtmlUpdaterActivity, but it does not clear the assets folder first and does not
	 * report failure; errors are only printed. The caller's stream is closed through bis.
	 */
	private void unzipAssets(InputStream is) {
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			ZipInputStream in = new ZipInputStream(is);
			bis = new BufferedInputStream(in);
			while (true) {
				ZipEntry entry = in.getNextEntry();
				if (entry == null) {
					break;
				}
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
					while (true) {
						int numRead = bis.read();
						if (numRead == -1) {
							break;
						}
						bos.write(numRead);
					}
					bos.close();
					os.close();
					bos = null;
				} else { /* 如果是文件夹,根据目录创建相应文件 */
					File newFile = new File(filesDirPath, entry.getName());
					if (!newFile.exists()) {
						newFile.mkdirs();
					}
				}
			}
			bis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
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
	 * The same canonical-path check as in DownloadHtmlUpdaterActivity: entries that resolve
	 * outside filesDirPath are skipped.
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		String target = file.getCanonicalPath();
		return target.equals(base) || target.startsWith(base + File.separator);
	}

	private class UnzipTask extends AsyncTask<InputStream, Void, Void> {

		@Override
		protected Void doInBackground(InputStream... params) {
			InputStream is = params[0];
			unzipAssets(is);
			ChecksumUtil.saveHtmlChecksum(GuideActivity.this);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread only after doInBackground returns, so the fixed version string
			// is stored after extraction, even if extraction stopped part way.
			AppPreferences.putString(getApplicationContext(), "HTML_VERSION_CODE", "95");
		}
	}
}
