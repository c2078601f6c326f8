/*
 * Checks that the third frame button opens Frames with the frame index in the "frame" extra.
 */
package com.tornerix.selfiewithselina;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectFrameTest {
	@Test
	public void frame3OpensFramesWithIndex2() {
		SelectFrame select = Robolectric.setupActivity(SelectFrame.class);
		select.fr3.performClick();
		Intent started = shadowOf(select).getNextStartedActivity();
		assertEquals(Frames.class.getName(), started.getComponent().getClassName());
		// The third button maps to index 2, so indexes count from 0.
		assertEquals(2, started.getIntExtra("frame", -1));
	}
}
