/*
 * checkUpdateInfo stores the url and shows the question, and its positive button calls
 * showDownloadDialog. showDownloadDialog shows a progress dialog that cannot be cancelled and
 * starts mdownApkRunnable on a new thread. That thread writes the file and decides whether it is
 * complete. It then posts to mHandler, which dismisses the dialog and calls installApk only for a
 * complete file. apkUrl, mProgress and downloadDialog are shared between the main thread and the
 * download thread, so checkUpdateInfo and showDownloadDialog must set them before the thread
 * starts.
 */
package com.jalvedex.sglxz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Asks whether to update now. Yes downloads the apk at the url into the app's storage, showing the
 * progress, and hands the complete file to the package installer; no, or a failed download, lets the
 * game go on.
 */
public class UpdateManager {
	private Context mContext;
	private String apkUrl;
	private Dialog downloadDialog;
	private ProgressBar mProgress;
	/**
	 * Bound to the main looper, so the dismissal and the installer start always run on the UI
	 * thread, even though they are posted from the download thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	public void checkUpdateInfo(String url) {
		apkUrl = url;
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("软件版本更新");
		builder.setMessage("有新的版本，是否立即下载更新？");
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				showDownloadDialog();
			}
		});
		// A null listener only closes the question, so nothing is downloaded and no state changes.
		builder.setNegativeButton("以后再说", null);
		builder.create().show();
	}

	private void showDownloadDialog() {
		View v = LayoutInflater.from(mContext).inflate(R.layout.progress, null);
		mProgress = v.findViewById(R.id.progress);
		downloadDialog = new AlertDialog.Builder(mContext).setTitle("正在下载").setView(v).setCancelable(false).create();
		downloadDialog.show();
		new Thread(mdownApkRunnable).start();
	}

	private Runnable mdownApkRunnable = new Runnable() {
		@Override
		public void run() {
			final File apkFile = new File(mContext.getExternalFilesDir(null), Uri.parse(apkUrl).getLastPathSegment());
			boolean complete = false;
			try {
				URLConnection conn = new URL(apkUrl).openConnection();
				// This is -1 when the server gives no length. The progress bar then stays still
				// and any byte count counts as complete.
				int length = conn.getContentLength();
				int count = 0;
				byte buf[] = new byte[4096];
				InputStream is = conn.getInputStream();
				FileOutputStream fos = new FileOutputStream(apkFile);
				try {
					for (int numread; (numread = is.read(buf)) > 0;) {
						fos.write(buf, 0, numread);
						count += numread;
						// 更新进度
						if (length > 0) {
							// The multiplication is done in long, because count * 100 passes the
							// int limit once count is past about 21 MB. For example, 2048 of 4096
							// bytes gives 50.
							mProgress.setProgress((int) (count * 100L / length));
						}
					}
				} finally {
					fos.close();
					is.close();
				}
				// A short body leaves complete false. An exception from connecting, reading or
				// writing skips this line entirely, so a failed download never installs.
				complete = length < 0 || count == length;
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Copied into a final local so the posted Runnable can read it.
			final boolean install = complete;
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					downloadDialog.dismiss();
					if (install) {
						installApk(apkFile);
					}
				}
			});
		}
	};

	// 交给系统的安装程序
	private void installApk(File apkFile) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// NEW_TASK lets startActivity work even when mContext is not an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
	}
}
