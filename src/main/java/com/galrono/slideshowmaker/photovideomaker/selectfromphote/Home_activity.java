/*
 * Serves as the app's home screen. Each of six buttons checks the storage permission, sets
 * AppBootstrap.mode and opens a tool screen. onCreate also prepares storage folders, records the
 * screen size and, when online, fetches a JSON list of promoted apps. parseProducts filters that
 * list, splits it by icontype and sorts both parts by uid, then hands the first part to
 * showAdGrid, which fills the parallel static lists that AdsAdapter and AdsViewHolder read by
 * position. The static handler lets other screens close this activity, and the back key either
 * opens Lastactivityedit or, when offline, shows an exit dialog.
 */
package com.galrono.slideshowmaker.photovideomaker.selectfromphote;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.support.v7.app.c;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galrono.slideshowmaker.photovideomaker.AppBootstrap;
import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.animationactivity.Lastactivityedit;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.AUDIOCUTCutterFragment;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.RESULTFOFragment;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.VIDEOCUTTER;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.VIDTOADIOudioFragment;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.activities.IMGEPICKERCITIVY;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.AdDisplayHelper;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.PermissionUtils;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;
import com.galrono.slideshowmaker.photovideomaker.settingsofapp.SettingActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_activity extends c {

    public static int selectedMode = 1;

    /**
     * Set in onCreate; any holder of it can send message 111 to finish this activity.
     */
    public static Handler handler;
    /**
     * Both permissions are checked together, so a partial grant still counts as missing in
     * checkStoragePermission and requestStoragePermission.
     */
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    LinearLayout videoTrimButton;
    LinearLayout audioCutterButton;
    LinearLayout videoCutterButton;
    LinearLayout resultButton;
    LinearLayout myCreationButton, createButton;
    android.support.v7.app.b_2 permissionDialog;
    private boolean permissionPending = false;

    public static DisplayImageOptions displayOptions;
    /**
     * Base for promo icons; onBindViewHolder appends each product's name to it to form the image
     * address.
     */
    public static String adImageBaseUrl = "http://promo.example/videoplayerads/image/";
    /**
     * Expected to return a JSON object whose "products" array is read by parseProducts.
     */
    public static String adsListUrl = "http://promo.example/videoplayerads/get_all_products.php";
    /**
     * adNames, adAppNames and adUrls are parallel lists rebuilt by showAdGrid from sortedAds, so
     * index i in each refers to the same product.
     */
    public static ArrayList<String> adNames = new ArrayList<String>();
    public static ArrayList<String> adAppNames = new ArrayList<String>();
    public static ArrayList<String> adUrls = new ArrayList<String>();
    /**
     * Products with icontype 1, ordered by ascending uid; this is the only list shown in the grid.
     */
    public static ArrayList<HashMap<String, String>> sortedAds = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> primaryAds = new ArrayList<>();

    public static ArrayList<HashMap<String, String>> secondaryAds = new ArrayList<>();

    /**
     * Products with any other icontype, ordered by ascending uid in the same way as sortedAds.
     */
    public static ArrayList<HashMap<String, String>> sortedSecondaryAds = new ArrayList<>();

    /**
     * Set when a secondary product with uid 100 is parsed; parseProducts never sets it back to
     * false.
     */
    public static boolean hasUid100 = false;
    ImageLoader imageLoader;
    /**
     * Integer uids collected alongside primaryAds and sorted to define the order of sortedAds;
     * secondaryUids plays the same role for secondaryAds.
     */
    ArrayList<Integer> primaryUids = new ArrayList<>();

    JSONArray productsArray = null;
    ArrayList<Integer> secondaryUids = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actity_home);

        createButton = (LinearLayout) findViewById(R.id.iv_create);

        myCreationButton = (LinearLayout) findViewById(R.id.iv_my_creation);

        videoCutterButton = (LinearLayout) findViewById(R.id.iv_video_cutter);

        videoTrimButton = (LinearLayout) findViewById(R.id.iv_video_trim);

        resultButton = (LinearLayout) findViewById(R.id.iv_result);

        audioCutterButton = (LinearLayout) findViewById(R.id.iv_audio_cutter);



        // Only this button also calls AdDisplayHelper.showAd after starting the picker; the new
        // activity is launched first, so the ad appears on top of it.
        createButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When the check fails it shows a dialog and returns false, so nothing is launched
                // on that click.
                if (checkStoragePermission()) {
                    AppBootstrap.mode = 0;
                    startActivity(new Intent(Home_activity.this, IMGEPICKERCITIVY.class));

                    AdDisplayHelper.showAd(Home_activity.this);


                }
            }
        });

        myCreationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkStoragePermission()) {
                    // Mode 1 is set only for the creations screen; every other button sets mode 0,
                    // which the launched screens can read from AppBootstrap.
                    AppBootstrap.mode = 1;
                    startActivity(new Intent(Home_activity.this, RESULTFOFragment.class));

                }
            }
        });
        videoCutterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkStoragePermission()) {
                    AppBootstrap.mode = 0;
                    startActivity(new Intent(Home_activity.this, VIDTOADIOudioFragment.class));

                }
            }
        });
        videoTrimButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkStoragePermission()) {
                    AppBootstrap.mode = 0;
                    startActivity(new Intent(Home_activity.this, VIDEOCUTTER.class));

                }
            }
        });
        resultButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkStoragePermission()) {
                    AppBootstrap.mode = 0;
                    startActivity(new Intent(Home_activity.this, SettingActivity.class));

                }
            }
        });

        audioCutterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkStoragePermission()) {
                    AppBootstrap.mode = 0;
                    startActivity(new Intent(Home_activity.this, AUDIOCUTCutterFragment.class));

                }
            }
        });

        // Asks for storage access at startup; the folders are created here only if access is
        // already granted.
        requestStoragePermission();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Stored before the ad grid can be built, because AdsViewHolder sizes its card and icon
        // from screenWidth.
        AppBootstrap.screenWidth = metrics.widthPixels;
        AppBootstrap.screenHeight = metrics.heightPixels;

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any other message is ignored; returning false lets the Handler go on to its own
                // handleMessage.
                if (msg.what == 111) {

                    Home_activity.this.finish();
                }
                return false;
            }
        });


        // for showing ads.


        imageLoader = ImageLoader.getInstance();

        // The image loader must be initialised before onBindViewHolder calls
        // ImageLoader.getInstance().displayImage.
        imageLoader.init(new ImageLoaderConfiguration.Builder(this).build());


        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        // The app icon is shown while an ad image loads, when its address is empty, and when
        // loading fails.
        optionsBuilder.showImageForEmptyUri(R.drawable.appicon);
        optionsBuilder.showImageOnFail(R.drawable.appicon);
        optionsBuilder.showImageOnLoading(R.drawable.appicon);

        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);


        displayOptions = optionsBuilder.build();


        // The "more" view stays hidden; only the recycler grid shows promotions.
        findViewById(R.id.more).setVisibility(View.GONE);

        // get data urls and parse json data.
        if (isNetworkAvailable()) {
            // The request runs only when a network is connected, and its response is delivered to
            // parseProducts.
            StringRequest jsonRequest = new StringRequest(adsListUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            parseProducts(response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request leaves the promo grid empty.
                }
            });
            Volley.newRequestQueue(this).add(jsonRequest);
        }


        AppBootstrap.initialize();

    }

    /**
     * Below Android M, permissions are granted at install, so the folders are created straight
     * away. From M on, a result of 0 from PermissionUtils.checkPermissions is taken as granted;
     * otherwise a runtime request is made with request code 1. In that case the folders are
     * created only by a later call that finds the permissions granted, such as the one from the OK
     * button in checkStoragePermission.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.checkPermissions(storagePermissions, this) == 0) {
                createAppDirectories();
            } else {

                requestPermissions(storagePermissions, 1);
            }
        } else {
            createAppDirectories();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


    }

    /**
     * Creates the root, test and output folders from StoragePaths, skipping any that already
     * exist. mkdirs also creates missing parent folders, so the order of the three calls does not
     * matter.
     */
    private static void createAppDirectories() {
        // app folder

        File rootFolder = new File(StoragePaths.rootDir);

        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }

        // create test directory

        File testFolder = new File(StoragePaths.testDir);

        if (!testFolder.exists()) {
            testFolder.mkdirs();
        }

        // create output folder

        File outputFolder = new File(StoragePaths.outputDir);

        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }

        createTestFiles();
    }

    /**
     * If either test file is missing, both are opened for writing. Opening with FileOutputStream
     * truncates, so an existing test file is emptied as well; for example, if only test.mp4
     * exists, it ends up as a zero-byte file alongside the new test1.mp4.
     */
    private static void createTestFiles() {

        // if test files do not exist, create them empty
        File test1 = new File(StoragePaths.testDir + "test.mp4");

        File test2 = new File(StoragePaths.testDir + "test1.mp4");

        if (test1.exists() && test2.exists()) {
            return;
        }

        try {

            FileOutputStream out1 = new FileOutputStream(test1);
            FileOutputStream out2 = new FileOutputStream(test2);
            out1.close();
            out2.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns true only when there is an active network and it reports connected; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }


    /**
     * Called from parseProducts only when sortedAds is not empty. It rebuilds the three parallel
     * lists from sortedAds in its order and then attaches a three-column grid with a new
     * AdsAdapter. Any exception, such as a missing recycler view, is printed and leaves the grid
     * unchanged.
     */
    final void showAdGrid() {
        adAppNames.clear();
        adNames.clear();
        adUrls.clear();
        try {
            for (int i = 0; i < sortedAds.size(); i++) {
                adAppNames.add(sortedAds.get(i).get("appname"));
                adNames.add(sortedAds.get(i).get("name"));
                adUrls.add(sortedAds.get(i).get("url"));
            }


            GridLayoutManager layoutManager = new GridLayoutManager(Home_activity.this, 3);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyler_grid_ads);
            // Nested scrolling is turned off so that the grid scrolls together with the screen
            // around it.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);


            AdsAdapter adapter = new AdsAdapter(Home_activity.this, adNames);
            recyclerView.setAdapter(adapter);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * result is built on that: it returns true only when the call succeeds.
     */
    private boolean isPackageInstalled(String uri) {

        PackageManager pm = getPackageManager();

        boolean app_installed = false;

        try {

            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);

            app_installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * With a connection, back opens Lastactivityedit instead of leaving. Without one, a dialog is
     * built with three listeners: the first finishes this activity and kills the process, the
     * second cancels the dialog, and the third opens the app's own store page through a market:
     * address.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            startActivity(new Intent(Home_activity.this, Lastactivityedit.class));
        } else {
            android.support.v7.app.b_2.a_2 quit_alert = new android.support.v7.app.b_2.a_2(this);
            quit_alert.a.r = true;
            quit_alert.a.h = quit_alert.a.a.getText(R.string.sure_exit);

            quit_alert.a.k = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {


                    // finish is called before killProcess so the activity is closed in the normal
                    // way before the process ends.
                    Home_activity.this.finish();
                    Process.killProcess(Process.myPid());


                }
            };

            quit_alert.a.i = quit_alert.a.a.getText(R.string.alert_yes_button);
            quit_alert.a.l = quit_alert.a.a.getText(R.string.alert_no_button);

            quit_alert.a.n = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
            quit_alert.a.o = quit_alert.a.a.getText(R.string.rateus);
            quit_alert.a.q = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Home_activity.this.getPackageName()));
                    Home_activity.this.startActivity(browserIntent);
                }
            };
            android.support.v7.app.b_2 alert = quit_alert.a();

            alert.show();

        }
    }

    /**
     * Returns true below Android M or when both permissions are granted. Otherwise it shows a
     * dialog whose OK button calls requestStoragePermission, then returns false, so the caller
     * launches nothing on that click.
     */
    boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.checkPermissions(storagePermissions, this) != 0) {


                android.support.v7.app.b_2.a_2 builder = new android.support.v7.app.b_2.a_2(this);
                permissionDialog = builder.a();
                permissionDialog.setTitle("Permission Required");
                permissionDialog.a("To access data required storage read ,write permission?");


                permissionDialog.a(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        requestStoragePermission();

                    }
                });


                permissionDialog.a(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
                permissionDialog.show();
                return false;
            }
        }
        return true;
    }


    /**
     * For each product that passes the filters, a map is built and placed by icontype: 1 goes to
     * the primary lists, anything else to the secondary lists. Each product's errors are caught on
     * their own, so a bad entry is skipped and the loop goes on. If the outer JSON cannot be
     * parsed, the lists are not cleared, and the grid is built from whatever sortedAds already
     * held if that is not empty.
     */
    void parseProducts(String productsStr) {


        try {
            JSONObject jsonObj = new JSONObject(productsStr);
            // Getting JSON Array node
            productsArray = jsonObj.getJSONArray("products");

            // All lists are cleared before refilling so that a repeated response does not add
            // duplicates.
            primaryAds.clear();
            primaryUids.clear();

            secondaryAds.clear();
            secondaryUids.clear();

            Home_activity.sortedSecondaryAds.clear();
            sortedAds.clear();


            // looping through all products
            for (int i = 0; i < productsArray.length(); i++) {
                try {
                    JSONObject c = productsArray.getJSONObject(i);

                    // Skips products whose url contains this app's own package name.
                    if (!(c.getString("url").contains(Home_activity.this.getPackageName()))) {

                        // Derives a package name from the url to skip apps that are already
                        // installed. For a url whose query is id=pkg&hl=en, splitting on = gives
                        // pkg&hl as the second piece, and removing & and hl leaves pkg. A url with
                        // no = causes an index exception, which the catch below turns into a
                        // skipped product.
                        if (!(isPackageInstalled(c.getString("url").split("=")[1].replace("&", "").replace("hl", "").replace("=", "").replace("en", "")))) {

                            String uid = c.getString("uid");
                            String name = c.getString("name");

                            String url = c.getString("url");
                            String appname = c.getString("appname");
                            String icontype = c.getString("icontype");


                            // tmp hash map for single product
                            HashMap<String, String> product = new HashMap<>();

                            // adding each child node to HashMap key => value
                            product.put("uid", uid);
                            product.put("name", name);
                            product.put("url", url);
                            product.put("appname", appname);
                            product.put("icon", icontype);


                            // icontype is parsed only after the map is built, so a non-numeric
                            // icontype throws before the product is added to either list.
                            int icontypeNo = Integer.parseInt(icontype);
                            if (icontypeNo == 1) {


                                primaryAds.add(product);
                                primaryUids.add(Integer.parseInt(uid));
                            } else {

                                int uidNo = Integer.parseInt(uid);

                                if (uidNo == 100) {
                                    hasUid100 = true;
                                }

                                secondaryAds.add(product);
                                secondaryUids.add(Integer.parseInt(uid));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Orders products by numeric uid. The sorted uid list is walked, and every product
            // whose uid matches is appended. For example, primary uids 7 and 3 sort to 3, 7, so
            // sortedAds holds the uid 3 product and then the uid 7 product. If two products share
            // a uid, each copy of that uid matches both, so both products are added twice.
            try {
                Collections.sort(primaryUids);
                for (int i = 0; i < primaryUids.size(); i++) {
                    for (int j = 0; j < primaryAds.size(); j++) {

                        if (primaryUids.get(i) == Integer.parseInt(primaryAds.get(j).get("uid"))) {
                            sortedAds.add(primaryAds.get(j));
                        }
                    }
                }

                Collections.sort(secondaryUids);
                for (int i = 0; i < secondaryUids.size(); i++) {
                    for (int j = 0; j < secondaryAds.size(); j++) {

                        if (secondaryUids.get(i) == Integer.parseInt(secondaryAds.get(j).get("uid"))) {
                            Home_activity.sortedSecondaryAds.add(secondaryAds.get(j));
                        }
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();

        }
        // The grid is built only when at least one primary product survived filtering; otherwise
        // the recycler is left without an adapter.
        if (sortedAds.size() > 0) {
            showAdGrid();
        }
    }

    /**
     * Opens the product url with any app that can browse it. The flags start it in a separate task
     * and document and keep it out of history. If no activity accepts that intent, it retries with
     * a plain view intent without those flags, and a second failure is only printed.
     * String.valueOf turns a null url into the text "null".
     */
    void openAdUrl(String url) {
        Uri uri = Uri.parse(String.valueOf(url));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addCategory(Intent.CATEGORY_BROWSABLE);
        goToMarket.setComponent(null);
        goToMarket.setSelector(null);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.valueOf(url)));
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            viewIntent.setComponent(null);
            viewIntent.setSelector(null);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }


    /**
     * Holds one grid cell and acts as its own click listener. On creation it resizes the card to
     * screenWidth / 3.5 and the icon to screenWidth / 6; for a width of 1080 that gives 308 and
     * 180 pixels. The cast requires the card's parent in gridd_item_ads to be a FrameLayout and
     * the icon's parent to be a LinearLayout.
     */
    public final class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView appName;
        CardView card;

        public AdsViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            itemLayoutView.setOnClickListener(this);

            icon = (ImageView) itemLayoutView.findViewById(R.id.android_gridview_image_ads);
            appName = (TextView) itemLayoutView.findViewById(R.id.appname_gridview_ads);

            card = (CardView) itemLayoutView.findViewById(R.id.card_view_ads_item);


            FrameLayout.LayoutParams paramsTemp = (FrameLayout.LayoutParams) card.getLayoutParams();
            paramsTemp.width = (int) ((double) AppBootstrap.screenWidth / 3.5);
            paramsTemp.height = (int) ((double) AppBootstrap.screenWidth / 3.5);

            LinearLayout.LayoutParams paramsTemp1 = (LinearLayout.LayoutParams) icon.getLayoutParams();
            paramsTemp1.width = AppBootstrap.screenWidth / 6;
            paramsTemp1.height = AppBootstrap.screenWidth / 6;


        }

        @Override
        public void onClick(View v) {
            int currentPos = getAdapterPosition();

            // The adapter position indexes adUrls, which shares its order with adNames and
            // adAppNames because all three are filled in the same loop in showAdGrid.
            openAdUrl(adUrls.get(currentPos));
        }

    }

    /**
     * Binds the grid to the static parallel lists. The stored names list is the same adNames
     * instance passed in, so the item count follows later changes made to it by showAdGrid.
     */
    public final class AdsAdapter extends RecyclerView.Adapter {
        ArrayList<String> names = new ArrayList<String>();
        private Context context;

        public AdsAdapter(Context context, ArrayList<String> names) {
            this.context = context;
            this.names = names;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {

            // Inflating with a null parent means root layout parameters from the XML are not
            // applied.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gridd_item_ads, null);


            final AdsViewHolder viewHolder = new AdsViewHolder(view);


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final AdsViewHolder holder = (AdsViewHolder) viewHolder;
            // The app name and image are read from the static lists by position, so these lists
            // must be at least as long as names.
            holder.appName.setText(adAppNames.get(i));
            try {
                // The icon is loaded from adImageBaseUrl plus the product name, using
                // displayOptions for placeholders and caching; any exception is printed and the
                // cell keeps its current image.
                ImageLoader.getInstance().displayImage(adImageBaseUrl + adNames.get(i), holder.icon, displayOptions, new SimpleImageLoadingListener() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return names.size();
        }

    }
}
