/*
 * Shows a photo under a chosen frame overlay and lets the user save or share the combined image.
 * onCreate reads the frame index from the launching intent. It sets that frame drawable as the
 * background of one view and puts the photo held in MainActivity.oneb in another, both inside one
 * RelativeLayout. Save and share each render that layout through its drawing cache and write it as
 * a JPEG into a DCIM subfolder, keeping the path in the shared filename field. Share then hands
 * the file to a send chooser, and both clicks end by showing and reloading a StartApp ad.
 */
package com.tornerix.selfiewithselina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;

public class Frames extends Activity {
	ImageView iv1,ivf;
	RelativeLayout relative;
	Button save,share;
	String filename;
	static Bitmap result, btm;
	/**
	 * Index 0, 1 and 2 select frame1, frame2 and frame3; SelectFrame sends exactly these values,
	 * so an extra of 2 shows frame3.
	 */
	int frame_[]={R.drawable.frame1,R.drawable.frame2,R.drawable.frame3};
	int frame_option;
	private StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		setContentView(R.layout.frames);

		startAppAd = new StartAppAd(this); 

		// Without a frame extra the default 1 applies, which selects frame2.
		frame_option=getIntent().getIntExtra("frame", 1);
		iv1=(ImageView)findViewById(R.id.imageView1);
		ivf=(ImageView)findViewById(R.id.imageframe);
		relative=(RelativeLayout)findViewById(R.id.relative);
		save=(Button)findViewById(R.id.save);
		share=(Button)findViewById(R.id.share);
		ivf.setBackgroundResource(frame_[frame_option]);
		iv1.setImageBitmap(MainActivity.oneb);
		iv1.setOnTouchListener(new MultiTouchListener());		

		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cache must be enabled before getDrawingCache, so that the bitmap holds the
				// layout's photo and frame together as they are currently drawn.
				relative.setDrawingCacheEnabled(true);
				Bitmap b=relative.getDrawingCache();
				File sdDir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

				File pictureFileDir = new File(sdDir,"/Selfie Frames");

				// If the folder is missing and cannot be created, the click ends here with only a
				// log line: no file, no toast and no ad.
				if (!pictureFileDir.exists() && !pictureFileDir.mkdirs()) {
					Log.d("", "Can't create directory to save image.");
					pictureFileDir.mkdir();
					return;
				}

				String photoFile = "Picture_" + System.currentTimeMillis() + ".jpg";

				filename = pictureFileDir.getPath() + File.separator + photoFile;
				File pictureFile = new File(filename);
				try (FileOutputStream  fos = new FileOutputStream (pictureFile)) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					Matrix px = new Matrix();
					// An identity Matrix keeps the size and pixels, so a 720x960 capture stays
					// 720x960.
					b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), px, true);
					// Quality 85 on the 0 to 100 JPEG scale.
					b.compress(Bitmap.CompressFormat.JPEG, 85 , fos);
					fos.close();

					relative.setDrawingCacheEnabled(false);

					Toast.makeText(Frames.this.getBaseContext(), getResources().getString(R.string.saved_successfully)+filename, 1000).show();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(Frames.this.getBaseContext(), "Can't save image.", 1000).show();
				} finally {
					// Runs after both a successful write and a failed one.
					startAppAd.showAd();
					startAppAd.loadAd();
				}
			}
		});

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This does the same capture and write as save, with a toast only on failure.
				relative.setDrawingCacheEnabled(true);
				Bitmap b=relative.getDrawingCache();
				File sdDir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

				File pictureFileDir = new File(sdDir,"/Selfie Frames");

				if (!pictureFileDir.exists() && !pictureFileDir.mkdirs()) {
					Log.d("", "Can't create directory to save image.");
					pictureFileDir.mkdir();
					return;
				}

				String photoFile = "Picture_" + System.currentTimeMillis() + ".jpg";

				filename = pictureFileDir.getPath() + File.separator + photoFile;
				File pictureFile = new File(filename);
				try (FileOutputStream fos = new FileOutputStream (pictureFile)) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					Matrix px = new Matrix();
					b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), px, true);
					b.compress(Bitmap.CompressFormat.JPEG, 85 , fos);
					fos.close();
					relative.setDrawingCacheEnabled(false);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(Frames.this.getBaseContext(), "Can't save image.", 1000).show();
					// Returning here skips both the share chooser and the ad.
					return;
				}

				// This runs only when the write succeeded.
				Uri uri = Uri.fromFile(new File(filename));
				Intent shareIntent =new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("image/*");
				// The written file goes out as a file URI in EXTRA_STREAM, and the chooser title
				// comes from the shareusing string.
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.shareusing)));

				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});
	}
}
