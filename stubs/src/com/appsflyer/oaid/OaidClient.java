// Stand-in for AppsFlyer's OAID add-on (com.appsflyer:oaid), which no registry here serves and which
// the served AppsFlyer SDK loads at its start. This machine has no OAID provider: fetch finds none.
package com.appsflyer.oaid;

import android.content.Context;

public class OaidClient {
    public OaidClient(Context context) {}

    public void setLogging(boolean logging) {}

    public Info fetch() {
        return null;
    }

    public static class Info {
        private final String id;
        private final Boolean lat;

        public Info(String id, Boolean lat) {
            this.id = id;
            this.lat = lat;
        }

        public String getId() {
            return id;
        }

        public Boolean getLat() {
            return lat;
        }
    }
}
