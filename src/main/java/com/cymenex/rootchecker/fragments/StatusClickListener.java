/*
 * Click handler for RootStatusFragment's button1, built with button2 and four Build label views.
 * Each click starts its own thread that runs "su -c ls /data" through ShellExecutor, then posts to
 * the main looper to set button2's background. The Build labels are rewritten right away, before
 * that result arrives. Repeated clicks start independent threads, and the last one to post sets
 * the final background.
 */
package com.cymenex.rootchecker.fragments;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cymenex.rootchecker.R;

final class StatusClickListener implements View.OnClickListener {
	final RootStatusFragment rootStatusFragment;
	final Button button2;
	final TextView deviceText;
	final TextView modelText ;
	final TextView manufacturerText ;
	final TextView releaseText ;
	StatusClickListener(RootStatusFragment rootStatusFragment,
						Button button2, TextView deviceText, TextView modelText, TextView manufacturerText, TextView releaseText) {
		this.rootStatusFragment = rootStatusFragment;
		this.button2 = button2;
		this.deviceText = deviceText;
		this.modelText = modelText;
		this.manufacturerText = manufacturerText;
		this.releaseText = releaseText;
	}

	@Override
	public final void onClick(View v) {

		// The same command and word test as RootStatusFragment's initial check.
		final String[] root = {"su", "-c", "ls", "/data"};
		// Runs on a worker thread so the click returns at once; button2 is set on the UI thread
		// when the command exits.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String output = ShellExecutor.execute(root);
				// button2 may only be changed on the main thread, hence the post to the main
				// looper.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						int appIndex = output.indexOf("app");
						int anrIndex = output.indexOf("anr");
						int userIndex = output.indexOf("user");
						int dataIndex = output.indexOf("data");
						// With none of the four words, for example the "CritERROR!!!" marker when
						// su cannot run, the X drawable is set; any match sets the check mark.
						if ((appIndex < 0) && (anrIndex < 0) && (userIndex < 0) && (dataIndex < 0)) {

							button2.setBackgroundResource(R.drawable.xmark);
						} else {
							button2.setBackgroundResource(R.drawable.checkmark);
						}
					}
				});
			}
		}).start();


		// These run on the click thread straight away, independent of the shell result.
		deviceText.setText(Build.DEVICE);
		modelText.setText(Build.MODEL);
		manufacturerText.setText(Build.MANUFACTURER);
		releaseText.setText(Build.VERSION.RELEASE);


	}
}
