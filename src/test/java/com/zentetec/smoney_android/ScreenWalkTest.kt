package com.zentetec.smoney_android

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The screens on a phone of 360 by 740 dp, walked from the start by touch (the start's `-Dtouch`): it fails where a control
 * that a step taps is 0 px, off the screen or under another that takes the touch, or where a step's control isn't shown.
 */
class ScreenWalkTest {
    @Test
    fun walk() {
        val given = mapOf("qualifiers" to "w360dp-h740dp", "touch" to "true", "steps" to WALK)
        given.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            assertEquals(emptyList<String>(), AppStart().run().map { it.toString() })
        } finally {
            given.keys.forEach { System.clearProperty(it) }
        }
    }

    private companion object {
        /** A first start with a Google login, its popups and the VIP offer, a record added, then each way in from the drawer, a touch or two deep. */
        const val WALK = "tap Log in; tap 180,228; signin amy@example.com; wait 3; tap 180,516; wait 2; tap 180,516; wait 2; tap Cancel; tap 180,695; tap 1; tap 2; tap 0; tap OK; " +
            "tap 28,28; wait 2; tap Reports; tap 6 mo; back; " +
            "tap 28,28; wait 2; tap 240,52; type 120; tap Filter; tap Close; back; " +
            "tap 28,28; wait 2; tap Categories; tap 180,400; tap 180,400; tap Income; tap Expense; tap Breakfast; tap 332,28; tap Close; back; back; " +
            "tap 28,28; wait 2; tap Recurring; tap 180,696; tap Frequency; tap Weekly; tap Close; tap Times; tap Save; back; back; " +
            "tap 28,28; wait 2; tap Invoices; wait 2; tap 180,379; type 0912345678; tap 180,458; type 1234; tap Link; wait 5; tap 180,300; tap Save; wait 5; " +
            "tap Got it; tap 180,400; tap 180,460; wait 2; tap Record as expense; tap Close; back; " +
            "tap 28,28; wait 2; tap Settings; tap First day of month; tap Save; tap Daily reminder; tap Reminder time; tap Cancel"
    }
}
