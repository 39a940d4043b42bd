package credentials.adapters;

public final class NoOpHelperG {

    /**
     * Has no effect, so calling it never changes any state.
     */
    public static void doNothing() {
        // Intentionally empty - no operation needed
    }

}
