// Stand-in for MPAndroidChart (not served here): Description, the chart's description component (the callers only switch it on or off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
