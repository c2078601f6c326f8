/*
 * Robolectric tests for MainActivity, launched through the package's launch intent: each one
 * clicks a button, answers the started request with a result and checks oneb and whether
 * SelectFrame opened.
 */
package com.tornerix.selfiewithselina;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity main;
	ShadowActivity shadow;

	@Before
	public void launch() {
		// Cleared so a photo left from an earlier test can't make the asserts pass.
		MainActivity.oneb = null;
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tornerix.selfiewithselina");
		// Checks that the manifest's launcher entry is MainActivity.
		assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
		main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		shadow = shadowOf(main);
	}

	void answer(int resultCode, Intent data) {
		// Answers the request most recently started, so the request code given by the clicked
		// button is the one onActivityResult sees.
		shadow.receiveResult(shadow.getNextStartedActivity(), resultCode, data);
	}

	@Test
	public void pickedImageBecomesThePhotoAndOpensSelectFrame() throws Exception {
		main.gallery.performClick();
		// A cancel must leave oneb null and start nothing.
		answer(Activity.RESULT_CANCELED, null);
		assertNull(MainActivity.oneb);
		assertNull(shadow.getNextStartedActivity());

		main.gallery.performClick();
		// A real PNG on disk, passed as a file Uri, goes through the content resolver and the
		// decoder just like a gallery pick.
		File image = File.createTempFile("picked", ".png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		assertEquals(30, MainActivity.oneb.getWidth());
		assertEquals(20, MainActivity.oneb.getHeight());
		assertEquals(SelectFrame.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cameraPictureBecomesThePhotoAndOpensSelectFrame() {
		main.camera.performClick();
		Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		answer(Activity.RESULT_OK, new Intent().putExtra("data", picture));
		// assertSame shows the camera's bitmap is stored as it is, not decoded again.
		assertSame(picture, MainActivity.oneb);
		assertEquals(SelectFrame.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}
