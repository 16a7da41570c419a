/*
 * Shows a signature pad in landscape, lets the user clear it, and on confirm returns the drawn
 * signature as PNG bytes to the launching activity before closing. onCreate inflates the layout,
 * then looks up the views, then wires the clear and confirm listeners that act on the shared pad
 * field.
 */
package file_manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.artifex.mupdfdemo.R;

import file_manager.sigView.PaintView;

import java.io.ByteArrayOutputStream;

public class SignActivity extends Activity {
	public ImageView clearView;
	public ImageView commitView;
	public PaintView signaturePad;

	/**
	 * Lets the anonymous listeners reach the pad through the outer activity instance.
	 */
	public static PaintView getSignaturePad(SignActivity activity) {
		return activity.signaturePad;
	}

	public void initViews() {
		// Sensor landscape allows either landscape direction but never portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		clearView = (ImageView) findViewById(R.id.iv_clear);
		commitView = (ImageView) findViewById(R.id.iv_commit);
		signaturePad = (PaintView) findViewById(R.id.signature_pad);
	}

	public void initListeners() {
		setTitle("签名");
		clearView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getSignaturePad(SignActivity.this).clear();
			}
		});
		commitView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bitmap bitmap = getSignaturePad(SignActivity.this)
						.getSignatureBitmap();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// PNG is lossless, so the quality value of 100 has no effect on the bytes.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
				byte[] bytes = bos.toByteArray();
				// The signature is returned to the caller as PNG bytes under "bitmap"
				Bundle bundle = new Bundle();
				bundle.putByteArray("bitmap", bytes);

				Intent intent = new Intent();
				intent.putExtras(bundle);
				SignActivity.this.setResult(0, intent);
				SignActivity.this.finish();

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Closes without calling setResult, so the caller receives no signature bytes.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign1);
		// The fields are null until initViews runs, so it must come before initListeners.
		initViews();
		initListeners();

	}

}
