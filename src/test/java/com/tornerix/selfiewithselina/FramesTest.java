/*
 * Robolectric tests for Frames: each test starts from a 200 by 100 yellow photo in
 * MainActivity.oneb and a fully set up Frames activity. They check what relative draws with no
 * frame chosen, that save and share write one JPEG into DCIM/Selfie Frames, that a failed write
 * only shows a toast, and that synthetic touch events move and scale iv1.
 */
package com.tornerix.selfiewithselina;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {
	Frames frames;

	@Before
	public void open() {
		// Frames reads the photo from this static field, so it has to be set before the activity
		// is built; plain yellow lets later checks tell photo pixels from frame pixels.
		MainActivity.oneb = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		MainActivity.oneb.eraseColor(Color.YELLOW);
		frames = Robolectric.buildActivity(Frames.class).setup().get();
		// Runs work posted to the main thread so layout is done and relative has a size before the
		// tests read it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	File onlySavedFile() {
		// Save and share both write here; exactly one file named Picture_ followed by digits and
		// .jpg must appear.
		File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Selfie Frames").listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().matches("Picture_\\d+\\.jpg"));
		return files[0];
	}

	@Test
	public void withNoFrameExtraShowsFrame2OverThePhoto() {
		Bitmap seen = Bitmap.createBitmap(frames.relative.getWidth(), frames.relative.getHeight(), Bitmap.Config.ARGB_8888);
		frames.relative.draw(new Canvas(seen));
		// The corner pixel must be the frame's colour and the centre the yellow photo, so the
		// frame lies over the photo.
		assertEquals(Color.rgb(56, 142, 60), seen.getPixel(1, 1));
		assertEquals(Color.YELLOW, seen.getPixel(seen.getWidth() / 2, seen.getHeight() / 2));
	}

	@Test
	public void saveWritesTheFramedViewAsJpegAndSaysWhere() throws Exception {
		frames.save.performClick();
		File saved = onlySavedFile();
		BufferedImage jpeg = ImageIO.read(saved);
		assertEquals(frames.relative.getWidth(), jpeg.getWidth());
		assertEquals(frames.relative.getHeight(), jpeg.getHeight());
		int middle = jpeg.getRGB(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
		// Yellow has high red and low blue; thresholds of 200 and 60 instead of exact values leave
		// room for JPEG loss.
		assertTrue((middle >> 16 & 0xff) > 200 && (middle & 0xff) < 60);
		// The toast is the saved_successfully text with the file's path appended.
		assertEquals(frames.getString(R.string.saved_successfully) + saved.getPath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareWritesTheJpegAndOffersItInAChooser() {
		frames.share.performClick();
		File saved = onlySavedFile();
		Intent chooser = shadowOf(frames).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(frames.getString(R.string.shareusing), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real send intent inside EXTRA_INTENT, which must point at the
		// file just written.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void aFailedWriteSaysSoAndSharesNothing() throws Exception {
		File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		dcim.mkdirs();
		// A plain file named Selfie Frames where the folder should be makes the write fail, so
		// save and share each show one failure toast and share starts no activity.
		new File(dcim, "Selfie Frames").createNewFile();
		frames.save.performClick();
		frames.share.performClick();
		assertNull(shadowOf(frames).getNextStartedActivity());
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Can't save image.", ShadowToast.getTextOfLatestToast());
	}

	// Touches go to relative, as on a screen: the frame on top lets them through to the photo.
	void touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		frames.relative.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void dragMovesThePhotoByTheFingersDistance() {
		// Down at 100,100, then two moves of 30,20 each, give a total translation of 60,40.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_MOVE, 130, 120);
		touch(MotionEvent.ACTION_MOVE, 160, 140);
		assertEquals(60, frames.iv1.getTranslationX(), 0.01);
		assertEquals(40, frames.iv1.getTranslationY(), 0.01);
	}

	@Test
	public void spreadToTwiceTheDistanceDoublesTheScale() {
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		// The pointer index 1 is shifted into the action; the fingers start 20 apart, then spread
		// to 40, so the scale goes from 1 to 2 with the angle unchanged at 0.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 120, 100);
		touch(MotionEvent.ACTION_MOVE, 100, 100, 140, 100);
		assertEquals(2, frames.iv1.getScaleX(), 0.01);
		assertEquals(2, frames.iv1.getScaleY(), 0.01);
		assertEquals(0, frames.iv1.getRotation(), 0.01);
	}
}
