/*
 * Wraps a Segment Analytics client that forwards to Firebase and Intercom, reached through a
 * lazily created shared instance. configureSegment must run first. It builds the client, registers
 * it as the library-wide singleton that Analytics.with returns, and fetches the Firebase instance;
 * reset and sendScreen dereference fields that only it sets. The Intercom handle arrives through a
 * readiness callback, so openIntercomMessenger does nothing until then.
 */
package com.priredor.android.manager;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration;
import com.segment.analytics.android.integrations.intercom.IntercomIntegration;
import com.priredor.android.model.User;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.Map;

public class SegmentManager {

    private static SegmentManager mInstance;

    private Analytics mAnalytics;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Intercom mIntercom;

    public static SegmentManager getInstance() {
        if(mInstance == null) {
            mInstance = new SegmentManager();
        }
        return mInstance;
    }

    /**
     * Sets up Segment with the Firebase and Intercom integrations.
     */
    public void configureSegment(Context context) {
        mAnalytics =  new Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY").use(FirebaseIntegration.FACTORY).use(IntercomIntegration.FACTORY).build();
        // mIntercom stays null until this callback runs.
        mAnalytics.onIntegrationReady("Intercom", new Analytics.Callback<Intercom>() {
            @Override
            public void onReady(Intercom intercom) {
                mIntercom = intercom;
            }
        });

        // Registering the singleton lets identifyUser, sendScreen and sendEvent use
        // Analytics.with(context) instead of the stored field.
        Analytics.setSingletonInstance(mAnalytics);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void reset() {
        mAnalytics.reset();
    }

    public void identifyUser(User user, Context context) {
        Map<String, Object> intercomOptionsMap = new HashMap<>();
        // The user hash goes only to the Intercom integration, through per-call integration
        // options, and not into the traits.
        intercomOptionsMap.put("userHash", user.getIntercomUserHash());
        Options options = new Options().setIntegrationOptions("Intercom", intercomOptionsMap);

        Map account = new HashMap();
        // The account is sent as a nested map under the company trait, with its numeric ID turned
        // into a string; for example, account 42 becomes {id: "42"}.
        account.put("id", Integer.toString(user.getAccountId()));

        String userServerId = Integer.toString(user.getUserServerId());
        Traits traits = new Traits()
                .putEmail(user.getEmail())
                .putUsername(user.getUsername())
                .putValue("company", account);

        // The permission name is added only when present, so a null name leaves the trait out
        // rather than sending null.
        if(user.getAccountPermissionName() != null)
            traits.putValue("accountPermissionSchemeName", user.getAccountPermissionName());

        Analytics.with(context).identify(userServerId, traits, options);
    }

    public void sendScreen(Activity activity, String screenName) {
        Analytics.with(activity).screen(screenName);
        // Screens are reported twice: to Segment by name, and directly to Firebase for the given
        // activity.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

    public void sendEvent(Context context, String event, Properties properties) {
        Analytics.with(context).track(event, properties);
    }

    public void openIntercomMessenger() {
        if(mIntercom != null)
            mIntercom.displayMessenger();
    }
}
