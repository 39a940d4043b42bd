/*
 * Turns a captured Jsr305Settings into a Kotlin Function0. Each invoke passes that same settings
 * object to a static accessor on Jsr305Settings and returns the result.
 */
package adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings;

public class Jsr305SettingsSupplier implements Function0 {

    public final Jsr305Settings settings;

    public Jsr305SettingsSupplier(Jsr305Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        return Jsr305Settings.accessor$Jsr305Settings$lambda0(settings);
    }
}
