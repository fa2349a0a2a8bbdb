/*
 * Shows a full-screen exit page with yes and close buttons and a grid of other apps read from a
 * web service. Each onResume builds the list URL from BaseActivity values and, if a network is up,
 * runs LoadAppsTask, whose background thread calls fetchApps to post this app's package name and
 * parse the JSON reply into apps, then copies apps into shuffledApps in random order. The task
 * then sends message 0 through the shared handler, or 99 if an exception escapes. populateGrid
 * binds a list to the grid through ExitLinkAdapter, which draws each app's icon, name and
 * alternating colors.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.listeners.AppListItemClickListener;
import app.listeners.ExitAlertDismissListener;
import app.listeners.ExitMessageHandler;
import app.listeners.ExitToMenuClickListener;
import app.listeners.ExitYesClickListener;
import app.util.BaseActivity;
import app.util.RouteItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.media.indian.railway.enquiry.online.R;

@SuppressLint("NewApi")
public class Activity_Exit extends Activity 
{

	public Handler handler = new ExitMessageHandler(this);
	public GridView gridView;
	/**
	 * One holder shared by the whole activity; getView overwrites it on every call before using
	 * it.
	 */
	public ViewHolder viewHolder ;
	public Context activityContext;
	public String responseBody;
	/**
	 * Apps parsed from the reply in server order, minus this app; written on the background thread
	 * and cleared by onResume.
	 */
	public ArrayList<RouteItem> apps = new ArrayList<RouteItem>();
	public ArrayList<RouteItem> shuffledApps  = new ArrayList<RouteItem>();

	public ArrayList<Integer> randomIndexes;
	public String appListUrl ;
	public String packageName;
	public ImageView yes,no;




	static class ViewHolder
	{
		public ImageView icon ;
		public TextView name ;
		public CardView card;

		public ViewHolder() {}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The feature request must come before setContentView, which Android otherwise rejects
		// with an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_link_layout);
		activityContext = this;

		yes = findViewById(R.id.yes);
		no = findViewById(R.id.close);
		yes.setOnClickListener(new ExitYesClickListener(this));
		no.setOnClickListener(new ExitToMenuClickListener(this));

	}

	private class LoadAppsTask extends AsyncTask<Void, Void, Void> 
	{
		@Override
		public void onPreExecute() 
		{
			super.onPreExecute();
		}
		@Override
		public Void doInBackground(Void... params) 
		{
			try 
			{
				// Blocking network call; fetchApps catches its own request, JSON and IO errors, so
				// a bad reply still ends with message 0.
				fetchApps(Activity_Exit.this);
				if(apps.size()>0)
				{
					Random rnd = new Random();
					
					shuffledApps = new ArrayList<RouteItem>(apps.size());
					randomIndexes = new ArrayList<Integer>(apps.size());
					
					// Take every app exactly once, in random order
					for (int index = 0; index < apps.size(); ) {
						
						// A draw already in randomIndexes is thrown away without advancing index;
						// with 3 apps, draws 2, 2, 0, 1 give apps[2], apps[0], apps[1], the
						// repeated 2 costing one extra draw.
						int randomNumber = rnd.nextInt(apps.size());
						
						if(randomIndexes.contains(randomNumber))
						{
							if(randomIndexes.contains(randomNumber))
							{
								continue;
							}
						}
						else
						{	
							randomIndexes.add(randomNumber);
							RouteItem randomnumberelement = (RouteItem)apps.get(randomNumber);
							shuffledApps.add(randomnumberelement);
						}
							index++;
							
					}
				}

				getHandler(Activity_Exit.this).sendMessage(getHandler(Activity_Exit.this).obtainMessage(0));
			} 
			catch (Exception e) 
			{
				getHandler(Activity_Exit.this).sendMessage(getHandler(Activity_Exit.this).obtainMessage(99));
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result)
		{
			super.onPostExecute(result);
		} 
	}

	/**
	 * Runs on the calling thread and blocks until the reply is read, appending parsed entries to
	 * exit.apps.
	 */
	public static void fetchApps(Activity_Exit exit)
	{
		if(!(exit.appListUrl.equals(""))) 
		{
			DefaultHttpClient httpClient = new DefaultHttpClient();
			// Lifts StrictMode limits for the calling thread, so network access there is not
			// flagged even on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy); 
			HttpPost httpPost = new HttpPost(exit.appListUrl);

			try
			{
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

				// The only form field is packagename, set to this app's package name.
				nameValuePairs.add(new BasicNameValuePair("packagename", exit.activityContext.getPackageName()));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Making HTTP Request
				try
				{
					HttpResponse response = httpClient.execute(httpPost);

					exit.responseBody = EntityUtils.toString(response.getEntity());
				}
				catch(Exception e) 
				{
					// A failed request adds no apps; an earlier answer is not parsed again.
					e.toString();
					return;
				}

				// The reply must be an object with a data array; otherwise JSONException jumps to
				// the catch below and no app is added.
				JSONObject jsonObj = new JSONObject(exit.responseBody);
				JSONArray jsonArr = jsonObj.getJSONArray("data");

				for (int i = 0; i < jsonArr.length(); i++) {
					// Each entry needs AppName, PkgName and AppIcon; a missing one throws and ends
					// the loop, keeping the apps already added.
					JSONObject z = jsonArr.getJSONObject(i);
					String getAppName = z.getString("AppName");
					String pkgName = z.getString("PkgName");
					String getAppIcon = z.getString("AppIcon");

					exit.packageName = exit.getApplicationContext().getPackageName()
							.trim();

					// An entry whose PkgName equals this app's package name is skipped, so the
					// grid does not list this app.
					if (!pkgName.equals(exit.packageName)) {

						RouteItem app = new RouteItem();
						app.title = getAppName;
						app.subtitle = pkgName;
						// code holds the icon address that ExitLinkAdapter later hands to Glide;
						// subtitle keeps the package name.
						app.code = getAppIcon;

						exit.apps.add(app);

						// Called after every added entry with the whole list, not once after the
						// loop.
						RouteItem.prepareList(exit.apps);
					}

				}

			} catch (JSONException e1) {
				e1.toString();
			} catch (IOException e1) {
				e1.toString();
			}
		}
	}

	public static void refreshGrid(Activity_Exit ce , ArrayList app1)
	{
		ce.populateGrid(app1);
	}

	public static Handler getHandler(Activity_Exit ce)
	{
		return ce.handler;
	}

	public final void populateGrid(ArrayList<RouteItem> app1) 
	{
		// This holds for any list, so an empty list still gets an adapter and shows an empty grid.
		if (app1.size() >= 0) 
		{
			gridView = findViewById(R.id.gridView_exit);
			ExitLinkAdapter lsa = new ExitLinkAdapter(this,R.layout.exit_link_listitem, app1);
			gridView.setAdapter(lsa);
			gridView.setOnItemClickListener(new AppListItemClickListener(
					this, app1));
		}

	}

	private class ExitLinkAdapter extends ArrayAdapter<RouteItem> 
	{
		public ArrayList<RouteItem> items = new ArrayList<RouteItem>();
		public Context context;
		public int layoutResId;

		public ExitLinkAdapter(Context context, int layoutResourceId, ArrayList<RouteItem> items)
		{
			super(context, layoutResourceId, items);
			this.layoutResId = layoutResourceId;
			this.context = context;
			this.items = items;
		}

		@Override
		public View getView(final int position, View convertView,ViewGroup parent) 
		{
			if (convertView == null)
			{
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();
				convertView = inflater.inflate(layoutResId, parent, false);
				
				viewHolder = new ViewHolder();
				
				viewHolder.icon = (ImageView) convertView .findViewById(R.id.exit_page_appicon);
				viewHolder.name = (TextView) convertView .findViewById(R.id.exit_page_appname);
				viewHolder.card = convertView.findViewById(R.id.exit_card_view1);
				
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();	
			}
			
			
			// Shrinks the icon to 90 percent around its center over 600 ms and back again without
			// end, so each full pulse takes 1200 ms.
			Animation scaleX = new ScaleAnimation(1f,0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			viewHolder.icon.startAnimation(scaleX);
			scaleX.setDuration(600);
			scaleX.setInterpolator(new LinearInterpolator());
			scaleX.setRepeatCount(Animation.INFINITE);
			scaleX.setRepeatMode(Animation.REVERSE);
			final RouteItem entry = items.get(position);
			Context mCon = getApplicationContext();
			
			Glide.with(mCon).load(entry.code).into(viewHolder.icon);
			viewHolder.name.setText(entry.title);
			viewHolder.name.setTextSize(18);
			// Even positions 0, 2, 4 get the yes color; odd positions get the no color and its
			// text color.
			int menuNo = (position % 2);
			if(menuNo == 0)
			{
				viewHolder.card.setCardBackgroundColor(getResources().getColor(R.color.exit_yes_color));
				// The layout's white text, which a recycled odd row has changed.
				viewHolder.name.setTextColor(Color.WHITE);
			}
			else if(menuNo == 1)
			{
				viewHolder.card.setCardBackgroundColor(getResources().getColor(R.color.exit_no_color));
				viewHolder.name.setTextColor(getResources().getColor(R.color.exit_no_txt_color));
			}
			return convertView;
		}
	}

	/**
	 * True only when there is an active network that reports connected and available; no active
	 * network gives false.
	 */
	public boolean isNetworkAvailable()
	{
		final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		final android.net.NetworkInfo wifi = connMgr.getActiveNetworkInfo();

		if (wifi != null && wifi.isConnectedOrConnecting()
				&& connMgr.getActiveNetworkInfo().isAvailable()	&& connMgr.getActiveNetworkInfo().isConnected()) 
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	/**
	 * Non-cancelable, so back and outside taps do not close it; only the OK button, handled by
	 * ExitAlertDismissListener, does.
	 */
	public void showAlert(String msg)
	{
		final AlertDialog alertDialog = new AlertDialog.Builder(this)
		.create();
		alertDialog.setTitle("Alert !");
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new ExitAlertDismissListener(this,alertDialog));
		alertDialog.show();
	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// After the normal back handling the task goes to the background and the process is
		// killed, so back ends the whole app.
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finish();
	}
	


	@Override
	public void onResume() 
	{
		super.onResume();
		appListUrl = BaseActivity.urlPrefix + "." + BaseActivity.domainName + ".in/" +  BaseActivity.brandName + "/" + BaseActivity.exitExtraKey+ "/" + BaseActivity.exitScriptName;
		if (isNetworkAvailable()) 
		{
			// Empties both lists before a reload so a second resume does not append a second copy
			// of every app to apps.
			if(apps.size()!= 0 && shuffledApps.size() != 0)
			{
				apps.clear();
				shuffledApps.clear();
			}
			
			// A new task object each time, since an AsyncTask can run only once.
			new LoadAppsTask().execute();
		} 
		else 
		{
			showAlert("Please Connect Internet !!!!");
		}
	}
}
