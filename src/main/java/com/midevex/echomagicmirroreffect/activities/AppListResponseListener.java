/*
 * Parses an XML app feed returned by Volley into AppInfo records, then routes them by the shared
 * static feedIndex counter. Each app element yields one record built from its name, url and image
 * child tags. The counter chains the requests. The first response fills the activity's app list
 * and requests the second feed. The second fills the home list, requests the third feed and shows
 * the home list in the recycler. The third fills the shared list. Any parse or UI failure is
 * caught and only printed.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.b.AppAdapter;
import com.midevex.echomagicmirroreffect.c.AppInfo;
import com.midevex.echomagicmirroreffect.state.AppData;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

final class AppListResponseListener implements Response.Listener<String>
{
    final Home_Main_Activity activity;

    AppListResponseListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response)
    {

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db;
            db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(response));
            Document doc = db.parse(is);
            NodeList nodes = doc.getElementsByTagName("app");
            ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
            apps.clear();

            // looping through all <app> nodes
            for (int i = 0; i < nodes.getLength(); i++) {

                // The cast holds because getElementsByTagName returns only element nodes.
                Element element = (Element) nodes.item(i);

                AppInfo app = new AppInfo();
                app.setAppName(Home_Main_Activity.getTagValue("name", element));
                app.setAppUrl(Home_Main_Activity.getTagValue("url", element));
                app.setImgUrl(Home_Main_Activity.getTagValue("image", element));
                apps.add(app);

            }

            // each response requests the next app list in turn
            switch (Home_Main_Activity.feedIndex) {
                case 0: {
                    activity.appList.addAll(apps);
                    // The counter goes up before the next request is sent, so the response to that
                    // request lands in the next case.
                    ++Home_Main_Activity.feedIndex;
                    activity.xmlParsingUsingVolley(Home_Main_Activity.highAppsUrl);
                    break;
                }
                case 1: {
                    // Unlike the first feed, this feed is filtered through loadUndownloadedApps
                    // before it is added to the static home list.
                    AppData.homeApps.addAll(Home_Main_Activity.loadUndownloadedApps(apps));
                    ++Home_Main_Activity.feedIndex;
                    activity.xmlParsingUsingVolley(activity.latestAppsUrl);
                    // A new adapter is built over the static home list each time this case runs.
                    activity.moreAppsAdapter = new AppAdapter(activity, AppData.homeApps);
                    activity.recyclerView.setAdapter(activity.moreAppsAdapter);
                    activity.recyclerView.setVisibility(View.VISIBLE);

                    TextView adsText = (TextView) activity.findViewById(R.id.text_ads);
                    adsText.setVisibility(View.VISIBLE);
                    adsText.setText("More Apps[Ad]");

                    // The click handler keeps this response listener and reaches the activity
                    // through it.
                    adsText.setOnClickListener(new MarketLinkClick(this));

                    break;
                }
                case 2: {
                    AppData.sharedApps.addAll(Home_Main_Activity.loadUndownloadedApps(apps));
                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
