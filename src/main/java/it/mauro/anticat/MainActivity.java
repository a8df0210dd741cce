package it.mauro.anticat;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Timer;

/**
 * Plays one looping sound per button and requests a new interstitial ad on every press.
 */
public class MainActivity extends Activity implements InterstitialAdListener {
	MediaPlayer mp = null;

	String hello = "Hello!";
	String goodbye = "GoodBye!";
	String ciao = "Ciao!";
	String ciao1 = "Ciao1!";
	String ciao2 = "Ciao2!";
	String ciao3 = "Ciao3!";
	String ciao4 = "Ciao4!";
	String ciao5 = "Ciao5!";
	String ciao6 = "Ciao6!";
	String ciao7 = "Ciao7!";
	String ciao8 = "Ciao8!";
	String ciao11 = "Ciao11!";
	String ciao12 = "Ciao12!";

	Handler updateHandler = new Handler();

	private Timer myTimer;
	private int click2 = 0;
	private int click = 23;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		final Button buttonCiao1 = findViewById(R.id.Ciao1);
		buttonCiao1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadInterstitialAd();
				MainActivity.this.managerOfSound(ciao1);
			}
		});

		final Button buttonCiao11 = findViewById(R.id.Ciao11);
		buttonCiao11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadInterstitialAd();
				MainActivity.this.managerOfSound(ciao11);
			}
		});

		final Button buttonCiao3 = findViewById(R.id.Ciao3);
		buttonCiao3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadInterstitialAd();
				MainActivity.this.managerOfSound(ciao3);
			}
		});

		final Button buttonCiao2 = findViewById(R.id.Ciao2);
		buttonCiao2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadInterstitialAd();
				MainActivity.this.managerOfSound(ciao2);
			}
		});
	}

	protected void managerOfSound(String theText) {
		// The previous player is released first, so only one sound plays at a time and each press
		// replaces the current loop.
		if(mp != null){
			mp.reset();
			mp.release();		
		}
		// Comparison is by reference, so only the exact field a button passes matches; any other
		// string, even with equal text, plays the what sound.
		if(theText == ciao1){
			mp = MediaPlayer.create(this, R.raw.gatto9);
		} else if(theText == ciao2){
			mp = MediaPlayer.create(this, R.raw.gatto8);
		} else if(theText == ciao3){
			mp = MediaPlayer.create(this, R.raw.gatto3);
		} else if(theText == ciao11){ 
			mp = MediaPlayer.create(this, R.raw.gatto11);
		} else {
			mp = MediaPlayer.create(this, R.raw.what);
		}
		// Looping is set after start, so the sound repeats until another press replaces it;
		// it pauses while the screen is left and goes on when it returns.
		mp.start();
		//If you want to play MP3 infinite.
		mp.setLooping(true); 
	}

	private void timerok() {
		loadInterstitialAd();
	}

	@Override
	public void onBackPressed() {
		// Ends the whole process instead of finishing the activity.
		System.exit(0);
	}

	@Override
	public void onPause() {
		super.onPause();
		if(mp != null){
			mp.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(mp != null){
			mp.start();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mp != null){
			mp.release();
		}
	}

	/**
	 * Load an interstitial ad
	 */
	private void loadInterstitialAd() {

		// Instantiate an InterstitialAd object
		interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
		// Set a listener to get notified on changes or when the user interact
		// with the ad
		interstitialAd.setAdListener(this);

		// Call loadAd to make the ad request. The ad will be loaded in the
		// background.
		interstitialAd.loadAd();
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ad was loaded, show it!
		((InterstitialAd) ad).show();
	}

	@Override
	public void onError(Ad ad, AdError error) {
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}
}
