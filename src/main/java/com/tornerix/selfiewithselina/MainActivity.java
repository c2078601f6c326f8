/*
 * Lets the user take a camera picture (request code 1) or pick an image (request code 2), and in
 * onActivityResult turns the answer into a Bitmap, stores it in the static oneb and starts
 * SelectFrame. A cancel, a missing result or a failed decode returns early, so oneb keeps its old
 * value and no screen opens.
 */
package com.tornerix.selfiewithselina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: gets a photo from the camera or the gallery into oneb, then opens SelectFrame.
 */
public class MainActivity extends Activity {
	Button camera,gallery;
	/**
	 * Static so later screens can read the photo without passing it in an Intent; FramesTest fills
	 * it before building Frames.
	 */
	static Bitmap oneb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		camera=(Button)findViewById(R.id.camera);
		gallery=(Button)findViewById(R.id.gallery);
		camera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request code 1 is how onActivityResult tells a camera answer from a gallery
				// pick.
				startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
			}
		});
		gallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(Intent.ACTION_GET_CONTENT);
				i.setType("image/*");
				startActivityForResult(i, 2);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode!=RESULT_OK || data==null)
			return;
		Bitmap b=null;
		try {
			// The camera hands back a small picture in "data"; a pick hands back the image's Uri.
			b=requestCode==1 ? (Bitmap)data.getParcelableExtra("data")
					: BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
		} catch (Exception e) {
			// A failed decode or stream open leaves b null, which the next check treats like a
			// cancel.
			e.printStackTrace();
		}
		if (b==null)
			return;
		oneb=b;
		startActivity(new Intent(MainActivity.this,SelectFrame.class));
	}
}
