package com.cymenex.rootchecker.fragments;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cymenex.rootchecker.R;

/**
 * Reruns the su check on each click and sets button2 to a check mark or an x mark.
 */
final class StatusClickListener implements View.OnClickListener {
	final RootStatusFragment rootStatusFragment;
	final Button button2;
	final TextView t9;
	final TextView t10 ;
	final TextView t11 ;
	final TextView t12 ;
	StatusClickListener(RootStatusFragment rootStatusFragment,
						Button button2, TextView t9, TextView t10, TextView t11, TextView t12) {
		this.rootStatusFragment = rootStatusFragment;
		this.button2 = button2;
		this.t9 = t9;
		this.t10 = t10;
		this.t11 = t11;
		this.t12 = t12;
	}

	@Override
	public final void onClick(View v) {

		final String[] root = {"su", "-c", "ls", "/data"};
		final ShellExecutor exe = new ShellExecutor();
		// Runs on a worker thread so the click returns at once; button2 is set on the UI thread
		// when the command exits.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String output = exe.execute(root);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						int indexi = output.indexOf("app");
						int indexj = output.indexOf("anr");
						int indexk = output.indexOf("user");
						int indexl = output.indexOf("data");
						// Same four-name rule as the fragment, so both views agree on the result.
						if ((indexi < 0) && (indexj < 0) && (indexk < 0) && (indexl < 0)) {

							button2.setBackgroundResource(R.drawable.xmark);
						} else {
							button2.setBackgroundResource(R.drawable.checkmark);
						}
					}
				});
			}
		}).start();


		String model = Build.MODEL;
		String product = Build.PRODUCT;
		String manufacturer = Build.MANUFACTURER;
		String brand = Build.BRAND;
		String version = Build.DEVICE;
		String versionnum = Build.VERSION.RELEASE;


		t9.setText(version);
		t10.setText(model);
		t11.setText(manufacturer);
		t12.setText(versionnum);


	}
}
