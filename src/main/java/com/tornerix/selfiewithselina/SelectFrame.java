/*
 * Lets the user pick one of three frames, with each button opening Frames with a frame extra of 0,
 * 1 or 2 that Frames uses as an index into its frame drawables.
 */
package com.tornerix.selfiewithselina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.StartAppSDK;

public class SelectFrame extends Activity {
	Button fr1,fr2,fr3;
	/**
	 * Holds the last chosen index only long enough to put it in the intent.
	 */
	int frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		setContentView(R.layout.select_frame);

		fr1=(Button)findViewById(R.id.frame1);
		fr2=(Button)findViewById(R.id.frame2);
		fr3=(Button)findViewById(R.id.frame3);
		fr1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 0 picks the first entry of Frames.frame_, the frame1 drawable.
				frame=0;
				Intent i=new Intent(SelectFrame.this,Frames.class);
				i.putExtra("frame", frame);
				startActivity(i);
			}
		});
		fr2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				frame=1;
				Intent i=new Intent(SelectFrame.this,Frames.class);
				i.putExtra("frame", frame);
				startActivity(i);
			}
		});
		fr3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				frame=2;
				Intent i=new Intent(SelectFrame.this,Frames.class);
				i.putExtra("frame", frame);
				startActivity(i);
			}
		});



	}
}
