// TFC stand-in.
package net.dries007.tfc.util.calendar;

public final class Calendars {
    // Also moves on while an area is not loaded.
    public static long serverTick;
}
