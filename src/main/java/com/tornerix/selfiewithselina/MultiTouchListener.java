/*
 * Turns touches on a view into changes of its translation, scale and rotation, each event
 * adjusting the view relative to the finger positions kept from the event before. One finger moves
 * the view by how far it travels; two fingers scale it by the ratio of their new and old spacing
 * and turn it by the change in the angle of the line between them. Positions are mapped into
 * parent coordinates so that moving the view under the finger doesn't feed back into the next
 * delta.
 */
package com.tornerix.selfiewithselina;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view by one finger's drag, and scales and turns it by two fingers.
 */
public class MultiTouchListener implements View.OnTouchListener {
	/**
	 * Kept between events: lastX and lastY are set on the first finger's down, and lastDist and
	 * lastAngle only when a second finger lands.
	 */
	float lastX,lastY,lastDist,lastAngle;

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			float[] p=point(v, e, 0);
			lastX=p[0];
			lastY=p[1];
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastDist=distance(v, e);
			lastAngle=angle(v, e);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays becomes the drag's start, so the photo doesn't jump.
			p=point(v, e, e.getActionIndex()==0 ? 1 : 0);
			lastX=p[0];
			lastY=p[1];
			break;
		case MotionEvent.ACTION_MOVE:
			if (e.getPointerCount()>1) {
				float d=distance(v, e), a=angle(v, e);
				// Fingers 20 apart that spread to 40 give a factor of 40/20 = 2, applied to both
				// axes so the proportions stay.
				v.setScaleX(v.getScaleX()*d/lastDist);
				v.setScaleY(v.getScaleY()*d/lastDist);
				// Adds only the change in angle since the last event, so turning the line between
				// the fingers by 15 degrees turns the view by 15.
				v.setRotation(v.getRotation()+a-lastAngle);
				lastDist=d;
				lastAngle=a;
			} else {
				p=point(v, e, 0);
				v.setTranslationX(v.getTranslationX()+p[0]-lastX);
				v.setTranslationY(v.getTranslationY()+p[1]-lastY);
				lastX=p[0];
				lastY=p[1];
			}
			break;
		}
		// Returning true claims the whole gesture, so the view keeps receiving the MOVE and UP
		// events that follow the DOWN.
		return true;
	}

	// A finger's place in the parent's coordinates, which the view's own moves don't change.
	float[] point(View v, MotionEvent e, int i) {
		float[] p={e.getX(i),e.getY(i)};
		v.getMatrix().mapPoints(p);
		return p;
	}

	float distance(View v, MotionEvent e) {
		// Only pointers 0 and 1 count; a third finger changes neither scale nor rotation.
		float[] a=point(v, e, 0), b=point(v, e, 1);
		return (float)Math.hypot(b[0]-a[0], b[1]-a[1]);
	}

	float angle(View v, MotionEvent e) {
		float[] a=point(v, e, 0), b=point(v, e, 1);
		return (float)Math.toDegrees(Math.atan2(b[1]-a[1], b[0]-a[0]));
	}
}
