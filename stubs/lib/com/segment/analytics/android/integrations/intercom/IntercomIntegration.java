package com.segment.analytics.android.integrations.intercom;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

/**
 * Plain stand-in for Segment's Intercom integration (com.segment.analytics.android.integrations:intercom),
 * which is not served here. Its factory answers to the key "Intercom" and creates no integration
 * (Segment's API allows a factory to return null), so Segment never reports an Intercom client
 * ready and the app's Intercom messenger stays unavailable.
 */
public final class IntercomIntegration {

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return null;
        }

        @Override
        public String key() {
            return "Intercom";
        }
    };

    private IntercomIntegration() {
    }
}
