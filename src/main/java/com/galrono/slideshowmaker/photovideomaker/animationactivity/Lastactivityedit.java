/*
 * Shows a full-screen exit screen with yes and no buttons and, when the device reports a connected
 * network, a three-column grid of promoted apps. The grid's names, images and links come from
 * static lists on Home_activity. Yes, or a second Back press within two seconds, sends message 111
 * to Home_activity's static handler and finishes when that handler exists; No just finishes. The
 * adapter and holders read the same index from adNames, adAppNames and adUrls, so those lists must
 * match in length and order.
 */
package com.galrono.slideshowmaker.photovideomaker.animationactivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.ScreenInfo;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.Home_activity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class Lastactivityedit extends Activity implements View.OnClickListener {
	TextView yesButton, noButton;
	CardView adCard;
	// exit on double-click
	boolean exitPending = false;
	String categoryKey = "category";
	String categoryIdKey = "categoryid";
	int pageLimit = 11;

	/**
	 * The first press sets exitPending and shows a toast, and a runnable clears the flag 2000 ms
	 * later, so only a second press inside that window exits. The exit path calls
	 * super.onBackPressed after returnToHome, so the activity closes even when
	 * Home_activity.handler is null.
	 */
	@Override
	public void onBackPressed() {
		if (exitPending) {
			returnToHome();
			super.onBackPressed();
		} else {
			exitPending = true;
			Toast.makeText(this, "Please click BACK again to exit",
					Toast.LENGTH_SHORT).show();
			(new Handler()).postDelayed(new Runnable() {
				@Override
				public void run() {
					exitPending = false;
				}
			}, 2000);
		}
	}

	/**
	 * Posts message 111 and finishes only when Home_activity.handler is set; with no handler
	 * nothing happens here, so the Yes button then leaves this screen open.
	 */
	private void returnToHome() {
		if (Home_activity.handler != null) {
			Message message = new Message();
			message.what = 111;
			Home_activity.handler.sendMessage(message);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, so the title bar is dropped ahead
		// of inflating lastactivitye.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lastactivitye);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// AdsViewHolder sizes its card and thumbnail from these statics, so they must be set
		// before the adapter creates any holder.
		ScreenInfo.screenWidth = displaymetrics.widthPixels;
		ScreenInfo.screenHeight = displaymetrics.heightPixels;
		yesButton = (TextView) findViewById(R.id.yes);
		noButton = (TextView) findViewById(R.id.no);

		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		adCard = (CardView) findViewById(R.id.card_view_ads_item_trending);

		// creating grid layout programatically
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		boolean isNet = false;
		// getActiveNetworkInfo returns null when no network is active; that case and a
		// disconnected one skip the grid, leaving the recycler with no adapter.
		if (netInfo != null && netInfo.isConnected()) {
			isNet = true;
		}
		if (isNet) {
			RecyclerView mRecyclerViewTrending;
			AdsGridAdapter ad;
			RecyclerView.LayoutManager mLayoutManagerTrending;
			mLayoutManagerTrending = new GridLayoutManager(Lastactivityedit.this,
					3);
			mRecyclerViewTrending = (RecyclerView) findViewById(R.id.recyler_grid_ads);
			mRecyclerViewTrending.setHasFixedSize(true);
			mRecyclerViewTrending.setLayoutManager(mLayoutManagerTrending);
			// adNames is passed as imageUrls, so its size is the item count, while labels and
			// links are read from adAppNames and adUrls at the same index.
			ad = new AdsGridAdapter(Lastactivityedit.this,
					Home_activity.adNames);
			mRecyclerViewTrending.setAdapter(ad);
		}

	}

	public final class AdsViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		ImageView thumbnail;
		TextView appName;
		CardView cardView;

		public AdsViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			thumbnail = (ImageView) itemView
					.findViewById(R.id.android_gridview_image_ads);
			appName = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
			cardView = (CardView) itemView.findViewById(R.id.card_view_ads_item);
			// Sizes are fractions of screen width. With 1080 px the card is (int)(1080/3.5) = 308
			// px wide and 1080/4 = 270 px tall, and the thumbnail is 1080/6 = 180 px square. The
			// casts require the card's parent in gridd_item_ads to be a FrameLayout and the
			// thumbnail's parent to be a LinearLayout.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
			params.width = (int) (ScreenInfo.screenWidth / 3.5);
			params.height = (ScreenInfo.screenWidth / (4));
			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) thumbnail
					.getLayoutParams();
			params2.width = (ScreenInfo.screenWidth / (6));
			params2.height = (ScreenInfo.screenWidth / (6));
		}

		@Override
		public void onClick(View v) {
			// The adapter position indexes adUrls, the same index onBindViewHolder used for this
			// row's name and image.
			int position = getAdapterPosition();
			String url = Home_activity.adUrls.get(position);
			Uri uri = Uri.parse(String.valueOf(url));
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// These flags open the target in its own document task and keep no history entry. If
			// no activity accepts the intent, the catch retries the same URI as a plain
			// ACTION_VIEW intent; when none accepts that either, the tap does nothing.
			myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try {
				startActivity(myAppLinkToMarket);
			} catch (ActivityNotFoundException e) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(String.valueOf(url))));
				} catch (ActivityNotFoundException e2) {
					e2.printStackTrace();
				}

			}

		}

	}

	public final class AdsGridAdapter extends
			RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private Context context;
		ArrayList<String> imageUrls = new ArrayList<String>();

		public AdsGridAdapter(Context context, ArrayList<String> imageUrls) {

			this.context = context;
			this.imageUrls = imageUrls;

		}

		@Override
		public int getItemCount() {
			return imageUrls.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {

			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.gridd_item_ads, null);
			AdsViewHolder vh = new AdsViewHolder(v);
			return vh;

		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
			AdsViewHolder holder = (AdsViewHolder) viewHolder;
			// The label comes from adAppNames, and the image URL is adImageBaseUrl plus the
			// adNames entry. Any exception from the image call is printed, and the row keeps its
			// label.
			holder.appName.setText(Home_activity.adAppNames.get(i));

			try {
				ImageLoader.getInstance().displayImage(
						Home_activity.adImageBaseUrl + Home_activity.adNames.get(i),
						holder.thumbnail, Home_activity.displayOptions,
						new SimpleImageLoadingListener() {
						});
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onClick(View v) {
		// Yes goes through returnToHome, which finishes only when Home_activity.handler exists; No
		// finishes unconditionally.
		if (v == yesButton) {
			returnToHome();
		}
		if (v == noButton)
			this.finish();
	}
}
