package credentials.adapters;

public final class NoOpHelperL {

    /**
     * Has no effect, so calling it never changes any state.
     */
    public static void doNothing() {
        // Intentionally empty - no operation needed
    }

}
