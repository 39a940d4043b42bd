/*
 * Constant name lists for UTM campaign parameters and related attribution fields.
 */
package com.minevel.aiqua.sdk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UtmKeys {
    /**
     * The five standard UTM parameter names.
     */
    public static final String[] utmStandardKeys = {"utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content"};

    /**
     * Has the five standard names plus asi, utm_id, utm_source_platform, utm_creative_format and
     * utm_marketing_tactic.
     */
    public static final String[] utmExtendedKeys = {"utm_source",
            "utm_campaign",
            "asi",
            "utm_id",
            "utm_medium",
            "utm_term",
            "utm_content",
            "utm_source_platform",
            "utm_creative_format",
            "utm_marketing_tactic"};

    /**
     * Mixes two UTM names with three attribution fields.
     */
    public static final String[] asiKeys = {"utm_source",
            "utm_campaign",
            "asi",
            "asi_timestamp",
            "attribution_window"};
    
    /**
     * Holds exactly the asiKeys entries that are not utm_ names, for membership tests.
     */
    public static final Set<String> asiKeySet = new HashSet<String>(Arrays.asList("asi", "asi_timestamp",
            "attribution_window"));

    /**
     * The same five names as utmStandardKeys, in a different order.
     */
    public static final String[] utmShortKeys = {"utm_source",
            "utm_campaign",
            "utm_medium",
            "utm_content",
            "utm_term"};
    
    static final String[] creativeFormats = {"dynamic", "gif", "internalGif"};
}
